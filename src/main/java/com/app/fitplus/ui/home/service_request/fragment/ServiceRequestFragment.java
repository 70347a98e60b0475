/*
 * Lists the user's service requests and is the activity's starting screen. The toolbar's history
 * slot is shown with an add icon and opens the PRODUCT_LIST screen, and tapping a request card
 * opens REQUEST_DETAIL. The back button hands off to the activity, which finishes while this
 * fragment is visible.
 */
package com.app.fitplus.ui.home.service_request.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.fitplus.R;
import com.app.fitplus.databinding.FragmentServiceRequestBinding;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.service_request.adapters.ServiceRequestAdapter;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.FragmentUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class ServiceRequestFragment extends BaseFragment implements ServiceRequestAdapter.OnRecyclerItemClick {

    FragmentServiceRequestBinding ui;
    ServiceRequestAdapter requestAdapter;

    public ServiceRequestFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ui = DataBindingUtil.inflate(inflater, R.layout.fragment_service_request, container, false);
        return ui.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        setListener();


    }

    private void initUI() {
        ui.incToolBar.toolbarTitle.setText(R.string.my_request);
        // llHistory is reused as an add button here: it is made visible and given the add icon,
        // and its click starts the product flow set up in setListener.
        ui.incToolBar.llHistory.setVisibility(View.VISIBLE);
        ui.incToolBar.imageViewHistory.setImageResource(R.drawable.ic_addicon);

        ui.rv.setHasFixedSize(true);
        // The fragment itself receives card taps through onRecycleItemClick.
        requestAdapter = new ServiceRequestAdapter(activity, this);
        ui.rv.setAdapter(requestAdapter);
    }

    private void setListener() {
        ui.incToolBar.llHistory.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            activity.callForMyService(FragmentUtils.FRAGMENT_TYPE.PRODUCT_LIST);
        });
        ui.incToolBar.toolbarBack.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            activity.onBackPressed();
        });
    }

    @Override
    public void onRecycleItemClick(User user, int pos) {
        // Navigation is skipped when activity is null. The user and pos are not passed on, so
        // REQUEST_DETAIL opens with no arguments.
        if (activity!=null)
        activity.callForMyService(FragmentUtils.FRAGMENT_TYPE.REQUEST_DETAIL);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true, unlike the other fragments in this package, which return false.
        return true;

    }
}
