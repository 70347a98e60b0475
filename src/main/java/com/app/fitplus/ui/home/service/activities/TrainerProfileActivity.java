/*
 * Shows one trainer's profile from intent extras and, unless it is opened in profile-only mode,
 * lets the user book or rebook a video call with that trainer. onCreate binds the views and hands
 * the extras to getBundleData, which stores the chosen date, slot, service and session type in
 * fields, fills the screen through initView and attaches the button listener. initView also
 * requests the trainer's full profile, and onSuccess writes its service names into one text view.
 * A button tap first asks the server for unpaid past sessions; scheduleRescheduleSession sends the
 * booking only when none is reported, and a successful booking or rebooking opens the confirmation
 * dialog. Each request shows a progress bar when online, and onSuccess or onFailure hides it.
 */
package com.app.fitplus.ui.home.service.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.fragments.dialog.VideoSessionConfirmDialogFragment;
import com.app.fitplus.ui.home.service.models.DuesPaymentRes;
import com.app.fitplus.ui.home.service.models.ExpertDetails;
import com.app.fitplus.ui.home.service.models.ServiceDetails;
import com.app.fitplus.ui.home.service.models.TrainerProfileRes;
import com.app.fitplus.ui.home.service.models.TrainersModel;
import com.app.fitplus.ui.home.service.models.VideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.GraphUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TrainerProfileActivity extends BaseActivity implements APICallHandler, VideoSessionConfirmDialogFragment.AppointmentScheduleConfirmCallback {
    /**
     * Trainer read from the "model" extra; when it is null the views keep their layout values and
     * the button gets no listener.
     */
    private TrainersModel trainersModel;
    /**
     * Epoch milliseconds from the "date" extra; 0 means no date, which leaves the date text unset
     * and blocks any booking request.
     */
    private long selectedDate;
    /**
     * The rescheduling request id is used only when isFromReschedule is true and the id is
     * non-empty.
     */
    private String selectedTimeSlot, serviceId, requestIdOfReschedulingSession;
    private FirebaseAnalytics fa;
    /**
     * A value of 1 selects the trainer's single-session price, and any other value selects the
     * group price; it is also passed to both booking calls.
     */
    private int videoSessionType;
    @BindView(R.id.textViewServicesNames) AppCompatTextView textViewServiceName;
    @BindView(R.id.imageViewTrainer) AppCompatImageView imageViewTrainer;
    @BindView(R.id.textViewFitnessTrainerName) AppCompatTextView textViewFitnessTrainerName;
    @BindView(R.id.textViewRate) AppCompatTextView textViewRate;
    @BindView(R.id.textViewDate) AppCompatTextView textViewDate;
    @BindView(R.id.textViewExperienceLevel) AppCompatTextView textViewExperienceLevel;
    @BindView(R.id.textViewExperienceVal) AppCompatTextView textViewExperienceVal;
    @BindView(R.id.textViewSpecialityLevel) AppCompatTextView textViewSpecialityLevel;
    @BindView(R.id.textViewSpeciality) AppCompatTextView textViewSpeciality;
    @BindView(R.id.textViewDescriptionLevel) AppCompatTextView textViewDescriptionLevel;
    @BindView(R.id.textViewDescription) AppCompatTextView textViewDescription;
    @BindView(R.id.textViewRatingLevel) AppCompatTextView textViewRatingLevel;
    @BindView(R.id.textViewServices) AppCompatTextView textViewServices;
    @BindView(R.id.buttonScheduleAppointment) AppCompatButton buttonScheduleAppointment;
    @BindView(R.id.ratingBar) AppCompatRatingBar ratingBar;
    /**
     * Any non-zero count shows the free label in place of a price.
     */
    private int freeSessionLeft;
    
    /**
     * Chooses the button label and, together with the request id, which booking request is sent.
     */
    boolean isFromReschedule;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_profile);
        ButterKnife.bind(this);

        // Without an intent, fa stays null and no extras are read, which is why the click listener
        // checks fa before logging.
        if (getIntent() == null) return;

        fa = FirebaseAnalytics.getInstance(this);

        Bundle bundle = getIntent().getExtras();
        // With no extras, nothing is filled in and the button gets no listener.
        if (bundle != null) {
            getBundleData(bundle);
        }
    }

    private void getBundleData(Bundle bundle) {
        trainersModel = (TrainersModel) bundle.getSerializable("model");
        selectedDate = bundle.getLong("date");
        selectedTimeSlot = bundle.getString("time_slot");
        serviceId = bundle.getString("service_id");
        // A missing "free_session_left" extra reads as 0, so a price is shown.
        freeSessionLeft=bundle.getInt("free_session_left");
        String serviceName = bundle.getString("service_name");
        requestIdOfReschedulingSession=bundle.getString("rescheduleReqId");
        // A missing "session_type" extra reads as 0, which takes the group price branch in
        // initView.
        videoSessionType=bundle.getInt("session_type");
        isFromReschedule=bundle.getBoolean("isFromVReschedule",false);
        // Profile-only mode hides the button and the date and leaves the toolbar title empty.
        if (bundle.getBoolean("isFromProfile", false)) {
            buttonScheduleAppointment.setVisibility(View.GONE);
            textViewDate.setVisibility(View.GONE);
            setToolbar("");
        } else {
            buttonScheduleAppointment.setVisibility(View.VISIBLE);
            textViewDate.setVisibility(View.VISIBLE);
            setToolbar(serviceName);

        }

        if(isFromReschedule){
            buttonScheduleAppointment.setText(getString(R.string.text_reschedule_call));
        }else{
            buttonScheduleAppointment.setText(getString(R.string.text_schedule_call));
        }

        //set date
        if (selectedDate != 0) {
            // The pattern gives a full weekday, the day number, a short month and the year; an
            // empty result leaves the date text unset.
            String date = GraphUtils.onLongToDateConverter(selectedDate, "EEEE, d MMM yyyy");

            if (!TextUtils.isEmpty(date))
                textViewDate.setText(getString(R.string.text_date_t_p, date, selectedTimeSlot));
        }

        //set data
        if (trainersModel != null) {
            // The profile request sent by initView answers to onSuccess, so the listener is
            // attached while that call is still pending.
            initView(trainersModel);
            setListerToView();
        }
    }


    @Override
    public void onSuccess(APIType type, Object response) {
        hideProgressBar();
        switch (type) {
            case API_SCHEDULE_VIDEO_SESSION:
            case API_RESCHEDULE_VIDEO_SESSION:
                    // Both booking types open the same dialog, built from the date and slot fields
                    // rather than from the response.
                    showCallScheduleConfirmDialog(selectedDate,selectedTimeSlot);
                break;

            case GET_EXPERT_PROFILE_BY_ID:
                if (response instanceof TrainerProfileRes) {
                    ExpertDetails expertDetails = ((TrainerProfileRes) response).result;

                    if (expertDetails != null && expertDetails.services != null && expertDetails.services.size() > 0) {
                        List<ServiceDetails> servicesList = expertDetails.services;
                        StringBuilder stringBuilder = new StringBuilder();
                        for (ServiceDetails serviceDetails : servicesList) {
                            stringBuilder.append(serviceDetails.serviceName);
                            stringBuilder.append(", ");
                        }
                        if (stringBuilder.length() > 0) {
                            // Each name is followed by ", " and the last two characters are cut,
                            // so "Yoga" and "Pilates" become "Yoga, Pilates".
                            textViewServiceName.setText(stringBuilder.substring(0, stringBuilder.length() - 2));
                        }
                    }
                }

                break;

            case API_CHECK_DUE_PAYMENT:
                if (response instanceof DuesPaymentRes) {
                    final VideoSession dueVideoSession = ((DuesPaymentRes) response).result;

                    if (dueVideoSession != null) {
                        // A non-empty id of the returned session counts as an unpaid session: the
                        // user is asked, and yes opens the summary for that id, while either
                        // answer leaves the call unbooked.
                        String expertName = dueVideoSession._id;
                        if (!TextUtils.isEmpty(expertName)) {
                            DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.text_msg_payment_dues), getString(R.string.yes), getString(R.string.no), aBoolean -> {
                                if (aBoolean) {
                                    ServicesUtil.launchSummary(this, expertName);
                                }
                            });
                        } else {
                            scheduleRescheduleSession();
                        }
                    }else{
                        // A null result means no dues, so booking goes ahead just as it does for
                        // an empty id.
                        scheduleRescheduleSession();
                    }
                }

                break;
        }
    }

    @Override
    public void onFailure(APIType type, int code, Errors error) {
        hideProgressBar();
        // The server's error message is shown in a snackbar for every request type.
        showSnackbar(error.errorMessage);
    }


    private void initView(TrainersModel trainersModel) {
        String name = trainersModel.firstName;
        String lastname = trainersModel.lastName;
        String photoUrl = trainersModel.profilePic;
        String speciality = trainersModel.speciality;
        String description = trainersModel.about;
        double rate = trainersModel.price;
        double rateGroup = trainersModel.groupSessionPrice;
        double experience = trainersModel.experience;
        double rating = trainersModel.rating;

        //set values
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(lastname)) {
            textViewFitnessTrainerName.setText(name + " " + lastname);
        } else {
            textViewFitnessTrainerName.setText("-");
        }

        if (!TextUtils.isEmpty(photoUrl)) {
            AppUtil.loadImageCircle(imageViewTrainer, photoUrl);
        }

        // Order of precedence: a free session wins over any price, then type 1 shows price and
        // other types show the group price; for example, a price of 49.9 is cast to long and shown
        // as 49, and a price of 0 leaves the text as it is.
        if(freeSessionLeft!=0){
            textViewRate.setText(getString(R.string.text_free));
        }else if(videoSessionType==1){
            if (rate != 0)
                textViewRate.setText(getString(R.string.text_trainer_rate_value, (long) (rate)));
        }else{
            if (rateGroup != 0)
                textViewRate.setText(getString(R.string.text_trainer_rate_value, (long) (rateGroup)));
        }


        if (experience != 0) {
            // The experience value is passed as a float to the string format, and 0 shows "-".
            textViewExperienceVal.setText(getString(R.string.text_trainer_experience_value, (float) (experience)));
        } else {
            textViewExperienceVal.setText("-");
        }

        // A rating of 0 leaves both the bar and its label at their layout values.
        if (rating != 0) {
            ratingBar.setRating((float) rating);
            textViewRatingLevel.setText(getString(R.string.text_trainer_rating));
        }

        if (!TextUtils.isEmpty(speciality)) {
            textViewSpeciality.setText(trainersModel.speciality);
        } else {
            textViewSpeciality.setText("-");
        }

        if (!TextUtils.isEmpty(description)) {
            textViewDescription.setText(trainersModel.about);
        } else {
            textViewDescription.setText("-");
        }


        String trainerId = trainersModel._id;
        if (!TextUtils.isEmpty(trainerId)) {
            // The profile request shows the progress bar as soon as the screen is filled in.
            getExpertProfileByUser(trainerId);
        }

    }

    private void setListerToView() {

        buttonScheduleAppointment.setOnClickListener(v -> {
            // The button is guarded against a quick second tap before anything is sent.
            AppUtil.preventTwoClick(v);

            Bundle params = new Bundle();
            params.putString(getString(R.string.analytics_class_name), TrainerProfileActivity.class.getSimpleName());
            if (fa != null)
                fa.logEvent(getString(R.string.analytics_to_schedule_call), params);

            
            // The booking does not start here; it continues from the due-payment answer in
            // onSuccess.
            getDuesPaymentOfSessions();

        });
    }

    private void scheduleRescheduleSession(){
            if (trainersModel != null) {
            String trainerId = trainersModel._id;
            // A reschedule needs both the flag and a non-empty request id; otherwise a fresh
            // booking is sent even when the flag is set.
            if(isFromReschedule && !TextUtils.isEmpty(requestIdOfReschedulingSession)){
                // Without a trainer id, a non-zero date and a time slot, no request is sent and
                // the tap ends with nothing shown.
                if (!TextUtils.isEmpty(trainerId) && selectedDate != 0 && !TextUtils.isEmpty(selectedTimeSlot)) {
                    // The date is converted by GraphUtils.convertLongDateToUTC before it is sent;
                    // the slot string is sent unchanged.
                    rescheduleVideoSession(requestIdOfReschedulingSession,trainerId, GraphUtils.convertLongDateToUTC(selectedDate),selectedTimeSlot,serviceId,videoSessionType);
                }
            }else{
                if (!TextUtils.isEmpty(trainerId) && selectedDate != 0 && !TextUtils.isEmpty(selectedTimeSlot)) {
                    scheduleVideoSession(trainerId, GraphUtils.convertLongDateToUTC(selectedDate), selectedTimeSlot, serviceId, videoSessionType);
                }
            }
        }

    }

    @Override
    public void done() {
        // The dialog's done callback opens the home screen and saves a flag through
        // preferenceKeeper.
        launchActivityMain(HomeActivity.class);
        preferenceKeeper.saveUpFreeSessionHome(true);
    }

    @Override
    public void reschedule() {
        // The dialog's reschedule callback closes this screen and returns to the one before it.
        finish();
    }
    private void scheduleVideoSession(String trainerId, long startDate, String selectedTimeSlot, String serviceId,int sessionType) {
        // When offline, a snackbar appears and no progress bar is shown, so none needs hiding.
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_SCHEDULE_VIDEO_SESSION, this).
                    scheduleVideoSession(trainerId, startDate, selectedTimeSlot, serviceId,sessionType);
        } else {
            showSnackbar(getString(R.string.msg_network_connection));
        }
    }
    private void rescheduleVideoSession(String requestIdOfReschedulingSession,String trainerId, long startDate, String selectedTimeSlot, String serviceId,int sessionType) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_RESCHEDULE_VIDEO_SESSION, this).
                    rescheduleVideoSession(requestIdOfReschedulingSession,trainerId, startDate, selectedTimeSlot, serviceId,sessionType);
        } else {
            showSnackbar(getString(R.string.msg_network_connection));
        }
    }

    private void getExpertProfileByUser(String trainerId) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<Object> callManager = new APICallManager<>(APIType.GET_EXPERT_PROFILE_BY_ID, this);
            callManager.getExpertProfileByUserApi(trainerId);
        } else {
            showSnackbar(getString(R.string.msg_network_connection));
        }
    }

    //check due payment for past sessions
    private void getDuesPaymentOfSessions() {
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<Object> callManager = new APICallManager<>(APIType.API_CHECK_DUE_PAYMENT, this);
            callManager.getDuesPaymentOfSessions();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    private void showCallScheduleConfirmDialog(long timestamp, String time) {

        // An empty slot shows no dialog, even after a successful booking.
        if (TextUtils.isEmpty(time)) return;

        Calendar calendar = Calendar.getInstance(); 
        calendar.setTimeInMillis(timestamp);
        calendar.setTimeZone(TimeZone.getTimeZone("UTC")); 


        try {
            // The abbreviated weekday pattern gives text such as the short day name, the day
            // number, the short month and the year.
            String date = new SimpleDateFormat("EEE, d MMM, yyyy", Locale.getDefault()).format(calendar.getTimeInMillis());

            if (!TextUtils.isEmpty(selectedTimeSlot)) {
                VideoSessionConfirmDialogFragment dialogFragment = VideoSessionConfirmDialogFragment.newInstance(date, selectedTimeSlot);

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Any fragment already shown under the same tag is removed in the same
                // transaction, so only one confirmation dialog is shown.
                Fragment prev = getSupportFragmentManager().findFragmentByTag(dialogFragment.getTag());
                if (prev != null) {
                    fragmentTransaction.remove(prev);
                }

                // Putting the dialog on the back stack lets the back key close it.
                fragmentTransaction.addToBackStack(null);

                dialogFragment.show(fragmentTransaction, dialogFragment.getTag());
            }

        } catch (Exception e) {
            // Any failure while formatting or showing the dialog is only printed, and the user
            // sees no dialog.
            e.printStackTrace();
        }

    }
}
