/*
 * Finishes the given DialogActivity when the view it is attached to is clicked, closing the whole
 * activity; instances come from create.
 */
package se.dravavia.tesapp.activities;

import android.view.View;

final class DialogCloseListener implements View.OnClickListener {
    private final DialogActivity activity;

    @Override
    public final void onClick(final View view) {
        activity.finish();
    }

    private DialogCloseListener(final DialogActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final DialogActivity activity) {
        return new DialogCloseListener(activity);
    }
}
