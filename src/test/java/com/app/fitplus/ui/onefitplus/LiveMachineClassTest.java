package com.app.fitplus.ui.onefitplus;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.auth.AuthTestSupport.waitFor;
import static com.app.fitplus.ui.device.DevicesTestSupport.run;
import static com.app.fitplus.ui.auth.AuthTestSupport.expectStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.ui.auth.AuthTestSupport;
import com.app.fitplus.ui.device.DevicesTestSupport;
import com.app.fitplus.ui.device.SearchDeviceActivity;
import com.app.fitplus.ui.device.device3.RunnerTwService;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.service.activities.ConnectToDeviceActivity;
import com.app.fitplus.ui.home.service.activities.LiveSessionFeedbackActivity;
import com.app.fitplus.fcm.MyFirebaseMessagingService;
import com.app.fitplus.utils.DeviceType;
import com.fithome.bluetooth.BLEDevice;
import com.fithome.bluetooth.BLEManager;
import com.fithome.bluetooth.StandInGym;
import com.google.firebase.messaging.RemoteMessage;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

/** A live class on the connected treadmill, joined from the Live tab, shows the machine's figures and saves the workout at the end. */
@RunWith(RobolectricTestRunner.class)
public class LiveMachineClassTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the backend with a user already signed in, as the home screen needs.
        server = DevicesTestSupport.startSignedIn();
        // Display over other apps was allowed on an earlier class.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        StandInGym.setMachines(0, 2);
        server.stop();
    }

    /** The Live tab's treadmill class on air: Join now, Connect to Treadmill, the treadmill found nearby, the class. */
    private static OneFitPlusFsTreadMillActivity joinClass() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the home screen's startup work run before the Live tab is selected.
        run(1);
        TestSupport.tap(home.tabLayoutHome.getTabAt(1).view);
        RecyclerView sessions = home.liveSessionListFragment.getView().findViewById(R.id.rvUpcomingSession);
        waitFor("today's sessions", () -> sessions.getAdapter() != null && sessions.getAdapter().getItemCount() > 0);
        TestSupport.awaitCallsDone();
        // Drains every intent the home screen started on its own, so the expectStarted after the
        // Join tap sees the Join intent.
        while (AuthTestSupport.nextStarted() != null) {
            // what the home screen opened on its own
        }
        View row = null;
        // Each position is scrolled to and the looper run so that its view holder exists. The
        // class is then found by its title text rather than by its position.
        for (int i = 0; row == null && i < sessions.getAdapter().getItemCount(); i++) {
            sessions.scrollToPosition(i);
            run(0);
            View r = sessions.findViewHolderForAdapterPosition(i).itemView;
            if (TestSupport.texts(r).contains("Treadmill intervals")) row = r;
        }
        assertNotNull("the treadmill class on air", row);
        TestSupport.tap(row.findViewById(R.id.textViewJoin));
        ConnectToDeviceActivity connect = Robolectric.buildActivity(ConnectToDeviceActivity.class, expectStarted(ConnectToDeviceActivity.class)).setup().get();
        TestSupport.tap(connect.findViewById(R.id.buttonConnect));
        SearchDeviceActivity search = Robolectric.buildActivity(SearchDeviceActivity.class, expectStarted(SearchDeviceActivity.class)).setup().get();
        run(1);
        RecyclerView machines = search.findViewById(R.id.recycler_view_spin);
        assertEquals("FS-T5 Treadmill", ((TextView) machines.getChildAt(0).findViewById(R.id.tvTreadmillName)).getText().toString());
        TestSupport.tap(machines.getChildAt(0).findViewById(R.id.clRow));
        Intent intent = expectStarted(OneFitPlusFsTreadMillActivity.class);
        OneFitPlusFsTreadMillActivity live = Robolectric.buildActivity(OneFitPlusFsTreadMillActivity.class, intent).setup().get();
        run(1);
        // The class screen must have attached its YouTube player fragment before the tests go on.
        assertTrue("the class video", live.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof YouTubePlayerSupportFragment));
        return live;
    }

    @Test
    public void classOnTheTreadmillShowsFiguresAndSavesTheWorkout() {
        OneFitPlusFsTreadMillActivity live = joinClass();

        TextView startStop = live.findViewById(R.id.tv_start_stop);
        TestSupport.tap(startStop);
        // Thirty seconds of running gives the time tracker something to show.
        run(30);
        assertNotEquals("", ((TextView) live.findViewById(R.id.tv_time_tracker)).getText().toString().trim());

        TestSupport.tap(startStop);
        run(3);
        // Stopping the class saves the workout to the local database, which is polled until the
        // save is done.
        waitFor("the class workout saved", () -> !DBManager.getExerciseDao().getExercises().isEmpty());
        // Start/stop is disabled once the class has been stopped.
        assertFalse(startStop.isEnabled());
    }

    @Test
    public void holdingSpeedUpAgainStepsOnceEveryHalfSecond() {
        OneFitPlusFsTreadMillActivity live = joinClass();
        TextView startStop = live.findViewById(R.id.tv_start_stop);
        TextView speed = live.findViewById(R.id.tv_speed_data);
        View plus = live.findViewById(R.id.circle_ripple_speed_plus);
        TestSupport.tap(startStop);
        run(30);

        // Two earlier holds of two seconds each, then the one that is measured.
        for (int hold = 0; hold < 2; hold++) {
            plus.setPressed(true);
            plus.performLongClick();
            run(2);
            plus.setPressed(false);
            run(2);
        }
        float before = Float.parseFloat(speed.getText().toString());
        plus.setPressed(true);
        plus.performLongClick();
        // Idles exactly 1750 ms instead of whole seconds. Steps fall at 0, 500, 1000 and 1500 ms,
        // which is four steps of 0.1 km/h, giving 0.4.
        ShadowLooper.idleMainLooper(1750, TimeUnit.MILLISECONDS);
        plus.setPressed(false);
        run(2);
        // One step when the hold starts and one every 500 ms after it: 0.4 km/h in 1.75 seconds.
        assertEquals(before + 0.4f, Float.parseFloat(speed.getText().toString()), 0.05f);
    }

    @Test
    public void aQuickTapOnRunnerSpeedUpSendsOneStep() {
        List<String> sent = new ArrayList<>();
        // The stubbed service reports success for setup and connection and records each speed-up
        // write instead of touching Bluetooth.
        RunnerTwService runner = new RunnerTwService() {
            @Override
            public boolean initialize() {
                return true;
            }

            @Override
            public boolean connect(String address) {
                return true;
            }

            @Override
            public void writeTreadmillSpeedPlus(String uuid) {
                sent.add("speed+");
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        // When the activity binds RunnerTwService, the shadow hands it the stub's LocalBinder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, RunnerTwService.class),
                new ComponentName(app, RunnerTwService.class), runner.new LocalBinder());
        OneFitPlusRunnerTvControlActivity live = Robolectric.buildActivity(OneFitPlusRunnerTvControlActivity.class).setup().visible().get();
        run(1);

        View plus = live.findViewById(R.id.circle_ripple_speed_plus);
        // A down and an up 100 ms apart is a tap shorter than a long press, so exactly one step
        // must be sent.
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 1, 1, 0));
        run(2);
        assertEquals(1, sent.size());
    }

    @Test
    public void backAsksOnceThenOpensTheFeedback() {
        OneFitPlusFsTreadMillActivity live = joinClass();
        live.onBackPressed();
        run(1);
        // Back raises a single confirmation dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        // Confirming leaves the class and opens the feedback screen.
        TestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        expectStarted(LiveSessionFeedbackActivity.class);
    }

    @Test
    public void afterTheVideoEndsOkStaysAndBackStillAsksBeforeTheFeedback() {
        OneFitPlusFsTreadMillActivity live = joinClass();
        // The end-of-video dialog's OK keeps the class screen open.
        live.onVideoEnded();
        run(1);
        TestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        run(1);
        assertFalse("OK stays on the class", live.isFinishing());
        live.onBackPressed();
        run(1);
        // After the video has ended, back still prompts instead of closing the screen.
        assertFalse("the machine screen's prompt is open over it", live.isFinishing());
        TestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        expectStarted(LiveSessionFeedbackActivity.class);
    }

    @Test
    public void bikeClassTakesThePushedSpeedInTenths() {
        StandInGym.setMachines(2);
        BLEManager.manager(RuntimeEnvironment.getApplication(), BLEDevice.class).startScan();
        run(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneFitPlusFsBikeControlActivity.class)
                .putExtra("device_type", DeviceType.DEVICE_FS_SPIN_BIKE).putExtra("is_from_device", 3);
        OneFitPlusFsBikeControlActivity bike = Robolectric.buildActivity(OneFitPlusFsBikeControlActivity.class, intent).setup().get();
        run(5);

        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A type 13 push carries the speed in tenths, so a body of 25 is shown as 25 / 10 = 2.5.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "13").addData("body", "25").build());
        run(1);
        assertEquals("2.5", ((TextView) bike.findViewById(R.id.tv_speed_data)).getText().toString());
    }
}
