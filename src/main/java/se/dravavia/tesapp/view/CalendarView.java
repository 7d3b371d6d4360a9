package se.dravavia.tesapp.view;

import java.util.Date;
import java.util.List;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.fragments.assistance.PasswordDialog;
import se.dravavia.tesapp.fragments.actions.EditActionDialog;
import se.dravavia.tesapp.fragments.actions.EditTimeDialog;

/**
 * The isToday flag accompanies the assignment list.
 */
public interface CalendarView extends PagedBaseView {

    void showTitle(String title);

    void showDate(Date date);

    void showAssignments(List<Assignment> assignments, boolean isToday);

    void showAssignment(Assignment assignment);

    void showEditAction(Assignment assignment, EditActionDialog.EditActionListener listener, boolean signing);

    void showEditTime(Assignment assignment, EditTimeDialog.EditTimeListener listener);

    void showPasswordDialog(PasswordDialog.PasswordListener listener);

    void showEndDate(Date date);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();

    void showContent();

    void showVisit(Visit visit);

    void close();
}
