/*
 * Positive-button listener in the planned-visit picker. It creates a new unplanned visit for the
 * person instead of opening a listed one.
 */
package se.dravavia.tesapp.activities.flow;

import android.view.View;

final class UnplannedVisitClickListener implements View.OnClickListener {

    private final VisitNavigator visitManager;
    private final String personId;
    private final boolean startVisit;
    private final String lockAction;

    private UnplannedVisitClickListener(VisitNavigator visitManager, String personId, boolean startVisit, String lockAction) {
        this.visitManager = visitManager;
        this.personId = personId;
        this.startVisit = startVisit;
        this.lockAction = lockAction;
    }

    public static View.OnClickListener create(VisitNavigator visitManager, String personId, boolean startVisit, String lockAction) {
        return new UnplannedVisitClickListener(visitManager, personId, startVisit, lockAction);
    }

    @Override
    public final void onClick(View v) {
        // Passes the start flag and lock action through unchanged. createVisitAndStart stores a
        // new visit for the current site and opens it, and a non-empty lock action also marks the
        // launch as a lock action.
        visitManager.createVisitAndStart(personId, startVisit, lockAction);
    }
}
