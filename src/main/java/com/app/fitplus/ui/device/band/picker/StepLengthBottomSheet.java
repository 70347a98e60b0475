/*
 * Bottom-sheet dialog with one non-cyclic wheel for step length, using the CM range 25–200 or the
 * IN range 10–79 by unit type. setDateValidation supplies mode, unit type, stride and runStride
 * before the view is built. onViewCreated then picks the range from unitType and sets the wheel
 * position from the stride that mode selects. Every wheel change goes straight to the callback, so
 * closing the sheet needs no extra step.
 */
package com.app.fitplus.ui.device.band.picker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.fitplus.R;
import com.app.fitplus.ui.device.band.customeviews.NumericWheelAdapter;
import com.app.fitplus.ui.device.band.customeviews.StepLengthWheelView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class StepLengthBottomSheet extends BottomSheetDialogFragment {

    private static final int MIN_VALUE_IN = 10;
    private static final int MAX_VALUE_IN = 79;
    private static final int MIN_VALUE_CM = 25;
    private static final int MAX_VALUE_CM = 200;

    private StepLengthCallback stepLengthCallback;
    /**
     * Set only by setDateValidation; if it is never called all stay 0, and unitType 0 matches
     * neither range, so the wheel gets no adapter.
     */
    private int mode, unitType, stride, runStride;

    public void setDateValidation(int mode, int unitType, int stride, int runStride) {
        this.mode = mode;
        this.unitType = unitType;
        this.stride = stride;
        this.runStride = runStride;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.step_length_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView tvDone = view.findViewById(R.id.tv_done);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        StepLengthWheelView stepLengthWheelView = view.findViewById(R.id.step_length_wheel);
        stepLengthWheelView.setCyclic(false);
        // Reports newValue with the current unitType and mode on each change, so the caller hears
        // every intermediate value while scrolling, not just the final one.
        stepLengthWheelView.addChangingListener((wheel, oldValue, newValue) -> {
            if (stepLengthCallback != null)
                stepLengthCallback.selectedLength(newValue, unitType, mode);
        });

        // unitType 1 selects the CM range and 2 the IN range; other values set no adapter.
        if (unitType == 1)
            stepLengthWheelView.setAdapter(new NumericWheelAdapter(MIN_VALUE_CM, MAX_VALUE_CM));
        else if (unitType == 2)
            stepLengthWheelView.setAdapter(new NumericWheelAdapter(MIN_VALUE_IN, MAX_VALUE_IN));

        // Mode 1 uses stride and any other mode uses runStride; Math.abs turns a stored negative
        // such as -60 into 60.
        if (mode == 1)
            stepLengthWheelView.setCurrentItem(Math.abs(stride));
        else
            stepLengthWheelView.setCurrentItem(Math.abs(runStride));

        // Done only closes, because the value was already delivered by the changing listener; it
        // behaves the same as Cancel.
        tvDone.setOnClickListener(v -> {
            dismiss();
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setListener(StepLengthCallback stepLengthCallback) {
        this.stepLengthCallback = stepLengthCallback;
    }

    public interface StepLengthCallback {
        void selectedLength(int value, int unitType, int mode);
    }

}
