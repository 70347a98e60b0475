/*
 * Shows a bottom sheet with a 24-hour date-and-time picker capped at a maximum date, and reports
 * each change to a listener. The cap comes from setDateValidation and is read when the view is
 * created, so it must be set before the sheet is shown. The callback is read at each change, so
 * the latest listener set through setDateSelectionListener gets the value. Done only closes the
 * sheet; the caller has already received the last picked date.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.fitplus.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Date;

public class SingleDatePickerBottomSheetFragment extends BottomSheetDialogFragment {

    private Date validationDate;
    private boolean isFromSleep;

    /**
     * validationDate is passed to setMaxDate as is, so a null value leaves no upper bound.
     */
    public void setDateValidation(Date validationDate, boolean isFromSleep) {
        this.validationDate = validationDate;
        this.isFromSleep = isFromSleep;
    }

    public interface DateTimeSelectCallBack {
        void selectedDateTime(String formattedDate, Date selectedDate);
    }

    private DateTimeSelectCallBack dateTimeSelectCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView tvDone = view.findViewById(R.id.tv_done);
        SingleDateAndTimePicker singleDateAndTimePicker = view.findViewById(R.id.single_day_picker);
        // No lower bound: any past date can be chosen.
        singleDateAndTimePicker.setMinDate(null);
        singleDateAndTimePicker.setIsAmPm(false);
        singleDateAndTimePicker.setMaxDate(validationDate);
        singleDateAndTimePicker.addOnDateChangedListener(new SingleDateAndTimePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                // Changes made while no listener is set are dropped.
                if (dateTimeSelectCallBack != null) {
                    dateTimeSelectCallBack.selectedDateTime(displayed, date);
                }
            }
        });
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setDateSelectionListener(DateTimeSelectCallBack dateTimeSelectCallBack) {
        this.dateTimeSelectCallBack = dateTimeSelectCallBack;
    }
}
