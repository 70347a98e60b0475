/*
 * Drives the dietitian screens end to end under Robolectric against a MessagingBackend whose
 * in-process server keeps per-user JSON lists that the tests read and change directly. Each test
 * gets a fresh backend from setUp, which tearDown closes. Screens are reached as a user reaches
 * them: a tap records an intent, and the next activity is built from that intent so it carries the
 * same extras. Server answers arrive asynchronously, so every check that depends on them polls
 * with waitFor instead of asserting at once. The helpers book a slot over the raw API, find a
 * shown dialog fragment, and search a window's views for text.
 */
package com.app.fitplus.ui.messaging;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.messaging.MessagingBackend.DIETITIAN_ID;
import static com.app.fitplus.ui.messaging.MessagingBackend.row;
import static com.app.fitplus.ui.messaging.MessagingBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.db.entity.Dietitian;
import com.app.fitplus.ui.messaging.activities.AppointmentHistoryActivity;
import com.app.fitplus.ui.messaging.activities.ChatTrainerProfileActivity;
import com.app.fitplus.ui.messaging.activities.DietitianProfileActivity;
import com.app.fitplus.ui.messaging.activities.DietitiansActivity;
import com.app.fitplus.ui.messaging.activities.ScheduleDietitianCallActivity;
import com.app.fitplus.ui.messaging.fragments.AppointmentConfirmDialogFragment;
import com.app.fitplus.ui.messaging.fragments.DietitianRatingDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The dietitian's profile and rating (getDietitianRating, addDietitianRating), booking a
 * call on a free slot (getDietitianTimeSlots, scheduleCallWithDietitian, confirm dialog), and the
 * call history where a call the dietitian asked to move (status 2) is rescheduled.
 */
@RunWith(RobolectricTestRunner.class)
public class DietitianTest {

    /**
     * Rebuilt for every test; ratings() and calls() read its server's store, and the rescheduling
     * test edits that store in place.
     */
    private MessagingBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MessagingBackend();
    }

    @After
    public void tearDown() {
        // The null check covers a setUp that threw before the backend was assigned, so tearDown
        // does not hide that failure behind a NullPointerException.
        if (backend != null) backend.close();
    }

    @Test
    public void ratingTheDietitianFromTheProfileSavesItAndShowsItNextTime() {
        DietitianProfileActivity profile = openProfile();
        assertEquals("Asha Rao", ((TextView) profile.findViewById(R.id.tv_dietitian_name)).getText().toString());

        DietitianRatingDialogFragment dialog = openRatingDialog(profile);
        View form = dialog.getView();
        // Submitting with no stars chosen only raises the select-a-rating toast, and nothing
        // reaches the store.
        TestSupport.tap(form.findViewById(R.id.btn_submit_rating));
        assertEquals(profile.getString(R.string.messaging_select_rating), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ratings().size());

        ((RatingBar) form.findViewById(R.id.rating_bar_dietitian)).setRating(4.5f);
        ((EditText) form.findViewById(R.id.et_dietitian_review)).setText("Very helpful");
        TestSupport.tap(form.findViewById(R.id.btn_submit_rating));
        // Both conditions are awaited: the stored row, and the dialog removing itself once the
        // save has been answered.
        waitFor("the saved rating", () -> ratings().size() == 1 && !dialog.isAdded());
        // The stored value is numeric and keeps the half star, so 4.5 comes back as 4.5 and not 4
        // or 5.
        assertEquals(4.5, ratings().get(0).getAsJsonObject().get("rating").getAsDouble(), 0.001);

        // The profile fetched the rating again: the next dialog starts from it.
        DietitianRatingDialogFragment[] next = new DietitianRatingDialogFragment[1];
        // The dialog is reopened until its bar shows the saved 4.5, because the profile refetches
        // the rating asynchronously. The previous attempt is dismissed and the transaction flushed
        // first; otherwise shownOrNull could return that old, still-added dialog.
        waitFor("the rating fetched again", () -> {
            if (next[0] != null) {
                next[0].dismiss();
                profile.getSupportFragmentManager().executePendingTransactions();
            }
            next[0] = openRatingDialog(profile);
            // Comparing floats exactly is sound here because 4.5 is exactly representable.
            return ((RatingBar) next[0].getView().findViewById(R.id.rating_bar_dietitian)).getRating() == 4.5f;
        });
        assertEquals("Very helpful", ((EditText) next[0].getView().findViewById(R.id.et_dietitian_review)).getText().toString());
    }

    @Test
    public void closingTheDialogBeforeTheRatingIsSavedStillConfirmsIt() throws Exception {
        // The latch holds back the server's answer to addRating until the cancel tap has closed
        // the dialog, so the reply lands with no dialog on screen.
        java.util.concurrent.CountDownLatch closed = new java.util.concurrent.CountDownLatch(1);
        backend.server.route("POST", "api/v1/dieticianRating/addRating", r -> { // answers once the dialog is closed
            closed.await();
            return new JsonObject();
        });
        DietitianProfileActivity profile = openProfile();
        DietitianRatingDialogFragment dialog = openRatingDialog(profile);
        ((RatingBar) dialog.getView().findViewById(R.id.rating_bar_dietitian)).setRating(4f);
        TestSupport.tap(dialog.getView().findViewById(R.id.btn_submit_rating));
        // Cancel is tapped while the rating request is still waiting on the latch.
        TestSupport.tap(dialog.getView().findViewById(R.id.tv_cancel_rating));
        closed.countDown();
        // Waits for the held request to finish, so that the toast being checked is the one raised
        // by its reply.
        TestSupport.awaitCallsDone();
        // The saved toast still appears, which shows the reply is handled even though the dialog
        // that sent the request is gone.
        assertEquals(profile.getString(R.string.messaging_rating_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingAFreeSlotSchedulesTheCallAndConfirmsIt() {
        DietitianProfileActivity profile = openProfile();
        TestSupport.tap(profile.findViewById(R.id.btn_schedule_call));
        // Robolectric records the started intent instead of launching it, so the schedule screen
        // is built from that intent with the profile's extras.
        Intent open = shadowOf(profile).getNextStartedActivity();
        assertEquals(ScheduleDietitianCallActivity.class.getName(), open.getComponent().getClassName());

        ScheduleDietitianCallActivity schedule = Robolectric.buildActivity(ScheduleDietitianCallActivity.class, open).setup().get();
        RecyclerView slots = schedule.findViewById(R.id.rv_time_slots);
        waitFor("the free slots", () -> slots.getAdapter().getItemCount() > 0);
        // The slot label is read before the tap so it can be compared with both the stored booking
        // and the confirm dialog's date line.
        String slot = ((TextView) row(slots, 1).findViewById(R.id.tv_time_slot)).getText().toString();
        TestSupport.tap(row(slots, 1));
        TestSupport.tap(schedule.findViewById(R.id.btn_done));

        waitFor("the booked call", () -> calls().size() == 1);
        JsonObject call = calls().get(0).getAsJsonObject();
        // The booking stores the slot label unchanged, and the id of the dietitian whose profile
        // was open.
        assertEquals(slot, call.get("callTimeSlot").getAsString());
        assertEquals(DIETITIAN_ID, call.get("dieticianId").getAsString());
        AppointmentConfirmDialogFragment confirm = shown(schedule, AppointmentConfirmDialogFragment.class);
        // Only the end of the line is compared, because the date line puts the slot after a date
        // part.
        assertTrue(((TextView) confirm.getView().findViewById(R.id.tv_app_date)).getText().toString().endsWith(slot));
        TestSupport.tap(confirm.getView().findViewById(R.id.btn_done));
        // Done on the confirm dialog finishes the schedule screen.
        waitFor("the schedule screen to close", schedule::isFinishing);
    }

    @Test
    public void theSlotAlreadyHeldIsNotBookedTwice() throws Exception {
        // Holds the first free slot for tomorrow through the API before the screen opens.
        String held = book(0);
        ScheduleDietitianCallActivity schedule = Robolectric.buildActivity(ScheduleDietitianCallActivity.class,
                new Intent().putExtra("id", DIETITIAN_ID)).setup().get();
        RecyclerView slots = schedule.findViewById(R.id.rv_time_slots);
        waitFor("the free slots", () -> slots.getAdapter().getItemCount() > 0);
        assertEquals(held, ((TextView) row(slots, 0).findViewById(R.id.tv_time_slot)).getText().toString());

        // The held slot comes preselected; booking it again is refused on the screen.
        TestSupport.tap(schedule.findViewById(R.id.btn_done));
        // The refusal is searched for anywhere in the window, since it can appear in a snackbar
        // rather than in the screen's own layout.
        waitFor("the refusal", () -> shows(schedule, schedule.getString(R.string.error_time_slot_is_already_booked)));
        // Still the single booking made by book(0).
        assertEquals(1, calls().size());
    }

    @Test
    public void aCallTheDietitianAskedToMoveIsRescheduledFromTheHistory() throws Exception {
        // Makes a live booking to reschedule; the expired copy built below is added as a second
        // history row.
        book(0);
        JsonObject call = calls().get(0).getAsJsonObject();
        JsonObject expired = call.deepCopy();
        // Changes to the shared store are made under its lock, because the server answers requests
        // on other threads and reads the same lists.
        synchronized (backend.server.store) {
            // The call object is the store's own entry, so this change is what the history screen
            // receives.
            call.addProperty("status", 2); // the dietitian asks to move it
            expired.addProperty("_id", "5f1a0000000000000000ca11");
            // The date is three days back: 3 × 24 × 3600 × 1000 = 259,200,000 ms before now, which
            // makes this copy expired.
            expired.addProperty("callDate", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L);
            expired.addProperty("status", 2);
            calls().add(expired);
        }

        DietitianProfileActivity profile = openProfile();
        // The profile's speak button opens the call history.
        TestSupport.tap(profile.findViewById(R.id.btn_speak));
        AppointmentHistoryActivity history = Robolectric.buildActivity(AppointmentHistoryActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        RecyclerView rows = history.findViewById(R.id.rv_appointment_his);
        // Exactly two rows are expected: the live booking and its expired copy.
        waitFor("the call history", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        // Newest first: the expired call does nothing when tapped, the live one opens the schedule.
        TestSupport.tap(row(rows, 0).findViewById(R.id.btn_reschedule));
        // The expired row's button starts nothing.
        assertNull(shadowOf(history).getNextStartedActivity());
        TestSupport.tap(row(rows, 1).findViewById(R.id.btn_reschedule));
        Intent open = shadowOf(history).getNextStartedActivity();
        assertNotNull(open);
        // The booking's _id travels as "request_id", so the schedule screen moves this booking
        // instead of creating a new one.
        assertEquals(call.get("_id").getAsString(), open.getStringExtra("request_id"));

        ScheduleDietitianCallActivity schedule = Robolectric.buildActivity(ScheduleDietitianCallActivity.class, open).setup().get();
        RecyclerView slots = schedule.findViewById(R.id.rv_time_slots);
        // At least two slots are needed, because row 1 is the one tapped.
        waitFor("the slots of that day", () -> slots.getAdapter().getItemCount() > 1);
        String newSlot = ((TextView) row(slots, 1).findViewById(R.id.tv_time_slot)).getText().toString();
        TestSupport.tap(row(slots, 1));
        TestSupport.tap(schedule.findViewById(R.id.btn_done));
        // Polls the same object the store holds, so it sees the server update the booking in
        // place.
        waitFor("the moved call", () -> newSlot.equals(call.get("callTimeSlot").getAsString()));
        // Moving the call resets its status from 2 to 0.
        assertEquals(0, call.get("status").getAsInt());
    }

    @Test
    public void theTrainerProfileOpensWhenStartedDirectly() {
        // The trainer is passed as a Dietitian entity, serialized with Gson under the "model"
        // extra, the same way a list would pass it.
        Dietitian trainer = new Dietitian();
        trainer._id = MessagingBackend.TRAINER_ID;
        trainer.firstName = "Rohan";
        ChatTrainerProfileActivity profile = Robolectric.buildActivity(ChatTrainerProfileActivity.class,
                new Intent().putExtra("model", new Gson().toJson(trainer))).setup().get();
        TestSupport.tap(profile.findViewById(R.id.btn_speak));
        Intent open = shadowOf(profile).getNextStartedActivity();
        assertEquals(AppointmentHistoryActivity.class.getName(), open.getComponent().getClassName());
        // The history screen receives the trainer's id under "id".
        assertEquals(MessagingBackend.TRAINER_ID, open.getStringExtra("id"));
    }

    /** The profile as the dietitians list opens it: a tap on the current dietitian's picture. */
    private DietitianProfileActivity openProfile() {
        // The list is expected to hold exactly one row, the signed-in user's current dietitian.
        DietitiansActivity dietitians = Robolectric.buildActivity(DietitiansActivity.class).setup().get();
        RecyclerView rows = dietitians.findViewById(R.id.rv_dieticians);
        waitFor("the dietitians list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The picture is tapped, not the row, because that is the view that opens the profile.
        TestSupport.tap(row(rows, 0).findViewById(R.id.iv_dietician));
        Intent open = shadowOf(dietitians).getNextStartedActivity();
        assertEquals(DietitianProfileActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(DietitianProfileActivity.class, open).setup().get();
    }

    /**
     * Books the slot at index of tomorrow over the API; returns the slot. Tomorrow is by the UTC
     * date, as the schedule screen labels its days; its noon (UTC) is that date in the phone's zone too.
     */
    private String book(int index) throws Exception {
        // Noon UTC of tomorrow's UTC date, in epoch milliseconds; dateFrom and dateTo below are
        // the same value, so the query covers that single day.
        long tomorrow = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1).atTime(12, 0)
                .toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
        // dayOfWeek is always sent as 1, whatever weekday tomorrow is.
        JsonArray free = backend.call("GET", "api/v1/user/getDieticianTimeSlots?dieticianId=" + DIETITIAN_ID
                        + "&dayOfWeek=1&dateFrom=" + tomorrow + "&dateTo=" + tomorrow, backend.user.accessToken, null)
                .getAsJsonObject("responseData").getAsJsonObject("result").getAsJsonArray("callTimeSlots");
        // An index beyond the free slots throws IndexOutOfBoundsException from JsonArray.get.
        String slot = free.get(index).getAsString();
        // The slot label is URL-encoded because it is sent inside a form-encoded body.
        JsonObject answer = backend.call("POST", "api/v1/callScheduling/scheduleCall", backend.user.accessToken,
                "dieticianId=" + DIETITIAN_ID + "&callDate=" + tomorrow + "&callTimeSlot=" + java.net.URLEncoder.encode(slot, "UTF-8"));
        // A statusCode of 1 is the API's mark of a successful booking.
        assertEquals(1, answer.get("statusCode").getAsInt());
        return slot;
    }

    private JsonArray ratings() {
        // Returns the store's own list for the signed-in user, so rows added or edited through it
        // are what the server answers with.
        return backend.server.store.list(backend.userId, "dietitianRatings");
    }

    private JsonArray calls() {
        return backend.server.store.list(backend.userId, "dietitianCalls");
    }

    /** Taps "rate" on the profile and returns the rating dialog it shows. */
    private static DietitianRatingDialogFragment openRatingDialog(DietitianProfileActivity profile) {
        TestSupport.tap(profile.findViewById(R.id.tv_rat_us));
        return shown(profile, DietitianRatingDialogFragment.class);
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        Fragment[] found = new Fragment[1];
        // The lambda cannot assign a local variable, so the one-element array carries the match
        // out. The poll also waits for the fragment's view, because tests call getView() right
        // away.
        waitFor(type.getSimpleName(), () -> (found[0] = shownOrNull(activity, type)) != null && found[0].getView() != null);
        return type.cast(found[0]);
    }

    private static <T extends Fragment> T shownOrNull(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The isAdded check skips fragments that are still listed while they are being
            // removed.
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    /** True when a view of the activity's window shows exactly this text (snackbars included). */
    private static boolean shows(Activity activity, String text) {
        // Starts from the decor view so that views outside the content layout, such as snackbars,
        // are searched too.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        // Depth-first; String.valueOf turns null text into "null", so a missing text never throws
        // here.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
