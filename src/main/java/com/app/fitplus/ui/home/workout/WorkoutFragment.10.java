package com.app.fitplus.ui.home.workout;

import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.device.band.models.BandHeartRate;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeNonConnected;
import com.app.fitplus.ui.home.workout.ads.HomeUpcomigsPagerAdapter;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesSteps;
import com.app.fitplus.ui.home.workout.target.model.BandSteps;
import com.app.fitplus.ui.home.workout.target.model.Calorie;
import com.app.fitplus.ui.home.workout.target.model.HeartRate;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.data.manage.database.HealthHeartRate;
import com.ido.ble.data.manage.database.HealthHeartRateItem;
import com.ido.ble.data.manage.database.HealthSleep;
import com.ido.ble.data.manage.database.HealthSportItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Home workout tab. It reads today's steps, heart rate and sleep from the band store, uploads
 * them, and runs two five-minute sync timers. Server replies return through APICallHandler.
 */
public class WorkoutFragment extends BaseFragment implements APICallHandler {

    public static final String TAG = WorkoutFragment.class.getSimpleName();


    @BindView(R.id.iv_sync_band)
    ImageView imageViewSynBand;

    private HomeUpcomigsPagerAdapter homeUpcomigsPagerAdapter;

    private AdapterHomeNonConnected adapterHomeNonConnected;

    private SyncHealthTimer syncHealthTimer;
    private CurrentDeviceSyncTimer currentDeviceSyncTimer;

    private DeviceInfo fitnessTracker;
    private PreferenceKeeper keeper;
    private boolean lastExerciseCalling;
    /**
     * Only written to the log in the timers shown here.
     */
    private boolean onBlockAutoSync;

    private int silentHr;
    private boolean bandHaveHeartRate;

    /**
     * When the band is connected, the tracker is marked connected and stored before health sync
     * and then activity sync start. When it is not, the server's last exercises are fetched
     * instead. That fetch is skipped if one is already running or the fragment is detached.
     */
    public void runnableSycHealthData() {
        LoggerReport.addLoggerFile(" WorkoutFragment : runnableSycHealthData isconnected: " + BLEManager.isConnected());
        if (BLEManager.isConnected()) {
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

            // lastExerciseCalling keeps a second last-exercise request from starting while one is
            // pending.
            if(!lastExerciseCalling && !isDetached()){
                LoggerReport.addLoggerFile(" WorkoutFragment : runnableSycHealthData CallLastExercisesApi");
                CallLastExercisesApi();
            }


        }
    }

    /**
     * The same guard keeps a push-triggered refresh from overlapping a running request.
     */
    public void synLastExerciseDataFromPush(){
        if(!lastExerciseCalling){
            CallLastExercisesApi();
        }
    }

    private void getTodayStepsDataFromBand() {
        List<BandCaloriesSteps> bandCaloriesSteps = new ArrayList<>();

        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, while the band store expects 1 to 12. March gives 2 + 1 = 3.
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        String userId = null;
        User user = PreferenceKeeper.getInstance().getUser();
        if (user != null) {
            userId = user.userProfile._id;
        }

        // Used with size() and no null check, so this must return a list, possibly empty.
        List<HealthSportItem> healthSportItemList = LocalDataManager.getHealthSportItemByDay(year, month, day);


        if (healthSportItemList.size() != 0) {

            long timeStamp = GraphUtils.getDateFromUTC();

            long from = GraphUtils.getDateFrom();
            long to = GraphUtils.getDateTo();

            int count = 0;

            for (HealthSportItem healthSportItem : healthSportItemList) {

                if (healthSportItem != null) {

                    if (!TextUtils.isEmpty(userId)) {

                        BandCaloriesSteps bandCaloriesStepsModel = new BandCaloriesSteps();

                        // Each sport item covers a 15-minute slot of the day
                        timeStamp = timeStamp + 900000;

                        // The slot clock has already moved forward, so zero-step slots keep their
                        // place in the day but are not uploaded. The first kept item is dated
                        // start + 900000 ms, the second slot start + 1800000 ms.
                        if (healthSportItem.stepCount != 0) {

                            Calorie calorie = new Calorie();
                            calorie.achieved = healthSportItem.calory;

                            BandSteps bandSteps = new BandSteps();
                            bandSteps.achieved = healthSportItem.stepCount;

                            bandCaloriesStepsModel.calorie = calorie;
                            bandCaloriesStepsModel.steps = bandSteps;

                            bandCaloriesStepsModel.activeTime = healthSportItem.activeTime;


                            long currentTime = Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis();
                            // Slots that end after the present are dated now, so no record carries
                            // a future time.
                            if (timeStamp >= currentTime) {
                                bandCaloriesStepsModel.created = currentTime;
                            } else {
                                bandCaloriesStepsModel.created = timeStamp;
                            }

                            bandCaloriesStepsModel.userId = userId;
                            // fitnessTracker must be set before this runs, since its id is read
                            // without a check.
                            bandCaloriesStepsModel.deviceId = fitnessTracker._id;


                            bandCaloriesSteps.add(bandCaloriesStepsModel);

                            // The step total only feeds the log below.
                            count = count + healthSportItem.stepCount;
                        }
                    }

                }
            }


            LoggerReport.addLoggerFile("WorkoutFragment getTodayStepsDataFromBand steps:" + count);
            if (bandCaloriesSteps.size() != 0) {
                String stepJson = GsonUtils.getJsonString(bandCaloriesSteps);
                LoggerReport.addLoggerFile("WorkoutFragment getTodayStepsDataFromBand:" + GsonUtils.getJsonString(bandCaloriesSteps));
                // The batch is posted under the device whose own id is "manually", while each
                // record carries the tracker's id. With no such device, nothing is sent.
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

        List<HealthHeartRateItem> healthHeartRateItemList = LocalDataManager.getHealthHeartRateItemByDay(year, month, day);

        HealthHeartRate healthHeartRate = LocalDataManager.getHealthHeartRateByDay(year, month, day);

        LoggerReport.addLoggerFile("WorkoutFragment healthHeartRateItemList :" + (healthHeartRateItemList != null ? healthHeartRateItemList.size() : 0));

        // With no summary for today, silentHr keeps the value from an earlier call and is sent
        // with every reading.
        if (healthHeartRate != null) {
            silentHr = healthHeartRate.silentHeart;
        }

        if (healthHeartRateItemList != null && healthHeartRateItemList.size() != 0) {

            // Set once the band returns any items, even if all of them are skipped for an empty
            // user id. In that case the upload call finds an empty list and sends nothing.
            bandHaveHeartRate = true;

            long timeStamp = GraphUtils.getDateFromUTC();

            for (HealthHeartRateItem healthHeartRateItem : healthHeartRateItemList) {
                if (healthHeartRateItem != null) {
                    if (!TextUtils.isEmpty(userId)) {
                        HeartRate heartRateModel = new HeartRate();

                        // Item offsets add up: each offsetMinute counts from the previous item,
                        // not from the start of the day. With offsets 5 and 10, the readings are
                        // dated start + 5 min and start + 15 min (60000 ms per minute).
                        timeStamp = timeStamp + (healthHeartRateItem.offsetMinute * 60000);

                        heartRateModel.heartRate = healthHeartRateItem.HeartRaveValue;
                        heartRateModel.created = GraphUtils.onLongToDateConverterWithCal(timeStamp);
                        heartRateModel.userId = userId;
                        // fitnessTracker must be set here, since its id is read without a check.
                        heartRateModel.deviceId = fitnessTracker._id;
                        heartRateModel.restingHeartRate = silentHr;

                        heartRateList.add(heartRateModel);
                    }

                }
            }

            callSyncMultipleHeartRateApi(heartRateList, from, to);

        } else {

            bandHaveHeartRate = false;
        }


    }

    private void callSyncMultipleHeartRateApi(List<HeartRate> heartRateList, long from, long to) {

        if (heartRateList.size() != 0) {
            syncMultipleHeartRate(GsonUtils.getJson(heartRateList), from, to);
            LoggerReport.addLoggerFile("WorkoutFragment callSyncMultipleHeartRateApi heartrate:" + GsonUtils.getJson(heartRateList));
        } else {
            Log.d("HHHHHH", "Heart Data is up to date: ");
        }
    }

    private void getSleepData() {


        int[] yearMonthDay = GraphUtils.getCurrentYearMonthDay();

        HealthSleep healthSleepCurrentDay = LocalDataManager.getHealthSleepByDay(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]);

        // The day's record is saved before the null check, so a missing record is passed on as
        // well.
        PreferenceKeeper keeper = PreferenceKeeper.getInstance();
        if (keeper != null) {
            keeper.saveHealthSleep(healthSleepCurrentDay);
        }

        if (healthSleepCurrentDay != null) {

            long deepSleep = 0;
            long lightSleep = 0;
            long awakeSleep = 0;

            deepSleep = healthSleepCurrentDay.deepSleepMinutes * 60;
            lightSleep = healthSleepCurrentDay.lightSleepMinutes * 60;
            // All three parts are in seconds. Awake is whatever the total leaves after deep and
            // light. For 480 total, 120 deep and 300 light, awake is 60 min = 3600 s.
            awakeSleep = (healthSleepCurrentDay.totalSleepMinutes * 60) - ((healthSleepCurrentDay.deepSleepMinutes * 60) + (healthSleepCurrentDay.lightSleepMinutes * 60));


            // Minute of the day when sleep ended, e.g. 7:30 gives 450.
            int sleepMinutes = healthSleepCurrentDay.sleepEndedTimeH * 60 + healthSleepCurrentDay.sleepEndedTimeM;

            // Minutes before the record's date time at which sleep began. With 480 total minutes
            // ending at 7:30 (450), this is 30. If the date time is midnight, sleep started at
            // 23:30 the evening before.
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

            // Counted as start equal to end: a toast is shown and nothing is uploaded.
            if (dayOfStartMonth == dayOfEndMonth && (hourStartSleep + minuteStartSleep) == (hourEndSleep + minuteEndSleep)) {
                AppUtil.showToast(getString(R.string.start_sleep_time_same_end_sleep_time));
                return;
            }

            // Length in seconds. 24 * 60 * 60 = 86400 is the most allowed.
            long diff = (endTimeInMillis - startTimeInMillis) / 1000L;


            if (diff > 24 * 60 * 60) {
                AppUtil.showToast(getString(R.string.you_can_not_sleep_more_than_hour));
                return;
            }


            String startSleep;
            // Formatted from the end time, so a night is filed under the day it ended.
            startSleep = GraphUtils.onLongToDateConverter(endTimeInMillis);

            // Without a tracker id, sleep is only logged, not sent.
            if (fitnessTracker != null && !TextUtils.isEmpty(fitnessTracker._id) && !TextUtils.isEmpty(startSleep)) {
                addSleepFromBand(fitnessTracker._id, diff, startTimeInMillis, endTimeInMillis, startSleep, lightSleep, deepSleep, awakeSleep);
            } else {
                LoggerReport.addLoggerFile("HOME : Sleep Data Not Sync");
            }


        }

    }

    /**
     * Readings go to the current tracker's id. Results come back through this fragment's
     * APICallHandler callbacks.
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

    private void syncBandSteps(long from, long to, String deviceId, String allRecord) {

        if (AppUtil.isConnection()) {
            // A zero bound or an empty batch sends nothing, without any message.
            if (from != 0 && to != 0 && !TextUtils.isEmpty(allRecord)) {
                APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.API_SYNC_BAND_STEPS_DATA, this);
                apiCallManager.syncFitnessTrackerSteps(from, to, deviceId, allRecord);
            }
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }

    }

    private void addBandActivity(String deviceId, long activityStart, long activityEnd, long duration, long calories, List<BandHeartRate> heartRate, int step) {

        if (AppUtil.isConnection()) {
            APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.ADD_BAND_ACTIVITY, this);
            String heartRateData = GsonUtils.getJsonString(heartRate);
            apiCallManager.addBandActivity(deviceId, activityStart, activityEnd, duration, calories, heartRateData, step);
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }

    }

    private void addSleepFromBand(String deviceID, long sleepDuration, long sleepstartData, long sleepEndData, String sleepDate, long LightSleep, long deepSleep, long awakeSleep) {

        if (AppUtil.isConnection()) {
            APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.API_TO_ADD_SLEEP_FROM_BAND, this);
            apiCallManager.syncSleepFromBand(deviceID, sleepDuration, sleepstartData, sleepEndData, sleepDate, LightSleep, deepSleep, awakeSleep);
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }

    }

    /**
     * keeper must be assigned before this runs, since it is read without a check.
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

    public void getServiceBanners() {
        if (AppUtil.isConnection()) {
            APICallManager<WorkoutFragment> apiCallManager = new APICallManager<>(APIType.API_GET_SERVICE_BANNERS, this);
            apiCallManager.getServiceBanners();
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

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

    public void getHomeLiveSessionsList()
    {
        if (AppUtil.isConnection()) {
            // Here the progress bar is shown only while attached and the activity is not
            // finishing. The other calls show it without this check.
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

    @OnClick(R.id.ivInfoService)
    public void infoServiceBtn(View v) {
        FAManager.addEvent(WorkoutFragment.class.getSimpleName(), "Online_Services_Info_Btn_Click");
        AppUtil.preventTwoClick(v);
        DialogUtils.showServiceInfo(activity, R.layout.dialog_layout, App.getInstance().getString(R.string.online_services), App.getInstance().getString(R.string.info_service_message));
    }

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


    @OnClick(R.id.hlViewAllLiveSessionBook)
    public void clickOnLiveSessionSchedule(View v) {
        AppUtil.preventTwoClick(v);
        setLiveSessionTab();
    }

    /**
     * The host must be HomeActivity, or the cast throws. Tab 1 is the live session list.
     */
    public void setLiveSessionTab()
    {
        if (((HomeActivity) activity).viewPagerHome != null){
            ((HomeActivity) activity).viewPagerHome.setCurrentItem(1,true);

            if (((HomeActivity) activity).liveSessionListFragment != null)
                ((HomeActivity) activity).liveSessionListFragment.onTabClick(activity,1);
        }
    }

    public void updateAdapterUS(){
        if (homeUpcomigsPagerAdapter != null){
            // The stream data is refreshed first, so the redraw uses the new values.
            homeUpcomigsPagerAdapter.getUpdatedStreamDate();
            homeUpcomigsPagerAdapter.notifyDataSetChanged();
        }
    }

    public void updateAdapterNonConnected(){
        if (adapterHomeNonConnected != null){
            adapterHomeNonConnected.updateStreamData();
        }
    }

    private void displayPopupWindow(View anchorView) {
        PopupWindow popup = new PopupWindow(getActivity());
        View layout = getLayoutInflater().inflate(R.layout.info_popup, null);

        popup.setContentView(layout);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        // A background drawable lets outside touches dismiss the popup. On older platform
        // versions, setOutsideTouchable has no effect without one.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setFocusable(true);

        popup.showAsDropDown(anchorView, Gravity.START, 0, 0);

    }

    /**
     * A CountDownTimer used as a repeating five-minute timer. onTick does nothing. Each finish
     * starts a fresh instance.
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
            // Only a timer still held in the field reschedules itself. Cancelling it and setting
            // the field to null elsewhere stops the cycle.
            if (syncHealthTimer != null) {
                syncHealthTimer.cancel();
                syncHealthTimer = null;
                LoggerReport.addLoggerFile("WorkoutFragment SyncHealthTimer");
                LoggerReport.addLoggerFile("WorkoutFragment SyncHealthTimer onBlockAutoSync" + onBlockAutoSync);
                // The sync touches views, so it runs on the UI thread. The last auto-sync time is
                // stamped before the sync starts.
                activity.runOnUiThread(() -> {
                    long currentDate = Calendar.getInstance().getTimeInMillis();
                    PreferenceKeeper.getInstance().setLastAutoSyncHealthTime(currentDate);
                    runnableSycHealthData();
                    // 5 * 60 * 1000 = 300000 ms until the next sync. The one-second tick is
                    // ignored.
                    syncHealthTimer = new SyncHealthTimer(5 * 60 * 1000, 1 * 1000);
                    syncHealthTimer.start();
                });
            }
        }
    }

    /**
     * Same rescheduling rule as SyncHealthTimer, but it stamps the last auto-sync time and calls
     * autoSyncCurrentDevice.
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
                    currentDeviceSyncTimer = new CurrentDeviceSyncTimer(5 * 60 * 1000, 1 * 1000);
                    currentDeviceSyncTimer.start();
                });
            }
        }
    }
}
