/*
 * Password change screen: the three fields are read and checked in order. Only if every check
 * passes and the device is online is the change request sent, with this activity as the handler.
 * The result comes back through onSuccess or onFailure, and both hide the progress spinner started
 * before the request.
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
 * Change password, opened from Settings for email accounts. The old password, a new one and its
 * confirmation are checked, then sent to changePassword; on success the message is shown and the
 * screen closes.
 */
public class ChangePasswordActivity extends BaseActivity implements APICallHandler {

    EditText etOldPassword, etNewPassword, etConPassword;
    TextInputLayout textInputLayoutOld, textInputLayoutNew, textInputLayoutCon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setToolbar(getString(R.string.auth_change_password));
        etOldPassword = findViewById(R.id.et_old_password);
        etNewPassword = findViewById(R.id.et_password);
        etConPassword = findViewById(R.id.et_con_password);
        textInputLayoutOld = findViewById(R.id.text_input_layout_old_password);
        textInputLayoutNew = findViewById(R.id.text_input_layout_password);
        textInputLayoutCon = findViewById(R.id.text_input_layout_con_password);
        etOldPassword.addTextChangedListener(new MyTextWatcher(etOldPassword, textInputLayoutOld));
        etNewPassword.addTextChangedListener(new MyTextWatcher(etNewPassword, textInputLayoutNew));
        etConPassword.addTextChangedListener(new MyTextWatcher(etConPassword, textInputLayoutCon));
        findViewById(R.id.btn_submit).setOnClickListener(v -> changePassword());
    }

    private void changePassword() {
        // The passwords are not trimmed, so leading or trailing spaces count as part of them.
        String oldPassword = etOldPassword.getText().toString();
        String password = etNewPassword.getText().toString();
        String conPassword = etConPassword.getText().toString();
        // The || chain stops at the first failing check. For example, an invalid old password
        // means the new-password and confirmation checks never run.
        if (!validatePasswordLogin(oldPassword, textInputLayoutOld)
                || !validatePassword(password, textInputLayoutNew)
                || !validateConfirmPassword(password, conPassword, textInputLayoutCon)) {
            return;
        }
        // When offline, nothing is sent and no spinner is shown; only the network message appears.
        if (AppUtil.isConnection()) {
            hideSoftKeyBoard();
            showProgressBar();
            // The type argument names the expected reply type, and onSuccess still checks it with
            // instanceof before using it.
            new APICallManager<CommonApiResponse>(APIType.CHANGE_PASSWORD, this).changePassword(oldPassword, password);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        // The spinner is hidden for any reply, but the screen closes only when the reply is for
        // this request and of the expected type.
        hideProgressBar();
        if (apiType == APIType.CHANGE_PASSWORD && response instanceof CommonApiResponse) {
            AppUtil.showToast(((CommonApiResponse) response).message);
            finish();
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        // The screen stays open on failure, so the fields can be corrected and submitted again.
        hideProgressBar();
        showSnackbar(errors.errorMessage);
    }
}
