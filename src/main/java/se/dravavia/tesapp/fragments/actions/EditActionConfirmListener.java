package se.dravavia.tesapp.fragments.actions;

import android.view.View;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.TESApp;

/**
 * Positive button of the edit dialog: it logs an analytics event, then calls onSave, which opens the
 * value editor, and closes the dialog.
 */
final class EditActionConfirmListener implements View.OnClickListener {

    public static View.OnClickListener create(EditActionDialog dialog) {
        return new EditActionConfirmListener(dialog);
    }

    private final EditActionDialog dialog;

    private EditActionConfirmListener(EditActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        AnalyticsTracker analytics = TESApp.getAnalytics();
        String status = "Unplanned";
        // The event label records whether the action is planned.
        if (dialog.action.isPlanned()) {
            status = "Planned";
        }

        analytics.tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Visit")
                .setAction("Edit Action")
                .setLabel(status)
                .setNewSession().build());

        // The event is sent before the callback, and the dialog closes only after the callback
        // returns.
        dialog.listener.onSave(dialog.action);
        dialog.dialog.dismiss();

    }
}
