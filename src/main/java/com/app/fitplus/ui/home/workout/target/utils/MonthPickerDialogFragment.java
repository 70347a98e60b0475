/*
 * Shows a date picker dialog that opens on today, is capped at today and hides its day and year
 * spinners, so only the month is changed. On confirmation the listener builds a timestamp from the
 * picked year, month and day plus the current time of day. It passes that timestamp in
 * milliseconds to the Callback given to setCallback. With no callback the choice is dropped. The
 * Callback interface names its method onDob.
 */
package com.app.fitplus.ui.home.workout.target.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class MonthPickerDialogFragment extends DialogFragment {

    private Callback callback;

    /**
     * Kept as a field so the dialog built in onCreateDialog reports through the same listener and
     * reads whatever callback is set at confirmation time.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                              int dayOfMonth) {
            if (callback != null) {
                Calendar calendar = Calendar.getInstance();
                // monthOfYear is zero-based like Calendar.MONTH, so 2 means March. set does not
                // touch MILLISECOND, so the milliseconds from getInstance remain in the result.
                calendar.set(year, monthOfYear, dayOfMonth, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
                callback.onDob(calendar.getTimeInMillis());
            }
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog, dateSetListener, mYear, mMonth, mDay);
        Calendar todayCal = Calendar.getInstance();
        // The cap is the current moment, so with the year fixed to this year no later month can be
        // chosen.
        dialog.getDatePicker().setMaxDate(todayCal.getTimeInMillis());
        // A transparent window background leaves only the picker's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        final DatePicker picker = dialog.getDatePicker();
        // Hide the day and year fields so only the month can be picked
        int resourceId = Resources.getSystem().getIdentifier("day", "id", "android");
        View dayPickerView = picker.findViewById(resourceId);
        dayPickerView.setVisibility(View.GONE);

        resourceId = Resources.getSystem().getIdentifier("year", "id", "android");
        View yearPickerView = picker.findViewById(resourceId);
        yearPickerView.setVisibility(View.GONE);
        // The hidden fields keep their opening values, today's day and year, unless the picker
        // adjusts them, so the callback receives the chosen month with those.
        return dialog;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onDob(long dob);
    }
}
