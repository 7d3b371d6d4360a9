package se.dravavia.tesapp.fragments.login;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

/**
 * Lists tenants by their name and reports either the chosen tenant or a cancel.
 */
public final class DepartmentPickerDialog extends AlertDialogBuilder {
	final List<Tenant> departments;
	final DepartmentListener listener;

	public interface DepartmentListener {
		/**
		 * Called when the dialog has made a selection
		 *
		 * @param tenant the selected tenant
		 */
		void onDepartmentSelected(Tenant tenant);

		/**
		 * Called if there is no selection.
		 * I.e. if the cancel option is selected.
		 */
		void onCancelled();
	}

	/**
	 * Creates a department picker dialog
	 *
	 * @param listener    receives the selection or the cancel
	 * @param departments a list of available departments
	 */
	public DepartmentPickerDialog(Context context, List<Tenant> departments,
			DepartmentListener listener) {
		super(context);
		this.departments = departments;
		this.listener = listener;

		ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
				android.R.layout.simple_list_item_1, getDepartmentNames());

		// A -1 checked item means no row starts out selected.
		this.setTitle(R.string.login_choose_department)
		.setListAdapter(adapter, -1, ItemClickListener.create(this))
		.setCancelButton(R.string.cancel,
				(AlertDialogBuilder.DialogButtonListener) this.listener::onCancelled);
	}

	/**
	 * Names keep the list order, so position i in the adapter is departments.get(i).
	 */
	private String[] getDepartmentNames() {
		String[] names = new String[this.departments.size()];
		for (int i = 0; i < departments.size(); i++) {
			names[i] = departments.get(i).getName();
		}
		return names;
	}
}
