/*
 * Send-button listener for the deviations dialog: it reads the dialog's message field and either
 * shows an error when the field is empty or hands the text to the dialog's listener.
 */
package se.dravavia.tesapp.fragments.visit;

import android.text.TextUtils;
import android.view.View;

import se.dravavia.tesapp.nightly.R;

final class NoteSendButtonListener implements View.OnClickListener {
    private final DeviationsDialog dialog;

    private NoteSendButtonListener(DeviationsDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(DeviationsDialog deviationsDialog) {
        return new NoteSendButtonListener(deviationsDialog);
    }

    @Override
    public void onClick(View view) {
        // The text comes from toString, so isEmpty is true only for zero length; text made only of
        // spaces is still sent.
        if (TextUtils.isEmpty(dialog.messageField.getText().toString())) {
            dialog.activity.showErrorMessage(R.string.note_nothing_to_send);
        } else {
            dialog.listener.send(dialog.messageField.getText().toString());
        }
    }
}
