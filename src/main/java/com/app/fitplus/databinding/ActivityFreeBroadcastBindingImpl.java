/*
 * Turns an inflated layout into this binding: mapBindings walks the root into a 21-slot array,
 * using sIncludes for the toolbar include and sViewsWithIds for every other view with an id. The
 * private constructor then hands each slot to the base class as a typed field. mDirtyFlags is the
 * only state. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also
 * reach the toolbar binding, so it rebinds with its parent.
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
 * The layout declares no variables, so this binding only locates views and forwards to its includes.
 */
public class ActivityFreeBroadcastBindingImpl extends ActivityFreeBroadcastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 21 slots: 0 for the root, 1 for the include and 2 to 20 for the id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    // Within the view in slot 0, the include tagged toolbar_live_s_listing becomes a nested
    // binding in slot 1, inflated from that layout.
    sIncludes.setIncludes(0
        , new String[] {"toolbar_live_s_listing"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_live_s_listing});
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no expressions, keyed by R.id; for example, R.id.rlToolBar maps to 2,
    // so bindings[2] is cast to RelativeLayout in the constructor.
    sViewsWithIds.put(R.id.rlToolBar, 2);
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
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityFreeBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityFreeBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 gives the toolbar binding an observable slot; each cast must match the
    // view's real type or a ClassCastException is thrown.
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
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[20]
        , (com.app.fitplus.databinding.ToolbarLiveSListingBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to recognise the root; setRootTag then records this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Overwrites the all-ones value, which the field initializer set right after super() returned,
    // with the invalidate-all bit 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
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
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // True only for fieldId 0 on local field 0, the toolbar slot; a true result lets the base
    // class request a rebind, while mDirtyFlags stays as it is.
    return fieldId == 0 && localFieldId < 1;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
