package com.app.fitplus.ui.home.workout.graph.home_spin_bike;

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
import com.app.fitplus.ui.home.workout.target.utils.MonthPickerDialogFragment;
import com.app.fitplus.ui.home.workout.target.utils.RecordDatePickerDialogFragment;
import com.app.fitplus.ui.home.workout.target.utils.YearPickerDialogFragment;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.app.fitplus.utils.SpinBikeGraphUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.reflect.TypeToken;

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
 * It passes itself to every APICallManager it creates and handles the GET_EXERCISES,
 * GET_EXERCISES_AT_GRAPH_YEAR and DELETE_EXERCISE results in onSuccess and onFailure, which end
 * the progress and trace started for each request.
 */
public class SpinBikeGraphActivity extends BaseActivity implements APICallHandler {
    public static final String TAG = SpinBikeGraphActivity.class.getSimpleName();
    public static final String TODAY_FORMAT = "dd MMM yyyy";
    public static final String WEEK_FORMAT_S = "dd MMM";
    public static final String WEEK_FORMAT_E = "dd MMM yyyy";
    public static final String MONTH_FORMAT = "MMM yyyy";
    String str_date = "";
    private ItemTouchHelper itemTouchhelper;
    private SwipeToDeleteCallback swipeToDeleteCallback;
    /**
     * Adapter position of the row last swiped, written in onSwiped just before that row's exercise
     * id is sent for deletion.
     */
    private int position;
    /**
     * Result of SpinBikeGraphUtils.filterExercise for the range on screen, read with
     * graphMapIndex. Each show method sets it to null when the range has no rows, and
     * setTotalHintUI checks for that null on the day tab before it rebuilds the rows.
     */
    private Map<Integer, List<GraphRootModel>> filterExerciseMap = new LinkedHashMap<>();
    /**
     * Parses the start and end range strings for the date labels. The Z is a quoted literal, so no
     * zone offset is read and the text is taken in the device's default time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    private PreferenceKeeper preferenceKeeper;
    /**
     * Selected tab: 0 is day, 1 week, 2 month and 3 year, as set by the four tab handlers. The
     * default 0 makes the first draw after onCreate the day view.
     */
    private int graphTabIndex;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Number of periods back from the current one that each tab shows. 0 is the current period,
     * onClickPrev raises the index by one, and onClickNext lowers it but never below 0.
     */
    private int todayIndex, weekIndex, monthIndex, yearIndex;
    /**
     * Both come from the intent extras. setTotalHintUI may rewrite graphUnit from km to Km. in
     * this field, so the changed text persists for every later draw.
     */
    private String graphUnit, graphTitle;
    private SpinBikeGraphAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Selector from the intent that is passed to every SpinBikeGraphUtils draw call. It also picks
     * the branches here for positions 0 to 8 in showTargetBottom, 4 and 5 for the tab buttons, 5
     * for sleep rows and 7 for distance totals.
     */
    private int graphPosition;
    private String[] date;
    /**
     * Rows behind the chart and the list. Each show method first sets them from the draw call's
     * return value, and setTotalHintUI then filters, expands or replaces them before they reach
     * the adapter.
     */
    private List<GraphRootModel> graphRootModels;
    /**
     * Key into filterExerciseMap that picks which filtered list is drawn. It is read from the
     * intent key graph_idnex exactly as spelled there.
     */
    private int graphMapIndex;

    @BindView(R.id.linear_root)
    ConstraintLayout linearLayoutRoot;
    @BindView(R.id.graph_combine)
    CombinedChart graphCombine;

    @BindView(R.id.btn_day)
    Button mBtn_Day;

    @BindView(R.id.btn_month)
    Button mBtn_Month;

    @BindView(R.id.btn_week)
    Button mBtn_Week;

    @BindView(R.id.btn_year)
    Button mBtn_Year;

    @BindView(R.id.ll_today_exercise_data)
    LinearLayout llExerciseDailyData;

    @BindView(R.id.tv_today_exercise)
    TextView tvExerciseDailyData;

    @BindView(R.id.tv_step_text)
    TextView tvStepText;


    @BindView(R.id.tv_total)
    TextView tvTotal;

    @BindView(R.id.rv_graph_list)
    RecyclerView recyclerViewGraphList;

    @BindView(R.id.fab)
    FloatingActionButton floatingActionButton;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.linear_add_target)
    LinearLayout linearLayoutAddTarget;

    @BindView(R.id.tv_date_selection)
    TextView tvDateSelection;

    @BindView(R.id.tv_today_target)
    TextView textViewTodayTarget;

    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;

    @BindView(R.id.iv_next_date)
    LinearLayout llNextDate;


    @BindView(R.id.clContent)
    LinearLayout clContent;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;

    @BindView(R.id.textViewRestingHr)
    AppCompatTextView textViewRestingHr;
    @BindView(R.id.textViewRestingHrValue)
    AppCompatTextView textViewRestingHrValue;
    @BindView(R.id.imageVewRestingHr)
    AppCompatImageView imageVewRestingHr;

    @BindView(R.id.textViewAvgHr)
    AppCompatTextView textViewAvgHr;
    @BindView(R.id.textViewAvgHrValue)
    AppCompatTextView textViewAvgHrValue;
    @BindView(R.id.imageViewAvgHr)
    AppCompatImageView imageViewAvgHr;

    @BindView(R.id.textViewMaxHr)
    AppCompatTextView textViewMaxHr;
    @BindView(R.id.textViewMaxHrValue)
    AppCompatTextView textViewMaxHrValue;
    @BindView(R.id.imageViewMaxHr)
    AppCompatImageView imageViewMaxHr;
    /**
     * ISO strings bounding the range on screen, from the SpinBikeGraphUtils range helpers.
     * showWeekGraphUI moves start forward while it collects rows, so after a week draw start holds
     * the last collected date and not the week's first day.
     */
    private String start;
    private String end;
    private int day;
    private int month;
    private int year;
    /**
     * Timestamp form of the current range, set by each show method and by onClickPrev. onSuccess
     * requests later pages with these two values, so the show method that ran last decides the
     * range of any further page.
     */
    private long globalStartDate;
    private long globalEndDate;
    /**
     * Page number of the request in flight. getExercises and getExercisesOnChangeYear store the
     * page they ask for, and onSuccess adds one and compares the result with totalPages.
     */
    private int page = 0;
    /**
     * Marks the range of the last started fetch as loaded. It runs once that fetch's last page
     * arrives.
     */
    private Runnable pendingLoadedMark;
    private DeviceInfo fitnessTracker;
    private float bundleWeight;
    private int blood1;
    private int blood2;
    private int bundleWaterGet;
    private int bundlePulse;


    /**
     * Label formats: a full date for a single day, the two halves of a week range, and month with
     * year.
     */
    private final SimpleDateFormat TODAY_DATE = new SimpleDateFormat(TODAY_FORMAT, Locale.getDefault());
    private final SimpleDateFormat WEEK_DATE_S = new SimpleDateFormat(WEEK_FORMAT_S, Locale.getDefault());
    private final SimpleDateFormat WEEK_DATE_E = new SimpleDateFormat(WEEK_FORMAT_E, Locale.getDefault());
    private final SimpleDateFormat MONTH_DATE = new SimpleDateFormat(MONTH_FORMAT, Locale.getDefault());
    /**
     * Rows looked up by their own id in onCreate. Every show method reads _id from both without a
     * null check, so both devices must already exist in the database before this screen opens.
     */
    private DeviceInfo deviceInfoSpinBike;
    private DeviceInfo deviceInfoOutdoorCycle;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @BindView(R.id.linearLayout6)
    LinearLayout linearLayout6;

    /**
     * Performance trace that each getExercises call replaces and starts. It is stopped when
     * GET_EXERCISES reaches its last page or when any request fails.
     */
    private Trace traceOnYearExerciseData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_bike_graph);
        ButterKnife.bind(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferenceKeeper = PreferenceKeeper.getInstance();

        // The extras are optional. Without them the title and unit stay null and every index stays
        // 0, because getInt and getFloat return 0 for a missing key.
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

        // The _id values of these two rows form the device filter that every show method passes to
        // filterExercise.
        deviceInfoSpinBike = DBManager.getDeviceByOwnId("spin_bike");
        deviceInfoOutdoorCycle = DBManager.getDeviceByOwnId("outdoor_cycle");

        // The three extra rows and the floating button start hidden, and no method in this class
        // makes them visible again.
        linearLayout4.setVisibility(View.GONE);
        linearLayout5.setVisibility(View.GONE);
        linearLayout6.setVisibility(View.GONE);

        floatingActionButton.setVisibility(View.GONE);

        tvTitle.setText(graphTitle);

        adapter = new SpinBikeGraphAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewGraphList.setHasFixedSize(true);
        recyclerViewGraphList.setLayoutManager(linearLayoutManager);
        recyclerViewGraphList.setAdapter(adapter);

        // An empty or null local exercise table clears the one-year flag, so the server fetch
        // below runs even if an earlier session set the flag. A failing query is only printed and
        // leaves the flag as it was.
        try {
            List<Exercise> exercise = DBManager.getExerciseDao().getExercises();
            if (exercise == null || exercise.size() == 0) {
                preferenceKeeper.setOneYearDataLoaded(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With the flag clear, the first fetch covers the 24 hours, 24 × 60 × 60 × 1000 =
        // 86,400,000 ms, that end at the second value from findDateForExerciseOfYear. It is
        // skipped when no last inserted exercise date is stored. In this case initUI runs later,
        // from onSuccess on the last page.
        if (!preferenceKeeper.isOneYearDataLoaded()) {
            long[] date = SpinBikeGraphUtils.findDateForExerciseOfYear();
            if (!TextUtils.isEmpty(preferenceKeeper.getLastInsertedExerciseDate())) {
                long one_days = 24 * 60 * 60 * 1000;
                getExercises(0, date[1] - one_days, date[1]);
            }
        } else {
            initUI();
        }
        // Turned back on only in onSuccess, after a delete succeeds.
        PreferenceKeeper.getInstance().setShouldAutoSync(false);
    }


    /**
     * Hides the add target row and resets the chart's visibility. It runs here when the data was
     * already loaded, or from onSuccess once the first fetch reaches its last page.
     */
    private void initUI() {
        linearLayoutAddTarget.setVisibility(View.INVISIBLE);
        setGraphVisibility();
    }

    /**
     * Shows the chart and hides the sleep summary block. setSleepDataDesc may show the block again
     * on the day tab.
     */
    private void setGraphVisibility() {
        graphCombine.setVisibility(View.VISIBLE);
        clContent.setVisibility(View.GONE);
        horizontalScrollView.setVisibility(View.GONE);
    }

    @OnClick(R.id.back_button)
    public void onClickBack() {
        onBackPressed();
    }

    /**
     * Each tab button jumps to the current period of its tab by resetting that tab's index to 0
     * before drawing.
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
     * Moves one period back. page is reset so that any fetch started here begins at page 0. While
     * the one-year flag is clear, the day and year tabs request the new period directly; the show
     * method that follows still runs its own loaded-list check. Week and month rely on that check
     * alone.
     */
    @OnClick(R.id.iv_previous_date)
    public void onClickPrev() {
        Bundle bundle = new Bundle();
        bundle.putString("ClickPreviousDate", "ClickPreviousDate");
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("OnClick", bundle);
        }

        page = 0;
        switch (graphTabIndex) {
            case 0:
                todayIndex++;
                if (!preferenceKeeper.isOneYearDataLoaded()) {
                    String[] todayDate = GraphUtils.setTodayPreAndNextDate(todayIndex);
                    globalStartDate = GraphUtils.convertStringDateToTimeStamp(todayDate[0]);
                    globalEndDate = GraphUtils.convertStringDateToTimeStamp(todayDate[1]);
                    getExercises(0, globalStartDate, globalEndDate);
                }
                showTodayDataUI(todayIndex);
                break;
            case 1:
                ++weekIndex;
                showWeekGraphUI(weekIndex);
                break;
            case 2:
                ++monthIndex;
                showMonthGraphUI(monthIndex);
                break;
            case 3:
                yearIndex++;
                if (!preferenceKeeper.isOneYearDataLoaded()) {
                    String[] year = GraphUtils.findYear(yearIndex);
                    globalStartDate = GraphUtils.convertStringDateToTimeStamp(year[0]);
                    globalEndDate = GraphUtils.convertStringDateToTimeStamp(year[1]);
                    getExercises(0, globalStartDate, globalEndDate);
                }
                showYearGraphUI(yearIndex);
                break;
        }
    }

    @OnClick(R.id.iv_next_date)
    public void onClickNext() {
        Bundle bundle = new Bundle();
        bundle.putString("ClickNextDate", "ClickNextDate");
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("OnClick", bundle);
        }

        switch (graphTabIndex) {
            case 0:
                // Index 0 is the current period, so a click there changes nothing. The show
                // methods also hide the next arrow at 0.
                if (todayIndex > 0) {
                    todayIndex--;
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
                    yearIndex--;
                    showYearGraphUI(yearIndex);
                }
                break;
        }
    }

    /**
     * The picked date is turned back into a period index. It takes the whole days between the
     * picked moment and the end of today's range, as returned for index 0. That gives the day
     * index directly. Week, month and year count back until the period's start is not after the
     * picked moment. A date 45 days back gives day 45.
     */
    @OnClick(R.id.iv_calender)
    public void onRecord() {
        // Day and week share the day picker, while month and year use their own dialogs. Every
        // branch formats the picked milliseconds as a UTC ISO string into end, then reports any
        // parse or runtime exception to analytics instead of letting it escape the callback.
        if (graphTabIndex == 0) {
            RecordDatePickerDialogFragment dialogFragment = new RecordDatePickerDialogFragment();
            dialogFragment.setCallback(dob -> {
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    end = dateFormat.format(dob);
                    // end is parsed again with AppConstant.TODAY_TIME_STAMP only to build a label.
                    // showTodayDataUI overwrites that label right afterwards.
                    Date date_after_format = AppConstant.TODAY_TIME_STAMP.parse(end);
                    String final_date_String = AppConstant.TODAY_DATE.format(date_after_format);
                    tvCurrentDate.setText(final_date_String);
                    String[] sevenDays = SpinBikeGraphUtils.setTodayPreAndNextDate(0);
                    String sDate = sevenDays[0];
                    String eDate = sevenDays[1];

                    SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + end);
                    Log.i("TTTTTTTTTTTTTTT", "SELECT : " + eDate);

                    try {
                        Date longTime = formatter1.parse(end);
                        Date lastTime = formatter1.parse(eDate);

                        long diff = lastTime.getTime() - longTime.getTime();

                        // TimeUnit.DAYS.convert drops the fraction, so a gap of 45 days and 20
                        // hours gives index 45.
                        long l = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + l);
                        todayIndex = (int) l;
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
            dialogFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 1) {
            RecordDatePickerDialogFragment dialogFragment = new RecordDatePickerDialogFragment();
            dialogFragment.setCallback(new RecordDatePickerDialogFragment.Callback() {
                @Override
                public void onDob(long dob) {
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = dateFormat.format(dob);
                        Date date_after_format = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String final_date_String = AppConstant.TODAY_DATE.format(date_after_format);
                        tvCurrentDate.setText(final_date_String);
                        String[] sevenDays = SpinBikeGraphUtils.setTodayPreAndNextDate(0);
                        String sDate = sevenDays[0];
                        String eDate = sevenDays[1];

                        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + end);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + eDate);

                        try {
                            Date longTime = formatter1.parse(end);
                            Date lastTime = formatter1.parse(eDate);

                            long diff = lastTime.getTime() - longTime.getTime();

                            long l = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : " + l);
                            weekIndex = 0;
                            // The loop stops at the first week whose start is not after the picked
                            // moment, so a pick inside the current week leaves weekIndex at 0.
                            // Each pass computes a new range and parses its start.
                            while (new Date(dob).before(formatter1.parse(SpinBikeGraphUtils.setWeekPreAndNext(weekIndex)[0]))) {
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
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 2) {
            MonthPickerDialogFragment dialogFragment = new MonthPickerDialogFragment();
            dialogFragment.setCallback(new MonthPickerDialogFragment.Callback() {
                @Override
                public void onDob(long dob) {
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = dateFormat.format(dob);
                        Date date_after_format = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String final_date_String = AppConstant.TODAY_DATE.format(date_after_format);
                        String[] sevenDays = SpinBikeGraphUtils.setTodayPreAndNextDate(0);
                        String sDate = sevenDays[0];
                        String eDate = sevenDays[1];

                        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + end);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + eDate);

                        try {
                            Date longTime = formatter1.parse(end);
                            Date lastTime = formatter1.parse(eDate);

                            long diff = lastTime.getTime() - longTime.getTime();

                            long l = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : " + l);
                            monthIndex = 0;
                            // The same search, one month back per pass. This branch sets no label
                            // of its own; showMonthGraphUI writes it.
                            while (new Date(dob).before(formatter1.parse(SpinBikeGraphUtils.findMonthStartEndDate(monthIndex)[0]))) {
                                monthIndex++;
                            }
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
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "date picker");

        } else if (graphTabIndex == 3) {
            YearPickerDialogFragment dialogFragment = new YearPickerDialogFragment();
            dialogFragment.setCallback(new YearPickerDialogFragment.Callback() {
                @Override
                public void onDob(long dob) {
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = dateFormat.format(dob);
                        Date date_after_format = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String final_date_String = AppConstant.TODAY_DATE.format(date_after_format);
                        tvCurrentDate.setText(final_date_String);
                        String[] sevenDays = SpinBikeGraphUtils.setTodayPreAndNextDate(0);
                        String sDate = sevenDays[0];
                        String eDate = sevenDays[1];

                        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + end);
                        Log.i("TTTTTTTTTTTTTTT", "SELECT : " + eDate);

                        try {
                            Date longTime = formatter1.parse(end);
                            Date lastTime = formatter1.parse(eDate);

                            long diff = lastTime.getTime() - longTime.getTime();

                            long l = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            Log.i("TTTTTTTTTTTTTTT", "SELECT : " + l);
                            yearIndex = 0;
                            // The same search, one year back per pass. A pick in the current year
                            // keeps yearIndex at 0.
                            while (new Date(dob).before(formatter1.parse(SpinBikeGraphUtils.findYear(yearIndex)[0]))) {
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
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "date picker");
        }
    }


    /**
     * Draws one day: the range from the index, an optional server fetch with a pending loaded
     * mark, the label, the local rows for the range, the chart, the target text, the sleep block,
     * and finally the list and total through setTotalHintUI.
     */
    private void showTodayDataUI(int todayIndex) {
        final Trace todayGraphTrace = AppUtil.startTrace(getString(R.string.trace_text_show_day_graph));
        if (todayGraphTrace != null) todayGraphTrace.start();
        setGraphVisibility();
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_s);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
        mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        llExerciseDailyData.setVisibility(View.GONE);

        date = SpinBikeGraphUtils.setTodayPreAndNextDate(todayIndex);
        start = date[0];
        end = date[1];
        // Each tab keeps its own loaded list in preferences, a JSON array of dd MMM yyyy keys made
        // from range starts.
        List<String> dayLoadedList = loadedValue(preferenceKeeper.getGraphDataLoadedDay());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);

        // A range whose key is absent is requested from page 0. The old mark is dropped so that a
        // previous range is never credited with this fetch. A new mark is set only when online and
        // when the key parsed, because offline getExercises sends nothing and an empty key never
        // matches.
        if (!checkLoadValueExist(dayLoadedList, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            String dayKey = changeDateFormat(start);
            pendingLoadedMark = null;
            if (AppUtil.isConnection() && !TextUtils.isEmpty(dayKey)) {
                // The lambda captures this dayLoadedList, so on the last page the key is added to
                // the list read here and the whole list is written back.
                pendingLoadedMark = () -> {
                    dayLoadedList.add(dayKey);
                    preferenceKeeper.saveGraphDataLoadedDay(GsonUtils.getJson(dayLoadedList));
                };
            }
        }
        // Index 0 reads Today and hides the next arrow, 1 reads Yesterday, and any other index
        // shows the range end as dd MMM yyyy. A parse failure leaves the previous label and sends
        // the message to analytics.
        if (todayIndex == 0) {
            tvCurrentDate.setText(getString(R.string.today));
            llNextDate.setVisibility(View.GONE);
        } else if (todayIndex == 1) {
            tvCurrentDate.setText(getString(R.string.yesterday));
            llNextDate.setVisibility(View.VISIBLE);
        } else {
            try {
                llNextDate.setVisibility(View.VISIBLE);
                Date date_after_format = sdf.parse(end);
                String final_date_String = TODAY_DATE.format(date_after_format);
                tvCurrentDate.setText(final_date_String);
            } catch (Exception e) {
                Bundle bundle = new Bundle();
                bundle.putString("graph_exception", e.getMessage());
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("exception", bundle);
                }
            }
        }
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.VISIBLE);

        // Rows come from the local database only, so data from a fetch started above appears on
        // the redraw that onSuccess runs after the last page.
        List<Exercise> todayExerciseList = DBManager.getBetweenExercise(start, end);
        List<String> deviceId = new ArrayList<>();
        deviceId.add(deviceInfoSpinBike._id);
        deviceId.add(deviceInfoOutdoorCycle._id);
        if (todayExerciseList != null && todayExerciseList.size() > 0) {
            filterExerciseMap = SpinBikeGraphUtils.filterExercise(todayExerciseList, deviceId);
            // getSortedList sorts the map's list in place by created time before the draw. The
            // draw call returns the rows that setTotalHintUI later refines.
            List<GraphRootModel> finalList = getSortedList(filterExerciseMap.get(graphMapIndex));
            graphRootModels = SpinBikeGraphUtils.setGraphUIForDay(false, graphCombine, finalList, graphPosition);

            //add show target bottom view.
            List<GraphRootModel> sortedList = getSortedList(filterExerciseMap.get(graphMapIndex));
            showTargetBottom(sortedList, graphPosition);
            setSleepDataDesc(graphRootModels);
        } else {
            // With no rows the chart is still drawn, with a null list, and the map is set to null.
            // On the day tab setTotalHintUI then keeps the rows this call returned.
            graphRootModels = SpinBikeGraphUtils.setGraphUIForDay(false, graphCombine, null, graphPosition);
            filterExerciseMap = null;
            //show target bottom
            showTargetBottom(null, graphPosition);
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
        }
        // Each draw passes false, which detaches any swipe helper from the list.
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(0);

        todayGraphTrace.stop();
    }

    /**
     * For positions 0, 2, 3 and 6 the stored target is shown, cast to int so that 7.9 shows as 7;
     * positions 4, 5 and 8 hide the line. Any other position leaves the text view as it was, and
     * it stays visible because showTodayDataUI sets it visible before this call.
     */
    private void showTargetBottom(List<GraphRootModel> syncExerciseList, int graphPosition) {
        switch (graphPosition) {
            case 0:
                int steps = (int) preferenceKeeper.getTarget().steps;
                textViewTodayTarget.setText(getString(R.string.text_target, steps));
                break;
            case 2:
                int burnedCalorie = (int) preferenceKeeper.getTarget().burnedCalorie;
                textViewTodayTarget.setText(getString(R.string.text_target, burnedCalorie));
                break;
            case 3:
                int weight = (int) preferenceKeeper.getTarget().weight;
                textViewTodayTarget.setText(getString(R.string.text_target, weight));
                break;
            case 4:
                textViewTodayTarget.setVisibility(View.GONE);
                break;
            case 5: //SLEEP
                textViewTodayTarget.setVisibility(View.GONE);
                break;
            case 6:
                int waterIntake = (int) preferenceKeeper.getTarget().waterIntake;
                textViewTodayTarget.setText(getString(R.string.text_target, waterIntake));
                break;
            case 8:
                textViewTodayTarget.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Fills the sleep block from the first model with a nonzero awake, light or deep value. A null
     * or empty list, or a list with no such model, hides the block.
     */
    private void setSleepDataDesc(List<GraphRootModel> graphRootModels) {
        if (graphRootModels == null || graphRootModels.size() == 0) {
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
            return;
        }
        GraphRootModel graphRootModel = null;

        for (GraphRootModel rootModel : graphRootModels) {
            if ((rootModel.awakeHours != null && rootModel.awakeHours.doubleValue() != 0.0) ||
                    (rootModel.lightSleep != null && rootModel.lightSleep.doubleValue() != 0.0) ||
                    (rootModel.deepSleep != null && rootModel.deepSleep.doubleValue() != 0.0)) {
                graphRootModel = rootModel;
                break;
            }
        }
        if (graphRootModel == null) {
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
            return;
        } else {
            clContent.setVisibility(View.VISIBLE);
            horizontalScrollView.setVisibility(View.VISIBLE);
        }

        boolean isShow = true;
        textViewRestingHrValue.setTypeface(textViewRestingHrValue.getTypeface(), Typeface.BOLD);
        textViewAvgHrValue.setTypeface(textViewAvgHrValue.getTypeface(), Typeface.BOLD);
        textViewMaxHrValue.setTypeface(textViewMaxHrValue.getTypeface(), Typeface.BOLD);

        // Deep, light and awake values go to the resting, average and max views, in that order.
        // The first two entries from secToTime are printed with h and m after them, and a null
        // value blanks its view.
        if (graphRootModel.deepSleep != null) {
            String[] deepSleep = SpinBikeGraphUtils.secToTime(graphRootModel.deepSleep.longValue());
            this.textViewRestingHrValue.setText(deepSleep[0] + " h" + " " + deepSleep[1] + " m");
        } else {
            this.textViewRestingHrValue.setText("");
        }
        if (graphRootModel.lightSleep != null) {
            String[] lightSleep = SpinBikeGraphUtils.secToTime(graphRootModel.lightSleep.longValue());
            this.textViewAvgHrValue.setText(lightSleep[0] + " h" + " " + lightSleep[1] + " m");
        } else {
            this.textViewAvgHrValue.setText("");
        }
        if (graphRootModel.awakeHours != null) {
            String[] awakeHours = SpinBikeGraphUtils.secToTime(graphRootModel.awakeHours.longValue());
            this.textViewMaxHrValue.setText(awakeHours[0] + " h" + " " + awakeHours[1] + " m");
        } else {
            // A null awake value hides the whole block, even when deep or light values were filled
            // above.
            isShow = false;
            this.textViewMaxHrValue.setText("");
        }

        if (isShow) {
            clContent.setVisibility(View.VISIBLE);
            horizontalScrollView.setVisibility(View.VISIBLE);
        } else {
            clContent.setVisibility(View.GONE);
            horizontalScrollView.setVisibility(View.GONE);
        }


    }

    /**
     * Draws one week. Positions 4 and 5 hide the year tab and use the alternate month drawables.
     */
    private void showWeekGraphUI(int weekIndex) {
        Trace weeklyGraphTrace = AppUtil.startTrace(getString(R.string.trace_text_show_week_graph));
        weeklyGraphTrace.start();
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

        date = SpinBikeGraphUtils.setWeekPreAndNext(weekIndex);
        start = date[0];
        end = date[1];

        // The week list is checked the same way as the day list, keyed by the week's start, with
        // the same fetch and pending mark.
        List<String> weekLoadedList = loadedValue(preferenceKeeper.getGraphDataLoadedWeek());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);

        if (!checkLoadValueExist(weekLoadedList, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            String weekKey = changeDateFormat(start);
            pendingLoadedMark = null;
            if (AppUtil.isConnection() && !TextUtils.isEmpty(weekKey)) {
                pendingLoadedMark = () -> {
                    weekLoadedList.add(weekKey);
                    preferenceKeeper.saveGraphDataLoadedWeek(GsonUtils.getJson(weekLoadedList));
                };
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
            String sDate = WEEK_DATE_S.format(startDate);
            String eDate = WEEK_DATE_E.format(endDate);
            // The label joins the start as dd MMM and the end as dd MMM yyyy, separated by a
            // comma.
            tvCurrentDate.setText(sDate + ", " + eDate);
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("graph_exception", e.getMessage());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("exception", bundle);
            }
        }
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);

        List<String> deviceId = new ArrayList<>();
        deviceId.add(deviceInfoSpinBike._id);
        deviceId.add(deviceInfoOutdoorCycle._id);

        // Rows are gathered with one query for each date from getWeekDates. Each query runs from
        // the previous date to the next one, beginning at the week start, and the start field
        // moves forward on every pass.
        List<String> betweenDate = GraphUtils.getWeekDates(start, end);
        List<Exercise> weekExerciseList = new ArrayList<>();
        for (String weekDays : betweenDate) {
            List<Exercise> weekExerciseLists = DBManager.getBetweenExercise(start, weekDays);
            weekExerciseList.addAll(weekExerciseLists);
            start = weekDays;
        }
        if (weekExerciseList.size() > 0) {
            filterExerciseMap = SpinBikeGraphUtils.filterExercise(weekExerciseList, deviceId);
            // A null map falls back to the same empty draw used when there are no rows.
            if (filterExerciseMap != null) {
                List<GraphRootModel> finalList = getSortedList(filterExerciseMap.get(graphMapIndex));
                graphRootModels = SpinBikeGraphUtils.setGraphUIForWeek(graphCombine, finalList, graphPosition);
            } else {
                graphRootModels = SpinBikeGraphUtils.setGraphUIForWeek(graphCombine, null, graphPosition);
                filterExerciseMap = null;
            }
        } else {
            graphRootModels = SpinBikeGraphUtils.setGraphUIForWeek(graphCombine, null, graphPosition);
            filterExerciseMap = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(1);
        weeklyGraphTrace.stop();
    }

    private void showMonthGraphUI(int monthIndex) {
        Trace monthlyGraphTrace = AppUtil.startTrace(getString(R.string.trace_text_show_month_graph));
        monthlyGraphTrace.start();
        setGraphVisibility();
        llExerciseDailyData.setVisibility(View.GONE);
        // This label is replaced below once end parses. If parsing fails it stays, and daysInMonth
        // stays 0 for the draw call.
        tvCurrentDate.setText(SpinBikeGraphUtils.findCurrentMonth());
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);

        if (graphPosition == 4 || graphPosition == 5) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_s);
            mBtn_Year.setVisibility(View.GONE);
        } else {

            mBtn_Month.setBackgroundResource(R.drawable.ic_month_s);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        }

        date = SpinBikeGraphUtils.findMonthStartEndDate(monthIndex);
        start = date[0];
        end = date[1];
        // The month list is keyed by the month's start, with the same fetch and pending mark as
        // the day view.
        List<String> monthLoadedList = loadedValue(preferenceKeeper.getGraphDataLoadedMonth());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);

        if (!checkLoadValueExist(monthLoadedList, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            String monthKey = changeDateFormat(start);
            pendingLoadedMark = null;
            if (AppUtil.isConnection() && !TextUtils.isEmpty(monthKey)) {
                pendingLoadedMark = () -> {
                    monthLoadedList.add(monthKey);
                    preferenceKeeper.saveGraphDataLoadedMonth(GsonUtils.getJson(monthLoadedList));
                };
            }
        }

        int daysInMonth = 0;
        try {
            if (monthIndex == 0) {
                llNextDate.setVisibility(View.GONE);
            } else {
                llNextDate.setVisibility(View.VISIBLE);
            }
            Date date_after_format = sdf.parse(end);
            String final_date_String = MONTH_DATE.format(date_after_format);
            tvCurrentDate.setText(final_date_String);

            Date monthDate = sdf.parse(end);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(monthDate.getTime());

            // Length of the month that contains end, from 28 to 31, passed to setGraphUIForMonth.
            daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("graph_exception", e.getMessage());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("exception", bundle);
            }
        }
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);

        List<String> deviceId = new ArrayList<>();
        deviceId.add(deviceInfoSpinBike._id);
        deviceId.add(deviceInfoOutdoorCycle._id);

        List<Exercise> monthExerciseList = DBManager.getBetweenExercise(start, end);
        if (monthExerciseList != null && monthExerciseList.size() > 0) {
            filterExerciseMap = SpinBikeGraphUtils.filterExercise(monthExerciseList, deviceId);
            List<GraphRootModel> sortedList = getSortedList(filterExerciseMap.get(graphMapIndex));
            for (GraphRootModel graphRootModel : sortedList) {
                Log.d("AAAA", "showMonthGraphUI: " + graphRootModel.created);
            }
            if (filterExerciseMap != null) {
                graphRootModels = SpinBikeGraphUtils.setGraphUIForMonth(graphCombine, getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition, daysInMonth);
            } else {
                graphRootModels = SpinBikeGraphUtils.setGraphUIForMonth(graphCombine, null, graphPosition, daysInMonth);
                filterExerciseMap = null;
            }
        } else {
            graphRootModels = SpinBikeGraphUtils.setGraphUIForMonth(graphCombine, null, graphPosition, daysInMonth);
            filterExerciseMap = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(2);
        if (monthlyGraphTrace != null) monthlyGraphTrace.stop();
    }

    private void showYearGraphUI(int yearIndex) {
        Trace oneyearGraphTrace = AppUtil.startTrace(getString(R.string.trace_text_show_year_graph));
        if (oneyearGraphTrace != null) oneyearGraphTrace.start();
        setGraphVisibility();
        llExerciseDailyData.setVisibility(View.GONE);
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
        mBtn_Year.setBackgroundResource(R.drawable.ic_year_s);

        // Draws one year.
        date = SpinBikeGraphUtils.findYear(yearIndex);
        start = date[0];
        end = date[1];
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);

        // Load the selected year's data from the server once when the user moves to a past year.
        Log.d("YYYYY", " start: " + start);
        Log.d("YYYYY", " end: " + end);
        // Only past years (index above 0) that are not yet in the year list are requested, and
        // only when a last inserted exercise date is stored. These requests go through
        // getExercisesOnChangeYear, so their pages come back as GET_EXERCISES_AT_GRAPH_YEAR.
        String oneYearLoaded = preferenceKeeper.getGraphDataLoadedYear();
        List<String> yearLoadedList = new ArrayList<>();
        if (!TextUtils.isEmpty(oneYearLoaded)) {
            yearLoadedList = GsonUtils.parseJson(oneYearLoaded, new TypeToken<List<String>>() {
            }.getType());
        }
        String lastInsertedDate = preferenceKeeper.getLastInsertedExerciseDate();
        Log.d("YYYYY", " lastInserted: " + lastInsertedDate);
        if (!TextUtils.isEmpty(lastInsertedDate)) {
            if (!checkLoadValueExist(yearLoadedList, start)) {
                if (yearIndex != 0) {
                    getExercisesOnChangeYear(0, globalStartDate, globalEndDate);
                    String yearKey = changeDateFormat(start);
                    // yearLoadedList is reassigned above, so the lambda cannot capture it; this
                    // alias is effectively final and can be captured.
                    List<String> loadedYears = yearLoadedList;
                    pendingLoadedMark = null;
                    if (AppUtil.isConnection() && !TextUtils.isEmpty(yearKey)) {
                        pendingLoadedMark = () -> {
                            loadedYears.add(yearKey);
                            preferenceKeeper.saveGraphDataLoadedYear(GsonUtils.getJson(loadedYears));
                        };
                    }
                }
            }
        }

        if (yearIndex == 0) {
            llNextDate.setVisibility(View.GONE);
        } else {
            llNextDate.setVisibility(View.VISIBLE);
        }
        // The label is the text before the first hyphen of end, which is the yyyy part of the ISO
        // string.
        String[] split = end.split("-");
        tvCurrentDate.setText(split[0]);

        List<String> deviceId = new ArrayList<>();
        deviceId.add(deviceInfoSpinBike._id);
        deviceId.add(deviceInfoOutdoorCycle._id);

        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);

        List<Exercise> yearExerciseList = DBManager.getBetweenExercise(start, end);
        if (yearExerciseList != null && yearExerciseList.size() > 0) {
            filterExerciseMap = SpinBikeGraphUtils.filterExercise(yearExerciseList, deviceId);
            if (filterExerciseMap != null) {
                graphRootModels = SpinBikeGraphUtils.setGraphUIForYear(graphCombine, getSortedList(filterExerciseMap.get(graphMapIndex)), graphPosition);
            } else {
                graphRootModels = SpinBikeGraphUtils.setGraphUIForYear(graphCombine, null, graphPosition);
                filterExerciseMap = null;
            }
        } else {
            graphRootModels = SpinBikeGraphUtils.setGraphUIForYear(graphCombine, null, graphPosition);
            filterExerciseMap = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI(3);
        if (oneyearGraphTrace != null) oneyearGraphTrace.stop();
    }

    /**
     * Parses a stored JSON array of keys. A null or empty string gives a new empty list, which
     * callers may add to.
     */
    private List<String> loadedValue(String json) {
        List<String> loaded = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            loaded = GsonUtils.parseJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        return loaded;
    }

    /**
     * Runs the mark at most once. It is cleared after it runs, so a later last page with no new
     * mark records nothing.
     */
    private void runPendingLoadedMark() {
        if (pendingLoadedMark != null) {
            pendingLoadedMark.run();
            pendingLoadedMark = null;
        }
    }

    /**
     * Formats start into its dd MMM yyyy key and scans for an exact text match. Keys are compared
     * as strings, so a key written with another locale's month names does not match.
     */
    public boolean checkLoadValueExist(List<String> loadedList, String start) {
        start = changeDateFormat(start);
        for (String s : loadedList) {
            if (s.equals(start)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns an ISO range string into a dd MMM yyyy key through its timestamp. No locale is given,
     * so the default locale's month names apply. Any failure is printed and returns an empty
     * string, which callers treat as having no key.
     */
    public String changeDateFormat(String start) {
        String str_day = "";

        try {
            long time_stamp = SpinBikeGraphUtils.convertStringDateToTimeStamp(start);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time_stamp);

            SimpleDateFormat todayDateFormat = new SimpleDateFormat("dd MMM yyyy");
            str_day = todayDateFormat.format(calendar.getTime());
        } catch (Exception w) {
            w.printStackTrace();
        }

        return str_day;
    }

    /**
     * Sorts the given list in place, oldest created first, and returns the same list. Created
     * strings are parsed with the ISO pattern in the default time zone. A pair that fails to parse
     * compares as equal, and the message goes to analytics.
     */
    public List<GraphRootModel> getSortedList(List<GraphRootModel> graphRootModelList) {
        Collections.sort(graphRootModelList, (stepModel, stepModel2) -> {
            int compare = 0;
            try {
                compare = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(stepModel.created).compareTo(
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(stepModel2.created));
            } catch (ParseException e) {
                Bundle bundle = new Bundle();
                bundle.putString("graph_exception", e.getMessage());
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("exception", bundle);
                }
            }
            return compare;
        });
        return graphRootModelList;
    }

    /**
     * On the day tab, when the map exists, the rows are replaced by getDayListData for the
     * selected entry and sorted by time. On other tabs, rows with zero achieved are dropped, and
     * for position 5 each row that has sleep segments becomes one row per segment.
     */
    private void setTotalHintUI(int totalGraphIndex) {
        double achievedTotal;
        if (graphTabIndex == 0) {
            if (filterExerciseMap != null) {
                graphRootModels = SpinBikeGraphUtils.getDayListData(filterExerciseMap.get(graphMapIndex));
                Collections.sort(graphRootModels, (graphRootModel2, graphRootModel3) -> graphRootModel2.time.compareTo(graphRootModel3.time));
            }
        } else if (graphPosition == 5) {
            if (graphRootModels != null) {
                List<GraphRootModel> rootModelList = new ArrayList<>();
                for (GraphRootModel temp : graphRootModels) {
                    if (temp.achieved != 0.0) {
                        if (temp.sleepDataList.size() > 0) {
                            for (SleepData sleepData : temp.sleepDataList) {
                                GraphRootModel graphRootModel = new GraphRootModel();
                                graphRootModel.sleepFrom = sleepData.sleepFrom;
                                graphRootModel.sleepTo = sleepData.sleepTo;

                                graphRootModel.countAvg = temp.countAvg;
                                // Each segment row carries the average, achieved divided by
                                // countAvg. For example, 840 with a countAvg of 2 gives 420 on
                                // every segment row of that day.
                                graphRootModel.achieved = temp.achieved / temp.countAvg;

                                graphRootModel.created = temp.created;
                                graphRootModel.deviceId = temp.deviceId;
                                graphRootModel.id = temp.id;
                                graphRootModel.sleepIndex = temp.sleepIndex;
                                graphRootModel.target = temp.target;
                                graphRootModel.time = temp.time;
                                graphRootModel.deepSleep = temp.deepSleep;
                                graphRootModel.lightSleep = temp.lightSleep;
                                graphRootModel.awakeHours = temp.awakeHours;
                                rootModelList.add(graphRootModel);
                            }
                        } else {
                            rootModelList.add(temp);
                        }
                    }
                }
                graphRootModels = rootModelList;
            }
        } else {
            if (graphRootModels != null) {
                List<GraphRootModel> rootModelList = new ArrayList<>();
                for (GraphRootModel temp : graphRootModels) {
                    if (temp.achieved != 0.0) {
                        rootModelList.add(temp);
                    }
                }
                graphRootModels = rootModelList;
            }
        }

        // d holds min, max, sum and two averages, in that order. Distance (position 7) uses its
        // own helper, and only that position turns the sum into a kilometre figure.
        double[] d = graphPosition == 7 ? SpinBikeGraphUtils.getMinMaxSumAchievedForDistance(graphRootModels, graphTabIndex) : SpinBikeGraphUtils.getMinMaxSumAchieved(graphRootModels, graphTabIndex);
        double min = d[0];
        double max = d[1];
        achievedTotal = (float) d[2];
        double achievedKM = graphPosition == 7 ? d[2] : 0.0;
        double avgAchievedMin = d[3];
        double avgAchievedMax = d[4];

        recyclerViewGraphList.setVisibility(View.VISIBLE);
        Log.d("RRRRR", "d[2]: " + d[2]);
        // A zero sum hides the list, clears the chart and sets its empty text. The adapter is not
        // given new rows in this case.
        if (d[2] == 0) {
            llExerciseDailyData.setVisibility(View.GONE);
            recyclerViewGraphList.setVisibility(View.INVISIBLE);
            graphCombine.clear();
            graphCombine.setNoDataText("No chart data is available");
            graphCombine.setNoDataTextColor(AppUtil.getColor(R.color.colorBlack));
        } else {
            // Hide the daily data row on the day tab for graph position 5.
            if (graphTabIndex == 0 && graphPosition == 5) {
                llExerciseDailyData.setVisibility(View.GONE);
            }
            LoggerReport.addLoggerFile("Unit" + graphUnit);
            LoggerReport.addLoggerFile("graphRootModels " + graphRootModels.size());
            LoggerReport.addLoggerFile("graphTabIndex " + graphTabIndex);
            LoggerReport.addLoggerFile("graphPosition " + graphPosition);
            // Reversing puts the last row first. On the day tab the rows were just sorted by time,
            // so the latest one leads the list.
            Collections.reverse(graphRootModels);
            adapter.setData(graphRootModels, graphTitle, graphTabIndex, graphUnit, graphPosition);
        }

        // modelCount keeps the real row count, while size is raised to at least 1 so it can be
        // used as a divisor. Position 7 divides by 1 on the day and year tabs, which shows the
        // sum; on week and month it shows the average per row, so 12.6 over 3 rows shows 4.20.
        int size = graphRootModels.size();
        int modelCount = size;
        size = size == 0 ? 1 : size;
        if (graphPosition == 7) {
            if (graphTabIndex == 0 || graphTabIndex == 3) {
                size = 1;
            }

            // For today's distance the integer sum is written first. If the last synced device
            // index is 0, readStepTodayOnly later overwrites it with the Google Fit value;
            // otherwise the kilometre sum replaces it, shown with two decimals.
            if (graphTabIndex == 0 && todayIndex == 0) {
                tvTotal.setText(String.valueOf((int)achievedTotal / size));
                if (preferenceKeeper.getLastSyncDeviceIndex() == 0) {
                    readStepTodayOnly((int) achievedTotal / size, (float) achievedKM / size, graphPosition);
                } else {
                    tvTotal.setText(String.format("%.2f", (float) achievedKM / size));
                }
            } else {
                tvTotal.setText(String.format("%.2f", (float) achievedKM / size));
            }

            // The rewrite lands in the field, so every later draw already sees Km.
            if (!TextUtils.isEmpty(graphUnit)) {
                if (graphUnit.equals("km")) {
                    graphUnit = "Km.";
                }
            }

            String unitText;
            // The day tab appends the total string. Other tabs append the average string only when
            // there is more than one row. When the text contains Km., those three characters are
            // drawn at half size; otherwise tvStepText keeps its previous text.
            if (graphTabIndex == 0) {
                unitText = graphUnit + getString(R.string.total);
            } else {
                unitText = modelCount > 1 ? graphUnit + getString(R.string.avg) : graphUnit;
            }

            if (unitText.contains("Km.")) {
                int startIndex = unitText.indexOf("Km.");
                int endIndex = startIndex + 3;
                SpannableString spannableString = new SpannableString(unitText);
                spannableString.setSpan(new RelativeSizeSpan(0.5f), startIndex, endIndex, 0);
                tvStepText.setText(spannableString);
            }
        }
    }

    /**
     * With true, builds a callback whose swipe deletes the swiped row's exercise on the server;
     * the helper is created once and then attached. With false, any existing helper is detached.
     * onMove returns false, so rows cannot be dragged.
     */
    private void enableSwipeToDeleteAndUndo(boolean enable) {
        if (enable) {
            swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    return false;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    // The position indexes the adapter's own rows, which setTotalHintUI passed in
                    // reversed order.
                    position = viewHolder.getAdapterPosition();
                    GraphRootModel item = adapter.getGraphRootModels().get(position);
                    deleteExercise(item.id);
                }
            };
        }

        if (enable) {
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
     * Shows progress and sends the delete. onSuccess removes the local row and redraws, while
     * onFailure reports the error to analytics.
     */
    private void deleteExercise(String id) {
        showProgressBar();
        new APICallManager<>(APIType.DELETE_EXERCISE, this).deleteExercise(id);
    }

    /**
     * Reads today's step total from the Google Fit history client for the last signed-in account
     * and writes it into tvTotal; an empty data set counts as 0 steps. Position 7 shows steps ×
     * 0.732 / 1000 with two decimals, so 10,000 steps show 7.32. On failure the values passed in
     * are shown, and with no signed-in account the integer value passed in is shown.
     */
    private void readStepTodayOnly(int todaySteps, float todayKM, int graphPosition) {

        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            Fitness.getHistoryClient(this, GoogleSignIn.getLastSignedInAccount(this))
                    .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
                    .addOnSuccessListener(dataSet -> {
                        long total =
                                dataSet.isEmpty()
                                        ? 0
                                        : dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                        if (graphPosition == 7) {
                            tvTotal.setText(String.format("%.2f", (total * 0.732) / 1000));
                        } else {
                            tvTotal.setText(String.valueOf((int) total));
                        }

                    })
                    .addOnFailureListener(e -> {
                        if (graphPosition == 7) {
                            tvTotal.setText(String.valueOf((int) todayKM));
                        } else {
                            tvTotal.setText(String.valueOf(todaySteps));
                        }
                    });
        } else {

            tvTotal.setText(String.valueOf(todaySteps));
        }

    }


    /**
     * Redraws the current tab on every return to the foreground. This also produces the first draw
     * after onCreate, which is the day view at index 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showIndexGraph();
    }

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
     * A null response is ignored, with no progress hide and no redraw.
     */
    @Override
    public void onSuccess(APIType type, Object response) {
        if (response == null) {
            return;
        }

        // The page counter holds the next page of the range last requested. More pages are
        // requested until it reaches totalPages.
        switch (type) {

            // Each page is stored in the local database. The next page is requested with
            // globalStartDate and globalEndDate, and only while a last inserted exercise date is
            // stored.
            case GET_EXERCISES:
                Exercises oneWeekExercises = (Exercises) response;
                if (oneWeekExercises.exercise != null && oneWeekExercises.exercise.size() > 0) {
                    DBManager.inserts(oneWeekExercises.exercise);
                }

                page++;
                if (page < oneWeekExercises.totalPages) {
                    long[] date = SpinBikeGraphUtils.findDateForExerciseOfYear();
                    if (!TextUtils.isEmpty(preferenceKeeper.getLastInsertedExerciseDate())) {
                        getExercises(page, globalStartDate, globalEndDate);
                    }
                } else {
                    // On the last page the one-year flag is set, the pending key is saved and the
                    // current tab is redrawn. Because the key is saved before the redraw, the show
                    // method finds the range loaded and does not fetch it again.
                    preferenceKeeper.setOneYearDataLoaded(true);
                    runPendingLoadedMark();
                    initUI();
                    hideProgressBar();
                    showIndexGraph();
                    if (traceOnYearExerciseData != null)
                        traceOnYearExerciseData.stop();
                }
                break;

            // Deletes the local row by the id the server returns, allows auto sync again and
            // redraws the day view, whichever tab is selected.
            case DELETE_EXERCISE:
                hideProgressBar();
                PreferenceKeeper.getInstance().setShouldAutoSync(true);
                DeleteExercise deleteExercise = (DeleteExercise) response;
                DBManager.getExerciseDao().deleteExercise(deleteExercise.result.exerciseId);
                showTodayDataUI(todayIndex);
                break;
            case GET_EXERCISES_AT_GRAPH_YEAR:
                Exercises getExercisesFromServer = (Exercises) response;
                if (getExercisesFromServer.exercise != null && getExercisesFromServer.exercise.size() > 0) {
                    DBManager.inserts(getExercisesFromServer.exercise);
                }
                page++;
                // A null exercise list stops here: there is no further page, no progress hide and
                // no redraw.
                if (getExercisesFromServer.exercise != null) {
                    if (page < getExercisesFromServer.totalPages) {
                        // Later pages go through getExercisesOnChangeYear.
                        getExercisesOnChangeYear(page, globalStartDate, globalEndDate);
                    } else {
                        // showYearGraphUI then reads the key just saved and skips the fetch for
                        // this year.
                        hideProgressBar();
                        runPendingLoadedMark();
                        showYearGraphUI(yearIndex);
                    }
                }
                break;
        }
    }

    /**
     * Every failure hides progress, shows the server message and stops the fetch trace.
     */
    @Override
    public void onFailure(APIType type, int callErrorCode, Errors error) {
        hideProgressBar();
        showSnackbar(error.errorMessage);
        if (traceOnYearExerciseData != null)
            traceOnYearExerciseData.stop();
        switch (type) {
            case ADD_EXERCISE:
                Log.d(TAG, "onFailure: SLEEP DATA" + error.errorMessage);
                break;
            // A failed exercise fetch clears the one-year flag, so the next onCreate fetches
            // again. It also drops the pending mark, so the range stays unloaded and is requested
            // on its next visit.
            case GET_EXERCISES:
                preferenceKeeper.setOneYearDataLoaded(false);
                pendingLoadedMark = null;
                break;
            case GET_EXERCISES_AT_GRAPH_YEAR:
                pendingLoadedMark = null;
                break;
            case API_TO_ADD_SLEEP_FROM_BAND:
                Log.d(TAG, "onFailure: API_TO_ADD_SLEEP_FROM_BAND" + error.errorMessage);
                break;
            case API_SYNC_BAND_STEPS_DATA:
                Log.d(TAG, "onFailure: " + APIType.API_SYNC_BAND_STEPS_DATA);
                break;

            // Delete errors are only reported to analytics; the list keeps the row.
            case DELETE_EXERCISE:
                Bundle bundle = new Bundle();
                bundle.putString("error_delete_exercise", error.errorMessage);
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("error_delete_exercise_data", bundle);
                }
                break;
        }

    }

    /**
     * Starts a new trace, stores page for onSuccess, and sends the request when online. Offline it
     * only shows a snackbar: nothing is sent and no progress appears, but page is still written.
     */
    public void getExercises(int page, long start, long end) {
        traceOnYearExerciseData = AppUtil.startTrace(getString(R.string.trace_text_one_year_exercises) + "getExercise");
        if (traceOnYearExerciseData != null)
            traceOnYearExerciseData.start();

        Log.d("DDDDDDD", "getExercises: " + start + " " + end);
        this.page = page;
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.GET_EXERCISES, this).getExercises(null, start, end, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Works like getExercises but starts no trace and uses the GET_EXERCISES_AT_GRAPH_YEAR type,
     * so its results take the year branches of onSuccess and onFailure.
     */
    public void getExercisesOnChangeYear(int page, long start, long end) {
        Log.d("DDDDDDD", "getExercisesOnChangeYear: " + start + " " + end);
        this.page = page;
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.GET_EXERCISES_AT_GRAPH_YEAR, this).getExercises(null, start, end, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }
}
