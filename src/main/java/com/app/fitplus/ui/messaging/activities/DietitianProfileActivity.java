/*
 * Shows one dietitian's profile and lets the user open call history, schedule a call or rate the
 * dietitian. On creation, initUI takes the dietitian from the launching intent, either as JSON
 * under "model" or rebuilt field by field from server JSON under "dietician_details". It then
 * fills the views through setUI and requests the current rating. The rating arrives later in
 * onSuccess and is kept in getRatingRes, which rateUs passes to the rating dialog so the dialog
 * opens prefilled. When no dietitian resolves, the first dietitian in the stored user profile is
 * used for display and for the rating request.
 */
package com.app.fitplus.ui.messaging.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * Serves as the handler for the rating API calls and for the rating dialog, so a saved rating
 * triggers a fresh rating fetch.
 */
public class DietitianProfileActivity extends BaseActivity implements APICallHandler, DietitianRatingDialogFragment.RatingDialogCallback {
    /**
     * Bound to btn_speak; initUI sets its icon and a tap opens appointment history.
     */
    @BindView(R.id.btn_speak)
    ImageButton buttonAppointmentHistory;
    @BindView(R.id.iv_profile)
    ImageView imageViewProfile;
    @BindView(R.id.tv_dietitian_desc)
    TextView textViewDietitianDesc;
    @BindView(R.id.tv_expirience_val)
    TextView textViewDietitianExperience;
    @BindView(R.id.tv_spe_val)
    TextView textViewDietitianSpeciality;
    @BindView(R.id.tv_other_val)
    TextView textViewDietitianOther;
    @BindView(R.id.tv_dietitian_name)
    TextView textViewDietitianName;

    /**
     * Latest GET_DIETICIANS_RATING response, null until a fetch succeeds; while null, the dialog
     * opens with rating 0 and an empty review.
     */
    private GetRatingRes getRatingRes;
    /**
     * Set in initUI from the intent extras; while it is null, the schedule and history buttons do
     * nothing and rateUs falls back to the stored profile.
     */
    private Dietitian dietitian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dietician_detail);
        // Binding must come before initUI, because initUI and setUI write to the bound views.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick(R.id.tv_rat_us)
    void rateUs(View v) {
        AppUtil.preventTwoClick(v);

        // With a dietitian on screen, the dialog opens at once with whatever rating has been
        // fetched so far, which may be none.
        if (dietitian != null) {
            showRatingDialog(getRatingRes);
        } else {
            // Without one, this tap only requests the rating for the first dietitian in the stored
            // profile; this branch shows no dialog.
            UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
            // A missing or empty dietitian list leaves nothing to rate, so a toast is shown
            // instead.
            if (userProfile.dieticianDetails != null && userProfile.dieticianDetails.size() > 0) {
                DietitianDetails dietitianDetails = userProfile.dieticianDetails.get(0);
                if (dietitianDetails != null) {
                    callApiGetRating(dietitianDetails._id);
                }
            } else
                AppUtil.showToast(this.getString(R.string.text_can_not_rate));
        }
    }


    @OnClick(R.id.btn_speak)
    void appointmentHistory(View v) {
        AppUtil.preventTwoClick(v);

        // The id goes under the "id" key; taps are ignored while the dietitian or its id is
        // missing.
        if (dietitian != null && !TextUtils.isEmpty(dietitian._id)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", dietitian._id);
            launchActivity(AppointmentHistoryActivity.class, bundle);
        }
    }

    @OnClick(R.id.btn_schedule_call)
    void scheduleCall(View v) {
        AppUtil.preventTwoClick(v);

        // Same "id" extra and same guard as appointmentHistory, but this opens the call scheduling
        // screen.
        if (dietitian != null && !TextUtils.isEmpty(dietitian._id)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", dietitian._id);
            launchActivity(ScheduleDietitianCallActivity.class, bundle);
        }

    }


    private void initUI() {
        buttonAppointmentHistory.setVisibility(View.INVISIBLE);
        buttonAppointmentHistory.setImageResource(R.drawable.ic_dietitian_call_history);
        buttonAppointmentHistory.setVisibility(View.VISIBLE);
        setToolbar("");


        // Without an intent nothing is parsed, so the views keep their layout contents and no
        // rating is requested.
        if (getIntent() == null)
            return;

        String dieticianInfo = getIntent().getStringExtra("model");
        String dietitianFromServer = getIntent().getStringExtra("dietician_details");
        // The "model" dietitian takes priority; the server details are used only when "model"
        // yields null and they carry a non-empty id.
        dietitian = (Dietitian) GsonUtils.parseJson(dieticianInfo, Dietitian.class);
        DietitianDetails dietitianDetailsFromServer = (DietitianDetails) GsonUtils.parseJson(dietitianFromServer, DietitianDetails.class);

        if (dietitian == null) {
            if (dietitianDetailsFromServer != null && !TextUtils.isEmpty(dietitianDetailsFromServer._id)) {
                // Copies the server fields onto a new Dietitian so that setUI, the click handlers
                // and the rating dialog all work on one type.
                dietitian = new Dietitian();
                dietitian._id = dietitianDetailsFromServer._id;
                dietitian.about = dietitianDetailsFromServer.about;
                dietitian.experience = dietitianDetailsFromServer.experience;
                dietitian.countryCode = dietitianDetailsFromServer.countryCode;
                dietitian.email = dietitianDetailsFromServer.email;
                dietitian.firstName = dietitianDetailsFromServer.firstName;
                dietitian.lastName = dietitianDetailsFromServer.lastName;
                dietitian.mobileNo = dietitianDetailsFromServer.mobileNo;
                dietitian.mobileNo = dietitianDetailsFromServer.mobileNo;
                dietitian.profilePic = dietitianDetailsFromServer.profilePic;
                dietitian.otherSpeciality = dietitianDetailsFromServer.otherSpeciality;
                dietitian.password = dietitianDetailsFromServer.password;
                dietitian.speciality = dietitianDetailsFromServer.speciality;
                dietitian.role = dietitianDetailsFromServer.role;
                dietitian.isDeleted = dietitianDetailsFromServer.isDeleted;
                dietitian.isVerified = dietitianDetailsFromServer.isVerified;
            }
        }

        // setUI runs even with a null dietitian and then fills the views from the stored profile.
        setUI(dietitian);
        // The rating is fetched with the resolved id, or else with the first stored dietitian's
        // id, so getRatingRes can be filled before the user taps rate.
        if (dietitian != null && !TextUtils.isEmpty(dietitian._id))
            callApiGetRating(dietitian._id);
        else {
            UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
            if (userProfile.dieticianDetails != null && userProfile.dieticianDetails.size() > 0) {
                DietitianDetails dietitianDetails = userProfile.dieticianDetails.get(0);
                if (dietitianDetails != null) {
                    callApiGetRating(dietitianDetails._id);
                }
            }
        }
    }

    @Override
    public void onSuccess(APIType type, Object object) {
        // The progress bar is hidden for any API type, but only the rating response is stored.
        hideProgressBar();
        if (type == APIType.GET_DIETICIANS_RATING) {
            // Replaces the earlier response, so the next dialog opens with the most recently
            // fetched rating.
            getRatingRes = ((GetRatingRes) object);
        }
    }

    @Override
    public void onFailure(APIType type, int statusCode, Errors errors) {
        hideProgressBar();
        if (type == APIType.GET_DIETICIANS_RATING) {
            // A failed rating fetch shows the error message in a snackbar and leaves getRatingRes
            // as it was.
            showSnackbar(errors.errorMessage);
        }
    }

    /**
     * Reached through the callback set in showRatingDialog; the refetch updates getRatingRes so
     * that reopening the dialog shows the saved values.
     */
    @Override
    public void onRatingAddSuccessfully() {
        if (dietitian != null && !TextUtils.isEmpty(dietitian._id))
            callApiGetRating(dietitian._id);
    }

    private void callApiGetRating(String dietitianId) {
        // When offline, no request is made, a network message is shown and getRatingRes stays
        // unchanged.
        if (AppUtil.isConnection()) {
            // With this activity as the handler, the response comes back to onSuccess or onFailure
            // tagged GET_DIETICIANS_RATING.
            APICallManager<GetRatingRes> apiCallManager = new APICallManager<>(APIType.GET_DIETICIANS_RATING, this);
            apiCallManager.getDietitianRating(dietitianId);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Reads dietitian._id, so it must only be called while dietitian is non-null, which rateUs
     * checks first.
     */
    private void showRatingDialog(GetRatingRes getRatingRes) {
        DietitianRatingDialogFragment ratingDialogFragment;
        // A missing response or result opens the dialog blank, with rating 0 and an empty review.
        if (getRatingRes != null && getRatingRes.result != null) {
            RatingResult ratingResult = getRatingRes.result;
            ratingDialogFragment =
                    DietitianRatingDialogFragment.newInstance(dietitian._id, ratingResult.rating, ratingResult.review);
        } else {
            ratingDialogFragment = DietitianRatingDialogFragment.newInstance(dietitian._id, 0, "");
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(ratingDialogFragment.getTag());

        // Any fragment found under that tag is removed in the same transaction that shows the new
        // dialog.
        if (prev != null) {
            ft.remove(prev);
        }
        // Putting the transaction on the back stack lets Back dismiss the dialog by popping it.
        ft.addToBackStack(null);
        // The callback is set before show so that onRatingAddSuccessfully is reached once a rating
        // is saved.
        ratingDialogFragment.setRatingDialogCallback(this);
        ratingDialogFragment.show(ft, ratingDialogFragment.getTag());
    }

    /**
     * Writes every profile view and puts the text_n_a string in place of any missing text. With a
     * null dietitian it reads the first stored profile dietitian instead, and it leaves the views
     * untouched when there is none.
     */
    private void setUI(Dietitian dietitian) {
        if (dietitian != null) {
            AppUtil.loadImageCircle(imageViewProfile, dietitian.profilePic);
            textViewDietitianName.setText(dietitian.firstName + " " + dietitian.lastName);

            if (!TextUtils.isEmpty(String.valueOf(dietitian.experience))) {
                // Only exactly 1.0 takes the year string; any other value, such as 3.5, is shown
                // as "3.5" followed by the c_year string.
                if (dietitian.experience == 1.0) {
                    textViewDietitianExperience.setText(dietitian.experience + getString(R.string.year));
                } else {
                    textViewDietitianExperience.setText(dietitian.experience + getString(R.string.c_year));
                }
            } else {
                textViewDietitianExperience.setText(this.getString(R.string.text_n_a));
            }

            if (dietitian.about != null && !TextUtils.isEmpty(dietitian.about)) {
                textViewDietitianDesc.setText(dietitian.about);
            } else {
                textViewDietitianDesc.setText(this.getString(R.string.text_n_a));
            }
            if (dietitian.speciality != null && !TextUtils.isEmpty(dietitian.speciality)) {
                textViewDietitianSpeciality.setText(dietitian.speciality);
            } else {
                textViewDietitianSpeciality.setText(this.getString(R.string.text_n_a));
            }


            if (dietitian.otherSpeciality != null && !TextUtils.isEmpty(dietitian.otherSpeciality)) {
                textViewDietitianOther.setText(dietitian.otherSpeciality);
            } else {
                textViewDietitianOther.setText(this.getString(R.string.text_n_a));
            }
        } else {

            // Fallback data comes from the stored user's first dietitian entry, and here the
            // experience view shows that entry's role value.
            UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
            if (userProfile.dieticianDetails != null && userProfile.dieticianDetails.size() > 0) {
                DietitianDetails dietitianDetails = userProfile.dieticianDetails.get(0);
                if (dietitianDetails != null) {
                    AppUtil.loadImageCircle(imageViewProfile, dietitianDetails.profilePic);
                    textViewDietitianName.setText(dietitianDetails.firstName + " " + dietitianDetails.lastName);

                    if (!TextUtils.isEmpty(String.valueOf(dietitianDetails.role))) {
                        textViewDietitianExperience.setText(String.valueOf(dietitianDetails.role));
                    } else {
                        textViewDietitianExperience.setText(this.getString(R.string.text_n_a));
                    }

                    if (dietitianDetails.about != null && !TextUtils.isEmpty(dietitianDetails.about)) {
                        textViewDietitianDesc.setText(dietitianDetails.about);
                    } else {
                        textViewDietitianDesc.setText(this.getString(R.string.text_n_a));
                    }
                    if (dietitianDetails.speciality != null && !TextUtils.isEmpty(dietitianDetails.speciality)) {
                        textViewDietitianSpeciality.setText(dietitianDetails.speciality);
                    } else {
                        textViewDietitianSpeciality.setText(this.getString(R.string.text_n_a));
                    }

                    if (dietitianDetails.otherSpeciality != null && !TextUtils.isEmpty(dietitianDetails.otherSpeciality)) {
                        textViewDietitianOther.setText(dietitianDetails.otherSpeciality);
                    } else {
                        textViewDietitianOther.setText(this.getString(R.string.text_n_a));
                    }
                }
            }

        }

    }
}
