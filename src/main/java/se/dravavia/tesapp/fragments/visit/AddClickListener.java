/*
 * Forwards clicks on the add button to the edit-visit fragment's onAddClicked, which has the
 * presenter open service selection for the visit; instances come only from create.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class AddClickListener implements View.OnClickListener {

    private final EditVisitFragment fragment;

    private AddClickListener(EditVisitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onAddClicked();
    }

    public static View.OnClickListener create(EditVisitFragment fragment) {
        return new AddClickListener(fragment);
    }
}
