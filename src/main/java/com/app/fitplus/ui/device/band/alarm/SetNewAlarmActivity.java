/*
 * Lets the user edit one band alarm passed in through the launching intent and hand it back to the
 * caller. initUI reads the serialized Alarm and its list position, shows the saved time in the
 * current time mode, and sets up three collapsible panels: an alert-type wheel, a horizontal row
 * of repeat days and a time picker. Each panel's listener writes directly into the shared alarm
 * object and sets isAnyChange. save returns the edited alarm with its position as an OK result
 * only when that flag is set; otherwise it just closes.
 */
package com.app.fitplus.ui.device.band.alarm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.alarm.adapter.AlarmDaysAdapter;
import com.app.fitplus.ui.device.band.bandUtils.AlertUtils;
import com.app.fitplus.ui.device.band.customeviews.AlertWheelView;
import com.app.fitplus.ui.home.fitness.models.ExerciseDays;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.PreferenceKeeper;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.ido.ble.protocol.model.Alarm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements RepeatDayListener so the days adapter can report taps back through onDaySelected.
 */
public class SetNewAlarmActivity extends BaseActivity implements AlarmDaysAdapter.RepeatDayListener {

    private static final String TAG = SetNewAlarmActivity.class.getSimpleName();

    @BindView(R.id.tv_alert_type)
    TextView textViewAlertType;
    @BindView(R.id.cl_alert_wheel_container)
    LinearLayout linearLayoutAlertWheelContainer;
    @BindView(R.id.cl_repeat_days_container)
    LinearLayout linearLayoutRepeatDaysContainer;
    @BindView(R.id.alert_wheel_view)
    AlertWheelView alertWheelView;
    @BindView(R.id.rv_alarm_repeat)
    RecyclerView recyclerViewDays;
    @BindView(R.id.tv_repeat_days)
    TextView textViewRepeatDays;
    @BindView(R.id.single_day_picker)
    SingleDateAndTimePicker singleDateAndTimePicker;
    @BindView(R.id.tv_repeat_time_value)
    TextView textViewRepeatTime;
    @BindView(R.id.ll_time_wheel_container)
    LinearLayout linearLayoutTimeWheelContainer;

    //alarm model
    private Alarm alarm;
    /**
     * Position received as alarm_pos, or 0 when the extra is absent. It is never modified and goes
     * back in the result under the same key.
     */
    private int pos;

    private AlarmDaysAdapter alarmDaysAdapter;

    /**
     * Set by the wheel, day and time listeners. save uses it to choose between returning a result
     * and simply closing, so opening the screen and pressing Done without edits returns no data.
     */
    private boolean isAnyChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because binding looks up every
        // annotated view and wires the click handlers.
        setContentView(R.layout.activity_set_new_alarm);
        ButterKnife.bind(this);

        // With no intent, initUI is skipped: the panels keep their layout defaults and alarm stays
        // null.
        if (getIntent() == null) {
            return;
        }

        initUI();
    }

    private void initUI() {

        linearLayoutAlertWheelContainer.setVisibility(View.GONE);
        linearLayoutRepeatDaysContainer.setVisibility(View.GONE);
        linearLayoutTimeWheelContainer.setVisibility(View.GONE);

        setToolbar(getString(R.string.text_band_alarm_alert));

        // Precondition: the intent carries alarm_model. Everything below dereferences alarm,
        // including the time label, wheel, days adapter and picker, so it must be read first.
        alarm = (Alarm) getIntent().getSerializableExtra("alarm_model");
        pos = getIntent().getIntExtra("alarm_pos", 0);

        int timeMode = PreferenceKeeper.getInstance().getTimeMode();

        // time mode 1 is 24-hour display, 2 is 12-hour with AM/PM
        switch (timeMode) {
            case 1:
                AlertUtils.sedentaryAlertStartEndTime(textViewRepeatTime, alarm.getAlarmHour(), alarm.getAlarmMinute());
                break;
            case 2:
                AlertUtils.onConvertSelectedTimeWithAmPm(textViewRepeatTime, alarm.getAlarmHour(), alarm.getAlarmMinute());
                break;
            // Any other mode leaves the time label as it is in the layout.
            default:
                break;
        }

        //alert wheel container should be visible initially
        linearLayoutAlertWheelContainer.setVisibility(View.VISIBLE);

        //alert wheel data setup
        setDataToAlertWheel(alarm);

        //days selector recyclerview data
        setDaysAdapter();

        //Time picker
        setTimePicker();

    }

    private void setDataToAlertWheel(Alarm alarm) {
        // The wheel's offset of 1 is paired with the minus one applied to the reported index in
        // onSelected below.
        alertWheelView.setOffset(1);
        List<String> items = Arrays.asList(AppConstant.BAND_ALARM.ALARM_MOTIVE);
        alertWheelView.setItems(items);
        alertWheelView.setOnWheelViewListener(new AlertWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d(TAG, "selectedIndex: " + selectedIndex + ", item: " + item);
                textViewAlertType.setText(item);
                // The reported index is stored minus one, so an index of 3 becomes alarm type 2.
                // The label shows the item text as reported.
                alarm.setAlarmType(selectedIndex - 1);
                isAnyChange = true;
            }
        });

        // Alarm types 0 to 6 select the same wheel index and show the matching ALARM_MOTIVE label.
        // Any other type leaves the wheel and the label at their defaults.
        switch (alarm.getAlarmType()) {
            case 0:
                alertWheelView.setSelection(0);
                textViewAlertType.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[0]);
                break;
            case 1:
                alertWheelView.setSelection(1);
                textViewAlertType.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[1]);
                break;
            case 2:
                alertWheelView.setSelection(2);
                textViewAlertType.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[2]);
                break;
            case 3:
                alertWheelView.setSelection(3);
                textViewAlertType.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[3]);
                break;
            case 4:
                alertWheelView.setSelection(4);
                textViewAlertType.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[4]);
                break;
            case 5:
                alertWheelView.setSelection(5);
                textViewAlertType.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[5]);
                break;
            case 6:
                alertWheelView.setSelection(6);
                textViewAlertType.setText(AppConstant.BAND_ALARM.ALARM_MOTIVE[6]);
                break;

            default:
                break;
        }

    }


    /**
     * Works as an accordion: the other two panels are closed first, then this panel toggles. The
     * arrow beside the alert type shows up while it is open and down while it is closed.
     */
    @OnClick(R.id.cl_alert_row)
    void onClickAlertRaw() {
        if (linearLayoutRepeatDaysContainer.getVisibility() == View.VISIBLE) {
            linearLayoutRepeatDaysContainer.setVisibility(View.GONE);
        }
        if (linearLayoutTimeWheelContainer.getVisibility() == View.VISIBLE) {
            linearLayoutTimeWheelContainer.setVisibility(View.GONE);
        }

        if (linearLayoutAlertWheelContainer.getVisibility() == View.VISIBLE) {
            linearLayoutAlertWheelContainer.setVisibility(View.GONE);
            textViewAlertType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow, 0);
        } else {
            linearLayoutAlertWheelContainer.setVisibility(View.VISIBLE);
            textViewAlertType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow, 0);
        }
    }

    /**
     * Same accordion rule as the alert row, applied to the repeat-days panel and its arrow.
     */
    @OnClick(R.id.cl_repeat_row)
    void onClickRepeatRow() {
        if (linearLayoutAlertWheelContainer.getVisibility() == View.VISIBLE) {
            linearLayoutAlertWheelContainer.setVisibility(View.GONE);
        }
        if (linearLayoutTimeWheelContainer.getVisibility() == View.VISIBLE) {
            linearLayoutTimeWheelContainer.setVisibility(View.GONE);
        }

        if (linearLayoutRepeatDaysContainer.getVisibility() == View.VISIBLE) {
            linearLayoutRepeatDaysContainer.setVisibility(View.GONE);
            textViewRepeatDays.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow, 0);
        } else {
            linearLayoutRepeatDaysContainer.setVisibility(View.VISIBLE);
            textViewRepeatDays.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow, 0);
        }
    }

    /**
     * Same accordion rule, applied to the time picker panel and the arrow on the time label.
     */
    @OnClick(R.id.cl_time_row)
    void onClickTimeRaw() {

        if (linearLayoutAlertWheelContainer.getVisibility() == View.VISIBLE) {
            linearLayoutAlertWheelContainer.setVisibility(View.GONE);
        }

        if (linearLayoutRepeatDaysContainer.getVisibility() == View.VISIBLE) {
            linearLayoutRepeatDaysContainer.setVisibility(View.GONE);
        }

        if (linearLayoutTimeWheelContainer.getVisibility() == View.VISIBLE) {
            linearLayoutTimeWheelContainer.setVisibility(View.GONE);
            textViewRepeatTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow, 0);
        } else {
            linearLayoutTimeWheelContainer.setVisibility(View.VISIBLE);
            textViewRepeatTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow, 0);

        }
    }

    @OnClick(R.id.toolbar_back)
    void back() {
        // Closes without calling setResult, so any edits made on this screen are not returned.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.textViewDone)
    void save() {
        // Without changes the activity closes with no result set, so the caller receives
        // Activity's default cancelled result.
        if (isAnyChange) {
            setData();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Packs the edited alarm and the original position under the same keys the activity was
     * started with and sets RESULT_OK before closing, so the result reaches the caller.
     */
    private void setData() {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("alarm_model", alarm);
        bundle.putInt("alarm_pos", pos);
        data.putExtras(bundle);
        setResult(Activity.RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    public void onDaySelected(ExerciseDays exerciseDays, int pos) {

        if (alarmDaysAdapter == null) {
            return;
        }

        List<ExerciseDays> list = alarmDaysAdapter.getAdapterList();

        textViewRepeatDays.setText(getCommonSeparatedString(list));

        //setting alarm model week repeat boolean array
        boolean[] days = new boolean[7];
        // Entry i of the adapter list becomes days[i], so the list order decides which weekday
        // each array slot stands for.
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).selected) {
                days[i] = true;
            } else {
                days[i] = false;
            }
        }

        alarm.setWeekRepeat(days);

        isAnyChange = true;

    }

    private void setTimePicker() {

        // Only the hour and minute are replaced; the date and the seconds stay at the current
        // moment.
        Calendar Date = Calendar.getInstance(TimeZone.getDefault());
        Date.set(Calendar.MINUTE, alarm.getAlarmMinute());
        Date.set(Calendar.HOUR_OF_DAY, alarm.getAlarmHour());

        singleDateAndTimePicker.setDefaultDate(Date.getTime());

        int timeMode = PreferenceKeeper.getInstance().getTimeMode();


        Log.d("BBBBBB", "setTimeModeUI: " + timeMode);

        switch (timeMode) {
            case 1:
                singleDateAndTimePicker.setIsAmPm(false);
                break;
            case 2:
                singleDateAndTimePicker.setIsAmPm(true);
                break;
            default:
                break;
        }

        // All date columns are hidden, so only the hour and minute wheels (plus AM/PM in 12-hour
        // mode) remain, with minutes stepping by one.
        singleDateAndTimePicker.setDisplayDaysOfMonth(false);
        singleDateAndTimePicker.setDisplayYears(false);
        singleDateAndTimePicker.setDisplayMonths(false);
        singleDateAndTimePicker.setDisplayDays(false);
        singleDateAndTimePicker.setDisplayMonthNumbers(false);
        singleDateAndTimePicker.setStepMinutes(1);

        // timeMode is captured when the listener is created. A mode change made while the screen
        // is open does not affect the label formatting.
        singleDateAndTimePicker.addOnDateChangedListener((displayed, date) -> {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // HOUR_OF_DAY is 0 to 23 even when the picker shows AM/PM. For example, 9:05 PM yields
            // h = 21 and m = 5, which are then stored on the alarm.
            int h = c.get(Calendar.HOUR_OF_DAY);
            int m = c.get(Calendar.MINUTE);

            switch (timeMode) {
                case 1:
                    AlertUtils.sedentaryAlertStartEndTime(textViewRepeatTime, h, m);
                    break;
                case 2:
                    AlertUtils.onConvertSelectedTimeWithAmPm(textViewRepeatTime, h, m);
                    break;
                default:
                    break;
            }

            alarm.setAlarmHour(h);
            alarm.setAlarmMinute(m);

            isAnyChange = true;

        });
    }

    /**
     * Pads the hour and the minute to two digits each. For example, 7 and 5 give "07 : 05", and 12
     * and 30 give "12 : 30".
     */
    private void setHourMinutes(TextView tv, int h, int m) {
        if (h < 10 && m < 10) tv.setText("0" + h + " : " + "0" + m);
        else if (h < 10)
            tv.setText("0" + h + " : " + m);
        else if (m < 10) tv.setText(h + " : " + "0" + m);
        else tv.setText(h + " : " + m);
    }

    private String getCommonSeparatedString(List<ExerciseDays> arr) {

        // Each selected day name is appended followed by a comma, in list order.
        StringBuffer sb = new StringBuffer();

        if (isAnySelected(arr)) {
            for (ExerciseDays model : arr) {
                if (model.selected) {
                    sb.append(model.dayName).append(",");
                }
            }
            // The trailing comma is dropped. isAnySelected guarantees at least one comma is
            // present, so two days named A and B turn "A,B," into "A,B".
            sb.deleteCharAt(sb.lastIndexOf(","));
            return sb.toString();
        } else {
            // When no day is selected, the label shows the R.string.time text instead of an empty
            // string.
            return getString(R.string.time);
        }
    }

    /**
     * Returns on the first selected day. An empty list gives false.
     */
    private boolean isAnySelected(List<ExerciseDays> arr) {
        boolean any = false;
        for (ExerciseDays model : arr) {
            if (model.selected) {
                any = true;
                break;
            }
        }
        return any;
    }

    /**
     * Must run after alarm is set, because the day list is built from it. The activity registers
     * itself as the adapter's listener so that taps reach onDaySelected.
     */
    public void setDaysAdapter() {
        ArrayList<ExerciseDays> list = AlertUtils.getDaysLis(alarm);

        alarmDaysAdapter = new AlarmDaysAdapter(this, list);
        recyclerViewDays.setAdapter(alarmDaysAdapter);
        recyclerViewDays.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        alarmDaysAdapter.setListener(this);

        // The summary is built from the adapter's own list, the same list onDaySelected reads
        // later.
        list = alarmDaysAdapter.getAdapterList();

        textViewRepeatDays.setText(getCommonSeparatedString(list));

    }

}
