/*
 * Maps an XML Ack element to a message that carries only the common header.
 */
package se.dravavia.android.network.incoming.messages;

import org.simpleframework.xml.Root;

@Root(name = "Ack")
public final class IncomingAck extends IncomingMessage {

  @Override
  public final Type getType() {
    return Type.Ack;
  }

  @Override
  public final String toString() {
    return "IncomingAck{" +
        header() +
        '}';
  }
}
