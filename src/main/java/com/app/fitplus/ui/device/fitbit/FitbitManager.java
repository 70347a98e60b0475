/*
 * Pulls a user's Fitbit steps, calories, distance and water through a chain of asynchronous
 * Retrofit calls, then hands the merged per-day records to a DeviceFinalData listener.
 * getFitbitAPICall resets the shared map and day counter, then picks one of two paths. The range
 * path makes four calls in a fixed order with no date argument. The one-day path repeats each
 * metric's request for every day from dayInterval days back to today before moving on to the next
 * metric. Each callback only starts the next call, so steps always come first and water last, and
 * only the water stage builds and reports the full list. Every stage writes into the same mapData,
 * keyed by Fitbit's dateTime string, so a second sync started before the first reports would reset
 * the same map and counter.
 */
package com.app.fitplus.ui.device.fitbit;

import com.app.fitplus.api.API_fitgit.APIHandler_Fitbit;
import com.app.fitplus.callback.DeviceFinalData;
import com.app.fitplus.callback.DeviceFinalData.DeviceType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.model.apimodel.output.fitbit.ActivitiesStep;
import com.app.fitplus.model.apimodel.output.fitbit.FitbitCalorie;
import com.app.fitplus.model.apimodel.output.fitbit.FitbitDistance;
import com.app.fitplus.model.apimodel.output.fitbit.FitbitSteps;
import com.app.fitplus.model.apimodel.output.fitbit.WaterResponse;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FitbitManager {

    /**
     * Created on first use by getInstance and kept for the process, so every field below carries
     * over from one sync to the next unless a sync resets it.
     */
    private static FitbitManager _INSTANCE;

    /**
     * Receives the outcome of every sync, whether a list, null for an empty body, or null for a
     * failure. While it is null, all outcomes are dropped without notice, so setCallback has to
     * run before a sync starts.
     */
    private DeviceFinalData mCallbackFromDevice;
    private String deviceId;
    /**
     * Goal values reread from preferences at each sync start; every metric copies its matching
     * goal (steps, burnedCalorie, distance, waterIntake) into the GraphRootModel it builds.
     */
    private Target target;
    private UserProfile userProfile;
    long lastSyncTime;
    /**
     * True selects the range path. It is copied from userProfile.isFirstSyncing and passed back
     * unchanged in every onData call; when no user is stored, it keeps the previous sync's value.
     */
    boolean isMonth;
    /**
     * Days back that the one-day chain starts from; each one-day stage makes dayInterval + 1
     * requests, ending with today.
     */
    private long dayInterval;
    /**
     * Last-sync instant in milliseconds. onData receives GraphUtils.getDateFrom of it together
     * with endTime after a response, while network failures send 0L for both.
     */
    private long startTimeCall;
    private long endTime;
    /**
     * One Exercise per dateTime string, merged across metrics. LinkedHashMap keeps first-insertion
     * order, and a later put for an existing key leaves its position unchanged, so the reported
     * list follows the order in which each day first appeared.
     */
    private Map<String,Exercise> mapData = new LinkedHashMap<>();
    private List<ActivitiesStep> data = new ArrayList<>();

    /**
     * Day counter for the one-day chain. Each sync starts it at 0, and each stage resets it to 0
     * when it hands over. So with dayInterval 3, every stage sends 4 requests (i = 0, 1, 2, 3), one
     * for each day from 3 days back to today.
     */
    int i=1;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static FitbitManager getInstance() {
        if (_INSTANCE == null) {
            _INSTANCE = new FitbitManager();
        }
        return _INSTANCE;
    }

    /**
     * Entry point for a sync; the token is sent as a Bearer header on every request. It clears the
     * merged map, rereads the goals and resets the day counter, then looks up the stored device
     * whose own id is "fitbit" so its _id can be stamped on every Exercise. If no such device is
     * stored, deviceId keeps its previous value.
     */
    public void getFitbitAPICall(String fitbitToken){
        mapData.clear();
        target= PreferenceKeeper.getInstance().getTarget();
        data.clear();
        i=0;
        DeviceInfo d=DBManager.getDeviceByOwnId("fitbit");
        if(d!=null){
            deviceId=d._id;
        }
        User user= PreferenceKeeper.getInstance().getUser();
        if(user!=null){
            userProfile=user.userProfile;
            isMonth=userProfile.isFirstSyncing;
        }
        // A first sync takes the range calls; later syncs fetch day by day, starting from the day
        // of the last sync.
        if(isMonth){
            fitbitStepsMonthAPI(fitbitToken);
        }else{
            // calculating instant change in days here by checking lastsyncingdevicetime
            long start = 0L;
            // The check covers lastSyncedDeviceId and lastSyncedDeviceTime, the value parsed.
            // The else branch leaves dayInterval, startTimeCall and endTime as an earlier call set
            // them.
            if (user != null && userProfile.lastSyncedDeviceId != null && userProfile.lastSyncedDeviceTime != null) {
                String date = GraphUtils.convertUTCToLocalTime(user.userProfile.lastSyncedDeviceTime);
                // The pattern has to match the string GraphUtils returns. A parse failure is
                // caught and leaves startTimeCall, endTime and dayInterval as they were, but the
                // one-day chain still runs.
                DateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                try {
                    start = f.parse(date).getTime();
                    long end = Calendar.getInstance().getTimeInMillis();
                    startTimeCall = start;
                    endTime = end;
                    // onData later reports its range start as
                    // GraphUtils.getDateFrom(startTimeCall), so the interval and the reported
                    // range are measured from the same base.
                    long diff = end - GraphUtils.getDateFrom(start);
                    // Calendar days from the last sync's day to today: a sync late yesterday gives 1.
                    dayInterval = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fitbitStepsOneDay(fitbitToken);
            }else{
                // Without last-sync data the previous interval is reused. On a fresh instance
                // dayInterval is 0, so only today is fetched.
                fitbitStepsOneDay(fitbitToken);
            }

        }
    }
    /**
     * First range stage. It builds a fresh Exercise holding only steps for each returned day, so
     * this call sets the map's order. It then starts the calorie stage whether or not a body
     * arrived.
     */
    public void fitbitStepsMonthAPI(final String fitbiToken){
        APIHandler_Fitbit.getApiInterface().getFitbitSteps("Bearer "+fitbiToken).enqueue(new Callback<FitbitSteps>() {
            @Override
            public void onResponse(Call<FitbitSteps> call, Response<FitbitSteps> response) {
                if(response!=null&&response.body()!=null) {
                    for (ActivitiesStep a:response.body().activitiesSteps) {
                        Exercise e=new Exercise();
                        GraphRootModel g=new GraphRootModel();
                        g.achieved=Double.valueOf(a.value);
                        g.target=target.steps;
                        e.steps=g;
                        e.created=a.dateTime;
                        e.deviceId=deviceId;
                        mapData.put(a.dateTime, e);
                    }
                }
                fitbitCalorieMonthAPI(fitbiToken);
            }

            // A network failure ends the chain here: later stages never run, and the listener gets
            // a null list with 0L for both range values.
            @Override
            public void onFailure(Call<FitbitSteps> call, Throwable t) {
                if(mCallbackFromDevice!=null) {
                    mCallbackFromDevice.onData(null,isMonth, DeviceType.FITBIT,0L,0L);
                }
            }
        });
    }

    /**
     * Merges calories into the day's existing Exercise or, for a day the steps call did not
     * return, creates one holding only calories. In both cases created is set back to the key's
     * dateTime.
     */
    public void fitbitCalorieMonthAPI(final String fitbitToken){
        APIHandler_Fitbit.getApiInterface().getFitbitCalorie("Bearer "+fitbitToken).enqueue(new Callback<FitbitCalorie>() {
            @Override
            public void onResponse(Call<FitbitCalorie> call, Response<FitbitCalorie> response) {
                if(response!=null&&response.body()!=null) {
                    for (ActivitiesStep a:response.body().activitiesSteps) {
                        Exercise e=mapData.get(a.dateTime);
                        if(e!=null){
                            GraphRootModel g=new GraphRootModel();
                            g.achieved=Double.valueOf(a.value);
                            g.target=target.burnedCalorie;
                            e.created=a.dateTime;
                            e.deviceId=deviceId;
                            e.calorie=g;
                        }else{
                            e=new Exercise();
                            GraphRootModel g=new GraphRootModel();
                            g.achieved=Double.valueOf(a.value);
                            g.target=target.burnedCalorie;
                            e.created=a.dateTime;
                            e.deviceId=deviceId;
                            e.calorie=g;
                        }
                        mapData.put(a.dateTime, e);
                    }
                }
                // Runs for any response that reached onResponse, with or without a body.
                fitbitDistanceMonthAPI(fitbitToken);
            }

            @Override
            public void onFailure(Call<FitbitCalorie> call, Throwable t) {
                if(mCallbackFromDevice!=null) {
                    mCallbackFromDevice.onData(null,isMonth, DeviceType.FITBIT,0L,0L);
                }
            }
        });
    }

    /**
     * Same merge as the calorie stage, using the distance goal; it hands over to water, the last
     * range stage.
     */
    public void fitbitDistanceMonthAPI(final String fitbitToken){
        APIHandler_Fitbit.getApiInterface().getFitbitDistance("Bearer "+fitbitToken).enqueue(new Callback<FitbitDistance>() {
            @Override
            public void onResponse(Call<FitbitDistance> call, Response<FitbitDistance> response) {
                if(response!=null&&response.body()!=null) {
                    for (ActivitiesStep a:response.body().activitiesSteps) {
                        Exercise e=mapData.get(a.dateTime);
                        if(e!=null){
                            GraphRootModel g=new GraphRootModel();
                            g.achieved=Double.valueOf(a.value);
                            g.target=target.distance;
                            e.created=a.dateTime;
                            e.deviceId=deviceId;
                            e.distance=g;
                        }else{
                            e=new Exercise();
                            GraphRootModel g=new GraphRootModel();
                            g.achieved=Double.valueOf(a.value);
                            g.target=target.distance;
                            e.created=a.dateTime;
                            e.deviceId=deviceId;
                            e.distance=g;
                        }
                        mapData.put(a.dateTime, e);
                    }
                }
                fitbitWaterMonthAPI(fitbitToken);
            }

            @Override
            public void onFailure(Call<FitbitDistance> call, Throwable t) {
                if(mCallbackFromDevice!=null) {
                    mCallbackFromDevice.onData(null,isMonth, DeviceType.FITBIT,0L,0L);
                }
            }
        });
    }

    /**
     * Last range stage: merges water into the map, then turns the whole map into the list reported
     * to the listener.
     */
    public void fitbitWaterMonthAPI(final String fitbitToken){
        APIHandler_Fitbit.getApiInterface().getFitbitWaterMonth("Bearer "+fitbitToken).enqueue(new Callback<WaterResponse>() {
            @Override
            public void onResponse(Call<WaterResponse> call, Response<WaterResponse> response) {
                if(response!=null&&response.body()!=null) {
                    for (ActivitiesStep a:response.body().activitiesSteps) {
                        Exercise e=mapData.get(a.dateTime);
                        if(e!=null){
                            GraphRootModel g=new GraphRootModel();
                            g.achieved=Double.valueOf(AppUtil.roundUp(Double.parseDouble(a.value), 250L));
                            g.target=target.waterIntake;
                            e.created=a.dateTime;
                            e.deviceId=deviceId;
                            e.waterIntake=g;
                        }else{
                            e=new Exercise();
                            GraphRootModel g=new GraphRootModel();
                            g.achieved=Double.valueOf(AppUtil.roundUp(Double.parseDouble(a.value), 250L));
                            g.target=target.waterIntake;
                            e.created=a.dateTime;
                            e.deviceId=deviceId;
                            e.waterIntake=g;
                        }
                        mapData.put(a.dateTime, e);
                    }
                    // The list holds the map's own Exercise objects, so mutating them here also
                    // changes mapData until the next sync clears it.
                    List<Exercise> list = new ArrayList<>();
                    Iterator<String> keys = mapData.keySet().iterator();
                    Calendar cal = Calendar.getInstance();
                    // created becomes the bare date key plus the current local clock time,
                    // converted to UTC by GraphUtils. Hour and minute are not zero-padded, so 9:05
                    // is appended as "9:5".
                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                    int minute = cal.get(Calendar.MINUTE);
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Exercise Exercise = mapData.get(key);
                        Exercise.created = GraphUtils.convertLocalToUTC(Exercise.created + " " + hour + ":" + minute, "yyyy-MM-dd HH:mm");
                        list.add(Exercise);
                    }
                    if(mCallbackFromDevice!=null) {
                        mCallbackFromDevice.onData(list,isMonth, DeviceType.FITBIT, GraphUtils.getDateFrom(startTimeCall),endTime);
                    }
                }else{
                    // With no water body, nothing collected in this sync is delivered; the steps,
                    // calories and distance already in the map stay unreported, and onData gets
                    // null.
                    if(mCallbackFromDevice!=null) {
                        mCallbackFromDevice.onData(null,isMonth, DeviceType.FITBIT, GraphUtils.getDateFrom(startTimeCall),endTime);
                    }
                }
            }

            @Override
            public void onFailure(Call<WaterResponse> call, Throwable t) {
                if(mCallbackFromDevice!=null) {
                    mCallbackFromDevice.onData(null,isMonth, DeviceType.FITBIT,0L,0L);
                }
            }
        });
    }

    /**
     * The day (yyyy-MM-dd) the one-day chain asks for at counter i: dayInterval days back at i = 0,
     * today at i = dayInterval.
     */
    private String day() {
        // Example: with dayInterval 3 and i 1, the offset is 1 - 3 = -2, giving the date two days
        // before today. Locale.US keeps the digits ASCII in the date sent with the request.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, (int) (i - dayInterval));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    /**
     * One-day chain: the request is repeated for each day while i < dayInterval, then the next
     * metric starts. Results are stored by dateTime, so each day gets its own entry.
     */
    public void fitbitStepsOneDay(final String fitbitToken){
        // day() is read when the request is built, so i has to change before the recursive call,
        // which is the order onResponse follows.
        APIHandler_Fitbit.getApiInterface().getStepsOneDay("Bearer "+fitbitToken, day()).enqueue(new Callback<FitbitSteps>() {
            @Override
            public void onResponse(Call<FitbitSteps> call, Response<FitbitSteps> response) {
                if(response!=null&&response.body()!=null) {
                    for (ActivitiesStep a:response.body().activitiesSteps) {
                        Exercise e=new Exercise();
                        GraphRootModel g=new GraphRootModel();
                        g.achieved=Double.valueOf(a.value);
                        g.target=target.steps;
                        e.steps=g;
                        e.created=a.dateTime;
                        e.deviceId=deviceId;
                        // A day already in the map is replaced by a steps-only entry. That happens
                        // only if two of the day requests return the same dateTime, because the
                        // map was cleared at sync start.
                        mapData.put(a.dateTime, e);
                    }
                }
                // With dayInterval 0 (a sync on the same day), the single request for today goes
                // straight to the calorie stage.
                if(i<dayInterval){
                    i++;
                    fitbitStepsOneDay(fitbitToken);
                }else{
                    // Reset so the next metric starts again dayInterval days back instead of at
                    // today.
                    i=0;
                    fitbitCalorieOneDay(fitbitToken);
                }

            }

            @Override
            public void onFailure(Call<FitbitSteps> call, Throwable t) {
                if(mCallbackFromDevice!=null) {
                    mCallbackFromDevice.onData(null,isMonth, DeviceType.FITBIT,0L,0L);
                }
            }
        });
    }

    /**
     * Same per-day loop as steps, merging calories into the days already present. Like steps, it
     * advances and hands over whether or not a body came back.
     */
    public void fitbitCalorieOneDay(final String fitbitToken){

        APIHandler_Fitbit.getApiInterface().getCalorieOneDay("Bearer "+fitbitToken, day()).enqueue(new Callback<FitbitCalorie>() {
            @Override
            public void onResponse(Call<FitbitCalorie> call, Response<FitbitCalorie> response) {
                if(response!=null&&response.body()!=null) {
                    for (ActivitiesStep a:response.body().activitiesSteps) {
                        Exercise e=mapData.get(a.dateTime);
                        if(e!=null){
                            GraphRootModel g=new GraphRootModel();
                            g.achieved=Double.valueOf(a.value);
                            g.target=target.burnedCalorie;
                            e.created=a.dateTime;
                            e.deviceId=deviceId;
                            e.calorie=g;
                        }else{
                            e=new Exercise();
                            GraphRootModel g=new GraphRootModel();
                            g.achieved=Double.valueOf(a.value);
                            g.target=target.burnedCalorie;
                            e.created=a.dateTime;
                            e.deviceId=deviceId;
                            e.calorie=g;
                        }
                        mapData.put(a.dateTime, e);
                    }
                }
                if(i<dayInterval){
                    i++;
                    fitbitCalorieOneDay(fitbitToken);
                }else{
                    i=0;
                    // Distance is the first one-day stage whose advance depends on a body being
                    // present.
                    fitbitDistanceOneDay(fitbitToken);
                }
            }

            @Override
            public void onFailure(Call<FitbitCalorie> call, Throwable t) {
                if(mCallbackFromDevice!=null) {
                    mCallbackFromDevice.onData(null,isMonth, DeviceType.FITBIT,0L,0L);
                }
            }
        });
    }
    /**
     * Unlike the other one-day stages, repeating and moving on happen only inside the body check.
     * A response without a body (e.g. 401, an expired token) reports a null list, as water does.
     */
    public void fitbitDistanceOneDay(final String fitbitToken){
        APIHandler_Fitbit.getApiInterface().getDistnaceOneDay("Bearer "+fitbitToken, day()).enqueue(new Callback<FitbitDistance>() {
            @Override
            public void onResponse(Call<FitbitDistance> call, Response<FitbitDistance> response) {
                if(response!=null&&response.body()!=null) {
                    for (ActivitiesStep a:response.body().activitiesSteps) {
                        Exercise e=mapData.get(a.dateTime);
                        if(e!=null){
                            GraphRootModel g=new GraphRootModel();
                            g.achieved=Double.valueOf(a.value);
                            g.target=target.distance;
                            e.created=a.dateTime;
                            e.deviceId=deviceId;
                            e.distance=g;
                        }else{
                            e=new Exercise();
                            GraphRootModel g=new GraphRootModel();
                            g.achieved=Double.valueOf(a.value);
                            g.target=target.distance;
                            e.created=a.dateTime;
                            e.deviceId=deviceId;
                            e.distance=g;
                        }
                        mapData.put(a.dateTime, e);
                    }
                    if(i<dayInterval){
                        i++;
                        fitbitDistanceOneDay(fitbitToken);
                    }else{
                        i=0;
                        fitbitWaterOneDay(fitbitToken);
                    }
                }else if(mCallbackFromDevice!=null) {
                    // A missing body reports the stored range rather than the 0L pair used for
                    // network failures.
                    mCallbackFromDevice.onData(null,isMonth, DeviceType.FITBIT, GraphUtils.getDateFrom(startTimeCall),endTime);
                }
            }

            @Override
            public void onFailure(Call<FitbitDistance> call, Throwable t) {
                if(mCallbackFromDevice!=null) {
                    mCallbackFromDevice.onData(null,isMonth, DeviceType.FITBIT,0L,0L);
                }
            }
        });

    }
    /**
     * Final one-day stage: after the request for today it converts every collected day into a
     * timestamped Exercise and reports them all. A missing body on any day stops the loop and
     * reports null instead.
     */
    public void fitbitWaterOneDay(final String fitbitToken){
        APIHandler_Fitbit.getApiInterface().getFitbitWaterOnDay("Bearer "+fitbitToken, day()).enqueue(new Callback<WaterResponse>() {
            @Override
            public void onResponse(Call<WaterResponse> call, Response<WaterResponse> response) {
                if(response!=null&&response.body()!=null) {
                    for (ActivitiesStep a:response.body().activitiesSteps) {
                        Exercise e=mapData.get(a.dateTime);
                        if(e!=null){
                            GraphRootModel g=new GraphRootModel();
                            // Fitbit's millilitres are stored as 250 ml glasses, as the app counts water.
                            g.achieved=Double.valueOf(AppUtil.roundUp(Double.parseDouble(a.value), 250L));
                            g.target=target.waterIntake;
                            e.created=a.dateTime;
                            e.deviceId=deviceId;
                            e.waterIntake=g;
                        }else{
                            e=new Exercise();
                            GraphRootModel g=new GraphRootModel();
                            g.achieved=Double.valueOf(AppUtil.roundUp(Double.parseDouble(a.value), 250L));
                            g.target=target.waterIntake;
                            e.created=a.dateTime;
                            e.deviceId=deviceId;
                            e.waterIntake=g;
                        }
                        mapData.put(a.dateTime, e);
                    }
                    if(i<dayInterval){
                        i++;
                        fitbitWaterOneDay(fitbitToken);
                    }else{
                        // Reset before building the list, so the counter is back at its start
                        // value once the listener is called.
                        i=0;

                        // Same list building as the range path: each key's date gets the current
                        // hour and minute and is converted to UTC before being added.
                        List<Exercise> list = new ArrayList<>();
                        Iterator<String> keys = mapData.keySet().iterator();
                        Calendar cal = Calendar.getInstance();
                        int hour = cal.get(Calendar.HOUR_OF_DAY);
                        int minute = cal.get(Calendar.MINUTE);
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Exercise Exercise = mapData.get(key);
                            // The current time is read once before the loop, so every day in the
                            // list gets the same hour and minute.
                            Exercise.created = GraphUtils.convertLocalToUTC(Exercise.created + " " + hour + ":" + minute, "yyyy-MM-dd HH:mm");
                            list.add(Exercise);
                        }
                        if(mCallbackFromDevice!=null) {
                            mCallbackFromDevice.onData(list,isMonth, DeviceType.FITBIT, GraphUtils.getDateFrom(startTimeCall),endTime);
                        }
                    }
                }else{
                    if(mCallbackFromDevice!=null) {
                        mCallbackFromDevice.onData(null,isMonth, DeviceType.FITBIT, GraphUtils.getDateFrom(startTimeCall),endTime);
                    }
                }
            }
            @Override
            public void onFailure(Call<WaterResponse> call, Throwable t) {
                if(mCallbackFromDevice!=null) {
                    mCallbackFromDevice.onData(null,isMonth, DeviceType.FITBIT,0L,0L);
                }
            }
        });

    }


    /**
     * Replaces the single listener. Callbacks read the field when each response arrives, so
     * setting it during a sync sends that sync's result to the new listener.
     */
    public void setCallback(DeviceFinalData mCallbackFromDevice) {
        this.mCallbackFromDevice = mCallbackFromDevice;
    }
}
