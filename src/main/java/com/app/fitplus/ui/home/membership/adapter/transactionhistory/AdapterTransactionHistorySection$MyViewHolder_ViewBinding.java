/*
 * Binds the section holder's nested list and product-name views by id in the section layout, and
 * clears both on unbind. Each lookup throws if its id is missing or the view has the wrong class,
 * and unbind may succeed only once.
 */
package com.app.fitplus.ui.home.membership.adapter.transactionhistory;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AdapterTransactionHistorySection$MyViewHolder_ViewBinding implements Unbinder {
  private AdapterTransactionHistorySection.MyViewHolder target;

  public AdapterTransactionHistorySection$MyViewHolder_ViewBinding(
      AdapterTransactionHistorySection.MyViewHolder target, View source) {
    this.target = target;

    // The view with this id must be a RecyclerView, since the nested transaction list is attached
    // to it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.itemRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdapterTransactionHistorySection.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvProductName = null;
  }
}
