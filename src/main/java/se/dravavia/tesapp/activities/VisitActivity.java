/*
 * Hosts the visit screen for the visit named by the "visit_id" extra and finishes when no visit is
 * found. On destroy, it deletes a visit that was never given a start time.
 */
package se.dravavia.tesapp.activities;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import se.dravavia.tesapp.activities.base.BaseActivity2;
import se.dravavia.tesapp.data.DeleteVisitTransaction;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.fragments.visit.VisitFragment;

public class VisitActivity extends BaseActivity2 {
    private VisitFragment visitFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getVisit() == null) {
            finish();
        } else {
            visitFragment = VisitFragment.newInstance(getIntent());
            replaceFragment((Fragment) visitFragment);
        }
    }

    @Override
    public final void handleUnresolvedIntent(final Intent intent) {
        // A new intent replaces the screen only when the visit fragment is not showing and an
        // entry could be popped. Otherwise the intent is ignored.
        if (!visitFragment.isVisible()) {
            if (getFragmentManager().popBackStackImmediate()) {
                visitFragment = VisitFragment.newInstance(intent);
                showFragment((Fragment) visitFragment);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Skipped when the session is closed, since the deletion runs in the session realm.
        if (realmRepository.isSessionOpen()) {
            Visit visit = getVisit();
            timber.log.Timber.w("ON DESTROY");
            if (visit != null && !visit.hasStartTime()) {
                timber.log.Timber.w("Removed visit");
                realmRepository.sessionRealm.executeTransaction(new DeleteVisitTransaction(visit));
            }
        }
    }

    @Override
    public String toString() {
        return "Visit Activity";
    }

    protected final void reloadVisit() {
        super.reload();
        if (getVisit() == null) {
            finish();
        }
    }

    /**
     * Looks the visit up on every call instead of caching it, so after a reload or deletion
     * callers see the current state.
     */
    private Visit getVisit() {
        final String visitId = getIntent().getStringExtra("visit_id");
        return realmRepository.findOrCreateVisit(visitId);
    }
}
