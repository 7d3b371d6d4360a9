/*
 * Refreshes the unsent-messages dialog on each change to its outgoing-message query, switching the
 * bar to determinate and showing how many messages have left the queue.
 */
package se.dravavia.tesapp.fragments;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import se.dravavia.tesapp.mapping.OutgoingMessageRecord;
import se.dravavia.tesapp.nightly.R;

final class UnsentMessagesProgressListener implements RealmChangeListener<RealmResults<OutgoingMessageRecord>> {

    private final UnsentMessagesDialog dialog;

    UnsentMessagesProgressListener(final UnsentMessagesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChange(RealmResults<OutgoingMessageRecord> element) {
        dialog.progressBar.setIndeterminate(false);

        // Sent so far: for example, 5 queued at start with 3 left gives 2.
        final int progress = (int) (dialog.unsentCount - dialog.getUnsentCount());
        dialog.progressBar.setProgress(progress);
        dialog.progressBar.setSecondaryProgress(progress);
        dialog.messageView.setText(R.string.sending_messages);
        // Shows at least 1, so a change before any send reads "1 of N".
        dialog.countView.setText(dialog.context.getString(R.string.x_of_y, Math.max(1, progress), dialog.unsentCount));

        if (dialog.getUnsentCount() == 0) {
            dialog.messageView.setText(R.string.all_messages_sent);
        }
    }
}
