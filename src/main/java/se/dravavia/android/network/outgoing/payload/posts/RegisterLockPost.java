/*
 * Registers a lock against a person and a staff member as a RegisterLock XML element, with serial
 * number, address, configuration, description and battery status. Two constructors cover a fresh
 * installation and a re-registration that records the previous person. Each fills a different one
 * of the two optional elements, InstallationType or PrevPersonGUID.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name="RegisterLock")
public class RegisterLockPost extends Post {

    /**
     * PrevPersonGUID is left null, so that element is omitted and InstallationType is written from
     * the argument.
     */
    public RegisterLockPost(String serialNumber, String address, String personGUID, String personnelGuid, String configuration, String description, int battery, int installationType) {

        PersonGUID = personGUID;
        SerialNumber = serialNumber;
        DeviceAddress = address;
        PersonnelGUID = personnelGuid;
        Configuration = configuration;
        Description = description;
        BatteryStatus = battery;
        this.InstallationType = installationType;
    }

    /**
     * Delegates with an empty PersonGUID and installation type 2, then sets PrevPersonGUID and
     * overwrites InstallationType with null. The XML therefore has PrevPersonGUID, an empty
     * PersonGUID element and no InstallationType.
     */
    public RegisterLockPost(String serialNumber, String oldLockAddress, String personnelGuid, String configuration, String description, int battery, String prevPersGuid) {
        this(serialNumber, oldLockAddress, "", personnelGuid, configuration, description, battery, 2);
        PrevPersonGUID=prevPersGuid;
        InstallationType=null;
    }

    /**
     * These two fields are not final because the second constructor assigns them after delegating
     * to the first.
     */
    @Element(required = false)
    private String PrevPersonGUID;
    @Element(required = false)
    private Integer InstallationType;
    private final String PersonGUID;
    private final String SerialNumber;
    private final String DeviceAddress;
    private final String PersonnelGUID;
    private final String Configuration;
    private final String Description;
    private final int BatteryStatus;

    @Override
    public Priority getPriority() {
        return Priority.Default;
    }

    @Override
    public String toString() {
        return "RegisterLockPost{" +
                "SerialNumber='" + SerialNumber + '\'' +
                ", DeviceAddress='" + DeviceAddress + '\'' +
                ", PersonGUID='" + PersonGUID + '\'' +
                ", PrevPersonGUID='" + PrevPersonGUID + '\'' +
                ", PersonnelGUID='" + PersonnelGUID + '\'' +
                ", Configuration='" + Configuration + '\'' +
                ", Description='" + Description + '\'' +
                ", InstallationType=" + InstallationType +
                ", BatteryStatus=" + BatteryStatus +
                '}';
    }
}
