/*
 * Runs a live session on a Bluetooth spin bike or elliptical, on top of the YouTube live-session
 * screen it extends. onCreate reads the session from the intent, takes the first device from the
 * BLEManager and looks up its stored device info by device type. It then sets up the button
 * listeners and the LiveData observers on a DeviceCommandViewModel, and onStart asks that view
 * model to connect. Device readings fill the time, distance, speed, calorie and coin views and the
 * parent's lb* leaderboard fields until a stop is pressed. A stop syncs the data, stops the
 * machine and, once the video has ended, opens the feedback screen.
 */
package com.app.fitplus.ui.onefitplus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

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

public class OneFitPlusFsSpinBikeActivity extends OneFitPlusLiveYoutubeActivity {
    public static final String TAG = "OneFitPlusFsSpinBikeActivity";

    @Inject
    public ViewModelFactory viewModelFactory;
    private DeviceCommandViewModel viewModel;
    private BLEDevice device;
    private BLEDevice.Value value;
    /**
     * Mirrors the view model's running flag; while it is true, back press shows a snackbar instead
     * of the exit dialog.
     */
    private boolean isRunningDevice;
    /**
     * Set by onStartMachine; after that, incoming readings are ignored, so the last figures stay
     * on screen.
     */
    private boolean isStoppedDevice;
    /**
     * Locale used to format the time, distance and speed texts.
     */
    Locale l = Locale.getDefault();
    private BLEManager manager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerReport.addLoggerFile("SPIN BIKE OR ELLIPTICALS Controller Launch");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // viewModelFactory is this class's own field, filled by its members injector before
        // onCreate runs.
        viewModel = viewModelFactory.create(DeviceCommandViewModel.class);
        if (getIntent().getExtras() != null) {
            session = (HomeVideoSession) getIntent().getSerializableExtra("model");
        } else {
            // Without extras there is no session. onBackPressed only shows the exit dialog here,
            // and the rest of onCreate still runs.
            onBackPressed();
        }

        manager = BLEManager.manager(App.getInstance(), BLEDevice.class);

        if (manager != null) {
            List list = manager.devices;
            LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity onCreate" + list.size());
            // Only the first listed device is used. An empty list calls finish, but onCreate goes
            // on with device still null, and the device block below skips that case.
            if (list != null && list.size() > 0) {
                device = (BLEDevice) manager.devices.get(0);
                LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity onCreate device" + device);
            } else {
                AppUtil.showToast("Bluetooth connection has error. Please try again ");
                finish();
            }
        } else {
            // With no manager, device stays null, so no device info is set and only this snackbar
            // appears.
            showSnackbar("Device power is off. please on of this device.");
        }

        // deviceInfo and ofpsfsViewModel belong to the parent class; the info is looked up by an
        // own id chosen from the device type.
        if (device != null) {
            viewModel.setupDevice(device);
            // type 2 is the spin bike, anything else is treated as an elliptical
            if (device.getType() == 2) {
                deviceInfo = DBManager.getDeviceByOwnId("spin_bike");
            } else {
                deviceInfo = DBManager.getDeviceByOwnId("Ellipticals");
            }
            ofpsfsViewModel.setDeiceIfo(deviceInfo);

        }
        // Listeners and observers are set up even when no device was found.
        initListener();
        setObservables();
    }

    private void initListener() {
        // Hides the incline, speed and pause controls of the shared controls layout, leaving only
        // start/stop. That button starts disabled at 0.2 alpha until getOnStartText enables it.
        deviceControlsBinding.clInclineButtonsContainer.setVisibility(View.GONE);
        deviceControlsBinding.cardViewSpeed.setVisibility(View.GONE);
        deviceControlsBinding.circleRipplePause.setVisibility(View.GONE);
        deviceControlsBinding.cardViewIncline.setVisibility(View.GONE);
        deviceControlsBinding.tvIncline.setVisibility(View.GONE);
        deviceControlsBinding.cardViewIncline.setVisibility(View.GONE);
        deviceControlsBinding.tvSpeed.setVisibility(View.GONE);
        deviceControlsBinding.tvStartStop.setEnabled(false);
        deviceControlsBinding.tvStartStop.setAlpha(0.2f);
        // The analytics event names a stop click, and onStartMachine acts only when the label
        // reads stop.
        deviceControlsBinding.tvStartStop.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            FAManager.addEvent(TAG, "OFPLive_Stop_Button_Click");
            LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity SPIN BIKE onStartMachine - initListener");
            onStartMachine();
        });

        deviceControlsBinding.circleRipplePause.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            viewModel.pauseDevice();
        });
    }

    /**
     * Does nothing unless the button label contains the stop string. It then resets the label to
     * start, syncs using the last-synced device index from preferences and disables the button. It
     * sets isStoppedDevice so later readings are dropped, and then stops the bike.
     */
    public void onStartMachine() {
        if (deviceControlsBinding.tvStartStop.getText().toString().contains(getString(R.string.stop))) {
            LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity onStartMachine end");
            int fsHrMonitor = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
            deviceControlsBinding.tvStartStop.setText(getString(R.string.start));
            viewModel.syncFsData(fsHrMonitor);
            deviceControlsBinding.tvStartStop.setEnabled(false);
            deviceControlsBinding.tvStartStop.setAlpha(0.2f);
            isStoppedDevice = true;
            stopSpinBike();
        }
    }


    private void setObservables() {
        viewModel.getUpdateData().observe(this, new Observer<BLEDevice>() {
            @Override
            public void onChanged(BLEDevice device) {
                LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity getUpdateData");
                value = device.getValue();
                LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity getUpdateData isStoppedDevice:" + isStoppedDevice);
                // Once stopped, readings are skipped so the final values remain displayed.
                if (!isStoppedDevice) {
                    if (value != null) {
                        // Keeps the device instance delivered with this update in place of the one
                        // picked in onCreate.
                        OneFitPlusFsSpinBikeActivity.this.device = device;

                        int runtime = value.runtime;
                        lbRuntime = value.runtime;
                        // The raw distance is divided by 1000, so a raw 2500 is stored as 2.5 and
                        // shown below as 2.50.
                        lbDistance = value.distance / 1000.f;
                        lbSpeed = value.speed;
                        lbCalories = value.calories;

                        // runtime is split into hours, minutes and seconds: 3725 gives " 1:02:05",
                        // with the hours padded to two characters by a space.
                        exerciseDataBinding.tvTimeTracker.setText(String.format(l, "%2d:%02d:%02d", runtime / 3600, (runtime / 60) % 60, runtime % 60));
                        // A zero calorie or distance reading leaves the previous text in place
                        // instead of showing 0.
                        if (value.calories != 0) {
                            exerciseDataBinding.tvCalorieData.setText(String.valueOf(value.calories));
                        }
                        if (value.distance != 0) {
                            exerciseDataBinding.tvDistanceData.setText(String.format(l, "%.2f", value.distance / 1000.f));
                        }
                        exerciseDataBinding.tvSpeedData.setText(String.format(l, "%.1f", value.speed));

                        // Coins count only when the user's policy grants health-coin access. With
                        // activityValueSpin 1.0, distanceLocal 0 and distance 1.2, one coin is
                        // added and distanceLocal becomes 1.2, so the next coin needs 2.2. A
                        // single reading adds at most one coin.
                        if (user != null && user.policy != null && user.policy.healthCoins != null && user.policy.healthCoins.access) {
                            double distance = (value.distance / 1000.0);
                            // one coin is earned for every activityValueSpin km covered
                            if ((distance - distanceLocal) >= activityValueSpin) {
                                totalCoinsLocal += 1.0;
                                distanceLocal = distance;
                                exerciseDataBinding.tvCoinsCount.setText(String.format("%.2f", Math.abs((float) totalCoinsLocal)));
                            }
                        }

                    } else {
                        LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity FITKIT : Value are null in didUpdateData");
                    }
                }
            }
        });


        // A saved exercise is inserted into the local database and auto-sync is flagged; a null
        // response only hides the progress bar. Either way the button returns to a disabled start
        // and the device disconnects.
        viewModel.getAddExerciseResponseLiveData().observe(this, new Observer<BaseResponse<Exercise>>() {
            @Override
            public void onChanged(BaseResponse<Exercise> exercise) {
                LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity getAddExerciseResponseLiveData");

                if (exercise != null && exercise.responseData != null) {
                    DBManager.insert(exercise.responseData);
                    PreferenceKeeper.getInstance().setShouldAutoSync(true);
                } else {
                    LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity getAddExerciseResponseLiveData response null");
                    hideProgressBar();
                }
                deviceControlsBinding.tvStartStop.setText(getString(R.string.start));
                deviceControlsBinding.tvStartStop.setEnabled(false);
                deviceControlsBinding.tvStartStop.setAlpha(0.2f);
                viewModel.onDisconnect();
            }
        });
        // The view model's label text drives the button and enables it. When the label reads stop,
        // any pending leaderboard update is removed and one is posted after leaderBoardInterval.
        viewModel.getOnStartText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity getOnStartText :" + s);
                deviceControlsBinding.tvStartStop.setText(s);
                deviceControlsBinding.tvStartStop.setEnabled(true);
                deviceControlsBinding.tvStartStop.setAlpha(1f);
                if (s.contains(getString(R.string.stop))) {
                    handlerConnect.removeCallbacks(runnableUpdateData);
                    handlerConnect.postDelayed(runnableUpdateData, lbMetaDataResponse.leaderBoardInterval);

                }

            }
        });


        // Every change in running state also restarts the leaderboard update timer.
        viewModel.getIsRunningDeviceLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity getIsRunningDeviceLiveData :" + s);
                isRunningDevice = s;
                handlerConnect.removeCallbacks(runnableUpdateData);
                handlerConnect.postDelayed(runnableUpdateData, lbMetaDataResponse.leaderBoardInterval);

            }
        });

        // Empty or null messages are ignored.
        viewModel.showMessageLiveData().observe(this, message -> {
            if (!TextUtils.isEmpty(message))
                showSnackbar(message);
        });


        viewModel.getOnEndActivityLiveData().observe(this, aBoolean -> {
            LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity getOnEndActivityLiveData :" + aBoolean);
            // Checks for null before unboxing; only true hides the progress bar.
            if (aBoolean != null && aBoolean) {
                hideProgressBar();
            }
        });

        viewModel.getIsDeviceStopped().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity getIsDeviceStopped :" + aBoolean);
                // isDeviceStopped is the parent's flag and is also set by stopSpinBike.
                isDeviceStopped = aBoolean;
            }
        });

        // Needs a last reading and device info, otherwise nothing is shown. CalculationUtils
        // converts the raw values, and steps are derived from the converted distance. All of them
        // are captured before the dialog opens, so the values saved are those at the moment of the
        // alert.
        viewModel.getShowAlertLiveData().observe(this, aBoolean -> {
            LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity FITKIT Data Offline");
            if (value == null || deviceInfo == null) {
                return;
            }
            String deviceId = deviceInfo._id;
            Double calories = CalculationUtils.getCalories(value.calories);
            Double distance = CalculationUtils.getDistance(value.distance);
            Double bpm = CalculationUtils.getHeartRate(value.heart);
            Double workoutTime = CalculationUtils.getActiveTime(value.runtime);
            Double steps = CalculationUtils.getSteps(distance);

            DialogUtils.showAlert(OneFitPlusFsSpinBikeActivity.this, getString(R.string.app_name),
                    getString(R.string.saving_offline_treadmill_exercise),
                    getString(R.string.yes), getString(R.string.no), isConfirm -> {
                        // Yes stores the workout offline and closes the screen; No leaves the
                        // session running.
                        if (isConfirm) {
                            AppUtil.offlineTreadmillData(deviceId, calories, distance, steps, bpm, workoutTime);
                            finish();
                        }
                    });
        });

    }


    /**
     * Connects each time the activity starts, after onCreate has registered the observers that
     * receive the results.
     */
    @Override
    public void onStart() {
        super.onStart();
        LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity connectDevice onstart: " + (device != null ? device.state : null));
        viewModel.connectDevice();
    }

    @Override
    public void onBackPressed() {
        // While the device runs, leaving is blocked and a snackbar asks to turn it off.
        if (!isRunningDevice) {
            // No dialog is shown once the activity is already finishing.
            if (!isFinishing()) {
                DialogUtils.showAlert(this, App.getInstance().getString(R.string.text_msg_exit_from_live_session),
                        isYesClick -> {
                            if (isYesClick) {
                                // The feedback screen is started before the manager is released
                                // and the activity closes.
                                callFeedBackIntent();
                                clearData();
                                LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity onBackPressed");
                                // This runs only after the answer is yes.
                                super.onBackPressed();
                            }
                        });

            }
        } else {
            showSnackbar(R.string.turn_off_device);
        }
    }

    /**
     * Disconnects and releases the manager. After a confirmed back press clearData has already
     * run, so here the manager check finds null and does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDisconnect();
        LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity onDestroy  ");
        clearData();
    }

    /**
     * Removes the manager's delegate, empties its device list and drops the reference; a null
     * manager is skipped.
     */
    private void clearData() {
        LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity clearData manager " + manager);
        if (manager != null) {
            manager.setDelegate(null);
            manager.devices.clear();
            manager = null;
        }
        LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity clearData manager after" + manager);
    }

    /**
     * Stops through the view model, disables the button and sets the parent's isDeviceStopped. If
     * the video has already ended, it also sets isFeedBackCalled, opens
     * LiveSessionFeedbackActivity with the session and finishes. Otherwise the screen stays open.
     */
    public void stopSpinBike() {
        LoggerReport.addLoggerFile("OneFitPlusFsSpinBikeActivity stopSpinBike");
        viewModel.stopDevice();
        deviceControlsBinding.tvStartStop.setEnabled(false);
        deviceControlsBinding.tvStartStop.setAlpha(0.2f);
        isDeviceStopped = true;
        if (isVideoEnded) {
            isFeedBackCalled = true;
            Bundle bundle = new Bundle();
            Intent i = new Intent(OneFitPlusFsSpinBikeActivity.this, LiveSessionFeedbackActivity.class);
            bundle.putSerializable("model", session);
            i.putExtras(bundle);
            startActivity(i);
            finish();
        }

    }
}
