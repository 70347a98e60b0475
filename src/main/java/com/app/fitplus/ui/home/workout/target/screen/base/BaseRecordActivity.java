/*
 * Base for screens that record manual exercise entries for one day. onCreate sets the subclass
 * layout, binds views and loads today through showTodayDataUI, which fills the day's range strings
 * and record date, reads that day's stored exercises and hands them grouped to setRecordOnSwipe.
 * The addExercise overloads all end in the one taking createdAt, which sends the record through
 * GraphUtils with this activity as callback. A successful add is stored locally and then routed to
 * onPart1Done or onAddRecordDone by isPart1; profile edits report through onEditProfileDone.
 */
package com.app.fitplus.ui.home.workout.target.screen.base;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class BaseRecordActivity extends BaseActivity implements APICallHandler {
    /**
     * When true, a successful add calls onPart1Done instead of onAddRecordDone.
     */
    public boolean isPart1;
    /**
     * end is the selected day's record date, sent as createdAt by the shortest overload;
     * startSleep and endSleep are the day's range bounds from GraphUtils.
     */
    public String end, startSleep, endSleep;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        showTodayDataUI(0);
    }

    /**
     * pos counts days back from today, 0 being today and 1 yesterday.
     */
    public void showTodayDataUI(int pos) {
        String[] sleepDate = GraphUtils.setTodayPreAndNextDate(pos);
        startSleep = sleepDate[0];
        endSleep = sleepDate[1];
        end = GraphUtils.setDateInRecord(pos);
        if (pos == 0) {
        } else if (pos == 1) {
        } else {
            try {
                Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                String dateString = AppConstant.TODAY_DATE.format(date);
            } catch (Exception e) {
            }
        }
        // exercises of the selected day
        String start;
        // start and stop bound the DAO query; filterExercise groups the result into an ordered map
        // keyed by integer.
        String[] strings = GraphUtils.setTodayPreAndNextDate(pos);
        start = strings[0];
        String stop = strings[1];
        LinkedHashMap<Integer, List<GraphRootModel>> exerciseMap =
                GraphUtils.filterExercise(DBManager.getExerciseDao()
                        .getExerciseBetweenDate(start, stop));
        setRecordOnSwipe(exerciseMap);
    }

    public abstract int getLayoutId();

    /**
     * Empty by default; subclasses override it to show the day's records.
     */
    public void setRecordOnSwipe(LinkedHashMap<Integer, List<GraphRootModel>> data) {

    }

    /**
     * Reads water intake from the stored target, so a target must be saved first. Passes null
     * times and the selected day's record date as createdAt.
     */
    public void addExercise(Double steps, Double calorieBurned, Double walkingWithDog,
                            Double climbingWithDog, Double cyclingWithDog,
                            Double buggyWalking, Double wheelchair, Double playingSport,
                            Double exerciseLoadedBackpack, Double metresSwam,
                            Double heartRateMins) {
        Double waterIntake = PreferenceKeeper.getInstance().getTarget().waterIntake;
        addExercise(steps, calorieBurned,
                walkingWithDog, climbingWithDog, cyclingWithDog, buggyWalking,
                wheelchair, playingSport, exerciseLoadedBackpack, metresSwam, heartRateMins,
                waterIntake,
                null, null,
                end);
    }

    /**
     * Its type argument is forwarded as the full overload's createdAt, so a null or empty value
     * stops the request there with a snackbar.
     */
    public void addExercise(Double steps, Double calorieBurned, Double walkingWithDog,
                            Double climbingWithDog, Double cyclingWithDog,
                            Double buggyWalking, Double wheelchair, Double playingSport,
                            Double exerciseLoadedBackpack, Double metresSwam,
                            Double heartRateMins,
                            Long startTime, Long endTime, String type) {
        // Reads water intake from the stored target, so a target must be saved first.
        Double waterIntake = Double.valueOf(PreferenceKeeper.getInstance().getTarget().waterIntake);
        addExercise(steps, calorieBurned,
                walkingWithDog, climbingWithDog, cyclingWithDog, buggyWalking,
                wheelchair, playingSport, exerciseLoadedBackpack, metresSwam, heartRateMins,
                waterIntake,
                startTime, endTime,
                type);
    }

    public void addExercise(Double steps, Double calorieBurned, Double walkingWithDog,
                            Double climbingWithDog, Double cyclingWithDog,
                            Double buggyWalking, Double wheelchair, Double playingSport,
                            Double exerciseLoadedBackpack, Double metresSwam,
                            Double heartRateMins, Double waterIntake,
                            Long startTime, Long endTime, String createdAt) {
        // With no connection only the network snackbar is shown.
        if (AppUtil.isConnection()) {
            boolean isExerciseAvailable = false;
            showProgressBar();
            // The request is built only for a non-empty createdAt; the device id from preferences
            // marks the record as manual.
            if (createdAt != null && !TextUtils.isEmpty(createdAt)) {
                String deviceId = PreferenceKeeper.getInstance().getDeviceIdForManualRecord();
                isExerciseAvailable = GraphUtils.addExercise(APIType.ADD_EXERCISE,
                        deviceId,
                        steps, calorieBurned,
                        walkingWithDog, climbingWithDog, cyclingWithDog, buggyWalking,
                        wheelchair, playingSport, exerciseLoadedBackpack, metresSwam, heartRateMins,
                        waterIntake, createdAt,
                        startTime, endTime,
                        null, null, null, null,
                        this
                );
            } else {
                showSnackbar("Created date is not available..");
            }
            // isExerciseAvailable stays false when createdAt is missing or GraphUtils.addExercise
            // returns false; then the spinner is hidden here, and with no createdAt both snackbars
            // show in turn. Otherwise the spinner stays until onSuccess or onFailure.
            if (!isExerciseAvailable) {
                showSnackbar(R.string.exercise_is_not_available);
                hideProgressBar();
            }
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onSuccess(APIType requestType, Object response) {
        hideProgressBar();
        if (response != null) {
            switch (requestType) {
                case ADD_EXERCISE:
                    // The response is taken to be the saved Exercise; it is inserted locally and
                    // auto sync is flagged before the subclass is told.
                    Exercise exercise = (Exercise) response;
                    DBManager.insert(exercise);
                    PreferenceKeeper.getInstance().setShouldAutoSync(true);
                    GraphUtils.filterExercise(DBManager.getExerciseDao().getExercises());
                    if (isPart1)
                        onPart1Done();
                    else
                        onAddRecordDone(exercise);
                    break;
                case EDIT_PROFILE:
                    onEditProfileDone(true);
                    break;
            }

        }
    }

    @Override
    public void onFailure(APIType requestType, int responseCode, Errors error) {
        hideProgressBar();
        showSnackbar(error.errorMessage);
        // Only EDIT_PROFILE failures reach the subclass; a failed add only shows the message.
        switch (requestType) {
            case EDIT_PROFILE:
                onEditProfileDone(false);
                break;
        }
    }

    /**
     * Empty by default; called instead of onAddRecordDone when isPart1 is set.
     */
    public void onPart1Done() {

    }

    public abstract void onAddRecordDone(Exercise exercise);

    /**
     * Receives true after a successful profile edit and false after a failed one.
     */
    public void onEditProfileDone(boolean success) {

    }


}
