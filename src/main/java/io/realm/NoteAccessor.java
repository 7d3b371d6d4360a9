/*
 * Declares the getter and setter pairs for five Note fields, so that copy code can read and write
 * any implementing object without knowing its concrete class.
 */
package io.realm;

import java.util.Date;

public interface NoteAccessor {

    public String realmGet$personId();
    public void realmSet$personId(String value);
    public Date realmGet$Time();
    public void realmSet$Time(Date value);
    public String realmGet$Text();
    public void realmSet$Text(String value);
    public String realmGet$Personnel();
    public void realmSet$Personnel(String value);
    public String realmGet$PrimaryKey();
    public void realmSet$PrimaryKey(String value);
}
