/*
 * Deserialization target for an alarm pushed in a Post, with required identifiers and many
 * optional details. Nested classes map the lists of recent alarms and visits, and toString lists
 * every field.
 */
package se.dravavia.android.network.incoming.posts;

import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.PersonDto;
import se.dravavia.android.network.incoming.messages.IncomingPost;

@Root(name = "AlarmMessage")
public final class AlarmMessage implements IncomingPost.TypedPost {
  public static final int EMERGENCY_PRIORITY = 0;

  @Element
  public String AlarmNr;

  @Element
  public String AlarmCode;
  /**
   * Optional String and Integer fields stay null when absent, so null means "not sent".
   */
  @Element(required = false)
  public String AlarmTypeDescription;
  @Element
  public boolean VoiceAlarm;
  @Element(required = false)
  public PersonDto PersonInfo;
  /**
   * The XML element LatestAlarmList fills the field LatestAlarms.
   */
  @Element(name = "LatestAlarmList", required = false)
  public LatestAlarmList LatestAlarms;
  /**
   * A missing optional boolean keeps false, so false cannot be told apart from "not sent".
   */
  @Element(required = false)
  public boolean IPACS;
  @Element(required = false)
  public String CallbackNumber;
  @Element(required = false)
  public String FirstName;
  @Element(required = false)
  public String LastName;
  @Element(required = false)
  public String Color;
  /**
   * Integer rather than int, so a missing Priority is null and not 0.
   */
  @Element(required = false)
  public Integer Priority;
  @Element(required = false)
  public Integer AlarmTypeSound;

  /**
   * These three keep their initializer value of true when the element is missing, because only
   * elements that are present are assigned.
   */
  @Element(required = false)
  public boolean RequiresPresence = true;
  @Element(required = false)
  public boolean RequiresAction = true;
  @Element(required = false)
  public boolean RequiresReason = true;

  /**
   * Not inline, so the XML has a LatestVisitList wrapper with PersonKey entries. A missing wrapper
   * leaves the list null, not empty.
   */
  @ElementList(entry = "PersonKey", name = "LatestVisitList", required = false)
  public List<PersonKeyDto> LatestVisitList;
  @ElementList(entry = "PersonKey", name = "NextVisitList", required = false)
  public List<PersonKeyDto> NextVisitList;

  @Element(required = false)
  public String VideoURL;

  @Element(required = false)
  public Integer RevokeTimeout;

  @Override
  public final Type getType() {
    return Type.Alarm;
  }

  /**
   * Contents of the LatestAlarmList element: an optional code plus the recent alarms.
   */
  public static class LatestAlarmList {
    @Element(required = false)
    public String AlarmCode;

    /**
     * Inline, so the LatestAlarm elements sit directly inside LatestAlarmList with no wrapper of
     * their own.
     */
    @ElementList(entry = "LatestAlarm", inline = true, required = false)
    public List<LatestAlarmDto> LatestAlarms;

    @Override
    public String toString() {
      return "LatestAlarmList{" +
          "AlarmCode='" + AlarmCode + '\'' +
          ", LatestAlarms=" + LatestAlarms +
          '}';
    }

    public static class LatestAlarmDto {
      @Element(required = false)
      public Date DateTime;
      @Element(required = false)
      public String AlarmType;
      @Element(required = false)
      public String AlarmReason;

      @Override
      public String toString() {
        return "LatestAlarmDto{" +
            "DateTime=" + DateTime +
            ", AlarmType='" + AlarmType + '\'' +
            ", AlarmReason='" + AlarmReason + '\'' +
            '}';
      }
    }
  }

  /**
   * One PersonKey entry in the visit lists; both parts are optional.
   */
  public static class PersonKeyDto {
    @Element(required = false)
    public String AlarmCode;
    @Element(required = false)
    public String SSN;

    @Override
    public String toString() {
      return "PersonKeyDto{" +
          "AlarmCode='" + AlarmCode + '\'' +
          ", SSN='" + SSN + '\'' +
          '}';
    }
  }

  @Override
  public final String toString() {
    return "AlarmMessage{" +
        "AlarmNr='" + AlarmNr + '\'' +
        ", AlarmCode='" + AlarmCode + '\'' +
        ", AlarmTypeDescription='" + AlarmTypeDescription + '\'' +
        ", VoiceAlarm=" + VoiceAlarm +
        ", PersonInfo=" + PersonInfo +
        ", LatestAlarms=" + LatestAlarms +
        ", IPACS=" + IPACS +
        ", CallbackNumber='" + CallbackNumber + '\'' +
        ", FirstName='" + FirstName + '\'' +
        ", LastName='" + LastName + '\'' +
        ", Color='" + Color + '\'' +
        ", Priority=" + Priority +
        ", AlarmTypeSound=" + AlarmTypeSound +
        ", RequiresPresence=" + RequiresPresence +
        ", RequiresAction=" + RequiresAction +
        ", RequiresReason=" + RequiresReason +
        ", LatestVisitList=" + LatestVisitList +
        ", NextVisitList=" + NextVisitList +
        ", VideoURL='" + VideoURL + '\'' +
        ", RevokeTimeout='" + RevokeTimeout + '\'' +
        '}';
  }
}
