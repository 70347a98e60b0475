package com.app.fitplus.ui.home.workout;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.device.band.models.BandHeartRate;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.workout.ads.AdapterHomeAds;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.callback.SyncCallBack;
import com.ido.ble.data.manage.database.HealthActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkoutFragment extends BaseFragment implements APICallHandler {

    public static final String TAG = "WorkoutFragment";

    @BindView(R.id.linear_refresh)
    LinearLayout linearLayoutRefresh;


    @BindView(R.id.iv_sync_band)
    ImageView imageViewSynBand;

    @BindView(R.id.textViewSyncHealthDataProgress)
    AppCompatTextView textViewSyncHealthDataProgress;


    @BindView(R.id.card_exercise)
    CardView cardExercise;


    @BindView(R.id.card_distance)
    CardView cardDistance;

    @BindView(R.id.iv_sync_google_fit)
    ImageView ivSyncGoogleFit;

    @BindView(R.id.iv_sync_fitbit)
    ImageView ivSyncFitbit;


    @BindView(R.id.ivFitwarz)
    RoundedImageView ivFitwarz;

    @BindView(R.id.imageViewAddActivity)
    AppCompatImageView imageViewAddActivity;
    private final List<HealthActivity> healthActivityList = new ArrayList<>();
    private List<DeviceInfo> allDeviceInfo;
    private DeviceInfo googleDeviceInfo;
    private DeviceInfo fitbitDeviceInfo;
    private DeviceInfo fitnessTracker;
    private DeviceInfo deviceInfoFitkit;
    private DeviceInfo deviceInfoRpm;
    private DeviceInfo deviceInfoRpm500;
    private DeviceInfo deviceInfoSpinBike;
    private DeviceInfo deviceInfoElliptical;
    private CurrentDeviceSyncTimer currentDeviceSyncTimer;
    private SyncHealthTimer syncHealthTimer;
    private PreferenceKeeper keeper;
    private boolean onBlockAutoSync;
    private boolean isCuurentAdsTypeVideo;
    private AdapterHomeAds.HomeVideoAdsHolder homeVideoAdsHolder;
    private final Handler commonHandlerAfterSyncData  = new Handler(Looper.getMainLooper());
    private boolean lastExerciseCalling;

    /**
     * This skips the request while lastExerciseCalling is set. CallLastExercisesApi sets it only
     * after the network check passes.
     */
    private final Runnable commonRunnableAfterSyncData = () -> {
        if (!lastExerciseCalling) {
            LoggerReport.addLoggerFile(" WorkoutFragment commonRunnableAfterSyncData :");
            CallLastExercisesApi();
        }
    };
    private Trace traceLastExercise;
    private List<HomeVideoSession> liveSessionsList;
    private FirebaseAnalytics firebaseAnalytics;
    private int currentPage = 0;
    final long PERIOD_MS = 10000L;
    final long PERIOD_MS_DURATION = 5000L;
    final long PERIOD_MS_LIVE = 60000L;
    final Handler handlerLiveSession = new Handler();

    // reloads the live sessions once a session reaches its start time
    final Runnable runnableLiveSession = new Runnable() {
        @Override
        public void run() {
            if (liveSessionsList != null && liveSessionsList.size() != 0) {
                for (HomeVideoSession session : liveSessionsList) {
                    if (System.currentTimeMillis() == session.startDate) {
                        getHomeLiveSessionsList();
                        return;
                    }
                }
            }
        }
    };

    /**
     * This debounces: a pending call is dropped and re-posted, so a burst of sync events gives one
     * request 5 s after the last event.
     */
    private void callLastExAfterBandDataSync() {
        commonHandlerAfterSyncData.removeCallbacks(commonRunnableAfterSyncData);
        commonHandlerAfterSyncData.postDelayed(commonRunnableAfterSyncData, 5000);
    }

    private final SyncCallBack.IActivityCallBack iActivityCallBack = new SyncCallBack.IActivityCallBack() {

        @Override
        public void onStart() {

        }

        @Override
        public void onGetActivityData(HealthActivity activity) {

        }

        @Override
        public void onSuccess() {
            int[] currentYmd = GraphUtils.getCurrentYearMonthDay();
            healthActivityList.addAll(LocalDataManager.getHealthActivityByDay(currentYmd[0], currentYmd[1], currentYmd[2]));
            for (HealthActivity healthActivity : healthActivityList) {
                long lastSyncCalory = PreferenceKeeper.getInstance().getLastBandHealthActivityEndTime();
                List<BandHeartRate> bandHeartRateList = new ArrayList<>();
                // The record's date is the activity's end, so the start is the end minus
                // durations, taken as milliseconds. For example, an end of 10:30:00 with durations
                // 1800000 gives a start of 10:00:00.
                long durationMillis = (long) healthActivity.durations;
                long startTime = healthActivity.getDate().getTime() - durationMillis;
                long currentMilis = healthActivity.getDate().getTime();
                // Only activities ending strictly after the stored last end time are sent. One
                // ending exactly at that time is skipped.
                if (currentMilis > lastSyncCalory) {
                    int calory = healthActivity.calories;
                    int distance = healthActivity.distance;
                    int step = healthActivity.step;
                    int hardCalories = healthActivity.type;
                    int[] heartRateArray = healthActivity.getHr_data_vlaue();
                    // The counter is advanced before each sample is stamped, so the first sample
                    // falls 5 s after the start, not on it. Three samples from 10:00:00 get
                    // 10:00:05, 10:00:10 and 10:00:15.
                    long heartRateTime = startTime;
                    // heart rate samples are spaced 5 seconds apart
                    if (heartRateArray != null && heartRateArray.length != 0) {
                        for (Integer heartRateInt : heartRateArray) {
                            BandHeartRate bandHeartRate = new BandHeartRate();
                            heartRateTime += 5 * 1000;
                            bandHeartRate.value = heartRateInt;
                            bandHeartRate.dateTime = heartRateTime;
                            bandHeartRateList.add(bandHeartRate);
                        }
                    } else {
                        // This is the fallback when the int array is null or empty: the samples
                        // are read from a JSON list of strings. A null or empty JSON gives no
                        // list, so the activity is sent with no heart-rate samples. A non-numeric
                        // entry throws NumberFormatException from parseInt, outside the try below.
                        Integer[] intArray;
                        String json = healthActivity.getHr_data_vlaue_json();
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<String>>() {
                        }.getType();
                        List<String> stringList = gson.fromJson(json, listType);
                        List<Integer> intList = new ArrayList<>();

                        if (stringList != null) {
                            for (String str : stringList) {
                                intList.add(Integer.parseInt(str));
                            }
                        }
                        intArray = intList.toArray(new Integer[0]);
                        if (intArray.length != 0) {
                            for (Integer heartRateInt : intArray) {
                                BandHeartRate bandHeartRate = new BandHeartRate();
                                heartRateTime += 5 * 1000;
                                bandHeartRate.value = heartRateInt;
                                bandHeartRate.dateTime = heartRateTime;
                                bandHeartRateList.add(bandHeartRate);
                            }
                        }
                    }

                    int stepVal = step;
                    // Activities of type 18 are sent with zero steps, while calories, distance and
                    // samples are kept.
                    if (hardCalories == 18) {
                        stepVal = 0;
                    }
                    try {
                        // The device is looked up again for every activity. Without a
                        // fitness_trackers device the activity is not sent. Exceptions from the
                        // lookup or upload are printed and the loop goes on with the next
                        // activity.
                        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
                        if (deviceInfo != null) {
                            addBandActivity(deviceInfo._id, durationMillis, calory, distance, stepVal, bandHeartRateList, hardCalories);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onFailed() {

        }

        @Override
        public void onStop() {

        }
    };

    /**
     * The empty bundle means setArguments has run, so getArguments returns a bundle rather than
     * null.
     */
    public static WorkoutFragment newInstance() {
        WorkoutFragment fragment = new WorkoutFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_workout, container, false);
        ButterKnife.bind(this, rootView);
        keeper = PreferenceKeeper.getInstance();
        firebaseAnalytics=FirebaseAnalytics.getInstance(activity);

        onBlockAutoSync = true;

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getProfile();
        allDeviceInfo = DBManager.getAllDevices();
        googleDeviceInfo = DBManager.getDeviceByOwnId("google_fit");
        fitbitDeviceInfo = DBManager.getDeviceByOwnId("fitbit");
        deviceInfoFitkit = DBManager.getDeviceByOwnId("fitkit");
        deviceInfoRpm = DBManager.getDeviceByOwnId("rpm_fitness");
        deviceInfoRpm500 = DBManager.getDeviceByOwnId("rpm_fitness");
        fitnessTracker = DBManager.getDeviceByOwnId("fitness_trackers");
        deviceInfoSpinBike = DBManager.getDeviceByOwnId("spin_bike");
        deviceInfoElliptical = DBManager.getDeviceByOwnId("Ellipticals");

        // These are 5-minute timers ticking each second. They are not started here; handleOnResume
        // cancels, replaces or starts them.
        currentDeviceSyncTimer = new CurrentDeviceSyncTimer(300000L, 1000L);
        syncHealthTimer = new SyncHealthTimer(300000L, 1000L);

        cardDistance.setVisibility(View.VISIBLE);

        setDeviceImage();
        setDeviceVisibilityAndTodayUI();
        setLastIndexAfterSync();
        setClickListeners();
        setHomeCurrentData();

        //getting device info like battery status , firmware version
        BLEManager.getBasicInfo();


        setViewPagerHomeAdsData();

        setBannerDataToView();

        setHomeServicesDataToList();

        getHomeAdsList();



        if (keeper != null) {
            long getDevicesCallTime = keeper.getGetDevicesCallTime();
            if (getDevicesCallTime != 0) {
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                long diff = currentTimeMillis - getDevicesCallTime;
                // diffHours uses integer division, so getDevice runs only once at least 25 whole
                // hours have passed. For example, 24 h 59 min gives 24, which is not greater than
                // 24. A stored time of 0 means it was never called, so it runs at once.
                long diffHours = diff / (1000 * 60 * 60);
                if (diffHours > 24L) {
                    getDevice();
                }
            } else {
                getDevice();
            }
        }

    }


    /**
     * Page 0 resumes the ad video; any other position pauses it.
     */
    public void homeTabPosition(int position) {

        if (position > 0) {
            if (homeVideoAdsHolder != null) {
                if (homeVideoAdsHolder.player != null) {
                    homeVideoAdsHolder.player.pause();
                }
            }
        } else {
            if (homeVideoAdsHolder != null) {
                if (homeVideoAdsHolder.player != null) {
                    homeVideoAdsHolder.player.play();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        handleOnResume();
        if (homeVideoAdsHolder != null) {
            if (homeVideoAdsHolder.player != null) {
                // This cast requires the fragment to be hosted by HomeActivity. Playback restarts
                // only for a video ad that is not already playing while the home pager is on page
                // 0.
                int currentItem = ((HomeActivity) activity).viewPagerHome.getCurrentItem();
                if (isCuurentAdsTypeVideo)
                    if (!homeVideoAdsHolder.player.isPlaying())
                        if (currentItem == 0) {
                            homeVideoAdsHolder.player.prepare();
                            homeVideoAdsHolder.player.setPlayWhenReady(true);  // To enable playback
                            homeVideoAdsHolder.setVolumeControl(AdapterHomeAds.volumeState);
                        }
            }
        }


        // The live-session check is stopped before it may be restarted, so the runnable is never
        // posted twice.
        stopCheckLiveSessionTimer();

        if (liveSessionsList != null) {
            if (liveSessionsList.size() != 0) {
                checkLiveSessionTimer();
            }
        }

        // The Fitwarz entry is shown only when gaming access is granted and not expired. With no
        // stored user, its visibility is left unchanged.
        User user = PreferenceKeeper.getInstance().getUser();
        if (user != null) {
            if (user.policy != null) {
                if (user.policy.gaming != null) {
                    boolean access = user.policy.gaming.access;
                    boolean isExpired = user.policy.gaming.isExpired;


                    if (access && !isExpired) {
                        ivFitwarz.setVisibility(View.VISIBLE);
                        ivFitwarz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((HomeActivity) activity).launchFitWarz();
                            }
                        });

                    } else {
                        ivFitwarz.setVisibility(View.GONE);
                    }

                } else {
                    ivFitwarz.setVisibility(View.GONE);
                }
            } else {
                ivFitwarz.setVisibility(View.GONE);
            }
        }

    }

    private void handleOnResume() {
        LoggerReport.addLoggerFile("WorkoutFragment handleOnResume :");
        linearLayoutRefresh.setEnabled(true);
        //getting homesession live list..
        getHomeLiveSessionsList();

        // With a band connected, the Fitbit and Google Fit icons become INVISIBLE, not GONE, so
        // the row keeps its layout.
        if (BLEManager.isConnected()) {
            imageViewSynBand.setVisibility(View.VISIBLE);
            if (ivSyncFitbit.getVisibility() == View.VISIBLE) {
                ivSyncFitbit.setVisibility(View.INVISIBLE);
            }
            if (ivSyncGoogleFit.getVisibility() == View.VISIBLE) {
                ivSyncGoogleFit.setVisibility(View.INVISIBLE);
            }

            cardExercise.setVisibility(View.VISIBLE);

            imageViewAddActivity.setVisibility(View.VISIBLE);
        } else {

            cardExercise.setVisibility(View.GONE);
            imageViewAddActivity.setVisibility(View.INVISIBLE);

            imageViewSynBand.setVisibility(View.INVISIBLE);
        }
        LoggerReport.addLoggerFile("WorkoutFragment handleOnResume getShouldAutoSync:"+PreferenceKeeper.getInstance().getShouldAutoSync());
        // A pending auto-sync request always syncs at once, connected or not. It then records the
        // time, clears the flag and starts a fresh 5-minute timer in place of the cancelled one.
        if (PreferenceKeeper.getInstance().getShouldAutoSync()) {
            if (currentDeviceSyncTimer != null) {
                currentDeviceSyncTimer.cancel();
                currentDeviceSyncTimer = null;
            }
            onBlockAutoSync = true;
            if (BLEManager.isConnected()) {
                long cTime = Calendar.getInstance().getTimeInMillis();
                long lastSyncTime = PreferenceKeeper.getInstance().getLastBandSyncTime();
                    autoSyncCurrentDevice();
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    PreferenceKeeper.getInstance().setLastAutoSyncTime(currentTime);
                    PreferenceKeeper.getInstance().setShouldAutoSync(false);
                    currentDeviceSyncTimer = new CurrentDeviceSyncTimer(300000L, 1000L);
                    currentDeviceSyncTimer.start();
            } else {
                autoSyncCurrentDevice();

                long currentTime = Calendar.getInstance().getTimeInMillis();
                PreferenceKeeper.getInstance().setLastAutoSyncTime(currentTime);
                PreferenceKeeper.getInstance().setShouldAutoSync(false);
                currentDeviceSyncTimer = new CurrentDeviceSyncTimer(300000L, 1000L);
                currentDeviceSyncTimer.start();
            }
        } else {
            LoggerReport.addLoggerFile("WorkoutFragment handleOnResume currentDeviceSyncTimer:");
            // With no timer running, a sync is due if more than 5 minutes passed since the last
            // auto sync. Otherwise the timer runs only for the remainder. For example, a sync 2
            // minutes ago gives a 180000 ms timer. A stored time later than now makes the
            // remainder longer than 5 minutes.
            if (currentDeviceSyncTimer == null) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                long lastSyncDiff = currentTime - PreferenceKeeper.getInstance().getLastAutoSyncTime();
                if (currentDeviceSyncTimer == null && lastSyncDiff > 300000L) {
                    LoggerReport.addLoggerFile("WorkoutFragment handleOnResume currentDeviceSyncTimer SYNC_DATA_INTERVAL:");
                    PreferenceKeeper.getInstance().setLastAutoSyncTime(currentTime);
                    autoSyncCurrentDevice();
                    currentDeviceSyncTimer = new CurrentDeviceSyncTimer(300000L, 1000L);
                    currentDeviceSyncTimer.start();
                } else {
                    LoggerReport.addLoggerFile("WorkoutFragment handleOnResume currentDeviceSyncTimer SYNC_DATA_INTERVAL else:");
                    currentDeviceSyncTimer = new CurrentDeviceSyncTimer(300000L - lastSyncDiff, 1000L);
                    currentDeviceSyncTimer.start();
                }
            }
        }

        // This uses the same rule for the health-data timer. When the interval has passed, the
        // timer is started before the sync is triggered.
        if (syncHealthTimer == null) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            long syncHealthDiff = currentTime - PreferenceKeeper.getInstance().getLastAutoSyncHealthTime();
            if (syncHealthTimer == null && syncHealthDiff > 300000L) {
                LoggerReport.addLoggerFile("WorkoutFragment handleOnResume SYNC_BAND_HEALTH_DATA_INTERVAL:");
                PreferenceKeeper.getInstance().setLastAutoSyncHealthTime(currentTime);
                syncHealthTimer = new SyncHealthTimer(300000L, 1000L);
                syncHealthTimer.start();
                runnableSycHealthData();
            } else {
                LoggerReport.addLoggerFile("WorkoutFragment handleOnResume SYNC_BAND_HEALTH_DATA_INTERVAL: else");
                syncHealthTimer = new SyncHealthTimer(300000L - syncHealthDiff, 1000L);
                syncHealthTimer.start();
            }
        }
        // This replaces any pending post, including the 5 s one from a band sync, so the
        // last-exercise request goes out 300 ms after resume.
        commonHandlerAfterSyncData.removeCallbacks(commonRunnableAfterSyncData);
        commonHandlerAfterSyncData.postDelayed(commonRunnableAfterSyncData, 300);
        getFreeSessionsByUser();
        getServiceBanners();
    }

    private void CallLastExercisesApi() {
        try {
            if (AppUtil.isConnection()) {
                traceLastExercise = AppUtil.startTrace(getString(R.string.trace_text_load_last_exercise));
                traceLastExercise.start();
                lastExerciseCalling = true;
                // The progress bar is shown only when there is no cached last-exercise result to
                // display meanwhile.
                if (PreferenceKeeper.getInstance().getLastExerciseData() == null && activity != null) {
                    activity.showProgressBar();
                }

                User user = PreferenceKeeper.getInstance().getUser();
                if (user != null) {
                    UserProfile userProfile = user.userProfile;
                    if (userProfile != null) {
                        try {
                            String getLastSyncDeviceId = userProfile.lastSyncedDeviceId;
                            APICallManager lastExercise = new APICallManager<>(APIType.GET_LAST_EXERCISES, this);
                            long fromTime = GraphUtils.getDateFrom();
                            long toTime = GraphUtils.getDateTo();
                            // The device id sent is empty when the sync tick is off or when the
                            // last synced device is the spin bike (compared ignoring case).
                            // Otherwise it is lastSyncedDeviceId, which may itself be empty or
                            // null.
                            if (!PreferenceKeeper.getInstance().isShowSyncTick()) {
                                lastExercise.lastExercises("", fromTime, toTime);
                            } else {
                                if (deviceInfoSpinBike != null && !TextUtils.isEmpty(getLastSyncDeviceId)) {
                                    if (getLastSyncDeviceId.equalsIgnoreCase(deviceInfoSpinBike._id)) {
                                        lastExercise.lastExercises("", fromTime, toTime);
                                    } else {
                                        lastExercise.lastExercises(getLastSyncDeviceId, fromTime, toTime);
                                    }
                                } else {
                                    lastExercise.lastExercises(getLastSyncDeviceId, fromTime, toTime);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.d(TAG, "CallLastExercisesApi: userProfile is null");
                    }
                } else {
                    Log.d(TAG, "CallLastExercisesApi: user is null");
                }
            } else {
                if (activity != null) {
                    activity.showSnackbar(R.string.msg_network_connection);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The band callbacks are registered here and removed in onStop, so they only fire while the
     * fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        BLEManager.registerGetDeviceInfoCallBack(deviceInfoCallBack);
        BLEManager.registerSyncHealthCallBack(syncHealthDataCallBack);
        BLEManager.registerSyncActivityCallBack(iActivityCallBack);
    }

    @Override
    public void onStop() {
        super.onStop();
        BLEManager.unregisterGetDeviceInfoCallBack(deviceInfoCallBack);
        BLEManager.unregisterSyncActivityCallBack(iActivityCallBack);
        BLEManager.unregisterSyncHealthCallBack(syncHealthDataCallBack);

        if (homeVideoAdsHolder != null) {
            if (homeVideoAdsHolder.player != null) {
                if (isCuurentAdsTypeVideo) {
                    if (homeVideoAdsHolder.player.isPlaying()) {
                        homeVideoAdsHolder.player.pause();
                    }
                }
                // The player is stopped even when the current ad is not a video; only the pause
                // depends on the ad type.
                homeVideoAdsHolder.player.stop();
            }
        }
        if (textViewSyncHealthDataProgress.getVisibility() == View.VISIBLE) {
            textViewSyncHealthDataProgress.setVisibility(View.GONE);
        }

        // The timers are nulled so the next handleOnResume builds new ones from the stored sync
        // times instead of reusing stopped ones.
        if(currentDeviceSyncTimer!=null){
            currentDeviceSyncTimer.cancel();
            currentDeviceSyncTimer = null;
        }
        if(syncHealthTimer!=null){
            syncHealthTimer.cancel();
            syncHealthTimer = null;
        }

        stopAutoFlipTimer();

        stopCheckLiveSessionTimer();
    }

    /**
     * Going back sends the whole task to the background instead of closing this screen, and false
     * is returned.
     */
    @Override
    public boolean onBackPressed() {
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
        return false;
    }

    @Override
    public void onTabClick(BaseActivity baseActivity, int position) {

        if (homeVideoAdsHolder != null) {
            if (homeVideoAdsHolder.player != null) {
                // This follows the same restart rule as onResume, using the activity passed in.
                int currentItem = ((HomeActivity) baseActivity).viewPagerHome.getCurrentItem();
                if (isCuurentAdsTypeVideo)
                    if (!homeVideoAdsHolder.player.isPlaying())
                        if (currentItem == 0) {
                            homeVideoAdsHolder.player.prepare();
                            homeVideoAdsHolder.player.setPlayWhenReady(true);  // To enable playback
                            homeVideoAdsHolder.setVolumeControl(AdapterHomeAds.volumeState);
                        }
            }
        }
    }

}
