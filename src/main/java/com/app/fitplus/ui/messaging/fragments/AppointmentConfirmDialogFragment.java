/*
 * Reuses the video-session confirmation for booked calls. newInstance builds the parent's argument
 * bundle and moves it onto this subclass, so the parent's view code reads the same keys.
 */
package com.app.fitplus.ui.messaging.fragments;

import com.app.fitplus.ui.home.service.fragments.dialog.VideoSessionConfirmDialogFragment;

/**
 * Confirmation shown once a call is booked: the date and slot, with done and reschedule. It is the
 * video-session confirmation (same layout, bindings and behaviour); the host implements
 * {@link AppointmentScheduleConfirmCallback}.
 */
public class AppointmentConfirmDialogFragment extends VideoSessionConfirmDialogFragment {

    public static AppointmentConfirmDialogFragment newInstance(String date, String timeSlot) {
        AppointmentConfirmDialogFragment fragment = new AppointmentConfirmDialogFragment();
        fragment.setArguments(VideoSessionConfirmDialogFragment.newInstance(date, timeSlot).getArguments());
        return fragment;
    }

    /**
     * Adds nothing, so a host implementing it also meets the parent's callback type.
     */
    public interface AppointmentScheduleConfirmCallback
            extends VideoSessionConfirmDialogFragment.AppointmentScheduleConfirmCallback {
    }
}
