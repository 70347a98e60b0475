/*
 * Shows the history of one health metric, chosen by the intent extras, as a day, week, month or
 * year chart, with a list and a headline figure below it. Each draw method turns its tab index
 * into a start/end window through GraphUtils. It fetches that window from the server the first
 * time the window is seen, reads the window's Exercise rows from the local database, groups them
 * by metric with GraphUtils.filterExercise and passes the chosen metric's list to a chart builder.
 * setTotalHintUI then filters that list, fills the adapter and writes the summary text. Server
 * replies arrive in onSuccess and onFailure, which store rows and redraw, so start, end, the
 * global dates, page and the tab indices are shared between the draw methods and these callbacks.
 * On the day tab, with a band connected, steps or sleep for past days are read from the band and
 * uploaded, and the returned records replace matching local rows.
 */
package com.app.fitplus.ui.home.workout.graph.sleep_graph;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.HistoryClient;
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
 * Registers itself as the APICallHandler of every request it starts. All replies come back through
 * onSuccess or onFailure, which switch on the APIType given when the request was built.
 */
public class SleepGraphActivity extends BaseActivity implements APICallHandler {
    public static final String TAG = "SleepGraphActivity";


    /**
     * Values read from the intent extras and only passed on unchanged to the record screens that
     * the floating button opens.
     */
    private int blood1, blood2, bundleWaterGet, bundlePulse;
    private float bundleWeight;

    @BindView(R.id.linear_root)
    ConstraintLayout linearLayoutRoot;
    @BindView(R.id.fab)
    FloatingActionButton floatingActionButton;

    @BindView(R.id.iv_next_date)
    LinearLayout llNextDate;
    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    @BindView(R.id.graph_combine)
    CombinedChart graphCombine;
    @BindView(R.id.graph_line)
    LineChart graphLine;
    @BindView(R.id.graph_candle)
    CandleStickChart graphCandle;
    @BindView(R.id.graph_scatter)
    ScatterChart graphScatter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_today_exercise_data)
    LinearLayout llExerciseDailyData;
    @BindView(R.id.tv_today_exercise)
    TextView tvExerciseDailyData;
    @BindView(R.id.linear_add_target)
    LinearLayout linearLayoutAddTarget;
    @BindView(R.id.tv_date_selection)
    TextView tvDateSelection;
    @BindView(R.id.tv_today_target)
    TextView textViewTodayTarget;

    @BindView(R.id.btn_day)
    Button mBtn_Day;
    @BindView(R.id.btn_week)
    Button mBtn_Week;
    @BindView(R.id.btn_month)
    Button mBtn_Month;
    @BindView(R.id.btn_year)
    Button mBtn_Year;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.clContent)
    LinearLayout clContent;
    @BindView(R.id.textViewRestingHr)
    AppCompatTextView textViewRestingHr;
    @BindView(R.id.textViewAvgHr)
    AppCompatTextView textViewAvgHr;
    @BindView(R.id.textViewMaxHr)
    AppCompatTextView textViewMaxHr;
    @BindView(R.id.textViewRestingHrValue)
    AppCompatTextView textViewRestingHrValue;
    @BindView(R.id.textViewAvgHrValue)
    AppCompatTextView textViewAvgHrValue;
    @BindView(R.id.textViewMaxHrValue)
    AppCompatTextView textViewMaxHrValue;
    @BindView(R.id.rv_graph_list)
    RecyclerView recyclerViewGraphList;
    @BindView(R.id.imageVewRestingHr)
    AppCompatImageView imageVewRestingHr;
    @BindView(R.id.imageViewAvgHr)
    AppCompatImageView imageViewAvgHr;
    @BindView(R.id.imageViewMaxHr)
    AppCompatImageView imageViewMaxHr;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @BindView(R.id.linearLayout6)
    LinearLayout linearLayout6;
    @BindView(R.id.tv_step_text)
    TextView tvStepText;

    /**
     * Sleep phase durations in seconds, computed in getSleepData from the band's minute counts
     * times 60 and then sent by addSleepFromBand.
     */
    private long awakeHourData;
    private long lightSleepData;
    private long deepSleepData;

    /**
     * Epoch millis of the band sleep session's start and end, worked out in getSleepData. Their
     * difference gives the uploaded sleep length.
     */
    private long sleepFrom;
    private long sleepTo;

    private LinearLayoutManager linearLayoutManager;
    private GraphAdapter adapter;
    /**
     * Rows behind the list and the summary. A chart builder replaces the list on each draw, and
     * setTotalHintUI then filters it, expands it or reverses it in place before passing it to the
     * adapter.
     */
    private List<GraphRootModel> graphRootModels;

    /**
     * Timestamp strings bounding the period on screen, in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form
     * that sdf parses. showWeekGraphUI moves start forward while it walks the days, so after a
     * week draw start holds the last day returned by getWeekDates.
     */
    private String start;
    private String end;
    String str_date = "";

    public static final String TODAY_FORMAT = "dd MMM yyyy";
    public static final String WEEK_FORMAT_S = "dd MMM";
    public static final String WEEK_FORMAT_E = "dd MMM yyyy";
    public static final String MONTH_FORMAT = "MMM yyyy";


    /**
     * Counts of periods back from the current one, one per tab. 0 is the current day, week, month
     * or year. onClickPrev raises the index and onClickNext lowers it but never below 0.
     */
    private int todayIndex;
    private int monthIndex;
    private int yearIndex;
    private int weekIndex;

    private int year;
    private int month;
    private int day;
    /**
     * Exercise rows grouped by metric index, the key being graphMapIndex. Set to null when the
     * shown period has no rows, which setTotalHintUI checks on the day tab.
     */
    private Map<Integer, List<GraphRootModel>> filterExerciseMap = new LinkedHashMap<>();
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * The last [start, end] pair returned by GraphUtils for the active tab.
     */
    private String[] date;
    private String graphTitle, graphUnit;
    /**
     * Active tab as set by the four tab buttons: 0 day, 1 week, 2 month, 3 year. onRecord,
     * onClickPrev, onClickNext, showIndexGraph and setTotalHintUI all branch on it.
     */
    private int graphTabIndex;
    private int graphPosition;
    private int graphMapIndex;


    /**
     * The 'Z' is a quoted literal and no time zone is set, so strings are parsed and formatted in
     * the device's default zone.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    private final SimpleDateFormat TODAY_DATE = new SimpleDateFormat(TODAY_FORMAT, Locale.getDefault());
    private final SimpleDateFormat WEEK_DATE_S = new SimpleDateFormat(WEEK_FORMAT_S, Locale.getDefault());
    private final SimpleDateFormat WEEK_DATE_E = new SimpleDateFormat(WEEK_FORMAT_E, Locale.getDefault());
    private final SimpleDateFormat MONTH_DATE = new SimpleDateFormat(MONTH_FORMAT, Locale.getDefault());
    private PreferenceKeeper preferenceKeeper;
    /**
     * Epoch millis of the window last drawn. onSuccess reuses them to ask for the next page of a
     * paged GET_EXERCISES or year request.
     */
    private long globalStartDate, globalEndDate;
    /**
     * Epoch ms start of the last GET_EXERCISES window sent, so a failed period can be fetched again.
     */
    private long requestedStartDate;
    /**
     * Index of the page last requested. getExercises and getExercisesOnChangeYear set it, and each
     * successful reply adds one before comparing it with totalPages.
     */
    private int page = 0;
    /**
     * Trace of the latest getExercises call, stopped when its last page arrives or when any
     * request fails.
     */
    private Trace traceOnYearExerciseData;
    /**
     * Adapter position of the row last swiped for deletion. onClickPrev resets it to 0.
     */
    private int position;
    private ItemTouchHelper itemTouchhelper;
    private SwipeToDeleteCallback swipeToDeleteCallback;
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Tracker device row looked up once in onCreate. Its _id tags each band step item and each
     * band sleep upload.
     */
    private DeviceInfo fitnessTracker;
    /**
     * Guards against starting a second band step upload while one is pending. The flag is set when
     * getTodayStepsDataFromBand starts and cleared on success, on failure and on each early exit
     * that sends nothing.
     */
    private boolean isPreviousStepsSyncing = false;
    /**
     * Set while a band sleep upload is being prepared or sent. Cleared on a sleep reply, on an
     * ADD_EXERCISE failure and when the current-day window is skipped.
     */
    private boolean isPreviousSleepSyncing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);
        ButterKnife.bind(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferenceKeeper = PreferenceKeeper.getInstance();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Keys are read exactly as written, including "graph_idnex". A missing bundle leaves
            // graphPosition and graphMapIndex at 0, which selects the combined chart.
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
        // The three summary rows start hidden. setSleepDataDesc and setGraphVisibility show them
        // only when sleep phase data is present.
        linearLayout4.setVisibility(View.GONE);
        linearLayout5.setVisibility(View.GONE);
        linearLayout6.setVisibility(View.GONE);
        // These metric indexes have no case in the floating button's switch, so the button is
        // hidden for them rather than left doing nothing.
        if (graphMapIndex == 0 ||
                graphMapIndex == 1 ||
                graphMapIndex == 2 ||
                graphMapIndex == 7) {
            floatingActionButton.setVisibility(View.GONE);
        }
        fitnessTracker = DBManager.getDeviceByOwnId("fitness_trackers");

        tvTitle.setText(graphTitle);
        adapter = new GraphAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewGraphList.setHasFixedSize(true);
        recyclerViewGraphList.setLayoutManager(linearLayoutManager);
        recyclerViewGraphList.setAdapter(adapter);
        setClickListenerOnFloatingButton();
        // A database error is only printed here, and the one-year flag keeps its stored value.
        try {
            List<Exercise> exerciseList = DBManager.getExerciseDao().getExercises();
            if (exerciseList == null || exerciseList.size() == 0) {
                preferenceKeeper.setOneYearDataLoaded(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // dates[1] minus 86400000 ms, which is 24 × 60 × 60 × 1000, gives a window of one day
        // ending at dates[1]. When no last inserted date is stored, neither the fetch nor initUI
        // runs here, and only onResume draws.
        if (!preferenceKeeper.isOneYearDataLoaded()) {
            long[] dates = GraphUtils.findDateForExerciseOfYear();
            String lastDate = preferenceKeeper.getLastInsertedExerciseDate();
            if (!TextUtils.isEmpty(lastDate)) {
                getExercises(0, dates[1] - 86400000L, dates[1]);
            }
        } else {
            initUI();
        }
        // Turned off while this screen is open. A successful delete in onSuccess turns it back on.
        PreferenceKeeper.getInstance().setShouldAutoSync(false);

    }


    /**
     * Sets the add-target row and the chart visibility for graphPosition. It runs once data
     * loading allows, either from onCreate or after the last page of GET_EXERCISES.
     */
    private void initUI() {
        if (graphPosition == 4 ||
                graphPosition == 5 ||
                graphPosition == 7 ||
                graphPosition == 8) {

            // INVISIBLE rather than GONE, so the row keeps its space in the layout for these
            // positions.
            linearLayoutAddTarget.setVisibility(View.INVISIBLE);
        } else {
            linearLayoutAddTarget.setVisibility(View.VISIBLE);
        }
        setGraphVisibility();
    }

    /**
     * Each metric index that has a record screen logs its own analytics event and then opens that
     * screen. Where the screen takes one, it passes along the value received in the extras.
     * preventTwoClick is called before anything else, so a quick second tap does not open the
     * screen twice.
     */
    private void setClickListenerOnFloatingButton() {
        floatingActionButton.setOnClickListener(view -> {
            switch (graphMapIndex) {
                case 4:
                    AppUtil.preventTwoClick(view);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString(App.getInstance().getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(App.getInstance().getString(R.string.analytics_click_record_bp), bundle1);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("b1", blood1);
                    bundle.putInt("b2", blood2);
                    launchActivity(SetBloodPressureRecordActivity.class, bundle);
                    break;
                case 3:
                    AppUtil.preventTwoClick(view);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(getString(R.string.analytics_click_on_record_weight), bundle2);
                    }
                    Bundle bundleWeightRec = new Bundle();
                    bundleWeightRec.putFloat("weight", bundleWeight);
                    launchActivity(SetWeightRecordActivityNew.class, bundleWeightRec);
                    break;
                case 6:
                    AppUtil.preventTwoClick(view);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString(App.getInstance().getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(App.getInstance().getString(R.string.analytics_click_add_water), bundle3);
                    }
                    Bundle bundleWaterRec = new Bundle();
                    bundleWaterRec.putInt("water", bundleWaterGet);
                    launchActivity(SetWaterRecordActivity.class, bundleWaterRec);
                    break;
                case 5:
                    AppUtil.preventTwoClick(view);
                    Bundle bundleSleepRec = new Bundle();
                    bundleSleepRec.putString(getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(getString(R.string.analytics_click_on_record_sleep), bundleSleepRec);
                    }
                    launchActivity(SetSleepRecordActivity.class);
                    break;
                case 8:
                    AppUtil.preventTwoClick(view);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString(getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(getString(R.string.analytics_click_record_pulse), bundle4);
                    }
                    Bundle bundlePulseRecord = new Bundle();
                    bundlePulseRecord.putInt("heartrate", bundlePulse);
                    launchActivity(SetHeartRateRecordActivity.class, bundlePulseRecord);
                    break;
                default:

            }
        });
    }

    /**
     * Exactly one of the four charts is made visible for each position: a line chart for 4, a
     * candle chart for 5, a scatter chart for 8 and the combined chart for every other value. The
     * sleep summary rows are shown only for position 5 on the day tab while a band is connected.
     * setSleepDataDesc may hide them again when the day has no phase data.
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
            if (graphTabIndex == 0 && BLEManager.isConnected()) {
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

    @OnClick(R.id.linear_add_target)
    public void onClickAddTarget() {
        Bundle mBundle = new Bundle();
        mBundle.putString("linear_add_target", "add_target");
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("OnClick", mBundle);
        }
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
            default:
        }

    }

    @OnClick(R.id.iv_cancel)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.btn_day)
    public void onClickDay() {
        graphTabIndex = 0;
        todayIndex = 0;
        showTodayDataUI(todayIndex);
    }

    @OnClick(R.id.btn_week)
    public void onClickWeek() {
        graphTabIndex = 1;
        weekIndex = 0;
        showWeekGraphUI(weekIndex);

    }

    @OnClick(R.id.btn_month)
    public void onClickMonth() {
        graphTabIndex = 2;
        monthIndex = 0;
        showMonthGraphUI(monthIndex);

    }

    @OnClick(R.id.btn_year)
    public void onClickYear() {
        graphTabIndex = 3;
        yearIndex = 0;
        showYearGraphUI(yearIndex);

    }

    @OnClick(R.id.iv_next_previous_date)
    public void onClickPrev() {
        Bundle mBundle = new Bundle();
        mBundle.putString("ClickPreviousDate", "ClickPreviousDate");
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("OnClick", mBundle);
        }
        position = 0;
        switch (graphTabIndex) {
            case 0:
                todayIndex++;
                if (!preferenceKeeper.isOneYearDataLoaded()) {
                    String[] prevDate = GraphUtils.setTodayPreAndNextDate(todayIndex);
                    globalStartDate = GraphUtils.convertStringDateToTimeStamp(prevDate[0]);
                    globalEndDate = GraphUtils.convertStringDateToTimeStamp(prevDate[1]);
                    getExercises(0, globalStartDate, globalEndDate);
                }
                showTodayDataUI(todayIndex);
                break;
            case 1:
                weekIndex++;
                showWeekGraphUI(weekIndex);
                break;
            case 2:
                monthIndex++;
                showMonthGraphUI(monthIndex);
                break;
            case 3:
                yearIndex++;
                if (!preferenceKeeper.isOneYearDataLoaded()) {
                    String[] prevDate = GraphUtils.findYear(yearIndex);
                    globalStartDate = GraphUtils.convertStringDateToTimeStamp(prevDate[0]);
                    globalEndDate = GraphUtils.convertStringDateToTimeStamp(prevDate[1]);
                    getExercises(0, globalStartDate, globalEndDate);
                }
                showYearGraphUI(yearIndex);
                break;
            default:

        }

    }

    @OnClick(R.id.iv_next_date)
    public void onClickNext() {
        Bundle mBundle = new Bundle();
        mBundle.putString("ClickNextDate", "ClickNextDate");
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("OnClick", mBundle);
        }
        switch (graphTabIndex) {
            case 0:
                if (todayIndex > 0) {
                    todayIndex--;
                    showTodayDataUI(todayIndex);
                }
                break;
            case 1:
                if (weekIndex > 0) {
                    weekIndex--;
                    showWeekGraphUI(weekIndex);
                }
                break;
            case 2:
                if (monthIndex > 0) {
                    monthIndex--;
                    showMonthGraphUI(monthIndex);
                }
                break;
            case 3:
                if (yearIndex > 0) {
                    yearIndex--;
                    showYearGraphUI(yearIndex);
                }
                break;
            default:
        }

    }

    @OnClick(R.id.iv_edit)
    public void onRecord() {
        // The picked millis are formatted in UTC and compared against the end of today's window,
        // and the whole days between them (truncated) become the day index. Week, month and year
        // count back until the period's start is not after the picked date. For example, 45 days
        // back gives day index 45.
        if (graphTabIndex == 0) {
            RecordDatePickerDialogFragment mDatePicker = new RecordDatePickerDialogFragment();
            mDatePicker.setCallback(new RecordDatePickerDialogFragment.Callback() {
                @Override
                public void onDob(long date) {
                    try {
                        // The picked millis are written as a UTC string into the end field. That
                        // string is then parsed and reformatted only to label the date.
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = sdf1.format(date);

                        Date dateTime = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String showSelectedDate = AppConstant.TODAY_DATE.format(dateTime);
                        tvCurrentDate.setText(showSelectedDate);
                        // End of today's window, against which the picked date is measured in
                        // days.
                        String[] df = GraphUtils.setTodayPreAndNextDate(0);
                        String startDate = df[0];
                        String endDate = df[1];
                        // This formatter has no zone, so both strings are read in the default zone
                        // and the offset between them stays a whole number of days plus the zone
                        // shift. TimeUnit.DAYS.convert drops any fraction, so 45.9 days gives 45.
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        String inputString1 = end;
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + inputString1);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + endDate);
                        try {
                            Date date1 = dates.parse(inputString1);
                            Date date2 = dates.parse(endDate);
                            // A parse failure is only printed in the day case. Any other exception
                            // in the callback is sent to analytics as "graph_exception".
                            long difference = date2.getTime() - date1.getTime();
                            long daysBetween = (TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS));
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : " + daysBetween);
                            todayIndex = (int) daysBetween;
                            showTodayDataUI(todayIndex);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("exception", mBundle);
                        }

                    }
                }
            });
            mDatePicker.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 1) {
            RecordDatePickerDialogFragment mDatePicker = new RecordDatePickerDialogFragment();
            mDatePicker.setCallback(new RecordDatePickerDialogFragment.Callback() {
                @Override
                public void onDob(long date) {
                    try {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = sdf1.format(date);
                        Date dateTime = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String showSelectedDate = AppConstant.TODAY_DATE.format(dateTime);
                        tvCurrentDate.setText(showSelectedDate);
                        String[] df = GraphUtils.setTodayPreAndNextDate(0);
                        String startDate = df[0];
                        String endDate = df[1];

                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        String inputString1 = end;
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + inputString1);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + endDate);

                        try {
                            Date date1 = dates.parse(inputString1);
                            Date date2 = dates.parse(endDate);
                            long difference = date2.getTime() - date1.getTime();
                            long daysBetween = (TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS));
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : " + daysBetween);
                            // Steps back one week at a time until the week starts on or before
                            // the picked date.
                            weekIndex = 0;
                            // The loop compares each week's parsed start with the raw picked
                            // millis. If each index moves the start back seven days, a date twelve
                            // days ago, with the current week starting three days ago, stops at
                            // index 2: week 0 starts three days ago and week 1 starts ten days
                            // ago, both after the picked date, while week 2 starts seventeen days
                            // ago.
                            while (dates.parse(GraphUtils.setWeekPreAndNext(weekIndex)[0]).getTime() > date) {
                                weekIndex++;
                            }
                            showWeekGraphUI(weekIndex);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Bundle mBundle = new Bundle();
                            mBundle.putString("graph_exception", e.getMessage());
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.logEvent("exception", mBundle);
                            }

                        }
                    } catch (Exception e) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("exception", mBundle);
                        }

                    }
                }
            });
            mDatePicker.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 2) {
            MonthPickerDialogFragment mDatePicker = new MonthPickerDialogFragment();
            mDatePicker.setCallback(new MonthPickerDialogFragment.Callback() {
                @Override
                public void onDob(long date) {
                    try {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = sdf1.format(date);
                        Date dateTime = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String showSelectedDate = AppConstant.TODAY_DATE.format(dateTime);
                        String[] df = GraphUtils.setTodayPreAndNextDate(0);
                        String startDate = df[0];
                        String endDate = df[1];
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        String inputString1 = end;
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + inputString1);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + endDate);

                        try {
                            Date date1 = dates.parse(inputString1);
                            Date date2 = dates.parse(endDate);
                            long difference = date2.getTime() - date1.getTime();
                            long daysBetween = (TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS));
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : " + daysBetween);
                            // Months are counted as calendar months between the picked one and
                            // the current one.
                            Calendar picked = Calendar.getInstance();
                            // Calendar.MONTH is zero-based, but only the difference is used, so
                            // the offset cancels. With now in month 2 of year Y and the picked
                            // month 11 of year Y−1, the result is 1 × 12 + 2 − 11 = 3 months back.
                            picked.setTimeInMillis(date);
                            Calendar now = Calendar.getInstance();
                            monthIndex = (now.get(Calendar.YEAR) - picked.get(Calendar.YEAR)) * 12
                                    + now.get(Calendar.MONTH) - picked.get(Calendar.MONTH);
                            showMonthGraphUI(monthIndex);

                        } catch (ParseException e) {
                            e.printStackTrace();
                            Bundle mBundle = new Bundle();
                            mBundle.putString("graph_exception", e.getMessage());
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.logEvent("exception", mBundle);
                            }

                        }
                    } catch (Exception e) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("exception", mBundle);
                        }

                    }
                }
            });
            mDatePicker.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 3) {
            YearPickerDialogFragment mDatePicker = new YearPickerDialogFragment();
            mDatePicker.setCallback(new YearPickerDialogFragment.Callback() {
                @Override
                public void onDob(long date) {
                    try {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = sdf1.format(date);
                        Date dateTime = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String showSelectedDate = AppConstant.TODAY_DATE.format(dateTime);
                        tvCurrentDate.setText(showSelectedDate);
                        String[] df = GraphUtils.setTodayPreAndNextDate(0);
                        String startDate = df[0];
                        String endDate = df[1];
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        String inputString1 = end;
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + inputString1);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + endDate);

                        try {
                            Date date1 = dates.parse(inputString1);
                            Date date2 = dates.parse(endDate);
                            long difference = date2.getTime() - date1.getTime();
                            long daysBetween = (TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS));
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : " + daysBetween);
                            // Steps back one year at a time until the year starts on or before
                            // the picked date.
                            yearIndex = 0;
                            // Starts at the current year and counts back until findYear's start is
                            // not after the picked millis. A date in the year before the current
                            // one stops at index 1.
                            while (dates.parse(GraphUtils.findYear(yearIndex)[0]).getTime() > date) {
                                yearIndex++;
                            }
                            showYearGraphUI(yearIndex);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Bundle mBundle = new Bundle();
                            mBundle.putString("graph_exception", e.getMessage());
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.logEvent("exception", mBundle);
                            }

                        }
                    } catch (Exception e) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent("exception", mBundle);
                        }

                    }
                }
            });
            mDatePicker.show(getSupportFragmentManager(), "date picker");
        }
    }

    private void showTodayDataUI(int index) {
        // AppUtil.startTrace may return null, so starting and stopping are both guarded. The trace
        // measures the whole day draw.
        Trace startTrace = AppUtil.startTrace(getString(R.string.trace_text_show_day_graph));
        if (startTrace != null) {
            startTrace.start();
        }
        setGraphVisibility();
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_s);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        if (graphPosition == 4 || graphPosition == 5) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_us);
            mBtn_Year.setVisibility(View.GONE);
            llExerciseDailyData.setVisibility(View.GONE);
        } else {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
            llExerciseDailyData.setVisibility(View.GONE);
        }

        // The window for the day index, as two timestamp strings. Both are also converted to epoch
        // millis for the server request and for the window fields.
        date = GraphUtils.setTodayPreAndNextDate(index);
        start = date[0];
        end = date[1];

        // Requested days are kept in prefs as "dd MMM yyyy" strings, so each day is fetched from
        // the server only once. The entry is saved when the request is sent and removed if it fails.
        List<String> loadedDay = loadedValue(preferenceKeeper.getGraphDataLoadedDay());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);
        // A day is requested only if its "dd MMM yyyy" key is not in the saved list. The key is
        // added only when changeDateFormat produced one and a connection exists, so a day visited
        // offline is tried again on the next visit. If the request fails, forgetLoadedPeriod
        // removes the key.
        if (!checkLoadValueExist(loadedDay, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            String loadedDate = changeDateFormat(start);
            if (!TextUtils.isEmpty(loadedDate) && AppUtil.isConnection()) {
                loadedDay.add(loadedDate);
                preferenceKeeper.saveGraphDataLoadedDay(GsonUtils.getJson(loadedDay));
            }
        }

        // Index 0 reads as today and 1 as yesterday. Older days show the end of the window
        // formatted as dd MMM yyyy. The next button is hidden only on today.
        if (index == 0) {
            String todayStr = getString(R.string.today);
            tvCurrentDate.setText(todayStr);
            llNextDate.setVisibility(View.GONE);

        } else if (index == 1) {
            String yesterday = getString(R.string.yesterday);
            tvCurrentDate.setText(yesterday);
            llNextDate.setVisibility(View.VISIBLE);

        } else {
            try {
                llNextDate.setVisibility(View.VISIBLE);
                Date date = sdf.parse(end);
                String showDate = TODAY_DATE.format(date);
                tvCurrentDate.setText(showDate);
            } catch (Exception e) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("graph_exception", e.getMessage());
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("exception", bundle1);
                }
            }

        }
        // The label under the chart copies whatever the date text was set to above, including the
        // today and yesterday strings.
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.VISIBLE);
        // One database read for the window serves both the band sync, which compares its row count
        // with the band's items, and the chart below.
        List<Exercise> list = DBManager.getBetweenExercise(start, end);
        // Band data is read only after the one-year flag is set and while BLE reports a
        // connection. Step sync for metric indexes 0, 7 and 2 is skipped while an earlier step
        // upload is pending. Sleep sync runs for metric index 5.
        if (preferenceKeeper.isOneYearDataLoaded()) {
            if (graphMapIndex == 0 || graphMapIndex == 7 || graphMapIndex == 2) {
                if (BLEManager.isConnected()) {
                    if (!isPreviousStepsSyncing) {
                        getTodayStepsDataFromBand(start, end, list, 0);
                    }
                }
            }

            if (graphMapIndex == 5) {
                if (BLEManager.isConnected()) {
                    getSleepData(start, end, list, graphMapIndex);
                }
            }
        }
        // The user's last synced device id is kept only when it equals the stored fitbit or
        // tracker device id. It is then passed to the two-argument filterExercise, which only the
        // day view uses.
        if (list.size() > 0) {
            User user = PreferenceKeeper.getInstance().getUser();
            String lastSyncDeviceID = "";
            if (user != null && user.userProfile != null)
                lastSyncDeviceID = user.userProfile.lastSyncedDeviceId;
            DeviceInfo fitbitDevice = DBManager.getDeviceByOwnId("fitbit");
            DeviceInfo fitWizzDevice = DBManager.getDeviceByOwnId("fitness_trackers");
            if (!TextUtils.isEmpty(lastSyncDeviceID) && lastSyncDeviceID.equals(Objects.requireNonNull(fitbitDevice)._id)) {
                lastSyncDeviceID = fitbitDevice._id;
            } else if (!TextUtils.isEmpty(lastSyncDeviceID) && lastSyncDeviceID.equals(Objects.requireNonNull(fitWizzDevice)._id)) {
                lastSyncDeviceID = fitWizzDevice._id;
            }
            filterExerciseMap = GraphUtils.filterExercise(list, lastSyncDeviceID);
            if (filterExerciseMap != null) {

                List<GraphRootModel> sortedList = getSortedList(filterExerciseMap.get(graphMapIndex));
                for (GraphRootModel graphRootModel : sortedList) {
                    Log.d("AAAA", "showMonthGraphUI: " + graphRootModel.created);
                }
                // The same sorted metric list feeds the chart, the target text and the sleep
                // summary. The models returned by the chart builder become graphRootModels for
                // setTotalHintUI.
                graphRootModels = GraphUtils.setGraphUIForDay(false, graphCombine, graphLine, graphCandle, graphScatter,
                        getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition);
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

        // Swipe-to-delete is enabled on the day tab except for positions 0, 2 and 7. The week,
        // month and year draws disable it.
        if (graphPosition == 0 ||
                graphPosition == 2 ||
                graphPosition == 7) {
            enableSwipeToDeleteAndUndo(false);
        } else {
            enableSwipeToDeleteAndUndo(true);
        }
        // Must run after the chart builder, because setTotalHintUI reads and replaces
        // graphRootModels and filterExerciseMap as they were just set.
        setTotalHintUI(0);
        if (startTrace != null) {
            startTrace.stop();
        }
    }

    /**
     * Writes the stored target for the position through the text_target string, with the target
     * truncated to an int, so 7500.9 shows as 7500. Positions 4, 5 and 8 hide the line. Other
     * positions without a case leave the previous text as it is.
     */
    private void showTargetBottom(List<GraphRootModel> models, int position) {
        switch (position) {
            case 4:
            case 5:
            case 8:
                textViewTodayTarget.setVisibility(View.GONE);
                break;
            case 0:
                int allsteps = (int) preferenceKeeper.getTarget().steps;
                String step = getString(R.string.text_target, allsteps);
                textViewTodayTarget.setText(step);
                break;
            case 2:
                int calorie = (int) preferenceKeeper.getTarget().burnedCalorie;
                String cal = getString(R.string.text_target, calorie);
                textViewTodayTarget.setText(cal);
                break;
            case 3:
                int weight = (int) preferenceKeeper.getTarget().weight;
                String weightValue = getString(R.string.text_target, weight);
                textViewTodayTarget.setText(weightValue);
                break;
            case 6:
                int waterDrink = (int) preferenceKeeper.getTarget().waterIntake;
                String waterValue = getString(R.string.text_target, waterDrink);
                textViewTodayTarget.setText(waterValue);
                break;
            default:
        }


    }

    /**
     * Fills the three summary rows with deep sleep, light sleep and awake time from the first
     * model that has any non-zero phase. Each duration in seconds goes through
     * GraphUtils.secToTime, and its first two entries are shown as hours and minutes, so {"7",
     * "5"} reads "7 h 5 m". The rows are hidden when the list is null or empty, or has no such
     * model.
     */
    private void setSleepDataDesc(List<GraphRootModel> models) {
        if (models != null && models.size() != 0) {
            GraphRootModel currentObj = null;
            for (GraphRootModel graphSleep : models) {
                // && binds tighter than ||, so each pair means "present and non-zero". One phase
                // like that is enough to pick the model.
                if (graphSleep.awakeHours != null && graphSleep.awakeHours != 0 || graphSleep.lightSleep != null && graphSleep.lightSleep != 0 ||
                        graphSleep.deepSleep != null && graphSleep.deepSleep != 0) {
                    currentObj = graphSleep;
                    break;
                }
            }
            if (currentObj != null) {
                clContent.setVisibility(View.VISIBLE);
                horizontalScrollView.setVisibility(View.VISIBLE);
                boolean isNoDataFound = false;
                textViewRestingHrValue.setTypeface(textViewRestingHrValue.getTypeface(), Typeface.BOLD);
                textViewAvgHrValue.setTypeface(textViewAvgHrValue.getTypeface(), Typeface.BOLD);
                textViewMaxHrValue.setTypeface(textViewMaxHrValue.getTypeface(), Typeface.BOLD);
                if (currentObj.deepSleep != null) {
                    String[] deepSleepArr = GraphUtils.secToTime(currentObj.deepSleep.longValue());
                    textViewRestingHrValue.setText(deepSleepArr[0] + " h " + deepSleepArr[1] + " m");
                } else {
                    textViewRestingHrValue.setText("");

                }

                if (currentObj.lightSleep != null) {
                    String[] lightSleepArr = GraphUtils.secToTime(currentObj.lightSleep.longValue());
                    textViewAvgHrValue.setText(lightSleepArr[0] + " h " + lightSleepArr[1] + " m");
                } else {
                    textViewAvgHrValue.setText("");

                }

                // only a missing awake value hides the sleep summary
                if (currentObj.awakeHours != null) {
                    String[] awakeSleepArr = GraphUtils.secToTime(currentObj.awakeHours.longValue());
                    textViewMaxHrValue.setText(awakeSleepArr[0] + " h " + awakeSleepArr[1] + " m");
                } else {
                    textViewMaxHrValue.setText("");
                    isNoDataFound = true;
                }

                if (isNoDataFound) {
                    clContent.setVisibility(View.GONE);
                    horizontalScrollView.setVisibility(View.GONE);
                } else {
                    clContent.setVisibility(View.VISIBLE);
                    horizontalScrollView.setVisibility(View.VISIBLE);

                }

            } else {
                clContent.setVisibility(View.GONE);
                horizontalScrollView.setVisibility(View.GONE);
            }
        } else {
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
        }

    }

    /**
     * Same flow as the day draw, for the week at the given index, with its own loaded-week list in
     * preferences. It has no band sync and no target line, and it uses the filterExercise overload
     * that takes no device id.
     */
    private void showWeekGraphUI(int index) {
        Trace startTrace = AppUtil.startTrace(getString(R.string.trace_text_show_week_graph));
        if (startTrace != null) {
            startTrace.start();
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
        // GraphUtils gives the week's boundaries. The loaded-week key is made from its start.
        date = GraphUtils.setWeekPreAndNext(index);
        start = date[0];
        end = date[1];


        List<String> loadedWeek = loadedValue(preferenceKeeper.getGraphDataLoadedWeek());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);
        if (!checkLoadValueExist(loadedWeek, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            String loadedDate = changeDateFormat(start);
            if (!TextUtils.isEmpty(loadedDate) && AppUtil.isConnection()) {
                loadedWeek.add(loadedDate);
                preferenceKeeper.saveGraphDataLoadedWeek(GsonUtils.getJson(loadedWeek));
            }
        }

        try {

            // Only the current week hides the next button. The label becomes "start, end", the
            // start written without a year and the end with one.
            if (index == 0) {
                llNextDate.setVisibility(View.GONE);

            } else {
                llNextDate.setVisibility(View.VISIBLE);
            }
            Date startDate = sdf.parse(start);
            Date endDate = sdf.parse(end);
            String showStart = WEEK_DATE_S.format(startDate);
            String showEnd = WEEK_DATE_E.format(endDate);
            tvCurrentDate.setText(showStart + ", " + showEnd);
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("graph_exception", e.getMessage());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("exception", bundle);
            }
        }
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);
        // Rows are collected day by day. Each query runs from the previous boundary to the next
        // day string, and start is then moved to that day. The loop therefore leaves start at the
        // last day returned by getWeekDates.
        List<String> days = GraphUtils.getWeekDates(start, end);
        List<Exercise> list = new ArrayList<>();
        for (String d : days) {
            List<Exercise> exercises = DBManager.getBetweenExercise(start, d);
            start = d;
            list.addAll(exercises);
        }
        if (list.size() > 0) {
            filterExerciseMap = GraphUtils.filterExercise(list);
            if (filterExerciseMap != null) {
                graphRootModels = GraphUtils.setGraphUIForWeek(graphCombine, graphLine, graphCandle, graphScatter,
                        getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition);
            } else {
                graphRootModels = GraphUtils.setGraphUIForWeek(graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition);
                filterExerciseMap = null;
            }

        } else {
            graphRootModels = GraphUtils.setGraphUIForWeek(graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition);
            filterExerciseMap = null;
        }
        // Swipe-to-delete is detached on the week tab, so its list cannot be swiped.
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(1);
        if (startTrace != null) {
            startTrace.stop();
        }

    }

    /**
     * Draws the month at the given index. Position 5 takes its bounds from a separate helper for
     * sleep months, and every other position uses the plain month bounds. The rest follows the
     * week draw, with the loaded-month list and the month's day count passed to the chart builder.
     */
    private void showMonthGraphUI(int index) {
        Trace startTrace = AppUtil.startTrace(getString(R.string.trace_text_show_month_graph));
        if (startTrace != null) {
            startTrace.start();
        }
        setGraphVisibility();
        int diff = 0;
        llExerciseDailyData.setVisibility(View.GONE);
        // A placeholder label for the current month, replaced below by the month parsed from end
        // when parsing succeeds.
        String month = GraphUtils.findCurrentMonth();
        tvCurrentDate.setText(month);
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        if (graphPosition == 4 || graphPosition == 5) {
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

        List<String> loadedMonth = loadedValue(preferenceKeeper.getGraphDataLoadedMonth());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);
        if (!checkLoadValueExist(loadedMonth, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            String loadedDate = changeDateFormat(start);
            if (!TextUtils.isEmpty(loadedDate) && AppUtil.isConnection()) {
                loadedMonth.add(loadedDate);
                preferenceKeeper.saveGraphDataLoadedMonth(GsonUtils.getJson(loadedMonth));
            }
        }

        try {

            if (index == 0) {
                llNextDate.setVisibility(View.GONE);
            } else {
                llNextDate.setVisibility(View.VISIBLE);
            }
            Date date = sdf.parse(end);
            String showMonth = MONTH_DATE.format(date);
            tvCurrentDate.setText(showMonth);
            Date endDate = sdf.parse(end);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(endDate.getTime());
            // Number of days in the month that contains end: 28 or 29 for February, 30 or 31
            // otherwise. It stays 0 if parsing throws, and is passed to setGraphUIForMonth.
            diff = calendar.getActualMaximum(Calendar.DATE);
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("graph_exception", e.getMessage());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("exception", bundle);
            }

        }
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);
        List<Exercise> exercises = DBManager.getBetweenExercise(start, end);
        if (exercises != null && exercises.size() > 0) {
            filterExerciseMap = GraphUtils.filterExercise(exercises);
            List<GraphRootModel> sortedList = getSortedList(filterExerciseMap.get(graphMapIndex));
            for (GraphRootModel graphRootModel : sortedList) {
                Log.d("AAAA", "showMonthGraphUI: " + graphRootModel.created);
            }
            if (filterExerciseMap != null) {
                graphRootModels = GraphUtils.setGraphUIForMonth(graphCombine, graphLine, graphCandle, graphScatter,
                        getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition, diff);
            } else {
                graphRootModels = GraphUtils.setGraphUIForMonth(graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition, diff);
                filterExerciseMap = null;
            }

        } else {
            graphRootModels = GraphUtils.setGraphUIForMonth(graphCombine, graphLine, graphCandle, graphScatter, null, graphPosition, diff);
            filterExerciseMap = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(2);
        if (startTrace != null) {
            startTrace.stop();
        }

    }

    /**
     * Draws the year at the given index. The current year, index 0, is never fetched here. An
     * older year not yet in the loaded-year list is requested through GET_EXERCISES_AT_GRAPH_YEAR,
     * whose last page redraws this tab.
     */
    private void showYearGraphUI(int index) {
        Trace startTrace = AppUtil.startTrace(getString(R.string.trace_text_show_year_graph));
        if (startTrace != null) {
            startTrace.start();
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

        // The loaded-year list is parsed inline, the same way loadedValue parses the other lists.
        String str = preferenceKeeper.getGraphDataLoadedYear();
        List<String> loadedYear = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            loadedYear = GsonUtils.parseJson(str, new TypeToken<List<String>>() {
            }.getType());
        }
        // The year request also needs a stored last inserted exercise date. Without one, older
        // years are drawn only from rows already in the database.
        String lastFetchDate = preferenceKeeper.getLastInsertedExerciseDate();
        if (!TextUtils.isEmpty(lastFetchDate)) {
            if (!checkLoadValueExist(loadedYear, start) && index != 0) {
                getExercisesOnChangeYear(0, globalStartDate, globalEndDate);
                String loadedDate = changeDateFormat(start);

                if (!TextUtils.isEmpty(loadedDate) && AppUtil.isConnection()) {
                    loadedYear.add(loadedDate);
                    preferenceKeeper.saveGraphDataLoadedYear(GsonUtils.getJson(loadedYear));
                }
            }
        }

        if (index == 0) {
            llNextDate.setVisibility(View.GONE);
        } else {
            llNextDate.setVisibility(View.VISIBLE);
        }
        // The first '-'-separated field of the yyyy-MM-dd… end string is the four-digit year,
        // which becomes the label.
        String[] years = end.split("-");
        tvCurrentDate.setText(years[0]);
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);
        List<Exercise> exercises = DBManager.getBetweenExercise(start, end);
        if (exercises != null && exercises.size() > 0) {
            filterExerciseMap = GraphUtils.filterExercise(exercises);
            if (filterExerciseMap != null) {
                // The year builder receives no candle chart, so position 5 is not drawn on a
                // candle chart for a year.
                graphRootModels = GraphUtils.setGraphUIForYear(graphCombine, graphLine, graphScatter,
                        getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition);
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
        if (startTrace != null) {
            startTrace.stop();
        }

    }


    /**
     * Turns the requested start millis into the same "dd MMM yyyy" key that changeDateFormat
     * produces, in the default zone. The key is removed from the day, week and month lists, so the
     * next visit to that period requests it again. The year list is cleaned separately in
     * onFailure.
     */
    private void forgetLoadedPeriod(long startDate) {
        String key = new SimpleDateFormat("dd MMM yyyy").format(new Date(startDate));
        preferenceKeeper.saveGraphDataLoadedDay(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedDay(), key));
        preferenceKeeper.saveGraphDataLoadedWeek(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedWeek(), key));
        preferenceKeeper.saveGraphDataLoadedMonth(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedMonth(), key));
    }

    /**
     * Returns a new empty list when nothing is stored, otherwise the Gson-parsed list of "dd MMM
     * yyyy" keys. Callers add to the result and save it back.
     */
    private List<String> loadedValue(String str) {
        List<String> loadedYear = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            loadedYear = GsonUtils.parseJson(str, new TypeToken<List<String>>() {
            }.getType());
        }
        return loadedYear;
    }

    /**
     * Converts the period's start string to its "dd MMM yyyy" key and searches the list linearly
     * for an equal entry.
     */
    public boolean checkLoadValueExist(List<String> list, String str) {
        boolean isTrue = false;
        String date = changeDateFormat(str);

        for (String dates : list) {
            if (dates.equals(date)) {
                isTrue = true;
                break;
            }
        }
        return isTrue;
    }

    /**
     * Goes from a timestamp string to millis through GraphUtils, then formats the result with dd
     * MMM yyyy in the default zone and locale. Any exception is printed and the initial value is
     * returned. The draw methods check that value with TextUtils.isEmpty before saving a key.
     */
    public String changeDateFormat(String inputDate) {
        String outputPattern = "dd MMM yyyy";

        String formattedDate = "";
        try {
            long milliSeconds = GraphUtils.convertStringDateToTimeStamp(inputDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliSeconds);
            // creating simple date formatter
            SimpleDateFormat sdf = new SimpleDateFormat(outputPattern);
            formattedDate = sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }


        return formattedDate;
    }


    /**
     * Sorts the given list in place, oldest first by created, and returns that same list. New
     * SimpleDateFormat instances are made on each comparison. A pair whose created cannot be
     * parsed is logged to analytics and treated as equal.
     */
    public List<GraphRootModel> getSortedList(List<GraphRootModel> list) {
        Collections.sort(list, (o1, o2) -> {
            try {
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(o1.created)
                        .compareTo(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(o2.created));
            } catch (ParseException e) {
                Bundle bundle = new Bundle();
                bundle.putString("graph_exception", e.getMessage());
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("exception", bundle);
                }

            }
            return 0;
        });
        return list;
    }

    /**
     * Prepares the rows behind the list and writes the headline. It first reduces graphRootModels
     * to the rows worth listing. It then takes min, max, total and day count from GraphUtils,
     * fills the adapter or shows the no-data state, and finally formats tvTotal and tvStepText for
     * graphPosition. On every tab except the day tab, count ends as the number of rows with data,
     * and the sleep average uses it.
     */
    private void setTotalHintUI(int position) {
        int count = 0;
        if (graphTabIndex == 0) {

            // On the day tab the list is rebuilt from the raw metric entry through getDayListData
            // and sorted by time. When the map is null, the models from the chart builder are kept
            // as they are.
            if (filterExerciseMap != null) {
                List<GraphRootModel> list1 = filterExerciseMap.get(graphMapIndex);
                List<GraphRootModel> list = GraphUtils.getDayListData(list1);
                graphRootModels = list;
                Collections.sort(list, (o1, o2) -> o1.time.compareTo(o2.time));
            }
        } else if (graphPosition == 5) {
            // For position 5 on the other tabs, rows with achieved 0 are dropped. Each remaining
            // row that has sessions in sleepDataList is split into one row per session. The split
            // rows copy the parent's fields and hold achieved divided by countAvg, so 28800 over a
            // countAvg of 2 gives 14400 each.
            if (graphRootModels != null) {
                List<GraphRootModel> filterList = new ArrayList<>();
                for (GraphRootModel graphRootModel : graphRootModels) {
                    if (graphRootModel.achieved != 0) {
                        count++;
                        if (graphRootModel.sleepDataList.size() > 0) {
                            for (SleepData sleepData : graphRootModel.sleepDataList) {
                                GraphRootModel model = new GraphRootModel();
                                model.sleepFrom = sleepData.sleepFrom;
                                model.sleepTo = sleepData.sleepTo;
                                model.countAvg = graphRootModel.countAvg;
                                model.achieved = graphRootModel.achieved / graphRootModel.countAvg;
                                model.created = graphRootModel.created;
                                model.deviceId = graphRootModel.deviceId;
                                model.id = graphRootModel.id;
                                model.sleepIndex = graphRootModel.sleepIndex;
                                model.target = graphRootModel.target;
                                model.time = graphRootModel.time;
                                model.deepSleep = graphRootModel.deepSleep;
                                model.lightSleep = graphRootModel.lightSleep;
                                model.awakeHours = graphRootModel.awakeHours;
                                filterList.add(model);
                            }
                        } else {
                            filterList.add(graphRootModel);
                        }
                    }
                }
                graphRootModels = filterList;
            }
        } else {
            // Every other position simply drops rows whose achieved is 0, so empty days are not
            // listed.
            if (graphRootModels != null) {
                List<GraphRootModel> list = new ArrayList<>();
                for (GraphRootModel graphRootModel : graphRootModels) {
                    if (graphRootModel.achieved != 0) {
                        list.add(graphRootModel);
                    }
                }
                graphRootModels = list;
            }
        }

        double[] values;
        // Position 7 takes its figures from the distance variant. values[0] and values[1] become
        // min and max, values[2] is the total that is divided below, and values[3] is the day
        // count used by the weight average.
        if (graphPosition == 7) {
            values = GraphUtils.getMinMaxSumAchievedForDistance(graphRootModels, graphTabIndex);
        } else {
            values = GraphUtils.getMinMaxSumAchieved(graphRootModels, graphTabIndex);
        }

        int min_value = (int) values[0];
        int max_value = (int) values[1];
        float avg_value = (float) values[2];
        float avgKm_value = (float) 0.0;
        if (graphPosition == 7) {
            avgKm_value = (float) values[2];
        }
        int dayCount = (int) values[3];
        double sumBurnCal = values[4];
        recyclerViewGraphList.setVisibility(View.VISIBLE);
        // A zero total counts as no data. The list is hidden and all four charts are cleared with
        // the no-data text in black, whichever chart is visible.
        if (values[2] == 0) {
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
            // The rows were sorted oldest first above. Reversing them puts the newest row at the
            // top of the list before the adapter receives them.
            Collections.reverse(graphRootModels);
            adapter.setData(graphRootModels, graphTitle, graphTabIndex, graphUnit, graphPosition);

        }

        int total = 0;
        // Raised to 1 when the list is empty, so the averages below never divide by zero.
        int size = graphRootModels.size();
        if (size == 0) {
            size = 1;
        }
        switch (graphPosition) {
            case 0:
                String steps;
                // Day and year show the total itself. Week and month divide it by the number of
                // listed rows, so 42000 steps over 6 rows shows 7000.
                int divider = graphTabIndex == 0 || graphTabIndex == 3 ? 1 : size;
                if (graphTabIndex == 0 && todayIndex == 0) {
                    total = (int) avg_value / divider;
                    // For today only, with the last sync device index at 0, readStepTodayOnly
                    // replaces the figure with the Google Fit daily total. It falls back to the
                    // computed total when Fit is not available.
                    if (preferenceKeeper.getLastSyncDeviceIndex() == 0) {
                        readStepTodayOnly(total, 0, graphPosition);
                    } else {
                        steps = String.valueOf(total);
                        tvTotal.setText(steps);
                    }
                } else {
                    total = (int) avg_value / divider;
                    steps = String.valueOf(total);
                    tvTotal.setText(steps);
                }
                // The unit takes the total suffix on the day tab and the avg suffix on other tabs,
                // but only when more than one row is listed.
                if (graphTabIndex == 0) {
                    if (graphRootModels.size() <= 1) {
                        tvStepText.setText(graphUnit);
                    } else {
                        tvStepText.setText(graphUnit + getString(R.string.total));
                    }
                } else {
                    if (graphRootModels.size() <= 1) {
                        tvStepText.setText(graphUnit);
                    } else {
                        tvStepText.setText(graphUnit + getString(R.string.avg));
                    }
                }
                break;
            case 2:
                String divValue;
                int div = graphTabIndex == 0 || graphTabIndex == 3 ?
                        1 : size;
                total = (int) avg_value / div;
                // Integer division turns large values into thousands with a K, so 12345 shows as
                // 12K. Values below 10000 are shown whole.
                if (total >= 10000) {
                    total = total / 1000;
                    divValue = String.valueOf(total) + "K";
                } else {
                    divValue = String.valueOf(total);
                }

                tvTotal.setText(divValue);
                if (graphTabIndex == 0) {
                    tvStepText.setText(graphUnit + getString(R.string.total));
                } else {
                    if (graphRootModels.size() <= 1) {
                        tvStepText.setText(graphUnit);
                    } else {
                        tvStepText.setText(graphUnit + getString(R.string.avg));
                    }
                }
                break;
            case 3:
                String weight;
                // Day divides by the row count, year shows the value as it is, and week and month
                // divide by the day count from values[3]. The result has one decimal in the
                // default locale, so 144.6 over 2 shows 72.3.
                if (graphTabIndex == 0) {
                    weight = String.format("%.1f", avg_value / size);
                } else if (graphTabIndex == 3) {
                    weight = String.format("%.1f", avg_value);
                } else {
                    weight = String.format("%.1f", avg_value / dayCount);
                }
                tvTotal.setText(weight);
                if (graphRootModels.size() <= 1) {
                    tvStepText.setText(graphUnit);
                } else {
                    tvStepText.setText(graphUnit + getString(R.string.avg));
                }
                break;
            case 4:
                // Duplicate rows are removed first, and the target range comes from the remaining
                // rows. One row shows "target/max". Several rows show
                // "targetMin-targetMax/min-max", for example 120-130/115-140.
                graphRootModels = GraphUtils.removeDuplicates(graphRootModels);
                double[] minMaxTarget = GraphUtils.getMinMaxTarget(graphRootModels);
                if (graphRootModels.size() <= 1) {
                    tvTotal.setText((int) minMaxTarget[0] + "/" + max_value);
                } else {
                    String targetRange = (int) minMaxTarget[0] + "-" + (int) minMaxTarget[1];
                    String valueRange = min_value + "-" + max_value;
                    tvTotal.setText(targetRange + "/" + valueRange);
                }
                tvStepText.setText(graphUnit);
                break;
            case 6:
                String waterTotal;
                int div4 = graphTabIndex == 0 || graphTabIndex == 3 ?
                        1 : size;

                total = (int) avg_value / div4;
                waterTotal = String.valueOf(total);
                tvTotal.setText(waterTotal);

                // A total of 1 or less reads as glass. Larger totals read as glasses, with the
                // total or avg suffix when more than one row is listed.
                if ((int) avg_value <= 1) {
                    tvStepText.setText(getString(R.string.glass));
                } else {
                    if (graphTabIndex == 0) {
                        if (graphRootModels.size() <= 1) {
                            tvStepText.setText(getString(R.string.glasses));
                        } else {
                            tvStepText.setText(getString(R.string.glasses) + getString(R.string.total));
                        }
                    } else {
                        if (graphRootModels.size() <= 1) {
                            tvStepText.setText(getString(R.string.glasses));
                        } else {
                            tvStepText.setText(getString(R.string.glasses) + getString(R.string.avg));
                        }
                    }
                }
                break;
            case 5:
                // The shared summary rows are relabelled for sleep: deep sleep in the first, light
                // sleep in the second and awake time in the third. This matches the order in which
                // setSleepDataDesc fills their values.
                imageVewRestingHr.setImageResource(R.drawable.ic_deep_sleep);
                imageViewAvgHr.setImageResource(R.drawable.ic_light_sleep);
                imageViewMaxHr.setImageResource(R.drawable.ic_awake_sleep);
                textViewRestingHr.setText(getString(R.string.text_deep_sleep_level));
                textViewAvgHr.setText(getString(R.string.text_light_sleep_level));
                textViewMaxHr.setText(getString(R.string.text_awake_hour_level));
                String avgSleepValue;
                // averaged over the days that have sleep data
                int day = graphTabIndex == 0 || graphTabIndex == 3 ?
                        1 : count;
                // count is 0 when no row had data, so it is raised to 1 before dividing. For
                // example, 50400 seconds over 2 nights gives 25200, which getSleepTimeFormatted
                // then formats.
                day = day == 0 ? 1 : day;
                total = (int) avg_value / day;
                avgSleepValue = GraphUtils.getSleepTimeFormatted(total);
                tvTotal.setText(avgSleepValue);
                String sleepAvg = this.tvTotal.getText().toString();
                // The formatted sleep figure is copied into the daily data text as well.
                tvExerciseDailyData.setText(sleepAvg);
                if (graphTabIndex == 0) {
                    tvStepText.setText(getString(R.string.total));
                } else {
                    if (graphRootModels.size() <= 1) {
                        tvStepText.setText("");
                    } else {
                        tvStepText.setText(getString(R.string.avg));
                    }
                }
                break;
            case 7:
                int div5 = graphTabIndex == 0 || graphTabIndex == 3 ?
                        1 : size;
                String totalDistance;
                // For today, the whole-number total is written first and then replaced, either by
                // Google Fit's figure or by the computed distance with two decimals. Other periods
                // show the distance divided by the row count on week and month, and as it is on
                // day and year.
                if (graphTabIndex == 0 && todayIndex == 0) {
                    total = (int) avg_value / div5;
                    tvTotal.setText(String.valueOf(total));
                    String dis = String.format("%.2f", avgKm_value / div5);
                    if (preferenceKeeper.getLastSyncDeviceIndex() == 0) {
                        readStepTodayOnly(total, avgKm_value / div5, graphPosition);
                    } else {
                        tvTotal.setText(dis);
                    }
                } else {
                    totalDistance = String.format("%.2f", avgKm_value / div5);
                    tvTotal.setText(totalDistance);
                }

                if (graphTabIndex == 0) {
                    tvStepText.setText(graphUnit + getString(R.string.total));
                } else {
                    if (graphRootModels.size() <= 1) {
                        tvStepText.setText(graphUnit);
                    } else {
                        tvStepText.setText(graphUnit + getString(R.string.avg));
                    }
                }
                break;
            case 8:
                imageVewRestingHr.setImageResource(R.drawable.ic_activity_badminton);
                imageViewAvgHr.setImageResource(R.drawable.ic_activity_dancing);
                imageViewMaxHr.setImageResource(R.drawable.ic_activity_hiking);
                textViewRestingHr.setText(getString(R.string.text_resting_hr_level));
                textViewAvgHr.setText(getString(R.string.text_avg_hr_level));
                textViewMaxHr.setText(getString(R.string.text_max_hr_level));
                textViewRestingHrValue.setText(getString(R.string.text_resting_hr_value, 62));
                textViewAvgHrValue.setText(getString(R.string.text_avg_hr_value, 64));
                textViewMaxHrValue.setText(getString(R.string.text_max_hr_value, 155));

                // Day shows the maximum from getMinMaxForYear. Year shows that helper's min-max
                // range, and week and month show the range from getMinMaxForWeekAndMonth.
                if (graphTabIndex == 0) {
                    int[] yearMaxMin = GraphUtils.getMinMaxForYear(graphRootModels);
                    int maxAvg = yearMaxMin[1];
                    tvTotal.setText("" + maxAvg);
                } else if (graphTabIndex == 3) {
                    int[] yearMaxMin = GraphUtils.getMinMaxForYear(graphRootModels);
                    tvTotal.setText(yearMaxMin[0] + "-" + yearMaxMin[1]);
                } else if (graphTabIndex == 1 || graphTabIndex == 2) {
                    int[] yearMaxMin = GraphUtils.getMinMaxForWeekAndMonth(graphRootModels);
                    tvTotal.setText(yearMaxMin[0] + "-" + yearMaxMin[1]);
                } else {
                    List<GraphRootModel> list = GraphUtils.removeDuplicates(graphRootModels);
                    if (list.size() <= 1) {
                        tvTotal.setText(String.valueOf(min_value));
                    } else {
                        tvTotal.setText(min_value + "-" + max_value);
                    }
                }
                tvStepText.setText(graphUnit);
                break;
            default:
        }

    }

    /**
     * With flag true, a new callback is built whose onMove returns false, so rows cannot be
     * dragged, and a swipe sends a delete for the swiped row's id. The row leaves the list only
     * after a successful DELETE_EXERCISE removes it from the database and the day is redrawn. The
     * ItemTouchHelper is created once, with the first callback, and is re-attached on later calls.
     * With flag false it is detached if it exists.
     */
    private void enableSwipeToDeleteAndUndo(boolean flag) {

        if (flag) {
            swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    return !flag;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                    position = viewHolder.getAdapterPosition();
                    GraphRootModel item = adapter.getGraphRootModels().get(position);
                    String idToDel = item.id;
                    deleteExercise(idToDel);

                }
            };
        }
        if (flag) {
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
     * The progress bar stays up until onSuccess or onFailure for DELETE_EXERCISE hides it.
     */
    private void deleteExercise(String id) {
        showProgressBar();
        new APICallManager<>(APIType.DELETE_EXERCISE, this).deleteExercise(id);
    }

    /**
     * Replaces tvTotal with today's step total from the Google Fit history client when an account
     * is signed in. An empty data set counts as 0. For position 7, steps are multiplied by 0.732
     * and divided by 1000, so 10000 steps shows 7.32. On failure, day is shown as an int for
     * position 7 and month otherwise. Without an account, month is shown directly.
     */
    private void readStepTodayOnly(int month, float day, int position) {
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            HistoryClient client = Fitness.getHistoryClient(this, GoogleSignIn.getLastSignedInAccount(this));
            client.readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                    .addOnSuccessListener(dataSet -> {
                        long total =
                                dataSet.isEmpty()
                                        ? 0
                                        : dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                        if (position == 7) {
                            double c;
                            c = 0.732 * total;
                            double finalKm = c / 1000;
                            tvTotal.setText(String.format("%.2f", finalKm));
                        } else {
                            tvTotal.setText(String.valueOf((int) total));
                        }

                    })
                    .addOnFailureListener(e -> {
                        if (position == 7) {
                            tvTotal.setText(String.valueOf((int) day));
                        } else {
                            tvTotal.setText(String.valueOf(month));
                        }
                    });
        } else {
            String steps = String.valueOf(month);
            tvTotal.setText(steps);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showIndexGraph();
    }

    /**
     * Redraws the tab stored in graphTabIndex at its own index, keeping the period the user had
     * moved to.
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
            default:

        }
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        if (response == null) {
            return;
        }
        switch (apiType) {
            case DELETE_EXERCISE: {
                hideProgressBar();
                PreferenceKeeper.getInstance().setShouldAutoSync(true);
                DeleteExercise obj = (DeleteExercise) response;
                // The deleted row is removed locally using the id from the response, then the day
                // is redrawn. Deletion is only offered on the day tab.
                DBManager.getExerciseDao().deleteExercise(obj.result.exerciseId);
                showTodayDataUI(todayIndex);
                break;
            }
            case GET_EXERCISES: {

                Exercises exercises = (Exercises) response;
                if (exercises.exercise != null && exercises.exercise.size() > 0) {
                    DBManager.inserts(exercises.exercise);
                }

                // Pages are requested one after another with the same window fields. With
                // totalPages 3, pages 0, 1 and 2 are fetched, and after page 2 the counter reaches
                // 3 and loading ends.
                page++;
                if (page < exercises.totalPages) {
                    GraphUtils.findDateForExerciseOfYear();
                    String lastDate = preferenceKeeper.getLastInsertedExerciseDate();
                    if (!TextUtils.isEmpty(lastDate)) {
                        getExercises(page, globalStartDate, globalEndDate);
                    }
                } else {
                    // After the last page the one-year flag is set, chart visibility is applied,
                    // and the current tab is redrawn with the stored rows.
                    preferenceKeeper.setOneYearDataLoaded(true);
                    initUI();
                    hideProgressBar();
                    showIndexGraph();

                    if (traceOnYearExerciseData != null) {
                        traceOnYearExerciseData.stop();
                    }
                }

                break;
            }

            case GET_EXERCISES_AT_GRAPH_YEAR: {
                Exercises exercise = (Exercises) response;
                if (exercise.exercise != null && exercise.exercise.size() > 0) {
                    DBManager.inserts(exercise.exercise);
                }
                page++;
                // Paging continues only while the reply carries a list. The last page hides the
                // progress bar and redraws the year tab.
                if (exercise.exercise != null) {

                    if (page < exercise.totalPages) {
                        getExercisesOnChangeYear(page, globalStartDate, globalEndDate);
                    } else {
                        hideProgressBar();
                        showYearGraphUI(yearIndex);

                    }
                }

                break;
            }
            case API_SYNC_BAND_STEPS_DATA:
                if (response instanceof BandCaloriesStepsRes) {
                    BandCaloriesStepsRes res = (BandCaloriesStepsRes) response;
                    RequestParam requestParam = res.reqParams;
                    // Records the band as the last sync source. The request's window is converted
                    // back to strings so the local rows it covers can be found.
                    PreferenceKeeper.getInstance().addLastSyncDeviceIndex(6);

                    String startDate = GraphUtils.convertLongToStringDateLocal(requestParam.dateFrom);
                    String endDate = GraphUtils.convertLongToStringDateLocal(requestParam.dateTo);

                    List<Exercise> exerciseList = DBManager.getBetweenExercise(startDate, endDate);

                    DeviceInfo manualDeviceData = DBManager.getDeviceByOwnId("manually");
                    if (exerciseList != null && exerciseList.size() > 0) {
                        List<Exercise> tempList = new ArrayList<>();
                        // Local rows in the window that come from a device other than the manual
                        // one, and that have no heart rate, sleep, weight, water or blood pressure
                        // value, are deleted. The rows from the server reply take their place.
                        // When no manual device is stored, nothing is deleted.
                        for (Exercise obj : exerciseList) {
                            if (obj != null && manualDeviceData != null &&
                                    !TextUtils.isEmpty(manualDeviceData._id) &&
                                    !obj.deviceId.equals(manualDeviceData._id) &&
                                    (obj.heartRate == null || obj.heartRate == 0) &&
                                    (obj.sleepData == null || obj.sleepData == 0) &&

                                    (obj.weight == null || obj.weight == 0) &&
                                    (obj.waterIntake == null || obj.waterIntake.achieved == 0 || obj.waterIntake.achieved == 0) &&
                                    (obj.bloodPressure == null || obj.bloodPressure.diatolic == 0 || obj.bloodPressure.sysolic == 0)) {
                                tempList.add(obj);
                            }
                        }

                        DBManager.getExerciseDao().delete(tempList);
                    }

                    List<BandCaloriesStepsResult> bandCaloriesSteps = res.result;
                    if (bandCaloriesSteps != null && bandCaloriesSteps.size() != 0) {
                        List<Exercise> exercises = new ArrayList<>();
                        // Each returned item becomes an Exercise holding only steps and calorie
                        // models, with the ids and timestamps copied from the reply.
                        for (BandCaloriesStepsResult stepsResult : bandCaloriesSteps) {
                            Exercise exercise = new Exercise();
                            exercise.created = stepsResult.created;
                            exercise.deviceId = stepsResult.deviceId;
                            exercise._id = stepsResult._id;
                            exercise.userId = stepsResult.userId;
                            exercise.updated = stepsResult.updated;
                            GraphRootModel rootModel = new GraphRootModel();
                            rootModel.achieved = stepsResult.steps.achieved.intValue();
                            exercise.steps = rootModel;
                            GraphRootModel rootModel1 = new GraphRootModel();
                            rootModel1.achieved = stepsResult.calorie.achieved;
                            exercise.calorie = rootModel1;
                            exercises.add(exercise);
                        }
                        DBManager.inserts(exercises);
                    }
                    showTodayDataUI(todayIndex);
                    // Cleared only after the redraw, so the redraw's own sync check still sees an
                    // upload in progress and does not start another one.
                    isPreviousStepsSyncing = false;

                }
                break;
            case API_TO_ADD_SLEEP_FROM_BAND:
                if (response instanceof SyncSleepFromBandRes) {
                    SyncSleepFromBandRes sleepFromBandRes = (SyncSleepFromBandRes) response;
                    SyncSleepFromBandResult model = sleepFromBandRes.result;
                    if (model != null) {
                        String startDate = GraphUtils.convertLongToStringDateLocal(model.sleepFrom);
                        String endDate = GraphUtils.convertLongToStringDateLocal(model.sleepTo);

                        List<Exercise> exerciseList = DBManager.getBetweenExercise(startDate, endDate);
                        if (exerciseList != null && exerciseList.size() > 0) {
                            List<Exercise> tempList = new ArrayList<>();
                            // Local rows in the returned sleep window are deleted when their
                            // device is known and they carry a sleep value but no steps, heart
                            // rate, weight, water or blood pressure. The returned record is then
                            // inserted in their place.
                            for (Exercise obj : exerciseList) {
                                if (obj != null) {
                                    DeviceInfo deviceInfo = DBManager.getDeviceById(obj.deviceId);

                                    if (deviceInfo != null && obj.deviceId.equals(deviceInfo._id) &&
                                            (obj.sleepData != null && obj.sleepData.longValue() != 0) &&
                                            (obj.heartRate == null || obj.heartRate == 0) &&
                                            (obj.steps == null || obj.steps.achieved == 0) &&
                                            (obj.weight == null || obj.weight == 0) &&
                                            (obj.waterIntake == null || obj.waterIntake.achieved == 0 || obj.waterIntake.achieved == 0) &&
                                            (obj.bloodPressure == null || obj.bloodPressure.diatolic == 0 || obj.bloodPressure.sysolic == 0)
                                    ) {
                                        tempList.add(obj);
                                    }
                                }
                            }

                            DBManager.getExerciseDao().delete(tempList);
                        }
                        Exercise exercise = new Exercise();
                        exercise.created = model.created;
                        exercise.deviceId = model.deviceId;
                        exercise._id = model._id;
                        exercise.userId = model.userId;
                        exercise.updated = model.updated;
                        exercise.sleepFrom = model.sleepFrom;
                        exercise.sleepTo = model.sleepTo;
                        exercise.sleepData = (double) model.sleepData;
                        exercise.lightSleep = (double) model.lightSleep;
                        exercise.deepSleep = (double) model.deepSleep;
                        exercise.awakeHours = (double) model.awakeHours;
                        DBManager.insert(exercise);
                        // No redraw follows here. The new sleep row appears on the next draw, such
                        // as the one in onResume.
                        isPreviousSleepSyncing = false;

                    }

                }

                break;
            default:

        }
    }

    @Override
    public void onFailure(APIType apiType, int code, Errors errors) {
        hideProgressBar();
        showSnackbar(errors.errorMessage);
        if (traceOnYearExerciseData != null) {
            traceOnYearExerciseData.stop();
        }
        switch (apiType) {
            case DELETE_EXERCISE:
                Bundle bundle = new Bundle();
                bundle.putString("error_delete_exercise", errors.errorMessage);
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("error_delete_exercise_data", bundle);
                }
                break;
            case GET_EXERCISES:
                // The one-year flag is cleared and the requested period's key is removed from the
                // loaded lists, so revisiting it requests it again.
                preferenceKeeper.setOneYearDataLoaded(false);
                forgetLoadedPeriod(requestedStartDate);
                break;
            case GET_EXERCISES_AT_GRAPH_YEAR:
                // The year's key is rebuilt from start, which holds the year view's start when
                // this request was sent from showYearGraphUI.
                preferenceKeeper.saveGraphDataLoadedYear(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedYear(), changeDateFormat(start)));
                break;
            case API_SYNC_BAND_STEPS_DATA:
                // Clears the pending flag so the next day draw may try the step upload again.
                isPreviousStepsSyncing = false;
                Log.d(TAG, "onFailure: " + APIType.API_SYNC_BAND_STEPS_DATA);
                break;
            case ADD_EXERCISE:
                isPreviousSleepSyncing = false;
                Log.d(TAG, "onFailure: SLEEP DATA" + errors.errorMessage);
                break;
            case API_TO_ADD_SLEEP_FROM_BAND:
                Log.d(TAG, "onFailure: API_TO_ADD_SLEEP_FROM_BAND" + errors.errorMessage);
                break;
            default:

        }
    }

    /**
     * Uploads the band's step items for a past day when the band has more items with steps than
     * there are local rows for the metric. When the current time falls inside the window, it
     * returns without sending anything, so only past days are uploaded. The band is read for the
     * calendar date of dateTo. Items are placed in 15-minute slots counted from the start of the
     * day.
     */
    private void getTodayStepsDataFromBand(String start, String end, List<Exercise> list, int index) {
        isPreviousStepsSyncing = true;
        List<BandCaloriesSteps> mList = new ArrayList<>();
        long startDate = GraphUtils.convertStringDateToTimeStamp(start);
        long endDate = GraphUtils.convertStringDateToTimeStamp(end);
        long dateFrom = GraphUtils.getDateFrom(startDate);
        long dateTo = GraphUtils.getDateTo(endDate);

        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime > dateFrom && currentTime <= dateTo) {
            isPreviousStepsSyncing = false;
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTo);
        int year_ = calendar.get(Calendar.YEAR);
        int month_ = calendar.get(Calendar.MONTH) + 1;
        int day_ = calendar.get(Calendar.DAY_OF_MONTH);
        User user = PreferenceKeeper.getInstance().getUser();
        String userId = null;
        if (user != null) {
            userId = user.userProfile._id;
        }

        List<GraphRootModel> rootModelList = null;
        if (list != null) {
            // A local map, which leaves the field used by the graph untouched. index is the metric
            // key whose rows are counted.
            Map<Integer, List<GraphRootModel>> filterExerciseMap = GraphUtils.filterExercise(list);
            if (filterExerciseMap.size() != 0) {
                rootModelList = getSortedList(filterExerciseMap.get(index));
            }
        }
        List<HealthSportItem> healthSportItems = LocalDataManager.getHealthSportItemByDay(year_, month_, day_);
        if (healthSportItems == null || healthSportItems.size() == 0) {
            Log.d(TAG, "healthSportItems: DATA IS NULL");
        }
        // Each item moves the counter forward by 15 minutes, and zero-step items also advance it,
        // so slots stay aligned with their position in the band's list. The fourth item is stamped
        // one hour after the day start. A full day is 96 slots. Stamps past dateTo are clamped to
        // dateTo. Items are skipped without moving the counter when no user id is known.
        long counter = GraphUtils.getDateFrom(dateFrom);
        if (healthSportItems != null && healthSportItems.size() != 0) {
            for (HealthSportItem viewCacheBean : healthSportItems) {
                if (viewCacheBean == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(userId)) {
                    BandCaloriesSteps obj = new BandCaloriesSteps();
                    // each band item covers a 15 minute slot
                    counter += (15 * 60 * 1000);
                    if (viewCacheBean.stepCount != 0) {
                        Calorie calorie = new Calorie();
                        calorie.achieved = viewCacheBean.calory;
                        BandSteps bandSteps = new BandSteps();
                        bandSteps.achieved = viewCacheBean.stepCount;
                        obj.calorie = calorie;
                        obj.steps = bandSteps;
                        obj.activeTime = viewCacheBean.activeTime;
                        String date = GraphUtils.convertLongToStringDateLocal(counter);
                        Log.d(TAG, " DATE : " + date);
                        if (counter > dateTo) {
                            obj.created = dateTo;
                        } else {
                            obj.created = counter;
                        }
                        obj.userId = userId;
                        obj.deviceId = fitnessTracker._id;
                        mList.add(obj);
                        int steps = viewCacheBean.stepCount;

                    }

                }
            }

            // Having as many local rows as band items, or more, counts as already synced, and only
            // the pending flag is cleared. With no local rows, any band item with steps triggers
            // the upload.
            if (rootModelList != null) {
                if (rootModelList.size() < mList.size()) {
                    String jsonString = GsonUtils.getJsonString(mList);
                    DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("manually");
                    if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo._id)) {
                        syncBandSteps(dateFrom, dateTo, deviceInfo._id, jsonString);
                    } else {
                        Log.d(TAG, "DEVICE MAY BE NULL: ");
                    }
                } else {
                    isPreviousStepsSyncing = false;
                }
            } else {
                if (mList.size() != 0) {
                    String jsonString = GsonUtils.getJsonString(mList);
                    DeviceInfo deviceInfo = DBManager.getDeviceByOwnId("manually");
                    if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo._id)) {
                        syncBandSteps(dateFrom, dateTo, deviceInfo._id, jsonString);
                    } else {
                        Log.d(TAG, "DEVICE MAY BE NULL: ");
                    }
                } else {
                    isPreviousStepsSyncing = false;
                    Log.d(TAG, "CASE NOT HANDLED: ");
                }

            }
        } else {
            isPreviousStepsSyncing = false;
            Log.d(TAG, "NO DATA IN BAND: ");
        }
    }

    /**
     * Sends the upload only when online, with non-zero window bounds and a non-empty JSON string.
     * Offline, it clears the pending flag, so a later draw can try again.
     */
    private void syncBandSteps(long dateFrom, long dateTo, String deviceId, String jsonString) {
        if (AppUtil.isConnection()) {
            if (dateFrom != 0 && dateTo != 0 && !TextUtils.isEmpty(jsonString)) {
                new APICallManager<>(APIType.API_SYNC_BAND_STEPS_DATA, this).
                        syncFitnessTrackerSteps(dateFrom, dateTo, deviceId, jsonString);
            } else {
                Log.d(TAG, "SYNC STEPS  NOT HANDLED CASE : ");
            }
        } else {
            isPreviousStepsSyncing = false;
        }

    }

    /**
     * Builds one sleep session from the band's record for dateTo's date and uploads it, skipping
     * the window that contains the current time. The record is saved to preferences even when it
     * is null. The start is the record's date timestamp moved back by the total minutes minus the
     * end time in minutes. The end is that date with the end hour and minute set.
     */
    private void getSleepData(String start, String end, List<Exercise> list, int index) {
        isPreviousSleepSyncing = true;
        long startDate = GraphUtils.convertStringDateToTimeStamp(start);
        long endDate = GraphUtils.convertStringDateToTimeStamp(end);
        long dateFrom = GraphUtils.getDateFrom(startDate);
        long dateTo = GraphUtils.getDateTo(endDate);

        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime > dateFrom && currentTime <= dateTo) {
            isPreviousSleepSyncing = false;
            return;
        }

        int[] yearMonthDay = GraphUtils.getYearMonthDayFromTimestamp(dateTo);
        HealthSleep mHealthSleep = LocalDataManager.getHealthSleepByDay(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]);
        PreferenceKeeper preferenceKeeper = PreferenceKeeper.getInstance();
        if (preferenceKeeper != null) {
            preferenceKeeper.saveHealthSleep(mHealthSleep);
        }
        if (mHealthSleep == null) {
            Log.d(TAG, "BAND HAS NO SLEEP DATA ");
        } else {
            // Phases are converted from minutes to seconds, and awake time is what remains of the
            // total. For example, 420 total, 120 deep and 240 light minutes give 3600 seconds
            // awake.
            deepSleepData = mHealthSleep.deepSleepMinutes * 60;
            lightSleepData = mHealthSleep.lightSleepMinutes * 60;
            awakeHourData = mHealthSleep.totalSleepMinutes * 60 - (mHealthSleep.deepSleepMinutes * 60 + mHealthSleep.lightSleepMinutes * 60);
            // The end time in minutes since midnight: 06:30 gives 390. With 420 total minutes,
            // diff is 30, so the session starts 30 minutes before the record's date timestamp.
            int sleepEndedTime = (mHealthSleep.sleepEndedTimeH * 60) + mHealthSleep.sleepEndedTimeM;
            long diff = mHealthSleep.totalSleepMinutes - sleepEndedTime;

            Calendar sleepCal = Calendar.getInstance();
            sleepCal.setTimeInMillis(mHealthSleep.getDate().getTime());
            long longSleepCalString = (sleepCal.getTimeInMillis());

            Log.d("G SLEEP", "sleepCalString: " + GraphUtils.onLongToDateConverter(longSleepCalString));
            long longSleepFrom = longSleepCalString - (diff * 60 * 1000);
            sleepFrom = longSleepFrom;
            String sleepString = GraphUtils.onLongToDateConverter(longSleepFrom);


            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mHealthSleep.getDate().getTime());
            calendar.set(Calendar.HOUR_OF_DAY, mHealthSleep.sleepEndedTimeH);
            calendar.set(Calendar.MINUTE, mHealthSleep.sleepEndedTimeM);

            long longSleepTo = calendar.getTimeInMillis();

            sleepTo = longSleepTo;

            Log.d("G SLEEP", "Sleeep sleepFrom: " + sleepString);

            Calendar dateToCal = Calendar.getInstance();
            dateToCal.setTimeInMillis(dateTo);
            int currentDate = dateToCal.get(Calendar.DAY_OF_MONTH);


            Calendar fromCal = Calendar.getInstance();
            fromCal.setTimeInMillis(sleepFrom);

            int fromDate = fromCal.get(Calendar.DAY_OF_MONTH);
            int fromTimeHour = fromCal.get(Calendar.HOUR_OF_DAY);
            int fromTimeMinute = fromCal.get(Calendar.MINUTE);

            Calendar toCal = Calendar.getInstance();
            toCal.setTimeInMillis(sleepTo);
            int toDate = toCal.get(Calendar.DAY_OF_MONTH);
            int toTimeHour = toCal.get(Calendar.HOUR_OF_DAY);
            int toTimeMinute = toCal.get(Calendar.MINUTE);

            int fromTimeInMinute = fromTimeHour * 60 + fromTimeMinute;
            int toTimeInMinute = toTimeHour * 60 + toTimeMinute;
            // A start and end on the same day of month at the same minute are rejected with a
            // toast, and nothing is sent.
            if (fromDate == toDate && fromTimeInMinute == toTimeInMinute) {
                AppUtil.showToast(getString(R.string.start_sleep_time_same_end_sleep_time));
                return;
            }
            long difference = sleepTo - sleepFrom;
            long sleepTime = difference / 1000;

            // Sessions longer than 86400 seconds, which is 24 hours, are rejected with a toast.
            if (sleepTime > 24 * 60 * 60) {
                AppUtil.showToast(getString(R.string.you_can_not_sleep_more_than_hour));
                return;
            }
            String dateStringTo = GraphUtils.onLongToDateConverter(toCal.getTimeInMillis());
            // The tracker's id and the formatted end date must both be non-empty before the upload
            // is sent.
            if (!TextUtils.isEmpty(fitnessTracker._id) && !TextUtils.isEmpty(dateStringTo)) {
                addSleepFromBand(fitnessTracker._id,
                        sleepTime, sleepFrom, sleepTo, dateStringTo, lightSleepData, deepSleepData, awakeHourData);
            }
        }
    }

    /**
     * Stores the page and the window start before sending. onSuccess pages onward from this state,
     * and forgetLoadedPeriod uses requestedStartDate when the request fails. Offline, only a
     * snackbar is shown, and the progress bar is not raised.
     */
    public void getExercises(int page, long startDate, long endDate) {
        this.page = page;
        requestedStartDate = startDate;
        Trace trace = AppUtil.startTrace(getString(R.string.trace_text_one_year_exercises) + "getExercise");
        traceOnYearExerciseData = trace;
        if (trace != null) {
            trace.start();
        }
        Log.d("DDDDDDD", "getExercises: " + startDate + " " + endDate);
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.GET_EXERCISES, this).getExercises(null, startDate, endDate, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Same request, sent under the year APIType so its replies reach the year branches in
     * onSuccess and onFailure. It leaves requestedStartDate and the trace field unchanged.
     */
    public void getExercisesOnChangeYear(int page, long startDate, long endDate) {
        this.page = page;
        Log.d("DDDDDDD", "getExercisesOnChangeYear: " + startDate + " " + endDate);
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.GET_EXERCISES_AT_GRAPH_YEAR, this).getExercises(null, startDate, endDate, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * All durations are in seconds and the times in epoch millis, as computed in getSleepData.
     * Offline, a snackbar is shown and nothing is sent.
     */
    private void addSleepFromBand(String deviceId, long sleepData_in_sec, long sleepFrom, long sleepTo,
                                  String dateStringTo, long lightSleepData, long deepSleepData, long awakeHourData) {
        if (AppUtil.isConnection()) {
            new APICallManager<>(APIType.API_TO_ADD_SLEEP_FROM_BAND, this).
                    syncSleepFromBand(deviceId, sleepData_in_sec, sleepFrom, sleepTo,
                            dateStringTo, lightSleepData, deepSleepData, awakeHourData);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }

    }
}
