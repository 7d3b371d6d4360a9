/*
 * Presenter behind the service selection screen, working on one visit held in the visit field.
 * loadServices must run first: it finds or creates the visit, builds the grouped service list and
 * shows either that list or an empty message. saveServices then turns the user's selection into
 * assignment removals and additions on that visit, writes them in the session Realm and navigates
 * up. reset navigates up without saving.
 */
package se.dravavia.tesapp.fragments.servicelist;

import io.realm.RealmList;

import java.util.LinkedList;
import java.util.List;

import se.dravavia.tesapp.presenter.FilterPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.SummaryView;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.RemoveTasksTransaction;
import se.dravavia.tesapp.data.model.Appointment;
import se.dravavia.tesapp.data.model.Assignment;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.domain.WorkListBuilder;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.views.list2.ActionListItem;

public final class ServiceListPresenter implements FilterPresenter {
    private SummaryView view;
    private RealmRepository repository;
    private Navigator serviceManager;
    private WorkListBuilder useCase;
    /**
     * Set only by loadServices and read by saveServices, so calling saveServices first throws
     * NullPointerException.
     */
    private Visit visit;

    @Override
    public void attachView(BaseView baseView) {
        view = ((SummaryView) baseView);
    }

    @Override
    public void start() {
        // Drops the view; attachView must run again before saveServices or loadServices reach it.
        view = null;
    }

    public ServiceListPresenter(RealmRepository dataSource, Navigator serviceManager,
                                WorkListBuilder useCase) {
        this.repository = dataSource;
        this.serviceManager = serviceManager;
        this.useCase = useCase;
    }

    @Override
    public void destroy() { }

    @Override
    public void stop() { }

    @Override public void reset() {
        serviceManager.navigateUp();
    }

    @Override public void saveServices(List<Appointment> selectedServices) {
        // An empty selection only shows a warning: nothing is written and the screen stays open.
        if (selectedServices.size() == 0) {
            view.showNoActionsSelected();
        } else {
            List<Assignment> assignmentsToAdd = new LinkedList<>();
            List<Assignment> assignmentsToRemove = new LinkedList<>();

            boolean selected;
            // Planned assignments are never removed. An unplanned assignment is removed when no
            // selected service has its code.
            for (Assignment assignment : visit.getActions()) {
                if (!assignment.isPlanned()) {
                    selected = false;
                    for (Appointment service : selectedServices) {
                        if (service.getId().equals(assignment.getServiceTypeId())) {
                            selected = true;
                            break;
                        }
                    }
                    if (!selected) assignmentsToRemove.add(assignment);
                }
            }

            long numberOfActionsWithThisIdInVisit;
            // A selected service is added only if no assignment in the visit, planned or not, has
            // its code as ServiceID. Example: links A and B (B planned) with selection B and C
            // removes A and adds C.
            for (Appointment selectedService : selectedServices) {
                // Counts, through a Realm query on the list, the visit's actions whose ServiceID
                // equals the service id.
                numberOfActionsWithThisIdInVisit = visit.getActions()
                        .where()
                        .equalTo("ServiceID", selectedService.getId())
                        .count();
                if (numberOfActionsWithThisIdInVisit == 0L) {
                    assignmentsToAdd.add(new Assignment(selectedService));
                }
            }

            // Removals are committed in their own transaction before the additions, which use a
            // second one.
            repository.sessionRealm.executeTransaction(new RemoveTasksTransaction(repository, assignmentsToRemove, visit));

            repository.sessionRealm.beginTransaction();
            // copyToRealm returns managed copies, and those copies are what get appended to the
            // visit's action list.
            visit.getActions().addAll(repository.sessionRealm.copyToRealm(assignmentsToAdd));
            repository.sessionRealm.commitTransaction();

            serviceManager.navigateUp();
        }
    }

    @Override public void loadServices(String visitId) {
        List<ActionListItem> actionListItems;
        List<String> assignedCodes = new LinkedList<>();

        // Kept in the field for a later saveServices.
        visit = repository.findOrCreateVisit(visitId);

        for (Assignment assignment : visit.getActions()) {
            // Only the codes of planned assignments are passed to buildViews.
            if (assignment.isPlanned()) assignedCodes.add(assignment.getServiceTypeId());
        }

        // A group visit gets a null recipient; otherwise the visit's first person is used.
        Person recipient = visit.isGroupVisit() ? null : (Person) visit.getPersons().get(0);
        // All actions, planned or not, are passed to the view as the current selection.
        RealmList<Assignment> selectedServices = visit.getActions();

        actionListItems = useCase.buildViews(recipient, assignedCodes);

        // An empty result shows a message instead, so showServices is never given an empty list.
        if (actionListItems.size() == 0) {
            view.showNoServices();
        } else {
            view.showServices(actionListItems, selectedServices);
        }
    }
}
