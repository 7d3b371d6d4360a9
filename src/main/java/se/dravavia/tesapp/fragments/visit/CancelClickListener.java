/*
 * Cancel-button listener for the visit-name dialog; it keeps the name callback, and its click
 * handler runs no code of its own.
 */
package se.dravavia.tesapp.fragments.visit;

import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

final class CancelClickListener
  implements AlertDialogBuilder.DialogButtonListener
{
  private final VisitNameDialog.NameCallback callback;

  CancelClickListener(VisitNameDialog.NameCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public void onClick()
  {
  }
}
