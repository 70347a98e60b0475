// Stand-in for firebase-messaging's RemoteMessage (not served): a data map and a message id,
// built with Builder.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * The Builder copies the data map at build and ignores its to argument, which the library keeps as
 * the destination.
 */
public final class RemoteMessage {
    private final Map<String, String> data;
    private final String messageId;

    private RemoteMessage(Map<String, String> data, String messageId) {
        this.data = data;
        this.messageId = messageId;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getMessageId() {
        return messageId;
    }

    public static class Builder {
        private final Map<String, String> data = new HashMap<>();
        private String messageId;

        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new HashMap<>(data), messageId);
        }
    }
}
