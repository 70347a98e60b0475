/*
 * Bottom-sheet dialog for picking a time of day, with every date wheel hidden. getInstance stores
 * the starting hour and minute in the fragment arguments, onCreate reads them back, and
 * onViewCreated seeds the picker with them, applies the 12- or 24-hour mode from preferences and
 * sets the optional upper limit. Each wheel change records the shown text and Date, and Done
 * passes both to the listener, then dismisses. setDateValidation must run before the view is
 * created, and its values live only in fields, so a recreated fragment loses them.
 */
package com.app.fitplus.ui.device.band.picker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.fitplus.R;
import com.app.fitplus.utils.PreferenceKeeper;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AlarmTimeBottomSheet extends BottomSheetDialogFragment {

    private DateTimeSelectCallBack dateTimeSelectCallBack;
    /**
     * Last Date reported by the picker; null if Done is pressed before any wheel moves.
     */
    private Date selectedDate;
    private Date validationDate;
    private boolean isFromSleep;
    private int preHour;
    private int preMin;
    /**
     * Text the picker showed at the last change; null under the same condition as selectedDate.
     */
    private String displayedTime;

    /**
     * Takes effect only if called before onViewCreated, which hands validationDate to setMaxDate.
     */
    public void setDateValidation(Date validationDate, boolean isFromSleep) {
        this.validationDate = validationDate;
        this.isFromSleep = isFromSleep;
    }

    /**
     * Hour and minute go into the arguments under "HOUR" and "MINUTES", so unlike the setter
     * values they survive fragment recreation.
     */
    public static AlarmTimeBottomSheet getInstance(int hour, int minutes) {
        AlarmTimeBottomSheet alarmTimeBottomSheet = new AlarmTimeBottomSheet();
        Bundle args = new Bundle();
        args.putInt("HOUR", hour);
        args.putInt("MINUTES", minutes);
        alarmTimeBottomSheet.setArguments(args);
        return alarmTimeBottomSheet;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // With no arguments preHour and preMin stay 0, so the picker opens at midnight.
        if (bundle != null) {
            preHour = bundle.getInt("HOUR", 0);
            preMin = bundle.getInt("MINUTES", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alarm_date_time_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView tvDone = view.findViewById(R.id.tv_done);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        SingleDateAndTimePicker singleDayPicker = view.findViewById(R.id.single_day_picker);

        // Starts from the current moment in the default time zone and replaces only hour and
        // minute, keeping today's date and seconds; getInstance(7, 30) opened at 14:05:42 seeds
        // 07:30:42 today.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, preHour);
        calendar.set(Calendar.MINUTE, preMin);
        singleDayPicker.setDefaultDate(calendar.getTime());

        singleDayPicker.setMinDate(null);
        int timeMode = PreferenceKeeper.getInstance().getTimeMode();
        // Mode 1 gives a 24-hour wheel and mode 2 a 12-hour wheel with AM/PM; any other value
        // keeps the picker's default.
        switch (timeMode) {
            case 1:
                singleDayPicker.setIsAmPm(false);
                break;
            case 2:
                singleDayPicker.setIsAmPm(true);
                break;
        }
        singleDayPicker.setMaxDate(validationDate);
        // Hiding the day, month and year wheels leaves only hour and minute (plus AM/PM in 12-hour
        // mode).
        singleDayPicker.setDisplayDaysOfMonth(false);
        singleDayPicker.setDisplayYears(false);
        singleDayPicker.setDisplayMonths(false);
        singleDayPicker.setDisplayDays(false);
        singleDayPicker.setDisplayMonthNumbers(false);
        // One-minute steps keep every minute selectable.
        singleDayPicker.setStepMinutes(1);

        // Only the latest change is kept; nothing reaches the caller until Done.
        singleDayPicker.addOnDateChangedListener((displayed, date) -> {
            selectedDate = date;
            displayedTime = displayed;
        });

        // Done always dismisses; the callback fires only when a listener is set, and may receive
        // nulls if no wheel moved.
        tvDone.setOnClickListener(v -> {
            if (dateTimeSelectCallBack != null)
                dateTimeSelectCallBack.selectedDateTime(displayedTime, selectedDate);
            dismiss();
        });
        // Cancel closes without calling the listener, so the caller sees no change.
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setDateSelectionListener(DateTimeSelectCallBack dateTimeSelectCallBack) {
        this.dateTimeSelectCallBack = dateTimeSelectCallBack;
    }

    public interface DateTimeSelectCallBack {
        void selectedDateTime(String currentDateTime, Date date);
    }

}
