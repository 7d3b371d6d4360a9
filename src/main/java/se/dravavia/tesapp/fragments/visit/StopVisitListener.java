/*
 * Forwards a click on the shared start/stop button to VisitFragment.onStopVisitClicked;
 * showStopVisitButton installs it in place of the start listener.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class StopVisitListener implements View.OnClickListener {
    private final VisitFragment fragment;

    private StopVisitListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new StopVisitListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onStopVisitClicked();
    }
}
