package se.dravavia.android.network.dtos;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The shifts of one type in a person's LSS schedule.
 */
@Root(name = "ShiftType")
public class ShiftTypeDto {
    @Element
    public String Type;
    @ElementList(inline = true, entry = "Shift", required = false)
    public List<ShiftDto> Shifts;

    @Override
    public String toString() {
        return "ShiftTypeDto{" +
                "Type='" + Type + '\'' +
                ", Shifts=" + Shifts +
                '}';
    }
}
