/*
 * Connects HeartRateAutoDetectActivity to its layout. It fills the two check-mark ImageViews and
 * routes clicks on the automatic row, the manual row and the done view to onClickAuto,
 * onClickManual and done. Each clickable view is kept in a field so unbind can remove its
 * listener. Lookups throw when a required view is missing, so the activity's content view must be
 * set first.
 */
package com.app.fitplus.ui.device.band.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class HeartRateAutoDetectActivity_ViewBinding implements Unbinder {
  private HeartRateAutoDetectActivity target;

  /**
   * The three view fields hold the automatic row, the manual row and the done view, in the order
   * they are bound.
   */
  private View view7f0a05b6;

  private View view7f0a05c0;

  private View view7f0a06d5;

  @UiThread
  public HeartRateAutoDetectActivity_ViewBinding(HeartRateAutoDetectActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateAutoDetectActivity_ViewBinding(final HeartRateAutoDetectActivity target,
      View source) {
    this.target = target;

    View view;
    // If either image is missing or is not an ImageView, construction throws before any listener
    // is attached.
    target.imageViewAuto = Utils.findRequiredViewAsType(source, R.id.iv_auto, "field 'imageViewAuto'", ImageView.class);
    target.imageViewManually = Utils.findRequiredViewAsType(source, R.id.iv_manualy, "field 'imageViewManually'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_automatic, "method 'onClickAuto'");
    view7f0a05b6 = view;
    // Debouncing ignores further clicks until the listener re-enables on the main thread, so a
    // double tap on a row or on done acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAuto();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_manually, "method 'onClickManual'");
    view7f0a05c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickManual();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewDone, "method 'done'");
    view7f0a06d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateAutoDetectActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared just below on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imageViewAuto = null;
    target.imageViewManually = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f0a05b6.setOnClickListener(null);
    view7f0a05b6 = null;
    view7f0a05c0.setOnClickListener(null);
    view7f0a05c0 = null;
    view7f0a06d5.setOnClickListener(null);
    view7f0a06d5 = null;
  }
}
