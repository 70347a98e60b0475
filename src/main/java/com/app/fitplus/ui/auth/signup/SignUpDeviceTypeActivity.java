/*
 * Final sign-up step: the user picks Fitbit or Google Fit, and the activity gets that service's
 * permission if it is missing. It then pulls exercise data through the matching manager, uploads
 * it to the server, stores the server's reply and opens home. The visibility of the tick icons is
 * the only record of the choice, and Get Started reads it. Permission screens report back through
 * onActivityResult, which calls the same sync method again. Device data arrives in
 * mCallbackFromDevice, and each upload reply comes back through onSuccess or onFailure. The weight
 * posted from onCreate uses the same handlers under ADD_EXERCISE.
 */
package com.app.fitplus.ui.auth.signup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.callback.DeviceFinalData;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.apimodel.output.exercise.ExerciseData;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.fitbit.FitBitActivity;
import com.app.fitplus.ui.device.fitbit.FitbitManager;
import com.app.fitplus.ui.device.googlefit.GoogleFitManager;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.app.fitplus.view.RippleView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

import java.util.List;

public class SignUpDeviceTypeActivity extends BaseActivity implements APICallHandler {

    @BindView(R.id.tv_skip)
    TextView textViewSkip;
    @BindView(R.id.iv_fitbit_selected)
    ImageView imageViewFitBitTick;
    @BindView(R.id.iv_gf_selected)
    ImageView imageViewGfTick;
    @BindView(R.id.rv_next)
    RippleView rippleViewGetStarted;

    /**
     * Both are looked up once in onCreate by their own id strings, and their _id values are sent
     * with each upload to say which device the exercises came from.
     */
    private DeviceInfo googleDeviceInfo, fitbitDeviceInfo;

    /**
     * Distinct request codes let onActivityResult tell which permission screen has returned.
     */
    private static final int FITBIT_REQUEST = 1000;
    private static final int GOOGLE_FIT_REQUEST = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_device_type);
        ButterKnife.bind(this);
        setToolbar("");
        textViewSkip.setText(getString(R.string.skip));
        googleDeviceInfo = DBManager.getDeviceByOwnId("google_fit");
        fitbitDeviceInfo = DBManager.getDeviceByOwnId("fitbit");

        // When a stored profile exists, its weight is posted as an exercise record as soon as this
        // screen opens, and the reply is handled under ADD_EXERCISE in onSuccess and onFailure.
        UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
        if (userProfile != null)
            addWeightRecord(userProfile.weight.value);
    }

    @OnClick(R.id.tv_skip)
    void onClickSkip() {
        launchActivityMain(HomeActivity.class);
    }

    @OnClick(R.id.ll_fitbit_container)
    void onClickFitBit() {
        // Each tap shows its own tick and hides the other, so after any tap exactly one tick is
        // visible for onClickGetStarted to read.
        imageViewFitBitTick.setVisibility(View.VISIBLE);
        imageViewGfTick.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_gf_container)
    void onClickGoogleFit() {
        imageViewFitBitTick.setVisibility(View.GONE);
        imageViewGfTick.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rv_next)
    void onClickGetStarted() {
        // The Fitbit tick is checked before the Google Fit tick.
        if (imageViewFitBitTick.getVisibility() == View.VISIBLE) {
            syncFitbit();
        } else if (imageViewGfTick.getVisibility() == View.VISIBLE) {
            syncGoogleFit();
        } else {
            //no device selected
            launchActivityMain(HomeActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, under either request code, shows the Google Fit problem
        // message and starts no sync.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GOOGLE_FIT_REQUEST) {
                // The flag is saved before the retry so that syncGoogleFit takes its sync branch
                // instead of asking for permission again.
                PreferenceKeeper.getInstance().addGoogleFitPermission(true);
                syncGoogleFit();
            } else if (requestCode == FITBIT_REQUEST) {
                // Calling syncFitbit again checks the stored Fitbit flag once more; if it is still
                // unset, FitBitActivity is launched again.
                syncFitbit();
            }
        } else {
            showSnackbar(R.string.google_fit_problem);
        }
    }

    private void syncFitbit() {
        if (!PreferenceKeeper.getInstance().isFitbitPermission()) {
            startActivityForResult(new Intent(this, FitBitActivity.class), FITBIT_REQUEST);
        } else {    //if permission granted
            showProgressBar();
            // Index 1 marks Fitbit as the last synced device, against index 0 for Google Fit. The
            // progress bar stays up until the upload reply arrives or the callback reports no
            // data.
            PreferenceKeeper.getInstance().addLastSyncDeviceIndex(1);
            FitbitManager fitbitManager = FitbitManager.getInstance();
            // The shared callback is set on the singleton before the fetch starts with the stored
            // access token.
            fitbitManager.setCallback(mCallbackFromDevice);
            fitbitManager.getFitbitAPICall(PreferenceKeeper.getInstance().getFitbitAccessToken());
        }
    }

    private void syncGoogleFit() {
        if (PreferenceKeeper.getInstance().isGoogleFitPermission()) {
            //GoogleFit:0
            PreferenceKeeper.getInstance().addLastSyncDeviceIndex(0);

            // The device index is already saved at this point, so it stays saved even when the
            // sync stops at the no-network message.
            if (AppUtil.isConnection()) {
                showProgressBar();
                GoogleFitManager googleFitManager = GoogleFitManager.getInstance();
                // The manager is initialised with this activity and connected, and only then asked
                // to sync, with results going to mCallbackFromDevice.
                googleFitManager.initGoogleFit(this);
                googleFitManager.connected();
                googleFitManager.syncData(mCallbackFromDevice);
            } else {
                showSnackbar(R.string.msg_network_connection);
            }
        } else {
            // Without the stored flag, Google Sign-In is asked for cumulative and delta step
            // counts, calories and distance for the last signed-in account. The answer returns to
            // onActivityResult under GOOGLE_FIT_REQUEST.
            FitnessOptions fitnessOptions = FitnessOptions.builder()
                    .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                    .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .addDataType(DataType.TYPE_CALORIES_EXPENDED)
                    .addDataType(DataType.TYPE_DISTANCE_DELTA)
                    .build();
            GoogleSignIn.requestPermissions(this, GOOGLE_FIT_REQUEST,
                    GoogleSignIn.getLastSignedInAccount(this),
                    fitnessOptions);
        }
    }

    /**
     * Receives a device's fetched exercises and the date range they cover. A non-empty list is
     * turned into JSON and uploaded under that device's own APIType and stored id, and the
     * progress bar stays up for the reply. A null or empty list hides progress and shows a no-data
     * message, so the user stays here to choose again.
     */
    private final DeviceFinalData mCallbackFromDevice = new DeviceFinalData() {
        @Override
        public void onData(List<Exercise> exercises, boolean isLastDeviceData, DeviceType deviceType, long firstDate, long lastDate) {
            switch (deviceType) {
                case GOOGLE_FIT:
                    if (exercises != null && exercises.size() > 0) {
                        Log.d("DDDDD", "first : " + firstDate + " last :" + lastDate);

                        String json = GsonUtils.getJson(exercises);
                        // isLastDeviceData and the first and last dates are passed on unchanged
                        // with the upload.
                        new APICallManager<>(APIType.ADD_EXERCISE_GOOGLE_FIT, SignUpDeviceTypeActivity.this).syncExercise(googleDeviceInfo._id, isLastDeviceData, json, firstDate, lastDate);
                    } else {
                        hideProgressBar();
                        showSnackbar(getString(R.string.google_fit_no_data));
                    }
                    break;
                case FITBIT:
                    if (exercises != null && exercises.size() > 0) {
                        Log.d("DDDDD", "first : " + firstDate + " last :" + lastDate);
                        String json = GsonUtils.getJson(exercises);
                        new APICallManager<>(APIType.ADD_EXERCISE_FITBIT, SignUpDeviceTypeActivity.this).syncExercise(fitbitDeviceInfo._id, isLastDeviceData, json, firstDate, lastDate);
                    } else {
                        hideProgressBar();
                        showSnackbar(getString(R.string.fitbit_no_data));
                    }
                    break;
            }
        }
    };

    /**
     * A null response is ignored. Only the Fitbit and Google Fit uploads and the weight record
     * have cases here.
     */
    @Override
    public void onSuccess(APIType order, Object response) {
        if (response != null)
            switch (order) {
                case ADD_EXERCISE_GOOGLE_FIT:
                case ADD_EXERCISE_FITBIT:
                    //save the success data into the db
                    boolean exerciseData = response instanceof ExerciseData;
                    if (exerciseData) {
                        ExerciseData exerciseData1 = (ExerciseData) response;
                        showSnackbar(exerciseData1.message);
                        User savedUser = PreferenceKeeper.getInstance().getUser();
                        UserProfile userProfile = savedUser.userProfile;
                        // The server's user object carries the sync state. Its last synced device
                        // id, first-sync flag and last sync time are copied into the stored
                        // profile.
                        if (exerciseData1.user != null && userProfile != null) {
                            DeviceInfo fitbitDevice = DBManager.getDeviceByOwnId("fitbit");
                            if (fitbitDevice != null) {
                                userProfile.lastSyncedDeviceId = fitbitDevice._id;
                            }
                            userProfile.lastSyncedDeviceId = exerciseData1.user.lastSyncedDeviceId;
                            userProfile.isFirstSyncing = exerciseData1.user.isFirstSyncing;
                            userProfile.lastSyncedDeviceTime = exerciseData1.user.lastSyncedDeviceTime;
                        }
                        // The user is saved even when the profile was left unchanged.
                        PreferenceKeeper.getInstance().saveUser(savedUser);
                    }
                    if (exerciseData) {
                        ExerciseData exerciseData1 = (ExerciseData) response;
                        // The exercises returned by the server are stored locally, not the list
                        // that was uploaded.
                        DBManager.inserts(exerciseData1.exercise);
                    }
                    hideProgressBar();
                    launchActivityMain(HomeActivity.class);
                    //end of save data
                    break;

                case ADD_EXERCISE:
                    // This is the reply to the weight posted from onCreate. It stores the record
                    // but does not hide progress or navigate.
                    DBManager.insert((Exercise) response); //save the added weight record
                    break;
            }
    }

    /**
     * Every failure hides progress and shows the server message. For the two device uploads,
     * sign-up still ends on the home screen, so a failed sync does not hold the user here.
     */
    @Override
    public void onFailure(APIType order, int errorCode, Errors errors) {
        hideProgressBar();
        showSnackbar(errors.errorMessage);
        // A failed weight post leaves the user on this screen to pick a device.
        switch (order) {
            case ADD_EXERCISE:
                break;
            case ADD_EXERCISE_FITBIT:
            case ADD_EXERCISE_GOOGLE_FIT:
                launchActivityMain(HomeActivity.class);
                break;
        }
    }

    private void addWeightRecord(Double val) {

        if (AppUtil.isConnection()) {
            // The record holds only this date string, the activity id kept in preferences for
            // manual records and the weight, with every other field null. The reply comes back to
            // this activity under ADD_EXERCISE.
            String dateAdded = GraphUtils.setDateInRecord(0);
            String activityId = PreferenceKeeper.getInstance().getDeviceIdForManualRecord();
            GraphUtils.addExercise(APIType.ADD_EXERCISE, activityId, null, null, null, null, null,
                    null, null, val, null, null, null, null, dateAdded,
                    null, null, null, null, null, null, this);
        } else {
            // When offline, the weight is not kept for later; only the network message appears.
            showSnackbar(R.string.msg_network_connection);
        }
    }
}
