package se.dravavia.tesapp.utils;

import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;
import se.dravavia.tesapp.views.list.SimpleTextAdapter;
import timber.log.Timber;

/**
 * Class to show dialogs
 */
public final class DialogUtils {
    public interface YesNoListener {
        void onYes();

        void onNo();
    }

    /**
     * Callback to use when the user clicks a item in a dialog.
     */
    public interface ItemSelectionListener {
        /**
         * Called when an item in the list was clicked.
         *
         * @param address the address of the clicked item.
         */
        void onItemSelected(Address address);
    }

    /**
     * Show an alert message in a dialog.
     * @param context The {@link Context} to use.
     * @param titleId The id of the string to use as title.
     * @param messageId The id of the string to use as message.
     * @param dismissListener A {@link DialogInterface.OnDismissListener} to use
     *                        on this dialog.
     */
    public static void showAlertDialog(Context context,
                                 int titleId,
                                 int messageId,
                                 DialogInterface.OnDismissListener dismissListener
                                 ) {
        // Looks up the title string only to log it.
        Timber.i("Show Alert Dialog with Title: %s", context.getString(titleId));

        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setCancelButton(R.string.ok, (AlertDialogBuilder.DialogButtonListener) null);

        // When no listener is given, the builder keeps whatever dismiss listener it already has.
        if (dismissListener != null) {
            dialogBuilder.onDismissListener = dismissListener;
        }

        dialogBuilder.show();
    }

    /**
     * Show a dialog with a list of items.
     * The listener will be called when the user clicks an item.
     *
     * @param context The {@link Context} to use.
     * @param titleId The id of the string to use as title.
     * @param parameterList list of items to show in the dialog.
     * @param listener The {@link DialogUtils.ItemSelectionListener} to call.
     */
    public static void showParameterDialog(Context context,
                                           int titleId,
                                           List<Address> parameterList,
                                           ItemSelectionListener listener) {
        Timber.i("Show Parameter Dialog with Title: %s", context.getString(titleId));

        // Items are read back from this adapter by position when one is clicked.
        SimpleTextAdapter adapter = new SimpleTextAdapter(context, parameterList);
        AlertDialogBuilder dialog = new AlertDialogBuilder(context);

        // -1 is passed along with the adapter; clicks go through ParameterItemClickListener, which
        // reports the address and closes the dialog.
        dialog.setTitle(titleId)
                .setCancelButton(R.string.cancel, (AlertDialogBuilder.DialogButtonListener) null)
                .setListAdapter(adapter, -1, ParameterItemClickListener.create(adapter, listener, dialog))
                .show();
    }
}
