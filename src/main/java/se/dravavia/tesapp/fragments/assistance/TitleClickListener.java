/*
 * Forwards taps on the title bar to WorkShiftFragment.onTitleClicked, which asks the presenter to
 * close the item; instances come only from create.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.view.View;

final class TitleClickListener implements View.OnClickListener {
    private final WorkShiftFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.onTitleClicked();
    }

    private TitleClickListener(WorkShiftFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(WorkShiftFragment fragment) {
        return new TitleClickListener(fragment);
    }
}
