package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.view.MainView;

/**
 * Extends PagedPresenter, so nextPage and previousPage come with the navigation calls below.
 */
public interface MainPresenter extends PagedPresenter<MainView> {

    void setTitle(String title);

    /**
     * The two boolean flags are separate arguments; keep their order when calling.
     */
    void setAccount(String name, boolean signing, String serverUrl, boolean signingEnabled);

    /**
     * The int type travels with the assignment; CalendarPresenter takes the same pair.
     */
    void selectAssignment(Assignment assignment, int type);

    void selectPerson(Person person);

    void showSchedule();

    void showVisits();

    void showLocks();

    void showAlarms();

    void showTasks();

    void showSettings();

    void showLogs();

    void showReports();

    void showProfile();

    void showContacts();

    void showMap();

    void showScan();

    void showSync();

    void logout();

    void showHelp();
}
