// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

/**
 * Unlike the SDK's data class, updates here compare by identity only.
 */
public final class SignalUpdate {
    private final AttendeeInfo attendeeInfo;
    private final SignalStrength signalStrength;

    public SignalUpdate(AttendeeInfo attendeeInfo, SignalStrength signalStrength) {
        this.attendeeInfo = attendeeInfo;
        this.signalStrength = signalStrength;
    }

    public AttendeeInfo getAttendeeInfo() { return attendeeInfo; }

    public SignalStrength getSignalStrength() { return signalStrength; }

    public AttendeeInfo component1() { return attendeeInfo; }

    public SignalStrength component2() { return signalStrength; }
}
