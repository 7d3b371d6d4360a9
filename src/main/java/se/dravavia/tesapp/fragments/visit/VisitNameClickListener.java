/*
 * Forwards clicks on the visit name label to the fragment's onVisitNameClicked, which has the
 * presenter open the visit name dialog; instances come only from create.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class VisitNameClickListener implements View.OnClickListener {

    private final EditVisitFragment fragment;

    private VisitNameClickListener(EditVisitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onVisitNameClicked();
    }

    public static View.OnClickListener create(EditVisitFragment fragment) {
        return new VisitNameClickListener(fragment);
    }
}
