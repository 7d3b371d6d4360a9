package se.dravavia.android.network.dtos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One shift; From and To are date-time strings, parsed by the mappers.
 */
@Root(name = "Shift")
public class ShiftDto {
    @Element
    public String From;
    @Element
    public String To;

    @Override
    public String toString() {
        return "ShiftDto{" +
                "From='" + From + '\'' +
                ", To='" + To + '\'' +
                '}';
    }
}
