/*
 * Binds a list of home video sessions to card rows, wiring each card's taps to a caller-supplied
 * callback. Each bind does several things: it formats the start–end time, picks the expert image
 * for the session's category and shows a tomorrow label. It also styles the join button by status,
 * loads a category icon from the stream config and lets the service name override the title. The
 * stream config is read once in the constructor and again whenever updateStreamData is called.
 * Until setHomeVideoSessionCallback is called, taps are only logged or dropped.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.databinding.AdapterHomeNonConnectedBinding;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.fragments.LiveConfigData;
import com.app.fitplus.ui.home.service.models.ServiceDetails;
import com.app.fitplus.ui.home.workout.target.model.AppImages;
import com.app.fitplus.ui.home.workout.target.model.ExpertId;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.ui.home.workout.target.model.LiveSessionsListImages;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;

import java.util.List;

public class AdapterHomeNonConnected extends RecyclerView.Adapter<AdapterHomeNonConnected.MyViewHolder> {

    public static final String TAG = AdapterHomeNonConnected.class.getSimpleName();
    private final BaseActivity baseActivity;
    private List<HomeVideoSession> homeVideoSessions;
    /**
     * Per-category stream config from AppUtil. The bind step indexes it directly by a session's
     * categoryId, so its order must match the category ids.
     */
    private List<LiveConfigData> streamData = null;
    /**
     * Optional listener for the two card taps. While it is null, join taps do nothing past logging
     * and card taps are logged instead of forwarded.
     */
    private NonConnectedCallback nonConnectedCallback;

    /**
     * Receives the session bound to the tapped card. clickBookNonConnected fires for the join
     * button. clickRootNonConnected fires for card taps, but only on sessions whose
     * videoSessionType is 3.
     */
    public interface NonConnectedCallback {

        void clickBookNonConnected(HomeVideoSession videoSession);

        void clickRootNonConnected(HomeVideoSession videoSession);
    }

    public AdapterHomeNonConnected(BaseActivity baseActivity, List<HomeVideoSession> homeVideoSessions) {
        this.baseActivity = baseActivity;
        this.homeVideoSessions = homeVideoSessions;
        streamData = AppUtil.getStreamData();
    }

    /**
     * The given list is held as-is. The list held before is emptied first, unless the same
     * instance is passed back.
     */
    public void updateData(List<HomeVideoSession> sessions) {
        // The identity check matters: if the caller passes back the list already held, clearing it
        // would empty the very data just handed in and leave zero rows.
        if (homeVideoSessions != null && homeVideoSessions != sessions) {
            homeVideoSessions.clear();
        }
        this.homeVideoSessions = sessions;
        notifyDataSetChanged();
    }

    public void updateStreamData() {
        // Rereads the config and rebinds every row, so category icons pick up the new entries.
        streamData = AppUtil.getStreamData();
        notifyDataSetChanged();
    }

    public void setHomeVideoSessionCallback(NonConnectedCallback nonConnectedCallback1) {
        this.nonConnectedCallback = nonConnectedCallback1;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterHomeNonConnectedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_home_non_connected, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only called for positions below getItemCount, which is nonzero only once a list is set.
        holder.setHolderData(homeVideoSessions.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any sessions arrive.
        return homeVideoSessions == null ? 0 : homeVideoSessions.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterHomeNonConnectedBinding binding;

        public MyViewHolder(@NonNull AdapterHomeNonConnectedBinding binding1) {
            super(binding1.getRoot());
            this.binding = binding1;
        }

        @SuppressLint("SetTextI18n")
        public void setHolderData(HomeVideoSession videoSession) {

            // A null entry binds nothing and only writes a log line.
            if (videoSession != null) {
                // The start pattern lacks the "aa" part that the end pattern has, so the row reads
                // as one span with a single marker at the end.
                String startTime = GraphUtils.onLongToDateConverter(videoSession.startTime, "hh:mm");
                String endTime = GraphUtils.onLongToDateConverter(videoSession.endTime, "hh:mm aa");
                binding.textViewTime.setText(startTime + "-" + endTime);
                int requirementStatus = videoSession.status;

                int sessionCategoryId = videoSession.categoryId;

                if (videoSession.expertId != null) {

                    // The card image comes from the expert's nonConnectedSessionImages. The first
                    // entry whose imageCategory equals the session's categoryId wins: for
                    // categoryId 4, that is the first image with imageCategory 4. With no match or
                    // no images, imageUrl keeps its initial value and the placeholder drawable is
                    // passed with it.
                    AppImages images = videoSession.expertId.appImages;
                    String imageUrl = "";
                    if (images != null) {
                        List<LiveSessionsListImages> liveSessionList = images.nonConnectedSessionImages;
                        if (liveSessionList != null && liveSessionList.size() != 0) {
                            for (LiveSessionsListImages image : liveSessionList) {
                                if (sessionCategoryId == image.imageCategory) {
                                    imageUrl = image.imageUrl;
                                    break;
                                }
                            }
                        }
                    }

                    AppUtil.loadImageWithPlaceHolder(binding.ivNonConnected, imageUrl, R.drawable.ic_place_holder_live_session);
                    String firstName = videoSession.expertId.firstName;
                    if (!TextUtils.isEmpty(firstName)) {
                        binding.textViewTrainerName.setText(firstName);
                    }
                }
                // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
                // shift between sessions that are tomorrow and those that are not.
                if (GraphUtils.isTomorrow(videoSession.startTime)) {
                    binding.textViewTomorrow.setVisibility(View.VISIBLE);
                } else {
                    binding.textViewTomorrow.setVisibility(View.INVISIBLE);
                }

                // The title is only a first choice for the heading; a non-empty service name set
                // further down replaces it.
                String title = videoSession.title;
                if (!TextUtils.isEmpty(title)) {
                    binding.textViewNextSession.setText(title);
                }

                // Join button text and style follow the session status
                switch (requirementStatus) {
                    // Status 1 shows join-now, 2 shows booked and 3 shows book-now. Each case sets
                    // text, background and text color together so they stay consistent.
                    case 2: {
                        binding.textViewJoin.setText(App.getInstance().getString(R.string.text_session_booked));
                        binding.textViewJoin.setBackground(AppUtil.getDrawable(R.drawable.bg_white_rounded_corner_3dp));
                        binding.textViewJoin.setTextColor(AppUtil.getColor(R.color.colorBlack));
                        break;
                    }
                    case 1: {
                        binding.textViewJoin.setText(App.getInstance().getString(R.string.text_join_now));
                        binding.textViewJoin.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_3dp));
                        binding.textViewJoin.setTextColor(AppUtil.getColor(R.color.colorWhite));
                        break;
                    }

                    case 3: {
                        binding.textViewJoin.setText(App.getInstance().getString(R.string.text_session_book_now));
                        binding.textViewJoin.setBackground(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_3dp));
                        binding.textViewJoin.setTextColor(AppUtil.getColor(R.color.colorWhite));
                        break;
                    }
                }

                // streamData is read by position, so categoryId 2 takes the third entry. A null
                // list or an out-of-range id throws, and the catch leaves the icon view without a
                // new image.
                try {
                    String iconUrl = streamData.get(sessionCategoryId).iconUrl;
                    AppUtil.loadImage(binding.ivTreadmill, iconUrl);
                } catch (Exception e) {

                }

                // A non-empty serviceName overrides the title in textViewNextSession. Each of the
                // three branches writes its own log line.
                ServiceDetails serviceDetails = videoSession.serviceDetails;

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


                // Listeners are set again on every bind and capture this bind's videoSession, so a
                // recycled holder reports the session it now shows. The join tap is forwarded
                // whatever the session's status.
                binding.textViewJoin.setOnClickListener(view -> {
                    AppUtil.preventTwoClick(view);

                    LoggerReport.addLoggerFile("CLICK ON JOIN BUTTON :");
                    FAManager.addEvent(AdapterHomeNonConnected.class.getSimpleName(), "OFPLive_On_Watch_Click");
                    if (nonConnectedCallback != null) {

                        nonConnectedCallback.clickBookNonConnected(videoSession);
                    }
                });

                binding.rootCard.setOnClickListener(view -> {
                    AppUtil.preventTwoClick(view);
                    FAManager.addEvent(AdapterHomeNonConnected.class.getSimpleName(), "On_Click_YouTube_Session_Card");
                    if (nonConnectedCallback != null) {
                        // Only videoSessionType 3 reaches clickRootNonConnected; any other type is
                        // logged and the tap goes no further.
                        int videoSessionType = videoSession.videoSessionType;

                        if (videoSessionType == 3) {
                            nonConnectedCallback.clickRootNonConnected(videoSession);
                        } else {
                            LoggerReport.addLoggerFile(" Live Callback: " + videoSessionType);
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
