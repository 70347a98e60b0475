package com.app.fitplus.ui.home.workout.target;

import android.content.Intent;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.ui.home.workout.target.screen.SetWaterRecordActivity;
import com.app.fitplus.utils.GraphUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 14: a manual water record adds only the glasses added on the screen (addExercise, against
 * the water target); and the short addExercise form sends each value (blood pressure, heart rate,
 * weight, active time) in the server's field of that name.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeWorkoutSupport.startSignedIn();
    }


    private JsonObject lastRow() {
        JsonElement last = null;
        for (JsonElement e : server.store.list(HomeWorkoutSupport.userId(), "exercises")) last = e;
        return last == null ? null : last.getAsJsonObject();
    }

    @Test
    public void twoMoreGlassesAreRecordedAgainstTheWaterTarget() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetWaterRecordActivity.class);
        intent.putExtra("water", 3);
        SetWaterRecordActivity screen = Robolectric.buildActivity(SetWaterRecordActivity.class, intent).setup().get();
        TestSupport.tap(screen.findViewById(R.id.iv_water_plus));
        TestSupport.tap(screen.findViewById(R.id.iv_water_plus));
        TestSupport.tap(screen.findViewById(R.id.bottom_layout));
        HomeWorkoutSupport.waitFor("the record", screen::isFinishing);
        JsonObject water = lastRow().getAsJsonObject("waterIntake");
        assertEquals(2, water.get("achieved").getAsDouble(), 0.01);
        assertEquals(8, water.get("target").getAsDouble(), 0.01);
    }

    @Test
    public void shortFormSendsEachValueInItsOwnField() {
        AtomicReference<Object> answer = new AtomicReference<>();
        APICallHandler<Object> handler = new APICallHandler<Object>() {
            @Override
            public void onSuccess(APIType apiType, Object response) {
                answer.set(response);
            }

            @Override
            public void onFailure(APIType apiType, int errorCode, Errors errors) {
                answer.set(errors);
            }
        };
        assertTrue(GraphUtils.addExercise(APIType.ADD_EXERCISE, "64d000000000000000000004", null, 30d, null, null,
                70d, null, 72d, null, null, 128d, 84d, null, null, handler));
        HomeWorkoutSupport.waitFor("the answer", () -> answer.get() != null);
        JsonObject bp = lastRow().getAsJsonObject("bloodPressure");
        assertNotNull(bp);
        assertEquals(128, bp.get("sysolic").getAsDouble(), 0.01);
        assertEquals(84, bp.get("diatolic").getAsDouble(), 0.01);
        assertEquals(72, lastRow().get("heartRate").getAsDouble(), 0.01);
        assertEquals(70, lastRow().get("weight").getAsDouble(), 0.01);
        assertEquals(30, lastRow().get("activeTime").getAsDouble(), 0.01);
    }
}
