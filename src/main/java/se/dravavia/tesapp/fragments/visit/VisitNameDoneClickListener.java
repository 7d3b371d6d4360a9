/*
 * Done-button handler that reads the name field's text at click time and passes it, untrimmed and
 * possibly empty, to NameCallback.onNameSelected. Because the text is read at click time, typed
 * edits and address taps made earlier are included.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.View;
import android.widget.EditText;

final class VisitNameDoneClickListener
  implements View.OnClickListener
{
  private final VisitNameDialog.NameCallback callback;
  private final EditText nameField;

  @Override
  public void onClick(View view)
  {
    this.callback.onNameSelected(this.nameField.getText().toString());
  }

  public static View.OnClickListener create(VisitNameDialog.NameCallback callback, EditText nameField)
  {
    return new VisitNameDoneClickListener(callback, nameField);
  }

  private VisitNameDoneClickListener(VisitNameDialog.NameCallback callback, EditText nameField)
  {
    this.callback = callback;
    this.nameField = nameField;
  }
}
