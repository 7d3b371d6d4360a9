/*
 * Forwards a tap on the start button to PersonnelActivityFragment.onStartClick, until
 * showStopButton replaces this listener.
 */
package se.dravavia.tesapp.fragments.activity;

import android.view.View;

final class StartClickListener implements View.OnClickListener {

    private final PersonnelActivityFragment fragment;

    private StartClickListener(PersonnelActivityFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final PersonnelActivityFragment fragment) {
        return new StartClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onStartClick();
    }
}
