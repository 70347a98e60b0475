/*
 * Connects a TopOffersAdapter.Holder to the six views of its offer row. The constructor finds each
 * view by id in the inflated row and stores it in the matching holder field, and unbind sets all
 * of them back to null. A missing id or a wrong view class makes the constructor throw. A second
 * unbind call throws because target is cleared on the first.
 */
package com.app.fitplus.ui.home.healthcoins.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class TopOffersAdapter$Holder_ViewBinding implements Unbinder {
  private TopOffersAdapter.Holder target;

  @UiThread
  public TopOffersAdapter$Holder_ViewBinding(TopOffersAdapter.Holder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message thrown when the view is absent or of
    // another class.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.textViewProductName = Utils.findRequiredViewAsType(source, R.id.textViewProductName, "field 'textViewProductName'", AppCompatTextView.class);
    target.textViewCoinsRequired = Utils.findRequiredViewAsType(source, R.id.textViewCoinsRequired, "field 'textViewCoinsRequired'", AppCompatTextView.class);
    target.buttonRedeem = Utils.findRequiredViewAsType(source, R.id.buttonRedeem, "field 'buttonRedeem'", AppCompatButton.class);
    target.textViewDateValidLevel = Utils.findRequiredViewAsType(source, R.id.textViewDateValidLevel, "field 'textViewDateValidLevel'", AppCompatTextView.class);
    target.textViewDateValid = Utils.findRequiredViewAsType(source, R.id.textViewDateValid, "field 'textViewDateValid'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopOffersAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Taking a local copy and nulling target first lets the fields be cleared through the copy
    // while marking this binding as spent.
    this.target = null;

    target.imageView = null;
    target.textViewProductName = null;
    target.textViewCoinsRequired = null;
    target.buttonRedeem = null;
    target.textViewDateValidLevel = null;
    target.textViewDateValid = null;
  }
}
