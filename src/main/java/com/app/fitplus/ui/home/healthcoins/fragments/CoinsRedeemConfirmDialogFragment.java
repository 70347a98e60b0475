/*
 * Confirmation dialog for a single reward. newInstance stores the reward in the fragment
 * arguments, and onCreate reads it back into model. onViewCreated then shows the reward's image.
 * submit forwards the same object to DeliveryAddressActivity under the same key, and both buttons
 * close the dialog.
 */
package com.app.fitplus.ui.home.healthcoins.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.healthcoins.activities.DeliveryAddressActivity;
import com.app.fitplus.ui.home.healthcoins.models.RewardProductsByUserResult;
import com.app.fitplus.utils.AppUtil;

/**
 * Asks the user to confirm redeeming a reward. Submit opens DeliveryAddressActivity with the
 * reward as the "model" extra; cancel closes the dialog.
 */
public class CoinsRedeemConfirmDialogFragment extends DialogFragment {

    /**
     * The same key serves the fragment arguments and the bundle passed to DeliveryAddressActivity,
     * so the activity reads the reward under the same name.
     */
    private static final String ARG_MODEL = "model";

    @BindView(R.id.imageViewProduct)
    AppCompatImageView imageViewProduct;

    private RewardProductsByUserResult model;

    /**
     * Arguments, unlike constructor parameters, are restored when the system re-creates the
     * fragment, so model survives rotation and process death.
     */
    public static CoinsRedeemConfirmDialogFragment newInstance(RewardProductsByUserResult result) {
        CoinsRedeemConfirmDialogFragment fragment = new CoinsRedeemConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MODEL, result);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // model stays null when the fragment was created without newInstance; onViewCreated
            // and submit both check for that.
            model = (RewardProductsByUserResult) getArguments().getSerializable(ARG_MODEL);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // The transparent window background lets only the layout's own drawn shape show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // This runs after super.onStart has shown the dialog, so the size takes effect: full
            // width, with height fitting the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coins_redeem_confirm_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a reward, the image view keeps whatever the layout gives it.
        if (model != null) {
            AppUtil.loadImageWithPlaceHolder(imageViewProduct, model.productImage, R.drawable.ic_placeholder_no_exercise);
        }
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        // The launch is skipped when there is no reward or when the host is not a BaseActivity,
        // because launchActivity is defined there; the dialog still closes afterwards.
        if (model != null && getActivity() instanceof BaseActivity) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARG_MODEL, model);
            ((BaseActivity) getActivity()).launchActivity(DeliveryAddressActivity.class, bundle);
        }
        // Allowing state loss stops a tap that lands after the host saved its state from throwing.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.textViewCancel)
    void cancel(View view) {
        // Closes the dialog without launching anything.
        dismissAllowingStateLoss();
    }
}
