/*
 * Shows the rate-us layout and wires only its back button, which hands off to the host activity's
 * back handling.
 */
package com.app.fitplus.ui.home.service_request.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.fitplus.R;
import com.app.fitplus.databinding.FragmentRateUsBinding;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.utils.AppUtil;

public class RateUsFragment extends BaseFragment {
    FragmentRateUsBinding ui;

    public RateUsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ui = DataBindingUtil.inflate(inflater, R.layout.fragment_rate_us, container, false);
        return ui.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        // Going through activity.onBackPressed means leaving this screen follows the activity's
        // rule: finish if the request list is visible, otherwise use the default back handling.
        ui.toolbarBack.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            activity.onBackPressed();
        });
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, like the product, detail and services screens; only
        // ServiceRequestFragment returns true.
        return false;
    }
}
