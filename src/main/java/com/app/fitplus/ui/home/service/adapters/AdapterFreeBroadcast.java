/*
 * Shows a list of video sessions as cards with a category icon, live tag, time range, title, join
 * label and trainer image. The adapter holds the session list and a per-category config list,
 * which it reads from AppUtil.getStreamData at construction and again in updateStreamData. Every
 * MyViewHolder bind reads both lists. setHolderData fills the card and attaches two click
 * listeners that log analytics events. The listeners then forward the session to a
 * HomeVideoSessionCallback, which reaches the host only after setHomeVideoSessionCallback has been
 * called.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.databinding.AdapterFreeBroadcastBinding;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.fragments.LiveConfigData;
import com.app.fitplus.ui.home.workout.target.model.ExpertId;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.ui.home.workout.target.model.LiveSessionsListImages;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;

import java.util.Calendar;
import java.util.List;

public class AdapterFreeBroadcast extends RecyclerView.Adapter<AdapterFreeBroadcast.MyViewHolder> {
    public static final String TAG = "AdapterFreeBroadcast";
    private final BaseActivity baseActivity;
    private List<HomeVideoSession> homeVideoSessions;
    private HomeVideoSessionCallback homeVideoSessionCallback;
    /**
     * Config entries are looked up by list position equal to the session's categoryId, so category
     * 2 reads the entry at index 2.
     */
    private List<LiveConfigData> streamData = null;

    public AdapterFreeBroadcast(BaseActivity baseActivity, List<HomeVideoSession> homeVideoSessions) {
        this.baseActivity = baseActivity;
        this.homeVideoSessions = homeVideoSessions;
        this.streamData = AppUtil.getStreamData();
    }

    /**
     * Empties the list currently held, then keeps the new list by reference and redraws every row.
     * A null argument gives zero rows through getItemCount.
     */
    public void updateData(List<HomeVideoSession> homeVideoSessions) {
        if (this.homeVideoSessions != null) {
            this.homeVideoSessions.clear();
        }
        this.homeVideoSessions = homeVideoSessions;
        notifyDataSetChanged();
    }

    /**
     * Re-reads the category config; notifyDataSetChanged then rebinds every row, so icons and live
     * tags use the new entries.
     */
    public void updateStreamData() {
        this.streamData = AppUtil.getStreamData();
        notifyDataSetChanged();
    }

    public void setHomeVideoSessionCallback(HomeVideoSessionCallback homeVideoSessionCallback) {
        this.homeVideoSessionCallback = homeVideoSessionCallback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterFreeBroadcastBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_free_broadcast, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so this get stays in range as
        // long as the list is changed only through updateData.
        holder.setHolderData(homeVideoSessions.get(position));
    }

    @Override
    public int getItemCount() {
        return homeVideoSessions == null ? 0 : homeVideoSessions.size();
    }

    /**
     * Numeric codes for a session's categoryId. AdapterHomeLiveSession's switch tests the same
     * literals 1 and 2 when styling a card.
     */
    public interface LiveSessionDeviceType {
        int SPINE_BIKE = 1;
        int TREADMILLS = 2;
        int OTHERS = 3;
    }

    /**
     * Implemented by the host screen. clickBookButton fires from the join label, and
     * clickOnRowRoot fires only for card taps on sessions whose videoSessionType is 3.
     */
    public interface HomeVideoSessionCallback {
        void clickBookButton(HomeVideoSession videoSession);

        void clickOnRowRoot(HomeVideoSession videoSession);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterFreeBroadcastBinding binding;

        public MyViewHolder(AdapterFreeBroadcastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * With a null session the card's views keep what an earlier bind set, but the two click
         * listeners below are still attached.
         */
        public void setHolderData(HomeVideoSession session) {
            if (session != null) {
                int categoryId = session.categoryId;
                try {
                    // The categoryId is used directly as the list index. A null streamData or an
                    // id outside its size throws here, and the empty catch then skips both the
                    // icon and the live-tag update for this bind.
                    LiveConfigData currentLiveConfigData = streamData.get(categoryId);
                    AppUtil.loadImage(binding.ivTreadmill, streamData.get(categoryId).iconUrl);
                    // The tag shows only when the session is live and its category entry has
                    // connectedSession set. For example, isLive true with connectedSession false
                    // hides it.
                    if (session.isLive && currentLiveConfigData.connectedSession) {
                        binding.imageViewRescheduledTag.setVisibility(View.VISIBLE);
                    } else {
                        binding.imageViewRescheduledTag.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception exp) {
                }

                // Only the end pattern includes aa, so the joined range carries one am/pm marker,
                // placed after the end time.
                String startTime = GraphUtils.onLongToDateConverter(session.startTime, "hh:mm");
                String endTime = GraphUtils.onLongToDateConverter(session.endTime, "hh:mm aa");
                binding.tvSessionTime.setText(startTime + "-" + endTime);
                // serviceId must be non-null here. This text is replaced a few lines below by the
                // session title, or by "-" when the title is empty.
                binding.tvSessionTitle.setText(session.serviceId.serviceName);
                final long currentTimeInMiles = Calendar.getInstance().getTimeInMillis();
                // Status 1 shows join now in white on a gradient, 2 shows booked in black on
                // white, and 3 shows book now. Any other value leaves the label's earlier text and
                // styling in place.
                switch (session.status) {
                    case 1:
                        binding.textViewJoin.setText(App.getInstance().getString(R.string.text_join_now));
                        binding.textViewJoin.setTextColor(AppUtil.getColor(R.color.colorWhite));
                        binding.textViewJoin.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_3dp));
                        break;
                    case 2:
                        binding.textViewJoin.setText(App.getInstance().getString(R.string.text_session_booked));
                        binding.textViewJoin.setBackground(AppUtil.getDrawable(R.drawable.bg_white_rounded_corner_3dp));
                        binding.textViewJoin.setTextColor(AppUtil.getColor(R.color.colorBlack));
                        break;
                    case 3:
                        binding.textViewJoin.setText(App.getInstance().getString(R.string.text_session_book_now));
                        binding.textViewJoin.setTextColor(AppUtil.getColor(R.color.colorWhite));
                        binding.textViewJoin.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_3dp));
                        break;
                }
                String strServiceName = session.title;
                if (!TextUtils.isEmpty(strServiceName)) {
                    binding.tvSessionTitle.setText(strServiceName);
                } else {
                    binding.tvSessionTitle.setText("-");
                }
                ExpertId expertId = session.expertId;
                if (expertId != null) {
                    String strTrainerName = expertId.firstName;
                    // An empty first name leaves whatever trainer text this holder showed before.
                    if (!TextUtils.isEmpty(strTrainerName)) {
                        binding.textViewTrainerName.setText(strTrainerName);
                    }

                    // Stays empty when no image matches the category. The placeholder resource is
                    // passed alongside it to the loader.
                    String trainerImageUrl = "";
                    if (expertId.appImages != null
                            && expertId.appImages.liveSessionsListImages != null
                            && expertId.appImages.liveSessionsListImages.size() != 0) {
                        // Takes the first image whose imageCategory equals the session's
                        // categoryId. For categoryId 2 and images tagged 1, 2, 2, the second entry
                        // is used.
                        for (LiveSessionsListImages liveSessionsListImages : expertId.appImages.liveSessionsListImages) {
                            if (categoryId == liveSessionsListImages.imageCategory) {
                                trainerImageUrl = liveSessionsListImages.imageUrl;
                                break;
                            }
                        }
                    }
                    AppUtil.loadImageWithPlaceHolder(binding.ivSessionBg, trainerImageUrl, R.drawable.ic_place_holder_live_session);
                } else {
                    LoggerReport.addLoggerFile(TAG + " :expertId: -----null------");
                }
            }

            // The session is forwarded whatever its status, so the callback decides between
            // joining and booking. Nothing is forwarded while no callback is set.
            binding.textViewJoin.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                LoggerReport.addLoggerFile(TAG + " :CLICK ON JOIN BUTTON :");
                FAManager.addEvent(AdapterFreeBroadcast.class.getSimpleName(), "On_Click_YouTube_Session_Join");
                if (homeVideoSessionCallback != null) {
                    homeVideoSessionCallback.clickBookButton(session);
                }
            });
            // Analytics events are sent only when the session has a non-empty id. The trainer name
            // is put into the bundle after the first addEvent call and before the second one.
            binding.clRoot.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                if (session != null) {
                    String strSessionId = session._id;
                    if (!TextUtils.isEmpty(strSessionId)) {
                        String strSessionDate = GraphUtils.onLongToDateConverter(session.startTime, "dd/MM/yy");
                        Bundle bundle = new Bundle();
                        bundle.putString("Class_Name", TAG);
                        bundle.putString("SessionId", strSessionId);
                        // The numeric type is stored as text, like every other value put into this
                        // bundle.
                        bundle.putString("SessionType", String.valueOf(session.videoSessionType));
                        bundle.putString("date", strSessionDate);
                        FAManager.addEvent(bundle, "OFPLive_On_Click_Session_Detail");
                        ExpertId expertId = session.expertId;
                        if (expertId != null) {
                            String strTrainerName = expertId.firstName + " " + expertId.lastName;
                            if (!TextUtils.isEmpty(strTrainerName)) {
                                bundle.putString("Video_Session_Trainer_Name", strTrainerName);
                            }
                        }
                        FAManager.addEvent(bundle, "On_Click_YouTube_Session_Card");
                    }
                }
                if (session != null) {
                    if (homeVideoSessionCallback != null) {
                        // Only type 3 sessions reach clickOnRowRoot; taps on other types are just
                        // logged.
                        if (session.videoSessionType == 3) {
                            homeVideoSessionCallback.clickOnRowRoot(session);
                        } else {
                            LoggerReport.addLoggerFile(" Live Callback: " + session.videoSessionType);
                        }
                    } else {
                        LoggerReport.addLoggerFile("Live SessionCallback: -----null------");
                    }
                } else {
                    LoggerReport.addLoggerFile(TAG + " :adapter free broad: -----null------");
                }
            });
        }
    }
}
