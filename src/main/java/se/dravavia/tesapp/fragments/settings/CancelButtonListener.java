/*
 * Cancel button action for AlarmSettingsDialog: it puts the ring volume back and finishes the
 * hosting activity without saving anything.
 */
package se.dravavia.tesapp.fragments.settings;

import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

final class CancelButtonListener implements AlertDialogBuilder.DialogButtonListener {

    private final AlarmSettingsDialog dialog;

    CancelButtonListener(AlarmSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick() {
        dialog.restoreVolume();
        dialog.activity.finish();
    }
}
