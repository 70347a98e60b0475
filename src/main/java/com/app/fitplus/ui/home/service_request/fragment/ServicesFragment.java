/*
 * Offers three services for one product: installation, uninstallation and repair. It reads the
 * product name from its "PRODUCE_TYPE" argument. Each service card builds a bundle holding that
 * product and the chosen service's label under "SERVICE_TYPE", then asks the host activity for the
 * FILL_FORM screen. The back button hands off to the activity.
 */
package com.app.fitplus.ui.home.service_request.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.fitplus.R;
import com.app.fitplus.databinding.FragmentServicesBinding;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.FragmentUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class ServicesFragment extends BaseFragment {
    FragmentServicesBinding ui;
    /**
     * Null when the fragment was created without arguments or without the key; it is then put into
     * the outgoing bundles as null.
     */
    String productType;
    public ServicesFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ui = DataBindingUtil.inflate(inflater, R.layout.fragment_services, container, false);

        return ui.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read first so productType is set before any card listener can use it.
        getBundleData();
        initUI();
        setListener();

    }

    private void getBundleData(){
        Bundle b = getArguments();
        if (b!=null){
            productType = b.getString("PRODUCE_TYPE");
        }
    }

    private void initUI() {

        ui.incToolBar.toolbarTitle.setText(getString(R.string.text_services));
        // Only the uninstallation and repair card labels are set in code; the installation card's
        // label is not set here.
        ui.incUnInstall.tv.setText(getString(R.string.uninstallation));
        ui.incRepair.tv.setText(getString(R.string.repair));
    }

    private void setListener() {
        ui.incToolBar.toolbarBack.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            activity.onBackPressed();
        });
        ui.incInstall.cardView.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle b = new Bundle();
            b.putString("PRODUCE_TYPE",productType);
            // The value is the resource string's text, so FILL_FORM receives a label that follows
            // the app's current locale rather than a fixed code.
            b.putString("SERVICE_TYPE",getString(R.string.installation));
            activity.callForMyService(FragmentUtils.FRAGMENT_TYPE.FILL_FORM,b);
        });
        ui.incUnInstall.cardView.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle b = new Bundle();
            b.putString("PRODUCE_TYPE",productType);
            b.putString("SERVICE_TYPE",getString(R.string.uninstallation));
            activity.callForMyService(FragmentUtils.FRAGMENT_TYPE.FILL_FORM,b);
        });
        ui.incRepair.cardView.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle b = new Bundle();
            b.putString("PRODUCE_TYPE",productType);
            b.putString("SERVICE_TYPE",getString(R.string.repair));
            activity.callForMyService(FragmentUtils.FRAGMENT_TYPE.FILL_FORM,b);
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
