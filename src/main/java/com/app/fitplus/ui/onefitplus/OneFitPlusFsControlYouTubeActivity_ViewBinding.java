/*
 * A ButterKnife view binding for OneFitPlusFsControlYouTubeActivity. The constructor finds the
 * toolbar back view under a root view and sends its debounced clicks to the activity's
 * onBackClick. It keeps the view and the target so that unbind can remove the listener and drop
 * both references.
 */
package com.app.fitplus.ui.onefitplus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class OneFitPlusFsControlYouTubeActivity_ViewBinding implements Unbinder {
  private OneFitPlusFsControlYouTubeActivity target;

  private View viewToolbarBack;

  public OneFitPlusFsControlYouTubeActivity_ViewBinding(
      OneFitPlusFsControlYouTubeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OneFitPlusFsControlYouTubeActivity_ViewBinding(
      final OneFitPlusFsControlYouTubeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when toolbar_back is missing from the layout; the text names the
    // bound method for that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
