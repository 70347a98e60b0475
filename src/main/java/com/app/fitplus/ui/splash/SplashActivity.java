/*
 * Decides where the app goes after the splash screen. At start it initialises the BLE library and
 * turns on auto-sync. With a stored access token it starts the coupon check and the device fetch,
 * and the device fetch's success or failure callback calls gotoScreen. Without a token it posts
 * gotoScreen after AppConstant.SPLASH_DELAY. gotoScreen routes by login state and by profile
 * completeness, checking date of birth, then weight, then height. The permission callbacks either
 * re-run the start path or show dialogs that open the app's settings or close the activity.
 */
package com.app.fitplus.ui.splash;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.apimodel.output.BodyStructure;
import com.app.fitplus.model.apimodel.output.GetDeviceResponse;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.auth.login.LoginActivity;
import com.app.fitplus.ui.auth.signup.SignUpDobActivity;
import com.app.fitplus.ui.auth.signup.SignUpHeightActivity;
import com.app.fitplus.ui.auth.signup.SignUpWeightActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.base.model.CouponAppliedByAdminRes;
import com.app.fitplus.ui.launch.LaunchActivity;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;
import com.karumi.dexter.PermissionToken;

import java.util.List;

public class SplashActivity extends BaseActivity implements APICallHandler {

    private static final String TAG = "SplashActivity";

    /**
     * Kept as fields so onBackPressed can cancel the delayed navigation posted by
     * navigateActivity.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Rebuilt in each gotoScreen branch that opens a sign-up screen; earlier contents are never
     * reused.
     */
    private Bundle bundle;
    /**
     * The intent's "from" extra; gotoScreen passes it on to HomeActivity only when it matches one
     * of two live-stream topic strings.
     */
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
        }
        // Runs the start path straight away; a storage-permission grant reaches it again through
        // permissionGranted.
        continueAfterPermission();
    }

    @Override
    public void showPermissionGranted(String permissionName) {
        permissionGranted(permissionName);
    }

    /**
     * Only the two storage permissions are expected here; any other name throws a
     * RuntimeException.
     */
    private void permissionGranted(String permissionName) {
        switch (permissionName) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                continueAfterPermission();
                break;
            default:
                throw new RuntimeException("No feedback view for this permission");
        }
    }

    @Override
    public void showPermissionDenied(String permissionName, boolean isPermanentlyDenied) {
        // Permission names other than the storage ones fall through with no dialog.
        switch (permissionName) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                DialogUtils.showAlert(
                        SplashActivity.this,
                        getString(R.string.permission_rationale_title),
                        getString(R.string.permission_rationale_message),
                        getString(android.R.string.ok),
                        getString(android.R.string.cancel),
                        openSettings -> {
                            if (openSettings) {
                                AppUtil.openAppPermissionScreen(SplashActivity.this);
                            } else {
                                finish();
                            }
                        });
                break;
        }
    }

    @Override
    public void showPermissionRationale(PermissionToken token) {
        super.showPermissionRationale(token);
        DialogUtils.showAlert(
                SplashActivity.this,
                getString(R.string.permission_rationale),
                getString(R.string.permission_rationale_message),
                getString(android.R.string.ok),
                getString(android.R.string.cancel),
                requestPermission -> {
                    if (requestPermission) {
                        token.continuePermissionRequest();
                    } else {
                        token.cancelPermissionRequest();
                        finish();
                    }
                });
    }

    private void continueAfterPermission() {
        // A failing BLE init is only printed, so startup goes on without it.
        try {
            BLEManager.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        preferenceKeeper.setShouldAutoSync(true);
        // Only the GET_DEVICE callbacks navigate, so the coupon check never holds up or triggers
        // the next screen.
        if (!TextUtils.isEmpty(preferenceKeeper.getAccessToken())) {
            checkCouponAppliedByAdmin();
            getDevice();
        } else {
            navigateActivity();
        }
    }

    private void navigateActivity() {
        handler = new Handler();
        // The lambda's target is the same method the API callbacks call directly.
        runnable = () -> gotoScreen();

        handler.postDelayed(runnable, AppConstant.SPLASH_DELAY);
    }

    private void gotoScreen() {
        hideProgressBar();
        if (PreferenceKeeper.getInstance().isUserLogin()) {

            // If the stored user is null, the code only logs; nothing is launched or finished and
            // the splash stays on screen.
            User user = PreferenceKeeper.getInstance().getUser();

            if (user != null) {
                if (user.userProfile != null) {

                    UserProfile profile = user.userProfile;
                    BodyStructure weight = profile.weight;
                    BodyStructure height = profile.height;
                    // A null dob or a value of 0 counts as missing.
                    float dobTimeStamp = profile.dob == null ? 0 : profile.dob.floatValue();
                    // A missing date of birth takes priority. For example, a null dob gives 0 and
                    // opens the DOB screen even when weight and height are set. Zero weight or
                    // height is flagged too, but a null weight or height object gets no flag.
                    if (dobTimeStamp == 0) {
                        bundle = new Bundle();
                        bundle.putBoolean("isDobNull", true);
                        bundle.putBoolean("isAfterLogin", true);
                        bundle.putSerializable("userprofle", profile);

                        if (profile.weight != null && profile.weight.value == 0) {
                            bundle.putBoolean("isWeightNull", true);
                        }
                        if (profile.height != null && profile.height.value == 0) {
                            bundle.putBoolean("isHeightNull", true);
                        }
                        launchActivity(SignUpDobActivity.class, bundle);
                    } else {
                        // Weight is checked before height. For example, dob set, weight 70 and
                        // height 0 opens the height screen with isHeightNull true.
                        if (weight != null && weight.value != 0) {
                            if (height != null && height.value != 0) {
                                LoggerReport.addLoggerFile("Splash : gotoScreen: CASE IS NOT HANDLE");

                                if (!TextUtils.isEmpty(from) && (from.equals("/topics/LIVE_STREAM") || from.equals("/topics/LIVE_STREAM_PROD"))) {
                                    Bundle b = new Bundle();
                                    b.putString("from", from);
                                    launchActivity(HomeActivity.class, b);
                                } else {
                                    launchActivity(HomeActivity.class);
                                }
                                // Clears the whole task so back cannot return here; the sign-up
                                // branches leave the splash in the back stack.
                                finishAffinity();
                            } else {
                                bundle = new Bundle();
                                bundle.putBoolean("isDobNull", false);
                                bundle.putBoolean("isWeightNull", false);
                                bundle.putBoolean("isAfterLogin", true);
                                bundle.putSerializable("userprofle", profile);

                                if (profile.height != null && profile.height.value == 0) {
                                    bundle.putBoolean("isHeightNull", true);
                                }
                                launchActivity(SignUpHeightActivity.class, bundle);
                            }
                        } else {
                            bundle = new Bundle();
                            bundle.putBoolean("isDobNull", false);
                            bundle.putBoolean("isAfterLogin", true);
                            bundle.putSerializable("userprofle", profile);
                            bundle.putBoolean("isWeightNull", true);
                            launchActivity(SignUpWeightActivity.class, bundle);
                        }
                    }
                } else {
                    // A logged-in user without a profile is sent to the launch screen.
                    launchActivity(LaunchActivity.class);
                    finish();
                }
            } else {
                LoggerReport.addLoggerFile("SPLASH : USE DATA IS NOT AVAILABLE");
            }
        } else {
            // Logged-out users go to login when the help-screen flag is set, otherwise to the
            // launch screen.
            if (PreferenceKeeper.getInstance().isShowHelpScreen()) {
                launchActivity(LoginActivity.class);
            } else {
                launchActivity(LaunchActivity.class);
            }

            finish();
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object data) {
        switch (apiType) {

            case GET_DEVICE:
                // Assumes GET_DEVICE data is always a GetDeviceResponse; the cast throws
                // otherwise.
                List<DeviceInfo> devices = ((GetDeviceResponse) data).device;

                if (devices != null && devices.size() > 0) {
                    // Every device is stored. Only the first one with type 5 has its id saved for
                    // manual records.
                    DBManager.insertAllDevice(devices);
                    // Remember the first device of type 5 for manual records
                    for (DeviceInfo deviceInfo : devices) {
                        if (deviceInfo.type == 5) {
                            PreferenceKeeper.getInstance().addDeviceIdForManualRecord(deviceInfo._id);
                            break;
                        }
                    }
                }
                // Navigation happens even when the list is null or empty.
                gotoScreen();
                break;
            case API_CHECK_COUPON_APPLIED_BY_ADMIN:
                if (data instanceof CouponAppliedByAdminRes) {
                    CouponAppliedByAdminRes res = (CouponAppliedByAdminRes) data;
                    preferenceKeeper.saveCouponAppliedByAdmin(res);
                }
                break;
        }
    }

    @Override
    public void onFailure(APIType apiType, int statuscode, Errors error) {
        hideProgressBar();
        switch (apiType) {

            case GET_DEVICE:
                // A failed device fetch still navigates, so the splash never waits on it.
                gotoScreen();
                break;
            case API_CHECK_COUPON_APPLIED_BY_ADMIN:
                // A coupon-check failure only shows its message and does not affect routing.
                showSnackbar(error.errorMessage);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Removes the pending gotoScreen so leaving with back does not launch another screen
        // afterwards.
        if (runnable != null && handler != null)
            handler.removeCallbacks(runnable);
        super.onBackPressed();
    }

    private void getDevice() {
        // When offline, no navigation happens: a snackbar shows and the activity finishes after
        // 3000 ms.
        if (AppUtil.isConnection()) {
            LoggerReport.addLoggerFile(TAG + " Token present");
            new APICallManager<>(APIType.GET_DEVICE, this).getDeviceAPI();
        } else {
            showSnackbar(R.string.msg_network_connection);
            new Handler().postDelayed(() -> finish(), 3000);
        }
    }

    public void checkCouponAppliedByAdmin() {
        if (AppUtil.isConnection()) {
            new APICallManager<>(APIType.API_CHECK_COUPON_APPLIED_BY_ADMIN, this).checkCouponAppliedByAdmin();
        } else {
            // When offline the coupon check is skipped with only a snackbar; the device fetch
            // still decides the route.
            showSnackbar(R.string.msg_network_connection);
        }
    }
}
