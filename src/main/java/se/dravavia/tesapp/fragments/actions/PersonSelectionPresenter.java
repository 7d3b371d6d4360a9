/*
 * Presenter behind the person selection screen: it loads a visit by id, gives the view the people
 * to pick from together with the visit's current persons, and on save writes the chosen list into
 * the visit inside a Realm transaction. Both saving and closing navigate up; closing writes
 * nothing.
 */
package se.dravavia.tesapp.fragments.actions;

import java.util.List;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.ReplaceVisitListTransaction;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Visit;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.presenter.PagedListPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.PagedView;

public final class PersonSelectionPresenter implements PagedListPresenter {

    private PagedView view;
    private RealmRepository dataManager;
    private Navigator personManager;
    private Visit visit;

    @Override
    public final void attachView(BaseView view) {
        this.view = (PagedView) view;
    }

    public PersonSelectionPresenter(RealmRepository dataManager, Navigator personManager) {
        this.dataManager = dataManager;
        this.personManager = personManager;
    }

    @Override
    public final void start() {
        view = null;
    }

    @Override
    public final void stop() {

    }

    @Override
    public final void destroy() {

    }

    @Override
    public final void close() {
        personManager.navigateUp();
    }

    @Override
    public final void saveSelection(List<Person> persons) {
        // Uses the visit stored by loadVisit, so loadVisit must have run first.
        dataManager.sessionRealm.executeTransaction(new ReplaceVisitListTransaction(visit, persons));

        personManager.navigateUp();
    }

    @Override
    public final void loadVisit(String id) {
        visit = dataManager.findOrCreateVisit(id);

        // Needs a view from attachView; the third list is the current site's inactive persons.
        view.showPersons(dataManager.queryLocksByName(), visit.getPersons(), dataManager.currentSite.getInactivePersons());
    }
}
