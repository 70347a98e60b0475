/*
 * Concrete binding for the outdoor analysis screen. Static tables tell mapBindings to place the
 * root LinearLayout at slot 0, the toolbar include at slot 1 and the thirteen views found by id at
 * slots 2 to 14. The toolbar is the only nested binding and the only observed field. onFieldChange
 * maps its local id 0 to bit 0x1, invalidateAll sets 0x2, and hasPendingBindings,
 * setLifecycleOwner and executeBindings each also forward to it.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.fitplus.R;
import com.github.mikephil.charting.charts.LineChart;

public class ActivityOutdoorAnalysisBindingImpl extends ActivityOutdoorAnalysisBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The include sits directly under the root at slot 0 and is stored at slot 1, the slot the
    // constructor casts to ToolbarWithShadowBinding.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_shadow"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_shadow});
    // Each id maps to a fixed slot; for example, lineChartAnalysisHeartRate maps to 14, which the
    // constructor passes as the heart-rate chart.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lineChartAnalysisElevation, 2);
    sViewsWithIds.put(R.id.tvEleGain, 3);
    sViewsWithIds.put(R.id.tvEleKey, 4);
    sViewsWithIds.put(R.id.cardSpeed, 5);
    sViewsWithIds.put(R.id.tvPaceLabel, 6);
    sViewsWithIds.put(R.id.lineChartAnalysisPace, 7);
    sViewsWithIds.put(R.id.tvAvgSpeedLabel, 8);
    sViewsWithIds.put(R.id.tvAvgSpeedValue, 9);
    sViewsWithIds.put(R.id.tvAvgSpeedKey, 10);
    sViewsWithIds.put(R.id.tvFastedSpeedLabel, 11);
    sViewsWithIds.put(R.id.tvFastedSpeedValue, 12);
    sViewsWithIds.put(R.id.tvFastedSpeedKey, 13);
    sViewsWithIds.put(R.id.lineChartAnalysisHeartRate, 14);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 leaves every bit dirty until the first executeBindings; afterwards 0x1 means the toolbar
   * changed and 0x2 means a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityOutdoorAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ActivityOutdoorAnalysisBindingImpl
        .mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityOutdoorAnalysisBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the count of observed local fields, the toolbar alone.
    super(bindingComponent, root, 1
    , (CardView) bindings[5]
            , (LineChart) bindings[2]
            , (LineChart) bindings[14]
            , (LineChart) bindings[7]
            , (ToolbarWithShadowBinding) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
    // through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is 0x2, kept apart from the toolbar's 0x1 bit.
        mDirtyFlags = 2L;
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
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // clear.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0, the toolbar, is observed; any other id returns false and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarWithShadowBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole included binding changed
  private boolean onChangeToolbar(ToolbarWithShadowBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before the toolbar runs, so a change raised during its binding sets a fresh bit
        // rather than being wiped.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
