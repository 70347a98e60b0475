/*
 * Concrete binding for fragment_live_session_tab that also drives the nested toolbar binding. The
 * constructor maps 21 slots: slot 0 is the root ConstraintLayout, slot 1 the RelativeLayout
 * holding the include, slot 2 the ToolbarLiveSListingBinding, and slots 3 to 20 the views in
 * sViewsWithIds. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the toolbar. As a result, the outer binding reports pending work while the toolbar
 * has any, and an outer rebind runs the toolbar's bindings too. Dirty bit 0x1 marks a toolbar
 * change and bit 0x2 marks a full invalidate.
 */
package com.app.fitplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.fitplus.R;

public class FragmentLiveSessionTabBindingImpl extends FragmentLiveSessionTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(21) is sized for every slot. setIncludes(1, ...) says the view in slot 1
        // contains the toolbar_live_s_listing include, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1
                ,new String[] {"toolbar_live_s_listing"}
                ,new int[] {2}
                ,new int[] {R.layout.toolbar_live_s_listing});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the bindings[] index the private constructor reads. Changing one here
        // without changing the constructor would cast the wrong view.
        sViewsWithIds.put(R.id.clDateSection, 3);
        sViewsWithIds.put(R.id.tvPreDate, 4);
        sViewsWithIds.put(R.id.tvCurrentDate, 5);
        sViewsWithIds.put(R.id.ivDownArrow, 6);
        sViewsWithIds.put(R.id.tvProDate, 7);
        sViewsWithIds.put(R.id.ivChooseDate, 8);
        sViewsWithIds.put(R.id.horizontal_line, 9);
        sViewsWithIds.put(R.id.clFilterSection, 10);
        sViewsWithIds.put(R.id.ivLeftLive, 11);
        sViewsWithIds.put(R.id.rvForLiveConfig, 12);
        sViewsWithIds.put(R.id.ivRightLive, 13);
        sViewsWithIds.put(R.id.clScrollRoot, 14);
        sViewsWithIds.put(R.id.rvUpcomingSession, 15);
        sViewsWithIds.put(R.id.llPast, 16);
        sViewsWithIds.put(R.id.tvPastLevel, 17);
        sViewsWithIds.put(R.id.rvPastSession, 18);
        sViewsWithIds.put(R.id.rlNoData, 19);
        sViewsWithIds.put(R.id.textViewNoData, 20);
    }
    /**
     * All bits start set, so pending bindings show as true until the constructor's invalidateAll
     * narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveSessionTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSessionTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for watching the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (com.app.fitplus.databinding.ToolbarLiveSListingBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlToolBar, the include's parent, also carried a tag that mapBindings read; it is cleared
        // here like the root's.
        this.rlToolBar.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets flags to 0x2, invalidates the toolbar and schedules one rebind for both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit in the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too means a single call refreshes the included layout as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer flags can be clear while the toolbar still has work, so the toolbar is checked
        // as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet every id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so any lifecycle-aware expressions in the toolbar layout
        // observe it as well.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the toolbar, is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.app.fitplus.databinding.ToolbarLiveSListingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.fitplus.databinding.ToolbarLiveSListingBinding Toolbar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 and returning true tells ViewDataBinding to schedule a
                    // rebind. Any other fieldId returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // For example, after invalidateAll the flags are 0x2; they are reset to 0 here, and
            // then the toolbar's bindings run in the same pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings now, inside this rebind.
        executeBindingsOn(toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
