// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage, written for this project (no Firebase library is served here).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A push message: who sent it and its key/value data. */
public final class RemoteMessage {
    private final String from;
    private final String to;
    private final String messageId;
    private final Map<String, String> data;

    RemoteMessage(String from, String to, String messageId, Map<String, String> data) {
        this.from = from;
        this.to = to;
        this.messageId = messageId;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RemoteMessage{from=" + from + ", to=" + to + ", messageId=" + messageId + ", data=" + data + "}";
    }

    public static class Builder {
        private final String to;
        private final Map<String, String> data = new HashMap<>();
        private String messageId;

        public Builder(String to) {
            this.to = to;
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(null, to, messageId, data);
        }
    }
}
