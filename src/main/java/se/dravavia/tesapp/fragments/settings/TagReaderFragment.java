/*
 * Dialog fragment that asks the user to hold the phone against a tag and then shows what was read.
 * It registers itself with the contract as a Listener in onResume and unregisters in onDetach.
 * onItemSelected and onItemCleared each replace the dialog message with a formatted string.
 */
package se.dravavia.tesapp.fragments.settings;

import android.os.Bundle;

import se.dravavia.tesapp.fragments.base.BaseDialogFragment;
import se.dravavia.tesapp.fragments.base.FragmentsContract;
import se.dravavia.tesapp.fragments.base.Listener;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

/**
 * Dialog showing the id of a scanned tag, e.g. RFID or Yubico.
 */
public final class TagReaderFragment extends BaseDialogFragment<FragmentsContract> implements Listener {

    @Override
    public void onDetach() {
        contract.removeListener(this);
        super.onDetach();
    }

    @Override
    public String getScreenName() {
        return "Tag Reader";
    }

    @Override
    public void onResume() {
        super.onResume();
        contract.addListener((Listener) this);
    }

    @Override
    public void setupDialog(Bundle savedInstanceState) {
        dialog.setTitle(R.string.scan_tag);
        dialog.setMessage(R.string.put_phn_against_tag)
                .addButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null);
    }

    @Override
    public void onItemSelected(String tagId) {
        // tag_scanned needs one format placeholder, which takes the tag id.
        dialog.setMessage(String.format(getString(R.string.tag_scanned), tagId));
    }

    @Override
    public void onItemCleared(String yubicoNumber) {
        // yubico_scanned needs one format placeholder, which takes the number.
        dialog.setMessage(String.format(getString(R.string.yubico_scanned), yubicoNumber));
    }
}
