/*
 * Tests the graph screens with a backend that HomeWorkoutSupport starts signed in, with the
 * one-year-data flag saved before each test. water() writes one water reading to Room and the same
 * row, with the same _id, to the server's exercises list, so a delete can be checked in both
 * places. graph() builds the intent extras each screen reads. Tests wait with waitFor for lists
 * that fill asynchronously, call the screen's swipe callback through reflection, switch the active
 * network with ShadowConnectivityManager, and pick a date in the week view's date picker.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.workout.graph.heart_rate.HeartRateGraphActivity;
import com.app.fitplus.ui.home.workout.graph.home_spin_bike.SpinBikeGraphActivity;
import com.app.fitplus.ui.home.workout.graph.weight_graph.WeightGraphActivity;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The graph screens read the periods from Room — a water reading of today is listed on
 * the water graph's day view and a swipe deletes it on the server and in Room; the detail screen
 * lists the month it is opened on.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphTest {

    /**
     * A server started signed in, anew for each test.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeWorkoutSupport.startSignedIn();
        // Saved in preferences before any screen is built, so every screen in these tests starts
        // with the flag set.
        PreferenceKeeper.getInstance().setOneYearDataLoaded(true);
    }


    /** A reading stored the way the app keeps it (Room) and on the stand-in, with the same id. */
    private Exercise water(double glasses) {
        // Fills today's reading with achieved glasses against a target of 8.
        Exercise e = new Exercise();
        e._id = server.store.newId();
        e.userId = HomeWorkoutSupport.userId();
        e.deviceId = "64d000000000000000000004";
        // Room stores created as text in this pattern from the current local time, while the
        // server row takes Store.iso of the current millis.
        e.created = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(new Date());
        e.waterIntake = new GraphRootModel();
        e.waterIntake.achieved = glasses;
        e.waterIntake.target = 8;
        // Inserted in Room first, then added on the server under the same _id, so the swipe test
        // can look it up by id in both.
        DBManager.insert(e);
        JsonObject row = new JsonObject();
        row.addProperty("_id", e._id);
        row.addProperty("userId", e.userId);
        row.addProperty("deviceId", e.deviceId);
        JsonObject goal = new JsonObject();
        goal.addProperty("achieved", glasses);
        goal.addProperty("target", 8);
        row.add("waterIntake", goal);
        row.addProperty("created", Store.iso(System.currentTimeMillis()));
        server.store.list(e.userId, "exercises").add(row);
        return e;
    }

    /**
     * The same position goes under both graph_position and graph_idnex; the tests pass 6 for
     * water, 3 for weight, 8 for heart rate and 7 for the spin bike, and tab 0, or 2 on the detail
     * screen.
     */
    private static Intent graph(Class<?> screen, int position, int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("title", "Water");
        intent.putExtra("unit_text", "glasses");
        intent.putExtra("graph_position", position);
        intent.putExtra("graph_idnex", position);
        intent.putExtra("GRAPH_TAB_POSITION", tab);
        return intent;
    }

    /**
     * Measures and lays out at exactly 1080 by 1920, so the RecyclerView creates view holders for
     * its rows.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void todaysWaterIsListedAndASwipeDeletesIt() throws Exception {
        Exercise reading = water(3);
        GraphActivity screen = Robolectric.buildActivity(GraphActivity.class, graph(GraphActivity.class, 6, 0)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_graph_list);
        HomeWorkoutSupport.waitFor("the day's rows", () -> list.getAdapter().getItemCount() == 1);

        layOut(list);
        // Null without the layOut call above.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // The delete callback is a private field read by reflection, so renaming it breaks this
        // test.
        Field f = GraphActivity.class.getDeclaredField("swipeToDeleteCallback");
        // onSwiped with LEFT is then called as a user's swipe would call it.
        f.setAccessible(true);
        ((ItemTouchHelper.Callback) f.get(screen)).onSwiped(row, ItemTouchHelper.LEFT);

        // An emptied day hides its list.
        HomeWorkoutSupport.waitFor("the delete", () -> list.getVisibility() == View.INVISIBLE);
        // The reading must be gone from the server's list and from every Room row.
        assertNull(Store.findById(server.store.list(reading.userId, "exercises"), reading._id));
        for (Exercise e : DBManager.getExerciseDao().getExercises()) {
            assertEquals(false, reading._id.equals(e._id));
        }
    }

    @Test
    public void aDayOpenedOfflineIsFetchedOnceTheNetworkIsBack() {
        // This weight row is only on the server and dated a second ago, so it belongs to today and
        // can reach Room only through a fetch.
        JsonObject row = new JsonObject();
        row.addProperty("_id", server.store.newId());
        row.addProperty("userId", HomeWorkoutSupport.userId());
        row.addProperty("deviceId", "64d000000000000000000004");
        row.addProperty("weight", 72.5);
        row.addProperty("created", Store.iso(System.currentTimeMillis() - 1000));
        server.store.list(HomeWorkoutSupport.userId(), "exercises").add(row);
        String id = row.get("_id").getAsString();

        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(connectivity);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network means the first screen is built offline; the original network info
        // is put back before the second screen.
        network.setActiveNetworkInfo(null);
        Robolectric.buildActivity(WeightGraphActivity.class, graph(WeightGraphActivity.class, 3, 0)).setup();
        network.setActiveNetworkInfo(online);

        // Opening the same day online must fetch it, and the wait ends when a Room row carries the
        // server row's id.
        Robolectric.buildActivity(WeightGraphActivity.class, graph(WeightGraphActivity.class, 3, 0)).setup();
        HomeWorkoutSupport.waitFor("the day's reading from the server", () -> {
            for (Exercise e : DBManager.getExerciseDao().getExercises()) {
                if (id.equals(e._id)) return true;
            }
            return false;
        });
    }

    @Test
    public void aDayPickedInLastWeekShowsLastWeekOnTheHeartRateGraph() {
        HeartRateGraphActivity screen = Robolectric.buildActivity(HeartRateGraphActivity.class,
                graph(HeartRateGraphActivity.class, 8, 0)).setup().visible().get();
        assertPickingLastSaturdayShowsLastWeek(screen);
    }

    @Test
    public void aDayPickedInLastWeekShowsLastWeekOnTheSpinBikeGraph() {
        // The home screen stores the devices, the spin bike's among them, as it does before its card opens the graph.
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The device list is awaited in Room, then awaitCallsDone lets the home screen's other
        // calls finish before the graph screen opens.
        HomeWorkoutSupport.waitFor("the device list", () -> DBManager.getDeviceByOwnId("outdoor_cycle") != null);
        TestSupport.awaitCallsDone();
        SpinBikeGraphActivity screen = Robolectric.buildActivity(SpinBikeGraphActivity.class,
                graph(SpinBikeGraphActivity.class, 7, 0)).setup().visible().get();
        assertPickingLastSaturdayShowsLastWeek(screen);
    }

    /**
     * On the week tab, picks the Saturday before this week (yesterday on a Sunday, fewer than
     * seven days back on every day but a Saturday) and checks that the header leaves this week.
     */
    private static void assertPickingLastSaturdayShowsLastWeek(Activity screen) {
        // The week tab is selected first, and its header text is kept as this week's.
        TestSupport.tap(screen.findViewById(R.id.btn_week));
        TextView header = screen.findViewById(R.id.tv_current_date);
        String thisWeek = header.getText().toString();

        Calendar saturday = Calendar.getInstance();
        // Subtracting DAY_OF_WEEK (Sunday 1 to Saturday 7) lands on the previous Saturday: from
        // Wednesday (4) it goes back 4 days, and from Saturday (7) a full week.
        saturday.add(Calendar.DAY_OF_MONTH, -saturday.get(Calendar.DAY_OF_WEEK));
        TestSupport.tap(header);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar and updateDate both count months from 0, so the month passes through unchanged.
        picker.updateDate(saturday.get(Calendar.YEAR), saturday.get(Calendar.MONTH), saturday.get(Calendar.DAY_OF_MONTH));
        TestSupport.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        // The header must no longer show this week, and the next arrow must be visible because the
        // week shown is in the past.
        assertNotEquals(thisWeek, header.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_next_date).getVisibility());
    }

    @Test
    public void detailScreenListsTheMonthItIsOpenedOn() {
        // Two readings today must both appear as rows when the detail screen opens on tab 2.
        water(2);
        water(4);
        GraphDetailActivity screen = Robolectric.buildActivity(GraphDetailActivity.class,
                graph(GraphDetailActivity.class, 6, 2)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_graph_list);
        HomeWorkoutSupport.waitFor("the month's rows", () -> list.getAdapter().getItemCount() == 2);
    }
}
