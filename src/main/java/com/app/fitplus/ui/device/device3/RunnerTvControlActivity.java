/*
 * Controls a Bluetooth treadmill from one screen by binding RunnerTwService, which owns the GATT
 * link, and sending it start, stop, pause, speed and incline writes. The service reports back
 * through broadcasts: mGattUpdateReceiver enables notifications once services are discovered, then
 * copies each status frame into byte fields, turns controls on or off from the status byte, and,
 * while the static RunnerConstant.isStart flag is set, decodes speed, time, distance, calorie,
 * incline and heart rate into the views. Start runs a 3-2-1 countdown on downCountHandler before
 * the start write, while stop writes the stop command and passes the last decoded totals to
 * syncData. The same start, stop and step methods are also driven by local "treadmill_operate"
 * broadcasts and by speech recognition results. The GATT receiver lives from onResume to onPause,
 * the local receiver is removed in onStop, and the service is unbound in onDestroy.
 */
package com.app.fitplus.ui.device.device3;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.device.BaseDeviceControlActivity;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Views and helpers used here but not declared in this class, such as tvStartStop, showSnackbar,
 * showProgressBar and addExercise, are inherited from BaseDeviceControlActivity; onInit is needed
 * only to satisfy the TextToSpeech listener interface.
 */
public class RunnerTvControlActivity extends BaseDeviceControlActivity implements TextToSpeech.OnInitListener {

    /**
     * Stays null until onServiceConnected runs and is set back to null in onDestroy, so writes are
     * wrapped in null checks; a tap that arrives before binding completes sends nothing.
     */
    private RunnerTwService runnerTvService;

    /**
     * Set by status 65, or by status 6 after a pause tap, and cleared by status 4; while it is
     * true the start/stop button resumes instead of stopping, and back navigation is refused.
     */
    private boolean isPause;

    /**
     * Mirrors the mic checkbox. While it is true, push commands in mReceiver are ignored and a tap
     * on the checkbox opens speech input.
     */
    private boolean isVoiceSpeakEnable;

    /**
     * Raw bytes of the most recent status frame. They are fields rather than locals, so a
     * broadcast carrying another frame type, or a frame too short to parse, leaves the previous
     * values in place and the decode below runs on them again.
     */
    private byte statusByte, speedByte, activeTimeHighByte, activeTimeLowByte, distanceHighByte, distanceLowByte, calorieHighByte;

    /**
     * extraByte is taken from index 1 of the second frame type; the other bytes come from the
     * status frame.
     */
    private byte calorieLowByte, heartRateByte, inclineByte, errorByte, extraByte;

    /**
     * Decoded totals kept between frames so that syncData can save the last values shown;
     * machineSpeed stays 0 until the first speed decode.
     */
    private double heartRate, calorie, distance, machineSpeed = 0;

    /**
     * Count built from the two time bytes, formatted by RunnerConstant.findTime and saved as the
     * exercise duration.
     */
    private float activeTime;

    /**
     * Signed value of inclineByte, shown as it is.
     */
    private long incline;

    /**
     * Set only by the stop branch of onStartAndStopDevice and never cleared here, so a stop
     * reported by the machine can trigger the stop and sync at most once per screen.
     */
    private boolean isStopDevice;

    /**
     * Read from the "is_from_device" extra; the value 3 hides the incline up/down controls.
     */
    private int from;

    /**
     * True from onPauseDevice until the next start or resume; it decides whether status 6 is
     * treated as a pause or as a stop.
     */
    private boolean pauseClicked;

    /**
     * Locale used to format distance with two decimals.
     */
    private Locale locale = Locale.getDefault();

    /**
     * Countdown state machine: each message shows its number, keeps the button unclickable, and
     * posts the next lower number one second later until 0 writes the start command. A start
     * queued with a 50 ms delay shows 3 at 0.05 s, 2 at 1.05 s, 1 at 2.05 s and writes start at
     * about 3.05 s.
     */
    private final Handler downCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // End of the countdown. isStart was already set when the countdown began; here the
                // button becomes clickable again and shows Stop.
                case 0:
                    if (runnerTvService != null) {
                        tvStartStop.setClickable(true);
                        tvStartStop.setText("Stop");
                        RunnerConstant.isStart = true;
                        LoggerReport.addLoggerFile("RPM Fitness 5000 start");
                        runnerTvService.writeTreadmillStart("e54eaa57-371b-476c-99a3-74d267e3edae");
                    }
                    break;
                case 1:
                    tvStartStop.setClickable(false);
                    tvStartStop.setText(String.valueOf(msg.what));
                    downCountHandler.sendEmptyMessageDelayed(0, 1000);
                    break;
                case 2:
                    tvStartStop.setClickable(false);
                    tvStartStop.setText(String.valueOf(msg.what));
                    downCountHandler.sendEmptyMessageDelayed(1, 1000);
                    break;
                case 3:
                    tvStartStop.setClickable(false);
                    tvStartStop.setText(String.valueOf(msg.what));
                    downCountHandler.sendEmptyMessageDelayed(2, 1000);
                    break;
            }
        }
    };

    /**
     * Only the bind request happens here; the logged result says whether binding was accepted, and
     * the service object arrives later in onServiceConnected.
     */
    private void initBleService() {
        Intent serviceIntent = new Intent(this, RunnerTwService.class);
        boolean isBind = bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE);
        if (isBind) {
            LoggerReport.addLoggerFile("RPM Fitness 5000 service connected");
        } else {
            LoggerReport.addLoggerFile("RPM Fitness 5000 service not connected");
        }
    }

    /**
     * Once bound, the service is initialized and connected to RunnerConstant.macAddressOfRunnerTv.
     * If initialize fails it returns without connecting, leaving the reconnect in onResume as the
     * next attempt; if connect fails the screen closes with a toast.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            runnerTvService = ((RunnerTwService.LocalBinder) iBinder).getService();
            if (!runnerTvService.initialize()) {

                return;
            }
            boolean connect = runnerTvService.connect(RunnerConstant.macAddressOfRunnerTv);
            if (!connect) {
                Toast.makeText(RunnerTvControlActivity.this, getString(R.string.device_is_not_connected), Toast.LENGTH_LONG).show();
                finish();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Losing the service ends the screen, because every control depends on it.
            finish();
            mServiceConnection = null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag is static and shared, so a value left by an earlier screen would make the first
        // tap here take the stop branch instead of starting.
        RunnerConstant.isStart = false;
        setToolbar(getString(R.string.fitness_rpm));

        // Keeps the display on for the whole workout, because nothing else on this screen prevents
        // the device from sleeping.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                from = bundle.getInt("is_from_device");

                if (from == 3) {
                    clInclineUpDown.setVisibility(View.GONE);
                } else {
                    clInclineUpDown.setVisibility(View.VISIBLE);
                }
            }
        }
        initBleService();

        // The calorie bar's maximum comes from the saved target, truncated to int (350.7 becomes
        // 350); with no target the bar keeps its layout maximum.
        Target target = PreferenceKeeper.getInstance().getTarget();
        if (target != null) {
            progressBarCalorie.setMax((int) target.burnedCalorie);
        }

        setListenersOnView();

        LoggerReport.addLoggerFile("RPM Fitness 5000 setup");

        // Pause stays disabled until a status 4 frame turns the controls on.
        cRipplePause.setEnabled(false);
        cRipplePause.setAlpha(0.2f);
    }

    private void setListenersOnView() {
        // CompoundButton toggles, which fires this listener, before it calls the click listener,
        // so the click handler below sees the new state: checking the box opens speech input at
        // once, and unchecking it shows the hint.
        checkBoxMicOnOff.setOnCheckedChangeListener((compoundButton, b) -> isVoiceSpeakEnable = b);

        checkBoxMicOnOff.setOnClickListener(v -> {
            if (isVoiceSpeakEnable) {
                promptSpeechInput();
            } else {
                showSnackbar("Please enable Mic first");
            }
        });
    }

    @Override
    public void onInit(int i) {
    }

    /**
     * Called from onResume, which also runs after the speech activity returns, so the mic is
     * switched off after every recognition. Through the checked listener this clears
     * isVoiceSpeakEnable and lets push commands through again.
     */
    public void changeButtonStatus() {
        if (checkBoxMicOnOff.isChecked()) {
            checkBoxMicOnOff.setChecked(false);
        }
    }

    /**
     * The service tags each data broadcast with "TREAD_MIL_DATA" to name the frame type. "UUID56"
     * frames carry the status layout and "UUID5a" frames carry extraByte.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.app.fitplus.rmp5000.ACTION_GATT_CONNECTED".equals(action)) {
                updateConnectionState(R.string.connected);
            } else if ("com.app.fitplus.rmp5000.ACTION_GATT_DISCONNECTED".equals(action)) {
                updateConnectionState(R.string.disconnected);
            } else if ("com.app.fitplus.rmp5000.SCAN_COMPLETED".equals(action)) {
                // When the scan completes, the spinner is hidden and the button reads Start again.
                hideProgressBar();
                tvStartStop.setText(getString(R.string.start));

            } else if ("com.app.fitplus.rmp5000.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                // Service discovery leads to displayGattServices, which enables notifications and
                // then sends the connection write.
                if (runnerTvService != null) {
                    displayGattServices(runnerTvService.getSupportedGattServices());
                }
            } else if ("com.app.fitplus.rmp5000.ACTION_DATA_AVAILABLE".equals(action)) {
                String valueFromMap = intent.getStringExtra("TREAD_MIL_DATA");
                // At least 12 bytes are needed, because indexes 0 to 11 are read. A shorter frame
                // is logged and skipped, and a null array ends in the catch, which logs the
                // message and leaves the earlier bytes in place.
                if (!TextUtils.isEmpty(valueFromMap) && valueFromMap.equals("UUID56")) {
                    byte[] data = intent.getByteArrayExtra("com.app.fitplus.rmp5000.EXTRA_DATA");
                    try {
                        LoggerReport.addLoggerFile(" BYTE ARRAY : " + AppUtil.byteArrayToHex(data));
                        if (data.length > 11) {
                            statusByte = data[0];
                            speedByte = data[1];
                            activeTimeHighByte = data[2];
                            activeTimeLowByte = data[3];
                            distanceHighByte = data[4];
                            distanceLowByte = data[5];
                            calorieHighByte = data[6];
                            calorieLowByte = data[7];
                            heartRateByte = data[8];
                            inclineByte = data[9];
                            byte metSpeedByte = data[10];
                            errorByte = data[11];

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LoggerReport.addLoggerFile("EXCEPTION COMMAND : " + e.getMessage());
                    }

                } else if (!TextUtils.isEmpty(valueFromMap) && valueFromMap.equals("UUID5a")) {
                    byte[] data = intent.getByteArrayExtra("com.app.fitplus.rmp5000.EXTRA_DATA");
                    // Only index 1 is used here, but the frame must still be longer than 11 bytes.
                    if (data != null && data.length > 11) {
                        extraByte = data[1];
                    }
                }

                // This switch runs after every data broadcast of either type, so the status from
                // the last status frame is applied again each time. Status 4 turns every control
                // on, marks the machine running, and clears the pause. Status values without a
                // case leave the controls as they were.
                switch (statusByte) {
                    case 4:
                        cRippleInclinePlus.setEnabled(true);
                        linearIncline.setAlpha(1.0f);
                        linearLayoutIncline.setVisibility(View.VISIBLE);
                        cRipplePause.setEnabled(true);
                        cRipplePause.setAlpha(1.0f);
                        cRippleSpeedMinus.setEnabled(true);
                        cRippleSpeedPlus.setEnabled(true);
                        linearSpeed.setAlpha(1.0f);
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
                        RunnerConstant.isStart = true;
                        isPause = false;
                        tvStartStop.setText(getString(R.string.stop));
                        break;
                    // Status 6 counts as a pause only when this screen sent the pause itself
                    // (pauseClicked). Otherwise, while running, it is handled as a stop from the
                    // machine, and isStopDevice keeps the stop and sync from running more than once.
                    case 6:
                        if (pauseClicked) {
                            Log.i("QQQQ", "PAUSE ");
                            cRippleInclinePlus.setEnabled(false);
                            linearIncline.setAlpha(0.2f);
                            cRipplePause.setEnabled(false);
                            cRipplePause.setAlpha(0.2f);
                            cRippleSpeedMinus.setEnabled(false);
                            cRippleSpeedPlus.setEnabled(false);
                            linearSpeed.setAlpha(0.2f);

                            RunnerConstant.isStart = false;
                            isPause = true;
                            tvStartStop.setText(getString(R.string.resume));
                        } else {
                            cRipplePause.setEnabled(false);
                            cRipplePause.setAlpha(0.2f);
                            Log.i("QQQQ", "STOP ");
                            // Passing this check routes the call into the stop branch of
                            // onStartAndStopDevice, which sets isStopDevice so that later status 6
                            // frames skip it.
                            if (!isStopDevice && RunnerConstant.isStart && !isPause) {
                                onStartAndStopDevice();
                            }
                        }
                        break;
                    // Unlike status 6, this case does not look at pauseClicked. It always pauses,
                    // and it also hides the incline panel and disables every preset speed and
                    // incline button.
                    case 65:
                        Log.i("QQQQQQQQQQ", "PAUSE ");
                        cRippleInclinePlus.setEnabled(false);
                        linearIncline.setAlpha(0.2f);
                        linearLayoutIncline.setVisibility(View.GONE);
                        cRipplePause.setEnabled(false);
                        cRipplePause.setAlpha(0.2f);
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
                        clSpeedButtonContainer.setAlpha(0.2f);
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

                        RunnerConstant.isStart = false;
                        isPause = true;
                        tvStartStop.setText(getString(R.string.resume));
                        break;
                }
                // Values are decoded only while running. After a stop, frames still change the
                // controls but not the numbers, so syncData saves the totals of the last frame
                // before the stop.
                if (RunnerConstant.isStart) {
                    // Speed is shown unless errorByte is 0 and status is 7 together; that single
                    // combination shows the error snackbar instead.
                    if (errorByte != 0 || statusByte != 7) {
                        String speedData = String.valueOf(speedByte);
                        float speed = 0;
                        // A negative byte gets 256 added to read it as unsigned, the same result
                        // as masking with 0xFF. For example byte -56 becomes 200, which is shown
                        // as 20.0 after dividing by 10.
                        if (speedData.contains("-")) {
                            speed = (256 + Integer.valueOf(speedData));
                        } else {
                            speed = speedByte;
                        }
                        float speedValue = speed / 10.0f;
                        machineSpeed = speedValue;
                        tvSpeed.setText(String.valueOf(speedValue));

                    } else {
                        showSnackbar(getString(R.string.error_something_wrong));
                    }

                    // Time, distance, incline, calorie and heart rate are decoded only when
                    // errorByte is 0.
                    if (errorByte == 0) {
                        // The high byte is multiplied as a signed value and only the low byte is
                        // made unsigned. For example high 0x01 and low 0xC8 (-56) give 256 + 200 =
                        // 456.
                        float activeTimer1 = 256 * activeTimeHighByte;
                        String data = String.valueOf(activeTimeLowByte);
                        float activeTimer2 = 0;
                        if (data.contains("-")) {
                            activeTimer2 = (256 + Integer.valueOf(data));
                        } else {
                            activeTimer2 = activeTimeLowByte;
                        }
                        activeTime = activeTimer1 + activeTimer2;
                        tvTimeTracker.setText(RunnerConstant.findTime((int) activeTime));

                        // Distance uses the same two-byte rule and is shown divided by 1000 with
                        // two decimals: high 0x04 and low 0xB0 (-80) give 1024 + 176 = 1200, which
                        // is shown as "1.20".
                        float distance1 = 256 * distanceHighByte;
                        String data1 = String.valueOf(distanceLowByte);
                        float distance2 = 0;
                        if (data1.contains("-")) {
                            distance2 = (256 + Integer.valueOf(data1));
                        } else {
                            distance2 = distanceLowByte;
                        }
                        distance = (distance1 + distance2);
                        tvDistance.setText(String.format(locale, "%.2f", (float) distance / 1000));

                        // Incline is not made unsigned, so a byte above 127 shows as a negative
                        // number.
                        incline = inclineByte;
                        textViewInclineValue.setText(String.valueOf(incline));

                        // Calorie uses the same two-byte rule. The progress bar clamps any value
                        // above the target maximum.
                        float calorieValue1 = 256 * calorieHighByte;
                        String data2 = String.valueOf(calorieLowByte);
                        float calorieValue2 = 0;
                        if (data2.contains("-")) {
                            calorieValue2 = 256 + Integer.parseInt(data2);
                        } else {
                            calorieValue2 = calorieLowByte;
                        }

                        calorie = (calorieValue1 + calorieValue2);
                        tvCalorieData.setText(String.valueOf((int) calorie));
                        progressBarCalorie.setProgress((int) calorie);

                        // Masking makes heart rate unsigned, so byte -100 becomes 156. Because the
                        // field is a double, it is displayed as "156.0".
                        heartRate = heartRateByte & 0xFF;
                        tvHeartRate.setText(String.valueOf(heartRate));
                    }
                }
                // The service gets the latest raw speed and incline bytes on every data broadcast,
                // whether or not the treadmill is running.
                if (runnerTvService != null) {
                    runnerTvService.speedChangeByte = speedByte;
                    runnerTvService.inclineChangeByte = inclineByte;
                }

                String valueExtraByte = String.valueOf(extraByte);
                int acceleration = 0;
                if (valueExtraByte.contains("-")) {
                    acceleration = Integer.parseInt(valueExtraByte);
                } else {
                    acceleration = extraByte;
                }
            }
        }
    };


    /**
     * Used by push and voice commands. It starts only when not already running, so a repeated
     * start command does not take the stop branch.
     */
    public void startTreadmill() {
        if (!RunnerConstant.isStart) {
            onStartAndStopDevice();
        }
    }

    /**
     * Stops only while the shared flag says the treadmill is running; otherwise the call does
     * nothing.
     */
    public void stopTreadmill() {
        if (RunnerConstant.isStart) {
            onStartAndStopDevice();
        }
    }


    @OnClick(R.id.tv_start_stop)
    public void onStartAndStopDevice() {
        if (RunnerConstant.isStart && !isPause) {
            isStopDevice = true;
            RunnerConstant.isStart = false;
            // Cancels any countdown messages still pending, so a stop during the countdown cannot
            // be followed by a late start write.
            downCountHandler.removeCallbacksAndMessages(null);
            if (runnerTvService != null) {
                runnerTvService.writeTreadmillStop("e54eaa57-371b-476c-99a3-74d267e3edae");
            }
            // The index is read before syncData, because syncData may overwrite it with 5.
            int deviceIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
            LoggerReport.addLoggerFile("RPM Fitness 5000 stop");

            syncData(deviceIndex);

            // After a stop the button stays disabled for the rest of this screen; a new session
            // needs the screen to be opened again.
            tvStartStop.setEnabled(false);
            tvStartStop.setAlpha(0.2f);
        } else if (isPause) {
            // Resume sends the start write at once, without the countdown, and clears pauseClicked
            // so that the next status 6 counts as a stop.
            RunnerConstant.isStart = true;
            pauseClicked = false;
            runnerTvService.writeTreadmillStart("e54eaa57-371b-476c-99a3-74d267e3edae");
            tvStartStop.setClickable(true);
            tvStartStop.setText("Stop");
        } else {
            if (runnerTvService != null && downCountHandler != null) {
                RunnerConstant.isStart = true;
                pauseClicked = false;
                downCountHandler.sendEmptyMessageDelayed(3, 50);
                LoggerReport.addLoggerFile("RPM Fitness 5000 start");
            }
        }
    }

    /**
     * Turns the totals into nullable Doubles, so that a zero calorie, distance or heart rate is
     * passed to addExercise as null. Duration is always passed, and steps default to 0.
     */
    private void syncData(int deviceIndex) {
        showProgressBar("", false);
        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("rpm_fitness");
        String deviceId = null;
        if (deviceInfo != null) {
            deviceId = deviceInfo._id;
        }

        Double mCalorie = null;
        if (calorie != 0) {
            mCalorie = calorie * 1.0;
        }

        Double mDuration = (double) activeTime;

        Double mDistance = null;
        double distanceConverter = distance / 1000;
        if (distanceConverter != 0) {
            mDistance = distanceConverter;
        }

        Double mHeartRate = null;
        if (heartRate != 0) {
            mHeartRate = heartRate * 1.0;
        }

        Double mSteps = 0d;
        if (mDistance != null && mDistance > 0) {
            // Steps are distance in metres divided by 0.732. For example 1.2 km gives 1200 / 0.732
            // ≈ 1639.3.
            mSteps = mDistance * 1000 / 0.732;
        }

        LoggerReport.addLoggerFile("RPM Fitness 5000 data : cal: " + mCalorie + ", Heart rate: " + mHeartRate + ", Dis: " + mDistance + ", Steps: " + mSteps + ", Time: " + mDuration + " Speed :" + machineSpeed);

        // Without connectivity, the user is asked whether to save the data offline. Yes saves it
        // and closes the screen; No keeps the screen open with the button still disabled. The
        // final copies exist because the lambda can capture only effectively final locals.
        if (!AppUtil.isConnection()) {
            Double finalMSteps = mSteps;
            String finalDeviceId = deviceId;
            Double finalMCalorie = mCalorie;
            Double finalMDistance = mDistance;
            Double finalMHeartRate = mHeartRate;
            DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.saving_offline_treadmill_exercise),
                    getString(R.string.yes), getString(R.string.no), yes -> {
                        if (yes) {
                            AppUtil.offlineTreadmillData(finalDeviceId, finalMCalorie,
                                    finalMDistance, finalMSteps, finalMHeartRate, mDuration);
                            finish();
                        }
                    });
            return;
        }

        // The sync tick is set before the records are written and cleared again only if the main
        // record fails.
        PreferenceKeeper.getInstance().setShowSyncTick(true);
        if (BLEManager.isConnected()) {
            BLEManager.disConnect();
        }
        // Heart rate is saved as its own record carrying only that value. If that save fails, only
        // a snackbar is shown and the main record is still attempted.
        if (mHeartRate != null && mHeartRate != 0) {
            if (!addExercise(
                    deviceId,
                    null,
                    mHeartRate,
                    null,
                    null,
                    null,
                    null,
                    null, null)) {
                showSnackbar(getString(R.string.no_data_available));
            }
        }

        // The main record carries calorie, distance, steps, duration and speed. If it fails, the
        // screen closes; if it succeeds, the screen stays open.
        if (!addExercise(deviceId, mCalorie, null, mDistance, mSteps, null, null, mDuration, machineSpeed)) {
            PreferenceKeeper.getInstance().setShowSyncTick(false);
            showSnackbar(getString(R.string.no_data_available));
            finish();
            return;
        }
        // The stored last-sync device is kept when the index is 1, or when it is 6 and BLEManager
        // still reports a connection. Otherwise this device's id becomes lastSyncedDeviceId and
        // the index is set to 5.
        if ((deviceIndex == 1) || (deviceIndex == 6 && BLEManager.isConnected())) {
            LoggerReport.addLoggerFile("Data Sync Previously set to " +
                    "FITBIT Or BAND, So last syn device will remain same");

        } else {
            User user = PreferenceKeeper.getInstance().getUser();
            UserProfile userProfile = user.userProfile;

            if (deviceInfo != null) {
                userProfile.lastSyncedDeviceId = deviceInfo._id;
                PreferenceKeeper.getInstance().saveUser(user);
            }
            PreferenceKeeper.getInstance().addLastSyncDeviceIndex(5);
        }
    }


    @OnClick(R.id.tv_pause_stop)
    public void onPauseDevice() {
        // Must be set before the pause write, so that the status 6 reply is read as a pause rather
        // than as a stop.
        pauseClicked = true;
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillPause("e54eaa57-371b-476c-99a3-74d267e3edae");
        }
        LoggerReport.addLoggerFile("RPM Fitness 5000 pause");
    }

    /**
     * Single-step speed and incline writes. The controls and values update only when the next
     * status frame arrives, not from these taps.
     */
    @OnClick(R.id.cRipple_speed_plus)
    public void onSpeedPlus() {
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillSpeedPlus("e54eaa57-371b-476c-99a3-74d267e3edae");
        }
    }

    @OnClick(R.id.cRipple_speed_minus)
    public void onSpeedMinus() {
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillSpeedMinus("e54eaa57-371b-476c-99a3-74d267e3edae");
        }
    }

    @OnClick(R.id.cRipple_incline_plus)
    public void onInclinePlus() {
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillSlopPlus("e54eaa57-371b-476c-99a3-74d267e3edae");
        }
    }

    @OnClick(R.id.cRipple_incline_minus)
    public void onInclineMinus() {
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillSlopMinus("e54eaa57-371b-476c-99a3-74d267e3edae");
        }
    }

    /**
     * Bound to button_speed_by_two and sends RPM_SPEED_UP.TWO. preventTwoClick guards against
     * repeated taps; the three handlers below follow the same pattern with FOUR, SIX and EIGHT.
     */
    @OnClick(R.id.button_speed_by_two)
    public void onSpeedByThree(View view) {
        AppUtil.preventTwoClick(view);
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.TWO);
        }
    }

    @OnClick(R.id.button_speed_by_four)
    public void onSpeedBySix(View view) {
        AppUtil.preventTwoClick(view);
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.FOUR);
        }
    }

    @OnClick(R.id.button_speed_by_six)
    public void onSpeedByNine(View view) {
        AppUtil.preventTwoClick(view);
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.SIX);
        }
    }

    @OnClick(R.id.button_speed_by_eight)
    public void onSpeedByEight(View view) {
        AppUtil.preventTwoClick(view);
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.EIGHT);
        }
    }

    /**
     * The incline preset buttons send RPM_INCLINE_COMMANDS values through
     * writeTreadmillSetSlopByX, following the same pattern as the speed presets.
     */
    @OnClick(R.id.button_incline_by_two)
    public void onInclineUpByTwo(View view) {
        AppUtil.preventTwoClick(view);
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.TWO);
        }
    }

    @OnClick(R.id.button_incline_by_four)
    public void onInclineUpByFour(View view) {
        AppUtil.preventTwoClick(view);
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.FOUR);
        }
    }

    @OnClick(R.id.button_incline_by_six)
    public void onInclineUpBySix(View view) {
        AppUtil.preventTwoClick(view);
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.SIX);
        }
    }

    @OnClick(R.id.button_incline_by_eight)
    public void onInclineUpByEight(View view) {
        AppUtil.preventTwoClick(view);
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.EIGHT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeButtonStatus();
        // The GATT receiver is registered on every resume and removed in onPause. On the first
        // resume the service is usually not bound yet, so the connect in onServiceConnected is the
        // one that runs.
        registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
        if (runnerTvService != null) {
            runnerTvService.connect(RunnerConstant.macAddressOfRunnerTv);
        }
        // Unregistering first stops the receiver from being registered twice when onResume runs
        // again without an onStop in between.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver,
                new IntentFilter("treadmill_operate"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While the screen is paused, status frames are not processed, so the values and controls
        // do not change until the next resume.
        unregisterReceiver(mGattUpdateReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding lets the service stop if nothing else is bound to it; the field is cleared so
        // that late callbacks skip their writes.
        unbindService(mServiceConnection);
        runnerTvService = null;
    }

    private void updateConnectionState(final int resourceId) {
        runOnUiThread(() -> {
        });
    }

    /**
     * Handles push commands only while voice control is off. The push_type value is parsed as a
     * number: 11 starts, 12 stops, 13 and 14 change speed, and 15 and 16 change incline.
     * push_type_speed is divided by 10 with integer division, so 35 becomes 3, and 1 to 9 become
     * 0, which matches no dynamic case and sends nothing.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String extraPush = intent.getStringExtra("push_type");
            String action = intent.getAction();
            int pushSpeed = intent.getIntExtra("push_type_speed", 0);
            if (!TextUtils.isEmpty(extraPush) && !TextUtils.isEmpty(action)) {
                if ("treadmill_operate".equals(action)) {
                    if (!isVoiceSpeakEnable) {
                        switch (Integer.parseInt(extraPush)) {
                            case 11:
                                startTreadmill();
                                break;
                            case 12:
                                stopTreadmill();
                                break;
                            case 13:
                                //dynamic
                                if (pushSpeed != 0) {
                                    pushSpeed = pushSpeed / 10;
                                    dynamicSpeed(pushSpeed);
                                } else {
                                    if (runnerTvService != null) {
                                        runnerTvService.writeTreadmillSpeedPlusByOne("e54eaa57-371b-476c-99a3-74d267e3edae");
                                    }
                                }
                                break;
                            case 14:
                                //dynamic speed
                                if (pushSpeed != 0) {
                                    pushSpeed = pushSpeed / 10;
                                    dynamicSpeed(pushSpeed);
                                } else {
                                    //RPM to lower speed
                                    if (runnerTvService != null) {
                                        runnerTvService.writeTreadmillSpeedMinusByOne("e54eaa57-371b-476c-99a3-74d267e3edae");
                                    }
                                }
                                break;
                            case 15:
                                //dynamic incline by value
                                if (pushSpeed != 0) {
                                    pushSpeed = pushSpeed / 10;
                                    dynamicIncline(pushSpeed);
                                } else {
                                    onInclinePlus();
                                }

                                break;
                            case 16:
                                //dynamic incline by value
                                if (pushSpeed != 0) {
                                    pushSpeed = pushSpeed / 10;
                                    dynamicIncline(pushSpeed);
                                } else {
                                    onInclineMinus();
                                }
                                break;
                        }
                    }
                }
            }
        }
    };


    /**
     * True if either the write or the write-without-response property bit is set.
     */
    public static boolean isCharacteristicWriteAble(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_WRITE)) != 0;
    }

    public static boolean isCharacterisitcReadable(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) != 0;
    }

    /**
     * Requests notifications for every characteristic, across all services, that has the NOTIFY
     * property. 1500 ms later, on the main looper, it writes the connection command, and a failed
     * write closes the screen with a toast.
     */
    private void displayGattServices(List<BluetoothGattService> gattService) {
        if (gattService == null) {
            return;
        }
        for (BluetoothGattService gattService1 : gattService) {
            List<BluetoothGattCharacteristic> gattList = gattService1.getCharacteristics();
            for (BluetoothGattCharacteristic gattCharacteristic : gattList) {
                if (isCharacterisiticNotifiable(gattCharacteristic)) {
                    if (runnerTvService != null) {
                        runnerTvService.setCharacteristicNotification56(gattCharacteristic, true);
                    }
                }
            }
        }
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (runnerTvService != null) {
                    if (!runnerTvService.writeConnectionForProtection("e54eaa55-371b-476c-99a3-74d267e3edae")) {
                        AppUtil.showToast(App.getInstance().getString(R.string.text_error_message_trea_not_connected));
                        finish();
                    }
                }
            }
        }, 1500);
    }

    /**
     * True when the characteristic's properties include NOTIFY.
     */
    public boolean isCharacterisiticNotifiable(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;
    }

    /**
     * Lists the five service actions that mGattUpdateReceiver tests for.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.app.fitplus.rmp5000.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.app.fitplus.rmp5000.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.app.fitplus.rmp5000.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.app.fitplus.rmp5000.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.app.fitplus.rmp5000.SCAN_COMPLETED");
        return intentFilter;
    }

    /**
     * While running or paused, back is refused with a snackbar, so the treadmill is not left
     * moving without this screen to stop it.
     */
    @Override
    public void onBackPressed() {
        if (RunnerConstant.isStart || isPause) {
            showSnackbar(R.string.turn_off_device);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Request code that onActivityResult matches to recognize the result of the speech prompt.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    @OnClick(R.id.img_back)
    public void onBackClick(View view) {
        // The toolbar back button uses the same running-or-paused rule and then calls the
        // superclass directly, because the check has already been made here.
        AppUtil.preventTwoClick(view);
        if (RunnerConstant.isStart || isPause) {
            showSnackbar(R.string.turn_off_device);
        } else {
            super.onBackPressed();
        }
    }

    private void promptSpeechInput() {
        // Asks for free-form speech in the default locale. Devices with no recognizer throw
        // ActivityNotFoundException, which is shown as a toast.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.message_say_something));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            AppUtil.showToast(getString(R.string.error_message_not_support_speech_input));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first hypothesis is checked. The command groups are tried in the order start,
        // stop, incline up, incline down, speed up, speed down, pause, resume, and the first match
        // wins, so a phrase containing both a start phrase and a stop phrase starts the treadmill.
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT:
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_start_treadmill)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_start2_treadmill)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_start_the_treadmill)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_start_the2_treadmill))) {
                        //Start Run
                        startTreadmill();
                    } else if (Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_stop_treadmill)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_stop2_treadmill)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_stop_the_treadmill)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_stop_the2_treadmill))) {
                        //Stop Run
                        stopTreadmill();
                    } else if (Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd__incline_up)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_incline_up2)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd__increase_incline)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd__increase_incline2))) {
                        // Incline Up
                        onInclinePlus();
                    } else if (Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_incline_down)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_incline_down2)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_decrease_incline)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_decrease_incline2))) {
                        // Incline Down
                        onInclineMinus();
                    } else if (Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_speed_up_treadmill)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_speed_up2_treadmill)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_speed_increase_speed)) ||
                            result.get(0).contains(getString(R.string.cmd_speed_increase_speed_c))) {
                        // Speed Up
                        if (runnerTvService != null) {
                            runnerTvService.writeTreadmillSpeedPlusByOne("e54eaa57-371b-476c-99a3-74d267e3edae");
                        }
                    } else if (Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_speed_down_treadmill)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_speed_down2_treadmill)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_decrease_speed)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_decrease_speed2))) {
                        // Speed Down
                        if (runnerTvService != null) {
                            runnerTvService.writeTreadmillSpeedMinusByOne("e54eaa57-371b-476c-99a3-74d267e3edae");
                        }
                    } else if (Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_pause)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_pause2))) {
                        // Pause Run
                        onPauseDevice();
                    } else if (Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_resume)) ||
                            Objects.requireNonNull(result).get(0).contains(getString(R.string.cmd_resume2))) {
                        // Resume Run
                        if (!RunnerConstant.isStart || isPause) {
                            onStartAndStopDevice();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Maps the values 1 to 10 to RPM_SPEED_UP constants; any other value sends nothing.
     */
    private void dynamicSpeed(int pushSpeed) {
        switch (pushSpeed) {
            case 1:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.ONE);
                }
                break;
            case 2:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.TWO);
                }
                break;
            case 3:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.THREE);
                }
                break;
            case 4:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.FOUR);
                }
                break;
            case 5:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.FIVE);
                }
                break;
            case 6:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.SIX);
                }
                break;
            case 7:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.SEVEN);
                }
                break;
            case 8:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.EIGHT);
                }
                break;
            case 9:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.NINE);
                }
                break;
            case 10:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillIncreaseSpeedByX(AppConstant.RPM_SPEED_UP.TEN);
                }
                break;
        }
    }

    /**
     * Logs the requested value, then maps 1 to 10 to RPM_INCLINE_COMMANDS constants; any other
     * value sends nothing.
     */
    private void dynamicIncline(int passIncline) {
        LoggerReport.addLoggerFile("RPM Fitness Incline By Value :" + passIncline);
        switch (passIncline) {
            case 1:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.ONE);
                }
                break;
            case 2:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.TWO);
                }
                break;
            case 3:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.THREE);
                }
                break;
            case 4:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.FOUR);
                }
                break;
            case 5:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.FIVE);
                }
                break;
            case 6:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.SIX);
                }
                break;
            case 7:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.SEVEN);
                }
                break;
            case 8:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.EIGHT);
                }
                break;
            case 9:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.NINE);
                }
                break;
            case 10:
                if (runnerTvService != null) {
                    runnerTvService.writeTreadmillSetSlopByX(AppConstant.RPM_INCLINE_COMMANDS.TEN);
                }
                break;
        }
    }
}
