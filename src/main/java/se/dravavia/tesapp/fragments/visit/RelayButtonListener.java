/*
 * Forwards a click on the relay button to VisitFragment.onRelayClicked; showRelayButton attaches a
 * new instance each time the button is shown.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class RelayButtonListener implements View.OnClickListener {

    private final VisitFragment fragment;

    private RelayButtonListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new RelayButtonListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onRelayClicked();
    }
}
