/*
 * Keeps the visit-approval state for the timeline. The state is a mode that moves between
 * DISABLED, IDLE, SELECTING and CONFIRMING, plus the set of visit ids picked for approval.
 * Approval is possible only while the VisitApproval feature is on and the data store still holds
 * unapproved visits, and refreshMode checks this again on each call. approve checks the password,
 * sends the picked ids to the server and waits for the reply; ApprovalResultHandler then updates
 * the store and the mode.
 */
package se.dravavia.tesapp.fragments.main.timeline;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.TesFeature;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.tesrest.actionhandler.actions.ApproveVisitsAction;
import se.dravavia.tesapp.tesrest.model.actiondata.approve.ApproveVisitSentData;
import se.dravavia.tesapp.utils.ActionErrorLogger;

public final class ApprovalController implements ApprovalState {
    /**
     * Package-visible, like mode, so ApprovalResultHandler can mark visits approved and set the
     * mode after the server replies.
     */
    RealmRepository dataStore;

    private final FeatureSettings features;
    private final UserSession session;
    /**
     * reset does not clear these ids, so cancelling and then selecting again shows the earlier
     * picks still marked.
     */
    private Set<String> approvedVisits = new HashSet<>();
    int mode = ApprovalStage.DISABLED;

    public ApprovalController(
            UserSession session,
            RealmRepository dataStore,
            FeatureSettings features
    ) {
        this.session = session;
        this.dataStore = dataStore;
        this.features = features;
        // Starts in IDLE only when approval is possible right now; otherwise the mode stays
        // DISABLED until refreshMode finds the feature and unapproved visits.
        if (isApprovalEnabled()) {
            mode = ApprovalStage.IDLE;
        }
    }

    @Override
    public final boolean toggleVisit(String id) {
        boolean result = false;
        // Outside SELECTING nothing changes and the result is false. Inside SELECTING each call
        // flips membership: toggling "a" twice adds it, then removes it.
        if (mode == ApprovalStage.SELECTING) {
            if (!approvedVisits.remove(id)) {
                approvedVisits.add(id);
            }
            result = true;
        }
        return result;
    }

    @Override
    public final void reset() {
        if (mode == ApprovalStage.SELECTING || mode == ApprovalStage.CONFIRMING) {
            mode = ApprovalStage.IDLE;
        }
    }

    @Override
    public final void advance() {
        if (mode == ApprovalStage.SELECTING) {
            // An empty selection keeps the mode in SELECTING, so CONFIRMING is reached only with
            // at least one visit chosen.
            if (approvedVisits.size() > 0) {
                mode = ApprovalStage.CONFIRMING;
            }
        } else if (mode == ApprovalStage.IDLE) {
            mode = ApprovalStage.SELECTING;
        }
    }

    @Override
    public final boolean approve(String password) {
        boolean result = false;
        if (session.checkPassword(password)) {
            // The ids are copied and then cleared before sending, so the request carries its own
            // list and the next selection starts empty.
            List<String> copy = new ArrayList<>(approvedVisits);
            approvedVisits.clear();
            ApproveVisitsAction action = new ApproveVisitsAction();
            action.setApproveVisitSentData(
                    new ApproveVisitSentData(session.getPersonnelId(), new Date(), copy));

            // Sends the selection and marks the visits the server approved
                TESApp.getRestComponent().getServerHandler()
                    .addAction(action, session.getDepartmentGuid())
                    .flatMap(VisitsFlattener.getInstance())
                    .filter(ApprovedSelector.getInstance())
                    .map(VisitGuidSelector.getInstance())
                    .toList().toBlocking()
            .subscribe(new ApprovalResultHandler(this),
                    throwable -> ActionErrorLogger.reportActionError(action, (Throwable) throwable));
            // The result is true as soon as the password matches. Because toBlocking makes the
            // call above wait for the server, the result handler or the error logger has already
            // run by this point.
            result = true;
        }
        return result;
    }

    @Override
    public final void startApproval() {
        // Sets SELECTING from any mode, even DISABLED. Callers run refreshMode afterwards, which
        // drops the mode back to DISABLED when approval is not possible.
        mode = ApprovalStage.SELECTING;
    }

    @Override
    public final boolean isApproved(String id) {
        return approvedVisits.contains(id);
    }

    @Override
    public final int refreshMode() {
        // An active mode falls to DISABLED once approval is no longer possible, and DISABLED
        // returns to IDLE when it is possible again; an unknown mode is left unchanged.
        switch (mode) {
            //	Fall through
            case ApprovalStage.IDLE:
            case ApprovalStage.SELECTING:
            case ApprovalStage.CONFIRMING:
                if (!isApprovalEnabled()) {
                    mode = ApprovalStage.DISABLED;
                }
                break;
            case ApprovalStage.DISABLED:
                if (isApprovalEnabled()) {
                    mode = ApprovalStage.IDLE;
                }
                break;
            default:
                break;
        }
        return mode;
    }

    final boolean isApprovalEnabled() {
        return features.hasTesFeature(TesFeature.VisitApproval) && dataStore.hasUnapprovedVisits();
    }
}
