/*
 * Robolectric tests of the settings screen and the log screen, run against a local backend server
 * started before each test with the demo account already signed in. Each test taps views and then
 * checks what changed: the stored user profile, the intent that was started, the session
 * preferences or the Room device list. The order in setUp matters, because the first test expects
 * the notification switch to match the stored user as soon as the activity is built.
 */
package com.app.fitplus.ui.settings;

import com.app.fitplus.TestSupport;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.ui.auth.login.LoginActivity;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_EMAIL;
import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_PASSWORD;
import static com.app.fitplus.ui.auth.AuthTestSupport.awaitStarted;
import static com.app.fitplus.ui.auth.AuthTestSupport.expectStarted;
import static com.app.fitplus.ui.auth.AuthTestSupport.signIn;
import static com.app.fitplus.ui.auth.AuthTestSupport.start;
import static com.app.fitplus.ui.auth.AuthTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings — notification switch, mailing the logs, logout; LoggerActivity's share. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private BackendServer server;
    private SettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        server = start();
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
        // setup() takes the activity through create, start and resume, so its views can be looked
        // up straight away.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }


    @Test
    public void notificationSwitchIsSavedWithTheServersAnswer() {
        SwitchCompat toggle = settings.findViewById(R.id.switch_notification);
        // The test compares against the stored value and flips it, rather than assuming on or off,
        // so it passes whatever state the demo account starts in.
        boolean before = PreferenceKeeper.getInstance().getUser().userProfile.isNotificationEnabled;
        assertEquals(before, toggle.isChecked());
        TestSupport.tap(toggle);
        // The condition reads the stored profile, not the switch, so the test waits for the saved
        // value to change before checking that the switch agrees.
        waitFor("the stored setting", () ->
                PreferenceKeeper.getInstance().getUser().userProfile.isNotificationEnabled != before);
        assertEquals(!before, toggle.isChecked());
    }

    @Test
    public void logoutWipesTheSessionAndOpensLogin() {
        // Precondition: the sign-in left a token, otherwise the isEmpty check after logout would
        // prove nothing.
        assertFalse(PreferenceKeeper.getInstance().getAccessToken().isEmpty());
        TestSupport.tap(settings.findViewById(R.id.tv_logout));
        // Runs pending main-thread work so the confirmation dialog exists before getLatestDialog
        // is asked for it.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms with the positive button; only after this does the test expect the login screen
        // and a cleared token, login flag and device table.
        TestSupport.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        expectStarted(LoginActivity.class);
        assertFalse(PreferenceKeeper.getInstance().isUserLogin());
        assertTrue(PreferenceKeeper.getInstance().getAccessToken().isEmpty());
        assertTrue(DBManager.getAllDevices().isEmpty());
    }

    @Test
    public void logsAreMailedThroughTheAppsFileProvider() {
        TestSupport.tap(settings.findViewById(R.id.tv_logger_file));
        // The logger item is expected to start a chooser, not the share itself.
        Intent chooser = awaitStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the log file lives there
        LoggerActivity logger = Robolectric.buildActivity(LoggerActivity.class).setup().get();
        TestSupport.tap(logger.findViewById(R.id.linear_skip));
        // The chooser carries the real share intent as EXTRA_INTENT, so it is unpacked before its
        // action is checked.
        Intent share = awaitStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The attachment's authority must be the app's provider, so the log goes out as a content
        // URI.
        assertEquals("com.app.fitplus.provider",
                ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void loggerScreenShowsTheLoggedLines() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Gives the log file one known line before the screen opens, with storage mounted first as
        // in the mailing test.
        java.nio.file.Files.write(LoggerReport.createFile().toPath(), "17/Dec 10:00:00 -> getDevice Api\n".getBytes());
        LoggerActivity logger = Robolectric.buildActivity(LoggerActivity.class).setup().get();
        // Lets the list bind and lay out its rows before child 0 is read.
        ShadowLooper.idleMainLooper();
        RecyclerView lines = logger.findViewById(R.id.rv_logger_data);
        // The row shows the line without its trailing newline.
        assertEquals("17/Dec 10:00:00 -> getDevice Api", ((TextView) lines.getChildAt(0)).getText().toString());
    }
}
