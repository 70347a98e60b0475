/*
 * Reads hourly step and calorie totals from the Google Fit history API for a time window and
 * passes them to a DeviceFinalData callback, merged into one Exercise per hour. A single shared
 * instance holds the activity set by initGoogleFit. syncData picks the window from the stored user
 * profile, stores the callback, then calls readData. readData sends one aggregate request and, on
 * success, fills mapData in two passes, steps first and calories second, before handing the map's
 * values to the callback. initGoogleFit must run first: without an activity and a signed-in
 * account, readData sends nothing and the callback is never called.
 */
package com.app.fitplus.ui.device.googlefit;

import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.app.fitplus.callback.DeviceFinalData;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class GoogleFitManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code given to startResolutionForResult, so the activity receives the resolution's
     * result under this code.
     */
    private static final int REQUEST_OAUTH = 1;
    private BaseActivity activity;

    /**
     * Lazily creates one shared instance, so every caller shares its activity, callback, window
     * and map fields.
     */
    public static GoogleFitManager getInstance() {
        if (_INSTANCE == null) {
            _INSTANCE = new GoogleFitManager();
        }
        return _INSTANCE;
    }

    /**
     * Must be called before syncData or readData, because the activity is needed for the account
     * lookup, the history client and connection-failure resolution.
     */
    public void initGoogleFit(BaseActivity activity) {
        this.activity = activity;
    }

    private static GoogleFitManager _INSTANCE;

    /**
     * True when the window reaches back one month; it keeps its previous value when no user is
     * stored.
     */
    boolean isMonth;
    private DeviceFinalData callback;
    UserProfile userProfile;
    /**
     * Epoch millis of the last sync, parsed from the profile; a failed parse leaves the previous
     * value, which is 0 on first use.
     */
    long lastSyncTime;

    /**
     * Sets startTime and endTime, endTime being now, from userProfile.isFirstSyncing and
     * lastSyncedDeviceTime, keeps the callback, then starts the read.
     */
    public void syncData(DeviceFinalData callback) {

        User entity = PreferenceKeeper.getInstance().getUser();

        if (entity != null) {
            UserProfile userProfile = entity.userProfile;
            this.userProfile = userProfile;
            isMonth = userProfile.isFirstSyncing;
        }

        // First sync reads back one month; later syncs read back to the day of the last sync
        endTime = Calendar.getInstance().getTimeInMillis();
        if (isMonth) {

            Calendar calendar = Calendar.getInstance();

            // Truncates to local midnight today and then steps back a month, so a call made
            // mid-afternoon reads from 00:00 of the same day-of-month one month earlier.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            calendar.add(Calendar.MONTH, -1);
            startTime = calendar.getTimeInMillis();

        } else {

            // The converted profile time is parsed with the same pattern that is used for logging.
            String utcLastSync = GraphUtils.convertUTCToLocalTime(userProfile.lastSyncedDeviceTime);
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

            try {
                lastSyncTime = formatter.parse(utcLastSync).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // startTime holds now only briefly, so the whole days since the last sync can be
            // counted; it is overwritten below.
            startTime = Calendar.getInstance().getTimeInMillis();

            long diff = startTime - lastSyncTime;
            // TimeUnit.DAYS.convert truncates, so 60 hours since the last sync gives 2 days and 23
            // hours gives 0, which starts the window at midnight today.
            float dayCount = (float) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            Calendar calendar = Calendar.getInstance();

            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            // The window starts at local midnight dayCount days ago, not at the exact last-sync
            // instant.
            calendar.add(Calendar.DATE, -(int) dayCount);
            startTime = calendar.getTimeInMillis();

        }

        SimpleDateFormat simpleTime = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

        Log.i("ZZZZZZZZZZ", "START : " + simpleTime.format(startTime) + " : " + simpleTime.format(endTime));

        // Stored before readData because the asynchronous listeners in readData read this field,
        // not a parameter.
        this.callback = callback;
        try {
            // Exceptions thrown while building or sending the request are printed and not passed
            // on, so in that case the callback is not called.
            readData(isMonth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private long startTime;
    private long endTime;
    private String deviceId;
    private double distance = 0;
    private double cal = 0;
    /**
     * Holds the value of the most recently read step bucket; the listener reuses it as scratch
     * while merging.
     */
    private double steps = 0;
    private double bpm = 0;
    private double heartRate;
    private double weight;

    /**
     * Maps a local minute-precision start time to that hour's Exercise. LinkedHashMap keeps
     * insertion order, so the callback list follows the order in which keys were first seen.
     */
    private Map<String, Exercise> mapData = new LinkedHashMap<>();
    private List<Exercise> modelsGoogleFit = new ArrayList<>();

    public void readData(boolean isMonth) {

        // Cleared so that one read never carries rows from an earlier read; the shared map is
        // rebuilt on each call.
        mapData.clear();
        modelsGoogleFit.clear();

        // If no stored device has this own id, deviceId keeps whatever it held before, null on
        // first use.
        DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("google_fit");

        if (deviceInfo != null) {
            deviceId = deviceInfo._id;
        }

        Target target = PreferenceKeeper.getInstance().getTarget();

        // Local-time key without seconds. Every hourly bucket starts on its own minute, so keys
        // are distinct per bucket.
        SimpleDateFormat simpleTime = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm", Locale.getDefault());

        // UTC timestamp with a literal Z, stored as Exercise.created.
        SimpleDateFormat simpleTime2 = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        simpleTime2.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Requests three aggregates in one-hour buckets across [startTime, endTime]; each bucket
        // can hold one data set per aggregate.
        DataReadRequest stepAggrigateRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
                .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
                .bucketByTime(1, TimeUnit.HOURS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        DataReadRequest[] requests = {stepAggrigateRequest};

        // Both the activity and a signed-in account are required; otherwise no request is sent and
        // no callback is made.
        if (activity != null && GoogleSignIn.getLastSignedInAccount(activity) != null) {
            Fitness.getHistoryClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                    .readData(requests[0])
                    .addOnSuccessListener(response -> {

                        if (response.getStatus().isSuccess()) {
                            // With no buckets the maps stay empty and the callback still gets an
                            // empty list with isMonth.
                            if (response.getBuckets().size() > 0) {

                                // Local running total that shadows the field; it feeds only the
                                // log line.
                                double steps = 0;
                                for (Bucket bucket : response.getBuckets()) {
                                    List<DataSet> dataSets = bucket.getDataSets();
                                    for (DataSet dataSet : dataSets) {
                                        if (dataSet.getDataPoints().size() > 0) {
                                            // Only the first data point of each set is read, and
                                            // only its type name is matched. Distance sets match
                                            // no case in either pass and are skipped.
                                            switch (dataSet.getDataPoints().get(0).getDataType().getName()) {
                                                case "com.google.step_count.delta":

                                                    this.steps = dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                                                    steps = steps + this.steps;

                                                    String key = simpleTime.format(dataSet.getDataPoints().get(0).getStartTime(TimeUnit.MILLISECONDS));
                                                    String utcTime = simpleTime2.format(dataSet.getDataPoints().get(0).getStartTime(TimeUnit.MILLISECONDS));

                                                    Log.i("ZZZZZZZZZZ", "STEPS : " + this.steps + " : " + steps + " : " + utcTime + " : " + key);

                                                    // The map was cleared at the start of readData, so
                                                    // an existing entry here comes from an earlier step
                                                    // set with the same key; its achieved value is added
                                                    // to this one.
                                                    Exercise exercise = mapData.get(key);
                                                    if (exercise != null) {
                                                        exercise.created = utcTime;
                                                        exercise.deviceId = deviceId;
                                                        GraphRootModel graphRootModel = new GraphRootModel();
                                                        graphRootModel.achieved = exercise.steps.achieved + this.steps;
                                                        graphRootModel.target = target.steps;
                                                        exercise.steps = graphRootModel;
                                                    } else {
                                                        exercise = new Exercise();
                                                        exercise.created = utcTime;
                                                        exercise.deviceId = deviceId;
                                                        GraphRootModel graphRootModel = new GraphRootModel();
                                                        graphRootModel.achieved = this.steps;
                                                        graphRootModel.target = target.steps;
                                                        exercise.steps = graphRootModel;
                                                    }
                                                    mapData.put(key, exercise);

                                                    break;
                                            }
                                        }
                                    }
                                }

                                // The calorie pass runs after the step pass, so calories for an
                                // hour that already has steps join the same Exercise. For example,
                                // 300 steps then 12.5 kcal at one key give a single row with both.
                                double cal = 0;
                                for (Bucket bucket : response.getBuckets()) {
                                    List<DataSet> dataSets = bucket.getDataSets();
                                    for (DataSet dataSet : dataSets) {
                                        if (dataSet.getDataPoints().size() > 0) {
                                            switch (dataSet.getDataPoints().get(0).getDataType().getName()) {
                                                case "com.google.calories.expended":

                                                    String utcTime = simpleTime2.format(dataSet.getDataPoints().get(0).getStartTime(TimeUnit.MILLISECONDS));

                                                    String key = simpleTime.format(dataSet.getDataPoints().get(0).getStartTime(TimeUnit.MILLISECONDS));

                                                    this.cal = (double) dataSet.getDataPoints().get(0).getValue(Field.FIELD_CALORIES).asFloat();
                                                    cal = cal + this.cal;

                                                    Log.i("ZZZZZZZZZZ", "CAL : " + this.cal + " : " + cal + " : " + utcTime + " : " + key);

                                                    Exercise exercise = mapData.get(key);
                                                    if (exercise != null) {
                                                        exercise.created = utcTime;
                                                        exercise.deviceId = deviceId;
                                                        GraphRootModel graphRootModel = new GraphRootModel();
                                                        // calorie is null when the entry was created by the
                                                        // step pass, so the value is used as it is instead
                                                        // of being added.
                                                        if (exercise.calorie == null) {
                                                            graphRootModel.achieved = this.cal;
                                                        } else
                                                            graphRootModel.achieved = exercise.calorie.achieved + this.cal;
                                                        graphRootModel.target = target.burnedCalorie;
                                                        exercise.calorie = graphRootModel;
                                                    } else {
                                                        exercise = new Exercise();
                                                        exercise.created = utcTime;
                                                        exercise.deviceId = deviceId;
                                                        GraphRootModel graphRootModel = new GraphRootModel();
                                                        graphRootModel.achieved = this.cal;
                                                        graphRootModel.target = target.burnedCalorie;
                                                        exercise.calorie = graphRootModel;
                                                    }
                                                    mapData.put(key, exercise);


                                                    break;
                                            }
                                        }
                                    }
                                }
                            }

                            // Copies the map values in insertion order into the list that is
                            // handed to the callback.
                            List<Exercise> data = new ArrayList<>();

                            for (String key : mapData.keySet()) {
                                data.add(mapData.get(key));
                            }

                            // isMonth here is the parameter passed to readData, which from
                            // syncData is the field's value.
                            callback.onData(data, isMonth, DeviceFinalData.DeviceType.GOOGLE_FIT, startTime, endTime);
                        } else {
                            // When the response status is not successful, the callback receives
                            // null data and false, together with the window bounds.
                            callback.onData(null, false, DeviceFinalData.DeviceType.GOOGLE_FIT, startTime, endTime);
                        }
                    })
                    .addOnFailureListener(e -> callback.onData(null, false, DeviceFinalData.DeviceType.GOOGLE_FIT, startTime, endTime));
        }
    }

    /**
     * Empty: reads start only through syncData or readData, not from connection events.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    public void connected() {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Launches the resolution flow the connection result carries, using the stored activity and
     * REQUEST_OAUTH; a failure to send the intent is only printed.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            connectionResult.startResolutionForResult(activity, REQUEST_OAUTH);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
