package se.dravavia.tesapp.presenter;

import java.util.List;

import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.view.SummaryView;

/**
 * Takes a query and a list of appointments; apply is the step that pushes the result to the
 * SummaryView.
 */
public interface FilterPresenter extends BasePresenter<SummaryView> {

    void setQuery(String query);

    void setAppointments(List<Appointment> appointments);

    void apply();

}
