/*
 * Shows booked video sessions as rows and turns taps on a row into analytics events plus either a
 * callback to the host or a jump to the trainer profile screen. Binding a row fills the date, time
 * slot, session type and trainer details, then styles the action button from the session status,
 * then attaches click handlers that capture that row's session object. The action button reads the
 * status again when tapped: 6 means join, 1 means reschedule, and other values do nothing further.
 * All callbacks go through one listener field, which can be set before or after rows are bound.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.activities.TrainerProfileActivity;
import com.app.fitplus.ui.home.service.models.ExpertDetails;
import com.app.fitplus.ui.home.service.models.ServiceDetails;
import com.app.fitplus.ui.home.service.models.TrainersModel;
import com.app.fitplus.ui.home.service.models.VideoSession;
import com.app.fitplus.ui.home.service.models.VideoSessionOrderResult;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GraphUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class AdapterVideoSessionUpcoming extends RecyclerView.Adapter<AdapterVideoSessionUpcoming.MyViewHolder> {

    public static final String TAG = "AdapterVideoSessionUpcoming";
    /**
     * Rows are read straight from this list object, so changes the caller makes to it appear after
     * the next notify. A null list counts as empty.
     */
    private List<VideoSession> videoSessionList;
    private BaseActivity baseActivity;
    /**
     * Analytics client obtained once per adapter from the activity. Every click handler logs
     * through it before acting.
     */
    private FirebaseAnalytics fa;

    public AdapterVideoSessionUpcoming(BaseActivity baseActivity, List<VideoSession> videoSessionList) {
        this.videoSessionList = videoSessionList;
        this.baseActivity = baseActivity;
        fa = FirebaseAnalytics.getInstance(baseActivity);
    }

    /**
     * Replaces the list and redraws every row. A different list held before is emptied before the
     * reference is swapped, so whoever passed that list in sees it empty afterwards. A null list
     * gives zero rows.
     */
    public void updateData(List<VideoSession> videoSessionList) {
        // The lists are compared by identity. Passing the current list object back skips the
        // clear, which would otherwise empty the very data being installed. For example,
        // updateData(current) keeps its items and only redraws.
        if (this.videoSessionList != null && this.videoSessionList != videoSessionList){
            this.videoSessionList.clear();
        }
        this.videoSessionList = videoSessionList;
        notifyDataSetChanged();
    }

    /**
     * Single listener slot. It is read when a button is tapped, not when a row is bound, so a
     * listener added after binding still receives clicks. With none set, reschedule and join taps
     * only log analytics, and cancel taps show no dialog.
     */
    private OnVideoSessionActionListener videoSessionActionListener;

    public interface OnVideoSessionActionListener {
        void onReschedule(VideoSession videoSession);

        void onCancel(VideoSession videoSession);

        void onJoinSession(VideoSession videoSession);
    }

    /**
     * Replaces any earlier listener instead of keeping both.
     */
    public void addOnVideoSessionActionListener(OnVideoSessionActionListener videoSessionActionListener) {
        this.videoSessionActionListener = videoSessionActionListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout's own layout parameters be applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_upcoming_video_call, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (videoSessionList != null) {
            // A null entry is skipped, so that row is not filled for this position.
            VideoSession videoSession = videoSessionList.get(position);
            if (videoSession != null) {
                holder.setHolderData(videoSession);
            }
        }
    }

    @Override
    public int getItemCount() {
        return videoSessionList == null ? 0 : videoSessionList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        AppCompatImageView imageView;
        @BindView(R.id.textViewServiceName)
        AppCompatTextView textViewServiceName;
        @BindView(R.id.textViewDateTime)
        AppCompatTextView textViewDateTime;
        @BindView(R.id.textViewTrainerName)
        AppCompatTextView textViewTrainerName;
        @BindView(R.id.textViewRating)
        AppCompatTextView textViewRating;
        @BindView(R.id.textViewReschedule)
        AppCompatTextView textViewReschedule;
        @BindView(R.id.textViewCancel)
        AppCompatTextView textViewCancel;
        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;
        @BindView(R.id.textViewSessionType)
        AppCompatTextView textViewSessionType;
        @BindView(R.id.textViewTimeSlot)
        AppCompatTextView textViewTimeSlot;
        @BindView(R.id.imageViewRescheduleTag)
        AppCompatImageView imageViewRescheduleTag;

        public MyViewHolder(View view) {
            super(view);
            // Fills every @BindView field below from this row view. If any id is missing from
            // adapter_upcoming_video_call, the holder cannot be constructed.
            ButterKnife.bind(this, view);
        }

        /**
         * Handlers are set again on every bind, so they always capture the session now shown in
         * this holder rather than one it showed before being recycled.
         */
        public void setHolderData(VideoSession videoSession) {
            //setting reschedule tag, date and time slot

            if (videoSession.isRescheduled) {
                imageViewRescheduleTag.setVisibility(View.VISIBLE);
            } else {
                imageViewRescheduleTag.setVisibility(View.GONE);
            }

            // A callDate of 0 is treated as no date. In that case neither the date nor the time
            // slot is written, even when a slot string is present.
            if (videoSession.callDate != 0) {
                textViewDateTime.setText(GraphUtils.onLongToDateConverter(videoSession.callDate, "EEE, d MMM"));

                String callTimeSlot = videoSession.callTimeSlot;
                if (!TextUtils.isEmpty(callTimeSlot)) {
                    textViewTimeSlot.setText(callTimeSlot);
                }
            }

            //to change the text in session type value (1 = personal session)
            if (videoSession.videoSessionType == 1) {
                textViewSessionType.setText(App.getInstance().getString(R.string.text_personal_session));
            } else {
                // Reached for every type other than 1, including 0.
                textViewSessionType.setText(App.getInstance().getString(R.string.text_group_session));
            }

            //trainer details and reschedule, join and cancel button
            // related information
            setTrainerDetails(videoSession.expertDetails);
            setStatus(videoSession);
            setListenersToView(videoSession);
        }

        /**
         * A null expertDetails leaves the rating, picture, trainer name and service name views
         * untouched.
         */
        private void setTrainerDetails(ExpertDetails expertDetails) {

            if (expertDetails != null) {
                // The rating is narrowed to float for the format argument, and a rating of exactly
                // 0 hides the view. For example, 4.5 passes 4.5f to text_rating and shows it,
                // while 0.0 hides it.
                float rating = (float) expertDetails.rating;
                if (rating != 0) {
                    textViewRating.setVisibility(View.VISIBLE);
                    textViewRating.setText(baseActivity.getString(R.string.text_rating, rating));
                } else {
                    textViewRating.setVisibility(View.GONE);
                }

                String profilePic = expertDetails.profilePic;
                // Called even when profilePic is null or empty; AppUtil.loadImageCircle decides
                // what is shown then.
                AppUtil.loadImageCircle(imageView, profilePic);

                String firstName = expertDetails.firstName;
                String lastName = expertDetails.lastName;
                // Both parts must be non-empty. A firstName "A" with an empty lastName leaves the
                // trainer name view as it was.
                if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                    textViewTrainerName.setText(baseActivity.getString(R.string.text_name, firstName, lastName));
                }

                // for service category name
                ServiceDetails serviceDetails = expertDetails.serviceDetails;
                if (serviceDetails != null) {
                    String serviceName = serviceDetails.serviceName;
                    if (!TextUtils.isEmpty(serviceName)) {
                        textViewServiceName.setText(serviceName);
                    }
                }
            }
        }

        private void setStatus(VideoSession videoSession) {
            int status = videoSession.status;
            // Status 0 shows a grey pending button beside cancel. Status 1 shows an accent
            // reschedule button beside cancel. Status 6 shows a red join or rejoin button and
            // hides cancel.
            switch (status) {
                case 0: {
                    textViewCancel.setVisibility(View.VISIBLE);
                    textViewReschedule.setText(baseActivity.getString(R.string.text_pending));
                    textViewReschedule.setVisibility(View.VISIBLE);
                    textViewReschedule.setTextColor(AppUtil.getColor(R.color.colorBlack));
                    Drawable drawable = AppUtil.getDrawable(R.drawable.bg_light_gray_rounded_corner_25);
                    textViewReschedule.setBackgroundDrawable(drawable);
                    break;
                }
                case 6: {
                    //joining and rejoining the session
                    textViewCancel.setVisibility(View.GONE);
                    textViewReschedule.setVisibility(View.VISIBLE);
                    textViewReschedule.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    Drawable drawable = AppUtil.getDrawable(R.drawable.bg_torch_red_rounded_corner_25);
                    textViewReschedule.setBackgroundDrawable(drawable);

                    VideoSessionOrderResult videoSessionOrderResult = videoSession.videoSessionOrderId;
                    // isAttended true selects the rejoin label; false selects the join label.
                    if (videoSession.isAttended){
                        textViewReschedule.setText(baseActivity.getString(R.string.text_rejoin_session));
                    } else {
                        textViewReschedule.setText(baseActivity.getString(R.string.text_join_session));
                    }
                    break;
                }
                case 1: {
                    textViewCancel.setVisibility(View.VISIBLE);
                    textViewReschedule.setText(baseActivity.getString(R.string.text_reschedule));
                    textViewReschedule.setVisibility(View.VISIBLE);
                    textViewReschedule.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    Drawable drawable = AppUtil.getDrawable(R.drawable.bg_accent_rounded_corner_25);
                    textViewReschedule.setBackgroundDrawable(drawable);
                    break;
                }
                // Any other status only gives the button white text on the gradient background.
                // Its text, its visibility and the cancel view's visibility keep whatever they
                // were given earlier.
                default: {
                    textViewReschedule.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    Drawable drawable = AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_25);
                    textViewReschedule.setBackgroundDrawable(drawable);
                    break;
                }
            }
        }

        private void setListenersToView(final VideoSession videoSession) {

            // Each handler below first calls preventTwoClick on the tapped view, then logs an
            // analytics event tagged with this adapter's class name, and only then acts.
            textViewReschedule.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                Bundle bundle = new Bundle();
                //screen name
                bundle.putString(baseActivity.getString(R.string.analytics_class_name), AdapterVideoSessionUpcoming.class.getSimpleName());
                if (fa != null)
                    fa.logEvent(baseActivity.getString(R.string.analytics_to_join_reschedule_upcoming), bundle);

                // The status is read at tap time. Status 0 matches neither branch, so tapping a
                // pending session's button only logs the event.
                int status = videoSession.status;
                if (status == 6) {
                    //joining the session
                    if (videoSessionActionListener != null) {
                        videoSessionActionListener.onJoinSession(videoSession);
                    }
                } else if (status == 1) {
                    if (videoSessionActionListener != null) {
                        videoSessionActionListener.onReschedule(videoSession);
                    }
                }
            });

            textViewCancel.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                Bundle bundle = new Bundle();
                //screen name
                bundle.putString(baseActivity.getString(R.string.analytics_class_name), AdapterVideoSessionUpcoming.class.getSimpleName());
                if (fa != null)
                    fa.logEvent(baseActivity.getString(R.string.analytics_to_cancel_upcoming), bundle);

                if (videoSessionActionListener != null) {
                    DialogUtils.showAlert(
                            baseActivity,
                            baseActivity.getString(R.string.app_name),
                            baseActivity.getString(R.string.text_cancel_video_session),
                            baseActivity.getString(R.string.yes),
                            baseActivity.getString(R.string.no),
                            status -> {
                                // onCancel runs only when the dialog callback reports true. A
                                // false result leaves the session untouched.
                                if (status) {
                                    videoSessionActionListener.onCancel(videoSession);
                                }
                            }
                    );
                }
            });

            imageView.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                Bundle bundle = new Bundle();
                //screen name
                bundle.putString(baseActivity.getString(R.string.analytics_class_name), AdapterVideoSessionUpcoming.class.getSimpleName());
                if (fa != null)
                    fa.logEvent(baseActivity.getString(R.string.analytics_to_trainer_image_upcoming), bundle);

                // Stays null when the session has no expert details, and that null is still stored
                // under "model".
                TrainersModel trainersModel = null;
                ExpertDetails expertDetails = videoSession.expertDetails;
                if (expertDetails != null) {
                    // Copies the expert fields into a new TrainersModel, taking videoSessionType
                    // from the session rather than from the expert.
                    trainersModel = new TrainersModel();
                    trainersModel._id = expertDetails._id;
                    trainersModel.firstName = expertDetails.firstName;
                    trainersModel.lastName = expertDetails.lastName;
                    trainersModel.profilePic = expertDetails.profilePic;
                    trainersModel.speciality = expertDetails.speciality;
                    trainersModel.rating = expertDetails.rating;
                    trainersModel.price = expertDetails.price;
                    trainersModel.about = expertDetails.about;
                    trainersModel.experience = expertDetails.experience;
                    trainersModel.groupSessionPrice = expertDetails.groupSessionPrice;
                    trainersModel.videoSessionType = videoSession.videoSessionType;
                }

                // Date, slot and session type are put in the bundle separately from the model, so
                // they are present even when model is null.
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("model", trainersModel);
                bundle1.putLong("date", videoSession.callDate);
                bundle1.putString("time_slot", videoSession.callTimeSlot);
                bundle1.putBoolean("isFromProfile", true);
                bundle1.putInt("session_type", videoSession.videoSessionType);

                baseActivity.launchActivity(TrainerProfileActivity.class, bundle1);
            });
        }
    }
}
