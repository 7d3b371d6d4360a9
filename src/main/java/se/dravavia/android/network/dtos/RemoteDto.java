package se.dravavia.android.network.dtos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A lock remote (RemoteInfo), as registered with RegisterLockRemote.
 */
@Root(name = "RemoteInfo")
public class RemoteDto {
    @Element(required = false)
    public String SerialNumber;
    @Element(required = false)
    public String Bluetooth;
    @Element(required = false)
    public String PersonnelID;

    @Override
    public String toString() {
        return "RemoteDto{" +
                "SerialNumber='" + SerialNumber + '\'' +
                ", Bluetooth='" + Bluetooth + '\'' +
                '}';
    }
}
