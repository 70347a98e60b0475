/*
 * Drives a Bluetooth treadmill workout screen. It binds EsLinkerService and asks it to connect to
 * the address held in EsLinkerServiceConstant, then enables the start button once the service
 * broadcasts that its command timer may start. Speed, incline, start state and live readings are
 * shared with the service and timer tasks through static fields of EsLinkerServiceConstant, which
 * buttons, voice results and local pushes all modify. Starting runs a three-second countdown and
 * then a one-second refresh timer, while broadcast readings are cached in fields. Stopping saves
 * that cached session through addExercise or offers offline storage, then resets the shared state.
 */
package com.app.fitplus.ui.device.device2;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.device.BaseDeviceControlActivity;
import com.app.fitplus.ui.device.device2.service.EsLinkerService;
import com.app.fitplus.ui.device.device2.timer.ControlTimerTask;
import com.app.fitplus.ui.device.device2.timer.RefreshDataTimerTask;
import com.app.fitplus.ui.device.device2.utils.EsLinkerServiceConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

/**
 * The screen's views and helpers such as showProgressBar, showSnackbar and addExercise come from
 * BaseDeviceControlActivity. Its own state is limited to the cached session readings, the two
 * timers and the connection flags below.
 */
public class EsLinkerControlActivity extends BaseDeviceControlActivity implements TextToSpeech.OnInitListener {

    /**
     * These hold the latest values from the "com.app.base.data" broadcast and are what
     * syncEsLinkerData saves. They are never reset here, so a stop without any data broadcast
     * saves whatever was last received.
     */
    private int activeTime, calorie, heartRate;
    private float distance;
    /**
     * Mirrors the mic checkbox. While true, the voice prompt is reachable and push commands in
     * mReceiver are ignored.
     */
    private boolean isVoiceSpeakEnable;
    private RefreshDataTimerTask mRefreshTask;
    private Timer mRefreshTimer;
    private ControlTimerTask mCommandTimerTask;
    private Timer mCommandTimer;
    private final int REQ_CODE_SPEECH_INPUT = 100;
    private TextToSpeech textToSpeech;
    /**
     * Both handlers are cleared in onDestroy, so the 20-second connection watchdog and the
     * 10-second power-on reconnect never fire after the screen is gone.
     */
    private Handler handlerProgress = new Handler(Looper.myLooper());
    private Handler powerOnDelayHandler = new Handler(Looper.myLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(getString(R.string.fitness_rpm));
        // Keeps the display on for the whole workout, because the countdown and live readings are
        // only useful while the screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.getInt("is_from_device");
                clInclineUpDown.setVisibility(View.GONE);
            }
        }

        // The start button stays dimmed and disabled until the service broadcasts
        // ACTION_TIMER_START. handleSearchDevice uses this enabled state to decide whether the
        // connection failed.
        tvStartStop.setEnabled(false);
        tvStartStop.setAlpha(0.2f);
        // Clears the shared statics before the service is bound, so values left over from an
        // earlier session are not sent to the device.
        resetAllData();
        initBleService();

        // The calorie bar's maximum is the user's target cast to int, for example 350.7 becomes
        // 350. Without a target the maximum is 0.
        Target target = PreferenceKeeper.getInstance().getTarget();
        if (target != null) {
            progressBarCalorie.setMax((int) target.burnedCalorie);
        } else progressBarCalorie.setMax(0);

        setListenersOnView();
        LoggerReport.addLoggerFile("Launch RPM Fitness does not support incline");
    }

    @OnClick(R.id.cRipple_speed_plus)
    public void onSpeedPlus() {
        // One step up per call, capped at MAX_SPEED. The change flag is raised together with the
        // new value so other users of the shared state can see that a new setting is pending.
        if (EsLinkerServiceConstant.speed < EsLinkerServiceConstant.MAX_SPEED) {
            EsLinkerServiceConstant.speed++;
            EsLinkerServiceConstant.change = true;
            LoggerReport.addLoggerFile("RPM Fitness speed+ : " + EsLinkerServiceConstant.speed);
        } else {
            Toast.makeText(this, "Maximum Speed", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.cRipple_speed_minus)
    public void onSpeedMinus() {
        // At or below MIN_SPEED the call does nothing and shows no message, unlike the toast shown
        // at the upper limit.
        if (EsLinkerServiceConstant.speed <= EsLinkerServiceConstant.MIN_SPEED)
            return;
        EsLinkerServiceConstant.speed--;
        EsLinkerServiceConstant.change = true;
        LoggerReport.addLoggerFile("RPM Fitness speed- : " + EsLinkerServiceConstant.speed);
    }

    @OnClick(R.id.cRipple_incline_plus)
    public void onInclinePlus() {
        // Same pattern as speed: one step up to MAX_INCLINE, with a toast when the cap is reached.
        if (EsLinkerServiceConstant.incline < EsLinkerServiceConstant.MAX_INCLINE) {
            EsLinkerServiceConstant.incline++;
            EsLinkerServiceConstant.change = true;
            LoggerReport.addLoggerFile("INCLINE + : " + EsLinkerServiceConstant.incline);
        } else {
            Toast.makeText(this, "Maximum incline", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.cRipple_incline_minus)
    public void onInclineMinus() {
        if (EsLinkerServiceConstant.incline <= EsLinkerServiceConstant.MIN_INCLINE)
            return;
        EsLinkerServiceConstant.incline--;
        EsLinkerServiceConstant.change = true;
        LoggerReport.addLoggerFile("INCLINE - : " + EsLinkerServiceConstant.incline);
    }

    @OnClick(R.id.button_speed_by_three)
    public void onSpeedByThree(View view) {
        // preventTwoClick guards against a double tap. The value passed is an absolute target that
        // replaces the current speed, not an amount added to it.
        AppUtil.preventTwoClick(view);
        increaseDecreaseSpeedDynamic(20);
    }

    @OnClick(R.id.button_speed_by_six)
    public void onSpeedBySix(View view) {
        AppUtil.preventTwoClick(view);
        increaseDecreaseSpeedDynamic(40);
    }

    @OnClick(R.id.button_speed_by_nine)
    public void onSpeedByNine(View v) {
        AppUtil.preventTwoClick(v);
        increaseDecreaseSpeedDynamic(60);
    }

    @OnClick(R.id.button_speed_by_eight)
    public void onSpeedByEight(View v) {
        AppUtil.preventTwoClick(v);
        increaseDecreaseSpeedDynamic(80);
    }

    @OnClick(R.id.button_incline_by_two)
    public void onInclineUpByTwo(View v) {
        AppUtil.preventTwoClick(v);
        // Incline presets also set an absolute value, checked only against MAX_INCLINE.
        increaseDecreaseInclineDynamic(2);
    }

    @OnClick(R.id.button_incline_by_four)
    public void onInclineUpByFour(View v) {
        AppUtil.preventTwoClick(v);
        increaseDecreaseInclineDynamic(4);
    }

    @OnClick(R.id.button_incline_by_six)
    public void onInclineUpBySix(View v) {
        AppUtil.preventTwoClick(v);
        increaseDecreaseInclineDynamic(6);
    }

    @OnClick(R.id.button_incline_by_eight)
    public void onInclineUpByEight(View v) {
        AppUtil.preventTwoClick(v);
        increaseDecreaseInclineDynamic(8);
    }

    private void setListenersOnView() {
        // Mic checkbox listeners
        checkBoxMicOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isVoiceSpeakEnable = isChecked;
        });
        checkBoxMicOnOff.setOnClickListener(view -> {
            if (isVoiceSpeakEnable) {
                promptSpeechInput();
            } else {
                showSnackbar("Please enable Mic first");
            }
        });
    }

    /**
     * Called from onResume, which also runs after the speech recognizer returns. Unchecking fires
     * the listener and clears isVoiceSpeakEnable, so each voice command needs the mic turned on
     * again, and push commands are processed again afterwards.
     */
    public void changeButtonStatus() {
        if (checkBoxMicOnOff.isChecked()) {
            checkBoxMicOnOff.setChecked(false);
        }
    }

    /**
     * Actions handled by commandSpeedReceiver: start and timer control plus the disconnect switch.
     */
    private static IntentFilter commandSpeedIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.app.receive.speed");
        intentFilter.addAction("com.app.receive.slope");
        intentFilter.addAction("com.app.treadmill.start.switch");
        intentFilter.addAction("com.app.bluetooth.treadmill.ACTION_TIMER_START");
        intentFilter.addAction("com.app.bluetooth.treadmill.ACTION_DISCONNECT_SWITCH");
        return intentFilter;
    }

    /**
     * Actions handled by refreshDataReceiver: live data and connection state changes.
     */
    private static IntentFilter refreshDataIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.app.base.data");
        intentFilter.addAction("com.app.plan.chart.data");
        intentFilter.addAction("com.app.treadmill.connected");
        intentFilter.addAction("com.app.treadmill.disconnected");
        intentFilter.addAction("com.app.back.to.home");
        intentFilter.addAction("com.app.bluetooth.treadmill.ACTION_CONNECTED");
        return intentFilter;
    }

    private void initBleService() {
        // BIND_AUTO_CREATE creates the service if needed. The result only says whether binding was
        // accepted; the connection attempt itself happens in onServiceConnected.
        if (bindService(new Intent(this, EsLinkerService.class), mServiceConnection, BIND_AUTO_CREATE)) {
            LoggerReport.addLoggerFile("RPM Fitness service connected");
        } else {
            LoggerReport.addLoggerFile("RPM Fitness service not connected");
        }
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName arg0, IBinder binder) {
            // The service is stored in a shared static so other code can reach it; onDestroy and
            // reConnectDevice use it here. If initialize fails, the method returns silently and
            // leaves the spinner and start button untouched.
            EsLinkerServiceConstant.bluetoothLeService = ((EsLinkerService.LocalBinder) binder).getService();
            if (!EsLinkerServiceConstant.bluetoothLeService.initialize())
                return;

            try {
                boolean result = EsLinkerServiceConstant.bluetoothLeService.connect(EsLinkerServiceConstant.mapAddressOfEsLinker);
                LoggerReport.addLoggerFile("RPM Fitness ServiceConnection : " + result);
                // On a successful connect request, the spinner shows and the 20-second watchdog is
                // armed. The start label is then set after 1.5 s, with any earlier pending label
                // update removed first so only one is queued.
                if (result) {
                    showProgressBar();
                    handleSearchDevice();
                    handlerConnect.removeCallbacks(runnableConnect);
                    handlerConnect.postDelayed(runnableConnect, 1500);
                } else {
                    Toast.makeText(EsLinkerControlActivity.this, getString(R.string.device_is_not_connected), Toast.LENGTH_LONG).show();
                    finish();
                }
            } catch (Exception e) {
                Log.d("AAA", "onServiceConnected: ");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Losing the bound service ends the screen, because no device control is possible
            // without it.
            finish();
            mServiceConnection = null;
        }
    };

    /**
     * connectionCalled makes sure only the first disconnect broadcast raises an alert.
     * connectionDeviceCalled makes a later ACTION_CONNECTED act only after such a disconnect. Both
     * are reset once the power-on reconnect is scheduled.
     */
    private boolean connectionCalled = false;
    private boolean connectionDeviceCalled = false;
    private final Handler handlerConnect = new Handler(Looper.getMainLooper());
    private final Runnable runnableConnect = () -> {
        if (tvStartStop != null) {
            tvStartStop.setText(getString(R.string.start));
        }
    };

    private void startCommandTask() {
        // Any earlier task and timer are cancelled first, so at most one command timer runs. The
        // new one starts after 10 ms and repeats every 500 ms.
        if (mCommandTimerTask != null) {
            mCommandTimerTask.cancel();
            mCommandTimerTask = null;
        }
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
            mCommandTimer = null;
        }
        mCommandTimerTask = new ControlTimerTask();
        mCommandTimer = new Timer();
        mCommandTimer.scheduleAtFixedRate(mCommandTimerTask, 10, 500L);
    }

    private void startRefreshTask() {
        // Same replace-then-schedule pattern as the command timer, with a 1000 ms period. This
        // timer is started only when the countdown reaches zero.
        if (mRefreshTask != null) {
            mRefreshTask.cancel();
            mRefreshTask = null;
        }
        if (mRefreshTimer != null) {
            mRefreshTimer.cancel();
            mRefreshTimer = null;
        }
        mRefreshTask = new RefreshDataTimerTask(EsLinkerControlActivity.this);
        mRefreshTimer = new Timer();
        mRefreshTimer.scheduleAtFixedRate(mRefreshTask, 10, 1000L);
    }

    private void resetAllData() {
        // Speed and incline return to their minimums rather than zero. The shared second counter
        // of RefreshDataTimerTask is also zeroed, so the next session's time starts again.
        EsLinkerServiceConstant.calorie = 0;
        EsLinkerServiceConstant.distance = 0;
        EsLinkerServiceConstant.speed = EsLinkerServiceConstant.MIN_SPEED;
        EsLinkerServiceConstant.incline = EsLinkerServiceConstant.MIN_INCLINE;
        RefreshDataTimerTask.mCountSecond = 0;
        EsLinkerServiceConstant.heartRate = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handlerProgress.removeCallbacksAndMessages(null);
        powerOnDelayHandler.removeCallbacksAndMessages(null);
        // The binding is released before the service is told to disconnect and close. The timers
        // are cancelled afterwards so no task keeps running after the activity is gone.
        unbindService(mServiceConnection);
        EsLinkerServiceConstant.bluetoothLeService.disconnect();
        EsLinkerServiceConstant.bluetoothLeService.close();

        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

        if (mRefreshTimer != null) {
            mRefreshTimer.cancel();
            mRefreshTimer = null;
        }
        if (mCommandTimerTask != null) {
            mCommandTimerTask.cancel();
            mCommandTimerTask = null;
        }
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
            mCommandTimer = null;
        }
    }

    // Count down handler to display counter numbers on start button
    private final Handler downCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message shows its number and queues the next lower one a second later: 3, 2, 1,
            // then 0. Counting the 50 ms initial delay, the device starts about 3.05 s after the
            // tap.
            switch (msg.what) {
                case 3:
                    tvStartStop.setText(String.valueOf(msg.what));
                    downCountHandler.sendEmptyMessageDelayed(2, 1000);
                    break;
                case 2:
                    tvStartStop.setText(String.valueOf(msg.what));
                    downCountHandler.sendEmptyMessageDelayed(1, 1000);
                    break;
                case 1:
                    tvStartStop.setText(String.valueOf(msg.what));
                    downCountHandler.sendEmptyMessageDelayed(0, 1000);
                    break;
                // Only here does isStart become true. Speed controls are then enabled, the refresh
                // timer starts, and incline controls follow the availability flag.
                case 0:
                    tvStartStop.setText(getString(R.string.stop));
                    EsLinkerServiceConstant.isStart = true;
                    setSpeedEnable();
                    startRefreshTask();
                    enableDisableIncline();
                    LoggerReport.addLoggerFile("RPM Fitness Start");
                    break;
            }
        }
    };

    @OnClick(R.id.iv_start_stop)
    public void onStartAndStopDevice() {
        // isStart is cleared before the sync, so the back button is usable again while the save
        // runs. A new start is refused unless the shared isConnected flag is set.
        if (EsLinkerServiceConstant.isStart) {
            EsLinkerServiceConstant.isStart = false;
            startStopCommand();
        } else {
            if (EsLinkerServiceConstant.isConnected) {
                // start device again
                downCountHandler.sendEmptyMessageDelayed(3, 50);
            } else {
                showSnackbar("Device disconnected please connect and retry");
            }
        }
    }

    /**
     * Start treadmill device
     */
    public void startTreadmill() {
        // Voice and push commands use these guarded wrappers so a start request never acts as a
        // stop, and a stop request never starts the countdown.
        if (!EsLinkerServiceConstant.isStart) {
            onStartAndStopDevice();
        }
    }

    /**
     * Stop treadmill device
     */
    public void stopTreadmill() {
        if (EsLinkerServiceConstant.isStart) {
            onStartAndStopDevice();
        }
    }

    private void startStopCommand() {
        // resetAllData clears the shared static state, so it runs after the sync, which reads the
        // speed from that state.
        int lastSyncDeviceIndex = PreferenceKeeper.getInstance()
                .getLastSyncDeviceIndex();
        // The returned value of isShowSyncTick is not used. Only the last synced device index read
        // above affects the sync.
        PreferenceKeeper.getInstance().isShowSyncTick();
        syncEsLinkerData(lastSyncDeviceIndex);
        resetAllData();
    }

    private void syncEsLinkerData(int lastSyncDeviceIndex) {
        // Builds one exercise record from the cached readings. Calorie and heart rate of 0 become
        // null, and distance is divided by 1000 and becomes null when zero. Duration is always
        // sent. For example, a distance of 2500 gives dist 2.5 and steps of 2500 / 0.732, about
        // 3415.3.
        showProgressBar();
        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("rpm_fitness");
        String deviceId = null;
        if (deviceInfo != null) deviceId = deviceInfo._id;

        Double cal = null;
        if (calorie != 0) cal = calorie * 1.0;
        Double time = activeTime * 1.0;
        Double dist = (double) (distance / 1000);
        if (dist == 0) dist = null;
        Double hbt = null;
        if (heartRate != 0) hbt = heartRate * 1.0;
        Double steps = 0.0;
        if (dist != null) {
            if (dist != 0.0) {
                steps = (dist * 1000) / 0.732;
            }
        }
        // The average speed comes from the shared speed string, which still holds the stopped
        // session's value because resetAllData runs after this method.
        Double speedAvg = Double.parseDouble(EsLinkerServiceConstant.getSpeed());

        LoggerReport.addLoggerFile("RPM Fitness Data : Cal: " + cal + ", Heart rate: " + hbt + ", Dis: " + dist + " tempSpeed" + speedAvg);
        boolean isConnection = AppUtil.isConnection();
        if (isConnection) {
            PreferenceKeeper.getInstance().setShowSyncTick(true);
            // Disconnect the currently connected Ido device
            if (BLEManager.isConnected()) {
                BLEManager.disConnect();
            }

            // A nonzero heart rate is saved as its own record before the main record. If that save
            // fails, only a snackbar is shown and the main save still runs.
            if (hbt != null && hbt != 0) {
                boolean save = addExercise(deviceId, null, hbt, null, null, null,
                        null, null, null);
                if (!save) showSnackbar(getString(R.string.no_data_available));
            }
            boolean saveData = addExercise(deviceId, cal, null, dist, steps, null, null, time, speedAvg);
            // A failed main save clears the sync tick set just above, shows a snackbar and closes
            // the screen. The last-synced-device bookkeeping below is then skipped.
            if (!saveData) {
                PreferenceKeeper.getInstance().setShowSyncTick(false);
                showSnackbar(getString(R.string.no_data_available));
                finish();
                return;
            }

            // Index 1 (Fitbit) or 6 (band, while connected) stays the last synced device
            if (lastSyncDeviceIndex == 1 ||
                    (lastSyncDeviceIndex == 6
                            && BLEManager.isConnected())) {
                LoggerReport.addLoggerFile("Data Sync Previously set to FITBIT Or BAND, So last syn device will remain same");
            } else {
                // In every other case index 4 is recorded. The profile's last synced device id is
                // changed and saved only when a device record with own id "rpm_fitness" exists.
                User user = PreferenceKeeper.getInstance().getUser();
                UserProfile userProfile = user.userProfile;
                if (deviceInfo != null) {
                    userProfile.lastSyncedDeviceId = deviceInfo._id;
                    PreferenceKeeper.getInstance().saveUser(user);
                }
                PreferenceKeeper.getInstance().addLastSyncDeviceIndex(4);
            }
        } else {
            // The lambda below can only capture effectively final variables, and cal, dist and hbt
            // are reassigned above. They are therefore copied into final locals first. Steps and
            // average speed are not part of the offline save.
            String finalDeviceId = deviceId;
            Double finalCal = cal;
            Double finalDist = dist;
            Double finalHbt = hbt;
            DialogUtils.showAlert(this,
                    getString(R.string.app_name),
                    getString(R.string.saving_offline_treadmill_exercise),
                    getString(R.string.yes),
                    getString(R.string.no),
                    positiveResponse -> {
                        // Only a yes answer stores the session offline and closes the screen. A no
                        // answer leaves the activity open, and the data is not saved.
                        if (positiveResponse) {
                            AppUtil.offlineTreadmillData(finalDeviceId, finalCal, finalDist,
                                    null, finalHbt, time);
                            finish();
                        }
                    });
        }
    }

    /**
     * The two branches mirror each other: disabled controls are dimmed to 0.2 alpha and enabled
     * ones restored to 1.0. Starting also disables the pause control.
     */
    private void setSpeedEnable() {
        if (!EsLinkerServiceConstant.isStart) {
            cRippleSpeedMinus.setEnabled(false);
            cRippleSpeedPlus.setEnabled(false);
            buttonSpeedByTwo.setEnabled(false);
            buttonSpeedByFour.setEnabled(false);
            buttonSpeedBySix.setEnabled(false);
            buttonSpeedByEight.setEnabled(false);
            buttonSpeedByTwo.setAlpha(0.2f);
            buttonSpeedByFour.setAlpha(0.2f);
            buttonSpeedBySix.setAlpha(0.2f);
            buttonSpeedByEight.setAlpha(0.2f);
            linearSpeed.setAlpha(0.2f);
            clSpeedButtonContainer.setAlpha(0.2f);
        } else {
            cRipplePause.setEnabled(false);
            cRippleSpeedMinus.setEnabled(true);
            cRippleSpeedPlus.setEnabled(true);
            buttonSpeedByTwo.setEnabled(true);
            buttonSpeedByFour.setEnabled(true);
            buttonSpeedBySix.setEnabled(true);
            buttonSpeedByEight.setEnabled(true);
            buttonSpeedByTwo.setAlpha(1.0f);
            buttonSpeedByFour.setAlpha(1.0f);
            buttonSpeedBySix.setAlpha(1.0f);
            buttonSpeedByEight.setAlpha(1.0f);
            linearSpeed.setAlpha(1.0f);
            clSpeedButtonContainer.setAlpha(1.0f);
        }
    }

    private void enableDisableIncline() {
        // When the device reports no incline support, the incline controls are disabled and their
        // layout removed with GONE, so they take no space.
        if (!EsLinkerServiceConstant.isInclineAvailable) {
            cRippleInclinePlus.setEnabled(false);
            cRippleInclineMinus.setEnabled(false);
            buttonInclineByTwo.setEnabled(false);
            buttonInclineByFour.setEnabled(false);
            buttonInclineBySix.setEnabled(false);
            buttonInclineByEight.setEnabled(false);
            linearIncline.setAlpha(0.2f);
            buttonInclineByTwo.setAlpha(0.2f);
            buttonInclineByFour.setAlpha(0.2f);
            buttonInclineBySix.setAlpha(0.2f);
            buttonInclineByEight.setAlpha(0.2f);
            linearLayoutIncline.setVisibility(View.GONE);
        } else {
            cRippleInclineMinus.setEnabled(true);
            cRippleInclinePlus.setEnabled(true);
            buttonInclineByTwo.setEnabled(true);
            buttonInclineByFour.setEnabled(true);
            buttonInclineBySix.setEnabled(true);
            buttonInclineByEight.setEnabled(true);
            linearIncline.setAlpha(1.0f);
            buttonInclineByTwo.setAlpha(1.0f);
            buttonInclineByFour.setAlpha(1.0f);
            buttonInclineBySix.setAlpha(1.0f);
            buttonInclineByEight.setAlpha(1.0f);
            linearLayoutIncline.setVisibility(View.VISIBLE);
        }

    }

    private final BroadcastReceiver commandSpeedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case "com.app.receive.speed":
                        break;
                    case "com.app.receive.slope":
                        // The incline panel's visibility follows the shared flag each time a slope
                        // broadcast arrives. In onCreate it is hidden whenever the launching
                        // intent carries extras.
                        if (EsLinkerServiceConstant.isInclineAvailable) {
                            clInclineUpDown.setVisibility(View.VISIBLE);
                        } else {
                            clInclineUpDown.setVisibility(View.GONE);
                        }
                        break;
                    case "com.app.treadmill.start.switch":
                        if (!EsLinkerServiceConstant.isStart) {
                            startStopCommand();
                        } else {
                            downCountHandler.sendEmptyMessageDelayed(3, 50);
                        }
                    break;
                    // The service signals here that the device is ready: the 500 ms command timer
                    // starts, the start button becomes usable and the spinner started in
                    // onServiceConnected is hidden. This arrival is what keeps the 20-second
                    // watchdog from showing its dialog.
                    case "com.app.bluetooth.treadmill.ACTION_TIMER_START":
                        startCommandTask();
                        tvStartStop.setEnabled(true);
                        tvStartStop.setAlpha(1.0f);
                        hideProgressBar();
                        break;
                    case "com.app.bluetooth.treadmill.ACTION_DISCONNECT_SWITCH":
                        LoggerReport.addLoggerFile("OneFitPlusEsLinkerControlActivity ACTION_START_SWITCH  ACTION_START_SWITCH");
                        // The disconnect switch only acts when no session is running. It then
                        // syncs and resets the session data and offers to reconnect.
                        if (!EsLinkerServiceConstant.isStart) {
                            startStopCommand();
                            disConnectionAlert();
                        }
                        break;
                }
            } else {
                LoggerReport.addLoggerFile("EzLinkerControlActivity : action = empty");
            }
        }
    };

    private final BroadcastReceiver refreshDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Locale locale = Locale.getDefault();
            if ("com.app.base.data".equals(action)) {
                try {
                    // Heart rate is read from the shared statics, while time, distance and
                    // calories come from the intent extras with 0 as default. The local activeTime
                    // string shadows the field and is used only for display.
                    heartRate = EsLinkerServiceConstant.heartRate;
                    activeTime = intent.getIntExtra("activetime", 0);
                    String minute = intent.getStringExtra("minute");
                    String second = intent.getStringExtra("second");
                    String activeTime = minute + ":" + second;
                    distance = intent.getFloatExtra("distance", 0);
                    calorie = intent.getIntExtra("calorie", 0);

                    tvTimeTracker.setText(activeTime);
                    // The displayed distance is the received value divided by 1000 with two
                    // decimals, for example 1500 shows as "1.50". Any exception while filling
                    // views is caught here so the other actions below are still checked.
                    tvDistance.setText(String.format(locale, "%.2f",
                            distance / 1000));
                    progressBarCalorie.setProgress(calorie);
                    tvCalorieData.setText(String.valueOf(calorie));
                    tvSpeed.setText(EsLinkerServiceConstant.getSpeed());
                    textViewInclineValue.setText(String.valueOf(EsLinkerServiceConstant.incline));
                    tvHeartRate.setText(String.valueOf(EsLinkerServiceConstant.heartRate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The first disconnect disables the start button and shows the reconnect alert.
            // Further disconnect broadcasts are ignored until a connection broadcast resets the
            // flags.
            if ("com.app.treadmill.disconnected".equals(action) && !connectionCalled) {
                connectionCalled = true;
                connectionDeviceCalled = true;
                tvStartStop.setEnabled(false);
                tvStartStop.setAlpha(0.2f);
                disConnectionAlert();
            }
            if ("com.app.bluetooth.treadmill.ACTION_CONNECTED".equals(action) && connectionDeviceCalled) {
                connectionDeviceCalled = false;
                // A reconnect after power-on is delayed 10 s by handlePowerOnCase, and
                // connectionCalled is cleared so a later disconnect alerts again.
                handlePowerOnCase();
                connectionCalled = false;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        changeButtonStatus();
        // Both are unregistered in onPause, so data broadcasts while paused are missed.
        registerReceiver(commandSpeedReceiver, commandSpeedIntentFilter());
        registerReceiver(refreshDataReceiver, refreshDataIntentFilter());
        // Unregistering before registering means a resume without an onStop in between does not
        // leave mReceiver registered twice, which would deliver each push twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,
                new IntentFilter("treadmill_operate"));
    }

    @Override
    protected void onPause() {
        if (commandSpeedReceiver != null) {
            unregisterReceiver(commandSpeedReceiver);
        }
        if (refreshDataReceiver != null) {
            unregisterReceiver(refreshDataReceiver);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        // While a session runs, leaving is blocked and the user is asked to turn off the device
        // first.
        if (!EsLinkerServiceConstant.isStart)
            super.onBackPressed();
        else
            showSnackbar(R.string.turn_off_device);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        if (!EsLinkerServiceConstant.isStart)
            super.onBackPressed();
        else
            showSnackbar(R.string.turn_off_device);
    }

    @Override
    public void onInit(int i) {

    }

    /**
     * Showing speech input dialog
     */
    private void promptSpeechInput() {
        // The free-form recognizer uses the device's default locale, so the command phrases
        // compared in onActivityResult must match that language.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.message_say_something));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            AppUtil.showToast(getString(R.string.error_message_not_support_speech_input));
        }
    }

    /**
     * Receiving speech input
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first, most likely transcript is checked. The groups are tried in
                    // order start, stop, speed up, speed down, and the first phrase contained in
                    // the text wins. Voice speed commands move one step through onSpeedPlus or
                    // onSpeedMinus.
                    if (result != null) {
                        if (result.get(0).contains(getString(R.string.cmd_start_treadmill)) || result.get(0)
                                .contains(getString(R.string.cmd_start2_treadmill)) || result.get(0)
                                .contains(getString(R.string.cmd_start_the_treadmill)) || result.get(0)
                                .contains(getString(R.string.cmd_start_the2_treadmill))) {
                            startTreadmill();
                        } else if (result.get(0).contains(getString(R.string.cmd_stop_treadmill)) || result.get(0)
                                .contains(getString(R.string.cmd_stop2_treadmill)) || result.get(0)
                                .contains(getString(R.string.cmd_stop_the_treadmill)) || result.get(0)
                                .contains(getString(R.string.cmd_stop_the2_treadmill))) {
                            stopTreadmill();
                        } else if (result.get(0).contains(getString(R.string.cmd_speed_up_treadmill)) || result.get(0)
                                .contains(getString(R.string.cmd_speed_up2_treadmill)) || result.get(0)
                                .contains(getString(R.string.cmd_speed_increase_speed)) || result.get(0)
                                .contains(getString(R.string.cmd_speed_increase_speed_c))) {
                            onSpeedPlus();
                        } else if (result.get(0).contains(getString(R.string.cmd_speed_down_treadmill)) || result.get(0)
                                .contains(getString(R.string.cmd_speed_down2_treadmill)) || result.get(0)
                                .contains(getString(R.string.cmd_decrease_speed)) || result.get(0)
                                .contains(getString(R.string.cmd_decrease_speed2))) {
                            onSpeedMinus();
                        }
                    } else {
                        LoggerReport.addLoggerFile("EsLinkerControlActivity : REQ_CODE_SPEECH_INPUT : result = null");
                    }
                }
                break;
        }
    }

    private void increaseDecreaseSpeedDynamic(int tempSpeed) {
        // Only the upper bound is checked, and the value replaces the current speed. The preset
        // buttons and push commands both go through here.
        if (tempSpeed <= EsLinkerServiceConstant.MAX_SPEED) {
            EsLinkerServiceConstant.speed = tempSpeed;
            EsLinkerServiceConstant.change = true;
            LoggerReport.addLoggerFile("SPEED DYNAMIC : " + EsLinkerServiceConstant.speed);
        } else {
            Toast.makeText(this, "Maximum Speed", Toast.LENGTH_SHORT).show();
        }
    }

    private void increaseDecreaseInclineDynamic(int tempIncline) {
        // Same rule as speed: the incline is replaced, not added to, when it does not exceed
        // MAX_INCLINE.
        if (tempIncline <= EsLinkerServiceConstant.MAX_INCLINE) {
            EsLinkerServiceConstant.incline = tempIncline;
            EsLinkerServiceConstant.change = true;
            LoggerReport.addLoggerFile("RPM Fitness INCLINE + : " + EsLinkerServiceConstant.incline);
        } else {
            Toast.makeText(this, "Maximum incline", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receiver to perform treadmill operation
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Pushes are handled only when both the push type and the action are present, and only
            // while voice control is off.
            final String tag = intent.getStringExtra("push_type");
            final String intentType = intent.getAction();
            int tempSpeed = intent.getIntExtra("push_type_speed", 0);
            if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(intentType)) return;

            if ("treadmill_operate".equals(intentType) && !isVoiceSpeakEnable) {
                // The push type is a numeric code: 11 starts, 12 stops, 13 and 14 change speed,
                // and 15 and 16 change incline. A nonzero "push_type_speed" is divided by 10 and
                // set directly; for example 400 becomes 40. Otherwise the call moves a single step
                // up or down.
                switch (Integer.parseInt(tag)) {
                    case 11:
                        startTreadmill();
                        break;
                    case 12:
                        stopTreadmill();
                        break;
                    case 13:
                        if (tempSpeed != 0) {
                            tempSpeed = tempSpeed / 10;
                            increaseDecreaseSpeedDynamic(tempSpeed);
                        } else
                            onSpeedPlus();
                        break;
                    case 14:
                        if (tempSpeed != 0) {
                            tempSpeed = tempSpeed / 10;
                            increaseDecreaseSpeedDynamic(tempSpeed);
                        } else
                            onSpeedMinus();
                        break;
                    case 15:
                        if (tempSpeed != 0) {
                            tempSpeed = tempSpeed / 10;
                            increaseDecreaseInclineDynamic(tempSpeed);
                        } else
                            onInclinePlus();
                        break;
                    case 16:
                        if (tempSpeed != 0) {
                            tempSpeed = tempSpeed / 10;
                            increaseDecreaseInclineDynamic(tempSpeed);
                        } else
                            onInclineMinus();
                        break;
                }
            }
        }
    };

    private void handleSearchDevice() {
        // After 20 s the spinner is hidden. If the start button is still disabled because no
        // ACTION_TIMER_START arrived, a dialog explains the connection issue and its button closes
        // the screen.
        handlerProgress.postDelayed(() -> {
            hideProgressBar();
            if (!tvStartStop.isEnabled()) {
                DialogUtils.showAlert(this,
                        getString(R.string.app_name),
                        getString(R.string.connection_issue_dialog_header),
                        getString(R.string.ok),
                        "",
                        response -> {
                            finish();
                        });
            }
        }, 20000);
    }

    public void disConnectionAlert() {
        // The positive button disables start again and attempts a reconnect. Cancel only dismisses
        // the dialog, leaving the start button as it was.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.connection_lost_dialog_header))
                .setPositiveButton("Ok", (dialog, i) -> {
                    tvStartStop.setEnabled(false);
                    tvStartStop.setAlpha(0.2f);
                    reConnectDevice();
                    dialog.dismiss();
                })
                .setNegativeButton("Cancel", (dialog, i) -> dialog.dismiss())
                .show();
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog's buttons exist only after show(), so their colors are set afterwards.
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(AppUtil.getColor(R.color.colorBlack));
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(AppUtil.getColor(R.color.colorBlack));
    }

    private void reConnectDevice() {
        // Reuses the already bound service. A failed initialize returns silently, so no watchdog
        // is armed and the start button stays disabled.
        if (!EsLinkerServiceConstant.bluetoothLeService.initialize())
            return;

        try {
            boolean result = EsLinkerServiceConstant.bluetoothLeService.connect(EsLinkerServiceConstant.mapAddressOfEsLinker);
            if (result) {
                // A successful connect request clears the shared fault code and marks the device
                // connected right away. It then re-arms the 20-second watchdog and queues the
                // start label after 100 ms.
                EsLinkerServiceConstant.faultCode = 0;
                EsLinkerServiceConstant.isConnected = true;
                handleSearchDevice();
                handlerConnect.removeCallbacks(runnableConnect);
                handlerConnect.postDelayed(runnableConnect, 100);
            } else {
                Toast.makeText(this, getString(R.string.device_is_not_connected), Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (Exception e) {
            LoggerReport.addLoggerFile("RPM Fitness mServiceConnection execption : " + e.getLocalizedMessage());
        }
    }

    private void handlePowerOnCase() {
        // Waits 10 s after the device reports connected again before hiding the spinner and
        // reconnecting. The delay is cleared in onDestroy.
        powerOnDelayHandler.postDelayed(() -> {
            hideProgressBar();
            reConnectDevice();
        }, 10000);
    }
}
