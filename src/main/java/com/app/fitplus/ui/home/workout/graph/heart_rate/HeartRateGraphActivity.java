/*
 * Shows one tracked measure as charts, a record list and a summary line, switchable between day,
 * week, month and year views. Each view turns a per-tab offset into start and end strings through
 * GraphUtils, asks the server once for that range through APICallManager, reads the stored
 * Exercise rows for it from DBManager, narrows them by the last synced device and passes them to
 * the chart helpers. setTotalHintUI then fills the list and the summary text from the models those
 * helpers return. Server replies arrive in onSuccess and onFailure, which store rows, page through
 * results and redraw. On the day view with a band connected, the band's samples for that day are
 * uploaded and the local heart-rate rows for the range are replaced by the server's copy.
 */
package com.app.fitplus.ui.home.workout.graph.heart_rate;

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
import com.app.fitplus.ui.home.workout.graph.GraphAdapter;
import com.app.fitplus.ui.home.workout.graph.SwipeToDeleteCallback;
import com.app.fitplus.ui.home.workout.target.model.HeartRate;
import com.app.fitplus.ui.home.workout.target.model.RequestParam;
import com.app.fitplus.ui.home.workout.target.model.SyncMultipleHeartRateRes;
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
import com.app.fitplus.utils.GraphUtilsHr;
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
import com.ido.ble.data.manage.database.HealthHeartRate;
import com.ido.ble.data.manage.database.HealthHeartRateItem;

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
 * Passes itself as the APICallHandler of every APICallManager it creates, so replies to exercise
 * fetches, deletes and heart-rate uploads all land in onSuccess and onFailure below, told apart
 * only by their APIType.
 */
public class HeartRateGraphActivity extends BaseActivity implements APICallHandler {
    public static final String TAG = "HeartRateGraphActivity";
    /**
     * These view fields are filled by ButterKnife.bind in onCreate; they are null until that call,
     * so no code may touch them earlier.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.graph_combine)
    CombinedChart graphCombine;
    @BindView(R.id.graph_line)
    LineChart graphLine;
    @BindView(R.id.graph_candle)
    CandleStickChart graphCandle;
    @BindView(R.id.graph_scatter)
    ScatterChart graphScatter;
    @BindView(R.id.btn_day)
    Button mBtn_Day;
    @BindView(R.id.btn_week)
    Button mBtn_Week;
    @BindView(R.id.btn_month)
    Button mBtn_Month;
    @BindView(R.id.btn_year)
    Button mBtn_Year;
    @BindView(R.id.rv_graph_list)
    RecyclerView recyclerViewGraphList;
    @BindView(R.id.tv_step_text)
    TextView tvStepText;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.linear_add_target)
    LinearLayout linearLayoutAddTarget;
    @BindView(R.id.fab)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.linear_root)
    ConstraintLayout linearLayoutRoot;
    @BindView(R.id.tv_date_selection)
    TextView tvDateSelection;
    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;
    @BindView(R.id.tv_today_exercise)
    TextView tvExerciseDailyData;
    @BindView(R.id.ll_today_exercise_data)
    LinearLayout llExerciseDailyData;
    @BindView(R.id.iv_next_date)
    LinearLayout llNextDate;
    @BindView(R.id.tv_today_target)
    TextView textViewTodayTarget;

    /**
     * clContent and horizontalScrollView form the summary panel and are shown or hidden as a pair
     * in every place the code changes them, first by setGraphVisibility and then again by
     * setTotalHintUI for position 8.
     */
    @BindView(R.id.clContent)
    LinearLayout clContent;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    /**
     * The resting, average and maximum rows and the three zone durations below are written by
     * setTotalHintUI for position 8 on the day tab; the resting value can also be written earlier
     * by setSleepDataDesc.
     */
    @BindView(R.id.imageVewRestingHr)
    AppCompatImageView imageVewRestingHr;
    @BindView(R.id.textViewRestingHr)
    AppCompatTextView textViewRestingHr;
    @BindView(R.id.textViewRestingHrValue)
    AppCompatTextView textViewRestingHrValue;
    @BindView(R.id.imageViewMaxHr)
    AppCompatImageView imageViewMaxHr;
    @BindView(R.id.imageViewAvgHr)
    AppCompatImageView imageViewAvgHr;
    @BindView(R.id.textViewMaxHr)
    AppCompatTextView textViewMaxHr;
    @BindView(R.id.textViewAvgHrValue)
    AppCompatTextView textViewAvgHrValue;
    @BindView(R.id.textViewAvgHr)
    AppCompatTextView textViewAvgHr;
    @BindView(R.id.textViewMaxHrValue)
    AppCompatTextView textViewMaxHrValue;
    @BindView(R.id.textViewFatBurnValue)
    AppCompatTextView textViewFatBurnValue;
    @BindView(R.id.textViewCardioValue)
    AppCompatTextView textViewCardioValue;
    @BindView(R.id.textViewPeekValue)
    AppCompatTextView textViewPeekValue;

    /**
     * Patterns for the date label: a single day, the start and the end of a week range, and a
     * month. They are used only through the formatter fields further down.
     */
    public static final String TODAY_FORMAT = "dd MMM yyyy";
    public static final String WEEK_FORMAT_S = "dd MMM";
    public static final String WEEK_FORMAT_E = "dd MMM yyyy";
    public static final String MONTH_FORMAT = "MMM yyyy";

    /**
     * Taken from the intent extra "graph_position" and 0 when absent; it picks which chart views
     * are shown, how setTotalHintUI builds the summary, whether swipe-to-delete is on and which
     * target screen the add-target link opens.
     */
    private int graphPosition;
    /**
     * Selected tab: 0 day, 1 week, 2 month, 3 year. It starts at 0, so the first draw in onResume
     * is the day view, and onFailure reads it to decide which loaded-period list to roll back.
     */
    private int graphTabIndex;
    private GraphAdapter adapter;
    /**
     * Zero-based page of the exercise fetch in progress. getExercises and getExercisesOnChangeYear
     * store the page they request, and onSuccess adds one and compares the result with the reply's
     * totalPages.
     */
    private int page = 0;
    private PreferenceKeeper preferenceKeeper;
    /**
     * Millisecond bounds of the last range passed to a fetch; onSuccess reuses them for each
     * follow-up page, so every page of one fetch asks for the same range as long as no redraw has
     * replaced them in between.
     */
    private long globalStartDate;
    private long globalEndDate;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Two-element result of the GraphUtils range helpers: index 0 is the start string and index 1
     * the end string of the period in view.
     */
    private String[] date;
    String str_date = "";
    private SwipeToDeleteCallback swipeToDeleteCallback;
    private ItemTouchHelper itemTouchhelper;
    /**
     * Adapter position of the row last swiped away, used to find its record id before the delete
     * request goes out.
     */
    private int position = 0;
    /**
     * Per-tab offsets counted in whole periods back from the current one: 0 is today, this week,
     * this month or this year, 1 the period before. The previous arrow raises them without limit
     * and the next arrow lowers them only while they are above 0.
     */
    private int todayIndex = 0;
    private int weekIndex = 0;
    private int monthIndex = 0;
    private int yearIndex = 0;
    /**
     * Bounds of the period in view as strings in the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" shape that sdf
     * parses. onFailure rebuilds the loaded-list key from start, so it reads whatever start holds
     * when the failure arrives.
     */
    private String start, end;
    private int year;
    private int month;
    private int day;
    /**
     * Models for the current view. A chart helper returns them, then setTotalHintUI replaces them
     * with a filtered or expanded list and reverses that list in place before handing it to the
     * adapter.
     */
    private List<GraphRootModel> graphRootModels;
    /**
     * Performance trace opened by getExercises; it is stopped when the last page arrives in
     * onSuccess or when any request fails in onFailure.
     */
    private Trace traceOnYearExerciseData;
    /**
     * Rows of the current view grouped by GraphUtils.filterExercise and keyed by the measure index
     * that graphMapIndex selects; set to null when the period has no rows, which setTotalHintUI
     * checks before rebuilding the day list.
     */
    private Map<Integer, List<GraphRootModel>> filterExerciseMap = new LinkedHashMap<>();
    /**
     * Parses the start and end strings. Its pattern matches 'Z' as a literal letter and no time
     * zone is set on it, so the text is read as local time of the device.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    /**
     * Formatters for the labels shown in tvCurrentDate; they use the device locale, so month names
     * follow the language setting.
     */
    private final SimpleDateFormat TODAY_DATE = new SimpleDateFormat(TODAY_FORMAT, Locale.getDefault());
    private final SimpleDateFormat WEEK_DATE_S = new SimpleDateFormat(WEEK_FORMAT_S, Locale.getDefault());
    private final SimpleDateFormat WEEK_DATE_E = new SimpleDateFormat(WEEK_FORMAT_E, Locale.getDefault());
    private final SimpleDateFormat MONTH_DATE = new SimpleDateFormat(MONTH_FORMAT, Locale.getDefault());
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Title and unit text from the intent; the unit is shown in tvStepText and passed to the
     * adapter with each data set.
     */
    private String graphTitle, graphUnit;
    /**
     * Current weight, blood pressure pair, water and pulse values from the intent, passed on
     * unchanged to the record screen that the floating button opens.
     */
    private float bundleWeight;
    private int blood1;
    private int blood2, bundlePulse;
    /**
     * Intent extra "graph_idnex"; it is the key read from filterExerciseMap and selects what the
     * floating button records. Values 0, 1, 2 and 7 hide the button in onCreate.
     */
    private int graphMapIndex;
    private int bundleWaterGet;
    /**
     * Device row stored under own id "fitness_trackers". Its _id becomes the deviceId of each
     * uploaded band sample and the device id sent with the upload; it is null when no such row
     * exists.
     */
    private DeviceInfo fitnessTracker;
    /**
     * True while a band upload is being prepared or is waiting for its reply. showTodayDataUI
     * starts a new upload only while it is false, and the sync paths set it back to false when
     * they end without a request or when the reply arrives.
     */
    private boolean isSyncingHr = false;
    /**
     * Resting value from the band's daily summary. It is replaced only when a summary exists for
     * the requested day, so a day without one reuses the last value read.
     */
    private int silentHr;

    /**
     * Binds the views, reads the intent extras, sets up the list and the floating button, then
     * decides between the first-time fetch and laying out the screen right away. The graph itself
     * is drawn by onResume, which runs after this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);
        ButterKnife.bind(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferenceKeeper = PreferenceKeeper.getInstance();
        // Every key is optional: a missing key leaves its field at null or 0, and 0 for
        // graph_idnex hides the floating button below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            graphTitle = bundle.getString("title");
            graphUnit = bundle.getString("unit_text");
            graphPosition = bundle.getInt("graph_position");
            graphMapIndex = bundle.getInt("graph_idnex");
            bundleWeight = bundle.getFloat("weight");
            blood1 = bundle.getInt("b1");
            blood2 = bundle.getInt("b2");
            bundleWaterGet = bundle.getInt("water");
            bundlePulse = bundle.getInt("heartrate");
        }
        // Hide FAB on screens without a manual record option
        if (graphMapIndex == 0 || graphMapIndex == 1 || graphMapIndex == 2 || graphMapIndex == 7) {
            floatingActionButton.setVisibility(View.GONE);
        }

        fitnessTracker = DBManager.getDeviceByOwnId("fitness_trackers");
        tvTitle.setText(graphTitle);
        // The adapter is created once here; each redraw hands it new data through setData in
        // setTotalHintUI.
        adapter = new GraphAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewGraphList.setHasFixedSize(true);
        recyclerViewGraphList.setLayoutManager(linearLayoutManager);
        recyclerViewGraphList.setAdapter(adapter);
        setClickListenerOnFloatingButton();

        // An empty local exercise table clears the one-year flag, so the first fetch below runs
        // again even if the flag was set on an earlier visit. A read failure is only printed and
        // leaves the flag as it was.
        try {
            List<Exercise> exercises = DBManager.getExerciseDao().getExercises();
            if (exercises == null || exercises.size() == 0) {
                preferenceKeeper.setOneYearDataLoaded(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without the one-year flag, initUI is not called here; it runs when the last page of the
        // fetch arrives in onSuccess. When no last-inserted date is stored, nothing is requested
        // and the add-target link and chart visibility keep their layout defaults until then.
        if (!preferenceKeeper.isOneYearDataLoaded()) {
            long[] timeStamps = GraphUtils.findDateForExerciseOfYear();
            if (!TextUtils.isEmpty(preferenceKeeper.getLastInsertedExerciseDate())) {
                // The requested window is the 86400000 ms (24 × 60 × 60 × 1000) ending at
                // timeStamps[1], one day back from the second value the helper returns.
                getExercises(0, timeStamps[1] - 24 * 60 * 60 * 1000, timeStamps[1]);
            }
        } else {
            initUI();
        }
        // Auto sync is switched off while this screen is open; a successful delete in onSuccess
        // switches it back on.
        PreferenceKeeper.getInstance().setShouldAutoSync(false);
    }

    /**
     * Applies the position-dependent layout once the data is ready. INVISIBLE keeps the add-target
     * link's space in the layout for positions 4, 5, 7 and 8, while the other positions show it.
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
     * Dispatches on graphMapIndex, not graphPosition. Each handled case blocks a double tap, logs
     * an analytics event when analytics is available, then opens the matching record screen,
     * passing the intent value where that screen takes one. Values with no case do nothing.
     */
    private void setClickListenerOnFloatingButton() {
        floatingActionButton.setOnClickListener(v -> {
            switch (graphMapIndex) {
                case 3:
                    // Weight
                    AppUtil.preventTwoClick(v);
                    Bundle bundleRecordWeight = new Bundle();
                    bundleRecordWeight.putString(getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(getString(R.string.analytics_click_on_record_weight), bundleRecordWeight);
                    }
                    Bundle bundleScreenWeight = new Bundle();
                    bundleScreenWeight.putFloat("weight", bundleWeight);
                    launchActivity(SetWeightRecordActivityNew.class, bundleScreenWeight);
                    break;
                case 4:
                    // Blood pressure
                    AppUtil.preventTwoClick(v);
                    Bundle bundleBP = new Bundle();
                    bundleBP.putString(App.getInstance().getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(App.getInstance().getString(R.string.analytics_click_record_bp), bundleBP);
                    }
                    Bundle bundleScreenBP = new Bundle();
                    bundleScreenBP.putInt("b1", blood1);
                    bundleScreenBP.putInt("b2", blood2);
                    launchActivity(SetBloodPressureRecordActivity.class, bundleScreenBP);
                    break;
                case 5:
                    // Sleep
                    AppUtil.preventTwoClick(v);
                    Bundle bundlePreSetSleep = new Bundle();
                    bundlePreSetSleep.putString(getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(getString(R.string.analytics_click_on_record_sleep), bundlePreSetSleep);
                    }
                    launchActivity(SetSleepRecordActivity.class);
                    break;
                case 6:
                    // Water
                    AppUtil.preventTwoClick(v);
                    Bundle bundleWater = new Bundle();
                    bundleWater.putString(App.getInstance().getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(App.getInstance().getString(R.string.analytics_click_add_water), bundleWater);
                    }
                    Bundle bundleScreenWater = new Bundle();
                    bundleScreenWater.putInt("water", bundleWaterGet);
                    launchActivity(SetWaterRecordActivity.class, bundleScreenWater);
                    break;
                case 8:
                    // Heart rate
                    AppUtil.preventTwoClick(v);
                    Bundle bundleHeart = new Bundle();
                    bundleHeart.putString(getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(getString(R.string.analytics_click_record_pulse), bundleHeart);
                    }
                    Bundle bundleScreenHeart = new Bundle();
                    bundleScreenHeart.putInt("heartrate", bundlePulse);
                    launchActivity(SetHeartRateRecordActivity.class, bundleScreenHeart);
                    break;
            }
        });
    }

    /**
     * Shows the chart view for the position and tab: position 4 uses the line chart, 5 the candle
     * chart, 8 the line chart plus the scatter chart on week, month and year, and any other
     * position the combined chart. The summary panel is shown for 5 on the day tab and for 8 on
     * the day tab while a band is connected. Each show*UI method calls this first, and
     * setTotalHintUI may still change the panel afterwards.
     */
    private void setGraphVisibility() {
        if (graphPosition == 4) {
            graphCombine.setVisibility(View.GONE);
            graphCandle.setVisibility(View.GONE);
            graphScatter.setVisibility(View.GONE);
            graphLine.setVisibility(View.VISIBLE);
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
        } else if (graphPosition == 5) {
            if (graphTabIndex == 0) {
                horizontalScrollView.setVisibility(View.VISIBLE);
                clContent.setVisibility(View.VISIBLE);
            } else {
                clContent.setVisibility(View.GONE);
                horizontalScrollView.setVisibility(View.GONE);
            }
            graphCombine.setVisibility(View.GONE);
            graphLine.setVisibility(View.GONE);
            graphCandle.setVisibility(View.VISIBLE);
            graphScatter.setVisibility(View.GONE);
        } else if (graphPosition == 8) {
            if (graphTabIndex == 0) {
                // The connection state is read at draw time, so the panel follows it only when the
                // view is drawn again, not at the moment the band connects or disconnects.
                if (BLEManager.isConnected()) {
                    horizontalScrollView.setVisibility(View.VISIBLE);
                    clContent.setVisibility(View.VISIBLE);
                } else {
                    horizontalScrollView.setVisibility(View.GONE);
                    clContent.setVisibility(View.GONE);
                }
                graphCombine.setVisibility(View.GONE);
                graphLine.setVisibility(View.VISIBLE);
                graphCandle.setVisibility(View.GONE);
                graphScatter.setVisibility(View.GONE);
            } else {
                horizontalScrollView.setVisibility(View.GONE);
                clContent.setVisibility(View.GONE);
                graphCombine.setVisibility(View.GONE);
                graphLine.setVisibility(View.VISIBLE);
                graphCandle.setVisibility(View.GONE);
                graphScatter.setVisibility(View.VISIBLE);
            }

        } else {
            graphCombine.setVisibility(View.VISIBLE);
            graphLine.setVisibility(View.GONE);
            graphCandle.setVisibility(View.GONE);
            graphScatter.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
            clContent.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the tap, then opens the target screen for the position. Positions 4, 7 and 8 have no
     * case and do nothing beyond the log; the link is also made invisible for 4, 5, 7 and 8 by
     * initUI.
     */
    @OnClick(R.id.linear_add_target)
    public void onClickAddTarget() {
        Bundle bundleAddTarget = new Bundle();
        bundleAddTarget.putString("linear_add_target", "add_target");
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("OnClick", bundleAddTarget);
        }
        switch (graphPosition) {
            case 0:
                // Steps
                launchActivity(SetStepsTargetActivity.class);
                break;
            case 1:
                // Active time
                launchActivity(SetActiveTimeTargetActivity.class);
                break;
            case 2:
                // Calorie
                launchActivity(SetCalorieTargetActivity.class);
                break;
            case 3:
                // Weight
                launchActivity(SetWeightTargetActivity.class);
                break;
            case 5:
                // Sleep
                launchActivity(SetSleepTargetActivity.class);
                break;
            case 6:
                // Water
                launchActivity(SetWaterTargetActivity.class);
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        onBackPressed();
    }

    /**
     * Each tab button resets its own offset to 0, so switching tabs always lands on the current
     * period rather than the one last browsed in that tab.
     */
    @OnClick(R.id.btn_day)
    public void onClickDay() {
        graphTabIndex = 0;
        todayIndex = 0;
        showTodayDataUI(0);
    }

    @OnClick(R.id.btn_week)
    public void onClickWeek() {
        graphTabIndex = 1;
        weekIndex = 0;
        showWeekGraphUI(0);
    }

    @OnClick(R.id.btn_month)
    public void onClickMonth() {
        graphTabIndex = 2;
        monthIndex = 0;
        showMonthGraphUI(0);
    }

    @OnClick(R.id.btn_year)
    public void onClickYear() {
        graphTabIndex = 3;
        yearIndex = 0;
        showYearGraphUI(0);
    }

    /**
     * Moves one period back in the current tab. page is reset so any fetch started from here
     * begins at the first page.
     */
    @OnClick(R.id.iv_date_previous)
    public void onClickPrev() {
        Bundle bundleClickPrevious = new Bundle();
        bundleClickPrevious.putString("ClickPreviousDate", "ClickPreviousDate");
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("OnClick", bundleClickPrevious);
        }
        page = 0;
        switch (graphTabIndex) {
            case 0:
                todayIndex = todayIndex + 1;
                // Before the one-year data is loaded, day and year request their range here;
                // showTodayDataUI or showYearGraphUI may then send a second request for the same
                // range when its start is not in the loaded list yet. Week and month rely on their
                // draw method alone.
                if (!preferenceKeeper.isOneYearDataLoaded()) {
                    String[] dates = GraphUtils.setTodayPreAndNextDate(todayIndex);
                    globalStartDate = GraphUtils.convertStringDateToTimeStamp(dates[0]);
                    globalEndDate = GraphUtils.convertStringDateToTimeStamp(dates[1]);
                    getExercises(0, globalStartDate, globalEndDate);
                }
                showTodayDataUI(todayIndex);
                break;
            case 1:
                weekIndex = weekIndex + 1;
                showWeekGraphUI(weekIndex);
                break;
            case 2:
                monthIndex = monthIndex + 1;
                showMonthGraphUI(monthIndex);
                break;
            case 3:
                yearIndex = yearIndex + 1;
                if (!preferenceKeeper.isOneYearDataLoaded()) {
                    String[] dates = GraphUtils.findYear(yearIndex);
                    globalStartDate = GraphUtils.convertStringDateToTimeStamp(dates[0]);
                    globalEndDate = GraphUtils.convertStringDateToTimeStamp(dates[1]);
                    getExercises(0, globalStartDate, globalEndDate);
                }
                showYearGraphUI(yearIndex);
                break;
        }
    }

    /**
     * Moves one period forward but stops at 0, the current period; the draw methods also hide the
     * next arrow at 0. No fetch is made here beyond the draw methods' loaded-list check.
     */
    @OnClick(R.id.iv_date_next)
    public void onClickNext() {
        Bundle bundleClickNext = new Bundle();
        bundleClickNext.putString("ClickNextDate", "ClickNextDate");
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("OnClick", bundleClickNext);
        }
        switch (graphTabIndex) {
            case 0:
                if (todayIndex > 0) {
                    --todayIndex;
                    showTodayDataUI(todayIndex);
                }
                break;
            case 1:
                if (weekIndex > 0) {
                    --weekIndex;
                    showWeekGraphUI(weekIndex);
                }
                break;
            case 2:
                if (monthIndex > 0) {
                    --monthIndex;
                    showMonthGraphUI(monthIndex);
                }
                break;
            case 3:
                if (yearIndex > 0) {
                    --yearIndex;
                    showYearGraphUI(yearIndex);
                }
                break;
        }
    }

    /**
     * Opens a picker for the current tab and turns the picked moment into that tab's offset. The
     * picked millis are formatted in UTC and then parsed back with a formatter that uses the
     * device zone, so the instant compared below is shifted by the device's UTC offset. Any
     * failure is reported to analytics and leaves the view as it was.
     */
    @OnClick(R.id.iv_calender)
    public void onRecord() {
        if (graphTabIndex == 0) {
            RecordDatePickerDialogFragment pickerDialogFragment = new RecordDatePickerDialogFragment();
            pickerDialogFragment.setCallback(timeInMillis -> {
                try {
                    // This local sdf shadows the field of the same name, so setting UTC here
                    // leaves the field's zone untouched.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    end = sdf.format(timeInMillis);
                    Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                    String dateString = AppConstant.TODAY_DATE.format(date);
                    tvCurrentDate.setText(dateString);
                    String dates[] = GraphUtils.setTodayPreAndNextDate(0);
                    String todayEnd = dates[1];
                    SimpleDateFormat sdfC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + end);
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + todayEnd);
                    try {
                        Date selectedDate = sdfC.parse(end);
                        // Whole days between the end of today and the picked moment.
                        // TimeUnit.convert drops the remainder, so 60 hours give 2 and the view
                        // moves to the day two back; a gap under 24 hours gives 0, today.
                        long startEnd = sdfC.parse(todayEnd).getTime() - selectedDate.getTime();
                        long value = TimeUnit.DAYS.convert(startEnd, TimeUnit.MILLISECONDS);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + value);
                        todayIndex = (int) value;
                        showTodayDataUI(todayIndex);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    Bundle bundle = new Bundle();
                    bundle.putString("graph_exception", e.getMessage());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("exception", bundle);
                    }
                }
            });
            pickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 1) {
            RecordDatePickerDialogFragment pickerDialogFragment = new RecordDatePickerDialogFragment();
            pickerDialogFragment.setCallback(timeInMillis -> {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    end = sdf.format(timeInMillis);
                    Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                    String dateString = AppConstant.TODAY_DATE.format(date);
                    tvCurrentDate.setText(dateString);
                    String dates[] = GraphUtils.setTodayPreAndNextDate(0);
                    String todayEnd = dates[1];
                    SimpleDateFormat sdfC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + end);
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + todayEnd);
                    try {
                        Date selectedDate = sdfC.parse(end);
                        long startEnd = sdfC.parse(todayEnd).getTime() - selectedDate.getTime();
                        // Here the day count is only logged; the week offset comes from the loop
                        // below. If the current week already starts at or before the picked
                        // moment, the loop does not run and the offset stays 0.
                        long value = TimeUnit.DAYS.convert(startEnd, TimeUnit.MILLISECONDS);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + value);
                        // Steps back one week at a time until the week starts on or before the
                        // picked date.
                        weekIndex = 0;
                        while (sdfC.parse(GraphUtils.setWeekPreAndNext(weekIndex)[0]).getTime() > timeInMillis) {
                            weekIndex++;
                        }
                        showWeekGraphUI(weekIndex);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Bundle bundle = new Bundle();
                        bundle.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("exception", bundle);
                        }
                    }
                } catch (Exception e) {
                    Bundle bundle = new Bundle();
                    bundle.putString("graph_exception", e.getMessage());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("exception", bundle);
                    }
                }
            });
            pickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 2) {
            MonthPickerDialogFragment pickerDialogFragment = new MonthPickerDialogFragment();
            pickerDialogFragment.setCallback(timeInMillis -> {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    end = sdf.format(timeInMillis);
                    Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                    // The formatted text is discarded; the month label is written by
                    // showMonthGraphUI instead.
                    AppConstant.TODAY_DATE.format(date);
                    String dates[] = GraphUtils.setTodayPreAndNextDate(0);
                    String todayEnd = dates[1];
                    SimpleDateFormat sdfC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + end);
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + todayEnd);
                    try {
                        Date selectedDate = sdfC.parse(end);
                        long startEnd = sdfC.parse(todayEnd).getTime() - selectedDate.getTime();
                        long value = TimeUnit.DAYS.convert(startEnd, TimeUnit.MILLISECONDS);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + value);
                        // Steps back one month at a time until the month starts on or before the
                        // picked date.
                        int pickedMonthIndex = 0;
                        // The sleep position uses its own month bounds, the same choice
                        // showMonthGraphUI makes, so the offset found here selects the month that
                        // is then drawn.
                        while (sdfC.parse(graphPosition == 5 ? GraphUtils.findMonthStartEndDateSleepData(pickedMonthIndex)[0] : GraphUtils.findMonthStartEndDate(pickedMonthIndex)[0]).getTime() > timeInMillis) {
                            pickedMonthIndex++;
                        }
                        monthIndex = pickedMonthIndex;
                        showMonthGraphUI(monthIndex);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Bundle bundle = new Bundle();
                        bundle.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("exception", bundle);
                        }
                    }
                } catch (Exception e) {
                    Bundle bundle = new Bundle();
                    bundle.putString("graph_exception", e.getMessage());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("exception", bundle);
                    }
                }
            });
            pickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 3) {
            YearPickerDialogFragment pickerDialogFragment = new YearPickerDialogFragment();
            pickerDialogFragment.setCallback(timeInMillis -> {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    end = sdf.format(timeInMillis);
                    Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                    String dateString = AppConstant.TODAY_DATE.format(date);
                    // This full-date label is replaced by the year text in showYearGraphUI once
                    // the offset is found.
                    tvCurrentDate.setText(dateString);
                    String dates[] = GraphUtils.setTodayPreAndNextDate(0);
                    String todayEnd = dates[1];
                    SimpleDateFormat sdfC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + end);
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + todayEnd);
                    try {
                        Date selectedDate = sdfC.parse(end);
                        long startEnd = sdfC.parse(todayEnd).getTime() - selectedDate.getTime();
                        long value = TimeUnit.DAYS.convert(startEnd, TimeUnit.MILLISECONDS);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + value);
                        // Steps back one year at a time until the year starts on or before the
                        // picked date.
                        yearIndex = 0;
                        // Same walk as the week and month cases, one year per step, using the
                        // findYear bounds that showYearGraphUI also uses.
                        while (sdfC.parse(GraphUtils.findYear(yearIndex)[0]).getTime() > timeInMillis) {
                            yearIndex++;
                        }
                        showYearGraphUI(yearIndex);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Bundle bundle = new Bundle();
                        bundle.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("exception", bundle);
                        }
                    }
                } catch (Exception e) {
                    Bundle bundle = new Bundle();
                    bundle.putString("graph_exception", e.getMessage());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("exception", bundle);
                    }
                }
            });
            pickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        }
    }

    /**
     * Draws the day index days back: sets the tab buttons, fetches the day once, writes the label,
     * reads the day's rows, may start a band upload, draws the charts, turns swipe-to-delete on or
     * off and fills the summary through setTotalHintUI.
     */
    private void showTodayDataUI(int index) {
        Trace todayTrace = AppUtil.startTrace(getString(R.string.trace_text_show_day_graph));
        todayTrace.start();
        setGraphVisibility();
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_s);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        // Positions 4, 5 and 8 have no year tab: the year button is hidden and the month button
        // uses the ic_month_r drawables instead of ic_month.
        if (graphPosition == 4 || graphPosition == 5 || graphPosition == 8) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_us);
            mBtn_Year.setVisibility(View.GONE);
        } else {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        }
        llExerciseDailyData.setVisibility(View.GONE);
        date = GraphUtils.setTodayPreAndNextDate(index);
        start = date[0];
        end = date[1];
        // The loaded list is kept in preferences as JSON, one list per tab, keyed by the start day
        // in "dd MMM yyyy" form. A day is recorded when its request is sent while online, before
        // any response arrives, and is dropped again if the request fails. It is not requested
        // again on later visits.
        List<String> loadedList = loadedValue(preferenceKeeper.getGraphDataLoadedDay());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);
        if (!checkLoadValueExist(loadedList, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            // changeDateFormat returns an empty string when start cannot be read; such a day is
            // fetched but never recorded, so it is fetched again on every visit.
            if (AppUtil.isConnection() && !TextUtils.isEmpty(changeDateFormat(start))) {
                loadedList.add(changeDateFormat(start));
                preferenceKeeper.saveGraphDataLoadedDay(GsonUtils.getJson(loadedList));
            }
        }
        // Offsets 0 and 1 use fixed words; from 2 on, the label is the end string formatted as
        // day, short month and year. If parsing fails, the previous label stays and the error goes
        // to analytics.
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
                String dateString = TODAY_DATE.format(date);
                tvCurrentDate.setText(dateString);
            } catch (Exception e) {
                Bundle bundle = new Bundle();
                bundle.putString("graph_exception", e.getMessage());
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("exception", bundle);
                }
            }
        }
        // tvDateSelection copies whatever tvCurrentDate holds after the branch above, including a
        // label left over from an earlier view when parsing failed.
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.VISIBLE);
        // Rows are read from the local database between the two strings, whatever the fetch above
        // has stored so far; rows that arrive later are drawn when onSuccess redraws after the
        // last page.
        List<Exercise> exercises = DBManager.getBetweenExercise(start, end);
        // The band upload needs the one-year load to be done and a connected band, and only one
        // may run at a time. It receives the same rows used for drawing, so it can compare how
        // many samples are already stored for this day.
        if (preferenceKeeper.isOneYearDataLoaded() && BLEManager.isConnected()) {
            if (!isSyncingHr) {
                getTodayHeartRateDataFromBand(start, end, exercises, graphMapIndex);
            }
        }
        if (exercises != null && exercises.size() > 0) {

            String lastSyncedDeviceId;

            // Source selection: if the last synced device is the fitbit, fitness tracker or manual
            // row, only that device's records are used. If it is one of the type-1 devices,
            // records from all of them are used. Otherwise all records are used. While
            // lastSyncedDeviceId is non-empty, requireNonNull throws for the fitness tracker or
            // manual row if it is reached and missing.
            User user = PreferenceKeeper.getInstance().getUser();
            if (user != null && user.userProfile != null) {
                lastSyncedDeviceId = user.userProfile.lastSyncedDeviceId;
            } else {
                lastSyncedDeviceId = "";
            }
            DeviceInfo fitbitTracker = DBManager.getDeviceByOwnId("fitbit");
            DeviceInfo fitnessTracker = DBManager.getDeviceByOwnId("fitness_trackers");
            DeviceInfo manually = DBManager.getDeviceByOwnId("manually");
            // Ids of all devices of type 1; when the last synced device is one of them, records
            // from every such device are kept together.
            List<DeviceInfo> deviceInfoList = DBManager.getAllDevices();
            List<String> connectedDBandIdsList = new ArrayList<>();
            for (DeviceInfo deviceInfo : deviceInfoList) {
                if (deviceInfo.type == 1) {
                    connectedDBandIdsList.add(deviceInfo._id);
                }
            }
            if (lastSyncedDeviceId != null && !lastSyncedDeviceId.isEmpty() && fitbitTracker != null && lastSyncedDeviceId.equals(fitbitTracker._id)) {
                filterExerciseMap = GraphUtils.filterExercise(exercises, fitbitTracker._id);
            } else if (lastSyncedDeviceId != null && !lastSyncedDeviceId.isEmpty() && lastSyncedDeviceId.equals(Objects.requireNonNull(fitnessTracker)._id)) {
                filterExerciseMap = GraphUtils.filterExercise(exercises, fitnessTracker._id);
            } else if (lastSyncedDeviceId != null && !lastSyncedDeviceId.isEmpty() && lastSyncedDeviceId.equals(Objects.requireNonNull(manually)._id)) {
                filterExerciseMap = GraphUtils.filterExercise(exercises, manually._id);
            } else if (lastSyncedDeviceId != null && !lastSyncedDeviceId.isEmpty() && connectedDBandIdsList.contains(lastSyncedDeviceId)) {
                filterExerciseMap = GraphUtils.filterExercise(exercises, connectedDBandIdsList);
            } else {
                filterExerciseMap = GraphUtils.filterExercise(exercises);
            }
            if (filterExerciseMap != null) {
                // The chart helper draws the day and returns the models; getSortedList sorts the
                // map's list in place, so the second call receives a list that is already in
                // order. setSleepDataDesc then shows the first non-zero resting value.
                graphRootModels = GraphUtilsHr.setGraphUIForDay(false, graphCombine, graphLine, graphCandle, graphScatter, getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition, graphTabIndex);
                showTargetBottom(getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition);
                setSleepDataDesc(graphRootModels);
            } else {
                graphRootModels = GraphUtilsHr.setGraphUIForDay(false, graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition, graphTabIndex);
                filterExerciseMap = null;
                showTargetBottom(null, graphPosition);

            }
        } else {

            graphRootModels = GraphUtilsHr.setGraphUIForDay(false, graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition, graphTabIndex);
            filterExerciseMap = null;
            showTargetBottom(null, graphPosition);
        }

        // Swipe-to-delete is on only in the day view and only for positions other than 0, 2 and 7;
        // the week, month and year views switch it off.
        if (graphPosition == 0 || graphPosition == 2 || graphPosition == 7) {
            enableSwipeToDeleteAndUndo(false);
        } else {
            enableSwipeToDeleteAndUndo(true);
        }
        setTotalHintUI(0);
        if (todayTrace != null) {
            todayTrace.stop();
        }
    }

    // Shows the daily target below the graph
    private void showTargetBottom(List<GraphRootModel> graphItems, int property) {
        // For positions 0, 2, 3 and 6 the stored target is cut to an int, so 7.9 shows as 7, and
        // formatted into the target text. Positions 4, 5 and 8 hide the line. Other positions,
        // such as 1 and 7, leave the line visible with whatever text it already held.
        if (property != 5 && property != 4 && property != 8) {
            switch (property) {
                case 0:
                    // Step
                    int targetSteps = (int) preferenceKeeper.getTarget().steps;
                    textViewTodayTarget.setText(getString(R.string.text_target, targetSteps));
                    break;
                case 2:
                    // Calories
                    int targetCalorie = (int) preferenceKeeper.getTarget().burnedCalorie;
                    textViewTodayTarget.setText(getString(R.string.text_target, targetCalorie));
                    break;
                case 3:
                    // Weight
                    int targetWeight = (int) preferenceKeeper.getTarget().weight;
                    textViewTodayTarget.setText(getString(R.string.text_target, targetWeight));
                    break;
                case 6:
                    //Water
                    int targetWater = (int) preferenceKeeper.getTarget().waterIntake;
                    textViewTodayTarget.setText(getString(R.string.text_target, targetWater));
                    break;
            }
        } else {
            textViewTodayTarget.setVisibility(View.GONE);
        }
    }

    /**
     * Stops at the first model with a non-zero silentHeartRate and writes it into the resting
     * value; each zero model passed on the way clears the average text. With no non-zero model the
     * resting text is left as it was. For position 8 on the day tab with rows, setTotalHintUI runs
     * afterwards and overwrites both.
     */
    private void setSleepDataDesc(List<GraphRootModel> graphRootModels) {
        if (graphRootModels != null && graphRootModels.size() != 0) {
            int avgHR = 0;
            for (GraphRootModel currentElement : graphRootModels) {
                avgHR = currentElement.silentHeartRate;
                if (avgHR != 0) {
                    textViewRestingHrValue.setText(getString(R.string.text_avg_hr_value, avgHR));
                    return;
                }
                textViewAvgHrValue.setText("");
            }
        }
    }

    /**
     * Draws the week index weeks back. It follows the day view's order of steps, but keeps the
     * target line hidden, turns swipe-to-delete off and does not start a band upload.
     */
    private void showWeekGraphUI(int index) {
        Trace weekTrace = AppUtil.startTrace(getString(R.string.trace_text_show_week_graph));
        if (weekTrace != null) {
            weekTrace.start();
        }
        setGraphVisibility();
        llExerciseDailyData.setVisibility(View.GONE);
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_s);
        if (graphPosition == 4 || graphPosition == 5 || graphPosition == 8) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_us);
            mBtn_Year.setVisibility(View.GONE);
        } else {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        }
        // setWeekPreAndNext gives the week's start and end strings for the offset; the label shows
        // the start as day and month and the end with the year, joined by a comma.
        date = GraphUtils.setWeekPreAndNext(index);
        start = date[0];
        end = date[1];
        List<String> loadedList = loadedValue(preferenceKeeper.getGraphDataLoadedWeek());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);
        if (!checkLoadValueExist(loadedList, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            if (AppUtil.isConnection() && !TextUtils.isEmpty(changeDateFormat(start))) {
                loadedList.add(changeDateFormat(start));
                preferenceKeeper.saveGraphDataLoadedWeek(GsonUtils.getJson(loadedList));
            }
        }
        try {
            if (index == 0) {
                llNextDate.setVisibility(View.GONE);
            } else {
                llNextDate.setVisibility(View.VISIBLE);
            }
            Date dateS = sdf.parse(start);
            Date dateE = sdf.parse(end);
            String dateStringS = WEEK_DATE_S.format(dateS);
            String dateStringE = WEEK_DATE_E.format(dateE);
            tvCurrentDate.setText(dateStringS + ", " + dateStringE);
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("graph_exception", e.getMessage());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("exception", bundle);
            }
        }
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);
        List<Exercise> weekDataList = new ArrayList<>();
        // The week is read in steps between consecutive dates from getWeekDates, each step
        // starting where the last ended, and the pieces are appended in order. start moves along
        // with each step, so after the loop it holds the last date of the list, not the week
        // start.
        List<String> datesList = GraphUtils.getWeekDates(start, end);
        for (String date : datesList) {
            List<Exercise> exercises = DBManager.getBetweenExercise(start, date);
            start = date;
            weekDataList.addAll(exercises);
        }
        if (weekDataList.size() > 0) {

            String lastSyncedDeviceId;

            User user = PreferenceKeeper.getInstance().getUser();
            if (user != null && user.userProfile != null) {
                lastSyncedDeviceId = user.userProfile.lastSyncedDeviceId;
            } else {
                lastSyncedDeviceId = "";
            }
            DeviceInfo fitbitTracker = DBManager.getDeviceByOwnId("fitbit");
            DeviceInfo fitnessTracker = DBManager.getDeviceByOwnId("fitness_trackers");
            DeviceInfo manually = DBManager.getDeviceByOwnId("manually");
            List<DeviceInfo> deviceInfoList = DBManager.getAllDevices();
            List<String> connectedDBandIdsList = new ArrayList<>();
            for (DeviceInfo deviceInfo : deviceInfoList) {
                if (deviceInfo.type == 1) {
                    connectedDBandIdsList.add(deviceInfo._id);
                }
            }
            // If the fitbit row is missing or no id is stored, only the band list is checked and
            // otherwise all records are used.
            if (!TextUtils.isEmpty(lastSyncedDeviceId) && fitbitTracker != null) {
                if (lastSyncedDeviceId.equals(Objects.requireNonNull(fitbitTracker)._id)) {
                    filterExerciseMap = GraphUtils.filterExercise(weekDataList, fitbitTracker._id);
                } else if (lastSyncedDeviceId.equals(Objects.requireNonNull(fitnessTracker)._id)) {
                    filterExerciseMap = GraphUtils.filterExercise(weekDataList, fitnessTracker._id);
                } else if (lastSyncedDeviceId.equals(Objects.requireNonNull(manually)._id)) {
                    filterExerciseMap = GraphUtils.filterExercise(weekDataList, manually._id);
                } else if (connectedDBandIdsList.contains(lastSyncedDeviceId)) {
                    filterExerciseMap = GraphUtils.filterExercise(weekDataList, connectedDBandIdsList);
                } else {
                    filterExerciseMap = GraphUtils.filterExercise(weekDataList);
                }
            } else if (!TextUtils.isEmpty(lastSyncedDeviceId) && connectedDBandIdsList.contains(lastSyncedDeviceId)) {
                filterExerciseMap = GraphUtils.filterExercise(weekDataList, connectedDBandIdsList);
            } else {
                filterExerciseMap = GraphUtils.filterExercise(weekDataList);
            }
            if (filterExerciseMap != null) {
                // Week drawing goes through GraphUtils, whereas the day view uses GraphUtilsHr.
                graphRootModels = GraphUtils.setGraphUIForWeek(graphCombine, graphLine, graphCandle, graphScatter, getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition);
            } else {
                graphRootModels = GraphUtils.setGraphUIForWeek(graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition);
                filterExerciseMap = null;
            }
        } else {
            graphRootModels = GraphUtils.setGraphUIForWeek(graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition);
            filterExerciseMap = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(1);
        if (weekTrace != null) {
            weekTrace.stop();
        }
    }

    /**
     * Draws the month index months back. It uses the sleep-specific month bounds for position 5,
     * computes the month's day count for the chart, and otherwise follows the week view.
     */
    private void showMonthGraphUI(int index) {
        Trace monthTrace = AppUtil.startTrace(getString(R.string.trace_text_show_month_graph));
        if (monthTrace != null) {
            monthTrace.start();
        }
        setGraphVisibility();
        llExerciseDailyData.setVisibility(View.GONE);
        // This label is a fallback: the month of end replaces it below, and it stays only if end
        // cannot be parsed.
        tvCurrentDate.setText(GraphUtils.findCurrentMonth());
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        if (graphPosition == 4 || graphPosition == 5 || graphPosition == 8) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_s);
            mBtn_Year.setVisibility(View.GONE);
        } else {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_s);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        }

        if (graphPosition == 5) {
            date = GraphUtils.findMonthStartEndDateSleepData(index);
        } else {
            date = GraphUtils.findMonthStartEndDate(index);
        }

        start = date[0];
        end = date[1];
        List<String> loadedList = loadedValue(preferenceKeeper.getGraphDataLoadedMonth());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);
        if (!checkLoadValueExist(loadedList, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            if (AppUtil.isConnection() && !TextUtils.isEmpty(changeDateFormat(start))) {
                loadedList.add(changeDateFormat(start));
                preferenceKeeper.saveGraphDataLoadedMonth(GsonUtils.getJson(loadedList));
            }
        }
        // Number of days in end's month read in the device zone, such as 28, 30 or 31; it stays 0
        // when parsing fails and is passed to setGraphUIForMonth either way.
        int monthDays = 0;
        try {
            if (index == 0) {
                llNextDate.setVisibility(View.GONE);
            } else {
                llNextDate.setVisibility(View.VISIBLE);
            }
            Date date = sdf.parse(end);
            String dateString = MONTH_DATE.format(date);
            tvCurrentDate.setText(dateString);
            Date date1 = sdf.parse(end);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date1.getTime());
            monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("graph_exception", e.getMessage());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("exception", bundle);
            }
        }
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);
        Log.d("RRRR", " graphPosition: " + graphPosition);
        Log.d("RRRR", " graphMapIndex: " + graphMapIndex);
        List<Exercise> exercises = DBManager.getBetweenExercise(start, end);
        if (exercises != null && exercises.size() > 0) {
            String lastSyncedDeviceId;

            User user = PreferenceKeeper.getInstance().getUser();
            if (user != null && user.userProfile != null) {
                lastSyncedDeviceId = user.userProfile.lastSyncedDeviceId;
            } else {
                lastSyncedDeviceId = "";
            }
            DeviceInfo fitbitTracker = DBManager.getDeviceByOwnId("fitbit");
            DeviceInfo fitnessTracker = DBManager.getDeviceByOwnId("fitness_trackers");
            DeviceInfo manually = DBManager.getDeviceByOwnId("manually");
            List<DeviceInfo> deviceInfoList = DBManager.getAllDevices();
            List<String> connectedDBandIdsList = new ArrayList<>();
            for (DeviceInfo deviceInfo : deviceInfoList) {
                if (deviceInfo.type == 1) {
                    connectedDBandIdsList.add(deviceInfo._id);
                }
            }
            // Unlike the week view, a missing fitbit row only skips the first test here; the
            // fitness tracker and manual tests are still reached.
            if (!TextUtils.isEmpty(lastSyncedDeviceId) && fitbitTracker != null && lastSyncedDeviceId.equals(fitbitTracker._id)) {
                filterExerciseMap = GraphUtils.filterExercise(exercises, fitbitTracker._id);
            } else if (!TextUtils.isEmpty(lastSyncedDeviceId) && lastSyncedDeviceId.equals(Objects.requireNonNull(fitnessTracker)._id)) {
                filterExerciseMap = GraphUtils.filterExercise(exercises, fitnessTracker._id);
            } else if (!TextUtils.isEmpty(lastSyncedDeviceId) && lastSyncedDeviceId.equals(Objects.requireNonNull(manually)._id)) {
                filterExerciseMap = GraphUtils.filterExercise(exercises, manually._id);
            } else if (!TextUtils.isEmpty(lastSyncedDeviceId) && connectedDBandIdsList.contains(lastSyncedDeviceId)) {
                filterExerciseMap = GraphUtils.filterExercise(exercises, connectedDBandIdsList);
            } else {
                filterExerciseMap = GraphUtils.filterExercise(exercises);
            }

            if (filterExerciseMap != null) {
                graphRootModels = GraphUtils.setGraphUIForMonth(graphCombine, graphLine, graphCandle, graphScatter, getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition, monthDays);
            } else {
                graphRootModels = GraphUtils.setGraphUIForMonth(graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition, monthDays);
                filterExerciseMap = null;
            }
        } else {
            graphRootModels = GraphUtils.setGraphUIForMonth(graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition, monthDays);
            filterExerciseMap = null;
        }

        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(2);
        if (monthTrace != null) {
            monthTrace.stop();
        }
    }

    /**
     * Draws the year index years back. Unlike the other views it fetches through
     * getExercisesOnChangeYear, whose last page redraws this view.
     */
    private void showYearGraphUI(int index) {
        Trace yearTrace = AppUtil.startTrace(getString(R.string.trace_text_show_year_graph));
        if (yearTrace != null) {
            yearTrace.start();
        }
        setGraphVisibility();
        llExerciseDailyData.setVisibility(View.GONE);
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
        mBtn_Year.setBackgroundResource(R.drawable.ic_year_s);
        date = GraphUtils.findYear(index);
        start = date[0];
        end = date[1];
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);

        Log.d("YYYYY", " start: " + start);
        Log.d("YYYYY", " end: " + end);

        List<String> loadedList;
        String yearJson = preferenceKeeper.getGraphDataLoadedYear();
        if (!TextUtils.isEmpty(yearJson)) {
            loadedList = (List<String>) GsonUtils.parseJson(yearJson, new TypeToken<List<String>>() {
            }.getType());
        } else {
            loadedList = new ArrayList<>();
        }
        String lastInserted = preferenceKeeper.getLastInsertedExerciseDate();
        Log.d("YYYYY", " lastInserted: " + lastInserted);
        // The current year, index 0, is not fetched here, and nothing is fetched before any
        // exercise has been inserted.
        if (!TextUtils.isEmpty(lastInserted) && !checkLoadValueExist(loadedList, start) && index != 0) {
            getExercisesOnChangeYear(0, globalStartDate, globalEndDate);
            if (AppUtil.isConnection() && !TextUtils.isEmpty(changeDateFormat(start))) {
                loadedList.add(changeDateFormat(start));
                preferenceKeeper.saveGraphDataLoadedYear(GsonUtils.getJson(loadedList));
            }
        }
        if (index == 0) {
            llNextDate.setVisibility(View.GONE);
        } else {
            llNextDate.setVisibility(View.VISIBLE);
        }
        // The label is the text before the first dash in end, which for the "yyyy-MM-dd..." shape
        // is the year.
        String[] seprateDate = end.split("-");
        String showDate = seprateDate[0];
        tvCurrentDate.setText(showDate);
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);
        List<Exercise> exercises = DBManager.getBetweenExercise(start, end);
        if (exercises != null && exercises.size() > 0) {
            String lastSyncedDeviceId;

            User user = PreferenceKeeper.getInstance().getUser();
            if (user != null && user.userProfile != null) {
                lastSyncedDeviceId = user.userProfile.lastSyncedDeviceId;
            } else {
                lastSyncedDeviceId = "";
            }
            DeviceInfo fitbitTracker = DBManager.getDeviceByOwnId("fitbit");
            DeviceInfo fitnessTracker = DBManager.getDeviceByOwnId("fitness_trackers");
            DeviceInfo manually = DBManager.getDeviceByOwnId("manually");

            List<DeviceInfo> deviceInfoList = DBManager.getAllDevices();
            List<String> connectedDBandIdsList = new ArrayList<>();
            for (DeviceInfo deviceInfo : deviceInfoList) {
                if (deviceInfo.type == 1) {
                    connectedDBandIdsList.add(deviceInfo._id);
                }
            }

            // Same device choice as the month view: each test needs a non-empty id, and the fitbit
            // test also needs a stored fitbit row.
            if (!TextUtils.isEmpty(lastSyncedDeviceId) && fitbitTracker != null && lastSyncedDeviceId.equals(fitbitTracker._id)) {
                filterExerciseMap = GraphUtils.filterExercise(exercises, fitbitTracker._id);
            } else if (!TextUtils.isEmpty(lastSyncedDeviceId) && lastSyncedDeviceId.equals(Objects.requireNonNull(fitnessTracker)._id)) {
                filterExerciseMap = GraphUtils.filterExercise(exercises, fitnessTracker._id);
            } else if (!TextUtils.isEmpty(lastSyncedDeviceId) && lastSyncedDeviceId.equals(Objects.requireNonNull(manually)._id)) {
                filterExerciseMap = GraphUtils.filterExercise(exercises, manually._id);
            } else if (!TextUtils.isEmpty(lastSyncedDeviceId) && connectedDBandIdsList.contains(lastSyncedDeviceId)) {
                filterExerciseMap = GraphUtils.filterExercise(exercises, connectedDBandIdsList);
            } else {
                filterExerciseMap = GraphUtils.filterExercise(exercises);
            }

            if (filterExerciseMap != null) {
                graphRootModels = GraphUtils.setGraphUIForYear(graphCombine, graphLine, graphScatter, getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition);
            } else {
                graphRootModels = GraphUtils.setGraphUIForYear(graphCombine, graphLine, graphScatter, null, graphPosition);
                filterExerciseMap = null;
            }
        } else {
            graphRootModels = GraphUtils.setGraphUIForYear(graphCombine, graphLine, graphScatter, null, graphPosition);
            filterExerciseMap = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(3);
        yearTrace.stop();
    }

    /**
     * Turns a stored JSON list of period keys into a list, or returns a new empty list when the
     * text is null or empty.
     */
    private List<String> loadedValue(String graphDataLoadedDay) {
        return !TextUtils.isEmpty(graphDataLoadedDay) ? (List<String>) GsonUtils.parseJson(graphDataLoadedDay, new TypeToken<List<String>>() {
        }.getType()) : new ArrayList<>();
    }

    /**
     * Compares the "dd MMM yyyy" form of date with each stored key. If the date cannot be read,
     * the empty string is compared; keys are stored only when non-empty, so the result is then
     * false.
     */
    public boolean checkLoadValueExist(List<String> loadedList, String date) {
        String sendDate = changeDateFormat(date);
        boolean exist = false;
        for (String loadedDates : loadedList) {
            if (loadedDates.equals(sendDate)) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    /**
     * Re-renders a period bound as "dd MMM yyyy" in the device zone and locale, the form used as
     * loaded-list key. A bound that cannot be converted yields an empty string. Since the month
     * abbreviation follows the locale, keys stored under one language do not match after the
     * language changes.
     */
    public String changeDateFormat(String date) {
        String changeFormat = "";
        try {
            long toTimestamp = GraphUtils.convertStringDateToTimeStamp(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(toTimestamp);
            changeFormat = new SimpleDateFormat("dd MMM yyyy").format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return changeFormat;
    }

    /**
     * Sorts the given list in place by its created strings, oldest first, and returns the same
     * list. Two models whose created text cannot be parsed compare as equal, and the parse error
     * is sent to analytics.
     */
    public List<GraphRootModel> getSortedList(List<GraphRootModel> weekGraphList) {
        // Sorts by creation time, oldest first
        Collections.sort(weekGraphList, (o1, o2) -> {
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                return f.parse(o1.created).compareTo(f.parse(o2.created));
            } catch (ParseException e) {
                Bundle bundle = new Bundle();
                bundle.putString("graph_exception", e.getMessage());
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("exception", bundle);
                }
            }
            return 0;
        });
        return weekGraphList;
    }

    /**
     * Method to change UI according to calculations
     * for Total and based on graph position...
     *
     * @param type - For month it will be 2...
     */
    private void setTotalHintUI(int type) {
        // Counts the non-zero sleep days for the week, month and year average below.
        int todaySleepLength = 0;
        // Day view: when rows exist, the models from the chart helper are replaced by
        // GraphUtils.getDayListData of the same map entry, sorted by time. Other tabs: models with
        // achieved 0 are dropped, and for sleep each remaining day is split into one model per
        // SleepData segment.
        if (graphTabIndex == 0) {
            if (filterExerciseMap != null) {
                graphRootModels = GraphUtils.getDayListData(filterExerciseMap.get(graphMapIndex));
                Collections.sort(graphRootModels, (o1, o2) -> o1.time.compareTo(o2.time));
            }
        } else {
            if (graphPosition == 5) {
                // Sleep other graph tabs calculation part
                if (graphRootModels != null) {
                    List<GraphRootModel> rootModelList = new ArrayList<>();
                    for (GraphRootModel model : graphRootModels) {
                        if (model.achieved != 0) {
                            todaySleepLength = todaySleepLength + 1;
                            GraphRootModel rootModel = null;
                            if (model.sleepDataList.size() > 0) {
                                for (SleepData sleepData : model.sleepDataList) {
                                    rootModel = new GraphRootModel();
                                    rootModel.sleepFrom = sleepData.sleepFrom;
                                    rootModel.sleepTo = sleepData.sleepTo;
                                    rootModel.countAvg = model.countAvg;
                                    // Each segment gets the day's achieved value divided by
                                    // countAvg, for example 960 with a countAvg of 2 gives 480 per
                                    // segment, while the other fields are copied from the day.
                                    rootModel.achieved = model.achieved / model.countAvg;
                                    rootModel.created = model.created;
                                    rootModel.deviceId = model.deviceId;
                                    rootModel.id = model.id;
                                    rootModel.sleepIndex = model.sleepIndex;
                                    rootModel.target = model.target;
                                    rootModel.time = model.time;
                                    rootModelList.add(rootModel);
                                }
                            } else {
                                rootModelList.add(model);
                            }
                        }
                    }
                    graphRootModels = rootModelList;
                }
            } else {
                if (graphRootModels != null) {
                    List<GraphRootModel> rootModelList = new ArrayList<>();
                    for (GraphRootModel model : graphRootModels) {
                        if (model.achieved != 0) {
                            rootModelList.add(model);
                        }
                    }
                    graphRootModels = rootModelList;
                }
            }
        }

        // The helper returns five numbers: index 0 minimum, 1 maximum, 2 sum, 3 the divisor used
        // for the weight value on week and month, and 4 read into weightAvg. Position 7 uses its
        // own helper, and its index 2 is also kept as a double for two-decimal display.
        double[] firstIndex;
        if (graphPosition == 7) {
            firstIndex = GraphUtils.getMinMaxSumAchievedForDistance(graphRootModels, graphTabIndex);
        } else {
            firstIndex = GraphUtils.getMinMaxSumAchieved(graphRootModels, graphTabIndex);
        }

        int min = (int) firstIndex[0];
        int max = (int) firstIndex[1];
        float graphSum = (float) firstIndex[2];
        double graphSumKilometer = 0;
        if (graphPosition == 7) {
            graphSumKilometer = firstIndex[2];
        }
        int avgLength = (int) firstIndex[3];
        double weightAvg = firstIndex[4];

        recyclerViewGraphList.setVisibility(View.VISIBLE);

        Log.d("RRRRR", "d[2]: " + firstIndex[2]);

        // A sum of 0 counts as no data: the list is hidden, every chart is cleared and shows the
        // no-data text, and the adapter keeps its previous data behind the hidden list.
        if (firstIndex[2] == 0) {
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
            if (graphTabIndex == 0 && graphPosition == 5) {
                llExerciseDailyData.setVisibility(View.GONE);
            }
            LoggerReport.addLoggerFile("Unit" + graphUnit);
            LoggerReport.addLoggerFile("graphRootModels " + graphRootModels.size());
            LoggerReport.addLoggerFile("graphTabIndex " + graphTabIndex);
            LoggerReport.addLoggerFile("graphPosition " + graphPosition);
            // Models are reversed in place so the list shows the newest first; the switch below
            // reads the same reversed list.
            Collections.reverse(graphRootModels);
            adapter.setData(graphRootModels, graphTitle, graphTabIndex, graphUnit, graphPosition);
        }

        // timeStampListSize is the real row count for choosing total or average wording;
        // graphDataSize is the same count raised to at least 1 so the divisions below cannot be by
        // zero.
        int timeStampListSize = graphRootModels.size();
        int graphDataSize = graphRootModels.size();
        if (graphDataSize == 0) {
            graphDataSize = 1;
        }

        switch (graphPosition) {
            case 0: //Steps
                // Day and year show the sum as is; week and month divide it by the number of rows,
                // so a sum of 42000 over 6 rows shows 7000. The sum is cut to an int before the
                // integer division.
                int avg = (graphTabIndex == 0 || graphTabIndex == 3) ? 1 : graphDataSize;
                // For today, when the last sync index is 0, the value comes from Google Fit
                // through readStepTodayOnly; with a signed-in account tvTotal keeps its old text
                // until that asynchronous read finishes.
                if (graphTabIndex == 0 && todayIndex == 0) {
                    if (preferenceKeeper.getLastSyncDeviceIndex() == 0) {
                        readStepTodayOnly((int) graphSum / avg, 0.0f, graphPosition);
                    } else {
                        tvTotal.setText(String.valueOf((int) graphSum / avg));
                    }
                } else {
                    tvTotal.setText(String.valueOf((int) graphSum / avg));
                }
                if (graphTabIndex == 0) {
                    if (timeStampListSize <= 1) {
                        tvStepText.setText(graphUnit);
                    } else {
                        tvStepText.setText(graphUnit + getString(R.string.total));
                    }
                } else {
                    if (timeStampListSize <= 1) {
                        tvStepText.setText(graphUnit);
                    } else {
                        tvStepText.setText(graphUnit + getString(R.string.avg));
                    }
                }
                break;
            case 2: //Calorie
                int calorieAvg = (graphTabIndex == 0 || graphTabIndex == 3) ? 1 : graphDataSize;
                int avgCalorie = (int) graphSum / calorieAvg;
                // Values from 10000 up are shown in thousands with a K, cut down by integer
                // division: 12345 shows as 12K.
                if (avgCalorie >= 10000) {
                    tvTotal.setText((avgCalorie / 1000) + "K");
                } else {
                    tvTotal.setText(String.valueOf(avgCalorie));
                }

                if (graphTabIndex == 0) {
                    tvStepText.setText(graphUnit + getString(R.string.total));
                } else {
                    if (timeStampListSize <= 1) {
                        tvStepText.setText(graphUnit);
                    } else {
                        tvStepText.setText(graphUnit + getString(R.string.avg));
                    }
                }
                break;
            case 3: //Weight
                // Day divides the sum by the row count, year shows the sum itself, and week and
                // month divide it by the helper's index 3 value.
                if (graphTabIndex == 0) {
                    tvTotal.setText(String.valueOf(graphSum / graphDataSize));
                } else if (graphTabIndex == 3) {
                    tvTotal.setText(String.valueOf(graphSum));
                } else {
                    tvTotal.setText(String.valueOf(graphSum / avgLength));
                }
                if (timeStampListSize <= 1) {
                    tvStepText.setText(graphUnit);
                } else {
                    tvStepText.setText(graphUnit + getString(R.string.avg));
                }
                break;
            case 4: //Heart Rate
                // Duplicates are removed before the target range is read. With one row or none the
                // text is the target minimum over the maximum reading; otherwise it is both
                // ranges, such as 60-100/72-130 for targets 60 and 100 and readings from 72 to
                // 130.
                graphRootModels = GraphUtils.removeDuplicates(graphRootModels);

                double[] forMinMaxTarget = GraphUtils.getMinMaxTarget(graphRootModels);
                if (graphRootModels.size() <= 1) {
                    tvTotal.setText((int) forMinMaxTarget[0] + "/" + max);
                } else {
                    String minMaxTarget = (int) forMinMaxTarget[0] + "-" + (int) forMinMaxTarget[1];
                    String minMaxHeartRate = min + "-" + max;
                    tvTotal.setText(minMaxTarget + "/" + minMaxHeartRate);
                }

                tvStepText.setText(graphUnit);
                break;
            case 5: //Sleep
                // Week and month divide the sleep sum by the number of non-zero days counted
                // above, raised to at least 1; day and year use the sum. The same text is copied
                // to the daily data line.
                int sleepAvg = (graphTabIndex == 0 || graphTabIndex == 3) ? 1 : todaySleepLength;
                String sleepWeeklyAvg = GraphUtils.getSleepTimeFormatted((int) graphSum / (sleepAvg == 0 ? 1 : sleepAvg));
                tvTotal.setText(sleepWeeklyAvg);
                tvExerciseDailyData.setText(tvTotal.getText().toString());
                if (graphTabIndex == 0) {
                    tvStepText.setText(getString(R.string.total));
                } else {
                    if (timeStampListSize <= 1) {
                        tvStepText.setText("");
                    } else {
                        tvStepText.setText(getString(R.string.avg));
                    }
                }
                break;
            case 6: //Water
                // The singular word is chosen from the summed count, not from the average shown,
                // so a sum of 1 shows the singular.
                int avgWater = (graphTabIndex == 0 || graphTabIndex == 3) ? 1 : graphDataSize;
                tvTotal.setText(String.valueOf((int) graphSum / avgWater));
                if ((int) graphSum <= 1) {
                    tvStepText.setText(getString(R.string.glass));
                } else {
                    if (graphTabIndex == 0) {
                        if (timeStampListSize <= 1) {
                            tvStepText.setText(getString(R.string.glasses));
                        } else {
                            tvStepText.setText(getString(R.string.glasses) + getString(R.string.total));
                        }
                    } else {
                        if (timeStampListSize <= 1) {
                            tvStepText.setText(getString(R.string.glasses));
                        } else {
                            tvStepText.setText(getString(R.string.glasses) + getString(R.string.avg));
                        }
                    }
                }
                break;
            case 7: //Distance
                // For today the integer sum is written first. When the last sync index is 0,
                // Google Fit may replace it; otherwise graphSumKilometer with two decimals
                // replaces it at once. Other days and tabs show the two-decimal value, undivided
                // for year and divided by the row count for week and month.
                int avgDistance = (graphTabIndex == 0 || graphTabIndex == 3) ? 1 : graphDataSize;
                if (graphTabIndex == 0 && todayIndex == 0) {
                    tvTotal.setText(String.valueOf((int) graphSum / avgDistance));
                    if (preferenceKeeper.getLastSyncDeviceIndex() == 0) {
                        readStepTodayOnly((int) graphSum / avgDistance, (float) graphSumKilometer / avgDistance, graphPosition);
                    } else {
                        tvTotal.setText(String.format("%.2f", (float) graphSumKilometer / avgDistance));
                    }
                } else {
                    tvTotal.setText(String.format("%.2f", (float) graphSumKilometer / avgDistance));
                }

                if (graphTabIndex == 0) {
                    tvStepText.setText(graphUnit + getString(R.string.total));
                } else {
                    if (timeStampListSize <= 1) {
                        tvStepText.setText(graphUnit);
                    } else {
                        tvStepText.setText(graphUnit + getString(R.string.avg));
                    }
                }
                break;
            // With no models the total reads 0, the panel is hidden and the method returns,
            // skipping the unit text at the end.
            case 8: {
                if (graphRootModels == null || graphRootModels.size() == 0) {
                    tvTotal.setText("0");
                    horizontalScrollView.setVisibility(View.GONE);
                    clContent.setVisibility(View.GONE);
                    return;
                }

                imageVewRestingHr.setImageResource(R.drawable.ic_rest_heartrate);
                imageViewAvgHr.setImageResource(R.drawable.ic_avg_heartrate);
                imageViewMaxHr.setImageResource(R.drawable.ic_max_heartrate);

                textViewRestingHr.setText(getString(R.string.text_resting_hr_level));
                textViewAvgHr.setText(getString(R.string.text_avg_hr_level));
                textViewMaxHr.setText(getString(R.string.text_max_hr_level));

                // The day tab fills the panel: average, maximum and resting values from GraphUtils
                // and the time spent in each zone.
                if (graphTabIndex == 0) {
                    int avgHR = (int) GraphUtils.getAvgHr(graphRootModels);
                    int[] maxHR = GraphUtils.getMinMaxForYear(graphRootModels);
                    int silentHeart = GraphUtils.getSilentHr(graphRootModels);

                    // Heart rate zones from the age-based maximum: 50-60% fat burn, 60-70% cardio, from 70% peak
                    int maxCardio, burnStS, burnEtS, cardioEtS;
                    maxCardio = 0;
                    burnStS = 0;
                    burnEtS = 0;
                    cardioEtS = 0;
                    User userData = PreferenceKeeper.getInstance().getUser();
                    if (userData != null && userData.userProfile != null) {
                        // If getAge returns 30, the maximum is 190 and, by integer math, the zones
                        // start at 95, 114 and 133. Without a profile all three stay 0, so every
                        // non-negative reading falls in the peak branch.
                        maxCardio = 220 - GraphUtils.getAge(userData.userProfile.dob.longValue());
                        burnStS = maxCardio * 50 / 100;
                        burnEtS = maxCardio * 60 / 100;
                        cardioEtS = maxCardio * 70 / 100;
                    }

                    long fatBurnTime = 0, peekTime = 0, cardiTime = 0, diffAvg = 0;
                    // Zones are summed only with two or more samples. When the sum was non-zero
                    // the list was reversed above, so the previous entry is the later sample;
                    // Math.abs keeps the gap positive either way.
                    if (graphRootModels != null && graphRootModels.size() > 1) {
                        int j = 0;
                        for (GraphRootModel hearArray : graphRootModels) {
                            // j walks alongside the for-each loop so the previous element can be
                            // read by index.
                            int actualValue = (int) graphRootModels.get(j).achieved;
                            if (!TextUtils.isEmpty(graphRootModels.get(j).created)) {
                                long firstSen = 0;
                                if (j > 0) {
                                    firstSen = GraphUtils.convertStringDateToTimeStamp(graphRootModels.get(j - 1).created);
                                }
                                long currentSen = GraphUtils.convertStringDateToTimeStamp(graphRootModels.get(j).created);
                                // Each sample is credited with the gap to the previous sample in the list.
                                // Example: with a maximum of 190, a reading of 120 taken 5 minutes
                                // after the last one adds 300000 ms to cardio. A 7-minute gap
                                // (420000 ms) adds nothing. For the first sample firstSen stays 0,
                                // so the gap is the whole timestamp and is never counted.
                                diffAvg = Math.abs(currentSen - firstSen);

                                // Gaps longer than 6 minutes are not counted
                                if (actualValue >= burnStS && actualValue < burnEtS) {
                                    if (diffAvg <= 360000) {
                                        fatBurnTime = fatBurnTime + diffAvg;
                                    }
                                } else if (actualValue >= burnEtS && actualValue < cardioEtS) {
                                    if (diffAvg <= 360000) {
                                        cardiTime = cardiTime + diffAvg;
                                    }
                                } else if (actualValue >= cardioEtS) {
                                    if (diffAvg <= 360000) {
                                        peekTime = peekTime + diffAvg;
                                    }
                                }
                            }
                            j++;
                        }
                    }

                    String[] burn, peek, cardio;

                    // Millisecond totals are turned into seconds before secToTime; only its
                    // elements 1 and 2 are shown, as minutes and seconds, and element 0 is not
                    // displayed.
                    burn = GraphUtils.secToTime(fatBurnTime / 1000);
                    cardio = GraphUtils.secToTime(cardiTime / 1000);
                    peek = GraphUtils.secToTime(peekTime / 1000);
                    textViewFatBurnValue.setText(burn[1] + "m " + burn[2] + "s");
                    textViewFatBurnValue.setTypeface(textViewFatBurnValue.getTypeface(), Typeface.BOLD);

                    textViewCardioValue.setText(cardio[1] + "m " + cardio[2] + "s");
                    textViewCardioValue.setTypeface(textViewCardioValue.getTypeface(), Typeface.BOLD);

                    textViewPeekValue.setText(peek[1] + "m " + peek[2] + "s");
                    textViewPeekValue.setTypeface(textViewPeekValue.getTypeface(), Typeface.BOLD);


                    if (graphRootModels != null && graphRootModels.size() != 0) {
                        textViewAvgHrValue.setTypeface(textViewAvgHrValue.getTypeface(), Typeface.BOLD);
                        if (avgHR == 0) {
                            textViewAvgHrValue.setText(getString(R.string.text_avg_hr_value, 0));
                        } else {
                            textViewAvgHrValue.setText(getString(R.string.text_avg_hr_value, avgHR));
                        }

                        textViewMaxHrValue.setTypeface(textViewMaxHrValue.getTypeface(), Typeface.BOLD);
                        if (maxHR[1] == 0) {
                            textViewMaxHrValue.setText(getString(R.string.text_max_hr_value, 0));
                        } else {
                            textViewMaxHrValue.setText(getString(R.string.text_max_hr_value, maxHR[1]));
                        }

                        textViewRestingHrValue.setTypeface(textViewRestingHrValue.getTypeface(), Typeface.BOLD);
                        if (silentHeart == 0) {
                            textViewRestingHrValue.setText(getString(R.string.text_resting_hr_value, 0));
                        } else {
                            textViewRestingHrValue.setText(getString(R.string.text_resting_hr_value, silentHeart));
                        }
                        horizontalScrollView.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.VISIBLE);
                    } else {
                        horizontalScrollView.setVisibility(View.GONE);
                        clContent.setVisibility(View.GONE);
                    }
                }

                // The day tab's panel visibility is decided again here from the maximum reading,
                // so a day whose maximum is 0 hides the panel even after the branch above showed
                // it. The total is set and then hidden on the day tab.
                if (graphTabIndex == 0) {
                    int[] minMax = GraphUtils.getMinMaxForYear(graphRootModels);
                    if (minMax[1] == 0) {
                        horizontalScrollView.setVisibility(View.GONE);
                        clContent.setVisibility(View.GONE);
                    } else {
                        horizontalScrollView.setVisibility(View.VISIBLE);
                        clContent.setVisibility(View.VISIBLE);
                    }
                    tvTotal.setText("" + minMax[1]);
                    tvTotal.setVisibility(View.GONE);
                    tvStepText.setVisibility(View.GONE);
                } else if (graphTabIndex == 3) {
                    tvTotal.setVisibility(View.VISIBLE);
                    tvStepText.setVisibility(View.VISIBLE);

                    // Year shows the minimum-maximum range from getMinMaxForYear, week and month
                    // the range from getMinMaxForWeekAndMonth, and both make the total and unit
                    // visible again after a day view hid them.
                    int[] minMaxForYear = GraphUtils.getMinMaxForYear(graphRootModels);
                    tvTotal.setText(minMaxForYear[0] + "-" + minMaxForYear[1]);
                } else if (graphTabIndex == 1 || graphTabIndex == 2) {
                    tvTotal.setVisibility(View.VISIBLE);
                    tvStepText.setVisibility(View.VISIBLE);

                    int[] minMaxForWeek = GraphUtils.getMinMaxForWeekAndMonth(graphRootModels);
                    tvTotal.setText(minMaxForWeek[0] + "-" + minMaxForWeek[1]);
                } else {
                    tvTotal.setVisibility(View.VISIBLE);
                    tvStepText.setVisibility(View.VISIBLE);
                    if (GraphUtils.removeDuplicates(graphRootModels).size() <= 1) {
                        tvTotal.setText(String.valueOf(min));
                    } else {
                        tvTotal.setText(min + "-" + max);
                    }
                }
                tvStepText.setText(graphUnit);
                break;
            }
        }
    }

    /**
     * Attaches swipe-to-delete to the list when isSwipe is true and detaches it otherwise. A new
     * callback is built on each true call, but the helper is created only once, from the first
     * callback, and later calls just reattach it.
     */
    private void enableSwipeToDeleteAndUndo(boolean isSwipe) {
        if (isSwipe) {
            swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder
                        viewHolder, RecyclerView.ViewHolder target) {
                    // isSwipe is true whenever this callback exists, so this returns false and
                    // rows cannot be dragged.
                    return !isSwipe;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    // The swiped row is not removed from the data here; the record is deleted
                    // locally only after the server confirms, when onSuccess redraws the day view.
                    // On failure the list is not redrawn.
                    HeartRateGraphActivity.this.position = viewHolder.getAdapterPosition();
                    GraphRootModel graphRootModel = adapter.getGraphRootModels().get(HeartRateGraphActivity.this.position);
                    deleteExercise(graphRootModel.id);
                }
            };
        }
        if (isSwipe) {
            if (itemTouchhelper == null) {
                itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
            }
            itemTouchhelper.attachToRecyclerView(recyclerViewGraphList);
        } else {
            if (itemTouchhelper != null) {
                itemTouchhelper.attachToRecyclerView(null);
            }
        }
    }

    /**
     * Shows the progress bar and sends the delete; onSuccess or onFailure hides the bar again.
     */
    private void deleteExercise(String id) {
        showProgressBar();
        APICallManager<Object> apiCallManager = new APICallManager<>(APIType.DELETE_EXERCISE, this);
        apiCallManager.deleteExercise(id);
    }

    /**
     * Reads today's step total from Google Fit for the last signed-in account. On success position
     * 7 shows steps times 0.732 divided by 1000 with two decimals, so 10000 steps show 7.32, and
     * other positions show the step count. On failure it falls back to the passed values, the
     * float cut to an int. With no account the passed step count is shown at once, even for
     * position 7.
     */
    private void readStepTodayOnly(int step, float kilometer, int graphPosition) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            Fitness.getHistoryClient(this, account).readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA).addOnSuccessListener(dataSet -> {
                // Only the first data point of the daily total is read; an empty set counts as 0.
                long total = dataSet.isEmpty() ? 0 : dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                if (graphPosition == 7) {
                    tvTotal.setText(String.format("%.2f", total * 0.732 / 1000));
                } else {
                    tvTotal.setText(String.valueOf((int) total));
                }
            }).addOnFailureListener(e -> {
                if (graphPosition == 7) {
                    tvTotal.setText(String.valueOf((int) kilometer));
                } else {
                    tvTotal.setText(String.valueOf(step));
                }
            });
        } else {
            tvTotal.setText(String.valueOf(step));
        }
    }

    /**
     * Redraws the current tab each time the screen comes back. showIndexGraph and the switch below
     * both draw the same view, so each resume draws it twice; while an upload started by the first
     * draw is still waiting, isSyncingHr keeps the second draw from starting another.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showIndexGraph();
        switch (graphTabIndex) {
            case 0:
                showTodayDataUI(todayIndex);
                break;
            case 1:
                showWeekGraphUI(weekIndex);
                break;
            case 2:
                showMonthGraphUI(monthIndex);
                break;
            case 3:
                showYearGraphUI(yearIndex);
                break;
        }
    }

    /**
     * Redraws the current tab at its stored offset; onSuccess also calls it after the last page of
     * a GET_EXERCISES fetch.
     */
    private void showIndexGraph() {
        switch (graphTabIndex) {
            case 0:
                showTodayDataUI(todayIndex);
                break;
            case 1:
                showWeekGraphUI(weekIndex);
                break;
            case 2:
                showMonthGraphUI(monthIndex);
                break;
            case 3:
                showYearGraphUI(yearIndex);
                break;
        }
    }

    /**
     * Handles replies by type; a null reply is ignored.
     */
    @Override
    public void onSuccess(APIType type, Object object) {
        if (object != null) {
            switch (type) {
                case GET_EXERCISES:
                    // Stores the page's rows, then asks for the next page with the same range
                    // until page reaches totalPages. Pages count from 0, so with totalPages 3 the
                    // requests are pages 0, 1 and 2 and the third reply ends the loop. The end of
                    // any GET_EXERCISES fetch, even a single day, sets the one-year flag, runs
                    // initUI and redraws.
                    Exercises exercises = (Exercises) object;
                    if (exercises.exercise != null && exercises.exercise.size() > 0) {
                        DBManager.inserts(exercises.exercise);
                    }
                    page = page + 1;
                    if (page < exercises.totalPages) {
                        GraphUtils.findDateForExerciseOfYear();
                        // Follow-up pages are requested only while a last-inserted date is stored.
                        if (!TextUtils.isEmpty(preferenceKeeper.getLastInsertedExerciseDate())) {
                            getExercises(page, globalStartDate, globalEndDate);
                        }
                    } else {
                        preferenceKeeper.setOneYearDataLoaded(true);
                        initUI();
                        hideProgressBar();
                        showIndexGraph();
                        if (traceOnYearExerciseData != null) {
                            traceOnYearExerciseData.stop();
                        }
                    }
                    break;
                // Later pages of a year fetch go through getExercisesOnChangeYear, and the last of
                // them redraws the year view.
                case GET_EXERCISES_AT_GRAPH_YEAR:
                    Exercises exercisesYear = (Exercises) object;
                    if (exercisesYear.exercise != null && exercisesYear.exercise.size() > 0) {
                        DBManager.inserts(exercisesYear.exercise);
                    }
                    page = page + 1;
                    if (exercisesYear.exercise != null) {
                        if (page < exercisesYear.totalPages) {
                            getExercisesOnChangeYear(page, globalStartDate, globalEndDate);
                        } else {
                            hideProgressBar();
                            showYearGraphUI(yearIndex);
                        }
                    }
                    break;
                // Removes the deleted record locally by the id the server returns, turns auto sync
                // back on and redraws the day view, the only view where swipe-to-delete is
                // attached.
                case DELETE_EXERCISE:
                    hideProgressBar();
                    PreferenceKeeper.getInstance().setShouldAutoSync(true);
                    DeleteExercise response = (DeleteExercise) object;
                    DBManager.getExerciseDao().deleteExercise(response.result.exerciseId);
                    showTodayDataUI(todayIndex);
                    break;
                // After an upload, 6 is passed to addLastSyncDeviceIndex, the old heart-rate-only
                // rows in the reply's range are deleted and the server's samples are inserted as
                // new rows.
                case API_SYNC_HEART_RATES_FITNESS_TRACKER:
                    if (object instanceof SyncMultipleHeartRateRes) {
                        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(6);
                        SyncMultipleHeartRateRes syncMultipleHeartRateRes = (SyncMultipleHeartRateRes) object;
                        RequestParam reqParams = syncMultipleHeartRateRes.reqParams;
                        // The range in reqParams is in milliseconds; it is turned into local date
                        // strings so it can be matched with getBetweenExercise the same way the
                        // draw methods read rows.
                        String delFrom = GraphUtils.convertLongToStringDateLocal(reqParams.dateFrom);
                        String delTo = GraphUtils.convertLongToStringDateLocal(reqParams.dateTo);
                        Log.d(TAG, "onSuccess: delFrom " + delFrom);
                        Log.d(TAG, "onSuccess: delTo " + delTo);
                        // Deletes the existing heart-rate-only records in the synced range
                        List<Exercise> betweenExercises = DBManager.getBetweenExercise(delFrom, delTo);
                        if (betweenExercises != null && betweenExercises.size() > 0) {
                            List<Exercise> exerciseList = new ArrayList<>();

                            for (Exercise exercise : betweenExercises) {
                                if (exercise != null) {
                                    DeviceInfo deviceById = DBManager.getDeviceById(exercise.deviceId);
                                    // Only rows whose device is stored locally are considered;
                                    // rows from unknown devices stay.
                                    if (deviceById != null && exercise.deviceId.equals(deviceById._id)) {
                                        // A row counts as heart-rate-only when every other measure
                                        // is absent or 0. Blood pressure counts as absent when
                                        // either of its two values is 0.
                                        if ((exercise.steps == null || exercise.steps.achieved == 0)
                                                && (exercise.sleepData == null || exercise.sleepData == 0)
                                                && (exercise.weight == null || exercise.weight == 0)
                                                && (exercise.waterIntake == null || exercise.waterIntake.achieved == 0 || exercise.waterIntake.achieved == 0)
                                                && (exercise.bloodPressure == null || exercise.bloodPressure.diatolic == 0 || exercise.bloodPressure.sysolic == 0)) {
                                            exerciseList.add(exercise);
                                        }
                                    }
                                }
                            }
                            DBManager.getExerciseDao().delete(exerciseList);
                        }
                        // An empty result still leaves the old rows deleted, with nothing inserted
                        // in their place.
                        if (syncMultipleHeartRateRes.result != null && syncMultipleHeartRateRes.result.size() != 0) {
                            List<Exercise> newList = new ArrayList<>();
                            for (final HeartRate heartRate : syncMultipleHeartRateRes.result) {
                                // Each returned sample becomes an Exercise holding only ids,
                                // timestamps, the deleted flag, the heart rate and the resting
                                // value.
                                Exercise exercise = new Exercise();
                                Log.d("AFTER_SYNC", "onSuccess: " + heartRate.created);
                                Log.d("AFTER_SYNC", "HR: " + (double) heartRate.heartRate);
                                exercise.created = heartRate.created;
                                exercise.deviceId = heartRate.deviceId;
                                exercise._id = heartRate.id;
                                exercise.userId = heartRate.userId;
                                exercise.isDeleted = heartRate.isDeleted;
                                exercise.updated = heartRate.updated;
                                exercise.heartRate = (double) heartRate.heartRate;
                                exercise.silentHeartRate = heartRate.restingHeartRate;
                                newList.add(exercise);
                            }
                            DBManager.inserts(newList);
                        }
                        // The redraw runs while isSyncingHr is still true, so it does not start
                        // another upload for the same day; the flag is cleared just after.
                        long syncTime = Calendar.getInstance().getTimeInMillis();
                        PreferenceKeeper.getInstance().setLastBandSyncTime(syncTime);
                        showTodayDataUI(todayIndex);
                        isSyncingHr = false;
                    }
                    break;
            }
        }
    }

    /**
     * Hides the progress bar, shows the error text and stops the load trace for any failed type,
     * then undoes per-type state.
     */
    @Override
    public void onFailure(APIType type, int code, Errors errors) {
        hideProgressBar();
        showSnackbar(errors.errorMessage);
        if (traceOnYearExerciseData != null) {
            traceOnYearExerciseData.stop();
        }
        switch (type) {
            case GET_EXERCISES:
                // A failed page clears the one-year flag so the first load runs again, and removes
                // the current tab's period key, rebuilt from start, so the period is fetched again
                // on the next visit. On the year tab no key is removed for this type.
                preferenceKeeper.setOneYearDataLoaded(false);
                if (graphTabIndex == 0) {
                    preferenceKeeper.saveGraphDataLoadedDay(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedDay(), changeDateFormat(start)));
                } else if (graphTabIndex == 1) {
                    preferenceKeeper.saveGraphDataLoadedWeek(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedWeek(), changeDateFormat(start)));
                } else if (graphTabIndex == 2) {
                    preferenceKeeper.saveGraphDataLoadedMonth(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedMonth(), changeDateFormat(start)));
                }
                break;
            case GET_EXERCISES_AT_GRAPH_YEAR:
                // Year fetches keep their own list, so the key is removed from the year list.
                preferenceKeeper.saveGraphDataLoadedYear(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedYear(), changeDateFormat(start)));
                break;
            case DELETE_EXERCISE:
                Bundle bundle = new Bundle();
                bundle.putString("error_delete_exercise", errors.errorMessage);
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("error_delete_exercise_data", bundle);
                }
                break;
            case API_SYNC_HEART_RATES_FITNESS_TRACKER:
                // Clearing the flag lets the next day draw try the upload again.
                isSyncingHr = false;
                Log.d(TAG, "onFailure: " + APIType.API_SYNC_HEART_RATES_FITNESS_TRACKER);
                break;
        }
    }

    /**
     * Starts a paged fetch: opens a trace, stores the page for onSuccess and sends the request
     * when online. Offline it only shows a message, so nothing arrives in onSuccess or onFailure
     * for that call.
     */
    public void getExercises(int page, long start, long end) {
        traceOnYearExerciseData = AppUtil.startTrace(getString(R.string.trace_text_one_year_exercises) + "getExercise");
        traceOnYearExerciseData.start();
        Log.d("DDDDDDD", "getExercises: " + start + " " + end);
        this.page = page;
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<Object> apiCallManager = new APICallManager<>(APIType.GET_EXERCISES, this);
            apiCallManager.getExercises(null, start, end, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Same request as getExercises but tagged GET_EXERCISES_AT_GRAPH_YEAR, so its replies drive
     * only the year paging in onSuccess; it opens no trace.
     */
    public void getExercisesOnChangeYear(int page, long start, long end) {
        Log.d("DDDDDDD", "getExercisesOnChangeYear: " + start + " " + end);
        this.page = page;
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<Object> apiCallManager = new APICallManager<>(APIType.GET_EXERCISES_AT_GRAPH_YEAR, this);
            apiCallManager.getExercises(null, start, end, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Builds the band's samples for one day and uploads them when the band holds more samples than
     * the local rows for that day. The flag is set first so later draws skip this, and each branch
     * here that ends without calling callSyncMultipleHeartRateApi clears it.
     */
    private void getTodayHeartRateDataFromBand(String dateFrom, String dateTo, List<Exercise> exercises, int graphMapIndex) {
        isSyncingHr = true;
        Log.d(TAG, "dateFrom11 : " + dateFrom + " dateTo11 :" + dateTo + " graphMapIndex :" + graphMapIndex);
        long dateFromMills = GraphUtils.convertStringDateToTimeStamp(dateFrom);
        long dateToMills = GraphUtils.convertStringDateToTimeStamp(dateTo);
        // Both bounds are normalised by getDateFrom and getDateTo, and the band is queried for the
        // calendar day of the normalised end, read in the device zone.
        dateFromMills = GraphUtils.getDateFrom(dateFromMills);
        dateToMills = GraphUtils.getDateTo(dateToMills);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateToMills);
        int year_req = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get a 1-12 month: 0 becomes 1.
        int month_req = cal.get(Calendar.MONTH) + 1;
        int day_req = cal.get(Calendar.DAY_OF_MONTH);
        Log.d(TAG, "year: " + year_req);
        Log.d(TAG, "month: " + month_req);
        Log.d(TAG, "day: " + day_req);

        User user = PreferenceKeeper.getInstance().getUser();
        String userId = null;
        if (user != null && user.userProfile != null) {
            // Without a profile userId stays null, so no sample is uploaded.
            userId = user.userProfile._id;
        }
        // The local count used for the comparison comes from all of the day's rows, grouped
        // without any device filter and read at graphMapIndex.
        List<GraphRootModel> list = null;
        if (exercises != null) {
            final Map<Integer, List<GraphRootModel>> listMap = GraphUtils.filterExercise(exercises);
            if (listMap.size() != 0) {
                list = getSortedList(listMap.get(graphMapIndex));
            }
        }
        List<HealthHeartRateItem> heartRateItems = LocalDataManager.getHealthHeartRateItemByDay(year_req, month_req, day_req);
        HealthHeartRate rateByDay = LocalDataManager.getHealthHeartRateByDay(year_req, month_req, day_req);
        if (rateByDay != null) {
            silentHr = rateByDay.silentHeart;
        }
        if (heartRateItems == null || heartRateItems.size() == 0) {
            isSyncingHr = false;
            Log.d(TAG, "Heart Data is EMPTY: ");
        } else {
            List<HeartRate> bandHeartRate = new ArrayList<>();
            // The running time starts from the normalised start and moves forward by each item's
            // offset in minutes times 60000 ms: offsets 5 then 10 place samples 5 and 15 minutes
            // after it.
            long startSecond = GraphUtils.getDateFrom(dateFromMills);
            for (HealthHeartRateItem rateItem : heartRateItems) {
                if (rateItem == null) {
                    continue;
                }
                if (TextUtils.isEmpty(userId)) {
                    continue;
                }
                int minute = rateItem.offsetMinute;
                HeartRate heartRate = new HeartRate();
                // Each item's offset is relative to the previous item
                startSecond += 60 * 1000 * minute;

                heartRate.heartRate = rateItem.HeartRaveValue;
                heartRate.created = GraphUtils.onLongToDateConverterWithCal(startSecond);
                heartRate.userId = userId;
                heartRate.deviceId = fitnessTracker._id;
                heartRate.restingHeartRate = silentHr;
                bandHeartRate.add(heartRate);
            }
            Log.d(TAG, "bandHeartRate size: " + bandHeartRate.size());
            // The whole band list is uploaded when it is longer than the local list, for example
            // all 42 samples against 40 stored rows, not just the 2 extra; an equal or shorter
            // band list sends nothing.
            if (list != null) {
                if (list.size() < bandHeartRate.size()) {
                    Log.d(TAG, "sendDateFrom: " + dateFromMills);
                    Log.d(TAG, "sendDateFrom: " + dateToMills);
                    callSyncMultipleHeartRateApi(bandHeartRate, dateFromMills, dateToMills);
                } else {
                    isSyncingHr = false;
                }
            } else {
                if (bandHeartRate.size() != 0) {
                    callSyncMultipleHeartRateApi(bandHeartRate, dateFromMills, dateToMills);
                } else {
                    isSyncingHr = false;
                }
            }
        }
    }

    /**
     * Copies the samples into a fresh list and serialises it to JSON for the request.
     */
    private void callSyncMultipleHeartRateApi(List<HeartRate> bandHeartRate, long dateFromMills, long dateToMills) {
        List<HeartRate> heartRateList = new ArrayList<>();
        if (bandHeartRate.size() != 0) {
            Log.d(TAG, "dateFrom :" + dateFromMills + " dataTo :" + dateToMills);
            Log.d(TAG, "SYNC HR :" + GsonUtils.getJson(bandHeartRate));
            heartRateList.addAll(bandHeartRate);
            syncMultipleHeartRate(GsonUtils.getJson(heartRateList), dateFromMills, dateToMills);
        } else {
            Log.d(TAG, "Heart Data is up to date: ");
        }
    }

    /**
     * Sends the JSON samples with the fitness tracker's id and the millisecond range; onSuccess
     * reads the range to replace from the reply's reqParams. Offline, no request is sent and the
     * flag is cleared.
     */
    private void syncMultipleHeartRate(String result, long dateFromMills, long dateToMills) {
        if (AppUtil.isConnection()) {
            if (fitnessTracker != null && !TextUtils.isEmpty(result)) {
                new APICallManager<>(APIType.API_SYNC_HEART_RATES_FITNESS_TRACKER, this).syncMultipleHeartRate(fitnessTracker._id, result, dateFromMills, dateToMills);
            }
        } else {
            isSyncingHr = false;
        }
    }


}
