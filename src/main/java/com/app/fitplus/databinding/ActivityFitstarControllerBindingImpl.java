/*
 * Builds the concrete binding for activity_fitstar_controller. Two static tables give every view a
 * slot in an array of 51. mapBindings fills that array from the inflated tree, and the private
 * constructor passes each slot to the parent constructor by index. The layout has no variables or
 * expressions, so the included toolbar binding does all of the bind work. Dirty flags,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own flag word and then call the toolbar. mDirtyFlags is read and written only inside
 * synchronized(this), because a rebind can be requested from a thread other than the one that
 * executes it.
 */
package com.app.fitplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.fitplus.BR;
import com.app.fitplus.R;

/**
 * Created by the data binding library when it inflates or binds
 * R.layout.activity_fitstar_controller.
 */
public class ActivityFitstarControllerBindingImpl extends ActivityFitstarControllerBinding  {

    /**
     * The size 51 covers every slot. Slot 0 is the root, slot 1 is the included toolbar, and slots
     * 2 to 50 are the views with ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // Registers the toolbar_controller_mic include under the root in slot 0. Its binding goes
        // to slot 1, which the constructor passes to the parent as toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_controller_mic"},
            new int[] {1},
            new int[] {R.layout.toolbar_controller_mic});
        // Maps each view id to its array slot. There are 49 entries, for slots 2 through 50, so
        // every slot except the root and the include is filled through an id.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 51 must equal the size passed to IncludedLayouts; a slot index outside it would
     * not fit in the array.
     */
    public ActivityFitstarControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityFitstarControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the toolbar is local field 0. Each cast slot must match
        // the table above. For example, buttonInclineUpByEight takes bindings[33], and 33 is where
        // R.id.button_incline_up_by_eight was placed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatButton) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (com.app.fitplus.view.CircleRippleLayout) bindings[37]
            , (com.app.fitplus.view.CircleRippleLayout) bindings[36]
            , (android.widget.Button) bindings[49]
            , (com.app.fitplus.view.CircleRippleLayout) bindings[48]
            , (com.app.fitplus.view.CircleRippleLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (com.app.fitplus.databinding.ToolbarControllerMicBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[50]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located the root during mapping, so the tag is free for other use.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so the library can find it from that view later.
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first frame shows bound state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only flag 1 is set and flag 0 (toolbar) is
                // cleared. The toolbar gets invalidated through its own call just below.
                mDirtyFlags = 0x2L;
        }
        // Done outside the lock, so the toolbar's own synchronization is never nested inside this
        // object's lock.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty flag set, or when the toolbar still has pending
     * bindings. Returns false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // The layout declares no variables. The value passed in is discarded, and true is returned
        // for every variableId.
        return true;
    }

    /**
     * Passing the owner on lets the toolbar observe lifecycle-aware data with the same owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field id 0, the toolbar, is tracked. Any other id leaves the flags unchanged and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.app.fitplus.databinding.ToolbarControllerMicBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole toolbar binding (BR._all) sets flag 0 and returns true. Any other
     * field id returns false, so no rebind is triggered.
     */
    private boolean onChangeToolbar(com.app.fitplus.databinding.ToolbarControllerMicBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before any work, so a change that arrives during execution
     * sets them again and is not lost. No view of this layout has expressions, so the only step is
     * running the toolbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
