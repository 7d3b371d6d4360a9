/*
 * Adapts a YesNoListener to a view click, so that clicking logs the choice and then forwards it to
 * onNo.
 */
package se.dravavia.tesapp.utils;

import android.view.View;

import timber.log.Timber;

/**
 * Represents the action the user take when clicked.
 */
public final class NoClickListener implements View.OnClickListener {
    /**
     * There is no null check here, so a null listener fails only when the view is clicked.
     */
    private final DialogUtils.YesNoListener listener;

    private NoClickListener(DialogUtils.YesNoListener listener) {
        this.listener = listener;
    }

    public static View.OnClickListener create(DialogUtils.YesNoListener listener) {
        return new NoClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        Timber.i("User choose No in Yes No Dialog");
        listener.onNo();
    }
}
