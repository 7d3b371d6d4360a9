/*
 * Handles a row click in the list dialog built by DialogUtils.showParameterDialog. It looks up the
 * clicked row's Address in the adapter, passes it to the ItemSelectionListener and then dismisses
 * the dialog. The builder is kept rather than its dialog, because the dialog field is read only at
 * click time.
 */
package se.dravavia.tesapp.utils;

import android.view.View;
import android.widget.AdapterView;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;
import se.dravavia.tesapp.views.list.SimpleTextAdapter;

final class ParameterItemClickListener implements AdapterView.OnItemClickListener {
  private final SimpleTextAdapter adapter;

  private final DialogUtils.ItemSelectionListener listener;

  /**
   * The builder is held here because the listener is created before show() is called on it.
   */
  private final AlertDialogBuilder dialog;

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    final SimpleTextAdapter adapter = this.adapter;
    final DialogUtils.ItemSelectionListener listener = this.listener;
    final AlertDialogBuilder dialog = this.dialog;
    // The adapter is built from a List<Address>, so each item casts to Address. The selection is
    // reported before the dialog is dismissed.
    listener.onItemSelected((Address) adapter.getItem(position));
    dialog.dialog.dismiss();
  }

  private ParameterItemClickListener(
      SimpleTextAdapter adapter,
      DialogUtils.ItemSelectionListener listener,
      AlertDialogBuilder dialog) {  
    this.adapter = adapter;
    this.listener = listener;
    this.dialog = dialog;
  }

  public static AdapterView.OnItemClickListener create(
      SimpleTextAdapter adapter,
      DialogUtils.ItemSelectionListener listener,
      AlertDialogBuilder dialog) {    
    return new ParameterItemClickListener(adapter, listener, dialog);
  }
}
