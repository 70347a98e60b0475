/*
 * Links the button_next view of a BandConnectInstructionsActivity to its onClickButtonRefresh
 * method and removes that link on unbind.
 */
package com.app.fitplus.ui.device.band.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class BandConnectInstructionsActivity_ViewBinding implements Unbinder {
  private BandConnectInstructionsActivity target;

  private View view7f0a00ba;

  public BandConnectInstructionsActivity_ViewBinding(BandConnectInstructionsActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BandConnectInstructionsActivity_ViewBinding(final BandConnectInstructionsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no button_next view, and names the bound method in the message.
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onClickButtonRefresh'");
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonRefresh(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BandConnectInstructionsActivity target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
  }
}
