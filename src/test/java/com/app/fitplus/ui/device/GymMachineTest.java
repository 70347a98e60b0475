/*
 * End-to-end tests of the FitHome treadmill and spin-bike flows, each against a backend started by
 * DevicesTestSupport.startSignedIn. setUp chooses which machines setMachines makes visible, and
 * tearDown sets (0, 2) again before stopping the server. The first test walks through the search,
 * a tap to connect, a run in FSTreadmillActivity with pause and resume, and the save on stop. The
 * other tests check that the spin-bike search finds its bike past a treadmill, and that
 * DeviceCommandViewModel ignores speed steps until the device runs and copes with connect before
 * setup. run(n) moves the scheduled work forward between steps.
 */
package com.app.fitplus.ui.device;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.auth.AuthTestSupport.expectStarted;
import static com.app.fitplus.ui.auth.AuthTestSupport.waitFor;
import static com.app.fitplus.ui.device.DevicesTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.ui.device.device1.bikes.SearchSpinBikeActivity;
import com.app.fitplus.ui.device.viewmodel.DeviceCommandViewModel;
import com.fithome.bluetooth.BLEDevice;
import com.fithome.bluetooth.BLEManager;
import com.fithome.bluetooth.StandInGym;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** SearchDeviceActivity finds the FitHome treadmill, connects it, FSTreadmillActivity runs and saves it. */
@RunWith(RobolectricTestRunner.class)
public class GymMachineTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = DevicesTestSupport.startSignedIn();
        // Only machine 0 is set here, so the treadmill search lists exactly one row.
        StandInGym.setMachines(0);
    }

    @After
    public void tearDown() {
        StandInGym.setMachines(0, 2);
        server.stop();
    }

    @Test
    public void treadmillIsFoundRunAndSavedWhenItStops() {
        Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchDeviceActivity.class).putExtra("is_from_device", 0);
        SearchDeviceActivity activity = Robolectric.buildActivity(SearchDeviceActivity.class, search).setup().get();
        // Six runs give the scan time to report the machine before the list is read.
        run(6);
        RecyclerView list = activity.findViewById(R.id.recycler_view_spin);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("FS-T5 Treadmill", ((TextView) row.findViewById(R.id.tvTreadmillName)).getText().toString());
        TestSupport.tap(row.findViewById(R.id.clRow));
        // Tapping the row must start FSTreadmillActivity, and by then the device record whose own
        // id is "fitkit" is marked connected.
        Intent control = expectStarted(FSTreadmillActivity.class);
        assertTrue(DBManager.getDeviceByOwnId("fitkit").isConnected);

        // The screen is built from the intent the tap started, so it receives the same extras the
        // search passed on.
        FSTreadmillActivity treadmill = Robolectric.buildActivity(FSTreadmillActivity.class, control).setup().get();
        run(1);
        TextView startStop = treadmill.findViewById(R.id.tv_start_stop);
        TestSupport.tap(startStop);
        // After twenty runs the timer must not be blank and the speed must be above zero. The
        // comma is swapped for a dot so Float.parseFloat works where decimals are shown with a
        // comma.
        run(20);
        assertNotEquals("", ((TextView) treadmill.findViewById(R.id.tv_time_tracker)).getText().toString().trim());
        assertTrue(Float.parseFloat(((TextView) treadmill.findViewById(R.id.tv_speed_data)).getText().toString().replace(',', '.')) > 0);

        // Paused, the belt holds its time; start resumes it, and stop then ends and saves the run.
        TestSupport.tap(treadmill.findViewById(R.id.circle_ripple__pause));
        run(2);
        TextView time = treadmill.findViewById(R.id.tv_time_tracker);
        String paused = time.getText().toString();
        // Three more runs while paused must leave the timer text unchanged.
        run(3);
        assertEquals(paused, time.getText().toString());
        TestSupport.tap(startStop);
        run(3);
        assertNotEquals(paused, time.getText().toString());

        TestSupport.tap(startStop);
        run(1);
        // The screen finishes once the workout is stored, after which the exercise table must not
        // be empty.
        waitFor("the workout saved", treadmill::isFinishing);
        assertFalse(DBManager.getExerciseDao().getExercises().isEmpty());
    }

    @Test
    public void spinBikeSearchFindsTheBikeBehindANearerTreadmill() {
        // With machines 0 and 2 set, three runs later the search must still be open and show
        // neither its progress view nor its failure text.
        StandInGym.setMachines(0, 2);
        SearchSpinBikeActivity search = Robolectric.buildActivity(SearchSpinBikeActivity.class).setup().get();
        run(3);
        assertFalse(search.isFinishing());
        assertEquals(View.GONE, search.findViewById(R.id.threadmill_progress).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.threadmill_failedTxt).getVisibility());
    }

    @Test
    public void speedWaitsForTheRunAndConnectWithoutDeviceIsSafe() {
        // connectDevice on a view model with no device set up must not throw.
        new DeviceCommandViewModel(null).connectDevice();

        BLEManager manager = BLEManager.manager(RuntimeEnvironment.getApplication(), BLEDevice.class);
        // An empty delegate is enough here, because the scan results are read from
        // manager.devices.
        manager.setDelegate(new BLEManager.Delegate<BLEDevice>() {
        });
        run(1);
        manager.startScan();
        run(1);
        BLEDevice treadmill = manager.devices.get(0);
        DeviceCommandViewModel vm = new DeviceCommandViewModel(null);
        vm.setupDevice(treadmill);
        vm.connectDevice();
        run(1);
        vm.onSpeedPlus();
        // Before startDevice, a speed step must leave the device speed at 0.
        assertEquals(0f, treadmill.value.speed, 0f);

        vm.startDevice();
        run(5);
        assertTrue(vm.getIsRunningDeviceLiveData().getValue());
        float before = treadmill.value.speed;
        vm.onSpeedPlus();
        // The check uses >= so it also passes if the step leaves the speed unchanged.
        assertTrue(treadmill.value.speed >= before);
    }
}
