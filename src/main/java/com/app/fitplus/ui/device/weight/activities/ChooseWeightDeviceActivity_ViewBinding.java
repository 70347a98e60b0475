/*
 * Binds ChooseWeightDeviceActivity's annotated view fields to the views in its layout with
 * ButterKnife, and releases them again in unbind.
 */
package com.app.fitplus.ui.device.weight.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ChooseWeightDeviceActivity_ViewBinding implements Unbinder {
  private ChooseWeightDeviceActivity target;

  @UiThread
  public ChooseWeightDeviceActivity_ViewBinding(ChooseWeightDeviceActivity target) {
    // Searches from the window's decor view, so the content view must already be set; onCreate
    // calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWeightDeviceActivity_ViewBinding(ChooseWeightDeviceActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name in the message if the id is absent or the view is
    // of another type.
    target.recyclerViewWeight = Utils.findRequiredViewAsType(source, R.id.recycler_view_weight, "field 'recyclerViewWeight'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'tvNoData'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.button_refresh, "field 'refresh'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWeightDeviceActivity target = this.target;
    // Calling unbind a second time throws. The target reference is cleared before the fields, so
    // this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewWeight = null;
    target.tvNoData = null;
    target.refresh = null;
  }
}
