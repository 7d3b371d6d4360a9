/*
 * Screen for picking the services of one visit. newInstance stores the visit id in the arguments,
 * and initUi passes it to the presenter's loadServices. The presenter answers through
 * showServices, showNoServices or showNoActionsSelected. The Cancel and Done buttons reach
 * onCancel and onDone through small listener classes, and selection changes update the count in
 * the title bar.
 */
package se.dravavia.tesapp.fragments.servicelist;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.List;

import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.presenter.FilterPresenter;
import se.dravavia.tesapp.view.SummaryView;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.fragments.base.LayoutFragment;
import se.dravavia.tesapp.nightly.R;
import se.dravavia.tesapp.views.ServiceSelectionView;
import se.dravavia.tesapp.views.TitleBar;
import se.dravavia.tesapp.views.list2.ActionListItem;

public final class ServiceListFragment extends LayoutFragment<FilterPresenter, SummaryView> implements SummaryView {
    private ServiceSelectionView serviceSelection;
    /**
     * Package-private so ServiceSelectionListener can set its title.
     */
    TitleBar titleBar;

    public static ServiceListFragment newInstance(String visitId) {
        ServiceListFragment fragment = new ServiceListFragment();
        Bundle b = new Bundle();
        b.putString("visit_id", visitId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void onDataLoaded(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_service_list;
    }

    @Override
    protected void setupViews(View root) {
        titleBar = (TitleBar) root.findViewById(R.id.titlebar);
        serviceSelection = (ServiceSelectionView) root.findViewById(R.id.service_selection);
        serviceSelection.setSelectionChangedListener(new ServiceSelectionListener(this));

        ((Button) root.findViewById(R.id.cancel)).setOnClickListener(CancelClickListener.create(this));
        ((Button) root.findViewById(R.id.done)).setOnClickListener(DoneClickListener.create(this));
    }

    void onCancel() {
        presenter.reset();
    }

    void onDone() {
        // Sends the selection as it stands at the moment of the tap.
        presenter.saveServices(serviceSelection.getSelection());
    }

    @Override
    protected void initUi() {
        // getArguments is null unless the fragment was built by newInstance or given arguments
        // some other way.
        presenter.loadServices(getArguments().getString("visit_id"));
    }

    @Override
    public void showServices(List<ActionListItem> services, List<Assignment> assignments) {
        // The first group's name decides the mode: a first group named exactly as the
        // granted_services string turns on granted-only display. services must not be empty, since
        // get(0) throws otherwise; ServiceListPresenter calls showNoServices instead for an empty
        // list.
        boolean showGrantedOnly = services.get(0).name
                .equals(getString(R.string.granted_services));
        serviceSelection.setServices(services, assignments, showGrantedOnly);
    }

    @Override
    public void showNoServices() {
        showMessage(R.string.no_services_available);
    }

    @Override
    public void showNoActionsSelected() {
        notifier.showWarning(R.string.no_actions_selected_alarm);
    }

    @Override
    public String getScreenName() {
        return "Visit Service Selection";
    }
}
