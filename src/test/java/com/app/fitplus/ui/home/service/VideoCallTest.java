package com.app.fitplus.ui.home.service;

import com.app.fitplus.TestSupport;

import static com.app.fitplus.ui.home.service.ServicesBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.service.activities.VideoSessionReviewActivity;
import com.app.fitplus.ui.home.service.chime.ChimeVideoStreamActivity;
import com.app.fitplus.ui.home.service.chime.data.RosterAttendee;
import com.app.fitplus.ui.home.service.chime.model.MeetingModel;
import com.app.fitplus.ui.home.service.chime.model.MeetingSessionModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 25 (video call): the call screen joins the meeting of a scheduled session, mutes and
 * unmutes the microphone, and closes into the review when the expert ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    private ServicesBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ServicesBackend();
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChimeVideoStreamActivity.class)
                .putExtra("videoSessionId", id).putExtra("from", 1);
        ChimeVideoStreamActivity call = Robolectric.buildActivity(ChimeVideoStreamActivity.class, intent).setup().get();
        waitFor("the meeting", call::isSessionStarted);
        MeetingModel meeting = new ViewModelProvider(call).get(MeetingModel.class);
        waitFor("the roster", () -> !meeting.getCurrentRoster().isEmpty());
        RosterAttendee me = meeting.getCurrentRoster().values().iterator().next();
        assertEquals("Demo User", me.getAttendeeName());
        waitFor("the join reported", () -> backend.calls().get(0).getAsJsonObject().get("isAttended").getAsBoolean());

        // A one-to-one session starts unmuted; the button mutes and unmutes.
        assertFalse(meeting.isMuted());
        TestSupport.tap(call.findViewById(R.id.imageViewMute));
        waitFor("muted", meeting::isMuted);
        TestSupport.tap(call.findViewById(R.id.imageViewMute));
        waitFor("unmuted", () -> !meeting.isMuted());

        // The expert ends the call with a data message on the "chat" topic.
        MeetingSessionModel session = new ViewModelProvider(call).get(MeetingSessionModel.class);
        session.getAudioVideo().realtimeSendDataMessage("chat", "{\"type\":\"callEndedByExpert\"}", 300000);
        Intent[] next = new Intent[1];
        waitFor("the review", () -> (next[0] = shadowOf(call).getNextStartedActivity()) != null);
        assertEquals(VideoSessionReviewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(5, next[0].getIntExtra("from", 0));
        assertTrue(call.isFinishing());
    }
}
