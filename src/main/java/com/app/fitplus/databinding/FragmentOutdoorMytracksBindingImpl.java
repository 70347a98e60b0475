/*
 * Binds the my-tracks layout, whose root holds one included swipe recycler view binding and
 * nothing else bound. The constructor maps the view tree into two slots, registers the include as
 * a contained binding and requests a full rebind. Its only state is mDirtyFlags, read and written
 * under this object's lock. Invalidation, pending checks, the lifecycle owner and execution are
 * all passed on to the included binding.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public class FragmentOutdoorMytracksBindingImpl extends FragmentOutdoorMytracksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root and 1 for the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under the root in slot 0 and binds into slot 1 with the
        // include_swipe_recycler_view layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_swipe_recycler_view"},
            new int[] {1},
            new int[] {R.layout.include_swipe_recycler_view});
        // No views are looked up by id, so mapBindings fills only the root and include slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOutdoorMytracksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOutdoorMytracksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which case 0 of onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.app.fitplus.databinding.IncludeSwipeRecyclerViewBinding) bindings[1]
            );
        setContainedBinding(this.includeOutdoor);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag mapped to null, a request to rebind everything.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child counts as pending here, since executeBindings runs it.
        if (includeOutdoor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeOutdoor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; any id and value, null included, is reported as set.
        boolean variableSet = true;
        return variableSet;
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
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 sets bit 0x1L; other ids return false and cause no rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported while the child runs sets new bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeOutdoor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeOutdoor
        flag 1 (0x2L): null
    flag mapping end*/
}
