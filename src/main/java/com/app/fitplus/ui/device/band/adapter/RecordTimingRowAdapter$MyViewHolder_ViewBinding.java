/*
 * Binds the seven view fields of a RecordTimingRowAdapter row holder to the views with matching
 * ids inside one row layout, and clears them again on unbind. The constructor looks up each id
 * under source and casts the view to the field's type. unbind nulls every field and works only
 * once: a second call finds target already null and throws.
 */
package com.app.fitplus.ui.device.band.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class RecordTimingRowAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the bindings as
   * cleared.
   */
  private RecordTimingRowAdapter.MyViewHolder target;

  @UiThread
  public RecordTimingRowAdapter$MyViewHolder_ViewBinding(RecordTimingRowAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if source has no view with
    // that id or the view has another type.
    target.imageViewActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'imageViewActivity'", ImageView.class);
    target.textViewActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'textViewActivityType'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tvStartTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'tvSteps'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvCalories = Utils.findRequiredViewAsType(source, R.id.tv_calories, "field 'tvCalories'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordTimingRowAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewActivity = null;
    target.textViewActivityType = null;
    target.tvStartTime = null;
    target.tvDuration = null;
    target.tvSteps = null;
    target.tvDistance = null;
    target.tvCalories = null;
  }
}
