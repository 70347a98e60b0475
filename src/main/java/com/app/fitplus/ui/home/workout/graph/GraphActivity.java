/*
 * Shows the history of one health metric as a chart plus a list, for a day, week, month or year,
 * and lets the user step back and forward through those periods or jump to one with a picker. Each
 * show*UI method sets the shared start/end range, reads exercise rows for it from the local
 * database, groups them by metric (optionally for one device) and hands the chosen metric's rows
 * to GraphUtils to draw the chart. setTotalHintUI then reads graphRootModels, filterExerciseMap
 * and graphTabIndex to fill the list and the headline total, average or range. Periods not yet
 * marked as loaded in preferences are fetched from the server page by page, and onSuccess stores
 * the rows and redraws. For a past day with a connected band, band steps or sleep are uploaded and
 * the server's answer replaces the matching local rows.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.exercise.DeleteExercise;
import com.app.fitplus.model.apimodel.output.exercise.Exercises;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.model.apimodel.output.exercise.SleepData;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.workout.WorkoutFragment;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesSteps;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesStepsRes;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesStepsResult;
import com.app.fitplus.ui.home.workout.target.model.BandSteps;
import com.app.fitplus.ui.home.workout.target.model.Calorie;
import com.app.fitplus.ui.home.workout.target.model.RequestParam;
import com.app.fitplus.ui.home.workout.target.model.SyncSleepFromBandRes;
import com.app.fitplus.ui.home.workout.target.model.SyncSleepFromBandResult;
import com.app.fitplus.ui.home.workout.target.screen.SetActiveTimeTargetActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetBloodPressureRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetCalorieTargetActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetHeartRateRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetSleepRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetSleepTargetActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetStepsTargetActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetWaterRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetWaterTargetActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetWeightRecordActivityNew;
import com.app.fitplus.ui.home.workout.target.screen.SetWeightTargetActivity;
import com.app.fitplus.ui.home.workout.target.utils.MonthPickerDialogFragment;
import com.app.fitplus.ui.home.workout.target.utils.RecordDatePickerDialogFragment;
import com.app.fitplus.ui.home.workout.target.utils.YearPickerDialogFragment;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.reflect.TypeToken;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.data.manage.database.HealthSleep;
import com.ido.ble.data.manage.database.HealthSportItem;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Server results for every request started here arrive in onSuccess or onFailure, keyed by
 * APIType; those callbacks read the range and page fields that the last show*UI or getExercises
 * call left behind.
 */
public class GraphActivity extends BaseActivity implements APICallHandler {

    /**
     * Patterns for the labels: month view uses the month pattern, the day label uses TODAY_FORMAT,
     * and the week label joins WEEK_FORMAT_S for the first day with WEEK_FORMAT_E for the last, so
     * only the end date carries the year.
     */
    public static final String MONTH_FORMAT = "MMM yyyy";
    public static final String TODAY_FORMAT = "dd MMM yyyy";
    public static final String WEEK_FORMAT_E = "dd MMM yyyy";
    public static final String WEEK_FORMAT_S = "dd MMM";

    String str_date = "";
    private String graphTitle, graphUnit;
    private String[] date;
    private String start, end;
    private int graphPosition, graphMapIndex, month, year, day;
    private List<GraphRootModel> graphRootModels;
    private LinearLayoutManager linearLayoutManager;
    private PreferenceKeeper preferenceKeeper;
    /**
     * Maps a graph-map index to that metric's rows for the period last drawn; null means the
     * period had no rows, and setTotalHintUI skips its day rebuild in that case.
     */
    private Map<Integer, List<GraphRootModel>> filterExerciseMap = new LinkedHashMap<>();
    private GraphAdapter adapter;
    private float bundleWeight;
    private int blood1, blood2, bundleWaterGet, bundlePulse;
    /**
     * Selected tab: 0 day, 1 week, 2 month, 3 year, as set by the four tab click handlers;
     * onResume, onClickPrev, onClickNext and onRecord all branch on it.
     */
    private int graphTabIndex;
    private boolean isSleepDaySame;
    /**
     * The quoted 'Z' is a literal, so ISO range strings parse in the device's default time zone
     * rather than as UTC.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    private final SimpleDateFormat TODAY_DATE = new SimpleDateFormat(TODAY_FORMAT, Locale.getDefault());
    private final SimpleDateFormat WEEK_DATE_S = new SimpleDateFormat(WEEK_FORMAT_S, Locale.getDefault());
    private final SimpleDateFormat WEEK_DATE_E = new SimpleDateFormat(WEEK_FORMAT_E, Locale.getDefault());
    private final SimpleDateFormat MONTH_DATE = new SimpleDateFormat(MONTH_FORMAT, Locale.getDefault());
    /**
     * Page number of the paged exercise request in flight; getExercises and
     * getExercisesOnChangeYear set it, and both success branches add one before deciding whether
     * to ask for the next page.
     */
    private int page = 0;
    /**
     * Millisecond bounds of the period most recently shown or requested; follow-up pages in
     * onSuccess reuse them instead of the bounds of the first page.
     */
    private long globalStartDate;
    private long globalEndDate;
    private boolean isPart1;

    @BindView(R.id.tv_step_text)
    TextView tvStepText;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;
    @BindView(R.id.fab)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.graph_line)
    LineChart graphLine;
    @BindView(R.id.graph_combine)
    CombinedChart graphCombine;
    @BindView(R.id.graph_candle)
    CandleStickChart graphCandle;
    @BindView(R.id.graph_scatter)
    ScatterChart graphScatter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linear_add_target)
    LinearLayout linearLayoutAddTarget;
    @BindView(R.id.linear_root)
    ConstraintLayout linearLayoutRoot;
    @BindView(R.id.iv_next_date)
    LinearLayout llNextDate;
    @BindView(R.id.clContent)
    LinearLayout clContent;
    @BindView(R.id.tv_today_target)
    TextView textViewTodayTarget;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @BindView(R.id.linearLayout6)
    LinearLayout linearLayout6;
    @BindView(R.id.ll_today_exercise_data)
    LinearLayout llExerciseDailyData;
    @BindView(R.id.tv_today_exercise)
    TextView tvExerciseDailyData;
    @BindView(R.id.imageVewRestingHr)
    AppCompatImageView imageVewRestingHr;
    @BindView(R.id.textViewRestingHr)
    AppCompatTextView textViewRestingHr;
    @BindView(R.id.textViewRestingHrValue)
    AppCompatTextView textViewRestingHrValue;
    @BindView(R.id.imageViewAvgHr)
    AppCompatImageView imageViewAvgHr;
    @BindView(R.id.textViewAvgHr)
    AppCompatTextView textViewAvgHr;
    @BindView(R.id.textViewAvgHrValue)
    AppCompatTextView textViewAvgHrValue;
    @BindView(R.id.imageViewMaxHr)
    AppCompatImageView imageViewMaxHr;
    @BindView(R.id.textViewMaxHr)
    AppCompatTextView textViewMaxHr;
    @BindView(R.id.textViewMaxHrValue)
    AppCompatTextView textViewMaxHrValue;
    @BindView(R.id.rv_graph_list)
    RecyclerView recyclerViewGraphList;
    /*Bottom button initialization*/
    @BindView(R.id.btn_day)
    Button mBtn_Day;
    @BindView(R.id.btn_week)
    Button mBtn_Week;
    @BindView(R.id.btn_month)
    Button mBtn_Month;
    @BindView(R.id.btn_year)
    Button mBtn_Year;
    @BindView(R.id.tv_date_selection)
    TextView tvDateSelection;
    private FirebaseAnalytics firebaseAnalytics;
    private DeviceInfo fitnessTracker;
    public static final String TAG = GraphActivity.class.getSimpleName();
    /**
     * Trace started by getExercises; it is stopped when the last GET_EXERCISES page arrives or
     * when any request fails.
     */
    private Trace traceOnYearExerciseData;
    /**
     * Set while a band steps upload for the shown day is being prepared or sent, so
     * showTodayDataUI does not start a second one; it is cleared when the upload succeeds or
     * fails, or when no upload is needed.
     */
    private boolean isPreviousStepsSyncing = false;
    private boolean isPreviousSleepSyncing = false;
    /**
     * Sleep phases read from the band by getSleepData, held in seconds (band minutes times 60) and
     * passed to addSleepFromBand.
     */
    private long deepSleep;
    private long loghtSleep;
    private long awakeHours;
    /**
     * Start and end of the band's sleep session in epoch milliseconds, computed in getSleepData.
     */
    private long sleepFrom;
    private long sleepTo;
    private long deepSleepData;
    private long lightSleepData;
    private long awakeHourData;
    private SwipeToDeleteCallback swipeToDeleteCallback;
    /**
     * Built once on the first call that enables swipe-to-delete and then attached to or detached
     * from the list as each view is drawn.
     */
    private ItemTouchHelper itemTouchhelper;
    private int position = 0;
    /**
     * Number of periods back from the current one for each tab; 0 is the current day, week, month
     * or year, onClickPrev adds one and onClickNext subtracts one but never goes below 0.
     */
    private int todayIndex=0;
    private int weekIndex=0;
    private int monthIndex=0;
    private int yearIndex=0;


    /**
     * Reads the metric's settings from the intent, wires the list, and decides whether to fetch
     * recent server data before drawing; the first chart is drawn by onResume, which runs after
     * this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);
        ButterKnife.bind(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferenceKeeper = PreferenceKeeper.getInstance();
        // Without extras every int field stays 0, so the screen behaves as graph position 0 and
        // map index 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            graphTitle = bundle.getString("title");
            graphUnit = bundle.getString("unit_text");
            graphPosition = bundle.getInt("graph_position");
            graphMapIndex = bundle.getInt("graph_idnex");
            Log.d(TAG, "graphPosition: " + graphPosition);
            Log.d(TAG, "graphMapIndex: " + graphMapIndex);
            bundleWeight = bundle.getFloat("weight");
            blood1 = bundle.getInt("b1");
            blood2 = bundle.getInt("b2");
            bundleWaterGet = bundle.getInt("water");
            bundlePulse = bundle.getInt("heartrate");
        }

        linearLayout4.setVisibility(View.GONE);
        linearLayout5.setVisibility(View.GONE);
        linearLayout6.setVisibility(View.GONE);
        // These map indexes have no case in the record-button switch, so the button is hidden for
        // them.
        if (graphMapIndex == 0 || graphMapIndex == 1 || graphMapIndex == 2 || graphMapIndex == 7) {
            floatingActionButton.setVisibility(View.GONE);
        }

        // The band device row; its id is stamped on band steps items and sent with band sleep
        // uploads.
        fitnessTracker = DBManager.getDeviceByOwnId("fitness_trackers");
        tvTitle.setText(graphTitle);
        // The adapter starts empty and is filled by setTotalHintUI once a period has data.
        adapter = new GraphAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewGraphList.setHasFixedSize(true);
        recyclerViewGraphList.setLayoutManager(linearLayoutManager);
        recyclerViewGraphList.setAdapter(adapter);


        setClickListenerOnFloatingButton();

        // An empty local exercise table clears the one-year flag, so the block below fetches
        // server data again even if the flag was set earlier.
        try {
            List<Exercise> exerciseList = DBManager.getExerciseDao().getExercises();
            if (exerciseList == null || exerciseList.size() == 0) {
                preferenceKeeper.setOneYearDataLoaded(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When data is not marked as loaded, only the last 24 hours are requested, and only if
        // some exercise was inserted before; initUI then runs from onSuccess after the final page.
        // Otherwise initUI runs here straight away.
        if (!preferenceKeeper.isOneYearDataLoaded()) {
            long[] longs = GraphUtils.findDateForExerciseOfYear();
            if (!TextUtils.isEmpty(preferenceKeeper.getLastInsertedExerciseDate())) {
                long currentDateInMillis = longs[1];
                // 86400 * 1000L is one day in milliseconds (86,400,000), so the request covers the
                // day ending at the second value returned by findDateForExerciseOfYear.
                long bandAvailableFrom = currentDateInMillis - (86400 * 1000L);
                getExercises(0, bandAvailableFrom, currentDateInMillis);
            }
        } else {
            initUI();
        }
        // Auto sync is switched off while this screen is open; a successful delete in onSuccess
        // turns it back on.
        PreferenceKeeper.getInstance().setShouldAutoSync(false);
    }

    /**
     * Shows the add-target link except for positions 4, 5, 7 and 8, then picks the chart type for
     * the position.
     */
    private void initUI() {
        if (graphPosition == 4 || graphPosition == 5 || graphPosition == 7 || graphPosition == 8) {
            linearLayoutAddTarget.setVisibility(View.INVISIBLE);
        } else {
            linearLayoutAddTarget.setVisibility(View.VISIBLE);
        }
        setGraphVisibility();
    }

    /**
     * Each case logs a click event and opens the matching record screen; cases that have a value
     * from the intent extras pass it on under the same key it arrived with.
     */
    private void setClickListenerOnFloatingButton() {
        floatingActionButton.setOnClickListener(view -> {
            switch (graphMapIndex) {
                case 3:
                    /*Weight */
                    AppUtil.preventTwoClick(view);
                    // The analytics bundle names WorkoutFragment as the class, not this activity.
                    Bundle bundle = new Bundle();
                    bundle.putString(getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null)
                        firebaseAnalytics.logEvent(getString(R.string.analytics_click_on_record_weight), bundle);
                    Bundle weightBundle = new Bundle();
                    weightBundle.putFloat("weight", bundleWeight);
                    launchActivity(SetWeightRecordActivityNew.class, weightBundle);
                    break;
                case 4:
                    /*Blood Pressure */
                    AppUtil.preventTwoClick(view);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString(App.getInstance().getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null)
                        firebaseAnalytics.logEvent(App.getInstance().getString(R.string.analytics_click_record_bp), bundle4);

                    // Both pressure values received in the intent are passed on under the same
                    // keys, b1 and b2.
                    Bundle bloodBundle = new Bundle();
                    bloodBundle.putInt("b1", blood1);
                    bloodBundle.putInt("b2", blood2);
                    launchActivity(SetBloodPressureRecordActivity.class, bloodBundle);
                    break;
                case 5:
                    /*Sleep */
                    AppUtil.preventTwoClick(view);
                    Bundle bundle5 = new Bundle();
                    bundle5.putString(getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null)
                        firebaseAnalytics.logEvent(getString(R.string.analytics_click_on_record_sleep), bundle5);
                    launchActivity(SetSleepRecordActivity.class);
                    break;
                case 6:
                    /*Water */
                    AppUtil.preventTwoClick(view);
                    Bundle bundle6 = new Bundle();
                    bundle6.putString(App.getInstance().getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null)
                        firebaseAnalytics.logEvent(App.getInstance().getString(R.string.analytics_click_add_water), bundle6);
                    Bundle waterBundle = new Bundle();
                    waterBundle.putInt("water", bundleWaterGet);
                    launchActivity(SetWaterRecordActivity.class, waterBundle);
                    break;
                case 8:
                    /*Heart Rate */
                    AppUtil.preventTwoClick(view);
                    Bundle bundle8 = new Bundle();
                    bundle8.putString(getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null)
                        firebaseAnalytics.logEvent(getString(R.string.analytics_click_record_pulse), bundle8);
                    Bundle heartRateBundle = new Bundle();
                    heartRateBundle.putInt("heartrate", bundlePulse);
                    launchActivity(SetHeartRateRecordActivity.class, heartRateBundle);
                    break;
            }
        });
    }

    /*set graph activation*/
    private void setGraphVisibility() {
        // Exactly one of the four charts is made visible per position: line for 4, candle for 5,
        // scatter for 8, combined for every other position. setSleepDataDesc and the empty-day
        // branch may hide the detail strip again after this runs.
        if (graphPosition == 4) {
            graphCombine.setVisibility(View.GONE);
            graphCandle.setVisibility(View.GONE);
            graphScatter.setVisibility(View.GONE);
            graphLine.setVisibility(View.VISIBLE);
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
        } else if (graphPosition == 5) {
            // The sleep detail strip is shown only on the day tab while the band is connected; on
            // other tabs or without the band it is hidden.
            if (graphTabIndex==0 && BLEManager.isConnected()) {
                clContent.setVisibility(View.VISIBLE);
                horizontalScrollView.setVisibility(View.VISIBLE);
            } else {
                clContent.setVisibility(View.GONE);
                horizontalScrollView.setVisibility(View.GONE);
            }
            graphCombine.setVisibility(View.GONE);
            graphLine.setVisibility(View.GONE);
            graphCandle.setVisibility(View.VISIBLE);
            graphScatter.setVisibility(View.GONE);
        } else if (graphPosition == 8) {
            graphCombine.setVisibility(View.GONE);
            graphLine.setVisibility(View.GONE);
            graphCandle.setVisibility(View.GONE);
            graphScatter.setVisibility(View.VISIBLE);
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
        } else {
            graphCombine.setVisibility(View.VISIBLE);
            graphLine.setVisibility(View.GONE);
            graphCandle.setVisibility(View.GONE);
            graphScatter.setVisibility(View.GONE);
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Positions 4, 7 and 8 have no case, so for them the click only logs the analytics event.
     */
    @OnClick(R.id.linear_add_target)
    public void onClickAddTarget() {
        Bundle bundle = new Bundle();
        bundle.putString("linear_add_target", "add_target");
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent("OnClick", bundle);
        // Each case opens the target screen for that position; the same position numbers are used
        // by showTargetBottom to read the matching target back from preferences.
        switch (graphPosition) {
            case 0:
                launchActivity(SetStepsTargetActivity.class);
                break;
            case 1:
                launchActivity(SetActiveTimeTargetActivity.class);
                break;
            case 2:
                launchActivity(SetCalorieTargetActivity.class);
                break;
            case 3:
                launchActivity(SetWeightTargetActivity.class);
                break;
            case 5:
                launchActivity(SetSleepTargetActivity.class);
                break;
            case 6:
                launchActivity(SetWaterTargetActivity.class);
                break;
        }
    }

    @OnClick(R.id.imageBack)
    public void onClickBack() {
        onBackPressed();
    }

    /**
     * Switching tabs always resets that tab's index to 0, so a tab opens on the current period;
     * onClickWeek, onClickMonth and onClickYear follow the same rule.
     */
    @OnClick(R.id.btn_day)
    public void onClickDay() {
        graphTabIndex = 0;
        todayIndex=0;
        showTodayDataUI(todayIndex);
    }

    @OnClick(R.id.btn_week)
    public void onClickWeek() {
        graphTabIndex = 1;
        weekIndex=0;
        showWeekGraphUI(weekIndex);
    }

    @OnClick(R.id.btn_month)
    public void onClickMonth() {
        graphTabIndex = 2;
        monthIndex=0;
        showMonthGraphUI(monthIndex);
    }

    @OnClick(R.id.btn_year)
    public void onClickYear() {
        graphTabIndex = 3;
        yearIndex=0;
        showYearGraphUI(yearIndex);
    }

    /**
     * Moves one period back on the current tab by raising that tab's index before drawing.
     */
    @OnClick(R.id.iv_prev_date)
    public void onClickPrev() {
        Bundle bundle = new Bundle();
        bundle.putString("ClickPreviousDate", "ClickPreviousDate");
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent("OnClick", bundle);
        // A new paged sequence starts at page 0, so a stale page count from an earlier request
        // does not carry over.
        page = 0;
        switch (graphTabIndex) {
            case 0:
                // DAY
                todayIndex++;
                // Until the one-year data is loaded, the day and year tabs request the earlier
                // period from the server here, before drawing; the week and month tabs rely on the
                // loaded-period check inside their show methods instead.
                if (!preferenceKeeper.isOneYearDataLoaded()) {
                    String[] previousDayDates = GraphUtils.setTodayPreAndNextDate(todayIndex);
                    globalStartDate = GraphUtils.convertStringDateToTimeStamp(previousDayDates[0]);
                    globalEndDate = GraphUtils.convertStringDateToTimeStamp(previousDayDates[1]);
                    getExercises(0, globalStartDate, globalEndDate);
                }
                showTodayDataUI(todayIndex);
                break;
            case 1:
                // WEEKLY
                showWeekGraphUI(++weekIndex);
                break;
            case 2:
                // MONTHLY
                showMonthGraphUI(++monthIndex);
                break;
            case 3:
                // YEARLY
                yearIndex++;
                // findYear(yearIndex) gives the ISO bounds of the year yearIndex steps back, which
                // are converted to milliseconds for the request.
                if (!preferenceKeeper.isOneYearDataLoaded()) {
                    String[] previousYear = GraphUtils.findYear(yearIndex);
                    globalStartDate = GraphUtils.convertStringDateToTimeStamp(previousYear[0]);
                    globalEndDate = GraphUtils.convertStringDateToTimeStamp(previousYear[1]);
                    getExercises(0, globalStartDate, globalEndDate);
                }
                showYearGraphUI(yearIndex);
                break;
            default:
                break;
        }
    }

    /**
     * Moves one period forward; the index is only lowered while above 0, so the current period is
     * the newest reachable, and the next button is also hidden at index 0.
     */
    @OnClick(R.id.iv_next_date)
    public void onClickNext() {
        Bundle bundle = new Bundle();
        bundle.putString("ClickNextDate", "ClickNextDate");
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent("OnClick", bundle);
        switch (graphTabIndex) {
            case 0:
                // DAY
                if(todayIndex>0)
                    showTodayDataUI(--todayIndex);
                break;
            case 1:
                // WEEKLY
                if(weekIndex>0)
                    showWeekGraphUI(--weekIndex);
                break;
            case 2:
                // MONTHLY
                if(monthIndex>0)
                    showMonthGraphUI(--monthIndex);
                break;
            case 3:
                // YEARLY
                if(yearIndex>0)
                    showYearGraphUI(--yearIndex);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a date, month or year picker for the current tab; each callback turns the picked
     * moment into that tab's index and redraws, logging a Firebase event if anything throws.
     */
    @OnClick(R.id.tv_date_selection)
    public void onRecord() {
        RecordDatePickerDialogFragment dobPickerDialogFragment;
        // The picked time arrives as epoch milliseconds, is formatted as a UTC ISO string into the
        // shared end field, and that string is parsed back to fill the date label.
        if (graphTabIndex == 0) {
            // DAY
            dobPickerDialogFragment = new RecordDatePickerDialogFragment();
            dobPickerDialogFragment.setCallback(new RecordDatePickerDialogFragment.Callback() {
                @Override
                public void onDob(long dob) {
                    try {
                        SimpleDateFormat sdfNewTimeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        sdfNewTimeStamp.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = sdfNewTimeStamp.format(dob);
                        Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String todayDate = AppConstant.TODAY_DATE.format(date);
                        tvCurrentDate.setText(todayDate);
                        String startDate = null;
                        String endDate = null;
                        // The end of today's range is the reference point that the picked date is
                        // measured against.
                        String[] datesArray = GraphUtils.setTodayPreAndNextDate(0);
                        startDate = datesArray[0];
                        endDate = datesArray[1];

                        SimpleDateFormat timeZoneStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        String todayTimeStamp=end;

                        Log.i("TTTTTTTTTTTTTTT", "SELECT : "+todayTimeStamp);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : "+endDate);
                        try {
                            Date date1 = timeZoneStamp.parse(todayTimeStamp);
                            Date date2 = timeZoneStamp.parse(endDate);

                            // get the difference in milliseconds
                            long difference = date2.getTime() - date1.getTime();
                            // TimeUnit.DAYS.convert truncates toward zero: a difference of
                            // 129,600,000 ms (1.5 days) gives 1, so the day view opens one day
                            // back.
                            long differenceInDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : "+differenceInDays);
                            // The day index is the whole number of days between the picked time
                            // and the end of today.
                            todayIndex=(int)differenceInDays;
                            showTodayDataUI(todayIndex);
                        }catch (ParseException e){
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        Bundle bundle = new Bundle();
                        bundle.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent("exception", bundle);
                    }
                }
            });
            dobPickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 1) {
            dobPickerDialogFragment = new RecordDatePickerDialogFragment();
            dobPickerDialogFragment.setCallback(new RecordDatePickerDialogFragment.Callback() {
                @Override
                public void onDob(long dob) {
                    try {
                        SimpleDateFormat sdfNewTimeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        sdfNewTimeStamp.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = sdfNewTimeStamp.format(dob);
                        Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String todayDate = AppConstant.TODAY_DATE.format(date);
                        tvCurrentDate.setText(todayDate);
                        String startDate = null;
                        String endDate = null;

                        String[] datesArray = GraphUtils.setTodayPreAndNextDate(0);
                        startDate = datesArray[0];
                        endDate = datesArray[1];

                        SimpleDateFormat timeZoneStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        String todayTimeStamp=end;

                        Log.i("TTTTTTTTTTTTTTT", "SELECT : "+todayTimeStamp);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : "+endDate);
                        try {
                            Date date1 = timeZoneStamp.parse(todayTimeStamp);
                            Date date2 = timeZoneStamp.parse(endDate);

                            // get the difference in milliseconds
                            long difference = date2.getTime() - date1.getTime();
                            long differenceInDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : "+differenceInDays);
                            // Steps back one week at a time until the week starts on or before
                            // the picked date.
                            weekIndex=0;
                            while (timeZoneStamp.parse(GraphUtils.setWeekPreAndNext(weekIndex)[0]).getTime() > dob) {
                                weekIndex++;
                            }
                            showWeekGraphUI(weekIndex);
                        }catch (ParseException e){
                            e.printStackTrace();
                            Bundle bundle = new Bundle();
                            bundle.putString("graph_exception", e.getMessage());
                            if (firebaseAnalytics != null)
                                firebaseAnalytics.logEvent("exception", bundle);
                        }

                    } catch (Exception e) {
                        Bundle bundle = new Bundle();
                        bundle.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent("exception", bundle);
                    }
                }
            });
            dobPickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 2) {
            // The month callback does not set the date label; showMonthGraphUI writes it from the
            // month range.
            MonthPickerDialogFragment monthDatePickerFragment = new MonthPickerDialogFragment();
            monthDatePickerFragment.setCallback(new MonthPickerDialogFragment.Callback() {
                @Override
                public void onDob(long dob) {
                    try {
                        SimpleDateFormat sdfNewTimeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        sdfNewTimeStamp.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = sdfNewTimeStamp.format(dob);
                        Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String todayDate = AppConstant.TODAY_DATE.format(date);

                        String todayStartDate = null;
                        String todayDateEndDate = null;

                        String[] datesArray = GraphUtils.setTodayPreAndNextDate(0);
                        todayStartDate = datesArray[0];
                        todayDateEndDate = datesArray[1];

                        SimpleDateFormat timeZoneStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        String newSelectTodayTimeStamp=end;

                        Log.i("TTTTTTTTTTTTTTT", "SELECT : "+newSelectTodayTimeStamp);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : "+todayDateEndDate);
                        try {
                            Date date1 = timeZoneStamp.parse(newSelectTodayTimeStamp);
                            Date date2 = timeZoneStamp.parse(todayDateEndDate);

                            // get the difference in milliseconds
                            long difference = date2.getTime() - date1.getTime();
                            long differenceInDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : "+differenceInDays);
                            // Steps back one month at a time until the month starts on or
                            // before the picked date.
                            monthIndex=0;
                            while (timeZoneStamp.parse(GraphUtils.findMonthStartEndDate(monthIndex)[0]).getTime() > dob) {
                                monthIndex++;
                            }
                            showMonthGraphUI(monthIndex);
                        }catch (ParseException e){
                            e.printStackTrace();
                            Bundle bundle = new Bundle();
                            bundle.putString("graph_exception", e.getMessage());
                            if (firebaseAnalytics != null)
                                firebaseAnalytics.logEvent("exception", bundle);
                        }
                    } catch (Exception e) {
                        Bundle bundle = new Bundle();
                        bundle.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent("exception", bundle);
                    }
                }
            });
            monthDatePickerFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 3) {
            // YEARLY
            YearPickerDialogFragment yearPickerDialogFragment = new YearPickerDialogFragment();
            // The year callback finds the index with the same backward search as the week and
            // month callbacks, using findYear; if index 0 and 1 start after the picked time and
            // index 2 starts on or before it, yearIndex ends at 2.
            yearPickerDialogFragment.setCallback(new YearPickerDialogFragment.Callback() {
                @Override
                public void onDob(long dob) {
                    try {

                        SimpleDateFormat sdfNewTimeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        sdfNewTimeStamp.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = sdfNewTimeStamp.format(dob);
                        Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String todayDate = AppConstant.TODAY_DATE.format(date);
                        tvCurrentDate.setText(todayDate);

                        String currentWeekStartDate = null;
                        String currentWeekEndDate = null;
                        String yearTimeStamp=end;

                        String[] datesArray = GraphUtils.setTodayPreAndNextDate(0);
                        currentWeekStartDate = datesArray[0];
                        currentWeekEndDate = datesArray[1];


                        Log.i("TTTTTTTTTTTTTTT", "SELECT : "+yearTimeStamp);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : "+currentWeekEndDate);
                        SimpleDateFormat timeZoneStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        try {
                            Date date1 = timeZoneStamp.parse(yearTimeStamp);
                            Date date2 = timeZoneStamp.parse(currentWeekEndDate);

                            long difference = date2.getTime() - date1.getTime();
                            long differenceInDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : "+differenceInDays);
                            // Steps back one year at a time until the year starts on or before
                            // the picked date.
                            yearIndex=0;
                            while (timeZoneStamp.parse(GraphUtils.findYear(yearIndex)[0]).getTime() > dob) {
                                yearIndex++;
                            }
                            showYearGraphUI(yearIndex);
                        }catch (ParseException e){
                            e.printStackTrace();
                            Bundle bundle = new Bundle();
                            bundle.putString("graph_exception", e.getMessage());
                            if (firebaseAnalytics != null)
                                firebaseAnalytics.logEvent("exception", bundle);
                        }
                    } catch (Exception e) {
                        Bundle bundle = new Bundle();
                        bundle.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent("exception", bundle);
                    }
                }
            });
            yearPickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        }

    }


    /*Condition for load data and insert data locally*/
    private void showTodayDataUI(int index) {
        // Draws the day view for the day index days back: sets tab styling and label, fetches the
        // day from the server if it is not marked loaded, starts a band sync for past days, groups
        // the local rows and draws the chart and summary.
        Trace traceTodayGraphData = AppUtil.startTrace(getString(R.string.trace_text_show_day_graph));
        if (traceTodayGraphData != null) {
            traceTodayGraphData.start();
        }
        setGraphVisibility();
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_s);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        // Positions 4 and 5 have no year tab, so the year button is hidden and the month button
        // uses its alternate drawable.
        if (graphPosition == 4 || graphPosition == 5) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_us);
            mBtn_Year.setVisibility(View.GONE);
        } else {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        }
        llExerciseDailyData.setVisibility(View.GONE);
        // setTodayPreAndNextDate(index) returns the ISO start and end of that day, which become
        // the shared range read by the label code, the database query and onFailure.
        date = GraphUtils.setTodayPreAndNextDate(index);
        start = date[0];
        end = date[1];
        /*check daily data load or not*/
        String daysDateJson = PreferenceKeeper.getInstance().getGraphDataLoadedDay();
        // The day keys already fetched, stored as JSON in preferences; an empty or missing value
        // yields an empty list.
        List<String> daysSelectedList = loadedValue(daysDateJson);
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);

        // Each day is fetched from the server until a request for it goes out online and does not
        // fail. Its "dd MMM yyyy" key is stored as loaded right after the request is issued.
        if (!checkLoadValueExist(daysSelectedList, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            // The key is saved only when the device is online and the date converts, because
            // offline getExercises sends nothing; an unsaved day is requested again the next time
            // it is shown.
            if (AppUtil.isConnection() && !TextUtils.isEmpty(changeDateFormat(start))) {
                daysSelectedList.add(changeDateFormat(start));
                PreferenceKeeper.getInstance().saveGraphDataLoadedDay(GsonUtils.getJson(daysSelectedList));
            }
        }


        // Index 0 and 1 use fixed labels and the next arrow shows from index 1 on; older days show
        // the end date in TODAY_FORMAT.
        if (index == 0) {
            tvCurrentDate.setText(getString(R.string.today));
            llNextDate.setVisibility(View.GONE);
        } else if (index == 1) {
            tvCurrentDate.setText(getString(R.string.yesterday));
            llNextDate.setVisibility(View.VISIBLE);
        } else {

            try {
                llNextDate.setVisibility(View.VISIBLE);
                Date date = sdf.parse(end);
                String todayDate = TODAY_DATE.format(date);
                tvCurrentDate.setText(todayDate);
            } catch (Exception e) {
                Bundle bundle = new Bundle();
                bundle.putString("graph_exception", e.getMessage());
                if (firebaseAnalytics != null)
                    firebaseAnalytics.logEvent("exception", bundle);
            }
        }
        /*record date pickers*/
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        // The target line is shown here and showTargetBottom then hides it or fills in its text.
        textViewTodayTarget.setVisibility(View.VISIBLE);
        // These rows are read before any band sync; when the sync succeeds, onSuccess calls this
        // method again to redraw with the updated rows.
        List<Exercise> exerciseList = DBManager.getBetweenExercise(start, end);
        // Band syncing runs only after the one-year data is loaded and while the band is
        // connected: map indexes 0, 7 and 2 sync steps and 5 syncs sleep.
        if (preferenceKeeper.isOneYearDataLoaded()) {
            if(graphMapIndex==0 || graphMapIndex==7 || graphMapIndex==2){
                if(BLEManager.isConnected()) {
                    if (!isPreviousStepsSyncing) {
                        getTodayStepsDataFromBand(start, end, exerciseList, 0);
                    }
                }
            }
            else if(graphMapIndex==5) {
                // SYNC SLEEP FROM BAND
                if(BLEManager.isConnected()){
                    getSleepData(start, end, exerciseList, graphMapIndex);
                }
            }
        }
        // With no rows, all four charts get an empty day, the map is cleared and the sleep strip
        // is hidden directly.
        if (exerciseList.size() > 0) {
            String deviceId = "";
            User user = PreferenceKeeper.getInstance().getUser();
            if (user != null && user.userProfile != null)
                deviceId = user.userProfile.lastSyncedDeviceId;
            DeviceInfo fitbitDevice = DBManager.getDeviceByOwnId("fitbit");
            DeviceInfo bandDevice = DBManager.getDeviceByOwnId("fitness_trackers");
            DeviceInfo manualDevice = DBManager.getDeviceByOwnId("manually");
            List<DeviceInfo> thirdPartyDevices= DBManager.getAllDevices();

            // Collects the ids of every device whose type is 1, used when the last synced device
            // is one of them.
            List<String> deviceId3rdPartyList = new ArrayList<>();
            for(DeviceInfo deviceInfo: thirdPartyDevices){
                if(deviceInfo.type ==1){
                    deviceId3rdPartyList.add(deviceInfo._id);
                }
            }
            /*filter data from database and insert into model*/
            if (graphMapIndex == 6 || graphMapIndex == 5 || graphMapIndex == 4) {
                // Map indexes 6, 5 and 4 group rows from all devices; the other metrics are
                // grouped for the last synced device only, when one matches.
                filterExerciseMap = GraphUtils.filterExercise(exerciseList);
            } else {
                // The first match wins: fitbit, then band, then manual, then any type-1 device,
                // and otherwise rows from all devices are grouped.
                if (!TextUtils.isEmpty(deviceId) && deviceId.equals(Objects.requireNonNull(fitbitDevice)._id)) {
                    filterExerciseMap = GraphUtils.filterExercise(exerciseList, fitbitDevice._id);
                } else if (!TextUtils.isEmpty(deviceId) && deviceId.equals(Objects.requireNonNull(bandDevice)._id)) {
                    filterExerciseMap = GraphUtils.filterExercise(exerciseList, bandDevice._id);
                } else if (!TextUtils.isEmpty(deviceId) && deviceId.equals(Objects.requireNonNull(manualDevice)._id)) {
                    filterExerciseMap = GraphUtils.filterExercise(exerciseList, manualDevice._id);
                } else if (!TextUtils.isEmpty(deviceId) && deviceId3rdPartyList.contains(deviceId)) {
                    filterExerciseMap = GraphUtils.filterExercise(exerciseList, deviceId3rdPartyList);
                } else {
                    filterExerciseMap = GraphUtils.filterExercise(exerciseList);
                }
            }
            // getSortedList sorts the map's list in place by created time before it is drawn, so
            // the same ordered list is reused by showTargetBottom.
            if (filterExerciseMap != null) {
                graphRootModels = GraphUtils.setGraphUIForDay(false, graphCombine, graphLine, graphCandle, graphScatter, getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition);
                showTargetBottom(getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition);
                setSleepDataDesc(graphRootModels);
            } else {
                graphRootModels = GraphUtils.setGraphUIForDay(false, graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition);
                filterExerciseMap = null;
                showTargetBottom(null, graphPosition);
                setSleepDataDesc(graphRootModels);
            }

        } else {
            graphRootModels = GraphUtils.setGraphUIForDay(false, graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition);
            filterExerciseMap = null;
            showTargetBottom(null, graphPosition);
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
        }


        // DISABLE DELETE EXERCISE
        if(graphPosition == 0 || graphPosition==2 || graphPosition==7){
            // Swipe-to-delete is on only in the day view and never for positions 0, 2 and 7; the
            // week, month and year views always turn it off.
            enableSwipeToDeleteAndUndo(false);
        }else{
            enableSwipeToDeleteAndUndo(true);
        }

        // setTotalHintUI branches on graphTabIndex, not on the value passed.
        setTotalHintUI(0);
        if (traceTodayGraphData != null) {
            traceTodayGraphData.stop();
        }
    }

    /**
     * Positions 5, 4 and 8 hide the target line; 0, 6, 3 and 2 show the stored target cast to int,
     * so 7.9 shows as 7. Other positions leave the line as showTodayDataUI set it.
     */
    private void showTargetBottom(List<GraphRootModel> mapValues, int graphPosition) {
        if (graphPosition == 5 || graphPosition == 4 || graphPosition == 8) {
            textViewTodayTarget.setVisibility(View.GONE);
        } else if (graphPosition == 0) {
            int target = (int) preferenceKeeper.getTarget().steps;
            textViewTodayTarget.setText(getString(R.string.text_target, target));
        } else if (graphPosition == 6) {
            int target = (int) preferenceKeeper.getTarget().waterIntake;
            textViewTodayTarget.setText(getString(R.string.text_target, target));
        } else if (graphPosition == 3) {
            int target = (int) preferenceKeeper.getTarget().weight;
            textViewTodayTarget.setText(getString(R.string.text_target, target));
        } else if (graphPosition == 2) {
            int target = (int) preferenceKeeper.getTarget().burnedCalorie;
            textViewTodayTarget.setText(getString(R.string.text_target, target));
        }
    }

    /**
     * Fills the three-part sleep strip (deep, light, awake) from the first row that has any
     * nonzero phase; with no rows or no such row the strip is hidden.
     */
    private void setSleepDataDesc(List<GraphRootModel> mapValues) {
        if(mapValues==null || mapValues.size()==0){
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
            return;
        }
        boolean hasAwakeHours = false;
        GraphRootModel graphRootModelObj = null;
        // Rows where all three phases are null or zero are skipped; the loop stops at the first
        // row with data.
        for (GraphRootModel sleepRootObj : mapValues) {
            if ((sleepRootObj.awakeHours == null || sleepRootObj.awakeHours == 0) && (sleepRootObj.lightSleep == null || sleepRootObj.lightSleep == 0) && (sleepRootObj.deepSleep == null || sleepRootObj.deepSleep == 0)) {
                continue;
            } else {
                graphRootModelObj = sleepRootObj;
                break;
            }

        }
        if(graphRootModelObj!=null){
            clContent.setVisibility(View.VISIBLE);
            horizontalScrollView.setVisibility(View.VISIBLE);
            // Passing the current typeface with BOLD keeps the font family and only adds weight.
            textViewRestingHrValue.setTypeface(textViewRestingHrValue.getTypeface(), Typeface.BOLD);
            textViewAvgHrValue.setTypeface(textViewAvgHrValue.getTypeface(), Typeface.BOLD);
            textViewMaxHrValue.setTypeface(textViewMaxHrValue.getTypeface(), Typeface.BOLD);
            if (graphRootModelObj.deepSleep != null) {
                String[] deepSleepList = GraphUtils.secToTime(graphRootModelObj.deepSleep.longValue());
                // The left operand is a String, so the chars append as text rather than adding up
                // as ints; if secToTime returns {"7", "30"} the label reads "7 h 30 m".
                textViewRestingHrValue.setText(deepSleepList[0] + ' ' + 'h' + ' ' + deepSleepList[1] + ' ' + 'm');
            } else {
                textViewRestingHrValue.setText("");
            }
            if (graphRootModelObj.lightSleep != null) {
                String[] lightSleepList = GraphUtils.secToTime(graphRootModelObj.lightSleep.longValue());
                textViewAvgHrValue.setText(lightSleepList[0] + ' ' + 'h' + ' ' + lightSleepList[1] + ' ' + 'm');
            } else {
                textViewAvgHrValue.setText("");
            }
            if (graphRootModelObj.awakeHours != null) {
                String[] awakeHoursList = GraphUtils.secToTime(graphRootModelObj.awakeHours.longValue());
                textViewMaxHrValue.setText(awakeHoursList[0] + ' ' + 'h' + ' ' + awakeHoursList[1] + ' ' + 'm');
                hasAwakeHours = true;
            } else {
                textViewMaxHrValue.setText("");
            }

            // The strip stays visible only when the chosen row has a non-null awake value, even if
            // deep or light sleep were set.
            if (!hasAwakeHours) {
                clContent.setVisibility(View.GONE);
                horizontalScrollView.setVisibility(View.GONE);
            } else {
                clContent.setVisibility(View.VISIBLE);
                horizontalScrollView.setVisibility(View.VISIBLE);
            }
        }else{
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the week view for the week weekIndex steps back, following the same load, group and
     * draw steps as the day view but with its own loaded-period list and no band sync.
     */
    private void showWeekGraphUI(int weekIndex) {
        Trace traceWeekGraphData = AppUtil.startTrace(getString(R.string.trace_text_show_week_graph));
        if (traceWeekGraphData != null) {
            traceWeekGraphData.start();
        }
        setGraphVisibility();
        llExerciseDailyData.setVisibility(View.GONE);
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_s);
        if (graphPosition == 4 || graphPosition == 5) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_us);
            mBtn_Year.setVisibility(View.GONE);
        } else {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        }
        // setWeekPreAndNext(weekIndex) returns the ISO start and end of that week, which become
        // the shared range.
        date = GraphUtils.setWeekPreAndNext(weekIndex);
        start = date[0];
        end = date[1];

        String weeksDateJson = PreferenceKeeper.getInstance().getGraphDataLoadedWeek();
        List<String> weekSelectedList = loadedValue(weeksDateJson);
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);

        // Same rule as the day view: a week is fetched until a request for it goes out online, and
        // its start key is stored right after the request is issued.
        if (!checkLoadValueExist(weekSelectedList, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            if (AppUtil.isConnection() && !TextUtils.isEmpty(changeDateFormat(start))) {
                weekSelectedList.add(changeDateFormat(start));
                PreferenceKeeper.getInstance().saveGraphDataLoadedWeek(GsonUtils.getJson(weekSelectedList));
            }
        }


        // The label reads "<start>, <end>" with the year only on the end date, and the next arrow
        // is hidden on the current week.
        try {
            if (weekIndex == 0) {
                llNextDate.setVisibility(View.GONE);
            } else {
                llNextDate.setVisibility(View.VISIBLE);
            }
            Date date1 = sdf.parse(start);
            Date date2 = sdf.parse(end);
            String weekStart = WEEK_DATE_S.format(date1);
            String weekEnd = WEEK_DATE_E.format(date2);
            tvCurrentDate.setText(weekStart + ", " + weekEnd);
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("graph_exception", e.getMessage());
            if (firebaseAnalytics != null)
                firebaseAnalytics.logEvent("exception", bundle);
        }

        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);

        // Rows are read piece by piece between successive dates from getWeekDates; this loop
        // advances the shared start field, so afterwards start holds the last entry of weekDates,
        // and onFailure later reads that value.
        List<String> weekDates = GraphUtils.getWeekDates(start, end);
        List<Exercise> weekDatesData = new ArrayList<>();
        for (int i = 0; i < weekDates.size(); i++) {
            List<Exercise> weekData = DBManager.getBetweenExercise(start, weekDates.get(i));
            start = weekDates.get(i);
            weekDatesData.addAll(weekData);
        }
        // With no rows in any piece, the chart gets an empty week and the map is cleared.
        if (weekDatesData.size() > 0) {
            String deviceId = "";
            User user = PreferenceKeeper.getInstance().getUser();
            if (user != null && user.userProfile != null)
                deviceId = user.userProfile.lastSyncedDeviceId;
            DeviceInfo fitbitDevice = DBManager.getDeviceByOwnId("fitbit");
            DeviceInfo bandDevice = DBManager.getDeviceByOwnId("fitness_trackers");

            if (graphMapIndex == 6 || graphMapIndex == 5 || graphMapIndex == 4) {
                filterExerciseMap = GraphUtils.filterExercise(weekDatesData);
            } else {
                // When the user has no last synced device or there is no "fitbit" row, the
                // week's rows are grouped without a device filter.
                if (!TextUtils.isEmpty(deviceId) && (fitbitDevice != null)) {
                    if (!TextUtils.isEmpty(deviceId) && deviceId.equals(Objects.requireNonNull(fitbitDevice)._id)) {
                        filterExerciseMap = GraphUtils.filterExercise(weekDatesData, fitbitDevice._id);
                    } else if (!TextUtils.isEmpty(deviceId) && deviceId.equals(Objects.requireNonNull(bandDevice)._id)) {
                        filterExerciseMap = GraphUtils.filterExercise(weekDatesData, bandDevice._id);
                    } else {
                        filterExerciseMap = GraphUtils.filterExercise(weekDatesData);
                    }
                } else {
                    filterExerciseMap = GraphUtils.filterExercise(weekDatesData);
                }
            }
            // The chosen metric's rows are sorted by created time before setGraphUIForWeek draws
            // them.
            if (filterExerciseMap != null) {
                graphRootModels = GraphUtils.setGraphUIForWeek(graphCombine, graphLine, graphCandle, graphScatter, getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition);
            } else {
                graphRootModels = GraphUtils.setGraphUIForWeek(graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition);
                filterExerciseMap = null;
            }
        } else {
            graphRootModels = GraphUtils.setGraphUIForWeek(graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition);
            filterExerciseMap = null;
        }

        // DISABLE DELETE EXERCISE
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(1);
        if (traceWeekGraphData != null) {
            traceWeekGraphData.stop();
        }
    }

    /**
     * Draws the month view for the month monthIndex steps back, using the same load, group and
     * draw steps as the week view plus the number of days in that month.
     */
    private void showMonthGraphUI(int monthIndex) {
        Trace traceMonthGraphData = AppUtil.startTrace(getString(R.string.trace_text_show_month_graph));
        if (traceMonthGraphData != null) {
            traceMonthGraphData.start();
        }
        setGraphVisibility();
        llExerciseDailyData.setVisibility(View.GONE);

        // This label is replaced below by the month of the end date once that parses.
        String currentMonth = GraphUtils.findCurrentMonth();
        tvCurrentDate.setText(currentMonth);

        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        if (graphPosition == 4 || graphPosition == 5) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_s);
            mBtn_Year.setVisibility(View.GONE);
        } else {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_s);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        }

        // Position 5 takes its month bounds from the sleep-specific helper; the other positions
        // use the plain month range.
        if (graphPosition == 5) {
            date = GraphUtils.findMonthStartEndDateSleepData(monthIndex);
        } else {
            date = GraphUtils.findMonthStartEndDate(monthIndex);
        }
        /*Get selected month date*/
        start = date[0];
        end = date[1];


        String monthDateJson = PreferenceKeeper.getInstance().getGraphDataLoadedMonth();
        List<String> monthSelectedList = loadedValue(monthDateJson);
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);

        // Same load rule as the day and week views, using the month list in preferences.
        if (!checkLoadValueExist(monthSelectedList, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            if (AppUtil.isConnection() && !TextUtils.isEmpty(changeDateFormat(start))) {
                monthSelectedList.add(changeDateFormat(start));
                PreferenceKeeper.getInstance().saveGraphDataLoadedMonth(GsonUtils.getJson(monthSelectedList));
            }
        }


        // day stays 0 if parsing the end date fails, and that 0 is passed to setGraphUIForMonth.
        int day = 0;
        try {
            if (monthIndex == 0) {
                llNextDate.setVisibility(View.GONE);
            } else {
                llNextDate.setVisibility(View.VISIBLE);
            }
            Date date1 = sdf.parse(end);
            String monthDate = MONTH_DATE.format(date1);
            tvCurrentDate.setText(monthDate);
            Date date2 = sdf.parse(end);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date2.getTime());
            // getActualMaximum gives the length of the month containing end, for example 30 or 31,
            // so the chart can size its x axis.
            day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("graph_exception", e.getMessage());
            if (firebaseAnalytics != null)
                firebaseAnalytics.logEvent("exception", bundle);
        }

        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);

        // The month is read in a single query from start to end, unlike the piecewise week query.
        List<Exercise> monthExercises = DBManager.getBetweenExercise(start, end);
        if (monthExercises != null && monthExercises.size() > 0) {
            String deviceId = "";
            User user = PreferenceKeeper.getInstance().getUser();
            if (user != null && user.userProfile != null)
                deviceId = user.userProfile.lastSyncedDeviceId;
            DeviceInfo fitbitDevice = DBManager.getDeviceByOwnId("fitbit");
            DeviceInfo bandDevice = DBManager.getDeviceByOwnId("fitness_trackers");
            /*filter data from database and insert into model*/
            if (graphMapIndex == 6 || graphMapIndex == 5 || graphMapIndex == 4) {
                filterExerciseMap = GraphUtils.filterExercise(monthExercises);
            } else {
                // Same rule as the week view: without a synced device id and a "fitbit" row,
                // the month's rows are grouped without a device filter.
                if (!TextUtils.isEmpty(deviceId) && (fitbitDevice != null)) {
                    if (!TextUtils.isEmpty(deviceId) && deviceId.equals(Objects.requireNonNull(fitbitDevice)._id)) {
                        filterExerciseMap = GraphUtils.filterExercise(monthExercises, fitbitDevice._id);

                    } else if (!TextUtils.isEmpty(deviceId) && deviceId.equals(Objects.requireNonNull(bandDevice)._id)) {
                        filterExerciseMap = GraphUtils.filterExercise(monthExercises, bandDevice._id);
                    } else {
                        filterExerciseMap = GraphUtils.filterExercise(monthExercises);
                    }
                } else {
                    filterExerciseMap = GraphUtils.filterExercise(monthExercises);
                }
            }


            if (filterExerciseMap != null) {
                graphRootModels = GraphUtils.setGraphUIForMonth(graphCombine, graphLine, graphCandle, graphScatter, getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition, day);
            } else {
                graphRootModels = GraphUtils.setGraphUIForMonth(graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition, day);
                filterExerciseMap = null;
            }
        } else {
            graphRootModels = GraphUtils.setGraphUIForMonth(graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition, day);
            filterExerciseMap = null;
        }

        // DISABLE DELETE EXERCISE
        enableSwipeToDeleteAndUndo(false);

        setTotalHintUI(2);
        if (traceMonthGraphData != null) {
            traceMonthGraphData.stop();
        }
    }

    /**
     * Draws the year view for the year yearIndex steps back; past years are fetched through the
     * year request type, whose last page redraws this view.
     */
    private void showYearGraphUI(int yearIndex) {
        Trace traceYearGraphData = AppUtil.startTrace(getString(R.string.trace_text_show_year_graph));
        if (traceYearGraphData != null) {
            traceYearGraphData.start();
        }

        setGraphVisibility();
        llExerciseDailyData.setVisibility(View.GONE);
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
        mBtn_Year.setBackgroundResource(R.drawable.ic_year_s);

        // findYear(yearIndex) returns the ISO start and end of that year.
        date = GraphUtils.findYear(yearIndex);

        start = date[0];
        end = date[1];
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);
        Log.d("YYYYY", " start: " + start);
        Log.d("YYYYY", " end: " + end);

        // The year list is parsed inline in the same way loadedValue does it.
        String yearDateJson = PreferenceKeeper.getInstance().getGraphDataLoadedYear();
        List<String> yearSelectedList = new ArrayList<>();
        if (!TextUtils.isEmpty(yearDateJson)) {
            Type myType = new TypeToken<List<String>>() {
            }.getType();
            yearSelectedList = (List<String>) GsonUtils.parseJson(yearDateJson, myType);
        }
        // A past year is requested only when some exercise has been inserted before and the year
        // is not in the loaded list; the current year, index 0, is never requested here.
        if (!TextUtils.isEmpty(preferenceKeeper.getLastInsertedExerciseDate())) {
            if (!checkLoadValueExist(yearSelectedList, start)) {
                if (yearIndex != 0) {
                    getExercisesOnChangeYear(0, globalStartDate, globalEndDate);
                    if (AppUtil.isConnection() && !TextUtils.isEmpty(changeDateFormat(start))) {
                        yearSelectedList.add(changeDateFormat(start));
                        PreferenceKeeper.getInstance().saveGraphDataLoadedYear(GsonUtils.getJson(yearSelectedList));
                    }
                }
            }
        }

        // The next arrow is hidden on the current year.
        if (yearIndex==0) {
            llNextDate.setVisibility(View.GONE);
        }else {
            llNextDate.setVisibility(View.VISIBLE);
        }

        // The label is the text of end before its first hyphen, which is the yyyy field of the ISO
        // string.
        String[] temp = end.split("-");
        String year = temp[0];
        tvCurrentDate.setText(year);

        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);

        // The device rule here has no non-null guard for the fitbit row, unlike the week and month
        // views.
        List<Exercise> yearExercises = DBManager.getBetweenExercise(start, end);
        if (yearExercises != null && yearExercises.size() > 0) {
            String deviceId = "";
            User user = PreferenceKeeper.getInstance().getUser();
            if (user != null && user.userProfile != null)
                deviceId = user.userProfile.lastSyncedDeviceId;
            DeviceInfo fitbitDevice = DBManager.getDeviceByOwnId("fitbit");
            DeviceInfo bandDevice = DBManager.getDeviceByOwnId("fitness_trackers");
            /*filter data from database and insert into model*/
            if (graphMapIndex == 6 || graphMapIndex == 5 || graphMapIndex == 4) {
                filterExerciseMap = GraphUtils.filterExercise(yearExercises);
            } else {
                if (!TextUtils.isEmpty(deviceId) && deviceId.equals(Objects.requireNonNull(fitbitDevice)._id)) {
                    filterExerciseMap = GraphUtils.filterExercise(yearExercises, fitbitDevice._id);
                } else if (!TextUtils.isEmpty(deviceId) && deviceId.equals(Objects.requireNonNull(bandDevice)._id)) {
                    filterExerciseMap = GraphUtils.filterExercise(yearExercises, bandDevice._id);
                } else {
                    filterExerciseMap = GraphUtils.filterExercise(yearExercises);
                }
            }


            if (filterExerciseMap != null) {
                // Only the combined, line and scatter charts are passed, since setGraphUIForYear
                // takes no candle chart.
                graphRootModels = GraphUtils.setGraphUIForYear(graphCombine, graphLine, graphScatter, getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition);
            } else {
                graphRootModels = GraphUtils.setGraphUIForYear(graphCombine, graphLine, graphScatter, null, graphPosition);
                filterExerciseMap = null;
            }

        } else {
            graphRootModels = GraphUtils.setGraphUIForYear(graphCombine, graphLine, graphScatter, null, graphPosition);
            filterExerciseMap = null;
        }

        // DISABLE DELETE EXERCISE
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(3);
        if (traceYearGraphData != null) {
            traceYearGraphData.stop();
        }
    }

    /**
     * Turns a stored JSON array of period keys into a list; null or empty JSON gives a new empty
     * list that callers can add to and save back.
     */
    private List<String> loadedValue(String jsonMonth) {
        List<String> yearSelectedList = new ArrayList<>();
        if (!TextUtils.isEmpty(jsonMonth)) {
            Type myType = new TypeToken<List<String>>() {
            }.getType();
            yearSelectedList = (List<String>) GsonUtils.parseJson(jsonMonth, myType);
        }
        return yearSelectedList;
    }

    /**
     * Looks the period's start up by its day-level key, so any two ranges starting on the same
     * local day count as the same period within one list.
     */
    public boolean checkLoadValueExist(List<String> newList, String value) {
        value = changeDateFormat(value);
        for (String valueNew : newList) {
            if (valueNew.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts an ISO range string to a "dd MMM yyyy" key in the device's default locale and time
     * zone, returning an empty string if conversion throws.
     */
    public String changeDateFormat(String value) {
        String dateFormat = "";
        try {
            final long timeStamp = GraphUtils.convertStringDateToTimeStamp(value);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timeStamp);
            // Without a Locale argument the month name follows the device language, so keys saved
            // under one language do not match after a language change.
            SimpleDateFormat sdfe = new SimpleDateFormat(TODAY_FORMAT);
            dateFormat = sdfe.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateFormat;
    }

    /**
     * Sorts the given list in place, ascending by created time, and returns the same list
     * instance.
     */
    public List<GraphRootModel> getSortedList(List<GraphRootModel> graphRootModelsNew) {
        Collections.sort(graphRootModelsNew, (o1, o2) -> {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                Date d1 = simpleDateFormat.parse(o1.created);
                Date d2 = simpleDateFormat.parse(o2.created);
                return (d1.compareTo(d2));
            } catch (ParseException e1) {
                Bundle bundle = new Bundle();
                bundle.putString("graph_exception", e1.getMessage());
                if (firebaseAnalytics != null)
                    firebaseAnalytics.logEvent("exception", bundle);
            }
            // A row whose created value does not parse compares equal to the other row, after a
            // Firebase event is logged.
            return 0;
        });
        return graphRootModelsNew;
    }

    /**
     * Builds the list and the headline figure for the period just drawn: it picks the rows to
     * show, gets min, max and sum from GraphUtils, then formats the figure per graph position.
     */
    private void setTotalHintUI(int graphUiIndex) {
        int totalItemsAchieved = 0;
        // In the day view the rows are rebuilt from the grouped map and sorted by time; if the map
        // is null the rows returned by setGraphUIForDay are kept.
        if (graphTabIndex == 0) {
            if (filterExerciseMap!=null){
                graphRootModels = GraphUtils.getDayListData(filterExerciseMap.get(graphMapIndex));
                Collections.sort(graphRootModels, (o1, o2) -> (o1.time.compareTo(o2.time)));
            }
        } else if (graphPosition == 5) {
            // For sleep on week, month or year, rows with achieved 0 are dropped, kept rows are
            // counted for the average, and each sleep session inside a row becomes its own list
            // entry.
            List<GraphRootModel> graphRootModelsNew = new ArrayList<>(); // value achieved
            if (graphRootModels != null) {
                for (GraphRootModel graphRootModel : graphRootModels) {
                    if (graphRootModel.achieved != 0) {
                        totalItemsAchieved++;
                        if (graphRootModel.sleepDataList.size() > 0) {
                            for (SleepData sleepData : graphRootModel.sleepDataList) {
                                GraphRootModel rootModel = new GraphRootModel();
                                rootModel.sleepFrom = sleepData.sleepFrom;
                                rootModel.sleepTo = sleepData.sleepTo;
                                rootModel.countAvg = graphRootModel.countAvg;
                                // Each session entry gets the row's achieved value divided by its
                                // countAvg, for example 480 over a countAvg of 2 gives 240.
                                rootModel.achieved = graphRootModel.achieved / graphRootModel.countAvg;
                                rootModel.created = graphRootModel.created;
                                rootModel.deviceId = graphRootModel.deviceId;
                                rootModel.id = graphRootModel.id;
                                rootModel.sleepIndex = graphRootModel.sleepIndex;
                                rootModel.target = graphRootModel.target;
                                rootModel.time = graphRootModel.time;
                                rootModel.deepSleep = graphRootModel.deepSleep;
                                rootModel.lightSleep = graphRootModel.lightSleep;
                                rootModel.awakeHours = graphRootModel.awakeHours;
                                graphRootModelsNew.add(rootModel);
                            }
                        } else {
                            graphRootModelsNew.add(graphRootModel);
                        }
                    }
                }
                graphRootModels = graphRootModelsNew;
            }
        } else {
            // Other positions outside the day view keep only rows whose achieved value is nonzero.
            List<GraphRootModel> graphRootModelsNew = new ArrayList<>(); // value achieved
            if (graphRootModels != null) {
                for (GraphRootModel graphRootModel : graphRootModels) {
                    if (graphRootModel.achieved != 0)
                        graphRootModelsNew.add(graphRootModel);
                }
                graphRootModels = graphRootModelsNew;
            }
        }
        // Distance uses its own helper so that minMax[2] holds the summed distance instead of the
        // plain sum.
        double[] minMax;
        if (graphPosition==7){
            minMax = GraphUtils.getMinMaxSumAchievedForDistance(graphRootModels, graphTabIndex);
        }else{
            minMax = GraphUtils.getMinMaxSumAchieved(graphRootModels, graphTabIndex);
        }

        // The slots of minMax are read as min, max, sum, avg and an entry count.
        int minAchieved = (int) minMax[0];
        int maxAchieved = (int) minMax[1];
        float sumAchieved = (float) minMax[2];
        double sumDistanceAchieved = 0;
        if (graphPosition==7){
            sumDistanceAchieved = minMax[2];
        }
        int avg = (int) minMax[3];
        double sumEntryCountAhievedDate = minMax[4];

        // devider is the number of rows left after filtering, or 1 when none are left, so every
        // division below is by at least 1.
        int devider = 1;
        recyclerViewGraphList.setVisibility(View.VISIBLE);
        // A zero sum means there is nothing to show: the list is hidden and all four charts are
        // cleared with a no-data message.
        if (minMax[2] == 0) {
            llExerciseDailyData.setVisibility(View.GONE);
            recyclerViewGraphList.setVisibility(View.INVISIBLE);
            graphCombine.clear();
            graphCombine.setNoDataText("No chart data is available");
            graphCombine.setNoDataTextColor(AppUtil.getColor(R.color.colorBlack));
            graphLine.clear();
            graphLine.setNoDataText("No chart data is available");
            graphLine.setNoDataTextColor(AppUtil.getColor(R.color.colorBlack));
            graphCandle.clear();
            graphCandle.setNoDataText("No chart data is available");
            graphCandle.setNoDataTextColor(AppUtil.getColor(R.color.colorBlack));
            graphScatter.clear();
            graphScatter.setNoDataText("No chart data is available");
            graphScatter.setNoDataTextColor(AppUtil.getColor(R.color.colorBlack));
        } else {
            if (graphTabIndex == 0 && graphPosition==5){
                llExerciseDailyData.setVisibility(View.GONE);
            }
            LoggerReport.addLoggerFile("Unit"+graphUnit);
            LoggerReport.addLoggerFile("graphRootModels "+graphRootModels.size());
            LoggerReport.addLoggerFile("graphTabIndex "+graphTabIndex);
            LoggerReport.addLoggerFile("graphPosition "+graphPosition);
            // The rows were ordered oldest first, so reversing them puts the newest at the top of
            // the list.
            Collections.reverse(graphRootModels);
            adapter.setData(graphRootModels, graphTitle, graphTabIndex, graphUnit,graphPosition);
        }
        // Row count after filtering and session expansion, which decides between the plain unit
        // and the total or average suffix.
        int entryCountAhievedDate = graphRootModels.size();
        int size = graphRootModels.size();
        if (graphTabIndex == 0 || graphTabIndex == 3) {
            if(size!=0){
                devider = graphRootModels.size();
            }
        } else {
            if(size!=0){
                devider = graphRootModels.size();
            }
        }

        // Steps: day and year show the sum, week and month the sum divided by the row count; for
        // example 21,000 steps over 3 days gives 7,000.
        if (graphPosition == 0) {
            if (graphTabIndex == 0 || graphTabIndex == 3) {
                devider = 1;
            }

            // For today, when the last synced source index is 0, Google Fit's daily total is shown
            // instead of the local sum.
            if (graphTabIndex == 0 && todayIndex==0) {
                if(preferenceKeeper.getLastSyncDeviceIndex() == 0){
                    // READ FROM GOOGLE FIT
                    readStepTodayOnly((int) sumAchieved / devider, 0, graphPosition);
                }else{
                    tvTotal.setText(String.valueOf((int) sumAchieved / devider));
                }
            }else
                tvTotal.setText(String.valueOf((int) sumAchieved / devider));


            // The suffix is added only when more than one row contributes: total in the day view,
            // average in the others.
            if (graphTabIndex == 0) {
                if (entryCountAhievedDate <= 1) {
                    tvStepText.setText(graphUnit);
                } else {
                    tvStepText.setText(graphUnit + getString(R.string.total));
                }
            } else {
                if (entryCountAhievedDate <= 1) {
                    tvStepText.setText(graphUnit);
                } else {
                    tvStepText.setText(graphUnit + getString(R.string.avg));
                }
            }

        } else if (graphPosition == 2) {
            // Calories use the same divisor rule as steps.
            if (graphTabIndex == 0 || graphTabIndex == 3) {
                devider = 1;
            }

            if (graphTabIndex == 0) {
                int countValue = (int) sumAchieved / devider;
                // Values from 10,000 up are shown in thousands by integer division, so 12,345
                // shows as "12K".
                if (countValue >= 10000) {
                    tvTotal.setText((countValue/1000) + "K");
                } else {
                    tvTotal.setText(String.valueOf(countValue));
                }
            } else {
                int countValue = (int) sumAchieved / devider;
                if (countValue >= 10000) {
                    tvTotal.setText((countValue/1000) + "K");
                } else {
                    tvTotal.setText(String.valueOf(countValue));
                }
            }

            if (graphTabIndex == 0) {
                tvStepText.setText(graphUnit + getString(R.string.total));
            } else {
                if (entryCountAhievedDate <= 1) {
                    tvStepText.setText(graphUnit);
                } else {
                    tvStepText.setText(graphUnit + getString(R.string.avg));
                }
            }

        } else if (graphPosition == 3) {
            /*Weight*/
            if (graphTabIndex == 0) {
                // Weight: day averages over the rows, year shows the sum as returned, and week and
                // month divide by the avg slot from minMax, all with one decimal in the default
                // locale.
                tvTotal.setText(String.format("%.1f", (sumAchieved / devider)));
            } else if (graphTabIndex == 3) {
                tvTotal.setText(String.format("%.1f", (sumAchieved)));
            } else {
                tvTotal.setText(String.format("%.1f", (sumAchieved / avg)));
            }

            if (entryCountAhievedDate <= 1) {
                tvStepText.setText(graphUnit);
            } else {
                tvStepText.setText(graphUnit + getString(R.string.avg));
            }

        } else if (graphPosition == 4) {
            // Blood pressure drops duplicate rows, then shows target over achieved: one row gives
            // "min target/max achieved" such as "120/135", several give "110-130/115-140".
            graphRootModels = GraphUtils.removeDuplicates(graphRootModels);
            double[] minMaxTarget = GraphUtils.getMinMaxTarget(graphRootModels);
            if (graphRootModels.size() <= 1) {
                tvTotal.setText((int) minMaxTarget[0] + "/" + maxAchieved);
            } else {
                String targetRange = (int) minMaxTarget[0] + "-" + (int) minMaxTarget[1];
                String achievedRange = minAchieved + "-" + maxAchieved;
                tvTotal.setText(targetRange + "/" + achievedRange);
            }
            tvStepText.setText(graphUnit);

        } else if (graphPosition == 5) {
            // Sleep reuses the three detail views with sleep icons and labels.
            imageVewRestingHr.setImageResource(R.drawable.ic_deep_sleep);
            imageViewAvgHr.setImageResource(R.drawable.ic_light_sleep);
            imageViewMaxHr.setImageResource(R.drawable.ic_awake_sleep);
            textViewRestingHr.setText(getString(R.string.text_deep_sleep_level));
            textViewAvgHr.setText(getString(R.string.text_light_sleep_level));
            textViewMaxHr.setText(getString(R.string.text_awake_hour_level));
            // Day and year show the summed minutes; week and month divide by the days with sleep
            // counted above, so 1,260 minutes over 3 days gives 420 minutes.
            if (graphTabIndex == 0 || graphTabIndex == 3) {
                totalItemsAchieved = 1;
            }
            /*Sleep*/
            int totalMinutes = (int) sumAchieved / (totalItemsAchieved == 0 ? 1 : totalItemsAchieved);
            // The minutes are formatted by GraphUtils, and the same text is copied to the daily
            // data line.
            String sleepTimeFormatted = GraphUtils.getSleepTimeFormatted(totalMinutes);
            tvTotal.setText(sleepTimeFormatted);
            tvExerciseDailyData.setText(tvTotal.getText().toString());
            if (graphTabIndex == 0) {
                tvStepText.setText(getString(R.string.total));
            } else {
                if (entryCountAhievedDate <= 1) {
                    tvStepText.setText("");
                } else {
                    tvStepText.setText(getString(R.string.avg));
                }
            }

        } else if (graphPosition == 6) {
            /*Water*/
            if (graphTabIndex == 0 || graphTabIndex == 3) {
                // Water uses the steps divisor rule: the sum for day and year, the per-row average
                // for week and month.
                devider = 1;
            }
            tvTotal.setText(String.valueOf((int) sumAchieved / devider));
            // A sum of at most 1 uses the singular unit; larger sums use the plural with a total
            // or average suffix.
            if ((int) (sumAchieved) <= 1) {
                tvStepText.setText(getString(R.string.glass));
            } else {
                if (graphTabIndex == 0) {
                    if (entryCountAhievedDate <= 1) {
                        tvStepText.setText(getString(R.string.glasses));
                    } else {
                        tvStepText.setText(getString(R.string.glasses) + getString(R.string.total));
                    }
                } else {
                    if (entryCountAhievedDate <= 1) {
                        tvStepText.setText(getString(R.string.glasses));
                    } else {
                        tvStepText.setText(getString(R.string.glasses) + getString(R.string.avg));
                    }
                }
            }

        } else if (graphPosition == 8) {
            // Heart rate reuses the three detail views with fixed labels and fixed example values.
            imageVewRestingHr.setImageResource(R.drawable.ic_activity_badminton);
            imageViewAvgHr.setImageResource(R.drawable.ic_activity_dancing);
            imageViewMaxHr.setImageResource(R.drawable.ic_activity_hiking);
            textViewRestingHr.setText(getString(R.string.text_resting_hr_level));
            textViewAvgHr.setText(getString(R.string.text_avg_hr_level));
            textViewMaxHr.setText(getString(R.string.text_max_hr_level));
            textViewRestingHrValue.setText(getString(R.string.text_resting_hr_value, 62));
            textViewAvgHrValue.setText(getString(R.string.text_avg_hr_value, 64));
            textViewMaxHrValue.setText(getString(R.string.text_max_hr_value, 155));
            /*HeartRate*/
            if (graphTabIndex == 0) {
                // Day shows the second value from getMinMaxForYear, year shows its range, and week
                // and month show the range from getMinMaxForWeekAndMonth.
                int[] latestHearRate = GraphUtils.getMinMaxForYear(graphRootModels);
                tvTotal.setText(latestHearRate[1] + "");
            } else if (graphTabIndex == 3) {
                int[] latestHearRate = GraphUtils.getMinMaxForYear(graphRootModels);
                String valueRangeForYear = latestHearRate[0] + "-" + latestHearRate[1];
                tvTotal.setText(valueRangeForYear);
            } else {

                if (graphTabIndex == 1 || graphTabIndex == 2) {
                    int[] minMax2 = GraphUtils.getMinMaxForWeekAndMonth(graphRootModels);
                    String valueRangeForWeekOrMonth = minMax2[0] + "-" + minMax2[1];
                    tvTotal.setText(valueRangeForWeekOrMonth);
                } else {
                    List<GraphRootModel> graphRootModelsWithoutDuplicate = GraphUtils.removeDuplicates(graphRootModels);
                    if (graphRootModelsWithoutDuplicate.size() <= 1) {
                        tvTotal.setText(String.valueOf(minAchieved));
                    } else {
                        String valueRangeForDay = minAchieved + "-" + maxAchieved;
                        tvTotal.setText(valueRangeForDay);
                    }
                }
            }
            tvStepText.setText(graphUnit);
        } else if (graphPosition == 7) {
            /*Distance*/
            if (graphTabIndex == 0 || graphTabIndex == 3) {
                // Distance: day and year show the summed distance, week and month divide it by the
                // row count, with two decimals.
                devider = 1;
            }
            // For today with source index 0 the step count is shown first, then readStepTodayOnly
            // replaces it with a distance computed from Google Fit steps.
            if (graphTabIndex == 0 && todayIndex==0) {
                if(preferenceKeeper.getLastSyncDeviceIndex() == 0){
                    int stepsCount = (int) sumAchieved / devider;
                    tvTotal.setText(String.valueOf(stepsCount));
                    // READ FROM GOOGLE FIT
                    readStepTodayOnly(stepsCount , (float) sumDistanceAchieved / devider, graphPosition);
                }else{
                    tvTotal.setText(String.format("%.2f", (float) sumDistanceAchieved / devider));
                }
            }else
                tvTotal.setText(String.format("%.2f", (float) sumDistanceAchieved / devider));


            if (graphTabIndex == 0) {
                tvStepText.setText(graphUnit + getString(R.string.total));
            } else {
                if (entryCountAhievedDate <= 1) {
                    tvStepText.setText(graphUnit);
                } else {
                    tvStepText.setText(graphUnit + getString(R.string.avg));
                }
            }
        }
    }

    /*For delete exercise on swipe*/
    private void enableSwipeToDeleteAndUndo(boolean isEnabled) {
        // Enabling builds a swipe callback that deletes the swiped row through the server;
        // disabling detaches the helper so swipes do nothing.
        if(isEnabled) {
            swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    // Inside this branch isEnabled is true, so onMove returns false and rows
                    // cannot be dragged to a new place.
                    return isEnabled ? false : true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                    // The row stays in the adapter until the delete succeeds, when onSuccess
                    // removes it locally and redraws the day view.
                    position = viewHolder.getAdapterPosition();
                    GraphRootModel item = adapter.getGraphRootModels().get(position);
                    deleteExercise(item.id);
                }
            };
        }
        // The helper is built once, with the callback of the first enabling call, and is attached
        // again on each later enabling call.
        if(isEnabled){
            if(itemTouchhelper==null) {
                itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
            }
            itemTouchhelper.attachToRecyclerView(recyclerViewGraphList);
        }else{
            if (itemTouchhelper != null) {
                itemTouchhelper.attachToRecyclerView(null);
            }
        }
    }

    private void deleteExercise(String _id) {
        // The progress bar is hidden again in onSuccess or onFailure for DELETE_EXERCISE.
        showProgressBar();
        new APICallManager<>(APIType.DELETE_EXERCISE, this).deleteExercise(_id);
    }

    private void readStepTodayOnly(int postExerciseStepsCount , float postSumDistanceAchieved, int graphPosition){
        // Without a signed-in Google account, the step count passed in is shown for both steps and
        // distance; with one, Google Fit's daily total is read asynchronously and shown when it
        // arrives.
        GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(GraphActivity.this);
        if(googleSignInAccount!=null){
            Fitness.getHistoryClient(GraphActivity.this, GoogleSignIn.getLastSignedInAccount(GraphActivity.this))
                    .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                    .addOnSuccessListener(dataSet -> {
                        // An empty data set counts as 0 steps; otherwise the first data point's
                        // step field is used.
                        long total = dataSet.isEmpty() ? 0 : dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                        if (graphPosition == 7){
                            // DISTANCE
                            double distance = 0.732;
                            // Steps are turned into kilometres with the fixed factor: 10,000 steps
                            // gives 7,320 / 1000 = 7.32.
                            double distanceInKm = (total*distance)/1000;
                            tvTotal.setText(String.format("%.2f", distanceInKm));
                        }else{
                            // STEP
                            tvTotal.setText(String.valueOf((int)total));
                        }
                    })
                    .addOnFailureListener(e -> {
                        // On failure the local values passed in are shown, with distance cast to
                        // int, so 7.8 shows as 7.
                        if (graphPosition == 7) {
                            tvTotal.setText(String.valueOf((int) (postSumDistanceAchieved)));
                        }else{
                            tvTotal.setText(String.valueOf(postExerciseStepsCount));
                        }
                    });
        }else{
            tvTotal.setText(String.valueOf(postExerciseStepsCount));
        }

    }

    /**
     * Every return to this screen, including the first after onCreate and the return from a record
     * or target screen, redraws the current tab at its current index so new local rows appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showIndexGraph();
    }

    /**
     * Redraws the selected tab at its stored index; it is also called after the last GET_EXERCISES
     * page.
     */
    private void showIndexGraph(){
        switch (graphTabIndex) {
            case 0:
                showTodayDataUI(todayIndex);
                break;
            case 1:
                showWeekGraphUI(weekIndex);
                break;
            case 2:
                showMonthGraphUI(monthIndex);
                Log.d("checkingerror","monthIndex123 "+monthIndex);
                Log.d("checkingonly","monthIndex123 "+monthIndex);
                break;
            case 3:
                showYearGraphUI(yearIndex);
                Log.d("checkingerror","yearIndex123 "+yearIndex);
                break;
        }
    }

    /**
     * Handles every successful server reply; a null body is ignored without hiding the progress
     * bar.
     */
    @Override
    public void onSuccess(APIType type, Object obj) {
        // Every case below casts obj to its reply type, so this check guards those casts from
        // null.
        if (obj == null)
            return;
        switch (type) {
            case GET_EXERCISES:
                // Each page's rows are stored locally as they arrive, before deciding whether more
                // pages follow.
                Exercises exercisesObject = (Exercises) obj;
                if (exercisesObject.exercise != null && exercisesObject.exercise.size() > 0) {
                    DBManager.inserts(exercisesObject.exercise);
                }

                // page is shared by every paged request and is set by each request sent. Each
                // next page reuses globalStartDate and globalEndDate, so it follows whichever
                // range was set last, not necessarily the range of the first page.
                page = page + 1;
                // With totalPages 3: page 0 arrives and page becomes 1, page 1 is requested, then
                // page 2, and after page 2 the count reaches 3 and the sequence ends.
                if (page < exercisesObject.totalPages) {
                    if (!TextUtils.isEmpty(preferenceKeeper.getLastInsertedExerciseDate())) {
                        getExercises(page,globalStartDate,globalEndDate);
                    }
                } else {
                    // The end of any GET_EXERCISES sequence, including a single-day fetch, marks
                    // the one-year data as loaded and redraws the current view.
                    preferenceKeeper.setOneYearDataLoaded(true);
                    initUI();
                    hideProgressBar();
                    showIndexGraph();
                    if (traceOnYearExerciseData != null) {
                        traceOnYearExerciseData.stop();
                    }
                }

                break;
            case GET_EXERCISES_AT_GRAPH_YEAR:
                // Past-year pages are stored the same way; if a reply carries no exercise list, no
                // next page is requested and nothing is redrawn.
                Exercises exercisesObjectNew = (Exercises) obj;
                if (exercisesObjectNew.exercise != null && exercisesObjectNew.exercise.size() > 0) {
                    DBManager.inserts(exercisesObjectNew.exercise);
                }

                page = page + 1;
                // Follow-up pages are requested through getExercisesOnChangeYear, so they arrive
                // here too and the last one redraws the year view.
                if (exercisesObjectNew.exercise != null) {
                    if (page < exercisesObjectNew.totalPages) {
                        getExercisesOnChangeYear(page, globalStartDate,globalEndDate);
                    } else {
                        hideProgressBar();
                        showYearGraphUI(yearIndex);
                    }
                }
                break;
            case DELETE_EXERCISE:
                // After a delete, auto sync is turned back on and the local row with the returned
                // id is removed before the day view is redrawn.
                hideProgressBar();
                PreferenceKeeper.getInstance().setShouldAutoSync(true);
                DeleteExercise deleteExercise = (DeleteExercise) obj;
                DBManager.getExerciseDao().deleteExercise(deleteExercise.result.exerciseId);
                showTodayDataUI(todayIndex);
                break;
            case API_SYNC_BAND_STEPS_DATA:
                // The band steps reply carries the request's bounds, which select the local rows
                // it replaces.
                if(obj instanceof BandCaloriesStepsRes){
                    BandCaloriesStepsRes bandCaloriesStepsRes = (BandCaloriesStepsRes) obj;
                    RequestParam requestParam = bandCaloriesStepsRes.reqParams;
                    // Records 6 as the last sync device index.
                    PreferenceKeeper.getInstance().addLastSyncDeviceIndex(6);
                    String dateFrom = GraphUtils.convertLongToStringDateLocal(requestParam.dateFrom);
                    String dateTo = GraphUtils.convertLongToStringDateLocal(requestParam.dateTo);
                    List<Exercise> currentExerciseList = DBManager.getBetweenExercise(dateFrom, dateTo);
                    DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("manually");

                    // DELETE OLD EXERCISE FOR SELECTED DATE,WHICH CONTAINS ONLY STEP COUNT AND NO OTHER DATA
                    if(currentExerciseList!=null && currentExerciseList.size()>0) {
                        // Rows to delete are those from a device other than the manual one that
                        // hold no heart rate, sleep, weight or water and no full blood pressure
                        // pair, which leaves only their steps or calories.
                        List<Exercise> exercisesToDelete = new ArrayList<>();
                        for (Exercise currentExercise:currentExerciseList){
                            // The manual device id must be known and non-empty; otherwise nothing
                            // is deleted and the server rows are only added.
                            if(currentExercise!=null && deviceInfo!=null && !TextUtils.isEmpty(deviceInfo._id) && !currentExercise.deviceId.equals(deviceInfo._id)
                                    && (currentExercise.heartRate==null || currentExercise.heartRate == 0) && (currentExercise.sleepData==null || currentExercise.sleepData == 0)
                                    && (currentExercise.weight==null || currentExercise.weight == 0) && (currentExercise.waterIntake==null || currentExercise.waterIntake.achieved == 0 || currentExercise.waterIntake.achieved == 0)
                                    && (currentExercise.bloodPressure== null || currentExercise.bloodPressure.diatolic == 0 || currentExercise.bloodPressure.sysolic == 0)){
                                exercisesToDelete.add(currentExercise);
                            }
                        }
                        DBManager.getExerciseDao().delete(exercisesToDelete);
                    }

                    // INSERT UPDATED EXERCISES
                    List<BandCaloriesStepsResult> results = bandCaloriesStepsRes.result;
                    // Each server result becomes a local row holding just steps and calories, with
                    // the step count cast to int.
                    if(results!=null && results.size()!=0){
                        List<Exercise> exerciseList = new ArrayList<>();
                        for(BandCaloriesStepsResult bandResult:results){
                            Exercise exercise = new Exercise();
                            exercise.created=bandResult.created;
                            exercise.deviceId=bandResult.deviceId;
                            exercise._id = bandResult._id;
                            exercise.userId = bandResult.userId;
                            exercise.updated = bandResult.updated;

                            GraphRootModel graphRootModelSteps = new GraphRootModel();
                            graphRootModelSteps.achieved = bandResult.steps.achieved.intValue();
                            exercise.steps = graphRootModelSteps;
                            GraphRootModel graphRootModelCalorie = new GraphRootModel();
                            graphRootModelCalorie.achieved = bandResult.calorie.achieved;
                            exercise.calorie = graphRootModelCalorie;
                            exerciseList.add(exercise);
                        }
                        DBManager.inserts(exerciseList);
                    }
                    // Redrawing here reads the replaced rows; the flag is cleared after the redraw
                    // so the redraw itself does not start another upload.
                    showTodayDataUI(todayIndex);
                    isPreviousStepsSyncing = false;
                }
                break;
            case API_TO_ADD_SLEEP_FROM_BAND:
                // The sleep reply's start and end times select the local rows it replaces.
                if(obj instanceof SyncSleepFromBandRes){
                    SyncSleepFromBandRes syncSleepFromBandRes= (SyncSleepFromBandRes) obj;
                    SyncSleepFromBandResult sleepFromBandResult = syncSleepFromBandRes.result;
                    if(sleepFromBandResult!=null){
                        /*At the time of sleep sync from band check data based on date*/
                        String dateFrom = GraphUtils.convertLongToStringDateLocal(sleepFromBandResult.sleepFrom);
                        String dateTo = GraphUtils.convertLongToStringDateLocal(sleepFromBandResult.sleepTo);
                        // Rows deleted are those from a known device with nonzero sleep and no
                        // heart rate, steps, weight or water, and no full blood pressure pair.
                        List<Exercise> sleepExerciseList = DBManager.getBetweenExercise(dateFrom, dateTo);
                        if(sleepExerciseList!=null && sleepExerciseList.size()>0){
                            List<Exercise> exerciseList = new ArrayList<>();
                            for(Exercise sleepExercise:sleepExerciseList) {
                                if(sleepExercise!=null) {
                                    DeviceInfo deviceInfo =  DBManager.getDeviceById(sleepExercise.deviceId);
                                    // sleepExercise.deviceId must match a stored device row; rows
                                    // from unknown devices are kept.
                                    if(deviceInfo!=null && sleepExercise.deviceId.equals(deviceInfo._id) && sleepExercise.sleepData!=null && sleepExercise.sleepData.longValue()!=0) {
                                        if ((sleepExercise.heartRate == null || sleepExercise.heartRate == 0)
                                                && (sleepExercise.steps==null || sleepExercise.steps.achieved == 0)
                                                && (sleepExercise.weight == null || sleepExercise.weight == 0)
                                                && (sleepExercise.waterIntake == null || sleepExercise.waterIntake.achieved == 0 || sleepExercise.waterIntake.achieved == 0)
                                                && (sleepExercise.bloodPressure == null || sleepExercise.bloodPressure.diatolic == 0 || sleepExercise.bloodPressure.sysolic == 0)) {
                                            exerciseList.add(sleepExercise);
                                        }
                                    }
                                }
                            }
                            DBManager.getExerciseDao().delete(exerciseList);
                        }

                        // The server's sleep row is stored with all its phase values as doubles;
                        // this branch does not redraw, so it shows the next time a view is drawn.
                        Exercise exercise = new Exercise();
                        exercise.created=sleepFromBandResult.created;
                        exercise.deviceId=sleepFromBandResult.deviceId;
                        exercise._id = sleepFromBandResult._id;
                        exercise.userId = sleepFromBandResult.userId;
                        exercise.updated = sleepFromBandResult.updated;
                        exercise.sleepFrom = sleepFromBandResult.sleepFrom;
                        exercise.sleepTo = sleepFromBandResult.sleepTo;
                        exercise.sleepData = (double) sleepFromBandResult.sleepData;
                        exercise.lightSleep = (double) sleepFromBandResult.lightSleep;
                        exercise.deepSleep = (double) sleepFromBandResult.deepSleep;
                        exercise.awakeHours = (double) sleepFromBandResult.awakeHours;
                        DBManager.insert(exercise);
                        isPreviousSleepSyncing=false;
                    }
                }

                break;
            default:
                break;
        }

    }

    /**
     * Every failure hides the progress bar, shows the server's message and stops the one-year
     * trace before the per-type handling.
     */
    @Override
    public void onFailure(APIType type, int statusCode, Errors errors) {
        hideProgressBar();
        showSnackbar(errors.errorMessage);
        if (traceOnYearExerciseData != null) {
            traceOnYearExerciseData.stop();
        }
        switch (type) {
            case DELETE_EXERCISE:
                Bundle bundle = new Bundle();
                bundle.putString("error_delete_exercise", errors.errorMessage);
                if (firebaseAnalytics != null)
                    firebaseAnalytics.logEvent("error_delete_exercise_data", bundle);
                break;
            case GET_EXERCISES:
                // A failed fetch clears the one-year flag and removes the current start key from
                // the tab's loaded list, so the period is requested again the next time it is
                // shown.
                preferenceKeeper.setOneYearDataLoaded(false);
                if (graphTabIndex == 0) {
                    PreferenceKeeper.getInstance().saveGraphDataLoadedDay(GraphUtils.withoutLoadedPeriod(PreferenceKeeper.getInstance().getGraphDataLoadedDay(), changeDateFormat(start)));
                } else if (graphTabIndex == 1) {
                    PreferenceKeeper.getInstance().saveGraphDataLoadedWeek(GraphUtils.withoutLoadedPeriod(PreferenceKeeper.getInstance().getGraphDataLoadedWeek(), changeDateFormat(start)));
                } else if (graphTabIndex == 2) {
                    PreferenceKeeper.getInstance().saveGraphDataLoadedMonth(GraphUtils.withoutLoadedPeriod(PreferenceKeeper.getInstance().getGraphDataLoadedMonth(), changeDateFormat(start)));
                }
                break;
            case GET_EXERCISES_AT_GRAPH_YEAR:
                // Past-year failures remove the year key so the year is fetched again; the
                // GET_EXERCISES case above does not cover the year tab.
                PreferenceKeeper.getInstance().saveGraphDataLoadedYear(GraphUtils.withoutLoadedPeriod(PreferenceKeeper.getInstance().getGraphDataLoadedYear(), changeDateFormat(start)));
                break;
            case API_SYNC_BAND_STEPS_DATA:
                // Clearing the flag lets the next draw of a past day try the band upload again.
                isPreviousStepsSyncing = false;
                Log.d(TAG, "onFailure: "+APIType.API_SYNC_BAND_STEPS_DATA);
                break;
            case ADD_EXERCISE:
                isPreviousSleepSyncing = false;
                Log.d(TAG, "onFailure: SLEEP DATA"+errors.errorMessage);
                break;
            case API_TO_ADD_SLEEP_FROM_BAND:
                Log.d(TAG, "onFailure: API_TO_ADD_SLEEP_FROM_BAND"+errors.errorMessage);
                break;
            default:
                break;
        }
    }

    /**
     * Uploads the band's step and calorie slots for a past day when the band has more nonzero
     * slots than the cloud has rows for this metric; today is skipped, since its day is still in
     * progress.
     */
    private void getTodayStepsDataFromBand(String start, String end, List<Exercise> exercises , int graphMapIndex) {
        isPreviousStepsSyncing = true;
        /*Sync band sport data of the selected day with the cloud*/
        List<BandCaloriesSteps> bandCaloriesStepsList = new ArrayList<>();
        long dateFromStart = GraphUtils.convertStringDateToTimeStamp(start);
        long dateToEnd = GraphUtils.convertStringDateToTimeStamp(end);

        long startOfDay = GraphUtils.getDateFrom(dateFromStart);
        long endOfDay = GraphUtils.getDateTo(dateToEnd);
        long currentTime = Calendar.getInstance().getTimeInMillis();

        // A current time inside the day's bounds means the selected day is today, so nothing is
        // uploaded.
        if( currentTime >  startOfDay && currentTime <= endOfDay){
            isPreviousStepsSyncing = false;
            return;
        }

        // DATE OF THE SELECTED DAY
        Calendar lastSyncedCalender = Calendar.getInstance();
        lastSyncedCalender.setTimeInMillis(endOfDay);
        int year = lastSyncedCalender.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get the month number the band lookup
        // takes.
        int month = lastSyncedCalender.get(Calendar.MONTH)+1;
        int day = lastSyncedCalender.get(Calendar.DATE);

        /*Get user id*/
        User user = PreferenceKeeper.getInstance().getUser();
        String userId = null;
        // userProfile is read without a null check once the user exists.
        if(user!=null)
            userId = user.userProfile._id;

        Map<Integer, List<GraphRootModel>> filterExerciseMap = null;
        List<GraphRootModel> graphRootModelsAhievedFromCloud = null;
        // The cloud rows for the same metric are counted after grouping; with no rows or an empty
        // map that count stays null.
        if(exercises!=null) {
            filterExerciseMap = GraphUtils.filterExercise(exercises);
            if(filterExerciseMap.size()!=0)
                graphRootModelsAhievedFromCloud = getSortedList(filterExerciseMap.get(graphMapIndex));
        }

        // The band's slots for that calendar day, in slot order.
        List<HealthSportItem> healthSportItems = LocalDataManager.getHealthSportItemByDay(year, month, day);
        if(healthSportItems==null || healthSportItems.size()==0){
            Log.d(TAG, "healthSportItems: DATA IS NULL");
        }

        // loopingTime starts at the beginning of the day and advances 15 minutes per slot,
        // including slots with zero steps, so the fourth slot gets start of day plus 60 minutes.
        long loopingTime = GraphUtils.getDateFrom(startOfDay);
        if(healthSportItems!=null && healthSportItems.size()!=0) {
            for (HealthSportItem healthSportItem : healthSportItems) {
                if(healthSportItem!=null) {
                    if (!TextUtils.isEmpty(userId)) {
                        BandCaloriesSteps bandCaloriesSteps = new BandCaloriesSteps();
                        // each band item covers 15 minutes
                        loopingTime = loopingTime + (15 * 60 * 1000);
                        // Only slots with steps are uploaded, each stamped with the band's device
                        // id.
                        if (healthSportItem.stepCount != 0) {
                            Calorie calorie = new Calorie();
                            calorie.achieved = healthSportItem.calory;

                            BandSteps bandSteps = new BandSteps();
                            bandSteps.achieved = healthSportItem.stepCount;

                            bandCaloriesSteps.calorie = calorie;
                            bandCaloriesSteps.steps = bandSteps;
                            bandCaloriesSteps.activeTime = healthSportItem.activeTime;

                            String myDate = GraphUtils.convertLongToStringDateLocal(loopingTime);
                            Log.d(TAG, " DATE : " + myDate);
                            // A slot time past the end of the day is clamped to endOfDay.
                            if(loopingTime > endOfDay){
                                bandCaloriesSteps.created = endOfDay;
                            }else{
                                bandCaloriesSteps.created = loopingTime;
                            }
                            bandCaloriesSteps.userId = userId;
                            bandCaloriesSteps.deviceId = fitnessTracker._id;
                            bandCaloriesStepsList.add(bandCaloriesSteps);
                            int localStepCount = healthSportItem.stepCount;
                        }
                    }
                }
            }
            /*sync band steps and compare with exercise*/
            if (graphRootModelsAhievedFromCloud != null) {
                // An upload is sent only when the band has more nonzero slots than the cloud has
                // rows; for example 10 cloud rows and 12 band slots sends all 12.
                if (graphRootModelsAhievedFromCloud.size() < bandCaloriesStepsList.size()) {
                    String listJsonObj = GsonUtils.getJsonString(bandCaloriesStepsList);
                    DeviceInfo manualDevice = DBManager.getDeviceByOwnId("manually");
                    if(manualDevice!=null && !TextUtils.isEmpty(manualDevice._id)) {
                        // The request is filed under the manual device id, while each item inside
                        // carries the band id.
                        syncBandSteps(startOfDay,endOfDay,manualDevice._id, listJsonObj);
                    }else{
                        Log.d(TAG, "DEVICE MAY BE NULL: ");
                    }
                }else{
                    isPreviousStepsSyncing = false;
                }
            } else {
                // With no cloud rows to compare, any nonzero band slot is uploaded.
                if(bandCaloriesStepsList.size()!=0) {
                    String listJsonObj = GsonUtils.getJsonString(bandCaloriesStepsList);
                    DeviceInfo manualDevice = DBManager.getDeviceByOwnId("manually");
                    if(manualDevice!=null && !TextUtils.isEmpty(manualDevice._id)) {
                        syncBandSteps(startOfDay,endOfDay,manualDevice._id, listJsonObj);
                    }else{
                        Log.d(TAG, "DEVICE MAY BE NULL: ");
                    }
                }else{
                    isPreviousStepsSyncing = false;
                    Log.d(TAG, "CASE NOT HANDLED: ");
                }
            }
        }else{
            isPreviousStepsSyncing = false;
            Log.d(TAG, "NO DATA IN BAND: ");
        }
    }

    /**
     * Sends the band items as JSON when online and the bounds and payload are set; offline it
     * clears the steps flag.
     */
    private void syncBandSteps(long startDate , long endDate, String deviceId, String arrayObj) {
        if(AppUtil.isConnection()){
            // Zero bounds or an empty payload only log, and no request is sent.
            if(startDate!=0 && endDate!=0 && !TextUtils.isEmpty(arrayObj)) {
                new APICallManager<>(APIType.API_SYNC_BAND_STEPS_DATA, this).syncFitnessTrackerSteps(startDate, endDate, deviceId, arrayObj);
            }else{
                Log.d(TAG, "SYNC STEPS  NOT HANDLED CASE : ");
            }
        }else{
            isPreviousStepsSyncing = false;
        }
    }

    /**
     * Reads the band's sleep record for a past day, derives the session start, end and phase
     * lengths, checks them, and uploads them; today is skipped.
     */
    private void getSleepData(String start, String end, List<Exercise> exercises , int graphMapIndex) {
        isPreviousSleepSyncing = true;
        long dateFromStart = GraphUtils.convertStringDateToTimeStamp(start);
        long dateToEnd = GraphUtils.convertStringDateToTimeStamp(end);

        long startOfDay = GraphUtils.getDateFrom(dateFromStart);
        long endOfDay = GraphUtils.getDateTo(dateToEnd);
        long currentTime = Calendar.getInstance().getTimeInMillis();

        // Same today check as the steps sync.
        if( currentTime >  startOfDay && currentTime <= endOfDay){
            isPreviousSleepSyncing = false;
            return;
        }

        // The year, month and day of the day's end select the band's sleep record.
        int[] dateArray = GraphUtils.getYearMonthDayFromTimestamp(endOfDay);
        HealthSleep healthSleep = LocalDataManager.getHealthSleepByDay(dateArray[0], dateArray[1], dateArray[2]);
        PreferenceKeeper preferenceKeeper = PreferenceKeeper.getInstance();
        // The record is saved to preferences even when it is null.
        if (preferenceKeeper != null)
            preferenceKeeper.saveHealthSleep(healthSleep);
        if (healthSleep != null) {
            // Minutes times 60 gives seconds; awake time is total sleep minus deep and light, so
            // 480, 120 and 300 minutes give 60 awake minutes, 3,600 seconds.
            deepSleep = healthSleep.deepSleepMinutes * 60;
            loghtSleep = healthSleep.lightSleepMinutes * 60;
            awakeHours = (healthSleep.totalSleepMinutes * 60) - (deepSleep+loghtSleep);

            // Sleep end in minutes since midnight, for example 06:30 gives 390.
            int sleepEndTime = healthSleep.sleepEndedTimeH * 60 + healthSleep.sleepEndedTimeM;
            long _sleepFrom = healthSleep.totalSleepMinutes - sleepEndTime;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(healthSleep.getDate().getTime());
            long convertedTimeStamp = calendar.getTimeInMillis();
            String sleepCalString = GraphUtils.onLongToDateConverter(convertedTimeStamp);
            Log.d("G SLEEP", "sleepCalString: " + sleepCalString);
            // The start is the band record's timestamp minus (total minus end minutes); with 480
            // total and 390 end, that is 90 minutes before the record's timestamp.
            sleepFrom = convertedTimeStamp - (_sleepFrom*60*1000L);
            String sleepString = GraphUtils.onLongToDateConverter(sleepFrom);
            Calendar calendarTo = Calendar.getInstance();
            calendarTo.setTimeInMillis(healthSleep.getDate().getTime());
            // The end is the record's day with the hour and minute set to the band's end time.
            calendarTo.set(Calendar.HOUR_OF_DAY,healthSleep.sleepEndedTimeH);
            calendarTo.set(Calendar.MINUTE,healthSleep.sleepEndedTimeM);
            sleepTo = calendarTo.getTimeInMillis();

            Log.d("G SLEEP", "Sleeep sleepFrom: " + sleepString);

            Calendar calendarSelectedDate = Calendar.getInstance();
            calendarSelectedDate.setTimeInMillis(dateToEnd);
            // Only the day of the month and the clock time are compared below, not the full date.
            int selectedDatesDate = calendarSelectedDate.get(Calendar.DAY_OF_MONTH);

            Calendar calendarSleepFrom = Calendar.getInstance();
            calendarSleepFrom.setTimeInMillis(sleepFrom);
            int sleepFromDate = calendarSleepFrom.get(Calendar.DAY_OF_MONTH);
            int sleepFromHours = calendarSleepFrom.get(Calendar.HOUR_OF_DAY);
            int sleepFromMinutes = calendarSleepFrom.get(Calendar.MINUTE);

            Calendar calendarSleepTo = Calendar.getInstance();
            calendarSleepTo.setTimeInMillis(sleepTo);
            int sleepToDate = calendarSleepTo.get(Calendar.DAY_OF_MONTH);
            int sleepToHours = calendarSleepTo.get(Calendar.HOUR_OF_DAY);
            int sleepToMinutes = calendarSleepTo.get(Calendar.MINUTE);

            // The upload is abandoned with a toast when start and end fall on the same day of the
            // month at the same hour and minute.
            if(sleepFromDate == sleepToDate){
                if((sleepFromHours * 60 + sleepFromMinutes) == (sleepToHours * 60 + sleepToMinutes) ) {
                    AppUtil.showToast(getString(R.string.start_sleep_time_same_end_sleep_time));
                    return;
                }
            }

            // Duration in seconds; anything over 86,400, one day, is rejected with a toast.
            long timeDifference = (sleepTo - sleepFrom)/1000;
            if(timeDifference>86400){
                AppUtil.showToast(getString(R.string.you_can_not_sleep_more_than_hour));
                return;
            }

            String sleepDateTo = GraphUtils.onLongToDateConverter(calendarSleepTo.getTimeInMillis());
            // The upload goes out only when the band row's id and the formatted end date are
            // non-empty.
            if (!TextUtils.isEmpty(fitnessTracker._id) && !TextUtils.isEmpty(sleepDateTo)) {
                addSleepFromBand(fitnessTracker._id,timeDifference, sleepFrom,sleepTo,sleepDateTo,loghtSleep, deepSleep, awakeHours);
            }
        }else{
            Log.d(TAG, "BAND HAS NO SLEEP DATA ");
        }
    }

    /**
     * Requests one page of exercises between the two millisecond bounds; the reply goes to the
     * GET_EXERCISES branch of onSuccess, which requests further pages itself.
     */
    public void getExercises(int page, long startDate, long endDate) {
        Trace getExercisesPage0 = AppUtil.startTrace(getString(R.string.trace_text_one_year_exercises) + "getExercise");
        // The trace is kept in a field so onSuccess can stop it on the last page and onFailure on
        // any failure.
        traceOnYearExerciseData = getExercisesPage0;
        if (getExercisesPage0 != null) {
            getExercisesPage0.start();
        }
        Log.d("DDDDDDD", "getExercises: "+startDate+" "+endDate);
        // Setting the field here is what lets onSuccess count pages for this sequence.
        this.page = page;
        // Offline, only a snackbar is shown and no request is made.
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.GET_EXERCISES, this).getExercises(null, startDate, endDate, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Same paged request as getExercises but without a trace, with replies routed to the
     * GET_EXERCISES_AT_GRAPH_YEAR branch, which redraws the year view after its last page.
     */
    public void getExercisesOnChangeYear(int page, long startDate, long endDate) {
        Log.d("DDDDDDD", "getExercisesOnChangeYear: "+startDate+" "+endDate);
        this.page = page;
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.GET_EXERCISES_AT_GRAPH_YEAR, this).getExercises(null, startDate, endDate, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Sends the band sleep session when online, and its reply is handled by the
     * API_TO_ADD_SLEEP_FROM_BAND branch of onSuccess; offline only a snackbar is shown and
     * isPreviousSleepSyncing stays set.
     */
    private void addSleepFromBand(String deviceId,long totalSleepTime, long sleepFrom , long sleepTo, String sleepDateTo, long lightSleep , long deepSleep , long awakeHours) {
        if (AppUtil.isConnection()) {
            new APICallManager<>(APIType.API_TO_ADD_SLEEP_FROM_BAND, this).syncSleepFromBand(deviceId,totalSleepTime,sleepFrom,sleepTo,sleepDateTo,lightSleep,deepSleep,awakeHours);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }
}
