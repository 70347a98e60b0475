// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
// Refuses a meeting without an id or media placement and an attendee without id or join token
// (IllegalArgumentException), so a broken schedule cannot start a session. Media URLs pass
// through the given rewriter.
package com.amazonaws.services.chime.sdk.meetings.session;

import kotlin.jvm.functions.Function1;

public class MeetingSessionConfiguration {
    private final String meetingId;
    private final MeetingSessionCredentials credentials;
    private final String audioHostUrl;
    private final String signalingUrl;

    public MeetingSessionConfiguration(CreateMeetingResponse createMeetingResponse,
                                       CreateAttendeeResponse createAttendeeResponse,
                                       Function1<? super String, String> urlRewriter) {
        Meeting meeting = createMeetingResponse == null ? null : createMeetingResponse.getMeeting();
        Attendee attendee = createAttendeeResponse == null ? null : createAttendeeResponse.getAttendee();
        if (meeting == null || isEmpty(meeting.getMeetingId()) || meeting.getMediaPlacement() == null)
            throw new IllegalArgumentException("Meeting id or media placement missing");
        if (attendee == null || isEmpty(attendee.getAttendeeId()) || isEmpty(attendee.getJoinToken()))
            throw new IllegalArgumentException("Attendee id or join token missing");
        meetingId = meeting.getMeetingId();
        credentials = new MeetingSessionCredentials(attendee.getAttendeeId(), attendee.getExternalUserId(), attendee.getJoinToken());
        // Only the audio host and signaling URLs are kept and rewritten here, while the SDK's
        // configuration also carries the audio fallback and TURN control URLs from the media
        // placement.
        audioHostUrl = urlRewriter.invoke(meeting.getMediaPlacement().getAudioHostUrl());
        signalingUrl = urlRewriter.invoke(meeting.getMediaPlacement().getSignalingUrl());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public String getMeetingId() { return meetingId; }

    public MeetingSessionCredentials getCredentials() { return credentials; }

    public String getAudioHostUrl() { return audioHostUrl; }

    public String getSignalingUrl() { return signalingUrl; }
}
