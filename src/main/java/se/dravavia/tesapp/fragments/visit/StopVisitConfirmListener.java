/*
 * Handles the OK button of the stop confirmation dialog by calling VisitFragment.onStopConfirmed,
 * which asks the presenter to stop the visit.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class StopVisitConfirmListener implements View.OnClickListener {

    private final VisitFragment fragment;

    private StopVisitConfirmListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new StopVisitConfirmListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onStopConfirmed();
    }
}
