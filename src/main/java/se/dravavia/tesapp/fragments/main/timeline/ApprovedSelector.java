/*
 * Shared stateless filter for the approval reply stream: a per-visit result passes only when its
 * approved flag is true. As a result, visits the server did not approve never reach the store
 * update.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import rx.functions.Func1;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitVisitsReceivedData;

final class ApprovedSelector implements Func1<ApproveVisitVisitsReceivedData, Boolean> {
    private static final ApprovedSelector INSTANCE = new ApprovedSelector();

    @Override
    public final Boolean call(ApproveVisitVisitsReceivedData data) {
        return data.approved;
    }

    private ApprovedSelector() {
    }

    public static Func1<ApproveVisitVisitsReceivedData, Boolean> getInstance() {
        return INSTANCE;
    }
}
