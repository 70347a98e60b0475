/*
 * Each test starts from a fresh server and storage and builds LoginActivity or SettingsActivity.
 * It taps the entry that opens an account screen, then builds that screen from the intent
 * expectStarted returns, because started activities are only recorded and not launched. The
 * password tests use an account made by register, so the demo user's password never changes; the
 * pages test signs in as the demo user and checks only what each page loads or starts.
 */
package com.app.fitplus.ui.auth.account;

import com.app.fitplus.TestSupport;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.app.fitplus.R;
import com.app.fitplus.api.APIHandler;
import com.app.fitplus.ui.auth.login.LoginActivity;
import com.app.fitplus.ui.settings.SettingsActivity;
import com.app.fitplus.utils.AppConstant;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.BackendServer;

import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_EMAIL;
import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_PASSWORD;
import static com.app.fitplus.ui.auth.AuthTestSupport.expectStarted;
import static com.app.fitplus.ui.auth.AuthTestSupport.register;
import static com.app.fitplus.ui.auth.AuthTestSupport.shows;
import static com.app.fitplus.ui.auth.AuthTestSupport.signIn;
import static com.app.fitplus.ui.auth.AuthTestSupport.start;
import static com.app.fitplus.ui.auth.AuthTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 4 and 5: forgot and change password; the account pages opened from Settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }


    @Test
    public void forgotPasswordFromLogin() throws Exception {
        // A fresh account, whose email the third submit uses.
        String account = register("secret12");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.tap(login.findViewById(R.id.tv_forgot_password));
        Intent intent = expectStarted(ForgotActivity.class);
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class, intent).setup().get();
        EditText email = forgot.findViewById(R.id.et_email);

        // An address with nothing after @ is rejected locally: the error is checked right after
        // the tap, without waiting.
        email.setText("someone@");
        TestSupport.tap(forgot.findViewById(R.id.btn_submit));
        TextInputLayout layout = forgot.findViewById(R.id.text_input_layout_email);
        assertEquals(forgot.getString(R.string.err_email_valid), layout.getError().toString());

        // This address is valid in form but unknown to the server, so the screen stays open and
        // shows the server's message.
        email.setText("nobody@fitplus.local");
        TestSupport.tap(forgot.findViewById(R.id.btn_submit));
        waitFor("the unknown-email message", () -> shows(forgot, "This email is not registered with us"));
        assertFalse(forgot.isFinishing());

        email.setText(account);
        TestSupport.tap(forgot.findViewById(R.id.btn_submit));
        // Success shows only as the screen finishing.
        waitFor("the screen to close", forgot::isFinishing);
    }

    @Test
    public void changePasswordFromSettings() throws Exception {
        String account = register("oldpass1");
        signIn(account, "oldpass1");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestSupport.tap(settings.findViewById(R.id.tv_change_passwrod));
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                expectStarted(ChangePasswordActivity.class)).setup().get();

        // A new password and confirmation that don't match fail locally, and the error sits on the
        // confirm field.
        fill(change, "not-my-password", "newpass1", "newpass2");
        TextInputLayout con = change.findViewById(R.id.text_input_layout_con_password);
        assertEquals(change.getString(R.string.core_err_password_mismatch), con.getError().toString());

        // Matching values with a wrong old password go to the server, whose message is polled for.
        fill(change, "not-my-password", "newpass1", "newpass1");
        waitFor("the wrong-password message", () -> shows(change, "Old password is incorrect"));

        fill(change, "oldpass1", "newpass1", "newpass1");
        waitFor("the screen to close", change::isFinishing);
        // Logging in again directly shows the server swapped the passwords: the old one now gets
        // no responseData, and the new one does.
        assertNull(APIHandler.getApiInterface().login(account, "oldpass1", "r", "", 2, 1).execute().body().responseData);
        assertNotNull(APIHandler.getApiInterface().login(account, "newpass1", "r", "", 2, 1).execute().body().responseData);
    }

    /**
     * Sets all three fields and then taps submit, so each call is one full attempt.
     */
    private static void fill(ChangePasswordActivity a, String old, String password, String confirm) {
        ((EditText) a.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        ((EditText) a.findViewById(R.id.et_con_password)).setText(confirm);
        TestSupport.tap(a.findViewById(R.id.btn_submit));
    }

    @Test
    public void accountPagesOpenFromSettings() throws Exception {
        // The demo account is enough here, because nothing is changed.
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        TestSupport.tap(settings.findViewById(R.id.tv_term_condition));
        // Each page's intent is built into its activity and checked for the URL it loads.
        assertPage(expectStarted(TermsAndConditionActivity.class), TermsAndConditionActivity.class, "terms-and-conditions");
        TestSupport.tap(settings.findViewById(R.id.tv_privacy_policy));
        assertPage(expectStarted(PrivacyPolicyActivity.class), PrivacyPolicyActivity.class, "privacy-policy");
        TestSupport.tap(settings.findViewById(R.id.tv_faq));
        assertPage(expectStarted(FaqActivity.class), FaqActivity.class, "faq");

        TestSupport.tap(settings.findViewById(R.id.tv_version));
        VersionActivity version = Robolectric.buildActivity(VersionActivity.class, expectStarted(VersionActivity.class)).setup().get();
        // Only the Version prefix is checked, so the number that follows doesn't matter.
        assertTrue(((TextView) version.findViewById(R.id.tv_app_version)).getText().toString().startsWith("Version"));

        TestSupport.tap(settings.findViewById(R.id.tv_contact_us));
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, expectStarted(ContactUsActivity.class)).setup().get();
        TextView mail = contact.findViewById(R.id.tv_contact_email);
        TestSupport.tap(mail);
        // Read from the contact activity's shadow, because ContactUsActivity starts the mail
        // intent.
        Intent sendTo = Shadows.shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sendTo.getAction());
        // The mailto URI must carry exactly the address the view shows.
        assertEquals("mailto:" + mail.getText(), sendTo.getDataString());
    }

    private static void assertPage(Intent intent, Class<? extends WebPageActivity> page, String path) {
        WebPageActivity activity = Robolectric.buildActivity(page, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_view_page);
        // Each page loads AppConstant.websiteURL followed directly by its path, for example
        // websiteURL + "faq" for FaqActivity.
        assertEquals(AppConstant.websiteURL + path, Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
