/*
 * Builds the concrete binding for fragment_services. mapBindings maps the inflated tree into a
 * slot array, and the include bindings found there are handed to the abstract parent. Slot 0 is
 * the root ConstraintLayout, slot 1 is the toolbar include, and slots 2 to 4 are the service-type
 * includes. mDirtyFlags tracks what needs rebinding: the onChange methods set one bit per include,
 * and invalidateAll sets a separate bit and cascades to every include. executeBindings clears the
 * flags and then runs each include's pending bindings, and hasPendingBindings reads the same flags
 * plus each include's own state.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public class FragmentServicesBindingImpl extends FragmentServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, one for the root and one for each of the four includes, matching the count
        // passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All four includes sit under the view in slot 0. The names, slot indexes and layout ids
        // line up by position; for example, the second entry puts an include_service_type binding
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_line", "include_service_type", "include_service_type", "include_service_type"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.toolbar_with_line, R.layout.include_service_type, R.layout.include_service_type, R.layout.include_service_type});
        // No plain views with ids are mapped, so only the root and the includes occupy slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-element array, which becomes the bindings
        // argument of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 is one per include and matches ids 0 to 3 in onFieldChange.
        // The slots are not read in argument order: install comes from slot 2, repair from 4,
        // toolbar from 1 and uninstall from 3.
        super(bindingComponent, root, 4
            , (com.app.fitplus.databinding.IncludeServiceTypeBinding) bindings[2]
            , (com.app.fitplus.databinding.IncludeServiceTypeBinding) bindings[4]
            , (com.app.fitplus.databinding.ToolbarWithLineBinding) bindings[1]
            , (com.app.fitplus.databinding.IncludeServiceTypeBinding) bindings[3]
            );
        // Links each include to this binding as its container, so their rebind requests go through
        // this parent.
        setContainedBinding(this.incInstall);
        setContainedBinding(this.incRepair);
        setContainedBinding(this.incToolBar);
        setContainedBinding(this.incUnInstall);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so that a later
        // bind on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 (flag 4) belongs to no include. It marks this binding itself as
                // invalid, while each include is invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        incToolBar.invalidateAll();
        incInstall.invalidateAll();
        incUnInstall.invalidateAll();
        incRepair.invalidateAll();
        // Schedules a rebind pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value, and in that
            // case the includes are never asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incToolBar.hasPendingBindings()) {
            return true;
        }
        if (incInstall.hasPendingBindings()) {
            return true;
        }
        if (incUnInstall.hasPendingBindings()) {
            return true;
        }
        if (incRepair.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every include so their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incToolBar.setLifecycleOwner(lifecycleOwner);
        incInstall.setLifecycleOwner(lifecycleOwner);
        incUnInstall.setLifecycleOwner(lifecycleOwner);
        incRepair.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping below: 0 is repair, 1 toolbar, 2 install and 3
        // uninstall. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncRepair((com.app.fitplus.databinding.IncludeServiceTypeBinding) object, fieldId);
            case 1 :
                return onChangeIncToolBar((com.app.fitplus.databinding.ToolbarWithLineBinding) object, fieldId);
            case 2 :
                return onChangeIncInstall((com.app.fitplus.databinding.IncludeServiceTypeBinding) object, fieldId);
            case 3 :
                return onChangeIncUnInstall((com.app.fitplus.databinding.IncludeServiceTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncRepair(com.app.fitplus.databinding.IncludeServiceTypeBinding IncRepair, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the repair include dirty with bit 0x1 and reports a change;
            // other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncToolBar(com.app.fitplus.databinding.ToolbarWithLineBinding IncToolBar, int fieldId) {
        switch (fieldId) {
            // Same pattern as the repair include, using bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncInstall(com.app.fitplus.databinding.IncludeServiceTypeBinding IncInstall, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncUnInstall(com.app.fitplus.databinding.IncludeServiceTypeBinding IncUnInstall, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives during the pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings, in the same order invalidateAll uses.
        executeBindingsOn(incToolBar);
        executeBindingsOn(incInstall);
        executeBindingsOn(incUnInstall);
        executeBindingsOn(incRepair);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incRepair
        flag 1 (0x2L): incToolBar
        flag 2 (0x4L): incInstall
        flag 3 (0x8L): incUnInstall
        flag 4 (0x10L): null
    flag mapping end*/
}
