// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.realtime.datamessage;

import java.nio.charset.StandardCharsets;

public final class DataMessage {
    private final long timestampMs;
    private final String topic;
    private final byte[] data;
    private final String senderAttendeeId;
    private final String senderExternalUserId;
    private final boolean throttled;

    public DataMessage(long timestampMs, String topic, byte[] data, String senderAttendeeId,
                       String senderExternalUserId, boolean throttled) {
        this.timestampMs = timestampMs;
        this.topic = topic;
        this.data = data;
        this.senderAttendeeId = senderAttendeeId;
        this.senderExternalUserId = senderExternalUserId;
        this.throttled = throttled;
    }

    public String text() { return new String(data, StandardCharsets.UTF_8); }

    public long getTimestampMs() { return timestampMs; }

    public String getTopic() { return topic; }

    public byte[] getData() { return data; }

    public String getSenderAttendeeId() { return senderAttendeeId; }

    public String getSenderExternalUserId() { return senderExternalUserId; }

    public boolean getThrottled() { return throttled; }
}
