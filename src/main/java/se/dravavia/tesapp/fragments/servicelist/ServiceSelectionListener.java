/*
 * Keeps the service screen's title in step with the selection by writing the selected count into
 * the title bar.
 */
package se.dravavia.tesapp.fragments.servicelist;

import java.util.List;

import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.ServiceSelectionView;

final class ServiceSelectionListener implements ServiceSelectionView.SelectionChangedListener {
    private final ServiceListFragment fragment;

    ServiceSelectionListener(ServiceListFragment f) {
        fragment = f;
    }

    @Override
    public void onSelectionChanged(List selection) {
        // For a selection of 3, the nbr_selected_services format string is filled with 3.
        fragment.titleBar.setTitle(String.format(fragment.getString(R.string.nbr_selected_services), selection.size()));
    }
}
