/*
 * Receives the guids the server approved and marks them approved in the controller's store. It
 * then sets the mode to IDLE if unapproved visits remain, or to DISABLED if none remain.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import java.util.List;

import rx.functions.Action1;

final class ApprovalResultHandler implements Action1 {
    private final ApprovalController model;

    @Override
    public final void call(Object o) {
        model.dataStore.markVisitsApproved((List<String>) o);
        if (model.isApprovalEnabled()) {
            model.mode = ApprovalState.ApprovalStage.IDLE;
        } else {
            model.mode = ApprovalState.ApprovalStage.DISABLED;
        }
    }

    ApprovalResultHandler(ApprovalController model) {
        this.model = model;
    }
}
