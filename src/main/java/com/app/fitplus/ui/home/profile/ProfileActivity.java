/*
 * Shows and edits the signed-in user's profile: names, contact, birth date, gender, body
 * measurements, location, health switches, coin total, and the profile, "before" and "after"
 * photos. The cached user from PreferenceKeeper is the shared state. onResume and server responses
 * both render it through setProfile, and the gender and birth-date pickers write into it directly
 * before any save. The Save/Edit control toggles isEditableMode, and leaving edit mode sends the
 * fields through editProfileAPI. A chosen profile picture is uploaded only after that edit
 * succeeds. Responses arrive in onSuccess and onFailure, which store the returned profile,
 * re-render it and return the screen to read-only mode.
 */
package com.app.fitplus.ui.home.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.apimodel.output.BodyStructure;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.apimodel.output.exercise.LastExercises;
import com.app.fitplus.model.apimodel.output.usercoin.UserProfileRes;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.auth.signup.LocationActivity;
import com.app.fitplus.ui.auth.signup.MobileActivity;
import com.app.fitplus.ui.auth.signup.SignUpHeightActivity;
import com.app.fitplus.ui.auth.signup.SignUpWeightActivity;
import com.app.fitplus.ui.auth.signup.fragment.DobDatePickerDialogFragment;
import com.app.fitplus.ui.camera.CameraActivity;
import com.app.fitplus.ui.home.profile.activities.QuestionnaireActivity;
import com.app.fitplus.ui.home.workout.target.model.TotalCoins;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

/**
 * Acts as the APICallHandler for every request it starts, so GET_PROFILE, EDIT_PROFILE and
 * IMAGE_UPLOAD results all come back to onSuccess and onFailure below.
 */
public class ProfileActivity extends BaseActivity implements APICallHandler {

    @BindView(R.id.tv_mobile_number)
    TextView tvMobileNumber;
    @BindView(R.id.iv_profile_image)
    ImageView ivProfile;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_dob)
    TextView tvDob;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.sw_profile)
    SwipeRefreshLayout swProfile;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tv_questionnaire)
    TextView tvQuestionnaire;
    @BindView(R.id.linear_height)
    LinearLayout linearLayoutHeight;
    @BindView(R.id.linear_weight)
    LinearLayout linearLayoutWeight;
    @BindView(R.id.linearLocation)
    LinearLayout linearLocation;
    @BindView(R.id.sc_smoker)
    SwitchCompat scSmoker;
    @BindView(R.id.sc_hypertension)
    SwitchCompat scHypertension;
    @BindView(R.id.sc_diabetes)
    SwitchCompat scDiabetes;
    @BindView(R.id.linear_camera)
    LinearLayout linearCamera;
    @BindView(R.id.iv_after)
    ImageView ivAfter;
    @BindView(R.id.iv_before)
    ImageView ivBefore;
    @BindView(R.id.textViewUserName)
    TextView textViewUserName;
    @BindView(R.id.textViewCoins)
    TextView textViewCoins;
    @BindView(R.id.textViewSave)
    AppCompatTextView textViewSave;
    @BindView(R.id.imageViewEdit)
    AppCompatImageView imageViewEdit;

    /**
     * One capture sheet serves the profile, "before" and "after" photos; selectionCamera records
     * which of them opened it.
     */
    private BottomSheetDialog mCameraSheet;
    private BottomSheetDialog mGenderSheet;

    /*  Profile image upload file. */
    private File profileImageFile;

    /**
     * 0 = profile picture, 1 = "before" photo, 2 = "after" photo. It is set just before
     * mCameraSheet is shown and becomes request code 100, 300 or 500 when a source is picked.
     */
    private int selectionCamera = 0;

    /**
     * True while the fields are unlocked for editing. It also suppresses the delayed refresh, so a
     * server reload does not overwrite text being typed.
     */
    private boolean isEditableMode;

    /**
     * Bound to the main looper so the delayed refresh runs on the UI thread, where setProfile
     * touches views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted from onResume. It is skipped while editing because a GET_PROFILE response would
     * re-render the fields and switch the screen back to read-only.
     */
    private Runnable runnable = () -> {
        if (!isEditableMode) {
            getProfile();
        }
    };
    @BindView(R.id.progress_bar_profile)
    ProgressBar progressBarProfile;
    @BindView(R.id.progress_bar_before)
    ProgressBar progressBarBefore;
    @BindView(R.id.progress_bar_after)
    ProgressBar progressBarAfter;

    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        // Fetches fresh data at once. onResume also renders the cached copy and schedules another
        // fetch.
        getProfile();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mCameraSheet = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_capture, null);
        mCameraSheet.setContentView(sheetView);

        LinearLayout linear_from_camera = sheetView.findViewById(R.id.linear_from_camera);
        LinearLayout linear_from_gallery = sheetView.findViewById(R.id.linear_from_gallery);
        LinearLayout linear_cancel = sheetView.findViewById(R.id.linear_cancel);

        // The "camera" extra 0 asks CameraActivity for a capture, and the gallery handler below
        // sends 1. The request code carries the target: selectionCamera 1 gives 300, which
        // onActivityResult shows in the "before" frame.
        linear_from_camera.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            mCameraSheet.dismiss();
            if (AppUtil.isConnection()) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(this, CameraActivity.class);
                bundle.putInt("camera", 0);
                intent.putExtras(bundle);
                int requestCode = 0;
                switch (selectionCamera) {
                    case 0:
                        requestCode = 100;
                        startActivityForResult(intent, requestCode);
                        break;
                    case 1:
                        requestCode = 300;
                        startActivityForResult(intent, requestCode);
                        break;
                    case 2:
                        requestCode = 500;
                        startActivityForResult(intent, requestCode);
                        break;
                }
            } else {
                showSnackbar(R.string.msg_network_connection);
            }
        });

        // Routes exactly like the camera option; only the "camera" extra differs.
        linear_from_gallery.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            mCameraSheet.dismiss();
            if (AppUtil.isConnection()) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(this, CameraActivity.class);
                bundle.putInt("camera", 1);
                intent.putExtras(bundle);
                int requestCode = 0;
                switch (selectionCamera) {
                    case 0:
                        requestCode = 100;
                        startActivityForResult(intent, requestCode);
                        break;
                    case 1:
                        requestCode = 300;
                        startActivityForResult(intent, requestCode);
                        break;
                    case 2:
                        requestCode = 500;
                        startActivityForResult(intent, requestCode);
                        break;
                }
            }
            else {
                showSnackbar(R.string.msg_network_connection);
            }
        });

        linear_cancel.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            mCameraSheet.dismiss();
        });

        /*  For gender dialog. */
        mGenderSheet = new BottomSheetDialog(this);
        View genderSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_gender, null);
        mGenderSheet.setContentView(genderSheetView);

        LinearLayout linearMale = genderSheetView.findViewById(R.id.linear_male);
        LinearLayout linearFemale = genderSheetView.findViewById(R.id.linear_female);
        LinearLayout linearCancelBtn = genderSheetView.findViewById(R.id.linear_cancel_btn);

        // Gender is written straight into the cached user, not held only in the view, because
        // editProfileAPI reads gender from that cached profile when saving. The choice is stored
        // locally even if the user never presses Save.
        linearMale.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            mGenderSheet.dismiss();
            User user = PreferenceKeeper.getInstance().getUser();
            user.userProfile.gender = 1; //  Male
            PreferenceKeeper.getInstance().saveUser(user);
            tvGender.setText(getString(R.string.male));
        });

        linearFemale.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            mGenderSheet.dismiss();
            User user = PreferenceKeeper.getInstance().getUser();
            user.userProfile.gender = 2; //  Female
            PreferenceKeeper.getInstance().saveUser(user);
            tvGender.setText(getString(R.string.female));
        });

        linearCancelBtn.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            mGenderSheet.dismiss();
        });

        // Pull-to-refresh reloads from the server. onSuccess, onFailure and the offline branch of
        // getProfile stop the spinner.
        swProfile.setOnRefreshListener(this::getProfile);

        // The health switches start read-only; setProfileEditableMode makes them clickable only in
        // edit mode.
        scSmoker.setClickable(false);
        scHypertension.setClickable(false);
        scDiabetes.setClickable(false);

        // Opens the mobile-number screen with the cached profile under the "userprofle" key.
        // setProfileEditableMode enables this view only in edit mode, and a disabled view does not
        // dispatch clicks.
        tvMobileNumber.setOnClickListener(v->{
            AppUtil.preventTwoClick(v);
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.analytics_class_name), ProfileActivity.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(getString(R.string.analytics_click_profile_mob), bundle);
            }
            User user = PreferenceKeeper.getInstance().getUser();
            UserProfile userProfile = user.userProfile;
            Bundle bundle1 = new Bundle();
            bundle1.putBoolean("isFromProfile", true);
            bundle1.putSerializable("userprofle",userProfile);
            launchActivity(MobileActivity.class,bundle1);
        });
    }

    /**
     * ClickListener: handles click event for questionnaire.
     *
     * @param view view
     */
    @OnClick(R.id.tv_questionnaire)
    void onClickQuestionnaire(View view) {
        AppUtil.preventTwoClick(view);
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_class_name), ProfileActivity.class.getSimpleName());
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(getString(R.string.analytics_click_read_more), bundle);
        }
        launchActivity(QuestionnaireActivity.class);
    }

    @OnClick(R.id.linear_weight)
    public void onWeightEdit(View view) {
        // The weight currently displayed is passed as the starting value. When this screen
        // resumes, onResume re-renders from the cached user.
        AppUtil.preventTwoClick(view);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromProfile", true);
        bundle.putString("weight", tvWeight.getText().toString());
        launchActivity(SignUpWeightActivity.class, bundle);
    }

    @OnClick(R.id.linear_height)
    public void onHeightEdit(View view) {
        // Same pattern as weight, passing the displayed height text.
        AppUtil.preventTwoClick(view);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromProfile", true);
        bundle.putString("height", tvHeight.getText().toString());
        launchActivity(SignUpHeightActivity.class, bundle);
    }

    @OnClick(R.id.linearLocation)
    public void onLocationEdit(View view) {
        // Only the "isFromProfile" flag is passed. The label is refilled from the stored location
        // whenever setProfile runs.
        AppUtil.preventTwoClick(view);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromProfile", true);
        launchActivity(LocationActivity.class,bundle);
    }

    @OnClick(R.id.back)
    void onClickSettings(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before reposting keeps at most one refresh pending when the screen resumes
        // repeatedly. For example, returning from the weight screen re-renders the cached profile
        // at once and reloads from the server 1.5 s later, unless the screen is in edit mode.
        if(handler != null && runnable != null){
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable,1500);
        }
        User user = PreferenceKeeper.getInstance().getUser();
        if(user != null && user.userProfile != null){
            // setProfile overwrites both name fields from the cached profile. In edit mode the
            // typed names are captured first and restored afterwards, so a trip to another editor
            // screen does not lose them.
            String typedFirstName = etFirstName.getText().toString();
            String typedLastName = etLastName.getText().toString();
            setProfile(user.userProfile);
            if (isEditableMode) {
                etFirstName.setText(typedFirstName);
                etLastName.setText(typedLastName);
            }
        }
    }

    @OnClick(R.id.tv_dob)
    public void onClickDob(View view) {
        AppUtil.preventTwoClick(view);
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_class_name), ProfileActivity.class.getSimpleName());
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(getString(R.string.analytics_click_profile_dob), bundle);
        }
        User user = PreferenceKeeper.getInstance().getUser();
        DobDatePickerDialogFragment datePickerDialogFragment = new DobDatePickerDialogFragment();
        // The picker opens only when a cached profile exists, and a stored birth date preselects
        // it.
        if (user.userProfile != null) {
            if (user.userProfile.dob != null) {
                datePickerDialogFragment.setData(user.userProfile.dob.longValue());
            }
            datePickerDialogFragment.setCallback(new DobDatePickerDialogFragment.DobCallback() {
                @Override
                public void onDob(long timeStamp) {
                    // The chosen timestamp is stored in the cached profile as a double, where
                    // editProfileAPI later reads it. The label shows it formatted by
                    // AppUtil.getDobFormat.
                    User user = PreferenceKeeper.getInstance().getUser();
                    user.userProfile.dob = (double) timeStamp;
                    PreferenceKeeper.getInstance().saveUser(user);
                    String dobFormated = AppUtil.getDobFormat(timeStamp);
                    tvDob.setText(dobFormated);
                }
            });
            datePickerDialogFragment.show(getSupportFragmentManager(), "date picker");
        }
    }

    @OnClick(R.id.textViewSave)
    public void onEditSave(View view) {
        AppUtil.preventTwoClick(view);
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_class_name), ProfileActivity.class.getSimpleName());
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(getString(R.string.analytics_click_profile_edit_save), bundle);
        }
        // While online, the first tap enters edit mode and the second leaves it and submits.
        // Offline, the mode stays as it was.
        if (AppUtil.isConnection()) {
            if (isEditableMode) {
                // The flag is cleared before submitting. editProfileAPI sets it back to true when
                // a name is blank, so the screen stays editable and the delayed refresh stays
                // suppressed.
                isEditableMode = false;
                //  Hit edit / save profile api and set all the details.
                editProfileAPI();
            } else {
                isEditableMode = true;
                //  Make mode editable.
                setProfileEditableMode(true);
            }
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Switches between the read-only and edit layouts. Edit mode shows Save and the camera button
     * and unlocks the inputs; read-only mode restores the Edit icon and label. linearCamera
     * becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private void setProfileEditableMode(boolean editableMode) {
        isEditableMode = editableMode;
        if (editableMode) {
            imageViewEdit.setVisibility(View.GONE);
            findViewById(R.id.textViewEdit).setVisibility(View.GONE);
            textViewSave.setVisibility(View.VISIBLE);
            linearCamera.setVisibility(View.VISIBLE);
        } else {
            imageViewEdit.setVisibility(View.VISIBLE);
            findViewById(R.id.textViewEdit).setVisibility(View.VISIBLE);
            textViewSave.setVisibility(View.GONE);
            linearCamera.setVisibility(View.INVISIBLE);
        }

        etFirstName.setEnabled(editableMode);
        // Moves the cursor to the end of the existing text so typing continues after it.
        etFirstName.setSelection(etFirstName.getText().length());
        etLastName.setEnabled(editableMode);
        etLastName.setSelection(etLastName.getText().length());
        tvMobileNumber.setEnabled(editableMode);
        tvDob.setEnabled(editableMode);
        tvGender.setEnabled(editableMode);
        linearLayoutHeight.setClickable(editableMode);
        linearLayoutWeight.setClickable(editableMode);
        linearLocation.setClickable(editableMode);

        //  Set preference data accordingly.
        scSmoker.setClickable(editableMode);
        scHypertension.setClickable(editableMode);
        scDiabetes.setClickable(editableMode);
    }

    /**
     * Renders a profile into the views, and a null profile changes nothing. A missing picture,
     * birth date, height, weight or preferences leaves the matching view showing what it had
     * before.
     */
    private void setProfile(UserProfile userProfile) {
        if (userProfile  != null) {
            /*  Set all the data. */
            if (!TextUtils.isEmpty(userProfile.profilePic)) {
                AppUtil.loadImageCircle(ivProfile, userProfile.profilePic);
            }
            etFirstName.setText(userProfile.firstName);
            etLastName.setText(userProfile.lastName);
            etEmail.setText(userProfile.email);

            // The header name updates only when both parts are non-empty; otherwise the previous
            // header stays.
            if (!TextUtils.isEmpty(userProfile.firstName) && !TextUtils.isEmpty(userProfile.lastName))
                textViewUserName.setText(userProfile.firstName + " " + userProfile.lastName);

            // Location and coins come from separate preference entries, not from the profile
            // passed in.
            tvLocation.setText(PreferenceKeeper.getInstance().getLocation());
            LastExercises lastExercises = PreferenceKeeper.getInstance().getLastExerciseData();
            // The coin total is filled only when cached last-exercise data with a result exists.
            if(lastExercises!=null && lastExercises.result!=null){
                TotalCoins totalCoins = lastExercises.result.totalCoins;
                if (totalCoins != null) {
                    // Totals of 1000 or more are shown in thousands with two decimals: 2500 shows
                    // "2.50 K". Smaller totals, including 0, are shown as they are: 999 shows
                    // "999".
                    if(totalCoins.totalCoins!=0) {
                        if (totalCoins.totalCoins >= 1000.0){
                            textViewCoins.setText(String.format("%.2f",(float) totalCoins.totalCoins / 1000.0F) + " K");
                        }
                        else {
                            textViewCoins.setText(String.valueOf(totalCoins.totalCoins));
                        }
                    }
                    else {
                        textViewCoins.setText(String.valueOf(totalCoins.totalCoins));
                    }
                }
            }

                // A "+" is added only when the stored code lacks one: code "91" with number
                // "9876543210" shows "+91 9876543210", while "+91" is used as given. An empty code
                // leaves the field unchanged and is logged.
                String countryCode = userProfile.countryCode;
                if(!TextUtils.isEmpty(countryCode)) {
                    if(countryCode.contains("+")){
                        tvMobileNumber.setText(userProfile.countryCode + " " + userProfile.mobileNo);
                    }
                    else {
                        tvMobileNumber.setText("+" + userProfile.countryCode + " " + userProfile.mobileNo);
                    }
                }
                else {
                    LoggerReport.addLoggerFile("Profile :  countryCode null");
                }
                if(userProfile.dob != null) {
                    long dob = userProfile.dob.longValue();
                    tvDob.setText(AppUtil.getDobFormat(dob));
                }


                // Only the value 1 shows male; any other value shows female.
                if (userProfile.gender == 1) {
                    if (tvGender != null)
                        tvGender.setText(getString(R.string.male));
                } else {
                    if (tvGender != null)
                        tvGender.setText(getString(R.string.female));
                }

                BodyStructure height = userProfile.height;
                if(height != null){
                    // Height is cut to a whole number, so 170.9 shows "170". Weight keeps its
                    // fraction as a float, so 70 shows "70.0".
                    int newheight = (int) height.value;
                    tvHeight.setText(String.valueOf(newheight));
                }
                if (userProfile.weight != null) {
                    float newweight = (float) userProfile.weight.value;
                    tvWeight.setText(String.valueOf(newweight));
                }


                /*  preference data. */
                if(userProfile.preferences != null) {
                    scSmoker.setChecked(userProfile.preferences.isSmoker);
                    scHypertension.setChecked(userProfile.preferences.isHyperTension);
                    scDiabetes.setChecked(userProfile.preferences.isDiabetes);
                }
        }
    }

    /**
     * Requests the server copy for the cached user's id, and the result comes back to onSuccess as
     * GET_PROFILE. With no cached profile no request is made. Offline, the refresh spinner is
     * stopped and a message is shown.
     */
    private void getProfile() {
        if (AppUtil.isConnection()) {
            User user = PreferenceKeeper.getInstance().getUser();
            UserProfile userProfile = user.userProfile;
            if (userProfile != null) {
                String userId = userProfile._id;
                new APICallManager<UserProfile>(APIType.GET_PROFILE, this).getProfileAPI(userId);
            }
        } else {
            swProfile.setRefreshing(false);
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Names come from the input fields. Mobile, country code, gender, birth date, height and
     * weight come from the cached profile, which the pickers and sub-screens update. Height and
     * weight are sent as JSON strings built by GsonUtils, and the health flags are read from the
     * switches.
     */
    private void editProfileAPI() {
        if (AppUtil.isConnection()) {
            User user = PreferenceKeeper.getInstance().getUser();
            if (user != null) {
                UserProfile userProfile = user.userProfile;
                if (userProfile != null) {
                    String firstName = etFirstName.getText().toString();
                    // A blank or whitespace-only name stops before any request and keeps edit mode
                    // on; the last name is checked the same way.
                    if(firstName.trim().equals("")){
                        String fName = getString(R.string.first_name_validation);
                        showSnackbar(fName);
                        isEditableMode = true;
                        return;
                    }
                    String lastName = etLastName.getText().toString();
                    if(lastName.trim().equals("")){
                        String lName = getString(R.string.last_name_validation);
                        showSnackbar(lName);
                        isEditableMode = true;
                        return;
                    }
                    String mobile = userProfile.mobileNo;
                    String countryCode =  userProfile.countryCode;
                    Integer gender = userProfile.gender;
                    // The birth date is sent as null when none is stored.
                    Long dob = userProfile.dob != null ? userProfile.dob.longValue() : null;
                    String height = GsonUtils.getJson(userProfile.height);
                    String weight = GsonUtils.getJson(userProfile.weight);
                    // Shown before the call; onSuccess and onFailure hide it.
                    showProgressBar();
                    new APICallManager<UserProfile>(APIType.EDIT_PROFILE, this)
                            .editProfileAPI(firstName, lastName,countryCode,mobile, dob, gender, height, weight, scSmoker.isChecked(), scHypertension.isChecked(), scDiabetes.isChecked());

                }
            }
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onSuccess(APIType type, Object data) {
        // Responses can arrive after the screen has started closing; returning early avoids
        // touching its views then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        swProfile.setRefreshing(false);
        hideProgressBar();
        switch (type) {
            case EDIT_PROFILE:
                if (data instanceof UserProfile) {
                    // With a picture pending, the edit response is not stored. The IMAGE_UPLOAD
                    // response, a UserProfile, replaces the cached profile when it arrives.
                    // Without a pending picture, the edit response is stored and rendered straight
                    // away.
                    if (profileImageFile != null) {
                        showProgressBar();
                        //  Hit image upload API.
                        new APICallManager<UserProfile>(APIType.IMAGE_UPLOAD, this).editProfileAPI(profileImageFile);
                    } else {
                        User user = PreferenceKeeper.getInstance().getUser();
                        UserProfile userProfile = user.userProfile = (UserProfile) data;
                        PreferenceKeeper.getInstance().saveUser(user);
                        setProfile(userProfile);
                        setProfileEditableMode(false);
                        profileImageFile = null;
                        showSnackbar(getString(R.string.profile_update_successfully_done));
                    }
                }
                break;

            case GET_PROFILE:
                if (data instanceof UserProfileRes) {
                    UserProfileRes userRes = (UserProfileRes) data;
                    User user = PreferenceKeeper.getInstance().getUser();
                    // The response's profile and policy both overwrite the cached user before
                    // rendering, and the screen returns to read-only mode.
                    UserProfile userProfile = user.userProfile = userRes.userProfile;
                    user.policy = userRes.policy;
                    PreferenceKeeper.getInstance().saveUser(user);
                    setProfile(userProfile);
                    setProfileEditableMode(false);
                }
                break;

            case IMAGE_UPLOAD:
                if (data instanceof UserProfile) {
                    showSnackbar(getString(R.string.profile_image_successfully_update));
                    User user = PreferenceKeeper.getInstance().getUser();
                    UserProfile userProfile = user.userProfile = (UserProfile) data;
                    PreferenceKeeper.getInstance().saveUser(user);
                    setProfile(userProfile);
                    setProfileEditableMode(false);
                    // Clearing the pending file stops the next save from uploading the same
                    // picture again.
                    profileImageFile = null;
                }
                break;
        }
    }

    @Override
    public void onFailure(APIType type, int responseRest, Errors errors) {
        // On any failure this hides progress, shows the server message when one is given, leaves
        // edit mode and discards a pending picture, which must then be picked again.
        if (!isDestroyed() && !isFinishing()) {
            hideProgressBar();
            if (errors != null) {
                showSnackbar(errors.errorMessage);
            }
            setProfileEditableMode(false);
            swProfile.setRefreshing(false);
            profileImageFile = null;
        }
    }

    @OnClick(R.id.tv_gender)
    public void onGender(View view) {
        AppUtil.preventTwoClick(view);
        // The sheet's handlers set the gender. tvGender is enabled only in edit mode, so the sheet
        // opens only while editing.
        mGenderSheet.show();
    }

    @OnClick(R.id.linear_camera)
    public void changeUserProfile(View view) {
        AppUtil.preventTwoClick(view);
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.analytics_class_name), ProfileActivity.class.getSimpleName());
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(getString(R.string.analytics_click_profile_camera), bundle);
        }
        if(AppUtil.isConnection()){
            // selectionCamera 0 sends the resulting file to the profile-picture branch of
            // onActivityResult.
            selectionCamera = 0;
            mCameraSheet.show();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @OnClick(R.id.iv_before)
    public void chageBeforePhoto(View view) {
        AppUtil.preventTwoClick(view);
        if(AppUtil.isConnection()) {
            // selectionCamera 1 makes the chosen source start with request code 300, which fills
            // ivBefore.
            selectionCamera = 1;
            mCameraSheet.show();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @OnClick(R.id.iv_after)
    public void changeAfterPhoto(View view) {
        AppUtil.preventTwoClick(view);
        if (AppUtil.isConnection()) {
            // selectionCamera 2 makes the chosen source start with request code 500, which fills
            // ivAfter.
            selectionCamera = 2;
            mCameraSheet.show();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that arrive while offline are ignored; the before and after spinners are hidden
        // and a message is shown instead.
        if(AppUtil.isConnection()) {
            if (Activity.RESULT_OK == resultCode && data != null && data.getExtras() != null) {
                // Only results with request code 100, 200 (profile picture), 300 ("before") or 500
                // ("after") are read here, and only while online.
                if (requestCode == 100 || requestCode == 200 || requestCode == 300 || requestCode == 500) {
                    // The "filePathImage" extra holds the File chosen in CameraActivity.
                    File finalFile = (File) data.getExtras().getSerializable("filePathImage");
                    if(finalFile != null) {
                        int size = (int) finalFile.length();
                        // Multiplying by 2^-20 turns bytes into whole megabytes, rounded down:
                        // 10,485,760 bytes gives 10 and is rejected, while 10,485,759 bytes gives
                        // 9 and is accepted.
                        int file_size = (int) (size * Math.pow(2, -20)); //MB
                        if (file_size >= 10) {
                            showSnackbar(R.string.pic_size_10_mb);
                        } else if (requestCode == 300 || requestCode == 500) {
                            // A "before" or "after" photo is shown in its own frame.
                            (requestCode == 300 ? ivBefore : ivAfter).setImageBitmap(BitmapFactory.decodeFile(finalFile.getPath()));
                        } else {
                            // The profile picture is only previewed and kept in profileImageFile.
                            // It is uploaded after the next successful profile save, through the
                            // chain in onSuccess.
                            profileImageFile = finalFile;
                            progressBarProfile.setVisibility(View.GONE);
                            // The circle view is first loaded with an empty path. The file load is
                            // then posted to the view's message queue, so it runs after the
                            // current pass.
                            AppUtil.loadImageCircle(ivProfile,"");
                            ivProfile.post(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtil.loadImageCircle(ivProfile,finalFile);
                                }
                            });
                        }
                    }
                }
            }
        }
        else {
            // The before and after spinners are hidden here so neither keeps spinning when the
            // result is dropped.
            progressBarBefore.setVisibility(View.INVISIBLE);
            progressBarAfter.setVisibility(View.INVISIBLE);
            showSnackbar(R.string.msg_network_connection);
        }
    }
}
