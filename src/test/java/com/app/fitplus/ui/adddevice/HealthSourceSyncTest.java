/*
 * Robolectric tests that check health-source totals end up as exercise rows on the backend under
 * the right device. Each test starts a fresh BackendServer, signs in the demo user and keeps that
 * user's id for reading rows back. The helpers seed Fitbit day data in the server store under a
 * token and mark the app as signed in to Fitbit with that token. They then open the device hub and
 * wait for its device list. The tests tap a source, wait until the saved user's lastSyncedDeviceId
 * names that device, and then read the uploaded rows that carry steps.
 */
package com.app.fitplus.ui.adddevice;

import android.accounts.Account;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.TestSupport;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.fitness.StandInFitHistory;
import com.google.android.gms.fitness.data.DataType;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;
import server.Store;

import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_EMAIL;
import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_PASSWORD;
import static com.app.fitplus.ui.auth.AuthTestSupport.shows;
import static com.app.fitplus.ui.auth.AuthTestSupport.signIn;
import static com.app.fitplus.ui.auth.AuthTestSupport.start;
import static com.app.fitplus.ui.auth.AuthTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The device hub reads Fitbit's day totals, and the Workout tab Google Fit's hourly totals once
 * Google has granted the fitness permissions; each is uploaded under its device.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthSourceSyncTest {

    private BackendServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        // A new server and sign-in for each test keep the exercises list from carrying rows over
        // from an earlier test.
        server = start();
        userId = signIn(DEMO_EMAIL, DEMO_PASSWORD).userProfile._id;
    }

    @After
    public void tearDown() {
        // The home screen's calls still in flight would answer after the test, into the next one's start.
        TestSupport.awaitCallsDone();
    }

    /** The hub with the devices loaded. */
    private static GetDeviceActivity hub() {
        GetDeviceActivity hub = Robolectric.buildActivity(GetDeviceActivity.class).setup().visible().get();
        // After the tap, the test waits until the expandable list has at least one group, which
        // shows the devices have loaded.
        TestSupport.tap(hub.findViewById(R.id.btn_speak));
        waitFor("the devices", () -> ((android.widget.ExpandableListView) hub.findViewById(R.id.expandableListView))
                .getExpandableListAdapter().getGroupCount() > 0);
        // Waiting here means no request from loading is still pending when the caller starts
        // tapping.
        TestSupport.awaitCallsDone();
        return hub;
    }

    /** What FitBitActivity keeps when Fitbit's consent page hands back token. */
    private static void signInToFitbit(String token) {
        // The token and the permission flag are both set, as if the consent page had finished, so
        // the hub treats Fitbit as connected.
        PreferenceKeeper.getInstance().saveFitbitAccessToken(token);
        PreferenceKeeper.getInstance().addFitbitPermission(true);
    }

    /** A Fitbit account on the stand-in, reached with token, that logged today's figures. */
    private void fitbitAccountLoggedToday(String token) {
        JsonObject today = new JsonObject();
        // LocalDate.toString gives the ISO form, for example 2024-01-31, so the row matches the
        // day the app asks for.
        today.addProperty("date", LocalDate.now().toString());
        today.addProperty("steps", 4321);
        today.addProperty("calories", 1834);
        today.addProperty("distance", 3.2);
        today.addProperty("water", 700);
        JsonArray days = new JsonArray();
        days.add(today);
        // The day list is keyed by the token. A token with no entry, such as "expired", finds no
        // days.
        server.store.doc("fitbit", "accounts").add(token, days);
    }

    /** The device's rows on the server that have steps. */
    private List<JsonObject> stepRows(String deviceId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.store.list(userId, "exercises")) {
            JsonObject row = e.getAsJsonObject();
            // A row counts only when its deviceId matches and its steps achieved is above 0; rows
            // without steps are skipped.
            if (deviceId.equals(row.get("deviceId").getAsString()) && achieved(row, "steps") > 0) rows.add(row);
        }
        return rows;
    }

    /**
     * Signs in to Fitbit with token while Google Fit was last synced at lastSynced, then switches
     * the hub to Fitbit and waits for its sync. Returns Fitbit's device id.
     */
    private static String switchFromGoogleFitToFitbit(String token, String lastSynced) {
        signInToFitbit(token);
        User user = PreferenceKeeper.getInstance().getUser();
        // The saved user now looks like one who last synced Google Fit at lastSynced. That makes
        // tapping Fitbit a switch that needs confirming.
        user.userProfile.isFirstSyncing = false;
        user.userProfile.lastSyncedDeviceId = "google-fit";
        user.userProfile.lastSyncedDeviceTime = lastSynced;
        PreferenceKeeper.getInstance().saveUser(user);
        PreferenceKeeper.getInstance().addLastSyncDeviceIndex(0);

        GetDeviceActivity hub = hub();
        String fitbit = DBManager.getDeviceByOwnId("fitbit")._id;
        TestSupport.tap(hub.findViewById(R.id.rl_fitbit));
        // The switch asks for confirmation first, so the positive button of the latest dialog is
        // tapped.
        TestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("Fitbit as the last synced device", () ->
                fitbit.equals(PreferenceKeeper.getInstance().getUser().userProfile.lastSyncedDeviceId));
        return fitbit;
    }

    private static double achieved(JsonObject row, String goal) {
        // A goal missing from the row counts as 0. For example, {"steps":{"achieved":4321}} gives
        // 4321 for "steps" and 0 for "calorie".
        return row.has(goal) ? row.getAsJsonObject(goal).get("achieved").getAsDouble() : 0;
    }

    @Test
    public void fitbitDayTotalsAreUploaded() throws Exception {
        fitbitAccountLoggedToday("tok123");
        signInToFitbit("tok123");
        GetDeviceActivity hub = hub();
        String fitbit = DBManager.getDeviceByOwnId("fitbit")._id;
        TestSupport.tap(hub.findViewById(R.id.rl_fitbit));
        waitFor("Fitbit as the last synced device", () ->
                fitbit.equals(PreferenceKeeper.getInstance().getUser().userProfile.lastSyncedDeviceId));

        assertEquals("only today has steps logged", 1, stepRows(fitbit).size());
        JsonObject row = stepRows(fitbit).get(0);
        assertEquals(4321, achieved(row, "steps"), 0);
        assertEquals(1834, achieved(row, "calorie"), 0);
        assertEquals(3.2, achieved(row, "distance"), 1e-9);
        // Water is sent as glasses, not millilitres, so the 700 seeded earlier must come back as
        // 3.
        assertEquals("700 ml in glasses", 3, achieved(row, "waterIntake"), 0);
    }

    @Test
    public void switchingFromGoogleFitReadsTodayAndRoundsWaterToGlasses() throws Exception {
        fitbitAccountLoggedToday("tok123");
        // A last sync at the present moment limits the read to today.
        String fitbit = switchFromGoogleFitToFitbit("tok123", Store.now());

        // The user's exercise list holds exactly one row, so no row was sent for Google Fit during
        // the switch.
        assertEquals(1, server.store.list(userId, "exercises").size());
        assertEquals(3, achieved(stepRows(fitbit).get(0), "waterIntake"), 0);
    }

    @Test
    public void fitbitAfterDaysAwayReadsEachDayMissed() throws Exception {
        fitbitAccountLoggedToday("tok123");
        JsonObject yesterday = new JsonObject();
        yesterday.addProperty("date", LocalDate.now().minusDays(1).toString());
        yesterday.addProperty("steps", 6543);
        // Yesterday is appended to the same token's day list, so both days belong to one account.
        server.store.doc("fitbit", "accounts").getAsJsonArray("tok123").add(yesterday);
        // The last sync was 2 × 86,400,000 = 172,800,000 ms ago, so each day since then is read.
        // Only yesterday and today have steps, and yesterday is expected first.
        String fitbit = switchFromGoogleFitToFitbit("tok123", Store.iso(System.currentTimeMillis() - 2 * 86_400_000L));

        assertEquals("yesterday and today", 2, stepRows(fitbit).size());
        assertEquals(6543, achieved(stepRows(fitbit).get(0), "steps"), 0);
    }

    @Test
    public void refusedFitbitTokenSendsNothing() throws Exception {

        // This token has no day list in the store, so the hub shows the no-data text and no rows
        // reach the server.
        signInToFitbit("expired");
        GetDeviceActivity hub = hub();
        TestSupport.tap(hub.findViewById(R.id.rl_fitbit));
        waitFor("the no-data message", () -> shows(hub, hub.getString(R.string.fitbit_no_data)));
        assertEquals(0, server.store.list(userId, "exercises").size());
    }

    @Test
    public void googleFitHoursAreUploadedAfterThePermissionIsGranted() throws Exception {
        // The records start 3,600,000 ms ago and each spans 60,000 ms, so both fall inside the
        // last hour.
        long hourAgo = System.currentTimeMillis() - 3_600_000L;
        // Clearing first drops records from earlier tests that would otherwise add to the totals.
        StandInFitHistory.clear();
        StandInFitHistory.record(DataType.TYPE_STEP_COUNT_DELTA, hourAgo, hourAgo + 60_000L, 1200);
        StandInFitHistory.record(DataType.TYPE_CALORIES_EXPENDED, hourAgo, hourAgo + 60_000L, 85);
        // Saving a default Google sign-in account for the demo email makes the app find a
        // signed-in account without a sign-in screen.
        Storage.getInstance(RuntimeEnvironment.getApplication()).saveDefaultGoogleSignInAccount(
                GoogleSignInAccount.fromAccount(new Account(DEMO_EMAIL, "com.google")), GoogleSignInOptions.DEFAULT_SIGN_IN);

        // The hub keeps its Google Fit row hidden: a user sets Google Fit up from the Workout tab.
        hub();
        String googleFit = DBManager.getDeviceByOwnId("google_fit")._id;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        TestSupport.tap(home.findViewById(R.id.linear_google_fit));
        // The consent screen started for a result is answered with RESULT_OK and no data, as if
        // the user had granted the permissions.
        Intent consent = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(home).receiveResult(consent, Activity.RESULT_OK, null);
        waitFor("Google Fit as the last synced device", () ->
                googleFit.equals(PreferenceKeeper.getInstance().getUser().userProfile.lastSyncedDeviceId));

        assertTrue(PreferenceKeeper.getInstance().isGoogleFitPermission());
        assertEquals(1, stepRows(googleFit).size());
        JsonObject row = stepRows(googleFit).get(0);
        assertEquals(1200, achieved(row, "steps"), 0);
        // Calories are compared with a small tolerance because they may pass through
        // floating-point conversion before upload.
        assertEquals(85, achieved(row, "calorie"), 1e-3);
    }
}
