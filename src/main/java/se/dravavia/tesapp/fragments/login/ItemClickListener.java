/*
 * Click handler for the department list. It closes the picker's dialog and hands the tapped
 * department to the picker's listener, reading the picker's dialog, listener and departments
 * fields directly.
 */
package se.dravavia.tesapp.fragments.login;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final DepartmentPickerDialog presenter;

    private ItemClickListener(DepartmentPickerDialog presenter) {
        this.presenter = presenter;
    }

    public static AdapterView.OnItemClickListener create(DepartmentPickerDialog presenter) {
        return new ItemClickListener(presenter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        DepartmentPickerDialog departmentPicker = presenter;
        departmentPicker.dialog.dismiss();
        // Position i indexes departments, so the list must have the same order and size as the
        // adapter's rows, or the wrong item is chosen or the lookup throws.
        departmentPicker.listener.onDepartmentSelected(departmentPicker.departments.get(i));
    }
}
