/*
 * Connects the activity's refresh button and toolbar back view to refresh() and onBackClick()
 * through debouncing click listeners. It keeps both views so that unbind can detach the listeners
 * again.
 */
package com.app.fitplus.ui.device.weight.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class WeightMachineControlActivity_ViewBinding implements Unbinder {
  private WeightMachineControlActivity target;

  private View view7f0a00bb;

  private View view7f0a0782;

  public WeightMachineControlActivity_ViewBinding(WeightMachineControlActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WeightMachineControlActivity_ViewBinding(final WeightMachineControlActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view, naming the target method in the message.
    view = Utils.findRequiredView(source, R.id.button_refresh, "method 'refresh'");
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view7f0a0782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the activity.
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a0782.setOnClickListener(null);
    view7f0a0782 = null;
  }
}
