// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.session;

public class CreateMeetingResponse {
    private final Meeting Meeting;

    public CreateMeetingResponse(Meeting meeting) {
        Meeting = meeting;
    }

    public Meeting getMeeting() { return Meeting; }
}
