// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.realtime.datamessage;

public interface DataMessageObserver {
    void onDataMessageReceived(DataMessage dataMessage);
}
