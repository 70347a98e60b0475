/*
 * Fills ActivityLiveSessionDetailsBinding from an inflated view. mapBindings walks the root into a
 * 13-slot array: slot 0 holds the LinearLayout root, slot 1 the toolbar include's binding, and
 * slots 2 to 12 the eleven id-mapped views. The private constructor passes them up in the base
 * class's parameter order. mDirtyFlags and the nested include12 binding are kept in step:
 * invalidation, pending checks, execution and the lifecycle owner all reach both.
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
public class ActivityLiveSessionDetailsBindingImpl extends ActivityLiveSessionDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots: the root, one include and eleven id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Index 0 names the view holding the include; the tag toolbar_live_s_details places that
    // layout's binding in slot 1.
    sIncludes.setIncludes(0
        , new String[] {"toolbar_live_s_details"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_live_s_details});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 2);
    sViewsWithIds.put(R.id.ivTrainer, 3);
    sViewsWithIds.put(R.id.ivSessionDevice, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvTrainerName, 6);
    sViewsWithIds.put(R.id.tvDate, 7);
    sViewsWithIds.put(R.id.tvTime, 8);
    sViewsWithIds.put(R.id.tvRemainTime, 9);
    sViewsWithIds.put(R.id.tvDesc, 10);
    sViewsWithIds.put(R.id.tvMoreLess, 11);
    sViewsWithIds.put(R.id.buttonJoin, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLiveSessionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityLiveSessionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered here because the base constructor takes fields alphabetically:
    // bindings[12], the join button, comes first, and bindings[4] comes before bindings[3].
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (com.app.fitplus.databinding.ToolbarLiveSDetailsBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (at.blogc.android.views.ExpandableTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of include12, so a rebind request from the toolbar is
    // routed through this binding.
    setContainedBinding(this.include12);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; the toolbar is invalidated as well, so both rebind on the
        // next pass.
        mDirtyFlags = 0x2L;
    }
    include12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include12.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings after this binding's own, empty, pass.
    executeBindingsOn(include12);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include12.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Accepts only a change of fieldId 0 on local field 0; mDirtyFlags is not touched either way.
    return fieldId == 0 && localFieldId < 1;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
