/*
 * Binds and releases the two view fields of a height row holder. The constructor looks up each
 * view by id in the row's root view and stores it on the holder, and unbind clears both fields.
 * Unbind must follow construction, and calling it a second time throws.
 */
package com.app.fitplus.ui.auth.signup.adpater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SignUpHeightAdapter$HeightHolder_ViewBinding implements Unbinder {
  private SignUpHeightAdapter.HeightHolder target;

  @UiThread
  public SignUpHeightAdapter$HeightHolder_ViewBinding(SignUpHeightAdapter.HeightHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookups throw if the id is missing from the layout, or if the found
    // view is not the requested type.
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height_adapter, "field 'tvHeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpHeightAdapter.HeightHolder target = this.target;
    // A null target means unbind already ran, so the repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeight = null;
    target.tvHeight = null;
  }
}
