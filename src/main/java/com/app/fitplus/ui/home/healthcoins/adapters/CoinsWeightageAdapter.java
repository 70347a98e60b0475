/*
 * Shows how many coins each tracked activity earns, with one row per weightage entry showing an
 * icon, a label and a coin count. The adapter uses the constructor's list directly. setData
 * appends to that list and updateData replaces it, and both then redraw every row. RecyclerView
 * inflates the rows and passes each entry to Holder.setData, which picks the label and icon by
 * activity type.
 */
package com.app.fitplus.ui.home.healthcoins.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.home.healthcoins.models.CoinsWeightageResult;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class CoinsWeightageAdapter extends RecyclerView.Adapter<CoinsWeightageAdapter.Holder> {

    private List<CoinsWeightageResult> list;

    public CoinsWeightageAdapter(List<CoinsWeightageResult> list) {
        this.list = list;
    }

    /**
     * Appends to the current list rather than replacing it, so the adapter needs a non-null list.
     * A null list, or a null argument, throws here.
     */
    public void setData(List<CoinsWeightageResult> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * There is no null check here, unlike the other adapters, so the current list must be
     * non-null. It is emptied in place before the new reference is taken.
     */
    public void updateData(List<CoinsWeightageResult> data) {
        list.clear();
        list = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_coins_weightage_row, parent, false);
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

        @BindView(R.id.imageViewActivity)
        AppCompatImageView imageViewActivity;
        @BindView(R.id.imageViewCoin)
        AppCompatImageView imageViewCoin;
        @BindView(R.id.textViewMonth)
        AppCompatTextView textViewMonth;
        @BindView(R.id.textViewNumCoins)
        AppCompatTextView textViewNumCoins;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(CoinsWeightageResult result) {
            if (result != null) {
                textViewNumCoins.setText(String.valueOf(result.coins));
                // Types 1 to 4 pick the water, running, cycling and diet strings and icons; any
                // other value leaves the label and icon untouched. Type 1 passes the value
                // truncated to int, so 2.9 becomes 2. The other types pass it as a float.
                switch (result.activityType) {
                    case 1:
                        textViewMonth.setText(App.getInstance().getString(R.string.text_log_water, (int)result.activityValue));
                        imageViewActivity.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_water));
                        break;
                    case 2:
                        textViewMonth.setText(App.getInstance().getString(R.string.text_coin_running, (float)result.activityValue));
                        imageViewActivity.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_running));
                        break;
                    case 3:
                        textViewMonth.setText(App.getInstance().getString(R.string.text_coin_cycling, (float)result.activityValue));
                        imageViewActivity.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_activity_cycling));
                        break;
                    case 4:
                        textViewMonth.setText(App.getInstance().getString(R.string.text_coin_diet, (float)result.activityValue));
                        imageViewActivity.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_tab_diet_selected));
                        break;
                }
            }
        }
    }
}
