/*
 * Runs the sign-in screen: email and password, Google or Facebook credentials are sent to the
 * server, and the user record it returns is stored in preferences before the app moves on. Every
 * server reply arrives through onSuccess or onFailure, keyed by APIType. A successful login starts
 * a chain there: booked sessions and the device list are requested, the device reply triggers
 * exercise requests page by page, and the last page calls launchHome. The fields page,
 * userProfile, bundle and the three missing-data flags carry state between those callbacks, and
 * each new login resets page and the flags.
 */
package com.app.fitplus.ui.auth.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.apimodel.output.BodyStructure;
import com.app.fitplus.model.apimodel.output.BookedSessionRes;
import com.app.fitplus.model.apimodel.output.GetDeviceResponse;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.apimodel.output.exercise.Exercises;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.auth.account.ForgotActivity;
import com.app.fitplus.ui.auth.manager.AuthManager;
import com.app.fitplus.ui.auth.signup.EmailActivity;
import com.app.fitplus.ui.auth.signup.LocationActivity;
import com.app.fitplus.ui.auth.signup.SignUpActivity;
import com.app.fitplus.ui.auth.signup.SignUpDobActivity;
import com.app.fitplus.ui.auth.signup.SignUpHeightActivity;
import com.app.fitplus.ui.auth.signup.SignUpWeightActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.facebook.AccessToken;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ido.ble.BLEManager;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;

public class LoginActivity extends BaseActivity implements AuthManager.FbCallback, APICallHandler {
    private static final String TAG = "LoginActivity";

    /**
     * Index of the next exercise page to request; each login starts again from 0.
     */
    private int page = 0;
    /**
     * Tracks whether the password is shown in plain text; it starts false, matching the masked
     * field, and hideShowPassword flips it.
     */
    private boolean isShowingPassword;
    /**
     * Set by checkIsDobWeightHeightProvided and read by launchHome to pick which profile screen to
     * open; after a check at most one of the three is true, since the checks are exclusive
     * branches.
     */
    private boolean isDobWeighHeightNull = false;
    private boolean isWeighNull = false;
    private boolean isHeightNull = false;

    @BindView(R.id.ivHideShowPassword)
    AppCompatImageView ivHideShowPassword;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password_login)
    EditText etPassword;
    @BindView(R.id.text_input_layout_email)
    TextInputLayout textInputLayoutEmail;
    @BindView(R.id.text_input_layout_password)
    TextInputLayout textInputLayoutPassword;
    /**
     * Profile built from a Google or Facebook account; it is sent to the social login call and, if
     * that call fails, handed to EmailActivity.
     */
    private UserProfile userProfile;

    private AuthManager authManager;
    /**
     * Extras for the profile screen that launchHome opens; filled only when
     * checkIsDobWeightHeightProvided finds missing data.
     */
    private Bundle bundle;
    /**
     * Main-thread handler that runs the delayed forceUnbind posted from onCreate.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    Runnable runnable = BLEManager::forceUnbind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        PreferenceKeeper.getInstance().setShouldAutoSync(true);
        PreferenceKeeper.getInstance().setShowSyncTick(false);

        etEmail.addTextChangedListener(new MyTextWatcher(etEmail, textInputLayoutEmail));
        etPassword.addTextChangedListener(new MyTextWatcher(etPassword, textInputLayoutPassword));

        // The keyboard's Done action on the password field runs the same path as the sign-in
        // button; other actions return false so the default handling stays.
        etPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                emailLogin();
                return true;
            }
            return false;
        });
        // Runs on every screen creation, so the stored FCM token is refreshed before any login.
        getToken();
        // disconnect device on login screen if connected
        if (BLEManager.isConnected()) {
            // forceUnbind runs 1000 ms after the disconnect; removeCallbacks first drops an
            // earlier pending post on this handler, so only one is queued.
            BLEManager.disConnect();
            if (handler != null) {
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 1000);
                }
            }
        }
    }

    private void getToken() {
        FirebaseInstanceId.getInstance()
                .getInstanceId()
                .addOnCompleteListener(task -> {
                    // On failure the token saved earlier in preferences is left as it is.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    // Get new Instance ID token
                    Objects.requireNonNull(task.getResult()).getId();
                    String token = Objects.requireNonNull(task.getResult()).getToken();
                    PreferenceKeeper.getInstance().setFCMToken(token);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The auth manager is bound to this activity again on every resume; signInGoogle and
        // fBLogin use it, so they rely on an earlier onResume having set it.
        authManager = AuthManager.getInstance();
        authManager.initAuth(this);
        authManager.setFBListener(this);
    }

    @OnClick(R.id.btn_sign_in)
    public void emailLogin() {
        if (AppUtil.isConnection()) {
            //Api Calling
            String email = etEmail.getText().toString();
            String password = etPassword.getText().toString();
            // Validation runs before the network call; on false no request is sent and the
            // progress bar is not shown.
            boolean flag = loginEmailAPI(email, password);
            if (flag) {
                hideSoftKeyBoard();
                showProgressBar();
                // The reply comes back through onSuccess or onFailure with APIType.LOGIN.
                new APICallManager<LoginActivity>(APIType.LOGIN, this).loginAPI(email, password);
            }
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @OnClick(R.id.root)
    public void root() {
        hideSoftKeyBoard();
    }

    @OnClick(R.id.tv_forgot_password)
    public void forgotPassword() {
        launchActivity(ForgotActivity.class);
    }

    @OnClick(R.id.linear_sign_up)
    public void signUp() {
        launchActivity(SignUpActivity.class);
    }

    private boolean loginEmailAPI(String email, String password) {
        // Email is checked first, so a bad email returns before the password is looked at; each
        // check receives the layout of its own field.
        if (!validateEmail(email, textInputLayoutEmail)) {
            return false;
        } else if (!validatePasswordLogin(password, textInputLayoutPassword)) {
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
        if (AppUtil.isConnection()) {
            authManager.fbLogin();
        } else
            showSnackbar(R.string.msg_network_connection);
    }

    @OnClick(R.id.ivHideShowPassword)
    public void hideShowPassword() {
        if (isShowingPassword) {
            isShowingPassword = false;
            ivHideShowPassword.setImageResource(R.drawable.ic_hide_password);
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isShowingPassword = true;
            ivHideShowPassword.setImageResource(R.drawable.ic_show_password);
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after switching the transformation.
        etPassword.setSelection(etPassword.length());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000: Google sign-in request
        if (requestCode == 1000) {
            // Cleared first, so a failed sign-in leaves no profile from an earlier attempt.
            userProfile = null;
            if (data != null) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                GoogleSignInAccount googleSignInAccount = authManager.handleSignInResult(task);
                if (googleSignInAccount != null) {
                    userProfile = new UserProfile();
                    userProfile.email = googleSignInAccount.getEmail();
                    userProfile.firstName = googleSignInAccount.getDisplayName();
                    userProfile.googleId = googleSignInAccount.getId();
                    // The ID token is only a first value; the thread below replaces it with the
                    // OAuth token from GoogleAuthUtil.
                    userProfile.socialToken = googleSignInAccount.getIdToken();
                    if (googleSignInAccount.getPhotoUrl() != null)
                        userProfile.profilePic = googleSignInAccount.getPhotoUrl().toString();
                    userProfile.userType = 3;
                    // GoogleAuthUtil.getToken blocks, so it runs on a worker thread, and its
                    // result is posted to the main looper, where userProfile is updated and the
                    // server call made. A null account makes requireNonNull throw, and the general
                    // catch shows that as a snackbar.
                    new Thread(() -> {
                        try {
                            String token = GoogleAuthUtil.getToken(App.getInstance(), Objects.requireNonNull(googleSignInAccount.getAccount()), "oauth2:https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/userinfo.profile");
                            Handler handler = new Handler(getMainLooper());
                            handler.post(() -> {
                                userProfile.socialToken = token;
                                socialGoogleAPI();
                            });
                        } catch (UserRecoverableAuthException e) {
                            // Google asks the user first (consent, for one); signing in again then
                            // gets the token.
                            runOnUiThread(() -> startActivityForResult(e.getIntent(), AuthManager.RC_SIGN_IN));
                        } catch (Exception e) {
                            runOnUiThread(() -> showSnackbar(e.getMessage()));
                        }
                    }).start();
                }
            }
        } else {
            // Other request codes go to the Facebook callback manager, which reports back through
            // onFbResult, onFbCancel or onFbError.
            if (authManager != null)
                authManager.mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onFbResult(GraphResponse response) {
        try {
            // A missing field such as an ungranted email throws JSONException. No server call is
            // made then, and an error message is shown.
            userProfile = null;
            String fName = response.getJSONObject().getString("first_name");
            String lName = response.getJSONObject().getString("last_name");
            String email = response.getJSONObject().getString("email");
            String id = response.getJSONObject().getString("id");
            // The token of the current Facebook session is sent, not a value taken from the graph
            // response.
            String token = AccessToken.getCurrentAccessToken().getToken();
            // The picture URL is built from the Facebook id.
            String imageURL = AppUtil.getProfile(id);
            userProfile = new UserProfile();
            userProfile.firstName = fName;
            userProfile.lastName = lName;
            userProfile.email = email;
            userProfile.facebookId = id;
            userProfile.socialToken = token;
            userProfile.profilePic = imageURL;
            userProfile.userType = 2;
            socialFbAPI();
        } catch (JSONException e) {
            e.printStackTrace();
            showSnackbar(getString(R.string.fb_login_error));
        }
    }

    /**
     * The reply comes back with APIType.FB; on failure the profile built in onFbResult goes on to
     * EmailActivity.
     */
    private void socialFbAPI() {
        showProgressBar();
        new APICallManager<LoginActivity>(APIType.FB, this).fbGoogleAPI(userProfile.userType, userProfile.email, userProfile.facebookId, userProfile.socialToken);
    }

    private void socialGoogleAPI() {
        // An empty token stops here with a message and no progress bar, so no GOOGLE reply
        // follows.
        if (TextUtils.isEmpty(userProfile.socialToken)) {
            showSnackbar(getString(R.string.err_google_socia_token_blank));
        } else {
            showProgressBar();
            new APICallManager<LoginActivity>(APIType.GOOGLE, this).fbGoogleAPI(userProfile.userType, userProfile.email, userProfile.googleId, userProfile.socialToken);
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

    private void getDevice() {
        if (AppUtil.isConnection()) {
            LoggerReport.addLoggerFile(TAG + "  getDevice Api");
            // The GET_DEVICE reply continues the login chain in onSuccess; without a connection
            // the chain stops here with only a message.
            new APICallManager<LoginActivity>(APIType.GET_DEVICE, this).getDeviceAPI();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * page is passed on as given; the field page is what the GET_EXERCISES branch advances.
     */
    public void getExercises(int page, long startTime, long endTime) {
        if (AppUtil.isConnection()) {
            new APICallManager<LoginActivity>(APIType.GET_EXERCISES, this).getExercises(null, startTime, endTime, page);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    public void getBookedSessions() {
        if (AppUtil.isConnection()) {
            // Sent alongside the device request after login; its reply only sets alarms and takes
            // no part in choosing the next screen.
            new APICallManager<LoginActivity>(APIType.API_GET_BOOKED_LIVE_SESSION, this).getBookedSessions();
        } else showSnackbar(R.string.msg_network_connection);
    }

    /**
     * A dob of 0 means it was never provided; dob is checked first, then weight, then height. In
     * the dob branch, a null weight or height object adds no flag; only a present object with
     * value 0 does. The "userprofle" key must match its readers exactly. The flags of an earlier
     * login are cleared first.
     */
    private void checkIsDobWeightHeightProvided(UserProfile userProfile) {
        isDobWeighHeightNull = isWeighNull = isHeightNull = false;
        if (userProfile != null) {
            BodyStructure weight = userProfile.weight;
            BodyStructure height = userProfile.height;
            if (userProfile.dob == 0) {
                bundle = new Bundle();
                bundle.putBoolean("isDobNull", true);
                bundle.putBoolean("isAfterLogin", true);
                bundle.putSerializable("userprofle", userProfile);
                isDobWeighHeightNull = true;
                if (userProfile.weight != null && userProfile.weight.value == 0) {
                    bundle.putBoolean("isWeightNull", true);
                }
                if (userProfile.height != null && userProfile.height.value == 0) {
                    bundle.putBoolean("isHeightNull", true);
                }
            } else if (weight == null || weight.value == 0) {
                bundle = new Bundle();
                bundle.putBoolean("isDobNull", false);
                bundle.putBoolean("isAfterLogin", true);
                bundle.putSerializable("userprofle", userProfile);
                isWeighNull = true;
                bundle.putBoolean("isWeightNull", true);
            } else if (height == null || height.value == 0) {
                bundle = new Bundle();
                bundle.putBoolean("isDobNull", false);
                bundle.putBoolean("isAfterLogin", true);
                bundle.putBoolean("isWeightNull", false);
                bundle.putSerializable("userprofle", userProfile);
                isHeightNull = true;
                // Example: dob 1, weight 70 and a null height reach this branch, so isHeightNull
                // becomes true but no isHeightNull extra is put in the bundle.
                if (userProfile.height != null && userProfile.height.value == 0) {
                    bundle.putBoolean("isHeightNull", true);
                }
            }
        }
    }

    @Override
    public void onSuccess(APIType type, Object obj) {
        if (obj == null) {
        } else {
            switch (type) {
                case FB:
                case LOGIN:
                case GOOGLE:
                    //Delete already stored data in db
                    if (DBManager.getExerciseDao() != null) {
                        DBManager.getExerciseDao().delete();
                    }
                    if (DBManager.getDeviceDao() != null) {
                        DBManager.getDeviceDao().delete();
                    }
                    // Restarts exercise paging for this login.
                    page = 0;
                    User res = (User) obj;
                    UserProfile userProfile = res.userProfile;
                    if (userProfile != null) {
                        // The last synced device id is blanked before the user is saved.
                        userProfile.lastSyncedDeviceId = "";
                    }
                    if (userProfile != null && !TextUtils.isEmpty(userProfile.lastBandActivtySyncedTime)) {
                        // The server's last sync time string is stored in preferences as a
                        // timestamp.
                        long timerStamp = GraphUtils.convertStringDateToTimeStampLocal(userProfile.lastBandActivtySyncedTime);
                        PreferenceKeeper.getInstance().setLastBandHealthActivityEndTime(timerStamp);
                    }
                    res.userProfile = userProfile;
                    if (res.userProfile != null && res.userProfile.userLocation != null) {
                        PreferenceKeeper.getInstance().saveLocation(res.userProfile.userLocation.city);
                    }
                    PreferenceKeeper.getInstance().saveUser(res);
                    if (res.policy != null) {
                        PreferenceKeeper.getInstance().savePolicy(res.policy);
                    }
                    PreferenceKeeper.getInstance().saveTarget(res.target);
                    PreferenceKeeper.getInstance().setUserLogin(true);

                    if (res.userProfile != null && res.userProfile.userLocation != null) {
                        PreferenceKeeper.getInstance().saveLocation(res.userProfile.userLocation.city);
                    }
                    // Flags and bundle are set here, before any later reply can reach launchHome.
                    checkIsDobWeightHeightProvided(userProfile);
                    // Both requests go out at once; the device reply starts the exercise paging
                    // that ends in launchHome, while the booked session reply only schedules
                    // alarms.
                    getBookedSessions();
                    getDevice();

                    break;
                case GET_DEVICE:
                    GetDeviceResponse deviceResponse = (GetDeviceResponse) obj;
                    List<DeviceInfo> devices = deviceResponse.device;
                    // The devices are stored, and the first one of type 5 supplies the id kept for
                    // manual records; the loop breaks there, so later matches are ignored.
                    if (devices != null && devices.size() > 0) {
                        DBManager.insertAllDevice(devices);
                        //Getting device ID for manual Active Record and storing in preference
                        for (DeviceInfo info : devices) {
                            if (info.type == 5) {
                                PreferenceKeeper.getInstance().addDeviceIdForManualRecord(info._id);
                                break;
                            }
                        }
                    }
                    // The exercise request runs even when the device list is empty; dates[0] is
                    // the start and dates[1] the end of the range.
                    long[] dates = GraphUtils.findDateForExerciseOfOneMonth();
                    long strtDate = dates[0];
                    long endDate = dates[1];
                    getExercises(page, strtDate, endDate);
                    break;
                case GET_EXERCISES:
                    Exercises exercises = (Exercises) obj;
                    if (exercises.exercise != null && exercises.exercise.size() > 0) {
                        // Add all content to Room
                        DBManager.inserts(exercises.exercise);
                    }
                    // Example: with totalPages 3, replies for pages 0, 1 and 2 raise page to 1, 2
                    // and 3. The first two request the next page; the third, with 3 not below 3,
                    // hides the progress bar and calls launchHome. A totalPages of 0 ends after
                    // the first reply.
                    page++;
                    if (page < exercises.totalPages) {
                        try {
                            // The date range is worked out again for each page.
                            dates = GraphUtils.findDateForExerciseOfOneMonth();
                            strtDate = dates[0];
                            endDate = dates[1];

                            getExercises(page, strtDate, endDate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        hideProgressBar();
                        launchHome();
                    }
                    break;
                case API_GET_BOOKED_LIVE_SESSION:
                    BookedSessionRes homeVideoSessions = (BookedSessionRes) obj;
                    List<HomeVideoSession> result = homeVideoSessions.result;
                    // An empty or null list returns without setting any alarm.
                    if (result == null || result.size() == 0) return;
                    for (HomeVideoSession videoResult : result) {
                        // The alarm time is startTime minus 300000 (5*60*1000). startDate, cast to
                        // int, is passed to cancelAlarm before startAlarm is called with the same
                        // value.
                        long setAlarmDiff = videoResult.startTime - 5 * 60 * 1000;
                        int startDate = (int) videoResult.startDate;
                        ServicesUtil.cancelAlarm(startDate);
                        String expertName = "";
                        if (videoResult.expertId != null)
                            expertName = videoResult.expertId.firstName;
                        // streamDuration is divided by 1000 before secToTime, so 90000 becomes 90.
                        ServicesUtil.startAlarm(setAlarmDiff, 1, ServicesUtil.getDuration(GraphUtils.secToTime((videoResult.streamDuration / 1000))), startDate,
                                videoResult.categoryId, expertName, videoResult._id);
                    }
                    break;

            }
        }
    }

    /**
     * Checks run in order. An empty stored location opens LocationActivity even when profile data
     * is missing; with all three flags false HomeActivity opens; otherwise the screen for the set
     * flag opens with bundle. Only the first two clear the task with finishAffinity, so the
     * profile screens open on top of this one.
     */
    public void launchHome() {
        String location = PreferenceKeeper.getInstance().getLocation();
        if (TextUtils.isEmpty(location)) {
            launchActivity(LocationActivity.class);
            finishAffinity();
        } else if (!isDobWeighHeightNull && !isWeighNull && !isHeightNull) {
            launchActivity(HomeActivity.class);
            finishAffinity();
        } else if (isDobWeighHeightNull) {
            launchActivity(SignUpDobActivity.class, bundle);
        } else if (isWeighNull) {
            launchActivity(SignUpWeightActivity.class, bundle);
        } else if (isHeightNull) {
            launchActivity(SignUpHeightActivity.class, bundle);
        } else {
            LoggerReport.addLoggerFile("LOGIN : launchHome : CASE IS NOT HANDLED");
        }
    }

    @Override
    public void onFailure(APIType type, int errorCode, Errors errors) {
        // The progress bar is hidden for every failed request, whatever its type.
        hideProgressBar();
        switch (type) {
            case LOGIN:
            case API_GET_BOOKED_LIVE_SESSION:
                showSnackbar(errors.errorMessage);
                break;
            case GET_DEVICE:
            case GET_EXERCISES:
                // A failed device or exercise request goes straight to HomeActivity through
                // launchActivityMain, without the location and profile checks of launchHome.
                launchActivityMain(HomeActivity.class);
                break;
            case FB:
            case GOOGLE:
                // A local bundle, separate from the field, carries the social profile to
                // EmailActivity under the same userprofle key.
                Bundle bundle = new Bundle();
                bundle.putSerializable("userprofle", userProfile);
                launchActivity(EmailActivity.class, bundle);
                break;
            // Other types fail with nothing beyond the hidden progress bar.
            default:
                break;
        }
    }
}
