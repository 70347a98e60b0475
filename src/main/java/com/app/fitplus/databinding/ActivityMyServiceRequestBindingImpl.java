/*
 * Concrete binding for the service-request layout, with no variables and no observed fields, so
 * its only state is a dirty flag. Construction and invalidateAll set it, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view. mapBindings finds the one
 * view at slot 0, which the constructor casts to FrameLayout.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMyServiceRequestBindingImpl extends ActivityMyServiceRequestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts at -1 so the binding counts as dirty even before the constructor's invalidateAll;
   * afterwards 1 means pending and 0 means bound.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyServiceRequestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ActivityMyServiceRequestBindingImpl
        .mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityMyServiceRequestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (FrameLayout) bindings[0]
            );
    // Clears the tag mapBindings matched on, leaving the view's tag free for other use.
    this.container11.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
