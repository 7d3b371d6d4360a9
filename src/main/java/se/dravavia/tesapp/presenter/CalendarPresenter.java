package se.dravavia.tesapp.presenter;

import java.util.Date;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.view.CalendarView;

/**
 * Offers previous/next and today besides the inherited paging methods.
 */
public interface CalendarPresenter extends PagedPresenter<CalendarView> {

    void setTitle(String date);

    /**
     * Range bounds are passed as start then end.
     */
    void setRange(Date start, Date end);

    void selectAssignment(Assignment assignment, int type);

    void setShowAll(boolean showAll);

    void previous();

    void next();

    void today();

    void refresh();

    void close();
}
