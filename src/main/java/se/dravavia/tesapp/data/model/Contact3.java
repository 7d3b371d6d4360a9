package se.dravavia.tesapp.data.model;

import io.realm.RealmObject;

/**
 * Each setter writes a field whose name differs from its own: the signature goes into name, the
 * device address into phone, and the firmware version into email.
 */
public class Contact3 extends RealmObject implements io.realm.Contact3RealmProxyInterface {
    private String name;
    private String phone;
    private String email;

    /**
     * Only the field pairing in this class keeps getSignature returning what setSignature stored.
     */
    @Override
    public void setSignature(String signature) {
        this.name = signature;
    }

    @Override
    public String getSignature() {
        return name;
    }

    @Override
    public void setDeviceAddress(String deviceAddress) {
        this.phone = deviceAddress;
    }

    @Override
    public String getDeviceAddress() {
        return phone;
    }

    @Override
    public void setFirmwareVersion(String firmwareVersion) {
        this.email = firmwareVersion;
    }

    @Override
    public String getFirmwareVersion() {
        return email;
    }
}
