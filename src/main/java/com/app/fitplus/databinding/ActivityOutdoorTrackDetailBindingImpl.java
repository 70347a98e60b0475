/*
 * A concrete binding for activity_outdoor_track_detail that resolves every tagged view in one
 * pass, passes the views to the abstract parent, and keeps three included bindings in step with
 * itself: toolbar, includeOutdoorProfile and includeOutdoorTrackData. It stores no variables.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward the call
 * to all three children. A long of dirty flags, synchronized on this, marks which child reported a
 * change. executeBindings clears it and then runs the toolbar, the profile and the track data in
 * that order.
 */
package com.app.fitplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.BR;

public class ActivityOutdoorTrackDetailBindingImpl extends ActivityOutdoorTrackDetailBinding {

    /**
     * This field describes, for mapBindings, which layouts are included inside which views. It is
     * read once per construction.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 14 slots. The RelativeLayout root at index 0 holds toolbar_with_shadow at
        // index 2. The LinearLayout at index 1 holds the profile include at index 3 and the
        // distance include at index 4, in the order the two arrays list them.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_shadow"},
            new int[] {2},
            new int[] {com.app.fitplus.R.layout.toolbar_with_shadow});
        sIncludes.setIncludes(1, 
            new String[] {"include_outdoor_activity_profile", "include_track_detail_distance"},
            new int[] {3, 4},
            new int[] {com.app.fitplus.R.layout.include_outdoor_activity_profile,
                com.app.fitplus.R.layout.include_track_detail_distance});
        // Maps view ids to slots 5 through 13. With containers 0 and 1 and include slots 2 to 4,
        // this fills all 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.fitplus.R.id.ivTrackImage, 5);
        sViewsWithIds.put(com.app.fitplus.R.id.mapForActivity, 6);
        sViewsWithIds.put(com.app.fitplus.R.id.mapForActivityImage, 7);
        sViewsWithIds.put(com.app.fitplus.R.id.tvOutDoorTrackName, 8);
        sViewsWithIds.put(com.app.fitplus.R.id.tvOutDoorTrackAddress, 9);
        sViewsWithIds.put(com.app.fitplus.R.id.ivFav, 10);
        sViewsWithIds.put(com.app.fitplus.R.id.ivShare, 11);
        sViewsWithIds.put(com.app.fitplus.R.id.fbTag, 12);
        sViewsWithIds.put(com.app.fitplus.R.id.tvOutdoorDes, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root at index 0 is a RelativeLayout, while this inner container at index 1 is a
     * LinearLayout that hosts both the profile and the distance includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOutdoorTrackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-slot array from sIncludes and sViewsWithIds.
        // The private constructor reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOutdoorTrackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields. Each cast index must match the static
        // block. For example, fbTag reads slot 12 because R.id.fbTag was put at 12, and
        // includeOutdoorTrackData reads slot 4, the second entry of the include at index 1.
        super(bindingComponent, root, 3
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (com.app.fitplus.databinding.IncludeOutdoorActivityProfileBinding) bindings[3]
            , (com.app.fitplus.databinding.IncludeTrackDetailDistanceBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.app.fitplus.databinding.ToolbarWithShadowBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the inner container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as a child, so its changes reach onFieldChange here.
        setContainedBinding(this.includeOutdoorProfile);
        setContainedBinding(this.includeOutdoorTrackData);
        setContainedBinding(this.toolbar);
        // Tags root with this binding, so a later lookup of the binding for that view finds this
        // object.
        setRootTag(root);
        // Marks this binding and all three children dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which has no owner in the mapping below. It is set only so that
                // mDirtyFlags becomes nonzero.
                mDirtyFlags = 0x8L;
        }
        // All three children are invalidated, because executeBindings reaches their bindings only
        // through executeBindingsOn.
        toolbar.invalidateAll();
        includeOutdoorProfile.invalidateAll();
        includeOutdoorTrackData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then the toolbar, the profile and the track data. The
            // first one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeOutdoorProfile.hasPendingBindings()) {
            return true;
        }
        if (includeOutdoorTrackData.hasPendingBindings()) {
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
        // Passes the same owner to all three included bindings, so they observe against this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includeOutdoorProfile.setLifecycleOwner(lifecycleOwner);
        includeOutdoorTrackData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow a different order from the constructor arguments. 0 is toolbar, 1
        // is includeOutdoorTrackData and 2 is includeOutdoorProfile, matching flags 0x1, 0x2 and
        // 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.app.fitplus.databinding.ToolbarWithShadowBinding) object, fieldId);
            case 1 :
                return onChangeIncludeOutdoorTrackData((com.app.fitplus.databinding.IncludeTrackDetailDistanceBinding) object, fieldId);
            case 2 :
                return onChangeIncludeOutdoorProfile((com.app.fitplus.databinding.IncludeOutdoorActivityProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.fitplus.databinding.ToolbarWithShadowBinding Toolbar, int fieldId) {
        // Only BR._all marks flag 0 dirty and asks for a rebind. A specific field id is reported
        // as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOutdoorTrackData(com.app.fitplus.databinding.IncludeTrackDetailDistanceBinding IncludeOutdoorTrackData, int fieldId) {
        // Follows the same rule as the toolbar handler, but sets flag 1, 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOutdoorProfile(com.app.fitplus.databinding.IncludeOutdoorActivityProfileBinding IncludeOutdoorProfile, int fieldId) {
        // Follows the same rule, but sets flag 2, 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Runs the toolbar, then the profile, then the track data, the same order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(includeOutdoorProfile);
        executeBindingsOn(includeOutdoorTrackData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): includeOutdoorTrackData
        flag 2 (0x4L): includeOutdoorProfile
        flag 3 (0x8L): null
    flag mapping end*/
}
