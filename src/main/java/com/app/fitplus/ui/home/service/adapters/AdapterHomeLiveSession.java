/*
 * Shows video sessions as cards whose icon, card colour and background are chosen from categoryId,
 * with a live tag, time range, tomorrow marker, title, join label and trainer name. Unlike
 * AdapterFreeBroadcast, it reads no config list: the styling for each category is fixed inside the
 * bind. setHolderData fills the card and attaches listeners that log analytics and forward the
 * session to a HomeVideoSessionCallback. That callback is set through setHomeVideoSessionCallback.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.databinding.AdapterHomeLiveSessionsBinding;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.models.ServiceDetails;
import com.app.fitplus.ui.home.workout.target.model.ExpertId;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;

import java.util.List;

public class AdapterHomeLiveSession extends RecyclerView.Adapter<AdapterHomeLiveSession.MyViewHolder> {
    public static final String TAG = "AdapterHomeLiveSession";
    private final BaseActivity baseActivity;
    /**
     * Held by reference; getItemCount treats null as an empty list, so the adapter can be built
     * with null.
     */
    private List<HomeVideoSession> homeVideoSessions;
    private HomeVideoSessionCallback homeVideoSessionCallback;

    public AdapterHomeLiveSession(BaseActivity baseActivity, List<HomeVideoSession> homeVideoSessions) {
        this.baseActivity = baseActivity;
        this.homeVideoSessions = homeVideoSessions;
    }

    /**
     * Empties the list currently held, adopts the new one and rebinds every row.
     */
    public void updateData(List<HomeVideoSession> homeVideoSessions) {
        if (this.homeVideoSessions != null) {
            this.homeVideoSessions.clear();
        }
        this.homeVideoSessions = homeVideoSessions;
        notifyDataSetChanged();
    }

    public void setHomeVideoSessionCallback(HomeVideoSessionCallback homeVideoSessionCallback) {
        this.homeVideoSessionCallback = homeVideoSessionCallback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterHomeLiveSessionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_home_live_sessions, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // RecyclerView requests only positions below getItemCount, so this get stays in range
        // while the list changes only through updateData.
        holder.setHolderData(homeVideoSessions.get(position));
    }

    @Override
    public int getItemCount() {
        return homeVideoSessions == null ? 0 : homeVideoSessions.size();
    }

    /**
     * Implemented by the host screen. clickBookButton fires from the join label, and
     * clickOnRowRoot fires for card taps on type 3 sessions only.
     */
    public interface HomeVideoSessionCallback {
        void clickBookButton(HomeVideoSession videoSession);

        void clickOnRowRoot(HomeVideoSession videoSession);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterHomeLiveSessionsBinding binding;

        public MyViewHolder(AdapterHomeLiveSessionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null session is only logged. No view is changed and no listener is attached, so the
         * row keeps what its previous bind set.
         */
        public void setHolderData(HomeVideoSession session) {
            if (session != null) {
                int deviceType = session.categoryId;
                // Category 1 gets the speed and time icon on a blue card with the spin bike
                // background, and 2 gets the treadmill icon and background. Any other value hides
                // the icon and greys the card but leaves clRoot's background as last set.
                switch (deviceType) {
                    case 1:
                        binding.ivTreadmill.setVisibility(View.VISIBLE);
                        binding.ivTreadmill.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_dis_speed_time));
                        binding.rootCard.setCardBackgroundColor(AppUtil.getColor(R.color.color_47B9F5));
                        binding.clRoot.setBackground(AppUtil.getDrawable(R.drawable.ic_bg_spin_bike_live_session));
                        break;
                    case 2:
                        binding.ivTreadmill.setVisibility(View.VISIBLE);
                        binding.ivTreadmill.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_home_card_treadmill));
                        binding.rootCard.setCardBackgroundColor(AppUtil.getColor(R.color.color_686DE0));
                        binding.clRoot.setBackground(AppUtil.getDrawable(R.drawable.ic_bg_treadmill_live_session));
                        break;
                    default:
                        binding.ivTreadmill.setVisibility(View.INVISIBLE);
                        binding.rootCard.setCardBackgroundColor(AppUtil.getColor(R.color.color_8b8b8b));
                        break;
                }
                // The live image is assigned on every bind; only its visibility follows isLive.
                binding.imageViewFreeTag.setImageResource(R.drawable.ic_live_session_live);
                if (session.isLive) {
                    binding.imageViewFreeTag.setVisibility(View.VISIBLE);
                } else {
                    binding.imageViewFreeTag.setVisibility(View.INVISIBLE);
                }
                String startingTime = GraphUtils.onLongToDateConverter(session.startTime, "hh:mm");
                String endTime = GraphUtils.onLongToDateConverter(session.endTime, "hh:mm aa");
                binding.textViewTime.setText(startingTime + "-" + endTime);
                // GONE rather than INVISIBLE, so the tomorrow marker takes no space on cards for
                // other days.
                if (GraphUtils.isTomorrow(session.startTime)) {
                    binding.textViewTomorrow.setVisibility(View.VISIBLE);
                } else {
                    binding.textViewTomorrow.setVisibility(View.GONE);
                }
                // The title is only the first choice, because a non-empty
                // serviceDetails.serviceName below overwrites it. For example, title Yoga with
                // service name Flow shows Flow. If both are empty, the text from an earlier bind
                // stays.
                String strServiceName = session.title;
                if (!TextUtils.isEmpty(strServiceName)) {
                    binding.textViewNextSession.setText(strServiceName);
                }

                // Same mapping as AdapterFreeBroadcast: 1 join now, 2 booked in black on white, 3
                // book now. Other values leave the label unchanged.
                switch (session.status) {
                    case 1:
                        binding.textViewJoin.setText(App.getInstance().getString(R.string.text_join_now));
                        binding.textViewJoin.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_3dp));
                        binding.textViewJoin.setTextColor(AppUtil.getColor(R.color.colorWhite));
                        break;
                    case 2:
                        binding.textViewJoin.setText(App.getInstance().getString(R.string.text_session_booked));
                        binding.textViewJoin.setBackground(AppUtil.getDrawable(R.drawable.bg_white_rounded_corner_3dp));
                        binding.textViewJoin.setTextColor(AppUtil.getColor(R.color.colorBlack));
                        break;
                    case 3:
                        binding.textViewJoin.setText(App.getInstance().getString(R.string.text_session_book_now));
                        binding.textViewJoin.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_3dp));
                        binding.textViewJoin.setTextColor(AppUtil.getColor(R.color.colorWhite));
                        break;
                }

                ServiceDetails serviceDetails = session.serviceDetails;
                if (serviceDetails != null) {
                    String serviceName = serviceDetails.serviceName;
                    if (!TextUtils.isEmpty(serviceName)) {
                        LoggerReport.addLoggerFile("serviceName: " + serviceName);
                        binding.textViewNextSession.setText(serviceName);
                    } else {
                        LoggerReport.addLoggerFile("serviceName: -----null------");
                    }
                } else {
                    LoggerReport.addLoggerFile("serviceId: null------");
                }
                ExpertId expertId = session.expertId;
                // The trainer name is replaced only when the first name is non-empty; otherwise
                // the earlier text stays.
                if (expertId != null) {
                    String trainerName = expertId.firstName;
                    if (!TextUtils.isEmpty(trainerName)) {
                        binding.textViewTrainerName.setText(trainerName);
                    }
                } else {
                    LoggerReport.addLoggerFile("expertId: -----null------");
                }

                // The session is forwarded whatever its status, and nothing happens while no
                // callback is set.
                binding.textViewJoin.setOnClickListener(v -> {
                    AppUtil.preventTwoClick(v);
                    LoggerReport.addLoggerFile("CLICK ON JOIN BUTTON :");
                    FAManager.addEvent(AdapterHomeLiveSession.class.getSimpleName(), "OFPLive_On_Watch_Click");
                    if (homeVideoSessionCallback != null) {
                        homeVideoSessionCallback.clickBookButton(session);
                    }
                });
                // The card event is logged for every tap, but only videoSessionType 3 reaches
                // clickOnRowRoot; other types and a missing callback are just logged.
                binding.clRoot.setOnClickListener(v -> {
                    AppUtil.preventTwoClick(v);
                    FAManager.addEvent(AdapterHomeLiveSession.class.getSimpleName(), "On_Click_YouTube_Session_Card");
                    if (homeVideoSessionCallback != null) {
                        if (session.videoSessionType == 3) {
                            homeVideoSessionCallback.clickOnRowRoot(session);
                        } else {
                            LoggerReport.addLoggerFile(" Live Callback: " + session.videoSessionType);
                        }
                    } else {
                        LoggerReport.addLoggerFile("Live SessionCallback: -----null------");
                    }
                });
            } else {
                LoggerReport.addLoggerFile("Home Live: -----null------");
            }
        }
    }

}
