/*
 * Runs account sign-up by email, Google or Facebook and sends each path to its next screen. Email
 * sign-up first asks the server whether the address exists: signUp, or the email field losing
 * focus, calls emailExitsAPI, and only a success reply with a false status goes on to
 * signAPIAfterEmailCheck, which validates the form and hands a UserProfile to MobileActivity.
 * Google results arrive in onActivityResult and Facebook results in onFbResult; both build the
 * shared userProfile field, then either ask for an email through EmailActivity or call the social
 * login API. API replies come back through onSuccess and onFailure, which set the isEmailValid and
 * isEmailExist flags that signUpValidation reads.
 */
package com.app.fitplus.ui.auth.signup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.callback.IDialogCallback;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.CommonApiResponse;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.auth.account.TermsAndConditionActivity;
import com.app.fitplus.ui.auth.manager.AuthManager;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.facebook.AccessToken;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONException;

/**
 * Implements AuthManager.FbCallback to receive Facebook outcomes and APICallHandler to receive the
 * replies to the APICallManager requests it starts.
 */
public class SignUpActivity extends BaseActivity implements AuthManager.FbCallback, APICallHandler {

    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_con_password)
    EditText etConPassword;
    @BindView(R.id.text_input_layout_email)
    TextInputLayout textInputLayoutEmail;
    @BindView(R.id.text_input_layout_password)
    TextInputLayout textInputLayoutPassword;
    @BindView(R.id.text_input_layout_con_password)
    TextInputLayout textInputLayoutConPassword;
    @BindView(R.id.progress_bar_email)
    ProgressBar progressBarEmail;
    /**
     * Shared AuthManager instance; onCreate sets it up, and the Google and Facebook handlers and
     * onActivityResult depend on that having happened.
     */
    private AuthManager authManager;
    /**
     * Profile of the current social sign-in. Each Google or Facebook result resets it to null, and
     * socialFbAPI, socialGoogleAPI, the dialog callbacks and onFailure read it later. The email
     * path builds its own local profile instead.
     */
    private UserProfile userProfile;

    /**
     * isEmailValid becomes true only when the email check fails with error code 5, and
     * signUpValidation then rejects the address. isEmailExist holds the status of the last
     * successful check. Both are reset at the top of every onSuccess and onFailure.
     */
    private boolean isEmailValid, isEmailExist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        setToolbar("");

        etEmail.addTextChangedListener(new MyTextWatcher(etEmail,
                textInputLayoutEmail));
        etPassword.addTextChangedListener(new MyTextWatcher(etPassword, textInputLayoutPassword));
        etConPassword.addTextChangedListener(new MyTextWatcher(etConPassword, textInputLayoutConPassword));


        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                String email = etEmail.getText().toString();
                // Runs only when focus leaves a non-empty email. A reply saying the address is
                // free goes on into signAPIAfterEmailCheck in onSuccess, just as a button press
                // would.
                if (!b) {
                    if (!TextUtils.isEmpty(email)) {
                        progressBarEmail.setVisibility(View.VISIBLE);
                        emailExitsAPI();
                    }
                }
            }
        });


        etConPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key on the confirm-password keyboard acts as the sign-up button.
                // Returning true consumes the action; any other action falls through to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    signUp();
                    return true;
                }
                return false;
            }
        });
        authManager = AuthManager.getInstance();
        // This has to run before any click handler or onActivityResult uses authManager. The
        // listener routes Facebook outcomes to onFbResult, onFbCancel and onFbError.
        authManager.initAuth(this);
        //Facebook
        authManager.setFBListener(this);
    }

    /**
     * Starts the asynchronous check, whose result comes back tagged APIType.EMAIL_EXITS. Each call
     * creates a new APICallManager, so repeated focus changes or taps each start their own
     * request.
     */
    private void emailExitsAPI() {
        String email = etEmail.getText().toString();
        new APICallManager(APIType.EMAIL_EXITS, this).emailExits(email);
    }


    @OnClick(R.id.root)
    public void onClickRoot() {
        hideSoftKeyBoard();
    }

    @OnClick(R.id.btn_sign_up)
    public void signUp() {

        // A blank email stops here and no request is sent. Any other input is checked by the
        // server first, and the local validation runs only after a successful reply.
        if (TextUtils.isEmpty(etEmail.getText().toString())) {
            textInputLayoutEmail.setError(getString(R.string.err_email_blank));
            return;
        }

        // Both onSuccess and onFailure hide this indicator again.
        progressBarEmail.setVisibility(View.VISIBLE);
        emailExitsAPI();

    }

    /**
     * Called only from onSuccess after the server reports the email as free. It needs a connection
     * and the full local validation, then passes a userType 1 profile to MobileActivity under the
     * "userprofle" key, the same key the social paths use for EmailActivity.
     */
    private void signAPIAfterEmailCheck() {
        if (AppUtil.isConnection()) {
            String email = etEmail.getText().toString();
            String password = etPassword.getText().toString();
            String conPassword = etConPassword.getText().toString();
            if (signUpValidation(email, password, conPassword)) {

                hideSoftKeyBoard();
                // This local variable shadows the field, so the social sign-in profile in the
                // field is left as it was.
                UserProfile userProfile = new UserProfile();
                userProfile.email = email;
                userProfile.password = password;
                userProfile.userType = 1;
                Bundle args = new Bundle();
                args.putSerializable("userprofle", userProfile);
                launchActivity(MobileActivity.class, args);
            }
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }


    @OnClick(R.id.linear_sign_in)
    public void signIn() {
        finish();
    }

    @OnClick(R.id.tv_term_condition)
    public void termCondition() {
        launchActivity(TermsAndConditionActivity.class);
    }


    /**
     * Checks run in order: email format, server flags, password, then confirmation. It stops at
     * the first failure, so each pass sets at most one new error. validateEmail, validatePassword
     * and validateConfirmPassword are inherited and show their errors on the layout they are
     * given.
     */
    private boolean signUpValidation(String email, String password, String conPassword) {


        if (!validateEmail(email, textInputLayoutEmail)) {
            return false;
        }

        // check valid email
        if (isEmailValid) {
            textInputLayoutEmail.setError(getString(R.string.err_email_valid));
            return false;
        }

        // check email exits
        if (isEmailExist) {
            textInputLayoutEmail.setError(getString(R.string.email_already_exist));
            return false;
        }
        // Reached only when every email check passes; it clears any earlier email error before the
        // password checks.
        textInputLayoutEmail.setErrorEnabled(false);


        if (!validatePassword(password, textInputLayoutPassword)) {
            return false;
        }


        if (!validateConfirmPassword(password, conPassword, textInputLayoutConPassword)) {
            return false;
        }

        return true;

    }


    @OnClick(R.id.rv_google_sign_in)
    public void signInGoogle() {
        authManager.signInGoogle();
    }

    @OnClick(R.id.rv_facebook)
    public void fBLogin() {
        // Facebook login is refused without a connection, while the Google button calls
        // authManager with no such check.
        if (AppUtil.isConnection())
            authManager.fbLogin();
        else {
            showSnackbar(R.string.msg_network_connection);
        }
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is handled as a Google result; every other code is forwarded to the
        // Facebook callback manager held by authManager.
        switch (requestCode) {
            // Google sign-in result
            case 1000:
                // Clearing first means a null intent or a null account leaves no profile from an
                // earlier attempt, and the result then ends with no message.
                userProfile = null;
                if (data != null) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    final GoogleSignInAccount account = authManager.handleSignInResult(task);
                    if (account != null) {
                        final String email = account.getEmail();

                        //Build profile
                        userProfile = new UserProfile();
                        userProfile.email = account.getEmail();
                        userProfile.firstName = account.getDisplayName();
                        userProfile.googleId = account.getId();
                        // The id token is replaced by the OAuth access token once the background
                        // fetch succeeds. If the fetch throws, no login request is made from this
                        // result.
                        userProfile.socialToken = account.getIdToken();
                        if (account.getPhotoUrl() != null)
                            userProfile.profilePic = account.getPhotoUrl().toString();
                        userProfile.userType = 3;

                        // GoogleAuthUtil.getToken blocks and must not run on the main thread, so
                        // it runs on a plain background thread. The dialog and the API call are
                        // then posted back to the main looper.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    final String accessToken = GoogleAuthUtil.getToken(App.getInstance(),
                                            account.getAccount(),
                                            "oauth2:https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/userinfo.profile");

                                    // Continue on the main thread with the fetched token
                                    Handler handler = new Handler(getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            userProfile.socialToken = accessToken;
                                            // An account without an email skips the social API.
                                            // The user is asked, a yes sends the profile to
                                            // EmailActivity, and a no leaves the screen as it is.
                                            if (TextUtils.isEmpty(email)) {
                                                DialogUtils.showAlert(SignUpActivity.this, getString(R.string.email_id_not_found), new IDialogCallback() {
                                                    @Override
                                                    public void onClick(boolean isYes) {
                                                        if (isYes) {
                                                            Bundle args = new Bundle();
                                                            args.putSerializable("userprofle", userProfile);
                                                            launchActivity(EmailActivity.class, args);
                                                        }
                                                    }
                                                });
                                            } else {
                                                socialGoogleAPI();
                                            }
                                        }
                                    });

                                } catch (UserRecoverableAuthException e) {
                                    // Google asks the user first (consent, for one); signing up
                                    // again then gets the token.
                                    runOnUiThread(() -> startActivityForResult(e.getIntent(), AuthManager.RC_SIGN_IN));
                                } catch (Exception e) {
                                    // Any other failure only shows its message, and no login
                                    // request is sent.
                                    runOnUiThread(() -> showSnackbar(e.getMessage()));

                                }
                            }
                        }).start();

                    }
                }
                break;
            default:
                // Fb login ActivityResult
                authManager.mCallbackManager.onActivityResult(requestCode, resultCode, data);
                break;
        }


    }


    // Facebook login result
    @Override
    public void onFbResult(GraphResponse graphResponse) {
        try {
            userProfile = null;
            // getString throws JSONException when a key is missing, so the whole result then ends
            // in the catch below with the Facebook error message.
            String firstName = graphResponse.getJSONObject().getString("first_name");
            String lastName = graphResponse.getJSONObject().getString("last_name");
            String email = graphResponse.getJSONObject().getString("email");
            String fbId = graphResponse.getJSONObject().getString("id");
            String token = AccessToken.getCurrentAccessToken().getToken();
            String profilePic = AppUtil.getProfile(fbId);

            //Build profile
            userProfile = new UserProfile();
            userProfile.firstName = firstName;
            userProfile.lastName = lastName;
            userProfile.email = email;
            userProfile.facebookId = fbId;
            userProfile.socialToken = token;
            userProfile.profilePic = profilePic;
            // The user type is 1 for email, 2 for Facebook and 3 for Google in this class, and it
            // is sent to the server with the social login.
            userProfile.userType = 2;

            if (TextUtils.isEmpty(email)) {
                DialogUtils.showAlert(SignUpActivity.this, getString(R.string.email_id_not_found), new IDialogCallback() {
                    @Override
                    public void onClick(boolean isYes) {
                        if (isYes) {
                            //Go to email activity
                            Bundle args = new Bundle();
                            args.putSerializable("userprofle", userProfile);
                            launchActivity(EmailActivity.class, args);
                        }
                    }
                });
            } else {
                // A non-empty email goes straight to the server login, with no further
                // confirmation.
                socialFbAPI();
            }


        } catch (JSONException e) {
            // missing fields in the Facebook response end the login with an error message
            showSnackbar(getString(R.string.fb_login_error));
        }
    }


    //Facebook Login Call
    private void socialFbAPI() {
        // Sends the Facebook id as the social id, where the Google call sends googleId. The
        // progress bar is hidden again in onSuccess or onFailure.
        showProgressBar();
        new APICallManager(APIType.FB, this)
                .fbGoogleAPI(userProfile.userType, userProfile.email, userProfile.facebookId, userProfile.socialToken);
    }

    //Google Login API
    private void socialGoogleAPI() {
        // Only the Google path checks the token: an empty one shows an error and sends no request.
        if (TextUtils.isEmpty(userProfile.socialToken)) {
            showSnackbar(getString(R.string.err_google_socia_token_blank));
        } else {
            showProgressBar();
            new APICallManager(APIType.GOOGLE, this)
                    .fbGoogleAPI(userProfile.userType, userProfile.email, userProfile.googleId, userProfile.socialToken);
        }

    }

    @Override
    public void onFbCancel() {
        showSnackbar(getString(R.string.fb_login_cancel));
    }

    @Override
    public void onFbError(String error) {
        showSnackbar(getString(R.string.fb_login_error));
    }

    @Override
    public void onSuccess(APIType type, Object response) {
        // The flags are reset on every reply, whatever its type, so a social login reply also
        // clears the email check state.
        isEmailExist = isEmailValid = false;
        progressBarEmail.setVisibility(View.GONE);
        hideProgressBar();
        // A null response only clears the progress indicators.
        if (response != null) {
            switch (type) {
                case EMAIL_EXITS:
                    CommonApiResponse result = (CommonApiResponse) response;
                    // A true status means the address is already registered. A false status goes
                    // straight on into validation, so one button press both checks and submits.
                    isEmailExist = result.status;
                    if (isEmailExist) {
                        textInputLayoutEmail.setError(getString(R.string.email_already_exist));
                    } else {
                        signAPIAfterEmailCheck();
                        textInputLayoutEmail.setErrorEnabled(false);
                    }
                    break;
                case FB:
                case GOOGLE:
                    // The user is saved and marked as logged in before HomeActivity is launched
                    // through launchActivityMain.
                    User user = (User) response;
                    PreferenceKeeper.getInstance().saveUser(user);
                    PreferenceKeeper.getInstance().setUserLogin(true);
                    showSnackbar(user.message);
                    launchActivityMain(HomeActivity.class);
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void onFailure(APIType type, int code, Errors errors) {
        progressBarEmail.setVisibility(View.GONE);
        isEmailExist = isEmailValid = false;
        hideProgressBar();
        switch (type) {
            case EMAIL_EXITS:
                // Error code 5 sets isEmailValid, which signUpValidation treats as a rejected
                // email. Any other error clears the field error and only shows the server message,
                // and the sign-up stops there.
                if (errors.errorCode == 5) {
                    isEmailValid = true;
                    textInputLayoutEmail.setError(getString(R.string.err_email_valid));
                } else {
                    isEmailValid = false;
                    textInputLayoutEmail.setErrorEnabled(false);
                    showSnackbar(errors.errorMessage);
                }
                break;
            case FB:
            case GOOGLE:
                // A failed social login, whatever its code, sends the profile built by the latest
                // Google or Facebook result to EmailActivity.
                Bundle args = new Bundle();
                args.putSerializable("userprofle", userProfile);
                launchActivity(EmailActivity.class, args);
                break;
            default:
                break;

        }
    }

}
