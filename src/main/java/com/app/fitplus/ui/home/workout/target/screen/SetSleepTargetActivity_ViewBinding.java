/*
 * Connects a SetSleepTargetActivity's picker views to its fields, and connects a click on the
 * rv_set_steps view to its onSetSteps method. The one-argument constructor searches the activity
 * window's decor view, and the two-argument form searches any root the caller passes. unbind
 * removes that wiring and may run only once per binding.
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

public class SetSleepTargetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have been cleared.
   */
  private SetSleepTargetActivity target;

  /**
   * Kept so unbind can detach the listener it attached.
   */
  private View viewSetSteps;

  @UiThread
  public SetSleepTargetActivity_ViewBinding(SetSleepTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSleepTargetActivity_ViewBinding(final SetSleepTargetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the member in that error.
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'recyclerViewDate'", RecyclerView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.rlTarget = Utils.findRequiredViewAsType(source, R.id.rl_target, "field 'rlTarget'", RelativeLayout.class);
    viewSetSteps = Utils.findRequiredView(source, R.id.rv_set_steps, "method 'onSetSteps'");
    // The debouncing listener collapses a quick double tap into one onSetSteps call.
    viewSetSteps.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetSteps();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSleepTargetActivity target = this.target;
    // The target is read and nulled before any clearing, so a second unbind fails at once instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDate = null;
    target.tvSelected = null;
    target.rlTarget = null;

    // Removing the listener drops the view's reference back to the activity.
    viewSetSteps.setOnClickListener(null);
    viewSetSteps = null;
  }
}
