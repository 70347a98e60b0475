/*
 * Lets the user edit the band's sedentary (long-sit) reminder and send it to a connected band. On
 * create it loads the stored LongSit from LocalDataManager, or builds a default one. It then fills
 * the switch, time labels, interval seek bar and weekday list from that object, and every control
 * writes straight back into it. Done checks the time window and sends the object with
 * BLEManager.setLongSit. The setting callback, live between onStart and onStop, closes the screen
 * with RESULT_OK on success or shows a toast on failure, while Back finishes without sending
 * anything.
 */
package com.app.fitplus.ui.device.band.sandatory;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.bandUtils.AlertUtils;
import com.app.fitplus.ui.device.band.picker.AlarmTimeBottomSheet;
import com.app.fitplus.ui.device.band.sandatory.adapter.LongSitAdapter;
import com.app.fitplus.ui.device.band.sandatory.model.LongSitDays;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.callback.SettingCallBack;
import com.ido.ble.protocol.model.LongSit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SedentaryAlertActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, LongSitAdapter.RepeatDayListener {

    private static final String TAG = SedentaryAlertActivity.class.getSimpleName();
    @BindView(R.id.switch_sanda_alert)
    SwitchCompat switchCompatSandAlert;
    /**
     * Copies of the loaded times, used only to fill the labels in initUI; the pickers update
     * longSit, not these fields.
     */
    public int startHour;
    public int startMin;
    public int endHour;
    public int endMin;
    @BindView(R.id.tv_start_value)
    TextView textViewStartTime;
    @BindView(R.id.tv_end_value)
    TextView textViewEndTime;
    private LongSitAdapter alarmDaysAdapter;

    @BindView(R.id.rv_alarm_repeat)
    RecyclerView recyclerViewDays;

    @BindView(R.id.remind_sport_set_ll)
    LinearLayout linearLayoutSetShall;

    @BindView(R.id.remind_sport_interval)
    SeekBar seekBarInterval;

    @BindView(R.id.seekbarValue)
    TextView textViewSeekBarValue;

    /**
     * Single working copy that every control edits and saveData sends; it stays null when the band
     * was not connected at start-up, which the click handlers check for.
     */
    public LongSit longSit;
    private boolean isAnyChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sedentary_alert);
        ButterKnife.bind(this);
        initUI();
    }



    private void initUI() {
        setToolbar(getString(R.string.text_band_sedentary_alert));
        // Without a connection the method stops here, so longSit stays null and no switch
        // listener, seek bar listener or day adapter is attached.
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        longSit = LocalDataManager.getLongSit();
        // Attached before setChecked below, so restoring the saved on/off state can fire
        // onCheckedChanged, which shows or hides the settings panel.
        switchCompatSandAlert.setOnCheckedChangeListener(this);
        // No stored setting: build a default window from now to 15 minutes later, with a 15-minute
        // interval and all seven days selected.
        if (null == longSit) {
            isAnyChange = true;
            longSit = new LongSit();
            Calendar calendar = Calendar.getInstance();
            longSit.setStartHour(calendar.get(Calendar.HOUR_OF_DAY));
            longSit.setStartMinute(calendar.get(Calendar.MINUTE));
            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
            // Calendar is lenient, so minutes past 59 carry into the hour: 10:50 gives an end of
            // 11:05, but 23:50 gives 00:05, an end earlier than the start that saveData rejects
            // while the alert is on.
            calendar2.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 15);
            longSit.setEndHour(calendar2.get(Calendar.HOUR_OF_DAY));
            longSit.setEndMinute(calendar2.get(Calendar.MINUTE));
            longSit.setInterval(15);
            boolean[] booleans = {true, true, true, true, true, true, true};
            longSit.setWeeks(booleans);
        }
        startHour = longSit.getStartHour();
        startMin = longSit.getStartMinute();
        endHour = longSit.getEndHour();
        endMin = longSit.getEndMinute();

        // Mode 1 uses the plain formatter and mode 2 the AM/PM one; any other value leaves both
        // labels as the layout set them.
        int timeFormate = PreferenceKeeper.getInstance().getTimeMode();
        switch (timeFormate) {
            case 1:
                AlertUtils.sedentaryAlertStartEndTime(textViewStartTime, startHour, startMin);
                AlertUtils.sedentaryAlertStartEndTime(textViewEndTime, endHour, endMin);
                break;
            case 2:
                AlertUtils.onConvertSelectedTimeWithAmPm(textViewStartTime, startHour, startMin);
                AlertUtils.onConvertSelectedTimeWithAmPm(textViewEndTime, endHour, endMin);
                break;
        }

        switchCompatSandAlert.setChecked(longSit.isOnOff());
        updateRemindSwitch();
        setListeners();
        setDaysAdapter();
    }


    @Override
    public void onClick(View view) {
        // no use
    }

    @Override
    protected void onStart() {
        super.onStart();
        BLEManager.registerSettingCallBack(iCallBack);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BLEManager.unregisterSettingCallBack(iCallBack);
    }

    @OnClick(R.id.remind_sand_start)
    void sandStarTime() {
        // Covers the not-connected case, where initUI never created longSit.
        if (null == longSit) return;
        AlarmTimeBottomSheet alarmTimeBottomSheet = AlarmTimeBottomSheet
                .getInstance(longSit.getStartHour(), longSit.getStartMinute());
        alarmTimeBottomSheet.setCancelable(false);
        alarmTimeBottomSheet.setDateSelectionListener((requestCode, date) -> {
            // A null date is treated as a cancel: the sheet is dismissed and nothing changes.
            if (null == date) {
                alarmTimeBottomSheet.dismiss();
                return;
            }
            isAnyChange = true;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if (longSit != null) {
                longSit.setStartHour(calendar.get(Calendar.HOUR_OF_DAY));
                longSit.setStartMinute(calendar.get(Calendar.MINUTE));

                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                int minuteOfDay = calendar.get(Calendar.MINUTE);

                int timeFormate = PreferenceKeeper.getInstance().getTimeMode();
                switch (timeFormate) {
                    case 1:
                        AlertUtils.sedentaryAlertStartEndTime(textViewStartTime, hourOfDay, minuteOfDay);
                        break;
                    case 2:
                        AlertUtils.onConvertSelectedTimeWithAmPm(textViewStartTime, hourOfDay, minuteOfDay);
                        break;
                }
            }
        });
        alarmTimeBottomSheet.show(getSupportFragmentManager(), alarmTimeBottomSheet.getTag());
    }

    @OnClick(R.id.remind_sand_end)
    void sandEndTime() {
        if (null == longSit) return;
        AlarmTimeBottomSheet alarmTimeBottomSheet = AlarmTimeBottomSheet
                .getInstance(longSit.getEndHour(), longSit.getEndMinute());
        alarmTimeBottomSheet.setCancelable(false);
        alarmTimeBottomSheet.setDateSelectionListener((requestCode, date) -> {
            if (null == date) {
                alarmTimeBottomSheet.dismiss();
                return;
            }
            isAnyChange = true;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if (longSit != null) {
                longSit.setEndHour(calendar.get(Calendar.HOUR_OF_DAY));
                longSit.setEndMinute(calendar.get(Calendar.MINUTE));

                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                int minuteOfDay = calendar.get(Calendar.MINUTE);

                int timeFormate = PreferenceKeeper.getInstance().getTimeMode();
                Log.d("SSSS", "sandEndTime: "+timeFormate);
                switch (timeFormate) {
                    case 1:
                        AlertUtils.sedentaryAlertStartEndTime(textViewEndTime, hourOfDay, minuteOfDay);
                        break;
                    case 2:
                        AlertUtils.onConvertSelectedTimeWithAmPm(textViewEndTime, hourOfDay, minuteOfDay);
                        break;
                }

            }
        });
        alarmTimeBottomSheet.show(getSupportFragmentManager(), alarmTimeBottomSheet.getTag());
    }

    @OnClick(R.id.textViewDone)
    void saveData() {
        // With the alert on, the window must pass compareStartAndEndTime before sending; with it
        // off, the object is sent without that check so the band still receives the disabled
        // state.
        if (switchCompatSandAlert.isChecked()) {
            if (longSit != null) {
                boolean compare = compareStartAndEndTime(longSit);
                if (compare) {
                    // The progress bar stays up until iCallBack reports success or failure.
                    showProgressBar();
                    BLEManager.setLongSit(longSit);
                } else {
                    showSnackbar(getString(R.string.band_error_end_time_greater_start_time));
                }
            }
        } else if (longSit != null) {
            showProgressBar();
            BLEManager.setLongSit(longSit);
        }

    }

    @Override
    public void onBackPressed() {
        // Leaves without sending, so unsaved edits are dropped and no result is set.
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also fires for the programmatic setChecked in initUI when the stored state differs from
        // the switch's initial state.
        isAnyChange = true;
        if (isChecked) {
            longSit.setOnOff(true);
            linearLayoutSetShall.setVisibility(View.VISIBLE);
            // Re-syncs the interval label and seek bar each time the panel is shown.
            updateRemindSwitch();
        } else {
            longSit.setOnOff(false);
            linearLayoutSetShall.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDaySelected(LongSitDays longSitDays, int position) {
        // The adapter is only created in setDaysAdapter, which initUI skips when the band was not
        // connected.
        if (alarmDaysAdapter == null) return;
        List<LongSitDays> adapterList = alarmDaysAdapter.getAdapterList();
        // Rebuilds the whole week from the adapter instead of flipping one entry; the list must
        // hold at most seven days, and any missing positions stay false.
        boolean[] booleans = new boolean[7];
        for (int i = 0; i < adapterList.size(); i++) {
            booleans[i] = adapterList.get(i).selected;
        }
        longSit.setWeeks(booleans);
        isAnyChange = true;
    }

    public void updateRemindSwitch() {
        int interval = longSit.getInterval();
        textViewSeekBarValue.setText(getResources().getString(R.string.remind_sport_alert, interval));
        if (longSit.isOnOff()) {
            linearLayoutSetShall.setVisibility(View.VISIBLE);
            // Progress 0 to 165 maps to intervals of 15 to 180 minutes; for example, a stored
            // interval of 60 sets progress 45.
            seekBarInterval.setMax(120 + 45);
            seekBarInterval.setProgress(longSit.getInterval() - 15);
        } else {
            linearLayoutSetShall.setVisibility(View.GONE);
        }
    }



    private void setListeners() {
        // Every progress change writes the interval into longSit, including setProgress calls from
        // updateRemindSwitch once this listener is attached.
        seekBarInterval.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // seek bar starts at a 15 minute interval
                int progress1 = progress + 15;
                longSit.setInterval(progress1);
                textViewSeekBarValue.setText(getResources().getString(R.string.remind_sport_alert, progress1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void setDaysAdapter() {
        // The adapter is seeded from longSit's weeks, and day taps come back through
        // onDaySelected.
        ArrayList<LongSitDays> longSitDaysLis = AlertUtils.getDaysLis(longSit);
        alarmDaysAdapter = new LongSitAdapter(this, longSitDaysLis);
        recyclerViewDays.setAdapter(alarmDaysAdapter);
        recyclerViewDays.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(),
                RecyclerView.HORIZONTAL, false));
        alarmDaysAdapter.setListener(this);
    }

    /**
     * Registered in onStart and removed in onStop, so results that arrive while the screen is
     * stopped are not seen here. The setting type is not checked, so any successful setting result
     * closes the screen.
     */
    private SettingCallBack.ICallBack iCallBack = new SettingCallBack.ICallBack() {
        @Override
        public void onSuccess(SettingCallBack.SettingType type) {
            hideProgressBar();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            // The bundle is empty, so the caller only learns that the save succeeded.
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onFailed(SettingCallBack.SettingType type) {
            hideProgressBar();
            AppUtil.showToast(getString(R.string.band_error_fail_to_save_sedentary));
        }
    };

    /**
     * Compares minutes since midnight. For example, 09:30 is 570 and 18:00 is 1080, so that window
     * passes, while equal times or a window crossing midnight, such as 22:00 to 06:00 (1320
     * against 360), fail.
     */
    private boolean compareStartAndEndTime(LongSit longSit) {
        int startTime = longSit.getStartHour() * 60 + longSit.getStartMinute();
        int endTime = longSit.getEndHour() * 60 + longSit.getEndMinute();
        return startTime < endTime;
    }

}
