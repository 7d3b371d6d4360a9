/*
 * Declares the getters and setters for Signature, DeviceAddress and FirmwareVersion that the proxy
 * and copy code call.
 */
package io.realm;

public interface FirmwareSignatureRealmProxyInterface {
    public String getSignature();
    public void setSignature(String value);
    public String getDeviceAddress();
    public void setDeviceAddress(String value);
    public String getFirmwareVersion();
    public void setFirmwareVersion(String value);
}
