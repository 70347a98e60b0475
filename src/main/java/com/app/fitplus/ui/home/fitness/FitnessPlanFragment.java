/*
 * Shows the user's fitness plan one weekday at a time: a horizontal day strip picks the day, and a
 * vertical list shows the plan sections whose day matches it. onViewCreated requests the current
 * week's done exercises and the fitness plan, then builds both adapters. Results come back through
 * onSuccess and onFailure: the full plan is cached in sectionModels, and done-exercise data is
 * persisted through PreferenceKeeper. selectedPosition is the shared state; it is set from today's
 * weekday, changed by day taps, and used by filterLstByDay whenever the list is redrawn in
 * onResume, onSuccess and onItemClick. Swipe-to-refresh and refreshScreenData re-request the plan.
 */
package com.app.fitplus.ui.home.fitness;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.diet.fragments.MyDietPlanFragment;
import com.app.fitplus.ui.home.fitness.adapters.ExerciseTopDaysAdapter;
import com.app.fitplus.ui.home.fitness.adapters.FitnessPlanSectionRvAdapter;
import com.app.fitplus.ui.home.fitness.models.ExerciseDays;
import com.app.fitplus.ui.home.fitness.models.FitnessPlanRes;
import com.app.fitplus.ui.home.fitness.models.FitnessPlanSectionModel;
import com.app.fitplus.ui.home.fitness.models.TodayExercisesRes;
import com.app.fitplus.ui.home.fitness.models.WeekExercisesResData;
import com.app.fitplus.ui.home.membership.activity.AboutUsActivity;
import com.app.fitplus.ui.messaging.activities.TrainersListActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.app.fitplus.view.RippleView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Implements APICallHandler so that each APICallManager created here reports back to onSuccess or
 * onFailure. Implements ExerciseTopDaysAdapter.ItemClickCallBack so that taps on the day strip
 * reach onItemClick.
 */
public class FitnessPlanFragment extends BaseFragment implements APICallHandler,
        SwipeRefreshLayout.OnRefreshListener, ExerciseTopDaysAdapter.ItemClickCallBack {

    /**
     * TAG
     */
    private static final String TAG = FitnessPlanFragment.class.getSimpleName();

    /**
     * Butter knife binding
     */
    @BindView(R.id.rv_fitness_exer_category)
    RecyclerView recyclerViewExeCat;
    @BindView(R.id.toolbar_back)
    LinearLayout linearLayoutBack;
    @BindView(R.id.toolbar_title)
    TextView textViewTitle;
    @BindView(R.id.no_date_container)
    ConstraintLayout constraintLayoutNoData;
    @BindView(R.id.swipe_to_refresh_exercise_cat)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;
    @BindView(R.id.rv_days_horizontal)
    RecyclerView recyclerViewDays;
    @BindView(R.id.ltInclude)
    RelativeLayout ltInclude;
    @BindView(R.id.btnExplore)
    RippleView btnExploreInclude;

    @BindView(R.id.tvUserCoinTitle)
    AppCompatTextView placeholderTitle;
    @BindView(R.id.tvUserCoinDescription)
    AppCompatTextView placeholderDesc;
    @BindView(R.id.ivUserCoinPlaceholder)
    AppCompatImageView placeHolderImageView;

    /**
     * Fitness plan sections of the whole week, filtered by the selected day
     */
    private List<FitnessPlanSectionModel> sectionModels = new ArrayList<>();
    /**
     * Day value that filterLstByDay compares with each section's model.day. It starts at 1, is
     * replaced in onViewCreated from the current calendar weekday, and is replaced in onItemClick
     * from the tapped day.
     */
    private int selectedPosition = 1;

    /**
     * Adapter
     */
    private FitnessPlanSectionRvAdapter fitnessPlanSectionRvAdapter;
    /**
     * Singleton set in onCreate. onSuccess writes the today and week done-exercise responses
     * through it.
     */
    private PreferenceKeeper preferenceKeeper;

    /**
     * Analytics
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Created from the application context in onCreate and used only by sendMessage. The field
     * above is created from the activity in onViewCreated and used only by onFailure.
     */
    private FirebaseAnalytics fireBaseAnalytics;


    /**
     * @param bundle Saved Bundle
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        preferenceKeeper = PreferenceKeeper.getInstance();
        fireBaseAnalytics = FirebaseAnalytics.getInstance(App.getInstance());
    }

    /**
     * @param inflater  LayoutInflater
     * @param container ViewGroup
     * @param bundle    Bundle
     * @return View
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated without attaching to container; the returned view is the fragment's root.
        View rootView = inflater.inflate(R.layout.fragment_fitness_plan, container, false);
        // Assigns the @BindView fields and the @OnClick handler through the generated binding. The
        // bound fields stay null until this call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * @param rootView Root view
     * @param bundle   Bundle
     */
    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle bundle) {
        super.onViewCreated(rootView, bundle);
        //Init view
        swipeRefreshLayout.setOnRefreshListener(this);
        linearLayoutBack.setVisibility(View.GONE);
        textViewTitle.setText(getString(R.string.text_exer_cat_title));
        textViewTitle.setTextColor(getResources().getColor(R.color.colorBlack, App.getInstance().getTheme()));
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        placeholderDesc.setText(activity.getString(R.string.text_msg_not_diet_permission));
        placeholderTitle.setText(activity.getString(R.string.text_msg_not_diet_permission_title));
        placeHolderImageView.setImageResource(R.drawable.ic_no_access_fp_placeholder);
        // The Explore button opens AboutUsActivity with a web address that carries the stored
        // access token as a query parameter, plus a blank title.
        btnExploreInclude.setOnClickListener(btnExplore -> {
            AppUtil.preventTwoClick(btnExplore);
            String token = PreferenceKeeper.getInstance()
                    .getAccessToken();
            Bundle b = new Bundle();
            b.putString("webview_url", "https://fitness-app.example/?token=" + token);
            b.putString("webview_title", " ");
            activity.launchActivity(AboutUsActivity.class, b);
        });
        // Maps today's Calendar weekday (Sunday = 1 through Saturday = 7) to the day value that
        // sections are matched on, so the first render shows today's sections.
        selectedPosition = FitnessUtil.getSelectedPositionByCalDay(
                Calendar.getInstance().get(Calendar.DAY_OF_WEEK));

        //Get active week's start and end utc time
        String[] startEndDateOfWeek = AppUtil.getStartEndDateOfWeek(true);
        String startDate = startEndDateOfWeek[0];
        String endDate = startEndDateOfWeek[1];
        Date startDateTime = null;
        Date endDateTime = null;
        // The 'Z' is matched as a literal character, so the strings are parsed in the formatter's
        // default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // If either string fails to parse, the week request is skipped and only the stack trace is
        // printed. The plan fetch below still runs.
        try {
            startDateTime = simpleDateFormat.parse(startDate);
            endDateTime = simpleDateFormat.parse(endDate);
            // Both bounds are passed to the week request as epoch milliseconds.
            callApToFetchWeekDoneExercises(Objects.requireNonNull(startDateTime).getTime(),
                    Objects.requireNonNull(endDateTime).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //Get fitness plan from API
        callApToFetchFitnessPlan();

        //Set exercise category adapter
        setAdapter();

        //Set day adapter
        setDaysAdapter();
        // Shows the plan list and the day strip and hides the ltInclude placeholder, whose texts,
        // image and button were prepared above.
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        recyclerViewDays.setVisibility(View.VISIBLE);
        ltInclude.setVisibility(View.GONE);
    }

    /**
     * Bound to the chat icon by the generated binding. It logs a messaging-click event tagged with
     * MyDietPlanFragment's class name when the application-context analytics instance exists, then
     * opens TrainersListActivity.
     */
    @OnClick(R.id.imageViewChat)
    void sendMessage(@NonNull View view) {
        AppUtil.preventTwoClick(view);
        Bundle b = new Bundle();
        b.putString(getString(R.string.analytics_class_name),
                MyDietPlanFragment.class.getSimpleName());
        if (fireBaseAnalytics != null) {
            fireBaseAnalytics.logEvent(activity.getString(R.string.analytics_text_click_messaging), b);
        }
        activity.launchActivity(TrainersListActivity.class);

    }

    /**
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     *
     * @param context Context
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * When the fragment becomes visible this method will be called.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Redraws the list for selectedPosition from the cached plan when the screen returns to
        // view. Before the first plan response, sectionModels is empty, so the filtered list is
        // empty and the no-day-exercise view is shown.
        if (sectionModels != null) {
            List<FitnessPlanSectionModel> list = filterLstByDay(sectionModels, selectedPosition);

            if (fitnessPlanSectionRvAdapter != null) {
                // Uses the same empty/non-empty handling as onSuccess and onItemClick, so a change
                // to the no-data text or visibility needs to be made in all three.
                if (list.size() == 0) {
                    constraintLayoutNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setText(activity.getString(R.string.text_no_day_exercise));
                } else {
                    constraintLayoutNoData.setVisibility(View.GONE);
                }
                fitnessPlanSectionRvAdapter.updateList(list);
            }
        }
    }

    /**
     * Swipe to refresh callback, reloads the fitness plan
     */
    @Override
    public void onRefresh() {
        // The cache is cleared only when online, so offline the current sections stay available
        // for switching days. The call below shows the offline snackbar and stops the spinner.
        if (AppUtil.isConnection()) {
            sectionModels.clear();
        }
        callApToRefreshFitnessPlan();
    }

    /**
     * Method is used for success api response
     *
     * @param apiType APIType
     * @param data    Object
     */
    @Override
    public void onSuccess(APIType apiType, Object data) {
        // A response can arrive after the host activity is finishing or destroyed; returning here
        // avoids touching its views.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.hideProgressBar();
        // The spinner is stopped for every response type, including the done-exercise ones.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        switch (apiType) {
            case GET_FITNESS_PLAN:
                FitnessPlanRes fitnessPlanRes = (FitnessPlanRes) data;
                // The cache is emptied before the checks below, so an unassigned user or an empty
                // result leaves no old sections to filter on later day taps.
                sectionModels.clear();
                fitnessPlanSectionRvAdapter.notifyDataSetChanged();

                // Read from the stored user, not from the response.
                UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
                // Without a profile or an assigned dietician, the no-plan message is shown and the
                // returned sections are not cached.
                if (userProfile == null || !userProfile.isDieticianAssigned) {
                    constraintLayoutNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setText(activity.getString(R.string.text_no_fitness_plane));
                    return;
                }

                // A null or empty result shows the general no-plan text. This differs from the
                // per-day text used when only the selected day has nothing.
                if (fitnessPlanRes.result == null || fitnessPlanRes.result.size() == 0) {
                    constraintLayoutNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setText(activity.getString(R.string.no_fitness_plan));
                    return;
                }
                constraintLayoutNoData.setVisibility(View.INVISIBLE);
                sectionModels.addAll(fitnessPlanRes.result);

                // For example, if the result holds sections with days 1, 1 and 3 and
                // selectedPosition is 3, the list gets one section and the no-data view is hidden.
                List<FitnessPlanSectionModel> list = filterLstByDay(sectionModels, selectedPosition);

                if (fitnessPlanSectionRvAdapter != null) {
                    if (list.size() == 0) {
                        constraintLayoutNoData.setVisibility(View.VISIBLE);
                        textViewNoData.setText(activity.getString(R.string.text_no_day_exercise));
                    } else {
                        constraintLayoutNoData.setVisibility(View.GONE);
                    }
                    fitnessPlanSectionRvAdapter.updateList(list);
                }

                break;

            // This case and the next only persist the data through PreferenceKeeper; a null
            // response is ignored and the list is not redrawn.
            case GET_TODAY_DONE_EXERCISES:
                TodayExercisesRes todayExercisesRes = (TodayExercisesRes) data;
                if (todayExercisesRes != null) {
                    preferenceKeeper.saveDoneFitnessExercise(todayExercisesRes);
                }
                break;

            case GET_WEEK_DONE_EXERCISES:
                WeekExercisesResData todaysWeekExercisesRes = (WeekExercisesResData) data;
                if (todaysWeekExercisesRes != null) {
                    preferenceKeeper.saveDoneWeekExercise(todaysWeekExercisesRes);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Method is used for failure api response
     *
     * @param apiType   APIType
     * @param errorCode int
     * @param error     Error
     */
    @Override
    public void onFailure(APIType apiType, int errorCode, Errors error) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.hideProgressBar();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // These five request types show the error message as a toast and log an exception event
        // with this class's TAG and the message. Any other type gets only the progress and spinner
        // reset above.
        switch (apiType) {
            case GET_FITNESS_PLAN:
            case GET_TODAY_DONE_EXERCISES:
            case GET_WEEK_DONE_EXERCISES:
            case GET_FITNESS_EXER_CAT:
            case GET_FITNESS_EXERCISE:

                if (activity != null) {
                    AppUtil.showToast(error.errorMessage);
                    Bundle b = new Bundle();
                    b.putString(getString(R.string.analytics_class_name),
                            TAG);
                    b.putString(getString(R.string.analytics_error_name),
                            error.errorMessage);
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(activity.getString(R.string.analytics_exception_name), b);
                    }

                }
                break;

            default:
                break;
        }

    }

    /**
     * Called when the fragment is no longer attached to its activity.  This
     * is called after {@link #onDestroy()}.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * RV item click callback
     *
     * @param exerciseDays     ExerciseDays
     * @param adapterPosiition int
     */
    @Override
    public void onItemClick(@NonNull ExerciseDays exerciseDays, int adapterPosiition) {
        // Converted the same way onViewCreated converts the calendar weekday. It is stored even
        // when no plan is cached, so the choice applies to the next plan response.
        selectedPosition = FitnessUtil.getSelectedPositionByCalDay(exerciseDays.position);
        // With an empty cache, the list and the no-data view are left as they are.
        if (sectionModels == null || sectionModels.size() == 0) {
            return;
        }
        List<FitnessPlanSectionModel> list = filterLstByDay(sectionModels, selectedPosition);
        if (fitnessPlanSectionRvAdapter != null) {
            if (list.size() == 0) {
                constraintLayoutNoData.setVisibility(View.VISIBLE);
                textViewNoData.setText(activity.getString(R.string.text_no_day_exercise));
            } else {
                constraintLayoutNoData.setVisibility(View.GONE);
            }
            fitnessPlanSectionRvAdapter.updateList(list);
        }
    }

    /**
     * Public method to call API to reload the fitness plan
     */
    public void refreshScreenData() {
        // Entry point for callers outside the fragment; it makes the same request as the initial
        // load, with the progress bar.
        callApToFetchFitnessPlan();
    }

    /**
     * Method is used for calling API to fetch data
     */
    private void callApToFetchFitnessPlan() {
        if (AppUtil.isConnection()) {
            activity.showProgressBar();
            // The current time is sent with the request, and the result comes back to onSuccess as
            // GET_FITNESS_PLAN.
            long currentTime = Calendar.getInstance().getTimeInMillis();
            APICallManager<FitnessPlanRes> apiCallManager = new APICallManager<>(APIType.GET_FITNESS_PLAN, this);
            apiCallManager.getFitnessPlan(currentTime);
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Method is used for calling API to fetch data for Swipe refresh
     */
    private void callApToRefreshFitnessPlan() {
        // Differs from callApToFetchFitnessPlan in two ways: it shows no progress bar, since the
        // swipe spinner is already visible, and when offline it stops that spinner, because no
        // response will arrive to stop it.
        if (AppUtil.isConnection()) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            APICallManager<FitnessPlanRes> apiCallManager = new APICallManager<>(APIType.GET_FITNESS_PLAN, this);
            apiCallManager.getFitnessPlan(currentTime);
        } else {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Method is used for calling API to fetch data
     */
    private void callApToFetchWeekDoneExercises(long startTime, long endTime) {
        // Offline, this returns with no snackbar, so the previously stored week data is not
        // replaced.
        if (AppUtil.isConnection()) {
            APICallManager<WeekExercisesResData> apiCallManager =
                    new APICallManager<>(APIType.GET_WEEK_DONE_EXERCISES, this);
            apiCallManager.getWeekExercises(startTime, endTime);
        }
    }

    /**
     * Method is used for set adapter for exercise category and its exercise
     */
    private void setAdapter() {
        // Starts with an empty list; rows arrive only through updateList calls in onResume,
        // onSuccess and onItemClick.
        fitnessPlanSectionRvAdapter = new FitnessPlanSectionRvAdapter(activity,
                new ArrayList<>());
        LinearLayoutManager ll = new LinearLayoutManager(activity);
        recyclerViewExeCat.setLayoutManager(ll);
        recyclerViewExeCat.setAdapter(fitnessPlanSectionRvAdapter);
    }

    /**
     * Method is used for day adapter
     */
    public void setDaysAdapter() {
        // Days come from FitnessUtil, and a tapped day's position is passed back to onItemClick.
        ArrayList<ExerciseDays> days = FitnessUtil.getDaysLis();

        ExerciseTopDaysAdapter adapter = new ExerciseTopDaysAdapter(activity,
                days, false);
        // Highlights the day computed in onViewCreated, so this must run after selectedPosition is
        // set there.
        adapter.setSelectedPosition(selectedPosition);
        recyclerViewDays.setAdapter(adapter);
        recyclerViewDays.setLayoutManager(new LinearLayoutManager(App.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        adapter.setItemClickListener(this);
    }

    /**
     * Method is used for finding days exercise by day
     */
    private List<FitnessPlanSectionModel> filterLstByDay(List<FitnessPlanSectionModel> list, int day) {
        // A linear scan that keeps the plan's order. For example, sections with days 2, 5 and 2
        // filtered by day 2 give the first and third. An empty input or no match gives an empty
        // list, which callers show as the no-day-exercise view.
        List<FitnessPlanSectionModel> filterList = new ArrayList<>();
        for (FitnessPlanSectionModel model : list) {
            if (day == model.day) {
                filterList.add(model);
            }
        }
        return filterList;
    }

    /**
     * Override back button method
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onTabClick(BaseActivity activity, int position) {

    }
}
