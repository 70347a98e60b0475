package com.app.fitplus.ui.home.workout;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.device.SearchDeviceActivity;
import com.app.fitplus.ui.device.band.activities.BandConnectInstructionsActivity;
import com.app.fitplus.ui.device.band.activities.ChooseBandActivity;
import com.app.fitplus.ui.device.band.activities.SettingsBandActivity;
import com.app.fitplus.ui.home.workout.target.model.BloodPressure;
import com.app.fitplus.ui.home.workout.target.model.HeartRate;
import com.app.fitplus.ui.home.workout.target.model.Weight;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.app.fitplus.utils.TimeAgoUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.Trace;
import com.ido.ble.BLEManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class WorkoutFragment extends BaseFragment implements APICallHandler {
    public static final String TAG;
    @BindView(R.id.tv_steps_value)
    TextView textViewSteps;
    @BindView(R.id.tv_stand_value)
    TextView textViewStandValue;
    @BindView(R.id.tv_stand_level)
    TextView textViewStandLevel;
    @BindView(R.id.tv_weight_before_time)
    TextView textViewWeightBeforeTime;
    @BindView(R.id.tv_pulse_before_time)
    TextView textViewPulseBeforeTime;
    @BindView(R.id.tv_bp_before_time)
    TextView textViewBpBeforeTime;
    /**
     * Set to false on every fitness and spin bike tap.
     */
    private boolean onBlockAutoSync;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Read only for its isConnected flag. A null value is treated like a disconnected device.
     */
    private DeviceInfo deviceInfoFitkit;
    private DeviceInfo deviceInfoRpm;


    /**
     * Shows today's step total. Google Fit is tried when an account is signed in, and stepsFromBUs
     * is used on failure or when no account exists. Distance is filled in only when a user profile
     * is stored.
     */
    private void readStepTodayOnly(int stepsFromBUs) {
        if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
            Fitness.getHistoryClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                    .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                    .addOnSuccessListener(dataSet -> {
                        long stepCount = 0;
                        if (dataSet.isEmpty()) {
                            stepCount = 0;
                        } else {
                            // Only the first data point is read, because the daily total comes
                            // back as one aggregated value. An empty set falls back to 0 above.
                            stepCount = dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                        }
                        textViewSteps.invalidate();
                        // The value came from asInt, so the int cast cannot truncate.
                        textViewSteps.setText(String.valueOf(((int) stepCount)));
                        User user = PreferenceKeeper.getInstance().getUser();
                        if (user != null && user.userProfile != null) {
                            // Distance assumes 0.732 m per step: 10000 steps give 10000 * 0.732 /
                            // 1000 = 7.32 km, shown as "7.32". String.format uses the default
                            // locale, so the decimal separator can be a comma.
                            textViewStandValue.setText(String.format("%.2f", (float) (stepCount * 0.732 / 1000.0)));
                            textViewStandLevel.setText(" km");
                            textViewStandLevel.setVisibility(View.VISIBLE);
                        }
                    }).addOnFailureListener(e -> {
                textViewSteps.invalidate();
                textViewSteps.setText(String.valueOf(stepsFromBUs));
                User user = PreferenceKeeper.getInstance().getUser();
                if (user != null && user.userProfile != null) {
                    textViewStandValue.setText(String.format("%.2f", (float) (stepsFromBUs * 0.732 / 1000.0)));
                    textViewStandLevel.setText(" km");
                    textViewStandLevel.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // With no signed-in account only the step count changes. The distance and unit views
            // keep whatever they last showed.
            textViewSteps.setText(String.valueOf(stepsFromBUs));
        }
    }

    /**
     * A null or empty created string leaves the previous label unchanged. The HeartRate itself
     * must not be null.
     */
    private void setHeartRateLastUpdateTime(HeartRate heartRate) {
        if (!TextUtils.isEmpty(heartRate.created)) {
            long createdDate = GraphUtils.convertStringDateToTimeStampLocal(heartRate.created);
            LoggerReport.addLoggerFile(" WorkoutFragment : setHeartRateLastUpdateTime heartRate.created createdDate: " + createdDate);

            String laseTImeText = TimeAgoUtil.getTimeAgo(createdDate);
            textViewPulseBeforeTime.setText(laseTImeText);
        }
    }

    /**
     * A null or empty created string leaves the previous label unchanged. The Weight itself must
     * not be null.
     */
    private void setWeightLastUpdateTime(Weight weight) {
        if (!TextUtils.isEmpty(weight.created)) {
            long createdDate = GraphUtils.convertStringDateToTimeStampLocal(weight.created);
            String laseTImeText = TimeAgoUtil.getTimeAgo(createdDate);
            textViewWeightBeforeTime.setText(laseTImeText);
        }
    }

    /**
     * A null or empty created string leaves the previous label unchanged. The BloodPressure itself
     * must not be null.
     */
    private void setBpLastUpdateTime(BloodPressure bloodPressure) {
        if (!TextUtils.isEmpty(bloodPressure.created)) {
            long createdDate = GraphUtils.convertStringDateToTimeStampLocal(bloodPressure.created);
            String laseTImeText = TimeAgoUtil.getTimeAgo(createdDate);
            textViewBpBeforeTime.setText(laseTImeText);
        }
    }

    @OnClick(R.id.img_info)
    void ridesInfo(View view) {
        displayPopupWindow(view);
    }

    /**
     * A band tap needs fine location granted and GPS on before any routing. Without GPS only the
     * GPS alert is shown, and the tap has to be repeated.
     */
    @OnClick(R.id.cst_band)
    void onClickBand(View v) {
        AppUtil.preventTwoClick(v);
        LoggerReport.addLoggerFile("BAND-CLICK-AT-HOME");

        // Log Analytics event
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());

        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_band), bundle);
        }

        // Dexter runs the check and calls back on one of the three listener methods. Errors are
        // only logged under TAG.
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // The listener handles only fine location, so any other permission name is
                        // ignored.
                        if (!response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            return;
                        }
                        if (!activity.isGpsEnable()) {
                            activity.gpsAlert();
                        } else {
                            actionOnClickBand();
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // On denial, approving the dialog opens the app's permission screen.
                            // Cancel does nothing.
                            DialogUtils.showAlert(activity, getString(R.string.permission_rationale_title), getString(R.string.permission_rationale_message), getString(android.R.string.ok), getString(android.R.string.cancel), (approved) -> {
                                if (approved) {
                                    AppUtil.openAppPermissionScreen(activity);
                                }
                            });
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        if (permission.getName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // Continuing the token lets the system prompt appear without a custom
                            // rationale screen. Only fine location is continued.
                            token.continuePermissionRequest();
                        }
                    }
                })
                .withErrorListener(error -> Log.d(TAG, "onError: " + error.name()))
                .check();
    }

    /**
     * Routes a band tap by last sync index and BLE state. Connected always opens band settings.
     * Not connected opens the chooser once the instructions have been shown, and the instructions
     * screen before that.
     */
    private void actionOnClickBand() {

        PreferenceKeeper instance = PreferenceKeeper.getInstance();
        LoggerReport.addLoggerFile("WorkoutFragment  actionOnClickBand ");
        Trace trace;

        LoggerReport.addLoggerFile("WorkoutFragment  actionOnClickBand getLastSyncDeviceIndex:" +instance.getLastSyncDeviceIndex());
        // This branch runs only when the last sync index is -1. Here the sync tick is set before
        // any route is taken, unlike the not-connected path of the else branch.
        if (instance.getLastSyncDeviceIndex() == -1 && instance.getLastSyncDeviceIndex() != 6) {
            instance.setShowSyncTick(true);
            //Check connected or not
            if (!BLEManager.isConnected()) {
                //Check first time band Connection
                if (instance.isBandInstructionShown()) {
                    //Move to Choosing screen where band can be search and connect
                    //Firebase trace start

                    trace = AppUtil.startTrace(activity.getString(R.string.trace_text_choose_band));
                    // The trace spans only the launchActivity call, not the time spent on the
                    // chosen screen.
                    LoggerReport.addLoggerFile("MOVE TO BAND CHOOSE-BAND");
                    activity.launchActivity(ChooseBandActivity.class);

                    //Firebase trace stop
                    AppUtil.stopTrace(trace);
                } else {
                    LoggerReport.addLoggerFile("MOVE TO BAND INSTRUCTIONS");
                    activity.launchActivity(BandConnectInstructionsActivity.class);
                }
            } else {
                LoggerReport.addLoggerFile("MOVE TO BAND SETTING");
                // The trace here also covers only the launch call.
                trace = AppUtil.startTrace(activity.getString(R.string.trace_text_band_settings));
                activity.launchActivity(SettingsBandActivity.class);
                AppUtil.stopTrace(trace);
            }
        } else {
            // For any index other than -1, the sync tick is set only when a band is connected. The
            // not-connected routes below leave it untouched.
            if (BLEManager.isConnected()) {
                instance.setShowSyncTick(true);
                trace = AppUtil.startTrace(activity.getString(R.string.trace_text_band_settings));
                activity.launchActivity(SettingsBandActivity.class);
                AppUtil.stopTrace(trace);
                LoggerReport.addLoggerFile("WorkoutFragment  actionOnClickBand ISCONNECTED:" );

            } else {
                if (instance.isBandInstructionShown())
                    activity.launchActivity(ChooseBandActivity.class);
                else
                    activity.launchActivity(BandConnectInstructionsActivity.class);
            }
        }
    }

    @OnClick(R.id.img_google_fit_setup)
    void onGoogleFitSync(View view) {
        AppUtil.preventTwoClick(view);

        //Google Analytcis
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_sync_google_fit), bundle);
        }

        // The index is read once, so a change made while the dialog is open does not affect this
        // tap's branch.
        int lastSyncIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
        // Index 0 and -1 sync Google Fit straight away. Any other index asks for confirmation only
        // while the sync tick is set. Every path that syncs sets the tick first.
        if (lastSyncIndex == 0 || lastSyncIndex == -1) {
            PreferenceKeeper.getInstance().setShowSyncTick(true);
            syncGoogleFit();
        } else {
            if (PreferenceKeeper.getInstance().isShowSyncTick()) {
                // The dialog syncs only on approval. Cancel leaves both the tick and the data
                // source unchanged.
                DialogUtils.showAlert(activity, getString(R.string.app_name), getString(R.string.switch_device_msg), getString(R.string.sync), getString(R.string.cancel), (approved) -> {
                    if (approved) {
                        PreferenceKeeper.getInstance().setShowSyncTick(true);
                        syncGoogleFit();
                    }
                });
            } else {
                PreferenceKeeper.getInstance().setShowSyncTick(true);
                syncGoogleFit();
            }
        }
    }

    @OnClick(R.id.img_fitbit_sync)
    void onFitbitSync(View view) {
        AppUtil.preventTwoClick(view);

        //Google Analytcis
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_sync_fitbit), bundle);
        }

        int lastSyncIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
        // Same rule as the Google Fit handler, but index 1 and -1 skip the switch-device prompt.
        if (lastSyncIndex == 1 || lastSyncIndex == -1) {
            PreferenceKeeper.getInstance().setShowSyncTick(true);
            syncFitbit();
        } else {
            if (PreferenceKeeper.getInstance().isShowSyncTick()) {
                // On approval this logs before syncing, so the log shows the user chose to switch
                // to Fitbit.
                DialogUtils.showAlert(activity, getString(R.string.app_name), getString(R.string.switch_device_msg), getString(R.string.sync), getString(R.string.cancel), (approved) -> {
                    if (approved) {
                        LoggerReport.addLoggerFile("Syncing Fitbit");
                        PreferenceKeeper.getInstance().setShowSyncTick(true);
                        syncFitbit();
                    }
                });
            } else {
                PreferenceKeeper.getInstance().setShowSyncTick(true);
                syncFitbit();
            }
        }
    }

    @OnClick(R.id.img_fitness1)
    void onClickDevice1(View v) {
        AppUtil.preventTwoClick(v);

        //Google Analytcis
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_fitkit), bundle);
        }

        // Each fitness tile clears the auto-sync block before the permission flow starts, even if
        // permission is later denied.
        onBlockAutoSync = false;
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            if (!activity.isGpsEnable()) {
                                activity.gpsAlert();
                            } else {
                                onClickFikitDeviceDevice();
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            DialogUtils.showAlert(activity, getString(R.string.permission_rationale_title), getString(R.string.permission_rationale_message), getString(android.R.string.ok), getString(android.R.string.cancel), (approved) -> {
                                if (approved) {
                                    AppUtil.openAppPermissionScreen(activity);
                                }
                            });

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        if (permission.getName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            token.continuePermissionRequest();
                        }
                    }
                })
                .withErrorListener(error -> Log.d(TAG, "onError: " + error.name()))
                .check();
    }

    /**
     * Opens device search for the fitkit tile. The bundle keys are read by name on the receiving
     * screen, so they must keep their spelling.
     */
    private void onClickFikitDeviceDevice() {

        Bundle bundle = new Bundle();
        if (deviceInfoFitkit != null && deviceInfoFitkit.isConnected) {
            bundle.putInt("is_from_device", 0);
        } else
            bundle.putInt("is_from_device", 0);

        bundle.putString("fitness_exercise_cat_title", activity.getString(R.string.fitkit));

        activity.launchActivity(SearchDeviceActivity.class, bundle);
    }

    @OnClick(R.id.img_fitness2)
    void onClickDevice2(View v) {
        AppUtil.preventTwoClick(v);

        //Google Analytcis
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null) {
            // This logs the same analytics event as the first fitness tile.
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_fitkit), bundle);
        }

        onBlockAutoSync = false;
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            if (!activity.isGpsEnable()) {
                                activity.gpsAlert();
                            } else {
                                onClickRunnerTwDevice();
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            DialogUtils.showAlert(activity, getString(R.string.permission_rationale_title), getString(R.string.permission_rationale_message), getString(android.R.string.ok), getString(android.R.string.cancel), (approved) -> {
                                if (approved) {
                                    AppUtil.openAppPermissionScreen(activity);
                                }
                            });
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        if (permission.getName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            token.continuePermissionRequest();
                        }
                    }
                })
                .withErrorListener(error -> Log.d(TAG, "onError: " + error.name()))
                .check();
    }

    /**
     * Opens device search with the rpm title, using the same bundle keys as the fitkit tile.
     */
    private void onClickRunnerTwDevice() {

        Bundle bundle = new Bundle();
        if (deviceInfoRpm != null && deviceInfoRpm.isConnected) {
            bundle.putInt("is_from_device", 0);
        } else
            bundle.putInt("is_from_device", 0);

        bundle.putString("fitness_exercise_cat_title", activity.getString(R.string.fitness_rpm));


        activity.launchActivity(SearchDeviceActivity.class, bundle);
    }

    @OnClick(R.id.img_fitness3)
    void onClickDevice3(View v) {
        AppUtil.preventTwoClick(v);

        //Google Analytcis
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null) {
            // This logs the same analytics event as the first fitness tile.
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_fitkit), bundle);
        }

        onBlockAutoSync = false;
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            if (!activity.isGpsEnable()) {
                                activity.gpsAlert();
                            } else {
                                // This tile reaches the rpm flow through actionOnRunnerTwClick,
                                // while the second tile goes through onClickRunnerTwDevice. Both
                                // carry the rpm title.
                                actionOnRunnerTwClick(0, activity.getString(R.string.fitness_rpm));
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            DialogUtils.showAlert(activity, getString(R.string.permission_rationale_title), getString(R.string.permission_rationale_message), getString(android.R.string.ok), getString(android.R.string.cancel), (approved) -> {
                                if (approved) {
                                    AppUtil.openAppPermissionScreen(activity);
                                }
                            });

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        if (permission.getName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            token.continuePermissionRequest();
                        }
                    }
                })
                .withErrorListener(error -> Log.d(TAG, "onError: " + error.name()))
                .check();
    }


    /**
     * The spin bike tile uses the same permission and GPS gate as the fitness tiles before it
     * calls actionOnBikeEll.
     */
    @OnClick(R.id.img_spinbike)
    void onClickSpinBike(View v) {
        AppUtil.preventTwoClick(v);

        //Google Analytcis
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_spin_bike), bundle);
        }

        onBlockAutoSync = false;
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            if (!activity.isGpsEnable()) {
                                activity.gpsAlert();
                            } else {
                                actionOnBikeEll(3, "");
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            DialogUtils.showAlert(activity, getString(R.string.permission_rationale_title), getString(R.string.permission_rationale_message), getString(android.R.string.ok), getString(android.R.string.cancel), (approved) -> {
                                if (approved) {
                                    AppUtil.openAppPermissionScreen(activity);
                                }
                            });

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        if (permission.getName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            token.continuePermissionRequest();
                        }
                    }
                })
                .withErrorListener(error -> Log.d(TAG, "onError: " + error.name()))
                .check();
    }



}
