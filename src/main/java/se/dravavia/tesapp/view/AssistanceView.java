package se.dravavia.tesapp.view;

import java.util.Date;
import java.util.List;
import se.dravavia.tesapp.data.model.Address;
import se.dravavia.tesapp.data.model.TimeWindow;
import se.dravavia.tesapp.data.realm.PendingAction;
import se.dravavia.tesapp.fragments.assistance.PasswordDialog;

/**
 * What ShiftPresenter shows on its screen, WorkShiftFragment.
 */
public interface AssistanceView extends PagedBaseView {
    void showOngoing();

    void hideOngoing();

    void showStartTime(Date start);

    void disableStartButton();

    void disableStopButton();

    void enableStopButton();

    void showStopTime(Date stop);

    void hideStartStop();

    void showButtonBar();

    void hideButtonBar();

    void showShiftFinished();

    void showAddButton();

    void showEntries(List<TimeWindow> entries);

    void showEditDialog(PendingAction repository, TimeWindow timeWindow, List<Address> workTypes);

    void showDeleteNotPossible();

    void showPasswordDialog(PasswordDialog.PasswordListener listener);

    void showMissingPassword();

    void showInvalidPassword();

    void dismissPasswordDialog();

    void showTimeStarted();

    void showTimeStopped();

    void showTimeAlreadyStopped();

    void showWrongTag();

    void hideEditIcons();

    void showCannotStopBeforeStart();
}
