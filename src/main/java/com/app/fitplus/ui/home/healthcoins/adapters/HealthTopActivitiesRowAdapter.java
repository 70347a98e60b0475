/*
 * Shows a health coin history as RecyclerView rows. The adapter holds a list of CoinsHistory
 * entries, inflates one row layout per holder, and hands the entry at each position to
 * Holder.setData. That method fills in the title, coin amount, colour, date and icon. A debited
 * entry is labelled by the product it was spent on and shown in the tomato colour as an unsigned
 * amount. An earned entry is labelled by its activity type and shown in the FAQ colour. A null
 * list counts as zero rows.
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
import com.app.fitplus.ui.home.healthcoins.models.CoinsHistory;
import com.app.fitplus.ui.home.healthcoins.models.ProductDetails;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class HealthTopActivitiesRowAdapter extends RecyclerView.Adapter<HealthTopActivitiesRowAdapter.Holder> {

    /**
     * Held by reference, so the caller's list and this adapter share one object, and both update
     * methods act on that object.
     */
    private List<CoinsHistory> list;

    public HealthTopActivitiesRowAdapter(List<CoinsHistory> list) {
        this.list = list;
    }

    /**
     * Swaps in the new list only when a list is already held. With a null list held, the argument
     * is not kept, though a redraw is still requested.
     */
    public void setData(List<CoinsHistory> list) {
        if(this.list != null){
           this.list = list;
        }
        notifyDataSetChanged();
    }

    public void updateData(List<CoinsHistory> list) {
        // Clears the old list before replacing it, so anyone else holding that list also sees it
        // emptied. Passing the held list itself leaves the adapter with no rows.
        if(this.list != null){
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_health_top_activities_segment_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Indexing is only reached with a non-null list, because getItemCount reports zero rows
        // when the list is null.
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewMonth)
        AppCompatTextView textViewMonth;
        @BindView(R.id.textViewNumCoins)
        AppCompatTextView textViewNumCoins;
        @BindView(R.id.imageViewActivity)
        AppCompatImageView imageViewActivity;
        @BindView(R.id.textViewDate)
        AppCompatTextView textViewDate;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Writes only the views that the entry's case reaches. A null entry, a debited entry
         * without product details, or an unknown activity type without product details leaves the
         * row showing what an earlier entry set, because holders are reused.
         */
        public void setData(CoinsHistory data) {

            if (data != null) {

                if (data.debited){
                    if (data.productDetails != null) {
                        ProductDetails productDetails = data.productDetails;
                        textViewMonth.setText(productDetails.productName);
                        // Math.abs drops any sign, so coins of -12.5 show as "12.50".
                        // String.format uses the default locale, so the decimal separator may
                        // vary.
                        textViewNumCoins.setText(String.format("%.2f", (float)Math.abs(data.coins)));
                        textViewNumCoins.setTextColor(AppUtil.getColor(R.color.colorTomato));
                        textViewDate.setText(AppUtil.getFormattedDateForHealthCoin(data.created));
                        AppUtil.loadImage(imageViewActivity, productDetails.productImage  );
                    }
                } else {
                    // Earned coins keep their sign and are rounded to two places, so 3.456 shows
                    // as "3.46".
                    textViewNumCoins.setText(String.format("%.2f",(float) data.coins));
                    textViewNumCoins.setTextColor(AppUtil.getColor(R.color.colorFaq));
                    textViewDate.setText(AppUtil.getFormattedDateForHealthCoin(data.created));

                    // Activity types: 1 water, 2 running, 3 cycling, 4 diet
                    switch (data.activityType) {
                        case 1:
                            // The (int) cast drops any fraction before formatting. The running and
                            // diet cases pass the value as a float, and the cycling case passes it
                            // unconverted.
                            textViewMonth.setText(App.getInstance().getString(R.string.text_log_water, (int) data.activityValue));
                            imageViewActivity.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_water));
                            break;

                        case 2:
                            textViewMonth.setText(App.getInstance().getString(R.string.text_coin_running, (float) data.activityValue));
                            imageViewActivity.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_running));
                            break;

                        case 3:
                            textViewMonth.setText(App.getInstance().getString(R.string.text_coin_cycling, data.activityValue));
                            imageViewActivity.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_activity_cycling));
                            break;

                        case 4:
                            textViewMonth.setText(App.getInstance().getString(R.string.text_coin_diet, (float) data.activityValue));
                            imageViewActivity.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_tab_diet_selected));
                            break;
                        default:
                            if (data.productDetails != null) {
                                textViewMonth.setText(data.productDetails.productName);
                                AppUtil.loadImage(imageViewActivity, data.productDetails.productImage  );
                            }
                            break;
                    }
                }
            }
        }
    }
}
