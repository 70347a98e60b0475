/*
 * Binds a SetWaterTargetActivity's picker recycler, label and container to its fields, and routes
 * clicks on rv_set_water to onSetWater. unbind nulls the fields and detaches the listener, and it
 * throws on a second call.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SetWaterTargetActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, which nulls it to mark the bindings as cleared.
   */
  private SetWaterTargetActivity target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View viewSetWater;

  @UiThread
  public SetWaterTargetActivity_ViewBinding(SetWaterTargetActivity target) {
    // Uses the decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWaterTargetActivity_ViewBinding(final SetWaterTargetActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws; the quoted text names the field in the message.
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'recyclerViewDate'", RecyclerView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.rlTarget = Utils.findRequiredViewAsType(source, R.id.rl_target, "field 'rlTarget'", RelativeLayout.class);
    viewSetWater = Utils.findRequiredView(source, R.id.rv_set_water, "method 'onSetWater'");
    // Debouncing makes a fast double tap call onSetWater once, so the same goal is not sent twice.
    viewSetWater.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetWater();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWaterTargetActivity target = this.target;
    // A second unbind finds null here and throws before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDate = null;
    target.tvSelected = null;
    target.rlTarget = null;

    // Detaching the listener drops the view's reference to the activity.
    viewSetWater.setOnClickListener(null);
    viewSetWater = null;
  }
}
