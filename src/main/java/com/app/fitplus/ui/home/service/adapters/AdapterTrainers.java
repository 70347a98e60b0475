/*
 * Fills a RecyclerView with trainer rows, one per TrainersModel, showing name, photo, experience,
 * rate, rating and speciality. Booking context is pushed in through setters and kept in adapter
 * fields that every row shares. The free-session count and session type are read when a row is
 * bound and decide which price is shown. The date, time slot, service, session type and reschedule
 * details are read only when an available row is tapped, and are packed into a Bundle that opens
 * TrainerProfileActivity.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.activities.TrainerProfileActivity;
import com.app.fitplus.ui.home.service.models.TrainersModel;
import com.app.fitplus.utils.AppUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class AdapterTrainers extends RecyclerView.Adapter<AdapterTrainers.MyViewHolder> {

    public static final String TAG = "AdapterTrainers";

    private final BaseActivity baseActivity;
    /**
     * Any nonzero value, negative included, switches every row to the struck-through free-session
     * price display.
     */
    private int freeSessionLeft;
    private List<TrainersModel> trainersModelList;
    private long selectedDate;
    private String selectedTimeSlot;
    private String serviceId;
    private String serviceName;
    /**
     * A value of 1 selects the model's price; any other value, including the default 0, selects
     * groupSessionPrice.
     */
    private int videoSessionType;
    private FirebaseAnalytics fa;
    private boolean isFromReschedule;
    private String requestIdOfReschedulingSession;


    public AdapterTrainers(BaseActivity baseActivity, int freeSessionLefts, List<TrainersModel> trainersModelList) {
        this.baseActivity = baseActivity;
        this.freeSessionLeft = freeSessionLefts;
        this.trainersModelList = trainersModelList;
        // The analytics instance is fetched once here; both click listeners still check it for
        // null before logging.
        this.fa = FirebaseAnalytics.getInstance(baseActivity);
    }

    /**
     * The list object currently held, which is the constructor's list on the first call, is
     * emptied before the reference is swapped. Any other code holding that list therefore sees it
     * become empty. The whole list is then redrawn.
     */
    public void updateData(List<TrainersModel> trainersModels) {
        this.trainersModelList.clear();
        this.trainersModelList = trainersModels;
        notifyDataSetChanged();
    }

    /**
     * These setters do not notify the adapter. The click listeners read the fields when tapped, so
     * rows that are already bound still pick up later values.
     */
    public void setSelectedDateAndTimeSlot(long date, String timeSlot) {
        this.selectedDate = date;
        this.selectedTimeSlot = timeSlot;
    }

    public void setServiceId(String serviceIds, String serviceNames) {
        this.serviceId = serviceIds;
        this.serviceName = serviceNames;
    }

    public void setFromReschedule(boolean fromReschedule) {
        isFromReschedule = fromReschedule;
    }

    public void setRequestIdOfReschedulingSession(String requestIdOfReschedulingSession) {
        this.requestIdOfReschedulingSession = requestIdOfReschedulingSession;
    }

    /**
     * Unlike the other setters, this value also picks the displayed price during binding. Rows
     * already bound keep the old price until they are bound again.
     */
    public void setVideoSessionType(int videoSessionType){
        this.videoSessionType=videoSessionType;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_trainers_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setHolderData(trainersModelList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing, so the adapter can be shown before
        // data arrives.
        return trainersModelList == null ? 0 : trainersModelList.size();
    }

    /**
     * The holder is a non-static inner class, so its binding code and click listeners can read the
     * adapter's shared fields directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.freeTxt)
        AppCompatTextView freeTxt;
        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;
        @BindView(R.id.imageView)
        AppCompatImageView imageView;
        @BindView(R.id.textViewTrainerName)
        AppCompatTextView textViewTrainerName;
        @BindView(R.id.textViewCertified)
        AppCompatTextView textViewCertified;
        @BindView(R.id.textViewExperience)
        AppCompatTextView textViewExperience;
        @BindView(R.id.textViewRatingLevel)
        AppCompatTextView ratingsTitle;
        @BindView(R.id.textViewRating)
        AppCompatTextView textViewRating;
        @BindView(R.id.textViewJobs)
        AppCompatTextView textViewJobs;
        @BindView(R.id.textViewRate)
        AppCompatTextView textViewRate;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from the inflated row; a missing view id fails here when
            // the holder is created.
            ButterKnife.bind(this, itemView);
        }

        public void setHolderData(TrainersModel model) {
            // For a null model nothing is reset, so a recycled row keeps whatever the previous
            // trainer left in it.
            if (model != null) {
                // Both first and last name must be non-empty; if either is missing, the whole name
                // shows as N/A.
                if (!TextUtils.isEmpty(model.firstName) && !TextUtils.isEmpty(model.lastName)) {
                    textViewTrainerName.setText(App.getInstance().getString(R.string.text_name, model.firstName, model.lastName));
                } else {
                    textViewTrainerName.setText(baseActivity.getString(R.string.text_na));
                }
                if (!TextUtils.isEmpty(model.profilePic)) {
                    AppUtil.loadImageCircle(imageView, model.profilePic);
                } else {
                    AppUtil.loadImageCircle(imageView, R.drawable.ic_profile);
                }
                // Zero shows N/A. Values above 1, such as 3, use text_experience_year. Values
                // below 1 that are not zero, negatives included, use text_experience_years. The
                // value is cast to float for the format string.
                if (model.experience!=0) {
                    if (model.experience>1){
                        textViewExperience.setText(App.getInstance().getString(R.string.text_experience_year, (float)model.experience));

                    }else{
                        textViewExperience.setText(App.getInstance().getString(R.string.text_experience_years, (float)model.experience));
                    }
                } else {
                    textViewExperience.setText(baseActivity.getString(R.string.text_na));
                }

                // With free sessions left, the regular price is shown struck through
                if(freeSessionLeft!=0){
                    freeTxt.setVisibility(View.VISIBLE);
                    // The cast to long drops any fractional part of the price before formatting.
                    textViewRate.setText(App.getInstance().getString(R.string.text_trainer_rate_value_one, (long) model.price));
                    textViewRate.setBackgroundResource(R.drawable.strike_through);
                }else {
                    // The background and the free label are reset explicitly in this branch.
                    // Otherwise a recycled row could keep the strike-through from a free-session
                    // bind.
                    textViewRate.setBackgroundResource(0);
                    freeTxt.setVisibility(View.GONE);
                    if (videoSessionType == 1) {
                        if (model.price != 0) {
                            textViewRate.setText(App.getInstance().getString(R.string.text_trainer_rate_value_one, (long) model.price));

                        } else {
                            textViewRate.setText(baseActivity.getString(R.string.text_na));
                        }
                    } else {
                        // Group price zero is treated as not set and shown as N/A, the same as a
                        // zero individual price above.
                        if (model.groupSessionPrice != 0) {
                            textViewRate.setText(App.getInstance().getString(R.string.text_trainer_rate_value_one, (long) model.groupSessionPrice));

                        } else {
                            textViewRate.setText(baseActivity.getString(R.string.text_na));
                        }
                    }
                }

                // A zero rating hides both the label and the value, rather than showing 0.
                if (model.rating != 0) {
                    textViewRating.setVisibility(View.VISIBLE);
                    ratingsTitle.setVisibility(View.VISIBLE);
                    textViewRating.setText(App.getInstance().getString(R.string.text_rating, (float) model.rating));
                } else {
                    textViewRating.setVisibility(View.GONE);
                    ratingsTitle.setVisibility(View.GONE);
                }

                // A speciality made only of whitespace counts as empty and hides the view.
                if (!TextUtils.isEmpty(model.speciality) && !model.speciality.trim().isEmpty()) {
                    textViewCertified.setVisibility(View.VISIBLE);
                    textViewCertified.setText(model.speciality);
                } else {
                    textViewCertified.setVisibility(View.GONE);
                }

                textViewJobs.setVisibility(View.VISIBLE);

                // A row is tappable only when the trainer is available and not on leave. Any other
                // combination dims the row to 30 percent opacity and removes the image listener.
                if (model.isAvailable && !model.isLeave) {
                    clRoot.setAlpha(1.0f);
                    clRoot.setClickable(true);
                    // The image and the whole row open the same profile screen with identical
                    // analytics and Bundle contents. Any change to the keys must be made in both
                    // listeners.
                    imageView.setOnClickListener(view -> {
                        // Called before anything else so a quick double tap does not log twice or
                        // launch the profile twice.
                        AppUtil.preventTwoClick(view);
                        Bundle mmBundle = new Bundle();
                        mmBundle.putString(baseActivity.getString(R.string.analytics_class_name), AdapterTrainers.class.getSimpleName());
                        if (fa != null)
                            fa.logEvent(baseActivity.getString(R.string.analytics_to_choose_service), mmBundle);

                        // The fields are read at tap time, not at bind time, so the values from
                        // the latest setter calls are sent.
                        Bundle bundle = new Bundle();
                        bundle.putInt("free_session_left", freeSessionLeft);
                        bundle.putSerializable("model", model);
                        bundle.putLong("date", selectedDate);
                        bundle.putString("time_slot", selectedTimeSlot);
                        // The service id and name are added only when non-empty. The receiving
                        // screen then finds no key rather than an empty string.
                        if (!TextUtils.isEmpty(serviceId)) {
                            bundle.putString("service_id", serviceId);
                        }
                        if (!TextUtils.isEmpty(serviceName)) {
                            bundle.putString("service_name", serviceName);
                        }
                        bundle.putInt("session_type",videoSessionType);
                        bundle.putBoolean("isFromVReschedule", isFromReschedule);
                        // Put even when null, unlike the service fields, so this key is always
                        // present in the Bundle.
                        bundle.putString("rescheduleReqId", requestIdOfReschedulingSession);
                        baseActivity.launchActivity(TrainerProfileActivity.class, bundle);
                    });

                    clRoot.setOnClickListener(view -> {
                        AppUtil.preventTwoClick(view);
                        Bundle mmBundle = new Bundle();
                        mmBundle.putString(baseActivity.getString(R.string.analytics_class_name), AdapterTrainers.class.getSimpleName());
                        if (fa != null)
                            fa.logEvent(baseActivity.getString(R.string.analytics_to_choose_service), mmBundle);

                        Bundle bundle = new Bundle();
                        bundle.putInt("free_session_left", freeSessionLeft);
                        bundle.putSerializable("model", model);
                        bundle.putLong("date", selectedDate);
                        bundle.putString("time_slot", selectedTimeSlot);
                        if (!TextUtils.isEmpty(serviceId)) {
                            bundle.putString("service_id", serviceId);
                        }
                        if (!TextUtils.isEmpty(serviceName)) {
                            bundle.putString("service_name", serviceName);
                        }
                        bundle.putInt("session_type",videoSessionType);
                        bundle.putBoolean("isFromVReschedule", isFromReschedule);
                        bundle.putString("rescheduleReqId", requestIdOfReschedulingSession);
                        baseActivity.launchActivity(TrainerProfileActivity.class, bundle);
                    });
                } else {
                    // Only the image listener is cleared here. setClickable(false) on the row is
                    // what stops row taps for unavailable trainers.
                    clRoot.setAlpha(0.3f);
                    clRoot.setClickable(false);
                    imageView.setOnClickListener(null);
                }
            }

        }
    }
}
