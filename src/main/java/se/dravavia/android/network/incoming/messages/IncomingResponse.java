/*
 * Maps an XML Response element whose Data child holds the payload of a reply to one of our
 * requests.
 */
package se.dravavia.android.network.incoming.messages;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementUnion;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.incoming.responses.DataResponse;
import se.dravavia.android.network.incoming.responses.KeepAlive;
import se.dravavia.android.network.incoming.responses.MELoginResponse;

@Root(name = "Response")
public final class IncomingResponse extends IncomingMessage {

  /**
   * The child element of Data selects one of the three payload classes. The handler passes Data
   * unchanged to a Responsible callback.
   */
  @Path("Data")
  @ElementUnion({
      @Element(name = "MELoginResponse", type = MELoginResponse.class),
      @Element(name = "DataResponse", type = DataResponse.class),
      @Element(name = "KeepAlive", type = KeepAlive.class)
  })
  public Response Data;

  /**
   * Tag that lets the receiver of a Response tell the payload kinds apart without instanceof
   * checks.
   */
  public interface Response {
    enum Type {
      MELogin, DataResponse, KeepAlive
    }

    Type getType();
  }

  @Override
  public final Type getType() {
    return Type.Response;
  }

  @Override
  public final String toString() {
    return "IncomingResponse{" +
        header() +
        "Data=" + Data +
        '}';
  }
}
