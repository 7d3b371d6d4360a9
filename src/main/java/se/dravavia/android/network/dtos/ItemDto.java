/*
 * Maps a TESItem element in which ID and Text are required and every other field is optional. The
 * Boolean and Integer wrapper types keep absent values as null instead of false or 0. toString
 * prints only the fields that are present, so log lines stay short.
 */
package se.dravavia.android.network.dtos;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TESItem")
public class ItemDto {
    @Element
    public String ID;
    @Element
    public String Text;
    @Element(required = false)
    public String Value;

    @Element(required = false)
    public String Type;
    @Element(required = false)
    public String SubType;
    @Element(required = false)
    public Boolean AutoJournal;
    @Element(required = false)
    public String Description;

    @Element(required = false)
    public String DefaultTime;
    @Element(required = false)
    public Boolean FixedTime;
    @Element(required = false)
    public Integer ItemCount;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ID is always printed, even when it is null.
        builder.append("ItemDto{" + "ID='").append(ID).append('\'');

        // Each field from here on is appended only when non-null. For example, an item with ID "7"
        // and Text "A" prints as ItemDto{ID='7', Text='A'}.
        if (Text != null) {
            builder.append(", Text='").append(Text).append("'");
        }

        if (Value != null) {
            builder.append(", Value='").append(Value).append("'");
        }

        if (Type != null) {
            builder.append(", Type='").append(Type).append("'");
        }
        if (SubType != null) {
            builder.append(", SubType='").append(SubType).append("'");
        }
        if (AutoJournal != null) {
            builder.append(", AutoJournal=").append(AutoJournal);
        }
        if (Description != null) {
            builder.append(", Description='").append(Description).append("'");
        }
        if (DefaultTime != null) {
            builder.append(", DefaultTime='").append(DefaultTime).append("'");
        }
        if (FixedTime != null) {
            builder.append(", FixedTime=").append(FixedTime);
        }
        if (ItemCount != null) {
            builder.append(", ItemCount=").append(ItemCount);
        }

        // Closing brace added once, after however many optional fields were appended.
        builder.append('}');
        return builder.toString();
    }
}
