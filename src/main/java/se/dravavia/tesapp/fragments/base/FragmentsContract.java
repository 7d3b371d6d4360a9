/*
 * Services a host activity offers its fragments: releasing resources, showing loading, alerts and
 * messages by resource id, registering selection listeners, reloading, and giving access to the
 * activity's DI component. BaseDialogFragment requires its host to implement it.
 */
package se.dravavia.tesapp.fragments.base;

import android.content.DialogInterface;

import se.dravavia.tesapp.di.activity.ActivityComponent;

public interface FragmentsContract {
    void releaseResources();

    void showLoading(int messageId, boolean cancelable, DialogInterface.OnCancelListener cancelListener);

    void setDismissListener(DialogInterface.OnDismissListener listener);

    void showAlert(int titleId, int messageId);

    ActivityComponent getComponent();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void reload();

    void showMessageResource(int messageId);
}
