/*
 * Fetches the department's visit history as a list, extending BaseAction rather than
 * PersistableAction and needing no request data, so no setter has to precede createObservable.
 */
package se.dravavia.tesapp.tesrest.actionhandler.actions;

import java.util.List;

import rx.Observable;

import se.dravavia.tesapp.tesrest.actionhandler.BaseAction;
import se.dravavia.tesapp.tesrest.model.actiondata.gethistory.VisitReceivedData;

public class VisitHistoryAction extends BaseAction<List<VisitReceivedData>> {

    @Override
    public Observable<List<VisitReceivedData>> createObservable(String authorization) {
        return mTesService.getVisitHistory(authorization, getDepartmentGuid());
    }
}
