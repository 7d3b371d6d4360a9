/*
 * Base for every incoming XML message. It holds the shared header fields and the Type tag the
 * handler switches on.
 */
package se.dravavia.android.network.incoming.messages;

import org.simpleframework.xml.Element;

public abstract class IncomingMessage {
  @Element
  public String DateTime;

  /**
   * Optional; when absent it stays 0, which the handler compares with the outgoing message id.
   */
  @Element(required = false)
  public long MessageID;

  /**
   * The text ends with ", " so subclasses can append their own fields right after it.
   */
  public final String header() {
    return "MessageID=" + MessageID + ", " +
        "DateTime='" + DateTime + "', ";
  }

  public enum Type {Ack, Nack, Error, Response, Post}

  public abstract Type getType();

  @Override
  public abstract String toString();
}
