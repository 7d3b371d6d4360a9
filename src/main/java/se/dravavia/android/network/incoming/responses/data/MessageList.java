/*
 * Wraps the Message entries of one MessageList payload and reports the kind MessageList.
 */
package se.dravavia.android.network.incoming.responses.data;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.MessageDto;
import se.dravavia.android.network.util.ListSizeHelper;
import se.dravavia.android.network.incoming.responses.DataResponse;

@Root
public class MessageList implements DataResponse.TypedData {

    /**
     * Optional and inline: Message elements sit directly in the payload, and the field stays null
     * when none are present.
     */
    @ElementList(inline = true, entry = "Message", required = false)
    public List<MessageDto> Messages;

    @Override
    public Type getType() {
        return Type.MessageList;
    }

    @Override
    public String toString()
    {
        // Prints only the number of messages, not their contents.
        return "MessageList{" +
                "Messages.size()=" + ListSizeHelper.size(Messages) +
                '}';
    }
}
