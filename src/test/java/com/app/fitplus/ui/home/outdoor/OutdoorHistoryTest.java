/*
 * Checks the Outdoor tab's activity history under Robolectric against a backend server started
 * before each test and stopped after its pending calls end. Rides are added on the server through
 * OutdoorTestSupport, with matching Exercise rows in Room, and the home screen is opened on its
 * fourth page. The main test reads the newest row, opens its detail and analysis screens from the
 * recorded intents, deletes it from its sheet and opens the remaining ride. The others share a
 * ride's picture through a chooser and check the spacer set of an empty week chart.
 */
package com.app.fitplus.ui.home.outdoor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.outdoor.detail.OutdoorActivityDetailActivity;
import com.app.fitplus.ui.home.outdoor.fragments.OutdoorActivityFragment;
import com.app.fitplus.ui.home.outdoor.fragments.ScreenShotDialogFragment;
import com.app.fitplus.ui.home.outdoor.graph.OutdoorAnalysisActivity;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorGraphUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The activity history of the Outdoor tab — the saved rides listed, one deleted from its
 * sheet (on the stand-in and in Room), a row opened on the detail screen with its route drawn, and
 * the analysis charts of that route.
 */
@RunWith(RobolectricTestRunner.class)
public class OutdoorHistoryTest {

    /**
     * Started per test; the tests add rides to its store and read it after deletes.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = OutdoorTestSupport.start();
    }

    @After
    public void tearDown() {
        // The home screen's calls still in flight would answer after the test, into the next one's start.
        TestSupport.awaitCallsDone();
        // Stopped only after the calls have ended, so no reply comes to a closed server.
        server.stop();
    }

    /**
     * Pops the next activity start recorded on the application; each call consumes one, so the
     * empty while loops drain earlier starts before a tap.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void historyListsRidesDeletesOneAndOpensDetailAndAnalysis() {
        // If the numbers are metres and seconds, 3000 over 1080 is a 06:00 pace and 12000 over
        // 2400 is 5 m/s, the 18 km/h shown on the first row.
        JsonObject morning = OutdoorTestSupport.addActivity(server, "Morning run", 1, 3000, 1080, OutdoorTestSupport.route(8));
        JsonObject evening = OutdoorTestSupport.addActivity(server, "Evening ride", 2, 12000, 2400, OutdoorTestSupport.route(8));
        // Each ride also gets a Room Exercise with its exerciseId and created time, so the delete
        // can be checked to remove it there.
        for (JsonObject a : new JsonObject[]{morning, evening}) {
            Exercise e = new Exercise();
            e._id = Store.str(a, "exerciseId");
            e.created = Store.str(a, "created");
            DBManager.insert(e);
        }
        HomeActivity home = OutdoorTestSupport.openHome();
        // Page index 3 holds the OutdoorActivityFragment.
        home.viewPagerHome.setCurrentItem(3);
        OutdoorActivityFragment history = OutdoorTestSupport.find(home, OutdoorActivityFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.recyclerView);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        // layout binds the rows, so findViewHolderForAdapterPosition returns a holder rather than
        // null.
        OutdoorTestSupport.layout(list);

        // newest first
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        List<String> row = TestSupport.texts(first);
        assertTrue(row.toString(), row.contains("Evening ride"));
        assertTrue(row.toString(), row.contains("12 km"));
        assertTrue(row.toString(), row.contains("18 km/h"));

        // the ride's analysis: its points at 3 m/s are 10.8 km/h
        while (next() != null) {
            // drop the earlier starts
        }
        // The queue was drained just before, so next() returns the detail start from this tap.
        TestSupport.tap(first.findViewById(R.id.linearRoot));
        OutdoorActivityDetailActivity rideDetail = Robolectric.buildActivity(OutdoorActivityDetailActivity.class, next()).setup().get();
        // One drawn route marks the detail map as ready, so the analysis button is tapped after
        // it.
        TestSupport.await(() -> OutdoorTestSupport.drawn(rideDetail).size() == 1);
        TestSupport.tap(rideDetail.findViewById(R.id.btnViewAnalysis));
        OutdoorAnalysisActivity rideAnalysis = Robolectric.buildActivity(OutdoorAnalysisActivity.class, next()).setup().get();
        TestSupport.await(() -> ((LineChart) rideAnalysis.findViewById(R.id.lineChartAnalysisPace)).getData() != null);
        List<String> figures = TestSupport.texts(rideAnalysis.getWindow().getDecorView());
        // The figure after the fastest-speed label is checked; points at 3 m/s give 3 × 3.6 = 10.8
        // km/h.
        assertEquals("10.8", figures.get(figures.indexOf(home.getString(R.string.fasted_speed)) + 1));

        // delete the ride from its sheet
        TestSupport.tap(first.findViewById(R.id.ivShareScreen));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The server copy, the Room row and the list row go after the tap returns, so each is
        // awaited on its own.
        TestSupport.tap(sheet.findViewById(R.id.tvDelete));
        TestSupport.await(() -> server.store.list(HomeWorkoutSupport.userId(), "outdoorActivities").size() == 1);
        TestSupport.await(() -> DBManager.getExerciseDao().getExerciseById(Store.str(evening, "exerciseId")) == null);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        // Only the deleted ride's Room row goes; the other stays.
        assertNotNull(DBManager.getExerciseDao().getExerciseById(Store.str(morning, "exerciseId")));

        // open the remaining run
        OutdoorTestSupport.layout(list);
        // Drains the starts from the earlier taps, so the detail intent read next is this tap's.
        while (next() != null) {
            // drop the earlier starts
        }
        TestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearRoot));
        Intent detailIntent = next();
        assertEquals(OutdoorActivityDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        OutdoorActivityDetailActivity detail = Robolectric.buildActivity(OutdoorActivityDetailActivity.class, detailIntent).setup().get();
        TestSupport.await(() -> OutdoorTestSupport.drawn(detail).size() == 1);
        assertTrue(TestSupport.texts(detail.getWindow().getDecorView()).contains("Morning run"));
        // OutdoorTestSupport.route(8) built eight points, all drawn on the map.
        assertEquals(8, OutdoorTestSupport.drawn(detail).get(0).getPoints().size());

        while (next() != null) {
            // drop the earlier starts
        }
        TestSupport.tap(detail.findViewById(R.id.btnViewAnalysis));
        Intent analysisIntent = next();
        assertEquals(OutdoorAnalysisActivity.class.getName(), analysisIntent.getComponent().getClassName());
        OutdoorAnalysisActivity analysis = Robolectric.buildActivity(OutdoorAnalysisActivity.class, analysisIntent).setup().get();
        LineChart elevation = analysis.findViewById(R.id.lineChartAnalysisElevation);
        LineChart pace = analysis.findViewById(R.id.lineChartAnalysisPace);
        TestSupport.await(() -> elevation.getData() != null);
        assertNotNull(pace.getData());
        // With 1080 s over 3 km, the run's average pace is 360 s per km, 06:00.
        assertTrue(TestSupport.texts(analysis.getWindow().getDecorView()).contains("06:00"));
        // the fastest pace of the route file, every point at 05:30
        assertTrue(TestSupport.texts(analysis.getWindow().getDecorView()).contains("05:30"));
    }

    @Test
    public void sharingARideShowsItsPictureAndHandsItToAnotherApp() {
        // Added with no route.
        OutdoorTestSupport.addActivity(server, "Morning run", 1, 3000, 1080, null);
        HomeActivity home = OutdoorTestSupport.openHome();
        home.viewPagerHome.setCurrentItem(3);
        RecyclerView list = OutdoorTestSupport.find(home, OutdoorActivityFragment.class).getView().findViewById(R.id.recyclerView);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        OutdoorTestSupport.layout(list);
        TestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivShareScreen));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvShare));
        // The preview fragment is added some time after the tap, and its dialog shows later still,
        // hence two waits.
        TestSupport.await(() -> OutdoorTestSupport.find(home, ScreenShotDialogFragment.class) != null);
        ScreenShotDialogFragment preview = OutdoorTestSupport.find(home, ScreenShotDialogFragment.class);
        TestSupport.await(() -> preview.getDialog() != null && preview.getDialog().isShowing());
        while (next() != null) {
            // drop the earlier starts
        }
        TestSupport.tap(preview.getDialog().findViewById(R.id.btn_submit));

        // Sharing wraps an ACTION_SEND in a chooser; the picture goes as a content Uri under the
        // app's provider authority.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.app.fitplus.provider", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void weekBarsGetATransparentSpacerSet() {
        CombinedChart chart = new CombinedChart(RuntimeEnvironment.getApplication());
        // Even with no week data, the first bar data set is the transparent spacer.
        OutdoorGraphUtils.setGraphUIForWeek(chart, new ArrayList<>());
        BarDataSet spacer = (BarDataSet) chart.getBarData().getDataSets().get(0);
        assertEquals(android.graphics.Color.TRANSPARENT, spacer.getColor());
    }
}
