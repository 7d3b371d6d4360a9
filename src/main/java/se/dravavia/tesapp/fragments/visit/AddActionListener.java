/*
 * Forwards a click on the view it is attached to into VisitFragment.onAddActionClicked; instances
 * come only from create, which showAddActionButton calls each time the button is shown.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class AddActionListener implements View.OnClickListener {
    private final VisitFragment fragment;

    private AddActionListener(VisitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(VisitFragment fragment) {
        return new AddActionListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onAddActionClicked();
    }
}
