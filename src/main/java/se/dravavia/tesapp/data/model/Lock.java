/*
 * Realm record of a lock, keyed by its device address, with battery, firmware, installation and
 * timing data and the list of persons linked to it. The device type written by setDeviceType feeds
 * isGate and isNormalGearLock, which compare it with LockDto constants. Many accessors read and
 * write fields with other names, so follow the setter, not the field name, when changing a value.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import se.dravavia.android.network.dtos.LockDto;

/**
 * Class that describes a lock
 */
public class Lock extends RealmObject {
    /**
     * setDeviceAddress and getDeviceAddress use this field, and as the primary key it must be
     * unique within a Realm.
     */
    @PrimaryKey
    @RealmField("DeviceAddress")
    private String serialNumber;
    /**
     * setSerialNumber and getSerialNumber use model, so the serial number is not the primary key.
     */
    private String model;
    /**
     * Written by setDeviceName and read back by getName.
     */
    private String firmware;
    @RealmField("DeviceType")
    private int state;
    /**
     * location holds the description through setDescription and getDescription. The zone field
     * below holds what setLocation and getLocation handle.
     */
    private String location;
    private String zone;
    /**
     * Holds the text of a LockDto.BatteryStatus, or any string passed to setBatteryStatusText.
     */
    @RealmField("BattStatus")
    private String batteryStatus;
    /**
     * signalStrength holds the battery level, and version holds the battery low level.
     */
    private int signalStrength;
    private int version;
    /**
     * A linked TimeSlot object, stored under column TBDN and set through setTbdn.
     */
    @RealmField("TBDN")
    private TimeSlot lockType;
    @RealmField("InstallationType")
    private int revision;
    /**
     * keyInfo holds the installed firmware version through setFirmwareVersion, and doorCode holds
     * the recommended firmware version.
     */
    @RealmField("InstalledFirmwareVersion")
    private String keyInfo;
    private String doorCode;
    /**
     * retries holds the hold time, and online holds the ongoing flag.
     */
    private int retries;
    private boolean online;
    private RealmList<Person> persons;

    /**
     * Every new lock starts with installation type 2 (unknown) until setInstallationType is called again.
     */
    public Lock() {
        setInstallationType(2);
    }

    /**
     * Stores the enum's toString text. A null argument throws NullPointerException and leaves the
     * old text in place.
     */
    public final void setBatteryStatus(LockDto.BatteryStatus batteryStatus) {
        setBatteryStatusText(batteryStatus.toString());
    }

    /**
     * A lock counts as a gate when its device type is 2, 7, 9 or 1002. Any other value, including
     * the normal Gear lock 1001, counts as no gate.
     */
    public final boolean isGate() {

        // getDeviceType is called separately for each comparison, once for each of the four codes.
        return getDeviceType() == LockDto.DEVICE_TYPE_CARELOCK_GATE || getDeviceType() == LockDto.DEVICE_TYPE_CARELOCK_ACE_GATE
                || getDeviceType() == LockDto.DEVICE_TYPE_CARELOCK_ACE_GATE_S || getDeviceType() == LockDto.DEVICE_TYPE_GEARLOCK_GATE;
    }

    public final boolean isNormalGearLock() {
        return getDeviceType() == LockDto.DEVICE_TYPE_GEARLOCK_NORMAL;
    }

    /**
     * setDeviceType writes the state field, so it is the setter that isGate and isNormalGearLock depend on.
     */
    public void setDeviceType(int deviceType) {
        this.state = deviceType;
    }

    public void setPersons(RealmList<Person> persons) {
        this.persons = persons;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.serialNumber = deviceAddress;
    }

    public void setTbdn(TimeSlot tbdn) {
        this.lockType = tbdn;
    }

    public void setOngoing(boolean ongoing) {
        this.online = ongoing;
    }

    public String getDeviceAddress() {
        return serialNumber;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.signalStrength = batteryLevel;
    }

    public void setSerialNumber(String serialNumber) {
        this.model = serialNumber;
    }

    public String getSerialNumber() {
        return model;
    }

    public void setBatteryLowLevel(int batteryLowLevel) {
        this.version = batteryLowLevel;
    }

    public void setDeviceName(String deviceName) {
        this.firmware = deviceName;
    }

    public String getName() {
        return firmware;
    }

    /**
     * The constructor calls this, so any value set later replaces the constructor's default.
     */
    public void setInstallationType(int installationType) {
        this.revision = installationType;
    }

    public void setDescription(String description) {
        this.location = description;
    }

    public int getDeviceType() {
        return state;
    }

    public void setHoldTime(int holdTime) {
        this.retries = holdTime;
    }

    public void setLocation(String location) {
        this.zone = location;
    }

    public String getDescription() {
        return location;
    }

    public void setBatteryStatusText(String batteryStatusText) {
        this.batteryStatus = batteryStatusText;
    }

    public String getLocation() {
        return zone;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.keyInfo = firmwareVersion;
    }

    public String getBatteryStatusText() {
        return batteryStatus;
    }

    public void setRecommendedFirmwareVersion(String recommendedFirmwareVersion) {
        this.doorCode = recommendedFirmwareVersion;
    }

    public int getBatteryLevel() {
        return signalStrength;
    }

    public int getBatteryLowLevel() {
        return version;
    }

    public TimeSlot getTbdn() {
        return lockType;
    }

    public int getInstallationType() {
        return revision;
    }

    public String getFirmwareVersion() {
        return keyInfo;
    }

    public String getRecommendedFirmwareVersion() {
        return doorCode;
    }

    public int getHoldTime() {
        return retries;
    }

    public boolean isOngoing() {
        return online;
    }

    public RealmList<Person> getPersons() {
        return persons;
    }
}
