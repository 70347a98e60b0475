/*
 * Runs the start flow end to end under Robolectric. It registers an account by POSTing a form to
 * the backend, builds the splash screen, moves the main looper's clock forward so its delayed
 * hand-off fires, then follows each started intent to the next activity. Every step asserts the
 * expected activity class and prints the screen's texts. Login is tried first with a wrong
 * password, which must show an error, then with the right one, which must start another screen and
 * save the login flag.
 */
package com.app.fitplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.app.fitplus.ui.auth.login.LoginActivity;
import com.app.fitplus.ui.launch.LaunchActivity;
import com.app.fitplus.ui.splash.SplashActivity;
import com.app.fitplus.utils.PreferenceKeeper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import server.BackendServer;

/**
 * The start, as a user meets it: the launcher screen under App, the first-run pages, Skip, and
 * the login screen against the backend stand-in. It prints each screen it reaches with the texts
 * it shows, so it is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // Obtained before each test so that register has a baseUrl to post to.
        backend = TestSupport.backend();
    }

    @Test
    public void launcherLeadsToLoginWhichRefusesAWrongPasswordAndSignsInWithTheRightOne() throws Exception {
        // The account must exist before the login screen sends its request.
        register("runner@fitplus.local", "secret77");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        // Runs the main-looper messages posted for the next 1.6 s of virtual time; next(splash)
        // fails if the splash has not started a screen by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        LaunchActivity launch = open(LaunchActivity.class, next(splash));
        TestSupport.tap(launch.findViewById(R.id.btn_skip));
        // The test requires the flag to read true after Skip.
        assertTrue(PreferenceKeeper.getInstance().isShowHelpScreen());
        LoginActivity login = open(LoginActivity.class, next(launch));

        signIn(login, "runner@fitplus.local", "wrong-one");
        // The reply to the tap is awaited by polling, so the check does not depend on how long the
        // request takes.
        TestSupport.await(() -> TestSupport.texts(login).contains("Invalid email or password"));
        show(login);

        signIn(login, "runner@fitplus.local", "secret77");
        // peek leaves the intent queued, so next(login) below can still take it.
        TestSupport.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(PreferenceKeeper.getInstance().isUserLogin());
        Intent home = next(login);
        System.out.println("screen " + home.getComponent().getShortClassName() + " (next)");
    }

    /**
     * Fills both fields and taps sign in; the second attempt overwrites the first attempt's input
     * on the same activity.
     */
    private void signIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password_login)).setText(password);
        TestSupport.tap(login.findViewById(R.id.btn_sign_in));
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // Checks that the previous screen really targeted this activity before building it from
        // the intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume so its views are ready.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        show(activity);
        return activity;
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // followed only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getClass().getSimpleName() + " opened nothing", intent);
        return intent;
    }

    private static void show(Activity activity) {
        // Runs the pending main-thread work first, so the printed texts are those of the settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + TestSupport.texts(activity));
    }

    private void register(String email, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "api/v1/user/register").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // URLEncoder escapes characters such as @ in the email and password; firstName is fixed.
        String form = "email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")
                + "&firstName=Runner";
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the reply; anything but 200 fails the
        // test before any screen is built.
        assertEquals(200, c.getResponseCode());
    }
}
