/*
 * Action1 that saves received list items as visit names.
 */
package se.dravavia.tesapp.mapping;

import rx.functions.Action1;

import se.dravavia.tesapp.tesrest.model.generaldata.ListItemsDto;

public final class VisitNameSaver implements Action1 {

    private final ServerRequestManager component;

    public VisitNameSaver(ServerRequestManager component) {
        this.component = component;
    }

    @Override
    public final void call(Object result) {
        ServerRequestManager component = this.component;
        ListItemsDto resultDto = (ListItemsDto) result;
        // Casting any other type throws ClassCastException; items are saved through the shared
        // data holder under the VISIT_NAME key.
        component.dataHolder.saveItems(resultDto.parameters, "VISIT_NAME");
    }
}
