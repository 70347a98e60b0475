/*
 * Robolectric tests of where the launcher screen sends the user: to the first-run pages, to login,
 * to home, or to completing the date of birth. The route depends on the help-screen flag and on
 * whether a user was signed in before the splash activity is built. A local backend server is
 * started before each test. Without a session, routing waits for a delayed step, so those tests
 * advance the main looper by 1500 ms. The signed-in tests call expectStarted without advancing it.
 */
package com.app.fitplus.ui.splash;

import com.app.fitplus.TestSupport;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.auth.login.LoginActivity;
import com.app.fitplus.ui.auth.signup.SignUpDobActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.launch.LaunchActivity;
import com.app.fitplus.utils.PreferenceKeeper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_EMAIL;
import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_PASSWORD;
import static com.app.fitplus.ui.auth.AuthTestSupport.expectStarted;
import static com.app.fitplus.ui.auth.AuthTestSupport.nextStarted;
import static com.app.fitplus.ui.auth.AuthTestSupport.signIn;
import static com.app.fitplus.ui.auth.AuthTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Where the launcher screen sends the user, and the first-run pages. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Kept in a field because the last test reads the server's user store.
        server = start();
    }


    @Test
    public void firstRunShowsThreePagesThenSkipOpensLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advancing the clock by 1500 ms lets the deferred routing run; as the next test shows,
        // nothing is started before that.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent launch = expectStarted(LaunchActivity.class);

        LaunchActivity pages = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        ViewPager pager = pages.findViewById(R.id.view_pager_laucher);
        Button skip = pages.findViewById(R.id.btn_skip);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps to the last of the three pages (index 2) without animation, where the skip button
        // must read get_started.
        pager.setCurrentItem(2, false);
        assertEquals(pages.getString(R.string.get_started), skip.getText().toString());

        TestSupport.tap(skip);
        expectStarted(LoginActivity.class);
        // Skipping sets the help-screen flag, which is the state that the next test sets directly
        // to reach the later-run path.
        assertTrue(PreferenceKeeper.getInstance().isShowHelpScreen());
        assertTrue(pages.isFinishing());
    }

    @Test
    public void laterRunWithoutTokenOpensLogin() {
        // Marks the first-run pages as seen, so a splash without a token picks the login branch.
        PreferenceKeeper.getInstance().addShowHelpScreen(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull("routes only after the delay", nextStarted());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        expectStarted(LoginActivity.class);
    }

    @Test
    public void signedInUserGetsDevicesAndHome() throws Exception {
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        Robolectric.buildActivity(SplashActivity.class).setup();
        expectStarted(HomeActivity.class);
        // The signed-in path also fetches the user's devices and keeps them in Room before home
        // opens.
        assertFalse("devices from getAddedDevice are kept in Room", DBManager.getAllDevices().isEmpty());
    }

    @Test
    public void signedInUserWithoutBirthDateCompletesProfileFirst() throws Exception {
        User user = signIn(DEMO_EMAIL, DEMO_PASSWORD);
        // A dob of zero stands for a missing birth date; it is saved back so the splash reads the
        // changed user.
        user.userProfile.dob = 0d;
        PreferenceKeeper.getInstance().saveUser(user);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent intent = expectStarted(SignUpDobActivity.class);
        // The extras tell the birth-date screen that only the date is missing and that the user is
        // already logged in.
        assertTrue(intent.getBooleanExtra("isDobNull", false));
        assertTrue(intent.getBooleanExtra("isAfterLogin", false));

        // Only the date of birth is missing: it is saved, and the height and weight stay as stored.
        JsonObject before = server.store.users.get(user.userProfile._id).deepCopy();
        // visible() attaches the window, so taps on the field and the dialog's buttons take
        // effect.
        SignUpDobActivity dob = Robolectric.buildActivity(SignUpDobActivity.class, intent).setup().visible().get();
        TestSupport.tap(dob.findViewById(R.id.et_dob));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the picker to 15 March 1990; the positive button then writes it into the field.
        picker.updateDate(1990, Calendar.MARCH, 15);
        TestSupport.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        TestSupport.tap(dob.findViewById(R.id.rv_next));
        expectStarted(HomeActivity.class);
        JsonObject after = server.store.users.get(user.userProfile._id);
        Calendar born = Calendar.getInstance();
        // The server keeps dob as epoch milliseconds, read back through a Calendar in the default
        // zone to compare year, month and day.
        born.setTimeInMillis(after.get("dob").getAsLong());
        assertEquals(1990, born.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, born.get(Calendar.MONTH));
        assertEquals(15, born.get(Calendar.DAY_OF_MONTH));
        assertEquals(before.get("height"), after.get("height"));
        assertEquals(before.get("weight"), after.get("weight"));
        // The stored dob is a double, and 0f widens to 0.0, so this checks that the locally saved
        // date is no longer the missing-date marker.
        assertFalse(PreferenceKeeper.getInstance().getUser().userProfile.dob == 0f);
    }
}
