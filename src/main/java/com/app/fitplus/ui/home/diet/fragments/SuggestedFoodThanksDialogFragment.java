/*
 * Shows a full-width thanks dialog whose window is transparent, so only the inflated layout is
 * drawn. The host registers a ThanksDialogCallBack through setCallBack. The button dismisses the
 * dialog without calling the callback, while a cancel goes through onCancel, which does call it.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;

/**
 * Thanks the user for a food suggestion. The button closes the dialog so another food can be
 * suggested; closing it any other way (back, outside touch) hands back to tracking through
 * ThanksDialogCallBack.trackAnotherFood().
 */
public class SuggestedFoodThanksDialogFragment extends DialogFragment {

    /**
     * This is a plain field and is not stored in the arguments, so a dialog the system re-creates
     * has no callback until setCallBack is called again.
     */
    private ThanksDialogCallBack callBack;

    public void setCallBack(ThanksDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // The transparent window background lets the layout's own shape and corners show
            // instead of the default dialog frame.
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
            // screen width, with height fitting the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggested_food_thanks_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btn_submit)
    void suggestAnother() {
        // Dismissing is not cancelling, so onCancel and trackAnotherFood do not run on this path.
        // The state-loss variant avoids an exception when the host has already saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // With no callback set, a cancel only closes the dialog.
        if (callBack != null) {
            callBack.trackAnotherFood();
        }
    }

    public interface ThanksDialogCallBack {
        void trackAnotherFood();
    }
}
