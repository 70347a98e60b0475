package com.app.fitplus.ui.home.workout.graph.home_treadmills;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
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

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.exercise.DeleteExercise;
import com.app.fitplus.model.apimodel.output.exercise.Exercises;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.model.apimodel.output.exercise.SleepData;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.workout.graph.SwipeToDeleteCallback;
import com.app.fitplus.ui.home.workout.graph.home_spin_bike.SpinBikeGraphAdapter;
import com.app.fitplus.ui.home.workout.target.utils.MonthPickerDialogFragment;
import com.app.fitplus.ui.home.workout.target.utils.RecordDatePickerDialogFragment;
import com.app.fitplus.ui.home.workout.target.utils.YearPickerDialogFragment;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.HomeTreadmillGraphUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.reflect.TypeToken;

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
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the APICallHandler for every APICallManager created in this class, so exercise downloads
 * and deletes all report back to onSuccess and onFailure on this instance.
 */
public class HomeTreadmillsGraphActivity extends BaseActivity implements APICallHandler {
    public static final String TAG = "HomeTreadmillsGraphActivity";
    @BindView(R.id.linear_root)
    ConstraintLayout linearLayoutRoot;
    @BindView(R.id.linear_add_target)
    LinearLayout linearLayoutAddTarget;
    @BindView(R.id.tv_today_target)
    TextView textViewTodayTarget;
    @BindView(R.id.fab)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.graph_combine)
    CombinedChart graphCombine;
    @BindView(R.id.btn_day)
    Button mBtn_Day;
    @BindView(R.id.btn_week)
    Button mBtn_Week;
    @BindView(R.id.btn_month)
    Button mBtn_Month;
    @BindView(R.id.btn_year)
    Button mBtn_Year;
    @BindView(R.id.iv_next_date)
    LinearLayout llNextDate;
    @BindView(R.id.tv_date_selection)
    TextView tvDateSelection;
    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_step_text)
    TextView tvStepText;
    @BindView(R.id.rv_graph_list)
    RecyclerView recyclerViewGraphList;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_today_exercise)
    TextView tvExerciseDailyData;
    @BindView(R.id.ll_today_exercise_data)
    LinearLayout llExerciseDailyData;
    @BindView(R.id.textViewRestingHr)
    AppCompatTextView textViewRestingHr;

    @BindView(R.id.textViewMaxHr)
    AppCompatTextView textViewMaxHr;
    @BindView(R.id.textViewAvgHr)
    AppCompatTextView textViewAvgHr;
    /**
     * setSleepDataDesc writes deep sleep into this view, light sleep into textViewAvgHrValue and
     * awake time into textViewMaxHrValue, each as "h" and "m" text.
     */
    @BindView(R.id.textViewRestingHrValue)
    AppCompatTextView textViewRestingHrValue;
    @BindView(R.id.textViewMaxHrValue)
    AppCompatTextView textViewMaxHrValue;

    @BindView(R.id.textViewAvgHrValue)
    AppCompatTextView textViewAvgHrValue;
    /**
     * Together with horizontalScrollView this holds the sleep breakdown; setGraphVisibility hides
     * both, and only setSleepDataDesc on the day tab shows them again.
     */
    @BindView(R.id.clContent)
    LinearLayout clContent;

    @BindView(R.id.imageVewRestingHr)
    AppCompatImageView imageVewRestingHr;


    @BindView(R.id.imageViewMaxHr)
    AppCompatImageView imageViewMaxHr;

    @BindView(R.id.imageViewAvgHr)
    AppCompatImageView imageViewAvgHr;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    /**
     * These three rows are hidden in onCreate and no other line in this class changes their
     * visibility.
     */
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;

    @BindView(R.id.linearLayout5)
    LinearLayout linearLayout5;

    @BindView(R.id.linearLayout6)
    LinearLayout linearLayout6;
    /**
     * Period boundaries as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" strings, set by the show methods;
     * onFailure rebuilds loaded-list keys from start, so it relies on start still holding the
     * value the last show method left there.
     */
    private String end, start;
    String str_date = "";
    /**
     * TODAY_FORMAT labels a single day, WEEK_FORMAT_S and WEEK_FORMAT_E form the "start, end" week
     * label, and MONTH_FORMAT labels a month.
     */
    public static final String TODAY_FORMAT = "dd MMM yyyy";
    public static final String WEEK_FORMAT_S = "dd MMM";
    public static final String WEEK_FORMAT_E = "dd MMM yyyy";
    public static final String MONTH_FORMAT = "MMM yyyy";
    /**
     * List behind the chart and the row list; a setGraphUI* helper replaces it, then
     * setTotalHintUI regroups or filters it and reverses it before handing it to the adapter.
     */
    private List<GraphRootModel> graphRootModels;
    /**
     * How many periods back from the current one each tab shows: 0 is the current day, week, month
     * or year, onClickPrev adds one and onClickNext subtracts one but stops at 0.
     */
    private int todayIndex, weekIndex, monthIndex, yearIndex;
    /**
     * Key into filterExerciseMap that picks this metric's group of models; read from the extra
     * "graph_idnex".
     */
    private int graphMapIndex;
    /**
     * Read from the extra "graph_position"; it selects the target text in showTargetBottom,
     * expands sleep entries when it is 5, and switches the totals to the distance helper and
     * two-decimal text when it is 7.
     */
    private int graphPosition;
    private int graphTabIndex;// for day-0,week-1,month-2,year-3
    private int bundlePulse;
    private String graphUnit, graphTitle;
    private String[] date;
    /**
     * Parses the period strings in start and end; the trailing 'Z' is a quoted literal and no time
     * zone is set, so the text is read as device-local time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    /**
     * Grouped exercises of the period drawn last; set to null when that period has no exercises,
     * and setTotalHintUI tests for null before regrouping the day list.
     */
    private Map<Integer, List<GraphRootModel>> filterExerciseMap = new LinkedHashMap<>();
    private final SimpleDateFormat TODAY_DATE = new SimpleDateFormat(TODAY_FORMAT, Locale.getDefault());
    private final SimpleDateFormat WEEK_DATE_S = new SimpleDateFormat(WEEK_FORMAT_S, Locale.getDefault());
    private final SimpleDateFormat WEEK_DATE_E = new SimpleDateFormat(WEEK_FORMAT_E, Locale.getDefault());
    private final SimpleDateFormat MONTH_DATE = new SimpleDateFormat(MONTH_FORMAT, Locale.getDefault());
    /**
     * The callback is rebuilt on each call to enableSwipeToDeleteAndUndo(true), while
     * itemTouchhelper is created once and then only attached or detached.
     */
    private SwipeToDeleteCallback swipeToDeleteCallback;
    private int position;
    private ItemTouchHelper itemTouchhelper;
    /**
     * SpinBikeGraphAdapter also renders this screen's rows; setTotalHintUI refills it with
     * setData.
     */
    private SpinBikeGraphAdapter adapter;
    /**
     * Epoch-millisecond versions of start and end; onSuccess reuses them to request the next page,
     * so a redraw between pages changes the range the later pages cover.
     */
    private long globalStartDate, globalEndDate;
    private int blood1, blood2;
    private PreferenceKeeper preferenceKeeper;
    private FirebaseAnalytics firebaseAnalytics;
    private DeviceInfo fitnessTracker;
    private DeviceInfo deviceInfoSpinBike;
    /**
     * Ids of local devices whose type is 1, built in onCreate and passed to every filterExercise
     * call.
     */
    List<String> devicesIds;
    private int day;
    private int month;
    private int year;
    /**
     * Zero-based page of the current paged download: getExercises and getExercisesOnChangeYear set
     * it, onSuccess adds one per reply and compares it with totalPages.
     */
    private int page = 0;
    /**
     * Holds the trace started by the most recent getExercises call; each call replaces it, and it
     * is stopped after the last page or on any failure.
     */
    private Trace traceOnYearExerciseData;
    /**
     * The "dd MMM yyyy" key of a day written to the loaded-day list before its request finished;
     * onFailure for GET_EXERCISES removes that key again, and a completed download clears the
     * field.
     */
    private String pendingDayKey;

    /**
     * setContentView must come before ButterKnife.bind so the bound ids exist; after binding, the
     * extras, the device list and the adapter are set up, and the last step decides whether to
     * download or draw at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treadmills_graph);
        ButterKnife.bind(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferenceKeeper = PreferenceKeeper.getInstance();
        Bundle bundle = getIntent().getExtras();
        // Without extras graphTitle and graphUnit stay null and every index stays 0, so the group
        // at key 0 is drawn with the position 0 target text.
        if (bundle != null) {
            graphTitle = bundle.getString("title");
            graphUnit = bundle.getString("unit_text");
            graphPosition = bundle.getInt("graph_position");
            // The key is spelled "graph_idnex" and must match the spelling the caller uses, or
            // getInt falls back to 0.
            graphMapIndex = bundle.getInt("graph_idnex");
            Log.d(TAG, "graphPosition: " + graphPosition);
            Log.d(TAG, "graphMapIndex: " + graphMapIndex);
            blood1 = bundle.getInt("b1");
            blood2 = bundle.getInt("b2");
            bundlePulse = bundle.getInt("heartrate");

        }
        // Only devices of type 1 are kept; their ids decide which exercises filterExercise groups
        // for the chart.
        List<DeviceInfo> deviceInfoListSpinBike = DBManager.getAllDevices();
        devicesIds = new ArrayList<>();
        for (DeviceInfo device : deviceInfoListSpinBike) {
            if (device.type == 1) {
                devicesIds.add(device._id);
            }
        }
        linearLayout4.setVisibility(View.GONE);
        linearLayout5.setVisibility(View.GONE);
        linearLayout6.setVisibility(View.GONE);
        floatingActionButton.setVisibility(View.GONE);
        tvTitle.setText(graphTitle);
        adapter = new SpinBikeGraphAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewGraphList.setHasFixedSize(true);
        recyclerViewGraphList.setLayoutManager(linearLayoutManager);
        recyclerViewGraphList.setAdapter(adapter);
        // An empty or null exercise table clears the one-year-loaded flag so the download branch
        // below runs even if the flag had been set; if the query throws, the flag is left as it
        // was.
        try {
            List<Exercise> exerciseList = DBManager.getExerciseDao().getExercises();
            if (null != exerciseList && exerciseList.size() != 0) {
            } else {
                preferenceKeeper.setOneYearDataLoaded(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!preferenceKeeper.isOneYearDataLoaded()) {
            // findDateForExerciseOfYear returns a pair of timestamps; the request covers the
            // 86,400,000 ms, one day, that ends at the second one, e.g. T - 86400000 to T, and is
            // skipped when no last inserted exercise date is stored; initUI then waits for the
            // final page in onSuccess.
            long[] longs = HomeTreadmillGraphUtils.findDateForExerciseOfYear();
            // load the last day before the end of the range
            if (!TextUtils.isEmpty(preferenceKeeper.getLastInsertedExerciseDate()))
                getExercises(0, longs[1] - 86400000L, longs[1]);
        } else {
            initUI();
        }
        // Clears the auto-sync flag while this screen is open; a successful delete in onSuccess
        // sets it back to true.
        PreferenceKeeper.getInstance().setShouldAutoSync(false);
    }

    /**
     * Hides the add-target row and puts the chart back in front of the sleep panel; onSuccess
     * calls it again once the full download is done.
     */
    private void initUI() {
        linearLayoutAddTarget.setVisibility(View.INVISIBLE);
        setGraphVisibility();
    }

    /**
     * Shows the chart and hides the sleep panel; each show method starts with this, and
     * setSleepDataDesc may show the panel again afterwards on the day tab.
     */
    private void setGraphVisibility() {
        graphCombine.setVisibility(View.VISIBLE);
        clContent.setVisibility(View.GONE);
        horizontalScrollView.setVisibility(View.GONE);

    }

    /**
     * Leaves the screen the same way as the system back button.
     */
    @OnClick(R.id.ivBack)
    public void onClickBack() {
        onBackPressed();
    }


    /**
     * Each tab button resets its own index to 0, the current period, and redraws; the indices of
     * the other tabs keep their values.
     */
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

    /**
     * Moves one period further into the past on the current tab. The page counter goes back to 0
     * because a new range starts. The day and year cases also request the new range from the
     * server while the one-year flag is false; the week and month cases leave any request to their
     * show methods.
     */
    @OnClick(R.id.iv_previous_date)
    public void onClickPrev() {
        Bundle bundle2 = new Bundle();
        bundle2.putString("ClickPreviousDate", "ClickPreviousDate");
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent("OnClick", bundle2);
        page = 0;
        switch (graphTabIndex) {
            case 0:
                // Moving from todayIndex 0 to 1 changes the label from today to yesterday and
                // makes the next arrow visible.
                todayIndex++;
                String[] date;
                if (!preferenceKeeper.isOneYearDataLoaded()) {
                    // The range requested here comes from GraphUtils, while the range drawn comes
                    // from HomeTreadmillGraphUtils inside showTodayDataUI, which may also request
                    // it when the day is not yet in the loaded-day list.
                    date = GraphUtils.setTodayPreAndNextDate(todayIndex);
                    globalStartDate = GraphUtils.convertStringDateToTimeStamp(date[0]);
                    globalEndDate = GraphUtils.convertStringDateToTimeStamp(date[1]);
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
                String[] date2;
                if (!preferenceKeeper.isOneYearDataLoaded()) {
                    // Fetched with GET_EXERCISES, so its pages are handled by the same onSuccess
                    // branch as the start-up download rather than the year branch.
                    date2 = GraphUtils.findYear(yearIndex);
                    globalStartDate = GraphUtils.convertStringDateToTimeStamp(date2[0]);
                    globalEndDate = GraphUtils.convertStringDateToTimeStamp(date2[1]);
                    getExercises(0, globalStartDate, globalEndDate);
                }
                showYearGraphUI(yearIndex);
                break;
        }
    }

    /**
     * Moves one period toward the present; the guard keeps each index at 0 or above, and at 0 the
     * show methods hide this arrow anyway. Nothing is fetched here directly; the show methods
     * check the loaded lists themselves.
     */
    @OnClick(R.id.iv_next_date)
    public void onClickNext() {
        Bundle bundle2 = new Bundle();
        bundle2.putString("ClickNextDate", "ClickNextDate");
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent("OnClick", bundle2);
        switch (graphTabIndex) {
            case 0:
                if (todayIndex > 0)
                    showTodayDataUI(--todayIndex);
                break;
            case 1:
                if (weekIndex > 0)
                    showWeekGraphUI(--weekIndex);
                break;
            case 2:
                if (monthIndex > 0)
                    showMonthGraphUI(--monthIndex);
                break;
            case 3:
                if (yearIndex > 0)
                    showYearGraphUI(--yearIndex);
                break;
        }
    }

    /**
     * Each tab opens its own picker. The picked instant becomes a count of whole days back from
     * the end of today, and that count becomes the day tab's index. Weeks, months and years count
     * back until the period's start is not after the picked instant. A pick 45 days back gives
     * todayIndex 45.
     */
    @OnClick(R.id.tv_current_date)
    public void onRecord() {
        // The day tab uses a date picker and converts the pick straight into todayIndex; the other
        // three tabs search backwards period by period instead.
        if (graphTabIndex == 0) {
            RecordDatePickerDialogFragment recordDatePickerDialogFragment = new RecordDatePickerDialogFragment();
            recordDatePickerDialogFragment.setCallback(dob -> {
                try {
                    // The picked instant is written as a UTC string and stored in end, then parsed
                    // back with AppConstant.TODAY_TIME_STAMP only to set the label;
                    // showTodayDataUI replaces both end and the label right after.
                    SimpleDateFormat simpleDateFormatUtc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    simpleDateFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String day = simpleDateFormatUtc.format(dob);
                    end = day;
                    Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                    String dtTodayStr = AppConstant.TODAY_DATE.format(date);
                    tvCurrentDate.setText(dtTodayStr);
                    // todayEnd is the end of the current day, taken from the same helper
                    // showTodayDataUI uses for index 0, so the difference counts back from that
                    // boundary.
                    String[] date2 = HomeTreadmillGraphUtils.setTodayPreAndNextDate(0);
                    String todayEnd = date2[1];
                    // This formatter has no time zone set, so the UTC text from above is read back
                    // as local time before the difference is taken.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    String startCurrentDate = day;
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + startCurrentDate);
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + todayEnd);
                    try {
                        Date strDate = simpleDateFormat.parse(startCurrentDate);
                        Date endDate = simpleDateFormat.parse(todayEnd);
                        long diff = endDate.getTime() - strDate.getTime();
                        // TimeUnit.DAYS.convert drops any part of a day: a difference of
                        // 129,600,000 ms, a day and a half, gives 1.
                        long diffNumday = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + diffNumday);
                        todayIndex = (int) diffNumday;
                        showTodayDataUI(todayIndex);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    // Any failure while handling the pick is sent as a Firebase "exception" event
                    // with its message, and the current view stays as it was.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("graph_exception", e.getMessage());
                    if (firebaseAnalytics != null)
                        firebaseAnalytics.logEvent("exception", bundle2);
                }
            });
            recordDatePickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 1) {
            // For weeks the day count is logged only; the index is found by the loop below.
            RecordDatePickerDialogFragment recordDatePickerDialogFragment = new RecordDatePickerDialogFragment();
            recordDatePickerDialogFragment.setCallback(new RecordDatePickerDialogFragment.Callback() {

                @Override
                public void onDob(long dob) {
                    try {
                        SimpleDateFormat simpleDateFormatUtc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        simpleDateFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String day = simpleDateFormatUtc.format(dob);
                        end = day;
                        Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String dtTodayStr = AppConstant.TODAY_DATE.format(date);
                        tvCurrentDate.setText(dtTodayStr);
                        String[] date2 = HomeTreadmillGraphUtils.setTodayPreAndNextDate(0);
                        String todayEnd = date2[1];
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        String startCurrentDate = day;
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + startCurrentDate);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + todayEnd);
                        try {
                            Date strDate = simpleDateFormat.parse(startCurrentDate);
                            Date endDate = simpleDateFormat.parse(todayEnd);
                            long diff = endDate.getTime() - strDate.getTime();
                            long diffNumday = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : " + diffNumday);
                            weekIndex = 0;
                            // Steps back one week at a time until the week's start is not after
                            // the picked instant; a pick inside the current week leaves weekIndex
                            // at 0, and a pick in the week two back stops at 2.
                            while (simpleDateFormat.parse(HomeTreadmillGraphUtils.setWeekPreAndNext(weekIndex)[0]).getTime() > dob) {
                                weekIndex++;
                            }
                            showWeekGraphUI(weekIndex);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("graph_exception", e.getMessage());
                            if (firebaseAnalytics != null)
                                firebaseAnalytics.logEvent("exception", bundle2);
                        }
                    } catch (Exception e) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent("exception", bundle2);
                    }
                }
            });
            recordDatePickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 2) {
            // Same search as the week tab, stepping month by month through findMonthStartEndDate;
            // the label is set later by showMonthGraphUI.
            MonthPickerDialogFragment monthPickerDialogFragment = new MonthPickerDialogFragment();
            monthPickerDialogFragment.setCallback(new MonthPickerDialogFragment.Callback() {

                @Override
                public void onDob(long dob) {
                    try {
                        SimpleDateFormat simpleDateFormatUtc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        simpleDateFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String day = simpleDateFormatUtc.format(dob);
                        end = day;
                        Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                        AppConstant.TODAY_DATE.format(date);
                        String[] date2 = HomeTreadmillGraphUtils.setTodayPreAndNextDate(0);
                        String todayEnd = date2[1];
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        String startCurrentDate = day;
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + startCurrentDate);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + todayEnd);
                        try {
                            Date strDate = simpleDateFormat.parse(startCurrentDate);
                            Date endDate = simpleDateFormat.parse(todayEnd);
                            long diff = endDate.getTime() - strDate.getTime();
                            long diffNumday = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : " + diffNumday);
                            monthIndex = 0;
                            // Stops at the first month, counting back from the current one, whose
                            // start is not after the picked instant.
                            while (simpleDateFormat.parse(HomeTreadmillGraphUtils.findMonthStartEndDate(monthIndex)[0]).getTime() > dob) {
                                monthIndex++;
                            }
                            showMonthGraphUI(monthIndex);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("graph_exception", e.getMessage());
                            if (firebaseAnalytics != null)
                                firebaseAnalytics.logEvent("exception", bundle2);
                        }
                    } catch (Exception e) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent("exception", bundle2);
                    }
                }
            });
            monthPickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 3) {
            // Same search stepping year by year through findYear until a year's start is not after
            // the picked instant.
            YearPickerDialogFragment yearPickerDialogFragment = new YearPickerDialogFragment();
            yearPickerDialogFragment.setCallback(new YearPickerDialogFragment.Callback() {

                @Override
                public void onDob(long dob) {
                    try {
                        SimpleDateFormat simpleDateFormatUtc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        simpleDateFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String day = simpleDateFormatUtc.format(dob);
                        end = day;
                        Date date = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String dtTodayStr = AppConstant.TODAY_DATE.format(date);
                        tvCurrentDate.setText(dtTodayStr);
                        String[] date2 = HomeTreadmillGraphUtils.setTodayPreAndNextDate(0);
                        String todayEnd = date2[1];
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        String startCurrentDate = day;
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + startCurrentDate);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + todayEnd);
                        try {
                            Date strDate = simpleDateFormat.parse(startCurrentDate);
                            Date endDate = simpleDateFormat.parse(todayEnd);
                            long diff = endDate.getTime() - strDate.getTime();
                            long diffNumday = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : " + diffNumday);
                            yearIndex = 0;
                            while (simpleDateFormat.parse(HomeTreadmillGraphUtils.findYear(yearIndex)[0]).getTime() > dob) {
                                yearIndex++;
                            }
                            showYearGraphUI(yearIndex);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("graph_exception", e.getMessage());
                            if (firebaseAnalytics != null)
                                firebaseAnalytics.logEvent("exception", bundle2);
                        }
                    } catch (Exception e) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("graph_exception", e.getMessage());
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent("exception", bundle2);
                    }
                }
            });
            yearPickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        }
    }

    /**
     * Draws the day at todayIndex: computes its range, requests it from the server if it is not in
     * the loaded-day list, labels it, reads the day's exercises from the database and hands them
     * to the chart, the target text, the sleep panel and the totals.
     */
    private void showTodayDataUI(int todayIndex) {
        Trace trace = AppUtil.startTrace(getString(R.string.trace_text_show_day_graph));
        if (trace != null) trace.start();
        setGraphVisibility();
        // The selected tab gets its "_s" drawable and the others their "_us" drawable.
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_s);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
        mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        llExerciseDailyData.setVisibility(View.GONE);
        date = HomeTreadmillGraphUtils.setTodayPreAndNextDate(todayIndex);
        start = date[0];
        end = date[1];
        // Loaded-day keys are stored in PreferenceKeeper as a JSON list of "dd MMM yyyy" strings.
        List<String> values = loadedValue(preferenceKeeper.getGraphDataLoadedDay());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);
        // Each day range is requested from the server until a request for it goes through. Its
        // start, reduced to "dd MMM yyyy", goes into the loaded-day list as soon as the request is
        // issued, before any response arrives, and is taken out again if that request fails.
        if (!checkLoadValueExist(values, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            if (!TextUtils.isEmpty(changeDateFormat(start)) && AppUtil.isConnection()) {
                values.add(changeDateFormat(start));
                pendingDayKey = changeDateFormat(start);
                preferenceKeeper.saveGraphDataLoadedDay(GsonUtils.getJson(values));
            }
        }
        // Index 0 is labelled today and 1 yesterday; older days show end formatted as "dd MMM
        // yyyy", and the next arrow is hidden only at index 0.
        if (todayIndex == 0) {
            tvCurrentDate.setText(getString(R.string.today));
            llNextDate.setVisibility(View.GONE);
        } else if (todayIndex == 1) {
            tvCurrentDate.setText(getString(R.string.yesterday));
            llNextDate.setVisibility(View.VISIBLE);
        } else {
            try {
                llNextDate.setVisibility(View.VISIBLE);
                Date date = sdf.parse(end);
                String dtTodayStr = TODAY_DATE.format(date);
                tvCurrentDate.setText(dtTodayStr);
            } catch (Exception e) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("graph_exception", e.getMessage());
                if (firebaseAnalytics != null)
                    firebaseAnalytics.logEvent("exception", bundle2);
            }
        }
        // The second date text always mirrors the label chosen above.
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.VISIBLE);
        Log.d(TAG, "start :: : " + start);
        Log.d(TAG, "end :: : " + end);
        // Rows are selected by the string bounds start and end, not by the millisecond values.
        List<Exercise> dateList = DBManager.getBetweenExercise(start, end);
        if (dateList.size() > 0) {
            // filterExercise groups the rows of the listed devices; graphMapIndex picks this
            // metric's group, which is sorted oldest first by created before drawing.
            filterExerciseMap = HomeTreadmillGraphUtils.filterExercise(dateList, devicesIds);
            List<GraphRootModel> graphRootModelList = getSortedList(filterExerciseMap.get(graphMapIndex));
            graphRootModels = HomeTreadmillGraphUtils.setGraphUIForDay(false, graphCombine, graphRootModelList, graphPosition);
            showTargetBottom(getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition);
            // The models returned by setGraphUIForDay decide whether the sleep breakdown is shown.
            setSleepDataDesc(graphRootModels);
        } else {
            // With no rows the chart helper gets null, and filterExerciseMap is set to null so
            // setTotalHintUI keeps the list returned here instead of regrouping.
            graphRootModels = HomeTreadmillGraphUtils.setGraphUIForDay(false, graphCombine, null, graphPosition);
            filterExerciseMap = null;
            showTargetBottom(null, graphPosition);
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
        }
        // Detaches swipe-to-delete from the list each time a period is drawn.
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(0);
        trace.stop();
    }

    /**
     * Sets the target text from the stored targets: position 0 uses steps, 2 burned calories, 6
     * water intake and 3 weight, each cast to int so 2.9 shows as 2. Positions 4, 5 and 8 hide the
     * text, and any other position leaves it unchanged.
     */
    private void showTargetBottom(List<GraphRootModel> graphRootModels, int graphPosition) {
        switch (graphPosition) {
            case 0:
                int target = (int) preferenceKeeper.getTarget().steps;
                textViewTodayTarget.setText(getString(R.string.text_target, target));
                break;
            case 2:
                int calorieTarget = (int) preferenceKeeper.getTarget().burnedCalorie;
                textViewTodayTarget.setText(getString(R.string.text_target, calorieTarget));
                break;
            case 6:
                int amount = (int) preferenceKeeper.getTarget().waterIntake;
                textViewTodayTarget.setText(getString(R.string.text_target, amount));
                break;
            case 3:
                int weight = (int) preferenceKeeper.getTarget().weight;
                textViewTodayTarget.setText(getString(R.string.text_target, weight));
                break;
            case 4:
            case 5:
            case 8:
                textViewTodayTarget.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Takes the first model with a non-zero deep sleep, light sleep or awake value and shows its
     * durations; secToTime returns hours and minutes, so a result of {"7", "30"} is shown as "7 h
     * 30 m". With no such model, or no awake value, the panel is hidden.
     */
    private void setSleepDataDesc(List<GraphRootModel> graphRootModels) {
        if (null == graphRootModels || graphRootModels.size() == 0) {
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
        } else {
            GraphRootModel mGraphRootModel = null;
            for (GraphRootModel model : graphRootModels) {
                if ((model.awakeHours != null && model.awakeHours != 0) || (model.lightSleep != null && model.lightSleep != 0) || (model.deepSleep != null && model.deepSleep != 0)) {
                    mGraphRootModel = model;
                    break;
                }
            }
            if (mGraphRootModel != null) {
                clContent.setVisibility(View.VISIBLE);
                horizontalScrollView.setVisibility(View.VISIBLE);
                // The values are set to bold on every call, starting from whatever typeface the
                // view already has.
                textViewRestingHrValue.setTypeface(textViewRestingHrValue.getTypeface(), Typeface.BOLD);
                textViewAvgHrValue.setTypeface(textViewAvgHrValue.getTypeface(), Typeface.BOLD);
                textViewMaxHrValue.setTypeface(textViewMaxHrValue.getTypeface(), Typeface.BOLD);
                // the sleep details are only shown when the awake time is known
                boolean isShowSleepData = false;
                if (mGraphRootModel.deepSleep != null) {
                    String[] time = HomeTreadmillGraphUtils.secToTime(mGraphRootModel.deepSleep.longValue());
                    textViewRestingHrValue.setText(time[0] + " h " + time[1] + " m");
                } else {
                    textViewRestingHrValue.setText("");
                }
                if (mGraphRootModel.lightSleep != null) {
                    String[] time = HomeTreadmillGraphUtils.secToTime(mGraphRootModel.lightSleep.longValue());
                    textViewAvgHrValue.setText(time[0] + " h " + time[1] + " m");
                } else {
                    textViewAvgHrValue.setText("");
                }
                if (mGraphRootModel.awakeHours != null) {
                    String[] time = HomeTreadmillGraphUtils.secToTime(mGraphRootModel.awakeHours.longValue());
                    textViewMaxHrValue.setText(time[0] + " h " + time[1] + " m");
                    isShowSleepData = true;
                } else {
                    textViewMaxHrValue.setText("");
                }
                if (!isShowSleepData) {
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
        }
    }

    /**
     * Draws the week at weekIndex using the same steps as the day view, but the week's rows are
     * read in slices and no target text or sleep panel is shown.
     */
    private void showWeekGraphUI(int weekIndex) {
        Trace trace = AppUtil.startTrace(getString(R.string.trace_text_show_week_graph));
        trace.start();
        setGraphVisibility();
        llExerciseDailyData.setVisibility(View.GONE);
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_s);
        // For positions 4 and 5 the month button uses its "_r" drawables and the year button is
        // hidden.
        if (graphPosition == 4 || graphPosition == 5) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_us);
            mBtn_Year.setVisibility(View.GONE);
        } else {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        }
        date = HomeTreadmillGraphUtils.setWeekPreAndNext(weekIndex);
        start = date[0];
        end = date[1];
        List<String> values = loadedValue(preferenceKeeper.getGraphDataLoadedWeek());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);
        // Week keys go into a separate loaded-week list; no pending key is kept, so onFailure
        // rebuilds the key from start.
        if (!checkLoadValueExist(values, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            if (!TextUtils.isEmpty(changeDateFormat(start)) && AppUtil.isConnection()) {
                values.add(changeDateFormat(start));
                preferenceKeeper.saveGraphDataLoadedWeek(GsonUtils.getJson(values));
            }
        }
        try {
            if (weekIndex == 0) {
                llNextDate.setVisibility(View.GONE);
            } else {
                llNextDate.setVisibility(View.VISIBLE);
            }
            Date startDate = sdf.parse(start);
            Date endDate = sdf.parse(end);
            String startDateVal = WEEK_DATE_S.format(startDate);
            String endDateVal = WEEK_DATE_E.format(endDate);
            // The label reads "dd MMM, dd MMM yyyy", start and end of the week.
            tvCurrentDate.setText(startDateVal + ", " + endDateVal);
        } catch (Exception e) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("graph_exception", e.getMessage());
            if (firebaseAnalytics != null)
                firebaseAnalytics.logEvent("exception", bundle2);
        }
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);
        // Queries the database one slice at a time, from the previous boundary to each date
        // getWeekDates returns, moving start forward each time; when the loop ends, start holds
        // the last boundary rather than the week's first instant.
        List<Exercise> list = new ArrayList<>();
        for (String str : GraphUtils.getWeekDates(start, end)) {
            List<Exercise> aList = DBManager.getBetweenExercise(start, str);
            start = str;
            list.addAll(aList);
        }
        // With no rows, or a null grouping, the chart helper gets null and filterExerciseMap is
        // set to null.
        if (list.size() > 0) {
            filterExerciseMap = HomeTreadmillGraphUtils.filterExercise(list, devicesIds);
            if (filterExerciseMap != null) {
                List<GraphRootModel> graphRootModelList = getSortedList(filterExerciseMap.get(graphMapIndex));
                graphRootModels = HomeTreadmillGraphUtils.setGraphUIForWeek(graphCombine, graphRootModelList, graphPosition);
            } else {
                graphRootModels = HomeTreadmillGraphUtils.setGraphUIForWeek(graphCombine, null, graphPosition);
                filterExerciseMap = null;
            }
        } else {
            graphRootModels = HomeTreadmillGraphUtils.setGraphUIForWeek(graphCombine, null, graphPosition);
            filterExerciseMap = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(1);
        trace.stop();
    }

    /**
     * Draws the month at monthIndex; the month's length in days is worked out from end and passed
     * to the chart helper.
     */
    private void showMonthGraphUI(int monthIndex) {
        Trace trace = AppUtil.startTrace(getString(R.string.trace_text_show_month_graph));
        trace.start();
        setGraphVisibility();
        llExerciseDailyData.setVisibility(View.GONE);
        // This label is replaced below by end formatted as "MMM yyyy" once end has been parsed.
        tvCurrentDate.setText(HomeTreadmillGraphUtils.findCurrentMonth());

        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        if (graphPosition == 4 || graphPosition == 5) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_s);
            mBtn_Year.setVisibility(View.GONE);
        } else {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_s);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        }
        date = HomeTreadmillGraphUtils.findMonthStartEndDate(monthIndex);
        start = date[0];
        end = date[1];
        List<String> values = loadedValue(preferenceKeeper.getGraphDataLoadedMonth());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);
        // Month keys go into the loaded-month list and are requested only when missing from it.
        if (!checkLoadValueExist(values, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            if (!TextUtils.isEmpty(changeDateFormat(start)) && AppUtil.isConnection()) {
                values.add(changeDateFormat(start));
                preferenceKeeper.saveGraphDataLoadedMonth(GsonUtils.getJson(values));
            }
        }
        int maximum = 0;
        try {
            if (monthIndex == 0) {
                llNextDate.setVisibility(View.GONE);
            } else {
                llNextDate.setVisibility(View.VISIBLE);
            }
            Date date = sdf.parse(end);
            String dtTodayStr = MONTH_DATE.format(date);
            tvCurrentDate.setText(dtTodayStr);
            Date endDate = sdf.parse(end);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(endDate.getTime());
            // getActualMaximum gives the number of days in end's month, for example 30 for a
            // 30-day month or 29 for a leap-year February; it stays 0 if parsing fails.
            maximum = cal.getActualMaximum(Calendar.DATE);
        } catch (Exception e) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("graph_exception", e.getMessage());
            if (firebaseAnalytics != null)
                firebaseAnalytics.logEvent("exception", bundle2);
        }
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);
        // Unlike the week view, the month's rows are read in a single query from start to end.
        List<Exercise> list = DBManager.getBetweenExercise(start, end);
        if (null != list && list.size() > 0) {
            filterExerciseMap = HomeTreadmillGraphUtils.filterExercise(list, devicesIds);
            List<GraphRootModel> graphRootModelList = getSortedList(filterExerciseMap.get(graphMapIndex));
            for (GraphRootModel model : graphRootModelList) {
                Log.d("AAAA", "showMonthGraphUI: " + model.created);
            }
            if (filterExerciseMap != null) {
                graphRootModels = HomeTreadmillGraphUtils.setGraphUIForMonth(graphCombine, graphRootModelList, graphPosition, maximum);
            } else {
                graphRootModels = HomeTreadmillGraphUtils.setGraphUIForMonth(graphCombine, null, graphPosition, maximum);
                filterExerciseMap = null;
            }
        } else {
            graphRootModels = HomeTreadmillGraphUtils.setGraphUIForMonth(graphCombine, null, graphPosition, maximum);
            filterExerciseMap = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(2);
        if (trace != null) {
            trace.stop();
        }
    }

    /**
     * Draws the year at yearIndex. The current year, index 0, is never requested here; older years
     * not yet in the loaded-year list are fetched through getExercisesOnChangeYear, whose replies
     * redraw this view after the last page.
     */
    private void showYearGraphUI(int yearIndex) {
        Trace trace = AppUtil.startTrace(getString(R.string.trace_text_show_year_graph));
        if (trace != null) {
            trace.start();
        }
        setGraphVisibility();
        llExerciseDailyData.setVisibility(View.GONE);
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
        mBtn_Year.setBackgroundResource(R.drawable.ic_year_s);
        date = HomeTreadmillGraphUtils.findYear(yearIndex);
        start = date[0];
        end = date[1];
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);
        Log.d("YYYYY", " start: " + start);
        Log.d("YYYYY", " end: " + end);
        List<String> values;
        // Loaded-year keys are parsed here directly, the same way loadedValue parses the other
        // lists.
        String orderListYear = preferenceKeeper.getGraphDataLoadedYear();
        if (!TextUtils.isEmpty(orderListYear)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            values = GsonUtils.parseJson(orderListYear, type);
        } else {
            values = new ArrayList<>();
        }
        String lastIsertedExerciseDate = preferenceKeeper.getLastInsertedExerciseDate();
        Log.d("YYYYY", " lastInserted: " + lastIsertedExerciseDate);
        // Both a stored last inserted exercise date and a year missing from the loaded list are
        // needed before an older year is fetched.
        if (!TextUtils.isEmpty(lastIsertedExerciseDate) && !checkLoadValueExist(values, start)) {
            if (yearIndex != 0) {
                getExercisesOnChangeYear(0, globalStartDate, globalEndDate);
                if (!TextUtils.isEmpty(changeDateFormat(start)) && AppUtil.isConnection()) {
                    values.add(changeDateFormat(start));
                    preferenceKeeper.saveGraphDataLoadedYear(GsonUtils.getJson(values));
                }
            }
        }
        if (yearIndex == 0) {
            llNextDate.setVisibility(View.GONE);
        } else {
            llNextDate.setVisibility(View.VISIBLE);
        }
        // The label is the text before the first '-' in end, the four-digit year of a
        // "yyyy-MM-dd..." string.
        String[] arr = end.split("-");
        tvCurrentDate.setText(arr[0]);
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);
        List<Exercise> list = DBManager.getBetweenExercise(start, end);
        if (null != list && list.size() > 0) {
            filterExerciseMap = HomeTreadmillGraphUtils.filterExercise(list, devicesIds);
            if (filterExerciseMap != null) {
                List<GraphRootModel> graphRootModelList = getSortedList(filterExerciseMap.get(graphMapIndex));
                graphRootModels = HomeTreadmillGraphUtils.setGraphUIForYear(graphCombine, graphRootModelList, graphPosition);
            } else {
                graphRootModels = HomeTreadmillGraphUtils.setGraphUIForYear(graphCombine, null, graphPosition);
                filterExerciseMap = null;
            }
        } else {
            graphRootModels = HomeTreadmillGraphUtils.setGraphUIForYear(graphCombine, null, graphPosition);
            filterExerciseMap = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(3);
        if (trace != null) {
            trace.stop();
        }
    }

    /**
     * Turns a stored JSON list into a list of keys; a null or empty string gives a new empty list
     * that callers can add to.
     */
    private List<String> loadedValue(String graphData) {
        List<String> graphDataList;
        if (!TextUtils.isEmpty(graphData)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            graphDataList = GsonUtils.parseJson(graphData, type);
        } else {
            graphDataList = new ArrayList<>();
        }
        return graphDataList;
    }

    /**
     * Looks for the "dd MMM yyyy" form of date among the stored keys, stopping at the first match.
     */
    public boolean checkLoadValueExist(List<String> values, String date) {
        boolean flag = false;
        String dateChange = changeDateFormat(date);
        for (String value : values) {
            if (value.equals(dateChange)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Builds the loaded-list key by converting the period string to a timestamp and formatting it
     * as "dd MMM yyyy" in the device's default locale and zone, so a change of locale changes the
     * month text in new keys. A conversion error yields an empty string, which callers check
     * before saving.
     */
    public String changeDateFormat(String date) {
        String formatDate = "";
        try {
            long timeStamp = HomeTreadmillGraphUtils.convertStringDateToTimeStamp(date);
            final Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timeStamp);
            SimpleDateFormat pstFormat = new SimpleDateFormat("dd MMM yyyy");
            formatDate = pstFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatDate;
    }

    /**
     * Sorts the given list in place, oldest first by the created string, and returns the same
     * list; a created value that fails to parse counts as equal to the other one and is logged to
     * Firebase.
     */
    public List<GraphRootModel> getSortedList(List<GraphRootModel> graphRootModelList) {
        Collections.sort(graphRootModelList, (o1, o2) -> {
            try {
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(o1.created).compareTo(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(o2.created));
            } catch (ParseException e) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("graph_exception", e.getMessage());
                if (firebaseAnalytics != null)
                    firebaseAnalytics.logEvent("exception", bundle2);
            }
            return 0;
        });

        return graphRootModelList;
    }

    /**
     * Prepares the rows and totals below the chart. On the day tab the rows are rebuilt from the
     * group with getDayListData and sorted by time; on other tabs models with achieved 0 are
     * dropped. The remaining list gives minimum, maximum, sum, a fourth and a fifth value, and the
     * sum decides between the no-data state and filling the adapter.
     */
    private void setTotalHintUI(int type) {
        double[] doubles;
        if (graphTabIndex == 0) {
            if (filterExerciseMap != null) {
                graphRootModels = HomeTreadmillGraphUtils.getDayListData(filterExerciseMap.get(graphMapIndex));
                Collections.sort(graphRootModels, (o1, o2) -> o1.time.compareTo(o2.time));
            }
        } else {
            if (graphPosition == 5) {
                if (graphRootModels != null) {
                    List<GraphRootModel> temp = new ArrayList<>();
                    for (GraphRootModel graphRootModel : graphRootModels) {
                        if (graphRootModel.achieved != 0) {
                            // For position 5 each kept model with sleep entries becomes one row
                            // per SleepData, carrying its sleep times and achieved divided by
                            // countAvg; achieved 480 with countAvg 2 and two entries gives two
                            // rows of 240.
                            if (graphRootModel.sleepDataList.size() > 0) {
                                for (SleepData sleepData : graphRootModel.sleepDataList) {
                                    GraphRootModel mGraphRootModel = new GraphRootModel();
                                    mGraphRootModel.sleepFrom = sleepData.sleepFrom;
                                    mGraphRootModel.sleepTo = sleepData.sleepTo;
                                    mGraphRootModel.countAvg = graphRootModel.countAvg;
                                    mGraphRootModel.achieved = graphRootModel.achieved / graphRootModel.countAvg;
                                    mGraphRootModel.created = graphRootModel.created;
                                    mGraphRootModel.deviceId = graphRootModel.deviceId;
                                    mGraphRootModel.id = graphRootModel.id;
                                    mGraphRootModel.sleepIndex = graphRootModel.sleepIndex;
                                    mGraphRootModel.target = graphRootModel.target;
                                    mGraphRootModel.time = graphRootModel.time;
                                    mGraphRootModel.deepSleep = graphRootModel.deepSleep;
                                    mGraphRootModel.lightSleep = graphRootModel.lightSleep;
                                    mGraphRootModel.awakeHours = graphRootModel.awakeHours;
                                    temp.add(mGraphRootModel);
                                }
                            } else {
                                temp.add(graphRootModel);
                            }
                        }
                    }
                    graphRootModels = temp;
                }
            } else {
                if (graphRootModels != null) {
                    List<GraphRootModel> temp = new ArrayList<>();
                    for (GraphRootModel graphRootModel : graphRootModels) {
                        if (graphRootModel.achieved != 0) {
                            temp.add(graphRootModel);
                        }
                    }
                    graphRootModels = temp;
                }
            }
        }
        // Position 7 uses the distance helper; both helpers return an array whose element 2 is the
        // sum used for the totals below.
        if (graphPosition == 7) {
            doubles = HomeTreadmillGraphUtils.getMinMaxSumAchievedForDistance(graphRootModels, graphTabIndex);
        } else {
            doubles = HomeTreadmillGraphUtils.getMinMaxSumAchieved(graphRootModels, graphTabIndex);
        }
        double minVal = doubles[0];
        double maxVal = doubles[1];
        float todVal = (float) doubles[2];
        float disVal = 0;
        if (graphPosition == 7) {
            disVal = (float) doubles[2];
        }
        double perVal = doubles[3];
        double tempLength = doubles[4];
        recyclerViewGraphList.setVisibility(View.VISIBLE);
        Log.d("RRRRR", "d[2]: " + doubles[2]);
        // A sum of 0 clears the chart, shows the no-data text and hides the list; otherwise the
        // list is handed to the adapter.
        if (doubles[2] == 0) {
            llExerciseDailyData.setVisibility(View.GONE);
            recyclerViewGraphList.setVisibility(View.INVISIBLE);
            graphCombine.clear();
            graphCombine.setNoDataText("No chart data is available");
            graphCombine.setNoDataTextColor(AppUtil.getColor(R.color.colorBlack));
        } else {
            if (graphTabIndex == 0 && graphPosition == 5) {
                llExerciseDailyData.setVisibility(View.GONE);
            }
            LoggerReport.addLoggerFile("Unit" + graphUnit);
            LoggerReport.addLoggerFile("graphRootModels " + graphRootModels.size());
            LoggerReport.addLoggerFile("graphTabIndex " + graphTabIndex);
            LoggerReport.addLoggerFile("graphPosition " + graphPosition);
            // Reverses the current order before display, so after the ascending sort on the day
            // tab the latest entry comes first.
            Collections.reverse(graphRootModels);
            adapter.setData(graphRootModels, graphTitle, graphTabIndex, graphUnit, graphPosition);
        }
        // count is the number of rows but at least 1, so the divisions below never divide by zero;
        // size keeps the real number for the unit label.
        int size = graphRootModels.size();
        int count = graphRootModels.size();
        if(count==0){
            count = 1;
        }
        // tvTotal and tvStepText are written only for position 7. On the day and year tabs count
        // is forced to 1 so the total is not divided; on the week and month tabs a distance of 10
        // over 4 rows shows "2.50".
        if (graphPosition == 7) {
            if (graphTabIndex == 0 || graphTabIndex == 3) {
                count = 1;
            }
            // For today on the day tab, when the last synced device index is 0 the value is
            // replaced by the Google Fit reading from readStepTodayOnly; otherwise the distance is
            // shown with two decimals.
            if (graphTabIndex == 0 && todayIndex == 0) {
                tvTotal.setText(String.valueOf((int) todVal / count));
                if (preferenceKeeper.getLastSyncDeviceIndex() == 0) {
                    readStepTodayOnly((int) todVal / count, disVal / count, graphPosition);
                } else {
                    tvTotal.setText(String.format("%.2f", disVal / count));
                }
            } else {
                tvTotal.setText(String.format("%.2f", disVal / count));

            }


            // A unit of "km" becomes "Km."; the day tab appends the total text, other tabs append
            // the average text only when more than one row exists.
            if (!TextUtils.isEmpty(graphUnit) && graphUnit.equals("km")) {
                graphUnit = "Km.";
            }
            String unitText;
            if (graphTabIndex == 0) {
                unitText = graphUnit + getString(R.string.total);
            } else {
                if (size <= 1) {
                    unitText = graphUnit;
                } else {
                    unitText = graphUnit + getString(R.string.avg);
                }
            }
            // The "Km." part of the unit text is drawn at half size; when the text has no "Km.",
            // tvStepText keeps its previous text.
            if (unitText.contains("Km.")) {
                int start_index = unitText.indexOf("Km.");
                int end_index = start_index + "Km.".length();
                SpannableString span = new SpannableString(unitText);
                span.setSpan(new RelativeSizeSpan(0.5f), start_index, end_index, 0);
                tvStepText.setText(span);
            }
        }
    }

    /**
     * Attaches or detaches the {@link ItemTouchHelper} that deletes an exercise when its row is swiped.
     */
    private void enableSwipeToDeleteAndUndo(boolean pending) {
        if (pending) {
            swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    // Returns false while pending is true, so rows can be swiped but not dragged.
                    return !pending;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                    /* Get the index corresponding to the selected position */
                    position = viewHolder.getAdapterPosition();
                    // The swiped row's model is read from the adapter at the swiped position and
                    // its server id is sent for deletion; the row leaves the database only when
                    // onSuccess receives the delete result.
                    GraphRootModel graphRootModel = adapter.getGraphRootModels().get(position);
                    deleteExercise(graphRootModel.id);
                }
            };
        }
        if (pending) {
            // The helper is built once and reused; attaching it to null detaches it from the list.
            if (itemTouchhelper == null) {
                itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
            }
            itemTouchhelper.attachToRecyclerView(recyclerViewGraphList);
        } else {
            if (itemTouchhelper != null)
                itemTouchhelper.attachToRecyclerView(null);
        }
    }

    /**
     * Shows progress and sends the delete request; the reply arrives in onSuccess or onFailure as
     * DELETE_EXERCISE.
     */
    private void deleteExercise(String id) {
        showProgressBar();
        APICallManager<DeleteExercise> deleteExerciseAPICallManager = new APICallManager<>(APIType.DELETE_EXERCISE, this);
        deleteExerciseAPICallManager.deleteExercise(id);
    }

    /**
     * Replaces the total with today's step total read from the Google Fit History API for the last
     * signed-in account. On success, position 7 shows steps × 0.732 / 1000 with two decimals, so
     * 10,000 steps show "7.32", and other positions show the step count. On failure the passed
     * values are shown, and with no signed-in account todVal is shown at once.
     */
    private void readStepTodayOnly(int todVal, float disval, int graphPosition) {
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            Fitness.getHistoryClient(this, GoogleSignIn.getLastSignedInAccount(this))
                    .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                    .addOnSuccessListener(dataSet -> {
                        if (graphPosition == 7) {
                            long total = dataSet.isEmpty() ? 0 : dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                            tvTotal.setText(String.format("%.2f", ((total * 0.732 / 1000))));
                        } else {
                            long total = dataSet.isEmpty() ? 0 : dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                            tvTotal.setText(String.valueOf((int) total));
                        }
                    })
                    .addOnFailureListener(e -> {
                        if (graphPosition == 7) {
                            tvTotal.setText(String.valueOf((int) disval));
                        } else {
                            tvTotal.setText(String.valueOf(todVal));
                        }
                    });
        } else {
            tvTotal.setText(String.valueOf(todVal));
        }
    }

    /**
     * Redraws the current tab each time the screen comes to the front, including the first time
     * after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showIndexGraph();
    }

    /**
     * Draws the view of the current tab at that tab's saved index.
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
     * Replies with a null payload are ignored. A delete reply re-enables auto sync, removes the
     * exercise from the database by the returned id and redraws the day view at todayIndex.
     */
    @Override
    public void onSuccess(APIType apiType, Object o) {
        if (o != null) {
            switch (apiType) {
                case DELETE_EXERCISE:
                    hideProgressBar();
                    PreferenceKeeper.getInstance().setShouldAutoSync(true);
                    DeleteExercise deleteExercise = (DeleteExercise) o;
                    DBManager.getExerciseDao().deleteExercise(deleteExercise.result.exerciseId);
                    showTodayDataUI(todayIndex);
                    break;
                case GET_EXERCISES:
                    // Inserts the page, then asks for the next one with the current global bounds
                    // while page stays below totalPages; with totalPages 3, the replies to pages 0
                    // and 1 request 1 and 2, and the reply to page 2 finishes. Finishing sets the
                    // one-year flag, clears the pending day key and redraws.
                    Exercises exercises = (Exercises) o;
                    if (null != exercises.exercise && exercises.exercise.size() > 0) {
                        DBManager.inserts(exercises.exercise);
                    }
                    page++;
                    if (page < exercises.totalPages) {
                        HomeTreadmillGraphUtils.findDateForExerciseOfYear();
                        if (!TextUtils.isEmpty(preferenceKeeper.getLastInsertedExerciseDate())) {
                            getExercises(page, globalStartDate, globalEndDate);
                        }
                    } else {
                        preferenceKeeper.setOneYearDataLoaded(true);
                        pendingDayKey = null;
                        initUI();
                        hideProgressBar();
                        showIndexGraph();
                        if (traceOnYearExerciseData != null)
                            traceOnYearExerciseData.stop();
                    }
                    break;
                case GET_EXERCISES_AT_GRAPH_YEAR:
                    // Inserts the rows of a page fetched for an older year; both asking for the
                    // next page and the final redraw happen only when the exercise list in the
                    // reply is not null.
                    Exercises exercisesAtGraphYear = (Exercises) o;
                    if (null != exercisesAtGraphYear.exercise && exercisesAtGraphYear.exercise.size() > 0) {
                        DBManager.inserts(exercisesAtGraphYear.exercise);
                    }
                    page++;
                    if (null != exercisesAtGraphYear.exercise) {
                        if (page < exercisesAtGraphYear.totalPages) {
                            // Later pages go through getExercisesOnChangeYear, so their responses
                            // arrive here and the last one redraws the year view.
                            getExercisesOnChangeYear(page, globalStartDate, globalEndDate);
                        } else {
                            hideProgressBar();
                            showYearGraphUI(yearIndex);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Every failure hides the progress bar, shows the error text and stops the download trace
     * before the type-specific handling below.
     */
    @Override
    public void onFailure(APIType apiType, int code, Errors errors) {
        hideProgressBar();
        showSnackbar(errors.errorMessage);
        if (traceOnYearExerciseData != null)
            traceOnYearExerciseData.stop();
        switch (apiType) {
            case DELETE_EXERCISE:
                Bundle bundle = new Bundle();
                bundle.putString("error_delete_exercise", errors.errorMessage);
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("error_delete_exercise_data", bundle);
                }
                break;
            case GET_EXERCISES:
                // Clearing the flag makes the next onCreate start the download again, and removing
                // the key lets the day be requested on a later visit.
                preferenceKeeper.setOneYearDataLoaded(false);
                if (!TextUtils.isEmpty(pendingDayKey)) {
                    preferenceKeeper.saveGraphDataLoadedDay(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedDay(), pendingDayKey));
                    pendingDayKey = null;
                }
                // Week and month keys are rebuilt from the current start, which is removed from
                // the list of the tab that is open.
                if (graphTabIndex == 1) {
                    preferenceKeeper.saveGraphDataLoadedWeek(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedWeek(), changeDateFormat(start)));
                } else if (graphTabIndex == 2) {
                    preferenceKeeper.saveGraphDataLoadedMonth(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedMonth(), changeDateFormat(start)));
                }
                break;
            case GET_EXERCISES_AT_GRAPH_YEAR:
                // The open year's key is taken out of the loaded-year list so the year is fetched
                // again next time it is shown.
                preferenceKeeper.saveGraphDataLoadedYear(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedYear(), changeDateFormat(start)));
                break;
            case API_SYNC_BAND_STEPS_DATA:
                Log.d(TAG, "onFailure: " + apiType);
                break;
            case ADD_EXERCISE:
                Log.d(TAG, "onFailure: SLEEP DATA" + errors.errorMessage);
                break;
            case API_TO_ADD_SLEEP_FROM_BAND:
                Log.d(TAG, "onFailure: API_TO_ADD_SLEEP_FROM_BAND" + errors.errorMessage);
                break;
        }
    }

    /**
     * Starts a trace, records the requested page and, only when a connection is available, shows
     * progress and requests that page of exercises between the two timestamps as GET_EXERCISES.
     * The show methods also add a period to a loaded list only when connected, so a period visited
     * offline is requested again on a later visit.
     */
    public void getExercises(int pageNumber, long startTimestamp, long endTimeStamp) {
        Trace traceOnYearExerciseData = AppUtil.startTrace(getString(R.string.trace_text_one_year_exercises) + "getExercise");
        this.traceOnYearExerciseData = traceOnYearExerciseData;
        if (traceOnYearExerciseData != null) {
            traceOnYearExerciseData.start();
        }
        Log.d("DDDDDDD", "getExercises: " + startTimestamp + " " + endTimeStamp);
        this.page = pageNumber;
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<Exercises> apiCallManager = new APICallManager<>(APIType.GET_EXERCISES, this);
            apiCallManager.getExercises(null, startTimestamp, endTimeStamp, pageNumber);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Same request as getExercises but without a trace and typed GET_EXERCISES_AT_GRAPH_YEAR, so
     * its replies go to the year branch of onSuccess and onFailure.
     */
    public void getExercisesOnChangeYear(int pageNumber, long startTimestamp, long endTimeStamp) {
        Log.d("DDDDDDD", "getExercisesOnChangeYear: " + startTimestamp + " " + endTimeStamp);
        this.page = pageNumber;
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<Exercises> apiCallManager = new APICallManager<>(APIType.GET_EXERCISES_AT_GRAPH_YEAR, this);
            apiCallManager.getExercises(null, startTimestamp, endTimeStamp, pageNumber);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

}
