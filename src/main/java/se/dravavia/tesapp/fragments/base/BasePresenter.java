/*
 * Presenter base that ties a paged view to a Person. bindItem stores the person, sets the view's
 * title along with an inactive flag, and makes the view primary when the person has lock devices.
 * loadItem and closeItem navigate by the person's external id to the key chain screen or the
 * person screen. The inactive flag is true when the repository's current site lists the person
 * among its inactive persons.
 */
package se.dravavia.tesapp.fragments.base;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.presenter.PagedPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.PagedBaseView;

public abstract class BasePresenter<T extends PagedBaseView> implements PagedPresenter<T> {
    public T view;
    protected final Navigator controller;
    protected final RealmRepository repository;
    protected Person item;

    @Override
    public final void attachView(BaseView view) {
        // The cast is unchecked; at runtime only the PagedBaseView bound is checked.
        this.view = (T) view;
    }

    protected BasePresenter(Navigator controller, RealmRepository realmRepository) {
        this.controller = controller;
        repository = realmRepository;
    }

    @Override
    public final void loadItem() {
        // bindItem must have run first, otherwise item is null and this throws
        // NullPointerException.
        this.controller.navigateToKeyChain(this.item.getExternalId());
    }

    @Override
    public final void closeItem() {
        if (this.item != null) {
            this.controller.navigateToPerson(this.item.getExternalId());
        }
    }

    @Override
    public void start() {
        this.view = null;
    }

    protected final void bindItem(Person item) {
        this.item = item;
        view.setPersonName(this.item.getName(), isDisplayed());
        // Any non-empty list of lock devices makes the view primary; an empty list leaves it
        // unchanged.
        if (RealmRepository.getLockDevices(this.item).size() > 0) {
            view.becomePrimary();
        }
    }

    protected final boolean containsItem(Tenant tenant) {
        // A null tenant counts as not containing the person; contains uses the list's own equality
        // for Person.
        return tenant != null && tenant.getInactivePersons().contains(this.item);
    }

    protected boolean isDisplayed() {
        return containsItem(repository.currentSite);
    }
}
