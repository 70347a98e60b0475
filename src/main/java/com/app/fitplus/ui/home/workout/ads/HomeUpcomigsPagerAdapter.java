/*
 * Lists upcoming live video sessions as cards showing title, date, time and a category icon.
 * Session data comes from the constructor or updateData, while category icons come from the list
 * returned by AppUtil.getStreamData, read at construction and again on getUpdatedStreamDate. Each
 * holder binds its views with ButterKnife in its constructor. Card taps go to an optional
 * HomeVideoSessionCallback and are also recorded through FAManager.
 */
package com.app.fitplus.ui.home.workout.ads;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.fragments.LiveConfigData;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;

import java.util.List;

public class HomeUpcomigsPagerAdapter extends RecyclerView.Adapter<HomeUpcomigsPagerAdapter.ViewHolder> {
    private List<LiveConfigData> streamData = null;
    private List<HomeVideoSession> list;
    private HomeVideoSessionCallback homeVideoSessionCallback;

    public HomeUpcomigsPagerAdapter(BaseActivity activity, List<HomeVideoSession> videoSessionDatumList) {
        this.list = videoSessionDatumList;
        // Rows bound later use this snapshot until getUpdatedStreamDate reloads it.
        streamData = AppUtil.getStreamData();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_home_upcoming_live_session, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeVideoSession homeVideoSession = list.get(position);
        holder.setHolderData(homeVideoSession);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Reloads the icon source without notifying the adapter, so rows already on screen keep their
     * icons until they are rebound.
     */
    public void getUpdatedStreamDate() {
        streamData = AppUtil.getStreamData();
    }

    /**
     * The old list is emptied in place before the swap, so passing the very list already held
     * leaves zero items.
     */
    public void updateData(List<HomeVideoSession> homeVideoSessions) {
        if (list != null) {
            list.clear();
        }
        this.list = homeVideoSessions;

        notifyDataSetChanged();
    }

    public void setHomeVideoSessionCallback(HomeVideoSessionCallback homeVideoSessionCallback) {
        this.homeVideoSessionCallback = homeVideoSessionCallback;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewAds)
        AppCompatImageView imageViewAds;
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @BindView(R.id.tvDate)
        AppCompatTextView tvDate;
        @BindView(R.id.tvTime)
        AppCompatTextView tvTime;
        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setHolderData(HomeVideoSession videoSession) {
            if (videoSession != null) {
                String title = videoSession.title;
                // The two patterns give, for example, "07:30 PM" for the time and "Mon, 3 Jun" for
                // the date.
                String startTime = GraphUtils.onLongToDateConverter(videoSession.startTime, "hh:mm aa");
                String startDate = GraphUtils.onLongToDateConverter(videoSession.startDate, "EEE, d MMM");

                int categoryId = videoSession.categoryId;

                // categoryId is used directly as an index into streamData; a null list or an index
                // outside its range throws and is caught here, leaving the tint set but no icon
                // loaded.
                try {
                    imageViewAds.setColorFilter(AppUtil.getColor(R.color.color_ff0047));
                    AppUtil.loadImage(imageViewAds, streamData.get(categoryId).iconUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // INVISIBLE rather than GONE keeps each empty field's space, so the card layout
                // doesn't shift between sessions.
                if (!TextUtils.isEmpty(startDate)) {
                    tvDate.setVisibility(View.VISIBLE);
                    tvDate.setText(startDate);
                } else {
                    tvDate.setVisibility(View.INVISIBLE);
                }

                if (!TextUtils.isEmpty(startTime)) {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(startTime);
                } else {
                    tvTime.setVisibility(View.INVISIBLE);
                }

                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(title);
                } else {
                    tvTitle.setVisibility(View.INVISIBLE);
                }

                // On tap, a plain event is recorded first, then the callback runs if one is set,
                // then a detailed event carries the session _id, its type, and the time and date
                // strings formatted at bind time.
                clRoot.setOnClickListener(v -> {
                    AppUtil.preventTwoClick(v);
                    FAManager.addEvent(HomeUpcomigsPagerAdapter.class.getSimpleName(), "On_Click_YouTube_Session_Card");

                    if (homeVideoSessionCallback != null) {
                        homeVideoSessionCallback.clickOnRowRoot(videoSession);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("Class_Name", HomeUpcomigsPagerAdapter.class.getSimpleName());
                    bundle.putString("Session Time", startTime);
                    bundle.putString("SessionId", videoSession._id);
                    bundle.putString("SessionType", String.valueOf(videoSession.videoSessionType));
                    bundle.putString("date", startDate);
                    FAManager.addEvent(bundle, "OFPLive_On_Click_UpComing_Session");
                });
            }
        }


    }

    /**
     * Set through setHomeVideoSessionCallback; without it, taps still record both events.
     */
    public interface HomeVideoSessionCallback {
        void clickOnRowRoot(HomeVideoSession videoSession);
    }
}
