/*
 * Maps an XML Error element with a required Status text to a message.
 */
package se.dravavia.android.network.incoming.messages;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Error")
public final class IncomingError extends IncomingMessage {
  /**
   * Compared with "Illegal command" by the handler to decide whether to force a disconnect.
   */
  @Element
  public String Status;

  @Override
  public final Type getType() {
    return Type.Error;
  }

  @Override
  public final String toString() {
    return "IncomingError{" +
        header() +
        "Status='" + Status + '\'' +
        '}';
  }
}
