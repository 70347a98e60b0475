/*
 * Binds the four view fields of a transaction-row holder to views looked up by id in the row, and
 * clears them on unbind. Each lookup throws if its id is missing or the view has the wrong class.
 * A second unbind also throws.
 */
package com.app.fitplus.ui.home.membership.adapter.transactionhistory;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AdapterTransactionHistoryItem$MyViewHolder_ViewBinding implements Unbinder {
  private AdapterTransactionHistoryItem.MyViewHolder target;

  public AdapterTransactionHistoryItem$MyViewHolder_ViewBinding(
      AdapterTransactionHistoryItem.MyViewHolder target, View source) {
    this.target = target;

    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tv_transaction_id_value, "field 'tvTransactionId'", AppCompatTextView.class);
    target.tvTransactionStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'tvTransactionStatus'", AppCompatTextView.class);
    // The amount field takes the view with the deposit-value id, so the row layout must provide
    // that id.
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_deposit_value, "field 'tvTransactionAmount'", AppCompatTextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'tvTransactionDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdapterTransactionHistoryItem.MyViewHolder target = this.target;
    // Only the first unbind succeeds, because the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransactionId = null;
    target.tvTransactionStatus = null;
    target.tvTransactionAmount = null;
    target.tvTransactionDate = null;
  }
}
