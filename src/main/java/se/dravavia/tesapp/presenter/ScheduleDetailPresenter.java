package se.dravavia.tesapp.presenter;

import java.util.Date;

import se.dravavia.tesapp.view.ScheduleView;

/**
 * Presenter for a view that takes a name and a start and end date before save.
 */
public interface ScheduleDetailPresenter extends BasePresenter<ScheduleView> {

    void setName(String name);

    void setStartDate(Date date);

    void setEndDate(Date date);

    void save();

}
