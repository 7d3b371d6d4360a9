/*
 * Forwards a click on the shared start/stop button to VisitFragment.onStartVisitClicked;
 * showStartVisitButton installs it in place of the stop listener.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class StartVisitListener implements View.OnClickListener {
    private final VisitFragment fragment;

    private StartVisitListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new StartVisitListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onStartVisitClicked();
    }
}
