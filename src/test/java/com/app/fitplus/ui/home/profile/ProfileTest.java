/*
 * Robolectric tests of ProfileActivity run for a signed-in user against a backend that
 * HomeWorkoutSupport starts before each test. The editing tests open the screen, let its delayed
 * refresh and calls finish, then tap linear_edit_save twice with a name typed in between. The save
 * is checked in two places: the cached user in PreferenceKeeper and the user document in the
 * server store. The photo test fakes the camera screen by capturing its start intent and handing a
 * small PNG back as its result.
 */
package com.app.fitplus.ui.home.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.ui.camera.CameraActivity;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.utils.PreferenceKeeper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile from the drawer — the stored profile shown, a name edited and saved with
 * editProfileV2, and a "before" photo from the camera screen shown in its frame.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The user starts signed in, which gives the stored profile its first name "Test".
        server = HomeWorkoutSupport.startSignedIn();
    }


    @Test
    public void editedNameIsSavedOnTheServerAndShown() {
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The user reads the screen first: its refresh 1.5 s after opening is in before the edit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Calls still in flight are allowed to finish, so no late answer overwrites the name typed
        // afterwards.
        TestSupport.awaitCallsDone();
        EditText first = screen.findViewById(R.id.et_first_name);
        assertEquals("Test", first.getText().toString());

        // The same control toggles the screen: the first tap enters editing, and the second tap,
        // after the name is typed, saves.
        TestSupport.tap(screen.findViewById(R.id.linear_edit_save));
        first.setText("Dana");
        TestSupport.tap(screen.findViewById(R.id.linear_edit_save));

        // The cached user is polled first, because it changes only after the server has answered
        // the save.
        HomeWorkoutSupport.waitFor("the saved profile",
                () -> "Dana".equals(PreferenceKeeper.getInstance().getUser().userProfile.firstName));
        assertEquals("Dana", Store.str(server.store.users.get(HomeWorkoutSupport.userId()), "firstName"));
    }

    @Test
    public void savingANameKeepsTheHealthAnswers() {
        // Diabetes was answered yes before; no exercise summary of the home screen is cached.
        server.store.users.get(HomeWorkoutSupport.userId()).getAsJsonObject("preferences").addProperty("isDiabetes", true);
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.awaitCallsDone();

        TestSupport.tap(screen.findViewById(R.id.linear_edit_save));
        ((EditText) screen.findViewById(R.id.et_first_name)).setText("Dana");
        TestSupport.tap(screen.findViewById(R.id.linear_edit_save));

        HomeWorkoutSupport.waitFor("the saved profile",
                () -> "Dana".equals(PreferenceKeeper.getInstance().getUser().userProfile.firstName));
        // The flag set before opening the screen survives the name save, so the saved preferences
        // were merged with the stored ones.
        assertTrue(server.store.users.get(HomeWorkoutSupport.userId()).getAsJsonObject("preferences").get("isDiabetes").getAsBoolean());
    }

    @Test
    public void beforePhotoFromTheCameraIsShownInItsFrame() throws Exception {
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The before button opens a bottom sheet with the photo source choices; the camera choice
        // lives in that dialog.
        TestSupport.tap(screen.findViewById(R.id.btn_before));
        Dialog sheet = ShadowDialog.getLatestDialog();
        TestSupport.tap(sheet.findViewById(R.id.linear_from_camera));

        ShadowActivity shadow = shadowOf(screen);
        // The camera screen is not launched; its intent is only captured so that a result can be
        // returned for it.
        Intent camera = shadow.getNextStartedActivity();
        assertNotNull(camera);
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());

        // A real 4×4 PNG is written, so the screen has a decodable file behind the path it
        // receives.
        File photo = File.createTempFile("before", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent result = new Intent();
        // The file goes back under the filePathImage extra, as the camera screen's result.
        result.putExtra("filePathImage", photo);
        // Delivers RESULT_OK to the profile screen as the answer to the captured camera start.
        shadow.receiveResult(camera, Activity.RESULT_OK, result);

        ImageView before = screen.findViewById(R.id.iv_before);
        // A drawable in iv_before shows that the returned file was loaded into the before frame.
        assertNotNull(before.getDrawable());
    }
}
