package se.dravavia.android.network.outgoing.payload.types;

/**
 * Marks a Payload as handling a Nack result from the server.
 */

public interface Nackable
{
    /**
     * Callback for receiving a server reply with a Result of Nack.
     */
    void onNack();
}
