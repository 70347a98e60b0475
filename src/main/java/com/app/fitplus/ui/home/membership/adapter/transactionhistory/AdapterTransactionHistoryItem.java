/*
 * Lists the transactions of one membership, one row per TransactionData, with no click handling.
 * setData replaces the list and redraws all rows. Each holder sets a status label from a numeric
 * code, then the order id, the amount and a reformatted creation date. The section adapter creates
 * one instance of this adapter per membership row.
 */
package com.app.fitplus.ui.home.membership.adapter.transactionhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.membership.model.membership.TransactionData;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;

public class AdapterTransactionHistoryItem extends RecyclerView.Adapter<AdapterTransactionHistoryItem.MyViewHolder> {

    public static final String TAG = "AdapterTransactionHistoryItem";
    private BaseActivity activity;
    /**
     * Starts empty, and a null passed to setData also counts as zero rows in getItemCount.
     */
    private ArrayList<TransactionData> transactionDataList = new ArrayList<>();

    public AdapterTransactionHistoryItem(BaseActivity activity) {
        this.activity = activity;
    }

    public void setData(ArrayList<TransactionData> transactionDataList) {
        this.transactionDataList = transactionDataList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_transaction_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so a null list is never indexed.
        holder.setHolderData(transactionDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return transactionDataList == null ? 0 : transactionDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_transaction_id_value)
        AppCompatTextView tvTransactionId;

        @BindView(R.id.tv_status_value)
        AppCompatTextView tvTransactionStatus;

        @BindView(R.id.tv_deposit_value)
        AppCompatTextView tvTransactionAmount;

        @BindView(R.id.tv_transaction_date)
        AppCompatTextView tvTransactionDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setHolderData(TransactionData transactionData, int position) {

            if (transactionData == null)
                return;

            // The codes map as follows: 0 shows Initial, 1 shows Paid and 2 shows Cancelled. Any
            // other code sets no status text.
            switch (transactionData.transactionStatus) {
                case 0:
                    tvTransactionStatus.setText("Initial");
                    break;
                case 1:
                    tvTransactionStatus.setText("Paid");
                    break;
                case 2:
                    tvTransactionStatus.setText("Cancelled");
            }


            if (transactionData.order_Id != null && !transactionData.order_Id.trim().isEmpty()) {
                tvTransactionId.setText(transactionData.order_Id);
            }

            // An amount of exactly 0.0 counts as absent. Other amounts are shown through
            // String.valueOf with no currency formatting, so 499.0 appears as "499.0".
            if (transactionData.amount != 0.0) {
                tvTransactionAmount.setText(String.valueOf(transactionData.amount));
            }

            if (transactionData.created != null && !transactionData.created.trim().isEmpty()) {
                // Reads the same timestamp pattern as the orders list but outputs an abbreviated
                // month name, then day and year.
                tvTransactionDate.setText(AppUtil.getCreatedDate(transactionData.created, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM dd, yyyy"));
            }
        }
    }
}
