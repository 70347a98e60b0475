/*
 * Screen for band activity modes. When the band is connected, it asks the server for this month's
 * band activities and shows sport modes in a three-column grid. From start to stop it listens for
 * band activity syncs. After a successful sync it reads today's activities from the band's local
 * store. It then uploads each activity that ends after the stored last-upload time, along with
 * heart-rate samples 5 seconds apart. Each server response stores the created time it carries as
 * the new last-upload time. The sync callback reads that time and the responses write it, so that
 * shared preference value links the two paths.
 */
package com.app.fitplus.ui.device.band.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.adapter.BandActivityModeAdapter;
import com.app.fitplus.ui.device.band.bandUtils.SportActivityUtil;
import com.app.fitplus.ui.device.band.models.AddBandActivityRes;
import com.app.fitplus.ui.device.band.models.AddBandActivityResult;
import com.app.fitplus.ui.device.band.models.BandHeartRate;
import com.app.fitplus.ui.device.band.models.RecordTiming;
import com.app.fitplus.ui.device.band.models.RecordTimingRes;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements APICallHandler so that results of the APICallManager requests below come back to
 * onSuccess and onFailure.
 */
public class BandActivityModeActivity extends BaseActivity implements APICallHandler {

    @BindView(R.id.rv_band_devices)
    RecyclerView recyclerViewActivities;
    @BindView(R.id.textViewDone)
    AppCompatTextView done;
    private static final String MONTH_FORMAT = "MMM yyyy";
    /**
     * Parses the month start and end strings from GraphUtils. The trailing Z is a literal
     * character, not a time-zone field.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    private SimpleDateFormat MONTH_DATE = new SimpleDateFormat(MONTH_FORMAT, Locale.getDefault());
    /**
     * Shared across sync callbacks. It is cleared at the start of every successful sync.
     */
    private List<HealthActivity> healthActivityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_band_activities);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {

        setToolbar(getString(R.string.text_band_add_activity_mode));
        done.setVisibility(View.GONE);
        // Without a band connection the method returns early, so no server request is made and the
        // grid gets no adapter.
        if (!BLEManager.isConnected()) {
            showSnackbar(getString(R.string.error_band_not_connected));
            return;
        }
        // Offset 0 is passed to GraphUtils.findMonthStartEndDate to choose the month range sent to
        // the server.
        showMonthGraphUI(0);
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means sync callbacks arrive only
        // while the screen is started.
        if (iActivityCallBack != null)
            BLEManager.registerSyncActivityCallBack(iActivityCallBack);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (iActivityCallBack != null)
            BLEManager.unregisterSyncActivityCallBack(iActivityCallBack);
    }

    private Handler updateHandler = new Handler();

    private Runnable runnable = () -> {
        Log.d("RUN", "run: ");
        BLEManager.startSyncActivityData();
    };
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
            // Holds year, month and day at indices 0, 1 and 2, which are passed in that order
            // below.
            int[] currentYearMonthDay = GraphUtils.getCurrentYearMonthDay();
            // Only today's records are read. The field is cleared first, so each onSuccess walks
            // only the records of this read.
            healthActivityList.clear();
            healthActivityList.addAll(LocalDataManager.getHealthActivityByDay(currentYearMonthDay[0], currentYearMonthDay[1], currentYearMonthDay[2]));
            for (HealthActivity healthActivity : healthActivityList) {
                // Read once per record. It changes only when a server response is handled in
                // onSuccess(APIType, Object).
                long endHealthActivityDate = preferenceKeeper.getLastBandHealthActivityEndTime();
                List<BandHeartRate> heartRateList = new ArrayList<>();
                int durations = healthActivity.durations;
                Date date = healthActivity.getDate();

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // The record's date is treated as the activity's end, and the start is derived
                // from it.
                long activityDateTime = calendar.getTimeInMillis();
                // durations is in seconds and is converted to milliseconds. For example,
                // 10:00:00.000 with durations 60 gives a start of 09:59:00.000.
                long startHealthActivityDate = activityDateTime - durations * 1000L;

                Calendar prevCalendar = Calendar.getInstance();
                prevCalendar.setTimeInMillis(endHealthActivityDate);
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                String date1 = dateFormat.format(date);
                String date2 = dateFormat.format(prevCalendar.getTime());
                // Only records ending strictly after the last uploaded end are sent. With a stored
                // time of 09:00, a record ending at 10:00 is uploaded. A record ending exactly at
                // 09:00 is skipped.
                if (activityDateTime > endHealthActivityDate) {
                    int calories = healthActivity.calories;
                    int distance = healthActivity.distance;
                    int step = healthActivity.step;
                    int type = healthActivity.type;
                    int[] hr_data_vlaue = healthActivity.getHr_data_vlaue();//heart rate samples, stamped 5 seconds apart
                    if (hr_data_vlaue != null && hr_data_vlaue.length != 0) {
                        for (int value : hr_data_vlaue) {
                            Integer i = value;
                            BandHeartRate bandHeartRate = new BandHeartRate();
                            // Pre-increment, so the first sample is stamped start + 5 s. With a
                            // start of 09:59:00 and three values, the stamps are 09:59:05,
                            // 09:59:10 and 09:59:15. The start variable itself moves forward.
                            long time = startHealthActivityDate += 5000L;
                            bandHeartRate.value = i;
                            bandHeartRate.dateTime = time;
                            heartRateList.add(bandHeartRate);
                        }
                    } else {
                        // Fallback when the int array is null or empty: heart rates stored as a
                        // JSON array of numeric strings. A null parse result leaves the list
                        // empty. A non-numeric entry makes Integer.parseInt throw outside the try
                        // below.
                        String hr_data_vlaue_json = healthActivity.getHr_data_vlaue_json();
                        List<String> hr_data_vlaueList = new Gson().fromJson(hr_data_vlaue_json, new TypeToken<List<String>>() {
                        }.getType());
                        List<Integer> hr_data_intValue = new ArrayList<>();
                        if (hr_data_vlaueList != null)
                        for (String value : hr_data_vlaueList) {
                            hr_data_intValue.add(Integer.parseInt(value));
                        }
                        // An empty array here means the record is uploaded with no heart-rate
                        // samples.
                        Integer[] hr_data_vlauesIntArray = hr_data_intValue.toArray(new Integer[0]);
                        if (hr_data_vlauesIntArray.length != 0) {
                            for (Integer i : hr_data_vlauesIntArray) {
                                BandHeartRate bandHeartRate = new BandHeartRate();
                                long time = startHealthActivityDate += 5000L;
                                bandHeartRate.value = i;
                                bandHeartRate.dateTime = time;
                                heartRateList.add(bandHeartRate);
                            }

                        }
                    }

                    try {
                        // The upload is tied to the device stored under own id "fitness_trackers".
                        // If there is no such record, nothing is sent for this activity.
                        DeviceInfo info = DBManager.getDeviceByOwnId("fitness_trackers");
                        if (info != null)
                            addBandActivity(info._id, durations, calories, distance, step, heartRateList, type);

                    } catch (Exception e) {
                        // A failure for one record is only printed, and the loop continues with
                        // the next record.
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
            // Only logs each activity record as JSON. The uploads are driven by onSuccess.
            Log.d("AAAAA", "ACCTIVTI_DATE 22: " + GsonUtils.getJsonString(healthActivity));
        }


    };

    /**
     * Three columns per row. The mode items come from SportActivityUtil, built with this activity
     * as context.
     */
    void setAdapter() {
        BandActivityModeAdapter adapter = new BandActivityModeAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerViewActivities.setHasFixedSize(true);
        recyclerViewActivities.setLayoutManager(layoutManager);
        recyclerViewActivities.setAdapter(adapter);

        adapter.setData(SportActivityUtil.addDataToList(this));

    }

    @Override
    public void onSuccess(APIType apiType, Object responseObject) {
        hideProgressBar();
        switch (apiType) {
            case GET_BAND_ACTIVITIES:
                RecordTimingRes recordTimingRes = (RecordTimingRes) responseObject;
                if (recordTimingRes != null) {
                    // Only the first record of the result is used. Its created string is converted
                    // to a local timestamp and stored as the last-upload end.
                    if (recordTimingRes.result != null && recordTimingRes.result.size() != 0) {
                        RecordTiming recordTiming = recordTimingRes.result.get(0);
                        if (preferenceKeeper != null) {
                            long convertStringDateToTimeStampLocal = GraphUtils.convertStringDateToTimeStampLocal(recordTiming.created);
                            preferenceKeeper.setLastBandHealthActivityEndTime(convertStringDateToTimeStampLocal);
                        }
                    }
                }
                break;
            case ADD_BAND_ACTIVITY:
                AddBandActivityRes addBandActivityRes = (AddBandActivityRes) responseObject;
                // A successful upload moves the last-upload end to the created time the server
                // returns.
                if (addBandActivityRes != null && addBandActivityRes.result != null) {
                    AddBandActivityResult addBandActivityResult = addBandActivityRes.result;
                    if (preferenceKeeper != null) {
                        long time = GraphUtils.convertStringDateToTimeStampLocal(addBandActivityResult.created);
                        preferenceKeeper.setLastBandHealthActivityEndTime(time);
                    }
                }
                // Auto sync is switched on after every successful upload, even when the response
                // has no result.
                PreferenceKeeper.getInstance().setShouldAutoSync(true);
                break;
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors error) {
        hideProgressBar();
        switch (apiType) {
            // No break here, so a failed GET_BAND_ACTIVITIES falls through and shows the same
            // snackbar as ADD_BAND_ACTIVITY.
            case GET_BAND_ACTIVITIES:

            case ADD_BAND_ACTIVITY:
                showSnackbar(error.errorMessage);
                break;
        }
    }

    /**
     * findMonthStartEndDate returns the start at index 0 and the end at index 1, both in the sdf
     * pattern. A parse failure is printed, and then no request is made.
     */
    private void showMonthGraphUI(int offset) {
        String monthDates[] = GraphUtils.findMonthStartEndDate(offset);
        String startDateStr = monthDates[0];
        String endDateStr = monthDates[1];
        try {
            Date tempDate = sdf.parse(endDateStr);
            String format = MONTH_DATE.format(tempDate);
            /******** Start Date **********/
            Date startDate = sdf.parse(startDateStr);
            Calendar calendarStart = Calendar.getInstance();
            calendarStart.setTimeInMillis(startDate.getTime());
            long startDateTS = calendarStart.getTimeInMillis();
            /******** End Date **********/
            Date endDate = sdf.parse(endDateStr);
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.setTimeInMillis(endDate.getTime());
            long endDateTS = calendarEnd.getTimeInMillis();
            // The range request needs the same "fitness_trackers" device record as the upload.
            // Without it, nothing is fetched.
            DeviceInfo info = DBManager.getDeviceByOwnId("fitness_trackers");
            if (info != null)
                getBandActivities(info._id, startDateTS, endDateTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getBandActivities(String deviceId, long startDateTS, long endDateTS) {
        // Without a connection only a message is shown, and the request is not retried later.
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.GET_BAND_ACTIVITIES, this)
                    .getBandActivities(deviceId, startDateTS, endDateTS);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    private void addBandActivity(String deviceId, long duration, long calories, long distance, long step, List<BandHeartRate> heartRateList, int type) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            // Heart-rate samples are sent as one JSON string.
            String data = GsonUtils.getJsonString(heartRateList);
            new APICallManager<>(APIType.ADD_BAND_ACTIVITY, this)
                    .addBandActivity(deviceId, duration, calories, distance, step, data, type);
         } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }
}
