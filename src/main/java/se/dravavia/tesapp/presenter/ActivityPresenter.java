/*
 * Declares the calls a screen makes on its presenter for a shift and its time entries; the
 * presenter answers through an AssistanceView and also supplies the PagedPresenter and
 * BasePresenter methods.
 */
package se.dravavia.tesapp.presenter;

import java.util.Date;
import se.dravavia.tesapp.data.model.TimeWindow;
import se.dravavia.tesapp.view.AssistanceView;

/**
 * What WorkShiftFragment asks of its presenter, ShiftPresenter.
 */
public interface ActivityPresenter extends PagedPresenter<AssistanceView> {
    void loadShift(String shiftId, boolean startImmediately);

    void startWithoutCard();

    void stopWithoutCard();

    void addEntry();

    void showEditDialog(TimeWindow item);

    /**
     * The edited type, user and time bounds come as separate arguments next to the TimeWindow.
     */
    void saveEntry(TimeWindow item, String type, String user, Date beginning, Date end);

    void deleteEntry(TimeWindow completedTask);

    void bindDeleteHandler();

    void onTokenEntered(String password);
}
