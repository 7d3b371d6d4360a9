/*
 * Forwards a click on the deviations button to VisitFragment.onDeviationsClicked, which opens the
 * visit exception dialog; setupViews attaches it.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class DeviationsListener implements View.OnClickListener {

    private final VisitFragment fragment;

    private DeviationsListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new DeviationsListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onDeviationsClicked();
    }
}
