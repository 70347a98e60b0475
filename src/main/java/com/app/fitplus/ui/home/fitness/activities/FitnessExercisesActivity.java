/*
 * Shows the exercises of one category. onCreate reads the category id and title from the launching
 * intent, sets the toolbar, requests that category's exercises with the current time, and attaches
 * the list adapter. The API manager reports back through onSuccess or onFailure; both hide the
 * progress bar and stop the performance trace started with the request. A non-empty result is
 * appended to the list the adapter was given, and an empty one shows the no-data panel instead.
 * Tapping a row turns that exercise into JSON and opens the detail screen with it and the category
 * title.
 */
package com.app.fitplus.ui.home.fitness.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.fitness.adapters.FitnessExercisesAdapter;
import com.app.fitplus.ui.home.fitness.models.FitnessExercise;
import com.app.fitplus.ui.home.fitness.models.FitnessExercisesRes;
import com.app.fitplus.utils.AppUtil;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FitnessExercisesActivity extends BaseActivity implements
        APICallHandler, FitnessExercisesAdapter.FitnessExercisesAdpListener {


    public static final String TAG = FitnessExercisesActivity.class
            .getSimpleName();
    private FitnessExercisesAdapter fitnessExercisesAdapter;

    @BindView(R.id.rv_fitness_exercises)
    RecyclerView recyclerViewExeCat;

    @BindView(R.id.toolbar_back)
    LinearLayout linearLayoutBack;
    @BindView(R.id.toolbar_title)
    TextView textViewTitle;
    @BindView(R.id.no_date_container)
    ConstraintLayout constraintLayoutNoData;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;
    /**
     * Backing list handed to the adapter in setAdapter; onSuccess appends to it and then notifies
     * the adapter, so this field must keep referring to that same list.
     */
    private List<FitnessExercise> fitnessExercises = new ArrayList<>();
    /**
     * Set only when a request is actually sent; it stays null when there is no connection, hence
     * the null checks before stop().
     */
    private Trace trace;
    private String fitnessExerciseCategoryTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness_exercises);
        ButterKnife.bind(this);
        // Without an intent there is no category to load, so the screen stops here with no toolbar
        // title, request or adapter.
        if (getIntent() == null) {
            return;
        }
        String fitnessExerciseId = getIntent().getStringExtra("id");
        fitnessExerciseCategoryTitle = getIntent().getStringExtra("title");
        setToolbar(fitnessExerciseCategoryTitle);

        // Request time in epoch milliseconds, sent along with the category id.
        long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
        callApToFetchFitnessExercises(fitnessExerciseId, currentTimeStamp);
        setAdapter();
    }


    @Override
    public void onClickExercise(FitnessExercise fitnessExercise) {
        Bundle bundle = new Bundle();
        // Gson turns the model into a mutable JSON tree so one property can be replaced before it
        // is flattened to a string for the bundle.
        JsonObject exerciseJson = new Gson().toJsonTree(fitnessExercise).getAsJsonObject();
        // The detail screen reads one weekday (Calendar.DAY_OF_WEEK) where the list holds several;
        // an exercise opened from this list is done today.
        exerciseJson.addProperty("days", Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        String exercise = exerciseJson.toString();
        bundle.putString("fitness_exercise_detail", exercise);
        bundle.putString("fitness_exercise_cat_title", fitnessExerciseCategoryTitle);
        launchActivity(FitnessExerciseDetailActivity.class, bundle);
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        hideProgressBar();
        if (trace != null) {
            trace.stop();
        }
        if (apiType == APIType.GET_FITNESS_EXERCISE) {
            FitnessExercisesRes fitnessExercisesRes = (FitnessExercisesRes) response;
            // Zero items shows the panel with the no-exercise message and leaves the list as it
            // was.
            if (fitnessExercisesRes.result.fitnessExerciseObject.size() == 0) {
                constraintLayoutNoData.setVisibility(View.VISIBLE);
                textViewNoData.setText(getString(R.string.no_exercise_available));
            } else {
                // INVISIBLE hides the panel but keeps its layout space.
                constraintLayoutNoData.setVisibility(View.INVISIBLE);
                // Appends rather than replaces, so each successful response adds to what is
                // already shown.
                fitnessExercises.addAll(fitnessExercisesRes.result.fitnessExerciseObject);
                fitnessExercisesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(APIType apiType, int retryCount, Errors errors) {
        hideProgressBar();
        if (trace != null) {
            trace.stop();
        }
        // Only failures of this request type show the error message; other types get just the
        // progress-bar and trace handling above.
        if (apiType == APIType.GET_FITNESS_EXERCISE) {
            showSnackbar(errors.errorMessage);
        }
    }

    private void callApToFetchFitnessExercises(String id, long timeStamp) {
        // Offline, only a snackbar appears: no trace, no progress bar and no request.
        if (AppUtil.isConnection()) {
            trace = AppUtil.startTrace(getString(R.string.trace_text_fitness_exercise_lis));
            trace.start();
            showProgressBar();
            // This activity is passed as the handler, so the result comes back through its
            // onSuccess or onFailure.
            new APICallManager<>(APIType.GET_FITNESS_EXERCISE, this).getFitnessExercises(id, timeStamp);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    private void setAdapter() {
        fitnessExercisesAdapter = new FitnessExercisesAdapter(fitnessExercises, this);
        final LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);
        recyclerViewExeCat.setLayoutManager(layoutManager);
        recyclerViewExeCat.setAdapter(fitnessExercisesAdapter);
        // Routes row taps to onClickExercise.
        fitnessExercisesAdapter.setListener(this);
    }


}
