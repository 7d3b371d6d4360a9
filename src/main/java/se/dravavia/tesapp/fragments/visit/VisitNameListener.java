/*
 * Forwards a click on the visit name to VisitFragment.onVisitNameClicked, which passes it to the
 * presenter; setupViews attaches it once.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class VisitNameListener implements View.OnClickListener {

    private final VisitFragment fragment;

    private VisitNameListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new VisitNameListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onVisitNameClicked();
    }
}
