/*
 * Loads the list of online service types from the server and shows it in a recycler view, with
 * pull-to-refresh and a no-data view. Every load goes through getServices, which calls the API
 * only when a connection is available. The result comes back through onSuccess or onFailure, and
 * both hide the progress bar and stop the refresh spinner. The adapter starts empty and is filled
 * only by a non-empty result.
 */
package com.app.fitplus.ui.home.service.activities;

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
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.adapters.AdapterServiceSection;
import com.app.fitplus.ui.home.service.models.ServiceTypeResponseData;
import com.app.fitplus.ui.home.service.models.ServicesSectionModel;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class OnlineServicesListActivity extends BaseActivity implements APICallHandler, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.clNoData)
    ConstraintLayout clNoData;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;
    private AdapterServiceSection adapterServiceSection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services_list);
        ButterKnife.bind(this);
        setToolbar(App.getInstance().getString(R.string.text_online_service));
        ServicesUtil.swipeToRefreshLoader(swipeRefreshLayout);

        // initView must run before getServices, so the refresh listener and adapter exist when the
        // response arrives.
        initView();
        // The progress bar is hidden again in onSuccess or onFailure, or at once without a connection.
        showProgressBar();
        getServices();
    }

    private void initView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        textViewNoData.setText(getString(R.string.text_no_data_service_type));
        // Starts with an empty list, and onSuccess replaces its data through updateData.
        adapterServiceSection = new AdapterServiceSection(this, new ArrayList<>());
        recyclerView.setAdapter(adapterServiceSection);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(OnlineServicesListActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onRefresh() {
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                // The spinner is stopped at once, so a pull refresh shows no loading indicator
                // while the request runs.
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        getServices();
    }

    @Override
    public void onSuccess(APIType apiType, Object object) {
        hideProgressBar();
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        // Responses for other API types, or of another class, are ignored apart from the loader
        // reset above.
        if (apiType.equals(APIType.API_GET_SERVICES)) {
            if (object instanceof ServiceTypeResponseData) {
                List<ServicesSectionModel> list = ((ServiceTypeResponseData) object).result;
                // A null or empty result shows the no-data views and leaves the adapter unchanged.
                // A non-empty result hides those views and passes the rows to the adapter.
                if (list != null && list.size() != 0) {
                    clNoData.setVisibility(View.GONE);
                    textViewNoData.setVisibility(View.GONE);
                    adapterServiceSection.updateData(list);
                } else {
                    clNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onFailure(APIType apiType, int code, Errors error) {
        hideProgressBar();
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        // Only failures of the services request show the error message.
        if (apiType.equals(APIType.API_GET_SERVICES)) {
            showSnackbar(error.errorMessage);
        }
    }

    private void getServices() {
        if (AppUtil.isConnection()) {
            APICallManager<Object> apiCallManager = new APICallManager<>(APIType.API_GET_SERVICES, this);
            apiCallManager.getServiceServices();
        } else {
            hideProgressBar();
            showSnackbar(getString(R.string.msg_network_connection));
        }
    }

}
