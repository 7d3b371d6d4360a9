/*
 * Declares the visit screen's calls to its presenter, which answers through a MainView. Most of
 * the calls take no arguments; the rest pass a Person, an Assignment with a count, a token, or the
 * visit load inputs. As a PagedPresenter it also supplies loadItem and closeItem.
 */
package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.view.MainView;

/**
 * What VisitFragment asks of its presenter, VisitPresenter.
 */
public interface MainPresenter extends PagedPresenter<MainView> {
    void visitNameClicked();

    void addActionClicked();

    void addPersonClicked();

    void callCustomer();

    void onPersonSelected(Person person);

    void stopVisitClicked();

    void startVisitClicked();

    void reportMissedVisit();

    void reportCanceledVisit();

    /**
     * All load inputs arrive in one call: the visit id, a scan code String and two boolean flags.
     */
    void loadVisit(String visitId, boolean extra, String scanCode, boolean rfidBlock);

    void verifyRfid(String token);

    void recordRelayClicked();

    void relayClicked();

    void titleClicked();

    /**
     * The int count travels with the Assignment in the same call.
     */
    void onActionClicked(Assignment action, int count);

    void notesClicked();

    void addNoteClicked();

    void cancelLockRequests();

    void editVisitClicked();

    void updateActionButtons();
}
