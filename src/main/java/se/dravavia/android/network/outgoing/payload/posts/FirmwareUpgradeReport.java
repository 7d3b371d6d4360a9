/*
 * Reports the outcome of a firmware upgrade for one device address as a FirmwareUpgradeReport XML
 * element, with personnel id, result and version. All fields are final and set once by the
 * constructor, and only priority is overridden.
 */
package se.dravavia.android.network.outgoing.payload.posts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.outgoing.Priority;
import se.dravavia.android.network.outgoing.payload.Post;

@Default
@Root(name="FirmwareUpgradeReport")
public class FirmwareUpgradeReport extends Post {

    /**
     * RESULT_FAILURE and UPGRADE_SUCCESS are the two result strings defined here. The constructor
     * accepts any string, so nothing limits Result to them.
     */
    public static final String RESULT_FAILURE = "FAILURE";
    public static final String UPGRADE_SUCCESS = "SUCCESS";

    /**
     * SOURCE retention means this marker is dropped at compile time and has no effect on the XML.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpgradeResult {}

    public FirmwareUpgradeReport(String personnelID, String result, String version, String deviceAddress) {
        PersonnelID = personnelID;
        Result = result;
        Version = version;
        DeviceAddress = deviceAddress;
    }

    private final String PersonnelID;
    private final String Result;
    private final String Version;
    private final String DeviceAddress;

    @Override
    public Priority getPriority() {
        return Priority.Default;
    }

    @Override
    public String toString() {
        return "FirmwareUpgradeReport{" +
                "PersonnelID='" + PersonnelID + '\'' +
                ", Version='" + Version + '\'' +
                ", Result='" + Result + '\'' +
                ", DeviceAddress='" + DeviceAddress + '\'' +
                '}';
    }
}
