/*
 * Stateless Rx function, shared as one instance, that flattens an approval response into an
 * Observable emitting each per-visit result in the order of data.visits.
 */
package se.dravavia.tesapp.fragments.visit;

import rx.Observable;
import rx.functions.Func1;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitVisitsReceivedData;

final class ApproveVisitsFunction implements Func1<ApproveVisitReceivedData, Observable<ApproveVisitVisitsReceivedData>> {

    private static final ApproveVisitsFunction INSTANCE = new ApproveVisitsFunction();

    public static Func1<ApproveVisitReceivedData, Observable<ApproveVisitVisitsReceivedData>> instance() {
        return INSTANCE;
    }

    @Override
    public Observable<ApproveVisitVisitsReceivedData> call(ApproveVisitReceivedData data) {
        // Observable.from emits each element and then completes; an empty visits collection
        // completes without emitting anything, so the later filter and map steps see nothing.
        return Observable.from(data.visits);
    }

    private ApproveVisitsFunction() {
    }
}
