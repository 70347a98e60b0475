/*
 * Checks the summary pages of the Outdoor tab on HomeActivity against a backend server that
 * OutdoorTestSupport starts before each test. Tests add activities to the server's store, open the
 * home screen and move the pager to index 3. They then look up the running or cycling summary
 * fragment and wait until its text fills before asserting. tearDown waits for calls still in
 * flight before stopping the server. The Kolkata test restores the default time zone in finally.
 */
package com.app.fitplus.ui.home.outdoor;

import android.view.View;
import android.widget.TextView;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.outdoor.fragments.summary.SummaryCyclingFragment;
import com.app.fitplus.ui.home.outdoor.fragments.summary.SummaryRunningFragment;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.TimeZone;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;

/**
 * The summary pages of the Outdoor tab — the year's and the week's distance and time of
 * the runs, and the no-data state of the cycling page when only runs were recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class OutdoorSummaryTest {

    /**
     * A server started per test in setUp and stopped in tearDown.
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
        // Stopped only after the calls have finished, so no reply goes to a stopped server.
        server.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void runningSummaryTotalsTheRunsAndCyclingShowsNoData() {
        // Arguments as used here: name, type 1 for runs and 2 for a ride, distance in metres,
        // duration in seconds; 2500 m + 1500 m gives the week's 4 km, and 900 s + 600 s gives
        // 00:25:00.
        OutdoorTestSupport.addActivity(server, "Run one", 1, 2500, 900, null);
        OutdoorTestSupport.addActivity(server, "Run two", 1, 1500, 600, null);
        // a run of last week counts in the year (when it fell in this year), not in this week
        long eightDaysAgo = System.currentTimeMillis() - 8 * 86_400_000L;
        OutdoorTestSupport.addActivity(server, "Run before", 1, 1000, 300, null).addProperty("created", Store.iso(eightDaysAgo));
        java.util.Calendar then = java.util.Calendar.getInstance();
        then.setTimeInMillis(eightDaysAgo);
        // Year total worked through: 2500 + 1500 + 1000 = 5000 m shows as 5 km when the older run
        // fell in this year; in early January it can fall in last year, leaving 4.
        String year = then.get(java.util.Calendar.YEAR) == java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) ? "5" : "4";
        HomeActivity home = OutdoorTestSupport.openHome();
        // Pager index 3 is where these tests find both summary fragments.
        home.viewPagerHome.setCurrentItem(3);
        View running = OutdoorTestSupport.find(home, SummaryRunningFragment.class).getView();
        View cycling = OutdoorTestSupport.find(home, SummaryCyclingFragment.class).getView();
        // Waits for the year distance text, which stays empty until the running summary has
        // answered.
        TestSupport.await(() -> text(running, R.id.tvYearDis).length() > 0);

        assertEquals(View.VISIBLE, running.findViewById(R.id.clRoot).getVisibility());
        assertEquals(year, text(running, R.id.tvYearDis));
        assertEquals("km", text(running, R.id.tvYearDisKey));
        assertEquals("4", text(running, R.id.tvTotalWeekDisValue));
        assertEquals("00:25:00", text(running, R.id.tvTotalWeekTimeValue));
        // The year row must hold 12 child views.
        assertEquals(12, ((android.widget.LinearLayout) running.findViewById(R.id.linearYear)).getChildCount());

        // Only runs were added, so the cycling page hides its content as INVISIBLE and shows its
        // no-data view in place of the year data.
        TestSupport.await(() -> cycling.findViewById(R.id.clRoot).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, cycling.findViewById(R.id.noDataInGraph).getVisibility());
        assertEquals(View.GONE, cycling.findViewById(R.id.linearYearData).getVisibility());
    }

    @Test
    public void leavingBeforeTheCyclingSummaryAnswersDoesNotCrash() {
        // Type 2 gives the cycling summary something to fetch.
        OutdoorTestSupport.addActivity(server, "Ride", 2, 3000, 900, null);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().viewPagerHome.setCurrentItem(3);
        // onRefresh starts the cycling fetch, and the activity is destroyed before it answers;
        // awaitCallsDone then lets the reply arrive, and the test passes if that raises nothing.
        OutdoorTestSupport.find(controller.get(), SummaryCyclingFragment.class).onRefresh(); // pulled down
        controller.pause().stop().destroy(); // the user leaves before the summary answers
        TestSupport.awaitCallsDone();
    }

    @Test
    public void aRunCountsOnItsDayInThePhonesTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            // 00:30 today in Kolkata, the day before in UTC
            Calendar day = Calendar.getInstance();
            // 00:30 today in Kolkata (UTC+5:30) is 19:00 the day before in UTC; seconds and
            // milliseconds keep their current values.
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 30);
            OutdoorTestSupport.addActivity(server, "Night run", 1, 2500, 900, null).addProperty("created", Store.iso(day.getTimeInMillis()));
            HomeActivity home = OutdoorTestSupport.openHome();
            home.viewPagerHome.setCurrentItem(3);
            View running = OutdoorTestSupport.find(home, SummaryRunningFragment.class).getView();
            TestSupport.await(() -> text(running, R.id.tvYearDis).length() > 0);

            // The single 2500 m run must count in this week as 2.5 km, so it has been placed on
            // its local day.
            assertEquals("2.5", text(running, R.id.tvTotalWeekDisValue));
            BarDataSet week = (BarDataSet) ((CombinedChart) running.findViewById(R.id.lineChartRunCycle)).getBarData().getDataSetByIndex(1);
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives the bar
            // index; on a Sunday, a UTC reading would put the run into last week's Saturday.
            assertEquals(2500, week.getEntryForIndex(day.get(Calendar.DAY_OF_WEEK) - 1).getY(), 0); // bars run Sunday to Saturday
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
