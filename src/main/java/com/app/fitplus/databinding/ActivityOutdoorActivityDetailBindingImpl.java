/*
 * Concrete binding for the outdoor activity detail screen. Static tables tell mapBindings to place
 * the root at slot 0, linearToolbar at 1 with the toolbar include at slot 3, and nsv at 2 with the
 * three section includes at slots 4 to 6. The views found by id go to slots 7 to 10. The four
 * included bindings are registered as contained ones and observed as local fields 0 to 3, each
 * change setting one bit of mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the same four children, so the screen counts as dirty while any
 * child is.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.app.fitplus.R;

public class ActivityOutdoorActivityDetailBindingImpl extends ActivityOutdoorActivityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_shadow"},
            new int[] {3},
            new int[] {R.layout.toolbar_with_shadow});
    // The name, slot and layout arrays line up by position: profile goes to slot 4, track distance
    // to 5 and record time to 6. This is why the constructor casts slot 5 to
    // IncludeTrackDetailDistanceBinding and slot 6 to IncludeOutdoorRecordTimeBinding.
    sIncludes.setIncludes(2, 
            new String[] {"include_outdoor_activity_profile", "include_track_detail_distance", "include_outdoor_record_time"},
            new int[] {4, 5, 6},
            new int[] {R.layout.include_outdoor_activity_profile,
                R.layout.include_track_detail_distance,
                R.layout.include_outdoor_record_time});
    // Views known only by id are mapped to fixed slots; for example, btnViewAnalysis goes to slot
    // 10, the slot the constructor casts to AppCompatButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvActivityTitle, 7);
    sViewsWithIds.put(R.id.mapForActivity, 8);
    sViewsWithIds.put(R.id.mapForActivityImage, 9);
    sViewsWithIds.put(R.id.btnViewAnalysis, 10);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1 leaves every bit dirty until the first executeBindings. Afterwards, bits 0x1, 0x2, 0x4 and
   * 0x8 mark a changed toolbar, track-data, profile or record-time include, and 0x10 marks a full
   * invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityOutdoorActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ActivityOutdoorActivityDetailBindingImpl
        .mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityOutdoorActivityDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 4 is the number of observed local fields, one per include, matching the four cases in
    // onFieldChange.
    super(bindingComponent, root, 4
    , (AppCompatButton) bindings[10]
            , (IncludeOutdoorActivityProfileBinding) bindings[4]
            , (IncludeOutdoorRecordTimeBinding) bindings[6]
            , (IncludeTrackDetailDistanceBinding) bindings[5]
            , (LinearLayout) bindings[1]
            , (FragmentContainerView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (ToolbarWithShadowBinding) bindings[3]
            , (AppCompatTextView) bindings[7]
            );
    // Makes this binding the container of each include, so a rebind an include requests is routed
    // through this binding.
    setContainedBinding(this.includeOutdoorProfile);
    setContainedBinding(this.includeOutdoorRecordTime);
    setContainedBinding(this.includeOutdoorTrackData);
    this.linearToolbar.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nsv.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 0x10, above the four per-include bits, so a full invalidation stays apart from a
        // single include's change.
        mDirtyFlags = 16L;
    }
    toolbar.invalidateAll();
    includeOutdoorProfile.invalidateAll();
    includeOutdoorTrackData.invalidateAll();
    includeOutdoorRecordTime.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    if (includeOutdoorRecordTime.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    includeOutdoorProfile.setLifecycleOwner(lifecycleOwner);
    includeOutdoorTrackData.setLifecycleOwner(lifecycleOwner);
    includeOutdoorRecordTime.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids are not in field order: 0 is toolbar, 1 track data, 2 profile and 3 record time.
    // Id n sets bit 1 << n, so a record-time change sets 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarWithShadowBinding) object, fieldId);
      case 1 :
        return onChangeIncludeOutdoorTrackData((IncludeTrackDetailDistanceBinding) object, fieldId);
      case 2 :
        return onChangeIncludeOutdoorProfile((IncludeOutdoorActivityProfileBinding) object, fieldId);
      case 3 :
        return onChangeIncludeOutdoorRecordTime((IncludeOutdoorRecordTimeBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole included binding changed
  private boolean onChangeToolbar(ToolbarWithShadowBinding binding, int fieldId) {
    // Returning true tells ViewDataBinding a rebind is needed; any other fieldId leaves the flags
    // alone and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeOutdoorTrackData(IncludeTrackDetailDistanceBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeOutdoorProfile(IncludeOutdoorActivityProfileBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeOutdoorRecordTime(IncludeOutdoorRecordTimeBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so a change raised while they bind sets a
        // fresh bit instead of being wiped.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(includeOutdoorProfile);
    executeBindingsOn(includeOutdoorTrackData);
    executeBindingsOn(includeOutdoorRecordTime);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
