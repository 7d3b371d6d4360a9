/*
 * A package-private RxJava mapping function that copies a performer relay DTO into a Device model
 * object, field by field. The person id comes from the constructor and is set on every mapped
 * object. The created time, text, sender, id, attachment id and attachment type come from the DTO.
 */
package se.dravavia.tesapp.domain;

import rx.functions.Func1;
import se.dravavia.tesapp.data.model.Device;
import se.dravavia.tesapp.tesrest.model.generaldata.PerformerRelayDto;

final class PerformerRelayMapper implements Func1<PerformerRelayDto, Device> {
    private final String personId;

    PerformerRelayMapper(String personId) {
        this.personId = personId;
    }

    @Override
    public final Device call(PerformerRelayDto performerRelayDto) {
        Device relayMessage = new Device();
        relayMessage.setPersonId(this.personId);
        relayMessage.setCreated(performerRelayDto.created);
        relayMessage.setText(performerRelayDto.text);
        relayMessage.setFrom(performerRelayDto.from);
        relayMessage.setId(performerRelayDto.id);
        relayMessage.setAttachmentId(performerRelayDto.attachmentId);
        relayMessage.setAttachmentType(performerRelayDto.attachmentType);
        return relayMessage;
    }
}
