/*
 * Connects IntroWeighActivity's Next button to onClickButtonRefresh through ButterKnife and
 * removes that listener in unbind.
 */
package com.app.fitplus.ui.device.weight.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class IntroWeighActivity_ViewBinding implements Unbinder {
  private IntroWeighActivity target;

  /**
   * Keeps the Next button so unbind can detach its listener.
   */
  private View view7f0a00ba;

  @UiThread
  public IntroWeighActivity_ViewBinding(IntroWeighActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroWeighActivity_ViewBinding(final IntroWeighActivity target, View source) {
    this.target = target;

    View view;
    // A missing button throws, naming the onClickButtonRefresh method in the message.
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onClickButtonRefresh'");
    view7f0a00ba = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws; the target is cleared before the listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
  }
}
