/*
 * Binds the outdoor record layout: two included bindings plus fifteen views found by id and one
 * found by tag, with no variables of its own. The constructor maps nineteen slots, passes them in
 * order to the parent, registers both includes as children, clears the mapping tags and requests a
 * full rebind. mDirtyFlags is the shared state, touched only under this object's lock, with one
 * bit per include and one for full invalidation. Each lifecycle and binding call is forwarded to
 * both includes, toolbar first.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public class FragmentOutdoorRecordBindingImpl extends FragmentOutdoorRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root, 1 the bottom LinearLayout, 2 and 3 the includes, and 4 to
        // 18 the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root in slot 0 contains the toolbar_with_shadow include, which is bound into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_shadow"},
            new int[] {2},
            new int[] {R.layout.toolbar_with_shadow});
        // The view in slot 1 contains the include_outdoor_record_time include, bound into slot 3.
        // Slot 1 has no id entry, so mapBindings finds it by its binding tag.
        sIncludes.setIncludes(1, 
            new String[] {"include_outdoor_record_time"},
            new int[] {3},
            new int[] {R.layout.include_outdoor_record_time});
        // Fifteen id entries, slots 4 to 18; each index here is the one the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapForRunning, 4);
        sViewsWithIds.put(R.id.ivCurrentPoint, 5);
        sViewsWithIds.put(R.id.tvRunResume, 6);
        sViewsWithIds.put(R.id.ivSearchTrack, 7);
        sViewsWithIds.put(R.id.tvStartRunning, 8);
        sViewsWithIds.put(R.id.ivActivityType, 9);
        sViewsWithIds.put(R.id.ivSplitSelection, 10);
        sViewsWithIds.put(R.id.linearSplit, 11);
        sViewsWithIds.put(R.id.tvTimeSplit, 12);
        sViewsWithIds.put(R.id.tvSpeedPaceSplitLabel, 13);
        sViewsWithIds.put(R.id.tvSpeedPaceSplitValue, 14);
        sViewsWithIds.put(R.id.tvSpeedPaceSplitKey, 15);
        sViewsWithIds.put(R.id.tvDistanceSplit, 16);
        sViewsWithIds.put(R.id.tvDisUnit, 17);
        sViewsWithIds.put(R.id.tvNoLocation, 18);
    }

    public FragmentOutdoorRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must match the IncludedLayouts size and cover the highest index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOutdoorRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include. bindings[0] goes to rootForRecord and bindings[1] to
        // linearBottom, which is why both have their tags cleared below.
        super(bindingComponent, root, 2
            , (com.app.fitplus.databinding.ToolbarWithShadowBinding) bindings[2]
            , (com.app.fitplus.databinding.IncludeOutdoorRecordTimeBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Both includes are registered as children so their changes and rebinds route through this
        // binding.
        setContainedBinding(this.include9);
        setContainedBinding(this.includeOutdoorRecordTime1);
        // Clears the tags that mapping read from these two views now that mapping is done.
        this.linearBottom.setTag(null);
        this.rootForRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit mapped to null, the full-rebind flag; bits 0x1L and 0x2L are
                // left for the two includes.
                mDirtyFlags = 0x4L;
        }
        include9.invalidateAll();
        includeOutdoorRecordTime1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding first, then each include in turn; any one with work pending makes
        // the answer true.
        if (include9.hasPendingBindings()) {
            return true;
        }
        if (includeOutdoorRecordTime1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
        includeOutdoorRecordTime1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any id and value as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is include9 and 1 is includeOutdoorRecordTime1, matching the bits 0x1L
        // and 0x2L they set; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude9((com.app.fitplus.databinding.ToolbarWithShadowBinding) object, fieldId);
            case 1 :
                return onChangeIncludeOutdoorRecordTime1((com.app.fitplus.databinding.IncludeOutdoorRecordTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude9(com.app.fitplus.databinding.ToolbarWithShadowBinding Include9, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOutdoorRecordTime1(com.app.fitplus.databinding.IncludeOutdoorRecordTimeBinding IncludeOutdoorRecordTime1, int fieldId) {
        // Same rule as onChangeInclude9 but sets bit 0x2L. For example, after both includes report
        // field 0, mDirtyFlags is 0x3L until executeBindings clears it.
        if (fieldId == 0) {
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
            // Flags are zeroed before the children run, so a change raised during their pass sets
            // bits again and is not dropped.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in turn; this binding has no expressions of its own
        // to evaluate.
        executeBindingsOn(include9);
        executeBindingsOn(includeOutdoorRecordTime1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include9
        flag 1 (0x2L): includeOutdoorRecordTime1
        flag 2 (0x4L): null
    flag mapping end*/
}
