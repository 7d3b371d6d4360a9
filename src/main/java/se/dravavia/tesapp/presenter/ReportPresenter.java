package se.dravavia.tesapp.presenter;

import java.util.List;

import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.view.ReportView;

/**
 * Has both next/previous and the inherited nextPage/previousPage; they are distinct methods.
 */
public interface ReportPresenter extends PagedPresenter<ReportView> {

    void setReference(String reference);

    /**
     * The parameter is named ids but holds Appointment objects.
     */
    void setAppointments(List<Appointment> ids);

    void setComment(String comment);

    void submit();

    void sign();

    void clear();

    void next();

    void previous();

}
