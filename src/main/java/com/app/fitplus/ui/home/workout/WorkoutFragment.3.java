package com.app.fitplus.ui.home.workout;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.GetDeviceResponse;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.apimodel.output.exercise.ExerciseData;
import com.app.fitplus.model.apimodel.output.exercise.Exercises;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.model.apimodel.output.exercise.LastExercises;
import com.app.fitplus.model.apimodel.output.usercoin.UserProfileRes;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.device.band.models.AddBandActivityRes;
import com.app.fitplus.ui.device.band.models.AddBandActivityResult;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.activities.LiveSessionDetailsActivity;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeLiveSession;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeNonConnected;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeServiceBanner;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeSession;
import com.app.fitplus.ui.home.service.models.ServiceBanner;
import com.app.fitplus.ui.home.service.models.ServiceBannerRes;
import com.app.fitplus.ui.home.workout.ads.AdapterHomeAds;
import com.app.fitplus.ui.home.workout.ads.HomeUpcomigsPagerAdapter;
import com.app.fitplus.ui.home.workout.ads.model.HomeAdsModel;
import com.app.fitplus.ui.home.workout.ads.model.HomeAdsRes;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesStepsRes;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesStepsResult;
import com.app.fitplus.ui.home.workout.target.model.BookLiveSessionRes;
import com.app.fitplus.ui.home.workout.target.model.BookLiveSessionResult;
import com.app.fitplus.ui.home.workout.target.model.ExpertId;
import com.app.fitplus.ui.home.workout.target.model.HeartRate;
import com.app.fitplus.ui.home.workout.target.model.HomeChimeSessionRes;
import com.app.fitplus.ui.home.workout.target.model.HomeLiveSessionRes;
import com.app.fitplus.ui.home.workout.target.model.HomeLiveSessionResult;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.ui.home.workout.target.model.RequestParam;
import com.app.fitplus.ui.home.workout.target.model.SyncMultipleHeartRateRes;
import com.app.fitplus.ui.home.workout.target.model.SyncSleepFromBandRes;
import com.app.fitplus.ui.home.workout.target.model.SyncSleepFromBandResult;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.perf.metrics.Trace;
import com.rd.PageIndicatorView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Home workout tab. It receives every API response through onSuccess, stores synced exercise and
 * device data in the local DB and preferences, and shows or hides the session, ad and banner
 * sections.
 */
public class WorkoutFragment extends BaseFragment implements APICallHandler {


    private DeviceInfo deviceInfoSpinBike, deviceInfoElliptical, deviceInfoFitkit, deviceInfoRpm, deviceInfoRpm500;
    @BindView(R.id.recyclerViewAds)
    DiscreteScrollView discreteScrollViewAds;
    @BindView(R.id.vpUpcomingLive)
    DiscreteScrollView discreteScrollViewUpcoming;
    @BindView(R.id.includeHomeAds)
    View includeHomeAds;
    @BindView(R.id.includeHomeUpcomingLive)
    View includeHomeUpcomingLive;
    @BindView(R.id.llLiveSessionTitle)
    ConstraintLayout llLiveSessionTitle;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.recyclerBroadCatSession)
    RecyclerView recyclerBroadCatSession;
    @BindView(R.id.recyclerNonConnected)
    RecyclerView recyclerNonConnected;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewSession)
    RecyclerView recyclerViewSession;
    @BindView(R.id.rlInfoLiveSession)
    RelativeLayout rlInfoLiveSession;
    @BindView(R.id.textViewLiveSession)
    AppCompatTextView textViewLiveSession;
    @BindView(R.id.tvServiceTitle)
    AppCompatTextView textViewServiceTitle;
    @BindView(R.id.textViewUpcSession)
    AppCompatTextView textViewUpcSession;
    private PreferenceKeeper keeper;
    private DeviceInfo fitnessTracker, googleDeviceInfo, fitbitDeviceInfo;
    /**
     * Set while GET_LAST_EXERCISES is outstanding and cleared only when its response arrives here.
     * Every caller checks it before calling CallLastExercisesApi.
     */
    private boolean lastExerciseCalling;
    private Trace traceLastExercise;
    private AdapterHomeServiceBanner banner;
    private AdapterHomeLiveSession adapterHomeLiveSession;
    private AdapterHomeSession adapterHomeSession;
    private AdapterHomeNonConnected adapterHomeNonConnected;
    private HomeUpcomigsPagerAdapter homeUpcomigsPagerAdapter;
    private AdapterHomeAds adapterHomeAds;
    private final Handler commonHandlerAfterSyncData = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper. It is skipped while a last-exercises request is already in flight,
     * so a debounced sync never starts a second overlapping call.
     */
    private final Runnable commonRunnableAfterSyncData = () -> {
        if (!lastExerciseCalling) {
            LoggerReport.addLoggerFile(" WorkoutFragment commonRunnableAfterSyncData :");
            CallLastExercisesApi();
        }

    };

    /**
     * Set when a booking is made and read by API_BOOK_LIVE_SESSION to schedule the reminder alarm.
     */
    private List<HomeVideoSession> liveSessionsList;
    private HomeVideoSession bookedLiveSession;

    @Override
    public void onSuccess(APIType apiType, Object response) {
        // Null responses and responses arriving after the activity is finishing are dropped,
        // because every branch touches views or the activity.
        if (response != null && activity != null && !activity.isFinishing()) {
            // keep the last synced device info returned with exercise data
            if (response instanceof ExerciseData) {
                ExerciseData exerciseData = (ExerciseData) response;
                activity.showSnackbar(exerciseData.message);
                User user = PreferenceKeeper.getInstance().getUser();
                UserProfile userProfile = user.userProfile;
                if (exerciseData.user != null) {
                    userProfile.lastSyncedDeviceId = exerciseData.user.lastSyncedDeviceId;
                    LoggerReport.addLoggerFile("Last Sync Device Id " + exerciseData.user.lastSyncedDeviceId);
                    userProfile.isFirstSyncing = exerciseData.user.isFirstSyncing;
                    userProfile.lastSyncedDeviceTime = exerciseData.user.lastSyncedDeviceTime;
                }
                // The user is saved even when exerciseData.user is null; in that case only the
                // snackbar differs from doing nothing.
                PreferenceKeeper.getInstance().saveUser(user);
            }
            switch (apiType) {

                case GET_EXERCISES:
                    if (response instanceof Exercises) {
                        Exercises exercise = (Exercises) response;
                        // Insert only when the list has items; an empty or null list leaves the DB
                        // untouched.
                        if (exercise.exercise != null && exercise.exercise.size() > 0) {
                            DBManager.inserts(exercise.exercise);
                        }
                        // The UI is refreshed only while HomeActivity reports fragment index 0.
                        // The DB insert above happens either way.
                        if (((HomeActivity) activity).getCurrentFragment() == 0)
                            setDeviceVisibilityAndTodayUI();
                    }
                    if (getContext() != null && activity != null) {
                        activity.hideProgressBar();
                    }
                    break;
                case GET_LAST_EXERCISES:
                    // The animation and the trace are stopped before the response type is checked,
                    // so they end even when the body is unusable.
                    HomeUtil.stopAnimation();
                    if (traceLastExercise != null)
                        traceLastExercise.stop();
                    LoggerReport.addLoggerFile(" WorkoutFragment : GET_LAST_EXERCISES");
                    if (response instanceof LastExercises) {
                        LastExercises app_data = (LastExercises) response;
                        // Cached last-exercise data is replaced only when result is non-null;
                        // otherwise the previous cache and screen stay as they were.
                        if (app_data.result != null) {
                            PreferenceKeeper.getInstance().saveLastExerciseData(app_data);

                            setHomeCurrentData();
                        }
                    }
                    if (getContext() != null && activity != null) {
                        activity.hideProgressBar();
                    }
                    // Cleared here so the next sync response or debounced runnable may request
                    // last exercises again.
                    lastExerciseCalling = false;
                    break;
                case ADD_EXERCISE_FITBIT:
                    // Rows for today whose device is type 0 or 3 are deleted before the server
                    // rows are inserted, so re-syncing replaces them instead of duplicating them.
                    // The deletion runs even when the response is not ExerciseData, and then
                    // nothing is re-inserted.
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
                    if (response instanceof ExerciseData) {
                        ExerciseData exercise = (ExerciseData) response;
                        LoggerReport.addLoggerFile("Synced Data Resopnse" + GsonUtils.getJsonString(response));
                        DBManager.inserts(exercise.exercise);
                        // The device with own id "fitbit" becomes lastSyncedDeviceId. This
                        // overrides whatever the ExerciseData block above stored from the
                        // response.
                        DeviceInfo googleFitDevice = DBManager.getDeviceByOwnId("fitbit");
                        if (googleFitDevice != null) {
                            User user = PreferenceKeeper.getInstance().getUser();
                            user.userProfile.lastSyncedDeviceId = googleFitDevice._id;
                            PreferenceKeeper.getInstance().saveUser(user);
                        }
                    }

                    setDeviceVisibilityAndTodayUI();
                    if (getContext() != null && activity != null) {
                        activity.hideProgressBar();
                    }
                    // Remove then post delayed by 300 ms, so several Fitbit sync responses
                    // arriving close together lead to a single last-exercises call.
                    commonHandlerAfterSyncData.removeCallbacks(commonRunnableAfterSyncData);
                    commonHandlerAfterSyncData.postDelayed(commonRunnableAfterSyncData, 300);
                    break;

                case GET_DEVICE:
                    if (response instanceof GetDeviceResponse) {
                        Calendar now = Calendar.getInstance();
                        // The call time is saved as soon as a GetDeviceResponse arrives, even when
                        // its device list is empty.
                        keeper.saveGetDevicesCallTime(now.getTimeInMillis());
                        List<DeviceInfo> deviceInfo = ((GetDeviceResponse) response).device;
                        // inserting devices if any...
                        if (deviceInfo != null && deviceInfo.size() > 0) {
                            DBManager.insertAllDevice(deviceInfo);
                            // Only the first type-5 device is registered for manual records; the
                            // loop stops there.
                            for (DeviceInfo deviceInfo1 : deviceInfo) {
                                if (deviceInfo1.type == 5) {
                                    PreferenceKeeper.getInstance().addDeviceIdForManualRecord(deviceInfo1._id);
                                    break;
                                }
                            }
                        }
                        // If setDeviceImage or any lookup throws, the remaining lookups and the UI
                        // refresh are skipped and the exception is only printed.
                        try {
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

                case GET_PROFILE:
                    if (getContext() != null && activity != null) {
                        activity.hideProgressBar();
                    }
                    if (response instanceof UserProfileRes) {
                        UserProfileRes app_data = (UserProfileRes) response;
                        User user = PreferenceKeeper.getInstance().getUser();
                        if (user.userProfile != null) {
                            // The server profile replaces the whole local userProfile, so the
                            // locally known lastSyncedDeviceId is copied onto it first. A null or
                            // empty local id becomes "". When the local userProfile is null, the
                            // server's value is kept.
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

                case API_SYNC_HEART_RATES_FITNESS_TRACKER:
                    // response of the heart rate sync
                    if (response instanceof SyncMultipleHeartRateRes) {
                        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(6);

                        SyncMultipleHeartRateRes syncHeartRatesRes = (SyncMultipleHeartRateRes) response;
                        RequestParam requestParam = syncHeartRatesRes.reqParams;

                        LoggerReport.addLoggerFile("WorkoutFragment API_SYNC_HEART_RATES_FITNESS_TRACKER response: ");
                        // Before new heart-rate rows are inserted, rows in the requested date
                        // range are deleted if their device is not type 7 and they hold no steps,
                        // sleep, weight, water or blood pressure. A blood pressure with either
                        // value at 0 counts as absent.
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
                                // The heart rate is widened to double, and restingHeartRate is
                                // stored in silentHeartRate.
                                exercise.heartRate = (double) heartRate.heartRate;
                                exercise.silentHeartRate = heartRate.restingHeartRate;
                                exerciseList.add(exercise);
                            }
                            DBManager.inserts(exerciseList);
                            LoggerReport.addLoggerFile("WorkoutFragment API_SYNC_HEART_RATES_FITNESS_TRACKER exerciseList response: " + GsonUtils.getJson(exerciseList));
                        }
                        // The last band sync time is the time the response was handled, not the
                        // dateTo of the request.
                        long currentMillis = Calendar.getInstance().getTimeInMillis();
                        PreferenceKeeper.getInstance().setLastBandSyncTime(currentMillis);
                        // saving last sync device id

                        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
                        if (deviceInfo != null) {
                            User user = PreferenceKeeper.getInstance().getUser();
                            user.userProfile.lastSyncedDeviceId = deviceInfo._id;
                            PreferenceKeeper.getInstance().saveUser(user);
                        }
                        // The fragment must still be attached and no last-exercises call may be in
                        // flight.
                        if (!lastExerciseCalling && !isDetached()) {
                            CallLastExercisesApi();
                        }
                    }
                    break;

                case API_SYNC_BAND_STEPS_DATA:
                    // response of the steps sync
                    if (response instanceof BandCaloriesStepsRes) {
                        LoggerReport.addLoggerFile("WorkoutFragment API_SYNC_BAND_STEPS_DATA response");
                        BandCaloriesStepsRes syncStepsRes = (BandCaloriesStepsRes) response;

                        RequestParam requestParam = syncStepsRes.reqParams;
                        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(6);
                        // deleting data already stored for the synced dates
                        List<Exercise> exercisesList = DBManager.getBetweenExercise(GraphUtils.convertLongToStringDateLocal(requestParam.dateFrom), GraphUtils.convertLongToStringDateLocal(requestParam.dateTo));
                        if (exercisesList != null && exercisesList.size() > 0) {
                            List<Exercise> exercisesDeleteList = new ArrayList<>();
                            for (Exercise exercise : exercisesList) {
                                if (exercise != null) {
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
                                    // intValue() narrows the achieved step count to an int before
                                    // it is stored.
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
                case ADD_BAND_ACTIVITY:
                    if (response instanceof AddBandActivityRes) {
                        AddBandActivityResult bandActivitySyncResult = ((AddBandActivityRes) response).result;
                        // The end time moves only when the server returns a non-empty created
                        // string, which is parsed as local time.
                        if (bandActivitySyncResult != null && !TextUtils.isEmpty(bandActivitySyncResult.created)) {
                            long endTime = GraphUtils.convertStringDateToTimeStampLocal(bandActivitySyncResult.created);
                            PreferenceKeeper.getInstance().setLastBandHealthActivityEndTime(endTime);
                        }
                    }
                    break;
                case API_TO_ADD_SLEEP_FROM_BAND:
                    // response of the sleep sync
                    if (response instanceof SyncSleepFromBandRes) {
                        SyncSleepFromBandResult app_data = ((SyncSleepFromBandRes) response).result;
                        if (app_data != null) {
                            // Within sleepFrom..sleepTo, only rows that carry non-zero sleep and
                            // no other data are deleted, then one fresh sleep row is inserted.
                            // Unlike the steps and heart-rate cases, this case does not refresh
                            // last exercises.
                            List<Exercise> exercisesList = DBManager.getBetweenExercise(GraphUtils.convertLongToStringDateLocal(app_data.sleepFrom), GraphUtils.convertLongToStringDateLocal(app_data.sleepTo));
                            if (exercisesList != null && exercisesList.size() > 0) {
                                List<Exercise> exercisesDeleteList = new ArrayList<>();
                                for (Exercise exercise : exercisesList) {
                                    if (exercise != null) {
                                        DeviceInfo deviceById = DBManager.getDeviceById(exercise.deviceId);
                                        if (deviceById != null && deviceById.type != 7) {
                                            if (exercise.deviceId.equals(deviceById._id)) {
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
                            DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
                            if (deviceInfo != null) {
                                User user = PreferenceKeeper.getInstance().getUser();
                                user.userProfile.lastSyncedDeviceId = deviceInfo._id;
                                PreferenceKeeper.getInstance().saveUser(user);
                            }
                        }
                    }
                    break;
                case API_BOOK_LIVE_SESSION:
                    if (getContext() != null && activity != null) {
                        activity.hideProgressBar();
                    }
                    // The response is cast without an instanceof check, so this case expects a
                    // BookLiveSessionRes. The reminder is scheduled even when result is null; only
                    // the details screen depends on result.
                    BookLiveSessionRes bookLiveSessionRes = ((BookLiveSessionRes) response);
                    if (bookLiveSessionRes != null) {
                        BookLiveSessionResult result = bookLiveSessionRes.result;
                        // reminder alarm for the booked session
                        if (bookedLiveSession != null) {
                            // The reminder fires 300000 ms, which is five minutes, before the
                            // session starts. For example, a startTime of 10:00 gives an alarm at
                            // 9:55.
                            long time = bookedLiveSession.startTime - 300000L;

                            // The alarm id is startDate cast to int, and the same id is passed to
                            // startAlarm below. Cancelling first means booking the same session
                            // again replaces its reminder instead of adding a second one.
                            ServicesUtil.cancelAlarm((int) bookedLiveSession.startDate);

                            ExpertId expertId = bookedLiveSession.expertId;
                            String expertName = "";
                            if (expertId != null)
                                expertName = expertId.firstName;
                            // streamDuration is divided by 1000 before secToTime, so it is taken
                            // to be in milliseconds. For example, 2700000 becomes 2700 seconds.
                            String streamDuration = ServicesUtil.getDuration(GraphUtils.secToTime(bookedLiveSession.streamDuration / 1000L));
                            ServicesUtil.startAlarm(time, 1, streamDuration,
                                    (int) bookedLiveSession.startDate, bookedLiveSession.categoryId,
                                    expertName, bookedLiveSession._id);
                        }
                        // The details screen opens only with a streaming id from the result; the
                        // id is passed under the key "id".
                        if (result != null) {
                            String streamingId = result.streamingId;

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("id", streamingId);
                            activity.launchActivity(LiveSessionDetailsActivity.class, bundle);
                        }
                    }
                    break;
                case API_GET_LIVE_SESSION:
                    if (response instanceof HomeLiveSessionRes) {
                        HomeLiveSessionResult result = ((HomeLiveSessionRes) response).result;
                        if (result != null) {
                            liveSessionsList = result.liveSessions;
                            if (liveSessionsList != null && liveSessionsList.size() != 0) {
                                recyclerBroadCatSession.setVisibility(View.VISIBLE);
                                textViewLiveSession.setVisibility(View.VISIBLE);
                                llLiveSessionTitle.setVisibility(View.VISIBLE);
                                ((HomeActivity) activity).clLiveBroadcast.setVisibility(View.VISIBLE);

                                // Visibility changes even when the adapter is null; only the data
                                // update is skipped.
                                if (adapterHomeLiveSession != null)
                                    adapterHomeLiveSession.updateData(liveSessionsList);

                                // The running timer is stopped before a new one starts, so
                                // repeated responses never leave two live-session timers running.
                                stopCheckLiveSessionTimer();
                                checkLiveSessionTimer();
                            } else {
                                textViewLiveSession.setVisibility(View.GONE);
                                llLiveSessionTitle.setVisibility(View.GONE);
                                recyclerBroadCatSession.setVisibility(View.GONE);
                                ((HomeActivity) activity).clLiveBroadcast.setVisibility(View.GONE);
                            }

                            List<HomeVideoSession> nonConnectedSessions = result.nonConnectedSessions;
                            if (nonConnectedSessions != null && nonConnectedSessions.size() != 0) {
                                recyclerNonConnected.setVisibility(View.VISIBLE);
                                if (adapterHomeNonConnected != null)
                                    adapterHomeNonConnected.updateData(nonConnectedSessions);
                            } else {
                                recyclerNonConnected.setVisibility(View.GONE);
                            }

                            // Auto-flip is stopped before the list check, so it stays stopped when
                            // there are no upcoming sessions. autoScrollViewPager restarts it only
                            // when there are.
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
                case GET_HOME_ADS_LIST:
                    if (response instanceof HomeAdsRes) {
                        List<HomeAdsModel> result = ((HomeAdsRes) response).result;
                        if (result != null && result.size() != 0) {
                            includeHomeAds.setVisibility(View.VISIBLE);
                            discreteScrollViewAds.setVisibility(View.VISIBLE);

                            // The selection is cleared and the indicator redrawn before the count
                            // changes, then page 0 is selected to match the adapter's first item.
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
            // Runs after every response that passes the guard, including types the switch ignores.
            setLastIndexAfterSync();
        }
    }
}
