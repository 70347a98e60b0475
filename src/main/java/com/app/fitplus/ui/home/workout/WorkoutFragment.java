/*
 * Drives the home workout tab: it shows today's health values from a cached last-exercises
 * summary, uploads the band's steps, heart rate, sleep and activity records, pulls Google Fit or
 * Fitbit exercises, and loads live sessions, free sessions, service banners and ads. Every
 * APICallManager request passes this fragment as its handler, so replies come back to onSuccess or
 * onFailure, which switch on APIType to update the local DB, PreferenceKeeper and the views. Most
 * sync paths end in CallLastExercisesApi, whose reply is cached and drawn by setHomeCurrentData,
 * while lastExerciseCalling keeps a single request in flight. Two self-restarting five-minute
 * CountDownTimers rerun autoSyncCurrentDevice and runnableSycHealthData; onStop cancels them and
 * handleOnResume rebuilds them from the stored last-sync times.
 */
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
import com.app.fitplus.utils.AppConstant;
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
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.app.fitplus.App;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.GetDeviceResponse;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.apimodel.output.exercise.ExerciseData;
import com.app.fitplus.model.apimodel.output.exercise.Exercises;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.model.apimodel.output.exercise.LastExercises;
import com.app.fitplus.model.apimodel.output.usercoin.HealthCoin;
import com.app.fitplus.model.apimodel.output.usercoin.UserProfileRes;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.adddevice.GetDeviceActivity;
import com.app.fitplus.ui.device.SearchDeviceActivity;
import com.app.fitplus.ui.device.band.activities.BandActivityModeActivity;
import com.app.fitplus.ui.device.band.activities.BandConnectInstructionsActivity;
import com.app.fitplus.ui.device.band.activities.ChooseBandActivity;
import com.app.fitplus.ui.device.band.activities.RecordTimingActivity;
import com.app.fitplus.ui.device.band.activities.SettingsBandActivity;
import com.app.fitplus.ui.device.band.models.AddBandActivityRes;
import com.app.fitplus.ui.device.band.models.AddBandActivityResult;
import com.app.fitplus.ui.device.band.models.BandHeartRate;
import com.app.fitplus.ui.device.fitbit.FitBitActivity;
import com.app.fitplus.ui.device.fitbit.FitbitManager;
import com.app.fitplus.ui.device.googlefit.GoogleFitManager;
import com.app.fitplus.ui.device.weight.activities.ChooseWeightDeviceActivity;
import com.app.fitplus.ui.device.weight.activities.IntroWeighActivity;
import com.app.fitplus.ui.device.weight.activities.WeightMachineControlActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.membership.activity.AboutUsActivity;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.activities.ConnectToDeviceActivity;
import com.app.fitplus.ui.home.service.activities.FreeSessionYoutubeActivity;
import com.app.fitplus.ui.home.service.activities.LiveSessionDetailsActivity;
import com.app.fitplus.ui.home.service.activities.MyBookingActivity;
import com.app.fitplus.ui.home.service.models.ServiceBanner;
import com.app.fitplus.ui.home.service.models.ServiceBannerRes;
import com.app.fitplus.ui.home.workout.ads.model.HomeAdsModel;
import com.app.fitplus.ui.home.workout.ads.model.HomeAdsRes;
import com.app.fitplus.ui.home.workout.graph.GraphActivity;
import com.app.fitplus.ui.home.workout.graph.heart_rate.HeartRateGraphActivity;
import com.app.fitplus.ui.home.workout.graph.home_spin_bike.SpinBikeGraphActivity;
import com.app.fitplus.ui.home.workout.graph.home_treadmills.HomeTreadmillsGraphActivity;
import com.app.fitplus.ui.home.workout.graph.weight_graph.WeightGraphActivity;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesSteps;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesStepsRes;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesStepsResult;
import com.app.fitplus.ui.home.workout.target.model.BandSteps;
import com.app.fitplus.ui.home.workout.target.model.BloodPressure;
import com.app.fitplus.ui.home.workout.target.model.BookLiveSessionRes;
import com.app.fitplus.ui.home.workout.target.model.BookLiveSessionResult;
import com.app.fitplus.ui.home.workout.target.model.Calorie;
import com.app.fitplus.ui.home.workout.target.model.ExpertId;
import com.app.fitplus.ui.home.workout.target.model.HeartRate;
import com.app.fitplus.ui.home.workout.target.model.HomeChimeSessionRes;
import com.app.fitplus.ui.home.workout.target.model.HomeLiveSessionRes;
import com.app.fitplus.ui.home.workout.target.model.HomeLiveSessionResult;
import com.app.fitplus.ui.home.workout.target.model.HomeTreadMillData;
import com.app.fitplus.ui.home.workout.target.model.LastExercisesResult;
import com.app.fitplus.ui.home.workout.target.model.RequestParam;
import com.app.fitplus.ui.home.workout.target.model.SpinBikeData;
import com.app.fitplus.ui.home.workout.target.model.SyncMultipleHeartRateRes;
import com.app.fitplus.ui.home.workout.target.model.SyncSleepFromBandRes;
import com.app.fitplus.ui.home.workout.target.model.SyncSleepFromBandResult;
import com.app.fitplus.ui.home.workout.target.model.TotalCoins;
import com.app.fitplus.ui.home.workout.target.model.Weight;
import com.app.fitplus.ui.home.workout.target.screen.SetBloodPressureRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetHeartRateRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetSleepRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetWaterRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetWeightRecordActivityNew;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.ItemOffsetDecoration;
import com.app.fitplus.utils.TimeAgoUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ido.ble.LocalDataManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.rd.animation.type.AnimationType;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.TimeZone;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * Home workout screen showing band health values, connected devices, sessions and ads. It passes
 * itself to APICallManager, so API responses for the requests it starts come back through
 * APICallHandler.
 *
 * Home workout tab. It receives every API response through onSuccess, stores synced exercise and
 * device data in the local DB and preferences, and shows or hides the session, ad and banner
 * sections.
 *
 * This fragment fills the home workout tiles from the last cached exercise summary. Each metric
 * either shows its value in white or falls back to a dimmed no-data state.
 *
 * Workout tab of the home screen. It shows the latest health values and routes each card or add
 * icon to its graph or record screen. Several screens are seeded with the value currently
 * displayed on the card.
 *
 * Home workout tab. It reads today's steps, heart rate and sleep from the band store, uploads
 * them, and runs two five-minute sync timers. Server replies return through APICallHandler.
 */
public class WorkoutFragment extends BaseFragment implements APICallHandler {

    public static final String TAG = WorkoutFragment.class.getSimpleName();
    /**
     * Metres per step used wherever a step count is turned into kilometres: km = steps × 0.732 /
     * 1000. For example, 5000 steps gives 3660 m, shown as 3.66 km, and 12000 steps gives 8.78 km
     * after two-decimal formatting.
     */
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

    /**
     * Each DeviceInfo field holds the local DB row for one device, looked up by its own-id string
     * in onViewCreated and looked up again after a GET_DEVICE reply. A field is null when the DB
     * has no row for that own-id. Most uses check for null or an empty _id before reading it.
     */
    private DeviceInfo deviceInfoFitkit;
    private DeviceInfo googleDeviceInfo;
    private DeviceInfo fitbitDeviceInfo;
    private DeviceInfo fitnessTracker;
    private DeviceInfo deviceInfoElliptical;
    private DeviceInfo deviceInfoSpinBike;
    private DeviceInfo deviceInfoRpm;
    private DeviceInfo deviceInfoRpm500;
    /**
     * traceLastExercise is started in CallLastExercisesApi and stopped when the GET_LAST_EXERCISES
     * reply or failure arrives. It is overwritten on each request.
     */
    private Trace traceAddExercise, traceLastExercise;
    /**
     * The list and pager adapters are created once in onViewCreated with empty data. The API
     * replies later refill them through updateData, and several reply branches null-check them
     * before doing so.
     */
    private AdapterHomeNonConnected adapterHomeNonConnected;
    private FirebaseAnalytics firebaseAnalytics;
    private AdapterHomeLiveSession adapterHomeLiveSession;
    private HomeUpcomigsPagerAdapter homeUpcomigsPagerAdapter;
    private AdapterHomeAds adapterHomeAds;
    /**
     * The ad page whose video player is currently in use. The ads item-changed listener sets or
     * replaces it. onResume, onStop, onTabClick, onRefresh and homeTabPosition use it to play,
     * pause or stop that player.
     */
    private AdapterHomeAds.HomeVideoAdsHolder homeVideoAdsHolder;
    private AdapterHomeSession adapterHomeSession;
    private AdapterHomeServiceBanner banner;
    private PreferenceKeeper keeper;
    private List<DeviceInfo> allDeviceInfo;
    /**
     * True while the centred ad page is a video holder, and false once an image page is centred.
     * The resume and tab paths restart playback only when this flag is set, so an image ad never
     * restarts a stale video.
     */
    private boolean isCuurentAdsTypeVideo = false;

    /**
     * Set while a last-exercise request is in flight; commonRunnableAfterSyncData reads it to
     * avoid sending a duplicate.
     *
     * Set while GET_LAST_EXERCISES is outstanding and cleared only when its response arrives here.
     * Every caller checks it before calling CallLastExercisesApi.
     *
     * This is set while a last-exercise request is in flight and cleared when it fails.
     */
    private boolean lastExerciseCalling;

    /**
     * Resting heart rate taken from the band's daily heart-rate record. It is written by
     * onGetHeartRateData and by getTodayHeartRateDataFromBand, and copied as restingHeartRate into
     * every HeartRate that is uploaded afterwards.
     */
    private int silentHr;
    /**
     * Delay in milliseconds before commonRunnableAfterSyncData runs after a resume or after a
     * Google Fit or Fitbit upload reply. Because the runnable is removed before each post, bursts
     * of triggers within 300 ms collapse into one summary request.
     */
    private static final int LAST_EXERCISE_DELAY = 300;
    /**
     * Longer 5 s delay used only by callLastExAfterBandDataSync. The band health sync's onSuccess
     * starts the step, heart-rate and sleep uploads just before it schedules this reload.
     */
    private static final int AFTER_BAND_DATA_SYNC = 5 * 1000;
    /**
     * java.util.Timer that drives the upcoming-session slider. Its task runs on the timer's own
     * thread, which is why the task posts the scroll back onto the slider view.
     */
    private Timer autoFlipViewPager2Timer;

    private TimerTask timerTaskAutoFlip;
    /**
     * This is also the threshold that handleOnResume compares with the time since
     * getLastAutoSyncTime when it decides between syncing at once and waiting only the remainder
     * of the interval.
     */
    private static final long SYNC_DATA_INTERVAL = 5 * 60 * 1000;// 5 minutes interval
    private static final long BAND_AFTER = 80000;
    private static final long SYNC_BAND_HEALTH_DATA_INTERVAL = 5 * 60 * 1000;// 5 minutes interval
    /**
     * Tick interval passed to both CountDownTimers. onTick is empty in both classes, so only the
     * total length and onFinish have any effect.
     */
    private static final long TIMER_INTERVAL = 1000;

    /**
     * Set to false on every fitness and spin bike tap.
     *
     * When false, the next autoSyncCurrentDevice call rebuilds the device row and stored index from
     * the profile instead of syncing. It is cleared when a Google Fit or Fitbit permission request
     * is launched.
     *
     * Only written to the log in the timers shown here.
     */
    private boolean onBlockAutoSync = false;
    /**
     * The session whose book button was last tapped while its status was 3. When the
     * API_BOOK_LIVE_SESSION reply arrives, onSuccess uses it to cancel and schedule the reminder
     * alarm and to read the expert name and stream duration.
     */
    private HomeVideoSession bookedLiveSession;
    /**
     * Latest live sessions from the API_GET_LIVE_SESSION reply. runnableLiveSession scans this
     * list each minute, and onResume restarts the minute check only when the list is non-empty.
     */
    private List<HomeVideoSession> liveSessionsList;
    /**
     * Analytics bundle that is rebuilt on each book or join tap. onFailure reuses it for the
     * failure event of the ads, live-session and booking requests, so it is still null when no tap
     * has happened yet.
     */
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

    /**
     * Records whether today's band store held any heart-rate items at the last read;
     * getTodayHeartRateDataFromBand sets it to true or false on every call.
     */
    private boolean bandHaveHeartRate;

    /**
     * Reused buffer of today's band activity records. It is cleared and refilled on each activity
     * sync success, so records from an earlier sync never remain in it.
     */
    private final List<HealthActivity> healthActivityList = new ArrayList<>();
    /**
     * Both handlers use the main looper because their runnables end up updating views, which must
     * happen on the UI thread.
     *
     * Bound to the main looper, so posted runnables run on the UI thread alongside the click
     * handlers.
     *
     * Bound to the main looper, so the delayed band sync runs on the UI thread.
     */
    private final Handler handlerForSyncBandLiveData = new Handler(Looper.getMainLooper());
    private final Handler commonHandlerAfterSyncData = new Handler(Looper.getMainLooper());
    /**
     * Skips the request while lastExerciseCalling is set, so a delayed post that fires during an
     * in-flight last-exercise request does not start a second one.
     *
     * This skips the request while lastExerciseCalling is set. CallLastExercisesApi sets it only
     * after the network check passes.
     *
     * Runs on the main looper. It is skipped while a last-exercises request is already in flight,
     * so a debounced sync never starts a second overlapping call.
     */
    private final Runnable commonRunnableAfterSyncData = () -> {
        if (!lastExerciseCalling) {
            LoggerReport.addLoggerFile(" WorkoutFragment commonRunnableAfterSyncData :");
            CallLastExercisesApi();
        }
    };

    private final Runnable runnableFoUnbindBand = () -> {
        if (BLEManager.isBind()) {
            BLEManager.unbind();
        }
    };

    /**
     * A single stored Runnable lets the same instance be passed to Handler.removeCallbacks; a new
     * lambda or method reference created at each post would not match and could not be cancelled.
     *
     * Kept as a single field so that removeCallbacks in syncHealthData matches the instance that was
     * posted.
     */
    private final Runnable runnableHealthData = this::runnableSycHealthData;

    /**
     * Null means no device-sync countdown is pending. Every path that creates a new one either
     * cancels the old one first or runs only when this field is already null.
     */
    private CurrentDeviceSyncTimer currentDeviceSyncTimer;
    /**
     * Same rule as currentDeviceSyncTimer, applied to the band health-sync countdown.
     */
    private SyncHealthTimer syncHealthTimer;
    /**
     * Timer that posts runnableLiveSession once a minute. checkLiveSessionTimer replaces it and
     * stopCheckLiveSessionTimer cancels it and sets it to null.
     */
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
     * Receives BLEManager health-sync events only while the fragment is started, because onStart
     * registers it and onStop removes it. The refresh row is disabled from the moment a sync
     * starts until it stops, succeeds or fails.
     */
    private final SyncCallBack.IHealthCallBack syncHealthDataCallBack = new SyncCallBack.IHealthCallBack() {
        @Override
        public void onStart() {
            linearLayoutRefresh.setEnabled(false);
        }

        @Override
        public void onProgress(int mProgress) {
            // Shows the sync progress as the formatted string followed by a percent sign, so a
            // progress value of 40 appears with "%" appended.
            textViewSyncHealthDataProgress.setVisibility(View.VISIBLE);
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
            // After a full health sync, today's steps, heart rate and sleep are read from the
            // band's local store, and each is uploaded by its own request.
            // callLastExAfterBandDataSync then schedules a single summary reload 5 s later.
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
            // Saves the day's heart-rate record in preferences and keeps its silentHeart value in
            // silentHr, so the next heart-rate upload carries it as the resting rate.
            PreferenceKeeper keeper = PreferenceKeeper.getInstance();
            if (keeper != null)
                keeper.saveHealthHeartRate(item);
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
            // Only the basic-info event acts; its energe value, requested by
            // BLEManager.getBasicInfo in onViewCreated, is saved as the band's battery level. A
            // null BasicInfo is ignored.
            PreferenceKeeper keeper = PreferenceKeeper.getInstance();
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


        // Called by GoogleFitManager or FitbitManager with the exercises read for the from..to
        // range. The device type decides which upload API is used and which DeviceInfo id is sent
        // with the data.
        @Override
        public void onData(List<Exercise> exerciseList, boolean isTwoLevel, DeviceType deviceType, long from, long to) {

            // Whatever the device type, any BLE connection is dropped first and the setting's
            // live-data-synced flag is cleared before the upload is decided.
            if (BLEManager.isConnected()) {
                BLEManager.disConnect();
            }

            PreferenceKeeper keeper = PreferenceKeeper.getInstance();
            keeper.setLiveDataSyncedFromSetting(false);

            // Only GOOGLE_FIT and FITBIT send a request. Their replies come back to onSuccess as
            // ADD_EXERCISE_GOOGLE_FIT and ADD_EXERCISE_FITBIT. A null or empty list instead hides
            // the progress bar shown by syncGoogleFit or syncFitbit and shows a no-data snackbar.
            switch (deviceType) {
                case GOOGLE_FIT:
                    if (exerciseList != null && exerciseList.size() > 0) {
                        // The list is sent as a JSON string together with the isTwoLevel flag and
                        // the from and to range, under the id of the Google Fit device row.
                        String jsonExercise = GsonUtils.getJson(exerciseList);
                        new APICallManager<>(APIType.ADD_EXERCISE_GOOGLE_FIT, WorkoutFragment.this).
                                syncExercise(googleDeviceInfo._id, isTwoLevel, jsonExercise, from, to);
                    } else {
                        if (getContext() != null && activity != null)
                            activity.hideProgressBar();
                        activity.showSnackbar(getString(R.string.google_fit_no_data));
                    }
                    break;
                case FITBIT:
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
                default:
                    break;
            }
        }
    };
    /**
     * Adapter position of the upcoming-session slider, updated by its item-changed listener. The
     * auto-flip task scrolls to currentPage + 1, and stopAutoFlipTimer resets it to 0.
     */
    private int currentPage = 0;
    final long PERIOD_MS = 10000L;
    final long PERIOD_MS_DURATION = 5000L;
    /**
     * Window after a session's startDate during which the minute check reloads the sessions. For
     * example, with startDate at 10:00:00, a check at 10:00:30 is 30 s late (< 60 s) and reloads,
     * while a check at 10:01:30 is 90 s late and does not.
     */
    final long PERIOD_MS_LIVE = 60000L;
    /**
     * Created with the looper of the thread that builds the fragment. The minute Timer posts to
     * this handler, so runnableLiveSession runs on that thread instead of on the timer's thread.
     */
    final Handler handlerLiveSession = new Handler();

    // reloads the live sessions once a session reaches its start time
    final Runnable runnableLiveSession = new Runnable() {
        @Override
        public void run() {
            // The loop stops at the first session that started within the last minute, so one
            // check issues at most one reload even when several sessions start together.
            if (liveSessionsList != null && liveSessionsList.size() != 0) {
                for (HomeVideoSession session : liveSessionsList) {
                    long now = System.currentTimeMillis();
                    if (now >= session.startDate && now - session.startDate < PERIOD_MS_LIVE) {
                        getHomeLiveSessionsList();
                        return;
                    }
                }
            }
        }
    };

    /**
     * Removing the runnable before posting keeps a single pending reload. Repeated health-sync
     * successes within 5 s push the reload back instead of queuing several of them.
     */
    private void callLastExAfterBandDataSync() {
        commonHandlerAfterSyncData.removeCallbacks(commonRunnableAfterSyncData);
        commonHandlerAfterSyncData.postDelayed(commonRunnableAfterSyncData, AFTER_BAND_DATA_SYNC);
    }

    /**
     * Uploads today's band activity records once an activity sync completes. onGetActivityData,
     * onStart, onFailed and onStop do nothing; only onSuccess acts.
     */
    private final SyncCallBack.IActivityCallBack iActivityCallBack = new SyncCallBack.IActivityCallBack() {

        @Override
        public void onStart() {

        }

        @Override
        public void onGetActivityData(HealthActivity activity) {

        }

        @Override
        public void onSuccess() {
            // The records are reloaded from the band's local DB by today's year, month and day
            // rather than collected from onGetActivityData, which is empty.
            int[] currentYmd = GraphUtils.getCurrentYearMonthDay();
            healthActivityList.clear();
            healthActivityList.addAll(LocalDataManager.getHealthActivityByDay(currentYmd[0], currentYmd[1], currentYmd[2]));
            for (HealthActivity healthActivity : healthActivityList) {
                // The end-time watermark is re-read for each record. It moves forward only when an
                // ADD_BAND_ACTIVITY reply arrives, so within one pass every record newer than the
                // stored value is sent.
                long lastSyncCalory = PreferenceKeeper.getInstance().getLastBandHealthActivityEndTime();
                List<BandHeartRate> bandHeartRateList = new ArrayList<>();
                // The record's date is the activity's end, so the start is the end minus
                // durations, given in seconds. For example, an end of 10:30:00 with durations
                // 1800 gives a start of 10:00:00.
                long durationMillis = healthActivity.durations * 1000L;
                long startTime = healthActivity.getDate().getTime() - durationMillis;
                long currentMilis = healthActivity.getDate().getTime();
                // Only records ending after the last uploaded end time are sent. For example, with
                // a stored value of 10:30:00, a record ending at 10:30:00 is skipped and one
                // ending at 11:00:00 is uploaded.
                if (currentMilis > lastSyncCalory) {
                    int calory = healthActivity.calories;
                    int distance = healthActivity.distance;
                    int step = healthActivity.step;
                    int hardCalories = healthActivity.type;
                    // Heart-rate samples come from the int array when it is present and non-empty;
                    // otherwise they come from a JSON list of numeric strings.
                    int[] heartRateArray = healthActivity.getHr_data_vlaue();
                    long heartRateTime = startTime;
                    // heart rate samples are spaced 5 seconds apart
                    if (heartRateArray != null && heartRateArray.length != 0) {
                        // Every sample is stamped 5 s after the previous one, and the first is
                        // already 5 s after the start. With a start of 10:00:00 and three samples,
                        // the times are 10:00:05, 10:00:10 and 10:00:15.
                        for (Integer heartRateInt : heartRateArray) {
                            BandHeartRate bandHeartRate = new BandHeartRate();
                            heartRateTime += 5 * 1000;
                            bandHeartRate.value = heartRateInt;
                            bandHeartRate.dateTime = heartRateTime;
                            bandHeartRateList.add(bandHeartRate);
                        }
                    } else {
                        Integer[] intArray;
                        // The JSON is read as a list of strings and each entry is converted with
                        // Integer.parseInt. A null JSON makes Gson return null, which leaves the
                        // list empty, so no samples are added.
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

                    // The step count is sent as 0 when the record's type is 18; every other type
                    // sends the band's step count unchanged.
                    int stepVal = step;
                    if (hardCalories == 18) {
                        stepVal = 0;
                    }
                    try {
                        // The upload needs the band's DeviceInfo. When the DB has no
                        // fitness_trackers row, the record is skipped. An exception from the
                        // lookup or the upload is printed, and the loop moves on to the next
                        // record.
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
     * Creates the fragment with an empty argument Bundle; callers use this instead of the
     * constructor.
     */
    public static WorkoutFragment newInstance() {
        WorkoutFragment fragment = new WorkoutFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_workout, container, false);
        // The bind call must come before any view access, because it fills every @BindView field
        // and attaches every @OnClick handler.
        ButterKnife.bind(this, rootView);
        keeper = PreferenceKeeper.getInstance();
        firebaseAnalytics=FirebaseAnalytics.getInstance(activity);

        // The fragment starts with auto sync allowed, so the first autoSyncCurrentDevice call from
        // handleOnResume syncs the current device instead of only rebuilding the device row.
        onBlockAutoSync = true;

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The profile request goes out first. Its reply replaces the stored profile and policy but
        // keeps the locally known lastSyncedDeviceId.
        getProfile();
        // Device rows are read from the local DB, which the daily GET_DEVICE request below
        // refreshes.
        allDeviceInfo = DBManager.getAllDevices();
        googleDeviceInfo = DBManager.getDeviceByOwnId("google_fit");
        fitbitDeviceInfo = DBManager.getDeviceByOwnId("fitbit");
        deviceInfoFitkit = DBManager.getDeviceByOwnId("fitkit");
        deviceInfoRpm = DBManager.getDeviceByOwnId("rpm_fitness");
        deviceInfoRpm500 = DBManager.getDeviceByOwnId("rpm_fitness");
        fitnessTracker = DBManager.getDeviceByOwnId("fitness_trackers");
        deviceInfoSpinBike = DBManager.getDeviceByOwnId("spin_bike");
        deviceInfoElliptical = DBManager.getDeviceByOwnId("Ellipticals");

        // The 5-minute timers are left unset here; handleOnResume creates and starts them.
        currentDeviceSyncTimer = null;
        syncHealthTimer = null;

        cardDistance.setVisibility(View.VISIBLE);

        // The order matters. The images and rows use the DeviceInfo fields loaded above, and
        // setLastIndexAfterSync stores the sync index that setHomeCurrentData then reads to decide
        // how the steps tile is filled.
        setDeviceImage();
        setDeviceVisibilityAndTodayUI();
        setLastIndexAfterSync();
        setClickListeners();
        setHomeCurrentData();

        //getting device info like battery status , firmware version
        BLEManager.getBasicInfo();


        // The slider, banner and session adapters are installed before getHomeAdsList and the
        // resume-time requests, whose replies call updateData on them.
        setViewPagerHomeAdsData();

        setBannerDataToView();

        setHomeServicesDataToList();

        getHomeAdsList();



        // From this path, GET_DEVICE is fetched about once a day. A stored call time 25 hours ago
        // gives diffHours 25, which is above 24, so the request is sent. At 24 h 59 m, the integer
        // division gives 24 and nothing is sent. A stored 0 means the request has never run, so it
        // is sent at once.
        if (keeper != null) {
            long getDevicesCallTime = keeper.getGetDevicesCallTime();
            if (getDevicesCallTime != 0) {
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                long diff = currentTimeMillis - getDevicesCallTime;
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
     * Called with the home pager's position. Any tab other than 0 pauses the held ad player, and
     * tab 0 resumes it; nothing happens when no video holder has been captured yet.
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
        // handleOnResume does the refresh, sync and timer work first; the rest of this method only
        // restores ad playback, the live-session check and the gaming icon.
        handleOnResume();
        // The ad video restarts only when all four conditions hold: the centred ad is a video, its
        // player is not already playing, the home pager shows tab 0, and a holder with a player
        // exists. The volume state is reapplied after prepare.
        if (homeVideoAdsHolder != null) {
            if (homeVideoAdsHolder.player != null) {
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


        // The old minute timer is cancelled before a new one may start, so resumes do not stack
        // timers. A new one starts only when a previous live-session reply left a non-empty list.
        stopCheckLiveSessionTimer();

        if (liveSessionsList != null) {
            if (liveSessionsList.size() != 0) {
                checkLiveSessionTimer();
            }
        }

        // ivFitwarz is shown only when the user's policy has a gaming entry with access granted
        // and not expired; any missing level hides it. With no stored user at all, its visibility
        // is left as it was.
        User user = PreferenceKeeper.getInstance().getUser();
        if (user != null) {
            if (user.policy != null) {
                if (user.policy.gaming != null) {
                    boolean access = user.policy.gaming.access;
                    boolean isExpired = user.policy.gaming.isExpired;


                    if (access && !isExpired) {
                        ivFitwarz.setVisibility(View.VISIBLE);
                        // Setting the listener on each resume replaces the previous one, so a
                        // single tap launches only once.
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

    /**
     * Does the resume-time work: it reloads the live sessions, sets the band controls from the BLE
     * connection, schedules the device and health countdowns, and queues a debounced summary
     * reload plus the free-session and banner requests.
     */
    private void handleOnResume() {
        LoggerReport.addLoggerFile("WorkoutFragment handleOnResume :");
        // The refresh row is enabled again in case a health sync was cut off by onStop before its
        // stop or failure callback could enable it.
        linearLayoutRefresh.setEnabled(true);
        //getting homesession live list..
        getHomeLiveSessionsList();

        // With a connected band, the band sync icon, exercise card and add-activity icon are
        // shown, and visible Google Fit or Fitbit ticks are hidden. Without a connection, those
        // band-only controls are hidden.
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
        // The stored should-auto-sync flag forces an immediate device sync and a full five-minute
        // countdown, and then clears itself, so later resumes follow the elapsed-time rule below.
        // Both connection branches do the same work.
        if (PreferenceKeeper.getInstance().getShouldAutoSync()) {
            if (currentDeviceSyncTimer != null) {
                currentDeviceSyncTimer.cancel();
                currentDeviceSyncTimer = null;
            }
            // Setting this flag to true makes the autoSyncCurrentDevice call below sync the
            // current device, instead of only rebuilding the device row.
            onBlockAutoSync = true;
            if (BLEManager.isConnected()) {
                long cTime = Calendar.getInstance().getTimeInMillis();
                long lastSyncTime = PreferenceKeeper.getInstance().getLastBandSyncTime();
                    autoSyncCurrentDevice();
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    PreferenceKeeper.getInstance().setLastAutoSyncTime(currentTime);
                    PreferenceKeeper.getInstance().setShouldAutoSync(false);
                    currentDeviceSyncTimer = new CurrentDeviceSyncTimer(SYNC_DATA_INTERVAL, TIMER_INTERVAL);
                    currentDeviceSyncTimer.start();
            } else {
                autoSyncCurrentDevice();

                long currentTime = Calendar.getInstance().getTimeInMillis();
                PreferenceKeeper.getInstance().setLastAutoSyncTime(currentTime);
                PreferenceKeeper.getInstance().setShouldAutoSync(false);
                currentDeviceSyncTimer = new CurrentDeviceSyncTimer(SYNC_DATA_INTERVAL, TIMER_INTERVAL);
                currentDeviceSyncTimer.start();
            }
        } else {
            // Without the flag, a countdown is created only when none is running. If more than
            // five minutes have passed since the last auto sync, the device syncs now and a full
            // interval follows; otherwise only the remainder is waited. For example, a sync 2
            // minutes ago gives a 3-minute countdown.
            LoggerReport.addLoggerFile("WorkoutFragment handleOnResume currentDeviceSyncTimer:");
            if (currentDeviceSyncTimer == null) {
                long currentTime = Calendar.getInstance().getTimeInMillis();
                long lastSyncDiff = currentTime - PreferenceKeeper.getInstance().getLastAutoSyncTime();
                if (currentDeviceSyncTimer == null && lastSyncDiff > SYNC_DATA_INTERVAL) {
                    LoggerReport.addLoggerFile("WorkoutFragment handleOnResume currentDeviceSyncTimer SYNC_DATA_INTERVAL:");
                    PreferenceKeeper.getInstance().setLastAutoSyncTime(currentTime);
                    autoSyncCurrentDevice();
                    currentDeviceSyncTimer = new CurrentDeviceSyncTimer(SYNC_DATA_INTERVAL, TIMER_INTERVAL);
                    currentDeviceSyncTimer.start();
                } else {
                    LoggerReport.addLoggerFile("WorkoutFragment handleOnResume currentDeviceSyncTimer SYNC_DATA_INTERVAL else:");
                    currentDeviceSyncTimer = new CurrentDeviceSyncTimer(SYNC_DATA_INTERVAL - lastSyncDiff, TIMER_INTERVAL);
                    currentDeviceSyncTimer.start();
                }
            }
        }

        // The health countdown follows the same rule, measured against getLastAutoSyncHealthTime.
        // After more than five minutes, it syncs now and waits a full interval. Otherwise it waits
        // the remainder, so 4 minutes since the last health sync leaves a 1-minute countdown.
        if (syncHealthTimer == null) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            long syncHealthDiff = currentTime - PreferenceKeeper.getInstance().getLastAutoSyncHealthTime();
            if (syncHealthTimer == null && syncHealthDiff > SYNC_BAND_HEALTH_DATA_INTERVAL) {
                LoggerReport.addLoggerFile("WorkoutFragment handleOnResume SYNC_BAND_HEALTH_DATA_INTERVAL:");
                PreferenceKeeper.getInstance().setLastAutoSyncHealthTime(currentTime);
                syncHealthTimer = new SyncHealthTimer(SYNC_BAND_HEALTH_DATA_INTERVAL, TIMER_INTERVAL);
                syncHealthTimer.start();
                // The countdown is started before the immediate sync, so the next health sync is
                // already scheduled whatever the outcome of this one.
                runnableSycHealthData();
            } else {
                LoggerReport.addLoggerFile("WorkoutFragment handleOnResume SYNC_BAND_HEALTH_DATA_INTERVAL: else");
                syncHealthTimer = new SyncHealthTimer(SYNC_BAND_HEALTH_DATA_INTERVAL - syncHealthDiff, TIMER_INTERVAL);
                syncHealthTimer.start();
            }
        }
        // The summary reload is queued 300 ms later through the shared runnable, replacing any
        // reload already pending, so resume plus a quick sync reply produce one request.
        commonHandlerAfterSyncData.removeCallbacks(commonRunnableAfterSyncData);
        commonHandlerAfterSyncData.postDelayed(commonRunnableAfterSyncData, LAST_EXERCISE_DELAY);
        // Both requests go out on every resume; their replies refresh the free-session list and
        // the service banners in onSuccess.
        getFreeSessionsByUser();
        getServiceBanners();
    }

    /**
     * Requests the last-exercises summary for the GraphUtils.getDateFrom to getDateTo range. The
     * reply is handled under GET_LAST_EXERCISES in onSuccess, which caches it and redraws the
     * tiles through setHomeCurrentData.
     */
    private void CallLastExercisesApi() {
        try {
            // Offline, only a snackbar is shown, and lastExerciseCalling is left unchanged, so a
            // later sync path can try again.
            if (AppUtil.isConnection()) {
                traceLastExercise = AppUtil.startTrace(getString(R.string.trace_text_load_last_exercise));
                traceLastExercise.start();
                // The flag is set once the network check passes and is cleared by the
                // GET_LAST_EXERCISES reply in onSuccess or onFailure. Callers test it before
                // calling this method.
                lastExerciseCalling = true;
                // The blocking progress bar appears only on a first load, when no summary is
                // cached; later reloads update the tiles without it.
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
                            // Chooses the device filter. With the sync tick off, an empty id asks
                            // for every device. With it on, the last synced device id is sent,
                            // except that a spin bike id is replaced by an empty id.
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
     * The three BLE callbacks are registered here and removed in onStop, so band events reach the
     * fragment only while it is started.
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

        // The ad player is paused if playing and is always stopped. The resume and tab paths call
        // prepare again before playback, which a stopped player needs.
        if (homeVideoAdsHolder != null) {
            if (homeVideoAdsHolder.player != null) {
                if (isCuurentAdsTypeVideo) {
                    if (homeVideoAdsHolder.player.isPlaying()) {
                        homeVideoAdsHolder.player.pause();
                    }
                }
                homeVideoAdsHolder.player.stop();
            }
        }
        // Hides a progress label that an interrupted health sync may have left on screen.
        if (textViewSyncHealthDataProgress.getVisibility() == View.VISIBLE) {
            textViewSyncHealthDataProgress.setVisibility(View.GONE);
        }

        // Both sync countdowns are cancelled and set to null. The stored last-sync times let
        // handleOnResume rebuild them with only the remaining wait.
        if(currentDeviceSyncTimer!=null){
            currentDeviceSyncTimer.cancel();
            currentDeviceSyncTimer = null;
        }
        if(syncHealthTimer!=null){
            syncHealthTimer.cancel();
            syncHealthTimer = null;
        }

        // The slider flip timer and the minute live-session timer are both stopped, so neither
        // timer thread keeps posting while the fragment is stopped.
        stopAutoFlipTimer();

        stopCheckLiveSessionTimer();
    }

    /**
     * Back on this tab moves the whole task to the background instead of finishing the activity.
     */
    @Override
    public boolean onBackPressed() {
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
        return false;
    }

    /**
     * Applies the same three conditions as onResume before restarting the ad video, but reads the
     * pager from the activity passed in rather than the field.
     */
    @Override
    public void onTabClick(BaseActivity baseActivity, int position) {

        if (homeVideoAdsHolder != null) {
            if (homeVideoAdsHolder.player != null) {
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

    /**
     * The single entry point for every reply to a request started here. After the per-type branch,
     * setLastIndexAfterSync recomputes the device row and the sync index from the possibly updated
     * profile.
     */
    @Override
    public void onSuccess(APIType apiType, Object response) {
        // Replies are dropped when the response is null or the activity is missing or finishing,
        // so no branch below touches views after the activity closes.
        if (response != null && activity != null && !activity.isFinishing()) {
            // keep the last synced device info returned with exercise data
            if (response instanceof ExerciseData) {
                ExerciseData exerciseData = (ExerciseData) response;
                activity.showSnackbar(exerciseData.message);
                // For any ExerciseData reply, the server's last-synced device id, first-sync flag
                // and sync time are copied into the stored profile. The message snackbar shows and
                // the user is saved even when exerciseData.user is null.
                User user = PreferenceKeeper.getInstance().getUser();
                UserProfile userProfile = user.userProfile;
                if (exerciseData.user != null) {
                    userProfile.lastSyncedDeviceId = exerciseData.user.lastSyncedDeviceId;
                    LoggerReport.addLoggerFile("Last Sync Device Id " + exerciseData.user.lastSyncedDeviceId);
                    userProfile.isFirstSyncing = exerciseData.user.isFirstSyncing;
                    userProfile.lastSyncedDeviceTime = exerciseData.user.lastSyncedDeviceTime;
                }
                PreferenceKeeper.getInstance().saveUser(user);
            }
            switch (apiType) {

                // Fetched exercises are inserted into the DB, but the device rows are redrawn only
                // while the home pager is on tab 0.
                case GET_EXERCISES:
                    if (response instanceof Exercises) {
                        Exercises exercise = (Exercises) response;
                        if (exercise.exercise != null && exercise.exercise.size() > 0) {
                            DBManager.inserts(exercise.exercise);
                        }
                        // getCurrentFragment is compared with 0, the index of this tab in the home
                        // pager.
                        if (((HomeActivity) activity).getCurrentFragment() == 0)
                            setDeviceVisibilityAndTodayUI();
                    }
                    if (getContext() != null && activity != null) {
                        activity.hideProgressBar();
                    }
                    break;
                // The refresh icon's rotation and the trace are stopped. A reply without result
                // keeps the previous cached summary and leaves the tiles unchanged.
                case GET_LAST_EXERCISES:
                    HomeUtil.stopAnimation();
                    if (traceLastExercise != null)
                        traceLastExercise.stop();
                    LoggerReport.addLoggerFile(" WorkoutFragment : GET_LAST_EXERCISES");
                    if (response instanceof LastExercises) {
                        LastExercises app_data = (LastExercises) response;
                        if (app_data.result != null) {
                            // The summary is cached before the tiles are drawn, because
                            // setHomeCurrentData reads it back from preferences rather than taking
                            // it as an argument.
                            PreferenceKeeper.getInstance().saveLastExerciseData(app_data);

                            setHomeCurrentData();
                        }
                    }
                    if (getContext() != null && activity != null) {
                        activity.hideProgressBar();
                    }
                    // Cleared on every GET_LAST_EXERCISES reply that reaches here, with or without
                    // data, so later sync paths are not blocked.
                    lastExerciseCalling = false;
                    break;
                // Today's local rows from devices of type 0 or 3 are deleted, and the rows in the
                // reply are then inserted, so the server's copy takes their place.
                case ADD_EXERCISE_GOOGLE_FIT:
                case ADD_EXERCISE_FITBIT:
                    String[] dateString = GraphUtils.setTodayPreAndNextDate(0);
                    List<Exercise> exercises = DBManager.getBetweenExercise(dateString[0], dateString[1]);
                    if (exercises != null && exercises.size() > 0) {
                        List<Exercise> exercisesDeleteList = new ArrayList<>();
                        for (Exercise exercise : exercises) {
                            if (exercise != null) {
                                DeviceInfo deviceById = DBManager.getDeviceById(exercise.deviceId);
                                if (deviceById != null && (deviceById.type == 0 || deviceById.type == 3)) {
                                    exercisesDeleteList.add(exercise);
                                }
                            }
                        }
                        DBManager.getExerciseDao().delete(exercisesDeleteList);
                    }
                    // The synced source then becomes lastSyncedDeviceId, chosen by the request
                    // type: the Google Fit row for ADD_EXERCISE_GOOGLE_FIT and the Fitbit row
                    // otherwise.
                    if (response instanceof ExerciseData) {
                        ExerciseData exercise = (ExerciseData) response;
                        LoggerReport.addLoggerFile("Synced Data Resopnse" + GsonUtils.getJsonString(response));
                        DBManager.inserts(exercise.exercise);
                        // The synced source's device becomes lastSyncedDeviceId. This
                        // overrides whatever the ExerciseData block above stored from the
                        // response.
                        DeviceInfo googleFitDevice = DBManager.getDeviceByOwnId(apiType == APIType.ADD_EXERCISE_GOOGLE_FIT ? "google_fit" : "fitbit");
                        if (googleFitDevice != null) {
                            User user = PreferenceKeeper.getInstance().getUser();
                            user.userProfile.lastSyncedDeviceId = googleFitDevice._id;
                            PreferenceKeeper.getInstance().saveUser(user);
                        }
                    }

                    // After the device rows are redrawn, the 300 ms debounced summary reload picks
                    // up the new exercises.
                    setDeviceVisibilityAndTodayUI();
                    if (getContext() != null && activity != null) {
                        activity.hideProgressBar();
                    }
                    // Remove then post delayed by 300 ms, so several sync responses
                    // arriving close together lead to a single last-exercises call.
                    commonHandlerAfterSyncData.removeCallbacks(commonRunnableAfterSyncData);
                    commonHandlerAfterSyncData.postDelayed(commonRunnableAfterSyncData, LAST_EXERCISE_DELAY);
                    break;

                // Records the fetch time that gates the daily refresh in onViewCreated, stores
                // every returned device, and remembers the id of the first device with type 5 for
                // manual records.
                case GET_DEVICE:
                    if (response instanceof GetDeviceResponse) {
                        Calendar now = Calendar.getInstance();
                        keeper.saveGetDevicesCallTime(now.getTimeInMillis());
                        List<DeviceInfo> deviceInfo = ((GetDeviceResponse) response).device;
                        // inserting devices if any...
                        if (deviceInfo != null && deviceInfo.size() > 0) {
                            // insertAllDevice runs before the DeviceInfo fields are reloaded, so
                            // the lookups below see the new rows.
                            DBManager.insertAllDevice(deviceInfo);
                            for (DeviceInfo deviceInfo1 : deviceInfo) {
                                if (deviceInfo1.type == 5) {
                                    PreferenceKeeper.getInstance().addDeviceIdForManualRecord(deviceInfo1._id);
                                    break;
                                }
                            }
                        }
                        try {
                            // Images, DeviceInfo fields and visibility are refreshed together; any
                            // exception is printed, leaving the remaining fields as they were.
                            setDeviceImage();

                            googleDeviceInfo = DBManager.getDeviceByOwnId("google_fit");
                            fitbitDeviceInfo = DBManager.getDeviceByOwnId("fitbit");
                            deviceInfoFitkit = DBManager.getDeviceByOwnId("fitkit");
                            deviceInfoRpm = DBManager.getDeviceByOwnId("rpm_fitness");
                            deviceInfoRpm500 = DBManager.getDeviceByOwnId("rpm_fitness");
                            fitnessTracker = DBManager.getDeviceByOwnId("fitness_trackers");
                            deviceInfoSpinBike = DBManager.getDeviceByOwnId("spin_bike");
                            deviceInfoElliptical = DBManager.getDeviceByOwnId("Ellipticals");
                            setDeviceVisibilityAndTodayUI();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                // Replaces the stored profile and policy with the server's, but carries over the
                // locally stored lastSyncedDeviceId, or an empty string when none is stored. This
                // keeps the device row chosen by setLastIndexAfterSync unchanged by the reply.
                case GET_PROFILE:
                    if (getContext() != null && activity != null) {
                        activity.hideProgressBar();
                    }
                    if (response instanceof UserProfileRes) {
                        UserProfileRes app_data = (UserProfileRes) response;
                        User user = PreferenceKeeper.getInstance().getUser();
                        // When the stored user has no profile, the server's lastSyncedDeviceId is
                        // kept as sent.
                        if (user.userProfile != null) {
                            if (!TextUtils.isEmpty(user.userProfile.lastSyncedDeviceId)) {
                                app_data.userProfile.lastSyncedDeviceId = user.userProfile.lastSyncedDeviceId;
                            } else {
                                app_data.userProfile.lastSyncedDeviceId = "";
                            }
                        }

                        user.userProfile = app_data.userProfile;
                        user.policy = app_data.policy;

                        PreferenceKeeper.getInstance().saveUser(user);
                    }
                    break;

                // The band becomes the sync source (index 6). Local rows in the request's date
                // range whose steps, sleep, weight, water and blood pressure are all absent or
                // zero are deleted from devices not of type 7, and the returned readings are then
                // inserted.
                case API_SYNC_HEART_RATES_FITNESS_TRACKER:
                    // response of the heart rate sync
                    if (response instanceof SyncMultipleHeartRateRes) {
                        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(6);

                        SyncMultipleHeartRateRes syncHeartRatesRes = (SyncMultipleHeartRateRes) response;
                        RequestParam requestParam = syncHeartRatesRes.reqParams;

                        LoggerReport.addLoggerFile("WorkoutFragment API_SYNC_HEART_RATES_FITNESS_TRACKER response: ");
                        // The date range is taken from the reqParams echoed in the reply, so the
                        // deletion covers exactly the range that was uploaded.
                        List<Exercise> exercisesList = DBManager.getBetweenExercise(GraphUtils.convertLongToStringDateLocal(requestParam.dateFrom), GraphUtils.convertLongToStringDateLocal(requestParam.dateTo));
                        if (exercisesList != null && exercisesList.size() > 0) {
                            List<Exercise> exercisesDeleteList = new ArrayList<>();
                            for (Exercise exercise : exercisesList) {
                                if (exercise != null) {
                                    DeviceInfo deviceById = DBManager.getDeviceById(exercise.deviceId);
                                    if (deviceById != null && deviceById.type != 7) {
                                        if (exercise.deviceId.equals(deviceById._id)) {
                                            if (exercise.steps == null || exercise.steps.achieved == 0) {
                                                if (exercise.sleepData == null || exercise.sleepData == 0) {
                                                    if (exercise.weight == null || exercise.weight == 0) {
                                                        if (exercise.waterIntake == null || exercise.waterIntake.achieved == 0 || exercise.waterIntake.achieved == 0) {
                                                            if (exercise.bloodPressure == null || exercise.bloodPressure.diatolic == 0 || exercise.bloodPressure.sysolic == 0) {
                                                                exercisesDeleteList.add(exercise);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            DBManager.getExerciseDao().delete(exercisesDeleteList);
                        }

                        if (syncHeartRatesRes.result != null && syncHeartRatesRes.result.size() != 0) {
                            List<Exercise> exerciseList = new ArrayList<>();
                            for (HeartRate heartRate : syncHeartRatesRes.result) {
                                Exercise exercise = new Exercise();
                                exercise.created = heartRate.created;
                                exercise.deviceId = heartRate.deviceId;
                                exercise._id = heartRate.id;
                                exercise.userId = heartRate.userId;
                                exercise.isDeleted = heartRate.isDeleted;
                                exercise.updated = heartRate.updated;
                                // Each returned HeartRate becomes an Exercise row carrying only
                                // its ids, timestamps, heart rate and resting heart rate.
                                exercise.heartRate = (double) heartRate.heartRate;
                                exercise.silentHeartRate = heartRate.restingHeartRate;
                                exerciseList.add(exercise);
                            }
                            DBManager.inserts(exerciseList);
                            LoggerReport.addLoggerFile("WorkoutFragment API_SYNC_HEART_RATES_FITNESS_TRACKER exerciseList response: " + GsonUtils.getJson(exerciseList));
                        }
                        // The band sync time is saved and the band is stored as the last synced
                        // device. The summary is then reloaded unless a reload is already in
                        // flight or the fragment is detached.
                        long currentMillis = Calendar.getInstance().getTimeInMillis();
                        PreferenceKeeper.getInstance().setLastBandSyncTime(currentMillis);
                        // saving last sync device id

                        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
                        if (deviceInfo != null) {
                            User user = PreferenceKeeper.getInstance().getUser();
                            user.userProfile.lastSyncedDeviceId = deviceInfo._id;
                            PreferenceKeeper.getInstance().saveUser(user);
                        }
                        if (!lastExerciseCalling && !isDetached()) {
                            CallLastExercisesApi();
                        }
                    }
                    break;

                // The band becomes the sync source (index 6). Local rows in the request range with
                // a non-zero step count from devices of type 0 or 3 are deleted, and one Exercise
                // per returned item, carrying only steps and calories, is inserted.
                case API_SYNC_BAND_STEPS_DATA:
                    // response of the steps sync
                    if (response instanceof BandCaloriesStepsRes) {
                        LoggerReport.addLoggerFile("WorkoutFragment API_SYNC_BAND_STEPS_DATA response");
                        BandCaloriesStepsRes syncStepsRes = (BandCaloriesStepsRes) response;

                        RequestParam requestParam = syncStepsRes.reqParams;
                        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(6);
                        // deleting the step rows already stored for the synced dates (the answer carries steps only)
                        List<Exercise> exercisesList = DBManager.getBetweenExercise(GraphUtils.convertLongToStringDateLocal(requestParam.dateFrom), GraphUtils.convertLongToStringDateLocal(requestParam.dateTo));
                        if (exercisesList != null && exercisesList.size() > 0) {
                            List<Exercise> exercisesDeleteList = new ArrayList<>();
                            for (Exercise exercise : exercisesList) {
                                if (exercise != null && exercise.steps != null && exercise.steps.achieved != 0) {
                                    DeviceInfo deviceById = DBManager.getDeviceById(exercise.deviceId);
                                    if (deviceById != null && (deviceById.type == 0 || deviceById.type == 3)) {
                                        exercisesDeleteList.add(exercise);
                                    }
                                }
                            }
                            DBManager.getExerciseDao().delete(exercisesDeleteList);
                        }
                        if (syncStepsRes.result != null && syncStepsRes.result.size() != 0) {
                            List<Exercise> exerciseListInsertData = new ArrayList<>();
                            Exercise exercise;

                            if (syncStepsRes.result != null) {
                                for (BandCaloriesStepsResult bandCaloriesStepsResult : syncStepsRes.result) {
                                    exercise = new Exercise();

                                    exercise.created = bandCaloriesStepsResult.created;
                                    exercise.deviceId = bandCaloriesStepsResult.deviceId;
                                    exercise._id = bandCaloriesStepsResult._id;
                                    exercise.userId = bandCaloriesStepsResult.userId;
                                    exercise.updated = bandCaloriesStepsResult.updated;

                                    GraphRootModel graphRootModel = new GraphRootModel();
                                    // steps.achieved is narrowed to int with intValue, while the
                                    // calorie value is copied as received.
                                    graphRootModel.achieved = bandCaloriesStepsResult.steps.achieved.intValue();
                                    exercise.steps = graphRootModel;

                                    GraphRootModel graphRootModel1 = new GraphRootModel();
                                    graphRootModel1.achieved = bandCaloriesStepsResult.calorie.achieved;
                                    exercise.calorie = graphRootModel1;
                                    exerciseListInsertData.add(exercise);
                                }
                            }

                            // inserting exercise list in database
                            LoggerReport.addLoggerFile("WorkoutFragment exerciseList response: " + GsonUtils.getJson(exerciseListInsertData));
                            DBManager.inserts(exerciseListInsertData);
                        }

                        // saving last sync device id

                        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
                        // Without a fitness_trackers row, the stored last synced device is left
                        // unchanged, but the summary is still reloaded below.
                        if (deviceInfo != null) {
                            User user = PreferenceKeeper.getInstance().getUser();
                            user.userProfile.lastSyncedDeviceId = deviceInfo._id;
                            PreferenceKeeper.getInstance().saveUser(user);
                        }
                        if (!lastExerciseCalling && !isDetached()) {
                            CallLastExercisesApi();
                        }
                    }
                    break;
                // The created time in the reply becomes the activity watermark that
                // iActivityCallBack compares end times with, so the next activity sync skips
                // records up to this one.
                case ADD_BAND_ACTIVITY:
                    if (response instanceof AddBandActivityRes) {
                        AddBandActivityResult bandActivitySyncResult = ((AddBandActivityRes) response).result;
                        if (bandActivitySyncResult != null && !TextUtils.isEmpty(bandActivitySyncResult.created)) {
                            long endTime = GraphUtils.convertStringDateToTimeStampLocal(bandActivitySyncResult.created);
                            PreferenceKeeper.getInstance().setLastBandHealthActivityEndTime(endTime);
                        }
                    }
                    break;
                // Local rows in the sleep range that hold only a sleep value are deleted, then the
                // synced sleep record is inserted with its light, deep and awake parts and the
                // band is stored as the last synced device. No summary reload is started here.
                case API_TO_ADD_SLEEP_FROM_BAND:
                    // response of the sleep sync
                    if (response instanceof SyncSleepFromBandRes) {
                        SyncSleepFromBandResult app_data = ((SyncSleepFromBandRes) response).result;
                        if (app_data != null) {
                            // The range comes from sleepFrom and sleepTo in the reply, converted
                            // to local date strings for the between query.
                            List<Exercise> exercisesList = DBManager.getBetweenExercise(GraphUtils.convertLongToStringDateLocal(app_data.sleepFrom), GraphUtils.convertLongToStringDateLocal(app_data.sleepTo));
                            if (exercisesList != null && exercisesList.size() > 0) {
                                List<Exercise> exercisesDeleteList = new ArrayList<>();
                                for (Exercise exercise : exercisesList) {
                                    if (exercise != null) {
                                        DeviceInfo deviceById = DBManager.getDeviceById(exercise.deviceId);
                                        if (deviceById != null && deviceById.type != 7) {
                                            if (exercise.deviceId.equals(deviceById._id)) {
                                                // A row is removed only when its sleep value is
                                                // non-zero and every other measure is absent or
                                                // zero, so mixed rows from the same device survive.
                                                if (exercise.sleepData != null && exercise.sleepData.longValue() != 0) {
                                                    if (exercise.heartRate == null || exercise.heartRate == 0) {
                                                        if (exercise.steps == null || exercise.steps.achieved == 0) {
                                                            if (exercise.weight == null || exercise.weight == 0) {
                                                                if (exercise.waterIntake == null || exercise.waterIntake.achieved == 0 || exercise.waterIntake.achieved == 0) {
                                                                    if (exercise.bloodPressure == null || exercise.bloodPressure.diatolic == 0 || exercise.bloodPressure.sysolic == 0) {
                                                                        exercisesDeleteList.add(exercise);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                DBManager.getExerciseDao().delete(exercisesDeleteList);
                            }
                            // The new row reuses the server's _id, so it mirrors the stored server
                            // record.
                            Exercise exercise = new Exercise();
                            exercise.created = app_data.created;
                            exercise.deviceId = app_data.deviceId;
                            exercise._id = app_data._id;
                            exercise.userId = app_data.userId;
                            exercise.updated = app_data.updated;
                            exercise.sleepFrom = app_data.sleepFrom;
                            exercise.sleepTo = app_data.sleepTo;
                            exercise.sleepData = (double) app_data.sleepData;
                            exercise.lightSleep = (double) app_data.lightSleep;
                            exercise.deepSleep = (double) app_data.deepSleep;
                            exercise.awakeHours = (double) app_data.awakeHours;

                            // inserting synced data in database
                            DBManager.insert(exercise);
                            // The band is stored as the last synced device only when a
                            // fitness_trackers row exists.
                            DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
                            if (deviceInfo != null) {
                                User user = PreferenceKeeper.getInstance().getUser();
                                user.userProfile.lastSyncedDeviceId = deviceInfo._id;
                                PreferenceKeeper.getInstance().saveUser(user);
                            }
                        }
                    }
                    break;
                // The cast assumes a BookLiveSessionRes reply, so the null check below only covers
                // a null cast result.
                case API_BOOK_LIVE_SESSION:
                    if (getContext() != null && activity != null) {
                        activity.hideProgressBar();
                    }
                    BookLiveSessionRes bookLiveSessionRes = ((BookLiveSessionRes) response);
                    if (bookLiveSessionRes != null) {
                        BookLiveSessionResult result = bookLiveSessionRes.result;
                        // reminder alarm for the booked session
                        if (bookedLiveSession != null) {
                            // The reminder is scheduled 300000 ms (five minutes) before the booked
                            // session's startTime. Any alarm with the same id is cancelled first;
                            // that id is startDate cast to int, so booking the same session twice
                            // leaves one alarm.
                            long time = bookedLiveSession.startTime - 300000L;

                            ServicesUtil.cancelAlarm((int) bookedLiveSession.startDate);

                            ExpertId expertId = bookedLiveSession.expertId;
                            String expertName = "";
                            if (expertId != null)
                                expertName = expertId.firstName;
                            // streamDuration is in milliseconds and is divided by 1000 before
                            // formatting, so 3600000 becomes 3600 s, one hour.
                            String streamDuration = ServicesUtil.getDuration(GraphUtils.secToTime(bookedLiveSession.streamDuration / 1000L));
                            ServicesUtil.startAlarm(time, 1, streamDuration,
                                    (int) bookedLiveSession.startDate, bookedLiveSession.categoryId,
                                    expertName, bookedLiveSession._id);
                        }
                        // The details screen opens only when the reply carries a result, with its
                        // streamingId passed under the key id.
                        if (result != null) {
                            String streamingId = result.streamingId;

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("id", streamingId);
                            activity.launchActivity(LiveSessionDetailsActivity.class, bundle);
                        }
                    }
                    break;
                // Shows or hides the live broadcast list, its titles and the activity's broadcast
                // panel, fills the non-connected list, and restarts the upcoming slider's
                // auto-flip when upcoming sessions exist.
                case API_GET_LIVE_SESSION:
                    if (response instanceof HomeLiveSessionRes) {
                        HomeLiveSessionResult result = ((HomeLiveSessionRes) response).result;
                        if (result != null) {
                            // The list is kept for the minute check even when empty, and an empty
                            // list stops onResume from restarting that check.
                            liveSessionsList = result.liveSessions;
                            if (liveSessionsList != null && liveSessionsList.size() != 0) {
                                recyclerBroadCatSession.setVisibility(View.VISIBLE);
                                textViewLiveSession.setVisibility(View.VISIBLE);
                                llLiveSessionTitle.setVisibility(View.VISIBLE);
                                ((HomeActivity) activity).clLiveBroadcast.setVisibility(View.VISIBLE);

                                if (adapterHomeLiveSession != null)
                                    adapterHomeLiveSession.updateData(liveSessionsList);

                                // The old minute timer is stopped before a new one starts, so
                                // repeated replies keep only one minute timer.
                                stopCheckLiveSessionTimer();
                                checkLiveSessionTimer();
                            } else {
                                textViewLiveSession.setVisibility(View.GONE);
                                llLiveSessionTitle.setVisibility(View.GONE);
                                recyclerBroadCatSession.setVisibility(View.GONE);
                                ((HomeActivity) activity).clLiveBroadcast.setVisibility(View.GONE);
                            }

                            // A missing or empty non-connected list hides that list without
                            // clearing its adapter.
                            List<HomeVideoSession> nonConnectedSessions = result.nonConnectedSessions;
                            if (nonConnectedSessions != null && nonConnectedSessions.size() != 0) {
                                recyclerNonConnected.setVisibility(View.VISIBLE);
                                if (adapterHomeNonConnected != null)
                                    adapterHomeNonConnected.updateData(nonConnectedSessions);
                            } else {
                                recyclerNonConnected.setVisibility(View.GONE);
                            }

                            // The auto-flip is stopped before a possible restart, so repeated
                            // replies do not stack flip timers; an empty upcoming list leaves it
                            // stopped.
                            stopAutoFlipTimer();
                            List<HomeVideoSession> upcomingSessions = result.upcomingSessions;
                            if (upcomingSessions != null && upcomingSessions.size() != 0) {
                                includeHomeUpcomingLive.setVisibility(View.VISIBLE);
                                discreteScrollViewUpcoming.setVisibility(View.VISIBLE);
                                homeUpcomigsPagerAdapter.updateData(upcomingSessions);

                                autoScrollViewPager();

                            } else {
                                includeHomeUpcomingLive.setVisibility(View.GONE);
                                discreteScrollViewUpcoming.setVisibility(View.GONE);
                            }
                        }
                    }
                    if (getContext() != null && activity != null) {
                        activity.hideProgressBar();
                    }
                    break;
                // A non-empty reply clears the free-session-home flag. Sessions of type 3 are then
                // dropped, and the title and list are hidden when nothing remains. An empty or
                // missing reply hides both without touching the adapter.
                case API_GET_FREE_SESSION_BY_USER:
                    if (response instanceof HomeChimeSessionRes) {
                        List<HomeVideoSession> realresult = ((HomeChimeSessionRes) response).result;
                        if (realresult != null && realresult.size() != 0) {
                            //Free Session Present
                            PreferenceKeeper.getInstance().saveUpFreeSessionHome(false);

                            // sessions of type 3 are left out of the list
                            List<HomeVideoSession> result = new ArrayList<>();
                            for (HomeVideoSession homeVideoSession : realresult) {
                                if (homeVideoSession.videoSessionType != 3)
                                    result.add(homeVideoSession);
                            }
                            if (result.size() == 0) {
                                textViewUpcSession.setVisibility(View.GONE);
                                recyclerViewSession.setVisibility(View.GONE);
                            } else {
                                textViewUpcSession.setVisibility(View.VISIBLE);
                                recyclerViewSession.setVisibility(View.VISIBLE);
                            }

                            if (adapterHomeSession != null)
                                adapterHomeSession.updateData(result);
                        } else {
                            recyclerViewSession.setVisibility(View.GONE);
                            textViewUpcSession.setVisibility(View.GONE);
                        }
                    }
                    break;
                // On a non-empty reply, the page indicator is cleared and sized to the ad count
                // before the adapter is refilled. An empty list hides the whole ads block.
                case GET_HOME_ADS_LIST:
                    if (response instanceof HomeAdsRes) {
                        List<HomeAdsModel> result = ((HomeAdsRes) response).result;
                        if (result != null && result.size() != 0) {
                            includeHomeAds.setVisibility(View.VISIBLE);
                            discreteScrollViewAds.setVisibility(View.VISIBLE);

                            pageIndicatorView.clearSelection();
                            pageIndicatorView.invalidate();

                            pageIndicatorView.setCount(result.size()); // specify total count of indicators
                            pageIndicatorView.setSelection(0);
                            adapterHomeAds.updateData(result);
                        } else {
                            pageIndicatorView.clearSelection();
                            pageIndicatorView.invalidate();
                            includeHomeAds.setVisibility(View.GONE);
                            discreteScrollViewAds.setVisibility(View.GONE);
                        }
                    }

                    if (getContext() != null && activity != null) {
                        activity.hideProgressBar();
                    }

                    break;
                // The banner list, its info row and title are shown together when the reply has
                // items, and hidden together when it does not.
                case API_GET_SERVICE_BANNERS:
                    if (response instanceof ServiceBannerRes) {
                        List<ServiceBanner> result = ((ServiceBannerRes) response).result;
                        if (result != null && result.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            rlInfoLiveSession.setVisibility(View.VISIBLE);
                            textViewServiceTitle.setVisibility(View.VISIBLE);

                            if (banner != null)
                                banner.updateData(result);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            rlInfoLiveSession.setVisibility(View.GONE);
                            textViewServiceTitle.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Runs after every handled reply, including types not matched above, so the device row
            // and sync index always reflect the latest stored profile.
            setLastIndexAfterSync();
        }
    }


    /**
     * Failures are ignored once the activity is destroyed or finishing. The progress bar is hidden
     * for every failure type before the per-type handling.
     */
    @Override
    public void onFailure(APIType nAPIType, int errorCode, Errors errors) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (getContext() != null && activity != null) {
                activity.hideProgressBar();
            }
            switch (nAPIType) {
                case ADD_EXERCISE_FITBIT:
                    activity.showSnackbar(errors.errorMessage);
                    setDeviceVisibilityAndTodayUI();
                    break;
                // The rotation and trace stop, and the flag is cleared as on success, so later
                // sync paths can request the summary again.
                case GET_LAST_EXERCISES:
                    HomeUtil.stopAnimation();
                    activity.showSnackbar(errors.errorMessage);
                    if (traceLastExercise != null){
                        traceLastExercise.stop();
                    }
                    lastExerciseCalling = false;
                    break;
                // Band step and heart-rate upload failures show the server's message; the local
                // rows are left untouched because deletion happens only on success.
                case API_SYNC_HEART_RATES_FITNESS_TRACKER:
                case API_SYNC_BAND_STEPS_DATA:
                    activity.showSnackbar(errors.errorMessage);
                    break;
                case ADD_BAND_ACTIVITY:
                    Log.d(TAG, "onFailure ADD_BAND_ACTIVITY : " + errors.errorMessage);
                    break;
                case API_TO_ADD_SLEEP_FROM_BAND:
                    Log.d(TAG, "onFailure: +API_TO_ADD_SLEEP_FROM_BAND" + errors.errorMessage);
                    break;
                case GET_DEVICE:
                    Log.d(TAG, "onFailure: ");
                    break;

                case API_GET_FREE_SESSION_BY_USER:
                    Log.d(TAG, "onFailure: "+APIType.API_GET_FREE_SESSION_BY_USER+errors.errorMessage);
                    break;

                case GET_HOME_ADS_LIST:
                case API_GET_LIVE_SESSION:
                case API_BOOK_LIVE_SESSION:
                    Log.d(TAG, "onFailure: ");
                    // The same booking-failure event is logged for ads, live-session and booking
                    // failures, using bundle3 from the last book or join tap.
                    FAManager.addEvent(bundle3, "OFPLive_On_Click_Session_home_Book_Fail");

                    break;
            }
        }
    }


    /**
     * To automatically scroll the next page of the upcoming sessions slider
     */
    private void autoScrollViewPager() {
        // Builds a fresh Timer on each call; a cancelled Timer cannot be scheduled again, so
        // stopAutoFlipTimer sets the field to null.
        autoFlipViewPager2Timer = new Timer();
        timerTaskAutoFlip = new TimerTask() {

            public void run() {
                // The timer task runs on the Timer's thread, so the scroll is posted to the slider
                // view to run on the UI thread.
                discreteScrollViewUpcoming.post(new Runnable() {
                    @Override
                    public void run() {

                        // With one item or fewer the slider stays put. Otherwise each tick scrolls
                        // to currentPage + 1, and the item-changed listener then updates
                        // currentPage, so the slider advances one page per tick.
                        if (homeUpcomigsPagerAdapter != null && homeUpcomigsPagerAdapter.getItemCount() > 1)
                            try {
                                discreteScrollViewUpcoming.smoothScrollToPosition(currentPage + 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                    }
                });
            }
        };
        // The first flip comes 100 ms after scheduling and then one every 5000 ms.
        int delay = 100;
        int period = 5000;
        autoFlipViewPager2Timer.schedule(timerTaskAutoFlip, delay, period);
    }


    /**
     * to stop the auto-slider's timer.
     */
    public void stopAutoFlipTimer() {
        // currentPage is reset to 0 before the timer is cancelled, so a restarted flip begins from
        // position 1.
        currentPage = 0;
        if (autoFlipViewPager2Timer != null) {
            autoFlipViewPager2Timer.cancel();
            autoFlipViewPager2Timer = null;
        }

    }


    /**
     * Starts a timer that posts the live session check every minute.
     */
    private void checkLiveSessionTimer() {
        // Pending posts of the check are removed first. This method does not cancel
        // checkLiveSessionTimeTimer, so callers stop the old one first, or it keeps firing
        // alongside the new one.
        handlerLiveSession.removeCallbacks(runnableLiveSession);
        checkLiveSessionTimeTimer = new Timer();
        checkLiveSessionTimeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The first check fires one minute after scheduling and then every minute, posting
                // to handlerLiveSession instead of running on the timer thread.
                handlerLiveSession.post(runnableLiveSession);
            }
        }, 60 * 1000, 60 * 1000);

    }


    /**
     * to stop timer to check live session.
     */
    public void stopCheckLiveSessionTimer() {
        if (checkLiveSessionTimeTimer != null) {
            checkLiveSessionTimeTimer.cancel();
            checkLiveSessionTimeTimer = null;
        }
    }


    /**
     * Method to set banner data to view
     */
    private void setBannerDataToView() {

        // Horizontal banner list with an empty adapter; the API_GET_SERVICE_BANNERS reply fills it
        // later.
        banner = new AdapterHomeServiceBanner(activity, new ArrayList<>());
        LinearLayoutManager layout1 = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        layout1.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layout1);
        recyclerView.setAdapter(banner);
    }


    /**
     * Sets up the session, live session and non-connected session lists.
     */
    private void setHomeServicesDataToList() {
        adapterHomeSession = new AdapterHomeSession(activity, new ArrayList<>());

        LinearLayoutManager layout1 = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        layout1.setSmoothScrollbarEnabled(true);
        recyclerViewSession.setLayoutManager(layout1);
        recyclerViewSession.setAdapter(adapterHomeSession);
        // Tapping a free session opens the bookings screen unless its session type is 3.
        adapterHomeSession.setHomeVideoSessionCallback(sessionType -> {
            if (sessionType != 3) {
                activity.launchActivity(MyBookingActivity.class);
            }
        });
        // broadcast category
        adapterHomeLiveSession = new AdapterHomeLiveSession(activity, new ArrayList<>());
        LinearLayoutManager broadCastCatLM = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        broadCastCatLM.setSmoothScrollbarEnabled(true);
        recyclerBroadCatSession.setLayoutManager(broadCastCatLM);
        recyclerBroadCatSession.addItemDecoration(new ItemOffsetDecoration(activity, R.dimen.dp_3));
        // The item decoration is added once here; calling this setup again would add a second
        // spacing decoration.
        recyclerBroadCatSession.setAdapter(adapterHomeLiveSession);

        // callback
        adapterHomeLiveSession.setHomeVideoSessionCallback(new AdapterHomeLiveSession.HomeVideoSessionCallback() {

            // Only type 3 sessions open their details from a row tap; taps on other types are only
            // logged.
            @Override
            public void clickOnRowRoot(HomeVideoSession data) {
                if (data != null && data.videoSessionType == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", data._id);
                    activity.launchActivity(LiveSessionDetailsActivity.class, bundle);
                } else {
                    LoggerReport.addLoggerFile(TAG + " adapterHBS setHomeVideoSessionCallback");

                }
            }

            @Override
            public void clickBookButton(HomeVideoSession data) {
                // The session status chooses the action. Status 3 books the session and keeps it
                // for the reminder; 1 joins it, through ConnectToDeviceActivity for categories 1
                // and 2 and otherwise through FreeSessionYoutubeActivity with the URL; 2 opens
                // details. Other statuses only store the URL.
                if (data != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("broadcast_url", data.url);

                    PreferenceKeeper.getInstance().setBroadCastUrl(data.url);

                    int status = data.status;
                    Bundle bundle = new Bundle();

                    // The formatted start day feeds the analytics bundle that onFailure reuses if
                    // the booking fails.
                    String sessionOn = GraphUtils.onLongToDateConverter(data.startDate, "EEEE, d MMM yyyy");
                    bundle3 = new Bundle();
                    bundle3.putString("Class_Name", LiveSessionDetailsActivity.class.getSimpleName());
                    bundle3.putString("SessionId", data._id);
                    bundle3.putString("SessionType", String.valueOf(data.videoSessionType));
                    bundle3.putString("date", sessionOn);

                    switch (status) {
                        case 3:
                            // The session is kept before the request is sent, so the booking reply
                            // can schedule its reminder.
                            bookedLiveSession = data;
                            String id = data._id;
                            if (!TextUtils.isEmpty(id)) {
                                bookLiveSession(id);
                            }
                            FAManager.addEvent(bundle3, "OFPLive_On_Click_Session_home_Book");
                            break;

                        case 1:
                            PreferenceKeeper.getInstance().setBroadCastUrl(data.url);
                            if (data.categoryId == 1 || data.categoryId == 2) {
                                bundle.putSerializable("model", data);
                                activity.launchActivity(ConnectToDeviceActivity.class, bundle);

                            } else {
                                bundle.putSerializable("model", data);
                                bundle.putString("broadcast_url", data.url);
                                activity.launchActivity(FreeSessionYoutubeActivity.class, bundle);

                            }
                            FAManager.addEvent(bundle3, "OFPLive_On_Click_Session_home_Join");
                            break;

                        case 2:
                            bundle.putSerializable("id", data._id);
                            activity.launchActivity(LiveSessionDetailsActivity.class, bundle);
                            break;
                    }

                }
            }

        });

        // Same setup as the live list; only the flags passed on differ.
        adapterHomeNonConnected = new AdapterHomeNonConnected(activity, new ArrayList<>());
        LinearLayoutManager boxingCatLLayout = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        boxingCatLLayout.setSmoothScrollbarEnabled(true);
        recyclerNonConnected.setLayoutManager(boxingCatLLayout);
        recyclerNonConnected.addItemDecoration(new ItemOffsetDecoration(activity, R.dimen.dp_3));
        recyclerNonConnected.setAdapter(adapterHomeNonConnected);

        // callback
        adapterHomeNonConnected.setHomeVideoSessionCallback(new AdapterHomeNonConnected.NonConnectedCallback() {

            // As in the live list, but the details screen also receives NON_CONNECTED_USER set to
            // true.
            @Override
            public void clickRootNonConnected(HomeVideoSession data) {
                if (data != null && data.videoSessionType == 3) {

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("NON_CONNECTED_USER", true);
                    bundle.putSerializable("id", data._id);
                    activity.launchActivity(LiveSessionDetailsActivity.class, bundle);
                } else {
                    LoggerReport.addLoggerFile(TAG + " adapterHBS setHomeVideoSessionCallback");

                }

            }

            @Override
            public void clickBookNonConnected(HomeVideoSession data) {
                // Same status rules as clickBookButton, except that the video screen also receives
                // NON_CONNECTED_USER set to true.
                if (data != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("broadcast_url", data.url);

                    PreferenceKeeper.getInstance().setBroadCastUrl(data.url);

                    int status = data.status;
                    Bundle bundle = new Bundle();

                    String sessionOn = GraphUtils.onLongToDateConverter(data.startDate, "EEEE, d MMM yyyy");
                    bundle3 = new Bundle();
                    bundle3.putString("Class_Name", LiveSessionDetailsActivity.class.getSimpleName());
                    bundle3.putString("SessionId", data._id);
                    bundle3.putString("SessionType", String.valueOf(data.videoSessionType));
                    bundle3.putString("date", sessionOn);
                    switch (status) {
                        case 3:
                            bookedLiveSession = data;
                            String id = data._id;
                            if (!TextUtils.isEmpty(id)) {
                                bookLiveSession(id);
                            }

                            FAManager.addEvent(bundle3, "OFPLive_On_Click_Session_home_Book");
                            break;

                        case 1:
                            PreferenceKeeper.getInstance().setBroadCastUrl(data.url);
                            if (data.categoryId == 1 || data.categoryId == 2) {
                                bundle.putSerializable("model", data);
                                activity.launchActivity(ConnectToDeviceActivity.class, bundle);

                            } else {
                                bundle.putBoolean("NON_CONNECTED_USER", true);
                                bundle.putSerializable("model", data);
                                bundle.putString("broadcast_url", data.url);
                                activity.launchActivity(FreeSessionYoutubeActivity.class, bundle);

                            }
                            FAManager.addEvent(bundle3, "OFPLive_On_Click_Session_home_Join");
                            break;

                        case 2:
                            bundle.putSerializable("id", data._id);
                            activity.launchActivity(LiveSessionDetailsActivity.class, bundle);
                            break;
                    }

                }
            }


        });
    }

    /**
     * This method is used to setData to UpcomingViewPager Slider.
     */
    private void setViewPagerHomeAdsData() {
        // The upcoming adapter is wrapped in InfiniteScrollAdapter so the vertical slider wraps
        // around; currentPage then holds the wrapped adapter position that autoScrollViewPager
        // increments.
        homeUpcomigsPagerAdapter = new HomeUpcomigsPagerAdapter(activity, new ArrayList<>());

        discreteScrollViewUpcoming.setOrientation(DSVOrientation.VERTICAL);
        InfiniteScrollAdapter infiniteAdapter = InfiniteScrollAdapter.wrap(homeUpcomigsPagerAdapter);
        discreteScrollViewUpcoming.setAdapter(infiniteAdapter);
        homeUpcomigsPagerAdapter.setHomeVideoSessionCallback(data -> {
            if (data != null && data.videoSessionType == 3) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("id", data._id);
                activity.launchActivity(LiveSessionDetailsActivity.class, bundle);

            } else {

                LoggerReport.addLoggerFile(TAG + " adapterHBS setHomeVideoSessionCallback");

            }

        });
        // Keeps currentPage in step with the slider, whether the page changed by a swipe or by the
        // auto-flip.
        discreteScrollViewUpcoming.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            currentPage = adapterPosition;

        });


        adapterHomeAds = new AdapterHomeAds(activity);
        discreteScrollViewAds.setAdapter(adapterHomeAds);
        // Keeps the screen awake while the ads view is on screen.
        discreteScrollViewAds.setKeepScreenOn(true);


        // The indicator slides between dots, with the selected colour for the current ad and grey
        // for the others.
        pageIndicatorView.setAnimationType(AnimationType.SLIDE);
        pageIndicatorView.setSelectedColor(AppUtil.getColor(R.color.color_FECB08));
        pageIndicatorView.setUnselectedColor(AppUtil.getColor(R.color.colorGray));


        // Runs whenever the centred ad changes. A video page stops the previous holder's player
        // and starts its own from position 0 with the saved volume. An image page pauses and stops
        // any held video. The indicator follows the position and a scroll event is logged.
        discreteScrollViewAds.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            //Video Control
            if (viewHolder instanceof AdapterHomeAds.HomeVideoAdsHolder) {
                isCuurentAdsTypeVideo = true;
                // The first video page only becomes the held holder; later video pages replace it
                // after the old player is stopped.
                if (homeVideoAdsHolder == null) {
                    homeVideoAdsHolder = (AdapterHomeAds.HomeVideoAdsHolder) viewHolder;
                    if (homeVideoAdsHolder.player != null) {
                        homeVideoAdsHolder.player.setPlayWhenReady(true);
                        homeVideoAdsHolder.player.seekTo(0, 0);
                        homeVideoAdsHolder.player.prepare();
                        homeVideoAdsHolder.setVolumeControl(AdapterHomeAds.volumeState);


                    }
                } else {
                    if (homeVideoAdsHolder.player != null && homeVideoAdsHolder.player.isPlaying()) {
                        homeVideoAdsHolder.player.pause();
                    }
                    homeVideoAdsHolder.player.stop();

                    homeVideoAdsHolder = (AdapterHomeAds.HomeVideoAdsHolder) viewHolder;
                    homeVideoAdsHolder.binding.imageViewAds.setVisibility(View.VISIBLE);
                    homeVideoAdsHolder.player.setPlayWhenReady(true);
                    homeVideoAdsHolder.player.seekTo(0, 0);
                    homeVideoAdsHolder.player.prepare();
                    homeVideoAdsHolder.setVolumeControl(AdapterHomeAds.volumeState);

                }
            } else {
                // The holder is kept even on image pages, so returning to a video page stops the
                // old player before switching.
                isCuurentAdsTypeVideo = false;
                if (homeVideoAdsHolder != null && homeVideoAdsHolder.player != null) {
                    homeVideoAdsHolder.player.pause();
                    homeVideoAdsHolder.player.stop();

                }
            }

            pageIndicatorView.setSelected(adapterPosition);
            FAManager.addEvent(new Bundle(), "OFPLIVE_ADS_NEXT_SCROLL");
        });

        adapterHomeAds.setImageAdsClickListener(new AdapterHomeAds.AdsRedirectionListener() {
            @Override
            public void onClickImageAds(HomeAdsModel data) {
                // An internal redirection key takes precedence over the external URL; with neither
                // set, the tap only logs the analytics event.
                String key = data.redirection;
                String valueT = data.externalURL;
                if (!TextUtils.isEmpty(key)) {
                    HomeUtil.adsRedirection(activity, key);
                } else if (!TextUtils.isEmpty(valueT)) {
                    HomeUtil.adsExternalLinkRedirection(activity, valueT);
                }

                // The ad counts as a video when its video field is set and as an image otherwise.
                String adsType;
                Bundle bundle = new Bundle();
                bundle.putString("Class_Name", TAG);
                if (data.video != null) {
                    adsType = "Video";
                    bundle.putString("Add Type", adsType);
                } else {
                    adsType = "Image";
                    bundle.putString("Add Type", adsType);
                }
                bundle.putString("Add Id", data._id);

                FAManager.addEvent(bundle, "OFPLive_On_Click_Add");
            }

            @Override
            public void playerStateEnded(int durationMs) {
            }

            @Override
            public void videoIsBuffering(boolean isBufferingState) {
            }
        });

    }

    // Update Ui data
    private void setHomeCurrentData() {
        // Draws every tile from the cached summary. With no cache or no result, nothing changes,
        // so tiles keep whatever they showed before.
        LastExercises lastExerciseData = PreferenceKeeper.getInstance().getLastExerciseData();
        if ((lastExerciseData != null) && (lastExerciseData.result != null)) {

            LastExercisesResult result = lastExerciseData.result;
            int syncDeviceIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
            LoggerReport.addLoggerFile(" WorkoutFragment : setHomeCurrentData syncDeviceIndex : " + syncDeviceIndex);

            // With Google Fit as the source (index 0), steps are re-read from Google Fit's daily
            // total, and the summary's count is used only when that read fails or no account is
            // signed in. A count of 0 shows no data instead.
            if (syncDeviceIndex == 0) {
                if (result.steps != null && result.steps.steps != 0) {
                    int stepsToReadTodayOnly = (int) result.steps.steps;
                    readStepTodayOnly(stepsToReadTodayOnly);
                } else {
                    setStepsNoData();
                }
            } else {
                // For other sources, the summary's step count is shown directly. For example,
                // 10000 steps shows 10000 and 7.32 km; the distance and the white colour are
                // applied only when a user profile is stored.
                if (result.steps != null && result.steps.steps != 0) {

                    int fullStepCount = (int) result.steps.steps;

                    textViewSteps.invalidate();
                    textViewSteps.setText(String.valueOf(fullStepCount));

                    final User userData = PreferenceKeeper.getInstance().getUser();
                    if (userData != null && userData.userProfile != null) {
                        // distance in km from a 0.732 m stride
                        double myStride = ((double) (fullStepCount) * DISTANCE_CONST) / 1000;
                        textViewStandValue.setText(String.format("%.2f", myStride));
                        textViewStandLevel.setText(" km");
                        textViewStandLevel.setVisibility(View.VISIBLE);
                        textViewStandValue.invalidate();
                        textViewSteps.invalidate();

                        textViewSteps.setTextColor(AppUtil.getColor(R.color.colorWhite));
                        textViewStandValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    }
                } else {
                    setStepsNoData();
                }
            }

            User user;
            // Coins show only when the summary has totals and the user's policy grants health-coin
            // access. The count is the absolute integer part, so -12.7 shows 12. Without a stored
            // user, the header keeps its previous state.
            TotalCoins totalCoins = result.totalCoins;
            user = activity.preferenceKeeper.getUser();
            // The rides count is written on every draw, whatever the coin policy.
            tvHeaderRidesCount.setText(String.valueOf(result.ridesCount));
            if (user != null) {
                if (user.policy != null) {
                    HealthCoin healthCoins = user.policy.healthCoins;
                    if (totalCoins != null && healthCoins != null && healthCoins.access) {
                        double coins = totalCoins.totalCoins;
                        tvHeaderCoinsCount.setVisibility(View.VISIBLE);
                        clHeaderCoins.setVisibility(View.VISIBLE);
                        tvHeaderCoinsCount.setText(String.valueOf(Math.abs((int) coins)));
                    } else {
                        tvHeaderCoinsCount.setVisibility(View.INVISIBLE);
                        clHeaderCoins.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tvHeaderCoinsCount.setVisibility(View.INVISIBLE);
                    clHeaderCoins.setVisibility(View.INVISIBLE);
                }
            }

            // activeTime is in seconds and is split by secToTime into hours and minutes; for
            // example, 5400 s gives 1 hour and 30 minutes. The h and m unit letters are drawn at
            // half size. A missing activeTime block leaves the tile unchanged.
            if (result.activeTime != null) {
                double exerciseValue = result.activeTime.activeTime;
                if (exerciseValue == 0.0d) {
                    textViewExerciseValue.setText(getString(R.string.no_data));
                    textViewExerciseLevel.setVisibility(View.GONE);
                } else {
                    String[] activeTimeArray = GraphUtils.secToTime((long) exerciseValue);
                    String activeTime = (activeTimeArray[0] + "h " + activeTimeArray[1] + "m");
                    if (activeTime.contains("h") && activeTime.contains("m")) {
                        int findHrsIndex = activeTime.indexOf("h");
                        int findMinIndex = activeTime.indexOf("m");
                        SpannableString spannableString = new SpannableString(activeTime);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findHrsIndex, findHrsIndex + 1, 0);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findMinIndex, findMinIndex + 1, 0);
                        textViewExerciseValue.setText(spannableString);
                    }
                    textViewExerciseLevel.setVisibility(View.GONE);
                }
            }

            // Values of 10000 and above are shown in thousands with K and truncated, so 12345.6
            // shows 12K. Below that the integer part is shown, with the plural label above 1 and
            // the singular label at 1 or below. A value of 0 shows no data.
            if (result.calories != null) {
                double calorie = result.calories.calorie;
                if (calorie != 0.0d) {
                    textViewCalLevel.setVisibility(View.VISIBLE);
                    textViewCalValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    if (calorie >= 10000) {
                        textViewCalValue.setText(((int) calorie) / 1000 + "K");
                        textViewCalLevel.setText(getString(R.string.calories_txt));
                    } else {
                        textViewCalValue.setText(String.valueOf((int) calorie));
                        if (calorie > 1) {
                            textViewCalLevel.setText(getString(R.string.calories_txt));
                        } else {
                            textViewCalLevel.setText(getString(R.string.calorie_txt));

                        }
                    }
                    textViewCalValue.invalidate();
                    textViewCalValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                } else {
                    setCaloriesNoData();
                }
            } else {
                setCaloriesNoData();
            }

            // The time-ago label is set from the record's created time even when the value is 0;
            // setPulseNoData then hides it.
            if (result.heartRate != null) {
                setHeartRateLastUpdateTime(result.heartRate);
                if (result.heartRate.heartRate == 0) {
                    setPulseNoData();
                } else {
                    textViewLevel.setVisibility(View.VISIBLE);
                    textViewPulseBeforeTime.setVisibility(View.VISIBLE);
                    textViewPulseValue.setText(String.valueOf(result.heartRate.heartRate));
                    textViewPulseValue.invalidate();
                    textViewPulseValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                }
            } else {
                setPulseNoData();
            }

            // The sleep text comes from GraphUtils.getSleepTimeFormatted; the level and time-ago
            // labels stay hidden even when there is data.
            if (result.sleep != null) {
                double sleep = result.sleep.sleepData;
                if (sleep != 0.0d) {
                    textViewSleepLevel.setVisibility(View.GONE);
                    textViewSleepBeforeTime.setVisibility(View.GONE);
                    textViewSleepValue.setText(GraphUtils.getSleepTimeFormatted(sleep));

                    textViewWaterValue.invalidate();
                    textViewSleepValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                } else {
                    setSleepNoData();
                }
            } else {
                setSleepNoData();
            }

            // Weight is shown as a float string, so 72.5 shows 72.5 and 70 shows 70.0. The weight
            // card and the record button later parse this text back with Float.parseFloat.
            if (result.weight != null) {
                setWeightLastUpdateTime(result.weight);
                double weight = result.weight.weight;
                if (weight != 0.0d) {
                    textViewWeightValue.setText(String.valueOf((float) weight));
                    textViewWeightValue.invalidate();
                    textViewWeightValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    textViewWeightLevel.setVisibility(View.VISIBLE);
                    textViewWeightBeforeTime.setVisibility(View.VISIBLE);

                } else {
                    setWeightNoData();
                }
            } else {
                setWeightNoData();
            }

            // Only the systolic value decides between data and no data. The text is systolic and
            // diastolic truncated to ints around " / ", so 120.6 and 80.2 show "120 / 80". The
            // blood-pressure card and add button later split this text on "/".
            if (result.bloodPressure != null) {
                double systolic = result.bloodPressure.bloodPressureType.sysolic;
                if (systolic != 0.0) {
                    extViewBpLevel.setVisibility(View.VISIBLE);
                    textViewBpBeforeTime.setVisibility(View.VISIBLE);
                    textViewBpValue.setText(String.valueOf((int) result.bloodPressure.bloodPressureType.sysolic) + " / " + (int) result.bloodPressure.bloodPressureType.diatolic);
                    textViewBpValue.invalidate();
                    textViewBpValue.setTextColor(AppUtil.getColor(R.color.colorWhite));

                    setBpLastUpdateTime(result.bloodPressure);

                } else {
                    setBpNoData();
                }
            } else {
                setBpNoData();
            }

            // The glass count is shown with the singular label for exactly 1 and the plural label
            // otherwise; the water card and add button parse this text back as an int.
            if (result.waterIntake != null) {
                if (result.waterIntake.waterIntakeM == 0) {
                    setWaterNoData();
                } else {
                    textViewWaterLevel.setVisibility(View.VISIBLE);
                    textViewWaterBeforeTime.setVisibility(View.GONE);
                    textViewWaterValue.setText(String.valueOf(result.waterIntake.waterIntakeM));
                    textViewWaterValue.invalidate();
                    textViewWaterValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    if (result.waterIntake.waterIntakeM == 1) {
                        textViewWaterLevel.setText(getString(R.string.c_glass));
                    } else {
                        textViewWaterLevel.setText(getString(R.string.c_glasses));
                    }

                }
            } else {
                setWaterNoData();
            }

            // The spin bike and treadmill cards stay visible in every case, showing no data when
            // their block is missing.
            setSpinBikeDataToView(result.bikeData);
            setTreadmillData(result.treadmillData);
        }

    }

    /**
     * Builds "distance Km. | speed Km/hr. | time unit", with each unit at half size. The time
     * shows the non-zero parts with the unit of the largest: 1 h 5 m 0 s shows hours and minutes
     * with Hrs., 0 h 5 m 0 s shows minutes and ": 00" with Min., and 45 s shows the seconds with
     * Sec.
     */
    private void setSpinBikeDataToView(SpinBikeData bikeData) {
        if (bikeData == null) {
            // empty card for air bike
            cardDisSpeedTime.setVisibility(View.VISIBLE);
            textViewDisSpeedTimeValue.setText(getString(R.string.no_data));
            textViewDisSpeedTimeValue.setTextSize(0, getResources().getDimension(R.dimen.dp_22));
            textViewDisSpeedTimeValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
            textViewDisSpeedTimeValue.invalidate();
        } else {
            try {
                // totalDistance is treated as kilometres and totalTime as seconds, matching the
                // Km. and Km/hr. labels.
                double totalDistance = bikeData.totalDistance;
                long totalTimeSec = bikeData.totalTime;

                // Speed is distance over hours, so 12 km in 1800 s gives 12 / 0.5 = 24 km/h. For 0
                // s the double division yields Infinity or NaN, which is never shown, because a
                // zero time shows no data below.
                double overAllAvgSpeed = totalDistance / ((double) totalTimeSec / 3600.00);

                float speedAvg = (float) overAllAvgSpeed;
                float kmValue = (float) totalDistance;

                cardDisSpeedTime.setVisibility(View.VISIBLE);
                if (totalTimeSec != 0) {
                    String hrsStr;
                    String time;
                    String[] gTime = GraphUtils.secToTime(totalTimeSec);

                    // An hour value with zero minutes but non-zero seconds drops the seconds and
                    // shows ": 00" for the minutes.
                    if (!gTime[0].equals("00") && !gTime[1].equals("00") && !gTime[2].equals("00")) {
                        hrsStr = "Hrs.";
                        time = gTime[0] + " : " + gTime[1] + " : " + gTime[2];
                    } else if (!gTime[0].equals("00") && !gTime[1].equals("00")) {
                        hrsStr = "Hrs.";
                        time = gTime[0] + " : " + gTime[1];
                    } else if (!gTime[0].equals("00") && !gTime[2].equals("00")) {
                        hrsStr = "Hrs.";
                        time = gTime[0] + " : " + "00";
                    } else if (!gTime[1].equals("00") && !gTime[2].equals("00")) {
                        hrsStr = "Min.";
                        time = gTime[1] + " : " + gTime[2];
                    } else {
                        if (gTime[0].equals("00")) {
                            if (!gTime[1].equals("00")) {
                                hrsStr = "Min.";
                                time = gTime[1] + " : " + "00";
                            } else {
                                hrsStr = "Sec.";
                                time = gTime[2];
                            }
                        } else {
                            hrsStr = "Hrs.";
                            time = gTime[0];
                        }
                    }

                    String dstValue = String.format("%.2f", kmValue) + " Km.";
                    String txtString = "  |  ";
                    String speedText = String.format("%.2f", speedAvg) + " Km/hr.";
                    String txtString2 = "  |  ";
                    String timeValue = time + " " + hrsStr;
                    String allValueStrings = dstValue + txtString + speedText + txtString2 + timeValue;

                    // The check always passes for strings built above. The spans cover 3, 6 and 3
                    // characters, which shrinks "Km.", "Km/hr." and the three letters of the time
                    // unit without its dot.
                    if ((allValueStrings.contains("Km.") && allValueStrings.contains("Km/hr.") && allValueStrings.contains(hrsStr))) {
                        int findDistanceIndex = (allValueStrings.indexOf("Km."));
                        int findSpeedIndex = (allValueStrings.indexOf("Km/hr."));
                        int findTimeIndex = (allValueStrings.indexOf(hrsStr));

                        SpannableString spannableString = new SpannableString(allValueStrings);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findDistanceIndex, findDistanceIndex + 3, 0);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findSpeedIndex, findSpeedIndex + 6, 0);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findTimeIndex, findTimeIndex + 3, 0);
                        textViewDisSpeedTimeValue.setText(spannableString);
                        textViewDisSpeedTimeValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                        textViewDisSpeedTimeValue.setTextSize(0, getResources().getDimension(R.dimen.dp_15));
                        textViewDisSpeedTimeValue.invalidate();
                    }
                } else {
                    textViewDisSpeedTimeValue.setText(getString(R.string.no_data));
                    textViewDisSpeedTimeValue.setTextSize(0, getResources().getDimension(R.dimen.dp_22));
                    textViewDisSpeedTimeValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
                    textViewDisSpeedTimeValue.invalidate();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same layout, time rules and zero-time handling as the spin bike card, applied to the
     * treadmill totals and the treadmill text view.
     */
    private void setTreadmillData(HomeTreadMillData treadmillData) {
        if (treadmillData == null) {
            // empty card for treadmill
            cardTreadmill.setVisibility(View.VISIBLE);
            textViewTreadDisSpeedTimeValue.setText(getString(R.string.no_data));
            textViewTreadDisSpeedTimeValue.setTextSize(0, getResources().getDimension(R.dimen.dp_22));
            textViewTreadDisSpeedTimeValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
            textViewTreadDisSpeedTimeValue.invalidate();
        } else {
            try {
                double totalDistance = treadmillData.totalDistance;
                long totalTimeSec = treadmillData.totalTime;

                // As for the bike, a zero time makes this Infinity or NaN, which is then not
                // shown.
                double overAllAvgSpeed = totalDistance / ((double) totalTimeSec / 3600.00);

                float speedAvg = (float) overAllAvgSpeed;
                float kmValue = (float) totalDistance;

                cardTreadmill.setVisibility(View.VISIBLE);
                if (totalTimeSec != 0) {
                    String hrsStr;
                    String time;

                    String[] gTime = GraphUtils.secToTime(totalTimeSec);

                    if (!gTime[0].equals("00") && !gTime[1].equals("00") && !gTime[2].equals("00")) {
                        hrsStr = "Hrs.";
                        time = gTime[0] + " : " + gTime[1] + " : " + gTime[2];
                    } else if (!gTime[0].equals("00") && !gTime[1].equals("00")) {
                        hrsStr = "Hrs.";
                        time = gTime[0] + " : " + gTime[1];
                    } else if (!gTime[0].equals("00") && !gTime[2].equals("00")) {
                        hrsStr = "Hrs.";
                        time = gTime[0] + " : " + "00";
                    } else if (!gTime[1].equals("00") && !gTime[2].equals("00")) {
                        hrsStr = "Min.";
                        time = gTime[1] + " : " + gTime[2];
                    } else {
                        if (gTime[0].equals("00")) {
                            if (!gTime[1].equals("00")) {
                                hrsStr = "Min.";
                                time = gTime[1] + " : " + "00";
                            } else {
                                hrsStr = "Sec.";
                                time = gTime[2];
                            }
                        } else {
                            hrsStr = "Hrs.";
                            time = gTime[0];
                        }
                    }

                    String dstValue = String.format("%.2f", kmValue) + " Km.";
                    String txtString = "  |  ";
                    String speedText = String.format("%.2f", speedAvg) + " Km/hr.";
                    String txtString2 = "  |  ";
                    String timeValue = time + " " + hrsStr;
                    String allValueStrings = dstValue + txtString + speedText + txtString2 + timeValue;

                    if ((!TextUtils.isEmpty(allValueStrings) && allValueStrings.contains("Km.") && allValueStrings.contains("Km/hr.") && allValueStrings.contains(hrsStr))) {
                        int findDistanceIndex = (allValueStrings.indexOf("Km."));
                        int findSpeedIndex = (allValueStrings.indexOf("Km/hr."));
                        int findTimeIndex = (allValueStrings.indexOf(hrsStr));

                        SpannableString spannableString = new SpannableString(allValueStrings);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findDistanceIndex, findDistanceIndex + 3, 0);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findSpeedIndex, findSpeedIndex + 6, 0);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findTimeIndex, findTimeIndex + 3, 0);
                        textViewTreadDisSpeedTimeValue.setText(spannableString);
                        textViewTreadDisSpeedTimeValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                        textViewTreadDisSpeedTimeValue.setTextSize(0, getResources().getDimension(R.dimen.dp_15));
                        textViewTreadDisSpeedTimeValue.invalidate();
                    }
                } else {
                    textViewTreadDisSpeedTimeValue.setText(getString(R.string.no_data));
                    textViewTreadDisSpeedTimeValue.setTextSize(0, getResources().getDimension(R.dimen.dp_22));
                    textViewTreadDisSpeedTimeValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
                    textViewTreadDisSpeedTimeValue.invalidate();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setStepsNoData() {
        // getString needs the fragment to be attached, so a detached fragment skips the whole
        // update. The other no-data methods below follow the same guard.
        if (getContext() == null) return;

        textViewSteps.setText(getString(R.string.no_steps_data));
        textViewStandValue.setText(getString(R.string.no_data));
        textViewStandLevel.setVisibility(View.GONE);
        textViewStandLevel.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));

        textViewSteps.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
        textViewStandValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
    }

    /**
     * Hides the calorie unit label and shows the dimmed no-data text.
     */
    private void setCaloriesNoData() {
        if (getContext() == null) return;

        textViewCalLevel.setVisibility(View.GONE);
        textViewCalValue.setText(getString(R.string.no_data));
        textViewCalValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
    }

    /**
     * Hides both the bpm label and the time-ago label, so a stale timestamp is not left next to
     * "no data".
     */
    private void setPulseNoData() {
        if (getContext() == null) return;

        textViewLevel.setVisibility(View.GONE);
        textViewPulseBeforeTime.setVisibility(View.GONE);
        textViewPulseValue.setText(getString(R.string.no_data));
        textViewPulseValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
    }

    /**
     * Same pattern for sleep: both labels are hidden and the value is dimmed.
     */
    private void setSleepNoData() {
        if (getContext() == null) return;

        textViewSleepLevel.setVisibility(View.GONE);
        textViewSleepBeforeTime.setVisibility(View.GONE);
        textViewSleepValue.setText(getString(R.string.no_data));
        textViewSleepValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
    }

    /**
     * Clearing the value to the no-data string is what makes the weight tap handlers send 0
     * instead of parsing a number.
     */
    private void setWeightNoData() {
        if (getContext() == null) return;

        textViewWeightValue.setText(getString(R.string.no_data));
        textViewWeightValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
        textViewWeightLevel.setVisibility(View.GONE);
        textViewWeightBeforeTime.setVisibility(View.GONE);
    }

    /**
     * The no-data text is what the blood-pressure handlers compare against before splitting the
     * value on "/".
     */
    private void setBpNoData() {
        if (getContext() == null) return;

        textViewBpValue.setText(getString(R.string.no_data));
        textViewBpValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
        extViewBpLevel.setVisibility(View.GONE);
        textViewBpBeforeTime.setVisibility(View.GONE);
    }

    /**
     * The water handlers skip the water extra while this no-data text is shown.
     */
    private void setWaterNoData() {
        if (getContext() == null) return;

        textViewWaterValue.setText(getString(R.string.no_data));
        textViewWaterValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
        textViewWaterLevel.setVisibility(View.GONE);
        textViewWaterBeforeTime.setVisibility(View.GONE);
    }


    /**
     * Used only for the Google Fit source. With a signed-in account, Google Fit's daily step total
     * is shown instead of the server count, which is used only if that read fails. Without an
     * account only the step text is set, and the distance text keeps its previous value.
     */
    private void readStepTodayOnly(int stepsFromBUs) {
        if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
            Fitness.getHistoryClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                    .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                    .addOnSuccessListener(dataSet -> {
                        long stepCount = 0;
                        // An empty daily set shows 0 steps and 0.00 km.
                        if (dataSet.isEmpty()) {
                            stepCount = 0;
                        } else {
                            // Reads the steps field of the first data point in the daily total as
                            // an int.
                            stepCount = dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                        }
                        textViewSteps.invalidate();
                        textViewSteps.setText(String.valueOf(((int) stepCount)));
                        User user = PreferenceKeeper.getInstance().getUser();
                        if (user != null && user.userProfile != null) {
                            textViewStandValue.setText(String.format("%.2f", (float) (stepCount * DISTANCE_CONST / 1000.0)));
                            textViewStandLevel.setText(" km");
                            textViewStandLevel.setVisibility(View.VISIBLE);
                        }
                    }).addOnFailureListener(e -> {
                // The failure path shows the server's count and its distance, e.g. 8000 steps
                // gives 5.86 km.
                textViewSteps.invalidate();
                textViewSteps.setText(String.valueOf(stepsFromBUs));
                User user = PreferenceKeeper.getInstance().getUser();
                if (user != null && user.userProfile != null) {
                    textViewStandValue.setText(String.format("%.2f", (float) (stepsFromBUs * DISTANCE_CONST / 1000.0)));
                    textViewStandLevel.setText(" km");
                    textViewStandLevel.setVisibility(View.VISIBLE);
                }
            });
        } else {
            textViewSteps.setText(String.valueOf(stepsFromBUs));
        }
    }

    /**
     * Parses the server's created string as local time and writes a relative time-ago label. An
     * empty created string leaves the previous label in place. The weight and blood-pressure
     * versions below work the same way.
     */
    private void setHeartRateLastUpdateTime(HeartRate heartRate) {
        if (!TextUtils.isEmpty(heartRate.created)) {
            long createdDate = GraphUtils.convertStringDateToTimeStampLocal(heartRate.created);
            LoggerReport.addLoggerFile(" WorkoutFragment : setHeartRateLastUpdateTime heartRate.created createdDate: " + createdDate);

            String laseTImeText = TimeAgoUtil.getTimeAgo(createdDate);
            textViewPulseBeforeTime.setText(laseTImeText);
        }
    }

    private void setWeightLastUpdateTime(Weight weight) {
        if (!TextUtils.isEmpty(weight.created)) {
            long createdDate = GraphUtils.convertStringDateToTimeStampLocal(weight.created);
            String laseTImeText = TimeAgoUtil.getTimeAgo(createdDate);
            textViewWeightBeforeTime.setText(laseTImeText);
        }
    }

    private void setBpLastUpdateTime(BloodPressure bloodPressure) {
        if (!TextUtils.isEmpty(bloodPressure.created)) {
            long createdDate = GraphUtils.convertStringDateToTimeStampLocal(bloodPressure.created);
            String laseTImeText = TimeAgoUtil.getTimeAgo(createdDate);
            textViewBpBeforeTime.setText(laseTImeText);
        }
    }

    /**
     * Shows the info popup anchored below the tapped icon.
     */
    @OnClick(R.id.img_info)
    void ridesInfo(View view) {
        displayPopupWindow(view);
    }

    /**
     * Logs the tap and then requires ACCESS_FINE_LOCATION and enabled GPS before actionOnClickBand
     * runs. A denial offers to open the app's permission settings, and a rationale request simply
     * continues the system prompt.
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

        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // A grant for any other permission name is ignored.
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
     * With no sync source yet (index -1), the tap turns the sync tick on. A connected band then
     * opens band settings; an unconnected one opens the chooser if the instructions were shown
     * before, otherwise the instructions. With another source, only the connected case turns the
     * tick on.
     */
    private void actionOnClickBand() {

        PreferenceKeeper instance = PreferenceKeeper.getInstance();
        LoggerReport.addLoggerFile("WorkoutFragment  actionOnClickBand ");
        Trace trace;

        LoggerReport.addLoggerFile("WorkoutFragment  actionOnClickBand getLastSyncDeviceIndex:" +instance.getLastSyncDeviceIndex());
        if (instance.getLastSyncDeviceIndex() == -1 && instance.getLastSyncDeviceIndex() != 6) {
            instance.setShowSyncTick(true);
            //Check connected or not
            if (!BLEManager.isConnected()) {
                //Check first time band Connection
                if (instance.isBandInstructionShown()) {
                    //Move to Choosing screen where band can be search and connect
                    //Firebase trace start

                    trace = AppUtil.startTrace(activity.getString(R.string.trace_text_choose_band));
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
                trace = AppUtil.startTrace(activity.getString(R.string.trace_text_band_settings));
                activity.launchActivity(SettingsBandActivity.class);
                AppUtil.stopTrace(trace);
            }
        } else {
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

        // Syncs directly when Google Fit is already the source (0) or no source is set (-1). When
        // another source is current and its tick is shown, the user must confirm the switch; with
        // the tick off, the switch happens silently. Every path that syncs turns the tick on
        // first.
        int lastSyncIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
        if (lastSyncIndex == 0 || lastSyncIndex == -1) {
            PreferenceKeeper.getInstance().setShowSyncTick(true);
            syncGoogleFit();
        } else {
            if (PreferenceKeeper.getInstance().isShowSyncTick()) {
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

        // Same rule as the Google Fit button, with Fitbit's index 1 in place of 0.
        int lastSyncIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
        if (lastSyncIndex == 1 || lastSyncIndex == -1) {
            PreferenceKeeper.getInstance().setShowSyncTick(true);
            syncFitbit();
        } else {
            if (PreferenceKeeper.getInstance().isShowSyncTick()) {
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

        // Clearing the flag makes the next autoSyncCurrentDevice call rebuild the device row from
        // the profile instead of syncing. The same applies to every tap that clears it below.
        onBlockAutoSync = false;
        // The search screen opens only after the location grant and with GPS on; a denial offers
        // the app's permission settings.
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
     * Opens device search with is_from_device 0 and the fitkit title in the bundle.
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

    /**
     * Same permission and GPS flow as the first device, ending in onClickRunnerTwDevice.
     */
    @OnClick(R.id.img_fitness2)
    void onClickDevice2(View v) {
        AppUtil.preventTwoClick(v);

        //Google Analytcis
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null) {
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
     * Opens device search with is_from_device 0 and the rpm title in the bundle.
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

    /**
     * Same flow again; the granted path calls actionOnRunnerTwClick with 0 and the rpm title.
     */
    @OnClick(R.id.img_fitness3)
    void onClickDevice3(View v) {
        AppUtil.preventTwoClick(v);

        //Google Analytcis
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null) {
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
     * The granted path opens device search in spin bike mode, passing 3 as is_from_device.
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

    /**
     * The title is attached only when is_from_device is 0; other values send only the number.
     */
    private void actionOnRunnerTwClick(int is_from_device, String title){
        Bundle bundle = new Bundle();
        bundle.putInt("is_from_device", is_from_device);
        if (is_from_device == 0)
        {
            bundle.putString("fitness_exercise_cat_title", title);
        }

        activity.launchActivity(SearchDeviceActivity.class, bundle);
    }

    /**
     * Starts the search screen with an explicit Intent instead of activity.launchActivity.
     * is_from_device 3 gets the spin bike title, 4 gets the ellipticals title, and any other value
     * gets no title.
     */
    private void actionOnBikeEll(int is_from_device, String title){
        Intent intent = new Intent(activity, SearchDeviceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("is_from_device", is_from_device);
        if(is_from_device == 3)
        {
            bundle.putString("fitness_exercise_cat_title", "Spin Bike");
        }
        else if(is_from_device == 4)
        {
            bundle.putString("fitness_exercise_cat_title", "Ellipticals");
        }

        intent.putExtras(bundle);

        startActivity(intent);
    }
    /**
     * Same permission and GPS flow; the granted path opens device search in ellipticals mode with
     * 4.
     */
    @OnClick(R.id.imageViewEllipticals)
    void onClickEllipticals(View view){
        // Prevent multiple clicks
        AppUtil.preventTwoClick(view);
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null)
        {
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_ellipticals), bundle);
        }
        onBlockAutoSync = false;

        Dexter.withActivity(activity)
                .withPermission(ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response)
                    {
                        // check for granted permission
                        if (response.getPermissionName().equals(ACCESS_FINE_LOCATION))
                        {
                            if (!activity.isGpsEnable())
                            {
                                activity.gpsAlert();
                            }
                            else
                            {
                                actionOnBikeEll(4, "");

                            }
                        }

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.getPermissionName().equals(ACCESS_FINE_LOCATION)) {

                            // offer to open the app's permission settings

                            DialogUtils.showAlert(activity,
                                    getString(R.string.permission_rationale_title),
                                    getString(R.string.permission_rationale_message),
                                    getString(android.R.string.ok),
                                    getString(android.R.string.cancel),
                                    (isConfirmed) -> {
                                        if (isConfirmed) {
                                            AppUtil.openAppPermissionScreen(activity);
                                        }
                                    });



                        }

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        if (permission.getName().equals(ACCESS_FINE_LOCATION)) {
                            token.continuePermissionRequest();
                        }
                    }
                }).withErrorListener(
                error -> Log.d(TAG, "onError: " + error.name())
        ).check();
    }

    /**
     * Logs the tap, clears onBlockAutoSync and opens the add-device screen without a permission
     * check.
     */
    @OnClick(R.id.add_imageView)
    void onClickAddMore(View view){
        // Prevent multiple clicks
        AppUtil.preventTwoClick(view);
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null)
        {
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_more), bundle);
        }
        onBlockAutoSync = false;
        activity.launchActivity(GetDeviceActivity.class);
    }
    /**
     * Opens the web view screen at a URL carrying the stored access token as a query value and a
     * fragment naming the section; the title is a single space.
     */
    @OnClick(R.id.cv_guaranteed_sub)
    void onClickGuaranteedSubscription(View view){
        // Prevent multiple clicks
        AppUtil.preventTwoClick(view);
        String accessToken = PreferenceKeeper.getInstance().getAccessToken();

        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "https://app.example/?token="+accessToken+"#GuaranteedSubscription");
        bundle.putString("webview_title", " ");
        activity.launchActivity(AboutUsActivity.class, bundle);
    }

    /**
     * Same as the guaranteed-subscription card, with a different section fragment in the URL.
     */
    @OnClick(R.id.cv_equipment_sub)
    void onClickEquipmentSubscription(View view){
        // Prevent multiple clicks
        AppUtil.preventTwoClick(view);
        String accessToken = PreferenceKeeper.getInstance().getAccessToken();

        Bundle bundle = new Bundle();
        bundle.putString("webview_url", "https://app.example/?token="+accessToken+"#GuaranteedPlan");
        bundle.putString("webview_title", " ");
        activity.launchActivity(AboutUsActivity.class, bundle);
    }

    /**
     * Manual refresh. It spins the sync icon (HomeUtil.stopAnimation runs when the summary reply
     * or failure arrives), resumes the ad video under the same conditions as onResume, stops the
     * slider flip, reloads sessions and banners, runs an immediate device sync with a fresh
     * five-minute countdown, and restarts the health countdown a second later.
     */
    @OnClick(R.id.imageViewSyncData)
    void onRefresh(View view){
        // Prevent multiple clicks
        AppUtil.preventTwoClick(view);
        RotateAnimation rotateAnimation = HomeUtil.getAnimationInstance();
        imageViewSyncData.startAnimation(rotateAnimation);


        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
        if (firebaseAnalytics != null)
        {
            firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_sync_refresh_btn), bundle);
        }

        // The local currentPage here holds the home pager's item and shadows the slider's
        // currentPage field.
        if (homeVideoAdsHolder != null)
        {
            if (homeVideoAdsHolder.player != null)
            {
                int currentPage = ((HomeActivity) (activity)).viewPagerHome.getCurrentItem();

                if(isCuurentAdsTypeVideo && !homeVideoAdsHolder.player.isPlaying() && currentPage == 0)
                {
                    homeVideoAdsHolder.player.prepare();
                    homeVideoAdsHolder.player.setPlayWhenReady(true);
                    homeVideoAdsHolder.setVolumeControl(AdapterHomeAds.volumeState);
                }
            }


        }

        // The flip timer is dropped without resetting currentPage; the live-session reply restarts
        // flipping when it has upcoming sessions.
        if(autoFlipViewPager2Timer != null)
        {

            autoFlipViewPager2Timer.cancel();
            autoFlipViewPager2Timer = null;
        }

        getHomeLiveSessionsList();   //live sessions

        getFreeSessionsByUser();

        getServiceBanners();

        // The device countdown is cancelled before the immediate sync, so the fresh countdown
        // created below is the only one running.
        if(currentDeviceSyncTimer != null)
        {
            currentDeviceSyncTimer.cancel();
            currentDeviceSyncTimer = null;
        }

        LoggerReport.addLoggerFile("WorkoutFragment  onRefresh:  isbind:   isConnected: "+ BLEManager.isBind()+BLEManager.isConnected());
        // A connected band forces the sync path. Without one, the flag keeps its current value, so
        // a recent tile tap makes this refresh rebuild the device row instead of syncing.
        if(BLEManager.isConnected())
        {
            onBlockAutoSync = true;
        }
        // The auto-sync time is stamped and the should-auto-sync flag cleared, as handleOnResume
        // does, so the next resume counts from this refresh.
        autoSyncCurrentDevice();
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        PreferenceKeeper.getInstance().setLastAutoSyncTime(timeInMillis);
        PreferenceKeeper.getInstance().setShouldAutoSync(false);


        currentDeviceSyncTimer = new CurrentDeviceSyncTimer(SYNC_DATA_INTERVAL, TIMER_INTERVAL);
        currentDeviceSyncTimer.start();

        // restart the health data sync timer shortly after the device sync has begun
        handlerForSyncBandLiveData.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The health countdown is restarted only when one already exists. It then stamps
                // the health sync time, starts a full interval and syncs immediately; when none
                // exists nothing happens.
                if(syncHealthTimer != null)
                {
                    syncHealthTimer.cancel();
                    syncHealthTimer = null;
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    PreferenceKeeper.getInstance().setLastAutoSyncHealthTime(timeInMillis);
                    PreferenceKeeper.getInstance().setShouldAutoSync(false);
                    syncHealthTimer = new SyncHealthTimer(SYNC_BAND_HEALTH_DATA_INTERVAL, TIMER_INTERVAL);
                    syncHealthTimer.start();
                    runnableSycHealthData();
                }

            }
        }, 1000);
    }


    /**
     * Wires the health tiles. Each card logs analytics, clears onBlockAutoSync and opens its graph
     * or record screen with graph_position and graph_idnex, often seeded with the value currently
     * shown on the card.
     */
    private void setClickListeners() {

        // Without the intro shown, the intro opens. Otherwise a stored MAC of the last used
        // machine opens its control screen and an empty one opens the chooser. The image listener
        // below repeats the same logic.
        rlWeightMachine.setOnClickListener(view -> {
            Trace myTraceWeightScale = AppUtil.startTrace(getString(R.string.trace_text_weight_scale));;
            AppUtil.preventTwoClick(view);
            if (!PreferenceKeeper.getInstance().isWeightMachineIntroShown()) {
                activity.launchActivity(IntroWeighActivity.class);
            } else {
                // reopen the last used weight machine, or let the user choose one
                String lastWeightMachineMac = PreferenceKeeper.getInstance().getLastWeightMachineMac();
                if (!TextUtils.isEmpty(lastWeightMachineMac)) {
                    Bundle weightMachineBundle = new Bundle();
                    weightMachineBundle.putString("mac_address", lastWeightMachineMac);
                    activity.launchActivity(WeightMachineControlActivity.class, weightMachineBundle);
                } else {
                    activity.launchActivity(ChooseWeightDeviceActivity.class);
                }
            }
            AppUtil.stopTrace(myTraceWeightScale);
        });
        imageViewWeightMachine.setOnClickListener(view -> {
            Trace myTraceWeightScale = AppUtil.startTrace(getString(R.string.trace_text_weight_scale));;
            AppUtil.preventTwoClick(view);
            if (!PreferenceKeeper.getInstance().isWeightMachineIntroShown()) {
                activity.launchActivity(IntroWeighActivity.class);
            } else {
                // reopen the last used weight machine, or let the user choose one
                String lastWeightMachineMac = PreferenceKeeper.getInstance().getLastWeightMachineMac();
                if (!TextUtils.isEmpty(lastWeightMachineMac)) {
                    Bundle weightMachineBundle = new Bundle();
                    weightMachineBundle.putString("mac_address", lastWeightMachineMac);
                    activity.launchActivity(WeightMachineControlActivity.class, weightMachineBundle);
                } else {
                    activity.launchActivity(ChooseWeightDeviceActivity.class);
                }
            }
            AppUtil.stopTrace(myTraceWeightScale);
        });
        // The null check covers taps that arrive while the fragment is detached from its activity.
        imageViewDrawer.setOnClickListener(view -> {
            if (activity != null) {
                ((HomeActivity) activity).openDrawer();
            }
        });

        // Tapping the coins header switches the home pager to tab 4.
        clHeaderCoins.setOnClickListener(view -> {
                    ((HomeActivity) activity).viewPagerHome.setCurrentItem(4);

                }
        );

        // The bike card opens its graph only when the spin bike DeviceInfo has an id; otherwise
        // the tap does nothing. The treadmill card below applies the same check.
        cardDisSpeedTime.setOnClickListener(view -> {
            if (deviceInfoSpinBike != null && !TextUtils.isEmpty(deviceInfoSpinBike._id)) {
                AppUtil.preventTwoClick(view);
                Bundle analyticsBundle = new Bundle();
                analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_dis_speed_time_card), analyticsBundle);
                }
                onBlockAutoSync = false;
                Bundle bundleSpinBike = new Bundle();
                bundleSpinBike.putInt("graph_position", 7);
                bundleSpinBike.putString("title", getString(R.string.text_spin_bike_graph_title));
                bundleSpinBike.putString("unit_text", "km");
                bundleSpinBike.putInt("graph_idnex", 7);
                activity.launchActivity(SpinBikeGraphActivity.class, bundleSpinBike);
            }
        });

        cardTreadmill.setOnClickListener(view -> {
            if (deviceInfoSpinBike != null && !TextUtils.isEmpty(deviceInfoSpinBike._id)) {
                AppUtil.preventTwoClick(view);
                Bundle analyticsBundle = new Bundle();
                analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_dis_speed_time_card), analyticsBundle);
                }
                onBlockAutoSync = false;
                Bundle bundleTreadmill = new Bundle();
                bundleTreadmill.putInt("graph_position", 7);
                bundleTreadmill.putString("title", getString(R.string.text_home_treadmill));
                bundleTreadmill.putString("unit_text", "km");
                bundleTreadmill.putInt("graph_idnex", 7);
                activity.launchActivity(HomeTreadmillsGraphActivity.class, bundleTreadmill);
            }
        });

        // Opens the shared graph screen at index 0 for steps.
        clStepsItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_steps_card), analyticsBundle);
            }
            // Like the other tiles, clearing this flag makes the next auto-sync run rebuild the
            // device row instead of syncing.
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 0);
            bundle.putString("title", getString(R.string.steps));
            bundle.putString("unit_text", getString(R.string.steps_small));
            bundle.putInt("graph_idnex", 0);
            activity.launchActivity(GraphActivity.class, bundle);
        });
        // The distance card opens the shared graph screen at index 7 with km as unit.
        cardDistance.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_distance_card), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 7);
            bundle.putString("title", getString(R.string.distance));
            bundle.putString("unit_text", "km");
            bundle.putInt("graph_idnex", 7);
            activity.launchActivity(GraphActivity.class, bundle);
        });
        // The exercise card opens the timing screen with no extras.
        cardExercise.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            onBlockAutoSync = false;
            activity.launchActivity(RecordTimingActivity.class);
        });

        // The band's local health data is deleted before the connection check, so it is cleared
        // even when the snackbar is shown instead of opening activity mode.
        imageViewAddActivity.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Trace myTraceAddActivityBand = AppUtil.startTrace(activity.getString(R.string.trace_text_add_activity_band));
            LocalDataManager.deleteAllHealthDbData();
            if (BLEManager.isConnected()) {
                AppUtil.preventTwoClick(view);
                onBlockAutoSync = false;
                Bundle pariedDeviceBundle = new Bundle();
                activity.launchActivity(BandActivityModeActivity.class, pariedDeviceBundle);
            } else {
                activity.showSnackbar(activity.getString(R.string.text_band_not_bind));
            }
            AppUtil.stopTrace(myTraceAddActivityBand);
        });

        // Calories open the shared graph at index 2.
        clCaloriesItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_calories_card), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 2);
            bundle.putString("title", getString(R.string.calorie_txt));
            bundle.putString("unit_text", getString(R.string.cal));
            bundle.putInt("graph_idnex", 2);
            activity.launchActivity(GraphActivity.class, bundle);
        });

        // Heart rate opens its own graph screen at index 8.
        clPulseItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_pulse), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 8);
            bundle.putString("title", getString(R.string.heart_rate));
            bundle.putString("unit_text", getString(R.string.bpm));
            bundle.putInt("graph_idnex", 8);
            int heartRate = 0;
            // The screen is seeded with the shown pulse. Empty or no-data text sends 0. Otherwise
            // the text is an int, because setHomeCurrentData writes the heart rate as one.
            if (!textViewPulseValue.getText().equals("") && !textViewPulseValue.getText().equals(getString(R.string.no_data))) {
                heartRate = Integer.parseInt(textViewPulseValue.getText().toString());
            }
            bundle.putInt("heartrate", heartRate);
            activity.launchActivity(HeartRateGraphActivity.class, bundle);
        });

        // Sleep opens the shared graph at index 5 with no seeded value.
        clSleepItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_sleep), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 5);
            bundle.putString("title", getString(R.string.sleep));
            bundle.putString("unit_text", getString(R.string.hrs));
            bundle.putInt("graph_idnex", 5);
            activity.launchActivity(GraphActivity.class, bundle);
        });

        clWeightItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_Weight), analyticsBundle);
            }
            onBlockAutoSync = false;
            float weight = 0f;
            // Sends the shown weight, e.g. "72.5" becomes 72.5f; no-data or empty text sends 0.
            if (!textViewWeightValue.getText().equals("") && !textViewWeightValue.getText().equals(getString(R.string.no_data))) {
                weight = Float.parseFloat(textViewWeightValue.getText().toString());
            }
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 3);
            bundle.putString("title", getString(R.string.weight));
            bundle.putString("unit_text", getString(R.string.kg_));
            bundle.putInt("graph_idnex", 3);
            bundle.putFloat("weight", weight);
            activity.launchActivity(WeightGraphActivity.class, bundle);
        });
        // Water opens the shared graph at index 6.
        clWaterItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_water), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 6);
            bundle.putString("title", getString(R.string.water_in_take));
            bundle.putString("unit_text", getString(R.string.glasses));
            bundle.putInt("graph_idnex", 6);
            // The water extra is added only when the tile shows a number; otherwise the key is
            // absent, not 0.
            if (!TextUtils.isEmpty(textViewWaterValue.getText().toString()) &&
                    !textViewWaterValue.getText().toString().equals(getString(R.string.no_data))) {
                int glassValue = Integer.parseInt(textViewWaterValue.getText().toString().trim());
                bundle.putInt("water", glassValue);
            }
            activity.launchActivity(GraphActivity.class, bundle);
        });
        // Blood pressure opens the shared graph at index 4 with both seeded values.
        clBpItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_bp), analyticsBundle);
            }
            onBlockAutoSync = false;
            int b1 = 0, b2 = 0;
            // A shown "120 / 80" splits on "/" into "120 " and " 80", and removing spaces gives b1
            // 120 and b2 80. No-data text leaves both at 0.
            if (!textViewBpValue.getText().equals(getString(R.string.no_data))) {
                // value is shown as "systolic/diastolic"
                String bp = textViewBpValue.getText().toString();
                String[] bpSeparation = bp.split("\\/");
                if (!TextUtils.isEmpty(textViewBpValue.getText().toString()) && !textViewBpValue.getText().equals(getString(R.string.no_data))) {
                    b1 = Integer.parseInt(bpSeparation[0].trim().replace(" ", ""));
                }
                if (!TextUtils.isEmpty(textViewBpValue.getText().toString()) && !textViewBpValue.getText().equals(getString(R.string.no_data))) {
                    b2 = Integer.parseInt(bpSeparation[1].trim().replace(" ", ""));
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 4);
            bundle.putString("title", getString(R.string.blood_pressure));
            bundle.putString("unit_text", getString(R.string.mmHg));
            bundle.putInt("graph_idnex", 4);
            bundle.putInt("b1", b1);
            bundle.putInt("b2", b2);
            activity.launchActivity(GraphActivity.class, bundle);
        });

        // The add-pulse button passes the shown pulse, parsed as in the heart-rate card.
        imageViewPulseAdd.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_record_pulse), analyticsBundle);
            }
            onBlockAutoSync = false;
            int value = 0;
            if (!textViewPulseValue.getText().equals("") && !textViewPulseValue.getText().equals(getString(R.string.no_data))) {
                value = Integer.parseInt(textViewPulseValue.getText().toString());
            }
            Bundle heartRateBundle = new Bundle();
            heartRateBundle.putInt("heartrate", value);
            activity.launchActivity(SetHeartRateRecordActivity.class, heartRateBundle);
        });

        // Opens the sleep record screen without seeding a value.
        imageViewSleepAdd.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_record_sleep), analyticsBundle);
            }
            onBlockAutoSync = false;
            activity.launchActivity(SetSleepRecordActivity.class);
        });

        // Seeds the weight record screen with the shown weight, or 0 for no data.
        imageViewWeightAdd.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_record_weight), analyticsBundle);
            }
            onBlockAutoSync = false;
            float lastWeight = 0f;
            if (!textViewWeightValue.getText().equals("") && !textViewWeightValue.getText().equals(getString(R.string.no_data))) {
                lastWeight = Float.parseFloat(textViewWeightValue.getText().toString());
            }
            Bundle weightBundle = new Bundle();
            weightBundle.putFloat("weight", lastWeight);
            activity.launchActivity(SetWeightRecordActivityNew.class, weightBundle);
        });

        // Seeds the blood-pressure record screen with both shown values, split as in the card
        // handler.
        imageViewBpAdd.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_record_bp), analyticsBundle);
            }
            onBlockAutoSync = false;
            int b1 = 0, b2 = 0;
            if (!textViewBpValue.getText().equals(getString(R.string.no_data))) {
                // value is shown as "systolic/diastolic"
                String bp = textViewBpValue.getText().toString();
                String[] bpSeparation = bp.split("\\/");
                if (!TextUtils.isEmpty(textViewBpValue.getText().toString()) && !textViewBpValue.getText().equals(getString(R.string.no_data))) {
                    b1 = Integer.parseInt(bpSeparation[0].trim().replace(" ", ""));
                }
                if (!TextUtils.isEmpty(textViewBpValue.getText().toString()) && !textViewBpValue.getText().equals(getString(R.string.no_data))) {
                    b2 = Integer.parseInt(bpSeparation[1].trim().replace(" ", ""));
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("b1", b1);
            bundle.putInt("b2", b2);
            activity.launchActivity(SetBloodPressureRecordActivity.class, bundle);
        });

        // Seeds the water record screen with the shown glass count when there is one.
        imageViewWaterAdd.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_add_water), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(textViewWaterValue.getText().toString()) && !textViewWaterValue.getText().toString().equals(getString(R.string.no_data))) {
                int glassValue = Integer.parseInt(textViewWaterValue.getText().toString().trim());
                bundle.putInt("water", glassValue);
            }
            activity.launchActivity(SetWaterRecordActivity.class, bundle);
        });
    }

  /**
   * With auto sync allowed and the home pager on tab 0, syncs the current source chosen by the
   * stored index. With the flag cleared by a tap, it rebuilds the device rows and index and
   * reloads the summary when a source exists. Either way the flag ends true, so one tap blocks
   * only one run.
   */
  private void autoSyncCurrentDevice() {
    LoggerReport.addLoggerFile(
        "WorkoutFragment " + "autoSyncCurrentDevice " + " onBlockAutoSync: " + onBlockAutoSync);
    if (onBlockAutoSync) {
      int syncDeviceIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
      Log.d("YYYYYY", "autoSyncCurrentDevice: " + syncDeviceIndex);
      // Off tab 0, nothing syncs, but the flag is still reset below.
      if (((HomeActivity) activity).getCurrentFragment() == 0) {
        boolean isShowSyncTick = PreferenceKeeper.getInstance().isShowSyncTick();

        // 0 = Google Fit, 1 = Fitbit, 6 = fitness band; anything else reloads the last exercises
        switch (syncDeviceIndex) {
          case 0:
            // Google Fit and Fitbit are re-synced only while the sync tick is shown; otherwise
            // their case does nothing.
            if (isShowSyncTick) {
              syncGoogleFit();
              LoggerReport.addLoggerFile("Syncing GoogleFit");
            }
            break;
          case 1:
            if (isShowSyncTick) {
              LoggerReport.addLoggerFile("Syncing Fitbit");
              syncFitbit();
            }
            break;
          // The band path goes through syncHealthData's 300 ms debounce rather than starting the
          // BLE sync directly.
          case 6:
            LoggerReport.addLoggerFile("Syncing Fitness band");
            syncHealthData();
            break;
          // Indices 3, 4, 5 and -1 fall here, and only the summary is reloaded, unless a request
          // is in flight or the fragment is detached.
          default:
            if (!lastExerciseCalling) {
              if (!isDetached()) {
                CallLastExercisesApi();
              }
            }
            break;
        }
      }
    } else {
      // Rebuilding first lets setLastIndexAfterSync refresh the index that the -1 check below
      // reads.
      setDeviceVisibilityAndTodayUI();
      setLastIndexAfterSync();
      if (PreferenceKeeper.getInstance().getLastSyncDeviceIndex() != -1) {
        if (!lastExerciseCalling)
          if (!isDetached()) {
            CallLastExercisesApi();
          }
      }
    }
    // Reset on every path, so a tap's block affects only the next run.
    onBlockAutoSync = true;
  }

  /**
   * Loads each known device's image into its slot with a local placeholder; slots for missing rows
   * keep their previous drawable.
   */
  private void setDeviceImage() {

    if (googleDeviceInfo != null) {
      AppUtil.loadImageWithPlaceHolder(
          ivGoogleFitMain, googleDeviceInfo.deviceImage, R.drawable.ic_google_fit);
    }
    if (fitbitDeviceInfo != null) {
      AppUtil.loadImageWithPlaceHolder(
          ivFitbitMain, fitbitDeviceInfo.deviceImage, R.drawable.ic_fitbitlogo);
    }
    if (deviceInfoFitkit != null) {
      AppUtil.loadImageWithPlaceHolder(
          ivDevice1Main, deviceInfoFitkit.deviceImage, R.drawable.ic_device_1);
    }
    if (deviceInfoRpm != null) {
      AppUtil.loadImageWithPlaceHolder(
          ivDevice2Main, deviceInfoRpm.deviceImage, R.drawable.ic_device_3);
    }
    if (deviceInfoRpm500 != null) {
      AppUtil.loadImageWithPlaceHolder(
          ivDevice3Main, deviceInfoRpm500.deviceImage, R.drawable.ic_device_3);
    }

    if (deviceInfoSpinBike != null) {
      AppUtil.loadImageWithPlaceHolder(
          imageViewSpinBike, deviceInfoSpinBike.deviceImage, R.drawable.ic_spin_bike_category);
    }
    if (deviceInfoElliptical != null) {
      AppUtil.loadImageWithPlaceHolder(
          imageViewEllipticals, deviceInfoElliptical.deviceImage, R.drawable.ic_ellipticals);
    }
  }

  /**
   * Maps the profile's lastSyncedDeviceId to a device row and stores the matching sync index:
   * Google Fit 0, Fitbit 1, fitkit 3, rpm 4, rpm500, spin bike and elliptical 5, band 6, none -1.
   * The matched branch shows its tick only while the sync tick is on, and hides the other ticks.
   */
  private void setLastIndexAfterSync() {
    String lastSyncDeviceId = null;
    UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
    if (userProfile != null) {
      lastSyncDeviceId = userProfile.lastSyncedDeviceId;
    }

    // A null id (no profile, or never set) takes the first-time branch. A non-null id matching no
    // row, including the empty string stored by GET_PROFILE, changes nothing and keeps the
    // previous index.
    if (lastSyncDeviceId != null) {
      boolean isShowSyncTick = PreferenceKeeper.getInstance().isShowSyncTick();
      if (googleDeviceInfo != null
          && !TextUtils.isEmpty(googleDeviceInfo._id)
          && (lastSyncDeviceId.equals(googleDeviceInfo._id))) {
        LoggerReport.addLoggerFile(
            "isGoogleFitPermission...."
                + PreferenceKeeper.getInstance().isGoogleFitPermission());
        // Google Fit is chosen only when its permission is stored; without it nothing is changed,
        // and the index stays as before.
        if (PreferenceKeeper.getInstance()
            .isGoogleFitPermission()) {
          if (isShowSyncTick) {
            ivSyncGoogleFit.setVisibility(View.VISIBLE);
          } else ivSyncGoogleFit.setVisibility(View.INVISIBLE);
          linearLayoutRefresh.setVisibility(View.VISIBLE);
          ivSyncFitbit.setVisibility(View.INVISIBLE);
          ivDevice1.setVisibility(View.INVISIBLE);
          ivDevice2.setVisibility(View.INVISIBLE);
          ivDevice3.setVisibility(View.INVISIBLE);
          imageViewTickSpinBike.setVisibility(View.INVISIBLE);
          imageViewTickEllipticals.setVisibility(View.INVISIBLE);
          imageViewSynBand.setVisibility(View.INVISIBLE);
          cardExercise.setVisibility(View.GONE);
          cardDistance.setVisibility(View.VISIBLE);
          imageViewAddActivity.setVisibility(View.INVISIBLE);
          PreferenceKeeper.getInstance()
              .addLastSyncDeviceIndex(0);
        }
      } else if (fitbitDeviceInfo != null
          && !TextUtils.isEmpty(fitbitDeviceInfo._id)
          && (lastSyncDeviceId.equals(fitbitDeviceInfo._id))) {
        LoggerReport.addLoggerFile(
            "isFitbitPermission...."
                + PreferenceKeeper.getInstance()
                .isFitbitPermission());
        // The Fitbit branch likewise acts only when the Fitbit permission is stored.
        if (PreferenceKeeper.getInstance()
            .isFitbitPermission()) {
          if (isShowSyncTick) {
            ivSyncFitbit.setVisibility(View.VISIBLE);
          } else ivSyncFitbit.setVisibility(View.INVISIBLE);
          linearLayoutRefresh.setVisibility(View.VISIBLE);
          ivSyncGoogleFit.setVisibility(View.INVISIBLE);
          ivDevice1.setVisibility(View.INVISIBLE);
          ivDevice2.setVisibility(View.INVISIBLE);
          ivDevice3.setVisibility(View.INVISIBLE);
          imageViewTickSpinBike.setVisibility(View.INVISIBLE);
          imageViewTickEllipticals.setVisibility(View.INVISIBLE);
          imageViewSynBand.setVisibility(View.INVISIBLE);
          cardExercise.setVisibility(View.GONE);
          cardDistance.setVisibility(View.VISIBLE);
          imageViewAddActivity.setVisibility(View.INVISIBLE);
          PreferenceKeeper.getInstance()
              .addLastSyncDeviceIndex(1);
        }
      } else if (deviceInfoFitkit != null
          && !TextUtils.isEmpty(deviceInfoFitkit._id)
          && lastSyncDeviceId.equals(deviceInfoFitkit._id)) {
        // Device rows need no permission check; a matching id alone selects this branch.
        if (isShowSyncTick) {
          ivDevice1.setVisibility(View.VISIBLE);
        } else ivDevice1.setVisibility(View.INVISIBLE);
        linearLayoutRefresh.setVisibility(View.VISIBLE);
        ivSyncGoogleFit.setVisibility(View.INVISIBLE);
        ivSyncFitbit.setVisibility(View.INVISIBLE);
        ivDevice2.setVisibility(View.INVISIBLE);
        ivDevice3.setVisibility(View.INVISIBLE);
        imageViewTickSpinBike.setVisibility(View.INVISIBLE);
        imageViewTickEllipticals.setVisibility(View.INVISIBLE);
        imageViewSynBand.setVisibility(View.INVISIBLE);
        cardExercise.setVisibility(View.GONE);
        cardDistance.setVisibility(View.VISIBLE);
        imageViewAddActivity.setVisibility(View.INVISIBLE);
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(3);
      } else if (deviceInfoRpm != null
          && !TextUtils.isEmpty(deviceInfoRpm._id)
          && lastSyncDeviceId.equals(deviceInfoRpm._id)) {
        if (isShowSyncTick) {
          ivDevice2.setVisibility(View.VISIBLE);
        } else ivDevice2.setVisibility(View.INVISIBLE);
        linearLayoutRefresh.setVisibility(View.VISIBLE);
        ivSyncGoogleFit.setVisibility(View.INVISIBLE);
        ivSyncFitbit.setVisibility(View.INVISIBLE);
        ivDevice1.setVisibility(View.INVISIBLE);
        ivDevice3.setVisibility(View.INVISIBLE);
        imageViewTickSpinBike.setVisibility(View.INVISIBLE);
        imageViewTickEllipticals.setVisibility(View.INVISIBLE);
        imageViewSynBand.setVisibility(View.INVISIBLE);
        cardExercise.setVisibility(View.GONE);
        cardDistance.setVisibility(View.VISIBLE);
        imageViewAddActivity.setVisibility(View.INVISIBLE);
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(4);
      } else if (deviceInfoRpm500 != null
          && !TextUtils.isEmpty(deviceInfoRpm500._id)
          && lastSyncDeviceId.equals(deviceInfoRpm500._id)) {
        if (isShowSyncTick) {
          ivDevice3.setVisibility(View.VISIBLE);
        } else ivDevice3.setVisibility(View.INVISIBLE);
        linearLayoutRefresh.setVisibility(View.VISIBLE);
        ivSyncGoogleFit.setVisibility(View.INVISIBLE);
        ivSyncFitbit.setVisibility(View.INVISIBLE);
        ivDevice1.setVisibility(View.INVISIBLE);
        ivDevice2.setVisibility(View.INVISIBLE);
        imageViewTickSpinBike.setVisibility(View.INVISIBLE);
        imageViewTickEllipticals.setVisibility(View.INVISIBLE);
        imageViewSynBand.setVisibility(View.INVISIBLE);
        cardExercise.setVisibility(View.GONE);
        cardDistance.setVisibility(View.VISIBLE);
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(5);
      } else if (fitnessTracker != null
          && !TextUtils.isEmpty(fitnessTracker._id)
          && lastSyncDeviceId.equals(fitnessTracker._id)) {
        // For the band, the tick rule is applied first and then overridden below by the live
        // connection.
        if (isShowSyncTick) {
          imageViewSynBand.setVisibility(View.VISIBLE);
        } else imageViewSynBand.setVisibility(View.INVISIBLE);
        linearLayoutRefresh.setVisibility(View.VISIBLE);
        ivSyncGoogleFit.setVisibility(View.INVISIBLE);
        ivSyncFitbit.setVisibility(View.INVISIBLE);
        ivDevice1.setVisibility(View.INVISIBLE);
        ivDevice2.setVisibility(View.INVISIBLE);
        ivDevice3.setVisibility(View.INVISIBLE);
        imageViewTickSpinBike.setVisibility(View.INVISIBLE);
        imageViewTickEllipticals.setVisibility(View.INVISIBLE);
        cardDistance.setVisibility(View.VISIBLE);
        cardDistance.setVisibility(View.VISIBLE);
        // The band sync icon, exercise card and add-activity icon follow the BLE connection,
        // matching what handleOnResume shows for the band.
        if (BLEManager.isConnected()) {
          cardExercise.setVisibility(View.VISIBLE);
          imageViewAddActivity.setVisibility(View.VISIBLE);
          imageViewSynBand.setVisibility(View.VISIBLE);
        } else {
          cardExercise.setVisibility(View.GONE);
          imageViewAddActivity.setVisibility(View.INVISIBLE);
          imageViewSynBand.setVisibility(View.INVISIBLE);
        }
        // Index 6 makes autoSyncCurrentDevice run the band health sync on its next run.
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(6);
      } else if (deviceInfoSpinBike != null
          && !TextUtils.isEmpty(deviceInfoSpinBike._id)
          && lastSyncDeviceId.equals(deviceInfoSpinBike._id)) {
        if (isShowSyncTick) {
          imageViewTickSpinBike.setVisibility(View.VISIBLE);
        } else imageViewTickSpinBike.setVisibility(View.INVISIBLE);
        linearLayoutRefresh.setVisibility(View.VISIBLE);
        ivSyncGoogleFit.setVisibility(View.INVISIBLE);
        ivSyncFitbit.setVisibility(View.INVISIBLE);
        ivDevice1.setVisibility(View.INVISIBLE);
        ivDevice2.setVisibility(View.INVISIBLE);
        ivDevice3.setVisibility(View.INVISIBLE);
        imageViewTickEllipticals.setVisibility(View.INVISIBLE);
        imageViewSynBand.setVisibility(View.INVISIBLE);
        cardExercise.setVisibility(View.GONE);
        cardDistance.setVisibility(View.VISIBLE);
        // The spin bike shares index 5 with the rpm500 and elliptical branches, so
        // autoSyncCurrentDevice treats all three the same way.
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(5);
      } else if (deviceInfoElliptical != null
          && !TextUtils.isEmpty(deviceInfoElliptical._id)
          && lastSyncDeviceId.equals(deviceInfoElliptical._id)) {

        if (isShowSyncTick) {
          imageViewTickEllipticals.setVisibility(View.VISIBLE);
        } else imageViewTickEllipticals.setVisibility(View.INVISIBLE);
        linearLayoutRefresh.setVisibility(View.VISIBLE);
        ivSyncGoogleFit.setVisibility(View.INVISIBLE);
        ivSyncFitbit.setVisibility(View.INVISIBLE);
        ivDevice1.setVisibility(View.INVISIBLE);
        ivDevice2.setVisibility(View.INVISIBLE);
        ivDevice3.setVisibility(View.INVISIBLE);
        imageViewTickSpinBike.setVisibility(View.INVISIBLE);
        imageViewSynBand.setVisibility(View.INVISIBLE);
        cardExercise.setVisibility(View.GONE);
        cardDistance.setVisibility(View.VISIBLE);
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(5);
      }
    } else {
      //first time not any select device
      ivSyncGoogleFit.setVisibility(View.INVISIBLE);
      // With no source, every device tick and the exercise card are hidden, while the refresh row
      // and distance card stay visible.
      ivSyncFitbit.setVisibility(View.INVISIBLE);
      ivDevice1.setVisibility(View.INVISIBLE);
      ivDevice2.setVisibility(View.INVISIBLE);
      ivDevice3.setVisibility(View.INVISIBLE);
      cardExercise.setVisibility(View.GONE);
      linearLayoutRefresh.setVisibility(View.VISIBLE);
      cardDistance.setVisibility(View.VISIBLE);
      imageViewAddActivity.setVisibility(View.INVISIBLE);
      // Index -1 tells actionOnClickBand, onGoogleFitSync and onFitbitSync that no source has been
      // chosen yet.
      PreferenceKeeper.getInstance().addLastSyncDeviceIndex(-1);
    }
  }

  /**
   * Device slots 1 and 2 always show and slot 3 is always hidden. The band, spin bike and
   * elliptical slots show only when their DeviceInfo has an id.
   */
  private void setDeviceVisibilityAndTodayUI() {
    rlDevice1.setVisibility(View.VISIBLE);
    rlDevice2.setVisibility(View.VISIBLE);
    rlSpinBike.setVisibility(View.VISIBLE);
    rlEllipticals.setVisibility(View.VISIBLE);
    rlDevice3.setVisibility(View.GONE);
    if (fitnessTracker != null && !TextUtils.isEmpty(fitnessTracker._id)) {
      rlBandContainer.setVisibility(View.VISIBLE);
    } else rlBandContainer.setVisibility(View.GONE);

    if (deviceInfoSpinBike != null && !TextUtils.isEmpty(deviceInfoSpinBike._id)) {
      rlSpinBike.setVisibility(View.VISIBLE);
    } else rlSpinBike.setVisibility(View.GONE);

    if (deviceInfoElliptical != null && !TextUtils.isEmpty(deviceInfoElliptical._id)) {
      rlEllipticals.setVisibility(View.VISIBLE);
    } else rlEllipticals.setVisibility(View.GONE);
  }

  /**
   * With stored permission, marks Google Fit as the source (index 0) and, when online, shows the
   * progress bar and starts the read whose result arrives in mCallbackFromDevice. Without
   * permission, it blocks the next auto sync and asks Google Sign-In for step, calorie and
   * distance access; onActivityResult stores the grant and calls this again.
   */
  private void syncGoogleFit() {
    if (PreferenceKeeper.getInstance().isGoogleFitPermission()) {
      PreferenceKeeper.getInstance().addLastSyncDeviceIndex(0);
      // Offline, the index is still set to 0 but no read starts and no progress bar appears.
      if (AppUtil.isConnection()) {
        activity.showProgressBar();
        GoogleFitManager.getInstance().initGoogleFit(activity);
        GoogleFitManager.getInstance().connected();
        GoogleFitManager.getInstance().syncData(mCallbackFromDevice);
      } else {
        activity.showSnackbar(R.string.msg_network_connection);
      }
    } else {
      onBlockAutoSync = false;
      FitnessOptions fitnessOptions;
      fitnessOptions =
          FitnessOptions.builder()
              .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
              .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
              .addDataType(DataType.TYPE_CALORIES_EXPENDED)
              .addDataType(DataType.TYPE_DISTANCE_DELTA)
              .build();
      GoogleSignInAccount googleFitAccount = GoogleSignIn.getLastSignedInAccount(activity);
      // The result returns to this fragment's onActivityResult under GOOGLE_FIT_REQUEST.
      GoogleSignIn.requestPermissions(
          this, AppConstant.REQ.GOOGLE_FIT_REQUEST, googleFitAccount, fitnessOptions);
    }
  }

  /**
   * Requests the profile by the stored profile id; the reply is handled under GET_PROFILE. Offline
   * or without a profile nothing is sent.
   */
  public void getProfile() {
    if (AppUtil.isConnection()) {
      UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
      if (userProfile != null) {
        String userProfileID = userProfile._id;
        new APICallManager<>(APIType.GET_PROFILE, this).getProfileAPI(userProfileID);
      }
    }
  }

  /**
   * Without stored permission, opens FitBitActivity for a result, and onActivityResult calls this
   * again on success. With permission, marks Fitbit as the source (index 1) and requests data with
   * the stored access token, reporting through mCallbackFromDevice.
   */
  private void syncFitbit() {
    if (!PreferenceKeeper.getInstance().isFitbitPermission()) {
      onBlockAutoSync = false;
      startActivityForResult(
          new Intent(activity, FitBitActivity.class), AppConstant.REQ.FITBIT_REQUEST);
    } else {
      // The progress bar is hidden by the upload reply in onSuccess or onFailure, or by the
      // no-data path in mCallbackFromDevice.
      activity.showProgressBar();
      PreferenceKeeper.getInstance().addLastSyncDeviceIndex(1);
      FitbitManager.getInstance().setCallback(mCallbackFromDevice);
      FitbitManager.getInstance()
          .getFitbitAPICall(PreferenceKeeper.getInstance().getFitbitAccessToken());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * On RESULT_OK, Fitbit simply retries its sync, while Google Fit first stores the granted
   * permission so syncGoogleFit takes its read path.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any non-OK result shows Fitbit's problem message for the Fitbit request code and the Google
    // Fit message for every other code.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case AppConstant.REQ.FITBIT_REQUEST:
          syncFitbit();
          break;
        case AppConstant.REQ.GOOGLE_FIT_REQUEST:
          PreferenceKeeper.getInstance().addGoogleFitPermission(true);
          syncGoogleFit();
          break;
      }
    } else activity.showSnackbar(requestCode == AppConstant.REQ.FITBIT_REQUEST ? R.string.fitbit_problem : R.string.google_fit_problem);
  }

  /**
   * Debounces band sync requests: calls within 300 ms of each other collapse into a single
   * runnableSycHealthData run.
   */
  public void syncHealthData() {
    handlerForSyncBandLiveData.removeCallbacks(runnableHealthData);
    handlerForSyncBandLiveData.postDelayed(
        runnableHealthData, 300L);
  }

    /**
     * With the band connected, marks the tracker row connected in the DB and starts health and
     * activity sync, whose results reach syncHealthDataCallBack and iActivityCallBack. Without a
     * connection, it hides the band icon and only reloads the summary unless one is in flight or
     * the fragment is detached.
     */
    public void runnableSycHealthData() {
        LoggerReport.addLoggerFile(" WorkoutFragment : runnableSycHealthData isconnected: " + BLEManager.isConnected());
        if (BLEManager.isConnected()) {
            // The tracker row is re-saved with isConnected set, so the DB reflects the live
            // connection.
            if (fitnessTracker != null) {
                imageViewSynBand.setVisibility(View.VISIBLE);
                fitnessTracker.isConnected = true;
                DBManager.insert(fitnessTracker);
            }


            LoggerReport.addLoggerFile(" WorkoutFragment : startSyncHealthData ");

            BLEManager.startSyncHealthData();
            BLEManager.startSyncActivityData();
        } else {
            imageViewSynBand.setVisibility(View.INVISIBLE);

            if(!lastExerciseCalling && !isDetached()){
                LoggerReport.addLoggerFile(" WorkoutFragment : runnableSycHealthData CallLastExercisesApi");
                CallLastExercisesApi();
            }


        }
    }

    /**
     * Reloads the summary for a push-driven refresh unless one is already in flight; unlike the
     * sync paths, it does not test isDetached.
     */
    public void synLastExerciseDataFromPush(){
        if(!lastExerciseCalling){
            CallLastExercisesApi();
        }
    }

    /**
     * Builds one upload item for each of today's sport slots that has steps. Items are stamped 15,
     * 30, 45 minutes and so on after getDateFromUTC, with any stamp in the future replaced by now.
     * The batch is sent under the manually device id, while each item carries the band's id.
     */
    private void getTodayStepsDataFromBand() {
        List<BandCaloriesSteps> bandCaloriesSteps = new ArrayList<>();

        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        // getUser being non-null does not guard userProfile; its _id is read directly.
        String userId = null;
        User user = PreferenceKeeper.getInstance().getUser();
        if (user != null) {
            userId = user.userProfile._id;
        }

        List<HealthSportItem> healthSportItemList = LocalDataManager.getHealthSportItemByDay(year, month, day);


        // A day with no sport items sends nothing and logs nothing.
        if (healthSportItemList.size() != 0) {

            long timeStamp = GraphUtils.getDateFromUTC();

            long from = GraphUtils.getDateFrom();
            long to = GraphUtils.getDateTo();

            int count = 0;

            for (HealthSportItem healthSportItem : healthSportItemList) {

                // The clock advances for zero-step slots too, so slot positions are preserved:
                // slots one and three with steps get +15 and +45 minutes.
                if (healthSportItem != null) {

                    if (!TextUtils.isEmpty(userId)) {

                        BandCaloriesSteps bandCaloriesStepsModel = new BandCaloriesSteps();

                        // Each sport item covers a 15-minute slot of the day
                        timeStamp = timeStamp + 900000;

                        if (healthSportItem.stepCount != 0) {

                            Calorie calorie = new Calorie();
                            calorie.achieved = healthSportItem.calory;

                            BandSteps bandSteps = new BandSteps();
                            bandSteps.achieved = healthSportItem.stepCount;

                            bandCaloriesStepsModel.calorie = calorie;
                            bandCaloriesStepsModel.steps = bandSteps;

                            bandCaloriesStepsModel.activeTime = healthSportItem.activeTime;


                            // Capping at now stops slots later in the day from being uploaded with
                            // future times.
                            long currentTime = Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis();
                            if (timeStamp >= currentTime) {
                                bandCaloriesStepsModel.created = currentTime;
                            } else {
                                bandCaloriesStepsModel.created = timeStamp;
                            }

                            bandCaloriesStepsModel.userId = userId;
                            // Without a tracker record the slot carries no device id.
                            bandCaloriesStepsModel.deviceId = fitnessTracker != null ? fitnessTracker._id : null;


                            bandCaloriesSteps.add(bandCaloriesStepsModel);

                            count = count + healthSportItem.stepCount;
                        }
                    }

                }
            }


            LoggerReport.addLoggerFile("WorkoutFragment getTodayStepsDataFromBand steps:" + count);
            // Without the manually device row, the batch is built but not sent.
            if (bandCaloriesSteps.size() != 0) {
                String stepJson = GsonUtils.getJsonString(bandCaloriesSteps);
                LoggerReport.addLoggerFile("WorkoutFragment getTodayStepsDataFromBand:" + GsonUtils.getJsonString(bandCaloriesSteps));
                DeviceInfo manualDevice = DBManager.getDeviceByOwnId("manually");
                LoggerReport.addLoggerFile("WorkoutFragment getTodayStepsDataFromBand manualDevice:" + (manualDevice != null ? manualDevice._id : null));
                if (manualDevice != null && !TextUtils.isEmpty(manualDevice._id)) {
                    syncBandSteps(from, to, manualDevice._id, stepJson);
                } else {
                    Log.d(TAG, "DEVICE MAY BE NULL: ");
                }
            } else {
                Log.d(TAG, "DATE IS UP TO DATE : ");
            }

        }




    }

    /**
     * Builds one HeartRate per band reading for today and uploads them together. Each item's
     * offsetMinute is added to a running timestamp that starts at getDateFromUTC, so offsets are
     * relative to the previous reading: offsets 5, 10 and 3 give +5, +15 and +18 minutes.
     */
    private void getTodayHeartRateDataFromBand() {

        List<HeartRate> heartRateList = new ArrayList<>();

        final long from = GraphUtils.getDateFrom();
        final long to = GraphUtils.getDateTo();


        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        String userId = null;
        User user = PreferenceKeeper.getInstance().getUser();
        if (user != null) {
            userId = user.userProfile._id;
        }

        LoggerReport.addLoggerFile("WorkoutFragment healthHeartRateItemList year: " + " month: " + " day: " + year + month + day);

        // The item list and the daily record are read separately; the daily record supplies the
        // resting rate copied into every item below.
        List<HealthHeartRateItem> healthHeartRateItemList = LocalDataManager.getHealthHeartRateItemByDay(year, month, day);

        HealthHeartRate healthHeartRate = LocalDataManager.getHealthHeartRateByDay(year, month, day);

        LoggerReport.addLoggerFile("WorkoutFragment healthHeartRateItemList :" + (healthHeartRateItemList != null ? healthHeartRateItemList.size() : 0));

        // A missing daily record keeps silentHr from the last heart-rate callback.
        if (healthHeartRate != null) {
            silentHr = healthHeartRate.silentHeart;
        }

        if (healthHeartRateItemList != null && healthHeartRateItemList.size() != 0) {

            bandHaveHeartRate = true;

            long timeStamp = GraphUtils.getDateFromUTC();

            for (HealthHeartRateItem healthHeartRateItem : healthHeartRateItemList) {
                if (healthHeartRateItem != null) {
                    if (!TextUtils.isEmpty(userId)) {
                        HeartRate heartRateModel = new HeartRate();

                        timeStamp = timeStamp + (healthHeartRateItem.offsetMinute * 60000);

                        heartRateModel.heartRate = healthHeartRateItem.HeartRaveValue;
                        // created is the running timestamp formatted by
                        // GraphUtils.onLongToDateConverterWithCal, the format the server echoes
                        // back.
                        heartRateModel.created = GraphUtils.onLongToDateConverterWithCal(timeStamp);
                        heartRateModel.userId = userId;
                        // Without a tracker record the reading carries no device id.
                        heartRateModel.deviceId = fitnessTracker != null ? fitnessTracker._id : null;
                        heartRateModel.restingHeartRate = silentHr;

                        heartRateList.add(heartRateModel);
                    }

                }
            }

            // All readings go up in one request for the from-to range; the response handler
            // deletes heart-rate-only rows in that range before inserting the returned rows.
            callSyncMultipleHeartRateApi(heartRateList, from, to);

        } else {

            bandHaveHeartRate = false;
        }


    }

    /**
     * An empty list, for example when no user id was stored, sends nothing.
     */
    private void callSyncMultipleHeartRateApi(List<HeartRate> heartRateList, long from, long to) {

        if (heartRateList.size() != 0) {
            syncMultipleHeartRate(GsonUtils.getJson(heartRateList), from, to);
            LoggerReport.addLoggerFile("WorkoutFragment callSyncMultipleHeartRateApi heartrate:" + GsonUtils.getJson(heartRateList));
        } else {
            Log.d("HHHHHH", "Heart Data is up to date: ");
        }
    }

    /**
     * Uploads last night's sleep from the band's daily record. The end is the record date with the
     * end hour and minute set, and the start is the record date minus (totalSleepMinutes minus the
     * end's minutes of day). For example, a record dated at midnight with 480 minutes ending at
     * 07:00 gives a start of 23:00 the previous day and a span of 28800 s.
     */
    private void getSleepData() {


        int[] yearMonthDay = GraphUtils.getCurrentYearMonthDay();

        HealthSleep healthSleepCurrentDay = LocalDataManager.getHealthSleepByDay(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]);

        PreferenceKeeper keeper = PreferenceKeeper.getInstance();
        if (keeper != null) {
            // The raw daily record, which may be null, is saved before any checks, so it is stored
            // even when no upload follows.
            keeper.saveHealthSleep(healthSleepCurrentDay);
        }

        if (healthSleepCurrentDay != null) {

            long deepSleep = 0;
            long lightSleep = 0;
            long awakeSleep = 0;

            // Deep and light sleep are converted from minutes to seconds, and awake time is the
            // rest of the total. For example, 480 total, 120 deep and 300 light minutes give 7200,
            // 18000 and 3600 s.
            deepSleep = healthSleepCurrentDay.deepSleepMinutes * 60;
            lightSleep = healthSleepCurrentDay.lightSleepMinutes * 60;
            awakeSleep = (healthSleepCurrentDay.totalSleepMinutes * 60) - ((healthSleepCurrentDay.deepSleepMinutes * 60) + (healthSleepCurrentDay.lightSleepMinutes * 60));


            int sleepMinutes = healthSleepCurrentDay.sleepEndedTimeH * 60 + healthSleepCurrentDay.sleepEndedTimeM;

            // For 480 total minutes ending at 07:00 (420 minutes of day), this gives 60 minutes to
            // subtract from the record date.
            long timeStamp = healthSleepCurrentDay.totalSleepMinutes - sleepMinutes;

            Calendar startSleepCal = Calendar.getInstance();
            startSleepCal.setTimeInMillis(healthSleepCurrentDay.getDate().getTime());
            long startTimeInMillis = startSleepCal.getTimeInMillis() - (timeStamp * 60 * 1000);

            Calendar endSleepCal = Calendar.getInstance();
            endSleepCal.setTimeInMillis(healthSleepCurrentDay.getDate().getTime());
            endSleepCal.set(Calendar.HOUR_OF_DAY, healthSleepCurrentDay.sleepEndedTimeH);
            endSleepCal.set(Calendar.MINUTE, healthSleepCurrentDay.sleepEndedTimeM);
            long endTimeInMillis = endSleepCal.getTimeInMillis();

            long currentTime = Calendar.getInstance().getTimeInMillis();

            Calendar startCal = Calendar.getInstance();
            startCal.setTimeInMillis(startTimeInMillis);
            int dayOfStartMonth = startCal.get(Calendar.DAY_OF_MONTH);
            int hourStartSleep = startCal.get(Calendar.HOUR_OF_DAY);
            int minuteStartSleep = startCal.get(Calendar.MINUTE);


            Calendar endCal = Calendar.getInstance();
            endCal.setTimeInMillis(endTimeInMillis);
            int dayOfEndMonth = endCal.get(Calendar.DAY_OF_MONTH);
            int hourEndSleep = endCal.get(Calendar.HOUR_OF_DAY);
            int minuteEndSleep = endCal.get(Calendar.MINUTE);

            // Matching day, hour and minute for start and end means a zero-length sleep, which is
            // rejected with a toast and not uploaded.
            if (dayOfStartMonth == dayOfEndMonth && hourStartSleep == hourEndSleep && minuteStartSleep == minuteEndSleep) {
                AppUtil.showToast(getString(R.string.start_sleep_time_same_end_sleep_time));
                return;
            }

            // The span is in seconds and is sent as the sleep duration.
            long diff = (endTimeInMillis - startTimeInMillis) / 1000L;


            // Spans over 86400 s (24 h) are rejected with a toast.
            if (diff > 24 * 60 * 60) {
                AppUtil.showToast(getString(R.string.you_can_not_sleep_more_than_hour));
                return;
            }


            String startSleep;
            // The sleep date string is formatted from the end time, so a night that crosses
            // midnight is filed under the morning's day.
            startSleep = GraphUtils.onLongToDateConverter(endTimeInMillis);

            // Without a band row, the sleep is only logged and not uploaded.
            if (fitnessTracker != null && !TextUtils.isEmpty(fitnessTracker._id) && !TextUtils.isEmpty(startSleep)) {
                addSleepFromBand(fitnessTracker._id, diff, startTimeInMillis, endTimeInMillis, startSleep, lightSleep, deepSleep, awakeSleep);
            } else {
                LoggerReport.addLoggerFile("HOME : Sleep Data Not Sync");
            }


        }

    }

    /**
     * Offline, a snackbar is shown; online, nothing is sent without a band row or with empty JSON.
     */
    private void syncMultipleHeartRate(String allRecord, long from, long to) {
        if (AppUtil.isConnection()) {
            if (fitnessTracker != null && !TextUtils.isEmpty(allRecord)) {
                APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.API_SYNC_HEART_RATES_FITNESS_TRACKER, this);
                apiCallManager.syncMultipleHeartRate(fitnessTracker._id, allRecord, from, to);
            }
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * A zero from or to, or empty JSON, sends nothing even when online.
     */
    private void syncBandSteps(long from, long to, String deviceId, String allRecord) {

        if (AppUtil.isConnection()) {
            if (from != 0 && to != 0 && !TextUtils.isEmpty(allRecord)) {
                APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.API_SYNC_BAND_STEPS_DATA, this);
                apiCallManager.syncFitnessTrackerSteps(from, to, deviceId, allRecord);
            }
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }

    }

    /**
     * Sends one band activity with its heart-rate samples as a JSON string; the reply under
     * ADD_BAND_ACTIVITY advances the activity watermark.
     */
    private void addBandActivity(String deviceId, long activityStart, long activityEnd, long duration, long calories, List<BandHeartRate> heartRate, int step) {

        if (AppUtil.isConnection()) {
            APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.ADD_BAND_ACTIVITY, this);
            String heartRateData = GsonUtils.getJsonString(heartRate);
            apiCallManager.addBandActivity(deviceId, activityStart, activityEnd, duration, calories, heartRateData, step);
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }

    }

    /**
     * Passes the sleep span, start, end, date string and the light, deep and awake seconds through
     * to the sleep API; the reply is handled under API_TO_ADD_SLEEP_FROM_BAND.
     */
    private void addSleepFromBand(String deviceID, long sleepDuration, long sleepstartData, long sleepEndData, String sleepDate, long LightSleep, long deepSleep, long awakeSleep) {

        if (AppUtil.isConnection()) {
            APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.API_TO_ADD_SLEEP_FROM_BAND, this);
            apiCallManager.syncSleepFromBand(deviceID, sleepDuration, sleepstartData, sleepEndData, sleepDate, LightSleep, deepSleep, awakeSleep);
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }

    }

    /**
     * Fetches the user's devices; the reply stores them, reloads the DeviceInfo fields and stamps
     * the time used by the daily refresh.
     */
    private void getDevice() {
        if (AppUtil.isConnection()) {
            LoggerReport.addLoggerFile(TAG  + "  getDevice Api Token " + keeper.getAccessToken());
            APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.GET_DEVICE, this);
            apiCallManager.getDeviceAPI();
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Requests the service banners; the reply shows or hides the banner section.
     */
    public void getServiceBanners() {
        if (AppUtil.isConnection()) {
            APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.API_GET_SERVICE_BANNERS, this);
            apiCallManager.getServiceBanners();
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Requests the user's free sessions for the getDateFrom to getDateTo range with 20 as the last
     * argument.
     */
    public void getFreeSessionsByUser() {
        if (AppUtil.isConnection()) {
            long from = GraphUtils.getDateFrom();
            long to = GraphUtils.getDateTo();
            APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.API_GET_FREE_SESSION_BY_USER, this);
            apiCallManager.getFreeSessionsByUser(from, to, 20);
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * The progress bar appears only while attached and the activity is not finishing; it is hidden
     * when the live-session reply arrives.
     */
    public void getHomeLiveSessionsList()
    {
        if (AppUtil.isConnection()) {
            if (this.getContext() != null && !activity.isFinishing()){
                activity.showProgressBar();
            }

            APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.API_GET_LIVE_SESSION, this);
            apiCallManager.getHomeBroadcastList();
        }
        else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Shows the progress bar and requests the home ads list; the reply fills the ad slider and
     * indicator.
     */
    public void getHomeAdsList()
    {
        if (AppUtil.isConnection()) {
            activity.showProgressBar();
            APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.GET_HOME_ADS_LIST, this);
            apiCallManager.getHomeAdsList("", "fitplusHealthClient");
        }
        else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * The reply opens the session details and schedules the reminder from bookedLiveSession.
     */
    public void bookLiveSession(String sessionId)
    {
        if (AppUtil.isConnection()) {
            activity.showProgressBar();
            APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.API_BOOK_LIVE_SESSION, this);
            apiCallManager.bookLiveSession(sessionId);
        }
        else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Logs the tap and shows the online-services info dialog.
     */
    @OnClick(R.id.ivInfoService)
    public void infoServiceBtn(View v) {
        FAManager.addEvent(WorkoutFragment.class.getSimpleName(), "Online_Services_Info_Btn_Click");
        AppUtil.preventTwoClick(v);
        DialogUtils.showServiceInfo(activity, R.layout.dialog_layout, App.getInstance().getString(R.string.online_services), App.getInstance().getString(R.string.info_service_message));
    }

    /**
     * Both live-session info buttons show the same info dialog.
     */
    @OnClick(R.id.hllLiveSessionBookInfo)
    public void clickOnLiveSessionIfo(View v) {
        AppUtil.preventTwoClick(v);
        DialogUtils.showServiceInfo(activity, R.layout.dialog_layout, App.getInstance().getString(R.string.text_title_live_info_dialog), App.getInstance().getString(R.string.text_live_session_info_message));
    }

    @OnClick(R.id.llLiveSessionBookInfo)
    public void clickOnLiveSessionIfoBtn(View v) {
        AppUtil.preventTwoClick(v);
        DialogUtils.showServiceInfo(activity, R.layout.dialog_layout, App.getInstance().getString(R.string.text_title_live_info_dialog), App.getInstance().getString(R.string.text_live_session_info_message));
    }


    /**
     * The view-all link switches to the live-session tab.
     */
    @OnClick(R.id.hlViewAllLiveSessionBook)
    public void clickOnLiveSessionSchedule(View v) {
        AppUtil.preventTwoClick(v);
        setLiveSessionTab();
    }

    /**
     * Switches the home pager to tab 1 with animation and, when the list fragment exists, calls
     * its onTabClick as if that tab had been tapped.
     */
    public void setLiveSessionTab()
    {
        if (((HomeActivity) activity).viewPagerHome != null){
            ((HomeActivity) activity).viewPagerHome.setCurrentItem(1,true);

            if (((HomeActivity) activity).liveSessionListFragment != null)
                ((HomeActivity) activity).liveSessionListFragment.onTabClick(activity,1);
        }
    }

    /**
     * Refreshes the stream dates of the upcoming slider items and redraws the slider.
     */
    public void updateAdapterUS(){
        if (homeUpcomigsPagerAdapter != null){
            homeUpcomigsPagerAdapter.getUpdatedStreamDate();
            homeUpcomigsPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks the non-connected adapter to refresh its stream data.
     */
    public void updateAdapterNonConnected(){
        if (adapterHomeNonConnected != null){
            adapterHomeNonConnected.updateStreamData();
        }
    }

    /**
     * The BitmapDrawable background together with outside-touchable and focusable lets a tap
     * outside the popup, or back, dismiss it.
     */
    private void displayPopupWindow(View anchorView) {
        PopupWindow popup = new PopupWindow(getActivity());
        View layout = getLayoutInflater().inflate(R.layout.info_popup, null);

        popup.setContentView(layout);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setFocusable(true);

        popup.showAsDropDown(anchorView, Gravity.START, 0, 0);

    }

    /**
     * A countdown whose onFinish runs a band health sync and starts a new five-minute countdown,
     * forming a repeating loop until onStop cancels it and sets the field to null.
     */
    private class SyncHealthTimer extends CountDownTimer {

        public SyncHealthTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // A countdown whose field was cleared by onStop does nothing. Otherwise it stamps the
            // health sync time, syncs and starts the next countdown through runOnUiThread.
            if (syncHealthTimer != null) {
                syncHealthTimer.cancel();
                syncHealthTimer = null;
                LoggerReport.addLoggerFile("WorkoutFragment SyncHealthTimer");
                LoggerReport.addLoggerFile("WorkoutFragment SyncHealthTimer onBlockAutoSync" + onBlockAutoSync);
                activity.runOnUiThread(() -> {
                    long currentDate = Calendar.getInstance().getTimeInMillis();
                    PreferenceKeeper.getInstance().setLastAutoSyncHealthTime(currentDate);
                    runnableSycHealthData();
                    // 5 * 60 * 1000 ms equals SYNC_BAND_HEALTH_DATA_INTERVAL, so the loop keeps
                    // the same five-minute period as handleOnResume.
                    syncHealthTimer = new SyncHealthTimer(5 * 60 * 1000, 1 * 1000);
                    syncHealthTimer.start();
                });
            }
        }
    }

    /**
     * A countdown whose onFinish runs autoSyncCurrentDevice and starts the next five-minute
     * countdown; onStop and onRefresh break the loop by cancelling it and setting the field to
     * null.
     */
    private class CurrentDeviceSyncTimer extends CountDownTimer {

        public CurrentDeviceSyncTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (currentDeviceSyncTimer != null) {
                currentDeviceSyncTimer.cancel();
                currentDeviceSyncTimer = null;
                LoggerReport.addLoggerFile("WorkoutFragment CurrentDeviceSyncTimer");
                LoggerReport.addLoggerFile("WorkoutFragment CurrentDeviceSyncTimer onBlockAutoSync" + onBlockAutoSync);
                activity.runOnUiThread(() -> {
                    long currentDate = Calendar.getInstance().getTimeInMillis();
                    PreferenceKeeper.getInstance().setLastAutoSyncTime(currentDate);
                    autoSyncCurrentDevice();
                    // The restart keeps the five-minute period of SYNC_DATA_INTERVAL, and the
                    // stamped auto-sync time lets handleOnResume compute the remainder after a
                    // stop.
                    currentDeviceSyncTimer = new CurrentDeviceSyncTimer(5 * 60 * 1000, 1 * 1000);
                    currentDeviceSyncTimer.start();
                });
            }
        }
    }
}
