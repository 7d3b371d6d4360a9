/*
 * Keeps the ServiceSelectionDialog title in step with the selection: each change reported by the
 * service view resets the title with the size of the new list, so three selected entries give a
 * count of 3.
 */
package se.dravavia.tesapp.views.dialogs;

import java.util.List;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.ServiceSelectionView;

final class ServiceCountListener implements ServiceSelectionView.SelectionChangedListener {
    private final ServiceSelectionDialog dialog;

    @Override
    public final void onSelectionChanged(List appointments) {
        dialog.setTitle(R.string.nbr_selected_services, appointments.size());
    }

    ServiceCountListener(ServiceSelectionDialog dialog) {
        this.dialog = dialog;
    }
}
