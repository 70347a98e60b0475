// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
// Field names follow the JSON keys of the meeting service (read with Gson).
package com.amazonaws.services.chime.sdk.meetings.session;

import java.io.Serializable;

public class Attendee implements Serializable {
    private String AttendeeId;
    private String ExternalUserId;
    private String JoinToken;

    public Attendee(String attendeeId, String externalUserId, String joinToken) {
        AttendeeId = attendeeId;
        ExternalUserId = externalUserId;
        JoinToken = joinToken;
    }

    public String getAttendeeId() { return AttendeeId; }

    public String getExternalUserId() { return ExternalUserId; }

    public String getJoinToken() { return JoinToken; }
}
