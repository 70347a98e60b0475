/*
 * Keeps one meeting session across configuration changes of the call screen, with null-safe
 * getters for its audio-video facade and credentials.
 */
package com.app.fitplus.ui.home.service.chime.model;

import androidx.lifecycle.ViewModel;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionCredentials;

/**
 * Holds the meeting session of the call screen; audioVideo and credentials are read from it and
 * are null until it is set.
 */
public class MeetingSessionModel extends ViewModel {
    private DefaultMeetingSession meetingSession;

    public DefaultMeetingSession getMeetingSession() {
        return meetingSession;
    }

    public void setMeetingSession(DefaultMeetingSession meetingSession) {
        this.meetingSession = meetingSession;
    }

    public AudioVideoFacade getAudioVideo() {
        // Returns null rather than throwing while no session is set, so callers must check.
        return meetingSession == null ? null : meetingSession.getAudioVideo();
    }

    public MeetingSessionCredentials getCredentials() {
        // Same null rule; the credentials come from the session's configuration.
        return meetingSession == null ? null : meetingSession.getConfiguration().getCredentials();
    }
}
