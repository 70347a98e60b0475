/*
 * Concrete binding for fragment_outdoor_activity, whose root holds only an
 * include_swipe_recycler_view include. mapBindings fills two slots: slot 0 is the root
 * RelativeLayout and slot 1 is the nested binding. Invalidation, pending checks, lifecycle owner
 * and rebinds are all forwarded to includeOutdoor, so the pair behaves as one unit. Dirty bit 0x1
 * marks a change reported by the include, and bit 0x2 marks a full invalidate.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.fitplus.R;

public class FragmentOutdoorActivityBindingImpl extends FragmentOutdoorActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the include directly under the root at slot 0, and its
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_swipe_recycler_view"},
            new int[] {1},
            new int[] {R.layout.include_swipe_recycler_view});
        // No other view has an id that needs mapping, so no id table is needed.
        sViewsWithIds = null;
    }
    /**
     * All bits start set until invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOutdoorActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOutdoorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for includeOutdoor.
        super(bindingComponent, root, 1
            , (com.app.fitplus.databinding.IncludeSwipeRecyclerViewBinding) bindings[1]
            );
        // Makes this binding the container of includeOutdoor, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.includeOutdoor);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2, invalidates the include and schedules one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include means one call refreshes both layouts.
        includeOutdoor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer flags can be clear while the include still has work pending.
        if (includeOutdoor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes the same lifecycle owner, so any lifecycle-aware expressions inside
        // it update.
        includeOutdoor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOutdoor((com.app.fitplus.databinding.IncludeSwipeRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOutdoor(com.app.fitplus.databinding.IncludeSwipeRecyclerViewBinding IncludeOutdoor, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is recorded and true returned so a rebind is scheduled. Other field
                    // ids are ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // For example, flags of 0x2 after invalidateAll are reset to 0, and then the include's
            // bindings run.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this same rebind.
        executeBindingsOn(includeOutdoor);
    }

    /* flag mapping
        flag 0 (0x1L): includeOutdoor
        flag 1 (0x2L): null
    flag mapping end*/
}
