/*
 * Collects the user's first and last name during sign-up, prefilling both fields from the
 * UserProfile found under the "userprofle" key of the launching intent's extras. When the next
 * control is clicked, the activity checks for a network connection and then validates the names.
 * If both pass, it writes them into that UserProfile object and starts SignUpPicActivity with the
 * same extras bundle it received.
 */
package com.app.fitplus.ui.auth.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpProfileActivity extends BaseActivity {
    @BindView(R.id.text_input_layout_first_name)
    TextInputLayout textInputLayoutFirstName;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.text_input_layout_last_name)
    TextInputLayout textInputLayoutLastName;
    @BindView(R.id.et_last_name)
    EditText etLastName;
    @BindView(R.id.toolbar_back)
    LinearLayout linearLayoutBack;

    /**
     * Both fields are set only in onCreate, and only when the intent carries extras. signUpProfile
     * writes into userProfile, so the screen relies on being started with the profile extra.
     */
    private UserProfile userProfile;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_profile);

        ButterKnife.bind(this);
        setToolbar("");

        // The first-name field takes focus by default. The keyboard is hidden below only when a
        // profile was passed in.
        etFirstName.requestFocus();

        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getExtras();
            if (bundle != null) {
                userProfile = (UserProfile) bundle.getSerializable("userprofle");
                if (userProfile != null) {
                    if (!TextUtils.isEmpty(userProfile.firstName)) {
                        etFirstName.setText(userProfile.firstName);
                    }
                    if (!TextUtils.isEmpty(userProfile.lastName)) {
                        etLastName.setText(userProfile.lastName);
                        // Puts the cursor at the end of the prefilled last name instead of at its
                        // start.
                        etLastName.setSelection(userProfile.lastName.length());
                    }
                    hideSoftKeyBoard();
                }
            }
        }

        // Only the first-name field gets a live watcher. The last name is checked only when the
        // user submits.
        etFirstName.addTextChangedListener(new MyTextWatcher(etFirstName, textInputLayoutFirstName));
    }

    @OnClick(R.id.rv_next)
    public void signUpProfile() {

        // When there is no connection, the form is not validated and nothing is saved; only the
        // snackbar appears.
        if (AppUtil.isConnection()) {
            String firstName = etFirstName.getText().toString();
            String lastName = etLastName.getText().toString();
            if (isValidate(firstName, lastName)) {
                userProfile.firstName = firstName;
                userProfile.lastName = lastName;
                launchActivity(SignUpPicActivity.class, bundle);
            }
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Checks the first name and then the last name, and stops at the first failure. While the
     * first name is invalid, the last name is not validated and its layout is left untouched.
     */
    private boolean isValidate(String firstname, String lastName) {

        if (!validateFirstName(firstname, textInputLayoutFirstName)) {
            return false;
        }

        if (!validateLastName(lastName, textInputLayoutLastName)) {
            return false;
        }

        return true;
    }
}
