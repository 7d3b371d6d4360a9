/*
 * Stores each emitted list-items result's parameters through the owner's data writer under the
 * ACTIVITY_TYPE key.
 */
package se.dravavia.tesapp.mapping;

import rx.functions.Action1;
import se.dravavia.tesapp.tesrest.model.generaldata.ListItemsDto;

public final class ActivityTypeListHandler implements Action1 {
    private final ServerRequestManager owner;

    @Override
    public final void call(Object dto) {
        // Every emitted item must be a ListItemsDto; any other type throws ClassCastException
        // here.
        owner.dataHolder.saveItems(((ListItemsDto) dto).parameters, "ACTIVITY_TYPE");
    }

    public ActivityTypeListHandler(ServerRequestManager owner) {
        this.owner = owner;
    }
}
