/*
 * Holds one alarm as a Realm object. It is filled either from an AlarmDto plus an optional Person
 * through the two-argument constructor, or field by field through its setters. The dto constructor
 * sets the starting status, stage and presence verification, and fills in defaults for priority
 * and colour. It also copies the person's SSN, name and callback number into plain fields at that
 * moment. Status, stage and verification are kept as strings: setStatus and setStage convert enum
 * values, while setStatusValue and setStageValue store raw text.
 */
package se.dravavia.tesapp.data.model;

import android.text.TextUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.util.Date;

import se.dravavia.android.network.dtos.AlarmStatus;
import se.dravavia.tesapp.domain.AuthMode;
import se.dravavia.tesapp.tesrest.model.generaldata.AlarmDto;

public class Alarm extends RealmObject {

    /**
     * Fields marked with RealmField are stored under the given column name, such as alarmId under
     * ID and priority under Priority. The remaining fields use their own names as columns. alarmId
     * is the primary key.
     */
    @PrimaryKey
    @RealmField("ID")
    private String alarmId;

    @RealmField("Code")
    private String alarmCode;

    @RealmField("Status")
    private String status;

    private String typeDescription;

    /**
     * Linked Person. Replacing it with setPerson does not refresh ssn, personName or
     * callbackNumber, which the dto constructor copied from the person it was given.
     */
    private Person person;

    private String callbackNumber;

    private String presenceVerification;

    /**
     * No constructor fills this; it stays null until setAcknowledgeVerification is called.
     */
    private String acknowledgeVerification;

    private String videoUrl;

    private String responsePerson;

    /**
     * Holds the text of an AlarmStage, AWAITING after the dto constructor. Because setStageValue
     * stores any text unchecked, this may hold a value that is not an AlarmStage name.
     */
    private String stage;

    private String ssn;

    /**
     * Only setAddress writes this field; the dto constructor leaves it null.
     */
    private String address;

    private String personName;

    @RealmField("TimeAcknowledged")
    private Date timeAcknowledged;

    @RealmField("TimePresence")
    private Date timePresence;

    @RealmField("TimeReceived")
    private Date timeReceived;

    private String reasonId;

    private String reasonName;

    /**
     * The dto constructor defaults this to 99 when the dto has no priority, while the no-argument
     * constructor leaves it at 0.
     */
    @RealmField("Priority")
    private int priority;

    private String color;

    private boolean voiceAlarm;

    private boolean ipacs;

    private boolean swiped;

    private boolean requiresAction;

    private boolean requiresReason;

    private boolean requiresPresence;

    private RealmList<Assignment> actions;

    /**
     * Realm needs a public no-argument constructor to create and load objects. This one leaves
     * every field null, false or 0, including the primary key.
     */
    public Alarm(){

    }

    public Alarm(AlarmDto alarmDto, Person person){
        this.alarmId = alarmDto.alarmId;
        this.alarmCode = alarmDto.alarmCode;
        this.typeDescription = alarmDto.alarmTypeDescription;
        this.person = person;
        setStatus(AlarmStatus.Unhandled);
        setStage(AlarmStage.AWAITING);
        this.timeReceived = alarmDto.timestamp;
        // A missing priority becomes 99. For example, a null dto priority gives 99 and a dto
        // priority of 3 gives 3.
        this.priority = alarmDto.priority == null ? 99 : alarmDto.priority;
        // TextUtils.isEmpty is true for both null and an empty string, so either one falls back to
        // the hex colour #FF0000.
        this.color = TextUtils.isEmpty(alarmDto.color) ? "#FF0000" : alarmDto.color;
        this.voiceAlarm = alarmDto.voiceAlarm;
        this.ipacs = alarmDto.ipacs;
        this.presenceVerification = AuthMode.None.toString();
        this.requiresReason = alarmDto.requiresReason;
        this.requiresPresence = alarmDto.requiresPresence;
        this.requiresAction = alarmDto.requiresAction;
        this.videoUrl = alarmDto.videoURL;
        this.responsePerson = alarmDto.responsePerson;
        // With a person, its SSN, name and callback number are copied now. Without one, the alarm
        // code becomes the display name, the SSN becomes an empty string and callbackNumber stays
        // null.
        if (person != null) {
            this.ssn = person.getSsn();
            this.personName = person.getName();
            this.callbackNumber = person.getCallbackNumber();
        } else {
            // Formatting with %s yields the code's text, or the literal text null when the code
            // itself is null.
            this.personName = String.format("%s", this.alarmCode);
            this.ssn = "";
        }
    }

    /**
     * Declared final, so the constructor's call to it cannot be overridden. A null status throws
     * NullPointerException from toString.
     */
    public final void setStatus(AlarmStatus status) {
        this.status = status.toString();
    }

    /**
     * Final for the same reason as setStatus. A null stage throws NullPointerException.
     */
    public final void setStage(AlarmStage stage) {
        this.stage = stage.toString();
    }

    /**
     * Puts every field, the linked person and the actions list on one line. The stage field is
     * printed under the label State.
     */
    @Override
    public String toString() {
        return "Alarm{" +
                "ID='" + alarmId + '\'' +
                ", Code='" + alarmCode + '\'' +
                ", Status='" + status + '\'' +
                ", TypeDescription='" + typeDescription + '\'' +
                ", person=" + person +
                ", SSN='" + ssn + '\'' +
                ", Address='" + address + '\'' +
                ", TimeReceived=" + timeReceived +
                ", TimeAcknowledged=" + timeAcknowledged +
                ", TimePresence=" + timePresence +
                ", State='" + stage + '\'' +
                ", PersonName='" + personName + '\'' +
                ", ReasonId='" + reasonId + '\'' +
                ", ReasonName='" + reasonName + '\'' +
                ", Color='" + color + '\'' +
                ", Priority=" + priority +
                ", IPACS=" + ipacs +
                ", VoiceAlarm=" + voiceAlarm +
                ", CallbackNumber='" + callbackNumber + '\'' +
                ", actions=" + actions +
                ", PresenceVerification='" + presenceVerification + '\'' +
                ", RequiresPresence=" + requiresPresence +
                ", RequiresAction=" + requiresAction +
                ", RequiresReason=" + requiresReason +
                ", AcknowledgeVerification='" + acknowledgeVerification + '\'' +
                ", Swiped=" + swiped +
                ", VideoURL='" + videoUrl + '\'' +
                ", ResponsePerson='" + responsePerson + '\'' +
                '}';
    }

    public String getAcknowledgeVerification() {
        return acknowledgeVerification;
    }

    public boolean isSwiped() {
        return swiped;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getResponsePerson() {
        return responsePerson;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setActions(RealmList<Assignment> actions) {
        this.actions = actions;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setTimeReceived(Date timeReceived) {
        this.timeReceived = timeReceived;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setIpacs(boolean ipacs) {
        this.ipacs = ipacs;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setTimeAcknowledged(Date timeAcknowledged) {
        this.timeAcknowledged = timeAcknowledged;
    }

    public void setVoiceAlarm(boolean voiceAlarm) {
        this.voiceAlarm = voiceAlarm;
    }

    public String getAlarmCode() {
        return alarmCode;
    }

    /**
     * Stores the text exactly as given, without going through AlarmStatus; getStatus returns it
     * unchanged.
     */
    public void setStatusValue(String status) {
        this.status = status;
    }

    public void setTimePresence(Date timePresence) {
        this.timePresence = timePresence;
    }

    public void setRequiresPresence(boolean requiresPresence) {
        this.requiresPresence = requiresPresence;
    }

    public String getStatus() {
        return status;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public void setRequiresAction(boolean requiresAction) {
        this.requiresAction = requiresAction;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setRequiresReason(boolean requiresReason) {
        this.requiresReason = requiresReason;
    }

    public Person getPerson() {
        return person;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSwiped(boolean swiped) {
        this.swiped = swiped;
    }

    public String getSsn() {
        return ssn;
    }

    /**
     * Stores the text exactly as given, without checking it against AlarmStage; getStage returns
     * it unchanged.
     */
    public void setStageValue(String stage) {
        this.stage = stage;
    }

    public String getAddress() {
        return address;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public Date getTimeReceived() {
        return timeReceived;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public Date getTimeAcknowledged() {
        return timeAcknowledged;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Date getTimePresence() {
        return timePresence;
    }

    public void setCallbackNumber(String callbackNumber) {
        this.callbackNumber = callbackNumber;
    }

    public String getStage() {
        return stage;
    }

    public void setPresenceVerification(String presenceVerification) {
        this.presenceVerification = presenceVerification;
    }

    public String getPersonName() {
        return personName;
    }

    public void setAcknowledgeVerification(String acknowledgeVerification) {
        this.acknowledgeVerification = acknowledgeVerification;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setResponsePerson(String responsePerson) {
        this.responsePerson = responsePerson;
    }

    public String getColor() {
        return color;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isIpacs() {
        return ipacs;
    }

    public boolean isVoiceAlarm() {
        return voiceAlarm;
    }

    public String getCallbackNumber() {
        return callbackNumber;
    }

    public RealmList<Assignment> getActions() {
        return actions;
    }

    public String getPresenceVerification() {
        return presenceVerification;
    }

    public boolean isRequiresPresence() {
        return requiresPresence;
    }

    public boolean isRequiresAction() {
        return requiresAction;
    }

    public boolean isRequiresReason() {
        return requiresReason;
    }
}
