/*
 * Shared stateless mapper for the approval reply stream that turns each approved per-visit result
 * into its visitGuid string; toList then gathers these strings for ApprovalResultHandler.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import rx.functions.Func1;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitVisitsReceivedData;

final class VisitGuidSelector implements Func1<ApproveVisitVisitsReceivedData, String> {
    private static final VisitGuidSelector INSTANCE = new VisitGuidSelector();

    @Override
    public final String call(ApproveVisitVisitsReceivedData data) {
        return data.visitGuid;
    }

    private VisitGuidSelector() {
    }

    public static Func1<ApproveVisitVisitsReceivedData, String> getInstance() {
        return INSTANCE;
    }
}
