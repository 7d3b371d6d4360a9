/*
 * Stateless, single-instance Rx mapper used after the approved filter in the approval chain: it
 * turns each per-visit result into its visitGuid, which yields the ids that are then marked
 * approved locally.
 */
package se.dravavia.tesapp.fragments.visit;

import rx.functions.Func1;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitVisitsReceivedData;

final class VisitGuidFunction implements Func1<ApproveVisitVisitsReceivedData, String> {

    private static final VisitGuidFunction INSTANCE = new VisitGuidFunction();

    public static Func1<ApproveVisitVisitsReceivedData, String> instance() {
        return INSTANCE;
    }

    @Override
    public String call(ApproveVisitVisitsReceivedData data) {
        return data.visitGuid;
    }

    private VisitGuidFunction() {
    }
}
