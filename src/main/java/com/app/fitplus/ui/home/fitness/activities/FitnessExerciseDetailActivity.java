/*
 * Shows one fitness exercise passed in as JSON, plays its linked video, and lets the user mark it
 * done for its day of the current week. onCreate parses the intent extras, fills the views, starts
 * the YouTube player and requests the week's done exercises. When that result arrives, onSuccess
 * caches it in preferences and shows or hides the Done button. Tapping Done posts the exercise
 * with its day's timestamp set to 18:00 local time. A successful add hides the button and fetches
 * the week again. Player callbacks log analytics events and time how long the video takes to start
 * with a performance trace.
 */
package com.app.fitplus.ui.home.fitness.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.fitness.FitnessUtil;
import com.app.fitplus.ui.home.fitness.adapters.ExerciseDaysAdapter;
import com.app.fitplus.ui.home.fitness.models.AddUserExercisesRes;
import com.app.fitplus.ui.home.fitness.models.FitnessPlanSectionItemModel;
import com.app.fitplus.ui.home.fitness.models.TodayExercisesRes;
import com.app.fitplus.ui.home.fitness.models.TodayExercisesResult;
import com.app.fitplus.ui.home.fitness.models.WeekExercise;
import com.app.fitplus.ui.home.fitness.models.WeekExercisesResData;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FitnessExerciseDetailActivity extends BaseActivity implements APICallHandler,
        YouTubePlayer.OnInitializedListener, YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.OnFullscreenListener {

    public static final String TAG = "FitnessExerciseDetailActivity";
    @BindView(R.id.tv_exercise_name)
    TextView textViewExerciseName;
    @BindView(R.id.tv_description)
    TextView textViewExerciseDesc;
    @BindView(R.id.tv_time_value)
    TextView textViewTimeValue;
    @BindView(R.id.tv_set_value)
    TextView textViewSetValue;
    @BindView(R.id.tv_repeat_value)
    TextView textViewRepeateValue;
    @BindView(R.id.btn_done)
    Button buttonDone;

    private ExerciseDaysAdapter exerciseDaysAdapter;
    /**
     * Parsed from the intent in onCreate. When it is null, onCreate stops early. The disableDone
     * overloads read it without a null check.
     */
    private FitnessPlanSectionItemModel fitnessExercise;
    /**
     * Extracted from the exercise link. When it is empty, the player is initialized but no video
     * is cued.
     */
    private String YouTubeVideoId;
    /**
     * Set only on a fresh, non-restored player init that has a video id. Until then it stays null,
     * and back handling checks for that.
     */
    private YouTubePlayer youTubePlayer;
    private FirebaseAnalytics firebaseAnalytics;
    private String screenTitle;
    private boolean isFullScreen;
    /**
     * Started just before a video is cued and stopped in onVideoStarted, so it measures the time
     * from cueing to playback start.
     */
    private Trace trace;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises_exercise_detail);
        // Views must be bound before initUI or any disableDone call, since those touch the bound
        // fields.
        ButterKnife.bind(this);
        if (getIntent() == null) {
            return;
        }
        // If the extra is missing, Gson yields null here and the method returns below, before any
        // view is filled.
        fitnessExercise = new Gson().fromJson(getIntent().getStringExtra("fitness_exercise_detail"), FitnessPlanSectionItemModel.class);
        screenTitle = getIntent().getStringExtra("fitness_exercise_cat_title");
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (fitnessExercise == null) {
            return;
        }

        initUI();
        YouTubeVideoId = AppUtil.getYoutubeVideoId(fitnessExercise.exerciseLink);

        initializeYoutubePlayer();

        getWeekDaysWithData();
    }

    private void initUI() {
        setToolbar(screenTitle);
        textViewExerciseName.setText(fitnessExercise.exerciseTitle);
        textViewExerciseDesc.setText(fitnessExercise.description);
        textViewTimeValue.setText(fitnessExercise.time + " " + getString(R.string.exer_min));
        textViewSetValue.setText(String.valueOf(fitnessExercise.sets));
        textViewRepeateValue.setText(fitnessExercise.repetitions + " ");
    }

    private void getWeekDaysWithData() {
        // The week's start and end arrive as two strings. The pattern reads them in the default
        // time zone and treats the trailing Z as a literal character. If parsing fails, the stack
        // trace is printed and no request is sent.
        String[] dateTime = AppUtil.getStartEndDateOfWeek(true);
        String weekStartDate = dateTime[0];
        String weekEndDate = dateTime[1];

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            Date startDate = format.parse(weekStartDate);
            Date endDate = format.parse(weekEndDate);
            callApToFetchWeekDoneExercises(startDate.getTime(), endDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    // get today done exercise list
    private void callApToFetchTodayExercises(long date) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            // The result comes back to onSuccess under GET_TODAY_DONE_EXERCISES, where the
            // progress bar shown above is hidden.
            APICallManager<TodayExercisesRes> callManager = new APICallManager<>(APIType.GET_TODAY_DONE_EXERCISES, this);
            callManager.getTodayExercises(date);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    // add exercise to done list
    private void callApToAddUserExercise(String exerciseId,long selectedDayTimeStamp) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            // The response is delivered to onSuccess or onFailure under ADD_USER_EXERCISE. Either
            // one hides the progress bar.
            APICallManager<AddUserExercisesRes> callManager = new APICallManager<>(APIType.ADD_USER_EXERCISE, this);
            callManager.addUserExercise(exerciseId,selectedDayTimeStamp);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @OnClick(R.id.btn_done)
    void onClickDone() {
        // Without an exercise id the tap does nothing. There is no analytics event and no request.
        if (fitnessExercise != null && !TextUtils.isEmpty(fitnessExercise._id)) {
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.analytics_exercise_video_id), fitnessExercise._id);
            if (firebaseAnalytics != null)
                firebaseAnalytics.logEvent(getString(R.string.analytics_exercise_done), bundle);
            // For example, days = 2 (Mon) gives this week's Monday timestamp, which the next line
            // moves to 18:00 that Monday in local time. That is the date sent with the done
            // record.
            long selectedDayTimeStamp = FitnessUtil.getDayDateTime(fitnessExercise.days);
            selectedDayTimeStamp = FitnessUtil.getDateWithHour18(selectedDayTimeStamp);
            callApToAddUserExercise(fitnessExercise._id,selectedDayTimeStamp);
        }
    }


    @Override
    public void onSuccess(APIType apiType, Object object) {
        // Every response hides the progress bar, even the week fetch, which never shows it.
        hideProgressBar();
        switch (apiType) {
            case GET_TODAY_DONE_EXERCISES:
                TodayExercisesRes todayExercisesRes = (TodayExercisesRes) object;
                break;
            case ADD_USER_EXERCISE:
                // add user exercise response
                AddUserExercisesRes exercisesRes = (AddUserExercisesRes) object;
                // The add response hides the button right away. The week refetch that follows then
                // caches fresh data and sets visibility again.
                disableDone(exercisesRes);
                getWeekDaysWithData();
                break;
            case GET_WEEK_DONE_EXERCISES:
                // exercise done week data
                WeekExercisesResData weekExercisesResData = (WeekExercisesResData) object;
                if (weekExercisesResData != null) {
                    // write data to preference
                    preferenceKeeper.saveDoneWeekExercise(weekExercisesResData);
                    disableDone(weekExercisesResData);
                }

                break;

        }
    }

    // call api fetch week exercise done data
    private void callApToFetchWeekDoneExercises(long startDate,long endDate) {
        // Offline, this sends no request and shows no message, so the button keeps the visibility
        // it already has.
        if (AppUtil.isConnection()) {
            APICallManager<WeekExercisesResData> callManager = new APICallManager<>(APIType.GET_WEEK_DONE_EXERCISES, this);
            callManager.getWeekExercises(startDate,endDate);
        }
    }

    @Override
    public void onFailure(APIType apiType, int i, Errors errors) {
        // Each failure shows the server's error message as a toast. Null errors show nothing.
        hideProgressBar();
        switch (apiType) {
            case GET_TODAY_DONE_EXERCISES:
            case ADD_USER_EXERCISE:
            case GET_WEEK_DONE_EXERCISES:
                if (errors != null) {
                    AppUtil.showToast(errors.errorMessage);
                }
                break;

        }
    }


    /**
     * Shows the button when the list is empty and hides it when any record's exercise id matches
     * this exercise. The result list must not be null.
     */
    private void disableDone(TodayExercisesRes todayExercisesRes) {
        if (todayExercisesRes.result.size() == 0) {
            buttonDone.setVisibility(View.VISIBLE);
            return;
        }
        boolean disable = false;
        for (TodayExercisesResult todayExercisesResult : todayExercisesRes.result) {
            if (todayExercisesResult.fitnessExerciseId.equals(fitnessExercise._id)) {
                Log.d("FFFF", "disableDone: ");
                disable = true;
                break;
            }
        }

        if (disable) {
            buttonDone.setVisibility(View.GONE);
        } else {
            buttonDone.setVisibility(View.VISIBLE);
        }
    }

    // check exercise is exists in week exercise done or not
    private void disableDone(WeekExercisesResData weekExercisesResData) {
        // Uses the same day bounds as FitnessUtil.checkIsExerciseDoneOrNot, but both comparisons
        // here are strict. A record dated exactly on dateFrom or dateTo therefore leaves the
        // button visible.
        if(weekExercisesResData.result==null||weekExercisesResData.result.size()==0){
            buttonDone.setVisibility(View.VISIBLE);
            return;
        }
        boolean disable = false;
        int days = fitnessExercise.days;
        String exerciseId = fitnessExercise._id;
        long dateTime = FitnessUtil.getDayDateTime(days);
        long dateFrom = GraphUtils.getDateFrom(dateTime);
        long dateTo = GraphUtils.getDateTo(dateTime);
        for (WeekExercise weekExercise : weekExercisesResData.result) {
            if (!TextUtils.isEmpty(exerciseId) && !TextUtils.isEmpty(weekExercise.fitnessExerciseId) && weekExercise.fitnessExerciseId.equals(exerciseId) && dateFrom < weekExercise.date && dateTo > weekExercise.date) {
                disable = true;
                break;
            }
        }

        if (disable) {
            buttonDone.setVisibility(View.GONE);
        } else {
            buttonDone.setVisibility(View.VISIBLE);
        }
    }
    private void disableDone(AddUserExercisesRes addUserExercisesRes) {
        // A null result shows the button again. Otherwise the returned record's exercise id
        // decides.
        if(addUserExercisesRes.result!=null&&addUserExercisesRes.result.fitnessExerciseId.equals(fitnessExercise._id)){
            buttonDone.setVisibility(View.GONE);
        }else {
            buttonDone.setVisibility(View.VISIBLE);
        }
    }

    private void initializeYoutubePlayer() {
        // If the layout has no player fragment, no player is set up and none of the video
        // callbacks below ever run.
        YouTubePlayerSupportFragment youTubePlayerFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtube_player_fragment);
        if (youTubePlayerFragment == null) return;
        youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", this);

    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored player skips all setup, which leaves youTubePlayer null and no trace started.
        if (!wasRestored && !TextUtils.isEmpty(YouTubeVideoId)) {
            this.youTubePlayer = youTubePlayer;
            this.youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            this.youTubePlayer.setPlayerStateChangeListener(this);
            this.youTubePlayer.setOnFullscreenListener(this);
            // The player opens in fullscreen. onFullscreen records that, so back first leaves
            // fullscreen.
            this.youTubePlayer.setFullscreen(true);
            trace=AppUtil.startTrace(getString(R.string.trace_text_video_start)+YouTubeVideoId);
            trace.start();
            // cueVideo loads the video without playing it, so onVideoStarted, and with it the
            // trace stop, happens only once playback begins.
            this.youTubePlayer.cueVideo(YouTubeVideoId);
        }

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        Log.e(TAG, "Youtube Player View initialization failed");
    }

    @Override
    public void onFullscreen(boolean b) {
        // Tracked only for onBackPressed.
        this.isFullScreen = b;
    }

    @Override
    public void onLoading() {
        Log.d(TAG, "onLoading: ");
    }

    @Override
    public void onLoaded(String s) {

    }

    @Override
    public void onAdStarted() {
        Log.d(TAG, "onAdStarted: ");
    }

    @Override
    public void onVideoStarted() {
        // Ends the trace started in onInitializationSuccess, then logs the start event with the
        // video id.
        AppUtil.stopTrace(trace);
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_exercise_video_id), YouTubeVideoId);
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent(getString(R.string.analytics_exercise_video_started), bundle);
    }

    @Override
    public void onVideoEnded() {
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_exercise_video_id), YouTubeVideoId);
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent(getString(R.string.analytics_exercise_video_stoped), bundle);
    }


    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_exercise_video_id), YouTubeVideoId);
        // Logs a player error event with the video id. The error reason itself is not recorded.
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent(getString(R.string.analytics_exercise_video_error), bundle);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves fullscreen playback. Only when the player is absent or not fullscreen
        // does it close the screen.
        if (youTubePlayer != null && isFullScreen) {
            youTubePlayer.setFullscreen(false);
        } else {
            super.onBackPressed();
        }
    }
}
