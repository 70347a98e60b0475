/*
 * Concrete binding for the device controls layout. mapBindings walks the inflated tree once and
 * fills an 18-slot array from the id table below, with slot 0 holding the root ConstraintLayout.
 * The constructor casts each slot to the type the base class expects and keeps the root in a
 * private field. A single dirty flag is set during construction and cleared by executeBindings,
 * which binds no data.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;
import com.app.fitplus.view.CircleRippleLayout;

public class InflateDeviceControlsBindingImpl extends InflateDeviceControlsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot from 1 to 17. The constructor reads the same numbers back, so
        // renumbering here needs matching changes to the casts.
        sViewsWithIds.put(R.id.llControls, 1);
        sViewsWithIds.put(R.id.ivArrowTop, 2);
        sViewsWithIds.put(R.id.clControls, 3);
        sViewsWithIds.put(R.id.circle_ripple__pause, 4);
        sViewsWithIds.put(R.id.tv_start_stop, 5);
        sViewsWithIds.put(R.id.tvSpeed, 6);
        sViewsWithIds.put(R.id.card_view_speed, 7);
        sViewsWithIds.put(R.id.clSpeedButtonContainer, 8);
        sViewsWithIds.put(R.id.linear_speed, 9);
        sViewsWithIds.put(R.id.circle_ripple_speed_plus, 10);
        sViewsWithIds.put(R.id.circle_ripple_speed_minus, 11);
        sViewsWithIds.put(R.id.tvIncline, 12);
        sViewsWithIds.put(R.id.card_view_incline, 13);
        sViewsWithIds.put(R.id.clInclineButtonsContainer, 14);
        sViewsWithIds.put(R.id.linear_incline, 15);
        sViewsWithIds.put(R.id.circle_ripple_incline_plus, 16);
        sViewsWithIds.put(R.id.circle_ripple_incline_minus, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public InflateDeviceControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private InflateDeviceControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameter order, so the slot indices
        // jump around. For example, circle_ripple_incline_minus was put in slot 17, and
        // bindings[17] is the third view argument, circleRippleInclineMinus.
        super(bindingComponent, root, 0
            , (CardView) bindings[13]
            , (CardView) bindings[7]
            , (CircleRippleLayout) bindings[17]
            , (CircleRippleLayout) bindings[16]
            , (AppCompatButton) bindings[4]
            , (CircleRippleLayout) bindings[11]
            , (CircleRippleLayout) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[15]
            , (LinearLayoutCompat) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatButton) bindings[5]
            );
        // The root is found in slot 0 and is kept only here, since the base class has no field for
        // it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to root for
        // later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0 alone before scheduling a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only resets the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id yields true, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change can trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
