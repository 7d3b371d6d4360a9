package se.dravavia.android.network.outgoing.payload.types;

import se.dravavia.android.network.incoming.messages.IncomingResponse;

/**
 * Marks a Payload as handling the <code>IncomingResponse.Response</code> it receives
 * in <code>onResponse</code>.
 */

public interface Responsible
{
    /**
     * Callback for the response received for this payload.
     * @param response the received response
     */
    void onResponse(IncomingResponse.Response response);
}
