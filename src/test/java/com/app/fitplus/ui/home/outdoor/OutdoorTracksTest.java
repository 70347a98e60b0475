/*
 * Robolectric tests drive the outdoor track map tab of the home screen against a local backend
 * that each test starts in setUp and stops in tearDown. Every test first calls open, which writes
 * a position into PreferenceKeeper, opens the home screen, moves the pager to page 3 and keeps the
 * OutdoorTrackMapFragment found there. The helpers that follow read that fragment's views: the
 * city chips, the track list and the activities started through the application shadow. Activity
 * starts are only captured, never launched, so the track detail screen is built by hand from its
 * captured intent, and favourites are checked in the server's store.
 */
package com.app.fitplus.ui.home.outdoor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.ui.home.HomeWorkoutSupport;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.outdoor.detail.OutdoorTrackDetailActivity;
import com.app.fitplus.ui.home.outdoor.fragments.OutdoorMyTracksFragment;
import com.app.fitplus.ui.home.outdoor.fragments.OutdoorTrackMapFragment;
import com.app.fitplus.ui.home.outdoor.fragments.OutdoorTracksFragment;
import com.app.fitplus.ui.home.outdoor.fragments.RecordFragment;
import com.app.fitplus.ui.home.outdoor.service.LocationUpdatesService;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tracks — popular cities around the user (within the search radius), filtering and
 * searching tracks, a chosen track starting a recording on it, a track's detail marked as
 * favourite with directions to it, and the favourite under My tracks.
 */
@RunWith(RobolectricTestRunner.class)
public class OutdoorTracksTest {

    /**
     * The backend for one test; its store is read directly to see what the app saved.
     */
    private BackendServer server;
    /**
     * Set by open; the helpers below dereference home and trackMap, so open must come first in
     * every test.
     */
    private HomeActivity home;
    private OutdoorTrackMapFragment trackMap;

    @Before
    public void setUp() throws Exception {
        server = OutdoorTestSupport.start();
        OutdoorTestSupport.allowLocation();
    }

    @After
    public void tearDown() {
        // The home screen's calls still in flight would answer after the test, into the next one's start.
        TestSupport.awaitCallsDone();
        server.stop();
    }

    /**
     * The position is stored before openHome, so it is already in PreferenceKeeper when the home
     * screen is built.
     */
    private void open(double lat, double lng) {
        PreferenceKeeper.getInstance().setLat(lat);
        PreferenceKeeper.getInstance().setLong(lng);
        home = OutdoorTestSupport.openHome();
        home.viewPagerHome.setCurrentItem(3);
        // Looked up only after the pager has moved, so every later helper reads this fragment's
        // view.
        trackMap = OutdoorTestSupport.find(home, OutdoorTrackMapFragment.class);
    }

    /**
     * Returns the chip labels in child order, or an empty list when flCity has no children yet.
     */
    private List<String> cities() {
        ViewGroup chips = trackMap.getView().findViewById(R.id.flCity);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            out.add(((TextView) chips.getChildAt(i).findViewById(R.id.tvAllName)).getText().toString());
        }
        return out;
    }

    /** The track list, as the list button beside the search box shows it in place of the city chips. */
    private void showList() {
        // The toggle sits in OutdoorTracksFragment's view, while the list it reveals belongs to
        // trackMap.
        TestSupport.tap(OutdoorTestSupport.find(home, OutdoorTracksFragment.class).getView().findViewById(R.id.ivShowMapList));
    }

    /**
     * The list is laid out on every call, so view holders exist for
     * findViewHolderForAdapterPosition and text lookups after the adapter changes.
     */
    private RecyclerView list() {
        RecyclerView list = trackMap.getView().findViewById(R.id.recyclerViewForTrack);
        OutdoorTestSupport.layout(list);
        return list;
    }

    /**
     * Pops one captured start from the application shadow and returns null once none are left,
     * which is what the draining loops below rely on.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void popularCitiesAreTheOnesWithinTheRadius() {
        // At 13, 77 the Cubbon Park loop, near 12.98, 77.59, lies about 64 km east-west away
        // (0.5946° of longitude at 13° latitude), far outside the 1000 m radius.
        open(13, 77);
        // Without waiting, the empty results could only mean the answers had not arrived yet.
        TestSupport.awaitCallsDone();
        assertTrue(cities().isEmpty());
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void citiesSearchAndAChosenTrackStartsRecording() {
        // 500 m north of the Cubbon Park loop's start: the app's radius is 1000 m
        open(12.9808, 77.5946);
        // Chips appear only once the server has answered, so the test waits for them before
        // reading them.
        TestSupport.await(() -> !cities().isEmpty());
        assertEquals(List.of("Bengaluru"), cities());
        showList();
        // A single track lies within the radius of this position.
        assertEquals(1, list().getAdapter().getItemCount());

        EditText search = OutdoorTestSupport.find(home, OutdoorTracksFragment.class).getView().findViewById(R.id.edSearchTrack);
        // A local filter: the count is asserted at once with no wait, and a query that matches
        // nothing shows tvNoTrack.
        search.setText("lake");
        assertEquals(0, list().getAdapter().getItemCount());
        TextView none = trackMap.getView().findViewById(R.id.tvNoTrack);
        assertTrue(none.isShown());
        assertEquals("No track found", none.getText().toString());
        search.setText("Mumbai");
        // The Done action searches on the server by city, which is why the result is awaited and
        // returns tracks from outside the radius.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.await(() -> list().getAdapter().getItemCount() == 2);
        assertTrue(TestSupport.texts(list()).contains("Marine Drive run"));

        // choose the first track and start recording on it
        TestSupport.tap(list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCheck));
        // Selecting a row fills the linearMarkerData card with that track, and tapping the card
        // starts the recording.
        View card = trackMap.getView().findViewById(R.id.linearMarkerData);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Marine Drive run", ((TextView) trackMap.getView().findViewById(R.id.tvName)).getText().toString());
        TestSupport.tap(card);

        OutDoorFragment outdoor = OutdoorTestSupport.find(home, OutDoorFragment.class);
        assertEquals(View.VISIBLE, outdoor.getView().findViewById(R.id.containerForRecord).getVisibility());
        // Recording both shows the record container in OutDoorFragment and starts the location
        // updates service.
        assertTrue(OutdoorTestSupport.locationServiceStarted());
        // The track's points load; their answer must not land in the next test.
        View loading = OutdoorTestSupport.find(home, RecordFragment.class).getView().findViewById(R.id.tvNoLocation);
        TestSupport.await("the track's points", () -> loading.getVisibility() == View.GONE);
    }

    @Test
    public void trackDetailMarksFavouriteGivesDirectionsAndMyTracksListsIt() {
        // The loop's start is about 500 m south (12.9808 − 12.9763 = 0.0045° of latitude), inside
        // the 1000 m radius.
        open(12.9808, 77.5946);
        TestSupport.await(() -> list().getAdapter().getItemCount() == 1);
        // Starts left over from opening the home screen are dropped, so the next popped intent is
        // the one from the tap.
        while (next() != null) {
            // drop the earlier starts
        }
        showList();
        TestSupport.tap(list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearRoot));
        Intent intent = next();
        assertEquals(OutdoorTrackDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Starts are only recorded, so the detail screen is built from the captured intent.
        OutdoorTrackDetailActivity detail = Robolectric.buildActivity(OutdoorTrackDetailActivity.class, intent).setup().get();
        TestSupport.await(() -> TestSupport.texts(detail.getWindow().getDecorView()).contains("Cubbon Park loop"));
        assertTrue(TestSupport.texts(detail.getWindow().getDecorView()).contains("Cubbon Park loop"));

        TestSupport.tap(detail.findViewById(R.id.ivFav));
        // The favourite is stored per user under favouriteTracks; waiting on the store shows the
        // request reached the server.
        TestSupport.await(() -> server.store.list(HomeWorkoutSupport.userId(), "favouriteTracks").size() == 1);
        assertTrue(server.store.list(HomeWorkoutSupport.userId(), "favouriteTracks").contains(new JsonPrimitive("668000000000000000000001")));
        TestSupport.await(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));

        // Draining again leaves the directions intent as the next start.
        while (next() != null) {
            // drop the earlier starts
        }
        TestSupport.tap(detail.findViewById(R.id.ivShare));
        Intent directions = next();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The destination is the track's start, formatted to six decimals.
        assertEquals("http://maps.google.com/maps?daddr=12.976300,77.594597", directions.getDataString());

        OutdoorMyTracksFragment myTracks = OutdoorTestSupport.find(home, OutdoorMyTracksFragment.class);
        // Tab index 1 of My tracks holds the favourites, and switching to it loads them.
        myTracks.onTabClick(home, 1);
        RecyclerView favourites = myTracks.getView().findViewById(R.id.recyclerView);
        TestSupport.await(() -> favourites.getAdapter().getItemCount() == 1);
        // The list is laid out only after its count is known, so its rows are bound when their
        // texts are read.
        OutdoorTestSupport.layout(favourites);
        assertTrue(TestSupport.texts(favourites).contains("Cubbon Park loop"));
    }
}
