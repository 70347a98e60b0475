/*
 * Lets the user view, add, edit and swipe-delete the alarms of a connected band, then write them
 * back to it. On creation it loads the band's cached alarms and keeps them only if at least one
 * has status 0x55, then shows them in a BandAlarmsAdapter; without a connection it only shows a
 * toast. Edits go through SetNewAlarmActivity and come back in onActivityResult. Done and delete
 * both send a list with BLEManager.setAlarm. The settings callback, registered between onStart and
 * onStop, hides the progress bar, and isDeleted decides whether a successful write closes the
 * screen.
 */
package com.app.fitplus.ui.device.band.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.alarm.adapter.BandAlarmsAdapter;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.callback.SettingCallBack;
import com.ido.ble.protocol.model.Alarm;
import com.ido.ble.protocol.model.SupportFunctionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class AddBandAlarmActivity extends BaseActivity
        implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener, BandAlarmsAdapter.ChosenDeviceListener {

    public static final String TAG = AddBandAlarmActivity.class.getSimpleName();
    private BandAlarmsAdapter bandAlarmsAdapter;
    /**
     * Backing list for the adapter. The add row is hidden once it holds ten or more entries.
     */
    private List<Alarm> alarmList = new LinkedList<>();
    /**
     * onActivityResult matches this code to recognise a result from SetNewAlarmActivity.
     */
    public static final int NEW_ALARM_REQUEST_CODE = 11;

    @BindView(R.id.rv_band_alarms)
    RecyclerView recyclerViewAlarms;
    @BindView(R.id.cl_add_alarm)
    ConstraintLayout constraintLayoutAddAlarm;

    /**
     * Collects the cached alarms with status 0x55; it only decides whether alarmList is kept or
     * emptied.
     */
    private List<Alarm> newAlarms = new ArrayList<>();
    /**
     * Set by a delete so that the next successful write keeps the screen open instead of
     * finishing; the success callback resets it.
     */
    private boolean isDeleted;
    /**
     * Static and rebuilt on each initUI call; it maps the id of every alarm with status 0x55 to
     * true.
     */
    public static HashMap<Integer, Boolean> isSyn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_band_alarm);
        ButterKnife.bind(AddBandAlarmActivity.this);
        initUI();
    }

    private void initUI() {
        setToolbar(getString(R.string.text_band_alarm_alert));
        if (BLEManager.isConnected()) {

            // The cached list is used only when it has entries; otherwise the empty LinkedList
            // stays.
            if (LocalDataManager.getAlarm().size() > 0)
                alarmList = LocalDataManager.getAlarm();

            SupportFunctionInfo supportFunctionInfo = LocalDataManager.getSupportFunctionInfo();
            if (supportFunctionInfo != null) {
                // Stores the alarm count the band reports; this screen itself checks against a
                // fixed ten.
                PreferenceKeeper.getInstance().setBandAlarmCount(supportFunctionInfo.alarmCount);
            }

            isSyn = new HashMap<>();
            if (alarmList != null && alarmList.size() > 0)
                for (int i = 0; i < alarmList.size(); i++) {
                    Alarm alarm = alarmList.get(i);
                    if (alarm.getAlarmStatus() == 0x55) {
                        if (newAlarms != null) {
                            newAlarms.add(alarm);
                            isSyn.put(alarm.getAlarmId(), true);
                        }
                    }
                }

            // If no cached alarm has status 0x55, the list is emptied and the screen starts blank,
            // so three cached alarms that all have another status show nothing.
            if (newAlarms != null && newAlarms.size() == 0) {
                if (alarmList != null)
                    alarmList.clear();
            }

            // The add row is hidden at ten or more alarms; the same check is repeated after each
            // delete and swipe.
            if (alarmList != null && alarmList.size() >= 10)
                constraintLayoutAddAlarm.setVisibility(View.GONE);
            else
                constraintLayoutAddAlarm.setVisibility(View.VISIBLE);

            setAdapter();

            // Swipe left only, no drag directions; completed swipes reach onSwiped in this class.
            ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
            new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerViewAlarms);
        } else
            AppUtil.showToast(getString(R.string.error_band_not_connected));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the callback is attached only while the
        // activity is started.
        BLEManager.registerSettingCallBack(iCallBack);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BLEManager.unregisterSettingCallBack(iCallBack);
    }


    @OnClick(R.id.cl_add_alarm)
    void onClickAddAlarmView() {
        // Adding needs the adapter, which exists only if the band was connected in initUI; the row
        // is hidden once the list reaches ten.
        if (alarmList != null && alarmList.size() <= 10) {
            if (bandAlarmsAdapter != null) {
                Alarm alarm = getDefaultAlarm();
                alarmList.add(alarm);
                bandAlarmsAdapter.upDateList(alarmList);
                if (alarmList.size() == 10)
                    constraintLayoutAddAlarm.setVisibility(View.GONE);
            }
        } else
            constraintLayoutAddAlarm.setVisibility(View.GONE);
    }

    private Alarm getDefaultAlarm() {
        Alarm defaultAlarm = new Alarm();
        defaultAlarm.setAlarmHour(7);
        defaultAlarm.setAlarmMinute(30);
        defaultAlarm.setOn_off(true);
        // The id is the smallest one not used by any alarm in the list, so adding to ids 1-3 gives id 4.
        int id = 1;
        // Gaps are filled first, so ids 1, 2 and 4 give 3.
        while (isAlarmIdUsed(id))
            id++;
        defaultAlarm.setAlarmId(id);
        defaultAlarm.setAlarmSnoozeDuration(10);
        defaultAlarm.setAlarmType(0);
        // All seven repeat flags are true, so the default alarm repeats on every day.
        defaultAlarm.setWeekRepeat(new boolean[]{true, true, true, true, true, true, true});
        return defaultAlarm;
    }

    private boolean isAlarmIdUsed(int id) {
        for (Alarm alarm : alarmList) {
            if (alarm.getAlarmId() == id)
                return true;
        }
        return false;
    }

    @OnClick(R.id.textViewDone)
    void setData() {
        // With no adapter, because the band was not connected at start, Done does nothing.
        if (bandAlarmsAdapter == null)
            return;
        showProgressBar();
        // Sends the adapter's alarms. isDeleted is false on this path, so a successful write
        // finishes the activity in iCallBack.
        BLEManager.setAlarm(bandAlarmsAdapter.getAlarms());
    }


    @Override
    public void onTimeClick(Alarm alarm, int position) {
        if (alarm != null) {
            Bundle bundle = new Bundle();
            // The keys must match the ones read back in onActivityResult; the position lets the
            // edited alarm replace the same row.
            bundle.putSerializable("alarm_model", alarm);
            bundle.putInt("alarm_pos", position);
            launchActivityForResult(SetNewAlarmActivity.class, bundle, NEW_ALARM_REQUEST_CODE);
        }
    }

    @Override
    public void onAlarmDeletedSuccess(int position) {
        Log.d(TAG, "onBandDeletedSuccess: ");
        alarmList.remove(position);
        // Set before setAlarm so that the success callback for this write keeps the screen open.
        isDeleted = true;
        showProgressBar();
        BLEManager.setAlarm(alarmList);
        if (alarmList != null && alarmList.size() >= 10)
            constraintLayoutAddAlarm.setVisibility(View.GONE);
        else
            constraintLayoutAddAlarm.setVisibility(View.VISIBLE);
    }

    private SettingCallBack.ICallBack iCallBack = new SettingCallBack.ICallBack() {
        @Override
        public void onSuccess(SettingCallBack.SettingType settingType) {

            // One callback serves both Done and delete writes; isDeleted tells them apart.
            hideProgressBar();
            if (!isDeleted) {
                finish();
            }
            isDeleted = false;
        }

        @Override
        public void onFailed(SettingCallBack.SettingType settingType) {
            // On failure the screen stays open and isDeleted is left unchanged.
            hideProgressBar();
            AppUtil.showToast("Fail to set Alarm");
        }
    };


    void setAdapter() {
        bandAlarmsAdapter = new BandAlarmsAdapter((AddBandAlarmActivity.this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewAlarms.setHasFixedSize(true);
        recyclerViewAlarms.setLayoutManager(layoutManager);
        recyclerViewAlarms.setAdapter(bandAlarmsAdapter);
        bandAlarmsAdapter.setListener(this);
        bandAlarmsAdapter.setData(alarmList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NEW_ALARM_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Alarm alarm = (Alarm) data.getSerializableExtra("alarm_model");
            // Falls back to position 0 if the extra is missing.
            int pos = data.getIntExtra("alarm_pos", 0);
            if (bandAlarmsAdapter != null)
                bandAlarmsAdapter.updateItem(alarm, pos);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof BandAlarmsAdapter.BandAlarmsHolder) {
            // Uses the holder's current adapter position rather than the position argument, and
            // leaves the removal to the adapter.
            bandAlarmsAdapter.removeItem(viewHolder.getAdapterPosition());
            if (alarmList != null && alarmList.size() >= 10)
                constraintLayoutAddAlarm.setVisibility(View.GONE);
            else
                constraintLayoutAddAlarm.setVisibility(View.VISIBLE);
        }
    }
}
