/*
 * Connects the sleep record screen to its layout. The constructor stores the activity, finds the
 * two time labels in the root view and assigns them to it. It also attaches debounced click
 * listeners: the save button goes to setRecord, and the start and wake-up rows go to sleepFrom and
 * sleepTo. unbind clears the labels and detaches all three listeners. It has no parent binding to
 * call.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SetSleepRecordActivity_ViewBinding implements Unbinder {
  private SetSleepRecordActivity target;

  private View rvSetSleepView;

  private View rlSleepFromView;

  private View rlSleepToView;

  public SetSleepRecordActivity_ViewBinding(SetSleepRecordActivity target) {
    // Defaults the root to the window's decor view, so the layout must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  public SetSleepRecordActivity_ViewBinding(final SetSleepRecordActivity target, View source) {
    this.target = target;

    target.tvSleepFrom = Utils.findRequiredViewAsType(source, R.id.tv_sleep_from, "field 'tvSleepFrom'", TextView.class);
    target.tvSleepTo = Utils.findRequiredViewAsType(source, R.id.tv_sleep_to, "field 'tvSleepTo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rv_set_sleep, "method 'setRecord'");
    rvSetSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sleep_from, "method 'sleepFrom'");
    rlSleepFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sleepFrom();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sleep_to, "method 'sleepTo'");
    rlSleepToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sleepTo();
      }
    });
  }

  @Override
  public void unbind() {
    SetSleepRecordActivity target = this.target;
    // Clearing target first makes any repeat call fail with IllegalStateException instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSleepFrom = null;
    target.tvSleepTo = null;

    rvSetSleepView.setOnClickListener(null);
    rvSetSleepView = null;
    rlSleepFromView.setOnClickListener(null);
    rlSleepFromView = null;
    rlSleepToView.setOnClickListener(null);
    rlSleepToView = null;
  }
}
