/*
 * Holds one TESList payload: a required Value string plus optional inline Item entries. It reports
 * the kind TESList.
 */
package se.dravavia.android.network.incoming.responses.data;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.ItemDto;
import se.dravavia.android.network.util.ListSizeHelper;
import se.dravavia.android.network.incoming.responses.DataResponse;

@Root
public class TESList implements DataResponse.TypedData {
    public static final String VISIT_PARTIAL_EXCEPTION_GUID = "8050EC19-FCF2-4BD7-840A-C005C890753D";

    /**
     * Item elements sit directly in the payload; the field stays null when none are sent.
     */
    @ElementList(inline = true, entry = "Item", required = false)
    public List<ItemDto> Items;

    /**
     * Required: a TESList without a Value element fails to deserialize.
     */
    @Element
    public String Value;

    @Override
    public Type getType() {
        return Type.TESList;
    }

    @Override
    public String toString()
    {
        // Quotes Value in single quotes and prints the items only as a count.
        return "TESList{" +
                "Value='" + Value + '\'' +
                ", Items.size()=" + ListSizeHelper.size(Items) +
                '}';
    }
}
