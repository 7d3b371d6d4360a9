/*
 * Maps a FirmwareSignature element for a device address and firmware version. getType marks it as
 * firmware-signature data within a DataResponse.
 */
package se.dravavia.android.network.dtos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.incoming.responses.DataResponse;

@Root(name = "FirmwareSignature")
public class FirmwareSignatureDto implements DataResponse.TypedData {
    @Element
    public String DeviceAddress;
    @Element
    public String FirmwareVersion;
    @Element
    public String Signature;

    @Override
    public Type getType() {
        return Type.FirmwareSignature;
    }

    /**
     * Only DeviceAddress is printed; version and signature are left out of logs.
     */
    @Override
    public String toString() {
        return "FirmwareSignatureDto{" +
                "DeviceAddress='" + DeviceAddress + '\'' +
                ", EXCLUDED_FROM_LOG" +
                 '}';
    }
}
