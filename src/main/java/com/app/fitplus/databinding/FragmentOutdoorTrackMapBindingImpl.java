/*
 * Concrete binding for fragment_outdoor_track_map that walks the inflated tree once and keeps the
 * ten views with ids. mapBindings fills an 11-slot array by the index table below, and the private
 * constructor casts each slot to its view type and passes them up. The root RelativeLayout is then
 * tagged and the binding marked dirty; the rebind pass that follows only resets mDirtyFlags.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * The layout declares no variables, so this binding only locates views.
 */
public class FragmentOutdoorTrackMapBindingImpl extends FragmentOutdoorTrackMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes run in layout order from 1, leaving 0 for the root; each index is read back by one
    // cast in the private constructor.
    sViewsWithIds.put(R.id.mapForRunning, 1);
    sViewsWithIds.put(R.id.tvPopularCity, 2);
    sViewsWithIds.put(R.id.flCity, 3);
    sViewsWithIds.put(R.id.linearRecylerData, 4);
    sViewsWithIds.put(R.id.recyclerViewForTrack, 5);
    sViewsWithIds.put(R.id.tvNoTrack, 6);
    sViewsWithIds.put(R.id.linearMarkerData, 7);
    sViewsWithIds.put(R.id.ivTrack, 8);
    sViewsWithIds.put(R.id.tvName, 9);
    // The highest index is 10, so the array passed to mapBindings needs 11 slots.
    sViewsWithIds.put(R.id.tvDes, 10);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentOutdoorTrackMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentOutdoorTrackMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type the layout declares at that id, or construction throws
    // ClassCastException; for example, slot 8 must be an AppCompatImageView for ivTrack.
    super(bindingComponent, root, 0
        , (com.google.android.flexbox.FlexboxLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The root here is a RelativeLayout, unlike the LinearLayout roots of the dialog bindings.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observables (the field count is 0), so nothing outside can mark this binding
    // dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
