/*
 * Button listener for the cancel button of ServiceSelectionDialog; it keeps the ServiceListener
 * given to it, but its onClick runs no code, so no selection is reported.
 */
package se.dravavia.tesapp.views.dialogs;

import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

final class ServiceCancelListener implements AlertDialogBuilder.DialogButtonListener {
    private final ServiceSelectionDialog.ServiceListener listener;

    @Override
    public final void onClick() {
    }

    ServiceCancelListener(ServiceSelectionDialog.ServiceListener listener) {
        this.listener = listener;
    }

}
