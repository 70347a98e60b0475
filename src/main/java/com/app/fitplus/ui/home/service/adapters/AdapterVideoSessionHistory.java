/*
 * Shows a list of video sessions as RecyclerView rows and picks each row's look and tap actions
 * from its status, order, payment and report flags. onBindViewHolder hands each VideoSession to
 * MyViewHolder.setHolderData, which first drops old listeners and then takes one of three paths.
 * An unpaid order offers payment and help, status 4 without an order offers review and trainer
 * profile, and the remaining cases are sorted by status code. It then fills in trainer, date and
 * session-type text. Every listener opens screens or dialogs through the BaseActivity given to the
 * constructor, and the review screen is started for a result with REQUEST_CODE_REVIEW.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.activities.TrainerProfileActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionReviewActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionSummaryActivity;
import com.app.fitplus.ui.home.service.models.ExpertDetails;
import com.app.fitplus.ui.home.service.models.ServiceDetails;
import com.app.fitplus.ui.home.service.models.TrainersModel;
import com.app.fitplus.ui.home.service.models.VideoSession;
import com.app.fitplus.ui.home.service.models.VideoSessionOrderResult;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class AdapterVideoSessionHistory extends RecyclerView.Adapter<AdapterVideoSessionHistory.MyViewHolder> {
    /**
     * Request code used when the review screen is opened from a row, so the hosting activity can
     * recognise that result in its own handler.
     */
    public static final int REQUEST_CODE_REVIEW = 1100;
    public static final String TAG = "AdapterVideoSessionHistory";
    private BaseActivity baseActivity;
    private List<VideoSession> videoSessionList;
    /**
     * Fetched once in the constructor and shared by all rows; every click handler checks it for
     * null before logging.
     */
    private FirebaseAnalytics fa;

    public AdapterVideoSessionHistory(BaseActivity baseActivity, List<VideoSession> videoSessionList) {
        this.baseActivity = baseActivity;
        this.videoSessionList = videoSessionList;
        fa = FirebaseAnalytics.getInstance(baseActivity);
    }

    /**
     * Empties the list the adapter held until now, then keeps the new reference and redraws every
     * row; a caller still holding the old list sees it emptied.
     */
    public void updateData(List<VideoSession> videoSessionList) {
        this.videoSessionList.clear();
        this.videoSessionList = videoSessionList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached; RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_session_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        VideoSession videoSession = videoSessionList.get(position);
        holder.setHolderData(videoSession);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind runs and no get on a null list happens.
        return videoSessionList == null ? 0 : videoSessionList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        AppCompatImageView imageView;
        @BindView(R.id.textViewServiceName)
        AppCompatTextView textViewServiceName;
        @BindView(R.id.textViewSessionType)
        AppCompatTextView textViewSessionType;
        @BindView(R.id.textViewDateTime)
        AppCompatTextView textViewDateTime;
        @BindView(R.id.textViewTrainerName)
        AppCompatTextView textViewTrainerName;
        @BindView(R.id.textViewTimeSlot)
        AppCompatTextView textViewTimeSlot;
        @BindView(R.id.textViewRating)
        AppCompatTextView textViewRating;
        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;
        @BindView(R.id.textViewDone)
        AppCompatTextView textViewDone;
        @BindView(R.id.imageViewExpired)
        AppCompatImageView imageViewExpired;
        @BindView(R.id.textViewHelp)
        AppCompatTextView textViewHelp;
        @BindView(R.id.imageViewTag)
        AppCompatImageView imageViewTag;
        @BindView(R.id.tvTagReview)
        AppCompatTextView tvTagReview;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; setHolderData relies on all of them being
            // set.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Decides one of three row states before the shared text is filled. Example: status 4, no
         * order, not reported, attended gives a completed row that opens the review on tap.
         */
        public void setHolderData(VideoSession videoSession) {
            boolean isReported = videoSession.isReported;
            boolean isAttended = videoSession.isAttended;
            VideoSessionOrderResult videoSessionOrderId = videoSession.videoSessionOrderId;
            boolean isPaymentDone = false;
            // Payment counts as done only when both the order and its payment object exist; a
            // missing payment object leaves it false, so an order without one is treated as
            // unpaid.
            if (videoSessionOrderId != null && videoSessionOrderId.razorpayPayment != null) {
                isPaymentDone = videoSessionOrderId.razorpayPayment.isPaymentDone;
            }
            int status = videoSession.status;

            // Holders are reused for other sessions, so listeners from an earlier row are removed
            // before this row's branch sets its own.
            clRoot.setOnClickListener(null);
            imageView.setOnClickListener(null);
            textViewDone.setOnClickListener(null);

            // The review tag appears only for an attended session with no review text.
            if (TextUtils.isEmpty(videoSession.review) && videoSession.isAttended) {
                tvTagReview.setVisibility(View.VISIBLE);
            } else {
                tvTagReview.setVisibility(View.GONE);
            }


            // Status 4 with no order and no report: a full-opacity row that offers review and
            // trainer profile.
            if (videoSessionOrderId == null && !isReported && status == 4) {

                textViewHelp.setVisibility(View.GONE);
                imageViewExpired.setVisibility(View.GONE);
                imageViewTag.setVisibility(View.GONE);

                clRoot.setAlpha(1.0f);
                if (isAttended) {
                    textViewDone.setText(baseActivity.getString(R.string.text_session_completed));
                } else {
                    textViewDone.setText(baseActivity.getString(R.string.text_msg_mot_attended));
                }
                textViewDone.setTextColor(AppUtil.getColor(R.color.colorBlack));
                textViewDone.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_answer_unselected));
                // for redirection to Review page
                setListenerOnImageAndCard(videoSession, isAttended);
            } else if (videoSessionOrderId != null && !isPaymentDone && !isReported && status == 4) {
                // Status 4 with an order that is not paid and not reported: shows the tag and a
                // help button, and turns the done button into a pay action.
                imageViewExpired.setVisibility(View.GONE);
                imageViewTag.setVisibility(View.VISIBLE);
                textViewHelp.setVisibility(View.VISIBLE);
                textViewHelp.setText(baseActivity.getString(R.string.text_need_help));
                textViewHelp.setTextColor(AppUtil.getColor(R.color.colorTomato));
                textViewHelp.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_white_with_accent_borderrounded_25));

                clRoot.setAlpha(1.0f);
                textViewDone.setText(baseActivity.getString(R.string.text_proceed_pay));
                textViewDone.setTextColor(AppUtil.getColor(R.color.colorWhite));
                textViewDone.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_cornflawer_blue_rounded_corner_25));
                setListerOnView(videoSession);
            } else {

                // Covers every other combination, for example a reported session or one whose
                // order is paid.
                textViewHelp.setVisibility(View.GONE);

                // Statuses 0, 1, 3, 5 and 6 fade the row, 2 marks it rejected, and any other value
                // falls through to default.
                switch (videoSession.status) {
                    case 0:
                    case 1:
                    case 3:
                    case 5:
                    case 6:

                        clRoot.setAlpha(0.2f);
                        clRoot.setClickable(false);

                        imageViewExpired.setVisibility(View.VISIBLE);
                        imageViewTag.setVisibility(View.GONE);


                        textViewDone.setTextColor(AppUtil.getColor(R.color.colorBlack));
                        textViewDone.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_answer_unselected));
                        // Statuses 3 and 5 read as cancelled with no expired icon; statuses 0, 1
                        // and 6 read as expired and show the icon.
                        if (videoSession.status == 3 || videoSession.status == 5) {
                            textViewDone.setText(baseActivity.getString(R.string.text_session_cancelled));
                            imageViewExpired.setVisibility(View.GONE);
                        } else {
                            textViewDone.setText(baseActivity.getString(R.string.text_session_expired));
                            imageViewExpired.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:

                        clRoot.setAlpha(0.2f);
                        clRoot.setClickable(false);
                        textViewDone.setText(baseActivity.getString(R.string.text_session_rejected));
                        imageViewExpired.setVisibility(View.GONE);
                        imageViewTag.setVisibility(View.GONE);

                        textViewDone.setTextColor(AppUtil.getColor(R.color.colorBlack));
                        textViewDone.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_answer_unselected));
                        break;
                    // Reached for status 4 when it missed both earlier branches, and for any other
                    // code. Example: status 4 with isReported true shows the reported text in
                    // tomato.
                    default:
                        LoggerReport.addLoggerFile(" case : " + "default: ");
                        clRoot.setAlpha(1.0f);
                        clRoot.setClickable(true);

                        if (videoSession.isReported) {
                            textViewDone.setText(baseActivity.getString(R.string.text_session_reported));
                            textViewDone.setTextColor(AppUtil.getColor(R.color.colorTomato));
                        } else {
                            textViewDone.setText(baseActivity.getString(R.string.text_session_completed));
                            textViewDone.setTextColor(AppUtil.getColor(R.color.colorBlack));
                        }

                        textViewDone.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_answer_unselected));

                        imageViewExpired.setVisibility(View.GONE);
                        imageViewTag.setVisibility(View.GONE);
                        setListenerOnImageAndCard(videoSession, isAttended);
                }


            }

            // Runs after every branch, so trainer details are filled whatever the row state.
            setTrainerDetails(videoSession.expertDetails);
            // A callDate of 0 skips setting both the date and the time slot text and only writes a
            // log entry.
            if (videoSession.callDate != 0) {
                // The pattern gives the short weekday, the day number and the short month name; an
                // empty result leaves the text unchanged.
                String dateString = GraphUtils.onLongToDateConverter(videoSession.callDate, "EEE, d MMM");
                if (!TextUtils.isEmpty(dateString)) {
                    textViewDateTime.setText(dateString);
                } else {
                    Log.d(TAG, "setHolderData: callDate is empty");
                }

                String slot = videoSession.callTimeSlot;
                if (!TextUtils.isEmpty(slot)) {
                    textViewTimeSlot.setText(slot);
                } else {
                    Log.d(TAG, "setHolderData: callTimeSlot is empty");
                }
            } else {
                LoggerReport.addLoggerFile(" case : " + "videoSession.callDate : " + videoSession.callDate);
            }

            // Session type 1 is shown as personal; every other value is shown as group.
            if (videoSession.videoSessionType == 1) {
                textViewSessionType.setText(App.getInstance().getString(R.string.text_personal_session));
            } else {
                textViewSessionType.setText(App.getInstance().getString(R.string.text_group_session));
            }

        }

        /**
         * A null expert leaves the rating, image, name and service views unchanged. A rating of
         * exactly 0 hides the rating view, and the name is set only when both the first and last
         * name are non-empty.
         */
        private void setTrainerDetails(ExpertDetails expertDetails) {
            if (expertDetails != null) {
                float rating = (float) expertDetails.rating;
                if (rating != 0) {
                    textViewRating.setVisibility(View.VISIBLE);
                    textViewRating.setText(baseActivity.getString(R.string.text_rating, rating));
                } else {
                    textViewRating.setVisibility(View.GONE);
                }
                String imageUrl = expertDetails.profilePic;
                AppUtil.loadImageCircle(imageView, imageUrl);

                String firstName = expertDetails.firstName;
                String lastName = expertDetails.lastName;
                if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
                    textViewTrainerName.setText(baseActivity.getString(R.string.text_name, firstName, lastName));
                }
                ServiceDetails serviceDetails = expertDetails.serviceDetails;
                if (serviceDetails != null) {
                    String serviceName = serviceDetails.serviceName;
                    if (!TextUtils.isEmpty(serviceName)) {
                        textViewServiceName.setText(serviceName);
                    }
                }
            }

        }

        /**
         * Used only by the unpaid-order row. Help opens the complaint dialog for this session's
         * id. Done logs the pay event, then re-reads the same flags at tap time before opening the
         * summary.
         */
        private void setListerOnView(VideoSession videoSession) {

            // listener on Need help text click
            textViewHelp.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);

                Bundle bundle = new Bundle();
                bundle.putString(baseActivity.getString(R.string.analytics_class_name), AdapterVideoSessionHistory.class.getSimpleName());
                if (fa != null)
                    fa.logEvent(baseActivity.getString(R.string.analytics_to_need_help), bundle);
                String videoSessionId = videoSession._id;
                if (!TextUtils.isEmpty(videoSessionId)) {
                    ServicesUtil.showComplaintDialog(baseActivity, videoSessionId, "");
                }
            });

            textViewDone.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);


                Bundle bundle = new Bundle();
                bundle.putString(baseActivity.getString(R.string.analytics_class_name), AdapterVideoSessionHistory.class.getSimpleName());
                if (fa != null)
                    fa.logEvent(baseActivity.getString(R.string.analytics_to_pay_from_history), bundle);

                String videoSessionId = videoSession._id;
                boolean isReported = videoSession.isReported;
                VideoSessionOrderResult videoSessionOrderId = videoSession.videoSessionOrderId;
                boolean isPaymentDone = false;
                if (videoSessionOrderId != null && videoSessionOrderId.razorpayPayment != null) {
                    isPaymentDone = videoSessionOrderId.razorpayPayment.isPaymentDone;
                }
                int status = videoSession.status;
                // Repeats the condition that chose the unpaid-order branch, using the captured
                // session, so the summary screen opens only if that still holds and an id exists.
                if (videoSessionOrderId != null && !isPaymentDone && !isReported && status == 4) {
                    if (!TextUtils.isEmpty(videoSessionId)) {
                        Bundle intent = new Bundle();
                        intent.putString("videoSessionId", videoSessionId);
                        intent.putInt("from", 4);
                        baseActivity.launchActivity(VideoSessionSummaryActivity.class, intent);
                    }
                }
            });
        }

        /**
         * The card tap logs analytics every time but opens the review for a result only when
         * isAttended is true. The image tap always opens the trainer profile.
         */
        private void setListenerOnImageAndCard(VideoSession videoSession, boolean isAttended) {
            clRoot.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);

                Bundle bundle = new Bundle();
                bundle.putString(baseActivity.getString(R.string.analytics_class_name), AdapterVideoSessionHistory.class.getSimpleName());
                if (fa != null)
                    fa.logEvent(baseActivity.getString(R.string.analytics_to_history_card_click), bundle);

                if (isAttended) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("session_schedule_by_user", videoSession);
                    bundle1.putInt("from", 4);
                    bundle1.putString("model", GsonUtils.getJsonString(videoSession));
                    baseActivity.launchActivityForResult(VideoSessionReviewActivity.class, bundle1, REQUEST_CODE_REVIEW);
                }

            });

            imageView.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);

                Bundle bundle1 = new Bundle();

                bundle1.putString(baseActivity.getString(R.string.analytics_class_name), AdapterVideoSessionHistory.class.getSimpleName());
                if (fa != null)
                    fa.logEvent(baseActivity.getString(R.string.analytics_to_trainer_image), bundle1);

                // Stays null when the session has no expert details; the profile screen is still
                // launched, with a null model.
                TrainersModel trainersModel = null;
                ExpertDetails expertDetails = videoSession.expertDetails;

                if (expertDetails != null) {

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
                    // The session type is taken from the session itself, not from the expert
                    // details.
                    trainersModel.videoSessionType = videoSession.videoSessionType;

                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("model", trainersModel);
                bundle.putLong("date", videoSession.callDate);
                bundle.putString("time_slot", videoSession.callTimeSlot);
                bundle.putBoolean("isFromProfile", true);
                bundle.putInt("session_type", videoSession.videoSessionType);
                baseActivity.launchActivity(TrainerProfileActivity.class, bundle);
            });
        }
    }
}
