/*
 * Realm record of a person, keyed by the external id in column ID. It holds contact, address,
 * access and health details, two RFID values, four flags and lists of linked locks, relatives,
 * granted services and periods. Each setter stores its value unchecked, and each getter returns
 * the field. toString builds a single-line text from the getters, with the SSN replaced by a fixed
 * marker.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class Person extends RealmObject {
    /**
     * As the primary key, no two persons in one Realm can share an external id.
     */
    @PrimaryKey
    @RealmField("ID")
    private String externalId;
    /**
     * Stored under column SSN, and the only value that toString leaves out.
     */
    @RealmField("SSN")
    private String ssn;
    /**
     * alarmCode, doorCode, keyInfo and routeDescription are plain strings with no format check,
     * and toString prints each in full.
     */
    private String alarmCode;
    @RealmField("Name")
    private String name;
    private String phoneNumber;
    private String mobilePhone;
    private String callbackNumber;
    /**
     * Free text with no check, and one of the values toString writes in full.
     */
    private String healthInformation;
    @RealmField("Address")
    private String address;
    private String zipCode;
    private String city;
    private String doorCode;
    private String keyInfo;
    private String routeDescription;
    /**
     * rfid and rfidSecond are independent strings, and neither setter checks or clears the other.
     */
    @RealmField("RFID")
    private String rfid;
    /**
     * The four flags default to false until their setters run.
     */
    private boolean hasNotes;
    private boolean hasRelay;
    private boolean inactive;
    private boolean showOnlyGrantedServices;
    /**
     * locks is stored under column Locks. The other three lists have no annotation and take their
     * field names as column names.
     */
    @RealmField("Locks")
    private RealmList<Lock> locks;
    /**
     * relatives holds Contact records, grantedServices holds Tag records and lssSchedule holds
     * Period records.
     */
    private RealmList<Contact> relatives;
    private RealmList<Tag> grantedServices;
    private RealmList<Period> lssSchedule;
    @RealmField("RFIDSecond")
    private String rfidSecond;

    /**
     * A null argument is stored as null, and getLocks then returns null.
     */
    public void setLocks(RealmList<Lock> locks) {
        this.locks = locks;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setHasNotes(boolean hasNotes) {
        this.hasNotes = hasNotes;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setRelatives(RealmList<Contact> relatives) {
        this.relatives = relatives;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setHasRelay(boolean hasRelay) {
        this.hasRelay = hasRelay;
    }

    public String getSsn() {
        return ssn;
    }

    public void setGrantedServices(RealmList<Tag> grantedServices) {
        this.grantedServices = grantedServices;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setInactive(boolean inactive) {
        this.inactive = inactive;
    }

    public String getAlarmCode() {
        return alarmCode;
    }

    public void setLssSchedule(RealmList<Period> lssSchedule) {
        this.lssSchedule = lssSchedule;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only stores the flag; nothing in this class filters grantedServices by it.
     */
    public void setShowOnlyGrantedServices(boolean showOnlyGrantedServices) {
        this.showOnlyGrantedServices = showOnlyGrantedServices;
    }

    public String getName() {
        return name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setCallbackNumber(String callbackNumber) {
        this.callbackNumber = callbackNumber;
    }

    public String getCallbackNumber() {
        return callbackNumber;
    }

    public void setHealthInformation(String healthInformation) {
        this.healthInformation = healthInformation;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHealthInformation() {
        return healthInformation;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAddress() {
        return address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setDoorCode(String doorCode) {
        this.doorCode = doorCode;
    }

    public String getCity() {
        return city;
    }

    public void setKeyInfo(String keyInfo) {
        this.keyInfo = keyInfo;
    }

    public String getDoorCode() {
        return doorCode;
    }

    public void setRouteDescription(String routeDescription) {
        this.routeDescription = routeDescription;
    }

    public String getKeyInfo() {
        return keyInfo;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public String getRouteDescription() {
        return routeDescription;
    }

    public void setRfidSecond(String rfidSecond) {
        this.rfidSecond = rfidSecond;
    }

    public String getRfid() {
        return rfid;
    }

    public boolean hasNotes() {
        return hasNotes;
    }

    public boolean hasRelay() {
        return hasRelay;
    }

    public boolean isInactive() {
        return inactive;
    }

    public boolean isShowOnlyGrantedServices() {
        return showOnlyGrantedServices;
    }

    /**
     * Returns the stored list. For a managed object, changes to it must happen inside a Realm
     * write transaction.
     */
    public RealmList<Lock> getLocks() {
        return locks;
    }

    public RealmList<Contact> getRelatives() {
        return relatives;
    }

    public RealmList<Tag> getGrantedServices() {
        return grantedServices;
    }

    public RealmList<Period> getLssSchedule() {
        return lssSchedule;
    }

    public String getRfidSecond() {
        return rfidSecond;
    }

    /**
     * Reads every value through its getter, because a managed Realm object serves its data through
     * the proxy's accessors and not through these fields.
     */
    @Override
    public String toString() {
        // The SSN slot always shows the fixed text, whatever setSsn stored. A null string field
        // prints as null, and each list appears through its own toString.
        return "Person{" +
                "ID='" + getExternalId() + '\'' +
                ", SSN='" + "EXCLUDED_FROM_LOG" + '\'' +
                ", AlarmCode='" + getAlarmCode() + '\'' +
                ", Name='" + getName() + '\'' +
                ", PhoneNo='" + getPhoneNumber() + '\'' +
                ", MobilePhone='" + getMobilePhone() + '\'' +
                ", CallbackNumber='" + getCallbackNumber() + '\'' +
                ", HealthInformation='" + getHealthInformation() + '\'' +
                ", Address='" + getAddress() + '\'' +
                ", ZipCode='" + getZipCode() + '\'' +
                ", City='" + getCity() + '\'' +
                ", DoorCode='" + getDoorCode() + '\'' +
                ", KeyInfo='" + getKeyInfo() + '\'' +
                ", RouteDescription='" + getRouteDescription() + '\'' +
                ", RFID='" + getRfid() + '\'' +
                ", HasNotes=" + hasNotes() +
                ", HasRelay=" + hasRelay() +
                ", Inactive=" + isInactive() +
                ", ShowOnlyGrantedServices=" + isShowOnlyGrantedServices() +
                ", Locks=" + getLocks() +
                ", Relatives=" + getRelatives() +
                ", GrantedServices=" + getGrantedServices() +
                ", LssSchedule=" + getLssSchedule() +
                ", RFIDSecond='" + getRfidSecond() + '\'' +
                '}';
    }
}
