/*
 * Forwards a tap on the rewired start button to PersonnelActivityFragment.onStopClick;
 * showStopButton installs it.
 */
package se.dravavia.tesapp.fragments.activity;

import android.view.View;

final class StopClickListener implements View.OnClickListener {

    private final PersonnelActivityFragment fragment;

    private StopClickListener(PersonnelActivityFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final PersonnelActivityFragment fragment) {
        return new StopClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onStopClick();
    }
}
