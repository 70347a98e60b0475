/*
 * Shows the user's memberships in a pull-to-refresh list loaded from the subscription-list API.
 * onCreate binds the views, attaches the adapter to membershipDataList and starts the first load,
 * and onRefresh starts it again. Results come back through onSuccess or onFailure, and both stop
 * the progress bar and the refresh spinner. Only a GET_SUBSCRIPTION_LIST success replaces the rows
 * and switches the empty-state panel on or off. Row callbacks open a cancel dialog or send the
 * chosen row to TransactionHistoryActivity, and the history entry in the layout opens that screen
 * with no arguments.
 */
package com.app.fitplus.ui.home.membership.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.membership.adapter.AdapterMembership;
import com.app.fitplus.ui.home.membership.model.membership.MembershipData;
import com.app.fitplus.ui.home.membership.model.TransactionHistoryResponseData;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.ItemOffsetDecoration;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class MembershipActivity extends BaseActivity implements APICallHandler, SwipeRefreshLayout.OnRefreshListener, AdapterMembership.onRecyclerItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.clNoData)
    ConstraintLayout clNoData;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;
    @BindView(R.id.llHistory)
    LinearLayout ltTransactionHistory;

    private AdapterMembership adapterMembership;
    /**
     * The adapter holds this same list, which is cleared and refilled in place, so a position in a
     * click callback points into the most recently loaded rows.
     */
    private ArrayList<MembershipData> membershipDataList = new ArrayList<>();
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership);
        // This must run after setContentView and before initView and initListener, because both of
        // those use the bound fields.
        ButterKnife.bind(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setToolbar(App.getInstance().getString(R.string.tv_membership));
        initView();
        initListener();
        getMembershipData();
    }

    private void initView() {
        // Makes the history entry visible whatever its visibility is in the layout.
        ltTransactionHistory.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setOnRefreshListener(this);

        adapterMembership = new AdapterMembership(MembershipActivity.this, this);
        adapterMembership.setData(membershipDataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterMembership);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.dp_3));
    }

    private void initListener() {
        ltTransactionHistory.setOnClickListener(view -> launchActivity(TransactionHistoryActivity.class));
    }

    @Override
    public void onSuccess(APIType apiRequestType, Object data) {
        hideProgressBar();
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        // Any other request type or payload class only stops the indicators, and the list is left
        // as it was.
        if (apiRequestType.equals(APIType.GET_SUBSCRIPTION_LIST) && data instanceof TransactionHistoryResponseData) {
            TransactionHistoryResponseData responseData = (TransactionHistoryResponseData) data;
            membershipDataList.clear();
            // A null result leaves the list empty. For example, three old rows and a null result
            // give size 0, and the no-data panel turns visible.
            if (responseData.result != null) membershipDataList.addAll(responseData.result);
            adapterMembership.setData(membershipDataList);
            clNoData.setVisibility(membershipDataList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFailure(APIType apiRequestType, int statusCode, Errors errors) {
        hideProgressBar();
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (apiRequestType.equals(APIType.GET_SUBSCRIPTION_LIST)) {
            // Only this request shows an error, and it shows errors.errorMessage in a snackbar.
            showSnackbar(errors.errorMessage);
        }
    }

    private void getMembershipData() {
        // With no connection, no request is sent and no progress bar is shown, so the rows already
        // loaded stay on screen.
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.GET_SUBSCRIPTION_LIST, this).getSubscriptionListApi();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once, and the load then shows the normal progress bar
        // instead.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        getMembershipData();
    }

    @Override
    public void onCancelBtnClick(int position, View view) {
        DialogUtils.onCancelDialogShow(MembershipActivity.this);
    }

    @Override
    public void onTransactionHistoryClick(int position, View view) {
        // Details open only for a row whose transactionData is set. The whole MembershipData for
        // that row is passed under the key transactionDetails.
        if (membershipDataList != null && membershipDataList.size() > 0 && membershipDataList.get(position) != null && membershipDataList.get(position).transactionData != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("transactionDetails", membershipDataList.get(position));
            launchActivity(TransactionHistoryActivity.class, bundle);
        }
    }
}
