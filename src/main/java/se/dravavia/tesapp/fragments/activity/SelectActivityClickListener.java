/*
 * Forwards a tap on the activity name to PersonnelActivityFragment.onSelectActivityClick, which
 * asks the presenter to offer the list of activity types.
 */
package se.dravavia.tesapp.fragments.activity;

import android.view.View;

final class SelectActivityClickListener implements View.OnClickListener {

    private final PersonnelActivityFragment fragment;

    private SelectActivityClickListener(PersonnelActivityFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(final PersonnelActivityFragment fragment) {
        return new SelectActivityClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onSelectActivityClick();
    }
}
