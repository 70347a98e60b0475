/*
 * Shows a bottom sheet that lists TrainerTimeSlot entries in a two-column grid and reports the
 * chosen slot back to the host activity. newInstance turns the slot list into a JSON string in the
 * arguments, and onCreate parses it back. onAttach keeps the host as a BaseActivity, and
 * onViewCreated gives the slots to the adapter and registers this sheet as its callback. Picking a
 * slot calls setSelectedTimeSlot on the host, which must be a SelectTrainerActivity, and then
 * closes the sheet.
 */
package com.app.fitplus.ui.home.service.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.activities.SelectTrainerActivity;
import com.app.fitplus.ui.home.service.adapters.AdapterTrainerTimeSlots;
import com.app.fitplus.ui.home.service.models.TrainerTimeSlot;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.ItemOffsetDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TimeSlotsBottomSheetFragment extends BottomSheetDialogFragment implements AdapterTrainerTimeSlots.ISelectTimeSlotCallBack {

    public static final String TAG = TimeSlotsBottomSheetFragment.class.getSimpleName();
    @BindView(R.id.textViewCancel)
    AppCompatTextView textViewCancel;
    @BindView(R.id.textViewDone)
    AppCompatTextView textViewDone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseActivity activity;
    /**
     * Stays null when there are no arguments or the JSON string is empty; the adapter then
     * receives null.
     */
    private List<TrainerTimeSlot> timeSlots;

    public static TimeSlotsBottomSheetFragment newInstance(List<TrainerTimeSlot> categoryData) {

        TimeSlotsBottomSheetFragment fragment = new TimeSlotsBottomSheetFragment();
        Bundle args = new Bundle();
        // Stored under the key "model" that onCreate reads. The value is a String, so getString
        // can read it back.
        args.putSerializable("model", GsonUtils.getJsonString(categoryData));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String jsonString = getArguments().getString("model");
            // The anonymous TypeToken gives parseJson the full List<TrainerTimeSlot> type, so the
            // elements are rebuilt as that class.
            Type type = new TypeToken<List<TrainerTimeSlot>>() {
            }.getType();
            if (!TextUtils.isEmpty(jsonString))
                timeSlots = GsonUtils.parseJson(jsonString, type);
            else Log.d(TAG, "onCreate: NOT HANDLED CASE");
        }

    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the sheet do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trainer_time_slots_bottom_sheet, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdapterTrainerTimeSlots adapterTrainerTimeSlots = new AdapterTrainerTimeSlots(activity, new ArrayList<>());
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapterTrainerTimeSlots);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(activity, R.dimen.dp_6));
        // timeSlots was filled in onCreate, which runs before onViewCreated.
        adapterTrainerTimeSlots.setData(timeSlots);
        adapterTrainerTimeSlots.setCallBack(this);
        setListenersOnViews();
    }

    @Override
    public void selectedTimeSlot(TrainerTimeSlot timeSlot) {
        ((SelectTrainerActivity) activity).setSelectedTimeSlot(timeSlot);
        dismiss();
    }

    private void setListenersOnViews() {
        textViewCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Done behaves exactly like Cancel and closes the sheet without sending a slot.
        textViewDone.setOnClickListener(v -> {
            dismiss();
        });
    }
}
