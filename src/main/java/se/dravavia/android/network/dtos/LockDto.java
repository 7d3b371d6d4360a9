/*
 * Maps a LockInfo element describing one lock device. Some values are read from nested elements
 * through @Path, and DeviceType and InstallationType are plain ints tagged with source-only marker
 * annotations. The int constants below list the values those two fields use.
 */
package se.dravavia.android.network.dtos;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "LockInfo")
public class LockDto {

    /**
     * Battery states read from the BattStatus element by constant name.
     */
    public enum BatteryStatus {OK, Low, Unknown, Critical}

    /**
     * Reads the ID child of a nested PersonKey element, not a direct child of LockInfo.
     */
    @Element(name = "ID")
    @Path("PersonKey")
    public String PersonID;

    @Element
    public String DeviceAddress;

    @Element
    public String SerialNumber;

    @Element
    public String DeviceName;

    /**
     * What type of lock this is, one of the DEVICE_TYPE_ constants below.
     */
    @Element
    @DeviceType
    public int DeviceType;

    @Element(required = false)
    public String Description;

    @Element(required = false)
    public String Location;

    @Element
    public BatteryStatus BattStatus;

    /**
     * The battery level.
     */
    @Element
    public int BattLevel;

    @Element
    public int BattLowLevel;

    /**
     * Nested TBDN element, mapped by TBDNDto; it is null when absent.
     */
    @Element(required = false)
    public TBDNDto TBDN;

    /**
     * Recommended and Installed both sit inside one FirmwareVersion element. Only Recommended may
     * be missing.
     */
    @Element(name = "Recommended", required = false)
    @Path("FirmwareVersion")
    public String RecommendedFirmwareVersion;

    @Element(name = "Installed")
    @Path("FirmwareVersion")
    public String InstalledFirmwareVersion;

    /**
     * One of the INSTALLATION_TYPE_ constants below.
     */
    @Element
    @InstallationType
    public int InstallationType;

    /**
     * Optional but primitive, so a lock sent without HoldTime reads as 0.
     */
    @Element(required = false)
    public int HoldTime;

    /**
     * Source retention means this marker has no effect at run time; it only labels which ints hold
     * device types.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceType {}

    public static final int DEVICE_TYPE_CARELOCK_STANDARD = 1;
    public static final int DEVICE_TYPE_CARELOCK_GATE = 2;
    public static final int DEVICE_TYPE_CARELOCK_ASSA2000 = 3;
    public static final int DEVICE_TYPE_CARELOCK_4K = 4;
    public static final int DEVICE_TYPE_CARELOCK_ACE = 5;
    public static final int DEVICE_TYPE_CARELOCK_ACE_S = 6;
    public static final int DEVICE_TYPE_CARELOCK_ACE_GATE_S = 7;
    public static final int DEVICE_TYPE_CARELOCK_MED = 8;
    public static final int DEVICE_TYPE_CARELOCK_ACE_GATE = 9;
    public static final int DEVICE_TYPE_CARELOCK_ACE_SPLIT = 10;
    /**
     * Gear lock types are numbered from 1001, apart from the care lock types 1 to 10.
     */
    public static final int DEVICE_TYPE_GEARLOCK_NORMAL = 1001;
    public static final int DEVICE_TYPE_GEARLOCK_GATE = 1002;

    /**
     * Marker with source retention, labelling ints that hold INSTALLATION_TYPE_ values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InstallationType {}

    public static final int INSTALLATION_TYPE_SHARED_LOCK = 0;
    public static final int INSTALLATION_TYPE_PERSONAL_LOCK = 1;
    public static final int INSTALLATION_TYPE_UNKNOWN = 2;

    /**
     * Prints the type codes as raw numbers, not constant names.
     */
    @Override
    public String toString() {
        return "LockDto{" +
                "PersonID='" + PersonID + '\'' +
                ", DeviceAddress='" + DeviceAddress + '\'' +
                ", SerialNumber='" + SerialNumber + '\'' +
                ", DeviceName='" + DeviceName + '\'' +
                ", DeviceType=" + DeviceType +
                ", Description='" + Description + '\'' +
                ", Location='" + Location + '\'' +
                ", BattStatus=" + BattStatus +
                ", BattLevel=" + BattLevel +
                ", BattLowLevel=" + BattLowLevel +
                ", TBDN=" + TBDN +
                ", InstallationType=" + InstallationType +
                ", InstalledFirmwareVersion='" + InstalledFirmwareVersion + '\'' +
                ", RecommendedFirmwareVersion='" + RecommendedFirmwareVersion + '\'' +
                 ", HoldTime=" + HoldTime +
                '}';
    }
}
