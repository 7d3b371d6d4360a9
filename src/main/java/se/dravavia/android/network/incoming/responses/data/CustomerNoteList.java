/*
 * Wraps the Note entries of one CustomerNoteList payload and reports the kind CustomerNoteList.
 */
package se.dravavia.android.network.incoming.responses.data;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.NoteDto;
import se.dravavia.android.network.util.ListSizeHelper;
import se.dravavia.android.network.incoming.responses.DataResponse;

@Root
public class CustomerNoteList implements DataResponse.TypedData {

    /**
     * Optional and inline: Note elements sit directly in the payload, and the field stays null
     * when none are sent.
     */
    @ElementList(inline = true, entry = "Note", required = false)
    public List<NoteDto> Notes;

    @Override
    public Type getType() {
        return Type.CustomerNoteList;
    }

    @Override
    public String toString()
    {
        // Prints only the number of notes, not their contents.
        return "CustomerNoteList{" +
                "Notes.size()=" + ListSizeHelper.size(Notes) +
                '}';
    }
}
