package se.dravavia.tesapp.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import se.dravavia.android.network.dtos.LockDto;

/**
 * Class that describes a lock
 */
public class Lock extends RealmObject implements io.realm.LockRealmProxyInterface {
    private String serialNumber;
    private String model;
    private String firmware;
    private int state;
    private String location;
    private String zone;
    private String batteryStatus;
    private int signalStrength;
    private int version;
    private TimeSlot lockType;
    private int revision;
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
    @Override
    public void setAge(int age) {
        this.state = age;
    }

    @Override
    public void setPersons(RealmList persons) {
        this.persons = persons;
    }

    /**
     * setName writes serialNumber, so getSerialNumber returns the name last set.
     */
    @Override
    public void setName(String name) {
        this.serialNumber = name;
    }

    /**
     * setParent stores its TimeSlot in the field named lockType.
     */
    @Override
    public void setParent(TimeSlot parent) {
        this.lockType = parent;
    }

    /**
     * setActive writes the online field, which isActive reads back.
     */
    @Override
    public void setActive(boolean active) {
        this.online = active;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    @Override
    public void setModel(String model) {
        this.model = model;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    @Override
    public String getFirmware() {
        return firmware;
    }

    @Override
    public void setRevision(int revision) {
        this.revision = revision;
    }

    @Override
    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setRetries(int retries) {
        this.retries = retries;
    }

    @Override
    public void setZone(String zone) {
        this.zone = zone;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public void setBatteryStatusText(String batteryStatusText) {
        this.batteryStatus = batteryStatusText;
    }

    @Override
    public String getZone() {
        return zone;
    }

    @Override
    public void setKeyInfo(String keyInfo) {
        this.keyInfo = keyInfo;
    }

    @Override
    public String getBatteryStatusText() {
        return batteryStatus;
    }

    @Override
    public void setDoorCode(String doorCode) {
        this.doorCode = doorCode;
    }

    @Override
    public int getSignalStrength() {
        return signalStrength;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public TimeSlot getParent() {
        return lockType;
    }

    @Override
    public int getRevision() {
        return revision;
    }

    @Override
    public String getKeyInfo() {
        return keyInfo;
    }

    @Override
    public String getDoorCode() {
        return doorCode;
    }

    @Override
    public int getRetries() {
        return retries;
    }

    @Override
    public boolean isActive() {
        return online;
    }

    @Override
    public RealmList getPersons() {
        return persons;
    }
}
