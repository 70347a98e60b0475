/*
 * Shows one month of fitness-band activity records from the server and uploads new activities
 * synced from the band. Loading a month in showMonthGraphUI requests GET_BAND_ACTIVITIES for that
 * month's millisecond range. When the current month's result arrives, a band sync is posted, and
 * the sync callback sends each of today's band activities that ended after the stored last-upload
 * time through ADD_BAND_ACTIVITY. Each upload response moves that stored time forward and, 1.5 s
 * later, reloads the current month if no further upload has started. monthIndex counts months back
 * from the current one and is shared by the arrows, the month picker and the response handlers.
 */
package com.app.fitplus.ui.device.band.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.adapter.RecordTimingAdapter;
import com.app.fitplus.ui.device.band.bandUtils.SportActivityUtil;
import com.app.fitplus.ui.device.band.models.AddBandActivityRes;
import com.app.fitplus.ui.device.band.models.BandHeartRate;
import com.app.fitplus.ui.device.band.models.MonthlyAverage;
import com.app.fitplus.ui.device.band.models.RecordTimingRes;
import com.app.fitplus.ui.device.band.models.RecordTimingSection;
import com.app.fitplus.ui.home.workout.target.utils.MonthPickerDialogFragment;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.callback.SyncCallBack;
import com.ido.ble.data.manage.database.HealthActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Receives the results of its own API requests in onSuccess and onFailure, which branch on the
 * APIType that each APICallManager was created with.
 */
public class RecordTimingActivity extends BaseActivity implements APICallHandler {
    public final static String MONTH_FORMAT = "MMM yyyy";
    /**
     * Parses the start and end strings returned by GraphUtils; the quoted 'Z' is matched as a
     * literal character, so parsing uses the default time zone.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault());
    /**
     * Formats the end of the shown range as the header label, a short month name followed by the
     * year.
     */
    private final SimpleDateFormat MONTH_DATE = new SimpleDateFormat(MONTH_FORMAT,
            Locale.getDefault());
    @BindView(R.id.rv_recording_activities)
    RecyclerView recyclerView;
    @BindView(R.id.llDone)
    LinearLayout settings;
    @BindView(R.id.iv_done)
    ImageView imageViewSettings;
    @BindView(R.id.tv_day_avg_step)
    TextView tvAvgSteps;
    @BindView(R.id.tv_day_avg_distance)
    TextView tvAvgDistance;
    @BindView(R.id.tv_day_fuel_save)
    TextView tvAvgFuel;
    @BindView(R.id.tv_day_burned_cal)
    TextView tvAvgCal;
    @BindView(R.id.textViewNoData)
    TextView tvNoData;
    @BindView(R.id.iv_next_date)
    LinearLayout llNextDate;
    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;
    @BindView(R.id.tv_level)
    TextView textViewLevel;
    @BindView(R.id.cl_daily_avg)
    ConstraintLayout clDailyAvg;
    @BindView(R.id.llRefresh)
    LinearLayout llRefresh;
    private RecordTimingAdapter recordTimingAdapter;
    /**
     * 0 is the current month, and each step up goes one month further back; the field starts at 0,
     * so the first load shows the current month.
     */
    private int monthIndex;
    /**
     * The last range loaded by showMonthGraphUI; the month picker callback also overwrites end
     * before it reloads.
     */
    private String[] date;
    private String start;
    private String end;

    /**
     * Cleared and refilled with today's band records on each successful sync.
     */
    private List<HealthActivity> healthActivityList = new ArrayList<>();

    /**
     * Set when an upload request is sent and cleared when its response arrives; the delayed reload
     * checks it so that it skips while another upload is still pending.
     */
    private boolean isAddActivityRunning;

    /**
     * Carries the delayed sync start; the handlers remove any pending copy before posting, so
     * several responses within 100 ms start only one sync.
     */
    private final Handler updateHandler = new Handler();

    private final Runnable runnable = () -> {
        Log.d("RUN", "run: ");
        BLEManager.startSyncActivityData();
    };


    /**
     * Registered in onStart and unregistered in onStop, so band sync results are handled only
     * while the screen is visible.
     */
    private SyncCallBack.IActivityCallBack iActivityCallBack = new SyncCallBack.IActivityCallBack() {
        @Override
        public void onStart() {
            showProgressBar();
        }

        @Override
        public void onStop() {
            hideProgressBar();
        }

        @Override
        public void onSuccess() {
            hideProgressBar();
            // Only today's records are read, so activities from earlier days are never uploaded
            // from here.
            int yearMonthDay[] = GraphUtils.getCurrentYearMonthDay();
            healthActivityList.clear();
            healthActivityList.addAll(LocalDataManager.getHealthActivityByDay(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]));

            long lastBandActivityEndTime = 0L;

            Log.d("AAAAA", "ACTIVITY_DATA: " + GsonUtils.getJsonString(healthActivityList));

            for (HealthActivity healthActivity : healthActivityList) {
                // The threshold is read again on every pass, and only the ADD_BAND_ACTIVITY branch
                // of onSuccess moves it forward, using the server's created time.
                lastBandActivityEndTime = preferenceKeeper.getLastBandHealthActivityEndTime();
                List<BandHeartRate> bandHeartRate = new ArrayList<>();
                int durations = healthActivity.durations;
                Date dateTime = healthActivity.getDate();
                Calendar activityEndTime = Calendar.getInstance();
                activityEndTime.setTime(dateTime);
                long activityEndTimeMillis = activityEndTime.getTimeInMillis();
                // durations is in seconds and is subtracted from the end time as milliseconds.
                // For example, an end time of 1 000 000 with durations 600 gives a start of
                // 400 000.
                long startRecordTime = activityEndTimeMillis - durations * 1000L;

                Calendar prevActivityEndTime = Calendar.getInstance();
                prevActivityEndTime.setTimeInMillis(lastBandActivityEndTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                String currentDateTimeString = sdf.format(dateTime);
                String previousDateTimeString = sdf.format(prevActivityEndTime.getTime());
                // Only upload activities that ended after the last uploaded one
                if (activityEndTimeMillis > lastBandActivityEndTime) {
                    int calories = healthActivity.calories;
                    int distance = healthActivity.distance;
                    int steps = healthActivity.step;
                    int type = healthActivity.type;
                    int[] heartRate = healthActivity.getHr_data_vlaue();

                    // Heart-rate samples are spaced 5 seconds apart from the activity start
                    if (heartRate == null || heartRate.length == 0) {
                        // Falls back to the JSON copy, a list of numeric strings; if that parses
                        // to null the list stays empty and the activity is uploaded with no
                        // samples.
                        String heartRateString = healthActivity.getHr_data_vlaue_json();
                        List<String> hr_list = new Gson().fromJson(heartRateString, new TypeToken<List<String>>() {
                        }.getType());

                        List<Integer> list = new ArrayList<>();
                        if (hr_list != null) {
                            for (String hr : hr_list) {
                                list.add(Integer.parseInt(hr));
                            }
                        }
                        Integer[] array = list.toArray(new Integer[0]);
                        if (array != null && array.length != 0) {
                            for (int value : array) {
                                BandHeartRate bandHeartRate1 = new BandHeartRate();
                                // The step is added before each sample is stored, so the first
                                // sample falls 5 s after the start. For example, a start of 400
                                // 000 with three values gives times of 405 000, 410 000 and 415
                                // 000.
                                startRecordTime += 5000;
                                bandHeartRate1.value = value;
                                bandHeartRate1.dateTime = startRecordTime;
                                bandHeartRate.add(bandHeartRate1);
                            }
                        }
                    } else {
                        for (int value : heartRate) {
                            BandHeartRate bandHeartRate1 = new BandHeartRate();
                            startRecordTime += 5000;
                            bandHeartRate1.value = value;
                            bandHeartRate1.dateTime = startRecordTime;
                            bandHeartRate.add(bandHeartRate1);
                        }
                    }

                    // Activities of type 18 are sent with a step count of zero, whatever the band
                    // reported.
                    if (type == 18) {
                        steps = 0;
                    }

                    try {
                        // The device is looked up for every activity. Without it nothing is sent
                        // and the threshold stays put, so the next sync tries the same activities
                        // again.
                        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
                        if (deviceInfo != null) {
                            addBandActivity(deviceInfo._id, durations, calories, distance, steps, bandHeartRate, type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        @Override
        public void onFailed() {
            hideProgressBar();
        }

        @Override
        public void onGetActivityData(HealthActivity healthActivity) {
            Log.d("BBBB", "ACTIVITY_DATA : " + GsonUtils.getJsonString(healthActivity));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_timing);
        // Binding must come after setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        imageViewSettings.setImageResource(R.drawable.ic_settings);
        setToolbar(getString(R.string.text_band_record_timing));
        initUI();
        setListener();
    }

    private void initUI() {
        textViewLevel.setVisibility(View.GONE);
        clDailyAvg.setVisibility(View.GONE);
        // Loads month 0, which starts the fetch, sync and upload chain described above.
        showMonthGraphUI(monthIndex);
        setAdapter();
    }

    private void setListener() {
        settings.setOnClickListener(view -> {
            // The settings screen opens only when the band is both bound and connected; otherwise
            // a snackbar explains why.
            if (BLEManager.isBind() &&
                    BLEManager.isConnected()) {
                launchActivity(SettingsBandActivity.class);
            } else {
                showSnackbar(getString(R.string.error_band_not_connected));
            }
        });

        llRefresh.setOnClickListener(view -> {
            // Starts a band sync directly, without fetching the month first; the results arrive in
            // iActivityCallBack.
            BLEManager.startSyncActivityData();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (iActivityCallBack != null) {
            BLEManager.registerSyncActivityCallBack(iActivityCallBack);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (iActivityCallBack != null) {
            BLEManager.unregisterSyncActivityCallBack(iActivityCallBack);
        }
    }

    @Override
    public void onSuccess(APIType type, Object object) {
        hideProgressBar();
        switch (type) {
            // Any non-null result here only schedules a band sync; the list and averages are not
            // touched.
            case GET_BAND_ACTIVITIES1:
                RecordTimingRes recordTimingRes = (RecordTimingRes) object;
                if (recordTimingRes != null) {
                    if (recordTimingRes.result != null) {
                        if (updateHandler != null) {
                            updateHandler.removeCallbacks(runnable);
                            updateHandler.postDelayed(runnable, 100L);
                        }
                    }
                }
                break;

            case GET_BAND_ACTIVITIES:
                RecordTimingRes res = (RecordTimingRes) object;
                if (res != null) {
                    if (res.result != null) {
                        if (res.result.size() > 0) {
                            tvNoData.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // The flag and the grouped sections both come from SportActivityUtil,
                            // and the adapter receives them together.
                            boolean todayHasData = SportActivityUtil.isTodayHasData(res.result);
                            List<RecordTimingSection> recordTimingSections = SportActivityUtil.categorisedData(res.result);
                            recordTimingAdapter.updateData(recordTimingSections, todayHasData);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        }


                        // When no average object comes back, the daily average views keep whatever
                        // state they already had.
                        if (res.monthlyAverage != null) {
                            setDailyAvgData(res.monthlyAverage);
                        }

                        // Only a response for the current month starts a sync, so browsing past
                        // months never uploads anything.
                        if (monthIndex == 0) {
                            if (updateHandler != null) {
                                updateHandler.removeCallbacks(runnable);
                                updateHandler.postDelayed(runnable, 100L);
                            }
                        }
                    }

                }
                break;

            case ADD_BAND_ACTIVITY:
                AddBandActivityRes addBandActivityRes = (AddBandActivityRes) object;
                if (addBandActivityRes != null) {
                    String strActivityTimeStamp = null;
                    long activityTimeStamp;
                    // The server's created time becomes the new last-upload threshold; if the
                    // result or that time is missing, the threshold stays where it was.
                    if (addBandActivityRes.result != null && preferenceKeeper != null) {
                        strActivityTimeStamp = addBandActivityRes.result.created;
                        if (!TextUtils.isEmpty(strActivityTimeStamp)) {
                            activityTimeStamp = GraphUtils.convertStringDateToTimeStampLocal(strActivityTimeStamp);
                            preferenceKeeper.setLastBandHealthActivityEndTime(activityTimeStamp);
                        }
                    }
                }
                // Auto sync is switched on and the running flag cleared even when the response
                // body is null.
                PreferenceKeeper.getInstance().setShouldAutoSync(true);
                isAddActivityRunning = false;
                Handler handler = new Handler();
                // After 1.5 s the screen jumps back to the current month unless a later upload has
                // started in the meantime, so a burst of uploads ends with a single reload.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isAddActivityRunning) {
                            monthIndex = 0;
                            showMonthGraphUI(monthIndex);
                        }
                    }
                }, 1500);
                break;
        }
    }

    @Override
    public void onFailure(APIType type, int errorCode, Errors errors) {
        hideProgressBar();
        switch (type) {
            case GET_BAND_ACTIVITIES1:
            case GET_BAND_ACTIVITIES:
            case ADD_BAND_ACTIVITY:
                // The same snackbar with the server's message is shown for all three request
                // types.
                showSnackbar(errors.errorMessage);
                break;
        }
    }

    @OnClick(R.id.iv_pre_date)
    public void onClickPrev() {
        // Each tap goes one month further back; there is no upper limit on the index.
        showMonthGraphUI(++monthIndex);
    }

    @OnClick(R.id.iv_next_date)
    public void onClickNext() {
        // Moves toward the present only while the index is above 0, so the current month is the
        // newest one this arrow reaches.
        if (monthIndex > 0) {
            monthIndex = --monthIndex;
            showMonthGraphUI(monthIndex);
        }
    }

    @OnClick(R.id.tv_current_date)
    public void onRecord() {

        final MonthPickerDialogFragment monthPickerDialog = new MonthPickerDialogFragment();
        // Turns the picked date into a month offset from the calendar months between it and the
        // current month.
        monthPickerDialog.setCallback(date -> {
            try {

                SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                simpleDate.setTimeZone(TimeZone.getTimeZone("UTC"));
                end = simpleDate.format(date);
                Date todayDateObj = AppConstant.TODAY_TIME_STAMP.parse(end);
                String weekEndDate = AppConstant.TODAY_DATE.format(todayDateObj);
                String[] todayAndPastDate = GraphUtils.setTodayPreAndNextDate(0);
                String preDate = todayAndPastDate[0];
                String nextDate = todayAndPastDate[1];
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                String dateStart = end;
                Log.i("TTTTTTTTTTTTTTT", "SELECT : " + dateStart);
                Log.i("TTTTTTTTTTTTTTT", "SELECT : " + nextDate);
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = sdf.parse(dateStart);
                    d2 = sdf.parse(nextDate);
                    long diff = d2.getTime() - d1.getTime();
                    long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + diffDays);

                    Calendar picked = Calendar.getInstance();
                    picked.setTimeInMillis(date);
                    Calendar now = Calendar.getInstance();
                    // Calendar months count from 0. For example, with the current month 2 and a
                    // pick of month 10 in the previous year, the index is 12 + 2 - 10 = 4.
                    monthIndex = (now.get(Calendar.YEAR) - picked.get(Calendar.YEAR)) * 12
                            + now.get(Calendar.MONTH) - picked.get(Calendar.MONTH);
                    showMonthGraphUI(monthIndex);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        monthPickerDialog.show(getSupportFragmentManager(), "date picker");

    }

    private void showMonthGraphUI(int index) {
        // Index 0 gives the current month's range, and higher indexes give earlier months, as
        // strings in the sdf pattern.
        String[] startEndDate = GraphUtils.findMonthStartEndDate(index);
        date = startEndDate;

        start = startEndDate[0];
        end = startEndDate[1];
        // This label is replaced below by the formatted end date; it stays only if parsing fails.
        tvCurrentDate.setText(GraphUtils.findCurrentMonth());

        try {

            // The next-month arrow is hidden at the current month, which matches the guard in
            // onClickNext.
            if (index == 0) {
                llNextDate.setVisibility(View.GONE);
            } else {
                llNextDate.setVisibility(View.VISIBLE);
            }

            //Show Date
            Date toDate = sdf.parse(end);
            String dateText = MONTH_DATE.format(toDate);
            tvCurrentDate.setText(dateText);

            // The range is sent as epoch milliseconds, taken from the parsed start and end
            // strings.
            Date startDate = sdf.parse(start);
            Calendar calStartDate = Calendar.getInstance();
            calStartDate.setTimeInMillis(startDate.getTime());
            long calStartDateMillis = calStartDate.getTimeInMillis();


            Date endDate = sdf.parse(end);
            Calendar calEndDate = Calendar.getInstance();
            calEndDate.setTimeInMillis(endDate.getTime());
            long calEndDateMillis = calEndDate.getTimeInMillis();


            // No request is made without a stored band device, and then the list keeps its
            // previous contents.
            DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("fitness_trackers");
            if (deviceInfo != null) {
                getBandActivities(deviceInfo._id, calStartDateMillis, calEndDateMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDailyAvgData(MonthlyAverage monthlyAverage) {
        // The average row is hidden only when all four averages are zero; one non-zero value shows
        // all of them.
        if (monthlyAverage.avgSteps == 0
                && monthlyAverage.avgDistance == 0
                && monthlyAverage.avgFuel == 0
                && monthlyAverage.avgCalories == 0) {

            textViewLevel.setVisibility(View.GONE);
            clDailyAvg.setVisibility(View.GONE);
        } else {
            textViewLevel.setVisibility(View.VISIBLE);
            clDailyAvg.setVisibility(View.VISIBLE);
            tvAvgSteps.setText(getString(R.string.text_band_daily_avg_steps, monthlyAverage.avgSteps));
            // Distance and fuel are divided by 1000 for display, so 2500 is shown as 2.5.
            tvAvgDistance.setText(getString(R.string.text_band_daily_avg_distance, (float) (monthlyAverage.avgDistance / 1000.0)));
            tvAvgFuel.setText(getString(R.string.text_band_daily_fuel_saved, (float) (monthlyAverage.avgFuel / 1000.0)));
            tvAvgCal.setText(getString(R.string.text_band_daily_burned_avg_cal, (float) monthlyAverage.avgCalories));
        }
    }

    private void getBandActivities(String deviceId, long startDate, long endDate) {
        // Without a connection no request is sent and nothing is retried later.
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.GET_BAND_ACTIVITIES, this).getBandActivities(deviceId, startDate, endDate);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    private void setAdapter() {
        recordTimingAdapter = new RecordTimingAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recordTimingAdapter);
    }

    /**
     * The heart-rate list is sent as one JSON string. Without a connection the activity is skipped
     * and the running flag is left unchanged.
     */
    private void addBandActivity(String deviceId, long durations, long calories, long distance, long steps, List<BandHeartRate> heartRateList, int type) {
        Log.d("BBBB", "ADD_BAND_ACTIVITY: " + GsonUtils.getJsonString(heartRateList));
        if (AppUtil.isConnection()) {
            isAddActivityRunning = true;
            showProgressBar();
            new APICallManager<>(APIType.ADD_BAND_ACTIVITY, this)
                    .addBandActivity(deviceId, durations, calories, distance, steps, GsonUtils.getJsonString(heartRateList), type);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

}
