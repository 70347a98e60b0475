/*
 * Binds the three views of a coin statement row to the fields of CoinStatementAdapter.Holder, and
 * releases them later. The constructor runs through ButterKnife.bind in the holder and must run
 * before those fields are used. unbind sets them back to null.
 */
package com.app.fitplus.ui.home.healthcoins.adapters;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class CoinStatementAdapter$Holder_ViewBinding implements Unbinder {
  private CoinStatementAdapter.Holder target;

  @UiThread
  public CoinStatementAdapter$Holder_ViewBinding(CoinStatementAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so the
    // layout must contain all three views.
    target.textViewMonth = Utils.findRequiredViewAsType(source, R.id.textViewMonth, "field 'textViewMonth'", AppCompatTextView.class);
    target.textViewExDate = Utils.findRequiredViewAsType(source, R.id.textViewExDate, "field 'textViewExDate'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoinStatementAdapter.Holder target = this.target;
    // unbind works only once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMonth = null;
    target.textViewExDate = null;
    target.recyclerView = null;
  }
}
