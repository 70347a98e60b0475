/*
 * Shows past live sessions as RecyclerView rows and reports taps through HomeVideoSessionCallback.
 * The adapter holds the session list and the stream config list from AppUtil.getStreamData.
 * onBindViewHolder passes each session to MyViewHolder.setHolderData, which looks up the session's
 * stream config by categoryId and fills in the time, trainer, image and title. It also attaches
 * click listeners that log analytics events and call the callback. Those listeners read the
 * callback field when tapped, so setHomeVideoSessionCallback works whether it is called before or
 * after binding.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.databinding.AdapterPastLiveSessionListItemBinding;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.ui.home.service.fragments.LiveConfigData;
import com.app.fitplus.ui.home.workout.target.model.AppImages;
import com.app.fitplus.ui.home.workout.target.model.ExpertId;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.ui.home.workout.target.model.LiveSessionsListImages;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;

import java.util.List;

public class AdapterPastLiveSession extends RecyclerView.Adapter<AdapterPastLiveSession.MyViewHolder> {
    public static final String TAG = AdapterPastLiveSession.class.getSimpleName();
    /**
     * Rows in display order. A null list gives zero items, but updateData needs it non-null
     * because it clears it first.
     */
    private List<HomeVideoSession> homeVideoSessions;
    private HomeVideoSessionCallback homeVideoSessionCallback;
    /**
     * Stream config that MyViewHolder reads as a list indexed by categoryId. It is loaded in the
     * constructor and reloaded only by updateStreamData.
     */
    private List<LiveConfigData> streamData = null;

    public interface LiveSessionDeviceType {
        int SPINE_BIKE = 1;
        int TREADMILLS = 2;
        int OTHERS = 3;
    }

    public AdapterPastLiveSession(List<HomeVideoSession> homeVideoSessions) {
        this.homeVideoSessions = homeVideoSessions;
        this.streamData = AppUtil.getStreamData();
    }

    /**
     * Empties the current list in place before taking the new one. A list the caller still holds
     * from the constructor or an earlier call therefore ends up empty. If the same list object is
     * passed back, it is cleared and the adapter shows no rows.
     */
    public void updateData(List<HomeVideoSession> homeVideoSessions) {
        this.homeVideoSessions.clear();
        this.homeVideoSessions = homeVideoSessions;
        notifyDataSetChanged();
    }

    /**
     * Rereads the config so that row icons and live tags use the new values, then rebinds every
     * visible row.
     */
    public void updateStreamData() {
        this.streamData = AppUtil.getStreamData();
        notifyDataSetChanged();
    }

    public void setHomeVideoSessionCallback(HomeVideoSessionCallback homeVideoSessionCallback) {
        this.homeVideoSessionCallback = homeVideoSessionCallback;
    }

    @NonNull
    @Override
    public AdapterPastLiveSession.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        AdapterPastLiveSessionListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_past_live_session_list_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPastLiveSession.MyViewHolder holder, int position) {
        HomeVideoSession homeVideoSession = homeVideoSessions.get(position);
        holder.setHolderData(homeVideoSession);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return homeVideoSessions == null ? 0 : homeVideoSessions.size();
    }


    /**
     * Receivers for the three tap targets on a row. Each method gets the session bound to the
     * tapped row.
     */
    public interface HomeVideoSessionCallback {
        void clickBookButton(HomeVideoSession homeVideoSession);

        void clickReviewsButton(HomeVideoSession homeVideoSession);

        void clickOnRowRoot(HomeVideoSession homeVideoSession);
    }


    /**
     * Wraps the data-bound row. setHolderData must run on every bind because it sets the click
     * listeners as well as the text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        AdapterPastLiveSessionListItemBinding binding;

        public MyViewHolder(AdapterPastLiveSessionListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fields are written only when there is a value for them. A recycled row can therefore
         * keep an older trainer name or background when the new session has none.
         */
        public void setHolderData(HomeVideoSession homeVideoSession) {
            if (homeVideoSession != null) {
                final int categoryId = homeVideoSession.categoryId;
                try {
                    // categoryId is used directly as a list position, so categoryId 2 takes the
                    // third config entry's icon and connectedSession flag. A null streamData or an
                    // out-of-range id throws inside this try and is ignored, which leaves the icon
                    // as the recycled row had it.
                    LiveConfigData liveConfigData = streamData.get(categoryId);
                    AppUtil.loadImage(binding.ivTreadmill, streamData.get(categoryId).iconUrl);
                    // The tag is shown only when the session is live and its category's config
                    // marks a connected session.
                    if (homeVideoSession.isLive && liveConfigData.connectedSession) {
                        binding.imageViewRescheduledTag.setVisibility(View.VISIBLE);
                    } else {
                        binding.imageViewRescheduledTag.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    //Ignore
                }
                // With these patterns the start time has no AM/PM marker and the end time does, so
                // a morning hour reads like 09:00-10:00 AM.
                final String startTime = GraphUtils.onLongToDateConverter(homeVideoSession.startTime, "hh:mm");
                final String endTime = GraphUtils.onLongToDateConverter(homeVideoSession.endTime, "hh:mm aa");

                ExpertId expertId = homeVideoSession.expertId;
                if (expertId != null) {
                    String trainerName = expertId.firstName;
                    // An empty first name leaves whatever trainer text the row already showed.
                    if (!TextUtils.isEmpty(trainerName)) {
                        binding.textViewTrainerName.setText(trainerName);
                    }
                    AppImages appImages = expertId.appImages;
                    // Stays empty when no image matches the category. The empty URL is then passed
                    // to loadImageWithPlaceHolder together with the placeholder drawable.
                    String imageUrl = "";
                    if (appImages != null) {
                        List<LiveSessionsListImages> liveSessionsListImagesList = appImages.liveSessionsListImages;
                        if (liveSessionsListImagesList != null && liveSessionsListImagesList.size() != 0) {
                            // The first image whose imageCategory equals the session's categoryId
                            // wins, and later matches are ignored.
                            for (LiveSessionsListImages liveSessionsListImages : liveSessionsListImagesList) {
                                if (categoryId == liveSessionsListImages.imageCategory) {
                                    imageUrl = liveSessionsListImages.imageUrl;
                                    break;
                                }
                            }
                        }
                    }
                    // Runs only when expertId is present. Otherwise the background image is not
                    // reloaded for this bind.
                    AppUtil.loadImageWithPlaceHolder(binding.ivSessionBg, imageUrl, R.drawable.ic_place_holder_live_session);
                }

                binding.tvSessionTime.setText(startTime + "-" + endTime);
                binding.tvSessionTitle.setText(homeVideoSession.serviceId.serviceName);
                binding.imageViewRescheduledTag.setVisibility(View.GONE);
                // Past sessions always get a white, black-text Watch button, whatever styling the
                // recycled row had.
                binding.textViewJoin.setBackground(AppUtil.getDrawable(R.drawable.bg_white_rounded_corner_3dp));
                binding.textViewJoin.setTextColor(AppUtil.getColor(R.color.colorBlack));
                binding.textViewJoin.setText(App.getInstance().getString(R.string.text_watch));

                // Replaces the serviceName set a few lines above. A blank title shows a dash and
                // does not fall back to serviceName.
                String sessionTitle = homeVideoSession.title;
                if (!TextUtils.isEmpty(sessionTitle)) {
                    binding.tvSessionTitle.setText(sessionTitle);
                } else {
                    binding.tvSessionTitle.setText("-");
                }

            }

            // INVISIBLE keeps the reviews label's layout space when no review is required.
            if (homeVideoSession.isReviewRequired) {
                binding.tvReviews.setVisibility(View.VISIBLE);
            } else {
                binding.tvReviews.setVisibility(View.INVISIBLE);
            }

            // Listeners are replaced on every bind, so a recycled row always reports the session
            // it now shows.
            binding.textViewJoin.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);
                LoggerReport.addLoggerFile(TAG + " :CLICK ON JOIN BUTTON :");
                FAManager.addEvent(AdapterPastLiveSession.class.getSimpleName(), "On_Click_YouTube_Session_Join");
                if (homeVideoSessionCallback != null) {
                    homeVideoSessionCallback.clickBookButton(homeVideoSession);
                }
            });

            binding.tvReviews.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);
                if (homeVideoSessionCallback != null) {
                    homeVideoSessionCallback.clickReviewsButton(homeVideoSession);
                }
            });

            // Logs the card-tap analytics event only when the session has an id. It then forwards
            // to clickOnRowRoot only for videoSessionType 3. Other types, and a missing callback,
            // are only written to the log file.
            binding.clRoot.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                String sessionId = homeVideoSession._id;
                if (!TextUtils.isEmpty(sessionId)) {
                    String sessionDate = GraphUtils.onLongToDateConverter(homeVideoSession.startTime, "dd/MM/yy");
                    Bundle bundle = new Bundle();
                    bundle.putString("Class_Name", TAG);
                    bundle.putString("Video_Session_Id", sessionId);
                    bundle.putString("Video_Session_Date", sessionDate);
                    ExpertId expertId = homeVideoSession.expertId;
                    if (expertId != null) {
                        // The full name joins the first and last names with a space.
                        String trainerName = expertId.firstName + " " + expertId.lastName;
                        if (!TextUtils.isEmpty(trainerName)) {
                            bundle.putString("Video_Session_Trainer_Name", trainerName);
                        }
                    }
                    FAManager.addEvent(bundle, "On_Click_YouTube_Session_Card");
                }
                if (homeVideoSessionCallback != null) {
                    if (homeVideoSession.videoSessionType == 3) {
                        homeVideoSessionCallback.clickOnRowRoot(homeVideoSession);
                    } else {
                        LoggerReport.addLoggerFile(" Live Callback: " + homeVideoSession.videoSessionType);
                    }

                } else {
                    LoggerReport.addLoggerFile("Live SessionCallback: -----null------");
                }
            });
        }
    }
}
