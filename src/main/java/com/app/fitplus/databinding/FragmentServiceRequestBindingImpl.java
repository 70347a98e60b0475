/*
 * Concrete binding for fragment_service_request: a 3-slot array holds the root at 0, the included
 * toolbar binding at 1 and the RecyclerView at 2. No variables are stored, so each binding method
 * either forwards to incToolBar or tracks mDirtyFlags, whose bit 0 marks a toolbar change and bit
 * 1 a full invalidation.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.BR;
import com.app.fitplus.R;

public class FragmentServiceRequestBindingImpl extends FragmentServiceRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 equals the bindings array length.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root at slot 0 and its toolbar_with_line binding takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_line"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentServiceRequestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentServiceRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes incToolBar and slot 2 rv; the 1 counts the toolbar as the one observed
        // local field.
        super(bindingComponent, root, 1
            , (com.app.fitplus.databinding.ToolbarWithLineBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the toolbar as local field 0, the id onFieldChange checks.
        setContainedBinding(this.incToolBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, replacing other bits, then invalidates the toolbar and schedules a
                // rebind.
                mDirtyFlags = 0x2L;
        }
        incToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (incToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; returns true for any id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncToolBar((com.app.fitplus.databinding.ToolbarWithLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncToolBar(com.app.fitplus.databinding.ToolbarWithLineBinding IncToolBar, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions of its own, executing means clearing the flags and running the
        // toolbar's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
