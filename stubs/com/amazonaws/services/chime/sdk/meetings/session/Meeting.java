// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.session;

import java.io.Serializable;

/**
 * Equal only to itself here, while the SDK's Meeting is a data class that compares by its fields.
 */
public class Meeting implements Serializable {
    private String ExternalMeetingId;
    private MediaPlacement MediaPlacement;
    private String MediaRegion;
    private String MeetingId;

    public Meeting(String externalMeetingId, MediaPlacement mediaPlacement, String mediaRegion, String meetingId) {
        ExternalMeetingId = externalMeetingId;
        MediaPlacement = mediaPlacement;
        MediaRegion = mediaRegion;
        MeetingId = meetingId;
    }

    public String getExternalMeetingId() { return ExternalMeetingId; }

    public MediaPlacement getMediaPlacement() { return MediaPlacement; }

    public String getMediaRegion() { return MediaRegion; }

    public String getMeetingId() { return MeetingId; }
}
