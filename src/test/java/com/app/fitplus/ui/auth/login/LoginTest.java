/*
 * Robolectric tests drive LoginActivity against a BackendServer started for each test, typing into
 * the email and password fields, tapping sign-in, and then checking which activity started next
 * and what PreferenceKeeper and DBManager now hold. The validation and wrong-password cases assert
 * that no activity starts and the user stays logged out. The social cases call the screens'
 * onSuccess and onFailure callbacks directly instead of going through a provider. The last test
 * edits users in the server's Store before logging in.
 */
package com.app.fitplus.ui.auth.login;

import com.app.fitplus.TestSupport;

import android.app.Activity;
import android.widget.EditText;

import com.app.fitplus.R;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.auth.signup.EmailActivity;
import com.app.fitplus.ui.auth.signup.SignUpActivity;
import com.app.fitplus.ui.auth.signup.SignUpWeightActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.utils.PreferenceKeeper;
import com.facebook.FacebookActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;
import server.Store;

import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_EMAIL;
import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_PASSWORD;
import static com.app.fitplus.ui.auth.AuthTestSupport.expectStarted;
import static com.app.fitplus.ui.auth.AuthTestSupport.nextStarted;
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

/** Email login with its field errors and server errors; the social sign-in outcomes. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Kept so a test can reach server.store to seed or alter accounts before it logs in.
     */
    private BackendServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = start();
        // setup() runs the activity up to resumed, so its views exist for findViewById; each test
        // gets a fresh screen.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }


    /**
     * Idling the main looper runs the click's posted work, which is enough for local validation.
     * Tests that need a server reply still poll with waitFor, because the reply can arrive after
     * this idle.
     */
    private void type(String email, String password) {
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password_login)).setText(password);
        TestSupport.tap(login.findViewById(R.id.btn_sign_in));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns null when the layout shows no error, so assertNull on it means the field passed
     * validation.
     */
    private String error(int layout) {
        CharSequence e = ((TextInputLayout) login.findViewById(layout)).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void demoUserLogsInAndReachesHome() {
        // One successful login must store the login flag, a non-empty token, the user's profile
        // and the device list together.
        type(DEMO_EMAIL, DEMO_PASSWORD);
        expectStarted(HomeActivity.class);
        assertTrue(PreferenceKeeper.getInstance().isUserLogin());
        assertFalse(PreferenceKeeper.getInstance().getAccessToken().isEmpty());
        assertEquals(DEMO_EMAIL, PreferenceKeeper.getInstance().getUser().userProfile.email);
        assertFalse(DBManager.getAllDevices().isEmpty());
    }

    @Test
    public void fieldErrorsStopTheRequest() {
        // Three attempts on the same screen, each validated again: blank email, then malformed
        // email, then a valid email with a blank password.
        type("", "");
        assertEquals(login.getString(R.string.err_email_blank), error(R.id.text_input_layout_email));
        type("demo@", "x");
        assertEquals(login.getString(R.string.err_email_valid), error(R.id.text_input_layout_email));
        type(DEMO_EMAIL, "");
        // The valid email clears the email error left by the earlier attempts.
        assertNull(error(R.id.text_input_layout_email));
        assertEquals(login.getString(R.string.core_err_password_blank), error(R.id.text_input_layout_password));
        // None of the three attempts reached the server far enough to start another screen.
        assertNull(nextStarted());
        assertFalse(PreferenceKeeper.getInstance().isUserLogin());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        type(DEMO_EMAIL, "wrong-password");
        // The text comes from the server's reply, so it is polled for rather than read after one
        // idle.
        waitFor("the login error", () -> shows(login, "Invalid email or password"));
        assertNull(nextStarted());
        assertFalse(PreferenceKeeper.getInstance().isUserLogin());
    }

    @Test
    public void failedSocialLoginAsksForTheEmail() {
        Errors errors = new Errors();
        errors.errorMessage = "No account for this sign-in yet, please sign up";
        // The failure is fed in directly as a Google result with code 200; the screen must react
        // by opening EmailActivity with extras for the rest of sign-up.
        login.onFailure(APIType.GOOGLE, 200, errors);
        assertNotNull(expectStarted(EmailActivity.class).getExtras());
    }

    @Test
    public void facebookStartsTheSdksLoginAndItsCancelIsShown() {
        // The same Facebook path is checked on both the login and the sign-up screen.
        cancelFacebook(login);
        cancelFacebook(Robolectric.buildActivity(SignUpActivity.class).setup().get());
    }

    /**
     * Taps the Facebook row, checks that FacebookActivity was started for a result, hands back a
     * cancel and waits for the cancel text.
     */
    private static void cancelFacebook(Activity screen) {
        TestSupport.tap(screen.findViewById(R.id.rv_facebook));
        ShadowActivity shadow = Shadows.shadowOf(screen);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        // The SDK's login screen signs nobody in here (no Facebook app, no network): it ends
        // cancelled, with no data.
        shadow.receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        waitFor("the cancel message", () -> shows(screen, screen.getString(R.string.fb_login_cancel)));
    }

    @Test
    public void socialSignUpSignsTheUserIn() throws Exception {
        // A real User with a server-issued token is fetched, then local state is cleared so the
        // sign-up screen starts logged out.
        User user = signIn(DEMO_EMAIL, DEMO_PASSWORD);
        PreferenceKeeper.getInstance().clear(login);
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.onSuccess(APIType.GOOGLE, user);
        expectStarted(HomeActivity.class);
        assertTrue(PreferenceKeeper.getInstance().isUserLogin());
        // The stored token must be the one the server issued, not one the app made up.
        assertEquals(user.accessToken, PreferenceKeeper.getInstance().getAccessToken());
    }

    @Test
    public void aCompleteAccountAfterAnIncompleteOneReachesHomeWithItsExercises() throws Exception {
        // Two new accounts with the same password; register returns the email used to log in.
        String incomplete = register("secret12");
        String complete = register("secret12");
        // The demo user's location is deep-copied for each new account so the two users never
        // share one JsonObject.
        JsonObject location = server.store.userByEmail(DEMO_EMAIL).getAsJsonObject("userLocation");
        // A zero weight makes this account incomplete, so its login must stop at the weight step.
        server.store.userByEmail(incomplete).getAsJsonObject("weight").addProperty("value", 0);
        server.store.userByEmail(incomplete).add("userLocation", location.deepCopy());
        server.store.userByEmail(complete).add("userLocation", location.deepCopy());
        JsonObject exercise = new JsonObject();
        exercise.addProperty("_id", "login-exercise");
        exercise.addProperty("created", Store.now());
        // One exercise is seeded for the complete account only.
        server.store.list(server.store.userByEmail(complete).get("_id").getAsString(), "exercises").add(exercise);
        // Both logins run on the same LoginActivity, incomplete first.
        type(incomplete, "secret12");
        expectStarted(SignUpWeightActivity.class);
        type(complete, "secret12");
        expectStarted(HomeActivity.class);
        // Exactly one exercise is stored locally, the seeded one, so nothing is kept from the
        // incomplete account.
        assertEquals(1, DBManager.getExerciseDao().getExercises().size());
    }
}
