/*
 * Robolectric tests drive the home screen against a BackendServer started signed in, then check
 * what lands in Room, the server's store and the saved user profile. The Fitbit tests reach into
 * HomeActivity's workoutFragment and its mCallbackFromDevice by reflection and call onData
 * directly, so the fragment must have loaded its devices first. The band tests pair through
 * ChooseBandActivity with pairBand, which replaces the server setUp started, record a day on
 * StandInBand, and then alternate DevicesTestSupport.run(1) with TestSupport.awaitCallsDone so the
 * band's data and the server's answers take turns. Every test waits in tearDown for calls still in
 * flight.
 */
package com.app.fitplus.ui.home.workout;

import com.app.fitplus.TestSupport;
import com.app.fitplus.callback.DeviceFinalData;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.device.band.activities.ChooseBandActivity;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.JsonElement;
import com.ido.ble.StandInBand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What a data source (here Fitbit, through the callback FitbitManager reports to) read for
 * today is uploaded with syncExercise; the server's rows replace today's Fitbit rows in Room and
 * Fitbit becomes the last synced device. A paired band's day, synced twice from the home screen,
 * keeps one row each of steps, heart rate and sleep under the band, and its steps show in the tile.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    /**
     * The backend whose store the assertions read; setUp assigns it and pairBand overwrites it
     * with the demo account's server, so reads after pairing go to that one.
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


    /**
     * Looks the field up on the owner's runtime class only; getDeclaredField does not search
     * superclasses, so a field declared higher up, or a renamed one, fails here at run time with
     * NoSuchFieldException rather than at compile time.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void fitbitDataIsUploadedAndReplacesTodaysRows() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The device list arrives asynchronously after setup; until Room holds the fitbit device,
        // getDeviceByOwnId returns null and the ._id read on the next line would throw.
        HomeWorkoutSupport.waitFor("the device list", () -> DBManager.getDeviceByOwnId("fitbit") != null);
        String fitbit = DBManager.getDeviceByOwnId("fitbit")._id;
        WorkoutFragment workout = (WorkoutFragment) field(home, "workoutFragment");
        DeviceFinalData callback = (DeviceFinalData) field(workout, "mCallbackFromDevice");
        // onData is called straight after this, so the test first waits for the fragment's own
        // Fitbit device info; the lambda turns reflection's checked exception into an unchecked
        // one because the condition cannot throw it.
        HomeWorkoutSupport.waitFor("the fragment's devices", () -> {
            try {
                return field(workout, "fitbitDeviceInfo") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        Exercise read = new Exercise();
        read.deviceId = fitbit;
        // FitbitManager hands over created in UTC (GraphUtils.convertLocalToUTC), as the server keeps it.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        // The literal 'Z' in the pattern only labels the text, so the formatter itself must be set
        // to UTC for the digits to be UTC.
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        read.created = utc.format(new Date());
        read.steps = new GraphRootModel();
        // 777 marks this reading; both the Room wait and the server count find the uploaded row by
        // it.
        read.steps.achieved = 777;
        read.steps.target = 10000;
        callback.onData(Collections.singletonList(read), false, DeviceFinalData.DeviceType.FITBIT,
                GraphUtils.getDateFrom(), GraphUtils.getDateTo());

        // The two strings returned for offset 0 are the lower and upper bounds passed to
        // getBetweenExercise.
        String[] today = GraphUtils.setTodayPreAndNextDate(0);
        HomeWorkoutSupport.waitFor("the synced row in Room", () -> {
            for (Exercise e : DBManager.getBetweenExercise(today[0], today[1])) {
                if (fitbit.equals(e.deviceId) && e.steps != null && e.steps.achieved == 777) return true;
            }
            return false;
        });
        // Counts every server row of this user filed under the Fitbit device; exactly one means
        // the upload replaced today's Fitbit rows instead of adding to them.
        int onServer = 0;
        for (JsonElement row : server.store.list(HomeWorkoutSupport.userId(), "exercises")) {
            if (fitbit.equals(row.getAsJsonObject().get("deviceId").getAsString())) onServer++;
        }
        assertEquals(1, onServer);
        // The sync also records Fitbit as the last synced device on the stored user profile.
        assertEquals(fitbit, PreferenceKeeper.getInstance().getUser().userProfile.lastSyncedDeviceId);
    }

    @Test
    public void nothingReadFromFitbitSendsNothing() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeWorkoutSupport.waitFor("the device list", () -> DBManager.getDeviceByOwnId("fitbit") != null);
        WorkoutFragment workout = (WorkoutFragment) field(home, "workoutFragment");
        DeviceFinalData callback = (DeviceFinalData) field(workout, "mCallbackFromDevice");
        // The home screen's own answers are in, so no later message takes the place of this one.
        TestSupport.awaitCallsDone();
        // Snapshot taken only after the home screen's own calls are done, so only the empty onData
        // call could change the count.
        int before = server.store.list(HomeWorkoutSupport.userId(), "exercises").size();
        List<Exercise> none = Collections.emptyList();
        callback.onData(none, false, DeviceFinalData.DeviceType.FITBIT, GraphUtils.getDateFrom(), GraphUtils.getDateTo());
        // The only sign of the empty read is the fitbit_no_data message on the home activity;
        // after it shows, the row count must still equal the snapshot.
        HomeWorkoutSupport.waitFor("the message", () -> com.app.fitplus.ui.auth.AuthTestSupport.shows(home,
                home.getString(com.app.fitplus.R.string.fitbit_no_data)));
        assertTrue(server.store.list(HomeWorkoutSupport.userId(), "exercises").size() == before);
    }

    /** Signs in the demo account, whose device list holds the band, and pairs the stand-in band. */
    private void pairBand() throws Exception {
        // Replaces the server from setUp, so every later store read in this test goes to the demo
        // account's server.
        server = com.app.fitplus.ui.device.DevicesTestSupport.startSignedIn();
        // A one-element array lets the anonymous scan callback hand back a device; if several are
        // reported, the last one wins.
        com.ido.ble.bluetooth.device.BLEDevice[] found = new com.ido.ble.bluetooth.device.BLEDevice[1];
        com.ido.ble.BLEManager.registerScanCallBack(new com.ido.ble.callback.ScanCallBack.ICallBack() {
            public void onStart() {
            }

            public void onFindDevice(com.ido.ble.bluetooth.device.BLEDevice device) {
                found[0] = device;
            }

            public void onScanFinished() {
            }
        });
        ChooseBandActivity choose = Robolectric.buildActivity(ChooseBandActivity.class).setup().get();
        // Two seconds of scanning let the band be reported before found[0] is read; if nothing was
        // found, onChosenBand gets null.
        com.app.fitplus.ui.device.DevicesTestSupport.run(2);
        choose.onChosenBand(found[0], 0);
        com.app.fitplus.ui.device.DevicesTestSupport.run(1);
        // Tapping rp_done completes pairing, after which the band exists in Room under
        // "fitness_trackers".
        TestSupport.tap(choose.findViewById(com.app.fitplus.R.id.rp_done));
    }

    @Test
    public void aBandDaySyncedTwiceKeepsOneRowEachAndShowsItsSteps() throws Exception {
        pairBand();
        // Of these arguments, 1200 is the step count that the row check and the steps tile expect.
        StandInBand.recordSteps(480, 1200, 60, 900, 15);
        // 72 is the heart rate the row check looks for.
        StandInBand.recordHeartRate(5, 72);
        // Any positive sleepData counts as the sleep row, so only the number of such rows is
        // checked.
        StandInBand.recordSleep(6, 30, 240, 120, 20);
        // Every stored row must carry this Room id of the band, proving nothing was filed under
        // another device.
        String band = DBManager.getDeviceByOwnId("fitness_trackers")._id;

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first pass is the sync the home screen starts on opening; the second taps
        // imageViewSyncData to sync the same day again, which must not add copies.
        for (int sync = 0; sync < 2; sync++) {
            if (sync == 1) TestSupport.tap(home.findViewById(com.app.fitplus.R.id.imageViewSyncData));
            // The band's steps and the server's answers take turns: a second at a time, each answer in.
            for (int second = 0; second < 5; second++) {
                com.app.fitplus.ui.device.DevicesTestSupport.run(1);
                TestSupport.awaitCallsDone();
            }
        }
        // Tallies each kind by its recorded value; together with the total of 3, one of each shows
        // the second sync replaced rather than duplicated.
        int steps = 0, heartRates = 0, sleeps = 0;
        for (Exercise e : DBManager.getExerciseDao().getExercises()) {
            assertEquals(band, e.deviceId);
            if (e.steps != null && e.steps.achieved == 1200) steps++;
            if (e.heartRate != null && e.heartRate == 72) heartRates++;
            if (e.sleepData != null && e.sleepData > 0) sleeps++;
        }
        assertEquals(3, DBManager.getExerciseDao().getExercises().size());
        assertEquals(1, steps);
        assertEquals(1, heartRates);
        assertEquals(1, sleeps);
        android.widget.TextView tile = home.findViewById(com.app.fitplus.R.id.tv_steps_value);
        // The tile fills asynchronously, so the test waits for "1200" rather than reading the text
        // once.
        HomeWorkoutSupport.waitFor("the steps tile", () -> "1200".equals(tile.getText().toString()));
    }

    @Test
    public void aShortBandNapIsUploaded() throws Exception {
        pairBand();
        // Slept from 01:30 to 02:29: start and end differ, though 1 + 30 equals 2 + 29.
        StandInBand.recordSleep(2, 29, 40, 10, 9);

        // Opening the home screen starts the band sync; five one-second steps, each followed by
        // all answers, give the sleep record time to be read and uploaded.
        Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int second = 0; second < 5; second++) {
            com.app.fitplus.ui.device.DevicesTestSupport.run(1);
            TestSupport.awaitCallsDone();
        }
        int sleeps = 0;
        for (Exercise e : DBManager.getExerciseDao().getExercises()) {
            if (e.sleepData != null && e.sleepData > 0) sleeps++;
        }
        // A sleep record whose start and end hour-plus-minute sums are equal must still produce
        // exactly one sleep row.
        assertEquals(1, sleeps);
    }
}
