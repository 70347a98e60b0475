/*
 * Lists the devices a user can add or sync: an expandable list grouped from the locally stored
 * device records, plus two rows for the Google Fit and Fitbit cloud sources. Records are read from
 * DBManager at creation; the refresh button fetches them from the server, and onSuccess stores
 * them and rebuilds the screen through refreshViewData. A sync asks the source's manager for
 * exercises, which arrive in mCallbackFromDevice and are posted to the server; onSuccess then
 * replaces today's matching local exercises with the server's reply. The last synced device index
 * in PreferenceKeeper is shared state that sets which row shows a tick and whether a row tap
 * disconnects, syncs or asks to switch. List taps arrive through findDevice, which checks location
 * permission and GPS before opening the search screen for Bluetooth equipment.
 */
package com.app.fitplus.ui.adddevice;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.callback.DeviceFinalData;
import com.app.fitplus.callback.IDialogCallback;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.GetDeviceResponse;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.apimodel.output.exercise.ExerciseData;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.SearchDeviceActivity;
import com.app.fitplus.ui.device.band.activities.ChooseBandActivity;
import com.app.fitplus.ui.device.fitbit.FitBitActivity;
import com.app.fitplus.ui.device.fitbit.FitbitManager;
import com.app.fitplus.ui.device.googlefit.GoogleFitManager;
import com.app.fitplus.ui.device.weight.activities.ChooseWeightDeviceActivity;
import com.app.fitplus.ui.device.weight.activities.IntroWeighActivity;
import com.app.fitplus.ui.device.weight.activities.WeightMachineControlActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.Trace;
import com.ido.ble.BLEManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the adapter's tap callback and as the handler for every API call it starts, so replies
 * to GET_DEVICE, the two exercise syncs and DIS_CONNECT_DEVICE all come back to onSuccess or
 * onFailure in this class.
 */
public class GetDeviceActivity extends BaseActivity implements AdapterGetDevice.AddDeviceCallback, APICallHandler {

    /**
     * Class simple name, used as the prefix of the logger file entry written when the device list
     * is fetched.
     */
    public static final String TAG = GetDeviceActivity.class.getSimpleName();

    /**
     * Snapshot of all stored device records; loaded in onCreate and reloaded in refreshViewData,
     * and getDevice builds the list only from this snapshot, never from the database directly.
     */
    private List<DeviceInfo> allDeviceInfo;

    /**
     * Group titles for the expandable list, taken from childData's key set, so their order is the
     * map's iteration order.
     */
    private List<String> parentData;
    /**
     * Devices per group as returned by AppUtil.getAddDevice; parentData is derived from its keys,
     * so the two are always rebuilt together.
     */
    private Map<String, List<DeviceInfo>> childData;

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    @BindView(R.id.iv_google_fit)
    ImageView ivGoogleFit;
    @BindView(R.id.tv_google_fit)
    TextView tvGoogleFit;

    @BindView(R.id.iv_google_fit_main)
    ImageView ivGoogleFitMain;
    @BindView(R.id.iv_fitbit_main)
    ImageView ivFitbitMain;

    /**
     * The toolbar button bound here is reused as the refresh control; onCreate gives it a refresh
     * icon and makes it visible.
     */
    @BindView(R.id.btn_speak)
    ImageButton ibRefreshDevices;


    @BindView(R.id.iv_fitbit)
    ImageView ivFitbit;
    @BindView(R.id.tv_fitbit)
    TextView tvFitbit;

    @BindView(R.id.rl_google_fit)
    RelativeLayout rlGoogleFit;
    @BindView(R.id.rl_fitbit)
    RelativeLayout rlFitbit;


    /**
     * Record for the Google Fit source, looked up by its own id; null when no such record is
     * stored, and setDeviceImage and setLastIndexAfterSync skip it then.
     */
    private DeviceInfo googleDeviceInfo;
    /**
     * Record for the Fitbit source, looked up and null-checked the same way as googleDeviceInfo.
     */
    private DeviceInfo fitbitDeviceInfo;



    /**
     * Request codes let onActivityResult tell the Fitbit login screen's result apart from the
     * Google Fit permission request's result.
     */
    private final static int FITBIT_REQUEST = 1000;
    private final static int GOOGLE_FIT_REQUEST = 2000;

    private AdapterGetDevice adapterAddDevice;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Order matters: views must be bound before the toolbar and refresh button are set up, and
     * allDeviceInfo must be loaded before setAdapter, because setAdapter ends in getDevice, which
     * builds the list from that field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.add_device));
        ibRefreshDevices.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_refresh));
        ibRefreshDevices.setVisibility(View.VISIBLE);
        allDeviceInfo = DBManager.getAllDevices();
        firebaseAnalytics = FirebaseAnalytics.getInstance(GetDeviceActivity.this);

        setAdapter();
        setListeners();
    }

    /**
     * A refresh only asks the server; nothing local is reloaded until the GET_DEVICE reply reaches
     * onSuccess.
     */
    private void setListeners() {
        ibRefreshDevices.setOnClickListener(v -> {
            getDevicesFromApi();
        });
    }

    /**
     * Attaches an empty adapter and fills it indirectly: setLastIndexAfterSync calls
     * autoSyncCurrentDevice, which calls getDevice, which hands the grouped data to the adapter.
     * The two cloud records must be looked up before that chain, because both setDeviceImage and
     * setLastIndexAfterSync read them.
     */
    private void setAdapter() {
        adapterAddDevice = new AdapterGetDevice(this);
        adapterAddDevice.setCallback(this);
        expandableListView.setAdapter(adapterAddDevice);

        googleDeviceInfo = DBManager.getDeviceByOwnId("google_fit");
        fitbitDeviceInfo = DBManager.getDeviceByOwnId("fitbit");
        setDeviceImage();
        setLastIndexAfterSync();
    }

    /**
     * Starts GET_DEVICE only when a connection exists; the progress bar shown here is hidden in
     * the GET_DEVICE branch of onSuccess or in onFailure. Offline, only a snackbar appears and no
     * state changes.
     */
    private void getDevicesFromApi() {
        if (AppUtil.isConnection()) {
            LoggerReport.addLoggerFile(TAG + "  getDevice Api");
            showProgressBar();
            new APICallManager<>(APIType.GET_DEVICE, this).getDeviceAPI();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Reloads every record from the database and rebuilds the list; it passes the data through
     * resetData and notifyDataSetChanged rather than setData, so the adapter's existing groups are
     * replaced. It then reruns setDeviceImage and setLastIndexAfterSync, and the latter ends in
     * getDevice, which sets row visibility and builds and passes the groups once more when records
     * exist.
     */
    private void refreshViewData(){
        allDeviceInfo = DBManager.getAllDevices();
        googleDeviceInfo = DBManager.getDeviceByOwnId("google_fit");
        fitbitDeviceInfo = DBManager.getDeviceByOwnId("fitbit");

        // Both old collections are emptied and released before rebuilding, so no entry from the
        // previous device list carries over into the new groups.
        if (childData != null && childData.size() > 0){
            childData.clear();
            childData = null;
        }
        if (parentData != null && parentData.size() > 0){
            parentData.clear();
            parentData = null;
        }

        // An empty record list still reaches this point, so the adapter can be reset to whatever
        // AppUtil.getAddDevice returns for no devices.
        childData = AppUtil.getAddDevice(allDeviceInfo);
        parentData = new ArrayList<>(childData.keySet());
        // The cast holds because parentData was created as an ArrayList on the line above.
        adapterAddDevice.resetData((ArrayList<String>) parentData, childData);
        adapterAddDevice.notifyDataSetChanged();
        setDeviceImage();
        setLastIndexAfterSync();
    }

    /**
     * Loads each cloud source's stored image into its row icon; a missing record leaves that icon
     * unchanged.
     */
    private void setDeviceImage(){
        if (googleDeviceInfo != null){
            AppUtil.loadImage(ivGoogleFitMain, googleDeviceInfo.deviceImage);
        }
        if (fitbitDeviceInfo != null){
            AppUtil.loadImage(ivFitbitMain, fitbitDeviceInfo.deviceImage);
        }
    }

    /**
     * Maps the server's last synced device id to a local index: 0 when it is Google Fit's id and
     * Google Fit permission is stored, 1 when it is Fitbit's id and Fitbit permission is stored. A
     * null id, an unknown id or a missing permission leaves the stored index untouched. For
     * example, an id equal to fitbitDeviceInfo._id with Fitbit permission stores 1. It expects
     * PreferenceKeeper to hold a user with a profile, and ends by redrawing the sync indicators.
     */
    private void setLastIndexAfterSync() {
        User user = PreferenceKeeper.getInstance().getUser();
        UserProfile userProfile = user.userProfile;
        String lastDeviceIdSynced = userProfile.lastSyncedDeviceId;
        if (lastDeviceIdSynced != null) {
            // Google Fit is tested first, so it decides the index whenever its id matches, and the
            // Fitbit test runs only when it does not.
            if (googleDeviceInfo != null && lastDeviceIdSynced.equals(googleDeviceInfo._id)) {
                if (PreferenceKeeper.getInstance().isGoogleFitPermission()){
                    PreferenceKeeper.getInstance().addLastSyncDeviceIndex(0);
                }
            }else if (fitbitDeviceInfo != null && lastDeviceIdSynced.equals(fitbitDeviceInfo._id)) {
                if (PreferenceKeeper.getInstance().isFitbitPermission()){
                    PreferenceKeeper.getInstance().addLastSyncDeviceIndex(1);
                }
            }
        }
        autoSyncCurrentDevice();
    }

    /**
     * Sets the text and tick icon on both rows from the stored index and the show-tick flag, then
     * rebuilds the list through getDevice. Only index 1 with the flag on shows the Fitbit tick in
     * place of its text; index 1 with the flag off, index 0, and any other value such as -1 show
     * the Fitbit text. The Google Fit text and tick end hidden for every index and flag value.
     */
    private void autoSyncCurrentDevice() {
        int lastSyncDeviceIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
        boolean isShowSyncTick = PreferenceKeeper.getInstance().isShowSyncTick();
        switch (lastSyncDeviceIndex) {
            case 0:
                tvGoogleFit.setVisibility(View.GONE);
                if (isShowSyncTick){
                    ivGoogleFit.setVisibility(View.GONE);
                    tvGoogleFit.setVisibility(View.GONE);
                }else {
                    ivGoogleFit.setVisibility(View.GONE);
                    tvGoogleFit.setVisibility(View.GONE);
                }
                tvFitbit.setVisibility(View.VISIBLE);
                ivFitbit.setVisibility(View.GONE);
                break;
            case 1:
                tvGoogleFit.setVisibility(View.GONE);
                ivGoogleFit.setVisibility(View.GONE);
                if (isShowSyncTick){
                    tvFitbit.setVisibility(View.GONE);
                    ivFitbit.setVisibility(View.VISIBLE);
                }else {
                    tvFitbit.setVisibility(View.VISIBLE);
                    ivFitbit.setVisibility(View.GONE);
                }
                break;
            default:
                tvGoogleFit.setVisibility(View.GONE);
                ivGoogleFit.setVisibility(View.GONE);
                tvFitbit.setVisibility(View.VISIBLE);
                ivFitbit.setVisibility(View.GONE);
                break;
        }
        getDevice();
    }

    /**
     * Turns on the show-tick flag, then branches on the stored index. When Google Fit is current
     * (0) or no source is set (-1), stored permission plus any last synced id on the profile leads
     * to the disconnect prompt, and otherwise auto sync is enabled and a sync starts. When another
     * source is current, the user must confirm switching before the sync runs.
     */
    @OnClick(R.id.rl_google_fit)
    public void onGoogleFitSync() {
        int lastSyncDeviceIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
        PreferenceKeeper.getInstance().setShowSyncTick(true);
        if (lastSyncDeviceIndex == 0 || lastSyncDeviceIndex == -1){
            boolean googleFitPermission = PreferenceKeeper.getInstance().isGoogleFitPermission();
            UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
            if (googleFitPermission && userProfile.lastSyncedDeviceId != null){
               // This path reads googleDeviceInfo._id, so it needs the Google Fit record to be
               // stored.
               disConnectCurrentSyncDevice(googleDeviceInfo._id, 0);
            }else {
                PreferenceKeeper.getInstance().setShouldAutoSync(true);
                syncGoogleFit();
            }
        }else {
            String msg = getString(R.string.switch_device_msg);
            DialogUtils.showAlert(this, getString(R.string.app_name), msg, getString(R.string.sync), getString(R.string.cancel), new IDialogCallback() {
                @Override
                public void onClick(boolean mIsYes) {
                    if (mIsYes) {
                        PreferenceKeeper.getInstance().setShouldAutoSync(true);
                        syncGoogleFit();
                    }
                }
            });
        }

    }

    /**
     * Asks for confirmation, then sends DIS_CONNECT_DEVICE for the given device id if online. On
     * success, onSuccess clears the last synced id, stores index -1 and closes this screen; a
     * failure only hides the progress bar and shows the error.
     */
    private void disConnectCurrentSyncDevice(String deviceId, int index){
        DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.are_you_want_disconnect), getString(R.string.yes), getString(R.string.no), new IDialogCallback() {
            @Override
            public void onClick(boolean mIsYes) {
                if (mIsYes) {
                    if (AppUtil.isConnection()) {
                        showProgressBar();
                        new APICallManager<>(APIType.DIS_CONNECT_DEVICE, GetDeviceActivity.this).disConnectDevice(deviceId);
                    } else {
                        showSnackbar(R.string.msg_network_connection);
                    }
                }
            }
        });
    }

    /**
     * With stored permission it records index 0 before the connection check, then initialises and
     * connects the Google Fit manager and asks it to sync, with exercises arriving in
     * mCallbackFromDevice. Without permission it requests fitness access under GOOGLE_FIT_REQUEST
     * for the last signed-in account; onActivityResult stores the permission and calls this method
     * again.
     */
    private void syncGoogleFit() {
        if (PreferenceKeeper.getInstance().isGoogleFitPermission()) {
            PreferenceKeeper.getInstance().addLastSyncDeviceIndex(0);
            if (AppUtil.isConnection()) {
                showProgressBar();
                GoogleFitManager googleFitManager = GoogleFitManager.getInstance();
                googleFitManager.initGoogleFit(this);
                googleFitManager.connected();
                googleFitManager.syncData(mCallbackFromDevice);
            } else {
                showSnackbar(R.string.msg_network_connection);
            }
        } else {
            // The permission request covers these four data types: cumulative and delta step
            // counts, calories expended and distance delta.
            FitnessOptions fitnessOptions =
                    FitnessOptions.builder()
                            .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                            .addDataType(DataType.TYPE_CALORIES_EXPENDED)
                            .addDataType(DataType.TYPE_DISTANCE_DELTA)
                            .build();
            GoogleSignIn.requestPermissions(
                    this,
                    GOOGLE_FIT_REQUEST,
                    GoogleSignIn.getLastSignedInAccount(this),
                    fitnessOptions);
        }
    }

    /**
     * Mirrors onGoogleFitSync for index 1: the show-tick flag is set, and when Fitbit is current
     * or no source is set, stored permission plus a last synced id leads to the disconnect prompt,
     * otherwise a sync. Unlike the Google Fit path, auto sync is not enabled here before syncing;
     * after a first login it is enabled in onActivityResult.
     */
    @OnClick(R.id.rl_fitbit)
    public void onFitbitSync() {
        int lastSyncDeviceIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
        PreferenceKeeper.getInstance().setShowSyncTick(true);
        if (lastSyncDeviceIndex == 1 || lastSyncDeviceIndex == -1){
            boolean fitBitPermission = PreferenceKeeper.getInstance().isFitbitPermission();
            UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
            if (fitBitPermission && userProfile.lastSyncedDeviceId != null){
                // This path reads fitbitDeviceInfo._id, so it needs the Fitbit record to be
                // stored.
                disConnectCurrentSyncDevice(fitbitDeviceInfo._id, 0);
            }else {
                syncFitbit();
            }
        }else {
            String msg = getString(R.string.switch_device_msg);
            DialogUtils.showAlert(this, getString(R.string.app_name), msg, getString(R.string.sync), getString(R.string.cancel), new IDialogCallback() {
                @Override
                public void onClick(boolean mIsYes) {
                    if (mIsYes) {
                        syncFitbit();
                    }
                }
            });
        }
    }

    /**
     * Without Fitbit permission it opens the Fitbit login screen under FITBIT_REQUEST, and
     * onActivityResult calls this method again on success. With permission it shows progress,
     * stores index 1 and calls the Fitbit API with the saved access token; exercises arrive in
     * mCallbackFromDevice, which hides progress itself only when no data came back.
     */
    private void syncFitbit() {
        if (!PreferenceKeeper.getInstance().isFitbitPermission()) {
            Intent intent = new Intent(this, FitBitActivity.class);
            startActivityForResult(intent, FITBIT_REQUEST);
        } else {
            showProgressBar();
            PreferenceKeeper.getInstance().addLastSyncDeviceIndex(1);
            FitbitManager fitbitManager = FitbitManager.getInstance();
            // The callback is set before the API call so the call's result is delivered to this
            // screen's handler.
            fitbitManager.setCallback(mCallbackFromDevice);
            fitbitManager.getFitbitAPICall(PreferenceKeeper.getInstance().getFitbitAccessToken());
        }
    }

    /**
     * Receives exercises from either cloud source and posts them as JSON to the server under that
     * source's API type and device id, with the historical flag and the start and end of the time
     * range. A null or empty list ends the sync at once: the progress bar is hidden and a no-data
     * message shown. Device types other than these two match no case and cause no action.
     */
    private final DeviceFinalData mCallbackFromDevice = new DeviceFinalData() {
        @Override
        public void onData(List<Exercise> exercise, boolean isHistoricalData, DeviceType deviceType, long startTime, long endTime) {
            switch (deviceType) {
                case GOOGLE_FIT:
                    if (exercise != null && exercise.size() > 0) {
                        String json = GsonUtils.getJson(exercise);
                        // The API type chosen here selects the onSuccess branch that handles the
                        // reply and which record becomes the last synced device there.
                        new APICallManager<>(APIType.ADD_EXERCISE_GOOGLE_FIT, GetDeviceActivity.this)
                                .syncExercise(googleDeviceInfo._id, isHistoricalData, json, startTime, endTime);
                    } else {
                        hideProgressBar();
                        showSnackbar(getString(R.string.google_fit_no_data));
                    }
                    break;

                case FITBIT:
                    if (exercise != null && exercise.size() > 0) {
                        String json = GsonUtils.getJson(exercise);
                        new APICallManager<>(APIType.ADD_EXERCISE_FITBIT, GetDeviceActivity.this)
                                .syncExercise(fitbitDeviceInfo._id, isHistoricalData, json, startTime, endTime);
                    } else {
                        hideProgressBar();
                        showSnackbar(getString(R.string.fitbit_no_data));
                    }
                    break;
            }
        }
    };

    /**
     * Bound to the main looper, so the band cleanup it schedules may touch views. Message 1, sent
     * after a band disconnect request, reschedules runnableDisconnectBand for 1500 ms later;
     * removing any pending copy first means several messages in a row lead to a single run, 1500
     * ms after the last one.
     */
    private final android.os.Handler handler = new android.os.Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (runnableDisconnectBand != null) {
                    handler.removeCallbacks(runnableDisconnectBand);
                    handler.postDelayed(runnableDisconnectBand, 1500);
                }
            }
        }
    };

    /**
     * Completes a band disconnect: marks the stored band record as not connected and saves it,
     * unbinds the BLE device, hides the progress bar and reloads the list so the new state shows.
     * A missing band record skips only the save.
     */
    Runnable runnableDisconnectBand = () -> {
        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
        if (deviceInfo != null) {
            deviceInfo.isConnected = false;
            DBManager.insert(deviceInfo);
        }
        BLEManager.forceUnbind();
        hideProgressBar();
        refreshViewData();
    };

    /**
     * A result code of -1 is Activity.RESULT_OK. On success the matching sync is retried with auto
     * sync enabled; for Google Fit the permission is stored first, so syncGoogleFit now takes its
     * permission branch instead of requesting again. Any other result, for either request code,
     * shows the Google Fit problem message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            switch (requestCode) {
                case FITBIT_REQUEST:
                    PreferenceKeeper.getInstance().setShouldAutoSync(true);
                    syncFitbit();
                    break;
                case GOOGLE_FIT_REQUEST:
                    PreferenceKeeper.getInstance().addGoogleFitPermission(true);
                    PreferenceKeeper.getInstance().setShouldAutoSync(true);
                    syncGoogleFit();
                    break;
            }
        } else {
            showSnackbar(R.string.google_fit_problem);
        }
    }

    /***
     *  API Call Manager to handle all API's callback
     *
     * @param apiType  API Call constant
     * @param o        base response object
     */
    @Override
    public void onSuccess(APIType apiType, Object o) {

        // Every step below runs only for a non-null reply.
        if (o != null) {
            // Any ExerciseData reply, whatever its API type, first copies the server's last synced
            // id, first-sync flag and sync time into the stored profile; the profile is saved even
            // when the reply carries no user.
            if (o instanceof ExerciseData) {
                ExerciseData response = (ExerciseData) o;
                showSnackbar(response.message);
                User user = PreferenceKeeper.getInstance().getUser();
                UserProfile userProfile = user.userProfile;
                if (response.user != null) {
                    userProfile.lastSyncedDeviceId = response.user.lastSyncedDeviceId;
                    userProfile.isFirstSyncing = response.user.isFirstSyncing;
                    userProfile.lastSyncedDeviceTime = response.user.lastSyncedDeviceTime;
                }
                PreferenceKeeper.getInstance().saveUser(user);
            }

            switch (apiType) {
                case ADD_EXERCISE_GOOGLE_FIT:
                case ADD_EXERCISE_FITBIT:
                    // Today's date range; a null range skips the cleanup but not the insert that
                    // follows.
                    String[] dates = GraphUtils.setTodayPreAndNextDate(0);
                    if (dates != null) {
                        // Today's local exercises whose device record has type 0 or 3 are
                        // collected for deletion, so the server's list for today takes their place
                        // instead of sitting beside them. Exercises whose device record is not
                        // found are kept.
                        List<Exercise> existing = DBManager.getBetweenExercise(dates[0], dates[1]);
                        if (existing != null && existing.size() > 0) {
                            List<Exercise> toRemove = new ArrayList<>();
                            for (Exercise exercise : existing) {
                                if (exercise != null) {
                                    DeviceInfo deviceInfo = DBManager.getDeviceById(exercise.deviceId);
                                    if (deviceInfo != null && (deviceInfo.type == 0 || deviceInfo.type == 3)) {
                                        toRemove.add(exercise);
                                    }
                                }
                            }
                            // Deleting in one batch after the loop leaves the iterated list
                            // unchanged during iteration.
                            DBManager.getExerciseDao().delete(toRemove);
                        }
                    }
                    // Stores the server's exercises and then marks the source's record as the last
                    // synced device, looked up by own id from the API type: google_fit for
                    // ADD_EXERCISE_GOOGLE_FIT and fitbit for ADD_EXERCISE_FITBIT.
                    if (o instanceof ExerciseData) {
                        ExerciseData response = (ExerciseData) o;
                        List<Exercise> result = response.exercise;
                        DBManager.inserts(result);
                        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId(apiType == APIType.ADD_EXERCISE_GOOGLE_FIT ? "google_fit" : "fitbit");
                        if (deviceInfo != null) {
                            User user = PreferenceKeeper.getInstance().getUser();
                            UserProfile userProfile = user.userProfile;
                            // The synced source becomes the last synced device here, so
                            // setLastIndexAfterSync below can set its index when its permission
                            // is stored.
                            userProfile.lastSyncedDeviceId = deviceInfo._id;
                            PreferenceKeeper.getInstance().saveUser(user);
                        }
                    }
                    // Recomputes the index from the id just saved, which redraws the ticks and
                    // rebuilds the list before the progress bar is hidden.
                    setLastIndexAfterSync();
                    hideProgressBar();
                    break;

                // Stores the fetched records, remembers the id of a type 5 record for manual
                // recording, then reloads the screen from the database. A null or empty list skips
                // storing but still hides progress and refreshes.
                case GET_DEVICE:
                    try {
                        // The cast assumes a GetDeviceResponse; any other type throws inside the
                        // try and is only printed.
                        GetDeviceResponse response = (GetDeviceResponse) o;
                        List<DeviceInfo> deviceInfoList = response.device;
                        if (deviceInfoList != null) {
                            if (deviceInfoList.size() > 0) {
                                DBManager.insertAllDevice(deviceInfoList);
                                for (DeviceInfo deviceInfo : deviceInfoList) {
                                    // Only the first type 5 record is saved; the loop stops there.
                                    if (deviceInfo.type == 5) {
                                        PreferenceKeeper.getInstance().addDeviceIdForManualRecord(deviceInfo._id);
                                        break;
                                    }
                                }
                            }
                        }
                        hideProgressBar();
                        refreshViewData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // These replies need no screen change beyond hiding the progress bar.
                case UPDATE_GOOGLE_HOME_ID:
                case UPDATE_AMAZON_ID:
                    hideProgressBar();
                    break;

                // Clears the last synced device both in the stored profile and as index -1, so a
                // later tap on either row takes the no-current-source path and syncs instead of
                // offering to disconnect; then closes the screen.
                case DIS_CONNECT_DEVICE:
                    User user = PreferenceKeeper.getInstance().getUser();
                    UserProfile userProfile = user.userProfile;
                    userProfile.lastSyncedDeviceId = null;
                    PreferenceKeeper.getInstance().saveUser(user);
                    PreferenceKeeper.getInstance().addLastSyncDeviceIndex(-1);
                    finish();
                    break;
            }
        }
    }

    /**
     * It handles the failure response of all the APIs
     *
     * @param apiType   API Call constant
     * @param errorCode {@link Errors} error code
     * @param errors    error message
     */
    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        // Every failure is handled alike: hide the progress bar and show the error's message, so a
        // non-null errors object is expected. State written before the request, such as the index
        // stored by syncGoogleFit or syncFitbit, is kept.
        hideProgressBar();
        showSnackbar(errors.errorMessage);
    }

    /**
     * Does nothing when no records are loaded, leaving the list and the row visibility as they
     * were. Otherwise it sets row visibility, groups the records with AppUtil.getAddDevice and
     * passes the groups to the adapter with setData.
     */
    private void getDevice() {
        if (allDeviceInfo != null && allDeviceInfo.size() > 0) {

            findAndroidSpecificDevice(allDeviceInfo);

            childData = AppUtil.getAddDevice(allDeviceInfo);
            parentData = new ArrayList<>(childData.keySet());
            adapterAddDevice.setData((ArrayList<String>) parentData, childData);
        }
    }

    /**
     * Scans type 0 records for the google_fit and fitbit unique ids, stopping once both are seen.
     * Google Fit's id is matched ignoring case and Fitbit's exactly, so a record whose uniqueId is
     * FitBit would not count as Fitbit.
     */
    private void findAndroidSpecificDevice(List<DeviceInfo> allDeviceInfo) {
        boolean isFitBit = false, isGoogleFit = false;
        for (DeviceInfo deviceInfo : allDeviceInfo) {
            if (deviceInfo.type == 0) {
                String uniqueId = deviceInfo.uniqueId;
                if ("google_fit".equalsIgnoreCase(uniqueId)) {
                    isGoogleFit = true;
                }
                if ("fitbit".equals(uniqueId)) {
                    isFitBit = true;
                }
            }
            if (isGoogleFit && isFitBit){
                break;
            }
        }

        // Google Fit row is hidden whether or not the device is present
        if (isGoogleFit) {
            rlGoogleFit.setVisibility(View.GONE);
        } else {
            rlGoogleFit.setVisibility(View.GONE);
        }

        // The Fitbit row, and so its sync and disconnect taps, is reachable only when a matching
        // record was found.
        if (isFitBit) {
            rlFitbit.setVisibility(View.VISIBLE);
        } else {
            rlFitbit.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches a tapped list entry by its uniqueId; the switch is case sensitive, any unlisted
     * id shows the in-progress message, and a null uniqueId would throw, since a switch on a null
     * String throws. Bluetooth equipment entries first need fine location permission through
     * Dexter and GPS turned on; only then is the search screen opened, with a mode value chosen
     * from the record's connected flag or the device kind.
     */
    @Override
    public void findDevice(DeviceInfo deviceInfo) {
        String uniqueID = deviceInfo.uniqueId;
        switch (uniqueID) {
            case "fitkit":
                // For fitkit the connected flag picks the mode passed to fsDeviceAdd: 0 when the
                // record says connected, 1 otherwise.
                Dexter.withActivity(this)
                        .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // The name check ensures only a fine location grant leads on; it
                                // is the only permission requested here.
                                if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    // With GPS off, the GPS alert is shown and the search screen
                                    // is not opened; the user has to tap the entry again
                                    // afterwards.
                                    if (!isGpsEnable()) {
                                        gpsAlert();
                                    } else {
                                        if (deviceInfo.isConnected) {
                                            fsDeviceAdd(0);
                                        } else {
                                            fsDeviceAdd(1);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    DialogUtils.showAlert(GetDeviceActivity.this, getString(R.string.permission_rationale_title),
                                            getString(R.string.permission_rationale_message),
                                            getString(android.R.string.ok),
                                            getString(android.R.string.cancel),
                                            mIsYes -> {
                                                if (mIsYes) {
                                                    AppUtil.openAppPermissionScreen(GetDeviceActivity.this);
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                if (permission.getName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    // Continuing the request lets Dexter go on to the system
                                    // permission dialog without showing a custom rationale first.
                                    token.continuePermissionRequest();
                                }
                            }
                        }).withErrorListener(error -> Log.d("HHHH", "onError: " + error.name())).check();
                break;
            // spin_bike and Ellipticals share one flow; after permission and GPS, spin_bike maps
            // to mode 3 and Ellipticals, the only other id that reaches this branch, to mode 4.
            case "spin_bike":
            case "Ellipticals":
                Dexter.withActivity(this)
                        .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    if (!isGpsEnable()) {
                                        gpsAlert();
                                    } else {
                                        if (uniqueID.equalsIgnoreCase("spin_bike")) {
                                            connectSpineBikeElliptical(3);
                                        } else {
                                            connectSpineBikeElliptical(4);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    DialogUtils.showAlert(GetDeviceActivity.this, getString(R.string.permission_rationale_title),
                                            getString(R.string.permission_rationale_message),
                                            getString(android.R.string.ok),
                                            getString(android.R.string.cancel),
                                            mIsYes -> {
                                                if (mIsYes) {
                                                    AppUtil.openAppPermissionScreen(GetDeviceActivity.this);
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
                        }).withErrorListener(error -> Log.d("HHHH", "onError: " + error.name())).check();
                break;
            // Needs no permission check here. Once the intro has been shown, a saved MAC address
            // opens the control screen for that scale directly and an empty one opens the scale
            // chooser; before that, the intro screen opens. The performance trace is started and
            // stopped around this choice only.
            case "weigh_scale":
                Trace weighScaleTrace = AppUtil.startTrace(getString(R.string.trace_text_weight_scale));
                if (PreferenceKeeper.getInstance().isWeightMachineIntroShown()) {
                    String lastMac = PreferenceKeeper.getInstance().getLastWeightMachineMac();
                    if (!TextUtils.isEmpty(lastMac)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mac_address", lastMac);
                        launchActivity(WeightMachineControlActivity.class, bundle);
                    } else {
                        launchActivity(ChooseWeightDeviceActivity.class);
                    }
                } else {
                    launchActivity(IntroWeighActivity.class);
                }
                AppUtil.stopTrace(weighScaleTrace);
                break;
            // fitplus uses the same flow as rpm_fitness: mode 0 when the record says connected and
            // 1 otherwise, passed to esLinkerDeviceAdd.
            case "fitplus":
                Dexter.withActivity(this)
                        .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    if (!isGpsEnable()) {
                                        gpsAlert();
                                    } else {
                                        if (deviceInfo.isConnected) {
                                            esLinkerDeviceAdd(0);
                                        } else {
                                            esLinkerDeviceAdd(1);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    DialogUtils.showAlert(GetDeviceActivity.this, getString(R.string.permission_rationale_title),
                                            getString(R.string.permission_rationale_message),
                                            getString(android.R.string.ok),
                                            getString(android.R.string.cancel),
                                            mIsYes -> {
                                                if (mIsYes) {
                                                    AppUtil.openAppPermissionScreen(GetDeviceActivity.this);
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
                        }).withErrorListener(error -> Log.d("HHHH", "onError: " + error.name())).check();

                break;

            // For the band, a live BLE connection leads to a confirm dialog; on yes it shows
            // progress, disconnects and sends message 1 so the handler runs the cleanup 1500 ms
            // later. Without a connection it opens band selection and closes this screen.
            case "fitness_trackers":  // band
                if (BLEManager.isConnected()) {
                    DialogUtils.showAlert(this, getString(R.string.text_msg_band_disconnect_title), getString(R.string.text_band_disconnect_msg), getString(R.string.yes), getString(R.string.no), mIsYes -> {
                        if (mIsYes) {
                            showProgressBar(getString(R.string.text_band_disconnecting), false);
                            BLEManager.disConnect();
                            // Sending the message routes the cleanup through the handler, which
                            // cancels any pending run before scheduling a new one.
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    });
                } else {
                    launchActivity(ChooseBandActivity.class);
                    finish();
                }

                break;
            // rpm_fitness follows the same permission, GPS and connected-flag steps as fitplus, so
            // both open the search screen with the RPM fitness title.
            case "rpm_fitness":
                Dexter.withActivity(this)
                        .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    if (!isGpsEnable()) {
                                        gpsAlert();
                                    } else {
                                        if (deviceInfo.isConnected) {
                                            esLinkerDeviceAdd(0);
                                        } else {
                                            esLinkerDeviceAdd(1);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                if (response.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    DialogUtils.showAlert(GetDeviceActivity.this, getString(R.string.permission_rationale_title),
                                            getString(R.string.permission_rationale_message),
                                            getString(android.R.string.ok),
                                            getString(android.R.string.cancel),
                                            mIsYes -> {
                                                if (mIsYes) {
                                                    AppUtil.openAppPermissionScreen(GetDeviceActivity.this);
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
                        }).withErrorListener(error -> Log.d("HHHH", "onError: " + error.name())).check();
                break;
            default:
                showSnackbar(getString(R.string.text_msg_work_device_in_progress));
                break;
        }
    }

    /**
     * Info taps show a text dialog for the alexa and googleHome ids and the in-progress message
     * for any other id; as in findDevice, a null uniqueId would throw in the switch.
     */
    @Override
    public void findInfo(DeviceInfo deviceInfo) {
        String uniqueId = deviceInfo.uniqueId;
        switch (uniqueId) {
            case "alexa":
                DialogUtils.showAlert(this, getString(R.string.text_alexa_info));
                break;
            case "googleHome":

                DialogUtils.showAlert(this, getString(R.string.text_google_home_info));
                break;
            default:
                showSnackbar(getString(R.string.text_msg_work_device_in_progress));
                break;
        }
    }

    /**
     * Opens the search screen with the given mode under is_from_device and the fitkit category
     * title, then finishes this screen so Back does not return to it.
     */
    public void fsDeviceAdd(int isFromDevice) {
        Bundle bundle = new Bundle();
        bundle.putInt("is_from_device", isFromDevice);
        bundle.putString("fitness_exercise_cat_title", getString(R.string.fitkit));
        launchActivity(SearchDeviceActivity.class, bundle);
        finish();
    }

    /**
     * Same as fsDeviceAdd except for the RPM fitness title; both fitplus and rpm_fitness come
     * here, so both get that title.
     */
    public void esLinkerDeviceAdd(int isFromDeviceNotification) {
        Bundle bundle = new Bundle();
        bundle.putInt("is_from_device", isFromDeviceNotification);
        bundle.putString("fitness_exercise_cat_title", getString(R.string.fitness_rpm));
        launchActivity(SearchDeviceActivity.class, bundle);
        finish();
    }

    /**
     * Builds and starts the Intent directly, then finishes this screen. Mode 3 gets the title Spin
     * Bike and mode 4 Ellipticals; any other value would carry the mode with no title, though
     * findDevice only passes 3 or 4.
     */
    public void connectSpineBikeElliptical(int isFromDeviceNotification) {

        Intent intent = new Intent(this, SearchDeviceActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("is_from_device", isFromDeviceNotification);
        if (isFromDeviceNotification == 3) {
            mBundle.putString("fitness_exercise_cat_title", "Spin Bike");
        }
        else if (isFromDeviceNotification == 4) {
            mBundle.putString("fitness_exercise_cat_title", "Ellipticals");
        }

        intent.putExtras(mBundle);

        startActivity(intent);
        finish();
    }
}
