package com.app.fitplus.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.CommonApiResponse;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.auth.account.ChangePasswordActivity;
import com.app.fitplus.ui.auth.account.ContactUsActivity;
import com.app.fitplus.ui.auth.account.FaqActivity;
import com.app.fitplus.ui.auth.account.PrivacyPolicyActivity;
import com.app.fitplus.ui.auth.account.TermsAndConditionActivity;
import com.app.fitplus.ui.auth.account.VersionActivity;
import com.app.fitplus.ui.auth.login.LoginActivity;
import com.app.fitplus.ui.notification.model.NotificationStatusRes;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;

import java.io.File;
import java.util.ArrayList;

/**
 * <h1> Settings Activity </h1>
 * This activity is used for the settings screen.
 *
 * @see Activity
 */

public class SettingsActivity extends BaseActivity implements APICallHandler {

    @BindView(R.id.tv_change_passwrod)
    TextView tvChangePassword;

    @BindView(R.id.view_change)
    View viewChange;

    @BindView(R.id.switch_notification)
    SwitchCompat switchCompatNotification;

    /**
     * This method starts by initializing and binding the butter knife
     * and sets up the settings screen.
     *
     * @param savedInstanceState { @link Bundle }
     * @see Bundle
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.settings));
        User user = PreferenceKeeper.getInstance().getUser();
        // With no stored user or profile, the row, divider and switch keep their layout defaults.
        if (user != null && user.userProfile != null) {
            UserProfile userProfile = user.userProfile;
            // Only a userType of 1 shows the change-password row and its divider. Every other
            // value hides both.
            if (userProfile.userType == 1) {
                tvChangePassword.setVisibility(View.VISIBLE);
                viewChange.setVisibility(View.VISIBLE);
            } else {
                tvChangePassword.setVisibility(View.GONE);
                viewChange.setVisibility(View.GONE);
            }
            switchCompatNotification.setChecked(userProfile.isNotificationEnabled);

        }
    }



    /**
     * This method is used to open the change password screen
     *
     * @param view { @link View }
     * @see Activity
     * @see View
     */

    @OnClick({R.id.tv_change_passwrod})
    public void onChangePassword(View view) {
        AppUtil.preventTwoClick(view);
        launchActivity(ChangePasswordActivity.class);
    }

    /**
     * This method is used to open the terms and condition
     *
     * @param view
     * @see Activity
     */

    @OnClick({R.id.tv_term_condition})
    public void onTermConditions(View view) {
        AppUtil.preventTwoClick(view);
        launchActivity(TermsAndConditionActivity.class);
    }

    /**
     * This method is used to open the privacy policy
     *
     * @param view
     * @see Activity
     */

    @OnClick({R.id.tv_privacy_policy})
    public void onPrivacyPollicy(View view) {
        AppUtil.preventTwoClick(view);
        launchActivity(PrivacyPolicyActivity.class);
    }

    /**
     * This method is used to open the FAQ
     *
     * @param view
     * @see Activity
     */


    @OnClick({R.id.tv_faq})
    public void onFAQ(View view) {
        AppUtil.preventTwoClick(view);
        launchActivity(FaqActivity.class);
    }

    /**
     * This method is used to open the about screen
     *
     * @param view
     * @see Activity
     */

    @OnClick({R.id.tv_version})
    public void onAbout(View view) {
        AppUtil.preventTwoClick(view);
        launchActivity(VersionActivity.class);
    }

    /**
     * This method is used to open the rate us
     *
     * @param view
     * @see Activity
     */

    @OnClick({R.id.tv_rat_us})
    public void onRateUs(View view) {
        AppUtil.preventTwoClick(view);
        // The store link is built from the runtime package name, so it always points at the
        // installed app's listing.
        final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * This method is used to open the contact us option
     *
     * @param view
     * @see Activity
     */

    @OnClick({R.id.tv_contact_us})
    public void onContactUs(View view) {
        AppUtil.preventTwoClick(view);
        launchActivity(ContactUsActivity.class);
    }

    /**
     * This method is used switch the notification
     *
     * @see Activity
     */

    @OnClick({R.id.switch_notification})
    public void onClickSwitch(View view) {
        AppUtil.preventTwoClick(view);
        // SwitchCompat toggles before its click listener runs, so isChecked() here is the new
        // state the user asked for, not the previous one.
        if (switchCompatNotification.isChecked()) {
            callNotificationEnableApi(true);
        } else {
            callNotificationEnableApi(false);
        }
    }

    /**
     * This method is used to call the api that enables or disables the notifications
     *
     * @param enableNotification
     */
    public void callNotificationEnableApi(boolean enableNotification) {
        // When offline, no request is sent and only a snackbar is shown.
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<NotificationStatusRes>(APIType.CHANGE_NOTIFICATIONS_STATUS, this)
                    .changeNotificationStatus(enableNotification);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @OnClick(R.id.tv_logger_file)
    public void onLoggerFile(View view) {
        Log.d("HHHH", "onLoggerFile: ");
        AppUtil.preventTwoClick(view);
        shareLoggerFile();
    }


    private void shareLoggerFile() {
        try {
            String filePath = "logger_1.txt";
            File file = new File(App.getInstance().getExternalFilesDir("LoggerFile"), filePath);
            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            // FileProvider throws IllegalArgumentException if the file is outside the paths
            // configured for this authority. The catch below turns that into a toast. The
            // authority string has to match the provider declared for the app.
            Uri uri1 = FileProvider.getUriForFile(this, "com.app.fitplus.provider", file);
            imageUris.add(uri1);

            // logger_2 is only checked once logger_1's size reaches 1024, in whatever unit
            // getFileSizeMegaBytes returns. logger_3 is only checked once logger_2 has also
            // reached 1024. Example: sizes 2000, 500 and 3000 attach only logger_1, because
            // logger_2 is below 1024 and logger_3 is never looked at.
            long fileSize1 = LoggerReport.getFileSizeMegaBytes(file);
            Log.i("EEEEEEE", "111 " + fileSize1);

            if (fileSize1 >= 1024) {

                filePath = "logger_2.txt";
                File file2 = new File(App.getInstance().getExternalFilesDir("LoggerFile"), filePath);
                long fileSize2 = LoggerReport.getFileSizeMegaBytes(file2);
                Log.i("EEEEEEE", "222 " + fileSize2);

                if (fileSize2 >= 1024) {
                    Uri uri2 = FileProvider.getUriForFile(this, "com.app.fitplus.provider", file2);
                    imageUris.add(uri2);


                    filePath = "logger_3.txt";

                    File file3 = new File(App.getInstance().getExternalFilesDir("LoggerFile"), filePath);
                    long fileSize3 = LoggerReport.getFileSizeMegaBytes(file3);
                    if (fileSize3 >= 1024) {
                        Uri uri3 = FileProvider.getUriForFile(this, "com.app.fitplus.provider", file3);
                        imageUris.add(uri3);
                    }

                }

            }
            // ACTION_SEND_MULTIPLE with an EXTRA_STREAM list lets one message carry one to three
            // log files.
            Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            emailIntent.setType("vnd.android.cursor.dir/email");
            String to[] = {"support@company.example"};

            String bcc[] = {"developer.one@company.example", "developer.two@company.example"};
            String cc[] = {""};
            emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            emailIntent.putExtra(Intent.EXTRA_CC, cc);
            emailIntent.putExtra(Intent.EXTRA_BCC, bcc);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "LoggerReport data for Treadmill");
            // The chooser lets the user pick the app that sends the message.
            startActivity(Intent.createChooser(emailIntent, "Send email..."));
        } catch (Exception e) {
            e.printStackTrace();
            AppUtil.showToast("File loading Error  : " + e.getMessage());
        }
    }


    /**
     * This method is used to logout the user
     *
     * @param view
     * @see Activity
     */

    @OnClick({R.id.tv_logout})
    public void onLogout(View view) {
        AppUtil.preventTwoClick(view);
        // The logout request is only sent when the dialog callback receives true.
        DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.are_you_want_to_logout),
                getString(R.string.yes), getString(R.string.no), e -> {
                    if (e) {
                        // Logging out
                        if (AppUtil.isConnection()) {
                            showProgressBar();
                            new APICallManager<CommonApiResponse>(APIType.LOGOUT, this).logout();
                        } else {
                            showSnackbar(R.string.msg_network_connection);
                        }
                    }
                });
    }


    /**
     * This method is used to call the request after the api call out come is success
     *
     * @param requestCode
     * @param response
     * @see Activity
     */


    @Override
    public void onSuccess(APIType requestCode, Object response) {
        // The progress bar is hidden for every success type, including ones this switch does not
        // handle.
        hideProgressBar();
        switch (requestCode) {
            // Local data is only wiped after the server confirms logout. On failure, onFailure
            // only shows a snackbar and everything stays stored.
            case LOGOUT:
                if (response instanceof CommonApiResponse) {
                    // Each DAO is null-checked, and a null DAO is simply skipped.
                    if (DBManager.getExerciseDao() != null) {
                        DBManager.getExerciseDao().delete();
                    }
                    if (DBManager.getDeviceDao() != null) {
                        DBManager.getDeviceDao().delete();
                    }
                    if (DBManager.getMessageDao() != null) {
                        DBManager.getMessageDao().deleteAllMessages();
                    }
                    if (DBManager.getDietitianDao() != null) {
                        DBManager.getDietitianDao().deleteAllDietitians();
                    }
                    showSnackbar(((CommonApiResponse) response).message);

                    // The band is force-unbound only while a BLE connection is reported.
                    if (BLEManager.isConnected()) {
                        BLEManager.forceUnbind();
                    }

                    // Preferences and socket data are cleared before the login screen is launched.
                    clearPreferenceAndSocketData();
                    launchActivityMain(LoginActivity.class);

                }
                break;
            case CHANGE_NOTIFICATIONS_STATUS:
                NotificationStatusRes notificationStatusRes = (NotificationStatusRes) response;
                // The switch and the stored profile take the value the server returned, not the
                // value that was tapped.
                switchCompatNotification.setChecked(notificationStatusRes.result.isNotificationEnabled);
                User user = PreferenceKeeper.getInstance().getUser();
                UserProfile userProfile = user.userProfile;
                userProfile.isNotificationEnabled = notificationStatusRes.result.isNotificationEnabled;
                user.userProfile = userProfile;
                PreferenceKeeper.getInstance().saveUser(user);
        }

    }

    /**
     * This method is used to get the call back when the api fails
     *
     * @param requestCode {@link APIType}
     * @param errorCode   error code
     * @param errors      {@link Errors}
     * @see Activity
     */

    @Override
    public void onFailure(APIType requestCode, int errorCode, Errors errors) {
        hideProgressBar();
        showSnackbar(errors.errorMessage);
    }

}
