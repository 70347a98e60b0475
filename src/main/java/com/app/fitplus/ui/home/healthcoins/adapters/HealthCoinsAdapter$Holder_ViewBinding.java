/*
 * Binds the product image, name, coin-cost text and redeem button of a reward row to
 * HealthCoinsAdapter.Holder, and nulls them again on unbind.
 */
package com.app.fitplus.ui.home.healthcoins.adapters;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class HealthCoinsAdapter$Holder_ViewBinding implements Unbinder {
  private HealthCoinsAdapter.Holder target;

  @UiThread
  public HealthCoinsAdapter$Holder_ViewBinding(HealthCoinsAdapter.Holder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw. The row layout must carry
    // all four views with these ids and types.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.textViewProductName = Utils.findRequiredViewAsType(source, R.id.textViewProductName, "field 'textViewProductName'", AppCompatTextView.class);
    target.textViewCoinsNum = Utils.findRequiredViewAsType(source, R.id.textViewCoinsNum, "field 'textViewCoinsNum'", AppCompatTextView.class);
    target.buttonRedeem = Utils.findRequiredViewAsType(source, R.id.buttonRedeem, "field 'buttonRedeem'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    HealthCoinsAdapter.Holder target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textViewProductName = null;
    target.textViewCoinsNum = null;
    target.buttonRedeem = null;
  }
}
