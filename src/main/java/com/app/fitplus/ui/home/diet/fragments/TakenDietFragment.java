/*
 * Shows the meals a user logged for one day as meal sections in a RecyclerView, with a line
 * comparing calories eaten against the plan's recommended total. On view creation it requests the
 * logged diet for the default range, and picking a date in the date dialog requests that date's
 * range. A successful response is flattened by makeSingleResponseList into EatenModel entries,
 * each tagged with a meal type code from 0 to 6. getEatenDietByDate then turns the entries of the
 * selected day into section rows, adds an empty row for each meal type missing that day, and
 * refreshes the calorie total. Fields shared across these steps (currentSelectedDate, the per-meal
 * totals, dietTargets and the plan validity range) carry state between the request, the callbacks
 * and the date picker. Adding food opens AddFoodActivity for a result, which can trigger a
 * refetch.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.diet.activities.AddFoodActivity;
import com.app.fitplus.ui.home.diet.adapter.TakenDietSectionRvAdapter;
import com.app.fitplus.ui.home.diet.model.getdeit.BedTimeDietEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.BreakfastEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.DietTargets;
import com.app.fitplus.ui.home.diet.model.getdeit.DinnerEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.EatenModel;
import com.app.fitplus.ui.home.diet.model.getdeit.EatenObject;
import com.app.fitplus.ui.home.diet.model.getdeit.GetDietResponse;
import com.app.fitplus.ui.home.diet.model.getdeit.LunchEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.MidEveningDietEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.MidMorningDietEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.MorningSnackEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.TakenDietResult;
import com.app.fitplus.ui.home.diet.model.getdeit.TakenDietSectionModel;
import com.app.fitplus.ui.home.workout.target.utils.RecordDatePickerDialogFragment;
import com.app.fitplus.ui.messaging.activities.DietitiansActivity;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Receives the taken-diet API callbacks and add-food taps from the section adapter. It uses the
 * activity field from BaseFragment for progress, snackbars, resources and launching screens, so
 * that field must be set whenever these callbacks run.
 */
public class TakenDietFragment extends BaseFragment implements APICallHandler, TakenDietSectionRvAdapter.TakenDietSectionRvAdapterListener {


    /**
     * Assigned in onViewCreated only when the activity is present. Used to log "exception" events
     * whose bundle key is taken_diet_exception.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Passed as the request code in onAddFood. onActivityResult compares the returned result code
     * with this same value (1001).
     */
    public static final int ADD_FOOD_REQUEST = 1001;
    public static final String TAG = "TakenDietFragment";
    @BindView(R.id.tv_date)
    TextView textViewToolBarDate;

    /**
     * Timestamp string for the displayed day. It is set by showTodayDataUI, showTodayDataUI2 and
     * the date picker callback, and read back with AppConstant.TODAY_TIME_STAMP, so its format
     * must match that parser.
     */
    public String currentTodayIndexDate;

    @BindView(R.id.btn_analysis)
    Button buttonAnalysis;

    @BindView(R.id.btn_my_diet_plan)
    Button buttonMyDietPlan;

    @BindView(R.id.tv_diet_plan_info)
    ImageView imageViewDietPlanInfo;

    @BindView(R.id.tv_no_diet_available)
    TextView textViewNoDietAvailable;

    @BindView(R.id.iv_forward)
    ImageView imageViewForward;

    @BindView(R.id.iv_backward)
    ImageView imageViewBackward;

    private int weekIndex;
    /**
     * Whole days between now and the picked date, computed in the date picker callback.
     * showTodayDataUI labels 0 as today and 1 as yesterday.
     */
    private int todayIndex;
    private TakenDietSectionRvAdapter adapter;
    /**
     * The rows handed to the adapter. The same list instance is cleared and refilled on every
     * getEatenDietByDate call.
     */
    private List<TakenDietSectionModel> sectionModelArrayList = new ArrayList<>();

    @BindView(R.id.rv_diet_plan)
    RecyclerView recyclerView;

    /**
     * Flattened server entries for every date in the last fetched range. makeSingleResponseList
     * rebuilds it, while the date picker and the error 32 path rebuild rows from it without new
     * data.
     */
    List<EatenModel> eatenModels = new ArrayList<>();
    /**
     * Calories eaten per meal on the selected day, summed by setTotalTakenCalOfPlan. Each is
     * overwritten whenever getEatenDietByDate handles an entry of that meal type.
     */
    private double breakFastEatenCalOnSingleDate;
    private double morningSnacksEatenCalOnSingleDate;
    private double lunchEatenCalOnSingleDate;
    private double dinnerEatenCalOnSingleDate;
    private double midMorningEatenCalOnSingleDate;
    private double midEveningEatenCalOnSingleDate;
    private double bedTimeEatenCalOnSingleDate;
    @BindView(R.id.tv_total_taken_cal_of_plan)
    TextView textViewTakenCal;

    /**
     * Recommended per-meal calories from the last successful response. It stays null until then,
     * and setTotalTakenCalOfPlan does nothing while it is null.
     */
    private DietTargets dietTargets;

    /**
     * Epoch millis of the day being viewed. GraphUtils.getDateFrom of this value is the key
     * compared with each entry's date string.
     */
    private long currentSelectedDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_taken_diet, container, false);
        // Binding must happen before any @BindView field is touched, because setUpRecyclerView in
        // onViewCreated reads recyclerView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // FirebaseAnalytics.getInstance needs a context. Without an activity the field stays null,
        // which is why the log call below is guarded.
        if (activity != null)
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("taken_diet_exception", "On Create Taken Diet");
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent("exception", bundle);

        // The adapter must exist before a response arrives, because getEatenDietByDate ends with
        // Objects.requireNonNull(adapter).setData.
        setUpRecyclerView();

        // Index 0 sets the "today" label and fills currentTodayIndexDate from
        // GraphUtils.setDateInRecordSec(0).
        showTodayDataUI2(0);
        // Set to now before the request, so the response is matched against today's start through
        // getDateFrom(currentSelectedDate).
        currentSelectedDate = Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis();
        callApToFetchTakenDiet(GraphUtils.getDateFrom(), GraphUtils.getDateTo());

    }

    private Trace traceTakenDiet;

    /**
     * Requests logged meals between dateFrom and dateTo as TAKE_DIET_LIST. The reply reaches
     * onSuccess or onFailure with that type. Without a connection only a snackbar is shown and the
     * current rows stay as they are.
     */
    private void callApToFetchTakenDiet(long dateFrom, long dateTo) {
        if (AppUtil.isConnection()) {

            traceTakenDiet = AppUtil.startTrace(getString(R.string.trace_text_load_taken_diet));
            traceTakenDiet.start();

            // Hidden again by both onSuccess and onFailure, whatever the API type.
            activity.showProgressBar();
            APICallManager<GetDietResponse> apiCallManager = new APICallManager<>(APIType.TAKE_DIET_LIST, this);
            apiCallManager.getTakenDiet(dateFrom, dateTo);

            AppUtil.stopTrace(traceTakenDiet);

        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Opens the date picker. The lambda receives the picked day as epoch millis and does the
     * refetch, relabelling and row rebuild.
     */
    @OnClick(R.id.tv_date)
    void onClickToadyDate() {
        RecordDatePickerDialogFragment recordDatePickerDialogFragment = new RecordDatePickerDialogFragment();
        recordDatePickerDialogFragment.setCallback(selectedDate -> {

            Trace diaetPlanTracking = AppUtil.startTrace(activity.getString(R.string.trace_text_see_diet_tracking_bs_date));
            diaetPlanTracking.start();

            // Stored first, so both the row rebuild below and the later response are matched
            // against the picked date.
            currentSelectedDate = selectedDate;

            try {
                // The picked millis are formatted with the default locale and then parsed back
                // with TODAY_TIME_STAMP. A parse failure jumps to the outer catch and skips every
                // UI update below.
                currentTodayIndexDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(selectedDate);

                Date currentDate2 = AppConstant.TODAY_TIME_STAMP.parse(currentTodayIndexDate);

                long currentDate = Calendar.getInstance().getTime().getTime();
                // Integer division truncates to whole days; 1000*60*60*24 is 86,400,000 and fits
                // in an int. For example, a date picked 1.5 days ago gives 129,600,000 /
                // 86,400,000 = 1.5, truncated to 1, which is shown as yesterday.
                int dayCount = (int) ((currentDate - currentDate2.getTime()) / (1000 * 60 * 60 * 24));

                String newString = AppConstant.TODAY_DATE.format(currentDate2);
                // This label is replaced by showTodayDataUI below, which writes today, yesterday
                // or the formatted date.
                textViewToolBarDate.setText(newString);

                todayIndex = dayCount;

                try {
                    Date date = AppConstant.TODAY_TIME_STAMP.parse(currentTodayIndexDate);
                    // When the plan range is unknown (either bound 0), the picked day is always
                    // fetched. Otherwise the fetch depends on the check below.
                    if (dietPlanValidFromDate != 0 && dietPlanValidToDate != 0) {
                        // Because of the ||, a date passes if it lies after the plan start or
                        // before its end. For example, with start 100 and end 200, a date of 50
                        // passes by being below 200.
                        if (selectedDate > dietPlanValidFromDate || selectedDate < dietPlanValidToDate) {
                            callApToFetchTakenDiet(GraphUtils.getDateFrom(selectedDate), GraphUtils.getDateTo(selectedDate));
                        }
                    } else {
                        callApToFetchTakenDiet(GraphUtils.getDateFrom(selectedDate), GraphUtils.getDateTo(selectedDate));
                    }

                    // Undoes the error 32 lockout once checkGivenDateExistBetween reports false
                    // for the picked date. Clearing noPreviousPlan makes this run only once per
                    // lockout.
                    if (noPreviousPlan && !checkGivenDateExistBetween(currentSelectedDate, dietPlanValidFromDate, dietPlanValidToDate)) {
                        noPreviousPlan = false;
                        buttonMyDietPlan.setEnabled(true);
                        imageViewDietPlanInfo.setVisibility(View.VISIBLE);
                        imageViewDietPlanInfo.setEnabled(true);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Bundle bundle = new Bundle();
                    bundle.putString("taken_diet_exception", ex.getMessage());
                    firebaseAnalytics.logEvent("exception", bundle);
                }

                // Recomputes currentTodayIndexDate from todayIndex through
                // GraphUtils.setDateInRecord, replacing the value formatted above.
                showTodayDataUI(todayIndex);

                // Rebuilds rows from the entries already held, before the new response returns,
                // and makeSingleResponseList rebuilds them again when it does. The previous-plan
                // flag here is tested with today's start from no-arg getDateFrom, not with the
                // picked date.
                getEatenDietByDate(GraphUtils.getDateFrom(currentSelectedDate), eatenModels, checkGivenDateExistBetween(GraphUtils.getDateFrom(), dietPlanValidFromDate, dietPlanValidToDate));


                diaetPlanTracking.stop();
            } catch (Exception e) {
                Bundle bundle = new Bundle();
                bundle.putString("taken_diet_exception", e.getMessage());
                firebaseAnalytics.logEvent("exception", bundle);
            }

        });
        // Shown through the activity's fragment manager under the tag "date picker".
        recordDatePickerDialogFragment.show(activity.getSupportFragmentManager(), "date picker");

    }

    /**
     * Only TAKE_DIET_LIST is handled. The cast matches the APICallManager<GetDietResponse> created
     * in callApToFetchTakenDiet.
     */
    @Override
    public void onSuccess(APIType type, Object objResponse) {
        activity.hideProgressBar();

        if (type == APIType.TAKE_DIET_LIST) {
            // A successful load hides the "no diet" text that the error 32 path may have shown.
            textViewNoDietAvailable.setVisibility(View.GONE);
            GetDietResponse getDietResponse = (GetDietResponse) objResponse;
            makeSingleResponseList(getDietResponse);

            if (traceTakenDiet != null) {
                traceTakenDiet.stop();
            }
        }
    }

    /**
     * The server's error message is shown as a toast for any TAKE_DIET_LIST failure. Error code 32
     * additionally locks the plan controls and rebuilds the rows.
     */
    @Override
    public void onFailure(APIType type, int statusCode, Errors errors) {
        activity.hideProgressBar();

        if (type == APIType.TAKE_DIET_LIST) {
            AppUtil.showToast(errors.errorMessage);

            // The plan button and info icon are disabled and the icon hidden. noPreviousPlan
            // records this so the date picker can restore them later.
            if (errors.errorCode == 32) {
                buttonMyDietPlan.setEnabled(false);
                imageViewDietPlanInfo.setEnabled(false);
                imageViewDietPlanInfo.setVisibility(View.GONE);

                noPreviousPlan = true;


                // The no-diet text appears only for a stored user without an assigned dietician. A
                // null user leaves it hidden.
                User user = PreferenceKeeper.getInstance().getUser();
                if (user != null) {
                    if (!user.userProfile.isDieticianAssigned) {
                        textViewNoDietAvailable.setVisibility(View.VISIBLE);
                    }
                }

                // Passes true, so every row is flagged previousPlane. Rows come from eatenModels
                // as left by the last successful load; if that list is empty, no rows are shown.
                getEatenDietByDate(GraphUtils.getDateFrom(currentSelectedDate), eatenModels, true);


            }

            if (traceTakenDiet != null) {
                traceTakenDiet.stop();
            }
        }
    }

    /**
     * Opens DietitiansActivity through the activity's launchActivity helper.
     */
    @OnClick(R.id.btn_analysis)
    void onClickAnalysis() {
        final Bundle bundle = new Bundle();
        bundle.putString("id", currentTodayIndexDate);
        activity.launchActivity(DietitiansActivity.class);
    }

    /**
     * Shows the plan's validity range, both ends formatted with TODAY_DATE. When the range is
     * unknown or formatting throws, it shows an alert with an empty title and message.
     */
    @OnClick(R.id.tv_diet_plan_info)
    void dietPlanInfo() {
        // The icon stays disabled for 200 ms until the posted Handler runnable re-enables it, so a
        // disabled view ignores a second tap in that window.
        imageViewDietPlanInfo.setEnabled(false);
        try {
            if (dietPlanValidFromDate != 0 && dietPlanValidToDate != 0) {
                String validFrom = AppConstant.TODAY_DATE.format(dietPlanValidFromDate);
                String validTo = AppConstant.TODAY_DATE.format(dietPlanValidToDate);
                DialogUtils.showAlert(activity, getString(R.string.valid_from_to_current_diet_plan), validFrom + " - " + validTo);
            } else {
                DialogUtils.showAlert(activity, "", "");
            }
        } catch (Exception e) {
            DialogUtils.showAlert(activity, "", "");
        }
        new Handler().postDelayed(() -> imageViewDietPlanInfo.setEnabled(true), 200);
    }

    /**
     * Called by the adapter for a section. It passes the meal type code, that section's eaten
     * items as Gson JSON and the selected day's millis to AddFoodActivity, and the result returns
     * to onActivityResult.
     */
    @Override
    public void onAddFood(TakenDietSectionModel eatenModel, int type) {

        Bundle bundle = new Bundle();
        bundle.putInt("food_category", type);
        bundle.putString("category_items", new Gson().toJson(eatenModel.eatens));
        bundle.putLong("today_date", currentSelectedDate);
        Intent intent = new Intent(activity, AddFoodActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, ADD_FOOD_REQUEST);
    }


    /**
     * Vertical list of fixed size. The adapter is given this fragment as its listener, so
     * onAddFood receives its taps.
     */
    private void setUpRecyclerView() {

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new TakenDietSectionRvAdapter(activity);
        adapter.setListener( this);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onTabClick(@NonNull final BaseActivity baseActivity, final int currentPosition) {

    }


    /**
     * Refetches the selected day's range when the returning activity set result code
     * ADD_FOOD_REQUEST (1001). Other result codes leave the rows as they are.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {

        if (resultCode == ADD_FOOD_REQUEST) {
            try {
                // Uses currentSelectedDate, so the refetch covers the day the food was added for,
                // not necessarily today.
                callApToFetchTakenDiet(GraphUtils.getDateFrom(currentSelectedDate), GraphUtils.getDateTo(currentSelectedDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set to true by the error 32 path and cleared by the date picker when it restores the plan
     * controls.
     */
    private boolean noPreviousPlan;
    /**
     * Epoch millis parsed from the first entry that carries dietPlanDetails, with 0 meaning
     * unknown. Only makeSingleResponseList assigns these fields, and it never resets them to 0.
     */
    private long dietPlanValidFromDate;
    private long dietPlanValidToDate;

    /**
     * Flattens seven per-meal lists into eatenModels. Each server record becomes one EatenModel,
     * and a null or empty list becomes one placeholder holding only the type and the recommended
     * calories, so every meal type appears at least once. Entries are added in the order 1, 0, 4,
     * 2, 5, 3, 6, which is also the row order, since getEatenDietByDate walks the list in order.
     */
    private void makeSingleResponseList(GetDietResponse getDietResponse) {
        TakenDietResult result = getDietResponse.result;
        // Every meal block reads result.dietTargets, so a response must carry both result and
        // dietTargets.
        dietTargets = result.dietTargets;
        // Drops the previous range's entries, so the rows reflect only this response.
        eatenModels.clear();

        // Each meal block has the same shape: per record it copies the date string, id, plan
        // details and eaten items, and stores the recommended calories in that meal's own calorie
        // field.
        List<MorningSnackEaten> morningSnacksEaten = result.morningSnacksEaten;
        if (morningSnacksEaten != null && morningSnacksEaten.size() > 0) {
            for (MorningSnackEaten morningSnackEaten : morningSnacksEaten) {
                EatenModel eatenModel = new EatenModel();
                eatenModel.date = morningSnackEaten.date;
                eatenModel.id = morningSnackEaten._id;
                eatenModel.dietPlanDetails = morningSnackEaten.dietPlanDetails;
                eatenModel.eatens = morningSnackEaten.morningSnacksEatenObject;
                eatenModel.type = 1;
                eatenModel.morningSnacksDietCalorie = result.dietTargets.recommendedMorningSnacksCalories;
                eatenModels.add(eatenModel);
            }
        } else {
            // A placeholder has a null date, so getEatenDietByDate never matches it to a day. It
            // only seeds the empty section for its meal type.
            EatenModel eatenModel = new EatenModel();
            eatenModel.type = 1;
            eatenModel.morningSnacksDietCalorie = result.dietTargets.recommendedMorningSnacksCalories;
            eatenModels.add(eatenModel);
        }

        // Breakfast is type 0 but is added after morning snacks (type 1).
        List<BreakfastEaten> breakfastEaten = result.breakfastEaten;
        if (breakfastEaten != null && breakfastEaten.size() > 0) {
            for (BreakfastEaten breakfastEatenData : breakfastEaten) {
                EatenModel eatenModelBreakFast = new EatenModel();
                eatenModelBreakFast.date = breakfastEatenData.date;
                eatenModelBreakFast.id = breakfastEatenData._id;
                eatenModelBreakFast.dietPlanDetails = breakfastEatenData.dietPlanDetails;
                eatenModelBreakFast.eatens = breakfastEatenData.breakfastEatenObject;
                eatenModelBreakFast.breakfastDietCalorie = result.dietTargets.recommendedBreakfastCalories;
                eatenModelBreakFast.type = 0;
                eatenModels.add(eatenModelBreakFast);
            }
        } else {
            EatenModel eatenModelBreakFast = new EatenModel();
            eatenModelBreakFast.type = 0;
            eatenModelBreakFast.breakfastDietCalorie = result.dietTargets.recommendedBreakfastCalories;
            eatenModels.add(eatenModelBreakFast);
        }

        // Mid-morning is type 4.
        List<MidMorningDietEaten> midMorningDietEaten = result.midMorningDietEaten;
        if (midMorningDietEaten != null && midMorningDietEaten.size() > 0) {
            for (MidMorningDietEaten midMorningDietEatenData : midMorningDietEaten) {
                EatenModel midMorningModel = new EatenModel();
                midMorningModel.date = midMorningDietEatenData.date;
                midMorningModel.id = midMorningDietEatenData._id;
                midMorningModel.dietPlanDetails = midMorningDietEatenData.dietPlanDetails;
                midMorningModel.eatens = midMorningDietEatenData.midMorningDietEatenObject;
                midMorningModel.type = 4;
                midMorningModel.midMorningDietCalorie = result.dietTargets.recommendedMidMorningCalories;
                eatenModels.add(midMorningModel);
            }
        } else {
            EatenModel midMorningModel = new EatenModel();
            midMorningModel.type = 4;
            midMorningModel.midMorningDietCalorie = result.dietTargets.recommendedMidMorningCalories;
            eatenModels.add(midMorningModel);
        }

        // Lunch is type 2.
        List<LunchEaten> lunchEaten = result.lunchEaten;
        if (lunchEaten != null && lunchEaten.size() > 0) {
            for (LunchEaten lunchEatenData : lunchEaten) {
                EatenModel lunchModel = new EatenModel();
                lunchModel.date = lunchEatenData.date;
                lunchModel.id = lunchEatenData._id;
                lunchModel.dietPlanDetails = lunchEatenData.dietPlanDetails;
                lunchModel.eatens = lunchEatenData.lunchEatenObject;
                lunchModel.lunchDietCalorie = result.dietTargets.recommendedLunchCalories;
                lunchModel.type = 2;
                eatenModels.add(lunchModel);
            }
        } else {
            EatenModel lunchModel = new EatenModel();
            lunchModel.lunchDietCalorie = result.dietTargets.recommendedLunchCalories;
            lunchModel.type = 2;
            eatenModels.add(lunchModel);
        }

        // Mid-evening is type 5.
        List<MidEveningDietEaten> midEveningDietEaten = result.midEveningDietEaten;
        if (midEveningDietEaten != null && midEveningDietEaten.size() > 0) {
            for (MidEveningDietEaten midEveningDietEatenData : midEveningDietEaten) {
                EatenModel midEveningModel = new EatenModel();
                midEveningModel.date = midEveningDietEatenData.date;
                midEveningModel.id = midEveningDietEatenData._id;
                midEveningModel.dietPlanDetails = midEveningDietEatenData.dietPlanDetails;
                midEveningModel.midEveningDietCalorie = result.dietTargets.recommendedMidEveningCalories;
                midEveningModel.eatens = midEveningDietEatenData.midEveningDietEatenObject;
                midEveningModel.type = 5;
                eatenModels.add(midEveningModel);
            }
        } else {
            EatenModel midEveningModel = new EatenModel();
            midEveningModel.midEveningDietCalorie = result.dietTargets.recommendedMidEveningCalories;
            midEveningModel.type = 5;
            eatenModels.add(midEveningModel);
        }

        // Dinner is type 3.
        List<DinnerEaten> dinnerEaten = result.dinnerEaten;
        if (dinnerEaten != null && dinnerEaten.size() > 0) {
            for (DinnerEaten dinnerEatenData : dinnerEaten) {
                EatenModel dinnerModel = new EatenModel();
                dinnerModel.date = dinnerEatenData.date;
                dinnerModel.id = dinnerEatenData._id;
                dinnerModel.dietPlanDetails = dinnerEatenData.dietPlanDetails;
                dinnerModel.dinnerDietCalorie = result.dietTargets.recommendedDinnerCalories;
                dinnerModel.eatens = dinnerEatenData.dinnerEatenObject;
                dinnerModel.type = 3;
                eatenModels.add(dinnerModel);
            }
        } else {
            EatenModel dinnerModel = new EatenModel();
            dinnerModel.dinnerDietCalorie = result.dietTargets.recommendedDinnerCalories;
            dinnerModel.type = 3;
            eatenModels.add(dinnerModel);
        }

        // Bed time is type 6.
        List<BedTimeDietEaten> bedTimeDietEaten = result.bedTimeDietEaten;
        if (bedTimeDietEaten != null && bedTimeDietEaten.size() > 0) {
            for (BedTimeDietEaten bedTimeDietEatenData : bedTimeDietEaten) {
                EatenModel bedTimeModel = new EatenModel();
                bedTimeModel.date = bedTimeDietEatenData.date;
                bedTimeModel.id = bedTimeDietEatenData._id;
                bedTimeModel.dietPlanDetails = bedTimeDietEatenData.dietPlanDetails;
                bedTimeModel.bedTimeDietCalorie = result.dietTargets.recommendedBedTimeCalories;
                bedTimeModel.eatens = bedTimeDietEatenData.bedTimeDietEatenObject;
                bedTimeModel.type = 6;
                eatenModels.add(bedTimeModel);
            }
        } else {
            EatenModel bedTimeModel = new EatenModel();
            bedTimeModel.bedTimeDietCalorie = result.dietTargets.recommendedBedTimeCalories;
            bedTimeModel.type = 6;
            eatenModels.add(bedTimeModel);
        }

        // The plan's validity comes only with the eaten records, so it stays unknown (0) for a
        // response without any. The info icon shows it.
        for (EatenModel eatenModel : eatenModels) {
            // Only the first entry with plan details, in list order, supplies the range. The break
            // stops the search even if parsing failed, and a failure in validTo leaves validFrom
            // already updated.
            if (eatenModel.dietPlanDetails != null) {
                try {
                    dietPlanValidFromDate = AppConstant.TODAY_TIME_STAMP.parse(eatenModel.dietPlanDetails.validFrom).getTime();
                    dietPlanValidToDate = AppConstant.TODAY_TIME_STAMP.parse(eatenModel.dietPlanDetails.validTo).getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }

        // With a known range, the previous-plan flag is tested on today's start. With an unknown
        // range, it is false.
        if(dietPlanValidFromDate != 0 && dietPlanValidToDate != 0){
            getEatenDietByDate(GraphUtils.getDateFrom(currentSelectedDate), eatenModels, checkGivenDateExistBetween(GraphUtils.getDateFrom(), dietPlanValidFromDate, dietPlanValidToDate));
        }else{
            getEatenDietByDate(GraphUtils.getDateFrom(currentSelectedDate), eatenModels, false);
        }



    }

    /**
     * Builds the adapter rows for the day starting at dateFrom. An entry whose date string parses
     * to exactly dateFrom becomes a filled row with summed calories. A meal type with no entry on
     * that day gets one empty row, seeded from its first non-matching entry. For example, with
     * breakfast on D, breakfast on D-1 and a lunch placeholder, day D yields a filled breakfast
     * row and an empty lunch row, and the D-1 breakfast is skipped because one breakfast matches
     * D.
     */
    private void getEatenDietByDate(long dateFrom, List<EatenModel> eatenModelList, boolean isPreviousPlan) {

        // The adapter is notified right after clearing, because it may be holding this same list
        // instance.
        sectionModelArrayList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();

        // These flags allow at most one empty row per meal type per call, since several
        // non-matching entries of one type reach the else branch.
        boolean breakFastDietAdded = false;
        boolean morningSnackAdded = false;
        boolean lunchDietAdded = false;
        boolean dinnerDietAdded = false;
        boolean midMorningDietAdded = false;
        boolean midEveningDietAdded = false;
        boolean bedTimeDietAdded = false;

        for (EatenModel eatenModel : eatenModelList) {

            if (eatenModel.type == 0) {
                // Dates are compared as millis parsed from the entry's string. A non-numeric date
                // string makes Long.parseLong throw, and nothing here catches it.
                if (eatenModel.date != null && dateFrom == Long.parseLong(eatenModel.date)) {
                    TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                    takenDietSectionModel.id = eatenModel.id;
                    takenDietSectionModel.date = eatenModel.date;
                    takenDietSectionModel.dietPlanDetails = eatenModel.dietPlanDetails;
                    takenDietSectionModel.eatens = eatenModel.eatens;
                    takenDietSectionModel.type = 0;
                    takenDietSectionModel.breakfastDietCalorie = eatenModel.breakfastDietCalorie;
                    takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_breakfast);


                    // Each item adds quantity × calorieContent, or calorieContent alone when
                    // quantity is 0. For example, items (2, 150) and (0, 80) give 300 + 80 = 380.
                    // A matched entry must have a non-null eatens list.
                    double calCon = 0;
                    for (EatenObject eatenObject : takenDietSectionModel.eatens) {
                        if (eatenObject.quantity != 0) {
                            calCon = calCon + (eatenObject.quantity * eatenObject.calorieContent);
                        } else {
                            calCon = calCon + eatenObject.calorieContent;
                        }
                    }

                    // If two breakfast entries fall on the same day, each adds a row, but this
                    // total keeps only the last one's calories.
                    breakFastEatenCalOnSingleDate = calCon;
                    takenDietSectionModel.eatenCal = calCon;
                    takenDietSectionModel.previousPlane = isPreviousPlan;

                    sectionModelArrayList.add(takenDietSectionModel);

                } else {
                    // checkTypeCount rescans the whole list for every non-matching entry. An empty
                    // row is added only when no entry of this type matches the day.
                    if (checkTypeCount(dateFrom, eatenModelList, 0) == 0) {
                        if (!breakFastDietAdded) {
                            TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                            takenDietSectionModel.type = 0;
                            takenDietSectionModel.breakfastDietCalorie = eatenModel.breakfastDietCalorie;
                            takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_breakfast);
                            takenDietSectionModel.previousPlane = isPreviousPlan;
                            // Zeroed so the total line does not keep calories from a previously
                            // shown day.
                            breakFastEatenCalOnSingleDate = 0;
                            sectionModelArrayList.add(takenDietSectionModel);
                            breakFastDietAdded = true;
                        }

                    }

                }
            } else if (eatenModel.type == 1) {
                // Morning snacks (type 1) follow the breakfast branch, with their own total,
                // recommended calories and added flag.
                if (eatenModel.date != null && dateFrom == Long.parseLong(eatenModel.date)) {
                    TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                    takenDietSectionModel.id = eatenModel.id;
                    takenDietSectionModel.date = eatenModel.date;
                    takenDietSectionModel.dietPlanDetails = eatenModel.dietPlanDetails;
                    takenDietSectionModel.eatens = eatenModel.eatens;
                    takenDietSectionModel.type = 1;
                    takenDietSectionModel.morningSnacksDietCalorie = eatenModel.morningSnacksDietCalorie;
                    takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_morning_snacks);

                    double calCon = 0;
                    for (EatenObject eatenObject : takenDietSectionModel.eatens) {
                        if (eatenObject.quantity != 0) {
                            calCon = calCon + (eatenObject.quantity * eatenObject.calorieContent);
                        } else {
                            calCon = calCon + eatenObject.calorieContent;
                        }
                    }

                    morningSnacksEatenCalOnSingleDate = calCon;
                    takenDietSectionModel.eatenCal = calCon;
                    takenDietSectionModel.previousPlane = isPreviousPlan;

                    sectionModelArrayList.add(takenDietSectionModel);

                } else {
                    if (checkTypeCount(dateFrom, eatenModelList, 1) == 0) {
                        if (!morningSnackAdded) {
                            TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                            takenDietSectionModel.type = 1;
                            takenDietSectionModel.morningSnacksDietCalorie = eatenModel.morningSnacksDietCalorie;
                            takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_morning_snacks);
                            takenDietSectionModel.previousPlane = isPreviousPlan;
                            morningSnacksEatenCalOnSingleDate = 0;
                            sectionModelArrayList.add(takenDietSectionModel);
                            morningSnackAdded = true;
                        }
                    }

                }
            } else if (eatenModel.type == 2) {
                // Lunch (type 2), same scheme. The empty row takes lunchDietCalorie from whichever
                // lunch entry first reaches the else branch.
                if (eatenModel.date != null && dateFrom == Long.parseLong(eatenModel.date)) {
                    TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                    takenDietSectionModel.id = eatenModel.id;
                    takenDietSectionModel.date = eatenModel.date;
                    takenDietSectionModel.dietPlanDetails = eatenModel.dietPlanDetails;
                    takenDietSectionModel.eatens = eatenModel.eatens;
                    takenDietSectionModel.type = 2;
                    takenDietSectionModel.lunchDietCalorie = eatenModel.lunchDietCalorie;
                    takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_lunch);

                    double calCon = 0;
                    for (EatenObject eatenObject : takenDietSectionModel.eatens) {
                        if (eatenObject.quantity != 0) {
                            calCon = calCon + (eatenObject.quantity * eatenObject.calorieContent);
                        } else {
                            calCon = calCon + eatenObject.calorieContent;
                        }
                    }

                    lunchEatenCalOnSingleDate = calCon;
                    takenDietSectionModel.eatenCal = calCon;
                    takenDietSectionModel.previousPlane = isPreviousPlan;

                    sectionModelArrayList.add(takenDietSectionModel);

                } else {
                    if (checkTypeCount(dateFrom, eatenModelList, 2) == 0) {
                        if (!lunchDietAdded) {
                            TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                            takenDietSectionModel.type = 2;
                            takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_lunch);
                            takenDietSectionModel.previousPlane = isPreviousPlan;
                            takenDietSectionModel.lunchDietCalorie = eatenModel.lunchDietCalorie;
                            lunchEatenCalOnSingleDate = 0;
                            sectionModelArrayList.add(takenDietSectionModel);
                            lunchDietAdded = true;
                        }
                    }

                }
            } else if (eatenModel.type == 3) {
                // Dinner (type 3), same scheme.
                if (eatenModel.date != null && dateFrom == Long.parseLong(eatenModel.date)) {
                    TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                    takenDietSectionModel.id = eatenModel.id;
                    takenDietSectionModel.date = eatenModel.date;
                    takenDietSectionModel.dietPlanDetails = eatenModel.dietPlanDetails;
                    takenDietSectionModel.eatens = eatenModel.eatens;
                    takenDietSectionModel.type = 3;
                    takenDietSectionModel.dinnerDietCalorie = eatenModel.dinnerDietCalorie;
                    takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_dinner);

                    double calCon = 0;
                    for (EatenObject eatenObject : takenDietSectionModel.eatens) {
                        if (eatenObject.quantity != 0) {
                            calCon = calCon + (eatenObject.quantity * eatenObject.calorieContent);
                        } else {
                            calCon = calCon + eatenObject.calorieContent;
                        }
                    }

                    dinnerEatenCalOnSingleDate = calCon;
                    takenDietSectionModel.eatenCal = calCon;
                    takenDietSectionModel.previousPlane = isPreviousPlan;

                    sectionModelArrayList.add(takenDietSectionModel);

                } else {
                    if (checkTypeCount(dateFrom, eatenModelList, 3) == 0) {
                        if (!dinnerDietAdded) {
                            TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                            takenDietSectionModel.type = 3;
                            takenDietSectionModel.dinnerDietCalorie = eatenModel.dinnerDietCalorie;
                            dinnerEatenCalOnSingleDate = 0;
                            takenDietSectionModel.previousPlane = isPreviousPlan;
                            takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_dinner);
                            sectionModelArrayList.add(takenDietSectionModel);
                            dinnerDietAdded = true;
                        }
                    }

                }
            } else if (eatenModel.type == 4) {
                // Mid-morning (type 4), same scheme.
                if (eatenModel.date != null && dateFrom == Long.parseLong(eatenModel.date)) {
                    TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                    takenDietSectionModel.id = eatenModel.id;
                    takenDietSectionModel.date = eatenModel.date;
                    takenDietSectionModel.dietPlanDetails = eatenModel.dietPlanDetails;
                    takenDietSectionModel.eatens = eatenModel.eatens;
                    takenDietSectionModel.type = 4;
                    takenDietSectionModel.midMorningDietCalorie = eatenModel.midMorningDietCalorie;
                    takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_mid_morning);

                    double calCon = 0;
                    for (EatenObject eatenObject : takenDietSectionModel.eatens) {
                        if (eatenObject.quantity != 0) {
                            calCon = calCon + (eatenObject.quantity * eatenObject.calorieContent);
                        } else {
                            calCon = calCon + eatenObject.calorieContent;
                        }
                    }

                    midMorningEatenCalOnSingleDate = calCon;
                    takenDietSectionModel.eatenCal = calCon;
                    takenDietSectionModel.previousPlane = isPreviousPlan;

                    sectionModelArrayList.add(takenDietSectionModel);

                } else {
                    if (checkTypeCount(dateFrom, eatenModelList, 4) == 0) {
                        if (!midMorningDietAdded) {
                            TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                            takenDietSectionModel.type = 4;
                            takenDietSectionModel.midMorningDietCalorie = eatenModel.midMorningDietCalorie;
                            midMorningEatenCalOnSingleDate = 0;
                            takenDietSectionModel.previousPlane = isPreviousPlan;
                            takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_mid_morning);
                            sectionModelArrayList.add(takenDietSectionModel);
                            midMorningDietAdded = true;
                        }
                    }

                }
            } else if (eatenModel.type == 5) {
                // Mid-evening (type 5), same scheme.
                if (eatenModel.date != null && dateFrom == Long.parseLong(eatenModel.date)) {
                    TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                    takenDietSectionModel.id = eatenModel.id;
                    takenDietSectionModel.date = eatenModel.date;
                    takenDietSectionModel.dietPlanDetails = eatenModel.dietPlanDetails;
                    takenDietSectionModel.eatens = eatenModel.eatens;
                    takenDietSectionModel.type = 5;
                    takenDietSectionModel.midEveningDietCalorie = eatenModel.midEveningDietCalorie;
                    takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_mid_evening);

                    double calCon = 0;
                    for (EatenObject eatenObject : takenDietSectionModel.eatens) {
                        if (eatenObject.quantity != 0) {
                            calCon = calCon + (eatenObject.quantity * eatenObject.calorieContent);
                        } else {
                            calCon = calCon + eatenObject.calorieContent;
                        }
                    }

                    midEveningEatenCalOnSingleDate = calCon;
                    takenDietSectionModel.eatenCal = calCon;
                    takenDietSectionModel.previousPlane = isPreviousPlan;

                    sectionModelArrayList.add(takenDietSectionModel);

                } else {
                    if (checkTypeCount(dateFrom, eatenModelList, 5) == 0) {
                        if (!midEveningDietAdded) {
                            TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                            takenDietSectionModel.type = 5;
                            takenDietSectionModel.midEveningDietCalorie = eatenModel.midEveningDietCalorie;
                            midEveningEatenCalOnSingleDate = 0;
                            takenDietSectionModel.previousPlane = isPreviousPlan;
                            takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_mid_evening);
                            sectionModelArrayList.add(takenDietSectionModel);
                            midEveningDietAdded = true;
                        }
                    }


                }
            } else if (eatenModel.type == 6) {
                // Bed time (type 6), same scheme.
                if (eatenModel.date != null && dateFrom == Long.parseLong(eatenModel.date)) {
                    TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                    takenDietSectionModel.id = eatenModel.id;
                    takenDietSectionModel.date = eatenModel.date;
                    takenDietSectionModel.dietPlanDetails = eatenModel.dietPlanDetails;
                    takenDietSectionModel.eatens = eatenModel.eatens;
                    takenDietSectionModel.type = 6;
                    takenDietSectionModel.bedTimeDietCalorie = eatenModel.bedTimeDietCalorie;
                    takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_bed_time_diet);

                    double calCon = 0;
                    for (EatenObject eatenObject :
                            takenDietSectionModel.eatens) {
                        if (eatenObject.quantity != 0) {
                            calCon = calCon + (eatenObject.quantity * eatenObject.calorieContent);
                        } else {
                            calCon = calCon + eatenObject.calorieContent;
                        }
                    }

                    bedTimeEatenCalOnSingleDate = calCon;
                    takenDietSectionModel.eatenCal = calCon;
                    takenDietSectionModel.previousPlane = isPreviousPlan;

                    sectionModelArrayList.add(takenDietSectionModel);

                } else {
                    if (checkTypeCount(dateFrom, eatenModelList, 6) == 0) {
                        if (!bedTimeDietAdded) {
                            TakenDietSectionModel takenDietSectionModel = new TakenDietSectionModel();
                            takenDietSectionModel.type = 6;
                            takenDietSectionModel.bedTimeDietCalorie = eatenModel.bedTimeDietCalorie;
                            bedTimeEatenCalOnSingleDate = 0;
                            takenDietSectionModel.previousPlane = isPreviousPlan;
                            takenDietSectionModel.name = activity.getResources().getString(R.string.text_cat_bed_time_diet);
                            sectionModelArrayList.add(takenDietSectionModel);
                            bedTimeDietAdded = true;
                        }
                    }

                }
            }
        }

        // Throws if setUpRecyclerView has not run. The adapter receives the same list instance
        // that the next call clears.
        Objects.requireNonNull(adapter).setData(sectionModelArrayList);
        // Runs after all seven totals for this day are set, so the label matches the rows.
        setTotalTakenCalOfPlan();

    }

    /**
     * Counts entries of the given type whose date parses to dateFrom. Placeholders have a null
     * date and are never counted. For example, two lunches on D and one on D-1 give 2 for D.
     */
    private int checkTypeCount(long dateFrom, List<EatenModel> eatenModelList, int type) {

        int totalCount = 0;
        for (EatenModel eatenModel : eatenModelList) {
            if (eatenModel.date != null && dateFrom == Long.parseLong(eatenModel.date)) {
                if (eatenModel.type == type) {
                    totalCount = totalCount + 1;
                }
            }
        }
        return totalCount;
    }

    /**
     * Sums the seven eaten totals and the seven recommended values. For example, 380 eaten against
     * 2000 recommended shows "380.0 of 2000.0" followed by the cal string, because both sums are
     * doubles. A recommended total of 0 drops the "of" part.
     */
    private void setTotalTakenCalOfPlan() {
        if (dietTargets == null) {
            return;
        }

        double totalTakenCal = breakFastEatenCalOnSingleDate + morningSnacksEatenCalOnSingleDate
                + lunchEatenCalOnSingleDate + dinnerEatenCalOnSingleDate + midMorningEatenCalOnSingleDate
                + midEveningEatenCalOnSingleDate + bedTimeEatenCalOnSingleDate;

        double totalCal = dietTargets.recommendedBreakfastCalories + dietTargets.recommendedMorningSnacksCalories
                + dietTargets.recommendedLunchCalories + dietTargets.recommendedDinnerCalories
                + dietTargets.recommendedMidMorningCalories + dietTargets.recommendedMidEveningCalories + dietTargets.recommendedBedTimeCalories;

        if (totalCal != 0) {
            textViewTakenCal.setText(totalTakenCal + " of " + totalCal + " " + activity.getResources().getString(R.string.cal));
        } else {
            textViewTakenCal.setText(totalTakenCal + " " + activity.getResources().getString(R.string.cal));
        }
    }

    /**
     * index counts days back from today and sets currentTodayIndexDate through
     * GraphUtils.setDateInRecord. 0 shows today, 1 shows yesterday, and anything else shows the
     * parsed date formatted with TODAY_DATE. The forward arrow is hidden in every branch.
     */
    private void showTodayDataUI(int index) {

        currentTodayIndexDate = GraphUtils.setDateInRecord(index);

        if (index == 0) {
            imageViewForward.setVisibility(View.GONE);
            textViewToolBarDate.setText(getString(R.string.today));
        } else if (index == 1) {
            imageViewForward.setVisibility(View.GONE);
            textViewToolBarDate.setText(getString(R.string.yesterday));
        } else {
            imageViewForward.setVisibility(View.GONE);
            try {
                Date currentDate = AppConstant.TODAY_TIME_STAMP.parse(currentTodayIndexDate);
                if (currentDate != null) {
                    String newString1 = AppConstant.TODAY_DATE.format(currentDate);
                    textViewToolBarDate.setText(newString1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Identical to showTodayDataUI except that it fills currentTodayIndexDate from
     * GraphUtils.setDateInRecordSec. It runs once from onViewCreated.
     */
    private void showTodayDataUI2(int index) {

        currentTodayIndexDate = GraphUtils.setDateInRecordSec(index);

        if (index == 0) {
            imageViewForward.setVisibility(View.GONE);
            textViewToolBarDate.setText(getString(R.string.today));
        } else if (index == 1) {
            imageViewForward.setVisibility(View.GONE);
            textViewToolBarDate.setText(getString(R.string.yesterday));
        } else {
            imageViewForward.setVisibility(View.GONE);
            try {
                Date currentDate = AppConstant.TODAY_TIME_STAMP.parse(currentTodayIndexDate);
                if (currentDate != null) {
                    String newString1 = AppConstant.TODAY_DATE.format(currentDate);
                    textViewToolBarDate.setText(newString1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when givenDate is strictly below maxDate or strictly above minDate. It is false
     * only when givenDate is at or above maxDate and at or below minDate at the same time. For
     * example, with min 100 and max 200, the dates 50, 150 and 250 all give true, and with both
     * bounds 0 only a givenDate of 0 gives false.
     */
    private boolean checkGivenDateExistBetween(long givenDate, long minDate, long maxDate) {

        boolean exist = false;

        if (givenDate <= maxDate && givenDate != maxDate || givenDate >= minDate && givenDate != minDate) {
            exist = true;
        }

        return exist;
    }
}
