/*
 * Copies the text of the tapped address into the name field, replacing anything typed, and the
 * user can still edit it before confirming.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.views.list.SimpleTextAdapter;

final class VisitNameItemClickListener
  implements AdapterView.OnItemClickListener
{
  private final EditText nameField;
  private final SimpleTextAdapter adapter;

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // The item is looked up through the adapter by position and cast to Address, so the adapter
    // must hold only Address items.
    this.nameField.setText(((Address)this.adapter.getItem(position)).getText());
  }

  public static AdapterView.OnItemClickListener create(EditText nameField, SimpleTextAdapter adapter)
  {
    return new VisitNameItemClickListener(nameField, adapter);
  }

  private VisitNameItemClickListener(EditText nameField, SimpleTextAdapter adapter)
  {
    this.nameField = nameField;
    this.adapter = adapter;
  }
}
