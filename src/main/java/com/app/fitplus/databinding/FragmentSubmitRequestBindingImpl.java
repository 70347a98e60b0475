/*
 * Builds the binding for fragment_submit_request. mapBindings fills 25 slots from the inflated
 * tree, and each slot is passed to the parent constructor with its cast. Slot 0 is the root
 * ConstraintLayout, slot 1 is the toolbar include, and slots 2 to 24 are the views found by id
 * through sViewsWithIds. The toolbar include is the only observed field, so mDirtyFlags uses one
 * bit for it and one for a full invalidation. executeBindings does nothing beyond clearing those
 * flags and forwarding to the toolbar.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public class FragmentSubmitRequestBindingImpl extends FragmentSubmitRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: the root, the toolbar include, and 23 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The toolbar include lives under the slot 0 root and is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_line"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_line});
        // Maps each view id to its slot, so that mapBindings puts, for example, the view with id
        // etOderId into slot 3 and btSubmit into slot 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLabelOderId, 2);
        sViewsWithIds.put(R.id.etOderId, 3);
        sViewsWithIds.put(R.id.tvLabelModel, 4);
        sViewsWithIds.put(R.id.etModel, 5);
        sViewsWithIds.put(R.id.tvLabelDate, 6);
        sViewsWithIds.put(R.id.etDate, 7);
        sViewsWithIds.put(R.id.tvLabelAddress, 8);
        sViewsWithIds.put(R.id.etAddress, 9);
        sViewsWithIds.put(R.id.tvLabelPinCode, 10);
        sViewsWithIds.put(R.id.etPinCode, 11);
        sViewsWithIds.put(R.id.tvLabelRemark, 12);
        sViewsWithIds.put(R.id.etRemark, 13);
        sViewsWithIds.put(R.id.tvLabelStatus, 14);
        sViewsWithIds.put(R.id.spinnerStatus, 15);
        sViewsWithIds.put(R.id.viewSpinner, 16);
        sViewsWithIds.put(R.id.tvLabelUpImage, 17);
        sViewsWithIds.put(R.id.flexLayout, 18);
        sViewsWithIds.put(R.id.cvAdd, 19);
        sViewsWithIds.put(R.id.ivAdd, 20);
        sViewsWithIds.put(R.id.tvLabelUpInvoice, 21);
        sViewsWithIds.put(R.id.cvUpInvoice, 22);
        sViewsWithIds.put(R.id.ivUpInvoice, 23);
        sViewsWithIds.put(R.id.btSubmit, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubmitRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the one given to IncludedLayouts above, or slots past the
        // array end could not be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the toolbar include. Each cast must match the
        // view's class in the layout, e.g. slot 24 must hold an AppCompatButton, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (com.app.fitplus.databinding.ToolbarWithLineBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[16]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this parent.
        setContainedBinding(this.incToolBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so that a later
        // bind on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit (flag 1); the toolbar's own state is
                // invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        incToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, and the toolbar is consulted only when they are all
            // clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incToolBar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        incToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncToolBar((com.app.fitplus.databinding.ToolbarWithLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncToolBar(com.app.fitplus.databinding.ToolbarWithLineBinding IncToolBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before forwarding, so a change that arrives during the toolbar's pass sets a
            // new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incToolBar);
    }
    /**
     * All bits are set at the start, so the binding counts as pending until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
