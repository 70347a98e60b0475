/*
 * Robolectric tests book expert video sessions through ServicesBackend, a fresh one for each test
 * that is closed afterwards. The reschedule test follows the whole chain: My bookings, then
 * SelectTrainerActivity, then TrainerProfileActivity, each built from the intent the previous
 * screen started. The other two tests build TrainerProfileActivity directly with the extras a
 * trainer row would give it. Every booking ends when a VideoSessionConfirmDialogFragment appears,
 * and the saved call is then read back from the backend.
 */
package com.app.fitplus.ui.home.service;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.home.service.ServicesBackend.row;
import static com.app.fitplus.ui.home.service.ServicesBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.service.activities.MyBookingActivity;
import com.app.fitplus.ui.home.service.activities.SelectTrainerActivity;
import com.app.fitplus.ui.home.service.activities.TrainerProfileActivity;
import com.app.fitplus.ui.home.service.fragments.VideoSessionUpcomingFragment;
import com.app.fitplus.ui.home.service.fragments.dialog.VideoSessionConfirmDialogFragment;
import com.app.fitplus.ui.home.service.models.TrainersModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Expert video sessions: picking a slot and a trainer, then booking from the trainer's
 * profile (a new session, or moving one the staff have confirmed from My bookings), which ends in
 * the confirmation dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertSessionsTest {

    /**
     * Holds the server, the seeded expert and service ids and the user's id that the assertions
     * compare against.
     */
    private ServicesBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ServicesBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void aConfirmedSessionMovesToAnotherSlotThroughTrainerAndProfile() throws Exception {
        // Books a session for tomorrow and returns its id, which confirmAt is later set on.
        String id = backend.scheduleTomorrow(1);
        // Until the staff confirm it the session is pending, and pending offers no reschedule.
        assertEquals(activityLabel(R.string.text_pending), upcomingAction(Robolectric.buildActivity(MyBookingActivity.class).setup().get()).getText().toString());
        // A confirmAt one millisecond in the past marks the session as confirmed by now; a second
        // bookings screen is built so that it reads the change.
        backend.call(id).addProperty("confirmAt", System.currentTimeMillis() - 1);
        MyBookingActivity bookings = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
        TextView reschedule = upcomingAction(bookings);
        assertEquals(activityLabel(R.string.text_reschedule), reschedule.getText().toString());
        TestSupport.tap(reschedule);
        // The start is captured rather than run, so SelectTrainerActivity is built from this
        // intent with its reschedule extras.
        Intent pick = shadowOf(bookings).getNextStartedActivity();
        assertEquals(SelectTrainerActivity.class.getName(), pick.getComponent().getClassName());
        SelectTrainerActivity select = Robolectric.buildActivity(SelectTrainerActivity.class, pick).setup().get();
        RecyclerView trainers = select.findViewById(R.id.recyclerView);
        waitFor("trainers for a slot", () -> trainers.getAdapter().getItemCount() > 0);
        // The slot shown on the trainer picker is kept, to be compared with the one the server
        // saves.
        String slot = ((TextView) select.findViewById(R.id.textViewTime)).getText().toString();
        // The booked slot itself is not offered again.
        assertNotEquals("10:00-10:30", slot);

        TestSupport.tap(row(trainers, 0).findViewById(R.id.clRoot));
        Intent profileIntent = shadowOf(select).getNextStartedActivity();
        assertEquals(TrainerProfileActivity.class.getName(), profileIntent.getComponent().getClassName());
        // This flag carried to the profile is what makes the schedule button reschedule instead of
        // booking anew.
        assertTrue(profileIntent.getBooleanExtra("isFromVReschedule", false));

        TrainerProfileActivity profile = Robolectric.buildActivity(TrainerProfileActivity.class, profileIntent).setup().get();
        TestSupport.tap(profile.findViewById(R.id.buttonScheduleAppointment));
        waitFor("the confirmation", () -> confirmation(profile) != null);
        // The first stored call now carries the newly chosen slot and is flagged as rescheduled.
        JsonObject call = backend.calls().get(0).getAsJsonObject();
        assertEquals(slot, call.get("callTimeSlot").getAsString());
        assertTrue(call.get("isRescheduled").getAsBoolean());
    }

    /**
     * Labels are resolved through the application's resources, so they compare equal to the text
     * the screen shows.
     */
    private static String activityLabel(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The action button of the one upcoming session in My bookings. */
    private static TextView upcomingAction(MyBookingActivity activity) {
        // A one-slot array lets the lambda keep the list it found; the wait repeats until the
        // upcoming fragment exists and holds exactly one row.
        RecyclerView[] list = new RecyclerView[1];
        waitFor("the upcoming session", () -> (list[0] = MyBookingsTest.listOf(activity, VideoSessionUpcomingFragment.class)) != null
                && list[0].getAdapter().getItemCount() == 1);
        return row(list[0], 0).findViewById(R.id.textViewReschedule);
    }

    @Test
    public void aNewSessionIsBookedFromTheTrainerProfile() {
        // The seeded expert is turned into the same TrainersModel that a trainer row passes as its
        // model extra.
        JsonObject expert = backend.server.store.seedFind("experts", "_id", ServicesBackend.EXPERT);
        TrainersModel trainer = new Gson().fromJson(expert, TrainersModel.class);
        // Tomorrow is now plus 86,400,000 ms.
        long tomorrow = System.currentTimeMillis() + 24L * 3600 * 1000;
        // The extras a trainer row gives its profile.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainerProfileActivity.class)
                .putExtra("model", trainer).putExtra("date", tomorrow).putExtra("time_slot", "17:00-17:30")
                .putExtra("service_id", ServicesBackend.SERVICE).putExtra("service_name", "Personal trainer")
                .putExtra("session_type", 1).putExtra("free_session_left", 1);
        TrainerProfileActivity profile = Robolectric.buildActivity(TrainerProfileActivity.class, intent).setup().get();
        assertEquals("Arjun Mehta", ((TextView) profile.findViewById(R.id.textViewFitnessTrainerName)).getText().toString());
        TestSupport.tap(profile.findViewById(R.id.buttonScheduleAppointment));
        waitFor("the confirmation", () -> confirmation(profile) != null);
        // Exactly one call is created, so the tap did not book twice.
        assertEquals(1, backend.calls().size());
        JsonObject call = backend.calls().get(0).getAsJsonObject();
        assertEquals(ServicesBackend.EXPERT, call.get("expertId").getAsString());
        assertEquals("17:00-17:30", call.get("callTimeSlot").getAsString());
        assertEquals(backend.userId, call.get("userId").getAsString());
    }

    @Test
    public void westOfUtcTheSessionIsBookedOnTheChosenDay() {
        // The default zone is saved, and the finally block restores it so later tests are
        // unaffected.
        TimeZone zone = TimeZone.getDefault();
        // Two hours west of UTC, the UTC midnight of day D is 22:00 on D−1 in local time, so a
        // date read back in local time falls a day early unless the app accounts for it.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-02:00"));
        try {
            TrainersModel trainer = new Gson().fromJson(backend.server.store.seedFind("experts", "_id", ServicesBackend.EXPERT), TrainersModel.class);
            Calendar chosen = Calendar.getInstance();
            chosen.add(Calendar.DAY_OF_MONTH, 1);
            // Noon locally is 14:00 UTC on the same day, so the chosen day is the same in both
            // zones.
            chosen.set(Calendar.HOUR_OF_DAY, 12);
            // The profile sends the chosen day as its UTC midnight (GraphUtils.convertLongDateToUTC).
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainerProfileActivity.class)
                    .putExtra("model", trainer).putExtra("date", chosen.getTimeInMillis()).putExtra("time_slot", "17:00-17:30")
                    .putExtra("service_id", ServicesBackend.SERVICE).putExtra("service_name", "Personal trainer")
                    .putExtra("session_type", 1).putExtra("free_session_left", 1);
            TrainerProfileActivity profile = Robolectric.buildActivity(TrainerProfileActivity.class, intent).setup().get();
            TestSupport.tap(profile.findViewById(R.id.buttonScheduleAppointment));
            waitFor("the confirmation", () -> confirmation(profile) != null);
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(backend.calls().get(0).getAsJsonObject().get("callDate").getAsLong());
            // The stored start must fall on the chosen local day, at the slot's 17:00 start.
            assertEquals(chosen.get(Calendar.DAY_OF_YEAR), start.get(Calendar.DAY_OF_YEAR));
            assertEquals(17, start.get(Calendar.HOUR_OF_DAY));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Returns the confirmation dialog once it is among the fragments and null before then, so
     * waitFor can poll it.
     */
    private static Fragment confirmation(TrainerProfileActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoSessionConfirmDialogFragment) return f;
        }
        return null;
    }
}
