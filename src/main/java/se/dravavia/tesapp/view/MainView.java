package se.dravavia.tesapp.view;

import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Event;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.fragments.visit.DeviationsDialog;
import se.dravavia.tesapp.fragments.actions.EditActionDialog;
import se.dravavia.tesapp.fragments.actions.EditTimeDialog;

/**
 * Paged view; each show method for a section pairs with a show call on MainPresenter.
 */
public interface MainView extends PagedBaseView {

    void openDrawer();

    void closeDrawer();

    void showLoading();

    void hideLoading();

    void showProgress();

    void hideProgress();

    void showInfo();

    void refreshList();

    void showDate(Date date);

    /**
     * distance and total arrive already formatted as Strings.
     */
    void showDateInfo(Date date, String distance, String total);

    void showRange(Date after, Date before);

    void showEvents(List<Event> events);

    void showAssignments(List<Assignment> assignments, boolean signing);

    void showAssignment(Assignment assignment);

    /**
     * The listener receives the dialog result; the signing flag goes in with it.
     */
    void showEditAction(Assignment assignment, EditActionDialog.EditActionListener listener, boolean signing);

    void showEditTime(Assignment assignment, EditTimeDialog.EditTimeListener listener);

    void showDeviations(DeviationsDialog.DeviationListener listener);

    void setLoading(boolean loading);

    void showMessage(String message);

    void showStatus(String name, boolean event);

    void clearStack();

    void showDialog();

    void dismissDialog();

    void showError(String message);

    void showEmpty();

    void showContent();

    /**
     * Receives a filtered collection and the full list together with a flag.
     */
    void showPersons(RealmResults<Person> filtered, boolean userFiltered, List<Person> persons);

    void showNoItems();

    void showUser(String name, boolean signing);

    void showTitle(String title);

    void showNotifications();

    void hideNotifications();

    void refreshMenu();

    void showBack();

    void hideBack();

    void hideMenu();

    void showMenu();

    void showSchedule();

    void showEndDate(Date date);

    void showVisits();

    void showLocks();

    void showTasks();

    void showReports();

    void showAlarms();

    void showSettings();

    void showProfile();

    void showContacts();

    void showMap();

    void showScan();

    void showSync();

    void showLogs();

    void showHelp();

    void logout();
}
