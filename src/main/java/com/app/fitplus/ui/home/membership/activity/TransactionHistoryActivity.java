/*
 * Lists membership transactions in a RecyclerView through AdapterTransactionHistorySection. The
 * list shows either the single MembershipData passed in the intent or the full history fetched
 * from the server. With intent extras the list is filled locally and pull-to-refresh is turned
 * off; otherwise a GET_TRANSACTION_HISTORY request starts and onSuccess swaps in its result.
 * membershipDataList is the shared state: initView hands it to the adapter, and onSuccess replaces
 * it and passes the new list on.
 */
package com.app.fitplus.ui.home.membership.activity;

import android.os.Bundle;
import android.view.View;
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
import com.app.fitplus.ui.home.membership.adapter.transactionhistory.AdapterTransactionHistorySection;
import com.app.fitplus.ui.home.membership.model.TransactionHistoryResponseData;
import com.app.fitplus.ui.home.membership.model.membership.MembershipData;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.ItemOffsetDecoration;

import java.util.ArrayList;

public class TransactionHistoryActivity extends BaseActivity implements APICallHandler, SwipeRefreshLayout.OnRefreshListener {

    private AdapterTransactionHistorySection adapterMembership;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.clNoData)
    ConstraintLayout clNoData;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;

    /**
     * Starts empty and is handed to the adapter in initView; a response can replace it with
     * another list or with null.
     */
    private ArrayList<MembershipData> membershipDataList = new ArrayList<>();

    /**
     * onCreate is Called when activity gets instantiate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        ButterKnife.bind(this);
        // Runs before initView so an entry from the extras is already in the list the adapter
        // receives.
        getIntentData();
        setToolbar(App.getInstance().getString(R.string.title_transaction_history));
        initView();
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Pull-to-refresh is disabled for a passed-in transaction, so onRefresh cannot replace
            // it with the full history.
            swipeRefreshLayout.setEnabled(false);
            MembershipData transactionDetails = (MembershipData) extras.getSerializable("transactionDetails");
            membershipDataList.clear();
            membershipDataList.add(transactionDetails);
        } else {
            getTransactionHistoryData();
        }
    }

    private void initView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        adapterMembership = new AdapterTransactionHistorySection(this);
        adapterMembership.setData(membershipDataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterMembership);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        // Row spacing comes from the dp_3 dimension through ItemOffsetDecoration.
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.dp_3));
    }

    @Override
    public void onSuccess(APIType type, Object result) {
        hideProgressBar();
        // Stops the refresh spinner whether this answer came from a pull or from the first load.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (type.equals(APIType.GET_TRANSACTION_HISTORY) && result instanceof TransactionHistoryResponseData) {
            TransactionHistoryResponseData transactionHistoryResponseData = (TransactionHistoryResponseData) result;
            // the list may be null after an earlier response without results
            if (membershipDataList != null) {
                membershipDataList.clear();
            }
            membershipDataList = transactionHistoryResponseData.result;
            // A null or empty result shows the no-data panel with the no-subscription message.
            if (membershipDataList != null && membershipDataList.size() > 0) {
                clNoData.setVisibility(View.GONE);
                adapterMembership.setData(membershipDataList);
            } else {
                clNoData.setVisibility(View.VISIBLE);
                textViewNoData.setText(getString(R.string.tv_no_subscription_taken_yet));
                textViewNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(APIType type, int statusCode, Errors error) {
        hideProgressBar();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (type.equals(APIType.GET_TRANSACTION_HISTORY)) {
            // The server's error message is shown in a snackbar; failures of other request types
            // pass silently.
            showSnackbar(error.errorMessage);
        }
    }

    private void getTransactionHistoryData() {
        // Offline, no request is sent and no message is shown, so the list keeps its current
        // contents.
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<TransactionHistoryResponseData> apiCallManager = new APICallManager<>(APIType.GET_TRANSACTION_HISTORY, this);
            apiCallManager.getTransactionHistoryListApi();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once, so during a refresh the progress bar shown by
        // getTransactionHistoryData is the only loading indicator.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        getTransactionHistoryData();
    }
}
