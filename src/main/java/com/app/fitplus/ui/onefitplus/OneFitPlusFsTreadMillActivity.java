/*
 * Runs a live treadmill session screen on top of the live YouTube activity. It takes the first
 * Bluetooth device held by the BLE manager, hands it to a DeviceCommandViewModel, and draws that
 * view model's LiveData into the exercise and control panels. Commands reach the view model by
 * three paths: button taps, a 500 ms handler loop while a button is held, and local broadcasts
 * with the treadmill_operate action. isRunningDevice, fed by the view model, decides whether the
 * start button starts or stops, whether speed and incline buttons are enabled, and whether back is
 * allowed. onDestroy disconnects through the view model and empties the manager's device list.
 */
package com.app.fitplus.ui.onefitplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.di.module.ViewModelFactory;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.base.BaseResponse;
import com.app.fitplus.ui.device.viewmodel.DeviceCommandViewModel;
import com.app.fitplus.ui.home.service.activities.LiveSessionFeedbackActivity;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.CalculationUtils;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.fithome.bluetooth.BLEDevice;
import com.fithome.bluetooth.BLEManager;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OneFitPlusFsTreadMillActivity extends OneFitPlusLiveYoutubeActivity {

    /**
     * Broadcast action for remote treadmill commands; it is used both in the receiver's
     * IntentFilter and again inside onReceive.
     */
    public static final String INTENT_TREADMILL_OPERATE = "treadmill_operate";
    @Inject
    public ViewModelFactory viewModelFactory;
    Locale locale = Locale.getDefault();
    /**
     * Latest metrics snapshot from the device; it stays null until the first update, and the
     * offline-save alert does nothing while it is null.
     */
    private BLEDevice.Value value;
    private DeviceCommandViewModel viewModel;
    /**
     * Bound to the looper of the thread that constructs the activity; it only runs the
     * hold-to-repeat loop below.
     */
    private final Handler handler = new Handler(Looper.myLooper());
    /**
     * Hold-to-repeat loop: each tick sends one step for every one of the four buttons still
     * pressed, so holding speed plus for about two seconds sends roughly four extra steps.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (deviceControlsBinding.circleRippleSpeedPlus.isPressed()) {
                viewModel.onSpeedPlus();

            }

            if (deviceControlsBinding.circleRippleSpeedMinus.isPressed()) {
                viewModel.onSpeedMinus();
            }

            if (deviceControlsBinding.circleRippleInclinePlus.isPressed()) {
                viewModel.onInclinePlus();
            }

            if (deviceControlsBinding.circleRippleInclineMinus.isPressed()) {
                viewModel.onInclineMinus();
            }
            // Reschedules itself whether or not a button is still pressed, so polling goes on
            // until onBackPressed or onDestroy removes the callback.
            handler.postDelayed(this, 500);
        }
    };

    private BLEManager manager;
    private BLEDevice device;
    /**
     * Mirrors the view model's running flag; false until the first value arrives.
     */
    private boolean isRunningDevice;
    public static final String TAG = OneFitPlusFsControlYouTubeActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole workout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewModel = viewModelFactory.create(DeviceCommandViewModel.class);

        // Its _id is what the offline-save alert stores, and the alert returns early when this
        // lookup gives null.
        deviceInfo = DBManager.getDeviceByOwnId("fitkit");

        // The session is needed later for the feedback screen; with no extras the back flow runs,
        // but onCreate still continues below.
        if (getIntent().getExtras() != null) {
            session = (HomeVideoSession) getIntent().getSerializableExtra("model");
        } else {
            onBackPressed();
        }

        // Only the first entry of the manager's device list is used. An empty list shows a toast
        // and finishes; a null manager only shows a snackbar and leaves device null, so
        // setupDevice is skipped.
        manager = BLEManager.manager(App.getInstance(), BLEDevice.class);
        if (manager != null) {
            List devices = manager.devices;
            LoggerReport.addLoggerFile("OneFitPlusFsTreadMillActivity onCreate devices" + devices.size());
            if (devices != null && devices.size() > 0) {
                device = (BLEDevice) manager.devices.get(0);
                LoggerReport.addLoggerFile("OneFitPlusFsTreadMillActivity onCreate device" + device);
            } else {
                AppUtil.showToast("Bluetooth connection has error. Please try again ");
                finish();
            }
        } else {
            showSnackbar("Device power is off. please on of this device.");
        }

        if (device != null) {
            viewModel.setupDevice(device);
        }
        // Observers are registered before the click listeners so the running flag and capability
        // gating are in place before any button can be used.
        setObservables();
        initListener();
    }

    private void initListener() {
        // Toggles: starts when isRunningDevice is false, otherwise stops.
        deviceControlsBinding.tvStartStop.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            FAManager.addEvent(TAG, "OFPLive_On_Start_Stop_Button_Click_Device_Control_Panel");
            onStartMachine();
        });

        deviceControlsBinding.circleRipplePause.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            FAManager.addEvent(TAG, "OFPLive_On_Pause_Button_Click_Device_Control_Panel");
            viewModel.pauseDevice();
        });

        // A single tap sends exactly one step to the view model.
        deviceControlsBinding.circleRippleSpeedPlus.setOnClickListener(view -> viewModel.onSpeedPlus());
        deviceControlsBinding.circleRippleSpeedMinus.setOnClickListener(view -> viewModel.onSpeedMinus());

        deviceControlsBinding.circleRippleInclinePlus.setOnClickListener(view -> viewModel.onInclinePlus());
        deviceControlsBinding.circleRippleInclineMinus.setOnClickListener(view -> viewModel.onInclineMinus());

        // A long press restarts the repeat loop, which then keeps stepping while the button stays
        // pressed.
        deviceControlsBinding.circleRippleSpeedMinus.setOnLongClickListener(view -> {
            decrement();
            return false;
        });
        deviceControlsBinding.circleRippleSpeedPlus.setOnLongClickListener(view -> {
            increment();
            return false;
        });
        deviceControlsBinding.circleRippleInclinePlus.setOnLongClickListener(view -> {
            incrementIncline();
            return false;
        });
        deviceControlsBinding.circleRippleInclineMinus.setOnLongClickListener(view -> {
            decrementIncline();
            return false;
        });

    }

    /**
     * setup live data observables for ViewModel.
     */
    private void setObservables() {
        // On each device update the leaderboard fields are copied from the reading; distance is
        // divided by 1000, so a reading of 2500 gives 2.50.
        viewModel.getUpdateData().observe(this, device -> {
            try {
                this.device = device;
                value = device.value;
                if (value != null) {
                    lbRuntime = value.runtime;
                    lbDistance = value.distance / 1000.0f;
                    lbSpeed = value.speed;
                    lbCalories = value.calories;

                    exerciseDataBinding.inclineTarget.setText(String.valueOf(value.incline));
                    // Runtime in seconds is split into hours, minutes and seconds; 3725 shows as "
                    // 1:02:05".
                    exerciseDataBinding.tvTimeTracker.setText(String.format(locale, "%2d:%02d:%02d", lbRuntime / 3600, (lbRuntime / 60) % 60, lbRuntime % 60));
                    exerciseDataBinding.tvCalorieData.setText(String.valueOf(value.calories));
                    exerciseDataBinding.tvDistanceData.setText(String.format(locale, "%.2f", value.distance / 1000.0f));
                    exerciseDataBinding.tvSpeedData.setText(String.format(locale, "%.1f", value.speed));

                    // While device.state equals 3, the start button shows value.second instead of
                    // its usual label.
                    if (this.device.state == 3) {
                        deviceControlsBinding.tvStartStop.setText(String.valueOf(value.second));
                    }

                    // One coin is added when the distance covered since the last award reaches
                    // activityValueTread; with threshold 0.5, last award at 1.0 and a reading of
                    // 1.6, the count rises by one and 1.6 becomes the new mark. Only one coin is
                    // added per update, even if the jump spans several thresholds.
                    if (user != null && user.policy != null && user.policy.healthCoins != null) {
                        if (user.policy.healthCoins.access) {
                            double distanceFinal = value.distance / 1000.0;
                            if (distanceFinal - distanceLocal >= activityValueTread) {
                                totalCoinsLocal++;
                                distanceLocal = distanceFinal;
                                exerciseDataBinding.tvCoinsCount.setText(String.format("%.2f", Math.abs((float) totalCoinsLocal)));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in the metrics block is swallowed, so the capability gating below
                // still runs for the same update.
                e.printStackTrace();
            }

            // Capability gating is redone on every update, so buttons follow both what the device
            // supports and the current running flag.
            if (this.device != null && this.device.param != null) {
                boolean isIncline = this.device.param.isSupportIncline();
                LoggerReport.addLoggerFile("OneFitPlusFsTreadMill ::isIncline :- " + isIncline);

                // Incline controls are enabled and shown only when supported and running; the else
                // branch disables and dims them but does not hide views that were made visible
                // earlier.
                if (isIncline && isRunningDevice) {
                    LoggerReport.addLoggerFile("OneFitPlusFsTreadMill : THIS TREADMILL SUPPORT INCLINE");
                    deviceControlsBinding.circleRippleInclineMinus.setEnabled(true);
                    deviceControlsBinding.circleRippleInclinePlus.setEnabled(true);
                    deviceControlsBinding.linearIncline.setAlpha(1F);

                    deviceControlsBinding.clInclineButtonsContainer.setVisibility(View.VISIBLE);
                    deviceControlsBinding.tvIncline.setVisibility(View.VISIBLE);
                    deviceControlsBinding.cardViewIncline.setVisibility(View.VISIBLE);
                    exerciseDataBinding.clIncline.setVisibility(View.VISIBLE);
                } else {
                    LoggerReport.addLoggerFile("OneFitPlusFsTreadMill : THIS TREADMILL NOT SUPPORT INCLINE");
                    deviceControlsBinding.circleRippleInclinePlus.setEnabled(false);
                    deviceControlsBinding.circleRippleInclineMinus.setEnabled(false);
                    deviceControlsBinding.linearIncline.setAlpha(0.2F);
                }

                // Pause availability depends only on device support, not on the running state.
                if (this.device.param.isSupportPause()) {
                    deviceControlsBinding.circleRipplePause.setEnabled(true);
                    deviceControlsBinding.circleRipplePause.setAlpha(1F);
                } else {
                    deviceControlsBinding.circleRipplePause.setEnabled(false);
                    deviceControlsBinding.circleRipplePause.setAlpha(0.2F);
                }
                // Speed buttons, like incline, require both support and a running device.
                if (this.device.param.isSupportSpeed() && isRunningDevice) {
                    deviceControlsBinding.circleRippleSpeedMinus.setEnabled(true);
                    deviceControlsBinding.circleRippleSpeedPlus.setEnabled(true);
                    deviceControlsBinding.linearSpeed.setAlpha(1F);
                } else {
                    deviceControlsBinding.circleRippleSpeedMinus.setEnabled(false);
                    deviceControlsBinding.circleRippleSpeedPlus.setEnabled(false);
                    deviceControlsBinding.linearSpeed.setAlpha(0.2F);
                }
            }
        });

        // When the exercise save returns data, it is stored locally and auto-sync is flagged;
        // otherwise only the progress bar is hidden. In both cases the start button is disabled
        // and the device is disconnected with its delegate cleared.
        viewModel.getAddExerciseResponseLiveData().observe(this, new Observer<BaseResponse<Exercise>>() {
            @Override
            public void onChanged(BaseResponse<Exercise> exerciseBaseResponse) {
                if (exerciseBaseResponse != null && exerciseBaseResponse.responseData != null) {
                    DBManager.insert(exerciseBaseResponse.responseData);
                    PreferenceKeeper.getInstance().setShouldAutoSync(true);
                } else {
                    hideProgressBar();
                }
                deviceControlsBinding.tvStartStop.setText(getString(R.string.start));
                deviceControlsBinding.tvStartStop.setEnabled(false);
                deviceControlsBinding.tvStartStop.setAlpha(0.2F);
                // device is disconnected here.
                if (device != null) {
                    device.disconnect();
                    device.setDelegate(null);
                }
            }
        });

        // Lets the view model set the start button's label.
        viewModel.getOnStartText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                deviceControlsBinding.tvStartStop.setText(message);
            }
        });

        viewModel.getIsRunningDeviceLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRunningDeviceStatus) {
                isRunningDevice = isRunningDeviceStatus;
            }
        });

        viewModel.getOnEndActivityLiveData().observe(this, isend -> {
            if (isend != null && isend) {
                hideProgressBar();
            }
        });

        // Writes the inherited isDeviceStopped flag that stopTreadmill also sets.
        viewModel.getIsDeviceStopped().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDeviceStop) {
                isDeviceStopped = isDeviceStop;
            }
        });
        // Offers to save the current readings offline; each one is converted through
        // CalculationUtils, and steps are derived from the converted distance. Yes saves and
        // finishes; No leaves the screen open.
        viewModel.getShowAlertLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LoggerReport.addLoggerFile("Data Offline");
                if (value == null || deviceInfo == null) {
                    return;
                }
                String id = deviceInfo._id;
                Double activeCalories = CalculationUtils.getCalories(value.calories);
                Double distance = CalculationUtils.getDistance(value.distance);
                Double heartRate = CalculationUtils.getHeartRate(value.heart);
                Double runtime = CalculationUtils.getActiveTime(value.runtime);
                Double step = CalculationUtils.getSteps(distance);

                DialogUtils.showAlert(OneFitPlusFsTreadMillActivity.this, getString(R.string.app_name), getString(R.string.saving_offline_treadmill_exercise), getString(R.string.yes), getString(R.string.no), isPositiveClick -> {
                    if (isPositiveClick) {
                        AppUtil.offlineTreadmillData(id, activeCalories, distance, step, heartRate, runtime);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reconnects each time the activity becomes visible.
        viewModel.connectDevice();
    }

    public void onStartMachine() {
        if (!isRunningDevice) {
            onStartTreadmill();
        } else {
            stopTreadmill();
        }
    }

    /**
     * Re-arms the leaderboard update: any pending post is removed first so only one is ever
     * queued, and the next runs after leaderBoardInterval. coveredDistance is then reset to the
     * session's baseline.
     */
    public void onStartTreadmill() {
        handlerConnect.removeCallbacks(runnableUpdateData);
        handlerConnect.postDelayed(runnableUpdateData, lbMetaDataResponse.leaderBoardInterval);
        viewModel.startDevice();
        coveredDistance = coveredDistanceFromSession;
    }

    /**
     * All four hold handlers do the same thing: remove any queued loop and post it at once.
     * Removing first keeps only one loop queued; the runnable itself checks which button is
     * pressed.
     */
    public void increment() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
    }

    public void decrement() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
    }

    public void incrementIncline() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
    }

    public void decrementIncline() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Unregistering before registering keeps repeated onResume calls from adding the receiver
        // twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter(INTENT_TREADMILL_OPERATE));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // From onStop until the next onResume, remote commands are not received.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }


    /**
     * Handles remote commands sent as local broadcasts: the action must match, and push_type
     * carries the numeric command.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String extra = intent.getStringExtra("push_type");
            String extra2 = intent.getAction();
            // Speed amount in tenths; 0 means no amount was sent.
            int typePushSpeed = intent.getIntExtra("push_type_speed", 0);
            // Intents with no push_type, no action or another action are ignored.
            if (TextUtils.isEmpty(extra) || TextUtils.isEmpty(extra2) || !INTENT_TREADMILL_OPERATE.equals(extra2))
                return;
            // A non-numeric push_type throws NumberFormatException here.
            int push_type = Integer.parseInt(extra);
            // 11 start, 12 stop, 13/14 speed up/down, 15/16 incline up/down
            switch (push_type) {
                case 11:
                    onStartTreadmill();
                    break;
                case 12:
                    stopTreadmill();
                    break;
                case 13:
                    // A nonzero amount is scaled by ten, so 15 becomes 1.5 and goes to
                    // speedPlusByX.
                    if (typePushSpeed != 0) {
                        viewModel.speedPlusByX(typePushSpeed / 10f);
                    } else {
                        viewModel.speedPlusByOne();
                    }
                    break;
                case 14:
                    // Same scaling as case 13; only a zero amount falls back to speedMinusByOne.
                    if (typePushSpeed != 0) {
                        viewModel.speedPlusByX(typePushSpeed / 10f);
                    } else {
                        viewModel.speedMinusByOne();
                    }
                    break;
                case 15:
                    viewModel.onInclinePlus();
                    break;
                case 16:
                    viewModel.onInclineMinus();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Leaving is allowed only when the device is not running. Confirming opens feedback,
        // clears the manager, stops the repeat loop and then performs the normal back.
        if (!isRunningDevice) {
            // Avoids showing the dialog when the activity is already closing, for example after
            // finish in onCreate.
            if (!isFinishing()) {
                DialogUtils.showAlert(this, App.getInstance().getString(R.string.text_msg_exit_from_live_session), isYes -> {
                    if (isYes) {
                        callFeedBackIntent();
                        LoggerReport.addLoggerFile("OneFitPlusFsTreadMillActivity onBackPressed");
                        clearData();
                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                        super.onBackPressed();
                    }
                });
            }
        } else {
            showSnackbar(R.string.turn_off_device);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects through the view model, then drops the manager state and stops the repeat
        // loop so nothing posts after teardown.
        viewModel.onDisconnect();
        LoggerReport.addLoggerFile("OneFitPlusFsTreadMillActivity onDestroy");
        clearData();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Detaches the manager's delegate, empties its device list and drops the reference; a second
     * call only logs, because manager is then null.
     */
    private void clearData() {
        LoggerReport.addLoggerFile("OneFitPlusFsTreadMillActivity clearData manager" + manager);
        if (manager != null) {
            manager.setDelegate(null);
            manager.devices.clear();
            manager = null;
        }
        LoggerReport.addLoggerFile("OneFitPlusFsTreadMillActivity clearData manager after" + manager);
    }

    /**
     * Sends stop and dims the start button. If the video has already ended, it marks feedback as
     * handled, opens the feedback screen with the session and finishes.
     */
    public void stopTreadmill() {
        viewModel.stopDevice();
        deviceControlsBinding.tvStartStop.setEnabled(false);
        deviceControlsBinding.tvStartStop.setAlpha(0.2F);
        isDeviceStopped = true;
        if (isVideoEnded) {
            isFeedBackCalled = true;
            final Bundle bundle = new Bundle();
            final Intent intent = new Intent(OneFitPlusFsTreadMillActivity.this, LiveSessionFeedbackActivity.class);
            bundle.putSerializable("model", session);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();

        }
    }
}
