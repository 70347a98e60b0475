/*
 * Shows a date-of-birth picker dialog. It opens on the stored date, or on today when none is set,
 * and it blocks dates later than ten years ago. When the user picks a date, the listener turns the
 * year, month and day into epoch milliseconds and passes them to the callback. setData and
 * setCallback should be called before the dialog is shown.
 */
package com.app.fitplus.ui.auth.signup.fragment;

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

public class DobDatePickerDialogFragment extends DialogFragment {

    /**
     * The listener reads callback only when a date is picked, so a callback set after the dialog
     * was created still receives the result.
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            if (callback != null) {
                Calendar calendar = Calendar.getInstance();
                // set(year, month, day) leaves the hour, minute and second at the current time, so
                // the millis include today's time of day. The month is zero-based, as the picker
                // returns it.
                calendar.set(year, month, dayOfMonth);
                callback.onDob(calendar.getTimeInMillis());
            }
        }
    };
    private DobCallback callback;
    /**
     * A boxed Long so that null can mean no previous date was given.
     */
    private Long dob;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        if (dob != null) {
            calendar.setTimeInMillis(dob);
        }
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.AppTheme_DialogTheme, dateSetListener, yy, mm, dd);
        // Latest selectable date is ten years before today
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -10);
        dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());

        // Applies the gradient background to the first touchable child of the picker.
        View view = dialog.getDatePicker().getTouchables().get(0);
        view.setBackgroundResource(R.drawable.bg_gradient_rounded_corner_25);
        return dialog;
    }

    public void setCallback(DobCallback callback) {
        this.callback = callback;
    }

    public void setData(Long dob) {
        this.dob = dob;
    }

    public interface DobCallback {
        void onDob(long dob);
    }
}
