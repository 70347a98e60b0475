// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

/**
 * Unlike the SDK's data class, updates here compare by identity only.
 */
public final class VolumeUpdate {
    private final AttendeeInfo attendeeInfo;
    private final VolumeLevel volumeLevel;

    public VolumeUpdate(AttendeeInfo attendeeInfo, VolumeLevel volumeLevel) {
        this.attendeeInfo = attendeeInfo;
        this.volumeLevel = volumeLevel;
    }

    public AttendeeInfo getAttendeeInfo() { return attendeeInfo; }

    public VolumeLevel getVolumeLevel() { return volumeLevel; }

    public AttendeeInfo component1() { return attendeeInfo; }

    public VolumeLevel component2() { return volumeLevel; }
}
