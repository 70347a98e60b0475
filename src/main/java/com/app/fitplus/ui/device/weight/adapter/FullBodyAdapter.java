/*
 * Keeps a copy of the BodyDetails list and builds every tile in code. Holder creates the four
 * child views once and adds them to a vertical LinearLayout, and onBindViewHolder only fills them
 * in for each position. The listener may be set at any time, since it is looked up when a tile is
 * tapped; taps before it is set do nothing.
 */
package com.app.fitplus.ui.device.weight.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.ui.device.weight.model.BodyDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The body-composition tiles of FullBodyResultActivity: icon, title, value and status. A tap hands the tile's
 * details to the listener.
 */
public class FullBodyAdapter extends RecyclerView.Adapter<FullBodyAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(BodyDetails bodyDetails, int position);
    }

    private final Activity activity;
    /**
     * A copy, refreshed only through setData.
     */
    private final List<BodyDetails> items = new ArrayList<>();
    /**
     * Optional, and read at tap time, so setting it after binding still takes effect.
     */
    private OnItemClickListener listener;

    public FullBodyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<BodyDetails> list) {
        items.clear();
        // A null list clears all tiles.
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are created from the activity, so the tiles use the activity's context.
        LinearLayout tile = new LinearLayout(activity);
        tile.setOrientation(LinearLayout.VERTICAL);
        tile.setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding is in pixels.
        tile.setPadding(8, 16, 8, 16);
        tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tile);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BodyDetails details = items.get(position);
        // An image of 0 means no icon resource, and the icon view is left untouched.
        if (details.image != 0) holder.icon.setImageResource(details.image);
        holder.title.setText(details.title);
        // One decimal in the device locale: 23.456 shows as 23.5, or as 23,5 where a comma is the
        // decimal mark.
        holder.value.setText(String.format(Locale.getDefault(), "%.1f", details.value));
        holder.status.setText(details.status);
        holder.itemView.setOnClickListener(v -> {
            // The position is read from the holder at tap time, so it follows moved rows, and it
            // is -1 while the adapter is updating. The details object is the one captured at bind.
            if (listener != null) listener.onItemClick(details, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Creates the four child views once per tile, so binding only changes their content.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final AppCompatImageView icon;
        final TextView title;
        final TextView value;
        final TextView status;

        Holder(LinearLayout tile) {
            super(tile);
            icon = new AppCompatImageView(tile.getContext());
            title = new TextView(tile.getContext());
            value = new TextView(tile.getContext());
            status = new TextView(tile.getContext());
            // The icon is fixed at 64 by 64 pixels, and the three texts are centred below it in
            // order.
            tile.addView(icon, new LinearLayout.LayoutParams(64, 64));
            tile.addView(title);
            tile.addView(value);
            tile.addView(status);
            title.setGravity(Gravity.CENTER);
            value.setGravity(Gravity.CENTER);
            status.setGravity(Gravity.CENTER);
        }
    }
}
