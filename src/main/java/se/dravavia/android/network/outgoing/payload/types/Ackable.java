package se.dravavia.android.network.outgoing.payload.types;

/**
 * Marks a Payload as handling an Ack result from the server.
 */

public interface Ackable
{
    /**
     * Callback for receiving a server reply with a Result of Ack.
     */
    void onAck();
}
