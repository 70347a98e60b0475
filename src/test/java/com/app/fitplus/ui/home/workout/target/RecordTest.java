/*
 * Tests open the target record screens, change their values by tapping or by scrolling pickers as
 * a user would, tap save and wait for the screen to finish, then read the newest exercise row from
 * the server store with lastRow. pick scrolls a picker one cell at a time until its selected
 * TextView shows the wanted number, and bloodPressure chains two picks and a save. The last test
 * relies on a saved reading being what a newly opened blood pressure screen starts from.
 */
package com.app.fitplus.ui.home.workout.target;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetBloodPressureRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetHeartRateRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetWaterRecordActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A manual water record adds only the glasses added on the screen (addExercise, against
 * the water target); heart rate and blood pressure records land in their own server fields and
 * home tiles, and a reopened blood pressure record starts from the last reading.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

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
     * Walks the whole list keeping the last element, the most recently added row; returns null
     * when the user has no rows, and callers chaining getAsJsonObject or get would then throw.
     */
    private JsonObject lastRow() {
        JsonElement last = null;
        for (JsonElement e : server.store.list(HomeWorkoutSupport.userId(), "exercises")) last = e;
        return last == null ? null : last.getAsJsonObject();
    }

    @Test
    public void twoMoreGlassesAreRecordedAgainstTheWaterTarget() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetWaterRecordActivity.class);
        // The screen opens with 3 glasses already counted; after two plus taps the row must record
        // 2, not 5, so only glasses added on this screen are sent.
        intent.putExtra("water", 3);
        SetWaterRecordActivity screen = Robolectric.buildActivity(SetWaterRecordActivity.class, intent).setup().get();
        TestSupport.tap(screen.findViewById(R.id.iv_water_plus));
        TestSupport.tap(screen.findViewById(R.id.iv_water_plus));
        TestSupport.tap(screen.findViewById(R.id.bottom_layout));
        // The screen finishes only after saving, so isFinishing is the signal that the row is on
        // the server.
        HomeWorkoutSupport.waitFor("the record", screen::isFinishing);
        JsonObject water = lastRow().getAsJsonObject("waterIntake");
        assertEquals(2, water.get("achieved").getAsDouble(), 0.01);
        assertEquals(8, water.get("target").getAsDouble(), 0.01);
    }

    /** Swipes a picker a cell at a time, as a user would, until it shows value. */
    private static void pick(android.app.Activity screen, int list, int shown, int value) {
        RecyclerView picker = screen.findViewById(list);
        TextView selected = screen.findViewById(shown);
        // Waits until the picker has laid out a first cell, whose width is the scroll step.
        HomeWorkoutSupport.waitFor("the picker", () -> picker.getChildCount() > 0);
        // Scrolls one cell toward the target each pass, at most 300 times: for example, showing 70
        // with a target of 88 scrolls right until the text reads "88"; Integer.parseInt throws if
        // the shown text is not a number.
        for (int i = 0; i < 300 && !String.valueOf(value).equals(selected.getText().toString()); i++) {
            int cell = picker.getChildAt(0).getWidth();
            picker.scrollBy(Integer.parseInt(selected.getText().toString()) < value ? cell : -cell, 0);
            // Runs pending main-thread work so the selected text reflects the scroll before the
            // next comparison.
            ShadowLooper.idleMainLooper();
        }
        // Fails here when 300 cells were not enough to reach the value.
        assertEquals(String.valueOf(value), selected.getText().toString());
    }

    private static void save(android.app.Activity screen, int button) {
        TestSupport.tap(screen.findViewById(button));
        HomeWorkoutSupport.waitFor("the record", screen::isFinishing);
    }

    /**
     * The first picker (rv_target) takes the systolic value and the second (rv_target_2) the
     * diastolic, then the screen's save button is tapped.
     */
    private static SetBloodPressureRecordActivity bloodPressure(int systolic, int diastolic) {
        SetBloodPressureRecordActivity screen = Robolectric.buildActivity(SetBloodPressureRecordActivity.class).setup().get();
        pick(screen, R.id.rv_target, R.id.tv_selected, systolic);
        pick(screen, R.id.rv_target_2, R.id.tv_selected_2, diastolic);
        save(screen, R.id.rv_set_blood_pressure);
        return screen;
    }

    @Test
    public void heartRateAndBloodPressureLandInTheirOwnFieldsAndTiles() {
        SetHeartRateRecordActivity pulse = Robolectric.buildActivity(SetHeartRateRecordActivity.class).setup().get();
        pick(pulse, R.id.rv_target, R.id.tv_selected, 88);
        // The heart rate screen's save control is rv_set_weight.
        save(pulse, R.id.rv_set_weight);
        assertEquals(88, lastRow().get("heartRate").getAsDouble(), 0.01);
        // A heart rate record leaves activeTime absent or JSON null on the server row.
        assertTrue(lastRow().get("activeTime") == null || lastRow().get("activeTime").isJsonNull());

        // The first picker is sent as the systolic reading, the second as the diastolic.
        bloodPressure(128, 84);
        // The readings are read under the server's field names "sysolic" and "diatolic".
        JsonObject bp = lastRow().getAsJsonObject("bloodPressure");
        assertEquals(128, bp.get("sysolic").getAsDouble(), 0.01);
        assertEquals(84, bp.get("diatolic").getAsDouble(), 0.01);

        // A fresh home screen must show the pulse tile as "88" and the pressure tile as systolic
        // and diastolic joined by " / ".
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView pulseTile = home.findViewById(R.id.tv_pulse_value);
        TextView pressureTile = home.findViewById(R.id.tv_bp_value);
        HomeWorkoutSupport.waitFor("the pulse tile", () -> "88".equals(pulseTile.getText().toString()));
        HomeWorkoutSupport.waitFor("the blood pressure tile", () -> "128 / 84".equals(pressureTile.getText().toString()));
    }

    @Test
    public void aReopenedBloodPressureRecordStartsFromTheLastReading() {
        bloodPressure(128, 84);
        // Opened after the first screen saved and finished, so its pickers start from the last
        // reading, not a default.
        SetBloodPressureRecordActivity again = Robolectric.buildActivity(SetBloodPressureRecordActivity.class).setup().get();
        assertEquals("128", ((TextView) again.findViewById(R.id.tv_selected)).getText().toString());
        assertEquals("84", ((TextView) again.findViewById(R.id.tv_selected_2)).getText().toString());
    }
}
