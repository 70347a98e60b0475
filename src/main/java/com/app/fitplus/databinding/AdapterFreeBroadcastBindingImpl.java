/*
 * Finds the adapter_free_broadcast views in one pass and hands them to the parent binding.
 * mapBindings fills an array of nine slots using sViewsWithIds, and the private constructor passes
 * those slots in the parent's parameter order. The layout has no expressions, so the rebinding
 * cycle only sets and clears a dirty flag.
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
public class AdapterFreeBroadcastBindingImpl extends AdapterFreeBroadcastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so every slot is filled from the id table.
    sIncludes = null;
    // Slot 0 is the root and the ids fill slots 1 to 8; for example, R.id.textViewJoin lands in
    // slot 8, which becomes textViewJoin.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clRoot, 1);
    sViewsWithIds.put(R.id.ivSessionBg, 2);
    sViewsWithIds.put(R.id.imageViewRescheduledTag, 3);
    sViewsWithIds.put(R.id.ivTreadmill, 4);
    sViewsWithIds.put(R.id.tvSessionTitle, 5);
    sViewsWithIds.put(R.id.textViewTrainerName, 6);
    sViewsWithIds.put(R.id.tvSessionTime, 7);
    sViewsWithIds.put(R.id.textViewJoin, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterFreeBroadcastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AdapterFreeBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
