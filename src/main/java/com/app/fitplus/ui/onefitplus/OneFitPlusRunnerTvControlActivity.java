/*
 * Controls a Bluetooth treadmill from a live-session video screen. The activity binds
 * RunnerTwService, turns on notifications once GATT services are found, and sends start, stop,
 * pause, speed and incline writes. Those writes come from its buttons or from local
 * "treadmill_operate" broadcasts. Status packets are decoded into speed, time, distance, calorie,
 * incline and heart-rate readouts. Running state is shared through the static
 * RunnerConstant.isStart together with isPause, pauseClicked and isStopDevice, and these flags
 * pick the branch onStartAndStopDevice takes. A start first runs a 3-2-1 countdown on the start
 * button; a stop hands the last decoded totals to syncData.
 */
package com.app.fitplus.ui.onefitplus;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.device.device3.RunnerConstant;
import com.app.fitplus.ui.device.device3.RunnerTwService;
import com.app.fitplus.ui.home.service.activities.LiveSessionFeedbackActivity;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OneFitPlusRunnerTvControlActivity extends OneFitPlusLiveYoutubeActivity {


    // Counts down 3, 2, 1 on the start button, then starts the treadmill
    private final Handler downCountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what is both the countdown step and the digit shown. 3 posts 2 after 1000 ms, 2
            // posts 1, and 1 posts 0, which sends the start write. The first post comes from
            // onStartAndStopDevice after 50 ms, so the start write goes out about three seconds
            // after the tap.
            switch (msg.what) {
                // The button stays unclickable through the countdown. It is made clickable again
                // here if the service is still bound, or when a stop cancels the countdown, so a
                // lost service leaves it disabled.
                case 0:
                    if (runnerTvService != null) {
                        deviceControlsBinding.tvStartStop.setClickable(true);
                        deviceControlsBinding.tvStartStop.setText("Stop");
                        RunnerConstant.isStart = true;
                        LoggerReport.addLoggerFile("RPM Fitness 5000 start handler");
                        // Clearing isStopDevice here lets a later 0x06 status with no pause tap
                        // run the stop path again.
                        isStopDevice = false;
                        runnerTvService.writeTreadmillStart("e54eaa57-371b-476c-99a3-74d267e3edae");
                        // coveredDistance is reset to the distance carried in from the session;
                        // both fields belong to the parent activity.
                        coveredDistance = coveredDistanceFromSession;
                    }
                    break;
                case 1:
                    deviceControlsBinding.tvStartStop.setClickable(false);
                    deviceControlsBinding.tvStartStop.setText(String.valueOf(msg.what));
                    downCountHandler.sendEmptyMessageDelayed(0, 1000);
                    break;
                case 2:
                    deviceControlsBinding.tvStartStop.setClickable(false);
                    deviceControlsBinding.tvStartStop.setText(String.valueOf(msg.what));
                    downCountHandler.sendEmptyMessageDelayed(1, 1000);
                    break;
                case 3:
                    deviceControlsBinding.tvStartStop.setClickable(false);
                    deviceControlsBinding.tvStartStop.setText(String.valueOf(msg.what));
                    downCountHandler.sendEmptyMessageDelayed(2, 1000);
                    break;
            }
        }
    };
    /**
     * Set in onServiceConnected. Cleared in onDestroy, and also after a failed protection write so
     * that later writes are skipped. Most write paths check it for null first.
     */
    private RunnerTwService runnerTvService;
    /**
     * Holds the is_from_device extra; onCreate hides the incline controls when it is 3.
     */
    private int from;
    private long incline;
    /**
     * Set by the stop branch and cleared when the countdown sends start. While it is true, a 0x06
     * status does not call the stop path a second time.
     */
    private boolean isStopDevice;
    /**
     * calorie, distance, activeTime and heartRate hold the latest decoded readings. syncData reads
     * them when the session stops; it treats distance/1000 as kilometres.
     */
    private double calorie;
    private double distance;
    private float activeTime;
    /**
     * Set only by the pause button and cleared on start or resume. It tells onReceive whether a
     * 0x06 status is shown as a pause or handled as a stop.
     */
    private boolean pauseClicked;
    private double heartRate;
    /**
     * True while the treadmill reports a pause. It sends the next start/stop tap to the resume
     * branch and blocks leaving the screen.
     */
    private boolean isPause;
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Raw bytes of the last UUID56 packet long enough to decode. They persist between broadcasts,
     * so a UUID5a packet is still run through the status switch with these old values.
     */
    private byte statusCode;
    private byte speedByte;
    private byte timeHighByte;
    private byte timeLowByte;
    private byte distanceHighByte;
    private byte distanceLowByte;
    private byte calorieHighByte;
    private byte calorieLowByte;
    private byte heartRateByte;
    private byte inclineByte;
    private byte errorFlagByte;
    /**
     * Taken from byte 1 of UUID5a packets longer than 11 bytes.
     */
    private byte extraDataByte;
    /**
     * Last decoded speed; syncData passes it to addExercise and writes it to the log.
     */
    private double machineSpeed = 0;


    /**
     * initialize runs first; if it returns false, the service field stays set but no connect is
     * attempted. connect then opens the link to the stored RunnerConstant MAC address. A false
     * result shows a toast and closes the screen.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            runnerTvService = ((RunnerTwService.LocalBinder) service).getService();
            if (!runnerTvService.initialize()) {
                return;
            }
            boolean isConnected = runnerTvService.connect(RunnerConstant.macAddressOfRunnerTv);
            LoggerReport.addLoggerFile("runnerTvService connection:" + isConnected);
            if (!isConnected) {
                Toast.makeText(OneFitPlusRunnerTvControlActivity.this, getString(R.string.device_is_not_connected), Toast.LENGTH_LONG).show();
                finish();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            finish();
            mServiceConnection = null;
        }
    };
    private Locale currentLocale = Locale.getDefault();


    /**
     * With BIND_AUTO_CREATE the service is created if needed. The returned flag only tells whether
     * the bind was accepted; the real connection happens later in onServiceConnected. Each outcome
     * is logged and reported through FAManager.addEvent.
     */
    private void initBleService() {
        Intent gattServiceIntent = new Intent(this, RunnerTwService.class);
        boolean status = bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        if (status) {

            LoggerReport.addLoggerFile("RPM Fitness 5000 service connected");
            Bundle bundle = new Bundle();
            bundle.putString("Class_Name", TAG);
            bundle.putString("Treadmill_name", "RunnerT");
            FAManager.addEvent(TAG, "OFPLive_On_Success_Device_Connection");

        } else {
            LoggerReport.addLoggerFile("RPM Fitness 5000 service not connected");

            Bundle bundle = new Bundle();
            bundle.putString("Class_Name", TAG);
            bundle.putString("Treadmill_name", "RunnerT");
            FAManager.addEvent(TAG, "OFPLive_On_Failure_Device_Connection");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
            // deviceInfo is loaded before super.onCreate, so it is already set while the parent's
            // onCreate runs. syncData uses it later for the device id.
            deviceInfo = DBManager.getDeviceByOwnId("rpm_fitness");
            super.onCreate(savedInstanceState);
            // isStart is static on RunnerConstant and would otherwise keep its value from an
            // earlier session on this screen.
            RunnerConstant.isStart = false;
            setToolbar(getString(R.string.fitness_rpm));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            if (getIntent() != null) {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    from = bundle.getInt("is_from_device");
                    session = (HomeVideoSession) getIntent().getSerializableExtra("model");
                    // from == 3 hides the incline controls. Any other value, including a missing
                    // extra (getInt returns 0), shows them along with the incline readout.
                    if (from == 3) {
                        deviceControlsBinding.clInclineButtonsContainer.setVisibility(View.GONE);
                        deviceControlsBinding.tvIncline.setVisibility(View.GONE);
                        deviceControlsBinding.cardViewIncline.setVisibility(View.GONE);
                    } else {
                        deviceControlsBinding.clInclineButtonsContainer.setVisibility(View.VISIBLE);
                        deviceControlsBinding.tvIncline.setVisibility(View.VISIBLE);
                        deviceControlsBinding.cardViewIncline.setVisibility(View.VISIBLE);
                        exerciseDataBinding.clIncline.setVisibility(View.VISIBLE);
                    }

                }

            }
            // The bind starts only after the views and extras are set up, because the service
            // callbacks and receivers write to those views.
            initBleService();
            LoggerReport.addLoggerFile("RPM Fitness 5000 setup");

            // Pause starts dimmed and disabled; only a 0x04 status enables it.
            deviceControlsBinding.circleRipplePause.setEnabled(false);
            deviceControlsBinding.circleRipplePause.setAlpha(0.20f);

            initListener();
        }

    /**
     * The isStart guard stops a remote start from landing in onStartAndStopDevice's stop branch
     * while the belt already runs.
     */
    public void startTreadmill() {
        if (!RunnerConstant.isStart) {
            LoggerReport.addLoggerFile("startTreadmill");
            onStartAndStopDevice();
        }
    }

    /**
     * Runs only while isStart is true. A pause clears isStart, so a remote stop is ignored during
     * a pause.
     */
    public void stopTreadmill() {
        if (RunnerConstant.isStart) {
            LoggerReport.addLoggerFile("stopTreadmill");
            onStartAndStopDevice();
        }
    }

    private void initListener() {


        deviceControlsBinding.tvStartStop.setOnClickListener(v -> {
            // preventTwoClick is applied before the toggle, so a fast double tap does not start
            // and then stop at once.
            AppUtil.preventTwoClick(v);
            LoggerReport.addLoggerFile("tvStartStop on click");
            onStartAndStopDevice();

        });
        deviceControlsBinding.circleRipplePause.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            FAManager.addEvent(TAG, "OFPLive_On_Pause_Button_Click_Device_Control_Panel");
            LoggerReport.addLoggerFile("cRipplePause on click");
            onPauseDevice();

        });

        // Holding the button repeats a speed step every 500 ms while mAutoIncrement is true.
        // Releasing it clears the flag and ends the repeat, so a press shorter than 500 ms sends
        // one write.
        deviceControlsBinding.circleRippleSpeedPlus.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mAutoIncrement = true;
                increment();
            } else if (event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_CANCEL) {
                mAutoIncrement = false;
                return true;
            }
            return true;
        });
        // This mirrors the plus button: hold to repeat every 500 ms, and releasing it ends the
        // repeat.
        deviceControlsBinding.circleRippleSpeedMinus.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mAutoDecrement = true;
                decrement();
            } else if (event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_CANCEL) {
                mAutoDecrement = false;
                return true;
            }
            return true;
        });

        // Incline buttons send one step per click and have no hold-to-repeat, unlike the speed
        // buttons.
        deviceControlsBinding.circleRippleInclinePlus.setOnClickListener(v -> {
            if (runnerTvService != null) {
                runnerTvService.writeTreadmillSlopPlus("e54eaa57-371b-476c-99a3-74d267e3edae");
            }

        });
        deviceControlsBinding.circleRippleInclineMinus.setOnClickListener(v -> {
            if (runnerTvService != null) {
                runnerTvService.writeTreadmillSlopMinus("e54eaa57-371b-476c-99a3-74d267e3edae");
            }
        });

    }

    /**
     * Uses the same 500 ms self-rescheduling loop as increment, but writes incline steps. It
     * repeats while mAutoIncrement stays true, so it shares that flag with the speed-plus button.
     */
    public void incrementIncline() {
        new Handler().postDelayed(() -> {
            if (runnerTvService != null) {
                runnerTvService.writeTreadmillSlopPlus("e54eaa57-371b-476c-99a3-74d267e3edae");
            }
            if (mAutoIncrement) {
                incrementIncline();
            }
        }, 500);
    }

    /**
     * Incline counterpart of decrement; it repeats while mAutoDecrement stays true.
     */
    public void decrementIncline() {
        new Handler().postDelayed(() -> {
            if (runnerTvService != null) {
                runnerTvService.writeTreadmillSlopMinus("e54eaa57-371b-476c-99a3-74d267e3edae");
            }
            if (mAutoDecrement) {
                decrementIncline();
            }
        }, 500);
    }

    /**
     * Each call posts one delayed write. When that write runs, the call schedules the next one
     * only if the flag is still true. Because the flag is read at run time, releasing the button
     * ends the chain after any write already posted.
     */
    public void increment() {
        new Handler().postDelayed(() -> {
            if (runnerTvService != null) {
                runnerTvService.writeTreadmillSpeedPlus("e54eaa57-371b-476c-99a3-74d267e3edae");
            }
            if (mAutoIncrement) {
                increment();
            }
        }, 500);
    }

    public void decrement() {
        new Handler().postDelayed(() -> {
            if (runnerTvService != null) {
                runnerTvService.writeTreadmillSpeedMinus("e54eaa57-371b-476c-99a3-74d267e3edae");
            }
            if (mAutoDecrement) {
                decrement();
            }
        }, 500);
    }

    /**
     * The branch is picked from the shared flags. Running and not paused: stop and save. Paused:
     * resume at once with no countdown. Otherwise: start the countdown. Example: a 0x06 status
     * after a pause tap sets isPause true and isStart false, so the next tap writes start
     * directly.
     */
    public void onStartAndStopDevice() {
        if (RunnerConstant.isStart && !isPause) {
            LoggerReport.addLoggerFile("onStartAndStopDevice called Inside");
            isStopDevice = true;
            RunnerConstant.isStart = false;
            // Removing pending messages keeps a stop during 3-2-1 from firing the start write
            // afterwards. Clickability is restored because the countdown had taken it away.
            downCountHandler.removeCallbacksAndMessages(null);
            deviceControlsBinding.tvStartStop.setClickable(true);
            if (runnerTvService != null) {
                runnerTvService.writeTreadmillStop("e54eaa57-371b-476c-99a3-74d267e3edae");
            }

            // The previous sync source index is read before syncData runs, because syncData may
            // replace it with 5.
            int lastSyncOriginID = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
            LoggerReport.addLoggerFile("RPM Fitness 5000 stop");
            syncData(lastSyncOriginID);
            deviceControlsBinding.tvStartStop.setText(getString(R.string.start));
            isDeviceStopped = true;

            // isVideoEnded comes from the parent. If the video has already ended, stopping opens
            // the feedback screen with the session and closes this one.
            if (isVideoEnded) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(OneFitPlusRunnerTvControlActivity.this, LiveSessionFeedbackActivity.class);
                bundle.putSerializable("model", session);
                intent.putExtras(bundle);
                startActivity(intent);

                isFeedBackCalled = true;
                finish();
            }
        } else if (isPause) {
            RunnerConstant.isStart = true;
            pauseClicked = false;
            isPause = false;
            isDeviceStopped = false;
            deviceControlsBinding.tvStartStop.setEnabled(true);
            deviceControlsBinding.tvStartStop.setAlpha(1f);
            deviceControlsBinding.tvStartStop.setClickable(true);
            deviceControlsBinding.tvStartStop.setText("Stop");

            runnerTvService.writeTreadmillStart("e54eaa57-371b-476c-99a3-74d267e3edae");

        } else {
            // downCountHandler is a final field set at construction, so only the service check can
            // fail here. With no service, the tap changes nothing.
            if (runnerTvService != null && downCountHandler != null) {
                RunnerConstant.isStart = true;
                pauseClicked = false;
                isPause = false;
                isDeviceStopped = false;
                deviceControlsBinding.tvStartStop.setEnabled(true);
                deviceControlsBinding.tvStartStop.setAlpha(1f);

                // The countdown starts at 3 after a 50 ms delay; the handler then steps down once
                // per second.
                downCountHandler.sendEmptyMessageDelayed(3, 50);

                LoggerReport.addLoggerFile("RPM Fitness 5000 start");
                // Removing before posting keeps a single pending leaderboard update however many
                // times start is tapped. The delay is the parent's leaderBoardInterval.
                handlerConnect.removeCallbacks(runnableUpdateData);

                handlerConnect.postDelayed(runnableUpdateData, lbMetaDataResponse.leaderBoardInterval);
            }

        }


    }

    /**
     * Builds the values to save from the last decoded readings. A zero calorie, distance or heart
     * rate becomes null and is left out; duration is always passed. Steps assume 0.732 m per step.
     * Example: distance 1464 gives 1.464 km, then 1464 m, then 2000 steps.
     */
    private void syncData(int lastSyncOriginID) {
        String deviceId = null;
        if (deviceInfo != null) {
            deviceId = deviceInfo._id;
        }

        Double dBmuCalculate;
        dBmuCalculate = (calorie != 0) ? calorie * 1.0 : null;
        Double duration = (double) activeTime;
        Double dDistance = (distance/1000) != 0 ? (distance/1000) * 1.0 : null;
        Double dBPM = heartRate != 0 ? heartRate * 1.0 : null;

        double steps = 0;
        if (dDistance != null  && dDistance > 0) {
            double kmtoMeter = dDistance * 1000;
            double FIXED_DISTANCE_BETWEEN_TWO_STEPS = 0.732;
            steps = kmtoMeter / FIXED_DISTANCE_BETWEEN_TWO_STEPS;
        }
        LoggerReport.addLoggerFile("RPM Fitness 5000 data : cal: " + dBmuCalculate
                    + ", Heart rate: " + dBPM + ", Dis: " + dDistance + ", Steps: " + steps + ", Time: " + duration + " Speed :" + machineSpeed);
        // With a network connection, any heart rate is saved first as its own record, then the
        // workout record. If the workout save fails, the sync tick is cleared, a message is shown
        // and the screen closes before the sync source is updated.
        if (AppUtil.isConnection()) {
            PreferenceKeeper.getInstance().setShowSyncTick(true);
            // Any open BLEManager connection is closed before the records are added.
            if (BLEManager.isConnected()) {
                BLEManager.disConnect();
            }
            if (dBPM != null && dBPM != 0) {
                if (!addExercise(deviceId, null, dBPM, null, null, null, null, null, null)) {
                    showSnackbar(getString(R.string.no_data_available));
                }
            }
            if (addExercise(deviceId, dBmuCalculate, null, dDistance, steps, null
                    , null, duration, machineSpeed)) {

            } else {
                PreferenceKeeper.getInstance().setShowSyncTick(false);
                showSnackbar(getString(R.string.no_data_available));
                finish();
                return;
            }

            // The device id and index 5 are stored as the last sync source unless the previous
            // index was 1, or was 6 while BLEManager still reports a connection. In those cases
            // the earlier entry is kept.
            if (lastSyncOriginID != 1
                    && (lastSyncOriginID != 6 || !BLEManager.isConnected())) {

                User user = PreferenceKeeper.getInstance().getUser();
                UserProfile userProfile = user.userProfile;
                if (deviceInfo != null) {

                    userProfile.lastSyncedDeviceId = deviceInfo._id;
                    PreferenceKeeper.getInstance().saveUser(user);

                }
                PreferenceKeeper.getInstance().addLastSyncDeviceIndex(5);

            } else {
                LoggerReport.addLoggerFile("Data Sync Previously set to FITBIT Or BAND, So last syn device will remain same");

            }

        } else {
            // The dialog lambda can only capture effectively final locals, so each value is copied
            // into a final local first.
            double finalSteps = steps;
            String finalDeviceId = deviceId;
            Double finalDBmuCalculate = dBmuCalculate;
            Double finalDDistance = dDistance;
            Double finalDBPM = dBPM;
            DialogUtils.showAlert(OneFitPlusRunnerTvControlActivity.this, getString(R.string.app_name), getString(R.string.saving_offline_treadmill_exercise), getString(R.string.yes), getString(R.string.no),
                    isYes -> {
                        // Only a yes answer stores the data offline and closes the screen; no
                        // leaves it open.
                        if (isYes) {
                            AppUtil.offlineTreadmillData(finalDeviceId, finalDBmuCalculate
                                    , finalDDistance, finalSteps, finalDBPM, duration);
                            finish();

                        }
                    });
        }
    }

    /**
     * Only marks the pause as requested and sends the write. The UI changes when the treadmill
     * answers with 0x06, and pauseClicked makes that answer count as a pause.
     */
    public void onPauseDevice() {
        pauseClicked = true;
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillPause("e54eaa57-371b-476c-99a3-74d267e3edae");
        }

    }

    /**
     * Sends a single speed step with no repeat; it is skipped while no service is bound.
     */
    public void onSpeedPlus() {
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillSpeedPlus("e54eaa57-371b-476c-99a3-74d267e3edae");
        }
    }

    public void onSpeedMinus() {
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillSpeedMinus("e54eaa57-371b-476c-99a3-74d267e3edae");
        }
    }

    /**
     * Sends a single incline step. The broadcast receiver calls it when an incline-up push comes
     * without a value.
     */
    public void onInclinePlus() {
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillSlopPlus("e54eaa57-371b-476c-99a3-74d267e3edae");
        }
    }

    public void onInclineMinus() {
        if (runnerTvService != null) {
            runnerTvService.writeTreadmillSlopMinus("e54eaa57-371b-476c-99a3-74d267e3edae");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From API 33, a runtime receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits these GATT broadcasts to this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
        }
        // On a return to the foreground, reconnects if the service is already bound. On the first
        // start it is still null, and onServiceConnected does the connect.
        if (runnerTvService != null) {
            runnerTvService.connect(RunnerConstant.macAddressOfRunnerTv);
        }
        // Unregistering before registering keeps a single registration, because onResume can run
        // again after onPause without onStop in between.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("treadmill_operate"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // GATT updates are received only while the screen is resumed, so packets that arrive while
        // it is paused are not decoded.
        unregisterReceiver(mGattUpdateReceiver);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // mReceiver stays registered from onResume to onStop, so remote commands still work while
        // the screen is visible but paused.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding releases the bind made in initBleService, and the field is cleared so posted
        // writes find no service.
        unbindService(mServiceConnection);
        runnerTvService = null;

    }

    private void updateConnectionState(final int resourceId) {
        runOnUiThread(() -> {
        });
    }

    // Enables notifications on every notifiable characteristic, then sends the protection handshake
    private void displayGattServices(List<BluetoothGattService> gattServices) {
        // A null list returns before the handshake, so no protection write is sent and nothing
        // closes the screen.
        if (gattServices == null) return;
        for (BluetoothGattService gattService : gattServices) {
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                boolean isCharacterisiticNotifiable = isCharacterisiticNotifiable(gattCharacteristic);
                LoggerReport.addLoggerFile("RPM Fitness 5000 displayGattServices" + isCharacterisiticNotifiable);

                if (isCharacterisiticNotifiable) {
                    if (runnerTvService != null) {
                        boolean setCharacteristicNotification = runnerTvService.setCharacteristicNotification56(gattCharacteristic, true);
                        if (setCharacteristicNotification) {
                            LoggerReport.addLoggerFile("displayGattServices gattCharacteristic" + Arrays.toString(gattCharacteristic.getValue()));
                        }
                    }
                }
            }

        }
        // After the notification requests, waits 1500 ms on the main looper before the protection
        // write. A false result shows an error, reports the failure, closes the screen and clears
        // the service so later writes are skipped.
        new Handler(getMainLooper()).postDelayed(() -> {
            if (runnerTvService != null) {
                final boolean isNotWriteConnectionSuccess = runnerTvService.writeConnectionForProtection("e54eaa55-371b-476c-99a3-74d267e3edae");
                if (!isNotWriteConnectionSuccess) {
                    AppUtil.showToast(App.getInstance().getString(R.string.text_error_message_trea_not_connected));

                    Bundle bundle = new Bundle();
                    bundle.putString("Class_Name", TAG);
                    bundle.putString("Treadmill_name", "RunnerT");
                    FAManager.addEvent(TAG, "OFPLive_On_Failure_Device_Connection");

                    finish();
                    runnerTvService = null;
                }
            }
        }, 1500);
    }


    /**
     * True when either the write bit or the write-without-response bit is set.
     */
    public static boolean isCharacteristicWriteAble(BluetoothGattCharacteristic gattCharacteristic) {
        int maxProperty = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        return (gattCharacteristic.getProperties() & maxProperty) != 0;
    }

    public static boolean isCharacterisitcReadable(
            BluetoothGattCharacteristic gattCharacteristic) {
        return ((gattCharacteristic.getProperties() &
                BluetoothGattCharacteristic.PROPERTY_READ) != 0);
    }

    /**
     * Logs the characteristic's cached value before testing the notify bit. displayGattServices
     * calls it once per characteristic.
     */
    public boolean isCharacterisiticNotifiable(BluetoothGattCharacteristic gattCharacteristic) {
        LoggerReport.addLoggerFile("displayGattServices isCharacterisiticNotifiable" + Arrays.toString(gattCharacteristic.getValue()));
        return ((gattCharacteristic.getProperties() &
                BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0);
    }

    /**
     * These five actions are the ones mGattUpdateReceiver compares against.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.app.fitplus.rmp5000.ACTION_GATT_CONNECTED");
        filter.addAction("com.app.fitplus.rmp5000.ACTION_GATT_DISCONNECTED");
        filter.addAction("com.app.fitplus.rmp5000.ACTION_GATT_SERVICES_DISCOVERED");
        filter.addAction("com.app.fitplus.rmp5000.ACTION_DATA_AVAILABLE");
        filter.addAction("com.app.fitplus.rmp5000.SCAN_COMPLETED");
        return filter;
    }

    /**
     * Connect and disconnect only call updateConnectionState; scan completion hides progress and
     * resets the button label; service discovery turns on notifications; data packets are decoded
     * and drive the UI state.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            if ("com.app.fitplus.rmp5000.ACTION_GATT_CONNECTED".equals(action)) {
                LoggerReport.addLoggerFile("BroadcastReceiver : ACTION_GATT_CONNECTED" + action);
                updateConnectionState(R.string.connected);
            } else if ("com.app.fitplus.rmp5000.ACTION_GATT_DISCONNECTED".equals(action)) {
                LoggerReport.addLoggerFile("BroadcastReceiver : ACTION_GATT_DISCONNECTED" + action);
                updateConnectionState(R.string.disconnected);
            } else if ("com.app.fitplus.rmp5000.SCAN_COMPLETED".equals(action)) {
                hideProgressBar();
                LoggerReport.addLoggerFile("BroadcastReceiver : SCAN_COMPLETED" + action);
                deviceControlsBinding.tvStartStop.setText(getString(R.string.start));
            }
            else if ("com.app.fitplus.rmp5000.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                LoggerReport.addLoggerFile("BroadcastReceiver : ACTION_GATT_SERVICES_DISCOVERED" + action);
                if (runnerTvService != null) {
                    displayGattServices(runnerTvService.getSupportedGattServices());
                }
            } else if ("com.app.fitplus.rmp5000.ACTION_DATA_AVAILABLE".equals(action)) {
                // UUID56 packets carry the status layout, and UUID5a packets only update
                // extraDataByte. Any other tag, or none, still reaches the status switch with the
                // stored bytes.
                String treadmillDataType = intent.getStringExtra("TREAD_MIL_DATA");
                if (!TextUtils.isEmpty(treadmillDataType) && treadmillDataType.equals("UUID56")) {

                    byte[] dataCommand = intent.getByteArrayExtra("com.app.fitplus.rmp5000.EXTRA_DATA");
                    try {
                        LoggerReport.addLoggerFile(" BYTE ARRAY : " + AppUtil.byteArrayToHex(dataCommand));
                        // Packets of 11 bytes or fewer leave the stored bytes unchanged. A null
                        // extra throws inside the try and is only logged.
                        if (dataCommand.length > 11) {
                            statusCode = dataCommand[0];
                            speedByte = dataCommand[1];
                            timeHighByte = dataCommand[2];
                            timeLowByte = dataCommand[3];
                            distanceHighByte = dataCommand[4];
                            distanceLowByte = dataCommand[5];
                            calorieHighByte = dataCommand[6];
                            calorieLowByte = dataCommand[7];
                            heartRateByte = dataCommand[8];
                            inclineByte = dataCommand[9];
                            byte DV = dataCommand[10];
                            errorFlagByte = dataCommand[11];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LoggerReport.addLoggerFile("EXCEPTION COMMAND : " + e.getMessage());
                    }
                } else if (!TextUtils.isEmpty(treadmillDataType) && treadmillDataType.equals("UUID5a")) {
                    byte[] readValue1 = intent.getByteArrayExtra("com.app.fitplus.rmp5000.EXTRA_DATA");
                    if (readValue1 != null && readValue1.length > 11) {
                        extraDataByte = readValue1[1];
                    }
                }
                LoggerReport.addLoggerFile("RPM Fitness 5000 TREAD_MIL_DATA" + " d0:" + statusCode);

                // The switch reads the stored status, so it repeats the last status branch even
                // for a UUID5a packet or a short one.
                switch (statusCode) {
                    case (byte) 0x06:
                        // A 0x06 after a pause tap is shown as a pause: controls are dimmed,
                        // isStart is cleared, isPause is set and the button reads resume.
                        if (pauseClicked) {
                            Log.i("QQQQ", "PAUSE ");
                            deviceControlsBinding.circleRippleInclinePlus.setEnabled(false);
                            deviceControlsBinding.circleRipplePause.setEnabled(false);
                            deviceControlsBinding.circleRipplePause.setAlpha(0.20f);
                            deviceControlsBinding.circleRippleSpeedMinus.setEnabled(false);
                            deviceControlsBinding.circleRippleSpeedPlus.setEnabled(false);
                            deviceControlsBinding.linearSpeed.setAlpha(0.20f);
                            deviceControlsBinding.linearIncline.setAlpha(0.20f);
                            RunnerConstant.isStart = false;
                            isPause = true;
                            deviceControlsBinding.tvStartStop.setAlpha(1f);
                            deviceControlsBinding.tvStartStop.setText(getString(R.string.resume));
                        } else {
                            // With no pause tap, 0x06 is handled as a stop, and the stop path runs
                            // unless the app has already stopped.
                            deviceControlsBinding.circleRipplePause.setEnabled(false);
                            deviceControlsBinding.circleRipplePause.setAlpha(0.20f);
                            Log.i("QQQQ", "STOP ");
                            // onStartAndStopDevice takes the stop branch only while isStart is
                            // true and isPause is false. In any other state this call is
                            // skipped.
                            if (!isStopDevice && RunnerConstant.isStart && !isPause) {
                                LoggerReport.addLoggerFile("inside D0 command: "+isStopDevice);
                                onStartAndStopDevice();
                            }
                        }
                        break;
                    // 0x04 enables every control and sets the running flags. This also ends a
                    // pause that was shown by an earlier 0x06 or 0x41.
                    case (byte) 0x04:
                        deviceControlsBinding.circleRippleInclinePlus.setEnabled(true);
                        deviceControlsBinding.linearIncline.setAlpha(1f);
                        deviceControlsBinding.circleRipplePause.setEnabled(true);
                        deviceControlsBinding.circleRipplePause.setAlpha(1f);
                        deviceControlsBinding.circleRippleSpeedMinus.setEnabled(true);
                        deviceControlsBinding.circleRippleSpeedPlus.setEnabled(true);
                        deviceControlsBinding.linearSpeed.setAlpha(1f);
                        deviceControlsBinding.circleRippleSpeedMinus.setEnabled(true);
                        deviceControlsBinding.circleRippleSpeedPlus.setEnabled(true);
                        deviceControlsBinding.linearSpeed.setAlpha(1f);
                        deviceControlsBinding.clSpeedButtonContainer.setAlpha(1f);
                        deviceControlsBinding.circleRippleInclineMinus.setEnabled(true);
                        deviceControlsBinding.circleRippleInclinePlus.setEnabled(true);
                        deviceControlsBinding.tvStartStop.setAlpha(1f);
                        isPause = false;
                        RunnerConstant.isStart = true;
                        deviceControlsBinding.tvStartStop.setText(getString(R.string.stop));
                        break;
                    // 0x41 shows a pause without checking pauseClicked. It also dims the speed
                    // container and disables incline minus, which the 0x06 pause path leaves as
                    // they are.
                    case (byte) 0x41:
                        Log.i("QQQQQQQQQQ", "PAUSE ");
                        deviceControlsBinding.circleRippleInclinePlus.setEnabled(false);
                        deviceControlsBinding.circleRipplePause.setEnabled(false);
                        deviceControlsBinding.circleRipplePause.setAlpha(0.20f);
                        deviceControlsBinding.circleRippleSpeedMinus.setEnabled(false);
                        deviceControlsBinding.circleRippleSpeedPlus.setEnabled(false);
                        deviceControlsBinding.linearSpeed.setAlpha(0.20f);
                        deviceControlsBinding.circleRippleSpeedMinus.setEnabled(false);
                        deviceControlsBinding.circleRippleSpeedPlus.setEnabled(false);
                        deviceControlsBinding.linearSpeed.setAlpha(0.20f);
                        deviceControlsBinding.clSpeedButtonContainer.setAlpha(0.20f);
                        deviceControlsBinding.circleRippleInclinePlus.setEnabled(false);
                        deviceControlsBinding.circleRippleInclineMinus.setEnabled(false);
                        deviceControlsBinding.linearIncline.setAlpha(0.20f);
                        RunnerConstant.isStart = false;
                        isPause = true;
                        deviceControlsBinding.tvStartStop.setText(getString(R.string.resume));
                        break;
                }


                LoggerReport.addLoggerFile("RPM Fitness 5000 TREAD_MIL_DATA" + " d11:" + errorFlagByte);
                // Readings are decoded only while running. During a pause or after a stop the last
                // values stay, and those are what syncData saves.
                if (RunnerConstant.isStart) {
                    // An error flag of 0 with status 0x07 only shows a message and skips the speed
                    // update. The time and distance block below still runs because it checks only
                    // the flag.
                    if (errorFlagByte == 0 && statusCode == 0x07) {
                        showSnackbar(getString(R.string.error_something_wrong));
                    } else {
                        // Bytes are signed; negative values are shifted into the unsigned range
                        float f;
                        // Example: speedByte -126 prints as "-126", gives 130 after adding 256,
                        // and is shown as 13.0.
                        String s = String.valueOf(speedByte);
                        if (s.contains("-")) {
                            f = Integer.valueOf(s) + 256;
                        } else {
                            f = (int) speedByte;
                        }
                        float speed = f / 10.0f;
                        machineSpeed = speed;
                        exerciseDataBinding.tvSpeedData.setText(String.valueOf(speed));
                        lbSpeed = speed;
                    }
                    if (errorFlagByte == 0) {
                        // Only the low byte is shifted into the unsigned range; the high byte goes
                        // in as its signed value times 256. Example: high 1 and low -56 give 256 +
                        // 200 = 456.
                        float time1 = timeHighByte * 256.0f;
                        float time2;

                        String s = String.valueOf(timeLowByte);
                        if (s.contains("-")) {
                            time2 = Integer.valueOf(s) + 256;
                        } else {
                            time2 = (int) timeLowByte;
                        }
                        activeTime = time1 + time2;
                        exerciseDataBinding.tvTimeTracker.setText(RunnerConstant.findTime((int) activeTime));
                        lbRuntime = (int) activeTime;
                        // Distance is built the same way and shown divided by 1000 with two
                        // decimals, so 1464 displays as 1.46.
                        float distance1 = distanceHighByte * 256.0f;
                        float distance2;
                        String p = String.valueOf(distanceLowByte);
                        if (p.contains("-")) {
                            distance2 = Integer.parseInt(p) + 256;
                        } else {
                            distance2 = (int) distanceLowByte;
                        }
                        distance = distance1 + distance2;
                        exerciseDataBinding.tvDistanceData.setText(String.format(currentLocale, "%.2f", (float) distance / 1000));

                        //******* Health Coin Implementation ********
                        if (user!=null && user.policy!=null && user.policy.healthCoins!=null && user.policy.healthCoins.access) {
                            // One coin is added each time distance/1000 has grown by at least
                            // activityValueTread since the last award. distanceLocal then moves to
                            // the current total. Example: threshold 0.5, last award at 1.0,
                            // reading 1.7 gives one coin and a new base of 1.7.
                            double differenceDistance = ((distance /1000)- distanceLocal);
                            if (differenceDistance >= activityValueTread) {
                                totalCoinsLocal = totalCoinsLocal + 1;
                                distanceLocal = (distance /1000);
                                exerciseDataBinding.tvCoinsCount.setText(String.format("%.2f", (float) Math.abs(totalCoinsLocal)));
                            }
                        }
                        //********* Health Coin ********

                        lbDistance = (float) distance / 1000;
                        // Incline uses the raw signed byte with no unsigned shift.
                        incline = inclineByte;
                        exerciseDataBinding.inclineTarget.setText(String.valueOf(incline));
                        float calorie1 = calorieHighByte * 256.0f;
                        float calorie2;
                        String c = String.valueOf(calorieLowByte);
                        if (c.contains("-")) {
                            calorie2 = Integer.parseInt(c) + 256;
                        } else {
                            calorie2 = (int) calorieLowByte;
                        }
                        calorie = (calorie1 + calorie2);
                        exerciseDataBinding.tvCalorieData.setText(String.valueOf(calorie));
                        lbCalories = (int) calorie;
                        // Heart rate uses a mask instead of the string check, giving the same 0 to
                        // 255 range.
                        heartRate = heartRateByte & 0xFF;
                    }
                }
                // The raw speed and incline bytes are copied into the service on every data
                // packet, whether or not decoding ran above.
                if (runnerTvService != null) {
                    runnerTvService.speedChangeByte = speedByte;
                    runnerTvService.inclineChangeByte = inclineByte;
                }
                String s = String.valueOf(extraDataByte);
                if (s.contains("-")) {
                    int i = Integer.parseInt(s);

                } else {
                    int i = (int) extraDataByte;
                }


            }
        }
    };
    /**
     * Handles local "treadmill_operate" broadcasts. push_type is a number string that picks the
     * command, and push_type_speed is an optional value. 11 and 12 start and stop through the
     * guarded wrappers. 13 to 16 step speed or incline, or set it by value when one is given.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("push_type");
            String pushType = intent.getAction();
            int speed = intent.getIntExtra("push_type_speed", 0);
            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(pushType) || !"treadmill_operate".equals(pushType)) {
                return;
            }
            // A push_type that is not numeric makes parseInt throw NumberFormatException.
            int pushTypeInt = Integer.parseInt(type);
            LoggerReport.addLoggerFile("runnerTvService BroadcastReceiver:" + pushTypeInt);
            switch (pushTypeInt) {
                case 13:
                    if (speed != 0) {
                        // The value is divided by 10 with integer division, so 35 becomes 3.
                        // Anything below 10 becomes 0, which matches no case in dynamicSpeed, so
                        // nothing is sent.
                        speed = speed / 10;
                        dynamicSpeed(speed);
                        LoggerReport.addLoggerFile("runnerTvService increasespeed:" + speed);
                    } else {
                        if (runnerTvService != null) {
                            runnerTvService.writeTreadmillSpeedPlusByOne("e54eaa57-371b-476c-99a3-74d267e3edae");
                        }
                        LoggerReport.addLoggerFile("runnerTvService increasespeed:else");
                    }
                    break;
                case 14:
                    if (speed != 0) {
                        // The decrease path sends the same dynamicSpeed command as the increase
                        // path when a value is given; only the step-by-one write differs.
                        speed = speed / 10;
                        dynamicSpeed(speed);
                    } else {
                        if (runnerTvService != null) {
                            runnerTvService.writeTreadmillSpeedMinusByOne("e54eaa57-371b-476c-99a3-74d267e3edae");
                        }
                    }
                    break;
                case 15:
                    // Incline values are scaled the same way, so 70 becomes 7 and selects
                    // RPM_INCLINE_COMMANDS.SEVEN.
                    if (speed != 0) {
                        speed = speed / 10;
                        dynamicIncline(speed);
                    } else {
                        onInclinePlus();
                    }
                    break;
                case 16:
                    if (speed != 0) {
                        speed = speed / 10;
                        dynamicIncline(speed);
                    } else {
                        onInclineMinus();
                    }
                    break;
                case 11:
                    LoggerReport.addLoggerFile("RPM Fitness 5000 BroadcastReceiver:" + "startTreadmill ");
                    startTreadmill();
                    break;
                case 12:
                    LoggerReport.addLoggerFile("RPM Fitness 5000 BroadcastReceiver:" + "stopTreadmill ");
                    stopTreadmill();
                    break;
            }

        }
    };

    @Override
    public void onBackPressed() {
        // Leaving is refused while running or paused. Otherwise a confirmation dialog leads to
        // callFeedBackIntent, and a screen that is already finishing falls back to the default
        // back handling.
        if (RunnerConstant.isStart || isPause) {
            showSnackbar(R.string.turn_off_device);
        } else {
            if (!isFinishing()) {
                DialogUtils.showAlert(OneFitPlusRunnerTvControlActivity.this, App.getInstance().getString(R.string.text_msg_exit_from_live_session),
                        isConfirmed -> {
                            if (isConfirmed) {
                                callFeedBackIntent();
                            }
                        });
            } else {
                super.onBackPressed();
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        AppUtil.preventTwoClick(view);
        // Uses the same running or paused guard as the system back key, but exits without the
        // confirmation dialog or the feedback screen.
        if (RunnerConstant.isStart || isPause) {
            showSnackbar(R.string.turn_off_device);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Maps 1 to 10 onto the matching RPM_SPEED_UP constant. Any other value, including 0 from the
     * division in the receiver, sends nothing.
     */
    private void dynamicSpeed(int speedValue) {

        switch (speedValue) {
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
     * Maps 1 to 10 onto the matching RPM_INCLINE_COMMANDS constant after logging the value. Other
     * values send nothing.
     */
    private void dynamicIncline(int inclineValue) {
        LoggerReport.addLoggerFile("RPM Fitness Incline By Value :" + inclineValue);
        switch (inclineValue) {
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
