/*
 * Click handler that forwards a tap on its view to the given ServiceListFragment's onDone.
 * Instances come only from create, because the constructor is private.
 */
package se.dravavia.tesapp.fragments.servicelist;

import android.view.View;

final class DoneClickListener implements View.OnClickListener {
    private final ServiceListFragment fragment;

    private DoneClickListener(ServiceListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ServiceListFragment fragment) {
        return new DoneClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onDone();
    }
}
