/*
 * Shared base for the app's screens, built on Dagger's injecting activity. It keeps one
 * PreferenceKeeper reference and one lazily created progress dialog per screen, and dismisses the
 * dialog in onDestroy. Helpers start other screens with optional extras, check form fields and
 * mark the matching TextInputLayout, check GPS and open location settings, and wipe local data on
 * sign-out. Subclasses override the empty service and permission hooks they need.
 */
package com.app.fitplus.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.ui.messaging.SocketManager;
import com.app.fitplus.utils.FragmentUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.PermissionToken;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of every screen: Dagger injection, the toolbar, the progress dialog, snackbars, screen
 * launches, the form checks and the permission hooks that the Dexter listeners call.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Whether the band's foreground sync service was started; set by the screens that start or stop it.
     */
    public static boolean isServiceRunning;

    /**
     * Set in onCreate before super runs; null until then.
     */
    public PreferenceKeeper preferenceKeeper;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate because that call injects the screen and may restore
        // fragments, which can read this field.
        preferenceKeeper = PreferenceKeeper.getInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops a dialog that is still showing from outliving its destroyed
        // window.
        hideProgressBar();
        super.onDestroy();
    }

    // ---- toolbar ----

    /**
     * Shows title in the layout's toolbar_title and makes toolbar_back go back; a layout without
     * them is left as it is.
     */
    public void setToolbar(String title) {
        View titleView = findViewById(R.id.toolbar_title);
        // instanceof also covers a missing view, since null is never an instance; a view that is
        // not a TextView is left unchanged.
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
        View back = findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * As setToolbar(title), with an action on the right (tv_skip) showing actionText.
     */
    public void setToolbar(String title, String actionText, View.OnClickListener onActionClick) {
        setToolbar(title);
        View action = findViewById(R.id.tv_skip);
        if (action != null) {
            if (action instanceof TextView) {
                ((TextView) action).setText(actionText);
            }
            // The action is shown only when a screen passes one, so layouts can keep it hidden by
            // default.
            action.setVisibility(View.VISIBLE);
            action.setOnClickListener(onActionClick);
        }
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    // ---- progress ----

    public void showProgressBar() {
        // The empty message falls back to the please-wait text in the next overload, and the
        // dialog cannot be cancelled.
        showProgressBar("", false);
    }

    /**
     * One progress dialog per screen; a second call only changes its message.
     */
    public void showProgressBar(String message, boolean cancelable) {
        // Showing a dialog on a finishing or destroyed screen would fail to get a window, so the
        // call does nothing then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Created once per screen; later calls reuse the same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
        }
        // Example: null or "" shows core_please_wait; any other text is shown as given.
        progressDialog.setMessage(TextUtils.isEmpty(message) ? getString(R.string.core_please_wait) : message);
        progressDialog.setCancelable(cancelable);
        // When the dialog is already showing, only its message and cancelable flag change, so
        // repeated calls never stack dialogs.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // ---- messages ----

    public void showSnackbar(String message) {
        // The content root hosts the snackbar; without it the message is dropped silently.
        View root = findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        // A null message shows an empty snackbar instead of failing.
        Snackbar.make(root, message == null ? "" : message, Snackbar.LENGTH_LONG).show();
    }

    public void showSnackbar(@StringRes int message) {
        showSnackbar(getString(message));
    }

    public void hideSoftKeyBoard() {
        // With nothing focused, the content root's window token is used; it belongs to the same
        // window.
        View focus = getCurrentFocus();
        if (focus == null) {
            focus = findViewById(android.R.id.content);
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // ---- launching screens ----

    public void launchActivity(Class<?> activityClass) {
        launchActivity(activityClass, null);
    }

    public void launchActivity(Class<?> activityClass, Bundle bundle) {
        startActivity(intentFor(activityClass, bundle));
    }

    /**
     * Starts activityClass as the only screen of a new task and closes this one, so back does not
     * come here (used after login, logout and sign-up).
     */
    public void launchActivityMain(Class<?> activityClass) {
        launchActivityMain(activityClass, null);
    }

    public void launchActivityMain(Class<?> activityClass, Bundle bundle) {
        Intent intent = intentFor(activityClass, bundle);
        // CLEAR_TASK removes every screen already in the task, so the started screen becomes the
        // root and back leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // This screen is finished after the start as well.
        finish();
    }

    public void launchActivityForResult(Class<?> activityClass, int requestCode) {
        launchActivityForResult(activityClass, null, requestCode);
    }

    public void launchActivityForResult(Class<?> activityClass, Bundle bundle, int requestCode) {
        startActivityForResult(intentFor(activityClass, bundle), requestCode);
    }

    private Intent intentFor(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        // Extras are copied into the intent; a null bundle adds none.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * Screens that hold the service-request fragments replace their content here; others ignore it.
     */
    public void callForMyService(FragmentUtils.FRAGMENT_TYPE fragmentType) {
    }

    /**
     * The default does nothing; only subclasses that override it respond.
     */
    public void callForMyService(FragmentUtils.FRAGMENT_TYPE fragmentType, Bundle bundle) {
    }

    // ---- location ----

    public boolean isGpsEnable() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Returns false also when the location service is unavailable.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks the user to turn on location; OK opens the system's location settings.
     */
    public void gpsAlert() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.core_gps_title)
                .setMessage(R.string.core_gps_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    // ---- sign-out ----

    /**
     * Forgets the signed-in user the way a server sign-out does: local tables, the token and the
     * session's preferences, and the chat socket.
     */
    public void clearPreferenceAndSocketData() {
        // A table is emptied only when DBManager returns a DAO for it; a null DAO is skipped.
        if (DBManager.getExerciseDao() != null)
            DBManager.getExerciseDao().delete();
        if (DBManager.getDeviceDao() != null)
            DBManager.getDeviceDao().delete();
        if (DBManager.getMessageDao() != null)
            DBManager.getMessageDao().deleteAllMessages();
        if (DBManager.getDietitianDao() != null)
            DBManager.getDietitianDao().deleteAllDietitians();
        PreferenceKeeper keeper = PreferenceKeeper.getInstance();
        keeper.setFCMToken("");
        keeper.setAccessToken("");
        keeper.setUserLogin(false);
        keeper.setOneYearDataLoaded(false);
        keeper.setAlexaLoggedIn(false);
        keeper.setShowSyncTick(false);
        keeper.setGoogleHomeLoggedIn(false);
        // Stored objects are cleared by passing null, and the live-session filter is reset to 0.
        keeper.setLastWeightMachineMac(null);
        keeper.saveLastExerciseData(null);
        keeper.saveGraphDataLoadedYear(null);
        keeper.saveCouponAppliedByAdmin(null);
        keeper.setLiveSessionFilter(0);
        keeper.saveUser(null);
        SocketManager socketManager = SocketManager.getInstance();
        // The current socket is disconnected before makeInstanceEmpty runs, so the disconnect acts
        // on the instance still in use.
        socketManager.disconnectSocket(socketManager.getSocket());
        SocketManager.makeInstanceEmpty();
    }

    // ---- permission hooks (called by the Dexter listeners) ----

    public void showPermissionGranted(String permissionName) {
    }

    /**
     * Empty hooks: a screen overrides only the ones its permissions need.
     */
    public void showPermissionDenied(@NonNull String permissionName, boolean isPermanentlyDenied) {
    }

    public void showPermissionRationale(PermissionToken token) {
    }

    // ---- form checks: each sets its layout's error and returns false on a bad value ----

    public boolean validateEmail(String email, TextInputLayout layout) {
        // TextUtils.isEmpty treats null and "" as blank but not spaces; a value of only spaces
        // goes on to the pattern and fails there.
        if (TextUtils.isEmpty(email)) {
            return fail(layout, R.string.err_email_blank);
        }
        // The whole string must match Android's built-in email pattern, not just part of it.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return fail(layout, R.string.err_email_valid);
        }
        return pass(layout);
    }

    /**
     * At login the password only has to be there.
     */
    public boolean validatePasswordLogin(String password, TextInputLayout layout) {
        if (TextUtils.isEmpty(password)) {
            return fail(layout, R.string.core_err_password_blank);
        }
        return pass(layout);
    }

    /**
     * A new password needs at least 6 characters and no spaces.
     */
    public boolean validatePassword(String password, TextInputLayout layout) {
        if (TextUtils.isEmpty(password)) {
            return fail(layout, R.string.core_err_password_blank);
        }
        // Example: "abc12" fails on length 5, "abc 123" fails on the space, and "abc123" passes; a
        // space anywhere fails, not only at the ends.
        if (password.length() < 6 || password.contains(" ")) {
            return fail(layout, R.string.core_err_password_length);
        }
        return pass(layout);
    }

    public boolean validateConfirmPassword(String password, String confirmPassword, TextInputLayout layout) {
        if (TextUtils.isEmpty(confirmPassword)) {
            return fail(layout, R.string.core_err_confirm_password_blank);
        }
        // Compared exactly, case included; a null password never equals a non-empty confirmation.
        if (!confirmPassword.equals(password)) {
            return fail(layout, R.string.core_err_password_mismatch);
        }
        return pass(layout);
    }

    public boolean validateFirstName(String name, TextInputLayout layout) {
        // Goes through required, which trims, so a name of only spaces fails.
        return required(name, layout, R.string.core_err_first_name);
    }

    public boolean validateLastName(String name, TextInputLayout layout) {
        return required(name, layout, R.string.core_err_last_name);
    }

    public boolean validateCity(String city, TextInputLayout layout) {
        return required(city, layout, R.string.core_err_city);
    }

    public boolean validateAddressOne(String address, TextInputLayout layout) {
        return required(address, layout, R.string.core_err_address);
    }

    public boolean validateCountry(String country, TextInputLayout layout) {
        return required(country, layout, R.string.core_err_country);
    }

    /**
     * A zip code is 4 to 10 digits (the caller reads it as a number).
     */
    public boolean validateZipCode(String zipCode, TextInputLayout layout) {
        if (TextUtils.isEmpty(zipCode)) {
            return fail(layout, R.string.core_err_zip_blank);
        }
        // Example: "1234" and "1234567890" pass, while "123", "12 345" and anything with a letter
        // fail.
        if (!zipCode.matches("\\d{4,10}")) {
            return fail(layout, R.string.core_err_zip_valid);
        }
        return pass(layout);
    }

    public boolean validateCoupon(String coupon, TextInputLayout layout) {
        return required(coupon, layout, R.string.core_err_coupon);
    }

    public boolean validateMessage(String message, TextInputLayout layout) {
        return required(message, layout, R.string.core_err_message);
    }

    private boolean required(String value, TextInputLayout layout, @StringRes int error) {
        // Trimmed first, so "   " counts as missing, unlike the email and password checks.
        if (value == null || value.trim().isEmpty()) {
            return fail(layout, error);
        }
        return pass(layout);
    }

    /**
     * With a null layout nothing on screen changes and the check just returns false.
     */
    private boolean fail(TextInputLayout layout, @StringRes int error) {
        if (layout != null) {
            layout.setErrorEnabled(true);
            layout.setError(getString(error));
            if (layout.getEditText() != null) {
                // Focus moves to the field; when a form runs several checks in a row, the last
                // failing one ends up focused.
                layout.getEditText().requestFocus();
            }
        }
        return false;
    }

    /**
     * Clears the error text and also turns error display off.
     */
    private boolean pass(TextInputLayout layout) {
        if (layout != null) {
            layout.setError(null);
            layout.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Clears a field's error as soon as its text changes.
     */
    public class MyTextWatcher implements TextWatcher {
        private final EditText editText;
        private final TextInputLayout textInputLayout;

        public MyTextWatcher(EditText editText, TextInputLayout textInputLayout) {
            this.editText = editText;
            this.textInputLayout = textInputLayout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The error is cleared after every edit, even one that is still invalid, so it shows
            // again only when a check runs again.
            if (textInputLayout != null) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
            }
        }
    }
}
