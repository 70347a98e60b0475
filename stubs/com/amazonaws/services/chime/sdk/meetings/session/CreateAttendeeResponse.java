// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.session;

public class CreateAttendeeResponse {
    private final Attendee Attendee;

    public CreateAttendeeResponse(Attendee attendee) {
        Attendee = attendee;
    }

    public Attendee getAttendee() { return Attendee; }
}
