/*
 * Click listener for the dialog's send button; a click calls onSendClicked, and the presenter
 * either posts the finished recording or shows why it cannot be sent yet.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;

final class SendButtonListener implements View.OnClickListener {
    private final RelayRecordFragment fragment;

    private SendButtonListener(RelayRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RelayRecordFragment recordingFragment) {
        return new SendButtonListener(recordingFragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSendClicked();
    }
}
