package com.app.fitplus.ui.onefitplus;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.auth.AuthTestSupport.waitFor;
import static com.app.fitplus.ui.device.DevicesTestSupport.run;
import static com.app.fitplus.ui.auth.AuthTestSupport.expectStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.app.fitplus.R;
import com.app.fitplus.api.APIHandler;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.ui.device.DevicesTestSupport;
import com.app.fitplus.ui.home.service.activities.LiveSessionFeedbackActivity;
import com.app.fitplus.ui.home.service.models.RoomDetails;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.app.fitplus.utils.PreferenceKeeper;
import com.fithome.bluetooth.BLEDevice;
import com.fithome.bluetooth.BLEManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** Job 21: a live class on the connected treadmill shows the machine's figures and saves the workout at the end. */
@RunWith(RobolectricTestRunner.class)
public class LiveMachineClassTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = DevicesTestSupport.startSignedIn();
        // The leaderboard settings the home screen saves on start (HomeActivity.getLBConfig).
        PreferenceKeeper.getInstance().saveLeaderBoardMetaData(APIHandler.getApiInterface().getLBConfig("OFP_APP").execute().body().responseData.result.metaData);
        BLEManager manager = BLEManager.manager(RuntimeEnvironment.getApplication(), BLEDevice.class);
        manager.setDelegate(new BLEManager.Delegate<BLEDevice>() {
        });
        manager.startScan();
        run(2);
        manager.stopScan();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What SearchDeviceActivity hands on: the session (with its room, as every seeded one has) under "model". */
    private static OneFitPlusFsTreadMillActivity joinClass() {
        HomeVideoSession session = new HomeVideoSession();
        session._id = "live-1";
        session.url = "https://www.youtube.com/watch?v=abcdefghijk";
        session.roomDetails = new RoomDetails();
        session.roomDetails.roomId = "room1";
        session.roomDetails.roomName = "Morning yoga flow";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneFitPlusFsTreadMillActivity.class).putExtra("model", session);
        OneFitPlusFsTreadMillActivity live = Robolectric.buildActivity(OneFitPlusFsTreadMillActivity.class, intent).setup().get();
        run(1);
        assertTrue("the class video", live.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof YouTubePlayerSupportFragment));
        return live;
    }

    @Test
    public void classOnTheTreadmillShowsFiguresAndSavesTheWorkout() {
        OneFitPlusFsTreadMillActivity live = joinClass();

        TextView startStop = live.findViewById(R.id.tv_start_stop);
        TestSupport.tap(startStop);
        run(30);
        assertNotEquals("", ((TextView) live.findViewById(R.id.tv_time_tracker)).getText().toString().trim());

        TestSupport.tap(startStop);
        run(3);
        waitFor("the class workout saved", () -> !DBManager.getExerciseDao().getExercises().isEmpty());
        assertFalse(startStop.isEnabled());
    }

    @Test
    public void backAsksOnceThenOpensTheFeedback() {
        OneFitPlusFsTreadMillActivity live = joinClass();
        live.onBackPressed();
        run(1);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        TestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        expectStarted(LiveSessionFeedbackActivity.class);
    }

    @Test
    public void afterTheVideoEndsOkStaysAndBackStillAsksBeforeTheFeedback() {
        OneFitPlusFsTreadMillActivity live = joinClass();
        live.onVideoEnded();
        run(1);
        TestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        run(1);
        assertFalse("OK stays on the class", live.isFinishing());
        live.onBackPressed();
        run(1);
        assertFalse("the machine screen's prompt is open over it", live.isFinishing());
        TestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        expectStarted(LiveSessionFeedbackActivity.class);
    }
}
