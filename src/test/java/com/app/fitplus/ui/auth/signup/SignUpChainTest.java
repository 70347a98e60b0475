/*
 * Robolectric tests walk the sign-up screens against a backend started for each test, building
 * every next activity from the Intent the previous one started, so the UserProfile extra under
 * "userprofle" travels from step to step. Each screen is first given bad input (a taken email, a
 * wrong OTP) and checked for its error, then given good input and checked for the screen it
 * starts. The weight step registers the account and logs it in; the location step then leads home.
 * The after-login variants of the weight and date-of-birth screens are selected by the
 * isAfterLogin, isDobNull and isWeightNull flags.
 */
package com.app.fitplus.ui.auth.signup;

import com.app.fitplus.TestSupport;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.BodyStructure;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import server.AccountRoutes;
import server.BackendServer;

import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_EMAIL;
import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_PASSWORD;
import static com.app.fitplus.ui.auth.AuthTestSupport.expectStarted;
import static com.app.fitplus.ui.auth.AuthTestSupport.newEmail;
import static com.app.fitplus.ui.auth.AuthTestSupport.newMobile;
import static com.app.fitplus.ui.auth.AuthTestSupport.shows;
import static com.app.fitplus.ui.auth.AuthTestSupport.signIn;
import static com.app.fitplus.ui.auth.AuthTestSupport.start;
import static com.app.fitplus.ui.auth.AuthTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The sign-up chain email → phone → OTP → ... → weight (register) → location → home. */
@RunWith(RobolectricTestRunner.class)
public class SignUpChainTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own email and mobile and
     * never collides with an account made by another test.
     */
    private final String EMAIL = newEmail();
    private final String MOBILE = newMobile();

    /**
     * Kept for AccountRoutes.issuedOtp, which reads the code the server issued.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }


    /**
     * Only sets the text; the caller taps to submit.
     */
    private static void text(android.app.Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void emailPhoneAndOtpStepsHandTheProfileOn() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // The demo email is already registered, so the server must refuse it.
        text(signUp, R.id.et_email, DEMO_EMAIL);
        TestSupport.tap(signUp.findViewById(R.id.btn_sign_up));
        TextInputLayout emailLayout = signUp.findViewById(R.id.text_input_layout_email);
        // The error is set after the server replies, so it is polled for.
        waitFor("the taken-email error", () -> emailLayout.getError() != null);
        assertEquals(signUp.getString(R.string.email_already_exist), emailLayout.getError().toString());

        // The corrected details are entered on the same screen, which must accept a retry after
        // the refusal.
        text(signUp, R.id.et_email, EMAIL);
        text(signUp, R.id.et_password, "secret12");
        text(signUp, R.id.et_con_password, "secret12");
        TestSupport.tap(signUp.findViewById(R.id.btn_sign_up));
        // The returned Intent is reused to build MobileActivity, carrying the profile extra on.
        Intent toMobile = expectStarted(MobileActivity.class);

        MobileActivity mobile = Robolectric.buildActivity(MobileActivity.class, toMobile).setup().get();
        text(mobile, R.id.et_phone_number, MOBILE);
        TestSupport.tap(mobile.findViewById(R.id.rv_next));
        Intent toOtp = expectStarted(OtpVerificationActivity.class);
        UserProfile profile = (UserProfile) toOtp.getExtras().getSerializable("userprofle");
        assertEquals(EMAIL, profile.email);
        // The test never enters a country code, so 91 is what the mobile step fills in on its own.
        assertEquals("91", profile.countryCode);
        assertNotNull("sendOtpV2's message id travels on", profile.msgId);

        OtpVerificationActivity otp = Robolectric.buildActivity(OtpVerificationActivity.class, toOtp).setup().get();
        String code = AccountRoutes.issuedOtp(server, "91", MOBILE);
        // The wrong code is built to differ from the issued one: an issued 1111 gives 2222, any
        // other code gives 1111.
        String wrong = code.equals("1111") ? "2222" : "1111";
        enter(otp, wrong);
        waitFor("the OTP error", () -> shows(otp, "Invalid OTP"));
        // The right code is entered on the same OTP screen after the error.
        enter(otp, code);
        Intent toProfile = expectStarted(SignUpProfileActivity.class);
        // The verified number must be stored on the profile handed to the next step.
        assertEquals(MOBILE, ((UserProfile) toProfile.getExtras().getSerializable("userprofle")).mobileNo);
    }

    @Test
    public void emailStepTakesAnotherEmailAfterATakenOne() {
        // A profile without an email, as EmailActivity receives it from an earlier step; userType
        // 2 is passed as is.
        UserProfile profile = new UserProfile();
        profile.firstName = "New";
        profile.lastName = "User";
        profile.userType = 2;
        Bundle bundle = new Bundle();
        bundle.putSerializable("userprofle", profile);
        EmailActivity email = Robolectric.buildActivity(EmailActivity.class, new Intent().putExtras(bundle)).setup().get();
        text(email, R.id.et_email, DEMO_EMAIL);
        TestSupport.tap(email.findViewById(R.id.rv_next));
        TextInputLayout emailLayout = email.findViewById(R.id.text_input_layout_email);
        waitFor("the taken-email error", () -> emailLayout.getError() != null);
        assertEquals(email.getString(R.string.email_already_exist), emailLayout.getError().toString());

        text(email, R.id.et_email, EMAIL);
        TestSupport.tap(email.findViewById(R.id.rv_next));
        Intent toMobile = expectStarted(MobileActivity.class);
        // The accepted email is written onto the profile handed on.
        assertEquals(EMAIL, ((UserProfile) toMobile.getExtras().getSerializable("userprofle")).email);
    }

    /**
     * Splits the code over four single-digit fields, so code must have at least four characters or
     * charAt throws.
     */
    private static void enter(OtpVerificationActivity otp, String code) {
        int[] ids = {R.id.et_otp_1, R.id.et_otp_2, R.id.et_otp_3, R.id.et_otp_4};
        for (int i = 0; i < 4; i++) text(otp, ids[i], String.valueOf(code.charAt(i)));
        TestSupport.tap(otp.findViewById(R.id.rv_next));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void weightStepRegistersThenLocationLeadsHome() {
        // A profile filled in as the earlier steps would leave it; the dob millis, height 170 and
        // unit 1 are passed as is.
        UserProfile profile = new UserProfile();
        profile.email = EMAIL;
        profile.password = "secret12";
        profile.userType = 1;
        profile.countryCode = "91";
        profile.mobileNo = MOBILE;
        profile.firstName = "New";
        profile.lastName = "User";
        profile.gender = 1;
        profile.dob = 631152000000d;
        profile.height = new BodyStructure();
        profile.height.value = 170;
        profile.height.unit = 1;
        Bundle bundle = new Bundle();
        bundle.putSerializable("userprofle", profile);
        Intent intent = new Intent().putExtras(bundle);

        // No weight is typed, so registration uses whatever weight the screen preselects; idling
        // lets its start-up work finish before the tap.
        SignUpWeightActivity weight = Robolectric.buildActivity(SignUpWeightActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // This tap registers the account; login state is checked right after the location screen
        // starts.
        TestSupport.tap(weight.findViewById(R.id.rv_next));
        Intent toLocation = expectStarted(LocationActivity.class);
        assertTrue(PreferenceKeeper.getInstance().isUserLogin());
        assertEquals(EMAIL, PreferenceKeeper.getInstance().getUser().userProfile.email);
        assertFalse(PreferenceKeeper.getInstance().getAccessToken().isEmpty());

        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, toLocation).setup().get();
        text(location, R.id.etLocation, "Pune");
        TestSupport.tap(location.findViewById(R.id.rv_next));
        expectStarted(HomeActivity.class);
        // The typed location must end up in preferences on the way home.
        assertEquals("Pune", PreferenceKeeper.getInstance().getLocation());
    }

    @Test
    public void weightAfterLoginUpdatesTheProfile() throws Exception {
        // The demo profile stands in for a logged-in user whose weight is to be set.
        UserProfile profile = signIn(DEMO_EMAIL, DEMO_PASSWORD).userProfile;
        Bundle bundle = new Bundle();
        // Dob present, reached after login, weight missing: the screen must update the profile
        // rather than register.
        bundle.putBoolean("isDobNull", false);
        bundle.putBoolean("isAfterLogin", true);
        bundle.putBoolean("isWeightNull", true);
        bundle.putSerializable("userprofle", profile);
        SignUpWeightActivity weight = Robolectric.buildActivity(SignUpWeightActivity.class,
                new Intent().putExtras(bundle)).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // The preselected weight shown on screen is read before submitting, to compare with what
        // gets saved.
        String shown = ((android.widget.TextView) weight.findViewById(R.id.tv_data1)).getText().toString();
        TestSupport.tap(weight.findViewById(R.id.rv_next));
        expectStarted(LocationActivity.class);
        UserProfile saved = PreferenceKeeper.getInstance().getUser().userProfile;
        // The 0.01 tolerance allows for the shown text being a rounded form of the stored double.
        assertEquals(Double.parseDouble(shown), saved.weight.value, 0.01);
        // Dob is compared in whole seconds, since dividing by 1000 drops the milliseconds; the
        // update must not shift it by a second or more.
        assertEquals(profile.dob.longValue() / 1000, saved.dob.longValue() / 1000);
    }

    @Test
    public void dobStepHandsOnThePickedDateToTheMillisecond() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDobNull", true);
        bundle.putBoolean("isAfterLogin", true);
        bundle.putBoolean("isWeightNull", true);
        bundle.putSerializable("userprofle", new UserProfile());
        SignUpDobActivity dob = Robolectric.buildActivity(SignUpDobActivity.class, new Intent().putExtras(bundle)).setup().visible().get();
        // Tapping the dob field opens a DatePickerDialog, fetched as the latest dialog.
        TestSupport.tap(dob.findViewById(R.id.et_dob));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, Calendar.JANUARY, 1);
        // Calendar.getInstance() keeps the current time of day after set(year, month, day), so
        // before and after are the chosen date at the moments just before and just after OK. The
        // app's dob must fall in that window, for example between 120 ms and 180 ms into the same
        // second, which pins it to the millisecond.
        Calendar before = Calendar.getInstance();
        before.set(1990, Calendar.JANUARY, 1);
        TestSupport.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Calendar after = Calendar.getInstance();
        after.set(1990, Calendar.JANUARY, 1);
        TestSupport.tap(dob.findViewById(R.id.rv_next));
        // The dob is read from the profile handed to the weight step, not from the screen.
        UserProfile handed = (UserProfile) expectStarted(SignUpWeightActivity.class).getExtras().getSerializable("userprofle");
        long picked = handed.dob.longValue();
        assertTrue(picked >= before.getTimeInMillis() && picked <= after.getTimeInMillis());
    }
}
