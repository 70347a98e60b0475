/*
 * Shows a platform date picker that starts on a preset date or on today, and reports the chosen
 * day to a callback as epoch milliseconds. setData and setMinDate must be called before the dialog
 * is created, because onCreateDialog reads them only then. The callback is read when a date is
 * set, and none of these values is kept in the arguments.
 */
package com.app.fitplus.ui.home.service.fragments.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.fitplus.R;

import java.util.Calendar;

public class LiveSessionDatePickerDialogFragment extends DialogFragment {

    private Long dob;
    private DobCallback callback;
    private Long minDate;

    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month,
                              int day) {
            // Without a callback, the chosen date is dropped.
            if (callback != null) {
                Calendar cal = Calendar.getInstance();
                // set(year, month, day) keeps the current time of day from getInstance, so the
                // timestamp is not midnight. The month is zero-based, so 0 means January.
                cal.set(year, month, day);
                callback.onDob(cal.getTimeInMillis());
            }
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Calendar cal = Calendar.getInstance();

        // A null dob starts the picker on today's date.
        if (dob != null) {
            cal.setTimeInMillis(dob);
        }

        int year = cal.get(Calendar.YEAR);
        // Calendar months run from 0 to 11, which is the range DatePickerDialog expects.
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.AppTheme_DialogTheme, dateSetListener, year, month, day);
        // minDate is only applied when setMinDate has been called before the dialog is created.
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        dialog.getDatePicker().setBackgroundResource(R.drawable.bg_food_suggest_thank);
        dialog.getDatePicker().getTouchables().get(0).setBackgroundResource(R.drawable.bg_gradient_rounded_corner_25);
        dialog.getDatePicker().getTouchables().get(0).setVisibility(View.INVISIBLE);


        return dialog;
    }


    public void setCallback(DobCallback callback) {
        this.callback = callback;
    }

    public void setData(Long dob) {
        this.dob = dob;
    }

    /**
     * The value is stored as a Long, so null means no minimum is applied.
     */
    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    /**
     * Notifies the listener when a date is chosen.
     */
    public interface DobCallback {
        void onDob(long timestamp);
    }
}
