/*
 * Lists the user's orders, fetched from the my-orders API, with pull to refresh and an empty-state
 * panel. onCreate binds the views, attaches the adapter to orderLists and sends the first request,
 * and onRefresh sends it again. Answers arrive in onSuccess or onFailure, and both hide the
 * progress bar and the spinner. A GET_MY_ORDERS_LIST success refills orderLists in place. Tapping
 * a row sends that OrderList to TrackOrderActivity.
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
import com.app.fitplus.ui.home.membership.adapter.AdapterMyOrders;
import com.app.fitplus.ui.home.membership.model.myorders.OrderList;
import com.app.fitplus.ui.home.membership.model.myorders.MyOrdersResponseData;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.ItemOffsetDecoration;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersActivity extends BaseActivity implements AdapterMyOrders.onRecyclerItemClickListener, APICallHandler, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.clNoData)
    ConstraintLayout clNoData;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;
    private AdapterMyOrders adapterServiceType;
    /**
     * The adapter shares this list, which is refilled in place, so click positions match entries
     * of the last response.
     */
    private List<OrderList> orderLists = new ArrayList<>();
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        ButterKnife.bind(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setToolbar(App.getInstance().getString(R.string.title_my_orders));
        initView();
        getMyOrders();
    }

    private void initView() {
        swipeRefreshLayout.setOnRefreshListener(this);

        adapterServiceType = new AdapterMyOrders(this, this);
        adapterServiceType.setData(orderLists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterServiceType);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.dp_3));
    }

    @Override
    public void onRefresh() {
        // The spinner stops right away, and the load then shows the normal progress bar if there
        // is a connection.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        getMyOrders();
    }

    @Override
    public void onItemClick(int position, View view) {
        // Checks for an empty list or a null entry before using the position. The chosen OrderList
        // is serialized under the key orderDetails.
        if (orderLists != null && orderLists.size() > 0 && orderLists.get(position) != null) {
            OrderList orderList = orderLists.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderDetails", orderList);
            launchActivity(TrackOrderActivity.class, bundle);
        }
    }

    @Override
    public void onSuccess(APIType apiRequestType, Object data) {
        hideProgressBar();
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (apiRequestType.equals(APIType.GET_MY_ORDERS_LIST) && data instanceof MyOrdersResponseData) {
            // The list is cleared before the payload is read, so a null result empties the screen.
            // For example, five old orders and a null result give zero rows, and clNoData turns
            // visible.
            orderLists.clear();
            MyOrdersResponseData responseData = (MyOrdersResponseData) data;
            if (responseData.result != null) orderLists.addAll(responseData.result);
            adapterServiceType.setData(orderLists);
            clNoData.setVisibility(orderLists.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFailure(APIType apiRequestType, int statusCode, Errors errors) {
        hideProgressBar();
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (apiRequestType.equals(APIType.GET_MY_ORDERS_LIST)) {
            // Only the my-orders request reports failures, and it shows errors.errorMessage in a
            // snackbar.
            showSnackbar(errors.errorMessage);
        }
    }

    private void getMyOrders() {
        // Offline, the request is skipped with no message, and any rows already shown stay.
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.GET_MY_ORDERS_LIST, this).getMyOrdersListApi();
        }
    }
}
