/*
 * Click handler that forwards a tap on its view to the given ServiceListFragment's onCancel.
 * Instances come only from create, because the constructor is private.
 */
package se.dravavia.tesapp.fragments.servicelist;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private final ServiceListFragment fragment;

    private CancelClickListener(ServiceListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ServiceListFragment fragment) {
        return new CancelClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onCancel();
    }
}
