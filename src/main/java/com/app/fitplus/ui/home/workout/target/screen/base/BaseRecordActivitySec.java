/*
 * Base for record screens where the user steps through days or picks one from a date dialog, sees
 * that day's stored exercises and adds manual entries. todayIndex counts days back from today; the
 * previous and next buttons move it and call showTodayDataUI, which updates the label, the range
 * strings and end, then hands the day's grouped exercises to setRecordOnSwipe. onCreate loads no
 * day itself, so end is set only by showTodayDataUI or the date picker, and one of them must run
 * before addExercise for a record date to be sent. The addExercise overloads all end in the one
 * taking intensity and mets; a successful add is stored locally and passed to onAddRecordDone.
 */
package com.app.fitplus.ui.home.workout.target.screen.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.workout.target.utils.RecordDatePickerDialogFragment;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class BaseRecordActivitySec extends BaseActivity implements APICallHandler {
    /**
     * Shows Today, Yesterday or a formatted date; tapping it opens the date picker.
     */
    @BindView(R.id.tv_today)
    TextView tvToday;
    /**
     * Days back from today, 0 being today; set to -1 after a date-picker pick.
     */
    private int todayIndex;
    public String end, startSleep, endSleep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_prev)
    public void onClickPrev(View view) {
        AppUtil.preventTwoClick(view);
        // No lower limit on how far back the user can go.
        todayIndex++;
        showTodayDataUI(todayIndex);
    }

    @OnClick(R.id.iv_next)
    public void onClickNext(View view) {
        AppUtil.preventTwoClick(view);
        // Stops at today. After a pick (index -1) next does nothing, and previous moves to 0,
        // which shows today.
        if (todayIndex > 0) {
            todayIndex--;
            showTodayDataUI(todayIndex);
        }
    }

    protected void showTodayDataUI(int pos) {
        String[] sleepDate = GraphUtils.setTodayPreAndNextDate(pos);
        startSleep = sleepDate[0];
        endSleep = sleepDate[1];
        // end is the record date that addExercise sends for this day.
        end = GraphUtils.setDateInRecord(pos);
        // UI
        if (pos == 0) {
            tvToday.setText(getString(R.string.today));
        } else if (pos == 1) {
            tvToday.setText(getString(R.string.yesterday));
        } else {
            try {
                // Older days show end parsed with TODAY_TIME_STAMP and reformatted with
                // TODAY_DATE; a parse failure leaves the label unchanged without notice.
                Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                String dateString = AppConstant.TODAY_DATE.format(date);
                tvToday.setText(dateString);
            } catch (Exception e) {
            }
        }
        // exercises of the selected day
        String start;
        String[] strings = GraphUtils.setTodayPreAndNextDate(pos);
        start = strings[0];
        String stop = strings[1];
        LinkedHashMap<Integer, List<GraphRootModel>> exerciseMap =
                GraphUtils.filterExercise(DBManager.getExerciseDao()
                        .getExerciseBetweenDate(start, stop));
        setRecordOnSwipe(exerciseMap);
    }

    public abstract int getLayoutId();

    public void setRecordOnSwipe(LinkedHashMap<Integer, List<GraphRootModel>> data) {

    }

    /**
     * Shortest form: passes null times, null intensity and null mets, with water intake from the
     * stored target.
     */
    public void addExercise(Double steps, Double calorieBurned, Double walkingWithDog, Double climbingWithDog,
                            Double cyclingWithDog, Double buggyWalking, Double wheelchair, Double playingSport,
                            Double exerciseLoadedBackpack, Double metresSwam, Double heartRateMins) {
        Double waterIntake = PreferenceKeeper.getInstance().getTarget().waterIntake;
        addExercise(steps, calorieBurned, walkingWithDog, climbingWithDog, cyclingWithDog, buggyWalking, wheelchair, playingSport,
                exerciseLoadedBackpack, metresSwam, heartRateMins, waterIntake, null, null, null, null);
    }

    /**
     * Adds start and end times; intensity and mets stay null.
     */
    public void addExercise(Double steps, Double calorieBurned, Double walkingWithDog, Double climbingWithDog,
                            Double cyclingWithDog, Double buggyWalking, Double wheelchair, Double playingSport,
                            Double exerciseLoadedBackpack, Double metresSwam, Double heartRateMins, Long startTime, Long endTime) {
        Double waterIntake = Double.valueOf(PreferenceKeeper.getInstance().getTarget().waterIntake);
        addExercise(steps, calorieBurned, walkingWithDog, climbingWithDog, cyclingWithDog, buggyWalking, wheelchair, playingSport,
                exerciseLoadedBackpack, metresSwam, heartRateMins, waterIntake, startTime, endTime, null, null);
    }

    /**
     * Full form. It sends end as the created date, so that date comes from the day last shown or
     * picked.
     */
    public void addExercise(Double steps, Double calorieBurned, Double walkingWithDog, Double climbingWithDog,
                            Double cyclingWithDog, Double buggyWalking, Double wheelchair, Double playingSport,
                            Double exerciseLoadedBackpack, Double metresSwam, Double heartRateMins, Double waterIntake,
                            Long startTime, Long endTime, Double exerciseIntensity, Double mets) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            String deviceId = PreferenceKeeper.getInstance().getDeviceIdForManualRecord();
            // When GraphUtils.addExercise returns false the spinner is hidden here; otherwise it
            // stays until onSuccess or onFailure.
            if (!GraphUtils.addExercise(APIType.ADD_EXERCISE, deviceId, steps, calorieBurned,
                    walkingWithDog, climbingWithDog, cyclingWithDog, buggyWalking,
                    wheelchair, playingSport, exerciseLoadedBackpack, metresSwam, heartRateMins,
                    waterIntake, end, startTime, endTime, null, exerciseIntensity, mets, null, this)) {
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
                case ADD_EXERCISE: {
                    // The auto-sync flag is set and the record inserted before the subclass
                    // callback runs.
                    PreferenceKeeper.getInstance().setShouldAutoSync(true);
                    Exercise exercise = (Exercise) response;
                    DBManager.insert(exercise);
                    onAddRecordDone(exercise);
                    break;
                }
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

    public abstract void onAddRecordDone(Exercise exercise);

    public void onEditProfileDone(boolean success) {

    }

    @OnClick(R.id.tv_today)
    public void onRecord() {
        final RecordDatePickerDialogFragment datePicker = new RecordDatePickerDialogFragment();
        datePicker.setCallback(new RecordDatePickerDialogFragment.Callback() {
            @Override
            public void onDob(long dob) {
                try {
                    // The Z is a literal, and the formatter's zone is set to UTC so the text
                    // really is UTC.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    end = sdf.format(dob);

                    Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                    String dateString = AppConstant.TODAY_DATE.format(date);
                    tvToday.setText(dateString);
                    todayIndex = -1;

                    String start;
                    // The end of today's range (pos 0) is the reference point the picked date is
                    // measured from.
                    String[] strings = GraphUtils.setTodayPreAndNextDate(0);
                    start = strings[0];
                    String todayEnd = strings[1];

                    // Both strings are parsed by this one formatter, so they are read the same way
                    // before being subtracted.
                    SimpleDateFormat parseEX = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    String sTodayDt = end;
                    String snowDt = todayEnd;
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + sTodayDt);
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + snowDt);
                    try {
                        Date dt1 = parseEX.parse(sTodayDt);
                        Date dt2 = parseEX.parse(snowDt);
                        long diff = dt2.getTime() - dt1.getTime();
                        // convert truncates: a gap of 2 days and 5 hours gives 2, and a pick after
                        // today's range end gives a negative count.
                        long dayCount = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + dayCount);
                        // dayCount is used as pos, with the same meaning as todayIndex, although
                        // todayIndex itself stays -1.
                        String[] strings1 = GraphUtils.setTodayPreAndNextDate((int) dayCount);
                        start = strings1[0];
                        String stop = strings1[1];
                        LinkedHashMap<Integer, List<GraphRootModel>> exerciseMap =
                                GraphUtils.filterExercise(DBManager.getExerciseDao()
                                        .getExerciseBetweenDate(start, stop));
                        setRecordOnSwipe(exerciseMap);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                }
            }
        });
        // The tag lets the fragment manager tell this dialog apart from others.
        datePicker.show(getSupportFragmentManager(), "date picker");
    }
}
