/*
 * Concrete binding for the inflate_lb_emoji_list layout. mapBindings finds the root
 * LinearLayoutCompat and the RecyclerView in one pass; the RecyclerView goes to the superclass
 * field and the root is kept privately. With no variables or observable fields, the dirty flag
 * only tracks whether the scheduled first rebind has run.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;

public class InflateLbEmojiListBindingImpl extends InflateLbEmojiListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 holds the RecyclerView, because slot 0 is kept for the root.
    sViewsWithIds.put(R.id.rvLbEmoCount, 1);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public InflateLbEmojiListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The length 2 is the single id slot plus root slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private InflateLbEmojiListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]
        );
    // The root is held here rather than in a public field. Its tag is cleared before setRootTag
    // stores this binding on root.
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Stays true until executeBindings zeroes the flag, which starts with all bits set.
   */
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flag, because no values are bound to the views.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
