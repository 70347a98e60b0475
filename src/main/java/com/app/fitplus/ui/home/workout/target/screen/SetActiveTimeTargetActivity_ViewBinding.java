/*
 * Butter Knife binding for SetActiveTimeTargetActivity. The constructor looks up each required
 * view by id in source, stores it in the activity's fields, and attaches a debouncing click
 * listener that forwards to onActiveTime. unbind clears those fields and the listener, and it may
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

public class SetActiveTimeTargetActivity_ViewBinding implements Unbinder {
  private SetActiveTimeTargetActivity target;

  /**
   * Kept so that unbind can detach the click listener it attached.
   */
  private View rvSetStepsView;

  public SetActiveTimeTargetActivity_ViewBinding(SetActiveTimeTargetActivity target) {
    // Without an explicit root, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetActiveTimeTargetActivity_ViewBinding(final SetActiveTimeTargetActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'recyclerViewDate'", RecyclerView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.rlTarget = Utils.findRequiredViewAsType(source, R.id.rl_target, "field 'rlTarget'", RelativeLayout.class);
    // Utils.findRequiredView throws with this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rv_set_steps, "method 'onActiveTime'");
    rvSetStepsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActiveTime(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActiveTimeTargetActivity target = this.target;
    // target is set to null on the next line, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDate = null;
    target.tvSelected = null;
    target.rlTarget = null;

    rvSetStepsView.setOnClickListener(null);
    rvSetStepsView = null;
  }
}
