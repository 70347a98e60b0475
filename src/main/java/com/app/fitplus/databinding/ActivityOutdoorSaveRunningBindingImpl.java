/*
 * A concrete binding for activity_outdoor_save_running that resolves every tagged view in one
 * pass, hands the views to the abstract parent, and keeps the two included bindings, toolbar and
 * includeSave, in step with itself. It stores no variables, so most of its work is forwarding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to both included bindings. A long of dirty flags, guarded by synchronizing on this, records
 * which included binding reported a change. executeBindings clears those flags and then runs the
 * toolbar's pending bindings and then includeSave's.
 */
package com.app.fitplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.BR;

public class ActivityOutdoorSaveRunningBindingImpl extends ActivityOutdoorSaveRunningBinding {

    /**
     * This field describes, for mapBindings, which layouts are included inside which views. It is
     * read once per construction.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 17 slots. The root at index 0 holds toolbar_with_shadow, whose binding is
        // placed at index 2. The inner container at index 1 holds include_outdoor_save_running_1,
        // placed at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_shadow"},
            new int[] {2},
            new int[] {com.app.fitplus.R.layout.toolbar_with_shadow});
        sIncludes.setIncludes(1, 
            new String[] {"include_outdoor_save_running_1"},
            new int[] {3},
            new int[] {com.app.fitplus.R.layout.include_outdoor_save_running_1});
        // Maps view ids to slots 4 through 16. Together with include slots 2 and 3 and containers
        // 0 and 1, these fill all 17 slots of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.fitplus.R.id.mapForSave, 4);
        sViewsWithIds.put(com.app.fitplus.R.id.etActivityTitle, 5);
        sViewsWithIds.put(com.app.fitplus.R.id.ivAddPhoto, 6);
        sViewsWithIds.put(com.app.fitplus.R.id.tvAddPhoto, 7);
        sViewsWithIds.put(com.app.fitplus.R.id.rvPhoto, 8);
        sViewsWithIds.put(com.app.fitplus.R.id.linearEasy, 9);
        sViewsWithIds.put(com.app.fitplus.R.id.linearModerate, 10);
        sViewsWithIds.put(com.app.fitplus.R.id.linearHard, 11);
        sViewsWithIds.put(com.app.fitplus.R.id.tvDiscard, 12);
        sViewsWithIds.put(com.app.fitplus.R.id.linearType, 13);
        sViewsWithIds.put(com.app.fitplus.R.id.tvType, 14);
        sViewsWithIds.put(com.app.fitplus.R.id.ivType, 15);
        sViewsWithIds.put(com.app.fitplus.R.id.btnSaveRun, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This inner LinearLayout, at index 1, hosts the includeSave layout. It has no public field,
     * and the constructor only clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 17-slot array using sIncludes and sViewsWithIds. The
     * private constructor then reads the views out of that array by index.
     */
    public ActivityOutdoorSaveRunningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOutdoorSaveRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields: 0 for includeSave and 1 for toolbar, the
        // same ids onFieldChange switches on. Each cast index must match the slot set in the
        // static block. For example, btnSaveRun reads slot 16 because R.id.btnSaveRun was put at
        // 16, and toolbar reads slot 2 from the first include.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.app.fitplus.databinding.IncludeOutdoorSaveRunning1Binding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.app.fitplus.databinding.ToolbarWithShadowBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the inner container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as a child, so that its changes are reported to this
        // binding's onFieldChange.
        setContainedBinding(this.includeSave);
        setContainedBinding(this.toolbar);
        // Tags root with this binding, so a later lookup of the binding for that view finds this
        // object.
        setRootTag(root);
        // Marks this binding and both children dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which has no owner in the mapping below. It is set so that
                // mDirtyFlags is nonzero even when no included binding has changed.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, because executeBindings reaches their bindings
        // only through executeBindingsOn.
        toolbar.invalidateAll();
        includeSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding is dirty, then checks the toolbar, then
            // includeSave. The first one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable is stored, so any id is accepted and its value ignored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so they observe data against the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includeSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeSave and 1 is toolbar. Any other id returns false, so no rebind
        // is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSave((com.app.fitplus.databinding.IncludeOutdoorSaveRunning1Binding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.app.fitplus.databinding.ToolbarWithShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSave(com.app.fitplus.databinding.IncludeOutdoorSaveRunning1Binding IncludeSave, int fieldId) {
        // Only a change of all fields (BR._all) sets flag 0 and requests a rebind. Any specific
        // field id is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.fitplus.databinding.ToolbarWithShadowBinding Toolbar, int fieldId) {
        // Follows the same rule as for includeSave, but sets flag 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. A change reported during the pass
            // then sets a flag again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar first, then includeSave, the same order used by invalidateAll.
        executeBindingsOn(toolbar);
        executeBindingsOn(includeSave);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSave
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
