/*
 * Declares getter and setter pairs for the eight stored alarm log fields. AlarmLogEntryProxy
 * implements it, and the proxy's copy code casts both stored and plain entries to it to move
 * values between them.
 */
package io.realm;

public interface AlarmLogEntryAccessor {
    void setAlarmSerialNumber(String value);

    String getAlarmSerialNumber();

    void setAlarmCode(String value);

    String getAlarmCode();

    void setCareTaker(String value);

    String getCareTaker();

    void setAlarmReceivedTime(java.util.Date value);

    java.util.Date getAlarmReceivedTime();

    void setAlarmHandled(boolean value);

    boolean isAlarmHandled();

    void setAlarmRespondedTime(java.util.Date value);

    java.util.Date getAlarmRespondedTime();

    void setAlarmRespondedName(String value);

    String getAlarmRespondedName();

    void setAlarmType(String value);

    String getAlarmType();
}
