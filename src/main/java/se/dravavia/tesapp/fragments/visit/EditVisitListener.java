/*
 * Forwards a click on the edit visit button to VisitFragment.onEditVisitClicked, which passes it
 * straight to the presenter; setupViews attaches it.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class EditVisitListener implements View.OnClickListener {

    private final VisitFragment fragment;

    private EditVisitListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new EditVisitListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onEditVisitClicked();
    }
}
