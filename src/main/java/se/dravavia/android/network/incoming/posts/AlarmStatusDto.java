/*
 * Deserialization target for an AlarmStatus post, which reports the status of the alarm with the
 * given AlarmNr. The handler passes it to PushReceiver.alarmStatusReceived.
 */
package se.dravavia.android.network.incoming.posts;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.android.network.incoming.messages.IncomingPost;

@Root(name = "AlarmStatus")
public class AlarmStatusDto implements IncomingPost.TypedPost {
  @Element
  public String AlarmNr;
  @Element(required = false)
  public String AlarmCode;
  /**
   * Required, like AlarmNr; AlarmCode and ResponsePerson may be missing and then stay null.
   */
  @Element
  public AlarmStatus Status;
  @Element(required = false)
  public String ResponsePerson;

  @Override
  public Type getType() {
    return Type.AlarmStatus;
  }

  @Override
  public String toString() {
    return "AlarmStatusDto{" +
        "AlarmNr='" + AlarmNr + '\'' +
        ", AlarmCode='" + AlarmCode + '\'' +
        ", Status=" + Status +
        ", ResponsePerson='" + ResponsePerson + '\'' +
        '}';
  }
}
