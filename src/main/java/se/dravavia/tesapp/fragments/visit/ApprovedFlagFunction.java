/*
 * Stateless, single-instance predicate for the filter step of the approval chain: it returns each
 * per-visit result's approved flag, so only results with the flag set pass on to the guid mapping.
 */
package se.dravavia.tesapp.fragments.visit;

import rx.functions.Func1;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitVisitsReceivedData;

final class ApprovedFlagFunction implements Func1<ApproveVisitVisitsReceivedData, Boolean> {

    private static final ApprovedFlagFunction INSTANCE = new ApprovedFlagFunction();

    public static Func1<ApproveVisitVisitsReceivedData, Boolean> instance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(ApproveVisitVisitsReceivedData data) {
        return data.approved;
    }

    private ApprovedFlagFunction() {
    }
}
