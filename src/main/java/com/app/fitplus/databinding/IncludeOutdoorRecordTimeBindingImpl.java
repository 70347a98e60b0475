/*
 * Fills the run-figures holder. A static table gives each of twenty ids a slot from 1 to 20. The
 * public constructor has the library scan the root LinearLayout into a 21-slot array, and the
 * private constructor passes the slots to the parent in its parameter order rather than slot
 * order. With no variables or includes, the dirty word only tracks a requested rebind.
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
public class IncludeOutdoorRecordTimeBindingImpl extends IncludeOutdoorRecordTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 20 in this list's order, and slot 0 is the root. Adding an id means a
    // new slot here, a larger array size below and a matching constructor argument.
    sViewsWithIds.put(R.id.linearStart1, 1);
    sViewsWithIds.put(R.id.ivStartTimeKey, 2);
    sViewsWithIds.put(R.id.tvStartTimeKey, 3);
    sViewsWithIds.put(R.id.tvStartTimeValue, 4);
    sViewsWithIds.put(R.id.ivStartCalKey, 5);
    sViewsWithIds.put(R.id.tvStartCalKey, 6);
    sViewsWithIds.put(R.id.tvStartCalValue, 7);
    sViewsWithIds.put(R.id.linearStart2, 8);
    sViewsWithIds.put(R.id.ivStartDisKey, 9);
    sViewsWithIds.put(R.id.tvStartDisKey, 10);
    sViewsWithIds.put(R.id.tvStartDisValue, 11);
    sViewsWithIds.put(R.id.ivStartPaceSpeedKey, 12);
    sViewsWithIds.put(R.id.tvStartPaceSpeedKey, 13);
    sViewsWithIds.put(R.id.tvStartPaceSpeedValue, 14);
    sViewsWithIds.put(R.id.linearFinish, 15);
    sViewsWithIds.put(R.id.tvTimeFinish, 16);
    sViewsWithIds.put(R.id.tvDisFinishValue, 17);
    sViewsWithIds.put(R.id.ivSpeedPaceFinishKey, 18);
    sViewsWithIds.put(R.id.tvSpeedPaceFinishKey, 19);
    sViewsWithIds.put(R.id.tvSpeedPaceFinishValue, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * 21 is the 20 id slots plus the root in slot 0, so the size covers the highest slot, 20.
   */
  public IncludeOutdoorRecordTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private IncludeOutdoorRecordTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers jump because the arguments follow the parent's parameter order. For example,
    // bindings[18] (ivSpeedPaceFinishKey) comes first and bindings[5] (ivStartCalKey) second.
    // tvStartTimeValue, given slot 4 above, is read from bindings[4] as the nineteenth argument. A
    // wrong index throws ClassCastException only when the view types differ; otherwise it swaps
    // views silently.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
    // The root is slot 0 and has no public field, so it is kept privately.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root is already mapped, so its layout tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests a first bind, which has nothing to write.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no fields are observed.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero from construction until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag completes the bind, since no view takes an expression.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change is ever marked.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, with nothing stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
