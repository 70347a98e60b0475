package com.app.fitplus.ui.home.workout;

import com.app.fitplus.TestSupport;
import com.app.fitplus.callback.DeviceFinalData;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 11: what a data source (here Fitbit, through the callback FitbitManager reports to) read for
 * today is uploaded with syncExercise; the server's rows replace today's Fitbit rows in Room and
 * Fitbit becomes the last synced device.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeWorkoutSupport.startSignedIn();
    }


    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void fitbitDataIsUploadedAndReplacesTodaysRows() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeWorkoutSupport.waitFor("the device list", () -> DBManager.getDeviceByOwnId("fitbit") != null);
        String fitbit = DBManager.getDeviceByOwnId("fitbit")._id;
        WorkoutFragment workout = (WorkoutFragment) field(home, "workoutFragment");
        DeviceFinalData callback = (DeviceFinalData) field(workout, "mCallbackFromDevice");
        HomeWorkoutSupport.waitFor("the fragment's devices", () -> {
            try {
                return field(workout, "fitbitDeviceInfo") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        Exercise read = new Exercise();
        read.deviceId = fitbit;
        read.created = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(new Date());
        read.steps = new GraphRootModel();
        read.steps.achieved = 777;
        read.steps.target = 10000;
        callback.onData(Collections.singletonList(read), false, DeviceFinalData.DeviceType.FITBIT,
                GraphUtils.getDateFrom(), GraphUtils.getDateTo());

        String[] today = GraphUtils.setTodayPreAndNextDate(0);
        HomeWorkoutSupport.waitFor("the synced row in Room", () -> {
            for (Exercise e : DBManager.getBetweenExercise(today[0], today[1])) {
                if (fitbit.equals(e.deviceId) && e.steps != null && e.steps.achieved == 777) return true;
            }
            return false;
        });
        int onServer = 0;
        for (JsonElement row : server.store.list(HomeWorkoutSupport.userId(), "exercises")) {
            if (fitbit.equals(row.getAsJsonObject().get("deviceId").getAsString())) onServer++;
        }
        assertEquals(1, onServer);
        assertEquals(fitbit, PreferenceKeeper.getInstance().getUser().userProfile.lastSyncedDeviceId);
    }

    @Test
    public void nothingReadFromFitbitSendsNothing() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeWorkoutSupport.waitFor("the device list", () -> DBManager.getDeviceByOwnId("fitbit") != null);
        WorkoutFragment workout = (WorkoutFragment) field(home, "workoutFragment");
        DeviceFinalData callback = (DeviceFinalData) field(workout, "mCallbackFromDevice");
        // The home screen's own answers are in, so no later message takes the place of this one.
        TestSupport.awaitCallsDone();
        int before = server.store.list(HomeWorkoutSupport.userId(), "exercises").size();
        List<Exercise> none = Collections.emptyList();
        callback.onData(none, false, DeviceFinalData.DeviceType.FITBIT, GraphUtils.getDateFrom(), GraphUtils.getDateTo());
        HomeWorkoutSupport.waitFor("the message", () -> com.app.fitplus.ui.auth.AuthTestSupport.shows(home,
                home.getString(com.app.fitplus.R.string.fitbit_no_data)));
        assertTrue(server.store.list(HomeWorkoutSupport.userId(), "exercises").size() == before);
    }
}
