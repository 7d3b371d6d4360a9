package se.dravavia.tesapp.data.model;

import io.realm.AlarmLogEntryAccessor;
import io.realm.RealmObject;

import java.util.Date;

/**
 * The interface names differ from the field names. The serial number lives in name, the received
 * time in startDate and the handled flag in enabled.
 */
public class Schedule extends RealmObject implements AlarmLogEntryAccessor {

    private String name;
    private String code;
    private String description;
    private Date startDate;
    private boolean enabled;
    private Date endDate;
    private String notes;
    private String category;



    public Schedule(){

    }

    @Override
    public void setAlarmSerialNumber(String alarmSerialNumber) {
        this.name = alarmSerialNumber;
    }

    @Override
    public void setAlarmReceivedTime(Date alarmReceivedTime) {
        this.startDate = alarmReceivedTime;
    }

    /**
     * The handled flag is stored in the field named enabled.
     */
    @Override
    public void setAlarmHandled(boolean alarmHandled) {
        this.enabled = alarmHandled;
    }

    @Override
    public String getAlarmSerialNumber() {
        return this.name;
    }

    @Override
    public void setAlarmCode(String alarmCode) {
        this.code = alarmCode;
    }

    /**
     * The responded time goes into endDate.
     */
    @Override
    public void setAlarmRespondedTime(Date alarmRespondedTime) {
        this.endDate = alarmRespondedTime;
    }

    @Override
    public String getAlarmCode() {
        return this.code;
    }

    /**
     * The care taker goes into description.
     */
    @Override
    public void setCareTaker(String careTaker) {
        this.description = careTaker;
    }

    @Override
    public String getCareTaker() {
        return this.description;
    }

    /**
     * The responder's name is kept in notes.
     */
    @Override
    public void setAlarmRespondedName(String alarmRespondedName) {
        this.notes = alarmRespondedName;
    }

    @Override
    public Date getAlarmReceivedTime() {
        return this.startDate;
    }

    /**
     * The alarm type is stored in category.
     */
    @Override
    public void setAlarmType(String alarmType) {
        this.category = alarmType;
    }

    @Override
    public boolean isAlarmHandled() {
        return this.enabled;
    }

    @Override
    public Date getAlarmRespondedTime() {
        return this.endDate;
    }

    @Override
    public String getAlarmRespondedName() {
        return this.notes;
    }

    @Override
    public String getAlarmType() {
        return this.category;
    }

}
