/*
 * Turns a press of the missed button in the visit exception dialog into
 * VisitFragment.onMissedVisitClicked, which reports the visit as missed.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class MissedVisitListener implements View.OnClickListener {
    private final VisitFragment fragment;

    private MissedVisitListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new MissedVisitListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onMissedVisitClicked();
    }
}
