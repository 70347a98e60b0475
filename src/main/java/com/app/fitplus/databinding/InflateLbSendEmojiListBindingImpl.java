/*
 * Locates the views of inflate_lb_send_emoji_list by id in one mapBindings pass, with the root
 * ConstraintLayout at slot 0. It passes them to the superclass in that class's parameter order. No
 * variables or observable fields exist, so the only state is the dirty flag, which invalidateAll
 * sets and executeBindings clears.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;

public class InflateLbSendEmojiListBindingImpl extends InflateLbSendEmojiListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow this table, not the superclass parameter order. For example, ivNextEmoji
    // sits at slot 3 but is the second view argument.
    sViewsWithIds.put(R.id.ivPreEmoji, 1);
    sViewsWithIds.put(R.id.rvPerChatEmoji, 2);
    sViewsWithIds.put(R.id.ivNextEmoji, 3);
  }

  public InflateLbSendEmojiListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The length 4 is three id slots plus root slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InflateLbSendEmojiListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] becomes clEmojies, bindings[3] becomes ivNextEmoji, bindings[1] becomes
    // ivPreEmoji and bindings[2] becomes rvPerChatEmoji. Swapping two indexes would either fail
    // the cast or wire a field to the wrong view.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // clEmojies is the root, so its tag is cleared before setRootTag stores this binding on it.
    this.clEmojies.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind.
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
      // Stays nonzero from the all-bits initial value until executeBindings runs.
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
   * Clears the flag and ends the pending state; the views get no bound values.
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
