/*
 * One test seeds a steps row on the server, opens HomeActivity and then waits for each part of the
 * Workout tab separately (steps tile, stored device list, ads list), because the calls behind them
 * answer in any order. The steps value is checked both on screen and in the copy PreferenceKeeper
 * keeps.
 */
package com.app.fitplus.ui.home.workout;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.utils.PreferenceKeeper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The Workout tab — today's steps from getLastExercisesV2 in the steps tile, the device
 * list from getDevices stored for the devices row, and the home ads listed.
 */
@RunWith(RobolectricTestRunner.class)
public class TodayTilesTest {

    /**
     * Started signed in before each test; its store is seeded with the steps row and provides the
     * ads count.
     */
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


    @Test
    public void todaysStepsDevicesAndAdsAreShown() {
        String device = PreferenceKeeper.getInstance().getUser().userProfile.lastSyncedDeviceId;
        // The steps row is filed under the profile's last synced device; when that is null or
        // empty, a fixed device id is used instead.
        HomeWorkoutSupport.addStepsRow(server, device == null || device.isEmpty() ? "64d000000000000000000001" : device, 4321);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView steps = home.findViewById(R.id.tv_steps_value);
        HomeWorkoutSupport.waitFor("the steps tile", () -> "4321".equals(steps.getText().toString()));
        // The home screen keeps the same value in preferences through getLastExerciseData; the
        // cast lets assertEquals compare it as an int.
        assertEquals(4321, (int) PreferenceKeeper.getInstance().getLastExerciseData().result.steps.steps);

        // Both "fitness_trackers" and "google_fit" must come from getDevices into Room; the second
        // is checked only after the wait shows the list has arrived.
        HomeWorkoutSupport.waitFor("the device list", () -> DBManager.getDeviceByOwnId("fitness_trackers") != null);
        assertNotNull(DBManager.getDeviceByOwnId("google_fit"));

        RecyclerView ads = home.findViewById(R.id.recyclerViewAds);
        // The adapter count must equal exactly the number of ads the server seeded, not merely be
        // non-zero.
        int seeded = server.store.seed("ads").size();
        HomeWorkoutSupport.waitFor("the ads", () -> ads.getAdapter() != null && ads.getAdapter().getItemCount() == seeded);
    }
}
