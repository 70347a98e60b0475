/*
 * Shows a date picker dialog that opens on today, is capped at today and hides its day and month
 * spinners, so only the year is changed. On confirmation the listener builds a timestamp from the
 * picked date plus the current hour, minute and second. It passes that timestamp in milliseconds
 * to the Callback given to setCallback. Without a callback the choice is ignored.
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

public class YearPickerDialogFragment extends DialogFragment {

    private Callback callback;

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                              int dayOfMonth) {
            if (callback != null) {
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based like monthOfYear. Milliseconds are left as
                // getInstance set them, because set does not change them.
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
        // Capping at the current moment keeps every later year out of reach.
        dialog.getDatePicker().setMaxDate(todayCal.getTimeInMillis());
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        final DatePicker picker = dialog.getDatePicker();
        // Hide the day and month fields so only the year can be picked
        int resourceId = Resources.getSystem().getIdentifier("day", "id", "android");
        View dayPickerView = picker.findViewById(resourceId);
        dayPickerView.setVisibility(View.GONE);

        resourceId = Resources.getSystem().getIdentifier("month", "id", "android");
        View monthPickerView = picker.findViewById(resourceId);
        monthPickerView.setVisibility(View.GONE);
        // The hidden day and month keep today's values unless the picker adjusts them, so the
        // callback gets the chosen year with today's month and day.
        return dialog;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onDob(long dob);
    }
}
