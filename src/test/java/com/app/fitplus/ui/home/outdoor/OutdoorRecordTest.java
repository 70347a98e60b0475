/*
 * Drives the Outdoor tab's record screen end to end under Robolectric. setUp starts the signed-in
 * test backend with location allowed, clears the static LIVE_LAT_LONG_MODEL, opens HomeActivity on
 * page 3 and finds OutDoorFragment and its RecordFragment. Tests tap the start button through its
 * states: OutdoorUtils.Constant.startRunIndex goes 0, then 1 while running, then 2 while paused,
 * and finishing resets it to 0. They feed GPS fixes through OutdoorTestSupport and read the
 * screen's texts, its polylines and the save Intent it starts. The start tap must come before
 * ride(), because ride() builds the location service the tap asked for, and only that service
 * receives the fixes.
 */
package com.app.fitplus.ui.home.outdoor;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.outdoor.fragments.RecordFragment;
import com.app.fitplus.ui.home.outdoor.model.TrackInfo;
import com.app.fitplus.ui.home.outdoor.save.OutdoorSaveRunningActivity;
import com.app.fitplus.ui.home.outdoor.service.LocationUpdatesService;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.utils.PreferenceKeeper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recording a ride from the Outdoor tab — permissions and location on, the location
 * service started, fixes sent through LocationManager drawn and measured, calories from the MET
 * table each minute, and finishing only from 200 m on.
 */
@RunWith(RobolectricTestRunner.class)
public class OutdoorRecordTest {

    /**
     * Serves as the TrackInfo _id and in the coordinates query, and is expected back as the
     * OUTDOOR_TRACK_ID extra when a ride matches the track.
     */
    private static final String CUBBON = "668000000000000000000001";
    private BackendServer server;
    private HomeActivity home;
    private OutDoorFragment outdoor;
    private RecordFragment record;

    @Before
    public void setUp() throws Exception {
        server = OutdoorTestSupport.start();
        OutdoorTestSupport.allowLocation();
        // The list is static and outlives each test in the same process, so point counts such as
        // the 5 asserted below only hold if it starts empty.
        RecordFragment.LIVE_LAT_LONG_MODEL.clear();
        home = OutdoorTestSupport.openHome();
        // Selecting page 3 makes the pager build the outdoor fragments, which find() then waits
        // for frame by frame.
        home.viewPagerHome.setCurrentItem(3);
        outdoor = OutdoorTestSupport.find(home, OutDoorFragment.class);
        record = OutdoorTestSupport.find(home, RecordFragment.class);
        TestSupport.await(() -> true);
    }

    @After
    public void tearDown() {
        // The home screen's calls still in flight would answer after the test, into the next one's start.
        TestSupport.awaitCallsDone();
        server.stop();
        // A test that ends mid-run would otherwise leave the next test's start button in its
        // running or paused state.
        OutdoorUtils.Constant.startRunIndex = 0;
    }

    /** The save screen if the record screen started it. */
    private Intent startedSave() {
        // Drains the started-for-result intents in order, skipping whatever else the home screen
        // launched. Draining consumes them, so a second call cannot see an intent the first call
        // already passed over. Returns null when no save screen was started.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult i; (i = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
            if (i.intent.getComponent() != null && OutdoorSaveRunningActivity.class.getName().equals(i.intent.getComponent().getClassName())) {
                return i.intent;
            }
        }
        return null;
    }

    /** Waits until the record screen has the MET table from the stand-in. */
    private void awaitMet() throws Exception {
        // metData is private and filled by a backend call, so it is read by reflection; the
        // calories check is only meaningful once it is non-null.
        Field f = RecordFragment.class.getDeclaredField("metData");
        f.setAccessible(true);
        TestSupport.await(() -> {
            try {
                return f.get(record) != null;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw the checked exception, so it is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        });
    }

    private String text(int id) {
        return ((TextView) record.getView().findViewById(id)).getText().toString();
    }

    /** Points heading north from Cubbon Park 0.0009 degrees (about 100 m) apart, at 3 m/s. */
    private void ride(int points) {
        // Builds the LocationUpdatesService that the start tap requested; without it nothing
        // listens to LocationManager and the fixes are lost.
        OutdoorTestSupport.locationServiceStarted();
        // The index is capped at 3, so points past the fourth stay at 110 m and the total climb
        // stays 5 + 7 = 12 m.
        double[] altitudes = {100, 105, 103, 110};
        for (int i = 0; i < points; i++) {
            // A latitude step of 0.0009 degrees is about 100 m, and send() advances the clock by 1
            // s before each fix. The shown speed comes from the fix's 3 m/s, not from the distance
            // covered.
            OutdoorTestSupport.send(OutdoorTestSupport.fix(12.9763 + i * 0.0009, 77.5946, 3f, altitudes[Math.min(i, 3)]));
        }
    }

    /** Chooses the Cubbon Park track (3.2 km north from its start) as the tracks tab does. */
    private void chooseTrack() {
        TrackInfo track = new TrackInfo();
        track._id = CUBBON;
        track.trackName = "Cubbon Park loop";
        track.coordinatesFile = server.baseUrl() + "api/v1/outdoorTracks/coordinates?trackId=" + CUBBON;
        // The track is handed over the way the tracks tab does it. Start is tapped only after the
        // record screen hides its no-location notice.
        outdoor.getTrackSelected(track);
        View noLocation = record.getView().findViewById(R.id.tvNoLocation);
        TestSupport.await(() -> noLocation.getVisibility() == View.GONE);
    }

    @Test
    public void aRideAlongTheChosenTrackIsSavedWithIt() {
        chooseTrack();
        assertEquals(View.VISIBLE, outdoor.getView().findViewById(R.id.containerForRecord).getVisibility());
        View start = record.getView().findViewById(R.id.tvStartRunning);
        TestSupport.tap(start);
        // 33 points make 32 gaps of about 100 m, which is 3.2 km and covers the whole track, so
        // the ride is saved with the track id.
        ride(33);
        // The first tap pauses, and the second finishes.
        TestSupport.tap(start);
        TestSupport.tap(start);
        assertEquals(CUBBON, startedSave().getStringExtra("OUTDOOR_TRACK_ID"));
    }

    @Test
    public void aRideOffTheChosenTrackIsSavedWithoutIt() {
        chooseTrack();
        View start = record.getView().findViewById(R.id.tvStartRunning);
        TestSupport.tap(start);
        // Five points cover only about 400 m of the 3.2 km track. The ride is still long enough to
        // save, but the track is rejected with a toast and left out of the save Intent.
        ride(5);
        TestSupport.tap(start);
        TestSupport.tap(start);
        assertEquals(home.getString(R.string.track_invalid_msg), ShadowToast.getTextOfLatestToast());
        Intent save = startedSave();
        assertNotNull(save);
        assertNull(save.getStringExtra("OUTDOOR_TRACK_ID"));
    }

    @Test
    public void recordStartsTheServiceMeasuresTheRideAndFinishesIntoSave() {
        // Opening the record overlay hides the home tab bar and asks for the location service.
        TestSupport.tap(outdoor.getView().findViewById(R.id.linearRecordOutDoor));
        assertEquals(View.VISIBLE, outdoor.getView().findViewById(R.id.containerForRecord).getVisibility());
        assertEquals(View.GONE, home.tabLayoutHome.getVisibility());
        assertTrue(OutdoorTestSupport.locationServiceStarted());

        TestSupport.tap(record.getView().findViewById(R.id.tvStartRunning));
        // The first tap starts the run.
        assertEquals(1, OutdoorUtils.Constant.startRunIndex);
        ride(5);

        // 5 points, 4 gaps of ~100 m
        String distance = text(R.id.tvStartDisValue);
        assertTrue(distance, distance.endsWith(" m"));
        // The unit is stripped so that the number can be range-checked and compared with the
        // distance extra later.
        float metres = Float.parseFloat(distance.replace(" m", ""));
        assertTrue(distance, metres > 390 && metres < 410);
        // The fix speed of 3 m/s times 3.6 gives the 10.8 km/h shown.
        assertEquals("10.8 km/h", text(R.id.tvStartPaceSpeedValue));
        // All five fixes go into one polyline and into the shared list.
        assertEquals(1, OutdoorTestSupport.drawn(record).size());
        assertEquals(5, OutdoorTestSupport.drawn(record).get(0).getPoints().size());
        assertEquals(5, RecordFragment.LIVE_LAT_LONG_MODEL.size());

        // pause, then finish
        TestSupport.tap(record.getView().findViewById(R.id.tvStartRunning));
        assertEquals(2, OutdoorUtils.Constant.startRunIndex);
        assertEquals(home.getString(R.string.finish), text(R.id.tvStartRunning));
        TestSupport.tap(record.getView().findViewById(R.id.tvStartRunning));

        Intent save = startedSave();
        assertNotNull(save);
        assertEquals(metres, save.getFloatExtra("outdoor_dis", 0), 0.01);
        // Type 2 is the type used when none is picked in the activity dialog.
        assertEquals(2, save.getIntExtra("OUTDOOR_ACTIVITY_TYPE", 0));
        // climbs only: 100 -> 105 -> 103 -> 110 gives 5 + 7
        assertEquals(12.0, save.getDoubleExtra("OUTDOOR_ELEVATION", 0), 0.001);
        // Finishing resets the run state, so the next tap on the button starts a new run.
        assertEquals(0, OutdoorUtils.Constant.startRunIndex);
    }

    @Test
    public void finishingUnder200MetresIsRefused() {
        TestSupport.tap(outdoor.getView().findViewById(R.id.linearRecordOutDoor));
        View start = record.getView().findViewById(R.id.tvStartRunning);
        TestSupport.tap(start);
        // Two points make one gap of about 100 m, under the 200 m minimum. No save screen opens,
        // and the run stays paused at index 2 so it can be resumed.
        ride(2);
        TestSupport.tap(start);
        TestSupport.tap(start);

        assertEquals(home.getString(R.string._200_min_track_distance), ShadowToast.getTextOfLatestToast());
        assertNull(startedSave());
        assertEquals(2, OutdoorUtils.Constant.startRunIndex);
    }

    @Test
    public void fixesWhilePausedAreNotRecorded() {
        TestSupport.tap(outdoor.getView().findViewById(R.id.linearRecordOutDoor));
        View start = record.getView().findViewById(R.id.tvStartRunning);
        TestSupport.tap(start);
        ride(2);
        TestSupport.tap(start);
        // This fix arrives while paused (index 2). It lands far from the others and would add a
        // large jump if it were recorded, yet the count stays at 2.
        OutdoorTestSupport.send(OutdoorTestSupport.fix(13.5, 77.5946, 3f, 100));
        assertEquals(2, RecordFragment.LIVE_LAT_LONG_MODEL.size());
    }

    @Test
    public void caloriesEachMinuteFollowTheMetTableAndWeight() throws Exception {
        awaitMet();
        TestSupport.tap(outdoor.getView().findViewById(R.id.linearRecordOutDoor));
        TestSupport.tap(record.getView().findViewById(R.id.tvStartRunning));
        ride(5);
        // Moving the clock one minute lets the per-minute calorie update run.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // ride at 10.8 km/h is below the slowest cycling row (16 km/h, MET 4.0 below 100 ft of
        // climb): 4.0 x 3.5 x kg / 200 per minute
        double kg = PreferenceKeeper.getInstance().getUser().userProfile.weight.value;
        // With a 70 kg weight, for example, 4.0 x 3.5 x 70 / 200 = 4.9, which the int cast turns
        // into "4".
        assertEquals(String.valueOf((int) (4.0 * 3.5 * kg / 200)), text(R.id.tvStartCalValue));
    }

    @Test
    public void stoppingTheRunFromTheTabKeepsTheHomeScreen() {
        TestSupport.tap(outdoor.getView().findViewById(R.id.linearRecordOutDoor));
        TestSupport.tap(record.getView().findViewById(R.id.tvStartRunning));
        // The first back press hides the overlay and reports that it handled the press.
        assertTrue(outdoor.onBackPressed());
        // the overlay is hidden now; back again asks to stop
        assertTrue(outdoor.onBackPressed());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The positive button confirms the stop. The home screen stays open, the run state is
        // reset and the record entry shows again.
        TestSupport.tap(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();

        assertFalse(home.isFinishing());
        assertEquals(0, OutdoorUtils.Constant.startRunIndex);
        assertEquals(View.VISIBLE, outdoor.getView().findViewById(R.id.linearRecordOutDoor).getVisibility());
        assertEquals(home.getString(R.string.start), text(R.id.tvStartRunning));
    }

    /** Starts a run and runs north at 3 m/s for ten seconds from lat; the first pace it shows. */
    private String runTenSeconds(double lat) {
        TestSupport.tap(outdoor.getView().findViewById(R.id.linearRecordOutDoor));
        TestSupport.tap(record.getView().findViewById(R.id.ivActivityType));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlRun));
        TestSupport.tap(record.getView().findViewById(R.id.tvStartRunning));
        OutdoorTestSupport.locationServiceStarted();
        for (int i = 0; i < 11; i++) {
            OutdoorTestSupport.send(OutdoorTestSupport.fix(lat + i * 0.000027, 77.5946, 3f, 100));
        }
        return text(R.id.tvStartPaceSpeedValue);
    }

    @Test
    public void aSecondRunMeasuresItsPaceFromItsOwnStart() {
        String first = runTenSeconds(12.9763);
        assertTrue(first, first.matches("0[5-7]:\\d\\d /km"));
        // stop and discard it from the toolbar, then run again a kilometre further on
        TestSupport.tap(record.getView().findViewById(R.id.toolbar_back));
        TestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The second run starts 0.009 degrees (about 1 km) further north. It must show the same
        // pace, so nothing from the discarded run's start may carry over into the new run.
        assertEquals(first, runTenSeconds(12.9853));
    }

    @Test
    public void recordingStartsOnReturnFromSettingsOnceLocationIsAllowed() {
        // With background location denied, tapping record shows the allow dialog, which leads on
        // to the app details settings screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        TestSupport.tap(outdoor.getView().findViewById(R.id.linearRecordOutDoor));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAllowLocation));
        TestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult settings;
        // Loops through the started-for-result intents until it reaches the app details settings
        // one.
        do {
            settings = shadowOf(home).getNextStartedActivityForResult();
        } while (!android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.intent.getAction()));
        // The service must not start while the permission is missing.
        assertFalse(OutdoorTestSupport.locationServiceStarted());

        OutdoorTestSupport.allowLocation();
        // Permissions are granted first, then a result for the settings intent is delivered. That
        // result alone makes the screen check again, open the recorder and start the service.
        shadowOf(home).receiveResult(settings.intent, android.app.Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, outdoor.getView().findViewById(R.id.containerForRecord).getVisibility());
        assertTrue(OutdoorTestSupport.locationServiceStarted());
    }

    @Test
    public void serviceBroadcastsEachFusedFixAsMapData() throws Exception {
        List<Location> received = new ArrayList<>();
        // Listens on the same local broadcast action the service sends fixes on, collecting each
        // Location from the "mapData" extra.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                received.add(intent.getParcelableExtra("mapData"));
            }
        }, new android.content.IntentFilter("com.app.fitflus.service_data_speed"));
        // The service is built directly rather than through a screen, and starting it must post a
        // foreground notification.
        LocationUpdatesService service = Robolectric.buildService(LocationUpdatesService.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // One fix sent through LocationManager must give exactly one broadcast carrying the same
        // latitude.
        OutdoorTestSupport.send(OutdoorTestSupport.fix(12.9, 77.5, 2f, 10));

        assertEquals(1, received.size());
        assertEquals(12.9, received.get(0).getLatitude(), 1e-9);
    }
}
