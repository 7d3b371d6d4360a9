/*
 * Holds one server data reply whose body mixes several kinds of payload in a single flat run of
 * child elements. Simple XML matches each child's element name against the union on DataResponses
 * and builds the class mapped to that name. The list therefore keeps document order and can hold
 * several kinds at once. Each item reports its kind through TypedData.getType, so its kind can be
 * read from the enum. The outer object reports itself as a DataResponse to the IncomingResponse
 * layer.
 */
package se.dravavia.android.network.incoming.responses;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

import se.dravavia.android.network.dtos.AttachmentDto;
import se.dravavia.android.network.dtos.FirmwareSignatureDto;
import se.dravavia.android.network.dtos.FirmwareVersionDto;
import se.dravavia.android.network.dtos.LockSecretDto;
import se.dravavia.android.network.dtos.PerformerRelayDto;
import se.dravavia.android.network.dtos.TBDNDto;
import se.dravavia.android.network.incoming.messages.IncomingResponse;
import se.dravavia.android.network.incoming.responses.data.AlarmLogList;
import se.dravavia.android.network.incoming.responses.data.AuthenticationInfoList;
import se.dravavia.android.network.incoming.responses.data.ColleaguesInfoList;
import se.dravavia.android.network.incoming.responses.data.CustomerNoteList;
import se.dravavia.android.network.incoming.responses.data.LockInfoList;
import se.dravavia.android.network.incoming.responses.data.MessageList;
import se.dravavia.android.network.incoming.responses.data.PersonInfoList;
import se.dravavia.android.network.incoming.responses.data.PersonnelSchedule;
import se.dravavia.android.network.incoming.responses.data.RemoteList;
import se.dravavia.android.network.incoming.responses.data.TESList;

@Root
public class DataResponse implements IncomingResponse.Response {

    /**
     * Contract for entries of DataResponses; each shown implementation returns one fixed constant
     * whatever content was parsed.
     */
    public interface TypedData {
        /**
         * Constants don't always match element names: a RemoteList element yields RemoteInfoList,
         * and a Firmware element is parsed as FirmwareVersionDto.
         */
        enum Type {
            FirmwareSignature,
            PersonInfoList,
            LockInfoList,
            AuthenticationInfoList,
            MessageList,
            TESList,
            CustomerNoteList,
            PerformerRelay,
            PersonnelSchedule,
            TBDN,
            Attachment,
            LockSecret,
            FirmwareVersion,
            ColleaguesInfoList,
            RemoteInfoList,
            AlarmLogList,
        }

        Type getType();
    }

    /**
     * With inline = true on every entry, the children sit directly under the root with no wrapping
     * list element. An element whose name matches none of these entries has no mapping here.
     * Adding a payload kind takes an entry here, a TypedData class and an enum constant.
     */
    @ElementListUnion({
            @ElementList(entry = "FirmwareSignature", type = FirmwareSignatureDto.class, inline = true),
            @ElementList(entry = "PersonInfoList", type = PersonInfoList.class, inline = true),
            @ElementList(entry = "LockInfoList", type = LockInfoList.class, inline = true),
            @ElementList(entry = "AuthenticationInfoList", type = AuthenticationInfoList.class, inline = true),
            @ElementList(entry = "MessageList", type = MessageList.class, inline = true),
            @ElementList(entry = "TESList", type = TESList.class, inline = true),
            @ElementList(entry = "PerformerRelay", type = PerformerRelayDto.class, inline = true),
            @ElementList(entry = "CustomerNoteList", type = CustomerNoteList.class, inline = true),
            @ElementList(entry = "PersonnelSchedule", type = PersonnelSchedule.class, inline = true),
            @ElementList(entry = "TBDN", type = TBDNDto.class, inline = true),
            @ElementList(entry = "Attachment", type = AttachmentDto.class, inline = true),
            @ElementList(entry = "Firmware", type = FirmwareVersionDto.class, inline = true),
            @ElementList(entry = "LockSecret", type = LockSecretDto.class, inline = true),
            @ElementList(entry = "RemoteList", type = RemoteList.class, inline = true),
            @ElementList(entry = "ColleaguesInfoList", type = ColleaguesInfoList.class, inline = true),
            @ElementList(entry = "AlarmLogList", type = AlarmLogList.class, inline = true),
    })
    public List<TypedData> DataResponses;

    @Override
    public Type getType() {
        // Type here resolves to the response kind inherited from IncomingResponse.Response, not
        // TypedData.Type, which is nested one level deeper and has no DataResponse constant.
        return Type.DataResponse;
    }

    @Override
    public String toString() {
        // Concatenating the list calls each entry's own toString; a null list prints as null.
        return "DataResponse{" +
                "DataResponses=" + DataResponses +
                '}';
    }
}
