/*
 * Robolectric tests cover the live broadcast screens, each against a fresh ServicesBackend that
 * has the leaderboard configuration saved first. The booking test reads the session back from the
 * store's cached liveSessions and checks the alarm scheduled through AlarmManager. The join test
 * follows the start intents from the details screen to the player, then reads the leaderboard
 * overlay from the window manager's views instead of the activity's layout. The ended-session test
 * rewrites a cached session's times before the list screen opens. One test drives OFPSFSViewModel
 * directly with a SmartFox event and no screen.
 */
package com.app.fitplus.ui.home.service;

import static com.app.fitplus.ui.home.service.ServicesBackend.rowWithText;
import static com.app.fitplus.ui.home.service.ServicesBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.TestSupport;
import com.app.fitplus.ui.home.service.activities.FreeBroadcastActivity;
import com.app.fitplus.ui.home.service.activities.FreeSessionYoutubeActivity;
import com.app.fitplus.ui.home.service.activities.LiveSessionDetailsActivity;
import com.app.fitplus.ui.home.service.activities.LiveSessionFeedbackActivity;
import com.app.fitplus.ui.home.service.activities.LiveSessionReviewActivity;
import com.app.fitplus.ui.home.service.leaderboard.models.LbErrorHandle;
import com.app.fitplus.ui.onefitplus.OFPSFSViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sfs2x.client.SmartFox;
import sfs2x.client.core.SFSEvent;

/**
 * Live sessions: the broadcast list books a session with a reminder 5 minutes before it
 * starts and opens its details; joining a live session with a room plays it with the leaderboard
 * overlay fed by the game server, and leaving it opens its feedback; an ended session offers its
 * review.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSessionsTest {
    /**
     * The id of a session in the cached liveSessions; the join and ended tests both use it.
     */
    private static final String LIVE_YOGA = "65d000000000000000000001";

    private ServicesBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ServicesBackend();
        // Saved before any screen opens in the test.
        backend.saveLeaderboardConfig();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void bookingFromTheListSetsAReminderFiveMinutesAheadAndOpensTheDetails() {
        FreeBroadcastActivity activity = Robolectric.buildActivity(FreeBroadcastActivity.class).setup().get();
        RecyclerView upcoming = activity.findViewById(R.id.rvUpcomingSession);
        // Resolved from resources, so row matching follows the app's own label text.
        String bookNow = activity.getString(R.string.text_session_book_now);
        // Today's list holds at least the session on air now.
        waitFor("today's sessions", () -> upcoming.getAdapter() != null && upcoming.getAdapter().getItemCount() > 0);
        // onCreate and onResume each ask for today; both answers are in before the day changes.
        TestSupport.awaitCallsDone();
        // Tomorrow's sessions can all still be booked.
        TestSupport.tap(activity.findViewById(R.id.tvProDate));
        // Waits until tomorrow's list has a row whose join button offers booking.
        waitFor("a bookable session", () -> upcoming.getAdapter() != null && hasRowWith(upcoming, bookNow));
        // The first row offering booking is chosen, and its own join button is tapped.
        TestSupport.tap(rowWithText(upcoming, R.id.textViewJoin, bookNow).findViewById(R.id.textViewJoin));

        // The user's liveBookings in the store; the wait below watches it until it holds the new
        // booking.
        JsonArray bookings = backend.server.store.list(backend.userId, "liveBookings");
        waitFor("the booking", () -> bookings.size() == 1);
        String booked = bookings.get(0).getAsString();
        Intent[] next = new Intent[1];
        // The details screen starts only after the booking is answered, so the next start is
        // polled.
        waitFor("the details screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LiveSessionDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(booked, next[0].getStringExtra("id"));

        JsonObject session = liveSession(booked);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm reminder = null;
        // Every scheduled alarm is checked, and the one whose saved intent carries this session's
        // streaming_id is kept; if several match, the last one wins.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.operation != null && booked.equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("streaming_id"))) {
                reminder = alarm;
            }
        }
        assertNotNull("no reminder for " + booked, reminder);
        // The reminder fires 300,000 ms before the start; a session starting at 18:00 is reminded
        // at 17:55.
        assertEquals(session.get("startTime").getAsLong() - 5 * 60 * 1000, reminder.triggerAtTime);
        String text = shadowOf(reminder.operation).getSavedIntent().getStringExtra("description");
        // A streamDuration of 1,800,000 ms gives 30, which the text must show as "30min".
        long minutes = session.get("streamDuration").getAsLong() / 60000;
        String expert = session.getAsJsonObject("expertId").get("firstName").getAsString();
        // The reminder names the length of the session and its expert.
        assertTrue(text, text.contains(minutes + "min") && text.contains(expert));
    }

    @Test
    public void theDatePickerStaysOpenWhenTheScreenTurns() {
        // The controller is kept, because recreate is called on it.
        ActivityController<FreeBroadcastActivity> controller = Robolectric.buildActivity(FreeBroadcastActivity.class).setup();
        // Answers from the screen's opening calls are let in before the picker is tapped.
        TestSupport.awaitCallsDone();
        TestSupport.tap(controller.get().findViewById(R.id.ivChooseDate));
        // Idling commits the picker's dialog fragment, so it exists when the activity is rebuilt.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The system rebuilds the screen and its open picker, as on a rotation.
        controller.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Looked up by tag in the rebuilt activity's manager; finding it means the picker was
        // restored, not lost.
        DialogFragment picker = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("date picker");
        assertNotNull(picker);
        assertTrue(picker.getDialog().isShowing());
        // Calls made by the rebuilt screen are let finish before the test ends.
        TestSupport.awaitCallsDone();
    }

    @Test
    public void joiningALiveSessionShowsTheLeaderboardRank() {
        // The details screen is opened with only the session id; it loads the rest itself.
        Intent details = new Intent(RuntimeEnvironment.getApplication(), LiveSessionDetailsActivity.class)
                .putExtra("id", LIVE_YOGA);
        LiveSessionDetailsActivity detailsScreen = Robolectric.buildActivity(LiveSessionDetailsActivity.class, details).setup().get();
        TextView join = detailsScreen.findViewById(R.id.buttonJoin);
        // Either label means the session has loaded; which one appears depends on the session's
        // state.
        waitFor("the session", () -> detailsScreen.getString(R.string.text_join_now).contentEquals(join.getText())
                || detailsScreen.getString(R.string.text_watch).contentEquals(join.getText()));
        TestSupport.tap(join);
        Intent player = shadowOf(detailsScreen).getNextStartedActivity();
        assertEquals(FreeSessionYoutubeActivity.class.getName(), player.getComponent().getClassName());

        FreeSessionYoutubeActivity youtube = Robolectric.buildActivity(FreeSessionYoutubeActivity.class, player).setup().get();
        // The overlay is added as its own window, so it is found among the window manager's views
        // instead of the activity's layout.
        ShadowWindowManagerImpl windows = Shadow.extract(youtube.getSystemService(Context.WINDOW_SERVICE));
        View[] overlay = new View[1];
        waitFor("the leaderboard overlay", () -> (overlay[0] = overlay(windows)) != null);
        TextView count = overlay[0].findViewById(R.id.tvLbCount);
        // The count reads rank/total, for example "3/12"; matches requires the whole text to fit.
        Pattern rank = Pattern.compile("(\\d+)/(\\d+)");
        waitFor("the rank from the game server", () -> rank.matcher(count.getText()).matches());
        Matcher m = rank.matcher(count.getText());
        assertTrue(m.matches());
        int mine = Integer.parseInt(m.group(1)), total = Integer.parseInt(m.group(2));
        assertTrue(count.getText().toString(), mine >= 1 && mine <= total);
        // The user's own row carries their name, and is known as theirs: it sends no emoji to itself.
        RecyclerView users = overlay[0].findViewById(R.id.rvLbUserList);
        waitFor("the leaderboard rows", () -> users.getAdapter() != null && users.getAdapter().getItemCount() > 0);
        // Rows are indexed from 0 and ranks from 1, so a rank of 3 in "3/12" is row 2.
        View own = ServicesBackend.row(users, mine - 1);
        assertEquals("Demo User", ((TextView) own.findViewById(R.id.tvUserName)).getText().toString());
        assertFalse(own.findViewById(R.id.ivSendEmoji).hasOnClickListeners());

        // Leaving the class asks first, then opens its feedback.
        youtube.onBackPressed();
        // Confirms the leave dialog that back opens.
        MyBookingsTest.answerYes();
        Intent[] next = new Intent[1];
        waitFor("the feedback screen", () -> (next[0] = shadowOf(youtube).getNextStartedActivity()) != null);
        assertEquals(LiveSessionFeedbackActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void aSessionThatHasEndedOffersItsReview() throws Exception {
        backend.call("GET", "api/v1/broadCastStream/getSessionById", "streamingId=" + LIVE_YOGA);
        // Time passes: the yoga class on air has just ended.
        JsonObject yoga = liveSession(LIVE_YOGA);
        long now = System.currentTimeMillis();
        // still today's, just after midnight too
        long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The start goes back two minutes and the end one, each clamped at today's midnight: at
        // 00:01 the start would fall at 23:59 the day before, so both become 00:00.
        for (String f : new String[]{"startTime", "startDate"}) yoga.addProperty(f, Math.max(now - 2 * 60000, today));
        for (String f : new String[]{"endTime", "endDate"}) yoga.addProperty(f, Math.max(now - 60000, today));
        // The screen is built after the times change, so its past list shows the ended session.
        FreeBroadcastActivity activity = Robolectric.buildActivity(FreeBroadcastActivity.class).setup().get();
        RecyclerView past = activity.findViewById(R.id.rvPastSession);
        waitFor("the ended session", () -> past.getAdapter() != null && past.getAdapter().getItemCount() > 0);
        TestSupport.awaitCallsDone();
        TestSupport.tap(ServicesBackend.row(past, 0).findViewById(R.id.tvReviews));
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveSessionReviewActivity.class.getName(), review.getComponent().getClassName());
    }

    @Test
    public void aRoomNameChangeErrorIsReportedUnderItsOwnName() {
        // The model gets a fresh SmartFox client and an empty ConfigData, and the event is
        // dispatched to it directly with no connection.
        OFPSFSViewModel model = new OFPSFSViewModel(new SmartFox(), new sfs2x.client.util.ConfigData());
        Map<String, Object> args = new HashMap<>();
        args.put("errorMessage", "Room name taken");
        // Only errorMessage is supplied; the model must report it under this event's own name.
        model.dispatch(new SFSEvent(SFSEvent.ROOM_NAME_CHANGE_ERROR, args));
        // The value may be published after dispatch returns, so it is polled.
        waitFor("the error event", () -> model.getSfsErrorEvent().getValue() != null);
        LbErrorHandle error = model.getSfsErrorEvent().getValue();
        assertEquals("roomNameChangeError", error.eventName);
        assertEquals("Room name taken", error.message);
    }

    /**
     * Returns the first window view holding tvLbCount, or null until the overlay has been added.
     */
    private static View overlay(ShadowWindowManagerImpl windows) {
        for (View v : windows.getViews()) {
            if (v.findViewById(R.id.tvLbCount) != null) return v;
        }
        return null;
    }

    /**
     * Rows without a textViewJoin are skipped; the method returns true on the first row whose
     * label matches.
     */
    private static boolean hasRowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView t = ServicesBackend.row(list, i).findViewById(R.id.textViewJoin);
            if (t != null && text.contentEquals(t.getText())) return true;
        }
        return false;
    }

    /**
     * Returns the array element itself, not a copy, so the ended test's changes apply to that
     * entry; an unknown id fails the test with the id named.
     */
    private JsonObject liveSession(String id) {
        for (JsonElement e : backend.server.store.doc("_content", "cache").getAsJsonArray("liveSessions")) {
            if (id.equals(e.getAsJsonObject().get("_id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no session " + id);
    }
}
