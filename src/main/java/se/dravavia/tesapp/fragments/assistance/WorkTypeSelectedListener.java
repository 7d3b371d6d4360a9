/*
 * Records a work type picked in the chooser on the ShiftDialog: it flags the type as changed,
 * stores the chosen Address and shows its text, so SaveClickListener sends this type on save.
 */
package se.dravavia.tesapp.fragments.assistance;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.utils.DialogUtils;

final class WorkTypeSelectedListener implements DialogUtils.ItemSelectionListener {
    private final ShiftDialog shiftDialog;

    @Override
    public void onItemSelected(Address address) {
        shiftDialog.workTypeChanged = true;
        shiftDialog.selectedWorkType = address;
        shiftDialog.workTypeView.setText(address.getText());
    }

    WorkTypeSelectedListener(ShiftDialog shiftDialog) {
        this.shiftDialog = shiftDialog;
    }
}
