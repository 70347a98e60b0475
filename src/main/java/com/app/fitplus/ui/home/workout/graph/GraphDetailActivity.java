/*
 * Lists GraphRootModel rows for one graph kind over a week, month or year, with back and forward
 * arrows that move the period. onCreate reads the kind, tab, title and unit from the launch
 * extras. onResume and the arrows call the show method for the current tab. That method gets the
 * period's start and end strings from GraphUtils and writes the date label. It then queries
 * DBManager for exercises in that range, groups them with GraphUtils.filterExercise and takes
 * entry graphMapIndex. setTotalHintUI passes the result through GraphUtils.getDayListData into
 * GraphDetailAdapter. A deletion goes to the server through APICallManager, and on success the row
 * is removed from the local database.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.GraphUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GraphDetailActivity extends BaseActivity implements APICallHandler {

    public static final String TODAY_FORMAT = "dd MMM yyyy";
    public static final String WEEK_FORMAT_S = "dd MMM";
    public static final String WEEK_FORMAT_E = "dd MMM yyyy";
    public static final String MONTH_FORMAT = "MMM yyyy";

    @BindView(R.id.tv_step_text)
    TextView tvStepText;
    @BindView(R.id.rv_graph_list)
    RecyclerView recyclerViewGraphList;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;
    @BindView(R.id.tv_date_selection)
    TextView tvDateSelection;

    private int graphPosition;
    private int graphMapIndex;
    private String graphTitle;
    private String graphUnit;

    /**
     * Offsets in periods back from the current one, where 0 is the current period. The prev arrow
     * adds 1 with no limit, and the next arrow subtracts 1 but never below 0.
     */
    private int weekIndex;
    private int monthIndex;
    private int yearIndex;
    /**
     * Holds the same value as graphTabPosition: 1 selects week, 2 month and 3 year. Any other
     * value makes the arrows and onResume load nothing.
     */
    private int index;
    private String start;
    private String end;
    private String[] date;
    private SwipeToDeleteCallback swipeToDeleteCallback;
    private GraphDetailAdapter adapter;
    /**
     * Starts as a non-null empty map so that setTotalHintUI runs before any query; it is replaced
     * only when a query returns rows.
     */
    private Map<Integer, List<GraphRootModel>> filterExerciseMap = new LinkedHashMap<>();
    private int graphTabPosition;
    private List<GraphRootModel> graphRootModels;
    private LinearLayoutManager linearLayoutManager;
    private int position;
    private ItemTouchHelper itemTouchhelper;
    /**
     * Parses the start and end strings from GraphUtils. The Z is a quoted literal, so times are
     * read in the device's default time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    private SimpleDateFormat WEEK_DATE_S = new SimpleDateFormat(WEEK_FORMAT_S, Locale.getDefault());
    private SimpleDateFormat WEEK_DATE_E = new SimpleDateFormat(WEEK_FORMAT_E, Locale.getDefault());
    private SimpleDateFormat MONTH_DATE = new SimpleDateFormat(MONTH_FORMAT, Locale.getDefault());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        // Without extras, kind and tab stay 0 and the title and unit stay null.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            graphTitle = b.getString("title");
            graphUnit = b.getString("unit_text");
            graphPosition = b.getInt("graph_position");
            graphMapIndex = b.getInt("graph_idnex");
            index = graphTabPosition = b.getInt("GRAPH_TAB_POSITION");
        }
        tvTitle.setText(graphTitle);
        adapter = new GraphDetailAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewGraphList.setHasFixedSize(true);
        recyclerViewGraphList.setLayoutManager(linearLayoutManager);
        recyclerViewGraphList.setAdapter(adapter);
        // Runs before any query, so getDayListData gets a null list; the data for tab 1 to 3 is
        // loaded in onResume, which follows onCreate.
        setTotalHintUI();
    }

    @OnClick(R.id.img_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.img_prev)
    public void onClickPrev() {
        // Moves one period further into the past and reloads.
        switch (index) {
            case 1:
                ++weekIndex;
                showWeekGraphUI(weekIndex);
                break;
            case 2:
                ++monthIndex;
                showMonthGraphUI(monthIndex);
                break;
            case 3:
                ++yearIndex;
                showYearGraphUI(yearIndex);
                break;
        }
    }

    @OnClick(R.id.img_next)
    public void onClickNext() {
        switch (index) {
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

    private void showWeekGraphUI(int weekIndex) {
        // The returned array has the start string at index 0 and the end string at index 1.
        date = GraphUtils.setWeekPreAndNext(weekIndex);
        start = date[0];
        end = date[1];

        try {
            Date s = sdf.parse(start);
            Date e = sdf.parse(end);
            String strStart = WEEK_DATE_S.format(s);
            String strEnd = WEEK_DATE_E.format(e);
            // The start is shown as day and short month and the end as day, short month and year,
            // joined by a comma.
            tvCurrentDate.setText(strStart + ", " + strEnd);
        } catch (Exception e) {
            // the previous date text stays in place
        }
        // On a parse failure this copies whatever label text was already shown.
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        List<Exercise> exerciseList = new ArrayList<>();
        // Queries run in steps: the first covers start to the first listed day, and each later one
        // covers the previous day to the next. All rows are appended to one list.
        String tempStartDate = start;
        for (String day : GraphUtils.getWeekDates(start, end)) {
            List<Exercise> weekExercise = DBManager.getBetweenExercise(tempStartDate, day);
            tempStartDate = day;
            exerciseList.addAll(weekExercise);
        }
        // With no rows found, graphRootModels is cleared and filterExerciseMap keeps its previous value.
        if (exerciseList.size() > 0) {
            filterExerciseMap = GraphUtils.filterExercise(exerciseList);
            graphRootModels = filterExerciseMap.get(graphMapIndex);
        } else {
            graphRootModels = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI();
    }

    private void showMonthGraphUI(int monthIndex) {
        // A placeholder label that is overwritten by the month of end when end parses.
        tvCurrentDate.setText(GraphUtils.findCurrentMonth());
        date = GraphUtils.findMonthStartEndDate(monthIndex);
        start = date[0];
        end = date[1];
        try {
            Date s = sdf.parse(end);
            String strMonth = MONTH_DATE.format(s);
            tvCurrentDate.setText(strMonth);
            Date e = sdf.parse(end);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(e.getTime());
            c.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            // the previous date text stays in place
        }
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        // A null or empty result clears graphRootModels.
        List<Exercise> exerciseList = DBManager.getBetweenExercise(start, end);
        if (exerciseList != null && exerciseList.size() > 0) {
            filterExerciseMap = GraphUtils.filterExercise(exerciseList);
            graphRootModels = filterExerciseMap.get(graphMapIndex);
        } else {
            graphRootModels = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI();
    }

    private void showYearGraphUI(int yearIndex) {
        date = GraphUtils.findYear(yearIndex);
        start = date[0];
        end = date[1];
        // The year label is the part of end before its first hyphen.
        String s[] = end.split("-");
        tvCurrentDate.setText(s[0]);
        tvDateSelection.setText(tvCurrentDate.getText().toString());
        List<Exercise> exerciseList = DBManager.getBetweenExercise(start, end);
        if (exerciseList != null && exerciseList.size() > 0) {
            filterExerciseMap = GraphUtils.filterExercise(exerciseList);
            graphRootModels = filterExerciseMap.get(graphMapIndex);
        } else {
            graphRootModels = null;
        }
        enableSwipeToDeleteAndUndo(false);
        setTotalHintUI();
    }

    /**
     * The null check skips the update only if filterExerciseMap is null. Otherwise the list is
     * normalised by getDayListData, stored back and handed to the adapter with the title, kind and
     * unit from the extras.
     */
    private void setTotalHintUI() {
        if (filterExerciseMap != null) {
            graphRootModels = GraphUtils.getDayListData(graphRootModels);
            adapter.setData(graphRootModels, graphTitle, graphPosition, graphUnit, graphPosition);
        }

    }

    /**
     * With true, it builds a swipe callback that deletes the swiped row's exercise through the API
     * and attaches an ItemTouchHelper, which is created once and reused. With false, it detaches
     * the helper if one exists.
     */
    private void enableSwipeToDeleteAndUndo(boolean enable) {
        if (enable) {
            swipeToDeleteCallback = new SwipeToDeleteCallback(this) {
                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    // enable is true here, so this returns false and drag reordering is refused.
                    return !enable;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                    // The row is looked up by adapter position in the adapter's own list, so the
                    // two must stay in step.
                    position = viewHolder.getAdapterPosition();
                    GraphRootModel graphRootModel = adapter.getGraphRootModels().get(position);
                    deleteExercise(graphRootModel.id);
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

    private void deleteExercise(String id) {
        showProgressBar();
        // The result comes back through onSuccess or onFailure, and both hide the progress bar.
        APICallManager apiCallManager = new APICallManager<>(APIType.DELETE_EXERCISE, this);
        apiCallManager.deleteExercise(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current period each time the screen returns to the foreground, keeping the
        // offsets it had; tab 0 loads nothing here.
        switch (index) {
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

    @Override
    public void onSuccess(APIType type, Object model) {
        hideProgressBar();
        // A null model only hides the progress bar.
        if (model == null) {
            return;
        }
        switch (type) {
            case DELETE_EXERCISE:
                DeleteExercise deleteExercise = (DeleteExercise) model;
                // Deletes the local row by the exercise id the server returns in its response.
                DBManager.getExerciseDao().deleteExercise(deleteExercise.result.exerciseId);
                break;
        }
    }

    @Override
    public void onFailure(APIType type, int responseCode, Errors errors) {
        hideProgressBar();
        // The progress bar is hidden before the error message is shown in a snackbar.
        showSnackbar(errors.errorMessage);
    }
}
