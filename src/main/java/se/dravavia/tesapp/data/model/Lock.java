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
    @PrimaryKey
    @RealmField("DeviceAddress")
    private String serialNumber;
    private String model;
    private String firmware;
    @RealmField("DeviceType")
    private int state;
    private String location;
    private String zone;
    @RealmField("BattStatus")
    private String batteryStatus;
    private int signalStrength;
    private int version;
    @RealmField("TBDN")
    private TimeSlot lockType;
    @RealmField("InstallationType")
    private int revision;
    @RealmField("InstalledFirmwareVersion")
    private String keyInfo;
    private String doorCode;
    private int retries;
    private boolean online;
    private RealmList<Person> persons;

    /**
     * Every new lock starts at revision 2 until setRevision is called again.
     */
    public Lock() {
        setRevision(2);
    }

    /**
     * Stores the enum's toString text, not its ordinal. Passing null throws a
     * NullPointerException.
     */
    public final void setBatteryStatus(LockDto.BatteryStatus batteryStatus) {
        setBatteryStatusText(batteryStatus.toString());
    }

    /**
     * A lock counts as alarmed when its state code is 2, 7, 9 or 1002. Any other value, including
     * the offline code 1001, counts as not alarmed.
     */
    public final boolean isAlarmed() {

        // getState is called separately for each comparison, once for each of the four codes.
        return getState() == 2 || getState() == 9 || getState() == 7 || getState() == 1002;
    }

    public final boolean isOffline() {
        return getState() == 1001;
    }

    /**
     * setAge writes the state field, so it is the setter that isAlarmed and isOffline depend on.
     */
    public void setAge(int age) {
        this.state = age;
    }

    public void setPersons(RealmList persons) {
        this.persons = persons;
    }

    /**
     * setName writes serialNumber, so getSerialNumber returns the name last set.
     */
    public void setName(String name) {
        this.serialNumber = name;
    }

    /**
     * setParent stores its TimeSlot in the field named lockType.
     */
    public void setParent(TimeSlot parent) {
        this.lockType = parent;
    }

    /**
     * setActive writes the online field, which isActive reads back.
     */
    public void setActive(boolean active) {
        this.online = active;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getState() {
        return state;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getLocation() {
        return location;
    }

    public void setBatteryStatusText(String batteryStatusText) {
        this.batteryStatus = batteryStatusText;
    }

    public String getZone() {
        return zone;
    }

    public void setKeyInfo(String keyInfo) {
        this.keyInfo = keyInfo;
    }

    public String getBatteryStatusText() {
        return batteryStatus;
    }

    public void setDoorCode(String doorCode) {
        this.doorCode = doorCode;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public int getVersion() {
        return version;
    }

    public TimeSlot getParent() {
        return lockType;
    }

    public int getRevision() {
        return revision;
    }

    public String getKeyInfo() {
        return keyInfo;
    }

    public String getDoorCode() {
        return doorCode;
    }

    public int getRetries() {
        return retries;
    }

    public boolean isActive() {
        return online;
    }

    public RealmList getPersons() {
        return persons;
    }
}
