/*
 * Drives a Bluetooth treadmill from a live YouTube session screen: on-screen buttons and local
 * broadcasts with action treadmill_operate send start, stop, pause, speed and incline commands to
 * the FS_DEVICE taken from DeviceLayer. DeviceLayer reports back through the DeviceCallback
 * methods, which set isConnected and isRunningDevice, restyle the control panel, refresh the
 * readouts and keep the latest BLEDevice. Those flags gate the commands: start/stop needs
 * isConnected and speed steps need isRunningDevice. When the machine reports its stopping state,
 * syncFsData uploads the last readings or offers to save them offline.
 */
package com.app.fitplus.ui.onefitplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.device.device1.DeviceLayer;
import com.app.fitplus.ui.device.device1.FS_DEVICE;
import com.app.fitplus.ui.home.service.activities.LiveSessionFeedbackActivity;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DeviceType;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.fithome.bluetooth.BLEDevice;
import com.ido.ble.BLEManager;

import java.util.Locale;

public class OneFitPlusFsControlYouTubeActivity extends OneFitPlusLiveYoutubeActivity implements DeviceLayer.DeviceCallback {

    public static final String TAG = "OneFitPlusFsControlYouTubeActivity";
    /*TextToSpeech*/
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Stays null when the intent has no extras or no device type, and every command method checks
     * for null, so the screen then sends nothing to a machine.
     */
    private FS_DEVICE fsDevice;
    private boolean isRunningDevice;
    private boolean isConnected;
    /**
     * Latest device snapshot from didUpdateData; syncFsData reads its values, so the upload
     * reflects the last update received before the stop.
     */
    private BLEDevice device;
    /**
     * Runtime in seconds copied from the last update and sent as the exercise time.
     */
    private double activeTime;
    Locale locale = Locale.getDefault();
    private TextToSpeech speech;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // syncFsData later reads deviceInfo._id as the device id for uploads and as the user's
        // last synced device.
        deviceInfo = DBManager.getDeviceByOwnId("fitkit");
        super.onCreate(savedInstanceState);
        LoggerReport.addLoggerFile("FITKIT TREADMILL CONTROL SCREEN");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            DeviceType deviceType = (DeviceType) bundle.getSerializable("device_type");
            session = (HomeVideoSession) getIntent().getSerializableExtra("model");
            if (deviceType != null) {
                /*Initialize Fitkit Treadmill*/
                DeviceLayer deviceLayer = DeviceLayer.getInstance();
                // This activity is registered as the callback, so connection, state and data
                // events from the device arrive in the did* methods below.
                deviceLayer.initDevice(deviceType, this);
                fsDevice = deviceLayer.getFsDevice();
            } else {
                Log.d(TAG, "DEVICE-TYPE IS EMPTY: ");
                // Not running yet, so this goes through the normal back path, which may open the
                // feedback screen before closing.
                onBackPressed();
            }
        }
        initListener();
    }

    private void initListener() {
        // One button both starts and stops; onStartMachine picks which from isRunningDevice and
        // does nothing until isConnected is set.
        deviceControlsBinding.tvStartStop.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            FAManager.addEvent(TAG, "OFPLive_On_Start_Stop_Button_Click_Device_Control_Panel");
            onStartMachine();
        });
        deviceControlsBinding.circleRipplePause.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            FAManager.addEvent(TAG, "OFPLive_On_Pause_Button_Click_Device_Control_Panel");
            onPauseDevice();
        });
        // ACTION_DOWN starts a repeat chain and ACTION_UP/CANCEL stops it. A quick tap gives one
        // step, 500 ms after the press.
        // Returning true consumes the touch, so the view's own click handling never runs.
        deviceControlsBinding.circleRippleSpeedPlus.setOnTouchListener((v, e) -> {

            if (e.getAction() == MotionEvent.ACTION_DOWN) {

                mAutoIncrement = true;

                increment();

            } else if (((e.getAction() == MotionEvent.ACTION_UP) || (e.getAction() == MotionEvent.ACTION_CANCEL))) {

                mAutoIncrement = false;
            }

            return true;
        });

        deviceControlsBinding.circleRippleSpeedMinus.setOnTouchListener((v, e) -> {

            if (e.getAction() == MotionEvent.ACTION_DOWN) {

                mAutoDecrement = true;

                decrement();

            } else if (((e.getAction() == MotionEvent.ACTION_UP) || (e.getAction() == MotionEvent.ACTION_CANCEL))) {

                mAutoDecrement = false;
            }

            return true;
        });
        // The incline buttons reuse mAutoIncrement and mAutoDecrement, the same flags as the speed
        // buttons.
        deviceControlsBinding.circleRippleInclinePlus.setOnTouchListener((v, e) -> {

            if (e.getAction() == MotionEvent.ACTION_DOWN) {

                mAutoIncrement = true;

                incrementIncline();

            } else if (((e.getAction() == MotionEvent.ACTION_UP) || (e.getAction() == MotionEvent.ACTION_CANCEL))) {

                mAutoIncrement = false;
            }

            return true;
        });
        deviceControlsBinding.circleRippleInclineMinus.setOnTouchListener((v, e) -> {

            if (e.getAction() == MotionEvent.ACTION_DOWN) {

                mAutoDecrement = true;

                decrementIncline();

            } else if (((e.getAction() == MotionEvent.ACTION_UP) || (e.getAction() == MotionEvent.ACTION_CANCEL))) {

                mAutoDecrement = false;
            }

            return true;
        });
    }

    /**
     * Each call posts one step 500 ms later and, if the button is still held when it runs, posts
     * the next one. Holding from 0 to 1200 ms gives steps at 500, 1000 and 1500 ms: the flag is
     * read only after the step runs, so the step pending at release still happens.
     */
    public void increment() {
        new Handler().postDelayed(() -> {
            onSpeedPlus();
            if (mAutoIncrement) {
                increment();
            }
        }, 500);
    }

    /**
     * Same 500 ms repeat chain as increment, stepping speed down while mAutoDecrement stays true.
     */
    public void decrement() {
        new Handler().postDelayed(() -> {
            onSpeedMinus();
            if (mAutoDecrement) {
                decrement();
            }
        }, 500);
    }

    /**
     * Same repeat chain for incline, driven by mAutoIncrement.
     */
    public void incrementIncline() {
        new Handler().postDelayed(() -> {
            onInclinePlus();
            if (mAutoIncrement) {
                incrementIncline();
            }
        }, 500);
    }

    /**
     * Same repeat chain for lowering incline, driven by mAutoDecrement.
     */
    public void decrementIncline() {
        new Handler().postDelayed(() -> {
            onInclineMinus();
            if (mAutoDecrement) {
                decrementIncline();
            }
        }, 500);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Remote commands arrive only between onStart and onStop.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("treadmill_operate"));
        if (fsDevice != null) {
            Log.d("testingit","onStart");
            // Connects on every onStart; the matching disConnect is in onDestroy, not onStop.
            fsDevice.connect();
        }
    }

    public void onStartMachine() {
        if (isConnected) {
            if (!isRunningDevice) {
                onStartTreadmill();
            } else {
                stopTreadmill();
            }
        }
    }

    public void onStartTreadmill() {
        // isRunningDevice is true only while the last reported state was running, so a start is
        // not re-sent to a moving belt.
        if (fsDevice != null && !isRunningDevice) {
            fsDevice.start();
        }
    }

    public void onPauseDevice() {
        if (fsDevice != null) {
            fsDevice.pause();
        }
    }

    public void onSpeedPlus() {
        // Speed changes are sent only while the machine is running; a held button keeps posting
        // steps, but they do nothing when stopped.
        if (isRunningDevice) {
            if (fsDevice != null) {
                fsDevice.speedPlus();
            }
        }
    }

    public void onSpeedMinus() {
        if (isRunningDevice) {
            if (fsDevice != null) {
                fsDevice.speedMinus();
            }
        }
    }

    public void onInclinePlus() {
        // Unlike speed, incline commands are sent whether or not the machine is running.
        if (fsDevice != null) {
            fsDevice.inclinePlus();
        }
    }

    public void onInclineMinus() {
        if (fsDevice != null) {
            fsDevice.inclineMinus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fsDevice != null) {
            fsDevice.disConnect();
        }
    }

    @Override
    public void didConnected(BLEDevice device, int status) {
        // Status 3 shows the Ready text and clears isConnected, so start/stop taps are ignored
        // until a callback with another status sets it again; the analytics event is logged only
        // when the session has a non-empty id.
        if (status == 3) {
            if (session != null) {
                String sessionId = session._id;
                if (!TextUtils.isEmpty(sessionId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Class_Name", TAG);
                    bundle.putString("Treadmill_id", String.valueOf(device.id));
                    bundle.putString("Treadmill_mac", String.valueOf(device.serial));
                    bundle.putString("Video_Session_Id", sessionId);
                    FAManager.addEvent(bundle, "OFPLive_On_Success_Device_Connection");
                }
            }
            isConnected = false;
            LoggerReport.addLoggerFile("FITKIT Ready");
            deviceControlsBinding.tvStartStop.setText(getString(R.string.ready));
        } else {
            // Any status other than 3 marks the device connected and re-enables the start/stop
            // button, which stopTreadmill disables.
            isConnected = true;
            if (!isRunningDevice) {
                deviceControlsBinding.tvStartStop.setText(getString(R.string.start));
            }
            LoggerReport.addLoggerFile("FITKIT Start");
            deviceControlsBinding.tvStartStop.setEnabled(true);
        }
    }

    @Override
    public void didDisconnected(BLEDevice device, int status) {
        showSnackbar(R.string.device_is_not_connected);
        Bundle bundle = new Bundle();
        bundle.putString("Class_Name", TAG);
        bundle.putString("Treadmill_name", "FITKIT_TREADMILL");
        bundle.putString("Treadmill_id", String.valueOf(device.id));
        bundle.putString("Treadmill_mac", String.valueOf(device.serial));
        FAManager.addEvent(TAG, "OFPLive_On_Failure_Device_Connection");
    }

    @Override
    public void didChangeState(BLEDevice device, int state, int previousState) {
        // Cleared on every state callback and set again only for state 4, so it reflects just the
        // latest reported state; back navigation and speed steps depend on it.
        isRunningDevice = false;
        if (state == 1) {
            LoggerReport.addLoggerFile("SATATE : STATE_ERROR");
            Bundle bundle = new Bundle();
            bundle.putString("Class_Name", TAG);
            bundle.putString("Treadmill_name", "FITKIT_TREADMILL");
            bundle.putString("Treadmill_id", String.valueOf(device.id));
            bundle.putString("Treadmill_mac", String.valueOf(device.serial));
            FAManager.addEvent(TAG, "OFPLive_On_Failure_Device_Connection");
        } else if (state == 4) {
            LoggerReport.addLoggerFile("SATATE : STATE_RUNNING");
            deviceControlsBinding.tvStartStop.setText(getString(R.string.stop));
            isRunningDevice = true;
            isDeviceStopped = false;
            deviceControlsBinding.tvStartStop.setSelected(true);
            deviceControlsBinding.tvStartStop.setActivated(true);
        } else if (state == 0) {
            LoggerReport.addLoggerFile("SATATE : STATE_NORMAL");
            if (!isRunningDevice) {
                deviceControlsBinding.tvStartStop.setText(getString(R.string.start));
            }
            deviceControlsBinding.tvStartStop.setSelected(true);
            deviceControlsBinding.tvStartStop.setActivated(false);
        } else if (state == 6) {
            LoggerReport.addLoggerFile("SATATE : STATE_STOPPING");
            syncFsData(PreferenceKeeper.getInstance().getLastSyncDeviceIndex());
        } else if (state == 2 || state == 3) {
            LoggerReport.addLoggerFile("SATATE : STATE_READY || STATE_READY");
            deviceControlsBinding.tvStartStop.setSelected(true);
            deviceControlsBinding.tvStartStop.setActivated(true);
            if (device != null && device.value != null) {
                if (device.value.second == 3) {
                    deviceControlsBinding.tvStartStop.setText("3");
                } else if (device.value.second == 2) {
                    deviceControlsBinding.tvStartStop.setText("2");
                } else if (device.value.second == 1) {
                    deviceControlsBinding.tvStartStop.setText("1");
                }
            }
            isDeviceStopped = false;
        }
        // This device is the callback parameter, not the field; the controls are re-styled from
        // its capabilities on every state change.
        if (device != null) {
            if (device.param != null) {
                boolean isIncline = device.param.isSupportIncline();
                LoggerReport.addLoggerFile("FITKIT ::isIncline :- " + isIncline);
                if (!isIncline) {
                    LoggerReport.addLoggerFile("FITKIT : THIS TREADMILL NOT SUPPORT INCLINE");
                    deviceControlsBinding.circleRippleInclinePlus.setEnabled(false);
                    deviceControlsBinding.circleRippleInclineMinus.setEnabled(false);
                    deviceControlsBinding.linearIncline.setAlpha(0.2f);
                } else {
                    LoggerReport.addLoggerFile("FITKIT : THIS TREADMILL SUPPORT INCLINE");
                    deviceControlsBinding.circleRippleInclineMinus.setEnabled(true);
                    deviceControlsBinding.circleRippleInclinePlus.setEnabled(true);
                    deviceControlsBinding.linearIncline.setAlpha(1.0f);
                    deviceControlsBinding.clInclineButtonsContainer.setVisibility(View.VISIBLE);
                    deviceControlsBinding.tvIncline.setVisibility(View.VISIBLE);
                    deviceControlsBinding.cardViewIncline.setVisibility(View.VISIBLE);
                    exerciseDataBinding.clIncline.setVisibility(View.VISIBLE);
                }

                if (!device.param.isSupportPause()) {
                    deviceControlsBinding.circleRipplePause.setEnabled(false);
                    deviceControlsBinding.circleRipplePause.setAlpha(0.2f);
                } else {
                    deviceControlsBinding.circleRipplePause.setEnabled(true);
                    deviceControlsBinding.circleRipplePause.setAlpha(1.0f);
                }

                // The speed buttons are enabled only when the machine supports speed control and
                // the latest state is running, so they go dim again on any other state.
                if (device.param.isSupportSpeed() && isRunningDevice) {
                    deviceControlsBinding.circleRippleSpeedMinus.setEnabled(true);
                    deviceControlsBinding.circleRippleSpeedPlus.setEnabled(true);
                    deviceControlsBinding.linearSpeed.setAlpha(1.0f);
                } else {
                    deviceControlsBinding.circleRippleSpeedMinus.setEnabled(false);
                    deviceControlsBinding.circleRippleSpeedPlus.setEnabled(false);
                    deviceControlsBinding.linearSpeed.setAlpha(0.2f);
                }
            }
        }
    }

    /**
     * The parameter is the stored last-sync device index; the value 1, or 6 while BLEManager
     * reports a connection, keeps the previous last-synced device, and any other value makes this
     * treadmill the last synced device with index 3.
     */
    private void syncFsData(int state) {
        deviceControlsBinding.tvStartStop.setText(getString(R.string.stop));

        if (device != null) {
            String deviceId = deviceInfo != null ? deviceInfo._id : null;

            BLEDevice.Value val = device.getValue();
            if (val != null) {
                // Zero readings are passed as null rather than 0 so they are not sent as real
                // values.
                Double calories = val.calories != 0 ? val.calories * 1.0 : null;

                Double time = activeTime;
                // The device distance is divided by 1000, so 1464 becomes 1.464 before upload.
                double mileage = val.distance / 1000.0;

                Double mileageInMin = mileage != 0 ? mileage : null;

                Double bpm = val.heart != 0 ? Double.parseDouble(String.valueOf(val.heart)) : null;

                double step = 0d;

                if (mileageInMin != null && mileageInMin != 0) {
                    // Steps are estimated from distance at 0.732 per step: 1.464 * 1000 / 0.732 =
                    // 2000 steps. With zero distance the step count stays 0.
                    step = mileageInMin * 1000 / 0.732;
                }

                Double speed = val.speed != 0 ? Double.parseDouble(String.valueOf(val.speed)) : null;

                LoggerReport.addLoggerFile("FITKIT DATA : Cal: " + calories + ", Heart rate: " + bpm + ", Dis: " + mileageInMin + ", Time: " + time);

                if (AppUtil.isConnection()) {
                    boolean success;
                    // Heart rate goes up in its own addExercise call, before the main one; if that
                    // call fails the method carries on to the main upload.
                    if (bpm != null && bpm != 0) {
                        success = addExercise(deviceId, null, bpm, null, null, null, null, null, null);
                        if (!success) {
                            hideProgressBar();
                            showSnackbar(getString(R.string.no_data_available));
                        }
                    }

                    Log.d("FITKIT-DATA-2", "Cal: " + calories + ", Heart rate: " + bpm + ", Dis: " + mileageInMin + " steps : " + step + ", Time: " + time + " Speed " + speed);

                    success = addExercise(deviceId, calories, null, mileageInMin, step, null, null, time, speed);
                    // finish() does not return, so the method returns explicitly after a failed
                    // upload.
                    if (!success) {
                        hideProgressBar();
                        PreferenceKeeper.getInstance().setShowSyncTick(false);
                        showSnackbar(getString(R.string.no_data_available));
                        finish();
                        return;
                    }

                    // A successful upload reaches here; the sync-tick flag and the saved user
                    // profile change only in the else branch.
                    if (state == 1 || (6 == state && BLEManager.isConnected())) {
                        LoggerReport.addLoggerFile("Data Sync Previously set to FITBIT Or BAND, So last syn device will remain same");
                    } else {
                        PreferenceKeeper.getInstance().setShowSyncTick(true);
                        User user = PreferenceKeeper.getInstance().getUser();
                        // The user returned by PreferenceKeeper is assumed non-null here.
                        UserProfile profile = user.userProfile;
                        if (deviceInfo != null) {
                            profile.lastSyncedDeviceId = deviceInfo._id;
                            PreferenceKeeper.getInstance().saveUser(user);
                        }
                        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(3);
                    }
                } else {
                    LoggerReport.addLoggerFile("FITKIT Data Offline");
                    // Without a connection nothing is uploaded; choosing yes stores the readings
                    // with AppUtil.offlineTreadmillData and closes the screen, while no keeps the
                    // screen open and the readings are not kept.
                    DialogUtils.showAlert(
                            this,
                            getString(R.string.app_name),
                            getString(R.string.saving_offline_treadmill_exercise),
                            getString(R.string.yes), getString(R.string.no), aBoolean -> {
                                if (aBoolean) {
                                    AppUtil.offlineTreadmillData(deviceId, calories, mileageInMin, null, bpm, time);
                                    finish();
                                }
                            });
                }
            }
        }
        // Runs on every path that does not return early, including when no device snapshot or
        // value exists.
        hideProgressBar();
    }

    @Override
    public void didUpdateData(BLEDevice device) {
        try {
            Log.d("testingit","didUpdateDataINOneFit");
            // Kept so that syncFsData and the countdown code can use the newest readings.
            this.device = device;
            BLEDevice.Value val = device.getValue();
            if (val != null) {
                Log.d("testingit","didUpdateDataINOneFit"+val.runtime);
                int timeInSec = val.runtime;
                activeTime = timeInSec;
                exerciseDataBinding.inclineTarget.setText(String.valueOf(val.incline));
                // The runtime is split into hours, minutes and seconds: 3725 s shows as "
                // 1:02:05", since %2d pads the hour to two characters with a space.
                exerciseDataBinding.tvTimeTracker.setText(String.format(locale,
                        "%2d:%02d:%02d", timeInSec / 3600,
                        (timeInSec / 60) % 60,
                        timeInSec % 60));
                exerciseDataBinding.tvCalorieData.setText(String.valueOf(val.calories));
                // Distance is shown in kilometres with two decimals, so 1234 becomes "1.23".
                exerciseDataBinding.tvDistanceData.setText(String.format(locale, "%.2f", (val.distance / 1000.0f)));
                exerciseDataBinding.tvSpeedData.setText(String.format(locale, "%.1f", val.speed));
                // During the countdown state the button shows the seconds left instead of Start.
                if (device.state == 3) {
                    deviceControlsBinding.tvStartStop.setText(String.valueOf(val.second));
                }

                // Coins are counted only when the user's policy grants health-coin access.
                if (user != null && user.policy != null
                        && user.policy.healthCoins != null
                        && user.policy.healthCoins.access) {
                    double currentDistance = val.distance / 1000.0;
                    // One coin is added each time distance has grown by at least
                    // activityValueTread since the last award, and the baseline moves to the
                    // current distance; a jump over several thresholds in one update still adds
                    // one coin.
                    if (currentDistance - distanceLocal >= activityValueTread) {
                        totalCoinsLocal = totalCoinsLocal + 1;
                        this.distanceLocal = currentDistance;
                        exerciseDataBinding.tvCoinsCount.setText(String.format("%.2f", Math.abs((float) totalCoinsLocal)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mReceiver != null) {
            // Pairs with the registration in onStart.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // push_type carries the command number as a string; push_type_speed defaults to 0 when
            // absent.
            String type = intent.getStringExtra("push_type");
            String mAction = intent.getAction();
            int speed = intent.getIntExtra("push_type_speed", 0);
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(mAction) && "treadmill_operate".equals(mAction)) {
                // Integer.parseInt throws NumberFormatException for a non-numeric push_type, and
                // numbers other than 11 to 16 are ignored.
                switch (Integer.parseInt(type)) {
                    case 13:
                        if (speed != 0) {
                            // The broadcast speed is in tenths, so a push_type_speed of 65 gives a
                            // target of 6.5.
                            float targetSpeed = Float.valueOf((float) speed / 10);
                            if (fsDevice != null) {
                                fsDevice.speedPlusByX(targetSpeed);
                            }
                        } else {
                            if (fsDevice != null) {
                                fsDevice.speedPlusByOne();
                            }
                        }
                        break;
                    case 14:
                        if (speed != 0) {
                            float targetSpeed = Float.valueOf((float) speed / 10);
                            if (fsDevice != null) {
                                fsDevice.speedPlusByX(targetSpeed);
                            }
                        } else {
                            if (fsDevice != null) {
                                fsDevice.speedMinusByOne();
                            }
                        }
                        break;
                    case 11:
                        onStartTreadmill();
                        break;
                    case 12:
                        stopTreadmill();
                        break;
                    case 15:
                        onInclinePlus();
                        break;
                    case 16:
                        onInclineMinus();
                        break;
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Leaving is blocked while the belt is running; otherwise the feedback screen opens once,
        // unless stopTreadmill already opened it, before the normal back handling runs.
        if (!isRunningDevice) {
            if (!isFeedBackCalled) {
                callFeedBackIntent();
            }
            super.onBackPressed();
        } else {
            showSnackbar(R.string.turn_off_device);
        }
    }

    /**
     * Bound through the generated view binding; it calls super.onBackPressed directly, so the
     * toolbar back arrow never opens the feedback screen.
     */
    @OnClick(R.id.toolbar_back)
    public void onBackClick() {

        if (!isRunningDevice) {
            super.onBackPressed();
        } else {
            showSnackbar(R.string.turn_off_device);
        }
    }

    public void stopTreadmill() {
        // The stop command is sent only while connected, but the button is disabled and
        // isDeviceStopped is set either way.
        if (isConnected) {
            if (fsDevice != null) {
                fsDevice.stop();
            }
        }
        // Only didConnected with a status other than 3 re-enables this button.
        deviceControlsBinding.tvStartStop.setEnabled(false);
        deviceControlsBinding.tvStartStop.setAlpha(0.2f);

        isDeviceStopped = true;
        // After the video has ended, stopping opens the feedback screen with the session and
        // closes this one; isFeedBackCalled stops onBackPressed from opening it a second time.
        if (isVideoEnded) {
            isFeedBackCalled = true;
            Bundle bundle = new Bundle();
            Intent intent = new Intent(OneFitPlusFsControlYouTubeActivity.this, LiveSessionFeedbackActivity.class);
            bundle.putSerializable("model", session);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }
}
