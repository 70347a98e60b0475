/*
 * Assigns a SetStepsTargetActivity's recycler, label and container fields from a root view. It
 * also makes a click on rv_set_steps call onSetSteps. unbind nulls those fields, detaches the
 * listener, and throws if it is called again.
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

public class SetStepsTargetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a repeat call.
   */
  private SetStepsTargetActivity target;

  /**
   * Reference kept only so unbind can clear this view's listener.
   */
  private View viewSetSteps;

  @UiThread
  public SetStepsTargetActivity_ViewBinding(SetStepsTargetActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetStepsTargetActivity_ViewBinding(final SetStepsTargetActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the quoted label names the field in the
    // message.
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.rv_target, "field 'recyclerViewDate'", RecyclerView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.rlTarget = Utils.findRequiredViewAsType(source, R.id.rl_target, "field 'rlTarget'", RelativeLayout.class);
    viewSetSteps = Utils.findRequiredView(source, R.id.rv_set_steps, "method 'onSetSteps'");
    // Debouncing turns rapid repeated taps into a single onSetSteps call, so the same update is
    // not sent twice.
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
    SetStepsTargetActivity target = this.target;
    // Nulling the target before clearing anything makes a second call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDate = null;
    target.tvSelected = null;
    target.rlTarget = null;

    // Without this step the view would keep the activity reachable through the listener.
    viewSetSteps.setOnClickListener(null);
    viewSetSteps = null;
  }
}
