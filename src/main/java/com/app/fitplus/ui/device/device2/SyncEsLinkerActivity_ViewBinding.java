/*
 * Binds SyncEsLinkerActivity's annotated view fields and its two click handlers to views under a
 * root. The constructor fills the five fields and attaches debouncing listeners to the refresh
 * button and the device image. unbind() sets those fields to null, detaches the listeners, and
 * throws if it is called a second time.
 */
package com.app.fitplus.ui.device.device2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SyncEsLinkerActivity_ViewBinding implements Unbinder {
  private SyncEsLinkerActivity target;

  /**
   * Kept only so that unbind() can remove the listener it set on this view.
   */
  private View view7f0a0762;

  private View view7f0a03ba;

  public SyncEsLinkerActivity_ViewBinding(SyncEsLinkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SyncEsLinkerActivity_ViewBinding(final SyncEsLinkerActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once, cast to Button, and
    // the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.threadmill_refresh, "field 'refresh' and method 'refresh'");
    target.refresh = Utils.castView(view, R.id.threadmill_refresh, "field 'refresh'", Button.class);
    view7f0a0762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    // A missing id, or a view of a different type, throws at bind time.
    target.prg = Utils.findRequiredViewAsType(source, R.id.threadmill_progress, "field 'prg'", RelativeLayout.class);
    target.threadmillTxt = Utils.findRequiredViewAsType(source, R.id.threadmill_failedTxt, "field 'threadmillTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_device_2, "field 'ivDevice2' and method 'onDevice2Click'");
    target.ivDevice2 = Utils.castView(view, R.id.iv_device_2, "field 'ivDevice2'", ImageView.class);
    view7f0a03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDevice2Click();
      }
    });
    target.tvWaitMsg = Utils.findRequiredViewAsType(source, R.id.tv_wait_msg, "field 'tvWaitMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    SyncEsLinkerActivity target = this.target;
    // Copying target into a local first lets its fields be cleared after the instance field is set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity's code must not touch these views after unbinding.
    target.refresh = null;
    target.prg = null;
    target.threadmillTxt = null;
    target.ivDevice2 = null;
    target.tvWaitMsg = null;

    view7f0a0762.setOnClickListener(null);
    view7f0a0762 = null;
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
  }
}
