/*
 * Runs a spin bike or elliptical control screen over BLE and records the workout. DeviceLayer is
 * initialised with this activity as its callback, which supplies fsDevice; onStart connects and
 * onDestroy disconnects. didConnected, didChangeState and didUpdateData update the screen and copy
 * the latest readings into fields. The start/stop button later sends those fields through
 * addExercise when online, or offers to save them offline. Commands reach fsDevice from buttons,
 * from local "treadmill_operate" broadcasts and from speech recognition results, and
 * isRunningDevice and isConnected gate which of them act.
 */
package com.app.fitplus.ui.device.device1.bikes;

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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.device.BaseDeviceBikeControlActivity;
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
import java.util.Objects;

/**
 * Implements DeviceLayer.DeviceCallback to receive connection, state and data events for the
 * device, and OnInitListener to learn whether the text-to-speech engine started.
 */
public class FsBikeControlActivity extends BaseDeviceBikeControlActivity implements DeviceLayer.DeviceCallback, TextToSpeech.OnInitListener {

    public static final String TAG = FsBikeControlActivity.class.getSimpleName();


    /**
     * Request code that onActivityResult matches to recognise the speech recognizer's reply.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * A value of 3 selects spin bike for the title, the stored device lookup and the exercise
     * payload; any other value is handled as an elliptical.
     */
    private int fromDevice;
    private FS_DEVICE fsDevice;
    /**
     * isRunningDevice is set true only when didChangeState sees state 4 and gates speed buttons,
     * back navigation and start requests. isConnected must be true for syncing and stopping.
     * isVoiceSpeakEnable mirrors the mic checkbox, and while it is true broadcast commands are
     * ignored.
     */
    private boolean isRunningDevice, isConnected, isVoiceSpeakEnable;
    /**
     * Latest readings copied in didUpdateData and sent by syncDataOnStopDevice; they stay null
     * until the first non-null value arrives, and heartRate stays null until a nonzero heart
     * reading.
     */
    private Double machineSpeed = null, cal = null, activeTime1 = null, dis = null, heartRate = null;
    private String deviceId = null;

    private double activeTime;
    /**
     * Estimated from distance at 0.732 per step, e.g. dis 1.464 gives 1464 / 0.732 = 2000 steps;
     * only the elliptical payload includes it.
     */
    private double steps = 0;
    private TextToSpeech speech;
    private BLEDevice device;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoggerReport.addLoggerFile("SPIN BIKE OR ELLIPTICALS Controller Launch");

        //Keep Screen On
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        checkBoxMicOnOff.setVisibility(View.INVISIBLE);
        // onInit receives the engine's start-up result; onDestroy stops and shuts it down.
        speech = new TextToSpeech(this, this);

        //getIntent data
        Bundle bundle = getIntent().getExtras();
        // Without extras fsDevice stays null, so onStart never connects and every device command
        // below is skipped.
        if (bundle != null) {

            //init device through the device layer
            DeviceType deviceType = (DeviceType) bundle.getSerializable("device_type");
            // requireNonNull throws if the bundle has no "device_type" entry. initDevice must run
            // before getFsDevice so the device layer has a device to return.
            DeviceLayer.getInstance().initDevice(Objects.requireNonNull(deviceType), this);
            fsDevice = DeviceLayer.getInstance().getFsDevice();

            // getInt returns 0 when the key is absent, which is then treated as an elliptical.
            fromDevice = bundle.getInt("is_from_device");

            // set toolbar title here (3 = spin bike)
            if (fromDevice == 3) {
                setToolbar(getString(R.string.text_spin_bike));
            } else {
                setToolbar(getString(R.string.text_spin_ellipticals));
            }


            //Hide Incline Up Down, Speed Down and Pause UI
            clInclineUpDown.setVisibility(View.GONE);
            cardViewSpeedDown.setVisibility(View.GONE);
            cRipplePause.setVisibility(View.GONE);
            linearLayoutIncline.setVisibility(View.GONE);
        }


        //set Target to progress bar
        Target target = PreferenceKeeper.getInstance().getTarget();
        // With no stored target the progress bar keeps its default maximum.
        if (target != null)
            progressBarCalorie.setMax((int) target.burnedCalorie);

        setListenersOnView();
    }

    private void setListenersOnView() {
        // Tapping a checkbox toggles its checked state before the click listener runs, so checking
        // opens the speech prompt and unchecking shows the enable-mic message.
        checkBoxMicOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> isVoiceSpeakEnable = isChecked);
        checkBoxMicOnOff.setOnClickListener(v -> {
            if (isVoiceSpeakEnable) {
                promptSpeechInput();
            } else {
                showSnackbar(getString(R.string.error_enable_mic));
            }
        });
    }


    /**
     * uncheck the mic button
     */
    public void changeButtonStatus() {
        // Called from onResume, so the mic is cleared each time the screen returns, including from
        // the speech dialog; the change listener then resets isVoiceSpeakEnable.
        if (checkBoxMicOnOff.isChecked()) {
            checkBoxMicOnOff.setChecked(false);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Connects every time the activity becomes visible; the matching disconnect happens only
        // in onDestroy.
        if (fsDevice != null) {
            fsDevice.connect();
        }
    }

    @OnClick(R.id.tv_start_stop)
    public void onStartMachine() {
        // Tapping start/stop syncs the collected readings; no stop command is sent to fsDevice
        // here.
        int lastSyncIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
        syncDataOnStopDevice(fromDevice, lastSyncIndex);
    }

    /**
     * Method to Sync data on stop device
     *
     * @param fromDevice    device the data comes from
     * @param lastSyncIndex get last sync deviceIndex
     */
    private void syncDataOnStopDevice(int fromDevice, int lastSyncIndex) {
        // Does nothing at all until didConnected has marked the device connected.
        if (isConnected) {
            showProgressBar();
            LoggerReport.addLoggerFile("STOP BIKE : Cal: " + cal + ", Heart rate: " + heartRate + ", Dis: " + dis + ", Time: " + activeTime1);
            // With a network connection the readings are posted at once; without one the user is
            // asked whether to keep them offline.
            if (AppUtil.isConnection()) {
                PreferenceKeeper.getInstance().setShowSyncTick(true);
                boolean isSuccess;

                // The spin bike payload leaves steps null, while the elliptical sends the
                // distance-based step estimate.
                if (fromDevice == 3) {
                    isSuccess = addExercise(deviceId, cal, null, dis, null, null, null,
                            activeTime1, machineSpeed);
                } else {
                    isSuccess = addExercise(deviceId, cal, null, dis, steps, null, null,
                            activeTime1, machineSpeed);
                }
                //exercise heart rate
                if (heartRate != null && heartRate != 0) {
                    boolean isRateSuccess = addExercise(deviceId, null, heartRate, null, null, null, null,
                            null, null);
                    if (!isRateSuccess)
                        showSnackbar(getString(R.string.no_data_available));
                }
                // A failed main post clears the sync tick and closes the screen before any
                // sync-device bookkeeping.
                if (!isSuccess) {
                    PreferenceKeeper.getInstance().setShowSyncTick(false);
                    showSnackbar(getString(R.string.no_data_available));
                    finish();
                    return;
                }

                User user = PreferenceKeeper.getInstance().getUser();
                UserProfile userProfile = user.userProfile;
                DeviceInfo deviceInfo;
                if (fromDevice == 3) {
                    deviceInfo = DBManager.getDeviceByOwnId("spin_bike");
                } else {
                    deviceInfo = DBManager.getDeviceByOwnId("Ellipticals");
                }

                // A last sync index of 1, or of 6 while BLEManager reports a connection, is kept;
                // anything else is replaced by 3. For example, index 6 with no band connected
                // becomes 3. Only the elliptical also stores its device id as lastSyncedDeviceId,
                // and the user is saved only when a stored device was found.
                if (lastSyncIndex == 1 ||
                        (lastSyncIndex == 6 && BLEManager.isConnected())) {
                    LoggerReport.addLoggerFile("Data Sync Previously set to FITBIT Or BAND, So last syn device will remain same");
                } else {
                    PreferenceKeeper.getInstance().setShowSyncTick(true);
                    PreferenceKeeper.getInstance().addLastSyncDeviceIndex(3);
                    if (deviceInfo != null) {
                        if (fromDevice != 3)
                            userProfile.lastSyncedDeviceId = deviceInfo._id;
                        PreferenceKeeper.getInstance().saveUser(user);
                    }
                }

            } else {
                LoggerReport.addLoggerFile("SPIN BIKE Data Offline");
                // Copies the fields into locals so the dialog saves the values as they were when
                // it opened, unaffected by later didUpdateData calls.
                String deviceId = this.deviceId;
                Double cal = this.cal;
                Double dis = this.dis;
                Double heartRate = this.heartRate;
                Double activeTime = this.activeTime1;

                DialogUtils.showAlert(FsBikeControlActivity.this, getString(R.string.app_name),
                        getString(R.string.saving_offline_treadmill_exercise), getString(R.string.yes),
                        getString(R.string.no), v -> {
                            // Only a "yes" answer saves the data and closes the screen; "no"
                            // leaves the activity open.
                            if (v) {
                                AppUtil.offlineTreadmillData(deviceId, cal, dis, null, heartRate, activeTime);
                                finish();
                            }
                        });
            }
        }
    }


    public void onStartTreadmill() {
        // Sends start only when the last state change did not report running.
        if (fsDevice != null && !isRunningDevice) {
            fsDevice.start();
        }
    }

    @OnClick(R.id.cRipplePause)
    public void onPauseDevice() {
        if (fsDevice != null)
            fsDevice.pause();
    }

    @OnClick(R.id.cRippleSpeedPlus)
    public void onSpeedPlus() {
        // Speed changes are ignored until the device reports state 4.
        if (!isRunningDevice)
            return;

        if (fsDevice != null) {
            fsDevice.speedPlus();
        }
    }

    @OnClick(R.id.cRippleSpeedMinus)
    public void onSpeedMinus() {
        if (!isRunningDevice)
            return;
        if (fsDevice != null) {
            fsDevice.speedMinus();
        }
    }


    @OnClick(R.id.cRippleInclinePlus)
    public void onInclinePlus() {
        // Incline commands are not gated by isRunningDevice and are reachable from voice and
        // broadcasts even though the incline views are hidden.
        if (fsDevice != null) {
            fsDevice.inclinePlus();
        }
    }

    @OnClick(R.id.cRippleInclineMinus)
    public void onInclineMinus() {
        if (fsDevice != null) {
            fsDevice.inclineMinus();
        }
    }

    /**
     * The four preset buttons raise speed by 2 (btn8), 4 (btn9), 6 (btn7) and 8 (btn6).
     */
    @OnClick(R.id.btn8)
    public void increaseSpeedByTwo() {
        if (fsDevice != null) {
            LoggerReport.addLoggerFile("SPIN BIKE SPEED increase by 2");
            fsDevice.speedPlusByX(2);
        }
    }

    @OnClick(R.id.btn9)
    public void increaseSpeedByFour() {
        if (fsDevice != null) {
            LoggerReport.addLoggerFile("SPIN BIKE SPEED increase by 4");
            fsDevice.speedPlusByX(4);
        }
    }

    @OnClick(R.id.btn7)
    public void increaseSpeedBySix() {
        if (fsDevice != null) {
            LoggerReport.addLoggerFile("SPIN BIKE SPEED increase by 6");
            fsDevice.speedPlusByX(6);
        }
    }

    @OnClick(R.id.btn6)
    public void increaseSpeedByEight() {
        if (fsDevice != null) {
            LoggerReport.addLoggerFile("SPIN BIKE SPEED increase by 8");
            fsDevice.speedPlusByX(8);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the speech engine before disconnecting the device.
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }

        if (fsDevice != null)
            fsDevice.disConnect();
    }

    @Override
    public void didConnected(BLEDevice device, int error) {
        // 3 = connection failed
        if (error == 3) {
            // Error code 3 on a type 2 device clears isConnected, which keeps syncing and stopping
            // blocked, and still requests a start when not running. Events for other device types
            // are ignored.
            if (device.type == 2){ isConnected = false;
                LoggerReport.addLoggerFile("SPIN BIKE Ready");
                if (!isRunningDevice){
                    onStartTreadmill();
                }
            }
        } else {
            /** case connected*/
            if (device.type == 2) {
                // Any other error value on a type 2 device counts as connected, enabling the
                // start/stop button and requesting a start.
                isConnected = true;
                LoggerReport.addLoggerFile("SPIN BIKE Start");
                tvStartStop.setEnabled(true);
                if (!isRunningDevice)
                    onStartTreadmill();
            }
        }
    }


    @Override
    public void didDisconnected(BLEDevice device, int reason) {
        Log.d("BBBB", "didDisconnected: ");
        // Only a type 2 device disconnecting closes the screen.
        if (device.type == 2){
            showSnackbar(R.string.device_is_not_connected);
            finish();
        }
    }


    @Override
    public void didChangeState(BLEDevice device, int state, int reason) {
        // Reset on every state change and set again only for state 4, so any other state disables
        // speed controls and allows leaving the screen.
        isRunningDevice = false;
        Log.d("BBBB", "didChangeState: "+state);
        BLEDevice.Value value = device.getValue();

        if (state == 1) {
            Log.d(TAG, "STATE_ERROR: ");

        } else if (state == 4) {
            tvStartStop.setText(getString(R.string.stop));
            isRunningDevice = true;
            tvStartStop.setSelected(true);
            tvStartStop.setActivated(true);

        } else if (state == 0) {
            tvStartStop.setSelected(true);
            tvStartStop.setActivated(false);
        } else if (state == 6) {

            int lastSyncIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();

            // State 6 shows the already-synced dialog only when the last sync index is 0, 1 or 2,
            // or 6 with a band connected; its button closes the screen.
            if (lastSyncIndex == 0 || lastSyncIndex == 1 ||
                    lastSyncIndex == 2 ||
                    (lastSyncIndex == 6 && BLEManager.isConnected())) {
                DialogUtils.showAlert(FsBikeControlActivity.this, getString(R.string.app_name),
                        getString(R.string.already_sync), getString(R.string.yes), yes -> {
                            LoggerReport.addLoggerFile(getString(R.string.text_band_already_connect_with_other_device));
                            finish();
                        });
            }
        } else if (state == 2 || state == 3) {
            tvStartStop.setSelected(true);
            tvStartStop.setActivated(true);

            // In states 2 and 3 the button shows the value's second counter, or "--" when no value
            // was delivered.
            if (value != null) {
                tvStartStop.setText(String.valueOf(value.second));
            } else {
                tvStartStop.setText("--");
            }
        }

        // The button changes above already applied; the capability-based enabling below is skipped
        // when the value or device parameters are missing.
        if (value == null || device.param == null) {
            LoggerReport.addLoggerFile("FITKIT : Value are null in did change state");
            return;
        } else {

            //manage incline Up Down View
            if (!device.param.isSupportIncline()) {
                LoggerReport.addLoggerFile("FITKIT : Incline Does not support");
                cRippleInclinePlus.setEnabled(false);
                linearIncline.setAlpha((float) 0.2);
            } else {
                LoggerReport.addLoggerFile("FITKIT : Incline Support");
                cRippleInclineMinus.setEnabled(true);
                cRippleInclinePlus.setEnabled(true);
                linearIncline.setAlpha(1);
            }


            // manage pause View
            if (!device.param.isSupportPause()) {
                cRipplePause.setEnabled(false);
                cRipplePause.setAlpha((float) 0.2);
            } else {
                cRipplePause.setEnabled(true);
                cRipplePause.setAlpha(1);
            }


            // manage speed Up Down View
            if (!device.param.isSupportSpeed() || !isRunningDevice) {
                cRippleSpeedMinus.setEnabled(false);
                cRippleSpeedPlus.setEnabled(false);
                linearSpeed.setAlpha((float) 0.2);
            } else {
                cRippleSpeedMinus.setEnabled(true);
                cRippleSpeedPlus.setEnabled(true);
                linearSpeed.setAlpha(1);
            }
        }
    }

    /**
     * Captured when the activity is created and used for every number formatted in didUpdateData.
     */
    Locale locale = Locale.getDefault();

    @Override
    public void didUpdateData(BLEDevice device) {
        DeviceInfo deviceInfo;
        BLEDevice.Value value = device.getValue();
        // The stored device id is looked up on each update so a later sync has it; it remains null
        // when no matching device is stored.
        if (fromDevice == 3) {
            deviceInfo = DBManager.getDeviceByOwnId("spin_bike");
        } else {
            deviceInfo = DBManager.getDeviceByOwnId("Ellipticals");
        }
        if (deviceInfo != null) {
            this.deviceId = deviceInfo._id;
        }

        if (value == null) {
            LoggerReport.addLoggerFile("FITKIT : Value are null in didUpdateData");
            return;
        } else {
            this.device = device;
            activeTime = value.runtime;
            // Formats runtime seconds as hours:minutes:seconds, e.g. 3725 gives 3725/3600 = 1,
            // (3725/60)%60 = 2 and 3725%60 = 5, shown as " 1:02:05".
            tvTimeTracker.setText(String.format(locale, "%2d" + ":" + "%02d" + ":" + "%02d",
                    value.runtime / 3600, (value.runtime / 60) % 60, value.runtime % 60));

            //progress bar
            progressBarCalorie.setProgress((value.calories));

            // Zero readings leave the previous text, so the screen keeps the last nonzero
            // calories, heart rate and distance.
            if (value.calories != 0)
                tvCalorieData.setText(String.valueOf(value.calories));

            if (value.heart != 0)
                tvHeartRate.setText(String.valueOf(value.heart));

            // Raw distance is divided by 1000 and shown with two decimals, e.g. 1500 becomes
            // "1.50".
            if (value.distance != 0)
                tvDistance.setText(String.format(locale, "%.2f", value.distance / 1000f));

            tvSpeed.setText(String.format(locale, "%.1f", value.speed));

            // 3 = paused
            if (device.state == 3) {
                tvStartStop.setText(String.valueOf(value.second));
            }

            // These fields feed syncDataOnStopDevice; each update overwrites them, except
            // heartRate, which keeps its last nonzero reading.
            machineSpeed = Double.parseDouble(String.valueOf(value.speed));
            activeTime1 = activeTime;
            cal = (double) value.calories;
            dis = value.distance / 1000.0;
            if (value.heart != 0) heartRate = (double) value.heart;
            // Steps use the same 0.732 divisor on the distance scaled back up by 1000.
            steps = dis * 1000 / 0.732;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeButtonStatus();
        // Unregistering first prevents a double registration when onResume runs repeatedly;
        // LocalBroadcastManager ignores removal of a receiver it does not hold.
        LocalBroadcastManager.getInstance(this).unregisterReceiver((mReceiver));
        LocalBroadcastManager.getInstance(this).registerReceiver((mReceiver),
                new IntentFilter("treadmill_operate")
        );
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver((mReceiver));
    }

    /**
     * Handles "treadmill_operate" broadcasts whose "push_type" carries a numeric command code and
     * whose optional "push_type_speed" is a speed in tenths.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String fromNotification = intent.getStringExtra("push_type");
            String intentAction = intent.getAction();
            int speedValue = intent.getIntExtra("push_type_speed", 0);
            // Both the command code and the action must be non-empty, otherwise the broadcast is
            // dropped.
            if (!TextUtils.isEmpty(fromNotification) && !TextUtils.isEmpty(intentAction)) {
                if ("treadmill_operate".equals(intentAction)) {
                    /*By Voice */
                    if (isVoiceSpeakEnable)
                        return;

                    // Codes 11 and 12 start and stop, 15 and 16 change incline, 13 and 14 change
                    // speed, and any other code does nothing.
                    switch (Integer.parseInt(fromNotification)) {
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
                        case 13:
                            // A nonzero speed value is divided by 10, e.g. 35 becomes 3.5; without
                            // one the speed steps up by one.
                            if (speedValue != 0) {
                                float floatSpeed = speedValue / 10f;
                                if (fsDevice != null) {
                                    Log.d("SPEED  ALEXA", "onReceive: " + floatSpeed);
                                    fsDevice.speedPlusByX(floatSpeed);
                                }
                            } else {
                                if (fsDevice != null) {
                                    fsDevice.speedPlusByOne();
                                }
                            }
                            break;
                        case 14:
                            // Without a speed value, code 14 steps the speed down by one.
                            if (speedValue != 0) {
                                float floatSpeed = speedValue / 10f;
                                if (fsDevice != null) {
                                    fsDevice.speedPlusByX(floatSpeed);
                                }
                            } else {

                                if (fsDevice != null) {
                                    fsDevice.speedMinusByOne();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };


    @Override
    public void onBackPressed() {
        // Leaving is refused while the device reports running, showing a turn-off message instead.
        if (!isRunningDevice)
            super.onBackPressed();
        else {
            showSnackbar(R.string.turn_off_device);
        }
    }

    @OnClick(R.id.ivBackArrow)
    public void onBackClick() {
        // Applies the same running check to the toolbar back arrow.
        if (!isRunningDevice)
            super.onBackPressed();
        else {
            showSnackbar(R.string.turn_off_device);
        }
    }

    /**
     * Showing google speech input dialog
     */
    private void promptSpeechInput() {
        // Requests free-form recognition in the default locale with an 8000 ms completion silence;
        // the result arrives in onActivityResult under REQ_CODE_SPEECH_INPUT.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.message_say_something));
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, (long) 8000);

        try {
            // Devices without a speech recognizer get a toast instead of a crash.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            AppUtil.showToast(getString(R.string.error_message_not_support_speech_input));
        }
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Selects US English; a missing or unsupported language is only logged.
            int result = speech.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e(TAG, "This Language is not supported");
            }
        } else {
            Log.e(TAG, "Initilization Failed!");
        }

    }

    /**
     * stop tread mill
     */
    public void stopTreadmill() {
        // Stop is sent only after a successful connection and when a device exists.
        if (isConnected) {
            if (fsDevice != null) {
                fsDevice.stop();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // Only the first recognition result is checked, by substring, against start, stop,
                // incline, speed, pause and resume phrases in that order; the first group that
                // matches wins.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    //Start
                    if (result.get(0).contains(getString(R.string.cmd_start_treadmill))
                            || result.get(0).contains(getString(R.string.cmd_start2_treadmill)) ||
                            result.get(0).contains(getString(R.string.cmd_start_the_treadmill)) ||
                            result.get(0).contains(getString(R.string.cmd_start_the2_treadmill))) {
                        onStartTreadmill();
                    }
                    //Stop
                    else if (result.get(0).contains(getString(R.string.cmd_stop_treadmill)) ||
                            result.get(0).contains(getString(R.string.cmd_stop2_treadmill)) ||
                            result.get(0).contains(getString(R.string.cmd_stop_the_treadmill)) ||
                            result.get(0).contains(getString(R.string.cmd_stop_the2_treadmill))) {
                        stopTreadmill();
                    }

                    //Incline UpDown
                    else if (result.get(0).contains(getString(R.string.cmd__incline_up))
                            || result.get(0).contains(getString(R.string.cmd_incline_up2))) {
                        onInclinePlus();
                    } else if (result.get(0).contains(getString(R.string.cmd_decrease_incline))
                            || result.get(0).contains(getString(R.string.cmd_decrease_incline2))) {
                        onInclineMinus();
                    }

                    //Speed Up Down
                    else if (result.get(0).contains(getString(R.string.cmd_speed_up_treadmill)) ||
                            result.get(0).contains(getString(R.string.cmd_speed_up2_treadmill)) ||
                            result.get(0).contains(getString(R.string.cmd_speed_increase_speed)) ||
                            result.get(0).contains(getString(R.string.cmd_speed_increase_speed_c))) {
                        // Voice speed changes call fsDevice directly, so they skip the
                        // isRunningDevice check used by the speed buttons.
                        if (fsDevice != null)
                            fsDevice.speedPlusByOne();
                    } else if (result.get(0).contains(getString(R.string.cmd_speed_down_treadmill)) ||
                            result.get(0).contains(getString(R.string.cmd_speed_down2_treadmill)) ||
                            result.get(0).contains(getString(R.string.cmd_decrease_speed)) ||
                            result.get(0).contains(getString(R.string.cmd_decrease_speed2))) {
                        if (fsDevice != null)
                            fsDevice.speedMinusByOne();
                    }

                    //Pause and Resume
                    else if (result.get(0).contains(getString(R.string.cmd_pause)) ||
                            result.get(0).contains(getString(R.string.cmd_pause2))) {
                        onPauseDevice();
                    } else if (result.get(0).contains(getString(R.string.cmd_resume)) ||
                            result.get(0).contains(getString(R.string.cmd_resume2))) {
                        // Resume reuses the start path, so it does nothing while the device
                        // already reports running.
                        onStartTreadmill();
                    }
                }
                break;
            }

        }
    }

}
