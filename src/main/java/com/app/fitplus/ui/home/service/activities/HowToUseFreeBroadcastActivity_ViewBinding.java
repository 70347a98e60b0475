/*
 * Connects HowToUseFreeBroadcastActivity's button and image fields to views in its layout, and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view,
 * so the content view must be set before binding. A missing id or a view of the wrong type makes
 * findRequiredViewAsType throw.
 */
package com.app.fitplus.ui.home.service.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class HowToUseFreeBroadcastActivity_ViewBinding implements Unbinder {
  private HowToUseFreeBroadcastActivity target;

  @UiThread
  public HowToUseFreeBroadcastActivity_ViewBinding(HowToUseFreeBroadcastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HowToUseFreeBroadcastActivity_ViewBinding(HowToUseFreeBroadcastActivity target,
      View source) {
    this.target = target;

    target.buttonJoin = Utils.findRequiredViewAsType(source, R.id.buttonJoin, "field 'buttonJoin'", AppCompatButton.class);
    target.imageViewHistory = Utils.findRequiredViewAsType(source, R.id.imageViewHistory, "field 'imageViewHistory'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HowToUseFreeBroadcastActivity target = this.target;
    // A second unbind call throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonJoin = null;
    target.imageViewHistory = null;
  }
}
