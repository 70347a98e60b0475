/*
 * Shows a history of body measurements as a line chart and a list, for a day, week, month or year
 * period picked with tab buttons and stepped with previous and next controls. Each draw gets the
 * period's start and end strings from WeightGraphUtils. If that period is not yet marked as
 * loaded, it asks the server for it through APICallManager; onSuccess stores each page with
 * DBManager and keeps paging until totalPages. The draw then reads the local database for the
 * range, filters it by the chosen measure and passes the sorted points to the chart and list
 * helpers. Clicks, onResume and the network callbacks share the fields graphTabIndex, the four
 * per-tab index counters and contentArrayPos.
 */
package com.app.fitplus.ui.home.workout.graph.weight_graph;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.exercise.DeleteExercise;
import com.app.fitplus.model.apimodel.output.exercise.Exercises;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.workout.WorkoutFragment;
import com.app.fitplus.ui.home.workout.graph.SwipeToDeleteCallback;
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
import com.app.fitplus.utils.WeightGraphUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the APICallHandler for its own requests: every APICallManager created here is given this
 * activity, so fetch and delete results arrive in onSuccess and onFailure on this instance.
 */
public class WeightGraphActivity extends BaseActivity implements APICallHandler {

    public static final String TAG = "WeightGraphActivity";

    @BindView(R.id.rv_graph_list)
    RecyclerView recyclerViewGraphList;
    @BindView(R.id.graph_line)
    LineChart graphLine;
    @BindView(R.id.tv_today_target)
    TextView textViewTodayTarget;
    @BindView(R.id.tvCurrent)
    AppCompatTextView tvCurrent;
    @BindView(R.id.tvStart)
    AppCompatTextView tvStart;
    @BindView(R.id.tvDiff)
    AppCompatTextView tvDiff;
    @BindView(R.id.tvLose)
    AppCompatTextView tvLose;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;
    @BindView(R.id.btn_day)
    Button mBtn_Day;
    @BindView(R.id.btn_week)
    Button mBtn_Week;
    @BindView(R.id.btn_month)
    Button mBtn_Month;
    @BindView(R.id.btn_year)
    Button mBtn_Year;
    @BindView(R.id.fab)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.tv_date_selection)
    TextView tvDateSelection;
    @BindView(R.id.linear_add_target)
    LinearLayout linearLayoutAddTarget;
    @BindView(R.id.iv_next_date)
    LinearLayout llNextDate;
    @BindView(R.id.tv_content)
    TextView textViewWeightContent;
    @BindView(R.id.tv_step_text)
    TextView tvStepText;
    @BindView(R.id.llPreContent)
    LinearLayout llPreContent;
    @BindView(R.id.llNextContent)
    LinearLayout llNextContent;

    private FirebaseAnalytics firebaseAnalytics;
    private ItemTouchHelper itemTouchhelper;
    /**
     * The week start pattern leaves out the year, so the week label reads as one range, start then
     * end, with the year shown once at the end.
     */
    public static final String WEEK_FORMAT_S = "dd MMM";
    public static final String WEEK_FORMAT_E = "dd MMM yyyy";
    public static final String TODAY_FORMAT = "dd MMM yyyy";
    public static final String MONTH_FORMAT = "MMM yyyy";

    /**
     * These formatters only build labels, in the device locale; the stored timestamp strings are
     * parsed with sdf below.
     */
    private SimpleDateFormat TODAY_DATE = new SimpleDateFormat(TODAY_FORMAT, Locale.getDefault());
    private SimpleDateFormat WEEK_DATE_S = new SimpleDateFormat(WEEK_FORMAT_S, Locale.getDefault());
    private SimpleDateFormat WEEK_DATE_E = new SimpleDateFormat(WEEK_FORMAT_E, Locale.getDefault());
    private SimpleDateFormat MONTH_DATE = new SimpleDateFormat(MONTH_FORMAT, Locale.getDefault());
    private PreferenceKeeper preferenceKeeper;
    String str_date = "";
    /**
     * graphPosition comes from the launching bundle. Values 4 and 5 hide the year tab and use the
     * alternate month icons, 5 switches the month range to the sleep-data variant, and
     * showTargetBottom picks the target text by it.
     */
    private int graphPosition;
    /**
     * Key looked up in the map that filterExercise returns; it is read from the bundle key
     * "graph_idnex", which the sender must use with the same spelling.
     */
    private int graphMapIndex;
    /**
     * Each counter is how many periods back from the current one its tab shows: 0 is the current
     * period, previous adds one and next subtracts one but never goes below 0.
     */
    private int todayIndex;
    private int weekIndex;
    private int monthIndex;
    /**
     * 0 is day, 1 week, 2 month and 3 year; prev, next, the measure arrows, the record picker and
     * onResume all switch on it to choose which show method to call.
     */
    private int graphTabIndex;
    private int yearIndex;
    /**
     * Bounds of the period on screen, as strings in the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" shape; the
     * draw methods set both, the picker callbacks also write end, and onFailure reads start.
     */
    private String start;
    private String end;
    /**
     * Adapter position of the most recently swiped row; onClickPrev sets it back to 0.
     */
    private int position;
    private String graphTitle;
    private String graphUnit;
    private WeightGraphAdapter weightGraphAdapter;
    /**
     * Points for the period on screen; null means no data, which makes setTotalHintUI show the
     * placeholder texts and clear the chart.
     */
    private List<GraphRootModel> graphRootModels;
    private LinearLayoutManager linearLayoutManager;
    private int day;
    private int month;
    private int year;
    /**
     * Weight from the launching bundle, passed on unchanged to the record screen opened by the
     * floating button.
     */
    private float bundleWeight;
    private SwipeToDeleteCallback swipeToDeleteCallback;
    private String[] date;
    /**
     * The 'Z' is a quoted literal and no time zone is set, so strings are parsed as device-local
     * time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    /**
     * Millisecond bounds of the last computed range; onSuccess reuses them when it requests the
     * next page.
     */
    private long globalStartDate;
    private long globalEndDate;
    /**
     * Started in getExercises and stopped either when the last GET_EXERCISES page arrives or on
     * any failure.
     */
    private Trace traceOnYearExerciseData;
    /**
     * Labels for the measures cycled by the arrows; contentArrayPos indexes it, position 0 uses
     * the one-argument filterExercise, and setTotalHintUI disables the next arrow by matching the
     * last label's text.
     */
    private String[] weightContentArray = {"Weight", "Bmi", "Fat", "Obesity", "Muscle", "Visceral Fat", "Protein Percent", "BoneWeight", "Bmr", "Water Percent", "Lean Body Mass", "Body Age"};
    private int contentArrayPos = 0;
    /**
     * Up to two fraction digits with trailing zeros dropped, e.g. 72.456 becomes "72.46" and 70.0
     * becomes "70".
     */
    private DecimalFormat decimalFormat;

    /**
     * Index of the page being requested; the two fetch methods set it, and each successful page
     * response adds one to it before comparing with totalPages.
     */
    private int page = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_graph);
        // Created here, before onResume, because every draw ends in setTotalHintUI, which formats
        // with it.
        decimalFormat = new DecimalFormat("##.##");
        // Binding must come before any use of the annotated view fields, such as tvTitle just
        // below.
        ButterKnife.bind(WeightGraphActivity.this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(WeightGraphActivity.this);
        preferenceKeeper = PreferenceKeeper.getInstance();

        // Without extras, the title and unit stay null, the indexes stay 0 and the weight stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            graphTitle = bundle.getString("title");
            graphUnit = bundle.getString("unit_text");

            graphPosition = bundle.getInt("graph_position");
            graphMapIndex = bundle.getInt("graph_idnex");
            Log.d(TAG, "graphPosition: " + graphPosition);
            Log.d(TAG, "graphMapIndex: " + graphMapIndex);
            bundleWeight = bundle.getFloat("weight");
        }
        tvTitle.setText(graphTitle);
        weightGraphAdapter = new WeightGraphAdapter(WeightGraphActivity.this);
        linearLayoutManager = new LinearLayoutManager(this);
        // Tells the RecyclerView its size does not depend on the adapter's contents, so data
        // changes do not trigger a new layout of the list itself.
        recyclerViewGraphList.setHasFixedSize(true);
        recyclerViewGraphList.setLayoutManager(linearLayoutManager);
        recyclerViewGraphList.setAdapter(weightGraphAdapter);
        setClickListenerOnFloatingButton();


        // An empty local exercise table clears the loaded flag, so a fresh download starts even if
        // an earlier session marked the year as loaded; a database exception is only printed and
        // leaves the flag as it was.
        try {
            List<Exercise> exercise = DBManager.getExerciseDao().getExercises();
            if (exercise == null || exercise.size() == 0) {
                preferenceKeeper.setOneYearDataLoaded(false);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        // With the flag off, nothing is drawn here: initUI waits until onSuccess reaches the last
        // GET_EXERCISES page. The request only goes out once a last-inserted exercise date has
        // been stored. 24 * 60 * 60 * 1000 is 86,400,000 ms, so the start is exactly one day
        // before date[1].
        if (!preferenceKeeper.isOneYearDataLoaded()) {
            long[] date = WeightGraphUtils.findDateForExerciseOfYear();
            if (!TextUtils.isEmpty(preferenceKeeper.getLastInsertedExerciseDate())) {
                // load the last day before the computed end date
                getExercises(0, date[1] - 24 * 60 * 60 * 1000, date[1]);
            }
        } else {
            initUI();
        }


        // Auto sync stays off while this screen is open; a successful delete in onSuccess turns it
        // back on.
        PreferenceKeeper.getInstance().setShouldAutoSync(false);
    }

    /**
     * Reveals the add-target row and the chart; onCreate calls it directly when data is already
     * loaded, otherwise onSuccess calls it after the last page.
     */
    private void initUI() {
        linearLayoutAddTarget.setVisibility(View.VISIBLE);
        setGraphVisibility();
    }

    private void setClickListenerOnFloatingButton() {
        // preventTwoClick guards against a double launch. When the record screen closes, onResume
        // redraws the current tab, so a newly saved value shows up.
        floatingActionButton.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null)
                firebaseAnalytics.logEvent(getString(R.string.analytics_click_on_record_weight), bundle);
            Bundle bundle1 = new Bundle();
            bundle1.putFloat("weight", bundleWeight);
            launchActivity(SetWeightRecordActivityNew.class, bundle1);
        });
    }

    private void setGraphVisibility() {
        graphLine.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the target screen; on return, onResume redraws with the current indexes.
     */
    @OnClick(R.id.linear_add_target)
    public void onClickAddTarget() {
        Bundle bundleClick = new Bundle();
        bundleClick.putString("linear_add_target", "add_target");
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent("OnClick", bundleClick);
        launchActivity(SetWeightTargetActivity.class);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        onBackPressed();
    }

    /**
     * Each tab click resets that tab's index to 0 and the measure to "Weight", so a tab always
     * opens on the current period's first measure.
     */
    @OnClick(R.id.btn_day)
    public void onClickDay() {
        graphTabIndex = 0;
        todayIndex = 0;
        contentArrayPos = 0;
        textViewWeightContent.setText(weightContentArray[0]);
        showTodayDataUI(todayIndex, contentArrayPos);
    }

    @OnClick(R.id.btn_week)
    public void onClickWeek() {
        graphTabIndex = 1;
        weekIndex = 0;
        contentArrayPos = 0;
        textViewWeightContent.setText(weightContentArray[0]);
        showWeekGraphUI(weekIndex, contentArrayPos);
    }

    @OnClick(R.id.btn_month)
    public void onClickMonth() {
        graphTabIndex = 2;
        monthIndex = 0;
        contentArrayPos = 0;
        textViewWeightContent.setText(weightContentArray[0]);
        showMonthGraphUI(monthIndex, contentArrayPos);

    }

    @OnClick(R.id.btn_year)
    public void onClickYear() {
        graphTabIndex = 3;
        yearIndex = 0;
        contentArrayPos = 0;
        textViewWeightContent.setText(weightContentArray[0]);
        showYearGraphUI(yearIndex, contentArrayPos);
    }

    /**
     * Moves one period back in the current tab; the larger index is then passed to the matching
     * show method.
     */
    @OnClick(R.id.iv_pre_date)

    public void onClickPrev() {
        Bundle bundleClick = new Bundle();
        bundleClick.putString("ClickPreviousDate", "ClickPreviousDate");
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent("OnClick", bundleClick);
        position = 0;
        switch (graphTabIndex) {
            case 0:
                todayIndex++;
                // In the day and year tabs, a fetch for the new range goes out here while the
                // one-year data is not yet loaded; the show method then applies its own
                // loaded-list check as well.
                if (!preferenceKeeper.isOneYearDataLoaded()) {
                    String[] date = GraphUtils.setTodayPreAndNextDate(todayIndex);
                    globalStartDate = GraphUtils.convertStringDateToTimeStamp(date[0]);
                    globalEndDate = GraphUtils.convertStringDateToTimeStamp(date[1]);
                    getExercises(0, globalStartDate, globalEndDate);
                }
                showTodayDataUI(todayIndex, contentArrayPos);
                break;
            case 1:
                // The week and month tabs rely only on the loaded-list check inside their show
                // methods.
                showWeekGraphUI(++weekIndex, contentArrayPos);
                break;
            case 2:
                showMonthGraphUI(++monthIndex, contentArrayPos);
                break;
            case 3:
                yearIndex++;
                if (!preferenceKeeper.isOneYearDataLoaded()) {
                    String[] date = GraphUtils.findYear(yearIndex);
                    globalStartDate = GraphUtils.convertStringDateToTimeStamp(date[0]);
                    globalEndDate = GraphUtils.convertStringDateToTimeStamp(date[1]);
                    getExercises(0, globalStartDate, globalEndDate);
                }
                showYearGraphUI(yearIndex, contentArrayPos);
                break;
        }
    }

    /**
     * The guards keep every index at 0 or above, so the view cannot move past the current period;
     * at index 0 the draw methods also hide this control.
     */
    @OnClick(R.id.iv_next_date)
    public void onClickNext() {
        Bundle bundleClick = new Bundle();
        bundleClick.putString("ClickNextDate", "ClickNextDate");
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent("OnClick", bundleClick);
        switch (graphTabIndex) {
            case 0:
                if (todayIndex > 0) {
                    showTodayDataUI(--todayIndex, contentArrayPos);
                }
                break;
            case 1:
                if (weekIndex > 0) {
                    showWeekGraphUI(--weekIndex, contentArrayPos);
                }
                break;
            case 2:
                if (monthIndex > 0) {
                    showMonthGraphUI(--monthIndex, contentArrayPos);
                }
                break;
            case 3:
                if (yearIndex > 0) {
                    showYearGraphUI(--yearIndex, contentArrayPos);
                }
                break;
        }
    }

    /**
     * Opens a picker that matches the current tab and turns the picked moment into that tab's
     * index, then draws it.
     */
    @OnClick(R.id.linear_record)
    public void onRecord() {
        if (graphTabIndex == 0) {
            RecordDatePickerDialogFragment dialogFragment = new RecordDatePickerDialogFragment();
            dialogFragment.setCallback(new RecordDatePickerDialogFragment.Callback() {
                @Override
                public void onDob(long value) {
                    try {
                        // The picked milliseconds are written into the shared end field as a UTC
                        // string, then reparsed through the AppConstant formatters to build the
                        // date label.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = sdf.format(value);

                        Date d = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String formattedTime = AppConstant.TODAY_DATE.format(d);

                        tvCurrentDate.setText(formattedTime);
                        String[] date = WeightGraphUtils.setTodayPreAndNextDate(0);
                        String sD = date[0];
                        String eD = date[1];
                        // sdfT has no time zone set, so here the same string is read as
                        // device-local time.
                        SimpleDateFormat sdfT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        try {
                            d = sdfT.parse(end);
                            Date selectedDate = d;
                            Date today = sdfT.parse(eD);
                            // The index is the number of whole days between today's range end and
                            // the picked moment, truncated by TimeUnit. For example, a gap of 62
                            // hours is 223,200,000 ms, which converts to 2, so the day two back is
                            // shown.
                            long diff = today.getTime() - selectedDate.getTime();
                            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            todayIndex = (int) days;
                            showTodayDataUI(todayIndex, contentArrayPos);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    } catch (Exception exception) {

                        Bundle bundle=new Bundle();
                        bundle.putString("graph_exception",exception.getMessage());
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent("exception", bundle);
                    }
                }
            });

            dialogFragment.show(getSupportFragmentManager(), "date picker");

        } else if (graphTabIndex == 1) {
            RecordDatePickerDialogFragment dialogFragment = new RecordDatePickerDialogFragment();
            dialogFragment.setCallback(new RecordDatePickerDialogFragment.Callback() {
                @Override
                public void onDob(long value) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = sdf.format(value);

                        Date d = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String formattedTime = AppConstant.TODAY_DATE.format(d);

                        tvCurrentDate.setText(formattedTime);
                        String[] date = WeightGraphUtils.setTodayPreAndNextDate(0);
                        String sD = date[0];
                        String eD = date[1];
                        SimpleDateFormat sdfT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        try {
                            d = sdfT.parse(end);
                            Date selectedDate = d;
                            Date today = sdfT.parse(eD);
                            long diff = today.getTime() - selectedDate.getTime();
                            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            // Steps back one week at a time until the week starts on or
                            // before the picked moment.
                            weekIndex = 0;
                            // If the picked moment is at or after the current week's start, the
                            // loop does not run and weekIndex stays 0; a ParseException ends the
                            // loop and is logged to analytics.
                            while (sdfT.parse(WeightGraphUtils.setWeekPreAndNext(weekIndex)[0]).getTime() > value) {
                                weekIndex++;
                            }
                            showWeekGraphUI(weekIndex, contentArrayPos);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Bundle bundle=new Bundle();
                            bundle.putString("graph_exception",e.getMessage());
                            if (firebaseAnalytics != null)
                                firebaseAnalytics.logEvent("exception", bundle);

                        }

                    } catch (Exception exception) {
                        Bundle bundle=new Bundle();
                        bundle.putString("graph_exception",exception.getMessage());
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent("exception", bundle);
                    }
                }
            });

            dialogFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 2) {
            // The month picker follows the same pattern; showMonthGraphUI writes the month label
            // itself, so this callback does not set tvCurrentDate.
            MonthPickerDialogFragment dialogFragment = new MonthPickerDialogFragment();
            dialogFragment.setCallback(new MonthPickerDialogFragment.Callback() {
                @Override
                public void onDob(long value) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = sdf.format(value);

                        Date d = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String formattedTime = AppConstant.TODAY_DATE.format(d);
                        String[] date = WeightGraphUtils.setTodayPreAndNextDate(0);
                        String sD = date[0];
                        String eD = date[1];
                        SimpleDateFormat sdfT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        try {
                            d = sdfT.parse(end);
                            Date selectedDate = d;
                            Date today = sdfT.parse(eD);
                            long diff = today.getTime() - selectedDate.getTime();
                            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            // Steps back one month at a time until the month starts on or
                            // before the picked moment.
                            monthIndex = 0;
                            // Counts back month by month, comparing each month's parsed start with
                            // the picked milliseconds; a start that cannot be parsed ends the
                            // search in the catch below.
                            while (sdfT.parse(WeightGraphUtils.findMonthStartEndDate(monthIndex)[0]).getTime() > value) {
                                monthIndex++;
                            }
                            showMonthGraphUI(monthIndex, contentArrayPos);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Bundle bundle=new Bundle();
                            bundle.putString("graph_exception",e.getMessage());
                            if (firebaseAnalytics != null)
                                firebaseAnalytics.logEvent("exception", bundle);
                        }
                    } catch (Exception exception) {
                        Bundle bundle=new Bundle();
                        bundle.putString("graph_exception",exception.getMessage());
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent("exception", bundle);
                    }
                }
            });

            dialogFragment.show(getSupportFragmentManager(), "date picker");
        } else if (graphTabIndex == 3) {
            // The year picker follows the same pattern, sets the date label first, and then lets
            // showYearGraphUI replace it with the year.
            YearPickerDialogFragment dialogFragment = new YearPickerDialogFragment();
            dialogFragment.setCallback(new YearPickerDialogFragment.Callback() {
                @Override
                public void onDob(long value) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        end = sdf.format(value);
                        Date d = AppConstant.TODAY_TIME_STAMP.parse(end);
                        String fT = AppConstant.TODAY_DATE.format(d);
                        tvCurrentDate.setText(fT);
                        String[] date = WeightGraphUtils.setTodayPreAndNextDate(0);
                        String sD = date[0];
                        String eD = date[1];
                        SimpleDateFormat sdfT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        try {
                            d = sdfT.parse(end);
                            Date selectedDate = d;
                            Date today = sdfT.parse(eD);
                            long diff = today.getTime() - selectedDate.getTime();
                            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            // Steps back one year at a time until the year starts on or before
                            // the picked moment.
                            yearIndex = 0;
                            // The search is over when a year's parsed start is at or before the
                            // picked milliseconds; a pick inside the current year leaves yearIndex
                            // at 0.
                            while (sdfT.parse(WeightGraphUtils.findYear(yearIndex)[0]).getTime() > value) {
                                yearIndex++;
                            }
                            showYearGraphUI(yearIndex, contentArrayPos);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Bundle bundle=new Bundle();
                            bundle.putString("graph_exception",e.getMessage());
                            if (firebaseAnalytics != null)
                                firebaseAnalytics.logEvent("exception", bundle);
                        }
                    } catch (Exception exception) {
                        Bundle bundle=new Bundle();
                        bundle.putString("graph_exception",exception.getMessage());
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent("exception", bundle);
                    }
                }
            });

            dialogFragment.show(getSupportFragmentManager(), "date picker");
        }
    }

    /**
     * Steps to the previous measure unless already at "Weight", then redraws the current tab
     * either way.
     */
    @OnClick(R.id.llPreContent)
    void preContent() {
        if (contentArrayPos > 0) {
            contentArrayPos = contentArrayPos - 1;
            textViewWeightContent.setText(weightContentArray[contentArrayPos]);
        }
        switch (graphTabIndex) {
            case 0:
                showTodayDataUI(todayIndex, contentArrayPos);
                break;

            case 1:
                showWeekGraphUI(weekIndex, contentArrayPos);
                break;
            case 2:
                showMonthGraphUI(monthIndex, contentArrayPos);
                break;
            case 3:
                showYearGraphUI(yearIndex, contentArrayPos);
                break;
        }
    }

    /**
     * Moves to the next measure; past the last of the 12 labels the position is stepped back to
     * 11, so the redraw repeats the same measure.
     */
    @OnClick(R.id.llNextContent)
    void nextContent() {
        contentArrayPos = contentArrayPos + 1;
        if (contentArrayPos < weightContentArray.length) {
            textViewWeightContent.setText(weightContentArray[contentArrayPos]);
        } else {
            contentArrayPos = contentArrayPos - 1;
        }
        switch (graphTabIndex) {
            case 0:
                showTodayDataUI(todayIndex, contentArrayPos);
                break;

            case 1:
                showWeekGraphUI(weekIndex, contentArrayPos);
                break;
            case 2:
                showMonthGraphUI(monthIndex, contentArrayPos);
                break;
            case 3:
                showYearGraphUI(yearIndex, contentArrayPos);
                break;
        }
    }

    /**
     * Draws one day. It computes the range, fetches it if it is not yet marked as loaded, sets the
     * label, reads the local rows, filters and sorts them for the chart, and then refreshes the
     * totals and list.
     */
    private void showTodayDataUI(int indexValue, int contentPos) {
        // Performance trace around the whole draw; it is stopped at the end of the method.
        Trace showDay = AppUtil.startTrace(getString(R.string.trace_text_show_day_graph));
        showDay.start();
        setGraphVisibility();
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_s);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);

        // For graph positions 4 and 5 the year tab is hidden and the alternate month icon is used;
        // every other position keeps all four tabs.
        if (graphPosition == 4 || graphPosition == 5) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_us);
            mBtn_Year.setVisibility(View.GONE);
        } else {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        }

        // WeightGraphUtils gives the bounds of the day indexValue days back. They are kept in
        // date, start and end, because onFailure and the picker callbacks read these fields.
        String[] date = WeightGraphUtils.setTodayPreAndNextDate(indexValue);
        this.date = date;
        start = date[0];
        end = date[1];

        // Day starts already requested, stored in preferences as a JSON list of "dd MMM yyyy"
        // strings.
        List<String> lastLoadedDayValue = loadedValue(preferenceKeeper.getGraphDataLoadedDay());

        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);


        // Each range is requested from the server until a request for it goes out online and does
        // not fail. Its start is formatted as "dd MMM yyyy", recorded in preferences and checked
        // here. A start that cannot be formatted gives "", is never recorded, and so is requested
        // again on every draw.
        if (!checkLoadValueExist(lastLoadedDayValue, start)) {
            getExercises(0, globalStartDate, globalEndDate);

            // Offline, getExercises only shows a snackbar, and this check keeps the period out of
            // the loaded list, so it is requested again once online.
            if (AppUtil.isConnection() && !TextUtils.isEmpty(changeDateFormat(start))) {
                lastLoadedDayValue.add(changeDateFormat(start));
                preferenceKeeper.saveGraphDataLoadedDay(GsonUtils.getJson(lastLoadedDayValue));
            }
        }

        // The label reads Today at index 0, Yesterday at 1, and otherwise the end date in "dd MMM
        // yyyy" form; the next control is hidden only at index 0.
        if (indexValue == 0) {
            tvCurrentDate.setText(getString(R.string.today));
            llNextDate.setVisibility(View.GONE);
        } else {
            if (indexValue == 1) {
                tvCurrentDate.setText(getString(R.string.yesterday));
                llNextDate.setVisibility(View.VISIBLE);
            } else {
                try {
                    llNextDate.setVisibility(View.VISIBLE);
                    Date d = sdf.parse(end);
                    String formattedTime = TODAY_DATE.format(d);
                    /*set date on view*/
                    tvCurrentDate.setText(formattedTime);
                } catch (Exception exception) {
                    Bundle bundle=new Bundle();
                    bundle.putString("graph_exception",exception.getMessage());
                    if (firebaseAnalytics != null)
                        firebaseAnalytics.logEvent("exception", bundle);
                }
            }
        }
        // The date-selection text mirrors whatever label was just set, including a label left over
        // if parsing failed.
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.VISIBLE);

        // Reads the range from the local database, which holds whatever earlier downloads
        // inserted.
        List<Exercise> exercises = DBManager.getBetweenExercise(start, end);
        if (exercises.size() > 0) {


            LinkedHashMap<Integer, List<GraphRootModel>> listMap;
            // Position 0 uses the one-argument filter; any other position passes the measure index
            // as well.
            if (contentArrayPos == 0) {
                listMap = WeightGraphUtils.filterExercise(exercises);
            } else {
                listMap = WeightGraphUtils.filterExercise(exercises, contentArrayPos);
            }
            List<GraphRootModel> rootModels = null;
            // If the chosen measure has no points under graphMapIndex, the view falls back to
            // "Weight" and filters again. Because contentArrayPos itself is reset, the arrows in
            // setTotalHintUI and later redraws follow the fallback.
            if (listMap.size() > 0) {
                rootModels = listMap.get(graphMapIndex);
                if (rootModels == null || rootModels.size() == 0) {
                    rootModels = null;
                    contentArrayPos = 0;

                    textViewWeightContent.setText(weightContentArray[contentArrayPos]);
                    LinkedHashMap<Integer, List<GraphRootModel>> l = WeightGraphUtils.filterExercise(exercises);
                    rootModels = l.get(graphMapIndex);
                }
            }
            // Sorted by created ascending before the chart helper draws them; graphRootModels
            // keeps the sorted list for the totals.
            if (rootModels != null && rootModels.size() > 0) {
                rootModels = getSortedList(rootModels);
                WeightGraphUtils.setGraphUIForDay(false, graphLine, rootModels, graphPosition);
                this.graphRootModels = rootModels;
            } else {
                this.graphRootModels = null;
            }

        } else {
            this.graphRootModels = null;
        }

        // Only the day view writes the target line; the other views hide textViewTodayTarget.
        showTargetBottom(graphPosition);
        // Passing false detaches any swipe helper, so list rows cannot be swiped here.
        enableSwipeToDeleteAndUndo(false);
        // Must come after graphRootModels is assigned, because it reads and then replaces that
        // list.
        setTotalHintUI();
        showDay.stop();
    }

    /**
     * Draws one week with the same sequence as the day view, except that the rows are collected
     * day by day across the week.
     */
    private void showWeekGraphUI(int indexValue, int contentPos) {
        Trace showWeek = AppUtil.startTrace(getString(R.string.trace_text_show_week_graph));
        showWeek.start();
        setGraphVisibility();
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_s);
        if (graphPosition == 4 || graphPosition == 5) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_us);
            mBtn_Year.setVisibility(View.GONE);
        } else {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        }
        // Bounds of the week indexValue weeks back.
        String[] date = WeightGraphUtils.setWeekPreAndNext(indexValue);
        this.date = date;
        start = date[0];
        end = date[1];


        List<String> lastLoadedWeekValue = loadedValue(preferenceKeeper.getGraphDataLoadedWeek());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);


        if (!checkLoadValueExist(lastLoadedWeekValue, start)) {
            getExercises(0, globalStartDate, globalEndDate);
            if (AppUtil.isConnection() && !TextUtils.isEmpty(changeDateFormat(start))) {
                lastLoadedWeekValue.add(changeDateFormat(start));
                preferenceKeeper.saveGraphDataLoadedWeek(GsonUtils.getJson(lastLoadedWeekValue));
            }
        }

        try {
            if (indexValue == 0) {
                llNextDate.setVisibility(View.GONE);
            } else {
                llNextDate.setVisibility(View.VISIBLE);
            }

            // Builds a label such as "dd MMM, dd MMM yyyy" from the parsed start and end; a parse
            // failure leaves the previous label and logs to analytics.
            Date d = sdf.parse(start);
            Date dend = sdf.parse(end);
            /*set date on view*/
            String formattedTime = WEEK_DATE_S.format(d);
            String formattedTimeEnd = WEEK_DATE_E.format(dend);
            tvCurrentDate.setText(formattedTime + ", " + formattedTimeEnd);
        } catch (Exception exception) {
            Bundle bundle=new Bundle();
            bundle.putString("graph_exception",exception.getMessage());
            if (firebaseAnalytics != null)
                firebaseAnalytics.logEvent("exception", bundle);
        }

        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);

        // getWeekDates lists dates inside the week, and the loop queries consecutive slices: start
        // to the first date, then each date to the next. Because start is overwritten, after the
        // loop it holds the last listed date rather than the week's start.
        List<String> allDates = GraphUtils.getWeekDates(start, end);
        List<Exercise> exercises = new ArrayList<>();

        for (String dateOfWeek : allDates) {
            List<Exercise> exerciseList = DBManager.getBetweenExercise(start, dateOfWeek);
            start = dateOfWeek;
            exercises.addAll(exerciseList);
        }


        if (exercises.size() > 0) {
            LinkedHashMap<Integer, List<GraphRootModel>> listMap;
            if (contentArrayPos == 0) {
                listMap = WeightGraphUtils.filterExercise(exercises);
            } else {
                listMap = WeightGraphUtils.filterExercise(exercises, contentArrayPos);
            }
            List<GraphRootModel> rootModels = null;
            if (listMap.size() > 0) {
                rootModels = listMap.get(graphMapIndex);
                if (rootModels == null || rootModels.size() == 0) {
                    rootModels = null;
                    contentArrayPos = 0;

                    textViewWeightContent.setText(weightContentArray[contentArrayPos]);
                    LinkedHashMap<Integer, List<GraphRootModel>> l = WeightGraphUtils.filterExercise(exercises);
                    rootModels = l.get(graphMapIndex);
                }
            }
            if (rootModels != null && rootModels.size() > 0) {
                rootModels = getSortedList(rootModels);
                Log.i("PPPPPPPP", "SS " + rootModels.size());
                // The week helper draws the chart and returns the list that becomes
                // graphRootModels, in place of the sorted input.
                List<GraphRootModel> data=WeightGraphUtils.setGraphUIForWeek(graphLine, rootModels, graphPosition, contentArrayPos);
                this.graphRootModels = data;
            } else {
                this.graphRootModels = null;
            }
        } else {
            this.graphRootModels = null;
        }

        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI();

        showWeek.stop();
    }

    /**
     * Draws one month. The label starts as the current month from findCurrentMonth and is replaced
     * by the formatted end date once parsing succeeds.
     */
    private void showMonthGraphUI(int indexValue, int contentPos) {
        Trace showMonth = AppUtil.startTrace(getString(R.string.trace_text_show_month_graph));
        showMonth.start();
        setGraphVisibility();

        tvCurrentDate.setText(WeightGraphUtils.findCurrentMonth());
        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);

        if (graphPosition == 4 || graphPosition == 5) {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_r_s);
            mBtn_Year.setVisibility(View.GONE);
        } else {
            mBtn_Month.setBackgroundResource(R.drawable.ic_month_s);
            mBtn_Year.setBackgroundResource(R.drawable.ic_year_us);
        }

        // Stays 0 if the end string cannot be parsed, and is then passed as such to the month
        // chart helper.
        int dayCount = 0;

        // Position 5 takes its month bounds from the sleep-data variant of the range helper.
        if (graphPosition == 5) {
            date = WeightGraphUtils.findMonthStartEndDateSleepData(indexValue);
        } else {
            date = WeightGraphUtils.findMonthStartEndDate(indexValue);
        }


        start = date[0];
        end = date[1];


        List<String> lastLoadedMonthValue = loadedValue(preferenceKeeper.getGraphDataLoadedMonth());
        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);

        if (!checkLoadValueExist(lastLoadedMonthValue, start)) {
            getExercises(0, globalStartDate, globalEndDate);

            if (AppUtil.isConnection() && !TextUtils.isEmpty(changeDateFormat(start))) {
                lastLoadedMonthValue.add(changeDateFormat(start));
                preferenceKeeper.saveGraphDataLoadedMonth(GsonUtils.getJson(lastLoadedMonthValue));
            }
        }

        try {

            if (indexValue == 0) {
                llNextDate.setVisibility(View.GONE);
            } else {
                llNextDate.setVisibility(View.VISIBLE);
            }
            Date d = sdf.parse(end);
            String formattedTime = MONTH_DATE.format(d);
            tvCurrentDate.setText(formattedTime);

            // dayCount is the number of days in the month that contains end, e.g. 30 for a month
            // like April; the month chart uses it to size its axis.
            Date date = sdf.parse(end);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
            dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception exception) {
            Bundle bundle=new Bundle();
            bundle.putString("graph_exception",exception.getMessage());
            if (firebaseAnalytics != null)
                firebaseAnalytics.logEvent("exception", bundle);
        }

        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);

        List<Exercise> exercises = DBManager.getBetweenExercise(start, end);

        // The null check guards the database result before its size is read.
        if (exercises != null) {
            if (exercises.size() > 0) {
                LinkedHashMap<Integer, List<GraphRootModel>> listMap;
                if (contentArrayPos == 0) {
                    listMap = WeightGraphUtils.filterExercise(exercises);
                } else {
                    listMap = WeightGraphUtils.filterExercise(exercises, contentArrayPos);
                }
                List<GraphRootModel> rootModels = null;
                if (listMap.size() > 0) {
                    rootModels = listMap.get(graphMapIndex);
                    if (rootModels == null || rootModels.size() == 0) {
                        rootModels = null;
                        contentArrayPos = 0;
                        textViewWeightContent.setText(weightContentArray[contentArrayPos]);
                        LinkedHashMap<Integer, List<GraphRootModel>> l = WeightGraphUtils.filterExercise(exercises);
                        rootModels = l.get(graphMapIndex);
                    }
                }
                if (rootModels != null && rootModels.size() > 0) {
                    rootModels = getSortedList(rootModels);
                    // The month helper gets the day count and measure index, and its returned list
                    // becomes graphRootModels.
                    this.graphRootModels = WeightGraphUtils.setGraphUIForMonth(graphLine, rootModels, graphPosition, dayCount, contentPos);
                } else {
                    this.graphRootModels = null;
                }
            } else {
                this.graphRootModels = null;
            }
        } else {
            this.graphRootModels = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI();

        showMonth.stop();
    }

    /**
     * Draws one year; unlike the other views, it does not hide the year tab for positions 4 and 5.
     */
    private void showYearGraphUI(int indexValue, int contentPos) {


        Trace showYear = AppUtil.startTrace(getString(R.string.trace_text_show_year_graph));
        showYear.start();
        setGraphVisibility();

        mBtn_Day.setBackgroundResource(R.drawable.ic_day_us);
        mBtn_Week.setBackgroundResource(R.drawable.ic_week_us);
        mBtn_Month.setBackgroundResource(R.drawable.ic_month_us);
        mBtn_Year.setBackgroundResource(R.drawable.ic_year_s);

        date = WeightGraphUtils.findYear(indexValue);
        start = date[0];
        end = date[1];

        globalStartDate = GraphUtils.convertStringDateToTimeStamp(start);
        globalEndDate = GraphUtils.convertStringDateToTimeStamp(end);

        // Years already requested, parsed the same way as loadedValue would parse them.
        List<String> lastLoadedMonthValue;
        String yearValues = preferenceKeeper.getGraphDataLoadedYear();
        if (!TextUtils.isEmpty(yearValues)) {
            lastLoadedMonthValue = GsonUtils.parseJson(yearValues, new TypeToken<List<String>>() {
            }.getType());
        } else {
            lastLoadedMonthValue = new ArrayList<>();
        }

        String lastInserted = preferenceKeeper.getLastInsertedExerciseDate();
        Log.d("YYYYY", " lastInserted: " + lastInserted);
        // A year is only fetched once a last-inserted exercise date exists and the year is not in
        // the loaded list; the current year is skipped here.
        if (!TextUtils.isEmpty(lastInserted) && !checkLoadValueExist(lastLoadedMonthValue, start)) {
            if (indexValue != 0) {   //Except current Year
                // The year request type makes onSuccess page through this range and redraw the
                // year view when it finishes.
                getExercisesOnChangeYear(0, globalStartDate, globalEndDate);

                if (AppUtil.isConnection() && !TextUtils.isEmpty(changeDateFormat(start))) {
                    lastLoadedMonthValue.add(changeDateFormat(start));
                    preferenceKeeper.saveGraphDataLoadedYear(GsonUtils.getJson(lastLoadedMonthValue));
                }
            }
        }

        if (indexValue == 0) {
            llNextDate.setVisibility(View.GONE);
        } else {
            llNextDate.setVisibility(View.VISIBLE);
        }

        // end starts with its "yyyy" part, so the first piece of the split on "-" is the
        // four-digit year used as the label.
        String[] endVar = end.split("-");

        tvCurrentDate.setText(endVar[0]);

        tvDateSelection.setText(tvCurrentDate.getText().toString());
        textViewTodayTarget.setVisibility(View.GONE);

        List<Exercise> exercises = DBManager.getBetweenExercise(start, end);
        if (exercises != null) {
            if (exercises.size() > 0) {
                LinkedHashMap<Integer, List<GraphRootModel>> listMap;
                if (contentArrayPos == 0) {
                    listMap = WeightGraphUtils.filterExercise(exercises);
                } else {
                    listMap = WeightGraphUtils.filterExercise(exercises, contentArrayPos);
                }
                List<GraphRootModel> rootModels = null;
                if (listMap.size() > 0) {
                    rootModels = listMap.get(graphMapIndex);
                    if (rootModels == null || rootModels.size() == 0) {
                        rootModels = null;
                        contentArrayPos = 0;
                        textViewWeightContent.setText(weightContentArray[contentArrayPos]);
                        LinkedHashMap<Integer, List<GraphRootModel>> l = WeightGraphUtils.filterExercise(exercises);
                        rootModels = l.get(graphMapIndex);
                    }

                }
                if (rootModels != null && rootModels.size() > 0) {
                    rootModels = getSortedList(rootModels);
                    this.graphRootModels = WeightGraphUtils.setGraphUIForYear(graphLine, rootModels, graphPosition, contentArrayPos);
                } else {
                    this.graphRootModels = null;
                }
            } else {
                this.graphRootModels = null;
            }
        } else {
            this.graphRootModels = null;
        }

        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI();

        showYear.stop();
    }

    /**
     * Gives the stored JSON list, or a new empty list when nothing is stored; callers add to it
     * and save it back.
     */
    private List<String> loadedValue(String json) {
        List<String> list;
        if (!TextUtils.isEmpty(json)) {
            list = GsonUtils.parseJson(json, new TypeToken<List<String>>() {
            }.getType());
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Compares the "dd MMM yyyy" form of date with each stored entry by exact string; if
     * reformatting fails, it looks for "", which callers never store.
     */
    public boolean checkLoadValueExist(List<String> list, String date) {
        boolean flag = false;
        String dat = changeDateFormat(date);
        for (String str : list) {
            if (str.equals(dat)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Turns a range string into the "dd MMM yyyy" form used as loaded-list keys. Any exception
     * yields "", and month names follow the device locale because none is passed.
     */
    public String changeDateFormat(String date) {
        String str = "";

        try {
            long timestamp = WeightGraphUtils.convertStringDateToTimeStamp(date);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timestamp);
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");
            str = format.format(cal.getTime());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return str;
    }

    /**
     * Sorts in place by created ascending and returns the same list; a pair that fails to parse
     * compares as equal, and the error is logged to analytics.
     */
    public List<GraphRootModel> getSortedList(List<GraphRootModel> models) {
        Collections.sort(models, (model1, model2) -> {
            try {
                Date date1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(model1.created);
                Date date2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(model2.created);
                return date1.compareTo(date2);
            } catch (ParseException exception) {
                Bundle bundle=new Bundle();
                bundle.putString("graph_exception",exception.getMessage());
                if (firebaseAnalytics != null)
                    firebaseAnalytics.logEvent("exception", bundle);
            }
            return 0;
        });
        return models;
    }

    /**
     * Fills the totals, start, current and change texts and the list from graphRootModels, then
     * enables or dims the measure arrows.
     */
    private void setTotalHintUI() {

        // True once any point has a non-zero weightResistance; when none does, the next-measure
        // arrow is disabled at the end.
        boolean isWeightAvailable = false;
        if (graphRootModels != null) {

            for (GraphRootModel rootModel : graphRootModels) {
                if (rootModel.weightResistance != 0) {
                    isWeightAvailable = true;
                    break;
                }
            }

            // The day view reshapes the points with getDayListData and orders them by their time
            // string; the other views keep only points whose achieved value is non-zero.
            if (graphTabIndex == 0) {
                graphRootModels = WeightGraphUtils.getDayListData(graphRootModels);

                Collections.sort(graphRootModels, (model1, model2) -> model1.time.compareTo(model2.time));
            } else {
                List<GraphRootModel> achievedModels = new ArrayList<>();
                for (GraphRootModel model : graphRootModels) {
                    if (model.achieved != 0) {
                        achievedModels.add(model);
                    }
                }
                graphRootModels = achievedModels;
            }

            // From the helper's result, index 2 is used as the total shown and index 3 as the
            // count that the week and month views divide by.
            double[] data = WeightGraphUtils.getMinMaxSumAchieved(graphRootModels, graphTabIndex, contentArrayPos);
            float youAverage = (float) data[2];
            int countValue = (int) data[3];
            // After the reverse, index 0 holds what was last before it; in the day view, sorted by
            // time, that is the latest entry.
            Collections.reverse(graphRootModels);
            recyclerViewGraphList.setVisibility(View.VISIBLE);

            if (graphRootModels.size() > 0) {
                GraphRootModel startModel = graphRootModels.get(0);
                GraphRootModel currentModel = graphRootModels.get(graphRootModels.size() - 1);

                double min = 0;
                double max = 0;

                // The first measure reads achieved, and every other measure reads the value from
                // deepSleep.
                if (contentArrayPos == 0) {
                    min = currentModel.achieved;
                    max = startModel.achieved;
                } else {
                    min = currentModel.deepSleep;
                    max = startModel.deepSleep;
                }
                // Change from the last element to the first. For example, first 78 and last 80
                // give diff -2, per = 2 / 80 * 100 = 2.5, and the texts "80", "78", "2" and "Loss
                // (-2.5%)".
                double diff = max - min;

                tvStart.setText(decimalFormat.format(min));
                tvCurrent.setText(decimalFormat.format(max));


                double per = (Math.abs(diff) / min) * 100;
                tvDiff.setText(decimalFormat.format(Math.abs(diff)));

                if (diff >= 0) {
                    tvLose.setText("Gain (+" + decimalFormat.format(per) + "%)");
                } else {
                    tvLose.setText("Loss (-" + decimalFormat.format(per) + "%)");
                }
            }

            // The adapter gets the reversed, filtered list together with the tab and measure, so
            // its rows match the totals above.
            weightGraphAdapter.setData(graphRootModels, graphTitle, graphTabIndex, graphUnit, graphPosition, contentArrayPos);

            // The day divisor is kept at 1 or more. For example, a total of 150.0 over 3 entries
            // shows "50.0"; the year view shows the total as it is, and week and month divide by
            // the helper's count.
            int listSize = graphRootModels.size();
            int rootModelSize = graphRootModels.size();
            if (rootModelSize == 0) {
                rootModelSize = 1;
            }
            if (graphTabIndex == 0) {
                tvTotal.setText(String.format("%.1f", youAverage / rootModelSize));
            } else {
                if (graphTabIndex == 3) {
                    tvTotal.setText(String.format("%.1f", youAverage));
                } else {
                    tvTotal.setText(String.format("%.1f", youAverage / countValue));
                }
            }

            // A single entry, or none, shows the bare unit; more entries append the average
            // suffix.
            if (listSize <= 1) {
                tvStepText.setText(graphUnit);
            } else {
                tvStepText.setText(graphUnit + getString(R.string.avg));
            }


        } else {
            // With no data, the list is hidden, the chart is cleared with a no-data message, and
            // every summary text becomes a placeholder.
            recyclerViewGraphList.setVisibility(View.INVISIBLE);
            graphLine.clear();
            graphLine.setNoDataText("No chart data is available");
            graphLine.setNoDataTextColor(AppUtil.getColor(R.color.colorBlack));
            tvStart.setText("--");
            tvCurrent.setText("--");
            tvDiff.setText("--");
            tvLose.setText("Loss (--%)");
        }
        // The previous-measure arrow is dimmed and disabled only at the first measure.
        if (contentArrayPos == 0) {
            llPreContent.setAlpha(.3f);
            llPreContent.setEnabled(false);
        } else {
            llPreContent.setEnabled(true);
            llPreContent.setAlpha(1f);
        }

        String str = textViewWeightContent.getText().toString();
        Log.i("BBBBBBB", "DD " + str);
        // The next arrow is disabled by matching the label text against the last array entry,
        // ignoring case, so renaming that entry would change this check.
        if ("Body Age".equalsIgnoreCase(str)) {
            llNextContent.setAlpha(.3f);
            llNextContent.setEnabled(false);
        } else {
            llNextContent.setAlpha(1f);
            llNextContent.setEnabled(true);
        }
        // This runs last, so having no weight values, or no data at all, disables the next arrow
        // even if the checks above enabled it.
        if (!isWeightAvailable) {
            llNextContent.setEnabled(false);
            llNextContent.setAlpha(.3f);
        }
    }

    /**
     * With true, builds a swipe callback that refuses drag reordering, because onMove returns
     * !enable, which is false. A swipe reads the adapter's list at the swiped position and deletes
     * that item by id. The helper is created once and reused; false detaches it by attaching to
     * null.
     */
    private void enableSwipeToDeleteAndUndo(boolean enable) {
        if (enable) {
            swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    return !enable;
                }

                @Override
                public void onSwiped(final RecyclerView.ViewHolder viewHolder, int i) {
                    position = viewHolder.getAdapterPosition();
                    GraphRootModel item = weightGraphAdapter.getGraphRootModels().get(position);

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
     * Shows progress while the delete goes out; the server result arrives in onSuccess or
     * onFailure under DELETE_EXERCISE.
     */
    private void deleteExercise(String exerciseId) {
        showProgressBar();
        new APICallManager<WeightGraphActivity>(APIType.DELETE_EXERCISE, WeightGraphActivity.this).deleteExercise(exerciseId);
    }

    /**
     * Every return to the screen redraws the current tab at its index, including the first show
     * after onCreate and returns from the record and target screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showIndexGraph();
    }

    private void showIndexGraph() {
        switch (graphTabIndex) {
            case 0:
                showTodayDataUI(todayIndex, contentArrayPos);
                break;

            case 1:
                showWeekGraphUI(weekIndex, contentArrayPos);
                break;
            case 2:
                showMonthGraphUI(monthIndex, contentArrayPos);
                break;
            case 3:
                showYearGraphUI(yearIndex, contentArrayPos);
                break;
        }
    }

    /**
     * Null results return at once, before any case is handled.
     */
    @Override
    public void onSuccess(APIType apiType, Object results) {

        if (results == null) {
            return;
        }
        switch (apiType) {
            // Year paging stores each page, then either requests the next page with the same
            // global bounds or hides progress and redraws the year. For example, with totalPages
            // 3, pages 0, 1 and 2 are fetched, and after the third reply page is 3, which triggers
            // the redraw.
            case GET_EXERCISES_AT_GRAPH_YEAR:
                Exercises exercises1 = (Exercises) results;


                if (exercises1.exercise != null && exercises1.exercise.size() > 0) {
                    DBManager.inserts(exercises1.exercise);
                }

                page = (page + 1);

                if (exercises1.exercise != null) {
                    if (page >= exercises1.totalPages) {
                        hideProgressBar();
                        showYearGraphUI(yearIndex, contentArrayPos);
                    } else {
                        getExercisesOnChangeYear(page, globalStartDate, globalEndDate);
                    }
                }
                break;

            // The general fetch pages the same way; after the last page it marks the year of data
            // as loaded, reveals the UI and redraws the current tab. A next page is requested only
            // while a last-inserted exercise date is stored.
            case GET_EXERCISES:
                Exercises exercises = (Exercises) results;

                if (exercises.exercise != null && exercises.exercise.size() > 0) {
                    DBManager.inserts(exercises.exercise);
                }
                page = (page + 1);

                if (page < exercises.totalPages) {
                    long[] date = WeightGraphUtils.findDateForExerciseOfYear();
                    if (!TextUtils.isEmpty(preferenceKeeper.getLastInsertedExerciseDate()))
                        getExercises(page, globalStartDate, globalEndDate);
                } else {
                    preferenceKeeper.setOneYearDataLoaded(true);
                    initUI();
                    hideProgressBar();
                    showIndexGraph();
                    if (traceOnYearExerciseData != null)
                        traceOnYearExerciseData.stop();
                }
                break;
            // After a server delete, auto sync is turned back on, the local row is removed by the
            // returned id, and the day view is redrawn with todayIndex.
            case DELETE_EXERCISE:
                hideProgressBar();
                PreferenceKeeper.getInstance().setShouldAutoSync(true);
                DeleteExercise exercise = (DeleteExercise) results;
                DBManager.getExerciseDao().deleteExercise(exercise.result.exerciseId);
                showTodayDataUI(todayIndex, contentArrayPos);
                break;
            default:
                break;
        }

    }

    /**
     * Every failure hides progress, shows and logs the message and stops the fetch trace before
     * the type-specific handling below.
     */
    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errorResponse) {
        hideProgressBar();
        showSnackbar(errorResponse.errorMessage);
        LoggerReport.addLoggerFile("WeightGraphActivity  ::" + errorResponse.errorMessage);
        Log.d("AAAAA", "onFailure: WeightGraphActivity  ::" + errorResponse.errorMessage);
        if (traceOnYearExerciseData != null) {
            traceOnYearExerciseData.stop();
        }
        Bundle bundle = new Bundle();

        switch (apiType) {
            // A failed general fetch clears the loaded flag and removes the current start,
            // reformatted, from the list of the active tab, so that period is requested again; the
            // year tab's list is not touched here.
            case GET_EXERCISES:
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
                // A failed year fetch removes the current start from the year list.
                preferenceKeeper.saveGraphDataLoadedYear(GraphUtils.withoutLoadedPeriod(preferenceKeeper.getGraphDataLoadedYear(), changeDateFormat(start)));
                break;

            case DELETE_EXERCISE:
                bundle.putString("error_delete_exercise", errorResponse.errorMessage);
                if (firebaseAnalytics != null)
                    firebaseAnalytics.logEvent("error_delete_exercise_data", bundle);
                break;
        }
    }

    /**
     * Each call starts a new trace that replaces the field, and sets page so onSuccess can
     * continue from it. Offline, it only shows a snackbar, with no request and no progress bar.
     */
    public void getExercises(int page, long startDate, long endDate) {
        traceOnYearExerciseData = AppUtil.startTrace(getString(R.string.trace_text_one_year_exercises) + "getExercise");
        if (traceOnYearExerciseData != null) {
            traceOnYearExerciseData.start();
        }
        Log.d("DDDDDDD", "getExercises: " + startDate + " " + endDate);
        this.page = page;
        if (AppUtil.isConnection()) {
            showProgressBar();

            new APICallManager<WeightGraphActivity>(APIType.GET_EXERCISES, WeightGraphActivity.this).getExercises(null, startDate, endDate, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }


    /**
     * Same as getExercises but without a trace, and tagged as the year request, so its replies
     * take the year branch of onSuccess.
     */
    public void getExercisesOnChangeYear(int page, long startDate, long endDate) {
        Log.d("DDDDDDD", "getExercisesOnChangeYear: " + startDate + " " + endDate);
        this.page = page;
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<WeightGraphActivity>(APIType.GET_EXERCISES_AT_GRAPH_YEAR, WeightGraphActivity.this).getExercises(null, startDate, endDate, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Fills the day view's target line for the given graph position; the target values are cast to
     * int, so 72.8 shows as 72.
     */
    private void showTargetBottom(int graphPos) {
        switch (graphPos) {
            case 0:
                int steps = (int) preferenceKeeper.getTarget().steps;
                textViewTodayTarget.setText(getString(R.string.text_target, steps));
                break;
            case 1:

                break;
            case 2:
                int cal = (int) preferenceKeeper.getTarget().burnedCalorie;
                textViewTodayTarget.setText(getString(R.string.text_target, cal));
                break;
            case 3:
                int weight = (int) preferenceKeeper.getTarget().weight;
                textViewTodayTarget.setText(getString(R.string.text_target, weight));
                break;
            // Positions 4, 5 and 8 hide the line; positions 1, 7, 9, 10 and 11 leave whatever text
            // it already had.
            case 4:
                textViewTodayTarget.setVisibility(View.GONE);
                break;
            case 5://Sleep Graph
                textViewTodayTarget.setVisibility(View.GONE);
                break;
            case 6:
                int waterIntake = (int) preferenceKeeper.getTarget().waterIntake;
                textViewTodayTarget.setText(getString(R.string.text_target, waterIntake));
                break;
            case 7:
                break;
            case 8:
                textViewTodayTarget.setVisibility(View.GONE);
                break;
            case 9:

                break;
            case 10:

                break;
            case 11:

                break;
        }
    }

    /**
     * Public entry that forwards to deleteExercise, so the outcome also comes back through
     * onSuccess or onFailure.
     */
    public void deleteWeightData(String exerciseId) {
        deleteExercise(exerciseId);
    }

}
