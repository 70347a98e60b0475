/*
 * Wires SetWeightTargetActivity's views and its set-weight click to the activity through
 * ButterKnife, and undoes that on unbind. The constructor finds each required view by id under a
 * source view (the window's decor view by default) and stores it in the activity's fields. It then
 * keeps the set-weight view so unbind can remove its listener. unbind nulls every field and may
 * run only once.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SetWeightTargetActivity_ViewBinding implements Unbinder {
  private SetWeightTargetActivity target;

  private View view7f0a0603;

  public SetWeightTargetActivity_ViewBinding(SetWeightTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetWeightTargetActivity_ViewBinding(final SetWeightTargetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'recyclerViewDate'", RecyclerView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.tv_currentWeight = Utils.findRequiredViewAsType(source, R.id.tv_weightcurrent, "field 'tv_currentWeight'", TextView.class);
    target.rlTarget = Utils.findRequiredViewAsType(source, R.id.rl_target, "field 'rlTarget'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_set_weight, "method 'onSetWeight'");
    view7f0a0603 = view;
    // The debouncing listener ignores a repeat click until it re-enables, so a quick double tap
    // calls onSetWeight once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetWeight();
      }
    });
  }

  @Override
  public void unbind() {
    SetWeightTargetActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDate = null;
    target.tvSelected = null;
    target.tv_currentWeight = null;
    target.rlTarget = null;

    view7f0a0603.setOnClickListener(null);
    view7f0a0603 = null;
  }
}
