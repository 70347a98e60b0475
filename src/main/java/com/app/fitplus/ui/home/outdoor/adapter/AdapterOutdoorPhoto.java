/*
 * Shows a list of photo paths as 90 by 90 thumbnails, each with a remove icon. Removing a photo
 * deletes its path from the list the adapter holds, redraws the rows and tells the hosting
 * OutdoorSaveRunningActivity how many photos remain. The adapter must therefore be built with that
 * activity type.
 */
package com.app.fitplus.ui.home.outdoor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.databinding.AdapterOutdoorPhotoBinding;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.outdoor.save.OutdoorSaveRunningActivity;
import com.app.fitplus.utils.GlideUtils;

import java.util.List;

public class AdapterOutdoorPhoto extends RecyclerView.Adapter<AdapterOutdoorPhoto.MyViewHolder> {
    public static final String TAG = "AdapterOutdoorPhoto";
    private BaseActivity activity;
    private List<String> data;

    public AdapterOutdoorPhoto(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the given list itself, so later removals also change the caller's list.
     */
    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterOutdoorPhotoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_outdoor_photo, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each row binds one path string from the shared list.
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public AdapterOutdoorPhotoBinding binding;

        public MyViewHolder(AdapterOutdoorPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(final String path) {

            GlideUtils.loadImage(binding.ivPhoto, path, 90, 90);

            binding.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes only the first entry equal to the path, so duplicate paths go one
                    // per click. The count sent afterwards is the new size, so removing one of 3
                    // photos sends 2.
                    data.remove(path);
                    notifyDataSetChanged();
                    ((OutdoorSaveRunningActivity)activity).onDeletePhoto(data.size());
                }
            });


        }
    }

}
