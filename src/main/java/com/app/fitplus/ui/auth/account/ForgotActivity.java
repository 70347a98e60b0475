/*
 * Password reset screen: the trimmed email is validated, and if the device is online a reset
 * request is sent with this activity as its handler. The reply arrives in onSuccess or onFailure,
 * and each first clears the progress spinner.
 */
package com.app.fitplus.ui.auth.account;

import android.os.Bundle;
import android.widget.EditText;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.CommonApiResponse;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Forgot password, opened from the login screen. A valid email is sent to forgotPassword; the
 * server's message is shown and the screen closes, or the error is shown and it stays.
 */
public class ForgotActivity extends BaseActivity implements APICallHandler {

    EditText etEmail;
    TextInputLayout textInputLayoutEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        setToolbar(getString(R.string.auth_forgot_password));
        etEmail = findViewById(R.id.et_email);
        textInputLayoutEmail = findViewById(R.id.text_input_layout_email);
        etEmail.addTextChangedListener(new MyTextWatcher(etEmail, textInputLayoutEmail));
        findViewById(R.id.btn_submit).setOnClickListener(v -> forgotPassword());
    }

    private void forgotPassword() {
        // Spaces around the address are removed before validation and sending, so a pasted address
        // with a trailing space still passes.
        String email = etEmail.getText().toString().trim();
        if (!validateEmail(email, textInputLayoutEmail)) {
            return;
        }
        // When offline, no request or spinner starts; a snackbar gives the reason.
        if (AppUtil.isConnection()) {
            hideSoftKeyBoard();
            showProgressBar();
            new APICallManager<CommonApiResponse>(APIType.FORGOT_PASSWORD, this).forgotPassword(email);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        hideProgressBar();
        // Both the API type and the reply class are checked, so a reply for another request only
        // hides the spinner.
        if (apiType == APIType.FORGOT_PASSWORD && response instanceof CommonApiResponse) {
            AppUtil.showToast(((CommonApiResponse) response).message);
            finish();
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        // The email field keeps its text, so the user can submit again after reading the error.
        hideProgressBar();
        showSnackbar(errors.errorMessage);
    }
}
