/*
 * Empty heartbeat message from the server that carries no fields and only reports its kind as
 * KeepAlive.
 */
package se.dravavia.android.network.incoming.responses;

import org.simpleframework.xml.Root;

import se.dravavia.android.network.incoming.messages.IncomingResponse;

@Root
public class KeepAlive implements IncomingResponse.Response
{
    @Override
    public Type getType()
    {
        return Type.KeepAlive;
    }

    @Override
    public String toString()
    {
        return "KeepAlive{}";
    }
}
