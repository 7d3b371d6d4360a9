/*
 * Declares what the visit editing presenter can show: the visit name, start and stop times, the
 * action list and several dialogs. Each edit or password dialog receives a listener object from
 * the caller, so the user's answer can come back through that listener.
 */
package se.dravavia.tesapp.view;

import java.util.Date;
import java.util.List;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.fragments.actions.EditActionDialog;
import se.dravavia.tesapp.fragments.actions.EditTimeDialog;
import se.dravavia.tesapp.fragments.assistance.PasswordDialog;

/**
 * What VisitScreenPresenter shows on its screen, EditVisitFragment.
 */
public interface CalendarView extends PagedBaseView {
    void setVisitName(String visitName);

    /**
     * The boolean removable is given per action, not once for the whole screen.
     */
    void showEditActionDialog(Assignment action, EditActionDialog.EditActionListener listener, boolean removable);

    void showEditTimeDialog(Assignment action, EditTimeDialog.EditTimeListener listener);

    void refreshActions();

    void removeAction(Assignment action);

    /**
     * editable travels with the list, so one call sets both the actions and whether they can be
     * edited.
     */
    void setActions(List<Assignment> actions, boolean editable);

    void setStopTime(Date date);

    void setStartTime(Date date);

    void showVisitTimeDialog(Visit visit);

    void showPasswordDialog(PasswordDialog.PasswordListener listener);

    void dismissPasswordDialog();

    void showApprovingVisits();

    void showInvalidPasswordMessage();

    void showApproveButton();

    void showMissingPasswordMessage();
}
