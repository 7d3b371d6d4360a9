/*
 * Click listener for the person panel that sends each click to the fragment's onPersonInfoClicked,
 * which asks the presenter to close the item.
 */
package se.dravavia.tesapp.fragments.alarm;

import android.view.View;

final class PersonInfoClickListener implements View.OnClickListener {
    private final AlarmFragment fragment;

    private PersonInfoClickListener(AlarmFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AlarmFragment fragment) {
        return new PersonInfoClickListener(fragment);
    }

    @Override
    public final void onClick(View v) {
        fragment.onPersonInfoClicked();
    }
}
