/*
 * Opens a progress dialog as soon as it is constructed and keeps the screen awake while it shows.
 * The caller can then change its text or close it. The dialog cannot be cancelled by the usual
 * means, so the user's only way out is the Cancel button. That button's listener dismisses the
 * dialog and then calls the callback given here.
 */
package se.dravavia.tesapp.fragments.lock;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.WindowManager.LayoutParams;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.nightly.R;

/**
 * Shows a progress dialog while trying to connect to the lock
 */
public final class LockConnectDialog {
    /**
     * Set to null after a successful dismiss, so later setMessage and dismiss calls do nothing.
     */
    public ProgressDialog progressDialog;
    private final BaseActivity activity;
    /**
     * Package-private so the Cancel button's listener can call it.
     */
    CancelCallback callback;
    public interface CancelCallback {
        void cancel();
    }

    public LockConnectDialog(BaseActivity activity, CancelCallback callback) {
        this.callback = callback;
        this.activity = activity;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.connecting_lock));
        // Back presses and outside touches do not close it; only the negative button does.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), CancelClickListener.create(this));
        progressDialog.show();
        // Keeps the screen awake for as long as this dialog's window is shown.
        progressDialog.getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void setMessage(String message) {
        if (progressDialog != null) {
            progressDialog.setMessage(message);
        }
    }

    public final void dismiss() {
        // Skipped if the dialog is already cleared, not showing, or its activity is destroyed; in
        // those cases the field keeps its current value.
        if (progressDialog != null && progressDialog.isShowing() && !activity.isDestroyed()) {
            progressDialog.dismiss();
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
