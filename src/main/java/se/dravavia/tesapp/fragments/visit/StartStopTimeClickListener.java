/*
 * Forwards clicks on the start/stop time area to the fragment's onStartStopTimeClicked, which has
 * the presenter show the visit time dialog; instances come only from create.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class StartStopTimeClickListener implements View.OnClickListener {

    private final EditVisitFragment fragment;

    private StartStopTimeClickListener(EditVisitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onStartStopTimeClicked();
    }

    public static View.OnClickListener create(EditVisitFragment fragment) {
        return new StartStopTimeClickListener(fragment);
    }
}
