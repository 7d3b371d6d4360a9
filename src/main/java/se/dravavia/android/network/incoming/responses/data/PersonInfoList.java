/*
 * Wraps the PersonInfo entries of one PersonInfoList payload and reports the kind PersonInfoList.
 */
package se.dravavia.android.network.incoming.responses.data;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.PersonDto;
import se.dravavia.android.network.util.ListSizeHelper;
import se.dravavia.android.network.incoming.responses.DataResponse;

@Root
public class PersonInfoList implements DataResponse.TypedData {

    /**
     * Each PersonInfo element becomes one PersonDto; the entries are optional and inline, and the
     * field stays null when none arrive.
     */
    @ElementList(inline = true, entry = "PersonInfo", required = false)
    public List<PersonDto> Persons;

    @Override
    public Type getType() {
        return Type.PersonInfoList;
    }

    @Override
    public String toString()
    {
        // Prints only the count of persons, not their details.
        return "PersonInfoList{" +
                "Persons.size()=" + ListSizeHelper.size(Persons) +
                '}';
    }
}
