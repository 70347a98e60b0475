/*
 * Binds the ten view fields of an order-row holder to views in its row layout and later clears
 * them. The constructor looks up each view by resource id inside the given source view and stores
 * it on the holder. unbind nulls every one of those fields and drops the holder reference, so it
 * can succeed only once per binding.
 */
package com.app.fitplus.ui.home.membership.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class AdapterMyOrders$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as already cleared.
   */
  private AdapterMyOrders.MyViewHolder target;

  public AdapterMyOrders$MyViewHolder_ViewBinding(AdapterMyOrders.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent from source or the
    // view is of another class, so all ten ids must exist in the row layout.
    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageProduct'", AppCompatImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", AppCompatTextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id_value, "field 'tvOrderId'", AppCompatTextView.class);
    target.tvTenure = Utils.findRequiredViewAsType(source, R.id.tv_tenure_value, "field 'tvTenure'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPrice'", AppCompatTextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit_value, "field 'tvDeposit'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'tvStatus'", AppCompatTextView.class);
    target.tvDeliverStatus = Utils.findRequiredViewAsType(source, R.id.tv_delivered_status, "field 'tvDeliverStatus'", AppCompatTextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", AppCompatTextView.class);
    target.btnTrackOrder = Utils.findRequiredViewAsType(source, R.id.btn_track_order, "field 'btnTrackOrder'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    AdapterMyOrders.MyViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row's views.
    target.imageProduct = null;
    target.tvProductName = null;
    target.tvOrderId = null;
    target.tvTenure = null;
    target.tvPrice = null;
    target.tvDeposit = null;
    target.tvStatus = null;
    target.tvDeliverStatus = null;
    target.tvOrderDate = null;
    target.btnTrackOrder = null;
  }
}
