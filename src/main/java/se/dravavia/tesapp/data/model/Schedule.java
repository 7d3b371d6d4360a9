/*
 * Keeps alarm data in Realm, keyed by the alarm serial number. The accessors use alarm-related
 * names over generic fields. The serial number lives in name, the code in code and the caretaker
 * in description. The received time sits in startDate, stored as column AlarmReceivedTime, and the
 * responded time in endDate. The responder's name is kept in notes, the alarm type in category and
 * the handled flag in enabled.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

public class Schedule extends RealmObject {

    @PrimaryKey
    private String name;
    private String code;
    private String description;
    @RealmField("AlarmReceivedTime")
    private Date startDate;
    private boolean enabled;
    private Date endDate;
    private String notes;
    private String category;



    /**
     * Leaves the serial-number key null until setAlarmSerialNumber is called.
     */
    public Schedule(){

    }

    public void setAlarmSerialNumber(String alarmSerialNumber) {
        this.name = alarmSerialNumber;
    }

    public void setAlarmReceivedTime(Date alarmReceivedTime) {
        this.startDate = alarmReceivedTime;
    }

    public void setAlarmHandled(boolean alarmHandled) {
        this.enabled = alarmHandled;
    }

    public String getAlarmSerialNumber() {
        return this.name;
    }

    public void setAlarmCode(String alarmCode) {
        this.code = alarmCode;
    }

    public void setAlarmRespondedTime(Date alarmRespondedTime) {
        this.endDate = alarmRespondedTime;
    }

    public String getAlarmCode() {
        return this.code;
    }

    public void setCareTaker(String careTaker) {
        this.description = careTaker;
    }

    public String getCareTaker() {
        return this.description;
    }

    public void setAlarmRespondedName(String alarmRespondedName) {
        this.notes = alarmRespondedName;
    }

    public Date getAlarmReceivedTime() {
        return this.startDate;
    }

    public void setAlarmType(String alarmType) {
        this.category = alarmType;
    }

    public boolean isAlarmHandled() {
        return this.enabled;
    }

    public Date getAlarmRespondedTime() {
        return this.endDate;
    }

    public String getAlarmRespondedName() {
        return this.notes;
    }

    public String getAlarmType() {
        return this.category;
    }

}
