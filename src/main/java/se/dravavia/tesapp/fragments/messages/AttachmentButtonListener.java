/*
 * Forwards clicks on the attachment button to MessageDialogFragment.onAttachmentClicked; create
 * wraps one fragment, and the clicked view itself is ignored.
 */
package se.dravavia.tesapp.fragments.messages;

import android.view.View;

final class AttachmentButtonListener implements View.OnClickListener {
    private final MessageDialogFragment fragment;

    private AttachmentButtonListener(MessageDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MessageDialogFragment fragment) {
        return new AttachmentButtonListener(fragment);
    }

    @Override
    public final void onClick(View v) {
        fragment.onAttachmentClicked();
    }
}
