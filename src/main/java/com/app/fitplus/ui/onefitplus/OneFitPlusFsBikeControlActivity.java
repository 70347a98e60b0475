/*
 * Drives a spin bike over Bluetooth through a DeviceLayer FS_DEVICE, showing live readings on the
 * session screen and uploading them when the ride stops. onCreate picks the device from the
 * intent's device_type and hides the speed, incline and pause controls; onStart connects and
 * onDestroy disconnects. The device callbacks set isConnected and isRunningDevice, which gate the
 * start/stop, speed and back actions, while didUpdateData caches calories, distance, time, speed
 * and heart rate in fields. Pressing Stop hands those cached values to syncDataOnStopDevice, which
 * posts them with addExercise or, offline, offers to save them; local broadcasts on
 * INTENT_TREADMILL_OPERATE start, stop or adjust the machine remotely.
 */
package com.app.fitplus.ui.onefitplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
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
import java.util.Objects;

public class OneFitPlusFsBikeControlActivity extends OneFitPlusLiveYoutubeActivity implements DeviceLayer.DeviceCallback {

    /**
     * Action the receiver listens for; intents with any other action are ignored.
     */
    public static final String INTENT_TREADMILL_OPERATE = "treadmill_operate";
    public static final String TAG = OneFitPlusFsBikeControlActivity.class.getSimpleName();
    /**
     * Set to 3 whenever the intent carries extras, and that value selects the bike title, the
     * spin_bike device record and the upload without steps. Without extras it stays 0.
     */
    private int fromDevice;
    private FS_DEVICE fsDevice;
    /**
     * True only after didConnected reports a type-2 device in a state other than 3;
     * syncDataOnStopDevice and stopTreadmill do nothing until then.
     */
    private boolean isConnected;
    /**
     * Set only by state 4 in didChangeState, and cleared at the start of every didChangeState call
     * and after an online stop upload. While true, back navigation is refused and the speed
     * buttons act.
     */
    private boolean isRunningDevice;
    /**
     * Once true, didUpdateData ignores new readings until the machine runs again, so the values
     * just uploaded on stop stay as they were.
     */
    private boolean isDeviceStoped = false;
    private TextToSpeech speech;
    /**
     * Last readings from didUpdateData, boxed so they stay null until the first reading arrives;
     * syncDataOnStopDevice uploads them.
     */
    private Double machineSpeed = null;
    private String deviceId = null;
    private Double cal = null;
    private Double activeTime1 = null;
    private Double dis = null;
    private Double heartRate = null;
    private double steps = 0.0;
    /**
     * Fixed at the default locale when the activity is created and used for the number formats in
     * didUpdateData.
     */
    Locale locale = Locale.getDefault();
    private BLEDevice device;
    private double activeTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerReport.addLoggerFile("SPIN BIKE OR ELLIPTICALS Controller Launch");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // With no extras nothing is set up here: fsDevice stays null, so every device action is
        // skipped, and fromDevice stays 0, which selects the Ellipticals record below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // requireNonNull below throws NullPointerException if extras exist but device_type is
            // missing.
            DeviceType deviceType = (DeviceType) extras.getSerializable("device_type");
            DeviceLayer manager = DeviceLayer.getInstance();
            manager.initDevice(Objects.requireNonNull(deviceType), this);
            fsDevice = manager.getFsDevice();
            fromDevice = 3;
            session = (HomeVideoSession) getIntent().getSerializableExtra("model");
            if (fromDevice == 3)
                setToolbar(getString(R.string.text_spin_bike));
            else setToolbar(getString(R.string.text_spin_ellipticals));
            // Start/Stop stays dimmed and disabled until a connection callback enables it.
            deviceControlsBinding.clInclineButtonsContainer.setVisibility(View.GONE);
            deviceControlsBinding.cardViewSpeed.setVisibility(View.GONE);
            deviceControlsBinding.circleRipplePause.setVisibility(View.GONE);
            deviceControlsBinding.cardViewIncline.setVisibility(View.GONE);
            deviceControlsBinding.tvIncline.setVisibility(View.GONE);
            deviceControlsBinding.cardViewIncline.setVisibility(View.GONE);
            deviceControlsBinding.tvSpeed.setVisibility(View.GONE);
            deviceControlsBinding.tvStartStop.setEnabled(false);
            deviceControlsBinding.tvStartStop.setAlpha(0.2f);
        }
        if (fromDevice == 3)
            deviceInfo = DBManager.getDeviceByOwnId("spin_bike");
        else deviceInfo = DBManager.getDeviceByOwnId("Ellipticals");
        // deviceInfo may be null if the lookup finds nothing; didUpdateData and
        // syncDataOnStopDevice check for that before reading its _id.
        ofpsfsViewModel.setDeiceIfo(deviceInfo);
        initListener();
    }

    private void initListener() {
        // Start/Stop, pause and speed plus go through AppUtil.preventTwoClick first; speed minus
        // and the incline buttons call straight through.
        deviceControlsBinding.tvStartStop.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            FAManager.addEvent(TAG, "OFPLive_Stop_Button_Click");
            LoggerReport.addLoggerFile("SPIN BIKE onStartMachine - initListener");
            onStartMachine();
        });

        deviceControlsBinding.circleRipplePause.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            onPauseDevice();
        });

        deviceControlsBinding.circleRippleSpeedPlus.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            onSpeedPlus();
        });

        deviceControlsBinding.circleRippleSpeedMinus.setOnClickListener(v -> {
            onSpeedMinus();
        });

        deviceControlsBinding.circleRippleInclinePlus.setOnClickListener(v -> {
            onInclinePlus();
        });

        deviceControlsBinding.circleRippleInclineMinus.setOnClickListener(v -> {
            onInclineMinus();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to the screen reconnects, while disconnecting
        // happens only in onDestroy.
        if (fsDevice != null) {
            fsDevice.connect();
        }
    }

    /**
     * Acts only while the button reads Stop, which didChangeState sets for state 4. The button
     * then flips to Start and stays disabled until the next state 4 enables it again.
     */
    public void onStartMachine() {
        if (deviceControlsBinding.tvStartStop.getText().toString().contains(getString(R.string.stop))) {
            // Read before the upload so the sync-source check in syncDataOnStopDevice sees the
            // index as it was before this ride.
            int lastSyncDeviceIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
            LoggerReport.addLoggerFile("SPIN BIKE onStartMachine - calling API");
            deviceControlsBinding.tvStartStop.setText(getString(R.string.start));
            syncDataOnStopDevice(fromDevice, lastSyncDeviceIndex);
            deviceControlsBinding.tvStartStop.setEnabled(false);
            deviceControlsBinding.tvStartStop.setAlpha(0.2f);
        }
    }

    /**
     * Calories, distance, time and speed go in one addExercise call and a non-zero heart rate in a
     * second call, and only the first call's result decides success. Offline, the values are kept
     * through a confirmation dialog instead.
     */
    private void syncDataOnStopDevice(int deviceType, int lastSyncValue) {
        if (isConnected) {
            LoggerReport.addLoggerFile("STOP BIKE : Cal: " + cal + ", Heart rate: " + heartRate + ", Dis: " + dis + ", Time: " + activeTime1);
            if (AppUtil.isConnection()) {
                PreferenceKeeper.getInstance().setShowSyncTick(true);
                boolean isApiSuccess;
                // Bike uploads pass null for steps; other types send the steps derived in
                // didUpdateData.
                if (deviceType == 3) {
                    isApiSuccess = addExercise(deviceId, cal, null, dis, null, null, null, activeTime1, machineSpeed);
                    LoggerReport.addLoggerFile("FITKIT : addExercise:" + deviceType);
                    LoggerReport.addLoggerFile("FITKIT : addExercise deviceId:" + deviceId);
                } else {
                    isApiSuccess = addExercise(deviceId, cal, null, dis, steps, null, null, activeTime1, machineSpeed);
                    LoggerReport.addLoggerFile("FITKIT : addExercise else:" + deviceType);
                    LoggerReport.addLoggerFile("FITKIT : addExercise else:" + deviceId);
                }
                // A failed heart-rate upload only shows a snackbar; it neither clears the sync
                // tick nor finishes the screen.
                if (heartRate != null && heartRate != 0.0) {
                    if (!addExercise(deviceId, null, heartRate, null, null, null, null, null, null)) {
                        showSnackbar(getString(R.string.no_data_available));
                    }
                }

                // Set before the success check, so a failed upload also leaves readings frozen and
                // the device marked not running.
                isDeviceStoped = true;
                isRunningDevice = false;
                // On failure the screen closes without touching the last-sync index.
                if (!isApiSuccess) {
                    PreferenceKeeper.getInstance().setShowSyncTick(false);
                    showSnackbar(getString(R.string.no_data_available));
                    finish();
                    return;
                }
                User currentUser = PreferenceKeeper.getInstance().getUser();
                UserProfile userProfile = currentUser.userProfile;
                // Index 1, or 6 while BLEManager reports a connection, keeps the earlier sync
                // source; any other value is replaced with 3. For example, 0 becomes 3, and 6 with
                // no band connected also becomes 3.
                if (lastSyncValue == 1 || ((lastSyncValue == 6) && BLEManager.isConnected())) {
                    LoggerReport.addLoggerFile("Data Sync Previously set to FITBIT Or BAND, So last syn device will remain same");
                } else {
                    PreferenceKeeper.getInstance().setShowSyncTick(true);
                    PreferenceKeeper.getInstance().addLastSyncDeviceIndex(3);
                    if (deviceInfo != null) {
                        // With deviceType 3 the user is still saved but lastSyncedDeviceId is left
                        // unchanged.
                        if (deviceType != 3)
                            userProfile.lastSyncedDeviceId = deviceInfo._id;
                        PreferenceKeeper.getInstance().saveUser(currentUser);
                    }
                }
            } else {
                LoggerReport.addLoggerFile("SPIN BIKE Data Offline");
                // Copied into locals because the lambda can capture only effectively final
                // variables. The dialog therefore saves the values as they were when it opened,
                // even though didUpdateData keeps updating the fields, since isDeviceStoped is not
                // set on this path.
                String yourDeviceId = deviceId;
                Double finalCal = cal;
                Double finalDis = dis;
                Double finalHeartRate = heartRate;
                Double finalActiveTime = activeTime1;
                DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.saving_offline_treadmill_exercise), getString(R.string.yes), getString(R.string.no), isOkay -> {
                    // Choosing No leaves the screen open with the readings unsaved.
                    if (isOkay) {
                        AppUtil.offlineTreadmillData(yourDeviceId, finalCal, finalDis, null, finalHeartRate, finalActiveTime);
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Skipped while running, so repeated connection callbacks or start pushes send no second
     * start.
     */
    public void onStartTreadmill() {
        if (fsDevice != null && !isRunningDevice)
            fsDevice.start();
    }

    public void onPauseDevice() {
        if (fsDevice != null)
            fsDevice.pause();
    }

    /**
     * Speed changes are sent only while running; pause and incline only need fsDevice.
     */
    public void onSpeedPlus() {
        if (isRunningDevice && fsDevice != null)
            fsDevice.speedPlus();
    }

    public void onSpeedMinus() {
        if (isRunningDevice && fsDevice != null)
            fsDevice.speedMinus();
    }

    public void onInclinePlus() {
        if (fsDevice != null)
            fsDevice.inclinePlus();
    }

    public void onInclineMinus() {
        if (fsDevice != null)
            fsDevice.inclineMinus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fsDevice != null) {
            fsDevice.disConnect();
        }
    }

    @Override
    public void didConnected(BLEDevice device, int state) {
        // State 3 marks the device not connected, so Stop and sync stay inert. Any other state
        // marks it connected and enables Start/Stop, and both paths start the machine if it is not
        // already running.
        if (state == 3) {
            // The analytics event is sent only for a session with a non-empty _id.
            if (session != null) {
                String id = session._id;
                if (!TextUtils.isEmpty(id)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Class_Name", TAG);
                    bundle.putString("Treadmill_id", String.valueOf(device.id));
                    bundle.putString("Treadmill_mac", String.valueOf(device.serial));
                    bundle.putString("Video_Session_Id", id);
                    FAManager.addEvent(bundle, "OFPLive_On_Success_Device_Connection");
                }
            }
            // Only type-2 devices change the connection flag or trigger the automatic start.
            if (device.type == 2) {
                isConnected = false;
                LoggerReport.addLoggerFile("SPIN BIKE Ready");
                if (!isRunningDevice) {
                    onStartTreadmill();
                }
            }
        } else if (device.type == 2) {
            isConnected = true;
            LoggerReport.addLoggerFile("SPIN BIKE Start");
            deviceControlsBinding.tvStartStop.setEnabled(true);
            if (!isRunningDevice) {
                onStartTreadmill();
            }
        }
    }

    @Override
    public void didDisconnected(BLEDevice device, int state) {
        if (device.type == 2) {
            showSnackbar(R.string.device_is_not_connected);
            LoggerReport.addLoggerFile("FITKIT : didDisconnected");
        }
    }

    @Override
    public void didChangeState(BLEDevice device, int stateNew, int stateOld) {
        // Cleared on every callback, so any state other than 4 counts as not running, and the
        // speed controls below are enabled from this fresh value.
        isRunningDevice = false;
        BLEDevice.Value value = device.getValue();
        // State 1 is logged as an error and reported to analytics.
        if (stateNew == 1) {
            Log.d(TAG, "STATE_ERROR: ");
            Bundle bundle = new Bundle();
            bundle.putString("Class_Name", TAG);
            bundle.putString("Treadmill_name", "Spine_bike");
            bundle.putString("Treadmill_id", String.valueOf(device.id));
            bundle.putString("Treadmill_mac", String.valueOf(device.serial));
            FAManager.addEvent(TAG, "OFPLive_On_Failure_Device_Connection");
        } else if (stateNew == 4) {
            isDeviceStopped = false;
            isDeviceStoped = false;
            deviceControlsBinding.tvStartStop.setText(getString(R.string.stop));
            isRunningDevice = true;
            deviceControlsBinding.tvStartStop.setSelected(true);
            deviceControlsBinding.tvStartStop.setActivated(true);
            LoggerReport.addLoggerFile("SPIN BIKE STATE_RUNNING");
            deviceControlsBinding.tvStartStop.setEnabled(true);
            deviceControlsBinding.tvStartStop.setAlpha(1.0f);
        } else if (stateNew == 0) {
            deviceControlsBinding.tvStartStop.setSelected(true);
            deviceControlsBinding.tvStartStop.setActivated(false);
        } else if (stateNew == 6) {
            isDeviceStopped = true;
            int lastSyncDeviceIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
            if (lastSyncDeviceIndex == 0 || lastSyncDeviceIndex == 1 || lastSyncDeviceIndex == 2 || (lastSyncDeviceIndex == 6 && BLEManager.isConnected())) {
                DialogUtils.showAlert(OneFitPlusFsBikeControlActivity.this, getString(R.string.app_name), getString(R.string.already_sync), getString(R.string.yes), isOkay -> {
                    LoggerReport.addLoggerFile(getString(R.string.text_band_already_connect_with_other_device));
                    finish();
                });
            }
        } else if (stateNew == 2 || stateNew == 3) {
            deviceControlsBinding.tvStartStop.setSelected(true);
            deviceControlsBinding.tvStartStop.setActivated(true);
            if (value != null) {
                if (value.second == 3) {
                    deviceControlsBinding.tvStartStop.setText("3");
                } else if (value.second == 2) {
                    deviceControlsBinding.tvStartStop.setText("2");
                } else if (value.second == 1) {
                    deviceControlsBinding.tvStartStop.setText("1");
                }
            } else {
                deviceControlsBinding.tvStartStop.setText("--");
            }
            isDeviceStopped = false;
        }
        // Capability checks run on every state change once both value and param exist, enabling or
        // dimming each control group.
        if (value != null && device.param != null) {
            if (!device.param.isSupportIncline()) { //Incline does not support
                LoggerReport.addLoggerFile("FITKIT : Incline Does not support");
                deviceControlsBinding.circleRippleInclinePlus.setEnabled(false);
                deviceControlsBinding.circleRippleInclineMinus.setEnabled(false);
                deviceControlsBinding.linearIncline.setAlpha(0.2f);
            } else {
                LoggerReport.addLoggerFile("FITKIT : Incline Support");
                deviceControlsBinding.circleRippleInclinePlus.setEnabled(true);
                deviceControlsBinding.circleRippleInclineMinus.setEnabled(true);
                deviceControlsBinding.linearIncline.setAlpha(1.0f);
            }
            if (!device.param.isSupportPause()) {
                deviceControlsBinding.circleRipplePause.setEnabled(false);
                deviceControlsBinding.circleRipplePause.setAlpha(0.2f);
            } else {
                deviceControlsBinding.circleRipplePause.setEnabled(true);
                deviceControlsBinding.circleRipplePause.setAlpha(1.0f);
            }
            // Speed needs both device support and a running machine, so it is dimmed again as soon
            // as a non-running state arrives.
            if (!device.param.isSupportSpeed() || !isRunningDevice) {  //Speed not supported or device not running
                deviceControlsBinding.circleRippleSpeedMinus.setEnabled(false);
                deviceControlsBinding.circleRippleSpeedPlus.setEnabled(false);
                deviceControlsBinding.linearSpeed.setAlpha(0.2f);
            } else {
                deviceControlsBinding.circleRippleSpeedMinus.setEnabled(true);
                deviceControlsBinding.circleRippleSpeedPlus.setEnabled(true);
                deviceControlsBinding.linearSpeed.setAlpha(1.0f);
            }
        } else {
            LoggerReport.addLoggerFile("FITKIT : Value are null in did change state");
        }
    }

    @Override
    public void didUpdateData(BLEDevice device) {
        BLEDevice.Value value = device.getValue();
        // deviceId is refreshed from deviceInfo on every update, even while readings are frozen.
        if (deviceInfo != null) {
            deviceId = deviceInfo._id;
            LoggerReport.addLoggerFile("Check deviceId :" + deviceId);
        }
        // Readings are ignored after an online stop upload until state 4 clears the flag.
        if (!isDeviceStoped) {
            if (value != null) {
                this.device = device;
                activeTime = value.runtime;
                // runtime in seconds is split into hours, minutes and seconds. For example, 3725
                // shows as 1:02:05 with the hours padded to two characters by a leading space.
                exerciseDataBinding.tvTimeTracker.setText(String.format(locale, "%2d:%02d:%02d", (value.runtime / 3600), (value.runtime / 60) % 60, (value.runtime) % 60));
                // Zero calories or distance leave the previous text in place instead of resetting
                // it to 0.
                if (value.calories != 0)
                    exerciseDataBinding.tvCalorieData.setText(String.valueOf(value.calories));
                // Distance is divided by 1000 and shown with two decimals, so 2350 displays 2.35.
                if (value.distance != 0)
                    exerciseDataBinding.tvDistanceData.setText(String.format(locale, "%.2f", value.distance / 1000f));
                exerciseDataBinding.tvSpeedData.setText(String.format(locale, "%.1f", value.speed));
                if (device.state == 3) {
                    if (value.second == 3) {
                        deviceControlsBinding.tvStartStop.setText("3");
                    } else if (value.second == 2) {
                        deviceControlsBinding.tvStartStop.setText("2");
                    } else if (value.second == 1) {
                        deviceControlsBinding.tvStartStop.setText("1");
                    }
                }

                // Coins are earned only with health-coin access: one coin each time distance has
                // grown by at least activityValueSpin km since the mark distanceLocal. With a
                // threshold of 0.5 and a mark of 0, readings of 0.3 and then 0.6 km give one coin
                // and move the mark to 0.6. A jump of 1.2 km in one update still gives one coin.
                if (user != null) {
                    if (user.policy != null) {
                        if (user.policy.healthCoins != null) {
                            if (user.policy.healthCoins.access) {
                                double currentKm = (double) value.distance / 1000;
                                if (currentKm - distanceLocal >= activityValueSpin) {
                                    totalCoinsLocal++;
                                    distanceLocal = currentKm;
                                    exerciseDataBinding.tvCoinsCount.setText(String.format("%.2f", Math.abs((float) totalCoinsLocal)));
                                }
                            }
                        }
                    }
                }
                // These fields feed syncDataOnStopDevice; distance is kept in the same km units
                // used for coins.
                machineSpeed = Double.parseDouble(String.valueOf(value.speed));
                activeTime1 = activeTime;
                cal = (double) value.calories;
                dis = (double) value.distance / 1000;
                // A zero heart reading keeps the last non-zero rate instead of erasing it.
                if (value.heart != 0) {
                    heartRate = (double) value.heart;
                }
                // Meters divided by 0.732, so 1.464 km gives 2000; bike uploads do not send it.
                steps = (dis * 1000) / 0.732;
            } else {
                LoggerReport.addLoggerFile("FITKIT : Value are null in didUpdateData");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unregistering first keeps a resume without a matching stop from registering the receiver
        // twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter(INTENT_TREADMILL_OPERATE));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Registration spans onResume to onStop, so broadcasts sent while the screen is stopped
        // are lost.
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String pushType_str = intent.getStringExtra("push_type");
            String action = intent.getAction();
            int pushType_speed = intent.getIntExtra("push_type_speed", 0);
            // push_type must be non-empty and is parsed with Integer.parseInt, so a non-numeric
            // value throws; numbers outside 11 to 16 are ignored.
            if (!TextUtils.isEmpty(pushType_str) && !TextUtils.isEmpty(action) && INTENT_TREADMILL_OPERATE.equals(action)) {
                switch (Integer.parseInt(pushType_str)) {
                    case 11:
                        onStartTreadmill();
                        break;
                    case 12:
                        stopTreadmill();
                        break;
                    case 13:
                        // A zero push_type_speed steps by one; otherwise speedPlusByX gets the
                        // converted value.
                        if (pushType_speed != 0) {
                            // push_type_speed is in tenths, so 25 gives 2.5.
                            float speed = pushType_speed / 10f;
                            if (fsDevice != null)
                                fsDevice.speedPlusByX(speed);
                        } else {
                            if (fsDevice != null)
                                fsDevice.speedPlusByOne();
                        }
                        break;
                    case 14:
                        if (pushType_speed != 0) {
                            float speed = pushType_speed / 10f;
                            if (fsDevice != null)
                                fsDevice.speedPlusByX(speed);
                        } else {
                            if (fsDevice != null)
                                fsDevice.speedMinusByOne();
                        }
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
        // While running, back is refused. Otherwise isFeedBackCalled keeps callFeedBackIntent from
        // running if feedback was already opened, for example by stopTreadmill, before the normal
        // back handling.
        if (!isRunningDevice) {
            if (!isFeedBackCalled)
                callFeedBackIntent();
            super.onBackPressed();
        } else {
            showSnackbar(R.string.turn_off_device);
        }
    }

    /**
     * Called through the view binding's toolbar listener. Unlike the system back, it skips
     * callFeedBackIntent and calls the superclass back handling directly.
     */
    @OnClick(R.id.toolbar_back)
    public void onBackClick() {
        if (!isRunningDevice) {
            super.onBackPressed();
        } else {
            showSnackbar(R.string.turn_off_device);
        }
    }

    /**
     * Triggered by push type 12 and does nothing unless connected. It stops the machine but
     * uploads nothing; when the video has ended it opens LiveSessionFeedbackActivity with the
     * session and closes this screen.
     */
    public void stopTreadmill() {
        if (isConnected) {
            LoggerReport.addLoggerFile("FITKIT : stopTreadmill");
            if (fsDevice != null) {
                fsDevice.stop();
                deviceControlsBinding.tvStartStop.setEnabled(false);
                deviceControlsBinding.tvStartStop.setAlpha(0.2f);
            }
            isDeviceStopped = true;
            if (isVideoEnded) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(this, LiveSessionFeedbackActivity.class);
                bundle.putSerializable("model", session);
                intent.putExtras(bundle);
                startActivity(intent);
                isFeedBackCalled = true;
                finish();
            }
        }
    }
}
