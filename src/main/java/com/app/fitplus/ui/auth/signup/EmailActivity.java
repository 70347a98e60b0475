/*
 * Collects the user's email during sign-up and asks the server whether it is already registered.
 * When the email is free, the screen stores it in the passed UserProfile and moves on to
 * MobileActivity with the same extras bundle. A tap on next validates locally, records the email
 * as checkedEmail and sends the EMAIL_EXITS request; onSuccess or onFailure then sets the two
 * flags again. isValidate reads those flags, so another tap on an unchanged email already found
 * taken or rejected shows the error without sending a new request.
 */
package com.app.fitplus.ui.auth.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.CommonApiResponse;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.google.android.material.textfield.TextInputLayout;

public class EmailActivity extends BaseActivity implements APICallHandler {

    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.text_input_layout_email)
    TextInputLayout textInputLayoutEmail;
    @BindView(R.id.progress_bar_email)
    ProgressBar progressBarEmail;
    /**
     * Profile carried through the sign-up screens under the extras key "userprofle"; without it or
     * its bundle, a free email does not move on to the next screen.
     */
    private UserProfile userProfile;
    private Bundle bundle;
    /**
     * Both flags hold the result of the last server check. isValidate refuses to send a request
     * for the same email while either is true; isEmailValid is set by error code 5.
     */
    private boolean isEmailExist;
    private boolean isEmailValid;
    private String checkedEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);
        ButterKnife.bind(this);

        setToolbar("");

        etEmail.addTextChangedListener(new MyTextWatcher(etEmail, textInputLayoutEmail));

        etEmail.requestFocus();

        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getExtras();
            if (bundle != null) {
                // An email already in the profile is filled in with the cursor at its end, so the
                // user can continue without typing.
                userProfile = (UserProfile) bundle.getSerializable("userprofle");
                if (userProfile != null) {
                    if (!TextUtils.isEmpty(userProfile.email)) {
                        etEmail.setText(userProfile.email);
                        etEmail.setSelection(userProfile.email.length());
                        hideSoftKeyBoard();
                    }
                }
            }
        }
    }

    @OnClick(R.id.rv_next)
    public void emailExits() {
        if (AppUtil.isConnection()) {
            String email = etEmail.getText().toString();
            if (isValidate(email)) {
                // Saved before the request so that isValidate can tell whether later flag values
                // belong to this same text.
                checkedEmail = email;
                progressBarEmail.setVisibility(View.VISIBLE);
                new APICallManager<>(APIType.EMAIL_EXITS, this).emailExits(email);
            }
        } else
            showSnackbar(R.string.msg_network_connection);
    }

    private boolean isValidate(String email) {
        if (!validateEmail(email, textInputLayoutEmail)) {
            return false;
        }
        if (!email.equals(checkedEmail)) {
            isEmailExist = false;
            isEmailValid = false;
        }
        if (isEmailValid) {
            textInputLayoutEmail.setError(getString(R.string.err_email_valid));
            return false;
        } else if (isEmailExist) {
            textInputLayoutEmail.setError(getString(R.string.email_already_exist));
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {

        // Both flags are cleared first and set again from this response, so an answer about an
        // earlier email cannot stay in effect.
        isEmailExist = false;
        isEmailValid = false;
        progressBarEmail.setVisibility(View.GONE);
        hideProgressBar();
        if (response != null && apiType == APIType.EMAIL_EXITS) {
            CommonApiResponse commonApiResponse = (CommonApiResponse) response;
            // status true means the email is already registered and is shown as an inline error;
            // false continues sign-up with the typed text.
            if (commonApiResponse.status) {
                textInputLayoutEmail.setError(getString(R.string.email_already_exist));
            } else {
                if (userProfile != null && bundle != null) {
                    userProfile.email = etEmail.getText().toString();
                    bundle.putSerializable("userprofle", userProfile);
                    launchActivity(MobileActivity.class, bundle);
                }
            }
            // Stored after the branch so that the next tap on the same email is stopped by
            // isValidate.
            isEmailExist = commonApiResponse.status;
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        progressBarEmail.setVisibility(View.GONE);
        isEmailExist = false;
        isEmailValid = false;
        hideProgressBar();
        if (apiType == APIType.EMAIL_EXITS) {
            // Only error code 5 becomes an inline error that is remembered; any other failure
            // shows once as a snackbar and leaves both flags false, so a retry sends the request
            // again.
            if (errors.errorCode == 5) {
                isEmailValid = true;
                textInputLayoutEmail.setError(getString(R.string.err_email_valid));
            } else
                showSnackbar(errors.errorMessage);
        }
    }
}
