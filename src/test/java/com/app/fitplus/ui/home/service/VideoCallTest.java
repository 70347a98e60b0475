/*
 * Runs the video call screen under Robolectric with a fresh ServicesBackend per test. Camera,
 * audio and phone-state permissions are granted before any activity is built. Each test books a
 * session, moves it into its slot with slotBegins, and starts the call activity with the session
 * id. It then watches the screen's MeetingModel and MeetingSessionModel, plus the stored call
 * documents the app writes. The second test goes on from the call into the bookings history and
 * then pays from the summary, using MyBookingsTest.listOf to find the history list.
 */
package com.app.fitplus.ui.home.service;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.home.service.ServicesBackend.row;
import static com.app.fitplus.ui.home.service.ServicesBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.service.activities.MyBookingActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionReviewActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionSummaryActivity;
import com.app.fitplus.ui.home.service.chime.ChimeVideoStreamActivity;
import com.app.fitplus.ui.home.service.chime.data.RosterAttendee;
import com.app.fitplus.ui.home.service.chime.model.MeetingModel;
import com.app.fitplus.ui.home.service.chime.model.MeetingSessionModel;
import com.app.fitplus.ui.home.service.fragments.VideoSessionHistoryFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Video call: the call screen joins the meeting of a session its expert has started, mutes
 * and unmutes the microphone, and closes into the review when the expert ends the call; a session
 * with no free one of its kind left is billed on joining and paid from the summary.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    private ServicesBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ServicesBackend();
        // Granted on the application before any activity starts, so the call screen's permission
        // checks already pass when it joins.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void theCallJoinsMutesAndEndsIntoTheReview() throws Exception {
        String id = backend.scheduleTomorrow(1);
        backend.slotBegins(id);
        // The session id goes under the same videoSessionId extra that the Join tap in
        // MyBookingsTest sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChimeVideoStreamActivity.class)
                .putExtra("videoSessionId", id).putExtra("from", 1);
        ChimeVideoStreamActivity call = Robolectric.buildActivity(ChimeVideoStreamActivity.class, intent).setup().get();
        // The join runs on its own time, so it is polled rather than asserted once.
        waitFor("the meeting", call::isSessionStarted);
        // With the activity as the owner, ViewModelProvider returns the activity's existing
        // MeetingModel, the same instance the screen updates.
        MeetingModel meeting = new ViewModelProvider(call).get(MeetingModel.class);
        waitFor("the roster", () -> !meeting.getCurrentRoster().isEmpty());
        // The roster is a map, so this takes whichever attendee its values yield first; the name
        // check below confirms it is the signed-in user.
        RosterAttendee me = meeting.getCurrentRoster().values().iterator().next();
        assertEquals("Demo User", me.getAttendeeName());
        // The app reports the join to the backend, and the stored isAttended becomes true.
        waitFor("the join reported", () -> backend.calls().get(0).getAsJsonObject().get("isAttended").getAsBoolean());

        // A one-to-one session starts unmuted; the button mutes and unmutes.
        assertFalse(meeting.isMuted());
        // Each tap is followed by a wait, because the mute state changes after the tap is handled.
        TestSupport.tap(call.findViewById(R.id.imageViewMute));
        waitFor("muted", meeting::isMuted);
        TestSupport.tap(call.findViewById(R.id.imageViewMute));
        waitFor("unmuted", () -> !meeting.isMuted());

        // The expert ends the call with a data message on the "chat" topic.
        MeetingSessionModel session = new ViewModelProvider(call).get(MeetingSessionModel.class);
        // The Chime SDK's third argument is the message lifetime in ms: 300000 is five minutes.
        session.getAudioVideo().realtimeSendDataMessage("chat", "{\"type\":\"callEndedByExpert\"}", 300000);
        Intent[] next = new Intent[1];
        waitFor("the review", () -> (next[0] = shadowOf(call).getNextStartedActivity()) != null);
        assertEquals(VideoSessionReviewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(5, next[0].getIntExtra("from", 0));
        // The call screen finishes itself after it starts the review.
        assertTrue(call.isFinishing());
        // A free trainer session was left, so the call made no order.
        assertFalse(backend.call(id).has("videoSessionOrderId"));
    }

    @Test
    public void aSessionWithNoFreeOneOfItsKindIsBilledOnJoiningAndPaidFromTheSummary() throws Exception {
        // The user's free-session counts are changed in the store before booking, so the booking
        // already finds no free session of its kind.
        JsonObject free = backend.server.store.doc(backend.userId, "freeSessions");
        free.addProperty("freeTrainerSessions", 0);
        free.addProperty("freeDoctorSessions", 2);
        free.addProperty("freeDieticianSessions", 0);
        String id = backend.scheduleTomorrow(1);
        backend.slotBegins(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChimeVideoStreamActivity.class)
                .putExtra("videoSessionId", id).putExtra("from", 1);
        ChimeVideoStreamActivity call = Robolectric.buildActivity(ChimeVideoStreamActivity.class, intent).setup().get();
        JsonObject stored = backend.call(id);
        // The order is created when the call screen joins, so it is polled on the stored document.
        waitFor("the order", () -> stored.has("videoSessionOrderId"));
        // The trainer's price of 499, in paise as checkout charges it.
        assertEquals(49900, stored.getAsJsonObject("videoSessionOrderId").get("amount").getAsInt());
        // Closes the call screen before moving on to the bookings screen.
        call.finish();

        // The slot ends: the expert has ended the session, which is now due for payment.
        stored.addProperty("callDate", System.currentTimeMillis() - stored.get("callDuration").getAsLong() - 60000);
        MyBookingActivity bookings = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // The ended session is now in the history tab, not the upcoming one.
        waitFor("the session to pay", () -> (list[0] = MyBookingsTest.listOf(bookings, VideoSessionHistoryFragment.class)) != null
                && list[0].getAdapter().getItemCount() == 1);
        TextView pay = row(list[0], 0).findViewById(R.id.textViewDone);
        assertEquals(bookings.getString(R.string.text_proceed_pay), pay.getText().toString());
        TestSupport.tap(pay);
        // Tapping pay starts the summary at once, so the intent is read without waiting.
        Intent next = shadowOf(bookings).getNextStartedActivity();
        assertEquals(VideoSessionSummaryActivity.class.getName(), next.getComponent().getClassName());

        VideoSessionSummaryActivity summary = Robolectric.buildActivity(VideoSessionSummaryActivity.class, next).setup().get();
        View button = summary.findViewById(R.id.buttonPay);
        // The pay button appears only after the summary has loaded, so its visibility is polled.
        waitFor("the pay button", () -> button.getVisibility() == View.VISIBLE);
        TestSupport.tap(button);
        // Checkout reports the payment as Razorpay does.
        summary.onPaymentSuccess("pay_standin1");
        JsonObject order = stored.getAsJsonObject("videoSessionOrderId");
        // The acknowledgement updates the order inside the stored call, setting
        // razorpayPayment.isPaymentDone and status "paid".
        waitFor("the payment acknowledged", () -> order.getAsJsonObject("razorpayPayment").get("isPaymentDone").getAsBoolean());
        assertEquals("paid", order.get("status").getAsString());
    }
}
