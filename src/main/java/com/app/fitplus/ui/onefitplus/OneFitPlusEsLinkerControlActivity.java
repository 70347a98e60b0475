/*
 * Runs a live workout screen that drives a treadmill-style device through a bound Bluetooth
 * service, on top of a parent live-video activity. onCreate binds EsLinkerService; on connect it
 * asks the service to reach the stored device address and starts a 20-second watchdog. A
 * timer-start broadcast enables the start button and starts a 500 ms command timer. Pressing start
 * runs a 3-2-1 countdown before the run begins and a 1-second refresh timer starts. Speed and
 * incline changes, from touch or pushed commands, go only into the static fields of
 * EsLinkerServiceConstant, which this class shares with the service and timer tasks. Data
 * broadcasts fill the on-screen stats and the fields that stopping later syncs.
 */
package com.app.fitplus.ui.onefitplus;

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
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.device.device2.service.EsLinkerService;
import com.app.fitplus.ui.device.device2.timer.ControlTimerTask;
import com.app.fitplus.ui.device.device2.timer.RefreshDataTimerTask;
import com.app.fitplus.ui.device.device2.utils.EsLinkerServiceConstant;
import com.app.fitplus.ui.home.service.activities.LiveSessionFeedbackActivity;
import com.app.fitplus.ui.home.service.leaderboard.LbUtils;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;

import java.util.Locale;
import java.util.Timer;

public class OneFitPlusEsLinkerControlActivity extends OneFitPlusLiveYoutubeActivity {

    private final int REQ_CODE_SPEECH_INPUT = 100;
    private TextToSpeech textToSpeech;
    /**
     * Last distance from the data broadcast, in the broadcast's own unit; the screen and the sync
     * both divide it by 1000.
     */
    private float distance;
    /**
     * Filled from the data broadcast and read by syncEsLinkerData when the run stops; zero calorie
     * or heart rate is sent as null.
     */
    private int calorie, heartRate, activeTime;
    private static final String TAG = OneFitPlusEsLinkerControlActivity.class.getSimpleName();
    /**
     * connectionCalled stops repeated disconnect broadcasts from stacking alerts;
     * connectionDeviceCalled lets a later connected broadcast trigger a reconnect only after a
     * disconnect was seen.
     */
    private boolean connectionCalled, connectionDeviceCalled;
    /**
     * Each timer is paired with its task; both are cancelled and rebuilt on every restart, because
     * a TimerTask cannot be scheduled twice.
     */
    private RefreshDataTimerTask mRefreshTask;
    private Timer mRefreshTimer;
    private Timer mCommandTimer;
    private ControlTimerTask mCommandTimerTask;


    /**
     * Main-thread handler shared by runnableConnect and the leaderboard runnableUpdateData, so UI
     * updates from both run on the UI thread.
     */
    private final Handler handlerConnect = new Handler(Looper.getMainLooper());
    /**
     * Resets the button label to start after a connect; it does not enable the button, which stays
     * disabled until the timer-start broadcast arrives.
     */
    private final Runnable runnableConnect = () -> {
        if (deviceControlsBinding.tvStartStop != null) {
            deviceControlsBinding.tvStartStop.setText(getString(R.string.start));
        }
        LoggerReport.addLoggerFile(TAG + " runnableConnect  runnableConnect");
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Assigned before super.onCreate so the field is already set while the parent's onCreate
        // runs.
        deviceInfo = DBManager.getDeviceByOwnId("rpm_fitness");
        super.onCreate(savedInstanceState);
        setToolbar(getString(com.app.fitplus.R.string.fitness_rpm));

        // Keeps the display on for the whole session, since the workout can run long without any
        // touch.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.getInt("is_from_device");
                session = (HomeVideoSession) getIntent().getSerializableExtra("model");
                // The pause control is hidden only when the launching intent carries extras.
                deviceControlsBinding.circleRipplePause.setVisibility(View.GONE);
            }
        }

        // Start stays disabled and dimmed to 20% until the service reports the timer started or a
        // reconnect finishes.
        deviceControlsBinding.tvStartStop.setEnabled(false);
        deviceControlsBinding.tvStartStop.setAlpha(0.2f);
        // Clears speed, incline and counters left in the shared static state by any earlier
        // session before the service is bound.
        resetAllData();
        initBleService();
        LoggerReport.addLoggerFile("Launch RPM Fitness does not support incline");
        initListener();
    }

    private void initListener() {
        deviceControlsBinding.tvStartStop.setOnClickListener(v -> {
            // Blocks a quick second tap, which would otherwise toggle start and stop twice.
            AppUtil.preventTwoClick(v);
            FAManager.addEvent(TAG, "OFPLive_On_Start_Stop_Button_Click_Device_Control_Panel");
            onStartAndStopDevice();
        });

        // A touch listener rather than a click listener, so that holding the button keeps stepping
        // speed until the finger lifts or the gesture is cancelled.
        deviceControlsBinding.circleRippleSpeedPlus.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mAutoIncrement = true;
                    // The first step happens 500 ms after the press, not at once; each later step
                    // follows 500 ms after the one before.
                    increment();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mAutoIncrement = false;
                    // Returning true on every event keeps the touch sequence with this view, so
                    // the UP or CANCEL that stops the repeat is delivered here.
                    return true;
                }
                return true;
        });
        deviceControlsBinding.circleRippleSpeedMinus.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mAutoDecrement = true;
                    decrement();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mAutoDecrement = false;
                    return true;
                }
                return true;
        });
        // Incline uses plain clicks, one step per tap, with no hold-to-repeat.
        deviceControlsBinding.circleRippleInclinePlus.setOnClickListener(v-> onInclinePlus());
        deviceControlsBinding.circleRippleInclineMinus.setOnClickListener(v-> onInclineMinus());
    }

    /**
     * Re-posts itself every 500 ms while mAutoIncrement is true; for example, holding for about
     * 1.6 s gives three steps, at 0.5, 1.0 and 1.5 s.
     */
    public void increment() {
        // A new Handler with no Looper argument binds to the calling thread's looper, here the UI
        // thread from the touch listener.
        new Handler().postDelayed(()-> {
                    onSpeedPlus();
                    if (mAutoIncrement) { increment(); }
                }, 500);
    }

    public void decrement() {
        new Handler().postDelayed(()-> {
                    onSpeedMinus();
                    if (mAutoDecrement) { decrement(); }
                }, 500);
    }

    /**
     * Same repeating pattern as increment, but for incline at a 1-second interval; it reads the
     * same mAutoIncrement flag as speed.
     */
    public void incrementIncline() {
        new Handler().postDelayed(()-> {
            onInclinePlus();
            if (mAutoIncrement) {
                incrementIncline();
            }
        }, 1000);
    }

    public void decrementIncline() {
        new Handler().postDelayed(()-> {
            onInclineMinus();
            if (mAutoDecrement) {
                decrementIncline();
            }
        }, 1000);
    }

    /**
     * Raises the shared target speed by one unit up to MAX_SPEED and sets change so the new value
     * is marked as pending for the device; at the limit only a toast appears.
     */
    public void onSpeedPlus () {
        if (EsLinkerServiceConstant.speed < EsLinkerServiceConstant.MAX_SPEED) {
            EsLinkerServiceConstant.speed++;
            EsLinkerServiceConstant.change = true;
            LoggerReport.addLoggerFile("RPM Fitness speed+ : " + EsLinkerServiceConstant.speed);
        } else {
            Toast.makeText(OneFitPlusEsLinkerControlActivity.this, "Maximum Speed", Toast.LENGTH_SHORT).show();
        }
    }
    public void onSpeedMinus ()
    {
        // Lowers speed down to MIN_SPEED; at the floor it does nothing and shows no message.
        if (EsLinkerServiceConstant.speed > EsLinkerServiceConstant.MIN_SPEED) {
            EsLinkerServiceConstant.speed--;
            EsLinkerServiceConstant.change = true;
            LoggerReport.addLoggerFile("RPM Fitness speed- : " + EsLinkerServiceConstant.speed);
        }
    }

    /**
     * Steps incline by one up to MAX_INCLINE, raising the same change flag used for speed.
     */
    public void onInclinePlus ()
    {
        if (EsLinkerServiceConstant.incline < EsLinkerServiceConstant.MAX_INCLINE)
        {
            EsLinkerServiceConstant.incline++;
            EsLinkerServiceConstant.change = true;

            LoggerReport.addLoggerFile("INCLINE + : " + EsLinkerServiceConstant.incline);


        } else {
            Toast.makeText(OneFitPlusEsLinkerControlActivity.this, "Maximum incline", Toast.LENGTH_SHORT).show();
        }
    }

    public void onInclineMinus ()
    {
        // Below MIN_INCLINE nothing changes and no message is shown.
        if (EsLinkerServiceConstant.incline > EsLinkerServiceConstant.MIN_INCLINE)
        {
            EsLinkerServiceConstant.incline--;
            EsLinkerServiceConstant.change = true;
            LoggerReport.addLoggerFile("INCLINE - : " + EsLinkerServiceConstant.incline);
        }
    }

    /**
     * Handles control events from the service: slope support, hardware start switch, disconnect
     * switch and timer start; the speed action is only logged.
     */
    private final BroadcastReceiver commandSpeedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A null or empty action cannot be switched on, so it is logged and ignored.
            if (TextUtils.isEmpty(action)) {
                LoggerReport.addLoggerFile("EzLinkerControlActivity : action = empty");
                return;
            }

            switch (action) {
                case "com.app.receive.speed":
                    LoggerReport.addLoggerFile(TAG + " ACTION_RECEIVE_SPEED   ACTION_RECEIVE_SPEED");
                    break;
                case "com.app.receive.slope":
                    LoggerReport.addLoggerFile(TAG + " ACTION_RECEIVE_SLOPE   ACTION_RECEIVE_SLOPE");
                    // The incline controls and the incline data field are shown or hidden
                    // together, based on whether the device reports incline support.
                    if (EsLinkerServiceConstant.isInclineAvailable) {
                        deviceControlsBinding.clInclineButtonsContainer.setVisibility(View.VISIBLE);
                        deviceControlsBinding.tvIncline.setVisibility(View.VISIBLE);
                        deviceControlsBinding.cardViewIncline.setVisibility(View.VISIBLE);
                        exerciseDataBinding.clIncline.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        LoggerReport.addLoggerFile(TAG + " ACTION_RECEIVE_SLOPE else  ACTION_RECEIVE_SLOPE else");

                        deviceControlsBinding.clInclineButtonsContainer.setVisibility(View.GONE);
                        deviceControlsBinding.tvIncline.setVisibility(View.GONE);
                        deviceControlsBinding.cardViewIncline.setVisibility(View.GONE);
                        exerciseDataBinding.clIncline.setVisibility(View.GONE);

                    }
                    break;
                case "com.app.treadmill.start.switch": {
                    LoggerReport.addLoggerFile(TAG + " ACTION_START_SWITCH  ACTION_START_SWITCH");

                    // When no run is active, the hardware switch syncs the last data and resets
                    // state; when a run is active, it begins the same countdown as the start
                    // button.
                    if (!EsLinkerServiceConstant.isStart) {
                        OneFitPlusEsLinkerControlActivity.this.startStopCommand();
                    }
                    else
                    {

                        isDeviceStopped = false;
                        // Message 3 starts the countdown: 3, 2 and 1 each show for one second
                        // before message 0 starts the run, about 3.05 s in total.
                        downCountHandler.sendEmptyMessageDelayed(3, 50);
                    }

                }
                break;
                case "com.app.bluetooth.treadmill.ACTION_DISCONNECT_SWITCH": {
                    LoggerReport.addLoggerFile(TAG + " ACTION_START_SWITCH  ACTION_START_SWITCH");

                    // Only when no run is active does the disconnect switch sync data and then
                    // show the disconnection dialog.
                    if (!EsLinkerServiceConstant.isStart) {
                        OneFitPlusEsLinkerControlActivity.this.startStopCommand();
                        OneFitPlusEsLinkerControlActivity.this.disConnectionAlert();
                    }
                }
                break;
                case "com.app.bluetooth.treadmill.ACTION_TIMER_START":
                    // The service's timer start marks the device as ready, so the command loop
                    // begins and the start button becomes usable.
                    startCommandTask();
                    hideProgressBar();
                    deviceControlsBinding.tvStartStop.setEnabled(true);
                    deviceControlsBinding.tvStartStop.setAlpha(1.0f);
                    break;
            }
        }
    };

    /**
     * Action strings must match the ones the service broadcasts; registered in onResume.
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

    private void initBleService() {
        Intent gattServiceIntent = new Intent(this, EsLinkerService.class);
        // BIND_AUTO_CREATE creates the service if needed; the returned boolean only says whether
        // binding was accepted, and the connection itself arrives later in mServiceConnection.
        boolean isConnect = bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        if (isConnect) {
            LoggerReport.addLoggerFile("RPM Fitness service connected");
        } else {
            LoggerReport.addLoggerFile("RPM Fitness service not connected");
        }
    }

    private void startCommandTask() {
        LoggerReport.addLoggerFile(TAG + " startCommandTask  startCommandTask");

        // Any earlier command timer is cancelled first, so repeated timer-start broadcasts leave
        // only one loop running.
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
        // First run after 10 ms, then every 500 ms at a fixed rate on the Timer's own background
        // thread, not the UI thread.
        mCommandTimer.scheduleAtFixedRate(mCommandTimerTask, 10, 500);
    }

    private void startRefreshTask() {
        if (mRefreshTask != null) {
            mRefreshTask.cancel();
            mRefreshTask = null;
        }
        if (mRefreshTimer != null) {
            mRefreshTimer.cancel();
            mRefreshTimer = null;
        }
        // The refresh task gets this activity and runs every second; it is started only when the
        // countdown reaches zero.
        mRefreshTask = new RefreshDataTimerTask(this);
        mRefreshTimer = new Timer();
        mRefreshTimer.scheduleAtFixedRate(mRefreshTask, 10, 1000);
    }

    /**
     * Resets only the shared static state, not this activity's own calorie, distance, heart rate
     * and active time fields.
     */
    private void resetAllData() {

        EsLinkerServiceConstant.calorie = 0;
        EsLinkerServiceConstant.distance = 0f;
        EsLinkerServiceConstant.speed = EsLinkerServiceConstant.MIN_SPEED;
        EsLinkerServiceConstant.incline = EsLinkerServiceConstant.MIN_INCLINE;
        // The elapsed-second counter is a static on the refresh task, so it survives across task
        // instances and must be zeroed here.
        RefreshDataTimerTask.mCountSecond = 0;
        EsLinkerServiceConstant.heartRate = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The connection field is set to null in onServiceDisconnected, and this check then skips
        // the unbind.
        if (mServiceConnection != null) {
            unbindService(mServiceConnection);
        }
        // Drops the Bluetooth link and releases the service's resources held in the shared static
        // field.
        if (EsLinkerServiceConstant.bluetoothLeService != null) {
            EsLinkerServiceConstant.bluetoothLeService.disconnect();
            EsLinkerServiceConstant.bluetoothLeService.close();
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        // Timers are cancelled so their background threads stop once the activity is gone.
        if (mRefreshTimer != null) {
            mRefreshTimer.cancel();
            mRefreshTimer = null;
        }
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
            mCommandTimer = null;
        }

    }

    /**
     * Drives the start countdown. Each of messages 3, 2 and 1 shows its own number and queues the
     * next lower one a second later; 0 starts the run.
     */
    private final Handler downCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    deviceControlsBinding.tvStartStop.setText(getString(R.string.stop));
                    // isStart is set here, at the end of the countdown, not when start is pressed,
                    // so stop is only possible after the countdown.
                    EsLinkerServiceConstant.isStart = true;
                    deviceControlsBinding.tvStartStop.setEnabled(true);
                    deviceControlsBinding.tvStartStop.setAlpha(1.0f);
                    setSpeedEnable();
                    startRefreshTask();
                    enableDisableIncline();
                    LoggerReport.addLoggerFile("RPM Fitness Start handler");
                    // The leaderboard update is removed before it is posted again, so repeated
                    // starts do not queue several copies.
                    handlerConnect.removeCallbacks(runnableUpdateData);
                    handlerConnect.postDelayed(runnableUpdateData, lbMetaDataResponse.leaderBoardInterval);
                    // The covered distance starts from the session's stored value rather than from
                    // zero.
                    coveredDistance = coveredDistanceFromSession;

                    break;
                case 1:
                    deviceControlsBinding.tvStartStop.setText(String.valueOf(msg.what));
                    downCountHandler.sendEmptyMessageDelayed(0, 1000);
                    break;
                case 2:
                    deviceControlsBinding.tvStartStop.setText(String.valueOf(msg.what));
                    downCountHandler.sendEmptyMessageDelayed(1, 1000);
                    break;
                case 3:
                    deviceControlsBinding.tvStartStop.setText(String.valueOf(msg.what));
                    downCountHandler.sendEmptyMessageDelayed(2, 1000);
                    break;
            }
        }
    };

    /**
     * Receives periodic workout data and connection changes from the service and updates the
     * stats, coins and reconnect flow.
     */
    private final BroadcastReceiver refreshDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LoggerReport.addLoggerFile("RPM Fitness BroadcastReceiver : " + "BroadcastReceiver");
            final String action = intent.getAction();
            Locale locale = Locale.getDefault();
            if ("com.app.base.data".equals(action)) {
                try {
                    lbRuntime = intent.getIntExtra("activetime",0);
                    // The leaderboard gets distance divided by 1000, while the local distance
                    // field keeps the raw value for the later sync.
                    lbDistance = intent.getFloatExtra("distance",0)/1000;
                    // Speed comes from the shared state as a string, not from the broadcast; a
                    // string that will not parse throws and is caught below.
                    lbSpeed = Float.parseFloat(EsLinkerServiceConstant.getSpeed());
                    lbCalories = intent.getIntExtra("calorie",0);

                    heartRate = EsLinkerServiceConstant.heartRate;
                    activeTime = intent.getIntExtra("activetime",0);

                    // Built from two string extras, for example "12" and "05" give "12:05".
                    String timeString = intent.getStringExtra("minute")+ ":"
                            +intent.getStringExtra("second");
                    distance = intent.getFloatExtra("distance",0);
                    calorie = intent.getIntExtra("calorie",0);
                    LoggerReport.addLoggerFile("OnefitplusEslinker Calories  "+calorie);
                    exerciseDataBinding.tvTimeTracker.setText(timeString);
                    // The raw distance is divided by 1000 and shown with two decimals, for example
                    // 1500 shows as "1.50".
                    exerciseDataBinding.tvDistanceData.setText(String.format(locale,"%.2f",distance/1000));
                    exerciseDataBinding.tvCalorieData.setText(String.valueOf(calorie));
                    exerciseDataBinding.tvSpeedData.setText(EsLinkerServiceConstant.getSpeed());

                    // Coins are counted only when the user's policy grants health-coin access, and
                    // each field on the way is null-checked.
                    if (user != null && user.policy != null
                            && user.policy.healthCoins != null && user.policy.healthCoins.access) {

                        double disValue =  (double) distance / 1000;
                        // At most one coin per broadcast, once distance has grown by
                        // activityValueTread since the last coin. For example, with a threshold of
                        // 0.5, going from 0.4 to 0.95 adds one coin and moves the mark to 0.95.
                        if (disValue - distanceLocal >=activityValueTread){
                            totalCoinsLocal++;
                            distanceLocal = disValue;
                            exerciseDataBinding.tvCoinsCount.setText(String.format("%.2f",Math.abs((float) totalCoinsLocal)));
                        }
                    }

                    exerciseDataBinding.inclineTarget.setText(String.valueOf(EsLinkerServiceConstant.incline));

                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerReport.addLoggerFile("RPM Fitness BroadcastReceiver exception: " + e.getLocalizedMessage());
                }
            }
            if ("com.app.treadmill.disconnected".equals(action)) {
                    // Repeated disconnect broadcasts show only one alert; the start button is
                    // disabled until a reconnect succeeds.
                    if (!connectionCalled) {
                        connectionCalled = true;
                        connectionDeviceCalled = true;
                        deviceControlsBinding.tvStartStop.setEnabled(false);
                        deviceControlsBinding.tvStartStop.setAlpha(0.2f);
                        disConnectionAlert();
                    }
            }

            // Device reports connected again after a disconnect: reconnect after a delay
            if ("com.app.bluetooth.treadmill.ACTION_CONNECTED".equals(action)) {
                    if (connectionDeviceCalled) {
                        connectionDeviceCalled = false;
                        handlePowerOnCase();
                        // connectionCalled is cleared only after the reconnect is scheduled, so a
                        // later disconnect can show the alert again.
                        connectionCalled = false;
                    }
            }
        }
    };

    /**
     * Receives local "treadmill_operate" commands. Codes 11 and 12 start and stop the run, 13 and
     * 14 change speed, and 15 and 16 change incline.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String operate_type = intent.getStringExtra("push_type");
            String action = intent.getAction();
            // An optional absolute value scaled by 10; zero means step by one instead of setting a
            // value.
            int type = intent.getIntExtra("push_type_speed", 0);
            if (operate_type != null && !TextUtils.isEmpty(operate_type) && action != null && !TextUtils.isEmpty(action)) {
                if ("treadmill_operate".equals(action)) {
                    // push_type holds a number sent as text.
                    switch (Integer.parseInt(operate_type)) {
                        case 11:
                            LoggerReport.addLoggerFile("RPM Fitness Start BroadcastReceiver " + "START_TREADMILL");
                            startTreadmill();
                            break;
                        case 12:
                            LoggerReport.addLoggerFile("RPM Fitness Start BroadcastReceiver " + "STOP_TREADMILL");
                            stopTreadmill();
                            break;
                        case 13:
                            LoggerReport.addLoggerFile("RPM Fitness Start BroadcastReceiver "+ "INCREASE_SPEED_TREADMILL");
                            if (type != 0) {
                                // Integer division drops the remainder, for example 65 becomes
                                // speed 6.
                                int speed = type / 10;
                                increaseDecreaseSpeedDynamic(speed);
                            } else {
                                onSpeedPlus();
                            }
                            break;
                        case 14:
                            LoggerReport.addLoggerFile("RPM Fitness Start BroadcastReceiver "+ "DECREASE_SPEED_TREADMILL");
                            if (type != 0) {
                                int speed = type / 10;
                                // Both 13 and 14 set the speed to the given value, so a value
                                // given with the command decides the new speed whichever code is
                                // used.
                                increaseDecreaseSpeedDynamic(speed);
                            } else {
                                onSpeedMinus();
                            }
                            break;
                        case 15:
                            LoggerReport.addLoggerFile("RPM Fitness Start BroadcastReceiver "+ "INCREASE_INCLINE_TREADMILL");
                            if (type != 0) {
                                int inclination = type / 10;
                                increaseDecreaseInclineDynamic(inclination);
                            } else {
                                onInclinePlus();
                            }
                            break;
                        case 16:
                            if (type != 0) {
                                int inclination = type / 10;
                                // As with speed, codes 15 and 16 with a value both set incline to
                                // it, for example 35 becomes incline 3.
                                increaseDecreaseInclineDynamic(inclination);
                            } else {
                                onInclineMinus();
                            }
                            break;
                    }
                }
            }
        }
    };

    /**
     * Of these actions, only base data, disconnected and ACTION_CONNECTED change anything in
     * refreshDataReceiver.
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

    /**
     * Toggles the run. Stopping syncs the data at once; starting only begins the countdown, and
     * only while the shared state says the device is connected.
     */
    public void onStartAndStopDevice() {
        LoggerReport.addLoggerFile(TAG + " onStartAndStopDeviceonStartAndStopDevice");

        if (EsLinkerServiceConstant.isStart) {
            // isStart is cleared before startStopCommand, which resets the rest of the shared
            // state.
            EsLinkerServiceConstant.isStart = false;
            startStopCommand();
            isDeviceStopped = true;
            // When the video has already ended, stopping moves straight to the feedback screen
            // with the session and closes this one.
            if (isVideoEnded){
                Bundle bundle = new Bundle();
                Intent intent = new Intent(this, LiveSessionFeedbackActivity.class);
                bundle.putSerializable("model", session);
                intent.putExtras(bundle);
                startActivity(intent);
                isFeedBackCalled = true;
                finish();
            }

        } else {
            LoggerReport.addLoggerFile(TAG + " onStartAndStopDevice else onStartAndStopDevice else");

            if (EsLinkerServiceConstant.isConnected) {
                isDeviceStopped = false;
                // Starting is deferred through the countdown; isStart and the refresh timer are
                // set up when it reaches zero.
                downCountHandler.sendEmptyMessageDelayed(3, 50);
            }
            else
            {
                showSnackbar("Device disconnected please connect and retry");
            }
        }
    }

    /**
     * Guarded so a repeated start command cannot flip a running session to stopped, since
     * onStartAndStopDevice toggles.
     */
    public void startTreadmill() {
        if (!EsLinkerServiceConstant.isStart) {
            LoggerReport.addLoggerFile(TAG + " startTreadmillstartTreadmill");

            onStartAndStopDevice();
        }
    }

    /**
     * Guarded so a repeated stop command cannot restart a stopped session.
     */
    public void stopTreadmill() {
        if (EsLinkerServiceConstant.isStart) {
            LoggerReport.addLoggerFile(TAG + " stopTreadmillstopTreadmill");

            onStartAndStopDevice();
        }
    }

    /**
     * The stored session is synced from this activity's own calorie, distance, heart rate and
     * active time fields, which the data broadcast fills in. The shared static values, which
     * supply the speed, are reset only after the sync.
     */
    private void startStopCommand() {
        deviceControlsBinding.tvStartStop.setText(getString(R.string.start));
        int lastSyncDevice = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
        // The return value is not used.
        PreferenceKeeper.getInstance().isShowSyncTick();
        syncEsLinkerData(lastSyncDevice);
        resetAllData();
    }


    /**
     * Sends the finished run to the server, or offers to save it offline. Zero values become null
     * so they are left out of the upload, while duration and speed are always sent.
     */
    private void syncEsLinkerData(int lastSyncDevice) {
        String deviceInfoId = null;
        if (deviceInfo != null)
            deviceInfoId = deviceInfo._id;
        String docId = deviceInfoId;
        Double cal = null, dis = null, hr = null;
        double tdis = 0.0;
        if (calorie != 0) {
            cal = (double) calorie;
        }

       // Active time in the broadcast's own unit, passed as the exercise duration.
       Double duration = (double) activeTime;


        // For example, a stored distance of 1464 gives dis2 = 1.464.
        double dis2 = distance / 1000f;
        if (dis2 != 0) {
            dis = dis2;
        }

        if (heartRate != 0) {
            hr = (double) heartRate;
        }

        if (dis != null && dis != 0) {
            // Scales the distance by 1000 / 0.732; with dis2 = 1.464 this gives 1464 / 0.732 =
            // 2000.
            tdis = (dis2)*1000 / 0.732;
        }

        // Read before resetAllData runs, so it still holds the run's last speed rather than the
        // minimum.
        double speed = Double.parseDouble(EsLinkerServiceConstant.getSpeed());

        LoggerReport.addLoggerFile("RPM Fitness Data : Cal: " + cal + ", Heart rate: " + hr + ", Dis: " + dis);

        if (AppUtil.isConnection()) {
            // The sync tick is set up front and cleared again only if the main upload fails.
            PreferenceKeeper.getInstance().setShowSyncTick(true);

            if (BLEManager.isConnected()) {
                BLEManager.disConnect();
            }

            // Heart rate goes in its own addExercise call with only the heart-rate argument set;
            // its failure shows a message but does not stop the main upload.
            if (hr != null && hr != 0) {
                if (!addExercise(docId, null, hr, null, null, null, null, null, null)) {
                    showSnackbar(getString(R.string.no_data_available));
                }
            }
            // A false result clears the tick, shows no data available and closes the screen
            // without changing the last sync device.
            if (!addExercise(docId, cal, null, dis, tdis, null, null, duration, speed)) {
                PreferenceKeeper.getInstance().setShowSyncTick(false);
                showSnackbar(getString(R.string.no_data_available));
                finish();
                return;
            }

            // An existing last sync device of 1, or of 6 while BLEManager reports a connection, is
            // kept; otherwise this device becomes the last synced one with index 4.
            if (lastSyncDevice == 1 ||
                    (lastSyncDevice == 6 && BLEManager.isConnected())) {
                LoggerReport.addLoggerFile("Data Sync Previously set to " +
                        "FITBIT Or BAND, So last syn device will remain same");
            } else {
                User user = PreferenceKeeper.getInstance().getUser();
                // getUser's result is used without a null check, so a stored user is needed on
                // this path.
                UserProfile userProfile = user.userProfile;
                if (deviceInfo != null) {
                    userProfile.lastSyncedDeviceId = deviceInfo._id;
                    PreferenceKeeper.getInstance().saveUser(user);
                }
                PreferenceKeeper.getInstance().addLastSyncDeviceIndex(4);
            }
        } else {
            // Final copies are needed because cal, dis and hr are reassigned above, so the lambda
            // below cannot capture them directly.
            String deviceInfoId1 = deviceInfoId;
            Double calFinal = cal;
            Double disFinal = dis;
            Double hrFinal = hr;
            DialogUtils.showAlert(this, getResources().getString(R.string.app_name),
                    getString(R.string.saving_offline_treadmill_exercise), getString(R.string.yes),
                    getString(R.string.no), aBoolean -> {
                        // Only yes saves offline and closes the screen; no leaves the activity
                        // open with nothing saved.
                        if (aBoolean) {
                            AppUtil.offlineTreadmillData(deviceInfoId1, calFinal, disFinal,
                                    null, hrFinal, duration);

                            finish();
                        }
                    });
        }
    }

    /**
     * Speed buttons are usable only while a run is active; while running, the pause control is
     * also disabled.
     */
    private void setSpeedEnable() {
        if (!EsLinkerServiceConstant.isStart) {
            deviceControlsBinding.circleRippleSpeedMinus.setEnabled(false);
            deviceControlsBinding.circleRippleSpeedPlus.setEnabled(false);
            LoggerReport.addLoggerFile(TAG + " setSpeedEnable  setSpeedEnable ");
            deviceControlsBinding.linearSpeed.setAlpha(0.2f);
            deviceControlsBinding.clSpeedButtonContainer.setAlpha(.2f);
        } else {
            deviceControlsBinding.circleRippleSpeedMinus.setEnabled(true);
            deviceControlsBinding.circleRippleSpeedPlus.setEnabled(true);
            deviceControlsBinding.circleRipplePause.setEnabled(false);
            LoggerReport.addLoggerFile(TAG + " setSpeedEnable else  setSpeedEnable else");

            deviceControlsBinding.linearSpeed.setAlpha(1.0f);
            deviceControlsBinding.clSpeedButtonContainer.setAlpha(1f);
        }
    }

    /**
     * Incline controls are enabled and shown only when the device reports incline support;
     * otherwise they are dimmed, but their visibility is left as it was.
     */
    private void enableDisableIncline() {
        if (!EsLinkerServiceConstant.isInclineAvailable) {
            deviceControlsBinding.circleRippleInclinePlus.setEnabled(false);
            deviceControlsBinding.circleRippleInclineMinus.setEnabled(false);
            deviceControlsBinding.linearIncline.setAlpha(.2f);
        } else
            {
            deviceControlsBinding.circleRippleInclineMinus.setEnabled(true);
            deviceControlsBinding.circleRippleInclinePlus.setEnabled(true);
            deviceControlsBinding.linearIncline.setAlpha(1.0f);
            deviceControlsBinding.clInclineButtonsContainer.setVisibility(View.VISIBLE);
            exerciseDataBinding.clIncline.setVisibility(View.VISIBLE);


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These receivers are unregistered in onPause to match this registration.
        registerReceiver(commandSpeedReceiver, commandSpeedIntentFilter());
        registerReceiver(refreshDataReceiver, refreshDataIntentFilter());
        // Unregistering first means a resume without a stop in between does not register mReceiver
        // twice and get each command twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("treadmill_operate"));

    }


    @Override
    protected void onPause() {
        // These fields are final and set at construction, so the checks always pass; the receivers
        // must match the registration in onResume.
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
         // The local command receiver stays active through onPause and is removed only in onStop,
         // so commands can still arrive while the screen is partly covered.
         if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }
    @Override
    public void onBackPressed() {
        // Leaving is blocked while a run is active; otherwise a confirm dialog leads to the
        // feedback screen instead of closing outright.
        if (!EsLinkerServiceConstant.isStart) {
            if (!isFinishing() && getBaseContext() != null){
                DialogUtils.showAlert(this, App.getInstance().getString(R.string.text_msg_exit_from_live_session),
                        aBoolean -> {
                            if (aBoolean) {
                                callFeedBackIntent();
                            }});
            } else {
                super.onBackPressed();
            }
        } else {
            showSnackbar(R.string.turn_off_device);
        }
    }

    /**
     * The toolbar back arrow skips the confirm dialog but keeps the same block while running.
     */
    @OnClick(R.id.ivBack)
    public void onBackClick() {
        if (!EsLinkerServiceConstant.isStart) {
            super.onBackPressed();
        } else {
            showSnackbar(R.string.turn_off_device);
        }
    }

    /**
     * Sets speed to the given value; only the upper limit is checked, and values above MAX_SPEED
     * show the maximum-speed toast.
     */
    private void increaseDecreaseSpeedDynamic(int speed) {
        if (speed <= EsLinkerServiceConstant.MAX_SPEED) {
            EsLinkerServiceConstant.speed = speed;
            EsLinkerServiceConstant.change = true;
            LoggerReport.addLoggerFile("SPEED DYNAMIC : " + EsLinkerServiceConstant.speed);
        } else {
            Toast.makeText(OneFitPlusEsLinkerControlActivity.this, "Maximum Speed", Toast.LENGTH_SHORT).show();
        }
    }

    private void increaseDecreaseInclineDynamic(int inclination)
    {
        // Both limits are checked; a value out of range on either side shows the maximum-incline
        // toast.
        if (inclination >= EsLinkerServiceConstant.MIN_INCLINE && inclination <= EsLinkerServiceConstant.MAX_INCLINE)
        {
            EsLinkerServiceConstant.incline = inclination;
            EsLinkerServiceConstant.change = true;
            LoggerReport.addLoggerFile("RPM Fitness INCLINE + : " + EsLinkerServiceConstant.incline);

        } else {
            Toast.makeText(OneFitPlusEsLinkerControlActivity.this, "Maximum incline", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Watchdog: 20 s after a connect attempt, if the start button is still disabled, it shows a
     * connection-issue dialog whose button closes the activity.
     */
    private void handleSearchDevice() {
        handlerProgress.postDelayed(() -> {
            hideProgressBar();
            if (!deviceControlsBinding.tvStartStop.isEnabled()) {
                if (getBaseContext() != null) {
                    DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.connection_issue_dialog_header), getString(R.string.ok), "", aBoolean -> finish());
                }
                // The expanded leaderboard panel is collapsed to its arrow so it does not sit over
                // the dialog.
                if (leaderbardWindowBinding != null && leaderbardWindowBinding.clControlsLeader.getVisibility() == View.VISIBLE) {
                    LbUtils.hideViewWithAmin(leaderbardWindowBinding.clControlsLeader);
                    LbUtils.showViewWithAnim(leaderbardWindowBinding.clArrowLb);

                }
            }
        }, 20000);

    }

    /**
     * Asks the user whether to reconnect. OK disables start and tries again, while Cancel leaves
     * the screen as it is, with start still disabled.
     */
    public void disConnectionAlert() {
        if (leaderbardWindowBinding != null && leaderbardWindowBinding.clControlsLeader.getVisibility() == View.VISIBLE) {
            LbUtils.hideViewWithAmin(leaderbardWindowBinding.clControlsLeader);
            LbUtils.showViewWithAnim(leaderbardWindowBinding.clArrowLb);

        }
        AlertDialog d = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.disconnection_dialog_message))
                .setPositiveButton("Ok", (dialog, which) -> {

                    deviceControlsBinding.tvStartStop.setEnabled(false);
                    deviceControlsBinding.tvStartStop.setAlpha(0.2f);
                    reConnectDevice();
                    dialog.dismiss();
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
        // Touching outside cannot dismiss the dialog, so one of its buttons must be chosen.
        d.setCanceledOnTouchOutside(false);
        // getButton returns the buttons only after show(), which is why the colours are set after
        // building.
        d.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(AppUtil.getColor(R.color.colorBlack));
        d.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(AppUtil.getColor(R.color.colorBlack));
    }

    /**
     * Reconnects through the already bound service. On success it clears the fault code, marks the
     * device connected, restarts the watchdog and resets the button label after 100 ms; on failure
     * it closes the screen.
     */
    private void reConnectDevice() {
        if (EsLinkerServiceConstant.bluetoothLeService.initialize()) {
            try {
                boolean isConnect = EsLinkerServiceConstant.bluetoothLeService.connect(EsLinkerServiceConstant.mapAddressOfEsLinker);
                if (isConnect) {
                    // Cleared here because the connect call just succeeded.
                    EsLinkerServiceConstant.faultCode = 0;
                    EsLinkerServiceConstant.isConnected = true;
                    handleSearchDevice();
                    handlerConnect.removeCallbacks(runnableConnect);
                    handlerConnect.postDelayed(runnableConnect, 100);

                } else {
                    Toast.makeText(OneFitPlusEsLinkerControlActivity.this, getString(R.string.device_is_not_connected), Toast.LENGTH_LONG).show();
                    finish();
                }

            } catch (Exception e) {
                // Exceptions are only logged, so the screen stays as it was.
                LoggerReport.addLoggerFile("RPM Fitness mServiceConnection execption : " +e.getLocalizedMessage());
            }
        }
    }

    /**
     * Waits 10 s after the device reports it is back before reconnecting, which gives it time
     * after powering on.
     */
    private void handlePowerOnCase() {
        powerOnDelayHandler.postDelayed(() -> {
            hideProgressBar();
            reConnectDevice();
        },10000);
    }

    /**
     * Binds the service into shared static state and makes the first connect attempt; losing the
     * service closes the screen.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // Stored statically so the timer tasks and the reconnect path reach the same service
            // instance.
            EsLinkerServiceConstant.bluetoothLeService = ((EsLinkerService.LocalBinder) service).getService();
            if (EsLinkerServiceConstant.bluetoothLeService.initialize()) {
                try {
                    boolean isConnect = EsLinkerServiceConstant.bluetoothLeService.connect(EsLinkerServiceConstant.mapAddressOfEsLinker);
                    LoggerReport.addLoggerFile("RPM Fitness ServiceConnection : " + isConnect);
                    if (isConnect) {
                        // The progress bar stays until the timer-start broadcast or the 20-second
                        // watchdog hides it.
                        showProgressBar();
                        handleSearchDevice();
                        handlerConnect.removeCallbacks(runnableConnect);
                        // Uses a 1.5 s delay here, against 100 ms on reconnect.
                        handlerConnect.postDelayed(runnableConnect, 1500);

                    } else {
                        Toast.makeText(OneFitPlusEsLinkerControlActivity.this, getString(R.string.device_is_not_connected), Toast.LENGTH_LONG).show();
                        finish();
                    }
                } catch (Exception e) {
                    LoggerReport.addLoggerFile("RPM Fitness mServiceConnection execption : "+e.getLocalizedMessage());
                    Log.d("AAA", "onServiceConnected: ");
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            finish();
            // Nulled so onDestroy skips the unbind once the service connection is gone.
            mServiceConnection = null;
        }
    };

}
