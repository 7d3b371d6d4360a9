/*
 * Declares a getter and a setter for each of the five FirmwareVersion fields, which the proxy's
 * copy methods use through casts.
 */
package io.realm;

public interface FirmwareVersionRealmProxyInterface {
    public void setChecksum(int value);

    public void setVersion(String value);
    public String getVersion();
    public void setDataLength(String value);
    public String getDataLength();
    public void setDecodedDataLength(String value);
    public String getDecodedDataLength();
    public void setData(String value);
    public String getData();
    public int getChecksum();
}
