/*
 * Forwards taps on the list footer's add button to WorkShiftFragment.onAddClicked, which asks the
 * presenter to add an entry; instances come only from create, since the constructor is private.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.view.View;

final class AddClickListener implements View.OnClickListener {
    private final WorkShiftFragment fragment;

    @Override public void onClick(View v) {
        fragment.onAddClicked();
    }

    private AddClickListener(WorkShiftFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WorkShiftFragment fragment) {
        return new AddClickListener(fragment);
    }
}
