/*
 * Shows tracks as RecyclerView rows in one of two modes, chosen at construction. With fromMyTrack
 * true, each row shows its distance on the right and opens the track detail screen. Otherwise each
 * row gets a check icon whose click leaves at most one track selected and reports the change,
 * while a row tap passes the track to onTrackFav. Both reports go through the ITrackCallback set
 * with setListener. setTrackData should come before updateData, because updateData marks as
 * selected the tracks whose id matches the stored id.
 */
package com.app.fitplus.ui.home.outdoor.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.callback.ITrackCallback;
import com.app.fitplus.databinding.AdapterFreeTracksRowBinding;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.outdoor.detail.OutdoorTrackDetailActivity;
import com.app.fitplus.ui.home.outdoor.model.TrackInfo;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

public class AdapterFavTrack extends RecyclerView.Adapter<AdapterFavTrack.MyViewHolder> {
    public static final String TAG = "AdapterFavTrack";
    private BaseActivity baseActivity;
    private final DecimalFormat df;
    /**
     * Fixed for the adapter's life, and decides which of the two row setups bind applies.
     */
    private boolean fromMyTrack;
    /**
     * Compared case-insensitively; while it is null, no track matches.
     */
    private String trackId;
    private List<TrackInfo> trackInfoList;
    ITrackCallback callback;


    public AdapterFavTrack(BaseActivity baseActivity, boolean fromMyTrack) {
        this.baseActivity = baseActivity;
        this.fromMyTrack = fromMyTrack;
        this.df = new DecimalFormat("##.##");
    }


    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<TrackInfo> trackInfoList) {
        this.trackInfoList = trackInfoList;
        for (TrackInfo trackInfo : trackInfoList) {
            trackInfo.isSelected = trackInfo._id.equalsIgnoreCase(trackId);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterFreeTracksRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_free_tracks_row, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(trackInfoList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return trackInfoList == null ? 0 : trackInfoList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public AdapterFreeTracksRowBinding binding;

        public MyViewHolder(AdapterFreeTracksRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @SuppressLint("NotifyDataSetChanged")
        public void bind(TrackInfo trackInfo, int position) {
            if (position == trackInfoList.size() - 1)
                binding.viewLast.setVisibility(View.VISIBLE);
            else binding.viewLast.setVisibility(View.GONE);

            // Only the first image's thumbnail is loaded, and a track with no images hides the
            // view.
            if (trackInfo.trackImages != null && trackInfo.trackImages.size() > 0) {
                binding.ivTrack.setVisibility(View.VISIBLE);
                GlideUtils.loadImageTrack(binding.ivTrack, trackInfo.trackImages.get(0).thumbnail);
            } else binding.ivTrack.setVisibility(View.GONE);


            binding.tvName.setText(trackInfo.trackName);

            // Distance and elevation use different OutdoorUtils helpers and are joined with the
            // city as "distance | elevation | city".
            final String disStr = OutdoorUtils.getInMOrKmForDistance(trackInfo.trackDistance, df);
            final String eleStr = OutdoorUtils.getInMOrKm(trackInfo.elevation, df);

            binding.tvDes.setText(String.format("%s | %s | %s", disStr, eleStr, trackInfo.city));


            // In this mode the check icon is hidden and a row tap opens the detail screen with the
            // track and its name as title.
            if (fromMyTrack) {
                binding.tvDisRight.setVisibility(View.VISIBLE);
                binding.tvDisRight.setText(OutdoorUtils.getInMOrKmForDistance(trackInfo.trackDistance, df));
                binding.ivCheck.setVisibility(View.GONE);
                binding.linearRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("OUTDOOR_TRACK_DATA", trackInfo);
                        bundle.putString("title", trackInfo.trackName);
                        baseActivity.launchActivity(OutdoorTrackDetailActivity.class, bundle);
                    }
                });
            } else {
                binding.tvDisRight.setVisibility(View.GONE);
                binding.ivCheck.setVisibility(View.VISIBLE);

                binding.ivCheck.setOnClickListener(view -> {
                    boolean flag;
                    // Clicking the selected track only deselects it. Clicking any other track
                    // first clears every flag, so one track stays selected, and flag tells the
                    // callback which case happened.
                    if (trackInfo.isSelected) {
                        trackInfo.isSelected = false;
                        flag = false;
                    } else {
                        for (TrackInfo info : trackInfoList) {
                            info.isSelected = false;
                        }
                        trackInfo.isSelected = true;
                        flag = true;
                    }
                    // Redraws all rows so the previously selected track's icon turns back to
                    // black.
                    notifyDataSetChanged();
                    if (callback != null) callback.onTrackSelect(trackInfo, flag);

                });
                // Green marks a selected track and black the rest. The colour is set on every bind
                // because row views are reused.
                if (trackInfo.isSelected)
                    binding.ivCheck.setColorFilter(AppUtil.getColor(R.color.colorGreen));
                else binding.ivCheck.setColorFilter(AppUtil.getColor(R.color.colorBlack));

                binding.linearRoot.setOnClickListener(view -> {
                    if (callback != null) callback.onTrackFav(trackInfo);

                });


            }

        }
    }

    public void setListener(ITrackCallback callback) {
        this.callback = callback;
    }

    /**
     * Stores the id used by the next updateData call and does not redraw on its own.
     */
    public void setTrackData(String trackId) {
        this.trackId = trackId;
    }

}
