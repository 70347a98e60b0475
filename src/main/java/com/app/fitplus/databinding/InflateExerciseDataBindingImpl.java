/*
 * Maps the views of the layout holding the time, distance, speed, incline, calorie and coin
 * widgets to typed references. The constructor walks the inflated view tree once through
 * mapBindings, hands each found view to the superclass constructor by slot index, stores this
 * binding on the root view and schedules a first rebind. The layout has no variables or observable
 * fields, so the only runtime state is the dirty flag. invalidateAll raises the flag and requests
 * a rebind, executeBindings later clears it, and hasPendingBindings reports whether that has
 * happened yet.
 */
package com.app.fitplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.fitplus.R;

public class InflateExerciseDataBindingImpl extends InflateExerciseDataBinding {

    /**
     * No include tags are used, so mapBindings gets no table of included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view id and value is its slot in the bindings array. Numbering starts at 1 because
     * slot 0 holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llExercise, 1);
        sViewsWithIds.put(R.id.clTime, 2);
        sViewsWithIds.put(R.id.ivTime, 3);
        sViewsWithIds.put(R.id.tv_time_tracker, 4);
        sViewsWithIds.put(R.id.ll_distance, 5);
        sViewsWithIds.put(R.id.ivDistance, 6);
        sViewsWithIds.put(R.id.tv_distance_data, 7);
        sViewsWithIds.put(R.id.tv_distance_unit, 8);
        sViewsWithIds.put(R.id.ll_speed, 9);
        sViewsWithIds.put(R.id.ivSpeed, 10);
        sViewsWithIds.put(R.id.tv_speed_data, 11);
        sViewsWithIds.put(R.id.clIncline, 12);
        sViewsWithIds.put(R.id.ivIncline, 13);
        sViewsWithIds.put(R.id.incline_target, 14);
        sViewsWithIds.put(R.id.clCalorie, 15);
        sViewsWithIds.put(R.id.ivCalorie, 16);
        sViewsWithIds.put(R.id.tv_calorie_data, 17);
        sViewsWithIds.put(R.id.clCoins, 18);
        sViewsWithIds.put(R.id.ivCoin, 19);
        sViewsWithIds.put(R.id.tvCoinsCount, 20);
    }

    /**
     * The length 21 is the 20 id slots plus root slot 0. For example, the view with id ivTime is
     * found in the tree, stored at index 3 and later cast to AppCompatImageView.
     */
    public InflateExerciseDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type the layout declares, so a view of another type at that
     * slot would throw ClassCastException here. The 0 is the count of observable local fields, and
     * this layout has none.
     */
    private InflateExerciseDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // This clears the tag that marked the root for mapping. setRootTag then stores this
        // binding on the root so that later bind or getBinding calls on the same view return it.
        this.llExerciseRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that executeBindings runs once on a later frame.
        invalidateAll();
    }

    /**
     * Sets the single flag bit this layout uses, under the same lock as hasPendingBindings and
     * executeBindings, and then asks the base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because the flag starts with all
     * bits set and only executeBindings zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is not kept and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change notification can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no bound values to write; clearing the flags is the whole step, and it turns
     * hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
