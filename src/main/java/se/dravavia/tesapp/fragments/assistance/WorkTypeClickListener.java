/*
 * Opens the work type chooser for a ShiftDialog when its type label is tapped, listing the given
 * work types through DialogUtils.showParameterDialog and routing the pick to a
 * WorkTypeSelectedListener for that dialog.
 */
package se.dravavia.tesapp.fragments.assistance;

import android.content.Context;
import android.view.View;

import java.util.List;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.utils.DialogUtils;

final class WorkTypeClickListener implements View.OnClickListener {
    private final Context context;
    private final ShiftDialog shiftDialog;
    private final List workTypes;

    @Override
    public void onClick(View v) {
        // A new selection listener per tap; workTypes is the list handed to the ShiftDialog and is
        // not copied here.
        DialogUtils.showParameterDialog(context, R.string.choose_work_type, workTypes, new WorkTypeSelectedListener(shiftDialog));
    }

    private WorkTypeClickListener(ShiftDialog shiftDialog, Context context, List workTypes) {
        this.shiftDialog = shiftDialog;
        this.context = context;
        this.workTypes = workTypes;
    }

    public static View.OnClickListener create(ShiftDialog shiftDialog, Context context, List workTypes) {
        return new WorkTypeClickListener(shiftDialog, context, workTypes);
    }
}
