// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
// A value: equal ids make equal infos. component1/component2 let Kotlin destructure it.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import java.util.Objects;

public final class AttendeeInfo {
    private final String attendeeId;
    private final String externalUserId;

    public AttendeeInfo(String attendeeId, String externalUserId) {
        this.attendeeId = attendeeId;
        this.externalUserId = externalUserId;
    }

    public String getAttendeeId() { return attendeeId; }

    public String getExternalUserId() { return externalUserId; }

    public String component1() { return attendeeId; }

    public String component2() { return externalUserId; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AttendeeInfo)) return false;
        AttendeeInfo a = (AttendeeInfo) o;
        return Objects.equals(attendeeId, a.attendeeId) && Objects.equals(externalUserId, a.externalUserId);
    }

    @Override
    public int hashCode() { return Objects.hash(attendeeId, externalUserId); }

    @Override
    public String toString() { return "AttendeeInfo(" + attendeeId + ", " + externalUserId + ")"; }
}
