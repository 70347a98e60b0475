/*
 * Binds the question and answer text views of an FAQ row to CoinsFaqAdapter.Holder, and nulls them
 * on unbind. Each lookup throws if its id is absent or the view has another type. A second unbind
 * throws because target is already null.
 */
package com.app.fitplus.ui.home.healthcoins.adapters;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class CoinsFaqAdapter$Holder_ViewBinding implements Unbinder {
  private CoinsFaqAdapter.Holder target;

  @UiThread
  public CoinsFaqAdapter$Holder_ViewBinding(CoinsFaqAdapter.Holder target, View source) {
    this.target = target;

    target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.textViewQuestion, "field 'textViewQuestion'", AppCompatTextView.class);
    target.textViewAnswer = Utils.findRequiredViewAsType(source, R.id.textViewAnswer, "field 'textViewAnswer'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CoinsFaqAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewQuestion = null;
    target.textViewAnswer = null;
  }
}
