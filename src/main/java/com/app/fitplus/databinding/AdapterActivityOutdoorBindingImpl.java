/*
 * Builds the outdoor row binding by collecting its views in one tree walk and wiring the included
 * profile binding as a child. The static tables tell mapBindings which array slot each view lands
 * in, and the private constructor passes those slots to the parent in parameter order. The layout
 * has no variables or expressions, so a binding pass only clears the dirty flag. It also forwards
 * rebinding, invalidation and the lifecycle owner to includeOutdoorProfile.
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
public class AdapterActivityOutdoorBindingImpl extends AdapterActivityOutdoorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The fourteen slots match the count passed to mapBindings; the include sits in slot 1 inside
    // the root at slot 0, and slot 1 holds the include's binding rather than its root view.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0
        , new String[] {"include_outdoor_activity_profile"}
        , new int[] {1}
        , new int[] {R.layout.include_outdoor_activity_profile});
    // Maps view ids to slots 2 to 13, because the root and the include already take slots 0 and 1;
    // for example, R.id.tvCal goes to slot 12, which the constructor passes as tvCal.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearRoot, 2);
    sViewsWithIds.put(R.id.tvActivityTitle, 3);
    sViewsWithIds.put(R.id.rlActivityImage, 4);
    sViewsWithIds.put(R.id.ivActivity, 5);
    sViewsWithIds.put(R.id.tvDistance, 6);
    sViewsWithIds.put(R.id.tvTime, 7);
    sViewsWithIds.put(R.id.tvPaceKey, 8);
    sViewsWithIds.put(R.id.tvPaceValue, 9);
    sViewsWithIds.put(R.id.viewCal, 10);
    sViewsWithIds.put(R.id.viewLinearCal, 11);
    sViewsWithIds.put(R.id.tvCal, 12);
    sViewsWithIds.put(R.id.viewLast, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterActivityOutdoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AdapterActivityOutdoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.app.fitplus.databinding.IncludeOutdoorActivityProfileBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears any tag the layout left on the root before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    // Registers the include as a child of this binding so it takes part in this binding's
    // rebinding.
    setContainedBinding(this.includeOutdoorProfile);
    setRootTag(root);
    // Marks the binding dirty so that the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includeOutdoorProfile.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A row whose own flags are clean still reports pending work while the profile include is
    // dirty.
    if (includeOutdoorProfile.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The include is rebound on every pass, since this layout has nothing of its own to bind.
    executeBindingsOn(includeOutdoorProfile);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeOutdoorProfile.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Accepts only field id 0 from local field 0, the single slot given to the base constructor.
    // For example, localFieldId 0 with fieldId 0 returns true, while fieldId 3 returns false.
    return fieldId == 0 && localFieldId < 1;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted, although nothing is stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
