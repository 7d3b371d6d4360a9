/*
 * Maps an XML Post element whose Data child holds a single typed payload pushed by the client.
 */
package se.dravavia.android.network.incoming.messages;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementUnion;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.incoming.posts.AlarmMessage;
import se.dravavia.android.network.incoming.posts.AlarmStatusDto;

@Root(name = "Post")
public final class IncomingPost extends IncomingMessage {

  /**
   * The name of the element inside Data selects the class: AlarmMessage or AlarmStatus. The result
   * is stored as a TypedPost.
   */
  @Path("Data")
  @ElementUnion({
      @Element(name = "AlarmMessage", type = AlarmMessage.class),
      @Element(name = "AlarmStatus", type = AlarmStatusDto.class)
  })
  public TypedPost Data;

  /**
   * Each payload class returns its own constant, which the handler switches on before casting.
   */
  public interface TypedPost {
    enum Type {
      Alarm, AlarmStatus
    }

    Type getType();
  }

  @Override
  public final Type getType() {
    return Type.Post;
  }

  @Override
  public final String toString() {
    return "IncomingPost{" +
        header() +
        "Data=" + Data +
        '}';
  }
}
