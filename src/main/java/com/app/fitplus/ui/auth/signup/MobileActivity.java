/*
 * Collects a dial code and mobile number, checks them locally, then asks the server whether the
 * number is already registered before requesting an OTP. Pressing Done or tapping next runs
 * phoneExist. Its PHONE_NUMBER_EXITS reply reaches onSuccess, which either shows an error or calls
 * callSendOtpAPI. The SEND_OTP reply writes the code, number and message id into the UserProfile
 * from the launch extras and opens OtpVerificationActivity with that bundle. The code and
 * phoneNumber fields carry the last submitted values across these callbacks.
 */
package com.app.fitplus.ui.auth.signup;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.countrypicker.Country;
import com.app.countrypicker.CountryPicker;
import com.app.countrypicker.listeners.OnCountryPickerListener;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.apimodel.output.OtpResponse;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.CommonApiResponse;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.material.textfield.TextInputLayout;

public class MobileActivity extends BaseActivity implements OnCountryPickerListener, APICallHandler {

    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.text_input_layout_phone_number)
    TextInputLayout textInputLayoutPhoneNumber;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.progress_bar_phone)
    ProgressBar progressBarPhone;
    @BindView(R.id.btn_next)
    Button buttonNext;
    private boolean isFromProfile;
    private Bundle bundle;
    /**
     * Set in phoneExist, then read by callSendOtpAPI and the SEND_OTP reply; callSendOtpAPI strips
     * the plus from code, so the profile receives digits only.
     */
    private String code, phoneNumber;
    private Country[] countries;
    private CountryPicker.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile);
        ButterKnife.bind(this);
        setToolbar("");

        builder = new CountryPicker.Builder().with(this).listener(this);
        countries = CountryPicker.COUNTRIES;

        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getExtras();
            // Without extras, isFromProfile stays false and bundle stays null, which later stops
            // the SEND_OTP branch from launching anything.
            isFromProfile = bundle != null && bundle.getBoolean("isFromProfile");
        }

        // For User edit TextChange Listener
        etPhoneNumber.addTextChangedListener(new MyTextWatcher(etPhoneNumber, textInputLayoutPhoneNumber));

        // The keyboard's Done action submits the same way as tapping next; returning true consumes
        // the action.
        etPhoneNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mobileVarification();
                return true;
            }
            return false;
        });

        // Default flag before any country is picked; bounds are set because setCompoundDrawables
        // needs drawables with bounds already set.
        Drawable flagDrawable = AppUtil.getDrawable(R.drawable.flag_in);
        flagDrawable.setBounds(0, 0, 60, 60);
        etPhoneCode.setCompoundDrawables(flagDrawable, null, null, null);

        if (isFromProfile) {
            buttonNext.setText(R.string.done);
            UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
            if (userProfile != null) {
                etPhoneNumber.setText(userProfile.mobileNo);
                etPhoneNumber.setSelection(etPhoneNumber.getText().toString().length());
                // Stored codes may lack the plus sign; it is added so the text can be compared
                // with the picker's dial codes in the loop below.
                if (userProfile.countryCode.contains("+")) {
                    etPhoneCode.setText(userProfile.countryCode);
                } else {
                    etPhoneCode.setText("+" + userProfile.countryCode);
                }

                // Linear scan for the first country whose dial code equals the field text. If none
                // matches, the default flag stays; countries sharing a dial code resolve to the
                // first one listed.
                for (Country country : countries) {
                    if (country.getDialCode().equals(etPhoneCode.getText().toString())) {
                        Drawable drawable = AppUtil.getDrawable(country.getFlag());
                        drawable.setBounds(0, 0, 60, 60);
                        etPhoneCode.setCompoundDrawables(drawable, null, null, null);
                        break;
                    }
                }

            }

        }

    }

    /**
     * Method is used to check if number is exists or not.
     */
    private void phoneExist() {
        // Offline, nothing is read or sent and only a snackbar is shown.
        if (AppUtil.isConnection()) {
            code = etPhoneCode.getText().toString();
            phoneNumber = etPhoneNumber.getText().toString();
            if (isMobileOk(code, phoneNumber)) {
                textInputLayoutPhoneNumber.setErrorEnabled(false);
                hideSoftKeyBoard();
                // The inline spinner stays visible until onSuccess or onFailure hides it.
                progressBarPhone.setVisibility(View.VISIBLE);
                new APICallManager<>(APIType.PHONE_NUMBER_EXITS, this).phoneNumberExits(code, phoneNumber);
            }
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @OnClick(R.id.rv_next)
    public void mobileVarification() {
        phoneExist();
    }

    private boolean isMobileOk(String code, String phoneNumber) {
        // A dial code longer than five characters is rejected before any other check, and no error
        // text is set for it.
        if (code.length() > 5) {
            return false;
        }

        // Two stages: a basic format check, then AppUtil.validateUsingLibPhoneNumber with the dial
        // code; each failing stage puts its own message on the number field.
        boolean isValid = AppUtil.isValidPhoneNumber(phoneNumber);
        if (isValid) {
            isValid = AppUtil.validateUsingLibPhoneNumber(code, phoneNumber);
            if (!isValid) {
                textInputLayoutPhoneNumber.setError(getString(R.string.err_phone_validation));
            }
        } else {
            textInputLayoutPhoneNumber.setError(getString(R.string.err_phone_number));
        }

        return isValid;
    }

    private void callSendOtpAPI() {
        // The OTP request sends the dial code without the plus, and code keeps that stripped form
        // for the profile filled in onSuccess.
        if (code.contains("+")) {
            code = code.replace("+", "");
        }
        // Uses the screen-wide progress indicator rather than the inline spinner; both callbacks
        // hide it again.
        showProgressBar();
        new APICallManager<>(APIType.SEND_OTP, MobileActivity.this).sendOTPAPI(code, phoneNumber);
    }

    @OnClick(R.id.et_phone_code)
    public void showPicker() {
        // The builder is reused for every open, so these settings are reapplied each time the
        // picker is shown.
        builder.theme(1);
        builder.canSearch(true);
        builder.sortBy(1);
        CountryPicker picker = builder.build();
        picker.showDialog(this);
    }

    @Override
    public void onSelectCountry(Country country) {
        // Replaces both the flag and the dial code; the typed number is left unchanged.
        Drawable drawable = AppUtil.getDrawable(country.getFlag());
        drawable.setBounds(0, 0, 60, 60);
        etPhoneCode.setCompoundDrawables(drawable, null, null, null);
        etPhoneCode.setText(country.getDialCode());
    }

    @Override
    public void onSuccess(APIType apiType, Object o) {
        // Both indicators are hidden before the null check, so a null reply still clears them.
        hideProgressBar();
        progressBarPhone.setVisibility(View.GONE);
        if (o == null) {
            return;
        }

        switch (apiType) {
            case PHONE_NUMBER_EXITS:
                CommonApiResponse commonApiResponse = (CommonApiResponse) o;
                // A true status is treated as the number already existing: the field shows that
                // error and no OTP is sent. A false status goes on to the OTP request.
                if (commonApiResponse.status) {
                    textInputLayoutPhoneNumber.setError(getString(R.string.phone_number_already_exist));
                } else {
                    callSendOtpAPI();
                }
                break;

            case SEND_OTP:
                OtpResponse otpResponse = (OtpResponse) o;
                showSnackbar(otpResponse.message);
                // The profile under the "userprofle" key gets the code, number and message id
                // before the bundle is passed on. Nothing launches if the bundle, the profile or
                // the reply's result is missing.
                if (bundle != null) {
                    UserProfile userProfile = (UserProfile) bundle.getSerializable("userprofle");
                    if (userProfile != null && otpResponse.result != null) {
                        userProfile.countryCode = code;
                        userProfile.mobileNo = phoneNumber;
                        userProfile.msgId = otpResponse.result.id;
                        launchActivity(OtpVerificationActivity.class, bundle);
                        // When opened from the profile, this screen closes so back skips it;
                        // during signup it stays in the back stack.
                        if (isFromProfile){
                            finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(APIType apiType, int code, Errors errors) {
        progressBarPhone.setVisibility(View.GONE);
        hideProgressBar();
        switch (apiType) {
            case PHONE_NUMBER_EXITS:
                // Only error code 5 puts a message on the number field; any other failure of this
                // call just hides the spinners.
                if (errors.errorCode == 5) {
                    textInputLayoutPhoneNumber.setError(errors.errorMessage);
                }
                break;

            case SEND_OTP:
                showSnackbar(errors.errorMessage);
                break;
        }
    }
}
