/*
 * Maps an Action element: with @Default every public field is mapped, so ID and Done must be
 * present, while Time, Count and ExceptionID may be absent and stay null.
 */
package se.dravavia.android.network.dtos;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Default
@Root(name = "Action")
public class ActionDto {
    public String ID;
    public boolean Done;
    @Element(required = false)
    public Integer Time;
    @Element(required = false)
    public Integer Count;

    /**
     * If the action indicated an exception being thrown, this has it's ID.
     */
    @Element(required = false)
    public String ExceptionID;

    /**
     * Quotes the string fields and prints absent values as null.
     */
    @Override
    public String toString() {
        return "ActionDto{" +
                "ID='" + ID + '\'' +
                ", Done=" + Done +
                ", Time=" + Time +
                ", Count=" + Count +
                ", ExceptionID='" + ExceptionID + '\'' +
                '}';
    }
}
