/*
 * Builds and immediately shows a dialog that tracks outgoing messages still queued in the message
 * Realm. The constructor opens that Realm, records the queued count and inflates the layout. It
 * then registers UnsentMessagesProgressListener on the live query results, so the bar advances as
 * records disappear. Package-private fields are shared with that listener, with
 * LogoutClickListener and with DismissListener, which detaches the listener and closes the Realm
 * on dismissal.
 */
package se.dravavia.tesapp.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.mapping.OutgoingMessageRecord;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

/**
 * A dialog which shows the progress of sent messages.
 */
public final class UnsentMessagesDialog extends AlertDialogBuilder {

    /**
     * Opened in the constructor and closed by DismissListener when the dialog goes away.
     */
    final Realm realm;
    final RealmResults<OutgoingMessageRecord> results;
    /**
     * Queue size at construction; progress is this minus the live size of results.
     */
    final int unsentCount;
    final TextView messageView;
    final TextView countView;
    final ProgressBar progressBar;

    final Context context;
    final LogoutListener logoutListener;

    final RealmChangeListener<RealmResults<OutgoingMessageRecord>> changeListener;

    public UnsentMessagesDialog(final BaseActivity activity, final RealmFactory realms, final LogoutListener callback) {
        super(activity);
        context = activity;
        logoutListener = callback;

        realm = Realm.getInstance(realms.messageConfig);
        results = realm.where(OutgoingMessageRecord.class).findAll();
        unsentCount = results.size();

        View messageLayout = View.inflate(activity, R.layout.dialog_unsent_messages, null);
        messageView = (TextView) messageLayout.findViewById(R.id.unsent_messages);
        countView = (TextView) messageLayout.findViewById(R.id.send_count);
        progressBar = (ProgressBar) messageLayout.findViewById(R.id.sent_progress);

        // Starts as "0 of N" with an indeterminate bar until the first change notification gives a
        // real position.
        countView.setText(context.getString(R.string.x_of_y, 0, unsentCount));
        progressBar.setMax(unsentCount);
        progressBar.setIndeterminate(true);

        changeListener = new UnsentMessagesProgressListener(this);
        results.addChangeListener(changeListener);

        setTitle(R.string.unsent_messages);
        addContentView(messageLayout);
        setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null);
        setPositiveButton(R.string.logout, LogoutClickListener.create(this), true);
        onDismissListener = DismissListener.create(this);

        show();
    }

    /**
     * Live size that shrinks as queued records leave the Realm, unlike the fixed unsentCount.
     */
    public long getUnsentCount() {
        return results.size();
    }

    /**
     * Invoked when the user chooses to log out.
     */
    public interface LogoutListener {
        void onLogout();
    }
}
