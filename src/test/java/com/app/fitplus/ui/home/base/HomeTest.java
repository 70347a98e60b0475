package com.app.fitplus.ui.home.base;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.TreadmillExercise;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.auth.AuthTestSupport;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.ui.settings.SettingsActivity;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home screen after login — its five tabs (the fifth by the health-coins policy), a
 * drawer entry opening its screen, offline treadmill runs uploaded, the version check's update
 * dialog, and a coin push switching to the Health Coins tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeWorkoutSupport.startSignedIn();
    }

    @After
    public void tearDown() {
        // The home screen's calls still in flight would answer after the test, into the next one's start.
        TestSupport.awaitCallsDone();
    }


    /**
     * nextStarted returns started intents until none are left. Draining them stops a later
     * expectStarted from matching an activity the home screen opened on its own.
     */
    private static HomeActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (AuthTestSupport.nextStarted() != null) {
            // drop what the home screen started on its own
        }
        return home;
    }

    /**
     * Each tab uses a custom view, and the label is the tv_tab_name text inside it; a tab without
     * a custom view would throw here.
     */
    private static String tabLabel(HomeActivity home, int index) {
        TabLayout tabs = home.findViewById(R.id.tabs_home);
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString();
    }

    @Test
    public void fiveTabsWithHealthCoinsAndDrawerOpensSettings() {
        HomeActivity home = open();
        TabLayout tabs = home.findViewById(R.id.tabs_home);
        // Index 4 shows the health coins label while the user's policy grants access; the next
        // test turns that access off.
        assertEquals(5, tabs.getTabCount());
        assertEquals(home.getString(R.string.text_tab_home), tabLabel(home, 0));
        assertEquals(home.getString(R.string.outdoor_ut), tabLabel(home, 3));
        assertEquals(home.getString(R.string.health_coins_hc), tabLabel(home, 4));

        TestSupport.tap(home.findViewById(R.id.imageViewDrawer));
        // Robolectric draws no frames, so the drawer's slide is stepped here as each frame would.
        HomeWorkoutSupport.waitFor("the drawer", () -> {
            home.drawer.computeScroll();
            return home.drawer.isDrawerOpen(android.view.Gravity.START);
        });
        TestSupport.tap(home.findViewById(R.id.clSettings));
        AuthTestSupport.expectStarted(SettingsActivity.class);
    }

    @Test
    public void withoutHealthCoinsAccessTheFifthTabIsServices() {
        // The saved user's policy is changed and saved again before open, so the screen reads the
        // changed policy when it builds its tabs.
        User user = PreferenceKeeper.getInstance().getUser();
        user.policy.healthCoins.access = false;
        PreferenceKeeper.getInstance().saveUser(user);
        HomeActivity home = open();
        assertEquals(home.getString(R.string.text_tab_online_services), tabLabel(home, 4));
    }

    @Test
    public void coinRedemptionPushSwitchesToTheHealthCoinsTab() {
        HomeActivity home = open();
        Intent push = new Intent("offer_redeem_success");
        push.putExtra("type", "28");
        // The push goes through LocalBroadcastManager, with type as a string extra.
        LocalBroadcastManager.getInstance(home).sendBroadcast(push);
        // Index 4 is the health coins tab under the default policy.
        HomeWorkoutSupport.waitFor("the coins tab", () -> home.viewPagerHome.getCurrentItem() == 4);
    }

    @Test
    public void offlineTreadmillRunsAreUploadedAndRemovedByTheirOwnKey() {
        TreadmillExercise run = new TreadmillExercise();
        run.deviceId = "64d000000000000000000005";
        run.steps = 1500d;
        run.distance = 1.2d;
        run.calorie = 90d;
        run.activeTime = 15d;
        run.heartRate = 110d;
        DBManager.getTreadmillDao().insert(run);
        // The count is taken before open, so the check is on exactly one new row and not on rows
        // already present.
        int before = server.store.list(HomeWorkoutSupport.userId(), "exercises").size();
        open();
        // The local table empties only once the run has been uploaded and removed; heartRate and
        // activeTime are then read on the stored row to show they were carried across.
        HomeWorkoutSupport.waitFor("the upload", () -> DBManager.getTreadmillDao().getExercises().isEmpty());
        JsonArray rows = server.store.list(HomeWorkoutSupport.userId(), "exercises");
        assertEquals(before + 1, rows.size());
        // The upload is appended last to the user's list.
        JsonObject uploaded = rows.get(rows.size() - 1).getAsJsonObject();
        assertEquals(110, uploaded.get("heartRate").getAsDouble(), 0);
        assertEquals(15, uploaded.get("activeTime").getAsDouble(), 0);
    }

    @Test
    public void theFirstYearSyncKeepsTheExercisesOfEveryPage() {
        // 150 rows over the last 150 hours: two pages of the stand-in's getExercise.
        for (int i = 0; i < 150; i++) {
            // Row i gets steps 100 + i and is backdated i + 1 hours, so row 0 is one hour old and
            // row 149 is 150 hours old, all within the year.
            JsonObject row = HomeWorkoutSupport.addStepsRow(server, "64d000000000000000000005", 100 + i);
            row.addProperty("created", Store.iso(System.currentTimeMillis() - (i + 1) * 3600000L));
        }
        open();
        HomeWorkoutSupport.waitFor("the year loaded", () -> PreferenceKeeper.getInstance().isOneYearDataLoaded());
        // All 150 rows must be stored locally, so a sync that kept only the first page would fall
        // short.
        assertEquals(150, DBManager.getExerciseDao().getExercises().size());
    }

    /**
     * Finds a shown AlertDialog whose title view holds the given title. It returns null until one
     * is shown, which waitFor treats as not done.
     */
    private static Dialog updateDialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView view = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            if (dialog instanceof AlertDialog && view != null && title.contentEquals(view.getText())) return dialog;
        }
        return null;
    }

    @Test
    public void aNewerPublishedVersionShowsTheUpdateDialog() {
        JsonObject version = server.store.seed.getAsJsonArray("appVersions").get(0).getAsJsonObject();
        String published = version.get("androidVersion").getAsString();
        // The seed's first app version is raised in place, so the home screen's version check sees
        // a newer published version.
        version.addProperty("androidVersion", "99.0.0");
        try {
            HomeActivity home = open();
            String title = home.getString(R.string.app_update_title);
            HomeWorkoutSupport.waitFor("the update dialog", () -> updateDialog(title) != null);
            assertTrue(updateDialog(title).isShowing());
            // Showing the dialog records when it was last seen, so the stored value must be above
            // 0.
            assertTrue(PreferenceKeeper.getInstance().getLastSeenAppUpdateDialog() > 0);
        } finally {
            version.addProperty("androidVersion", published);
        }
    }
}
