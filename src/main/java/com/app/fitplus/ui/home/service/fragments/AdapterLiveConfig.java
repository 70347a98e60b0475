/*
 * Shows LiveConfigData entries as selectable rows, each with an icon and a label. updateData
 * replaces the whole list and redraws it, and each bound row styles itself from its isSelected
 * flag. A tap clears the flag on every entry in the adapter's current list, sets it on the tapped
 * entry and reports that entry and its position to the registered callback. The adapter keeps the
 * caller's list reference, so those flag changes are visible to whoever passed the list in.
 */
package com.app.fitplus.ui.home.service.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.databinding.AdapterLiveConfigBinding;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class AdapterLiveConfig extends RecyclerView.Adapter<AdapterLiveConfig.MyViewHolder> {

    public static final String TAG = AdapterLiveConfig.class.getSimpleName();
    private final BaseActivity baseActivity;
    /**
     * Null until updateData is first called; getItemCount counts null as zero rows.
     */
    private List<LiveConfigData> liveConfigDatas;
    private LiveConfigCallback callback;

    public AdapterLiveConfig(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * update item data's in adapter
     *
     * @param liveConfigDatas
     */
    public void updateData(List<LiveConfigData> liveConfigDatas) {
        this.liveConfigDatas = liveConfigDatas;
        notifyDataSetChanged();
    }

    /**
     * Set Callback
     *
     * @param callback
     */
    public void setCallback(LiveConfigCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterLiveConfigBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_live_config, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position stays within the list only because getItemCount reports the size of this same
        // list.
        holder.setHolderData(liveConfigDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return liveConfigDatas == null ? 0 : liveConfigDatas.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterLiveConfigBinding binding;

        public MyViewHolder(@NonNull AdapterLiveConfigBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void setHolderData(LiveConfigData data, int pos) {
            // A categoryId of 0 marks an entry whose icon is the local drawable in all; any other
            // id loads iconUrl instead.
            if (data.categoryId == 0) {
                binding.ivAll.setImageResource(data.all);
            } else {
                AppUtil.loadImageUrl(binding.ivAll, data.iconUrl);
            }

            binding.tvAll.setText(data.label);

            // Selected rows get the color_ff0047 tint with the bold font, and all other rows get
            // color_808080 with the regular font.
            if (data.isSelected) {
                binding.ivAll.setColorFilter(AppUtil.getColor(R.color.color_ff0047));
                binding.tvAll.setTypeface(ResourcesCompat.getFont(App.getInstance(), R.font.product_sans_bold));
            } else {
                binding.tvAll.setTypeface(ResourcesCompat.getFont(App.getInstance(), R.font.product_sans_regular));
                binding.ivAll.setColorFilter(AppUtil.getColor(R.color.color_808080));
            }
            binding.linearAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is read when the click happens, not when the row was bound. The
                    // rows are not redrawn here, so their styling changes only when the data is
                    // bound again.
                    liveConfigDatas.forEach(data1 -> {
                        data1.isSelected = false;
                    });
                    data.isSelected = true;
                    if (callback != null) {
                        // pos is the position captured when this row was bound.
                        callback.onClickConfig(data, pos);
                    }
                }
            });
        }
    }

    public interface LiveConfigCallback {
        void onClickConfig(LiveConfigData data, int pos);
    }

}
