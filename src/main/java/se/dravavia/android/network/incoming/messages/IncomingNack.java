/*
 * Maps an XML Nack element to a message that carries only the common header.
 */
package se.dravavia.android.network.incoming.messages;

import org.simpleframework.xml.Root;

@Root(name = "Nack")
public final class IncomingNack extends IncomingMessage {

  @Override
  public final Type getType() {
    return Type.Nack;
  }

  @Override
  public final String toString() {
    return "IncomingNack{" +
        header() +
        '}';
  }
}
