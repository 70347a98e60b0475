/*
 * Shows one request's details under a toolbar titled with the my-request text. The back button
 * hands off to the host activity, and the call button asks the activity for the RATE screen. The
 * cancel button opens a cancel dialog through DialogUtils, with this fragment as its
 * OnRequestCancel listener, whose requestCancel receives a string.
 */
package com.app.fitplus.ui.home.service_request.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.fitplus.R;
import com.app.fitplus.databinding.FragmentRequestDetailBinding;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.FragmentUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class RequestDetailFragment extends BaseFragment implements DialogUtils.OnRequestCancel {
    FragmentRequestDetailBinding ui;

    public RequestDetailFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ui = DataBindingUtil.inflate(inflater, R.layout.fragment_request_detail, container, false);
        return ui.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set before the listeners are attached; both rely on ui, which onCreateView
        // assigns.
        initUI();
        setListener();
    }

    private void initUI() {
        ui.incToolBar.toolbarTitle.setText(getString(R.string.my_request));
    }

    private void setListener() {
        ui.incToolBar.toolbarBack.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            activity.onBackPressed();
        });

        // Goes straight to the RATE fragment with no arguments, using the single-argument
        // callForMyService.
        ui.btCall.setOnClickListener(view -> {
            activity.callForMyService(FragmentUtils.FRAGMENT_TYPE.RATE);
        });

        ui.btCancel.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            // Passing this makes the fragment the dialog's callback target.
            DialogUtils.cancelRequestDialog(activity, this);

        });
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void requestCancel(String txt) {

    }
}
