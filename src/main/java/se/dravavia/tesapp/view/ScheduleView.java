/*
 * Declares what the personnel activity presenter can show: ongoing state, button visibility, the
 * activity name and description, start and stop times, and going back.
 */
package se.dravavia.tesapp.view;

import java.util.Date;

/**
 * What the presenter shows on its screen, PersonnelActivityFragment.
 */
public interface ScheduleView extends BaseView {
    void showOngoing();

    void hideOngoing();

    void hideButtons();

    void showStopButton();

    void showActivityName(String activityName);

    void showTimeStopped();

    void showTimeStarted();

    void showMustChooseActivity();

    void showDescription(String description);

    void showStopTime(Date stopDate);

    /**
     * Sets both times in one call, beside the one-time calls showStartTime and showStopTime.
     */
    void showActivityTimes(Date startDate, Date stopDate);

    void showStartTime(Date startDate);

    void navigateBack();

    void hideStartButton();
}
