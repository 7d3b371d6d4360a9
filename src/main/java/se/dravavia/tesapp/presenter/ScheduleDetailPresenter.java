/*
 * Declares the personnel activity screen's calls to its presenter, answered through a
 * ScheduleView; startActivity and stopActivity take the moment as a Date from the caller.
 */
package se.dravavia.tesapp.presenter;

import java.util.Date;
import se.dravavia.tesapp.view.ScheduleView;

/**
 * What PersonnelActivityFragment asks of its presenter, ActivityPresenter.
 */
public interface ScheduleDetailPresenter extends BasePresenter<ScheduleView> {
    void loadActivity(String activityId);

    void stopActivity(Date timestamp);

    void startActivity(Date timestamp);

    void selectActivity();
}
