/*
 * Action1 that saves a received ListItemsDto as alarm-reason items.
 */
package se.dravavia.tesapp.mapping;

import rx.functions.Action1;

import se.dravavia.tesapp.tesrest.model.generaldata.ListItemsDto;

public final class AlarmReasonSaver implements Action1 {
    private final ServerRequestManager component;

    public AlarmReasonSaver(ServerRequestManager component) {
        this.component = component;
    }

    @Override
    public final void call(Object arg0) {
        ServerRequestManager component = this.component;
        ListItemsDto resultDto = (ListItemsDto) arg0;
        // Casting any other argument type throws ClassCastException. The items are stored through
        // the shared data holder under the fixed ALARM_REASON key.
        component.dataHolder.saveItems(resultDto.parameters, "ALARM_REASON");
    }
}
