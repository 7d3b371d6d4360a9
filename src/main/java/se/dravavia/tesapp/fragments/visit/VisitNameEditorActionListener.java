/*
 * Confirms the visit name from the keyboard. On Enter or the done action it reports the field's
 * text through the callback and then dismisses the dialog.
 */
package se.dravavia.tesapp.fragments.visit;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

final class VisitNameEditorActionListener
  implements TextView.OnEditorActionListener
{
  private final VisitNameDialog dialog;
  private final VisitNameDialog.NameCallback callback;
  private final EditText nameField;

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    // 66 is KeyEvent.KEYCODE_ENTER and is checked only when an event is supplied; 6 is
    // EditorInfo.IME_ACTION_DONE. Other actions pass through untouched.
    if (((event != null) && (event.getKeyCode() == 66)) || (actionId == 6)) {
      this.callback.onNameSelected(this.nameField.getText().toString());
      this.dialog.dialog.dismiss();
    }

    // Returning false tells the text view that the action was not consumed, so its default
    // handling still runs.
    return false;
  }

  public static TextView.OnEditorActionListener create(VisitNameDialog dialog, VisitNameDialog.NameCallback callback, EditText nameField)
  {
    return new VisitNameEditorActionListener(dialog, callback, nameField);
  }

  private VisitNameEditorActionListener(VisitNameDialog dialog, VisitNameDialog.NameCallback callback, EditText nameField)
  {
    this.dialog = dialog;
    this.callback = callback;
    this.nameField = nameField;
  }
}
