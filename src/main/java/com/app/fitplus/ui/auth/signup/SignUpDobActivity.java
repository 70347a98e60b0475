/*
 * Sign-up screen that takes the date of birth from a picker dialog. When Next is pressed, it
 * either forwards the profile bundle to the next sign-up screen or, when only the date was
 * missing, saves the date through the edit-profile API and opens home. Three flags read from the
 * launch extras decide which path Next takes. The picked time is kept in dob and written into the
 * serialized profile carried in the extras under the key userprofle. The back action is turned off
 * on this screen.
 */
package com.app.fitplus.ui.auth.signup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.auth.signup.fragment.DobDatePickerDialogFragment;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpDobActivity extends BaseActivity implements APICallHandler {

    @BindView(R.id.et_dob)
    EditText etDob;

    @BindView(R.id.text_input_layout_dob)
    TextInputLayout textInputLayoutDob;

    /**
     * Holds the time returned by the picker and stays 0 until a date is picked.
     */
    private long dob;

    /**
     * These are set from the launch extras, and a flag missing there reads as false. With all
     * three false, Next takes the full sign-up path through the gender screen.
     */
    private boolean isDobNull = false;
    private boolean isWeightNull = false;
    private boolean isHeightNull = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_dob);
        ButterKnife.bind(this);

        getIntentData();
    }

    private void getIntentData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isDobNull = bundle.getBoolean("isDobNull");
            isWeightNull = bundle.getBoolean("isWeightNull");
            isHeightNull = bundle.getBoolean("isHeightNull");
        }
    }

    @OnClick(R.id.et_dob)
    public void onDob() {
        final DobDatePickerDialogFragment mCustomDatePickerDialogFragment = new DobDatePickerDialogFragment();
        // The callback sets both the stored time and the shown text, and clears any earlier error
        // on the field.
        mCustomDatePickerDialogFragment.setCallback(new DobDatePickerDialogFragment.DobCallback() {
            @Override
            public void onDob(long dateFromDatePicker) {
                dob = dateFromDatePicker;
                etDob.setText(AppUtil.getProfileDob(dateFromDatePicker));
                textInputLayoutDob.setErrorEnabled(false);
            }
        });
        mCustomDatePickerDialogFragment.show(getSupportFragmentManager(), "date picker");
    }

    @OnClick(R.id.rv_next)
    public void onNextDob() {

        // Only the field's text is checked here; dob itself is not checked.
        if (etDob.getText() == null || etDob.getText().length() == 0) {
            textInputLayoutDob.setError(getString(R.string.err_dob));
        } else {

            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();

                if (bundle != null) {
                    UserProfile userProfile = (UserProfile) bundle.getSerializable("userprofle");

                    if (userProfile != null) {
                        userProfile.dob = (double) dob;
                        // The updated profile is put back into the same bundle so that the next
                        // screen receives the date.
                        bundle.putSerializable("userprofle", userProfile);

                        // Height is asked before weight. With neither pending, the date of birth
                        // alone goes to edit-profile, then home opens and finishAffinity clears the
                        // sign-up screens. A full sign-up goes on to gender.
                        if (isDobNull || isHeightNull || isWeightNull) {
                            if (isHeightNull) {
                                launchActivity(SignUpHeightActivity.class, bundle);
                            } else if (isWeightNull) {
                                launchActivity(SignUpWeightActivity.class, bundle);
                            } else {
                                // The progress bar shown here is hidden again in both onSuccess
                                // and onFailure.
                                showProgressBar();
                                new APICallManager<>(APIType.EDIT_PROFILE, this).editProfileAPI(null, null,
                                        null, null, dob, null, null, null, null, null, null);
                            }
                        } else {
                            launchActivity(SignUpGenderActivity.class, bundle);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(APIType type, Object body) {
        hideProgressBar();
        // Progress is hidden for any reply, but only an EDIT_PROFILE reply carrying a UserProfile
        // replaces the stored profile; any other reply leaves the user here.
        if (type == APIType.EDIT_PROFILE && body instanceof UserProfile) {
            User user = PreferenceKeeper.getInstance().getUser();
            user.userProfile = (UserProfile) body;
            PreferenceKeeper.getInstance().saveUser(user);
            launchActivity(HomeActivity.class);
            finishAffinity();
        }
    }

    @Override
    public void onFailure(APIType type, int code, Errors error) {
        hideProgressBar();
        // After a failure the user stays on this screen and can press Next again.
        showSnackbar(error.errorMessage);
    }

    /**
     * Not calling super.onBackPressed keeps the system back action from closing this screen.
     */
    @Override
    public void onBackPressed() {
        //disable back press

    }
}
