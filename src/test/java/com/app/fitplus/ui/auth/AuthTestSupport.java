/*
 * Helpers the account and device tests combine. start resets the server and local storage.
 * register and signIn call the app's own Retrofit interface synchronously, and signIn stores the
 * answer in preferences. The other methods poll the main looper for started activities or shown
 * texts. newEmail and newMobile share the static counter unique, so each value they return differs
 * within a run.
 */
package com.app.fitplus.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.fitplus.App;
import com.app.fitplus.TestSupport;
import com.app.fitplus.api.APIHandler;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.base.BaseResponse;
import com.app.fitplus.utils.PreferenceKeeper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Shared steps of the start/account tests: the backend stand-in on the port of the app's
 * base_url setting, a clean store of preferences and Room per test, waiting on the main looper
 * while the stand-in answers, and reading what a screen started or showed.
 */
public final class AuthTestSupport {

    /**
     * The account the tests sign in with; signIn asserts that the server accepts it, and no test
     * changes it.
     */
    public static final String DEMO_EMAIL = "demo@fitplus.local";
    public static final String DEMO_PASSWORD = "demo1234";

    private AuthTestSupport() {
    }

    /**
     * The shared backend stand-in (TestSupport's, on the app's configured port) and no state from
     * earlier tests. The stand-in's store is shared by all tests: tests that change an account use
     * one of their own (register), never the demo user.
     */
    public static BackendServer start() {
        BackendServer server = TestSupport.backend();
        // Clearing preferences drops the stored user and login flag left by earlier tests.
        PreferenceKeeper.getInstance().clear(App.getInstance());
        // Each DAO is null-checked before its table is emptied.
        if (DBManager.getDeviceDao() != null) DBManager.getDeviceDao().delete();
        if (DBManager.getExerciseDao() != null) DBManager.getExerciseDao().delete();
        return server;
    }

    /**
     * Seeded from the clock, so values differ between runs as well as within one.
     */
    private static long unique = System.nanoTime() % 100_000_000L;

    /** A new email, unknown to the stand-in. */
    public static String newEmail() {
        return "user" + (++unique) + "@fitplus.local";
    }

    /** A new 10-digit mobile number, unknown to the stand-in. */
    public static String newMobile() {
        // Takes ++unique modulo 1,000,000,000, zero-padded to nine digits, after a leading 9. For
        // example, unique 12345680 gives 9012345680, which is always 10 digits.
        return "9" + String.format("%09d", ++unique % 1_000_000_000L);
    }

    /** Registers a complete account over the app's own API client; returns its email. */
    public static String register(String password) throws IOException {
        String email = newEmail();
        // execute() runs on the test thread and blocks, so no looper work is needed for the
        // answer.
        BaseResponse<User> body = APIHandler.getApiInterface().signUp("robolectric", "", 2, 1, email, password,
                631152000000L, 1, "Test", "User", null, "91", newMobile(),
                "{\"value\":170,\"unit\":1}", "{\"value\":70,\"unit\":1}", null, null, null, 1).execute().body();
        // An answer without responseData counts as a refusal, and its error message goes into the
        // assertion.
        assertNotNull("register refused: " + (body.error != null ? body.error.errorMessage : ""), body.responseData);
        return email;
    }

    /** Runs the main looper until condition holds (the stand-in answers on OkHttp's threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        TestSupport.await(what, condition);
    }

    /** The next activity started by any screen, or null. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next started activity (any intent). */
    public static Intent awaitStarted() {
        Intent[] holder = new Intent[1];
        // Each intent is stored in the holder as it is checked, because getNextStartedActivity
        // removes it from the queue and it could not be read again.
        waitFor("a started activity", () -> (holder[0] = nextStarted()) != null);
        return holder[0];
    }

    /** Waits for the next started activity and checks its class. */
    public static Intent expectStarted(Class<?> activity) {
        Intent[] holder = {awaitStarted()};
        // An implicit intent has no component, so it fails here with a clear message.
        assertNotNull(holder[0].getComponent());
        assertTrue("started " + holder[0].getComponent().getClassName() + " instead of " + activity.getName(),
                activity.getName().equals(holder[0].getComponent().getClassName()));
        return holder[0];
    }

    /** Logs the demo user in over the app's own API client and stores the answer as LoginActivity does. */
    public static User signIn(String email, String password) throws IOException {
        BaseResponse<User> body = APIHandler.getApiInterface()
                .login(email, password, "robolectric", "", 2, 1).execute().body();
        assertNotNull(body);
        User user = body.responseData;
        assertNotNull("login refused: " + (body.error != null ? body.error.errorMessage : ""), user);
        // Screens built after this read the user from PreferenceKeeper.
        PreferenceKeeper.getInstance().saveUser(user);
        PreferenceKeeper.getInstance().setUserLogin(true);
        // The location is saved only when the profile carries one.
        if (user.userProfile != null && user.userProfile.userLocation != null) {
            PreferenceKeeper.getInstance().saveLocation(user.userProfile.userLocation.city);
        }
        return user;
    }

    /** True when a view under the activity's window shows exactly this text (snackbars included). */
    public static boolean shows(Activity activity, String text) {
        // Unlike TestSupport.texts, this matches hidden views too and stops at the first match.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        // The whole text is compared exactly, with case taken into account.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
