/*
 * Handles Done in ServiceSelectionDialog by reading the current selection from the dialog's
 * service view at click time and passing it to the dialog's ServiceListener.
 */
package se.dravavia.tesapp.views.dialogs;

import android.view.View;

final class ServiceConfirmListener implements View.OnClickListener {
    private final ServiceSelectionDialog dialog;

    @Override
    public final void onClick(View view) {
        ServiceSelectionDialog dialog = this.dialog;
        dialog.listener.onServicesSelected(dialog.serviceView.getSelection());
    }

    private ServiceConfirmListener(ServiceSelectionDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(ServiceSelectionDialog dialog) {
        return new ServiceConfirmListener(dialog);
    }
}
