/*
 * Forwards clicks on the save button to the fragment's onSaveClicked, which marks the visit as
 * kept and asks the presenter to save; only create builds instances.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class SaveClickListener implements View.OnClickListener {

    private final EditVisitFragment fragment;

    private SaveClickListener(EditVisitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onSaveClicked();
    }

    public static View.OnClickListener create(EditVisitFragment fragment) {
        return new SaveClickListener(fragment);
    }
}
