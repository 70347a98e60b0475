/*
 * Shows a bottom sheet of meal rows. Tapping a row closes the sheet and opens AddFoodActivity with
 * a bundle that names the meal slot by index, carries the sheet's TAG as its source and adds a
 * date from GraphUtils.getDateFrom(). Click handlers are wired by ButterKnife when onCreateView
 * binds the inflated layout, and they depend on onAttach having stored the host activity. Cancel
 * only closes the sheet; skip closes it and opens TakenDietActivity.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.diet.activities.AddFoodActivity;
import com.app.fitplus.ui.home.diet.activities.TakenDietActivity;
import com.app.fitplus.utils.GraphUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AddFoodBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Passed as the is_from_device extra in every meal bundle, so the opened screen receives this
     * string as its source marker.
     */
    public static final String TAG = "AddFoodBottomSheetFragment";

    /**
     * Creates the sheet with an empty arguments bundle.
     */
    public static AddFoodBottomSheetFragment newInstance() {
        AddFoodBottomSheetFragment fragment = new AddFoodBottomSheetFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    public AddFoodBottomSheetFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the sheet don't dismiss it, so an accidental tap on the dimmed area
        // keeps the meal choice open.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_food_bottom_sheet, container, false);
        // Binds the @OnClick handlers below to views in this layout; each bound id must exist in
        // the layout or binding throws.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Host captured in onAttach; the click handlers use it to launch screens, and they launch
     * nothing while it is null.
     */
    private BaseActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other context makes this cast throw
        // ClassCastException.
        this.activity = (BaseActivity) context;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Every meal row runs the same steps and differs only in food_category: morning snacks 0,
     * breakfast 1, mid-morning 2, lunch 3, mid-evening 4, dinner 5, bed time 6. The sheet is
     * dismissed first, so it closes even when no activity is attached and nothing launches.
     */
    @OnClick(R.id.rl_add_mor_snacks)
    void addMorningSnacks(View view) {
        dismiss();
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("is_from_device", TAG);
            bundle.putInt("food_category", 0);
            // The date is read at click time, not when the sheet was created.
            bundle.putLong("today_date", GraphUtils.getDateFrom());
            activity.launchActivity(AddFoodActivity.class, bundle);
        }
    }

    @OnClick(R.id.rl_add_breakfast)
    void addBreakfast() {
        dismiss();
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("is_from_device", TAG);
            bundle.putInt("food_category", 1);
            bundle.putLong("today_date", GraphUtils.getDateFrom());
            activity.launchActivity(AddFoodActivity.class, bundle);
        }
    }

    @OnClick(R.id.rl_add_mid_morning)
    void addMidMorning() {
        dismiss();
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("is_from_device", TAG);
            bundle.putInt("food_category", 2);
            bundle.putLong("today_date", GraphUtils.getDateFrom());
            activity.launchActivity(AddFoodActivity.class, bundle);
        }
    }

    @OnClick(R.id.rl_add_lunch)
    void addLunch() {
        dismiss();
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("is_from_device", TAG);
            bundle.putInt("food_category", 3);
            bundle.putLong("today_date", GraphUtils.getDateFrom());
            activity.launchActivity(AddFoodActivity.class, bundle);
        }
    }

    @OnClick(R.id.rl_add_mid_evening)
    void addMidEvening() {
        dismiss();
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("is_from_device", TAG);
            bundle.putInt("food_category", 4);
            bundle.putLong("today_date", GraphUtils.getDateFrom());
            activity.launchActivity(AddFoodActivity.class, bundle);
        }
    }

    @OnClick(R.id.rl_add_dinner)
    void addDinner() {
        dismiss();
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("is_from_device", TAG);
            bundle.putInt("food_category", 5);
            bundle.putLong("today_date", GraphUtils.getDateFrom());
            activity.launchActivity(AddFoodActivity.class, bundle);
        }
    }

    @OnClick(R.id.rl_add_bed_time)
    void addBedTime() {
        dismiss();
        if (activity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("is_from_device", TAG);
            bundle.putInt("food_category", 6);
            bundle.putLong("today_date", GraphUtils.getDateFrom());
            activity.launchActivity(AddFoodActivity.class, bundle);
        }
    }

    /**
     * Closes the sheet without opening any screen.
     */
    @OnClick(R.id.rv_cancel)
    void onCancel() {
        dismiss();
    }

    @OnClick(R.id.rv_skip)
    void onSkip() {
        // Skip opens TakenDietActivity with no extras, unlike the meal rows.
        dismiss();
        if (activity != null)
            activity.launchActivity(TakenDietActivity.class);

    }
}
