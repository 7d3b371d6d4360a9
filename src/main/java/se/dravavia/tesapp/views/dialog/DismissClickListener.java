/*
 * Wraps a button's click listener so that, when dismissOnClick is set, the owning builder's dialog
 * is dismissed first. The wrapped listener, if there is one, then gets the click. The builder is
 * held so the dialog can be reached through it at click time.
 */
package se.dravavia.tesapp.views.dialog;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    private final AlertDialogBuilder builder;
    private final View.OnClickListener listener;
    private final boolean dismissOnClick;

    private DismissClickListener(AlertDialogBuilder builder, boolean dismissOnClick, View.OnClickListener listener) {
        this.builder = builder;
        this.dismissOnClick = dismissOnClick;
        this.listener = listener;
    }

    public static View.OnClickListener create(AlertDialogBuilder builder, boolean dismissOnClick, View.OnClickListener listener) {
        return new DismissClickListener(builder, dismissOnClick, listener);
    }

    /**
     * Dismisses the dialog if {@link #dismissOnClick} is set.
     * Notifies the {@link #listener} if it's not null
     *
     * @param v The view that was clicked
     */
    @Override
    public final void onClick(View v) {
        AlertDialogBuilder builder = this.builder;
        boolean dismissOnClick = this.dismissOnClick;
        View.OnClickListener listener = this.listener;

        // Dismissal comes before the listener call, so the listener runs with the dialog already
        // closing.
        if (dismissOnClick) {
            builder.dialog.dismiss();
        }
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
