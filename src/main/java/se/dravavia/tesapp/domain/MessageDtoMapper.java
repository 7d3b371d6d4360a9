/*
 * Singleton Rx mapper that turns one MessageDto into a new Report by copying its eight fields as
 * they are; MessageSaver uses it before storing each Report.
 */
package se.dravavia.tesapp.domain;

import se.dravavia.tesapp.data.model.Report;
import se.dravavia.tesapp.tesrest.model.generaldata.MessageDto;

final class MessageDtoMapper implements rx.functions.Func1 {
    private static final MessageDtoMapper INSTANCE = new MessageDtoMapper();

    private MessageDtoMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object messageDto) {
        MessageDto dto = (MessageDto) messageDto;
        // The Report is not stored here; the caller copies it into Realm.
        Report report = new Report();
        report.setGuid(dto.guid);
        report.setRead(dto.read);
        report.setDate(dto.date);
        report.setFrom(dto.from);
        report.setSubject(dto.subject);
        report.setBody(dto.body);
        report.setAttachmentId(dto.attachmentId);
        report.setAttachmentType(dto.attachmentType);
        return report;
    }
}
