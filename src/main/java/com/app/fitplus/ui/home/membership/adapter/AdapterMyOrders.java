/*
 * Shows a list of orders in a RecyclerView, one row per OrderList entry, and reports taps on a
 * row's track button to a listener the caller supplies. setData swaps in a new list and redraws
 * all rows. onCreateViewHolder inflates a row, and MyViewHolder binds its views through
 * ButterKnife. onBindViewHolder passes each entry and its position to setHolderData, which resets
 * the row and then fills in whichever order and product values are present. The activity supplies
 * the string resources used for labels and formatting.
 */
package com.app.fitplus.ui.home.membership.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.membership.model.membership.ProductData;
import com.app.fitplus.ui.home.membership.model.myorders.Order;
import com.app.fitplus.ui.home.membership.model.myorders.OrderList;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterMyOrders extends RecyclerView.Adapter<AdapterMyOrders.MyViewHolder> {

    public static final String TAG = "AdapterMyOrders";
    private BaseActivity activity;
    private onRecyclerItemClickListener clickListener;
    /**
     * Starts empty so the list shows no rows before setData. setData may replace it with null,
     * which getItemCount treats as empty.
     */
    private List<OrderList> orderLists = new ArrayList<>();

    public AdapterMyOrders(BaseActivity activity, onRecyclerItemClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }

    /**
     * Keeps the caller's list by reference and rebinds every row at once, with no per-item change
     * notifications.
     */
    public void setData(List<OrderList> orderLists) {
        this.orderLists = orderLists;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_orders, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so a null list never reaches
        // this get call.
        holder.setHolderData(orderLists.get(position), position);
    }

    @Override
    public int getItemCount() {
        return orderLists == null ? 0 : orderLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_name)
        AppCompatTextView tvProductName;

        @BindView(R.id.tv_order_id_value)
        AppCompatTextView tvOrderId;

        @BindView(R.id.tv_tenure_value)
        AppCompatTextView tvTenure;

        @BindView(R.id.tv_price_value)
        AppCompatTextView tvPrice;

        @BindView(R.id.tv_deposit_value)
        AppCompatTextView tvDeposit;

        @BindView(R.id.tv_status_value)
        AppCompatTextView tvStatus;

        @BindView(R.id.tv_delivered_status)
        AppCompatTextView tvDeliverStatus;

        @BindView(R.id.tv_order_date)
        AppCompatTextView tvOrderDate;

        @BindView(R.id.btn_track_order)
        AppCompatButton btnTrackOrder;

        @BindView(R.id.imageView)
        AppCompatImageView imageProduct;

        /**
         * The button's layout label, captured once so that each bind can restore it after a
         * delivered order has relabelled the button.
         */
        private final CharSequence trackLabel;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run after ButterKnife.bind, because btnTrackOrder is null until then.
            trackLabel = btnTrackOrder.getText();
        }

        /**
         * The position passed in is captured by the click lambda, so the listener reports the
         * position the row had when it was bound.
         */
        public void setHolderData(OrderList orderList, int position) {
            if (orderList == null)
                return;

            // Rows are recycled, so these views are cleared first. Otherwise a field missing from
            // this order would still show the value from the item previously bound to the row.
            tvTenure.setText("");
            tvOrderId.setText("");
            tvDeposit.setText("");
            tvOrderDate.setText("");
            tvDeliverStatus.setText("");
            tvPrice.setText("");
            tvProductName.setText("");
            imageProduct.setImageDrawable(null);
            btnTrackOrder.setText(trackLabel);

            if (orderList.order != null) {
                Order order = orderList.order;

                // A tenure of 0 leaves the field blank. A tenure of 1 gives "1 " plus the singular
                // month string, and 3 gives "3 " plus the plural string.
                if (order.planTenure != 0) {
                    if (order.planTenure > 1) {
                        tvTenure.setText(order.planTenure + " " + activity.getString(R.string.months));
                    } else {
                        tvTenure.setText(order.planTenure + " " + activity.getString(R.string.month));
                    }
                }

                if (order.id != null && !order.id.trim().isEmpty()) {
                    tvOrderId.setText(order.id);
                }

                // A zero deposit counts as absent. Any other deposit is formatted with the same
                // price format string used for the product price.
                if (order.refundableDeposit != 0) {
                    tvDeposit.setText(String.format(activity.getString(R.string.tv_value_payment_price), order.refundableDeposit));
                }

                if (order.created != null && !order.created.trim().isEmpty()) {
                    // Converts a timestamp in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern into
                    // day/month/year text.
                    tvOrderDate.setText(AppUtil.getCreatedDate(order.created,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","dd/MM/yyyy"));
                }

                if (order.dispatchDate != 0) {
                    // dispatchDate is handed to getDateFromSeconds, and the resulting dd/MM/yyyy
                    // text is inserted into the delivery string.
                    tvDeliverStatus.setText(String.format(activity.getString(R.string.tv_delivery_by), AppUtil.getDateFromSeconds(order.dispatchDate, "dd/MM/yyyy")));
                }


                // Set before the switch so that the delivered case can remove it again. The
                // listener receives the bound position and the button view.
                btnTrackOrder.setOnClickListener(view -> {
                    clickListener.onItemClick(position, btnTrackOrder);
                });

                // Status codes 0 and 1 both show as in progress.
                switch (order.Status) {
                    case 0:
                    case 1:
                        tvStatus.setText("In Progress");
                        break;
                    case 2:
                        tvStatus.setText("Completed");
                        break;
                    case 3:
                        tvStatus.setText("Cancelled");
                        break;
                    case 4:
                        tvStatus.setText("Delivered");
                        // For a delivered order, this overrides the delivery-by text set above,
                        // relabels the button and removes its click listener, so tapping the
                        // button reports nothing.
                        tvDeliverStatus.setText(activity.getString(R.string.tv_delivered));
                        btnTrackOrder.setText(activity.getString(R.string.btn_cancel_order));
                        btnTrackOrder.setOnClickListener(null);
                        break;
                }
            }

            // Product values are applied independently of the order block. Each value is written
            // only when it is non-zero or non-blank.
            if (orderList.product != null) {
                ProductData productData = orderList.product;

                if (productData.productPrice != 0) {
                    tvPrice.setText(String.format(activity.getString(R.string.tv_value_payment_price), productData.productPrice));
                }

                if (productData.productName != null && !productData.productName.trim().isEmpty()) {
                    tvProductName.setText(String.valueOf(productData.productName));
                }

                if (productData.productImage != null && !productData.productImage.trim().isEmpty()) {
                    // The image was cleared above, so a product without an image URL shows no
                    // picture rather than a stale one.
                    AppUtil.loadImageUrl(imageProduct, productData.productImage);
                }
            }
        }
    }

    /**
     * Implemented by the code that creates the adapter, to receive track-button taps.
     */
    public interface onRecyclerItemClickListener {
        void onItemClick(int position, View view);
    }
}
