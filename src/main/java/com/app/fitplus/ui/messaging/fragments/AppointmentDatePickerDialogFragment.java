/*
 * Wraps the live-session picker for call booking. setData turns a year, month and day into
 * milliseconds for the parent and always updates the earliest selectable time.
 */
package com.app.fitplus.ui.messaging.fragments;

import com.app.fitplus.ui.home.service.fragments.dialog.LiveSessionDatePickerDialogFragment;

import java.util.Calendar;

/**
 * Date picker for booking a call: the live-session picker, opening on a given day and refusing
 * days before a given time. Without setData it opens on today and starts at now.
 */
public class AppointmentDatePickerDialogFragment extends LiveSessionDatePickerDialogFragment {

    public AppointmentDatePickerDialogFragment() {
        setMinDate(System.currentTimeMillis());
    }

    /**
     * A negative year (nothing chosen yet) keeps today as the day shown.
     */
    public void setData(int year, int month, int day, long minDate) {
        if (year >= 0) {
            Calendar calendar = Calendar.getInstance();
            // Month is Calendar's zero-based month, and the time of day stays at the current time.
            calendar.set(year, month, day);
            setData(calendar.getTimeInMillis());
        }
        setMinDate(minDate);
    }
}
