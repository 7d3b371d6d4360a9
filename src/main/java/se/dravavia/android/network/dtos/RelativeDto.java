package se.dravavia.android.network.dtos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Relative")
public class RelativeDto {
    @Element(required = false)
    public String Name;
    @Element(required = false)
    public String Desc;
    @Element(required = false)
    public String Phone;
    @Element(required = false)
    public String Mobile;

    @Override
    public String toString() {
        return "RelativeDto{" +
                "Name='" + Name + '\'' +
                ", Desc='" + Desc + '\'' +
                '}';
    }
}
