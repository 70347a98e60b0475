/*
 * Binds the five view fields of SyncFsDeviceActivity to its layout and sends taps on the refresh
 * button and device image to refresh and onDeviceClick1. Both clickable views are kept in fields
 * so unbind can detach their listeners after clearing the activity's fields; a second unbind
 * throws.
 */
package com.app.fitplus.ui.device.device1.treadmill;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SyncFsDeviceActivity_ViewBinding implements Unbinder {
  private SyncFsDeviceActivity target;

  private View view7f0a0762;

  private View view7f0a03b8;

  public SyncFsDeviceActivity_ViewBinding(SyncFsDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SyncFsDeviceActivity_ViewBinding(final SyncFsDeviceActivity target, View source) {
    this.target = target;

    View view;
    // The refresh view is looked up once and serves both as the refresh field, after a checked
    // cast to Button, and as the click source.
    view = Utils.findRequiredView(source, R.id.threadmill_refresh, "field 'refresh' and method 'refresh'");
    target.refresh = Utils.castView(view, R.id.threadmill_refresh, "field 'refresh'", Button.class);
    view7f0a0762 = view;
    // Debounced, so a fast double tap restarts the search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refresh();
      }
    });
    target.prg = Utils.findRequiredViewAsType(source, R.id.threadmill_progress, "field 'prg'", RelativeLayout.class);
    target.threadmillTxt = Utils.findRequiredViewAsType(source, R.id.threadmill_failedTxt, "field 'threadmillTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_device_1, "field 'ivDevice1' and method 'onDeviceClick1'");
    target.ivDevice1 = Utils.castView(view, R.id.iv_device_1, "field 'ivDevice1'", ImageView.class);
    view7f0a03b8 = view;
    // A double tap on the device image sends a single connect request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeviceClick1();
      }
    });
    target.tvWaitMsg = Utils.findRequiredViewAsType(source, R.id.tv_wait_msg, "field 'tvWaitMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    SyncFsDeviceActivity target = this.target;
    // Nulling target first marks the binding as released, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.prg = null;
    target.threadmillTxt = null;
    target.ivDevice1 = null;
    target.tvWaitMsg = null;

    // Listeners are removed so the views stop referencing the activity after unbind.
    view7f0a0762.setOnClickListener(null);
    view7f0a0762 = null;
    view7f0a03b8.setOnClickListener(null);
    view7f0a03b8 = null;
  }
}
