package se.dravavia.tesapp.fragments.lock.actions;

import android.view.View;

/**
 * Passes title bar taps to the presenter.
 */
final class TitleClickListener implements View.OnClickListener {
    private final LockInstallerFragment fragment;

    private TitleClickListener(LockInstallerFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LockInstallerFragment fragment) {
        return new TitleClickListener(fragment);
    }

    @Override
    public final void onClick(View view) {
        fragment.onTitleClicked();
    }
}
