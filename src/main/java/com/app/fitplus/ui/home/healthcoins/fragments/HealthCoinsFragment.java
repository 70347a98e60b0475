/*
 * Shows a user's health coins screen: balance, level, account number, coin statement, FAQ and
 * reward products. onCreateView binds the views and onViewCreated sets up the view. It chooses
 * between content and placeholder from the stored policy, fills the dates, installs empty adapters
 * and the product carousel, wires tab switching, then calls refreshData. refreshData sends five
 * independent API requests, and their replies come back through onSuccess and onFailure. Each
 * reply is told apart by its APIType and fills only its own section. isDataLoaded is shared
 * between these callbacks and onViewCreated to decide whether the progress bar is shown.
 */
package com.app.fitplus.ui.home.healthcoins.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.UserPolicy;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.usercoin.HealthCoin;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.healthcoins.adapters.CoinStatementAdapter;
import com.app.fitplus.ui.home.healthcoins.adapters.CoinsFaqAdapter;
import com.app.fitplus.ui.home.healthcoins.adapters.CoinsWeightageAdapter;
import com.app.fitplus.ui.home.healthcoins.adapters.HealthCoinsAdapter;
import com.app.fitplus.ui.home.healthcoins.adapters.TopOffersAdapter;
import com.app.fitplus.ui.home.healthcoins.models.CoinsFaq;
import com.app.fitplus.ui.home.healthcoins.models.CoinsFaqResult;
import com.app.fitplus.ui.home.healthcoins.models.CoinsWeightageRes;
import com.app.fitplus.ui.home.healthcoins.models.CoinsWeightageResult;
import com.app.fitplus.ui.home.healthcoins.models.RewardProductsByUser;
import com.app.fitplus.ui.home.healthcoins.models.RewardProductsByUserResult;
import com.app.fitplus.ui.home.healthcoins.models.TotalCoins;
import com.app.fitplus.ui.home.healthcoins.models.TotalCoinsResult;
import com.app.fitplus.ui.home.healthcoins.models.UserCoins;
import com.app.fitplus.ui.home.healthcoins.models.UserCoinsResult;
import com.app.fitplus.ui.home.workout.HomeUtil;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.material.tabs.TabLayout;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class HealthCoinsFragment extends BaseFragment implements APICallHandler {

    /**
     * Used as the screen tag for every FAManager.addEvent call in this fragment.
     */
    private static final String TAG = HealthCoinsFragment.class.getSimpleName();
    /**
     * Horizontal carousel of productType 2 products, paged by a PagerSnapHelper and mirrored by
     * indicatorView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewFaq)
    RecyclerView recyclerViewFaq;
    @BindView(R.id.recyclerViewStatement)
    RecyclerView recyclerViewStatement;
    @BindView(R.id.recyclerViewOffers)
    RecyclerView recyclerViewOffers;
    @BindView(R.id.recyclerViewCoins)
    RecyclerView recyclerViewCoins;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView indicatorView;
    /**
     * The four section containers below are toggled by initView and the tab listener; clMainCoins
     * is set to GONE by both and no tab makes it visible.
     */
    @BindView(R.id.clMainOffers)
    ConstraintLayout clMainOffers;
    @BindView(R.id.clMainStatement)
    ConstraintLayout clMainStatement;
    @BindView(R.id.clMainFaq)
    ConstraintLayout clMainFaq;
    @BindView(R.id.clMainCoins)
    ConstraintLayout clMainCoins;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbar_back;
    @BindView(R.id.llRefresh)
    LinearLayout layoutRefresh;
    @BindView(R.id.imageViewRefresh)
    AppCompatImageView imageViewRefresh;
    @BindView(R.id.textViewCoins)
    AppCompatTextView textViewCoins;
    @BindView(R.id.textViewLevelText)
    AppCompatTextView textViewLevelText;
    @BindView(R.id.textViewMyAccountValue)
    AppCompatTextView textViewMyAccountValue;
    @BindView(R.id.tvExpireOnDateValue)
    AppCompatTextView tvExpireOnDateValue;
    @BindView(R.id.tvExpireOnDateLevel)
    AppCompatTextView tvExpireOnDateLevel;
    @BindView(R.id.tcMemSinceLevel)
    AppCompatTextView tcMemSinceLevel;
    @BindView(R.id.tvMemSinceValue)
    AppCompatTextView tvMemSinceValue;
    @BindView(R.id.header)
    ConstraintLayout header;
    @BindView(R.id.scrollViewLayout)
    NestedScrollView scrollViewLayout;
    /**
     * Shown in place of scrollViewLayout when the user's policy lacks health coins access.
     */
    @BindView(R.id.includeUserCoinPlaceholder)
    ConstraintLayout includeUserCoinPlaceholder;
    @BindView(R.id.tvUserCoinTitle)
    AppCompatTextView tvUserCoinTitle;
    @BindView(R.id.tvUserCoinDescription)
    AppCompatTextView tvUserCoinDescription;
    /**
     * Each no-data view is shown when its API returns a null or empty list.
     */
    @BindView(R.id.viewNoDataFaq)
    ConstraintLayout viewNoDataFaq;
    @BindView(R.id.viewNoDataStatement)
    ConstraintLayout viewNoDataStatement;
    @BindView(R.id.viewNoDataOffers)
    ConstraintLayout viewNoDataOffers;
    @BindView(R.id.viewNoDataCoins)
    ConstraintLayout viewNoDataCoins;
    /**
     * The adapters start with empty lists in initView and setClickListeners and receive data only
     * through updateData calls in onSuccess.
     */
    private CoinsFaqAdapter adapterFaq;
    private CoinStatementAdapter adapterStatement;
    private TopOffersAdapter topOffersAdapter;
    private CoinsWeightageAdapter adapterCoin;
    private HealthCoinsAdapter adapter;
    private PreferenceKeeper preferenceKeeper;
    /**
     * Set true by any successful response and false by any failure; onViewCreated shows the
     * progress bar only while it is false.
     */
    private boolean isDataLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_coins, container, false);
        // Binding must happen here, before onViewCreated and initView touch the bound fields.
        ButterKnife.bind(this, view);
        // initView reads the user from this, so it has to be set before onViewCreated runs.
        preferenceKeeper = PreferenceKeeper.getInstance();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The placeholder texts are set up front, because initView may make the placeholder
        // visible.
        tvUserCoinTitle.setText(App.getInstance().getString(R.string.text_we_are_sorry));
        tvUserCoinDescription.setText(App.getInstance().getString(R.string.text_we_are_sorry_desc));
        initView();
        setClickListeners();
        // On a view recreated after a successful load the old content is refreshed silently;
        // otherwise the bar covers the first load.
        if (!isDataLoaded && activity != null) {
            activity.showProgressBar();
        }
        refreshData();
    }

    /**
     * Chooses content or placeholder from the policy, fills expiry and member-since dates, selects
     * the statement section and attaches empty adapters.
     */
    private void initView() {
        toolbar_back.setVisibility(View.INVISIBLE);
        User user = preferenceKeeper.getUser();
        if (user != null && user.policy != null) {
            UserPolicy userPolicy = user.policy;

            // Access needs both a healthCoins object and its access flag true; anything else hides
            // the scroll content and shows the sorry placeholder.
            if (userPolicy != null && userPolicy.healthCoins != null && userPolicy.healthCoins.access) {
                scrollViewLayout.setVisibility(View.VISIBLE);
                includeUserCoinPlaceholder.setVisibility(View.GONE);
            } else {
                scrollViewLayout.setVisibility(View.GONE);
                includeUserCoinPlaceholder.setVisibility(View.VISIBLE);
            }


            //Set expired date using policy
            String startDate = userPolicy.serviceStartDate;
            HealthCoin healthCoin = userPolicy.healthCoins;
            // The expiry date is computed only when both healthCoins and a non-empty start date
            // exist. It is the start date moved forward by eligbilityFromStartDate months. For
            // example, a start on day 31 plus 1 month lands on the last day of the following
            // month, because Calendar.add clamps the day.
            if (healthCoin != null) {
                int monthsAfterExpireCoins = healthCoin.eligbilityFromStartDate;
                if (!TextUtils.isEmpty(startDate)) {
                    long timeStamp = GraphUtils.convertStringDateToTimeStampLocal(startDate);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(timeStamp);
                    calendar.add(Calendar.MONTH, monthsAfterExpireCoins);
                    String dateAfterMonths = GraphUtils.onLongToDateConverter(calendar.getTimeInMillis(), "dd-MM-yyyy");
                    // An empty formatted string leaves the expiry text as it was.
                    if (!TextUtils.isEmpty(dateAfterMonths)) {
                        tvExpireOnDateValue.setText(dateAfterMonths);
                    }
                }
            }

            //Set member since date using policy
            if (!TextUtils.isEmpty(startDate)) {
                // The member-since date reuses the same start date and dd-MM-yyyy format, and is
                // filled whether or not access is granted.
                long timeStampMemberSince = GraphUtils.convertStringDateToTimeStampLocal(startDate);
                String memberSinceDate = GraphUtils.onLongToDateConverter(timeStampMemberSince, "dd-MM-yyyy");
                tvMemSinceValue.setText(memberSinceDate);
            }

        } else {
            //if policy is null then dont allow the user to use health coins.
            scrollViewLayout.setVisibility(View.GONE);
            includeUserCoinPlaceholder.setVisibility(View.VISIBLE);
        }

        // Statement is the default section, matching tab position TAB_ONE.
        clMainStatement.setVisibility(View.VISIBLE);
        clMainFaq.setVisibility(View.GONE);
        clMainOffers.setVisibility(View.GONE);
        clMainCoins.setVisibility(View.GONE);

        // The lists get adapters before any response arrives; onSuccess calls updateData on these
        // adapters without null checks, so initView must run first.
        adapterFaq = new CoinsFaqAdapter(new ArrayList<>());
        recyclerViewFaq.setAdapter(adapterFaq);

        adapterStatement = new CoinStatementAdapter(activity, new ArrayList<>());
        recyclerViewStatement.setAdapter(adapterStatement);

        topOffersAdapter = new TopOffersAdapter(activity, new ArrayList<>());
        recyclerViewOffers.setAdapter(topOffersAdapter);

        adapterCoin = new CoinsWeightageAdapter(new ArrayList<>());
        recyclerViewCoins.setAdapter(adapterCoin);
    }


    /**
     * Assumes the LinearLayoutManager installed in setClickListeners; requireNonNull throws if
     * none is set. findFirstVisibleItemPosition returns -1 when the list has no items.
     */
    private int getCurrentItem() {
        return ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
    }

    /**
     * Besides the listeners, this builds the product carousel: adapter, horizontal layout manager,
     * snap helper and indicator sync.
     */
    private void setClickListeners() {

        adapter = new HealthCoinsAdapter(activity, new ArrayList<>());

        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        indicatorView.setAnimationType(AnimationType.THIN_WORM);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The indicator is updated only once scrolling stops, from the first visible
                // position, so it changes once per settled page rather than during a drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int current = getCurrentItem();
                    indicatorView.setSelected(current);
                }
            }
        });

        // Snapping makes each fling settle on a single product, so one indicator dot corresponds
        // to one item.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);


        layoutRefresh.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            FAManager.addEvent(TAG, "On_Click_Refresh_Coins");
            // A tap sends all five requests again, the same as on resume.
            refreshData();
        });


        // initView makes toolbar_back INVISIBLE, and invisible views get no touches, so this
        // handler does not run from a tap while that stays so.
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });


        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0, 1 and 2 show the statement, FAQ and offers sections and hide the
                // rest; any other position changes nothing.
                switch (tab.getPosition()) {
                    case HealthConstants.TAB_ONE:
                        //Account statement
                        FAManager.addEvent(TAG, "On_Click_Account_Statement");
                        clMainStatement.setVisibility(View.VISIBLE);
                        clMainFaq.setVisibility(View.GONE);
                        clMainOffers.setVisibility(View.GONE);
                        clMainCoins.setVisibility(View.GONE);
                        break;
                    case HealthConstants.TAB_TWO:
                        //Faq
                        FAManager.addEvent(TAG, "On_Click_TabFaq");
                        clMainFaq.setVisibility(View.VISIBLE);
                        clMainStatement.setVisibility(View.GONE);
                        clMainOffers.setVisibility(View.GONE);
                        clMainCoins.setVisibility(View.GONE);
                        break;

                    case HealthConstants.TAB_THREE:
                        FAManager.addEvent(TAG, "Offers_Tab_Click");
                        //Offers
                        clMainFaq.setVisibility(View.GONE);
                        clMainStatement.setVisibility(View.GONE);
                        clMainOffers.setVisibility(View.VISIBLE);
                        clMainCoins.setVisibility(View.GONE);
                        break;

                }
            }

            // Unselect and reselect do nothing, so tapping the current tab again neither reloads
            // nor resets it.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Starts the refresh icon animation and sends the five requests: total coins, weightage,
     * statement, FAQ and reward products for the current UTC time. The replies can arrive in any
     * order, and each one updates only its own section.
     */
    public void refreshData() {
        imageViewRefresh.startAnimation(HomeUtil.getAnimationInstance());
        //Get Total Coins data
        callApiGetTotalCoins();
        //Get Coins weightage data
        callApiGetUserWeightage();
        //Get User coins statement data
        callApiGetUserCoins();
        //Get Faq data
        callApiGetCoinsFaq();
        //Get Offer products data
        callApiGetRewardProducts(AppUtil.getCurrentTimeInUTC());
    }

    /**
     * Runs on every resume, so returning from another screen shows current balances; it also
     * follows the refreshData call in onViewCreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Only records an analytics event; the content is not reloaded.
     */
    @Override
    public void onTabClick(BaseActivity activity, int position) {
        FAManager.addEvent(TAG, "Coins_Tab_Click");
    }

    /**
     * Returning false leaves the back press to the default handling instead of consuming it.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * isDataLoaded becomes true for any API type. A result of an unexpected class is ignored, but
     * it still hides the progress bar below.
     */
    @Override
    public void onSuccess(APIType apiType, Object result) {
        isDataLoaded = true;
        switch (apiType) {
            case API_REWARD_PRODUCTS_BY_USER:
                //Rewards Products
                if (result instanceof RewardProductsByUser) {

                    // Products are split by productType: type 2 feeds the header carousel, and
                    // type 1 decides whether the offers section has data.
                    RewardProductsByUser rewardProductsByUser = (RewardProductsByUser) result;
                    if (rewardProductsByUser.result != null) {
                        //Top Offers & Healthy products
                        List<RewardProductsByUserResult> listOfRewardProducts = new ArrayList<>();
                        for (RewardProductsByUserResult rewardProductsByUserResult : rewardProductsByUser.result) {
                            if (rewardProductsByUserResult.productType == 2) {
                                listOfRewardProducts.add(rewardProductsByUserResult);
                            }
                        }

                        // The indicator is reset before the new count is set. For example, three
                        // type 2 products give three dots with the first selected. With none, the
                        // header is hidden and the carousel adapter is not updated.
                        if (listOfRewardProducts.size() != 0) {
                            indicatorView.clearSelection();
                            indicatorView.invalidate();
                            indicatorView.setCount(listOfRewardProducts.size());
                            indicatorView.setSelection(0);
                            header.setVisibility(View.VISIBLE);
                            if (adapter != null) {
                                adapter.updateData(listOfRewardProducts);
                            }
                        } else {
                            indicatorView.clearSelection();
                            indicatorView.invalidate();
                            header.setVisibility(View.GONE);
                        }

                        List<RewardProductsByUserResult> healthcoins = new ArrayList<>();
                        for (RewardProductsByUserResult rewardProductsByUserResult : rewardProductsByUser.result) {
                            if (rewardProductsByUserResult.productType == 1) {
                                healthcoins.add(rewardProductsByUserResult);
                            }
                        }

                        // The offers list receives the whole result, not only type 1 items. For
                        // one type 1 and two type 2 products, the carousel gets 2 items and the
                        // offers list gets all 3.
                        if (healthcoins.size() != 0) {
                            viewNoDataOffers.setVisibility(View.GONE);
                            topOffersAdapter.updateData(rewardProductsByUser.result);
                        } else {
                            viewNoDataOffers.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A null result list shows the offers no-data view but leaves the carousel
                        // header as it was.
                        viewNoDataOffers.setVisibility(View.VISIBLE);
                    }

                }
                break;

            case API_TOTAL_COINS:
                if (result instanceof TotalCoins) {
                    TotalCoinsResult totalCoinsResult = ((TotalCoins) result).result;
                    if (totalCoinsResult != null) {

                        if (!TextUtils.isEmpty(totalCoinsResult.accountNumber)) {
                            textViewMyAccountValue.setText(totalCoinsResult.accountNumber);
                        }

                        // Level is green at monthWiseCoin of 450 or more and blue below: 450 is
                        // green and 449.5 is blue. NaN matches neither branch and leaves the text
                        // unchanged.
                        float monthlyCoinsMoreThen450 = totalCoinsResult.monthWiseCoin;
                        if (monthlyCoinsMoreThen450 >= HealthConstants.USER_LEVEL_VARIABLE) {
                            textViewLevelText.setText(App.getInstance().getString(R.string.text_green));
                        } else if (monthlyCoinsMoreThen450 < HealthConstants.USER_LEVEL_VARIABLE) {
                            textViewLevelText.setText(App.getInstance().getString(R.string.text_blue));
                        }

                        //set total coins
                        AppUtil.setTotalUserHealthCoins((float) totalCoinsResult.totalCoins);
                        // The displayed balance is truncated toward zero and then made positive:
                        // -12.7 becomes -12 and then shows as 12.
                        textViewCoins.setText(String.valueOf(Math.abs((int) totalCoinsResult.totalCoins)));
                    }
                }
                break;

            case API_COINS_FAQ:
                if (result instanceof CoinsFaq) {
                    List<CoinsFaqResult> coinsFaqResult = ((CoinsFaq) result).result;
                    // A null or empty list shows the no-data view and leaves the adapter's earlier
                    // items in place.
                    if (coinsFaqResult != null && coinsFaqResult.size() != 0) {
                        viewNoDataFaq.setVisibility(View.GONE);
                        adapterFaq.updateData(coinsFaqResult);
                    } else {
                        viewNoDataFaq.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case API_USER_COINS:
                if (result instanceof UserCoins) {
                    List<UserCoinsResult> userCoinsResult = ((UserCoins) result).result;
                    if (userCoinsResult != null && userCoinsResult.size() != 0) {
                        viewNoDataStatement.setVisibility(View.GONE);
                        adapterStatement.updateData(userCoinsResult);
                    } else {
                        viewNoDataStatement.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case API_COINS_WEIGHTAGE:
                if (result instanceof CoinsWeightageRes) {
                    List<CoinsWeightageResult> coinsWeightageResult = ((CoinsWeightageRes) result).result;
                    if (coinsWeightageResult != null && coinsWeightageResult.size() != 0) {
                        viewNoDataCoins.setVisibility(View.GONE);
                        if (adapterCoin != null) {
                            adapterCoin.updateData(coinsWeightageResult);
                        }
                    } else {
                        viewNoDataCoins.setVisibility(View.VISIBLE);
                    }

                }
                break;
            default:
                break;
        }
        // Runs after every success, so the bar disappears once the first of the five replies
        // arrives.
        if (activity != null) {
            activity.hideProgressBar();
        }
    }

    @Override
    public void onFailure(APIType apiType, int failureCode, Errors errors) {
        if (activity != null) {
            activity.hideProgressBar();
        }
        // Any failure clears the flag, so the next onViewCreated shows the progress bar again.
        isDataLoaded = false;

        // Each listed type shows the server's errorMessage; other types only hide the progress
        // bar.
        switch (apiType) {
            case API_REWARD_PRODUCTS_BY_USER:
            case API_TOTAL_COINS:
            case API_COINS_FAQ:
            case API_USER_COINS:
            case API_COINS_WEIGHTAGE:
            case API_REWARD_PRODUCTS_BY_USER_OFFERS:
                if (activity != null) {
                    activity.showSnackbar(errors.errorMessage);
                }
                break;
            default:
                break;
        }
    }

    private void callApiGetRewardProducts(long timeInMillis) {
        if (AppUtil.isConnection()) {
            // A new manager is made per request, bound to one APIType and to this fragment as
            // handler; that pairing is how onSuccess and onFailure know which reply they got.
            APICallManager<Object> manager = new APICallManager<>(APIType.API_REWARD_PRODUCTS_BY_USER, this);
            manager.getRewardProducts(timeInMillis, 0, 20);
        } else {
            // Each of the five request helpers checks connectivity on its own, so an offline
            // refresh asks to show the network message once per helper.
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    private void callApiGetTotalCoins() {
        if (AppUtil.isConnection()) {
            APICallManager<Object> manager = new APICallManager<>(APIType.API_TOTAL_COINS, this);
            manager.getTotalCoins();
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    private void callApiGetCoinsFaq() {
        if (AppUtil.isConnection()) {
            APICallManager<CoinsFaq> manager = new APICallManager<>(APIType.API_COINS_FAQ, this);
            manager.getCoinsFaq();
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    private void callApiGetUserCoins() {
        if (AppUtil.isConnection()) {
            APICallManager<UserCoins> manager = new APICallManager<>(APIType.API_USER_COINS, this);
            manager.getUserCoins();
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    private void callApiGetUserWeightage() {
        if (AppUtil.isConnection()) {
            APICallManager<CoinsWeightageRes> manager = new APICallManager<>(APIType.API_COINS_WEIGHTAGE, this);
            manager.getCoinsWeightage();
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }


    /**
     * USER_LEVEL_VARIABLE is the green and blue level threshold used in onSuccess, and TAB_ONE to
     * TAB_THREE match TabLayout positions in the tab listener.
     */
    public interface HealthConstants {
        int USER_LEVEL_VARIABLE = 450;
        int MIN_VARIABLE = 1000;

        int TAB_ONE = 0;
        int TAB_TWO = 1;
        int TAB_THREE = 2;
    }
}
