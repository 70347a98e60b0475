/*
 * Drives the bookings screen under Robolectric against a ServicesBackend that is opened before
 * each test and stopped after it, so every test starts from the backend's seeded state plus the
 * one booking it makes. Each test books through the API and may edit the stored call document in
 * place to move it in time or status. It then builds the activity and polls with waitFor until the
 * right tab's list has bound the row, taps a row control, and checks the stored document or the
 * next started activity. The static listOf helper is shared with VideoCallTest, which calls it
 * through the class name.
 */
package com.app.fitplus.ui.home.service;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.home.service.ServicesBackend.row;
import static com.app.fitplus.ui.home.service.ServicesBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.service.activities.MyBookingActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionReviewActivity;
import com.app.fitplus.ui.home.service.chime.ChimeVideoStreamActivity;
import com.app.fitplus.ui.home.service.fragments.VideoSessionHistoryFragment;
import com.app.fitplus.ui.home.service.fragments.VideoSessionUpcomingFragment;
import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * My bookings: the upcoming tab lists a booked session and cancels it (status 3), and
 * offers Join once its expert has started it at its slot; the history tab opens the review of an
 * attended session and sends the rating.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBookingsTest {

    /**
     * A fresh instance per test, created in setUp and closed in tearDown.
     */
    private ServicesBackend backend;

    @Before
    public void setUp() throws Exception {
        // The constructor logs in and saves the user, so this runs before any activity in the test
        // is built.
        backend = new ServicesBackend();
    }

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so each test's server is stopped before the
        // next test opens its own.
        backend.close();
    }

    @Test
    public void anUpcomingSessionIsCancelledAndLeavesTheList() throws Exception {
        // The returned id is not needed here, because the only stored call is read through
        // calls().get(0).
        backend.scheduleTomorrow(1);
        MyBookingActivity activity = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
        // A one-element array lets the lambda hand the found list back out, since a lambda may
        // capture only effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // listOf returns null until the fragment has a view and an adapter, so the &&
        // short-circuits until then; a count of 1 means the booking is bound.
        waitFor("the upcoming session", () -> (list[0] = listOf(activity, VideoSessionUpcomingFragment.class)) != null
                && list[0].getAdapter().getItemCount() == 1);
        // row scrolls to position 0 and idles the main looper before looking up the holder, so the
        // view exists to tap.
        TestSupport.tap(row(list[0], 0).findViewById(R.id.textViewCancel));
        // Without the positive answer in the confirmation dialog, no cancel request is sent.
        answerYes();
        // calls() hands back the store's own documents, so this object changes when the app's
        // cancel request lands, and waitFor can poll it.
        JsonObject call = backend.calls().get(0).getAsJsonObject();
        // 3 is the status the cancellation writes.
        waitFor("the cancellation", () -> call.get("status").getAsInt() == 3);
        // The list reloads after the cancel and must drop to zero rows.
        waitFor("the list without it", () -> list[0].getAdapter().getItemCount() == 0);
    }

    @Test
    public void aBookedSessionStartsAtItsSlotAndTurnsIntoJoinWhenTheExpertStartsIt() throws Exception {
        String id = backend.scheduleTomorrow(1);
        // The session starts at its slot's start on its day, as the app reads callDate.
        Calendar start = Calendar.getInstance();
        // scheduleTomorrow sent the time now plus 24 hours with the slot 10:00-10:30, so 10 and 0
        // are the slot's start hour and minute in the default time zone, not the clock time that
        // was sent.
        start.setTimeInMillis(backend.call(id).get("callDate").getAsLong());
        assertEquals(10, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, start.get(Calendar.MINUTE));
        // Done before the activity is built, so its first load already sees a confirmed call whose
        // slot began a minute ago.
        backend.slotBegins(id);
        MyBookingActivity activity = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        waitFor("the started session", () -> (list[0] = listOf(activity, VideoSessionUpcomingFragment.class)) != null
                && list[0].getAdapter().getItemCount() == 1);
        // In this state the textViewReschedule view carries the join label.
        TextView join = row(list[0], 0).findViewById(R.id.textViewReschedule);
        assertEquals(activity.getString(R.string.text_join_session), join.getText().toString());
        TestSupport.tap(join);
        Intent[] next = new Intent[1];
        // The call screen may start after the tap's work has run, so the started intent is polled
        // rather than read once.
        waitFor("the call screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ChimeVideoStreamActivity.class.getName(), next[0].getComponent().getClassName());
        // The call screen gets the booking id under videoSessionId, the same extra VideoCallTest
        // passes when it starts the screen itself.
        assertEquals(id, next[0].getStringExtra("videoSessionId"));
    }

    @Test
    public void anAttendedSessionIsRatedFromHistory() throws Exception {
        backend.scheduleTomorrow(1);
        // The edits below change the store's own document before the activity is built, so the
        // screen's first load already sees a past, attended session.
        JsonObject call = backend.calls().get(0).getAsJsonObject();
        // The call took place two days ago.
        call.addProperty("callDate", System.currentTimeMillis() - 2 * 24L * 3600 * 1000);
        call.addProperty("status", 4); // completed
        call.addProperty("isAttended", true);
        MyBookingActivity activity = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        waitFor("the past session", () -> (list[0] = listOf(activity, VideoSessionHistoryFragment.class)) != null
                && list[0].getAdapter().getItemCount() == 1);
        // Tapping the row's root starts the review at once, so the next started intent is read
        // without waiting.
        TestSupport.tap(row(list[0], 0).findViewById(R.id.clRoot));
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoSessionReviewActivity.class.getName(), review.getComponent().getClassName());

        // The review screen is built from the intent the row produced, so it gets whatever extras
        // the row put in.
        VideoSessionReviewActivity screen = Robolectric.buildActivity(VideoSessionReviewActivity.class, review).setup().get();
        ((AppCompatRatingBar) screen.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) screen.findViewById(R.id.editTextMessage)).setText("Clear and helpful");
        TestSupport.tap(screen.findViewById(R.id.buttonSubmit));
        // The rating arrives as a number and is compared as the double 4.0; the review text is
        // checked only after both fields exist.
        waitFor("the rating", () -> call.has("review") && call.has("rating") && call.get("rating").getAsDouble() == 4.0);
        assertEquals("Clear and helpful", call.get("review").getAsString());
    }

    /**
     * Looks through every fragment in the activity's manager for one of the given tab class that
     * has a view whose recyclerView already has an adapter. It returns null while there is none,
     * and waitFor treats null as not ready yet.
     */
    static RecyclerView listOf(MyBookingActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                if (list != null && list.getAdapter() != null) return list;
            }
        }
        return null;
    }

    /**
     * Taps the positive button of the most recently shown dialog. AppCompat's AlertDialog and the
     * platform AlertDialog are separate classes, so each needs its own cast. If no dialog was
     * shown, the platform cast gets null and getButton throws, failing the test.
     */
    static void answerYes() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            TestSupport.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            TestSupport.tap(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }
}
