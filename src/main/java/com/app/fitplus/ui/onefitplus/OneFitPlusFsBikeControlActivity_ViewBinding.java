/*
 * Wires the bike control activity's toolbar back view to its onBackClick method through a
 * debounced click listener, and removes that wiring again in unbind.
 */
package com.app.fitplus.ui.onefitplus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class OneFitPlusFsBikeControlActivity_ViewBinding implements Unbinder {
  private OneFitPlusFsBikeControlActivity target;

  private View toolbarBackView;

  /**
   * Looks views up in the window's decor view, so toolbar_back must be in the activity's layout or
   * findRequiredView fails.
   */
  public OneFitPlusFsBikeControlActivity_ViewBinding(OneFitPlusFsBikeControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneFitPlusFsBikeControlActivity_ViewBinding(final OneFitPlusFsBikeControlActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
