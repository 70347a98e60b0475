/*
 * Binds the outdoor fragment layout: one included toolbar binding plus six views found by id, with
 * no variables or expressions of its own. The constructor maps the inflated view tree into an
 * eight-slot array, hands the typed slots to the parent class, registers the toolbar as a
 * contained binding and marks itself dirty. Dirty state lives in mDirtyFlags under this object's
 * lock. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * same call on to the toolbar binding, so parent and child stay in step.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public class FragmentOutdoorBindingImpl extends FragmentOutdoorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the included toolbar, and 2 to 7 the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 holds one include, which is bound into slot 1 with the
        // toolbar_with_right_side_text layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_right_side_text"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_right_side_text});
        // Each id maps to the array index that mapBindings fills with that view, and the
        // constructor casts by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.linearRecordOutDoor, 4);
        sViewsWithIds.put(R.id.linearRecord, 5);
        sViewsWithIds.put(R.id.tvTimeFromRecord, 6);
        sViewsWithIds.put(R.id.containerForRecord, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOutdoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must match the IncludedLayouts size so the array has room for every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOutdoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the one observed field (the toolbar binding, case 0
        // in onFieldChange). Each cast index must agree with the static tables; for example,
        // bindings[7] is the containerForRecord view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (com.app.fitplus.databinding.ToolbarWithRightSideTextBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Registers the toolbar as a child so its changes and rebinds route through this binding.
        setContainedBinding(this.headerOutdoor);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag mapped to null, which asks for a full rebind; it replaces any
                // earlier bits rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        headerOutdoor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerOutdoor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerOutdoor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id and value, null included, as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderOutdoor((com.app.fitplus.databinding.ToolbarWithRightSideTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderOutdoor(com.app.fitplus.databinding.ToolbarWithRightSideTextBinding HeaderOutdoor, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            // Only field id 0 sets bit 0x1L; returning true makes the base class schedule a
            // rebind, and other ids are ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the child's pass
            // sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerOutdoor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerOutdoor
        flag 1 (0x2L): null
    flag mapping end*/
}
