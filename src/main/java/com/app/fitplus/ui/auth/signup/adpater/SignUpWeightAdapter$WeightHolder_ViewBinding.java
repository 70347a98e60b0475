/*
 * Binds and releases the three view fields of a weight row holder. The constructor looks up each
 * view by id in the row's root view and assigns it to the holder. Unbind nulls all three fields.
 * Unbind must follow construction, and a repeated call throws instead of clearing again.
 */
package com.app.fitplus.ui.auth.signup.adpater;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SignUpWeightAdapter$WeightHolder_ViewBinding implements Unbinder {
  private SignUpWeightAdapter.WeightHolder target;

  @UiThread
  public SignUpWeightAdapter$WeightHolder_ViewBinding(SignUpWeightAdapter.WeightHolder target,
      View source) {
    this.target = target;

    // The typed lookups throw if the view with this id is missing or is not a LinearLayout or
    // TextView.
    target.linearLayoutWeight = Utils.findRequiredViewAsType(source, R.id.linear_weight, "field 'linearLayoutWeight'", LinearLayout.class);
    target.viewWeight = Utils.findRequiredView(source, R.id.view_weight, "field 'viewWeight'");
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_adapter, "field 'tvWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpWeightAdapter.WeightHolder target = this.target;
    // A null target shows the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutWeight = null;
    target.viewWeight = null;
    target.tvWeight = null;
  }
}
