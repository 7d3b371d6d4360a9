/*
 * Turns a press of the canceled button in the visit exception dialog into
 * VisitFragment.onCanceledVisitClicked, which reports the visit as canceled.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class CanceledVisitListener implements View.OnClickListener {
    private final VisitFragment fragment;

    private CanceledVisitListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new CanceledVisitListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onCanceledVisitClicked();
    }
}
