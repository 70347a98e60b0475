/*
 * Feeds a RecyclerView of service-request cards and forwards a card tap to OnRecyclerItemClick
 * with a User and a position. setData stores a list and refreshes the view, while the row count
 * and the bound user come from fixed values rather than from that list.
 */
package com.app.fitplus.ui.home.service_request.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.databinding.AdapterServiceRequestBinding;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceRequestAdapter extends RecyclerView.Adapter<ServiceRequestAdapter.ViewHolder> {

    BaseActivity activity;
    OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Starts as an empty list; setData swaps in the caller's list by reference.
     */
    List<User> data = new ArrayList<>();

    public ServiceRequestAdapter(BaseActivity activity, OnRecyclerItemClick onRecyclerItemClick) {
        this.activity = activity;
        this.onRecyclerItemClick = onRecyclerItemClick;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterServiceRequestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_service_request, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Every row is bound with a null User, so the click callback receives null along with the
        // position.
        holder.bind(null, position);
    }

    public void setData(List<User> list) {
        this.data = list;
        // Rebinds all visible rows because no finer change information is given.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Fixed at ten rows, whatever data holds.
        return 10;
    }

    public interface OnRecyclerItemClick {
        void onRecycleItemClick(User user, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterServiceRequestBinding binding;

        public ViewHolder(@NonNull AdapterServiceRequestBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

        public void bind(User user, int pos) {

            // The lambda captures user and pos at bind time, and a rebind installs a fresh
            // listener.
            binding.cardView.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);
                onRecyclerItemClick.onRecycleItemClick(user, pos);
            });

        }
    }
}
