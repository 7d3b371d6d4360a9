/*
 * Maps an alarm log entry. Serial number, code, received time and handled flag are required;
 * caretaker, responder name, responded time and type may be absent and are then null.
 */
package se.dravavia.android.network.dtos;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AlarmLogDto")
public class AlarmLogDto {
    @Element
    public String AlarmSerialNumber;
    @Element
    public String AlarmCode;
    @Element(required = false)
    public String CareTaker;
    @Element(required = false)
    public String AlarmRespondedName;
    @Element
    public Date AlarmReceivedTime;
    /**
     * Null while no response time is sent, so callers must check it before using it.
     */
    @Element(required = false)
    public Date AlarmRespondedTime;
    @Element
    public boolean AlarmHandled;
    @Element(required = false)
    public String AlarmType;

    /**
     * AlarmType is printed without quotes, unlike the other string fields.
     */
    @Override
    public String toString() {
        return "AlarmLogDto{" +
                "AlarmSerialNumber='" + AlarmSerialNumber + '\'' +
                ", AlarmCode='" + AlarmCode + '\'' +
                ", CareTaker='" + CareTaker + '\'' +
                ", AlarmRespondedName='" + AlarmRespondedName + '\'' +
                ", AlarmReceivedTime=" + AlarmReceivedTime +
                ", AlarmRespondedTime=" + AlarmRespondedTime +
                ", AlarmHandled=" + AlarmHandled +
                ", AlarmType=" + AlarmType +
                '}';
    }
}
