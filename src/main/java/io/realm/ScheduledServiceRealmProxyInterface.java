/*
 * Lists the getter and setter for each of the seven stored fields, giving the proxy's static copy
 * helpers one common type through which to read and write both managed and unmanaged objects.
 */
package io.realm;

public interface ScheduledServiceRealmProxyInterface {
    void setItemCount(int value);

    void setID(java.lang.String value);

    void setAutoJournal(boolean value);

    java.lang.String getID();

    void setType(java.lang.String value);

    java.lang.String getType();

    void setSubType(java.lang.String value);

    java.lang.String getSubType();

    void setServiceID(java.lang.String value);

    java.lang.String getServiceID();

    void setServiceName(java.lang.String value);

    java.lang.String getServiceName();

    boolean getAutoJournal();

    int getItemCount();
}
