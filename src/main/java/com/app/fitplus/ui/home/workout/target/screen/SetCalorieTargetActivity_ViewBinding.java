/*
 * Butter Knife binding for SetCalorieTargetActivity. The constructor finds the list, the
 * selected-value label and the container by id, stores them in the activity, and attaches a
 * debouncing listener to the set button. unbind clears those fields and the listener, and it may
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

public class SetCalorieTargetActivity_ViewBinding implements Unbinder {
  private SetCalorieTargetActivity target;

  private View rvSetStepsView;

  public SetCalorieTargetActivity_ViewBinding(SetCalorieTargetActivity target) {
    // Without an explicit root, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetCalorieTargetActivity_ViewBinding(final SetCalorieTargetActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'recyclerViewDate'", RecyclerView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.rlTarget = Utils.findRequiredViewAsType(source, R.id.rl_target, "field 'rlTarget'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_set_steps, "method 'onSetSteps'");
    rvSetStepsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSetSteps takes no argument, so the clicked view is not passed on.
        target.onSetSteps();
      }
    });
  }

  @Override
  public void unbind() {
    SetCalorieTargetActivity target = this.target;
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
