/*
 * Builds the view holder for the product list screen from a fixed slot table: slot 0 is the root,
 * slot 1 the included toolbar's binding and slot 2 the RecyclerView found by id. The public
 * constructor has the library walk the inflated tree into that array, and the private constructor
 * hands the slots to the parent fields. The toolbar binding is the only observed child, so
 * invalidation, pending checks, the lifecycle owner and the bind pass all reach it through this
 * class.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * Concrete binding for fragment_product_list. It has no variables or expressions; it only maps the views and forwards to its include.
 */
public class FragmentProductListBindingImpl extends FragmentProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the three slots. The include is declared under slot 0, the root, and
        // its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_line"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_line});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is the only plain view with an id slot. Adding one means a new slot
        // here and a larger count in the constructor.
        sViewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only incToolBar, at local id 0, is
        // observed.
        super(bindingComponent, root, 1
            , (com.app.fitplus.databinding.ToolbarWithLineBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the toolbar binding as a child, so its changes reach onFieldChange and
        // executeBindingsOn can run it.
        setContainedBinding(this.incToolBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is already mapped into slot 0, so the tag the layout gave it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to the included toolbar (local field 0). Bit 1 (0x2) therefore
                // marks a full rebind without claiming the toolbar changed.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so it rebinds with this screen.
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
        // Pending work inside the toolbar counts as pending for this screen even when its own
        // flags are 0.
        if (incToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because this layout has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        incToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 marks a change. For example, localFieldId 0 sets 1L <<
        // 0 = 0x1 and returns true. Any other pair returns false and leaves the flags unchanged.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change raised during the toolbar's
            // bind is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incToolBar);
    }

    /**
     * Every bit is set at start, so the holder reads as pending. The constructor's invalidateAll
     * then narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
