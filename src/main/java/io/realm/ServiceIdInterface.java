/*
 * Declares the getter and setter pair for the string Id field.
 */
package io.realm;

public interface ServiceIdInterface {

    public String getId();
    public void setId(String value);
}
