package com.app.fitplus.ui.home.workout;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.callback.DeviceFinalData;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeLiveSession;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeNonConnected;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeServiceBanner;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeSession;
import com.app.fitplus.ui.home.workout.ads.AdapterHomeAds;
import com.app.fitplus.ui.home.workout.ads.HomeUpcomigsPagerAdapter;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.Trace;
import com.ido.ble.BLEManager;
import com.ido.ble.callback.GetDeviceInfoCallBack;
import com.ido.ble.callback.SyncCallBack;
import com.ido.ble.data.manage.database.HealthActivity;
import com.ido.ble.data.manage.database.HealthBloodPressed;
import com.ido.ble.data.manage.database.HealthBloodPressedItem;
import com.ido.ble.data.manage.database.HealthHeartRate;
import com.ido.ble.data.manage.database.HealthHeartRateItem;
import com.ido.ble.data.manage.database.HealthSleep;
import com.ido.ble.data.manage.database.HealthSleepItem;
import com.ido.ble.data.manage.database.HealthSport;
import com.ido.ble.data.manage.database.HealthSportItem;
import com.ido.ble.protocol.model.ActivityDataCount;
import com.ido.ble.protocol.model.BasicInfo;
import com.ido.ble.protocol.model.BatteryInfo;
import com.ido.ble.protocol.model.DeviceSummarySoftVersionInfo;
import com.ido.ble.protocol.model.HIDInfo;
import com.ido.ble.protocol.model.LiveData;
import com.ido.ble.protocol.model.NoticeSwitchInfo;
import com.ido.ble.protocol.model.SNInfo;
import com.ido.ble.protocol.model.SupportFunctionInfo;
import com.ido.ble.protocol.model.SystemTime;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Home workout screen showing band health values, connected devices, sessions and ads. It passes
 * itself to APICallManager, so API responses for the requests it starts come back through
 * APICallHandler.
 */
public class WorkoutFragment extends BaseFragment implements APICallHandler {

    public static final String TAG = WorkoutFragment.class.getSimpleName();
    public static final double DISTANCE_CONST = .732;

    @BindView(R.id.rl_band_container)
    RelativeLayout rlBandContainer;

    @BindView(R.id.iv_sync_band)
    ImageView imageViewSynBand;

    @BindView(R.id.iv_sync_fitbit)
    ImageView ivSyncFitbit;

    @BindView(R.id.iv_sync_google_fit)
    ImageView ivSyncGoogleFit;

    @BindView(R.id.linear_device_1)
    LinearLayout linearLayoutDevice1;

    @BindView(R.id.linear_device_2)
    LinearLayout linearLayoutDevice2;

    @BindView(R.id.linear_device_3)
    LinearLayout linearLayoutDevice3;

    @BindView(R.id.includeHomeAds)
    View includeHomeAds;

    @BindView(R.id.includeHomeUpcomingLive)
    View includeHomeUpcomingLive;

    private DeviceInfo deviceInfoFitkit;
    private DeviceInfo googleDeviceInfo;
    private DeviceInfo fitbitDeviceInfo;
    private DeviceInfo fitnessTracker;
    private DeviceInfo deviceInfoElliptical;
    private DeviceInfo deviceInfoSpinBike;
    private DeviceInfo deviceInfoRpm;
    private DeviceInfo deviceInfoRpm500;
    private Trace traceAddExercise, traceLastExercise;
    private AdapterHomeNonConnected adapterHomeNonConnected;
    private FirebaseAnalytics firebaseAnalytics;
    private AdapterHomeLiveSession adapterHomeLiveSession;
    private HomeUpcomigsPagerAdapter homeUpcomigsPagerAdapter;
    private AdapterHomeAds adapterHomeAds;
    private AdapterHomeAds.HomeVideoAdsHolder homeVideoAdsHolder;
    private AdapterHomeSession adapterHomeSession;
    private AdapterHomeServiceBanner banner;
    private PreferenceKeeper keeper;
    private List<DeviceInfo> allDeviceInfo;
    private boolean isCuurentAdsTypeVideo = false;

    /**
     * Set while a last-exercise request is in flight; commonRunnableAfterSyncData reads it to
     * avoid sending a duplicate.
     */
    private boolean lastExerciseCalling;

    private int silentHr;
    private static final int LAST_EXERCISE_DELAY = 300;
    /**
     * Same unit as the intervals below: 5 * 1000 = 5000, five seconds.
     */
    private static final int AFTER_BAND_DATA_SYNC = 5 * 1000;
    private Timer autoFlipViewPager2Timer;

    private TimerTask timerTaskAutoFlip;
    /**
     * 5 * 60 * 1000 = 300000, five minutes in milliseconds, as the comment says.
     */
    private static final long SYNC_DATA_INTERVAL = 5 * 60 * 1000;// 5 minutes interval
    /**
     * 80000 in the same unit is 80 seconds.
     */
    private static final long BAND_AFTER = 80000;
    private static final long SYNC_BAND_HEALTH_DATA_INTERVAL = 5 * 60 * 1000;// 5 minutes interval
    /**
     * 1000 is one second, the tick of the repeating timers.
     */
    private static final long TIMER_INTERVAL = 1000;

    private boolean onBlockAutoSync = false;
    private HomeVideoSession bookedLiveSession;
    private List<HomeVideoSession> liveSessionsList;
    private Bundle bundle3;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.textViewSyncHealthDataProgress)
    AppCompatTextView textViewSyncHealthDataProgress;
    @BindView(R.id.tv_pulse_value)
    TextView textViewPulseValue;
    @BindView(R.id.tv_pulse_level)
    TextView textViewLevel;
    @BindView(R.id.tv_pulse_before_time)
    TextView textViewPulseBeforeTime;
    @BindView(R.id.tv_cal_value)
    TextView textViewCalValue;
    @BindView(R.id.tv_cal_level)
    TextView textViewCalLevel;
    @BindView(R.id.tv_sleep_value)
    TextView textViewSleepValue;
    @BindView(R.id.tv_sleep_level)
    TextView textViewSleepLevel;
    @BindView(R.id.tv_sleep_before_time)
    TextView textViewSleepBeforeTime;
    @BindView(R.id.tv_bp_value)
    TextView textViewBpValue;
    @BindView(R.id.tv_bp_level)
    TextView extViewBpLevel;
    @BindView(R.id.tv_bp_before_time)
    TextView textViewBpBeforeTime;
    @BindView(R.id.tv_stand_value)
    TextView textViewStandValue;
    @BindView(R.id.tv_stand_level)
    TextView textViewStandLevel;
    @BindView(R.id.tv_exer_level)
    TextView textViewExerciseLevel;
    @BindView(R.id.textViewExerciseDuration)
    TextView textViewExerciseValue;
    @BindView(R.id.tv_steps_value)
    TextView textViewSteps;

    private boolean bandHaveHeartRate;

    /**
     * Final, so the list object stays the same for the fragment's lifetime and only its contents
     * change.
     */
    private final List<HealthActivity> healthActivityList = new ArrayList<>();
    /**
     * Both handlers use the main looper because their runnables end up updating views, which must
     * happen on the UI thread.
     */
    private final Handler handlerForSyncBandLiveData = new Handler(Looper.getMainLooper());
    private final Handler commonHandlerAfterSyncData = new Handler(Looper.getMainLooper());
    /**
     * Skips the request while lastExerciseCalling is set, so a delayed post that fires during an
     * in-flight last-exercise request does not start a second one.
     */
    private final Runnable commonRunnableAfterSyncData = () -> {
        if (!lastExerciseCalling) {
            LoggerReport.addLoggerFile(" WorkoutFragment commonRunnableAfterSyncData :");
            CallLastExercisesApi();
        }
    };

    /**
     * Unbinding only when bound keeps a repeated or late post of this runnable from calling unbind
     * on an unbound band.
     */
    private final Runnable runnableFoUnbindBand = () -> {
        if (BLEManager.isBind()) {
            BLEManager.unbind();
        }
    };

    /**
     * A single stored Runnable lets the same instance be passed to Handler.removeCallbacks; a new
     * lambda or method reference created at each post would not match and could not be cancelled.
     */
    private final Runnable runnableHealthData = this::runnableSycHealthData;

    private CurrentDeviceSyncTimer currentDeviceSyncTimer;
    private SyncHealthTimer syncHealthTimer;
    private Timer checkLiveSessionTimeTimer;

    @BindView(R.id.iv_water_add)
    ImageView imageViewWaterAdd;
    @BindView(R.id.tv_water_value)
    TextView textViewWaterValue;
    @BindView(R.id.tv_water_level)
    TextView textViewWaterLevel;
    @BindView(R.id.tv_water_before_time)
    TextView textViewWaterBeforeTime;

    @BindView(R.id.iv_weight_add)
    ImageView imageViewWeightAdd;
    @BindView(R.id.tv_weight_value)
    TextView textViewWeightValue;
    @BindView(R.id.tv_weight_level)
    TextView textViewWeightLevel;
    @BindView(R.id.tv_weight_before_time)
    TextView textViewWeightBeforeTime;

    @BindView(R.id.iv_pulse_add)
    ImageView imageViewPulseAdd;

    @BindView(R.id.textViewUpcSession)
    AppCompatTextView textViewUpcSession;
    @BindView(R.id.textViewLiveSession)
    AppCompatTextView textViewLiveSession;
    @BindView(R.id.textViewDisSpeedTimeValue)
    AppCompatTextView textViewDisSpeedTimeValue;
    @BindView(R.id.textViewTreadDisSpeedTimeValue)
    AppCompatTextView textViewTreadDisSpeedTimeValue;
    @BindView(R.id.iv_pulse)
    AppCompatImageView imageViewPulse;
    @BindView(R.id.imageViewEllipticals)
    AppCompatImageView imageViewEllipticals;
    @BindView(R.id.imageViewSpinBike)
    AppCompatImageView imageViewSpinBike;
    @BindView(R.id.rlWeightMachine)
    RelativeLayout rlWeightMachine;
    @BindView(R.id.imageViewWeightMachine)
    ImageView imageViewWeightMachine;
    @BindView(R.id.imageViewTickEllipticals)
    ImageView imageViewTickEllipticals;
    @BindView(R.id.imageViewTickSpinBike)
    ImageView imageViewTickSpinBike;
    @BindView(R.id.imageViewTickWeightMachine)
    ImageView imageViewTickWeightMachine;
    @BindView(R.id.linear_refresh)
    LinearLayout linearLayoutRefresh;
    @BindView(R.id.imageViewDrawer)
    AppCompatImageView imageViewDrawer;
    @BindView(R.id.cardTreadmill)
    CardView cardTreadmill;
    @BindView(R.id.rlEllipticals)
    RelativeLayout rlEllipticals;
    @BindView(R.id.rlSpinBike)
    RelativeLayout rlSpinBike;
    @BindView(R.id.clEquipSubs)
    ConstraintLayout clEquipmentSubscription;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerBroadCatSession)
    RecyclerView recyclerBroadCatSession;

    @BindView(R.id.recyclerViewSession)
    RecyclerView recyclerViewSession;
    @BindView(R.id.recyclerNonConnected)
    RecyclerView recyclerNonConnected;
    @BindView(R.id.rl_device_1)
    RelativeLayout rlDevice1;
    @BindView(R.id.rl_device_2)
    RelativeLayout rlDevice2;
    @BindView(R.id.rl_device_3)
    RelativeLayout rlDevice3;
    @BindView(R.id.iv_device_1)
    ImageView ivDevice1;
    @BindView(R.id.iv_device_2)
    ImageView ivDevice2;
    @BindView(R.id.iv_device_3)
    ImageView ivDevice3;
    @BindView(R.id.iv_fitbit_main)
    ImageView ivFitbitMain;
    @BindView(R.id.iv_google_fit_main)
    ImageView ivGoogleFitMain;
    @BindView(R.id.iv_device_1_main)
    ImageView ivDevice1Main;
    @BindView(R.id.iv_device_2_main)
    ImageView ivDevice2Main;
    @BindView(R.id.iv_device_3_main)
    ImageView ivDevice3Main;

    @BindView(R.id.cl_ex_and_activities)
    ConstraintLayout clExerciseActivities;

    @BindView(R.id.card_exercise)
    CardView cardExercise;

    @BindView(R.id.recyclerViewAds)
    DiscreteScrollView discreteScrollViewAds;
    @BindView(R.id.vpUpcomingLive)
    DiscreteScrollView discreteScrollViewUpcoming;
    @BindView(R.id.cardDisSpeedTime)
    CardView cardDisSpeedTime;
    @BindView(R.id.card_distance)
    CardView cardDistance;

    @BindView(R.id.clHeaderRides)
    ConstraintLayout clHeaderRides;
    @BindView(R.id.tvHeaderRidesCount)
    AppCompatTextView tvHeaderRidesCount;
    @BindView(R.id.clHeaderCoins)
    ConstraintLayout clHeaderCoins;
    @BindView(R.id.tvHeaderCoinsCount)
    AppCompatTextView tvHeaderCoinsCount;

    @BindView(R.id.rlInfoLiveSession)
    RelativeLayout rlInfoLiveSession;
    @BindView(R.id.llLiveSessionTitle)
    ConstraintLayout llLiveSessionTitle;

    @BindView(R.id.ivFitwarz)
    RoundedImageView ivFitwarz;
    @BindView(R.id.cl_bp_item)
    ConstraintLayout clBpItem;
    @BindView(R.id.iv_bp_add)
    ImageView imageViewBpAdd;
    @BindView(R.id.imageViewSyncData)
    AppCompatImageView imageViewSyncData;
    @BindView(R.id.cl_pulse_item)
    ConstraintLayout clPulseItem;
    @BindView(R.id.imageViewAddActivity)
    AppCompatImageView imageViewAddActivity;
    @BindView(R.id.cl_gauranteed_des)
    ConstraintLayout clGuaranteedSubscription;

    @BindView(R.id.iv_band)
    ImageView imageViewFitnessTrackerMain;

    @BindView(R.id.cl_weight_item)
    ConstraintLayout clWeightItem;
    @BindView(R.id.cl_steps_item)
    ConstraintLayout clStepsItem;
    @BindView(R.id.cl_calories_item)
    ConstraintLayout clCaloriesItem;
    @BindView(R.id.cl_sleep_item)
    ConstraintLayout clSleepItem;
    @BindView(R.id.iv_sleep_add)
    ImageView imageViewSleepAdd;
    @BindView(R.id.cl_water_item)
    ConstraintLayout clWaterItem;

    @BindView(R.id.tvServiceTitle)
    AppCompatTextView textViewServiceTitle;

    /**
     * The refresh control is disabled in onStart and re-enabled in onStop, onSuccess and onFailed,
     * so a second health sync cannot be started while one is running.
     */
    private final SyncCallBack.IHealthCallBack syncHealthDataCallBack = new SyncCallBack.IHealthCallBack() {
        @Override
        public void onStart() {
            linearLayoutRefresh.setEnabled(false);
        }

        @Override
        public void onProgress(int mProgress) {
            textViewSyncHealthDataProgress.setVisibility(View.VISIBLE);
            // The progress number is formatted into the string resource and a percent sign is
            // appended, so 40 shows as that text followed by "40%".
            textViewSyncHealthDataProgress.setText(getString(R.string.text_sync_health_data_progress, mProgress) + "%");
        }

        @Override
        public void onStop() {
            textViewSyncHealthDataProgress.setVisibility(View.GONE);
            linearLayoutRefresh.setEnabled(true);
        }

        @Override
        public void onSuccess() {
            textViewSyncHealthDataProgress.setVisibility(View.GONE);
            LoggerReport.addLoggerFile(" WorkoutFragment syncHealthDataCallBack onSuccess :");
            // These reads come only after a successful sync, so the band's freshly synced data is
            // the data they see; the last-exercise request is scheduled after them.
            getTodayStepsDataFromBand();
            getTodayHeartRateDataFromBand();
            getSleepData();
            linearLayoutRefresh.setEnabled(true);
            callLastExAfterBandDataSync();
        }

        @Override
        public void onFailed() {
            LoggerReport.addLoggerFile(" WorkoutFragment syncHealthDataCallBack onFailed :");
            linearLayoutRefresh.setEnabled(true);
        }

        @Override
        public void onGetSportData(HealthSport healthSport, List<HealthSportItem> healthSportItemList, boolean isLargeDatsBao) {

        }

        @Override
        public void onGetBloodPressureData(HealthBloodPressed healthBloodPressed, List<HealthBloodPressedItem> healthBloodPressedItemList, boolean isLargeDatsBao) {

        }

        @Override
        public void onGetHeartRateData(HealthHeartRate item, List<HealthHeartRateItem> healthHeartRateItemList, boolean isLargeDatsBao) {
            PreferenceKeeper keeper = PreferenceKeeper.getInstance();
            // PreferenceKeeper.getInstance() is null-checked here, so the heart rate is only
            // persisted when the keeper exists, while silentHr is still updated.
            if (keeper != null)
                keeper.saveHealthHeartRate(item);
            // Keeps the latest silentHeart value from the band so later code can use it without
            // querying the band again.
            silentHr = item.silentHeart;
        }


        @Override
        public void onGetSleepData(HealthSleep healthSleep, List<HealthSleepItem> healthSleepItemList) {
        }
    };

    private final GetDeviceInfoCallBack.ICallBack deviceInfoCallBack = new GetDeviceInfoCallBack.ICallBack() {
        @Override
        public void onGetBatteryInfo(BatteryInfo batteryInfo) {

        }

        @Override
        public void onGetBasicInfo(BasicInfo basicInfo) {
            PreferenceKeeper keeper = PreferenceKeeper.getInstance();
            // A null BasicInfo saves nothing, so the previously stored battery level stays in the
            // preferences.
            if (basicInfo != null)
                keeper.saveBandBatteryEnergy(basicInfo.energe);
        }

        @Override
        public void onGetSNInfo(SNInfo snInfo) {

        }

        @Override
        public void onGetHIDInfo(HIDInfo hidInfo) {

        }

        @Override
        public void onGetTime(SystemTime systemTime) {

        }

        @Override
        public void onGetNoticeCenterSwitchStatus(NoticeSwitchInfo noticeSwitchInfo) {

        }

        @Override
        public void onGetDeviceSummarySoftVersionInfo(DeviceSummarySoftVersionInfo deviceSummarySoftVersionInfo) {

        }

        @Override
        public void onGetFunctionTable(final SupportFunctionInfo supportFunctionInfo) {

        }

        @Override
        public void onGetLiveData(LiveData liveData) {

        }

        @Override
        public void onGetMacAddress(String s) {

        }

        @Override
        public void onGetActivityCount(ActivityDataCount activityDataCount) {

        }
    };

    // Uploads exercises read from Google Fit or Fitbit, or reports that there was nothing to sync
    private final DeviceFinalData mCallbackFromDevice = new DeviceFinalData() {


        @Override
        public void onData(List<Exercise> exerciseList, boolean isTwoLevel, DeviceType deviceType, long from, long to) {

            // Any open BLE connection is dropped first, because this data comes from Google Fit or
            // Fitbit rather than from the band.
            if (BLEManager.isConnected()) {
                BLEManager.disConnect();
            }

            PreferenceKeeper keeper = PreferenceKeeper.getInstance();
            // Clears the flag, so data arriving through this callback is not treated as a live
            // sync started from settings.
            keeper.setLiveDataSyncedFromSetting(false);

            switch (deviceType) {
                case GOOGLE_FIT:
                    // A null or empty list makes no API call; the progress bar is hidden and a "no
                    // data" message is shown instead.
                    if (exerciseList != null && exerciseList.size() > 0) {
                        String jsonExercise = GsonUtils.getJson(exerciseList);
                        // The exercises are sent as one JSON string under the Google Fit device
                        // id, with the from and to range passed through unchanged.
                        new APICallManager<>(APIType.ADD_EXERCISE_GOOGLE_FIT, WorkoutFragment.this).
                                syncExercise(googleDeviceInfo._id, isTwoLevel, jsonExercise, from, to);
                    } else {
                        if (getContext() != null && activity != null)
                            activity.hideProgressBar();
                        activity.showSnackbar(getString(R.string.google_fit_no_data));
                    }
                    break;
                case FITBIT:
                    // Same rule as the Google Fit case: upload only a non-empty list, otherwise
                    // report that Fitbit had nothing to sync.
                    if (exerciseList != null && exerciseList.size() > 0) {
                        String jsonExercise = GsonUtils.getJson(exerciseList);
                        new APICallManager<>(APIType.ADD_EXERCISE_FITBIT, WorkoutFragment.this).
                                syncExercise(fitbitDeviceInfo._id, isTwoLevel, jsonExercise, from, to);
                    } else {
                        if (getContext() != null && activity != null)
                            activity.hideProgressBar();
                        activity.showSnackbar(getString(R.string.fitbit_no_data));
                    }
                    break;
                // Other device types are ignored here, so this callback uploads nothing for them.
                default:
                    break;
            }
        }
    };


}
