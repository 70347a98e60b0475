/*
 * Tests OutdoorSaveRunningActivity, opened directly with the extras a finished ride carries,
 * against the signed-in test backend. setUp stores the account's devices in Room, which the screen
 * reads, grants storage permissions and fills the static LIVE_LAT_LONG_MODEL with three route
 * points. Saving sends the ride to addOutdoorActivity. The tests then check the server's
 * outdoorActivities list and uploads map, the exercise row kept in Room, and that the static list
 * has been emptied.
 */
package com.app.fitplus.ui.home.outdoor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.ui.camera.CameraActivity;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.ui.home.outdoor.fragments.RecordFragment;
import com.app.fitplus.ui.home.outdoor.model.RunningData;
import com.app.fitplus.ui.home.outdoor.save.OutdoorSaveRunningActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Saving a finished ride — title and difficulty, the route written to a JSON file and
 * sent with the figures as addOutdoorActivity (multipart), the returned exercise kept in Room.
 */
@RunWith(RobolectricTestRunner.class)
public class OutdoorSaveTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = OutdoorTestSupport.start();
        // The devices must be in Room before open() builds the screen.
        OutdoorTestSupport.storeDevices();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecordFragment.LIVE_LAT_LONG_MODEL.clear();
        // Three points 0.005 degrees (about 555 m) apart; the uploaded route file must hold
        // exactly these three entries.
        for (int i = 0; i < 3; i++) {
            RunningData d = new RunningData();
            d.lat = 12.9763 + i * 0.005;
            d.lng = 77.5946;
            d.speed = 4;
            d.altitude = 900;
            RecordFragment.LIVE_LAT_LONG_MODEL.add(d);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private OutdoorSaveRunningActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutdoorSaveRunningActivity.class);
        // A duration of 600 and a distance of 1500 are shown as "1.5 km" and must reach the stored
        // ride unchanged.
        intent.putExtra("outdoor_duration", 600f);
        intent.putExtra("outdoor_cal", 50);
        intent.putExtra("outdoor_dis", 1500f);
        intent.putExtra("outdoor_pace", "06:40");
        intent.putExtra("OUTDOOR_ACTIVITY_TYPE", 2);
        intent.putExtra("OUTDOOR_AVG_SPEED", 2.5f);
        intent.putExtra("OUTDOOR_ELEVATION", 12d);
        OutdoorSaveRunningActivity save = Robolectric.buildActivity(OutdoorSaveRunningActivity.class, intent).setup().get();
        TestSupport.await(() -> true);
        return save;
    }

    @Test
    public void savingSendsTheRideWithItsRouteAndKeepsTheExercise() {
        OutdoorSaveRunningActivity save = open();
        assertTrue(TestSupport.texts(save.getWindow().getDecorView()).contains("1.5 km"));

        ((EditText) save.findViewById(R.id.etActivityTitle)).setText("Evening ride");
        // Moderate is stored as difficulty 2.
        TestSupport.tap(save.findViewById(R.id.linearModerate));
        TestSupport.tap(save.findViewById(R.id.btnSaveRun));
        // The screen finishes only after the backend has answered the save.
        TestSupport.await(save::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
        JsonArray saved = server.store.list(HomeWorkoutSupport.userId(), "outdoorActivities");
        assertEquals(1, saved.size());
        JsonObject ride = saved.get(0).getAsJsonObject();
        assertEquals("Evening ride", Store.str(ride, "activityTitle"));
        assertEquals(2, (int) Store.num(ride, "activityType", 0));
        assertEquals(2, (int) Store.num(ride, "difficulty", 0));
        assertEquals(1500, Store.num(ride, "distance", 0), 0.01);
        assertEquals(600, Store.num(ride, "duration", 0), 0.01);
        String file = Store.str(ride, "activityFile");
        assertFalse(file.isEmpty());
        // The activityFile URL ends in "name=" followed by the upload key; skipping those 5
        // characters leaves the key into the uploads map.
        String route = new String(server.store.uploads.get(file.substring(file.indexOf("name=") + 5)));
        assertEquals(3, com.google.gson.JsonParser.parseString(route).getAsJsonArray().size());
        // The exerciseId returned by the server must now be a row in Room.
        assertNotNull(DBManager.getExerciseDao().getExerciseById(Store.str(ride, "exerciseId")));
        // A successful save clears the shared route list, so the next recording starts empty.
        assertTrue(RecordFragment.LIVE_LAT_LONG_MODEL.isEmpty());
    }

    /** Takes a photo through the sheet and the camera screen, which hands back a file. */
    private static void addPhoto(OutdoorSaveRunningActivity save, int n) throws Exception {
        TestSupport.tap(save.findViewById(R.id.ivAddPhoto));
        // The picture is taken with the camera, not picked from the gallery.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.linear_from_camera));
        org.robolectric.shadows.ShadowActivity.IntentForResult camera;
        // Skips other launches until the camera screen's intent appears.
        do {
            camera = shadowOf(save).getNextStartedActivityForResult();
        } while (!CameraActivity.class.getName().equals(camera.intent.getComponent().getClassName()));
        File photo = new File(save.getCacheDir(), "photo" + n + ".jpg");
        // The three bytes only need to exist as a file; the screen is handed the File object under
        // "filePathImage", as the camera screen does.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent data = new Intent();
        data.putExtra("filePathImage", photo);
        shadowOf(save).receiveResult(camera.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void uptoFivePhotosGoWithTheRide() throws Exception {
        OutdoorSaveRunningActivity save = open();
        // Five photos fill the list; a sixth tap only raises the limit toast, so the count stays
        // 5.
        for (int i = 0; i < 5; i++) addPhoto(save, i);
        RecyclerView photos = save.findViewById(R.id.rvPhoto);
        assertEquals(5, photos.getAdapter().getItemCount());
        TestSupport.tap(save.findViewById(R.id.ivAddPhoto));
        assertEquals(save.getString(R.string.max_5_photo_activity), ShadowToast.getTextOfLatestToast());

        ((EditText) save.findViewById(R.id.etActivityTitle)).setText("Ride with photos");
        TestSupport.tap(save.findViewById(R.id.btnSaveRun));
        TestSupport.await(save::isFinishing);
        JsonObject ride = server.store.list(HomeWorkoutSupport.userId(), "outdoorActivities").get(0).getAsJsonObject();
        // All five photos are sent and stored in activityMedia.
        assertEquals(5, ride.getAsJsonArray("activityMedia").size());
    }

    @Test
    public void aRideWithoutTitleIsNotSent() {
        OutdoorSaveRunningActivity save = open();
        ((EditText) save.findViewById(R.id.etActivityTitle)).setText("   ");
        TestSupport.tap(save.findViewById(R.id.btnSaveRun));
        TestSupport.await(() -> true);

        assertEquals(save.getString(R.string.enter_activity_title), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.list(HomeWorkoutSupport.userId(), "outdoorActivities").size());
        assertFalse(save.isFinishing());
    }
}
