/*
 * Getter and setter pairs for the four string fields id, text, type and value, which the proxy
 * copies between objects.
 */
package io.realm;

public interface ParameterRealmProxyInterface {
    public String getId();
    public void setId(String value);
    public String getText();
    public void setText(String value);
    public String getType();
    public void setType(String value);
    public String getValue();
    public void setValue(String value);
}
