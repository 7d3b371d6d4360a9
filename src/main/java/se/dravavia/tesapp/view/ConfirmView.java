/*
 * Declares what the work shift presenter can show: ongoing state, start and stop button enabling,
 * and the DateRange list of timestampings.
 */
package se.dravavia.tesapp.view;

import java.util.Date;
import java.util.List;
import se.dravavia.tesapp.data.model.DateRange;

/**
 * What the presenter shows on its screen, WorkShiftFragment.
 */
public interface ConfirmView extends BaseView {
    /**
     * Elapsed time comes as separate hours and minutes ints next to the start Date.
     */
    void showOngoing(Date startDate, int hours, int minutes);

    void hideOngoing();

    void disableStartButton();

    void enableStartButton();

    void disableStopButton();

    void enableStopButton();

    void showTimestampings(List<DateRange> timestampings);
}
