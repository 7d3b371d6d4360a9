/*
 * One alarm with its person, timestamp, priority and requirement flags. Boxed types let each of
 * these be null.
 */
package se.dravavia.tesapp.tesrest.model.generaldata;

import java.util.Date;

public class AlarmDto {
    /**
     * A priority of 0 marks an emergency; priority is an Integer, so compare it with care because
     * it may be null.
     */
    public static final int EMERGENCY_PRIORITY = 0;

    public String alarmId;
    public String alarmCode;
    public String alarmTypeDescription;
    public PersonDto personInfo;
    public Date timestamp;
    public Boolean ipacs;
    public Integer priority;
    public Boolean requiresReason;
    public Boolean requiresPresence;
    public Boolean requiresAction;
    public Boolean voiceAlarm;
    public String responsePerson;
    public String videoURL;
    public Integer revokeTimeout;
    public String color;
}
