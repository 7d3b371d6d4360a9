package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm record for a person, with plain accessors. The four lists are held by reference and may be
 * null until they are set.
 */
public class Person extends RealmObject implements io.realm.PersonRealmProxyInterface {
    private String externalId;
    private String ssn;
    private String alarmCode;
    private String name;
    private String phoneNumber;
    private String mobilePhone;
    private String callbackNumber;
    private String healthInformation;
    private String address;
    private String zipCode;
    private String city;
    private String doorCode;
    private String keyInfo;
    private String routeDescription;
    private String rfid;
    private boolean hasNotes;
    private boolean hasRelay;
    private boolean inactive;
    private boolean showOnlyGrantedServices;
    private RealmList<Lock> locks;
    private RealmList<Contact> relatives;
    private RealmList<Tag> grantedServices;
    private RealmList<Period> lssSchedule;
    private String rfidSecond;

    @Override
    public void setLocks(RealmList locks) {
        this.locks = locks;
    }

    @Override
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public void setHasNotes(boolean hasNotes) {
        this.hasNotes = hasNotes;
    }

    @Override
    public String getExternalId() {
        return externalId;
    }

    @Override
    public void setRelatives(RealmList relatives) {
        this.relatives = relatives;
    }

    @Override
    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    @Override
    public void setHasRelay(boolean hasRelay) {
        this.hasRelay = hasRelay;
    }

    @Override
    public String getSsn() {
        return ssn;
    }

    @Override
    public void setGrantedServices(RealmList grantedServices) {
        this.grantedServices = grantedServices;
    }

    @Override
    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    @Override
    public void setInactive(boolean inactive) {
        this.inactive = inactive;
    }

    @Override
    public String getAlarmCode() {
        return alarmCode;
    }

    @Override
    public void setLssSchedule(RealmList lssSchedule) {
        this.lssSchedule = lssSchedule;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setShowOnlyGrantedServices(boolean showOnlyGrantedServices) {
        this.showOnlyGrantedServices = showOnlyGrantedServices;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    @Override
    public String getMobilePhone() {
        return mobilePhone;
    }

    @Override
    public void setCallbackNumber(String callbackNumber) {
        this.callbackNumber = callbackNumber;
    }

    @Override
    public String getCallbackNumber() {
        return callbackNumber;
    }

    @Override
    public void setHealthInformation(String healthInformation) {
        this.healthInformation = healthInformation;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getHealthInformation() {
        return healthInformation;
    }

    @Override
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getZipCode() {
        return zipCode;
    }

    @Override
    public void setDoorCode(String doorCode) {
        this.doorCode = doorCode;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public void setKeyInfo(String keyInfo) {
        this.keyInfo = keyInfo;
    }

    @Override
    public String getDoorCode() {
        return doorCode;
    }

    @Override
    public void setRouteDescription(String routeDescription) {
        this.routeDescription = routeDescription;
    }

    @Override
    public String getKeyInfo() {
        return keyInfo;
    }

    @Override
    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    @Override
    public String getRouteDescription() {
        return routeDescription;
    }

    @Override
    public void setRfidSecond(String rfidSecond) {
        this.rfidSecond = rfidSecond;
    }

    @Override
    public String getRfid() {
        return rfid;
    }

    @Override
    public boolean hasNotes() {
        return hasNotes;
    }

    @Override
    public boolean hasRelay() {
        return hasRelay;
    }

    @Override
    public boolean isInactive() {
        return inactive;
    }

    @Override
    public boolean isShowOnlyGrantedServices() {
        return showOnlyGrantedServices;
    }

    @Override
    public RealmList getLocks() {
        return locks;
    }

    @Override
    public RealmList getRelatives() {
        return relatives;
    }

    @Override
    public RealmList getGrantedServices() {
        return grantedServices;
    }

    @Override
    public RealmList getLssSchedule() {
        return lssSchedule;
    }

    @Override
    public String getRfidSecond() {
        return rfidSecond;
    }

    /**
     * Builds the log string for a person. The SSN is always replaced by a fixed placeholder, while
     * every other field, including door code, key info and RFID values, is printed as stored.
     */
    @Override
    public String toString() {
        // The lists are appended through their own toString, so the output grows with the number
        // of locks, relatives, services and schedule entries. Null fields appear as "null".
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
