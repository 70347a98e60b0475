/*
 * Shows a full date picker dialog that opens on today and cannot go past the current moment. When
 * a date is confirmed, the listener combines the picked year, month and day with the current hour,
 * minute and second. It delivers the result in milliseconds to the Callback given to setCallback,
 * and nothing is sent if none is set.
 */
package com.app.fitplus.ui.home.workout.target.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class RecordDatePickerDialogFragment extends DialogFragment {

    private Callback callback;

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                              int dayOfMonth) {
            if (callback != null) {
                Calendar calendar = Calendar.getInstance();
                // Months are zero-based here as in the picker. Milliseconds are not reset by set,
                // so they carry over from getInstance.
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
        // Capping at now blocks any future date, while today stays selectable.
        dialog.getDatePicker().setMaxDate(todayCal.getTimeInMillis());
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    /**
     * Can be called before or after the dialog is shown, because the listener reads the field only
     * when a date is set.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onDob(long dob);
    }
}
