/*
 * Concrete binding for toolbar_with_right_side_text. mapBindings walks the inflated tree into a
 * six-slot array, using sViewsWithIds to place each known ID, and the private constructor hands
 * those slots to the parent. The layout declares no variables or observed fields, so the rebind
 * cycle only moves mDirtyFlags under a lock on this: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public class ToolbarWithRightSideTextBindingImpl extends ToolbarWithRightSideTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root, so IDs take slots 1 to 5; the 6 passed to
        // mapBindings is the largest slot plus one, and the casts below must use the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 1);
        sViewsWithIds.put(R.id.textViewRecordOutDoor1, 2);
        sViewsWithIds.put(R.id.textViewTracks1, 3);
        sViewsWithIds.put(R.id.guideline20, 4);
        sViewsWithIds.put(R.id.guideline23, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ToolbarWithRightSideTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarWithRightSideTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 matches onFieldChange, which returns false for every change.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on that view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single rebind-all bit; requestRebind then schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
