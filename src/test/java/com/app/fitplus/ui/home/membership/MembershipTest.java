/*
 * Checks the membership screens under Robolectric against a DietCoinsBackend made fresh before
 * each test. The subscriptions, transaction history and orders screens are each built and awaited
 * until their list shows the one seeded entry, and removing the only membership makes the
 * subscriptions screen show its empty view. The dashboard's tiles need no backend, and the about
 * page is built from its url and title extras.
 */
package com.app.fitplus.ui.home.membership;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.home.diet.DietCoinsBackend.row;
import static com.app.fitplus.ui.home.diet.DietCoinsBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.diet.DietCoinsBackend;
import com.app.fitplus.ui.home.membership.activity.AboutUsActivity;
import com.app.fitplus.ui.home.membership.activity.DashboardActivity;
import com.app.fitplus.ui.home.membership.activity.MembershipActivity;
import com.app.fitplus.ui.home.membership.activity.MyOrdersActivity;
import com.app.fitplus.ui.home.membership.activity.TransactionHistoryActivity;
import com.app.fitplus.ui.home.workout.graph.GraphActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Membership: subscriptions, transaction history and orders from the backend, the premium
 * dashboard's tiles and the in-app web page.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    private DietCoinsBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new DietCoinsBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void subscriptionsHistoryAndOrdersFillTheirLists() {
        MembershipActivity membership = Robolectric.buildActivity(MembershipActivity.class).setup().get();
        RecyclerView plans = membership.findViewById(R.id.recyclerView);
        // One seeded membership gives one row, which keeps the no-data view hidden.
        waitFor("subscriptions", () -> plans.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, membership.findViewById(R.id.clNoData).getVisibility());

        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        RecyclerView transactions = history.findViewById(R.id.recyclerView);
        waitFor("transactions", () -> transactions.getAdapter().getItemCount() == 1);

        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView orderList = orders.findViewById(R.id.recyclerView);
        waitFor("orders", () -> orderList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anAccountWithoutSubscriptionsShowsTheEmptyView() {
        // Removing the only membership from the store's live list before the screen opens makes
        // the list it fetches empty.
        backend.server.store.list(backend.userId, "memberships").remove(0);
        MembershipActivity membership = Robolectric.buildActivity(MembershipActivity.class).setup().get();
        waitFor("empty view", () -> membership.findViewById(R.id.clNoData).getVisibility() == View.VISIBLE);
        // An empty response still sets an adapter, with zero items.
        assertEquals(0, ((RecyclerView) membership.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theDashboardShowsSixTilesAndTheStepsTileOpensTheStepsGraph() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView tiles = dashboard.findViewById(R.id.recyclerView);
        // Counted right after setup with no wait, so the six tiles do not depend on a backend
        // response.
        assertEquals(6, tiles.getAdapter().getItemCount());
        // Row 1 is the tile that opens the graph; graph_position 0 is expected, and the -1 default
        // would show the extra was absent.
        TestSupport.tap(row(tiles, 1).findViewById(R.id.clRoot));
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GraphActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("graph_position", -1));
    }

    @Test
    public void aboutUsLoadsTheGivenPageUnderTheGivenTitle() {
        // The url and title are shown as given; the shadow WebView records the last loaded url
        // without fetching it.
        Intent intent = new Intent().putExtra("webview_url", "https://wellness.example/about-us?token=t")
                .putExtra("webview_title", "About us");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("https://wellness.example/about-us?token=t",
                shadowOf((android.webkit.WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("About us", ((android.widget.TextView) about.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
