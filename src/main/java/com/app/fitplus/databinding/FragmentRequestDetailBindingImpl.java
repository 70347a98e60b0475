/*
 * Concrete binding for fragment_request_detail. Static tables give the included toolbar and each
 * view id a slot, mapBindings walks the view tree once to fill a 23-slot array, and the private
 * constructor hands those slots to the parent fields in its positional order. No variables are
 * stored, so the only tracked object is incToolBar, and invalidation, pending checks, lifecycle
 * owner and execution are all forwarded to it. mDirtyFlags uses bit 0 for a change in the toolbar
 * and bit 1 for a full invalidation.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.BR;
import com.app.fitplus.R;

public class FragmentRequestDetailBindingImpl extends FragmentRequestDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the bindings array: slot 0 is the root, slot 1 the include, slots 2
        // to 22 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include sits in the view at slot 0, and its toolbar_with_line binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_line"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMachine, 2);
        sViewsWithIds.put(R.id.tvServiceType, 3);
        sViewsWithIds.put(R.id.tvMachineNo, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.tvStatusDetail, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.tvLabelOderId, 9);
        sViewsWithIds.put(R.id.tvOderId, 10);
        sViewsWithIds.put(R.id.tvLabelReqId, 11);
        sViewsWithIds.put(R.id.tvReqId, 12);
        sViewsWithIds.put(R.id.tvLabelBookingId, 13);
        sViewsWithIds.put(R.id.tvBookingId, 14);
        sViewsWithIds.put(R.id.tvLabelEngName, 15);
        sViewsWithIds.put(R.id.tvEngName, 16);
        sViewsWithIds.put(R.id.tvLabelEngNo, 17);
        sViewsWithIds.put(R.id.tvEngNo, 18);
        sViewsWithIds.put(R.id.tvLabelExpDate, 19);
        sViewsWithIds.put(R.id.tvExpDate, 20);
        sViewsWithIds.put(R.id.btCall, 21);
        sViewsWithIds.put(R.id.btCancel, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRequestDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of its parameter; for example slot 21 becomes btCall because
     * sViewsWithIds maps R.id.btCall to 21. The 1 counts the toolbar as the single observed local
     * field.
     */
    private FragmentRequestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.app.fitplus.databinding.ToolbarWithLineBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Registers the toolbar as local field 0, so changes in it arrive at onFieldChange with
        // that id.
        setContainedBinding(this.incToolBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then stores this binding on
        // root so later lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it touches incToolBar, which must already be assigned, and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so bit 1 replaces whatever was pending; the
                // toolbar is then invalidated too and requestRebind schedules executeBindings.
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
        // Checked outside this lock, since the toolbar guards its own state.
        if (incToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id and value, null included.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its observers follow the same lifecycle.
        incToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is known; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncToolBar((com.app.fitplus.databinding.ToolbarWithLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncToolBar(com.app.fitplus.databinding.ToolbarWithLineBinding IncToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to a single field returns
        // false.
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
        // Flags are cleared first; with no expressions of its own, the only work left is
        // executeBindingsOn, which runs the toolbar's pending bindings.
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
