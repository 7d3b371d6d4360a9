/*
 * Builds a single-choice list dialog of reasons. Tapping a row stores that reason's code and text
 * in the package-private fields, and Done hands them to the ReasonListener. Cancel is wired to a
 * listener whose click runs no code.
 */
package se.dravavia.tesapp.views.dialogs;

import android.content.Context;
import android.widget.ListView;

import java.util.List;

import se.dravavia.tesapp.fragments.alarm.ReasonListAdapter;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;
import se.dravavia.tesapp.views.list2.ReasonItem;

public final class ReasonDialog extends AlertDialogBuilder {
    String reasonCode;
    String reasonText;

    public ReasonDialog(Context context, List<ReasonItem> reasonItems, final ReasonListener listener) {
        super(context);

        final ReasonListAdapter adapter = new ReasonListAdapter(context, reasonItems);
        // Only one row may be chosen; the item click listener also clears every other item's
        // selected flag so the drawn state matches.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        setListAdapter(adapter, -1, ReasonItemClickListener.create(this, reasonItems, adapter));
        setPositiveButton(R.string.done, ReasonConfirmListener.create(this, listener), true);
        setCancelButton(R.string.cancel, new CancelListener(listener));

        setTitle(R.string.choose_reason);
    }

    public interface ReasonListener {
        void onReasonSelected(String reasonCode, String reasonText);
    }
}
