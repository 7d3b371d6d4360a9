/*
 * Opens the visit the user taps in the planned-visit list dialog, keeping the start flag and lock
 * action of the original request.
 */
package se.dravavia.tesapp.activities.flow;

import android.view.View;
import android.widget.AdapterView;

import se.dravavia.tesapp.data.model.VisitRecord;
import se.dravavia.tesapp.views.dialog.AlertDialogBuilder;
import se.dravavia.tesapp.views.list.VisitListAdapter;

final class VisitPickListener implements AdapterView.OnItemClickListener {

    private final VisitNavigator visitManager;
    private final AlertDialogBuilder dialog;
    private final VisitListAdapter adapter;
    private final boolean startVisit;
    private final String lockAction;

    private VisitPickListener(VisitNavigator visitManager, AlertDialogBuilder dialog, VisitListAdapter adapter, boolean startVisit, String lockAction) {
        this.visitManager = visitManager;
        this.dialog = dialog;
        this.adapter = adapter;
        this.startVisit = startVisit;
        this.lockAction = lockAction;
    }

    public static AdapterView.OnItemClickListener create(VisitNavigator visitManager, AlertDialogBuilder dialog, VisitListAdapter adapter, boolean startVisit, String lockAction) {
        return new VisitPickListener(visitManager, dialog, adapter, startVisit, lockAction);
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Closes the picker first, through the dialog held by the builder, before the visit
        // activity is started.
        dialog.dialog.dismiss();
        // The tapped position indexes the adapter, whose items are VisitRecords. The record's
        // visit guid is what openVisit launches, with startVisit passed as the auto start/stop
        // extra.
        visitManager.openVisit(((VisitRecord) adapter.getItem(position)).getVisitGuid(), startVisit, lockAction);
    }
}
