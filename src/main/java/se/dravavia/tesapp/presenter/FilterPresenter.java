/*
 * Declares the service list screen's calls to its presenter, answered through a SummaryView: load
 * by visit id, save a chosen Appointment list, or reset.
 */
package se.dravavia.tesapp.presenter;

import java.util.List;
import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.view.SummaryView;

/**
 * What ServiceListFragment asks of its presenter, ServiceListPresenter.
 */
public interface FilterPresenter extends BasePresenter<SummaryView> {
    void reset();

    void saveServices(List<Appointment> selectedServices);

    void loadServices(String visitId);
}
