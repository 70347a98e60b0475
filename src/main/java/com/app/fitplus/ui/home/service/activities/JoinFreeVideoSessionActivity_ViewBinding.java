/*
 * Binds JoinFreeVideoSessionActivity's webView field to its layout view and clears it on unbind.
 * Binding searches from the decor view, so the content view must be set first. A missing or
 * mistyped view throws.
 */
package com.app.fitplus.ui.home.service.activities;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class JoinFreeVideoSessionActivity_ViewBinding implements Unbinder {
  private JoinFreeVideoSessionActivity target;

  @UiThread
  public JoinFreeVideoSessionActivity_ViewBinding(JoinFreeVideoSessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinFreeVideoSessionActivity_ViewBinding(JoinFreeVideoSessionActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinFreeVideoSessionActivity target = this.target;
    // Prevents a double unbind. The second call fails instead of silently clearing the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
