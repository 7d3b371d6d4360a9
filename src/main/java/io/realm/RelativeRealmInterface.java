/*
 * Declares get and set pairs for four String values (Name, Desc, Phone, Mobile) that
 * RelativeRealmProxy implements.
 */
package io.realm;

public interface RelativeRealmInterface {
    public void setName(String value);
    public String getName();

    public void setDesc(String value);
    public String getDesc();

    public void setPhone(String value);
    public String getPhone();

    public void setMobile(String value);
    public String getMobile();
}
