/*
 * Binds a list of recorded outdoor activities into RecyclerView rows, one row per
 * OutdoorActivityData. onBindViewHolder reloads the stored user profile into a shared field before
 * MyViewHolder.bind fills the row through OutdoorUtils helpers, so bind depends on that order. A
 * row tap logs an analytics event and opens the activity detail screen, and a tap on the track
 * name opens the track detail screen. The share icon goes to the callback registered with
 * setCallback. All rows share one list and one DecimalFormat.
 */
package com.app.fitplus.ui.home.outdoor.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.callback.IOutdoorCallback;
import com.app.fitplus.databinding.AdapterActivityOutdoorBinding;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.outdoor.detail.OutdoorActivityDetailActivity;
import com.app.fitplus.ui.home.outdoor.detail.OutdoorTrackDetailActivity;
import com.app.fitplus.ui.home.outdoor.fragments.OutdoorActivityFragment;
import com.app.fitplus.ui.home.outdoor.model.OutdoorActivityData;
import com.app.fitplus.ui.home.outdoor.model.RootImage;
import com.app.fitplus.ui.home.outdoor.model.TrackInfo;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.utils.GlideUtils;
import com.app.fitplus.utils.PreferenceKeeper;

import java.text.DecimalFormat;
import java.util.List;

public class AdapterActivityOutdoor extends RecyclerView.Adapter<AdapterActivityOutdoor.MyViewHolder> {
    public static final String TAG = "AdapterActivityOutdoor";
    private List<OutdoorActivityData> outdoorActivityList;
    private BaseActivity activity;
    /**
     * Refreshed from PreferenceKeeper on every bind and read by MyViewHolder.bind.
     */
    private UserProfile profile;
    /**
     * Keeps at most two fraction digits, for example 3.14159 becomes "3.14"; used for both
     * distance and speed.
     */
    private DecimalFormat dfs;
    /**
     * Stays null until setCallback is called, and share clicks do nothing while it is null.
     */
    private IOutdoorCallback callback;


    public AdapterActivityOutdoor(BaseActivity activity, List<OutdoorActivityData> outdoorActivityList) {
        this.activity = activity;
        this.outdoorActivityList = outdoorActivityList;
        dfs = new DecimalFormat("##.##");

    }

    /**
     * Takes the list reference as given, without copying it, and redraws every row.
     */
    public void setData(List<OutdoorActivityData> outdoorActivityList) {
        this.outdoorActivityList = outdoorActivityList;
        notifyDataSetChanged();
    }

    /**
     * Empties the previously held list object before taking the new one, so any other holder of
     * that old list sees it emptied.
     */
    public void updateData(List<OutdoorActivityData> outdoorActivityList) {
        if (this.outdoorActivityList != null)
            this.outdoorActivityList.clear();


        this.outdoorActivityList = outdoorActivityList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterActivityOutdoorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_activity_outdoor, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Must run before bind, because bind passes this field to setOutdoorProfileData.
        profile = PreferenceKeeper.getInstance().getUser().userProfile;
        holder.bind(outdoorActivityList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return outdoorActivityList == null ? 0 : outdoorActivityList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public AdapterActivityOutdoorBinding binding;

        public MyViewHolder(AdapterActivityOutdoorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(OutdoorActivityData outdoorActivityData, int pos) {
            // Only the final row shows viewLast; with five items, only position 4 shows it.
            if (pos == outdoorActivityList.size() - 1)
                binding.viewLast.setVisibility(View.VISIBLE);
            else binding.viewLast.setVisibility(View.GONE);


            OutdoorUtils.setOutdoorProfileData(outdoorActivityData, outdoorActivityData.outdoortracksData, profile, binding.includeOutdoorProfile, true);


            // Only the first media entry is shown. A null list, an empty list or a null first
            // entry hides the image block.
            List<RootImage> rootImages = outdoorActivityData.activityMedia;
            {
                if (rootImages != null && rootImages.size() != 0) {
                    RootImage rootImage = rootImages.get(0);
                    if (rootImage != null) {
                        binding.rlActivityImage.setVisibility(View.VISIBLE);
                        // 600 and 400 are passed as the requested image size.
                        GlideUtils.loadImage(binding.ivActivity, rootImage.url, 600, 400);
                    } else {
                        binding.rlActivityImage.setVisibility(View.GONE);
                    }
                } else {
                    binding.rlActivityImage.setVisibility(View.GONE);
                }
            }

            OutdoorUtils.setDistance(outdoorActivityData.distance, binding.tvDistance, dfs);

            OutdoorUtils.setTimeUI(binding.tvTime, outdoorActivityData.duration);

            // Type 2 shows average speed worked out from distance and duration. Every other type
            // shows the stored pace string, or "00:00" when it is null or empty, followed by the
            // mi_unit string.
            if (outdoorActivityData.activityType == 2) {
                binding.tvPaceKey.setText(activity.getString(R.string.text_avg_speed));
                float speedOutdoor = OutdoorUtils.getSpeedOutdoor(outdoorActivityData.distance, outdoorActivityData.duration);
                binding.tvPaceValue.setText(String.format("%s km/h", dfs.format(speedOutdoor)));
            } else {
                binding.tvPaceKey.setText(activity.getString(R.string.text_pace));
                if (!TextUtils.isEmpty(outdoorActivityData.avgPace))
                    binding.tvPaceValue.setText(String.format("%s%s", outdoorActivityData.avgPace, activity.getString(R.string.mi_unit)));
                else {
                    binding.tvPaceValue.setText(String.format("%s%s", "00:00", activity.getString(R.string.mi_unit)));

                }
            }

            // Calories are cast to int, so 123.9 shows "123". A value of exactly zero hides both
            // calorie views rather than showing 0.
            if (outdoorActivityData.caloriesBurned != 0) {
                binding.tvCal.setText(String.valueOf((int) outdoorActivityData.caloriesBurned));
                binding.viewCal.setVisibility(View.VISIBLE);
                binding.viewLinearCal.setVisibility(View.VISIBLE);

            } else {
                binding.viewCal.setVisibility(View.GONE);
                binding.viewLinearCal.setVisibility(View.GONE);
            }
            binding.tvActivityTitle.setText(outdoorActivityData.activityTitle);

            binding.includeOutdoorProfile.ivShareScreen.setOnClickListener(view -> {
                // Sends the row's root view together with the activity id.
                if (callback != null) callback.onOutdoorItem(binding.getRoot(), outdoorActivityData._id);

            });
            final TrackInfo trackInfo = outdoorActivityData.outdoortracksData;
            // The track-name listener is set only when the activity has track data, because the
            // click reads trackInfo.trackName.
            if (trackInfo != null)
                binding.includeOutdoorProfile.tvTrackName.setOnClickListener(view -> {
                    OutdoorUtils.addEventFirebase(activity.getString(R.string.ana_click_activity_track_detail), OutdoorActivityFragment.class.getSimpleName());
                    Bundle bundle = new Bundle();
                    // Both the activity and its track go into the bundle under fixed keys, and the
                    // track name becomes the screen title.
                    bundle.putSerializable("OUTDOOR_ACTIVITY_DATA", outdoorActivityData);
                    bundle.putSerializable("OUTDOOR_TRACK_DATA", outdoorActivityData.outdoortracksData);
                    bundle.putString("title", trackInfo.trackName);
                    activity.launchActivity(OutdoorTrackDetailActivity.class, bundle);

                });


            // A tap on the whole row logs an event tagged with OutdoorActivityFragment's name and
            // opens the detail screen with only the activity in the bundle.
            binding.linearRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    OutdoorUtils.addEventFirebase(activity.getString(R.string.ana_click_activity_detail), OutdoorActivityFragment.class.getSimpleName());
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("OUTDOOR_ACTIVITY_DATA", outdoorActivityData);
                    activity.launchActivity(OutdoorActivityDetailActivity.class, bundle);
                }
            });


        }
    }

    public void setCallback(IOutdoorCallback callback) {
        this.callback = callback;
    }
}
