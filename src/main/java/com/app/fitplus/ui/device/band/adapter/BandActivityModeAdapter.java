/*
 * Shows a list of band sport activities, each row with a name and an image, and opens a measuring
 * screen when a row is tapped. setData fills the adapter's own list, and each holder binds one
 * entry. The tap handler checks the band connection first. If a band is connected, it passes the
 * entry's type, its name and the string from GsonUtils.getJsonString in a Bundle to the launched
 * screen. If not, it shows a not-connected snackbar.
 */
package com.app.fitplus.ui.device.band.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.activities.UserActivityMeasureActivity;
import com.app.fitplus.ui.device.band.models.BandSportActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.ido.ble.BLEManager;

import java.util.LinkedList;
import java.util.List;

public class BandActivityModeAdapter extends RecyclerView.Adapter<BandActivityModeAdapter.BandActivitiesHolder> {
    private List<BandSportActivity> bandActivities = new LinkedList<>();
    /**
     * Used to inflate rows and, from a tap, to launch the screen or show the snackbar.
     */
    private BaseActivity context;

    public BandActivityModeAdapter(BaseActivity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BandActivitiesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.band_activities_list_item, parent, false);
        return new BandActivitiesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BandActivitiesHolder holder, int position) {
        holder.setData(bandActivities.get(position), position);
    }

    /**
     * Appends to the current entries instead of replacing them, so passing the same list twice
     * shows each entry twice. The whole list is then redrawn.
     */
    public void setData(List<BandSportActivity> list) {
        bandActivities.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bandActivities.size();
    }

    public class BandActivitiesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_activity)
        ImageView ivActivity;
        @BindView(R.id.tv_activity_name)
        TextView tvActivityName;
        @BindView(R.id.cl_column_container)
        ConstraintLayout constraintLayout;

        public BandActivitiesHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(BandSportActivity activity, int position) {
            tvActivityName.setText(activity.name);
            ivActivity.setImageResource(activity.image);

            // The listener is set again on every bind and replaces the one from the row's previous
            // entry, so a recycled row acts on the entry it now shows.
            constraintLayout.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                // When no band is connected, nothing is launched and the bundle is never built;
                // only the snackbar appears.
                if (BLEManager.isConnected()){
                    Bundle bundle = new Bundle();
                    bundle.putInt("BAND_ACTIVITY_TYPE",activity.type);
                    bundle.putString("BAND_ACTIVITY_DATA",GsonUtils.getJsonString(activity));
                    bundle.putString("BAND_ACTIVITY_NAME",activity.name);
                    context.launchActivity(UserActivityMeasureActivity.class, bundle);
                }else context.showSnackbar(context.getString(R.string.error_band_not_connected));
            });

        }
    }
}
