/*
 * Profile screen for a dietitian. initUI builds a Dietitian from the "model" JSON extra, or copies
 * fields from the "dietician_details" extra when that yields null. It then requests the rating,
 * falling back to the first dietitian in the stored user profile. The response is kept in
 * getRatingRes, which seeds DietitianRatingDialogFragment when rate-us is tapped, and a successful
 * rating triggers a new request. The schedule and history buttons open
 * ScheduleDietitianCallActivity and AppointmentHistoryActivity, passing the dietitian id under
 * "id".
 */
package com.app.fitplus.ui.messaging.activities;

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
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.entity.Dietitian;
import com.app.fitplus.model.apimodel.output.DietitianDetails;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.messaging.fragments.DietitianRatingDialogFragment;
import com.app.fitplus.ui.messaging.models.GetRatingRes;
import com.app.fitplus.ui.messaging.models.RatingResult;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.PreferenceKeeper;

public class ChatTrainerProfileActivity extends BaseActivity implements APICallHandler, DietitianRatingDialogFragment.RatingDialogCallback {
    @BindView(R.id.imageViewTrainer)
    AppCompatImageView imageViewTrainer;

    @BindView(R.id.textViewFitnessTrainerName)
    AppCompatTextView textViewFitnessTrainerName;

    @BindView(R.id.textViewRate)
    AppCompatTextView textViewRate;

    @BindView(R.id.textViewDate)
    AppCompatTextView textViewDate;

    @BindView(R.id.textViewExperienceLevel)
    AppCompatTextView textViewExperienceLevel;

    @BindView(R.id.textViewExperienceVal)
    AppCompatTextView textViewExperienceVal;

    @BindView(R.id.textViewSpecialityLevel)
    AppCompatTextView textViewSpecialityLevel;

    @BindView(R.id.textViewSpeciality)
    AppCompatTextView textViewSpeciality;

    @BindView(R.id.textViewDescriptionLevel)
    AppCompatTextView textViewDescriptionLevel;

    @BindView(R.id.textViewDescription)
    AppCompatTextView textViewDescription;

    @BindView(R.id.textViewRatingLevel)
    AppCompatTextView textViewRatingLevel;

    @BindView(R.id.textViewServices)
    AppCompatTextView textViewServices;

    @BindView(R.id.textViewServicesNames)
    AppCompatTextView textViewServiceName;

    @BindView(R.id.buttonScheduleAppointment)
    AppCompatButton buttonScheduleAppointment;

    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;

    /**
     * Null when neither extra gives a dietitian with an id. In that case the schedule and history
     * buttons do nothing, and rateUs takes the profile branch.
     */
    private Dietitian dietitian;

    /**
     * Stays null until the rating request succeeds. showRatingDialog then opens with a rating of 0
     * and an empty review.
     */
    private GetRatingRes getRatingRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_trainer_profile);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btn_schedule_call)
    void scheduleCall(View view) {
        AppUtil.preventTwoClick(view);

        // Both the object and a non-empty id are required, because the id is the only value passed
        // on.
        if (dietitian != null && !TextUtils.isEmpty(dietitian._id)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", dietitian._id);
            launchActivity(ScheduleDietitianCallActivity.class, bundle);
        }
    }

    @OnClick(R.id.btn_speak)
    void appointmentHistory(View view) {
        AppUtil.preventTwoClick(view);
        if (dietitian != null && !TextUtils.isEmpty(dietitian._id)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", dietitian._id);
            launchActivity(AppointmentHistoryActivity.class, bundle);
        }
    }

    @OnClick(R.id.tv_rat_us)
    void rateUs(View view) {
        AppUtil.preventTwoClick(view);
        // Opens the dialog with whatever rating is already stored, even if the request has not
        // returned yet.
        if (dietitian != null) {
            showRatingDialog(getRatingRes);
        } else {
            // Without a dietitian, this branch only requests the rating for the profile's first
            // dietitian. The dialog itself needs a non-null dietitian for its id.
            UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
            if (userProfile.dieticianDetails != null && userProfile.dieticianDetails.size() > 0) {
                DietitianDetails dietitianDetails = userProfile.dieticianDetails.get(0);
                if (dietitianDetails != null) {
                    callApiGetRating(dietitianDetails._id);
                }
            } else {
                AppUtil.showToast(getString(R.string.text_can_not_rate));
            }
        }
    }

    private void initUI() {
        setToolbar("");
        // Without an intent, nothing is parsed and no rating is requested.
        if (getIntent() == null) {
            return;
        }

        String strModel = getIntent().getStringExtra("model");
        String strDieticianDetails = getIntent().getStringExtra("dietician_details");

        DietitianDetails dietitianDetails = (DietitianDetails) GsonUtils.parseJson(strDieticianDetails, DietitianDetails.class);
        // The "model" extra takes priority. The details extra is used only when model parses to
        // null and details has a non-empty id.
        dietitian = (Dietitian) GsonUtils.parseJson(strModel, Dietitian.class);
        if (dietitian == null) {
            if (dietitianDetails != null && !TextUtils.isEmpty(dietitianDetails._id)) {
                // Builds a Dietitian by copying the matching fields one by one from the details
                // object.
                dietitian = new Dietitian();
                dietitian._id = dietitianDetails._id;
                dietitian.about = dietitianDetails.about;
                dietitian.experience = dietitianDetails.experience;
                dietitian.countryCode = dietitianDetails.countryCode;
                dietitian.email = dietitianDetails.email;
                dietitian.firstName = dietitianDetails.firstName;
                dietitian.lastName = dietitianDetails.lastName;
                dietitian.mobileNo = dietitianDetails.mobileNo;
                dietitian.mobileNo = dietitianDetails.mobileNo;
                dietitian.profilePic = dietitianDetails.profilePic;
                dietitian.otherSpeciality = dietitianDetails.otherSpeciality;
                dietitian.password = dietitianDetails.password;
                dietitian.speciality = dietitianDetails.speciality;
                dietitian.role = dietitianDetails.role;
                dietitian.isDeleted = dietitianDetails.isDeleted;
                dietitian.isVerified = dietitianDetails.isVerified;
            }
        }

        setUI(dietitian);

        // For example, a model with id "d1" requests the rating for "d1". With no usable id, the
        // request goes to the profile's first dietitian, and to no one if that list is null or
        // empty.
        if (dietitian != null && !TextUtils.isEmpty(dietitian._id)) {
            callApiGetRating(dietitian._id);
        } else {
            UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
            if (userProfile.dieticianDetails != null && userProfile.dieticianDetails.size() > 0) {
                DietitianDetails userDietitianDetails = userProfile.dieticianDetails.get(0);
                if (userDietitianDetails != null) {
                    callApiGetRating(userDietitianDetails._id);
                }
            }
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        hideProgressBar();
        if (apiType == APIType.GET_DIETICIANS_RATING) {
            // Only stored here. It is read later by rateUs through showRatingDialog.
            getRatingRes = (GetRatingRes) response;
        }
    }

    @Override
    public void onFailure(APIType apiType, int code, Errors errors) {
        hideProgressBar();
        if (apiType == APIType.GET_DIETICIANS_RATING) {
            showSnackbar(errors.errorMessage);
        }
    }

    @Override
    public void onRatingAddSuccessfully() {
        // Refetches so the next dialog opens with the rating just saved. This is skipped when the
        // dietitian came from the profile fallback.
        if (dietitian != null && !TextUtils.isEmpty(dietitian._id)) {
            callApiGetRating(dietitian._id);
        }
    }

    private void setUI(Dietitian dietitian) {

    }

    private void callApiGetRating(String docId) {
        if (AppUtil.isConnection()) {
            new APICallManager<GetRatingRes>(APIType.GET_DIETICIANS_RATING, this).getDietitianRating(docId);
        } else {
            // No callback follows when offline, so getRatingRes keeps its previous value.
            showSnackbar(R.string.msg_network_connection);
        }
    }

    private void showRatingDialog(GetRatingRes getRatingRes) {
        DietitianRatingDialogFragment ratingDialogFragment = null;
        // A stored result pre-fills the dialog with its rating and review. Otherwise it opens with
        // 0f and an empty review.
        if (getRatingRes != null && getRatingRes.result != null) {
            RatingResult ratingResult = getRatingRes.result;
            ratingDialogFragment = DietitianRatingDialogFragment.newInstance(dietitian._id, ratingResult.rating, ratingResult.review);
        } else {
            ratingDialogFragment = DietitianRatingDialogFragment.newInstance(dietitian._id, 0f, "");
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Any fragment found under the new dialog's tag is removed in the same transaction before
        // the dialog is shown.
        Fragment prev = getSupportFragmentManager().findFragmentByTag(ratingDialogFragment.getTag());
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        // Putting the transaction on the back stack lets Back dismiss the dialog by popping it.
        fragmentTransaction.addToBackStack(null);
        // Set before show, so onRatingAddSuccessfully reaches this activity.
        ratingDialogFragment.setRatingDialogCallback(ChatTrainerProfileActivity.this);
        ratingDialogFragment.show(fragmentTransaction, ratingDialogFragment.getTag());
    }
}
