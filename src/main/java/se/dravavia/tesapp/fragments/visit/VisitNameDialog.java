/*
 * Builds a dialog for choosing a visit name: a text field prefilled with the current name above a
 * list of addresses. Tapping an address copies its text into the field. Either the keyboard's done
 * action or the Done button reports the field's text through NameCallback.
 */
package se.dravavia.tesapp.fragments.visit;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.list.SimpleTextAdapter;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

public final class VisitNameDialog extends AlertDialogBuilder
{
  public VisitNameDialog(Context context, List<Address> addresses, String currentName, NameCallback callback)
  {
    super(context);

    View customView = View.inflate(context, R.layout.dialog_visit_name, null);
    EditText nameField = (EditText)customView.findViewById(R.id.edit_visit_name);
    // 6 is EditorInfo.IME_ACTION_DONE, the action id that VisitNameEditorActionListener accepts as
    // confirming the name.
    nameField.setImeOptions(6);
    nameField.setText(currentName);

    SimpleTextAdapter adapter = new SimpleTextAdapter(context, addresses);

    ListView listView = (ListView)customView.findViewById(R.id.list);
    // The click listener gets the same adapter the list displays, so a tapped position resolves to
    // the Address shown there.
    listView.setOnItemClickListener(VisitNameItemClickListener.create(nameField, adapter));
    listView.setAdapter(adapter);

    nameField.setOnEditorActionListener(VisitNameEditorActionListener.create(this, callback, nameField));

    setTitle(R.string.select_visit_name);
    // 8 is View.GONE: the builder's message area is hidden and takes no space, leaving only the
    // custom view.
    messageScroll.setVisibility(8);
    addContentView(customView);
    setPositiveButton(R.string.done, VisitNameDoneClickListener.create(callback, nameField), true);
    setCancelButton(R.string.cancel, new CancelClickListener(callback));
  }

  /**
   * Receives the raw field text, untrimmed and possibly empty.
   */
  public static abstract interface NameCallback
  {
    public abstract void onNameSelected(String name);
  }
}
