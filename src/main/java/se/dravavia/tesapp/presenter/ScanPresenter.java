/*
 * Declares the person list screen's calls to its presenter, answered through a PersonListView; the
 * filter is passed as a plain int.
 */
package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.view.PersonListView;

/**
 * What PersonListFragment asks of its presenter, PersonListPresenter.
 */
public interface ScanPresenter extends BasePresenter<PersonListView> {
    void onAddClicked();

    void onPersonClicked(Person person);

    void setFilterType(int filterType);

    void refresh();
}
