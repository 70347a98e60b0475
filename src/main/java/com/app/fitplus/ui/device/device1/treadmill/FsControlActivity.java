/*
 * Drives a Bluetooth treadmill screen. It gets an FS_DEVICE from the DeviceLayer singleton for the
 * DeviceType passed in the intent, connects in onStart, disconnects in onDestroy, and receives
 * device events through the DeviceCallback methods. didConnected sets isConnected. didChangeState
 * sets isRunningDevice and enables or fades controls from the device's reported capabilities, and
 * didUpdateData shows live readings and keeps the latest BLEDevice for later upload. Commands
 * reach the treadmill from button taps, speech recognition results and local "treadmill_operate"
 * broadcasts, but broadcasts are ignored while the mic checkbox is on. When the device reports
 * state 6, syncFsData uploads the session or offers to save it offline.
 */
package com.app.fitplus.ui.device.device1.treadmill;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.device.BaseDeviceControlActivity;
import com.app.fitplus.ui.device.device1.DeviceLayer;
import com.app.fitplus.ui.device.device1.FS_DEVICE;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DeviceType;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.fithome.bluetooth.BLEDevice;
import com.ido.ble.BLEManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts both as the DeviceCallback passed to DeviceLayer.initDevice and as the TextToSpeech init
 * listener passed to the engine built in onCreate.
 */
public class FsControlActivity extends BaseDeviceControlActivity implements DeviceLayer.DeviceCallback, TextToSpeech.OnInitListener {

    public static final String TAG = "FsControlActivity";
    /**
     * Mic toggle; its checked state is mirrored into isVoiceSpeakEnable by the listener set in
     * setListenersOnView.
     */
    @BindView(R.id.checkBoxOnOff)
    CheckBox checkBoxMicOnOff;
    private FS_DEVICE fsDevice;
    /**
     * Set by didConnected; it stays false when the connect callback reports code 3, and
     * stopTreadmill and the start/stop button do nothing until it is true.
     */
    private boolean isConnected;
    /**
     * True only while the last didChangeState reported state 4, because every state change first
     * resets it; it gates single speed steps and leaving the screen.
     */
    private boolean isRunningDevice;
    /**
     * Latest BLEDevice delivered to didUpdateData, read by syncFsData when the device reaches
     * state 6; null until the first update arrives.
     */
    private BLEDevice device;
    /**
     * Runtime from the last data update, treated as seconds by the timer formatting in
     * didUpdateData and uploaded as the exercise time.
     */
    private double activeTime;
    /**
     * Request code matched in onActivityResult to pick out the speech recognizer's reply.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * When true, mic taps open speech input and remote broadcast commands are ignored.
     */
    private boolean isVoiceSpeakEnable;
    private TextToSpeech speech;
    /**
     * Locale used to format the live readings in didUpdateData.
     */
    Locale locale = Locale.getDefault();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerReport.addLoggerFile("FITKIT TREADMILL CONTROL SCREEN");
        setToolbar(getString(R.string.fitkit));
        // Keeps the display awake while readings stream in during a workout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The engine reports readiness asynchronously through onInit, where the language is set.
        speech = new TextToSpeech(this, this);
        final Bundle bundle = getIntent().getExtras();
        // With no extras at all, fsDevice stays null and every command below does nothing, because
        // each one guards on it.
        if (bundle != null) {
            DeviceType type = (DeviceType) bundle.getSerializable("device_type");
            if (type != null) {
                DeviceLayer deviceLayer = DeviceLayer.getInstance();
                // Passes this activity as the DeviceCallback, so connection, state and data events
                // arrive in the did* methods.
                deviceLayer.initDevice(type, this);
                fsDevice = deviceLayer.getFsDevice();
            } else {
                Log.d(TAG, "DEVICE-TYPE IS EMPTY: ");
                // isRunningDevice is still false here, so onBackPressed closes the screen.
                onBackPressed();
            }
        }

        Target target = PreferenceKeeper.getInstance().getTarget();
        if (target != null) {
            // The cast truncates the calorie target, e.g. 350.7 becomes a max of 350, and the
            // progress set in didUpdateData is measured against it.
            progressBarCalorie.setMax((int) target.burnedCalorie);
        }
        setListenersOnView();
    }

    private void setListenersOnView() {
        // For a CheckBox the checked-change listener runs before the click listener on a tap, so
        // the click handler below already sees the new state.
        checkBoxMicOnOff.setOnCheckedChangeListener((buttonView1, isChecked) -> isVoiceSpeakEnable = isChecked);
        checkBoxMicOnOff.setOnClickListener(v -> {
            // Turning the mic on opens the recognizer at once; turning it off only shows a hint.
            if (isVoiceSpeakEnable) {
                promptSpeechInput();
            } else {
                showSnackbar(getString(R.string.error_enable_mic));
            }
        });
    }

    /**
     * Called from onResume. Unchecking fires the listener and clears isVoiceSpeakEnable, which
     * lets remote broadcast commands through again after returning from the recognizer.
     */
    public void changeButtonStatus() {
        if (checkBoxMicOnOff.isChecked()) {
            checkBoxMicOnOff.setChecked(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connects on every start, including returns from the speech recognizer; the outcome
        // arrives through didConnected.
        if (fsDevice != null)
            fsDevice.connect();
    }

    @OnClick(R.id.tvStartStop)
    public void onStartMachine() {
        // Taps before a successful connection are ignored; once connected, the same button toggles
        // between start and stop based on isRunningDevice.
        if (isConnected) {
            if (!isRunningDevice)
                onStartTreadmill();
            else
                stopTreadmill();

        }
    }

    public void onStartTreadmill() {
        if (fsDevice != null) {
            // Skips start while running, so repeated voice or broadcast start commands do not send
            // it again.
            if (!isRunningDevice)
                fsDevice.start();
        }
    }

    @OnClick(R.id.tvPause)
    public void onPauseDevice() {
        if (fsDevice != null) {
            fsDevice.pause();
        }
    }

    @OnClick(R.id.ibSpeedPlus)
    public void onSpeedPlus() {
        // Single speed steps are sent only while running; the incline steps below have no such
        // check.
        if (isRunningDevice) {
            if (fsDevice != null) {
                fsDevice.speedPlus();
            }
        }
    }

    @OnClick(R.id.ibSpeedMinus)
    public void onSpeedMinus() {
        if (isRunningDevice) {
            if (fsDevice != null) {
                fsDevice.speedMinus();
            }
        }
    }

    @OnClick(R.id.ibInclinePlus)
    public void onInclinePlus() {
        if (fsDevice != null) {
            fsDevice.inclinePlus();
        }
    }

    @OnClick(R.id.ibInclineMinus)
    public void onInclineMinus() {
        if (fsDevice != null) {
            fsDevice.inclineMinus();
        }
    }


    @OnClick(R.id.buttonSpeedByTwo)
    public void increaseSpeedByTwo() {
        if (fsDevice != null) {
            LoggerReport.addLoggerFile("FITKIT SPEED increase by 2");
            // The step buttons send a fixed amount per tap; whether they can be tapped is set by
            // didChangeState rather than checked here.
            fsDevice.speedPlusByX(2);
        }
    }

    @OnClick(R.id.buttonSpeedByFour)
    public void increaseSpeedByFour() {
        if (fsDevice != null) {
            LoggerReport.addLoggerFile("FITKIT SPEED increase by 4");
            fsDevice.speedPlusByX(4);
        }
    }

    @OnClick(R.id.buttonSpeedBySix)
    public void increaseSpeedBySix() {
        if (fsDevice != null) {
            LoggerReport.addLoggerFile("FITKIT SPEED increase by 6");
            fsDevice.speedPlusByX(6);
        }
    }

    @OnClick(R.id.buttonSpeedByEight)
    public void increaseSpeedByEight() {
        if (fsDevice != null) {
            LoggerReport.addLoggerFile("FITKIT SPEED increase by 8");
            fsDevice.speedPlusByX(8);
        }
    }


    @OnClick(R.id.buttonInclineByTwo)
    public void onInclineUpByTwo(View view) {
        AppUtil.preventTwoClick(view);
        if (fsDevice != null) {
            LoggerReport.addLoggerFile("FITKIT INCLINE increase by 2");
            // Incline step taps are sent whatever the running state; didChangeState disables these
            // buttons when the treadmill reports no incline support.
            fsDevice.inclineByX(2);
        }
    }

    @OnClick(R.id.buttonInclineByFour)
    public void onInclineUpByFour(View view) {
        AppUtil.preventTwoClick(view);
        if (fsDevice != null) {
            LoggerReport.addLoggerFile("FITKIT INCLINE increase by 4");
            fsDevice.inclineByX(4);
        }
    }

    @OnClick(R.id.buttonInclineBySix)
    public void onInclineUpBySix(View view) {
        AppUtil.preventTwoClick(view);
        if (fsDevice != null) {
            LoggerReport.addLoggerFile("FITKIT INCLINE increase by 6");
            fsDevice.inclineByX(6);
        }
    }

    @OnClick(R.id.buttonInclineByEight)
    public void onInclineUpByEight(View view) {
        AppUtil.preventTwoClick(view);
        if (fsDevice != null) {
            LoggerReport.addLoggerFile("FITKIT INCLINE increase by 8");
            fsDevice.inclineByX(8);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the TextToSpeech engine created in onCreate and drops the treadmill connection
        // opened in onStart.
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }
        if (fsDevice != null)
            fsDevice.disConnect();
    }

    @Override
    public void didConnected(BLEDevice device, int errorCode) {
        // 3: the treadmill is turned off
        if (errorCode == 3) {
            // Leaving isConnected false makes the start/stop button ignore taps while it shows the
            // ready text.
            isConnected = false;
            LoggerReport.addLoggerFile("FITKIT Ready");
            tvStartStop.setText(getString(R.string.ready));
        } else {
            // Any other code counts as connected and enables start/stop.
            isConnected = true;
            tvStartStop.setText(getString(R.string.start));
            LoggerReport.addLoggerFile("FITKIT Start");
            tvStartStop.setEnabled(true);
        }
    }

    @Override
    public void didDisconnected(BLEDevice device, int code) {
        // Any disconnect closes the screen; a new visit connects again from onStart.
        showSnackbar(R.string.device_is_not_connected);
        finish();
    }


    @Override
    public void didChangeState(BLEDevice device, int state, int value) {
        // Reset on every state change, so only state 4 leaves the treadmill marked as running, and
        // any later error, normal, stopping or ready state clears it.
        isRunningDevice = false;
        if (state == 1) {
            LoggerReport.addLoggerFile("SATATE : STATE_ERROR");
        } else if (state == 4) {
            LoggerReport.addLoggerFile("SATATE : STATE_RUNNING");
            tvStartStop.setText(getString(R.string.stop));
            isRunningDevice = true;
            tvStartStop.setSelected(true);
            tvStartStop.setActivated(true);
        } else if (state == 0) {
            LoggerReport.addLoggerFile("SATATE : STATE_NORMAL");
            tvStartStop.setText(getString(R.string.start));
            tvStartStop.setSelected(true);
            tvStartStop.setActivated(false);
        } else if (state == 6) {
            LoggerReport.addLoggerFile("SATATE : STATE_STOPPING");
            // State 6 starts the upload of the finished session, passing the last stored sync
            // device index.
            int deviceNo = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
            syncFsData(deviceNo);
        } else if (state == 2 || state == 3) {
            LoggerReport.addLoggerFile("SATATE : STATE_READY || STATE_READY");
            tvStartStop.setSelected(true);
            tvStartStop.setActivated(true);
            // Here device is the callback parameter, not the field; in states 2 and 3 the button
            // shows value.second, which didUpdateData also writes while the state is 3.
            if (device != null && device.value != null)
                tvStartStop.setText(String.valueOf(device.value.second));

        }

        // Capability checks run after every state change, so the controls follow both what the
        // treadmill supports and whether it is running.
        if (device != null) {
            if (device.param != null) {
                boolean isIncline = device.param.isSupportIncline();
                LoggerReport.addLoggerFile("FITKIT ::isIncline :- " + isIncline);


                // Without incline support, the step buttons and the plus/minus controls are
                // disabled and faded to 0.2 alpha, and their containers are hidden.
                if (!isIncline) {
                    LoggerReport.addLoggerFile("FITKIT : THIS TREADMILL NOT SUPPORT INCLINE");
                    cRippleInclinePlus.setEnabled(false);
                    linearIncline.setAlpha(.2f);

                    cRippleInclinePlus.setEnabled(false);
                    cRippleInclineMinus.setEnabled(false);

                    buttonInclineByTwo.setEnabled(false);
                    buttonInclineByFour.setEnabled(false);
                    buttonInclineBySix.setEnabled(false);
                    buttonInclineByEight.setEnabled(false);
                    linearIncline.setAlpha(.2f);
                    buttonInclineByTwo.setAlpha(.2f);
                    buttonInclineByFour.setAlpha(.2f);
                    buttonInclineBySix.setAlpha(.2f);
                    buttonInclineByEight.setAlpha(.2f);

                    clInclineUpDown.setVisibility(View.GONE);
                    linearLayoutIncline.setVisibility(View.GONE);

                } else {
                    LoggerReport.addLoggerFile("FITKIT : THIS TREADMILL SUPPORT INCLINE");
                    cRippleInclineMinus.setEnabled(true);
                    cRippleInclinePlus.setEnabled(true);
                    buttonInclineByTwo.setEnabled(true);
                    buttonInclineByFour.setEnabled(true);
                    buttonInclineBySix.setEnabled(true);
                    buttonInclineByEight.setEnabled(true);

                    linearIncline.setAlpha(1f);
                    buttonInclineByTwo.setAlpha(1f);
                    buttonInclineByFour.setAlpha(1f);
                    buttonInclineBySix.setAlpha(1f);
                    buttonInclineByEight.setAlpha(1f);

                    clInclineUpDown.setVisibility(View.VISIBLE);
                    linearLayoutIncline.setVisibility(View.VISIBLE);
                }

                boolean isPause = device.param.isSupportPause();
                // Pause is enabled and shown at full alpha only when the device reports pause
                // support.
                if (!isPause) {
                    cRipplePause.setEnabled(false);
                    cRipplePause.setAlpha(0.2f);
                } else {
                    cRipplePause.setEnabled(true);
                    cRipplePause.setAlpha(1f);
                }

                boolean isSpeed = device.param.isSupportSpeed();
                // Speed controls need both speed support and the running flag set above, so they
                // are faded and disabled whenever the last state was not 4.
                if (isSpeed && isRunningDevice) {
                    cRippleSpeedMinus.setEnabled(true);
                    cRippleSpeedPlus.setEnabled(true);

                    linearSpeed.setAlpha(1f);

                    cRippleSpeedMinus.setEnabled(true);
                    cRippleSpeedPlus.setEnabled(true);
                    buttonSpeedByTwo.setEnabled(true);
                    buttonSpeedByFour.setEnabled(true);
                    buttonSpeedBySix.setEnabled(true);
                    buttonSpeedByEight.setEnabled(true);

                    buttonSpeedByTwo.setAlpha(1f);
                    buttonSpeedByFour.setAlpha(1f);
                    buttonSpeedBySix.setAlpha(1f);
                    buttonSpeedByEight.setAlpha(1f);

                    linearSpeed.setAlpha(1f);

                } else {
                    cRippleSpeedMinus.setEnabled(false);
                    cRippleSpeedPlus.setEnabled(false);
                    linearSpeed.setAlpha(0.2f);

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

                }
            }
        }
    }


    /**
     * Builds the upload from the field device filled by didUpdateData, not from the device passed
     * to didChangeState. Zero readings become null so that they are left out of the upload.
     */
    private void syncFsData(int deviceIndex) {
        showProgressBar();
        tvStartStop.setText(getString(R.string.stop));

        if (device != null) {
            Double calory = null, distance = null, heartRate = null, speed = null;
            String deviceID = null;
            // Looks up the stored device record by the id "fitkit"; when it is absent, deviceID
            // stays null and lastSyncedDeviceId is not updated later.
            DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitkit");
            if (deviceInfo != null) {
                deviceID = deviceInfo._id;
            }
            BLEDevice.Value value = device.getValue();
            if (value != null) {

                if (value.calories != 0)
                    calory = value.calories * 1d;

                // Divides the raw distance by 1000, e.g. 1464 becomes 1.464, the same scaling used
                // for the distance text in didUpdateData.
                if ((value.distance / 1000d) != 0)
                    distance = value.distance / 1000d;

                if (value.heart != 0)
                    heartRate = Double.parseDouble(String.valueOf(value.heart));

                // Steps are estimated from distance with a fixed 0.732 stride: 1.464 is scaled
                // back to 1464, and 1464 / 0.732 gives 2000 steps; with no distance, steps stay 0.
                double steps = 0;
                if (distance != null && distance != 0) {
                    double distanceInMeter = distance * 1000;
                    double strideInMeter = 0.732;
                    steps = distanceInMeter / strideInMeter;
                }

                if (value.speed != 0)
                    speed = Double.parseDouble(String.valueOf(value.speed));

                // Captured as a final local so that the offline dialog lambda can use it.
                final Double time = activeTime;

                String data = "FITKIT DATA : " + "Cal: " + String.valueOf(calory) + ", Heart rate: " + String.valueOf(heartRate) + ", Dis: " + String.valueOf(distance) + ", Time: " + time;
                LoggerReport.addLoggerFile(data);

                if (AppUtil.isConnection()) {
                    showProgressBar();
                    //Calling addExercise API
                    if (heartRate != null && heartRate != 0) {
                        if (!addExercise(deviceID, null, heartRate, null, null, null, null, null, null)) {
                            hideProgressBar();
                            showSnackbar(getString(R.string.no_data_available));
                        }
                    }

                    Log.d("FITKIT-DATA-2", "Cal: " + calory + ", Heart rate: " + heartRate + ", Dis: " + distance + " steps : " + steps + ", Time: " + time + " Speed " + speed);

                    //Calling addExercise API
                    if (!addExercise(deviceID, calory, null, distance, steps, null, null, time, speed)) {
                        hideProgressBar();
                        PreferenceKeeper.getInstance().setShowSyncTick(false);
                        showSnackbar(getString(R.string.no_data_available));
                        finish();
                        return;
                    }

                    // An existing last-sync index of 1, or of 6 while BLEManager reports a
                    // connection, is kept. Any other index is replaced by 3, the sync tick is set,
                    // and the profile's lastSyncedDeviceId is updated when a device record exists.
                    if (deviceIndex == 1 || (deviceIndex == 6 && BLEManager.isConnected())) {
                        LoggerReport.addLoggerFile("Data Sync Previously set to FITBIT Or BAND, So last syn device will remain same");
                    } else {
                        PreferenceKeeper.getInstance().setShowSyncTick(true);
                        User user = PreferenceKeeper.getInstance().getUser();
                        UserProfile userProfile = user.userProfile;
                        if (deviceInfo != null) {
                            userProfile.lastSyncedDeviceId = deviceInfo._id;
                            PreferenceKeeper.getInstance().saveUser(user);
                        }
                        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(3);
                    }

                } else {
                    LoggerReport.addLoggerFile("FITKIT Data Offline");
                    // Values are copied to final locals for the dialog lambda; choosing yes stores
                    // them with AppUtil.offlineTreadmillData and closes the screen, while choosing
                    // no leaves it open.
                    final String deviceIdFitKit = deviceID;
                    final Double calFitKit = calory;
                    final Double hrFitKit = heartRate;
                    final Double distanceFitKit = distance;
                    DialogUtils.showAlert(this, getString(R.string.app_name),
                            getString(R.string.saving_offline_treadmill_exercise),
                            getString(R.string.yes), getString(R.string.no), isSync -> {
                                if (isSync) {
                                    AppUtil.offlineTreadmillData(deviceIdFitKit, calFitKit, distanceFitKit, null, hrFitKit, time);
                                    finish();
                                }
                            });
                }
            }
        }
        // Reached on every path except the failed main upload, which returns early after hiding
        // the bar itself.
        hideProgressBar();
    }


    @Override
    public void didUpdateData(BLEDevice device) {
        // Exceptions from a malformed update are caught and printed, so one bad frame does not end
        // the callback.
        try {
            this.device = device;
            BLEDevice.Value value = device.getValue();
            if (value != null) {
                // Stored for syncFsData, which uploads it as the session time.
                activeTime = value.runtime;
                textViewInclineValue.setText(String.valueOf(value.incline));
                // Runtime is split into hours, minutes and seconds: 3725 gives 3725/3600 = 1,
                // (3725/60)%60 = 2 and 3725%60 = 5, shown as " 1:02:05", since %2d pads a
                // single-digit hour with a space.
                tvTimeTracker.setText(String.format(locale, "%2d:%02d:%02d", value.runtime / 3600, (value.runtime / 60) % 60, value.runtime % 60));
                progressBarCalorie.setProgress(value.calories);
                tvCalorieData.setText(String.valueOf(value.calories));
                tvHeartRate.setText(String.valueOf(value.heart));
                // Raw distance divided by 1000 with two decimals, e.g. 1464 shows as 1.46.
                tvDistance.setText(String.format(locale, "%.2f", value.distance / 1000f));
                tvSpeed.setText(String.format(locale, "%.1f", value.speed));

                // 3: ready state, counting down before start
                if (device.state == 3) {
                    tvStartStop.setText(String.valueOf(value.second));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a speech result is handled before the mic is
        // unchecked here.
        changeButtonStatus();
        // Unregistering first keeps at most one registration when onResume runs repeatedly; onStop
        // removes it again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("treadmill_operate"));
    }

    /**
     * Remote commands arrive as a numeric push_type string with an optional push_type_speed extra;
     * they are ignored whenever the mic toggle is on.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("push_type");
            String action = intent.getAction();
            int speed = intent.getIntExtra("push_type_speed", 0);
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(action) && "treadmill_operate".equals(action) && !isVoiceSpeakEnable) {
                // push_type must parse as an integer; codes outside 11 to 16 match no case and
                // have no effect.
                switch (Integer.parseInt(type)) {
                    case 11:
                        onStartTreadmill();
                        break;
                    case 12:
                        stopTreadmill();
                        break;
                    case 13:
                        if (speed != 0) {
                            // The extra is scaled by a tenth, e.g. 25 becomes 2.5 for
                            // speedPlusByX; a missing or zero extra sends a single step instead.
                            float speedValue = speed / 10f;
                            if (fsDevice != null)
                                fsDevice.speedPlusByX(speedValue);
                        } else {
                            if (fsDevice != null)
                                fsDevice.speedPlusByOne();
                        }
                        break;
                    case 14:
                        if (speed != 0) {
                            float speedValue = speed / 10f;
                            if (fsDevice != null)
                                fsDevice.speedPlusByX(speedValue);
                        } else {
                            // With no speed extra, the decrease command sends one step down.
                            if (fsDevice != null)
                                fsDevice.speedMinusByOne();
                        }
                        break;
                    case 15:
                        // Incline commands go through the tap handlers and so share their null
                        // check.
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
    protected void onStop() {
        super.onStop();
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }


    @OnClick(R.id.imageViewCancel)
    public void onBackClick() {
        // The back arrow and the system back button follow the same rule: leaving is blocked while
        // the treadmill is marked as running.
        if (!isRunningDevice)
            super.onBackPressed();
        else
            showSnackbar(R.string.turn_off_device);
    }

    @Override
    public void onBackPressed() {
        if (!isRunningDevice)
            super.onBackPressed();
        else
            showSnackbar(R.string.turn_off_device);
    }


    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.message_say_something));
        // Asks the recognizer to wait for 8000 ms of silence before treating the speech as
        // complete.
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, new Long(8000));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            AppUtil.showToast(getString(R.string.error_message_not_support_speech_input));
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Sets US English on success; a missing or unsupported language is only logged.
            int result = speech.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }

    public void stopTreadmill() {
        // Stop is sent only once connected, whereas onStartTreadmill does not check isConnected.
        if (isConnected && fsDevice != null)
            fsDevice.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the top recognition result is examined, by substring match against the command
        // phrases in the string resources.
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Phrase groups are tested in order and the first match wins, so text containing both
            // a start and a stop phrase starts the treadmill.
            if (result.get(0).contains(getString(R.string.cmd_start_treadmill)) || result.get(0).contains(getString(R.string.cmd_start2_treadmill))
                    || result.get(0).contains(getString(R.string.cmd_start_the_treadmill)) || result.get(0).contains(getString(R.string.cmd_start_the2_treadmill))) {
                onStartTreadmill();
            } else if (result.get(0).contains(getString(R.string.cmd_stop_treadmill)) || result.get(0).contains(getString(R.string.cmd_stop2_treadmill))
                    || result.get(0).contains(getString(R.string.cmd_stop_the_treadmill)) || result.get(0).contains(getString(R.string.cmd_stop_the2_treadmill))) {
                stopTreadmill();
            } else if (result.get(0).contains(getString(R.string.cmd__incline_up)) || result.get(0).contains(getString(R.string.cmd_incline_up2))) {
                onInclinePlus();
            } else if (result.get(0).contains(getString(R.string.cmd_decrease_incline)) || result.get(0).contains(getString(R.string.cmd_decrease_incline2))) {
                onInclineMinus();
            } else if (result.get(0).contains(getString(R.string.cmd_speed_up_treadmill)) || result.get(0).contains(getString(R.string.cmd_speed_up2_treadmill))
                    || result.get(0).contains(getString(R.string.cmd_speed_increase_speed)) || result.get(0).contains(getString(R.string.cmd_speed_increase_speed_c))) {
                if (fsDevice != null)
                    fsDevice.speedPlusByOne();
            } else if (result.get(0).contains(getString(R.string.cmd_speed_down_treadmill)) || result.get(0).contains(getString(R.string.cmd_speed_down2_treadmill))
                    || result.get(0).contains(getString(R.string.cmd_decrease_speed)) || result.get(0).contains(getString(R.string.cmd_decrease_speed2))) {
                if (fsDevice != null)
                    fsDevice.speedMinusByOne();
            } else if (result.get(0).contains(getString(R.string.cmd_pause)) || result.get(0).contains(getString(R.string.cmd_pause2))) {
                onPauseDevice();
            } else if (result.get(0).contains(getString(R.string.cmd_resume)) || result.get(0).contains(getString(R.string.cmd_resume2))) {
                onStartTreadmill();
            }
        }
    }
}
