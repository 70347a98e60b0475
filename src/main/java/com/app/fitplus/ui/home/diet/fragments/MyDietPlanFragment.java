/*
 * Shows the user's diet plan as a list of meal sections, one for each meal slot from morning
 * snacks to bed time, with the sum of the recommended calories shown above the list. Every resume
 * starts two requests through APICallManager, each with this fragment as the callback: one for the
 * plan and one for the food already logged. onSuccess routes each reply by its APIType. The plan
 * reply rebuilds sectionModelArrayList, which the list adapter was built with. The logged-food
 * reply sets isEatenSomething, which decides what the diet-tracking button opens. Other buttons
 * lead to messaging, the first assigned dietitian's profile and an in-app web page; a swipe or
 * refreshData reloads only the plan.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.app.fitplus.model.apimodel.output.DietitianDetails;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.diet.activities.TakenDietActivity;
import com.app.fitplus.ui.home.diet.adapter.DietPlanSectionRvAdapter;
import com.app.fitplus.ui.home.diet.model.dietplan.DietPlanSectionModel;
import com.app.fitplus.ui.home.diet.model.dietplan.GetDietPlanResponse;
import com.app.fitplus.ui.home.diet.model.dietplan.MyDietPlanResult;
import com.app.fitplus.ui.home.diet.model.getdeit.BedTimeDietEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.BreakfastEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.DinnerEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.GetDietResponse;
import com.app.fitplus.ui.home.diet.model.getdeit.LunchEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.MidEveningDietEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.MidMorningDietEaten;
import com.app.fitplus.ui.home.diet.model.getdeit.MorningSnackEaten;
import com.app.fitplus.ui.home.membership.activity.AboutUsActivity;
import com.app.fitplus.ui.home.profile.ProfileActivity;
import com.app.fitplus.ui.messaging.activities.DietitianProfileActivity;
import com.app.fitplus.ui.messaging.activities.DietitiansActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.app.fitplus.view.RippleView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements APICallHandler so that every request it starts reports back through onSuccess or
 * onFailure, and OnRefreshListener so that a pull on the swipe layout calls onRefresh.
 */
public class MyDietPlanFragment extends BaseFragment implements APICallHandler, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "MyDietPlanFragment";
    /**
     * Looked up with findViewById in onViewCreated rather than bound by ButterKnife, so it is null
     * until onViewCreated has run.
     */
    RecyclerView recyclerView;
    private DietPlanSectionRvAdapter dietPlanSectionRvAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The list the adapter was built with in setUpRecyclerView. It is emptied with clear() and
     * refilled with add(), and notifyDataSetChanged follows, rather than being replaced by a new
     * list object.
     */
    private List<DietPlanSectionModel> sectionModelArrayList = new ArrayList<>();
    TextView textViewTotalCal, textViewNoDataAvailable;
    /**
     * Holds 0.0 from construction; no method shown here writes to it.
     */
    private double totalEatenCal = 0.0;
    /**
     * Stays false until a TAKE_DIET_LIST reply succeeds. It keeps its last value when a request
     * fails or when only the plan is reloaded.
     */
    private boolean isEatenSomething;
    /**
     * Set in onCreate; each logEvent call checks it for null first.
     */
    private FirebaseAnalytics analytics;
    @BindView(R.id.btn_messaging)
    AppCompatButton buttonMessaging;
    @BindView(R.id.btn_my_diet_track)
    AppCompatButton buttonDietTracking;
    @BindView(R.id.tv_msg_notify)
    TextView textViewMsgNotify;
    /**
     * Placeholder panel whose title, description and image are filled in onViewCreated. onResume
     * hides it on every resume.
     */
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Takes its context from the application instance, so creating it does not depend on the
        // fragment's host activity.
        analytics = FirebaseAnalytics.getInstance(App.getInstance());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_my_diet_plan, container, false);
        // Fills the @BindView fields and wires the @OnClick handlers (onClickDietTracking,
        // onClickMessage, rateMe) to this view tree.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh_diet_plan);
        // Pulling the list down calls onRefresh on this fragment.
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = view.findViewById(R.id.rv_diet_plan);
        textViewTotalCal = view.findViewById(R.id.tv_total_taken_cal_of_plan);
        // Must run after recyclerView is assigned above, because setUpRecyclerView configures that
        // view and attaches the adapter to it.
        setUpRecyclerView();
        textViewNoDataAvailable = view.findViewById(R.id.tv_no_diet_available);

        // Fills the shared placeholder layout with diet-specific text and artwork. onResume keeps
        // the placeholder hidden.
        placeholderDesc.setText(activity.getString(R.string.text_msg_not_diet_permission));
        placeholderTitle.setText(activity.getString(R.string.text_msg_not_diet_permission_title));
        placeHolderImageView.setImageResource(R.drawable.ic_diet_no_access);

        // Opens AboutUsActivity as a web page. The URL is built by appending the stored access
        // token as a query parameter, and the screen title is a single space. The URL and title
        // reach the activity under the keys webview_url and webview_title.
        btnExploreInclude.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            String token = PreferenceKeeper.getInstance().getAccessToken();
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", "https://diet-portal.example/?token=" + token);
            bundle.putString("webview_title", " ");
            activity.launchActivity(AboutUsActivity.class, bundle);
        });

    }

    /**
     * Runs on every return to the screen, including coming back from any activity launched here.
     * It resets the view state, starts both requests again and refreshes the unread-message badge.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Shows the list and total again and hides the placeholder. This gives each resume the
        // same starting state.
        recyclerView.setVisibility(View.VISIBLE);
        textViewTotalCal.setVisibility(View.VISIBLE);
        ltInclude.setVisibility(View.GONE);
        // Makes the messaging button clickable and fully opaque again.
        buttonMessaging.setClickable(true);
        buttonMessaging.setAlpha(1f);
        // Logged food is fetched for the range from GraphUtils. The two replies can arrive in
        // either order, because each one is handled separately by APIType.
        callApToFetchTakenDiet(GraphUtils.getDateFrom(), GraphUtils.getDateTo());
        // Epoch milliseconds do not depend on time zone, so the UTC Calendar yields the same value
        // as the current system time.
        callApToFetchDietPlan(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis());
        showMsgUnReadCount();

    }

    /**
     * Returns false in every case; the fragment takes no action of its own on back.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * No action for tab clicks on this screen.
     */
    @Override
    public void onTabClick(final BaseActivity baseActivity, int tabPosition) {

    }

    /**
     * Decides the target from isEatenSomething. If logged food exists, it opens TakenDietActivity.
     * Otherwise it shows AddFoodBottomSheetFragment. A tap before the TAKE_DIET_LIST reply
     * arrives, or after that request fails, therefore always shows the sheet.
     */
    @OnClick(R.id.btn_my_diet_track)
    public void onClickDietTracking(final View view) {
        AppUtil.preventTwoClick(view);
        Bundle dietTracking = new Bundle();
        dietTracking.putString(getString(R.string.analytics_class_name), ProfileActivity.class.getSimpleName());
        if (analytics != null)
            analytics.logEvent(activity.getString(R.string.analytics_text_click_to_diet_tracking), dietTracking);

        // The button is disabled before the launch and re-enabled 100 ms later through a Handler
        // on the current thread's looper. A second tap inside that window does not start a second
        // launch.
        if (isEatenSomething) {
            buttonDietTracking.setEnabled(false);
            activity.launchActivity(TakenDietActivity.class);
            new Handler().postDelayed(() -> buttonDietTracking.setEnabled(true), 100);
        } else {
            // This path logs a second analytics event in addition to the tracking-click event
            // logged above.
            Bundle eatSomething = new Bundle();
            eatSomething.putString(getString(R.string.analytics_class_name), MyDietPlanFragment.class.getSimpleName());
            if (analytics != null)
                analytics.logEvent(activity.getString(R.string.analytics_text_click_diet_tracking_option), eatSomething);

            AddFoodBottomSheetFragment frag = AddFoodBottomSheetFragment.newInstance();
            frag.show(activity.getSupportFragmentManager(), frag.getTag());
        }
    }

    /**
     * Logs the click and opens DietitiansActivity without any further condition.
     */
    @OnClick(R.id.btn_messaging)
    public void onClickMessage(View v) {

        AppUtil.preventTwoClick(v);

        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_class_name), MyDietPlanFragment.class.getSimpleName());
        if (analytics != null)
            analytics.logEvent(activity.getString(R.string.analytics_text_click_messaging), bundle);
        activity.launchActivity(DietitiansActivity.class);
    }

    /**
     * Walks user, then profile, then the dietitian list. A missing user or profile ends the method
     * silently. An empty list, a null list or a null first entry shows a snackbar instead. Only
     * the first dietitian is used: with two assigned, the first is opened.
     */
    @OnClick(R.id.btn_rate_me)
    void rateMe(final View v) {
        AppUtil.preventTwoClick(v);

        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_class_name), MyDietPlanFragment.class.getSimpleName());
        if (analytics != null)
            analytics.logEvent(activity.getString(R.string.analytics_text_click_rate_me), bundle);
        if (activity == null) {
            return;
        }
        User user = activity.preferenceKeeper.getUser();
        if (user == null) {
            return;
        }
        UserProfile userProfile = user.userProfile;
        if (userProfile == null) {
            return;
        }
        List<DietitianDetails> dietitianDetailsList = userProfile.dieticianDetails;

        if (dietitianDetailsList == null || dietitianDetailsList.size() == 0) {
            activity.showSnackbar(activity.getString(R.string.text_dietitian_not_assigned));
        } else {
            DietitianDetails dietitianDetails = dietitianDetailsList.get(0);
            if (dietitianDetails != null) {
                Bundle bundle2 = new Bundle();
                // The dietitian is passed as a JSON string under the key dietician_details, so
                // DietitianProfileActivity receives a string, not the object itself.
                bundle2.putString("dietician_details", GsonUtils.getJsonString(dietitianDetails));
                activity.launchActivity(DietitianProfileActivity.class, bundle2);
            } else activity.showSnackbar(activity.getString(R.string.text_dietitian_not_assigned));
        }

    }


    /**
     * Reloads only the plan. isEatenSomething keeps its value from the last TAKE_DIET_LIST reply.
     */
    @Override
    public void onRefresh() {
        // When offline, it stops the spinner straight away and leaves the current sections on
        // screen, because nothing would stop the spinner later.
        if (!AppUtil.isConnection()) {
            swipeRefreshLayout.setRefreshing(false);
            if (activity != null) {
                activity.showSnackbar(R.string.msg_network_connection);
            }
            return;
        }
        // Empties the list before the request, so the old sections disappear at once. The spinner
        // keeps turning until onSuccess or onFailure stops it.
        sectionModelArrayList.clear();
        dietPlanSectionRvAdapter.notifyDataSetChanged();
        callApToFetchDietPlan(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis());
    }

    @Override
    public void onSuccess(APIType APIType, Object response) {
        // Ignores replies that arrive after the host activity is finishing or destroyed. This way
        // no view is touched once the screen is going away.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Hides the progress bar for both reply types, including the one refreshData shows before
        // fetching the plan.
        activity.hideProgressBar();
        switch (APIType) {
            case MY_DIET_PLAN:
                try {
                    // A performance trace measures the time to stop the spinner and rebuild the
                    // list. Any exception in that block is printed and the reply is dropped.
                    Trace mDietPlan = FirebasePerformance.getInstance().newTrace(activity.getString(R.string.trace_text_load_my_diet_plan_list));
                    mDietPlan.start();
                    swipeRefreshLayout.setRefreshing(false);
                    // The cast matches the APICallManager<GetDietPlanResponse> created for
                    // MY_DIET_PLAN in callApToFetchDietPlan.
                    GetDietPlanResponse getDietPlanResponse = (GetDietPlanResponse) response;
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    populateRecyclerView(getDietPlanResponse);
                    mDietPlan.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TAKE_DIET_LIST:
                // The cast matches the APICallManager<GetDietResponse> created for TAKE_DIET_LIST
                // in callApToFetchTakenDiet.
                GetDietResponse getDietResponse = (GetDietResponse) response;
                // Sets the flag that onClickDietTracking reads to choose between the logged-food
                // screen and the add-food sheet.
                isEatenSomething = checkUserHasTakeDietOrNot(getDietResponse);
                break;
        }
    }

    @Override
    public void onFailure(APIType APIType, int errorCode, Errors errors) {
        // Ignores failures once the host activity is finishing or destroyed.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.hideProgressBar();
        // The spinner is stopped for a failure of any type, so a failed swipe refresh does not
        // keep spinning.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        // Both request types show the server's error message as a toast. Other types fall through
        // with no message.
        switch (APIType) {
            case MY_DIET_PLAN:
            case TAKE_DIET_LIST:
                AppUtil.showToast(errors.errorMessage);
                break;

        }
    }

    /**
     * Returns true if at least one of the seven eaten lists exists and has an item. Each list is
     * checked separately, so the order of checks does not matter. Example: only lunchEaten holding
     * one entry gives true. A null response, a null result, or seven null or empty lists gives
     * false.
     */
    private boolean checkUserHasTakeDietOrNot(GetDietResponse getDietResponse) {
        boolean isThereAnyEatenItem = false;
        if (getDietResponse != null && getDietResponse.result != null) {
            List<MorningSnackEaten> morningSnackEatenList = getDietResponse.result.morningSnacksEaten;
            if (morningSnackEatenList != null && morningSnackEatenList.size() > 0) {
                isThereAnyEatenItem = true;
            }
            List<BreakfastEaten> breakfastEatenList = getDietResponse.result.breakfastEaten;
            if (breakfastEatenList != null && breakfastEatenList.size() > 0) {
                isThereAnyEatenItem = true;
            }

            List<MidMorningDietEaten> midMorningEatenList = getDietResponse.result.midMorningDietEaten;
            if (midMorningEatenList != null && midMorningEatenList.size() > 0) {
                isThereAnyEatenItem = true;
            }

            List<LunchEaten> lunchEatenList = getDietResponse.result.lunchEaten;
            if (lunchEatenList != null && lunchEatenList.size() > 0) {
                isThereAnyEatenItem = true;
            }

            List<MidEveningDietEaten> midEveningDietEatenList = getDietResponse.result.midEveningDietEaten;
            if (midEveningDietEatenList != null && midEveningDietEatenList.size() > 0) {
                isThereAnyEatenItem = true;
            }

            List<DinnerEaten> dinnerEatenList = getDietResponse.result.dinnerEaten;
            if (dinnerEatenList != null && dinnerEatenList.size() > 0) {
                isThereAnyEatenItem = true;
            }

            List<BedTimeDietEaten> bedTimeDietEatenList = getDietResponse.result.bedTimeDietEaten;
            if (bedTimeDietEatenList != null && bedTimeDietEatenList.size() > 0) {
                isThereAnyEatenItem = true;
            }
        }
        return isThereAnyEatenItem;
    }

    /**
     * Reads the stored unread count. A count of 0 hides the badge, and 3 shows it. It is public so
     * that code outside this fragment can refresh the badge from stored state.
     */
    public void showMsgUnReadCount() {
        if (PreferenceKeeper.getInstance().getMessagesUnReadCount() >= 1)
            textViewMsgNotify.setVisibility(View.VISIBLE);
        else textViewMsgNotify.setVisibility(View.GONE);
    }

    /**
     * Sets the badge directly from the caller's flag, without reading the stored count.
     */
    public void showMsgUnReadCount(boolean isVisible) {
        if (isVisible) textViewMsgNotify.setVisibility(View.VISIBLE);
        else textViewMsgNotify.setVisibility(View.GONE);
    }

    /**
     * Shows the progress bar before fetching the plan. hideProgressBar in onSuccess or onFailure
     * removes it. When offline, only a snackbar is shown and no request starts.
     */
    public void refreshData() {
        if (AppUtil.isConnection()) {
            activity.showProgressBar();
            callApToFetchDietPlan(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis());
        } else activity.showSnackbar(R.string.msg_network_connection);
    }

    /**
     * Returns without a request if the host activity is gone. When offline, it shows the network
     * snackbar if an activity is present.
     */
    private void callApToFetchTakenDiet(long fromDate, long toDate) {
        if (AppUtil.isConnection()) {
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }

            // The reply goes to onSuccess or onFailure on this fragment with APIType
            // TAKE_DIET_LIST.
            new APICallManager<GetDietResponse>(APIType.TAKE_DIET_LIST, this).getTakenDiet(fromDate, toDate);
        } else {
            if (activity != null) {
                activity.showSnackbar(R.string.msg_network_connection);
            }
        }
    }


    /**
     * Unlike callApToFetchTakenDiet, it does not check the activity's state before sending. The
     * reply handlers perform that check.
     */
    private void callApToFetchDietPlan(long epochTimeStamp) {
        if (AppUtil.isConnection()) {
            new APICallManager<GetDietPlanResponse>(APIType.MY_DIET_PLAN, this).getDietPlan(epochTimeStamp);
        } else {
            if (activity != null) {
                activity.showSnackbar(R.string.msg_network_connection);
            }
        }
    }

    /**
     * Creates the adapter once, over sectionModelArrayList. Later updates only change that list's
     * contents and call notifyDataSetChanged.
     */
    private void setUpRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        dietPlanSectionRvAdapter = new DietPlanSectionRvAdapter(getActivity(), sectionModelArrayList);
        recyclerView.setAdapter(dietPlanSectionRvAdapter);
    }

    /**
     * Clears the old sections first, so stale meals never remain on screen. It then handles three
     * no-plan cases: a null response, a null result, or all seven option lists null or empty. Each
     * of these stores false through setDietPlanDetailsAva, shows the no-plan text and returns.
     * textViewTotalCal is not changed on those returns.
     */
    private void populateRecyclerView(GetDietPlanResponse getDietPlanResponse) {
        sectionModelArrayList.clear();
        dietPlanSectionRvAdapter.notifyDataSetChanged();
        if (getDietPlanResponse == null) {
            PreferenceKeeper.getInstance().setDietPlanDetailsAva(false);
            textViewNoDataAvailable.setVisibility(View.VISIBLE);
            if (activity != null)
                textViewNoDataAvailable.setText(activity.getString(R.string.text_no_diet_plane));
            return;
        }
        MyDietPlanResult result = getDietPlanResponse.result;
        if (result == null) {
            PreferenceKeeper.getInstance().setDietPlanDetailsAva(false);
            textViewNoDataAvailable.setVisibility(View.VISIBLE);
            if (activity != null)
                textViewNoDataAvailable.setText(activity.getString(R.string.text_no_diet_plane));
            return;
        }
        // A slot counts as empty when its options list is null or has no items. The early return
        // happens only when all seven slots are empty.
        if ((result.morningSnacksOptions == null || result.morningSnacksOptions.size() == 0) &&
                (result.breakfastOptions == null || result.breakfastOptions.size() == 0) &&
                (result.midMorningOptions == null || result.midMorningOptions.size() == 0) &&
                (result.lunchOptions == null || result.lunchOptions.size() == 0) &&
                (result.midEveningOptions == null || result.midEveningOptions.size() == 0) &&
                (result.dinnerOptions == null || result.dinnerOptions.size() == 0) &&
                (result.bedTimeOptions == null || result.bedTimeOptions.size() == 0)
        ) {
            PreferenceKeeper.getInstance().setDietPlanDetailsAva(false);
            textViewNoDataAvailable.setVisibility(View.VISIBLE);
            textViewNoDataAvailable.setText(getString(R.string.text_no_diet_plane));
            return;
        }
        // Stores that a plan is available and hides the no-plan text before the sections are
        // built.
        PreferenceKeeper.getInstance().setDietPlanDetailsAva(true);
        textViewNoDataAvailable.setVisibility(View.GONE);
        // Running sum of recommended calories, taken only from slots that actually get a section.
        int totalRcmCal = 0;
        try {
            // One section per meal slot, in order from morning snacks to bed time
            for (int i = 0; i < 7; i++) {

                switch (i) {
                    // Every case follows one pattern. A section is added only when the slot's
                    // options list is non-empty and its first option's diet list is non-empty.
                    // type carries the slot index 0 to 6, matching the loop order. Example: a plan
                    // with only breakfast and dinner yields two sections, of types 1 and 5.
                    case 0:
                        if (result.morningSnacksOptions != null && result.morningSnacksOptions.size() > 0) {
                            if (result.morningSnacksOptions.get(0).morningSnacksDiet != null && result.morningSnacksOptions.get(0).morningSnacksDiet.size() > 0) {
                                // Each slot has its own try, so a failure while building one
                                // section is logged to analytics and the remaining slots are still
                                // built.
                                try {
                                    DietPlanSectionModel dietPlanSectionModel = new DietPlanSectionModel();
                                    dietPlanSectionModel.sectionLabel = activity.getString(R.string.text_cat_morning_snacks);
                                    dietPlanSectionModel.type = 0;
                                    dietPlanSectionModel.sectionTime = result.morningSnacksDietTime;
                                    dietPlanSectionModel.recommendedCalories = result.recommendedMorningSnacksCalories;
                                    totalRcmCal += result.recommendedMorningSnacksCalories;
                                    dietPlanSectionModel.morningSnacksOptions = result.morningSnacksOptions;
                                    sectionModelArrayList.add(dietPlanSectionModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Bundle crashOrder = new Bundle();
                                    crashOrder.putString(getString(R.string.analytics_class_name), MyDietPlanFragment.class.getSimpleName());
                                    crashOrder.putString(getString(R.string.analytics_error_name), e.getMessage());
                                    if (analytics != null)
                                        analytics.logEvent(activity.getString(R.string.analytics_exception_name), crashOrder);
                                }
                            }
                        }
                        break;
                    case 1:
                        // Breakfast is slot 1. Its section adds recommendedBreakfastCalories to
                        // the total.
                        if (result.breakfastOptions != null && result.breakfastOptions.size() > 0) {
                            if (result.breakfastOptions.get(0).breakfastDiet != null && result.breakfastOptions.get(0).breakfastDiet.size() > 0) {
                                try {
                                    DietPlanSectionModel dietPlanSectionModel = new DietPlanSectionModel();
                                    dietPlanSectionModel.sectionLabel = activity.getString(R.string.text_cat_breakfast);
                                    dietPlanSectionModel.type = 1;
                                    dietPlanSectionModel.sectionTime = result.breakfastDietTime;
                                    dietPlanSectionModel.recommendedCalories = result.recommendedBreakfastCalories;
                                    totalRcmCal += result.recommendedBreakfastCalories;
                                    dietPlanSectionModel.breakfastOptions = result.breakfastOptions;
                                    sectionModelArrayList.add(dietPlanSectionModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Bundle crashOrder = new Bundle();
                                    crashOrder.putString(getString(R.string.analytics_class_name), MyDietPlanFragment.class.getSimpleName());
                                    crashOrder.putString(getString(R.string.analytics_error_name), e.getMessage());
                                    if (analytics != null)
                                        analytics.logEvent(activity.getString(R.string.analytics_exception_name), crashOrder);
                                }
                            }
                        }
                        break;
                    case 2:
                        // Mid-morning is slot 2. It is included only when the first mid-morning
                        // option has diet items.
                        if (result.midMorningOptions != null && result.midMorningOptions.size() > 0) {
                            if (result.midMorningOptions.get(0).midMorningDiet != null && result.midMorningOptions.get(0).midMorningDiet.size() > 0) {
                                try {
                                    DietPlanSectionModel dietPlanSectionModel = new DietPlanSectionModel();
                                    dietPlanSectionModel.sectionLabel = activity.getString(R.string.text_cat_mid_morning);
                                    dietPlanSectionModel.type = 2;
                                    dietPlanSectionModel.sectionTime = result.midMorningDietTime;
                                    dietPlanSectionModel.recommendedCalories = result.recommendedMidMorningCalories;
                                    totalRcmCal += result.recommendedMidMorningCalories;
                                    dietPlanSectionModel.midMorningOptions = result.midMorningOptions;
                                    sectionModelArrayList.add(dietPlanSectionModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Bundle crashOrder = new Bundle();
                                    crashOrder.putString(getString(R.string.analytics_class_name), MyDietPlanFragment.class.getSimpleName());
                                    crashOrder.putString(getString(R.string.analytics_error_name), e.getMessage());
                                    if (analytics != null)
                                        analytics.logEvent(activity.getString(R.string.analytics_exception_name), crashOrder);
                                }
                            }
                        }
                        break;
                    case 3:
                        // Lunch is slot 3, built with the same checks as the other slots.
                        if (result.lunchOptions != null && result.lunchOptions.size() > 0) {
                            if (result.lunchOptions.get(0).lunchDiet != null && result.lunchOptions.get(0).lunchDiet.size() > 0) {

                                try {
                                    DietPlanSectionModel dietPlanSectionModel = new DietPlanSectionModel();
                                    dietPlanSectionModel.sectionLabel = activity.getString(R.string.text_cat_lunch);
                                    dietPlanSectionModel.type = 3;
                                    dietPlanSectionModel.sectionTime = result.lunchDietTime;
                                    dietPlanSectionModel.recommendedCalories = result.recommendedLunchCalories;
                                    totalRcmCal += result.recommendedLunchCalories;
                                    dietPlanSectionModel.lunchOptions = result.lunchOptions;
                                    sectionModelArrayList.add(dietPlanSectionModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Bundle crashOrder = new Bundle();
                                    crashOrder.putString(getString(R.string.analytics_class_name), MyDietPlanFragment.class.getSimpleName());
                                    crashOrder.putString(getString(R.string.analytics_error_name), e.getMessage());
                                    if (analytics != null)
                                        analytics.logEvent(activity.getString(R.string.analytics_exception_name), crashOrder);
                                }
                            }
                        }
                        break;
                    case 4:
                        // Mid-evening is slot 4. Its section carries the full midEveningOptions
                        // list.
                        if (result.midEveningOptions != null && result.midEveningOptions.size() > 0) {
                            if (result.midEveningOptions.get(0).midEveningDiet != null && result.midEveningOptions.get(0).midEveningDiet.size() > 0) {
                                try {
                                    DietPlanSectionModel dietPlanSectionModel = new DietPlanSectionModel();
                                    dietPlanSectionModel.sectionLabel = activity.getString(R.string.text_cat_mid_evening);
                                    dietPlanSectionModel.type = 4;
                                    dietPlanSectionModel.sectionTime = result.midEveningDietTime;
                                    dietPlanSectionModel.recommendedCalories = result.recommendedMidEveningCalories;
                                    totalRcmCal += result.recommendedMidEveningCalories;
                                    dietPlanSectionModel.midEveningOptions = result.midEveningOptions;
                                    sectionModelArrayList.add(dietPlanSectionModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Bundle crashOrder = new Bundle();
                                    crashOrder.putString(getString(R.string.analytics_class_name), MyDietPlanFragment.class.getSimpleName());
                                    crashOrder.putString(getString(R.string.analytics_error_name), e.getMessage());
                                    if (analytics != null)
                                        analytics.logEvent(activity.getString(R.string.analytics_exception_name), crashOrder);
                                }
                            }
                        }
                        break;
                    case 5:
                        if (result.dinnerOptions != null && result.dinnerOptions.size() > 0) {
                            if (result.dinnerOptions.get(0).dinnerDiet != null && result.dinnerOptions.get(0).dinnerDiet.size() > 0) {

                                try {
                                    DietPlanSectionModel dietPlanSectionModel = new DietPlanSectionModel();
                                    // The dinner and bed-time labels come from the fragment's
                                    // getString, not activity.getString like the earlier slots.
                                    dietPlanSectionModel.sectionLabel = getString(R.string.text_cat_dinner);
                                    dietPlanSectionModel.type = 5;
                                    dietPlanSectionModel.sectionTime = result.dinnerDietTime;
                                    dietPlanSectionModel.recommendedCalories = result.recommendedDinnerCalories;
                                    totalRcmCal += result.recommendedDinnerCalories;
                                    dietPlanSectionModel.dinnerOptions = result.dinnerOptions;
                                    sectionModelArrayList.add(dietPlanSectionModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Bundle crashOrder = new Bundle();
                                    crashOrder.putString(getString(R.string.analytics_class_name), MyDietPlanFragment.class.getSimpleName());
                                    crashOrder.putString(getString(R.string.analytics_error_name), e.getMessage());
                                    if (analytics != null)
                                        analytics.logEvent(activity.getString(R.string.analytics_exception_name), crashOrder);
                                }
                            }
                        }
                        break;
                    case 6:
                        // Bed time is slot 6, the last slot the loop visits.
                        if (result.bedTimeOptions != null && result.bedTimeOptions.size() > 0) {
                            if (result.bedTimeOptions.get(0).bedTimeDiet != null && result.bedTimeOptions.get(0).bedTimeDiet.size() > 0) {
                                try {
                                    DietPlanSectionModel dietPlanSectionModel = new DietPlanSectionModel();
                                    dietPlanSectionModel.sectionLabel = getString(R.string.text_cat_bed_time_diet);
                                    dietPlanSectionModel.type = 6;
                                    dietPlanSectionModel.sectionTime = result.bedTimeDietTime;
                                    dietPlanSectionModel.recommendedCalories = result.recommendedBedTimeCalories;
                                    totalRcmCal += result.recommendedBedTimeCalories;
                                    dietPlanSectionModel.bedTimeOptions = result.bedTimeOptions;
                                    sectionModelArrayList.add(dietPlanSectionModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Bundle crashOrder = new Bundle();
                                    crashOrder.putString(getString(R.string.analytics_class_name), MyDietPlanFragment.class.getSimpleName());
                                    crashOrder.putString(getString(R.string.analytics_error_name), e.getMessage());
                                    if (analytics != null)
                                        analytics.logEvent(activity.getString(R.string.analytics_exception_name), crashOrder);
                                }
                            }
                        }
                        break;
                }
            }
            // The adapter is notified once, after every section has been added.
            dietPlanSectionRvAdapter.notifyDataSetChanged();
            // A total of 0 hides the line. Any other total is shown, for example 300 + 450
            // formatted into the cal_re string as 750. The text is set in both cases.
            if (totalRcmCal != 0) textViewTotalCal.setVisibility(View.VISIBLE);
            else textViewTotalCal.setVisibility(View.GONE);
            textViewTotalCal.setText(String.format(getString(R.string.cal_re), totalRcmCal));

        } catch (Exception e) {
            e.printStackTrace();
            Bundle crashOrder = new Bundle();
            crashOrder.putString(getString(R.string.analytics_class_name), MyDietPlanFragment.class.getSimpleName());
            crashOrder.putString(getString(R.string.analytics_error_name), e.getMessage());
            if (analytics != null)
                analytics.logEvent(activity.getString(R.string.analytics_exception_name), crashOrder);
        }
    }

}
