/*
 * Shows a list of video sessions as cards on a home screen and turns each card's state into a
 * join, pay or watch action. The adapter holds the session list and an optional row callback.
 * onBindViewHolder passes each session to its holder, and the holder's setHolderData picks texts,
 * tags and backgrounds from the session's status, payment and type, then sets two click listeners.
 * The join button opens a payment summary, a dues dialog or a broadcast screen. Tapping the card
 * body logs an analytics event and forwards the session type to the callback.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.activities.FreeSessionYoutubeActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionSummaryActivity;
import com.app.fitplus.ui.home.service.fragments.dialog.CheckDuesDialogFragment;
import com.app.fitplus.ui.home.service.models.ChimeAttendeeInfo;
import com.app.fitplus.ui.home.service.models.ChimeMeetingSession;
import com.app.fitplus.ui.home.service.models.ServiceDetails;
import com.app.fitplus.ui.home.service.models.VideoSessionOrderResult;
import com.app.fitplus.ui.home.workout.target.model.ExpertId;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.List;

public class AdapterHomeSession extends RecyclerView.Adapter<AdapterHomeSession.MyViewHolder> {


    public static final String TAG = "AdapterHomeSession";

    /**
     * Obtained once from the activity in the constructor and shared by every row's click
     * listeners, which still check it for null before logging.
     */
    private final FirebaseAnalytics firebaseAnalytics;

    /**
     * Optional and set through setHomeVideoSessionCallback. While it is null, a card tap is only
     * written to the log file.
     */
    private HomeVideoSessionCallback homeVideoSessionCallback;
    private final BaseActivity baseActivity;
    /**
     * Kept by reference, not copied. It may be null, which getItemCount treats as an empty list.
     */
    private List<HomeVideoSession> homeVideoSessions;
    private DeviceInfo deviceInfoFitkit;

    public AdapterHomeSession(BaseActivity baseActivity, List<HomeVideoSession> homeVideoSessions) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(baseActivity);
        this.baseActivity = baseActivity;
        this.homeVideoSessions = homeVideoSessions;
    }

    /**
     * The old list is cleared in place before the swap, so anything else holding that same list
     * object sees it emptied. The new list is then kept by reference and every row is redrawn,
     * because notifyDataSetChanged gives no per-item changes.
     */
    public void updateData(List<HomeVideoSession> updatedHomeVideoSessions) {
        if (this.homeVideoSessions != null)
            this.homeVideoSessions.clear();

        this.homeVideoSessions = updatedHomeVideoSessions;
        notifyDataSetChanged();
    }

    /**
     * Receives the session type of a tapped card. It is not called for type 3 sessions.
     */
    public interface HomeVideoSessionCallback {
        void clickOnRowRoot(int videoSessionType);

    }

    public void setHomeVideoSessionCallback(HomeVideoSessionCallback homeVideoSessionCallback) {
        this.homeVideoSessionCallback = homeVideoSessionCallback;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_home_sessions, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The holder does all the view work. A null entry in the list is tolerated there and only
        // logged.
        holder.setHolderData(homeVideoSessions.get(position));
    }

    @Override
    public int getItemCount() {
        return homeVideoSessions == null ? 0 : homeVideoSessions.size();
    }

    /**
     * Inner, not static, so its listeners can read baseActivity, firebaseAnalytics and the
     * callback of the enclosing adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewNextSession)
        AppCompatTextView textViewNextSession;

        @BindView(R.id.textViewTime)
        AppCompatTextView textViewTime;

        @BindView(R.id.textViewTrainerName)
        AppCompatTextView textViewTrainerName;

        @BindView(R.id.textViewJoin)
        AppCompatTextView textViewJoin;

        @BindView(R.id.imageViewFreeTag)
        AppCompatImageView imageViewFreeTag;

        @BindView(R.id.imageViewRescheduledTag)
        AppCompatImageView imageViewRescheduledTag;

        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;

        @BindView(R.id.rootCard)
        CardView rootCard;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the binding class. Any field read before this
            // call would still be null.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Later steps overwrite earlier ones. The status branch sets the button first, the type 3
         * block can replace its text, background and the time line, and the serviceDetails name is
         * applied last. Example: a type 3 session with status 0 first gets the pending text, then
         * the join text, then watch, scheduled or completed depending on isEnable and endTime.
         */
        public void setHolderData(HomeVideoSession homeVideoSession) {

            if (homeVideoSession != null) {
                long callDate = homeVideoSession.callDate;
                String callTimeSlot = homeVideoSession.callTimeSlot;
                // If the converter returns an empty string, the time view keeps whatever text it
                // already had.
                String dateDayMonth = GraphUtils.onLongToDateConverter(callDate, "d /MM /yy");
                if (!TextUtils.isEmpty(dateDayMonth)) {
                    textViewTime.setText(dateDayMonth + " " + callTimeSlot);
                }
                ChimeAttendeeInfo attendeeInfo = homeVideoSession.chimeAttendeeInfo;
                ChimeMeetingSession chimeMeetingSession = homeVideoSession.chimeMeetingSession;

                // Payment counts as not done unless an order exists and its payment record says it
                // is done.
                Boolean isPaymentDone = false;
                VideoSessionOrderResult videoSessionOrderResult = homeVideoSession.videoSessionOrderId;
                if (videoSessionOrderResult != null) {
                    isPaymentDone = videoSessionOrderResult.razorpayPayment.isPaymentDone;
                }
                // Re-enabled on every bind because only the type 3 branch with isEnable 0 disables
                // it.
                textViewJoin.setEnabled(true);

                // Status 4 with an order that is not paid takes priority over every other state.
                // The button becomes a pay call with white text, and the free tag image is swapped
                // for a payment-due tag and shown.
                if (videoSessionOrderResult != null && homeVideoSession.status == 4 && !isPaymentDone) {
                    textViewJoin.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_25));
                    textViewJoin.setClickable(true);
                    textViewJoin.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    textViewJoin.setText(baseActivity.getString(R.string.text_proceed_pay_h));
                    imageViewFreeTag.setImageResource(R.drawable.ic_payment_due_tag);
                    imageViewFreeTag.setVisibility(View.VISIBLE);
                } else {
                    // A session is joinable when both the meeting session and the attendee info
                    // are present, or when status is 6. isAttended then selects rejoin over join.
                    if ((chimeMeetingSession != null && attendeeInfo != null) || homeVideoSession.status == 6) {
                        if (homeVideoSession.isAttended) {
                            textViewJoin.setText(baseActivity.getString(R.string.text_rejoin));
                        } else {
                            textViewJoin.setText(baseActivity.getString(R.string.text_join));
                        }
                        textViewJoin.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_3dp));
                        textViewJoin.setClickable(true);
                    } else {
                        // Without meeting data, status 0 shows pending and status 1 shows
                        // confirmed, both on a grey background and not clickable.
                        if (homeVideoSession.status == 0) {
                            textViewJoin.setText(baseActivity.getString(R.string.text_pending));
                            textViewJoin.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gray_rounded_corner_3dp));
                            textViewJoin.setClickable(false);
                        } else if (homeVideoSession.status == 1) {
                            textViewJoin.setText(baseActivity.getString(R.string.text_msg_confirmed));
                            textViewJoin.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gray_rounded_corner_3dp));
                            textViewJoin.setClickable(false);
                        } else {
                            // Any other status still shows the confirmed text but leaves the
                            // background and clickable state as they were. It also writes the
                            // status to the log file.
                            textViewJoin.setText(baseActivity.getString(R.string.text_msg_confirmed));
                            LoggerReport.addLoggerFile("CASE NOT HANDLED status :" + homeVideoSession.status);
                        }
                    }
                    // Type 3 sessions replace the time line with the date plus start and end
                    // hours. They take the service name from serviceId first and fall back to
                    // serviceDetails.
                    if (homeVideoSession.videoSessionType == 3) {
                        imageViewFreeTag.setImageResource(R.drawable.live);
                        imageViewFreeTag.setVisibility(View.INVISIBLE);
                        textViewJoin.setText(baseActivity.getString(R.string.text_join));

                        String date = GraphUtils.onLongToDateConverter(homeVideoSession.startTime, "dd/MM/yy");
                        String startTimee = GraphUtils.onLongToDateConverter(homeVideoSession.startTime, "HH:mm");
                        String endTimee = GraphUtils.onLongToDateConverter(homeVideoSession.endTime, "HH:mm");
                        // The shape is a date line, a newline, then start-end such as 09:00-10:00.
                        // All of it comes from startTime and endTime, not from callDate.
                        textViewTime.setText(date + "\n" + startTimee + "-" + endTimee);

                        if (homeVideoSession.serviceId != null) {
                            String serviceName1 = homeVideoSession.serviceId.serviceName;
                            textViewNextSession.setText(serviceName1);
                        } else if (homeVideoSession.serviceDetails != null) {
                            String serviceName = homeVideoSession.serviceDetails.serviceName;
                            textViewNextSession.setText(serviceName);
                        }
                        // isEnable 0 disables the button. It shows completed once the current time
                        // is after endTime and scheduled before that, and the tag stays hidden in
                        // both cases.
                        if (homeVideoSession.isEnable == 0) {
                            textViewJoin.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gray_rounded_corner_3dp));
                            textViewJoin.setEnabled(false);
                            imageViewFreeTag.setVisibility(View.INVISIBLE);
                            textViewJoin.setText(App.getInstance().getString(R.string.text_join));
                            rootCard.setCardBackgroundColor(AppUtil.getColor(R.color.color_FFE5CC));
                            Date currentdate = new Date();
                            Date date1 = new Date(homeVideoSession.endTime);
                            if (currentdate.after(date1)) {

                                imageViewFreeTag.setVisibility(View.INVISIBLE);
                                textViewJoin.setText(App.getInstance().getString(R.string.text_session_completed));
                            } else {
                                textViewJoin.setText(App.getInstance().getString(R.string.text_scheduled));
                                imageViewFreeTag.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // Enabled type 3 sessions always say watch. The live tag is shown only
                            // while endTime has not passed.
                            textViewJoin.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_25));
                            textViewJoin.setEnabled(true);
                            Date currentdate = new Date();
                            Date date1 = new Date(homeVideoSession.endTime);
                            if (currentdate.after(date1)) {
                                imageViewFreeTag.setVisibility(View.INVISIBLE);
                                textViewJoin.setText(App.getInstance().getString(R.string.text_watch));
                            } else {
                                textViewJoin.setText(App.getInstance().getString(R.string.text_watch));
                                imageViewFreeTag.setVisibility(View.VISIBLE);
                            }
                            rootCard.setCardBackgroundColor(AppUtil.getColor(R.color.color_FFE5CC));
                        }
                    } else {
                        // Rows that are not type 3 and are outside the pay branch always hide this
                        // tag.
                        imageViewFreeTag.setVisibility(View.INVISIBLE);
                    }
                }
                // The rescheduled tag is shown or hidden by isRescheduled alone, whatever the
                // branches above chose.
                if (homeVideoSession.isRescheduled) {
                    imageViewRescheduledTag.setVisibility(View.VISIBLE);
                } else {
                    imageViewRescheduledTag.setVisibility(View.INVISIBLE);
                }

                imageViewRescheduledTag.setImageResource(R.drawable.ic_rescheduled_right_tag);
                // Runs after the type 3 block, so a non-empty serviceDetails name replaces a title
                // set from serviceId. An empty or missing name leaves the current title and is
                // only logged.
                ServiceDetails serviceDetails = homeVideoSession.serviceDetails;
                if (serviceDetails != null) {
                    String serviceName = serviceDetails.serviceName;
                    if (!TextUtils.isEmpty(serviceName)) {
                        LoggerReport.addLoggerFile("serviceName: " + serviceName);
                        textViewNextSession.setText(serviceName);
                    } else {
                        LoggerReport.addLoggerFile("serviceName: -----null------");
                    }
                } else {
                    LoggerReport.addLoggerFile("serviceId: null------");
                }
                // set trainer name
                ExpertId expertId = homeVideoSession.expertId;
                // When expertId is null, the trainer line keeps its previous text and the case is
                // only logged.
                if (expertId != null) {
                    String fullName = expertId.firstName + " " + expertId.lastName;
                    if (!TextUtils.isEmpty(fullName))
                        textViewTrainerName.setText("By " + fullName);
                } else {
                    LoggerReport.addLoggerFile("expertId: -----null------");
                }


                // Listeners are set again on every bind. They capture this session and the meeting
                // data read above, and replace any listener left by an earlier session shown in
                // the same reused view.
                textViewJoin.setOnClickListener(view -> {
                    AppUtil.preventTwoClick(view);
                    LoggerReport.addLoggerFile("CLICK ON JOIN BUTTON :");
                    // Joins for sessions that are not type 3 are logged to analytics, then routed
                    // first by payment and then by meeting data.
                    if (homeVideoSession.videoSessionType != 3) {
                        Bundle bundle = new Bundle();
                        bundle.putString(baseActivity.getString(R.string.analytics_class_name), AdapterHomeSession.class.getSimpleName());
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.logEvent(baseActivity.getString(R.string.analytics_video_session_home_join), bundle);
                        }
                        // Payment state is read again from the session at click time rather than
                        // reused from the bind step.
                        Boolean paymentDone = false;
                        VideoSessionOrderResult currentOrderResult = homeVideoSession.videoSessionOrderId;
                        if (videoSessionOrderResult != null) {
                            paymentDone = currentOrderResult.razorpayPayment.isPaymentDone;
                        }

                        // Status 4 without payment opens the payment summary for the session id.
                        // An empty id is only logged.
                        if (homeVideoSession.status == 4 && !paymentDone) {
                            LoggerReport.addLoggerFile("LAUNCH SUMMARY SCREEN ");
                            String sessionId = homeVideoSession._id;
                            if (!TextUtils.isEmpty(sessionId)) {
                                launchSummary(sessionId);
                            } else {
                                LoggerReport.addLoggerFile("sessionId is null:");
                            }
                        } else {
                            // The dues dialog opens only when both the meeting session and the
                            // attendee info are present. Example: a status 6 session without them
                            // shows join, but tapping it gives the not-started snackbar.
                            if (chimeMeetingSession != null && attendeeInfo != null) {
                                showComplaintDialog(homeVideoSession);
                            } else {
                                LoggerReport.addLoggerFile("chimeMeetingSession or  attendeeInfo:");
                                baseActivity.showSnackbar(baseActivity.getString(R.string.text_msg_session_is_not_started));
                            }
                        }


                    } else {
                        // Type 3 sessions pass their url and the whole session as a serializable
                        // extra. They also store the url in preferences before launching the
                        // player screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("broadcast_url", homeVideoSession.url);
                        PreferenceKeeper.getInstance().setBroadCastUrl(homeVideoSession.url);
                        bundle.putSerializable("model", homeVideoSession);
                        baseActivity.launchActivity(FreeSessionYoutubeActivity.class, bundle);
                    }

                });

                // A tap on the card body logs a card event and forwards the session type to the
                // callback. Type 3 cards, and taps while the callback is missing, only write to
                // the log file.
                clRoot.setOnClickListener(view -> {
                    AppUtil.preventTwoClick(view);
                    Bundle bundle = new Bundle();
                    bundle.putString(baseActivity.getString(R.string.analytics_class_name), AdapterHomeSession.class.getSimpleName());
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(baseActivity.getString(R.string.analytics_video_session_home_card), bundle);
                    }
                    if (homeVideoSessionCallback != null) {
                        if (homeVideoSession.videoSessionType != 3) {
                            homeVideoSessionCallback.clickOnRowRoot(homeVideoSession.videoSessionType);
                        } else {
                            LoggerReport.addLoggerFile("homeVideoSessionCallback: " + homeVideoSession.videoSessionType);
                        }
                    } else {
                        LoggerReport.addLoggerFile("homeVideoSessionCallback: -----null------");
                    }
                });

            } else {
                LoggerReport.addLoggerFile("homeVideoSession: -----null------");
            }
        }




        /**
         * Shows the dues dialog for this session. Any fragment found under the new fragment's tag
         * is removed in the same transaction. The transaction goes on the back stack, so back
         * dismisses the dialog. Any exception is printed and swallowed, so a failed show leaves
         * the screen unchanged.
         */
        private void showComplaintDialog(HomeVideoSession homeVideoSession) {
            try {
                CheckDuesDialogFragment fragment = CheckDuesDialogFragment.newInstance(homeVideoSession);
                FragmentTransaction ft = baseActivity.getSupportFragmentManager().beginTransaction();
                Fragment prev = baseActivity.getSupportFragmentManager().findFragmentByTag(fragment.getTag());
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                fragment.show(ft, fragment.getTag());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }



        /**
         * Opens the session summary with the session id and a from value of 1. An empty id opens
         * nothing.
         */
        private void launchSummary(String sessionId) {
            if (!TextUtils.isEmpty(sessionId)) {
                Bundle bundle = new Bundle();
                bundle.putString("videoSessionId", sessionId);
                bundle.putInt("from", 1);
                baseActivity.launchActivity(VideoSessionSummaryActivity.class, bundle);
            }
        }

    }
}
