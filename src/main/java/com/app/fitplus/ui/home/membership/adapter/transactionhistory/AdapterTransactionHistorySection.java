/*
 * Groups transaction history by membership: each row shows a product name above a nested vertical
 * list of that membership's transactions. setData replaces the membership list and redraws.
 * Binding a row creates a fresh AdapterTransactionHistoryItem filled with that membership's
 * transactions and attaches it to the row's inner RecyclerView.
 */
package com.app.fitplus.ui.home.membership.adapter.transactionhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.membership.model.membership.MembershipData;

import java.util.ArrayList;

public class AdapterTransactionHistorySection extends RecyclerView.Adapter<AdapterTransactionHistorySection.MyViewHolder> {

    public static final String TAG = "AdapterTransactionHistorySection";
    private BaseActivity activity;
    /**
     * Starts empty, and a null passed to setData also counts as zero rows.
     */
    private ArrayList<MembershipData> membershipDataArrayList = new ArrayList<>();

    public AdapterTransactionHistorySection(BaseActivity activity) {
        this.activity = activity;
    }

    public void setData(ArrayList<MembershipData> membershipDataArrayList) {
        this.membershipDataArrayList = membershipDataArrayList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_transaction_history_section, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so a null list is never indexed.
        holder.setHolderData(membershipDataArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return membershipDataArrayList == null ? 0 : membershipDataArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_name)
        AppCompatTextView tvProductName;

        @BindView(R.id.itemRecyclerView)
        RecyclerView recyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setHolderData(MembershipData membershipData, int position) {

            if (membershipData == null)
                return;

            if (membershipData.productData != null) {
                // The name is written only when the membership has product data with a non-blank
                // name.
                if (membershipData.productData.productName != null && !membershipData.productData.productName.trim().isEmpty()) {
                    tvProductName.setText(String.valueOf(membershipData.productData.productName));
                }
            }

            // A new layout manager and item adapter are created on every bind, so a recycled row
            // shows only the newly bound membership's transactions.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off so the inner list does not scroll independently
            // inside the outer list.
            recyclerView.setNestedScrollingEnabled(false);

            AdapterTransactionHistoryItem adapterTransactionHistoryItem = new AdapterTransactionHistoryItem(activity);
            // If transactionData is null, the item adapter reports zero rows, and the section
            // shows only its product name.
            adapterTransactionHistoryItem.setData(membershipData.transactionData);
            recyclerView.setAdapter(adapterTransactionHistoryItem);
        }
    }
}
