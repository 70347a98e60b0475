/*
 * Turns the inflated view tree into the fields of ActivityFitstarBikeControllerBinding. Static
 * tables give every id'd view a slot in a 51-slot array: slot 0 is the root LinearLayout, slot 1
 * the included toolbar, and slots 2–50 the other views. mapBindings fills that array, and the
 * private constructor casts each slot into the parent constructor. The class binds no variables of
 * its own. Its only state is a dirty-flag long guarded by synchronized(this), and rebinding
 * forwards to the toolbar binding.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.fitplus.R;
import com.app.fitplus.view.CircleRippleLayout;

public class ActivityFitstarBikeControllerBindingImpl extends ActivityFitstarBikeControllerBinding {

    /**
     * Records that the root (index 0) includes layout toolbar_controller_mic, tagged
     * "toolbar_controller_mic", whose binding goes to slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index. Slots must be unique and below 51, because the private
     * constructor reads these exact indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 51 slots = root + toolbar + 49 ids (slots 2 through 50). Adding a view means raising
        // this count and the one passed to mapBindings, adding a put, and adding a cast.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, new String[]{"toolbar_controller_mic"}, new int[]{1}, new int[]{R.layout.toolbar_controller_mic});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_track_time, 2);
        sViewsWithIds.put(R.id.progress_bar_calorie, 3);
        sViewsWithIds.put(R.id.ll_cal_time_tracker, 4);
        sViewsWithIds.put(R.id.tv_calorie_data, 5);
        sViewsWithIds.put(R.id.tv_track_time, 6);
        sViewsWithIds.put(R.id.tv_time_tracker, 7);
        sViewsWithIds.put(R.id.ll_distance, 8);
        sViewsWithIds.put(R.id.line_vertical_distance, 9);
        sViewsWithIds.put(R.id.tv_distance_level, 10);
        sViewsWithIds.put(R.id.tv_distance_data, 11);
        sViewsWithIds.put(R.id.tv_distance_unit, 12);
        sViewsWithIds.put(R.id.ll_speed, 13);
        sViewsWithIds.put(R.id.v_line_speed, 14);
        sViewsWithIds.put(R.id.tv_speed_level, 15);
        sViewsWithIds.put(R.id.tv_speed_data, 16);
        sViewsWithIds.put(R.id.ll_pulse, 17);
        sViewsWithIds.put(R.id.v_line_pulse, 18);
        sViewsWithIds.put(R.id.tv_pulse_level, 19);
        sViewsWithIds.put(R.id.tv_heart_bit_data, 20);
        sViewsWithIds.put(R.id.ll_incline, 21);
        sViewsWithIds.put(R.id.v_line_incline, 22);
        sViewsWithIds.put(R.id.tv_incline_level, 23);
        sViewsWithIds.put(R.id.incline_target, 24);
        sViewsWithIds.put(R.id.guideline22, 25);
        sViewsWithIds.put(R.id.line_divider, 26);
        sViewsWithIds.put(R.id.cl_incline_up_down, 27);
        sViewsWithIds.put(R.id.incline_up_level, 28);
        sViewsWithIds.put(R.id.clInclineButtonsContainer, 29);
        sViewsWithIds.put(R.id.button_incline_up_by_two, 30);
        sViewsWithIds.put(R.id.button_incline_up_by_four, 31);
        sViewsWithIds.put(R.id.button_incline_up_by_six, 32);
        sViewsWithIds.put(R.id.button_incline_up_by_eight, 33);
        sViewsWithIds.put(R.id.cardView, 34);
        sViewsWithIds.put(R.id.linear_incline, 35);
        sViewsWithIds.put(R.id.circle_ripple_incline_plus, 36);
        sViewsWithIds.put(R.id.circle_ripple_incline_minus, 37);
        sViewsWithIds.put(R.id.cl_speed_up_down, 38);
        sViewsWithIds.put(R.id.speed_up_level, 39);
        sViewsWithIds.put(R.id.clSpeedButtonContainer, 40);
        sViewsWithIds.put(R.id.button_speed_up_by_two, 41);
        sViewsWithIds.put(R.id.button_speed_up_four, 42);
        sViewsWithIds.put(R.id.button_speed_up_by_six, 43);
        sViewsWithIds.put(R.id.button_speed_up_by_eight, 44);
        sViewsWithIds.put(R.id.card_view_speed, 45);
        sViewsWithIds.put(R.id.linear_speed, 46);
        sViewsWithIds.put(R.id.circle_ripple_speed_plus, 47);
        sViewsWithIds.put(R.id.circle_ripple_speed_minus, 48);
        sViewsWithIds.put(R.id.circle_ripple__pause, 49);
        sViewsWithIds.put(R.id.tv_start_stop, 50);
    }

    /**
     * The root LinearLayout from slot 0; it has no field in the parent class.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bits follow the flag mapping at the end of the class: 0x1 marks a toolbar change and 0x2 a
     * full invalidation. Starting at -1 sets every bit, so the binding counts as pending even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ActivityFitstarBikeControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 51 slots, filled using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private ActivityFitstarBikeControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: buttonInclineUpByEight gets bindings[33], because button_incline_up_by_eight
        // was put at slot 33.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[33]
                , (AppCompatButton) bindings[31]
                , (AppCompatButton) bindings[32]
                , (AppCompatButton) bindings[30]
                , (AppCompatButton) bindings[44]
                , (AppCompatButton) bindings[43]
                , (AppCompatButton) bindings[41]
                , (AppCompatButton) bindings[42]
                , (CardView) bindings[34]
                , (CardView) bindings[45]
                , (CircleRippleLayout) bindings[37]
                , (CircleRippleLayout) bindings[36]
                , (Button) bindings[49]
                , (CircleRippleLayout) bindings[48]
                , (CircleRippleLayout) bindings[47]
                , (ConstraintLayout) bindings[29]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[40]
                , (CardView) bindings[38]
                , (ConstraintLayout) bindings[2]
                , (Guideline) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[28]
                , (View) bindings[26]
                , (View) bindings[9]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[46]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[13]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[39]
                , (ToolbarControllerMicBinding) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (TextView) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (Button) bindings[50]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[22]
                , (View) bindings[18]
                , (View) bindings[14]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as observed, so its changes reach onFieldChange with local field
        // id 0.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the flags overwrites any pending 0x1 toolbar bit. That is harmless because
            // the toolbar is invalidated itself on the next line.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when either this binding's flags are non-zero or the toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything, because the layout
        // declares no variables here.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar needs the same owner to observe lifecycle-aware data.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarControllerMicBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarControllerMicBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // any change of the included toolbar binding
            case 0: {
                synchronized (this) {
                    // Returning true after setting 0x1 tells the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags first means a change arriving during execution sets them again
            // and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so running the toolbar's pending bindings is
        // its only work.
        executeBindingsOn(toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/

}
