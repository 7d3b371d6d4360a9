/*
 * Forwards clicks on the approve button to the fragment's onApproveClicked, which marks an action
 * as performed before handing over to the presenter; instances come only from create.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class ApproveClickListener implements View.OnClickListener {

    private final EditVisitFragment fragment;

    private ApproveClickListener(EditVisitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onApproveClicked();
    }

    public static View.OnClickListener create(EditVisitFragment fragment) {
        return new ApproveClickListener(fragment);
    }
}
