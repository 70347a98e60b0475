/*
 * Finds the five views of a WeightComponentAdapter row (three text views, an image and the row
 * container) and assigns them to the holder's fields. unbind drops those references and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class WeightComponentAdapter$WeightDeviceHolder_ViewBinding implements Unbinder {
  private WeightComponentAdapter.WeightDeviceHolder target;

  public WeightComponentAdapter$WeightDeviceHolder_ViewBinding(WeightComponentAdapter.WeightDeviceHolder target,
      View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textViewTitle'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'textViewStatus'", TextView.class);
    target.textViewValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'textViewValue'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'imageView'", ImageView.class);
    // The container is the view that WeightComponentAdapter attaches its click and long-click
    // handlers to, so a layout without this id fails when the row is created rather than on the
    // first tap.
    target.clRow = Utils.findRequiredViewAsType(source, R.id.cl_choose_device_row_container, "field 'clRow'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WeightComponentAdapter.WeightDeviceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewStatus = null;
    target.textViewValue = null;
    target.imageView = null;
    target.clRow = null;
  }
}
