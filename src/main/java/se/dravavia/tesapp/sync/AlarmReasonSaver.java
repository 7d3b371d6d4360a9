/*
 * Takes a ListItemsDto from a stream and passes its parameters to the owner context's
 * saveListItems with the label "ALARM_REASON"; any other item type fails the cast.
 */
package se.dravavia.tesapp.sync;

import rx.functions.Action1;
import se.dravavia.tesapp.tesrest.model.generaldata.ListItemsDto;

public final class AlarmReasonSaver implements Action1 {
    private final FirmwareRequester owner;

    public AlarmReasonSaver(FirmwareRequester owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        FirmwareRequester owner = this.owner;
        ListItemsDto listItems = (ListItemsDto) o;
        owner.context.saveListItems(listItems.parameters, "ALARM_REASON");
    }
}
