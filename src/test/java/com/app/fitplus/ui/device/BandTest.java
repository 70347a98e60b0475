/*
 * Robolectric tests pair a band through ChooseBandActivity using the com.ido.ble BLEManager, with
 * StandInBand supplying the band's recorded day, then check what reaches the local DBManager, the
 * BackendServer store and the band's units in LocalDataManager. DevicesTestSupport.startSignedIn
 * gives each test a signed-in account and a server, which tearDown stops. After each action the
 * tests call run(n) before checking results. Most tests pair first and build the band screen from
 * the Intent that pairing started; the alarm and unit-default tests use their screens or the
 * static getUnits without pairing.
 */
package com.app.fitplus.ui.device;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.auth.AuthTestSupport.expectStarted;
import static com.app.fitplus.ui.auth.AuthTestSupport.waitFor;
import static com.app.fitplus.ui.device.DevicesTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.api.APIHandler;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.ui.device.band.activities.ChooseBandActivity;
import com.app.fitplus.ui.device.band.activities.DeviceLanguageActivity;
import com.app.fitplus.ui.device.band.activities.SettingsBandActivity;
import com.app.fitplus.ui.device.band.activities.UserActivityMeasureActivity;
import com.app.fitplus.ui.device.band.activities.more.BandTimeFormatActivity;
import com.app.fitplus.ui.device.band.alarm.AddBandAlarmActivity;
import com.app.fitplus.ui.device.band.models.RecordTimingRes;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.StandInBand;
import com.ido.ble.bluetooth.device.BLEDevice;
import com.ido.ble.callback.ScanCallBack;
import com.ido.ble.protocol.model.Units;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;

import server.BackendServer;
import server.Store;

/** Jobs 17-18: pair the band, sync its day into the account, run a band workout and read it back in the history. */
@RunWith(RobolectricTestRunner.class)
public class BandTest {

    /**
     * Kept to read uploaded rows from server.store and to stop it after the test.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = DevicesTestSupport.startSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Pairs like a user would: scan, tap the first listed band, tap done. Returns the device the
     * scan reported, after checking that its address is the one bound.
     */
    private static BLEDevice pairThroughChooseBand() {
        // A one-element array lets the anonymous callback write a result the enclosing method can
        // read.
        BLEDevice[] found = new BLEDevice[1];
        BLEManager.registerScanCallBack(new ScanCallBack.ICallBack() {
            public void onStart() {
            }

            public void onFindDevice(BLEDevice device) {
                // Each find overwrites the slot, so the last device reported is kept.
                found[0] = device;
            }

            public void onScanFinished() {
            }
        });
        ChooseBandActivity choose = Robolectric.buildActivity(ChooseBandActivity.class).setup().get();
        // Lets the scan fill the list before child 0 is read; without it the RecyclerView may have
        // no rows.
        run(2);
        RecyclerView bands = choose.findViewById(R.id.rv_band_devices);
        TestSupport.tap(bands.getChildAt(0).findViewById(R.id.cl_choose_device_row_container));
        run(1);
        assertTrue(BLEManager.isConnected());
        TestSupport.tap(choose.findViewById(R.id.rp_done));
        run(1);
        assertEquals(found[0].mDeviceAddress, LocalDataManager.getBindMacAddress());
        return found[0];
    }

    @Test
    public void pairedBandSyncsItsDayAndUnbinds() {
        pairThroughChooseBand();
        Intent hub = expectStarted(SettingsBandActivity.class);
        // Pairing must mark the stored fitness_trackers device as connected.
        assertTrue(DBManager.getDeviceByOwnId("fitness_trackers").isConnected);

        // The 1200 recorded here is checked below as the uploaded steps.achieved.
        StandInBand.recordSteps(480, 1200, 60, 900, 15);
        StandInBand.recordHeartRate(5, 72);
        StandInBand.recordHeartRate(10, 64);
        StandInBand.recordSleep(6, 30, 240, 120, 20);
        // Opening the band hub is what starts the sync of the recorded day.
        SettingsBandActivity settings = Robolectric.buildActivity(SettingsBandActivity.class, hub).setup().get();
        run(2);
        // The local exercises are waited for first, then the server is polled for the uploaded
        // steps row.
        waitFor("the band day uploaded", () -> !DBManager.getExerciseDao().getExercises().isEmpty());
        // The app times each slot by its place in the day: the 08:00 slot is stored at its end, 08:15.
        String userId = PreferenceKeeper.getInstance().getUser().userProfile._id;
        JsonObject[] slot = new JsonObject[1];
        waitFor("the band steps uploaded", () -> {
            for (JsonElement row : server.store.list(userId, "exercises")) {
                // The last bandSteps row found is kept.
                if ("bandSteps".equals(Store.str(row.getAsJsonObject(), "kind"))) slot[0] = row.getAsJsonObject();
            }
            return slot[0] != null;
        });
        assertEquals(1200, slot[0].getAsJsonObject("steps").get("achieved").getAsInt());
        // 33 × 900,000 ms = 29,700,000 ms, i.e. 8 h 15 min after GraphUtils.getDateFromUTC().
        assertEquals(GraphUtils.getDateFromUTC() + 33 * 900_000L, Store.millis(Store.str(slot[0], "created")));

        // Disconnecting must unbind the band and close the hub.
        TestSupport.tap(settings.findViewById(R.id.rp_disconnect));
        run(2);
        assertFalse(BLEManager.isBind());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void bandDayStepsAreUploadedWhenTheBandHasNoDeviceRecordStored() {
        pairThroughChooseBand();
        Intent hub = expectStarted(SettingsBandActivity.class);
        // The band's row is dropped by clearing the device table and reinserting every other
        // device.
        List<DeviceInfo> others = DBManager.getAllDevices();
        others.removeIf(d -> "fitness_trackers".equals(d.uniqueId));
        DBManager.getDeviceDao().delete();
        DBManager.insertAllDevice(others);

        StandInBand.recordSteps(480, 1200, 60, 900, 15);
        StandInBand.recordHeartRate(5, 72);
        StandInBand.recordSleep(6, 30, 240, 120, 20);
        // The sync must still upload the steps even though the band has no local device record.
        Robolectric.buildActivity(SettingsBandActivity.class, hub).setup();
        run(2);
        String userId = PreferenceKeeper.getInstance().getUser().userProfile._id;
        waitFor("the band steps uploaded", () -> server.store.list(userId, "exercises").asList().stream()
                .anyMatch(row -> "bandSteps".equals(Store.str(row.getAsJsonObject(), "kind"))));
    }

    @Test
    public void bandWorkoutIsSavedAndListedInTheHistory() throws Exception {
        pairThroughChooseBand();
        expectStarted(SettingsBandActivity.class);
        // Activity type 2 and its name are passed as is.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserActivityMeasureActivity.class)
                .putExtra("BAND_ACTIVITY_TYPE", 2).putExtra("BAND_ACTIVITY_NAME", "Running");
        UserActivityMeasureActivity workout = Robolectric.buildActivity(UserActivityMeasureActivity.class, intent).setup().get();
        // The same button starts and stops the workout; run(90) lets it record in between.
        TestSupport.tap(workout.findViewById(R.id.circle_ripple_start));
        run(90);
        TestSupport.tap(workout.findViewById(R.id.circle_ripple_start));
        run(5);
        // The screen finishes after the upload, so its finishing marks the upload as done.
        waitFor("the band workout uploaded", workout::isFinishing);

        String deviceId = DBManager.getDeviceByOwnId("fitness_trackers")._id;
        // History is read back through the app's own API over GraphUtils' date range, and must
        // hold just this workout.
        RecordTimingRes history = APIHandler.getApiInterface()
                .getBandActivities(deviceId, GraphUtils.getDateFrom(), GraphUtils.getDateTo()).execute().body().responseData;
        assertEquals(1, history.result.size());
        assertTrue("the band works out the calories of its own workout", history.result.get(0).caloriesBurned > 0);
    }

    @Test
    public void bandLanguageIsTheOneChosen() {
        pairThroughChooseBand();
        expectStarted(SettingsBandActivity.class);
        DeviceLanguageActivity language = Robolectric.buildActivity(DeviceLanguageActivity.class).setup().visible().get();
        run(1);
        RecyclerView languages = language.findViewById(R.id.rv_band_lang);
        // English is expected at list position 1.
        android.view.View english = languages.getChildAt(1);
        assertEquals("English", ((android.widget.TextView) english.findViewById(R.id.tv_lang_name)).getText().toString());
        TestSupport.tap(english.findViewById(R.id.cl_choose_lang));
        TestSupport.tap(language.findViewById(R.id.textViewDone));
        run(1);
        assertTrue(language.isFinishing());
        assertEquals("English is the band's code 2", 2, LocalDataManager.getUnits().language);
    }

    @Test
    public void timeFormatKeepsTheBandsOtherUnits() {
        pairThroughChooseBand();
        // Every unit is set to a known value first, so the test can show that picking a time
        // format changes only timeMode.
        Units units = new Units();
        units.dist = 1;
        units.weight = 1;
        units.temp = 1;
        units.stride = 80;
        units.language = 1;
        units.timeMode = 1;
        BLEManager.setUnit(units);
        run(1);

        BandTimeFormatActivity format = Robolectric.buildActivity(BandTimeFormatActivity.class).setup().get();
        // Picking 12-hour must send timeMode 2 while dist and stride keep the values set above.
        TestSupport.tap(format.findViewById(R.id.relative_12_hour));
        TestSupport.tap(format.findViewById(R.id.textViewDone));
        run(1);
        Units sent = LocalDataManager.getUnits();
        assertEquals(2, sent.timeMode);
        assertEquals(1, sent.dist);
        assertEquals(80, sent.stride);
    }

    @Test
    public void alarmsDoneWithoutABandLeavesTheScreenOpen() {
        // No band is paired here, and Done must leave the screen open.
        AddBandAlarmActivity alarms = Robolectric.buildActivity(AddBandAlarmActivity.class).setup().get();
        TestSupport.tap(alarms.findViewById(R.id.textViewDone));
        assertFalse(alarms.isFinishing());
    }

    @Test
    public void bandUnitsFollowTheLanguageUntilSet() {
        // getUnits picks its defaults from the default Locale: with CHINA dist is 1, with US dist
        // is 2 and stride 75.
        Locale.setDefault(Locale.CHINA);
        assertEquals(1, BandTimeFormatActivity.getUnits().dist);
        Locale.setDefault(Locale.US);
        Units units = BandTimeFormatActivity.getUnits();
        assertEquals(2, units.dist);
        assertEquals(75, units.stride);
    }
}
