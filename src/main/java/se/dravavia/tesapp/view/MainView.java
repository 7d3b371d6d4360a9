/*
 * Declares what the visit presenter can show: the visit name and times, actions, persons, notes,
 * relay, lock and deviation state, and the edit dialogs. Many parts have a matching show and hide
 * call, so the presenter sets each part's visibility itself. The edit dialogs receive a listener
 * from the caller, which carries the user's choice back.
 */
package se.dravavia.tesapp.view;

import io.realm.RealmResults;
import java.util.Date;
import java.util.List;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Event;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.fragments.actions.EditActionDialog;
import se.dravavia.tesapp.fragments.actions.EditTimeDialog;
import se.dravavia.tesapp.fragments.visit.DeviationsDialog;

/**
 * What VisitPresenter shows on its screen, VisitFragment.
 */
public interface MainView extends PagedBaseView {
    void hideEditIcons();

    void setPlanned(boolean planned);

    void showFindingLock();

    void hideFindingLock();

    void closeVisit();

    /**
     * canChange comes with the name, so one call sets the text and whether it can be changed.
     */
    void showVisitName(String name, boolean canChange);

    void hideSignButton();

    void showSignButton();

    void showTempDescription(String description);

    void showOngoingTitle();

    void showMissingPhoneNumber();


    /**
     * The start stays a Date, while the duration arrives already as a String.
     */
    void showPlannedTime(Date start, String duration);

    void showStartTime(Date started);

    void showActions(List<Assignment> actions, boolean editable);

    void showAddActionButton();

    void showStartVisitButton();

    void showStopVisitButton();

    void hideVisitButtons();

    void hideVisitName();

    void showCoop(String coop, boolean isResponsible);

    void showVisitDesc(String desc);

    /**
     * Takes the persons as live RealmResults, plus a read-only flag and a separate plain List of
     * available persons.
     */
    void showPersons(RealmResults<Person> persons, boolean readOnly, List<Person> availablePersons);

    void showWrongRfidTag();

    void showNoPersons();

    void showExceptionReason(String exceptionReason);

    void showCantChangePlanned();

    void hideAddNote();

    void showRecordRelayView();

    void hideRecordRelayView();

    void showRelayButton();

    void hideRelayButton();

    void hideDeviations();

    void showDeviationsDialog(DeviationsDialog.NoteListener listener);

    void showNotesButton();

    void hideNotes();

    void showNotes(List<Event> notes);

    void showNoActionsSelected();

    void showEditAction(Assignment action, EditActionDialog.EditActionListener listener, boolean vigilanceEnabled);

    void showEditTime(Assignment action, EditTimeDialog.EditTimeListener listener);

    void refreshAssignments();

    void removeAction(Assignment assignment);

    void showLockFailed();

    void showEndTime(Date stopped);

    void showVisitStarted();

    void showVisitDone();

    void showActionsHeader();

    void setAutoJournal();

    void setTitleBarActive(boolean active);

    void showNextVisit(Date start, String coop, String combination);

    void hideAddAction();

    void showStopVisitConfirm();

    void showVisitExceptionDialog();

    void showAddNoteButton();

    void showDeviations();

    /**
     * Sets both times in one call, started then stopped, beside the one-time calls showStartTime
     * and showEndTime.
     */
    void showVisitTimes(Date started, Date stopped);
}
