/*
 * Declares what a visit editing screen asks of its presenter, which replies through a
 * CalendarView; as a PagedPresenter it also supplies loadItem, closeItem and the BasePresenter
 * lifecycle calls.
 */
package se.dravavia.tesapp.presenter;

import java.util.Date;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.view.CalendarView;

/**
 * What EditVisitFragment asks of its presenter, VisitScreenPresenter.
 */
public interface CalendarPresenter extends PagedPresenter<CalendarView> {
    void onVisitNameClicked();

    void loadVisit(String id);

    void onActionClicked(Assignment action, int count);

    void onAddClicked();

    void onStartStopTimeClicked();

    void onTimesSelected(Date startDate, Date endDate);

    void handleDetach(boolean discard);

    void onSaveClicked();

    void onApproveClicked();
}
