/*
 * Shows product names as RecyclerView cards, each with an icon picked from its name and the name
 * as its text. The list passed in is kept by reference and read at bind time. A card tap reports
 * the product string and its position to the OnRecyclerItemClick callback.
 */
package com.app.fitplus.ui.home.service_request.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.databinding.AdapterProductListBinding;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    BaseActivity activity;
    OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Holds the caller's list reference. It may be null, which getItemCount treats as an empty
     * list.
     */
    List<String> data;

    public ProductListAdapter(BaseActivity activity, List<String> data, OnRecyclerItemClick onRecyclerItemClick) {
        this.activity = activity;
        this.data = data;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterProductListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_product_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Passes the row's string and adapter position; bind captures both in the click listener.
        holder.bind(data.get(position), position);
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Implemented by the hosting screen to react to a chosen product.
     */
    public interface OnRecyclerItemClick {
        void onRecycleItemClick(String item, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterProductListBinding binding;

        public ViewHolder(@NonNull AdapterProductListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

        public void bind(String product, int pos) {

            // Names must match these labels exactly, including case and spaces. Any other string,
            // for example "Rowing Machine", matches no case and leaves the icon as it was, which
            // for a reused holder is the previous row's image. A null element throws
            // NullPointerException at the switch.
            switch (product) {

                case "Elliptical":
                    binding.iv.setImageResource(R.drawable.ic_pro_elliptical);

                    break;
                case "Recumbent Bike":
                    binding.iv.setImageResource(R.drawable.ic_pro_recumbent_bike);

                    break;
                case "Cross Trainer":
                    binding.iv.setImageResource(R.drawable.ic_pro_cross_trainer);

                    break;
                case "Spin Bike":
                    binding.iv.setImageResource(R.drawable.ic_pro_spin_bike);

                    break;
                case "Airbike":
                    binding.iv.setImageResource(R.drawable.ic_pro_air_bike);

                    break;
                case "Bicycle":
                    binding.iv.setImageResource(R.drawable.ic_pro_bicycle);

                    break;
                case "Treadmill":
                    binding.iv.setImageResource(R.drawable.ic_pro_treadmill);

                    break;
            }
            binding.tv.setText(product);
            // Each bind installs a new listener in place of the old one, so a reused holder
            // reports only its current product and position. preventTwoClick runs before the
            // callback.
            binding.cardView.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);
                onRecyclerItemClick.onRecycleItemClick(product, pos);
            });

        }
    }
}
