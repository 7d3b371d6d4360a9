/*
 * Shared stateless function for the approval reply stream. It turns one server reply into an
 * Observable emitting each per-visit result in its visits collection.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import rx.functions.Func1;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitVisitsReceivedData;

final class VisitsFlattener implements Func1<ApproveVisitReceivedData, rx.Observable<ApproveVisitVisitsReceivedData>> {
    private static final VisitsFlattener INSTANCE = new VisitsFlattener();

    @Override
    public final rx.Observable<ApproveVisitVisitsReceivedData> call(ApproveVisitReceivedData data) {
        // A reply with no visits emits nothing here, and toList then hands an empty list to the
        // result handler.
        return rx.Observable.from(data.visits);
    }

    private VisitsFlattener() {
    }

    public static Func1<ApproveVisitReceivedData, rx.Observable<ApproveVisitVisitsReceivedData>>
    getInstance() {
        return INSTANCE;
    }
}
