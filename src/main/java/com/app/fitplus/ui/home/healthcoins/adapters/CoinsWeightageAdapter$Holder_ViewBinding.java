/*
 * Binds the activity icon, coin icon, label and coin-count views of a weightage row to
 * CoinsWeightageAdapter.Holder, and clears those fields on unbind.
 */
package com.app.fitplus.ui.home.healthcoins.adapters;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class CoinsWeightageAdapter$Holder_ViewBinding implements Unbinder {
  private CoinsWeightageAdapter.Holder target;

  @UiThread
  public CoinsWeightageAdapter$Holder_ViewBinding(CoinsWeightageAdapter.Holder target,
      View source) {
    this.target = target;

    // Every lookup throws if its id is missing, or if the view is not the requested
    // AppCompatImageView or AppCompatTextView. The row layout must therefore contain all four
    // views.
    target.imageViewActivity = Utils.findRequiredViewAsType(source, R.id.imageViewActivity, "field 'imageViewActivity'", AppCompatImageView.class);
    target.imageViewCoin = Utils.findRequiredViewAsType(source, R.id.imageViewCoin, "field 'imageViewCoin'", AppCompatImageView.class);
    target.textViewMonth = Utils.findRequiredViewAsType(source, R.id.textViewMonth, "field 'textViewMonth'", AppCompatTextView.class);
    target.textViewNumCoins = Utils.findRequiredViewAsType(source, R.id.textViewNumCoins, "field 'textViewNumCoins'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CoinsWeightageAdapter.Holder target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewActivity = null;
    target.imageViewCoin = null;
    target.textViewMonth = null;
    target.textViewNumCoins = null;
  }
}
