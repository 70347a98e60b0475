/*
 * Two Robolectric tests run against a fresh backend with the demo user signed in. The first opens
 * GetDeviceActivity, taps btn_speak to load the devices, checks the groups the adapter builds, and
 * then checks that asking for a device's info opens a dialog. The second starts CameraActivity
 * with camera extra 1, answers its content picker with a registered Uri, and checks the file it
 * hands back.
 */
package com.app.fitplus.ui.adddevice;

import com.app.fitplus.TestSupport;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ExpandableListView;

import com.app.fitplus.R;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.ui.camera.CameraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;

import server.BackendServer;

import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_EMAIL;
import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_PASSWORD;
import static com.app.fitplus.ui.auth.AuthTestSupport.signIn;
import static com.app.fitplus.ui.auth.AuthTestSupport.start;
import static com.app.fitplus.ui.auth.AuthTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The device hub lists the user's devices by kind; CameraActivity hands back a picture. */
@RunWith(RobolectricTestRunner.class)
public class DeviceHubTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // start() resets the server and local storage; signIn stores the demo user in preferences
        // before any screen is built.
        server = start();
        signIn(DEMO_EMAIL, DEMO_PASSWORD);
    }


    @Test
    public void refreshListsDevicesByKindAndInfoRowsExplain() {
        // visible() attaches the window so views get a size; TestSupport.tap refuses a view with
        // zero width or height.
        GetDeviceActivity hub = Robolectric.buildActivity(GetDeviceActivity.class).setup().visible().get();
        ExpandableListView list = hub.findViewById(R.id.expandableListView);
        TestSupport.tap(hub.findViewById(R.id.btn_speak));
        // The adapter fills when the answer reaches the main looper, so the group count is polled
        // instead of read once.
        waitFor("the device groups", () -> list.getExpandableListAdapter().getGroupCount() > 0);

        AdapterGetDevice adapter = (AdapterGetDevice) list.getExpandableListAdapter();
        boolean treadmills = false;
        DeviceInfo alexa = null;
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            // True only when the group named Treadmills has exactly three children; if that group
            // is missing, the flag stays false.
            if ("Treadmills".equals(adapter.getGroup(g))) treadmills = adapter.getChildrenCount(g) == 3;
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // Scans every group for the device whose uniqueId is alexa; if it appears more
                // than once, the last match is kept.
                if ("alexa".equals(adapter.getChild(g, c).uniqueId)) alexa = adapter.getChild(g, c);
            }
        }
        assertTrue("three treadmills in one group", treadmills);
        assertNotNull(alexa);
        // findInfo is called directly instead of through a tap on a row; the test checks only that
        // some dialog is now showing.
        hub.findInfo(alexa);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void galleryPictureComesBackAsAFile() {
        // With camera 1, the activity at once starts an ACTION_GET_CONTENT picker for result,
        // which the next lines check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("camera", 1);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        CameraActivity camera = controller.get();
        ShadowActivity shadow = Shadows.shadowOf(camera);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri picked = Uri.parse("content://media/external/images/1");
        Shadows.shadowOf(camera.getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        // Delivers the picker's result to the activity as if the user had chosen that image.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        File file = (File) shadow.getResultIntent().getSerializableExtra("filePathImage");
        // Length 4 matches the four bytes registered above.
        assertEquals(4, file.length());
    }
}
