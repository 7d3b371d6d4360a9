/*
 * Handles a click in the phone-number picker that NavigatorImpl.navigateToCallInfo builds. The
 * tapped position selects a number from the same list that fills the picker's adapter,
 * NavigatorImpl.callNumber dials it, and the dialog is then dismissed.
 */
package se.dravavia.tesapp.managers.navigation;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;

final class CallNumberClickListener implements AdapterView.OnItemClickListener {
    private final NavigatorImpl navigator;
    private final List items;
    private final AlertDialogBuilder dialog;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        NavigatorImpl navigator = this.navigator;
        List items = this.items;
        AlertDialogBuilder dialog = this.dialog;
        // Position i indexes items directly, so items must be the list backing the adapter, in the
        // same order.
        navigator.callNumber((String) items.get(i));
        dialog.dialog.dismiss();
    }

    private CallNumberClickListener(NavigatorImpl navigator, List items, AlertDialogBuilder dialog) {
        this.navigator = navigator;
        this.items = items;
        this.dialog = dialog;
    }

    public static AdapterView.OnItemClickListener create(NavigatorImpl navigator, List items, AlertDialogBuilder dialog) {
        return new CallNumberClickListener(navigator, items, dialog);
    }
}
