package se.dravavia.android.network.outgoing.payload;

/**
 * MessageTtype is used by the OutgoingMessage class to determine if the object is unique or stored.
 */
public enum MessageType {
    /**
     * UNIQUE is used by requests, acks and restored messages; STORED is used by posts.
     */
    UNIQUE,
    STORED,
}
