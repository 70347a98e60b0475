/*
 * Binds SearchSpinBikeActivity's annotated view fields and its two click handlers to views found
 * in the source view. The refresh button and the device image are each both a field and a click
 * target, so they are looked up once, cast, stored in the target, and given a debouncing listener
 * that calls refresh or onDeviceClick1. unbind nulls the target's view fields and removes both
 * listeners, and it throws if it is called a second time.
 */
package com.app.fitplus.ui.device.device1.bikes;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SearchSpinBikeActivity_ViewBinding implements Unbinder {
  private SearchSpinBikeActivity target;

  private View view7f0a0762;

  private View view7f0a03b8;

  public SearchSpinBikeActivity_ViewBinding(SearchSpinBikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the view is missing. Views that are also cast throw as well if the view
   * is not of the expected class.
   */
  public SearchSpinBikeActivity_ViewBinding(final SearchSpinBikeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.threadmill_refresh, "field 'buttonRefresh' and method 'refresh'");
    // castView checks that the view found is a Button before it is assigned, so a mismatch in the
    // layout fails here rather than later in the activity.
    target.buttonRefresh = Utils.castView(view, R.id.threadmill_refresh, "field 'buttonRefresh'", Button.class);
    view7f0a0762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    target.rlProgressBarView = Utils.findRequiredViewAsType(source, R.id.threadmill_progress, "field 'rlProgressBarView'", RelativeLayout.class);
    target.textViewNoDeviceFound = Utils.findRequiredViewAsType(source, R.id.threadmill_failedTxt, "field 'textViewNoDeviceFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_device_1, "field 'ivDevice1' and method 'onDeviceClick1'");
    target.ivDevice1 = Utils.castView(view, R.id.iv_device_1, "field 'ivDevice1'", ImageView.class);
    view7f0a03b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceClick1();
      }
    });
    target.tvWaitMsg = Utils.findRequiredViewAsType(source, R.id.tv_wait_msg, "field 'tvWaitMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so its view fields can still
    // be nulled after the guard has been armed.
    SearchSpinBikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null. SearchSpinBikeActivity only null-checks
    // rlProgressBarView before using them.
    target.buttonRefresh = null;
    target.rlProgressBarView = null;
    target.textViewNoDeviceFound = null;
    target.ivDevice1 = null;
    target.tvWaitMsg = null;

    view7f0a0762.setOnClickListener(null);
    view7f0a0762 = null;
    view7f0a03b8.setOnClickListener(null);
    view7f0a03b8 = null;
  }
}
