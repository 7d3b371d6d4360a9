/*
 * Maps a Firmware element. The image arrives as the Data string, and its lengths and checksum are
 * kept as text, not numbers. getType marks it as firmware-version data within a DataResponse.
 */
package se.dravavia.android.network.dtos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.incoming.responses.DataResponse;

@Root(name = "Firmware")
public class FirmwareVersionDto implements DataResponse.TypedData {
    @Element
    public String Version;
    @Element
    public String Data;
    @Element
    public String DataLength;
    @Element
    public String DecodedDataLength;
    @Element
    public String Checksum;

    @Override
    public Type getType() {
        return Type.FirmwareVersion;
    }

    /**
     * Prints only Version, so the firmware data and its sizes stay out of logs.
     */
    @Override
    public String toString() {
        return "FirmwareVersionDto{" +
                "Version='" + Version + '\'' +
                ", EXCLUDED_FROM_LOG" +
                 '}';
    }
}
