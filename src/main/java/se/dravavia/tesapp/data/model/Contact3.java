/*
 * Realm record of a device address, a signature and a firmware version, keyed by the address.
 * setDeviceAddress writes phone, the primary key in column DeviceAddress. setSignature writes
 * name, and setFirmwareVersion writes email.
 */
package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class Contact3 extends RealmObject {
    private String name;
    @PrimaryKey
    @RealmField("DeviceAddress")
    private String phone;
    private String email;

    public void setSignature(String signature) {
        this.name = signature;
    }

    public String getSignature() {
        return name;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.phone = deviceAddress;
    }

    public String getDeviceAddress() {
        return phone;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.email = firmwareVersion;
    }

    public String getFirmwareVersion() {
        return email;
    }
}
