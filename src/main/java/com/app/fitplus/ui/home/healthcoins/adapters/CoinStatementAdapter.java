/*
 * Shows a user's coin statement as one row per month, and each row holds a nested list of coin
 * history entries. The owner builds the adapter with a list and can later swap in another list
 * through updateData. RecyclerView calls onCreateViewHolder to inflate a row, then
 * onBindViewHolder, which hands the matching result to Holder.setData. setData fills in the month
 * label, the coins-and-expiry line and the inner list.
 */
package com.app.fitplus.ui.home.healthcoins.adapters;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.healthcoins.models.UserCoinsResult;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class CoinStatementAdapter extends RecyclerView.Adapter<CoinStatementAdapter.Holder> {

    private List<UserCoinsResult> list;
    private BaseActivity activity;


    public CoinStatementAdapter(BaseActivity activity, List<UserCoinsResult> list) {

        this.list = list;
        this.activity = activity;
    }

    /**
     * The old list is emptied in place before the new reference is taken, so a caller must not
     * pass back the same list object or keep using the old one. A null list shows no rows.
     */
    public void updateData(List<UserCoinsResult> data) {
        if (this.list != null) {
            this.list.clear();
        }
        this.list = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_health_top_activities_row, parent, false);
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewMonth)
        AppCompatTextView textViewMonth;
        @BindView(R.id.textViewExDate)
        AppCompatTextView textViewExDate;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(UserCoinsResult result) {
            if (result != null) {
                textViewMonth.setText(AppUtil.getMonths(result.month));
                // The line is hidden only when totalCoins is exactly zero. For example, 0.0 hides
                // it, while 0.004 shows it, formatted below as 0.00.
                if (result.totalCoins == 0f) {
                    textViewExDate.setVisibility(View.GONE);
                } else {
                    textViewExDate.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(result.expiryDate)) {
                    // Formats to two decimal places in the default locale, so 12.5 coins become
                    // "12.50". That number is placed before the localized expiry text built from
                    // the expiry date.
                    String expireCoins = String.format("%.2f", result.totalCoins);
                    textViewExDate.setText(expireCoins + " " + App.getInstance().getString(R.string.text_expire_on, AppUtil.getMonthYearFromDate(result.expiryDate)));
                }

                // Rows are recycled, so the adapter is cleared on an empty history. Without this,
                // a reused holder would keep showing the entries of the month it last displayed.
                if (result.coinsHistory == null || result.coinsHistory.size() == 0) {
                    Log.d("DDDD", "setData: coinsHistory empty");
                    recyclerView.setAdapter(null);
                } else {
                    HealthTopActivitiesRowAdapter adapter = new HealthTopActivitiesRowAdapter(result.coinsHistory);
                    recyclerView.setAdapter(adapter);
                }


            }

        }


    }
}
