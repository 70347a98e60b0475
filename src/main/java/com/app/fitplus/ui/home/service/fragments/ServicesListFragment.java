/*
 * Shows the online services screen: a list of service sections fetched from the server, with
 * pull-to-refresh and an empty-state panel. Once ButterKnife has bound the views, onViewCreated
 * sets up the toolbar and the list and requests services. onResume, a swipe refresh and a tab
 * click can each request again. Every request goes through getServices, which skips the call when
 * offline. Results arrive through the APICallHandler callbacks, which stop the spinner and then
 * fill the adapter, show the empty panel or show an error snackbar. The inherited activity field
 * is used throughout and is null-checked in the callbacks.
 */
package com.app.fitplus.ui.home.service.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.adapters.AdapterServiceSection;
import com.app.fitplus.ui.home.service.models.ServiceTypeResponseData;
import com.app.fitplus.ui.home.service.models.ServicesSectionModel;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.ItemOffsetDecoration;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.ArrayList;
import java.util.List;

public class ServicesListFragment extends BaseFragment implements APICallHandler,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.clNoData)
    ConstraintLayout clNoData;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;
    @BindView(R.id.toolbar_back)
    LinearLayout layoutBack;
    @BindView(R.id.toolbar_title)
    TextView textViewTitle;

    private AdapterServiceSection adapterServiceSection;

    /**
     * Both parameters are ignored, and the arguments bundle is left empty.
     */
    public static ServicesListFragment newInstance(String param1, String param2) {
        ServicesListFragment fragment = new ServicesListFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services_list, container, false);

        // Fills the @BindView fields from the inflated layout; the code below that uses them must
        // run after this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // INVISIBLE hides the back button but keeps its space in the toolbar.
        layoutBack.setVisibility(View.INVISIBLE);
        textViewTitle.setText(activity.getString(R.string.text_online_service));
        ServicesUtil.swipeToRefreshLoader(swipeRefreshLayout);
        // initView sets the adapter and the refresh listener before the first request is sent.
        initView();
        getServices();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches again only when the stored flag asks for it; otherwise the skip is written to
        // the log file. When the flag is set, the first resume after onViewCreated sends a second
        // request.
        if (PreferenceKeeper.getInstance().getRefreshFreeSessionHome()) {
            // Any spinner still showing is turned off before the new request starts.
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(false);
            getServices();
        } else LoggerReport.addLoggerFile("getServices IS NOT CALLED :false");
    }

    /**
     * Init view
     */
    private void initView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        textViewNoData.setText(getString(R.string.text_no_data_service_type));
        // The adapter starts with an empty list, and onSuccess later supplies the sections.
        adapterServiceSection = new AdapterServiceSection(activity, new ArrayList<>());
        recyclerView.setAdapter(adapterServiceSection);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Adds spacing from the dp_3 dimension around each section row.
        recyclerView.addItemDecoration(new ItemOffsetDecoration(activity, R.dimen.dp_3));
        // The spinner keeps running until onSuccess, onFailure or an offline getServices clears it.
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Refresh Service API call
     */
    @Override
    public void onRefresh() {
        getServices();
    }

    /**
     * On Success API response
     *
     * @param apiType Api type
     * @param result  Response data
     */
    @Override
    public void onSuccess(APIType apiType, Object result) {
        // Returns without touching any views when the fragment has no activity.
        if (activity == null)
            return;

        activity.hideProgressBar();

        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        // Only an API_GET_SERVICES response carrying ServiceTypeResponseData changes the list; any
        // other response only clears the loading state above.
        if (apiType.equals(APIType.API_GET_SERVICES)) {
            if (result instanceof ServiceTypeResponseData) {
                ServiceTypeResponseData serviceTypeResponseData = (ServiceTypeResponseData) result;
                List<ServicesSectionModel> servicesModels = serviceTypeResponseData.result;
                // A null or empty result shows the no-data panel and leaves the rows already in
                // the adapter as they were.
                if (servicesModels == null || servicesModels.size() == 0) {
                    clNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setVisibility(View.VISIBLE);
                } else {
                    clNoData.setVisibility(View.GONE);
                    textViewNoData.setVisibility(View.GONE);
                    adapterServiceSection.updateData(servicesModels);
                }
            }
        }
    }

    /**
     * On Failure API response
     *
     * @param apiType   Api type
     * @param errorCode Error code
     * @param errors    Error Message
     */
    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        if (activity == null)
            return;

        activity.hideProgressBar();

        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        if (apiType.equals(APIType.API_GET_SERVICES)) {
            // Only a failed services request shows its message; other failures only clear the
            // loading state.
            activity.showSnackbar(errors.errorMessage);
        }
    }

    /**
     * Call Api for getting Services
     */
    private void getServices() {
        // Without a connection only a snackbar is shown, the spinner is cleared and no request is made.
        if (!AppUtil.isConnection()) {
            activity.showSnackbar(getString(R.string.msg_network_connection));
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The fragment passes itself as the handler, so the response comes back through onSuccess
        // or onFailure.
        new APICallManager<>(APIType.API_GET_SERVICES, this).getServiceServices();
    }

    @Override
    public void onTabClick(BaseActivity activity, int position) {
        // This check uses the activity passed in as a parameter, which hides the inherited field
        // of the same name.
        if (activity == null) {
            return;
        }
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        getServices();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
