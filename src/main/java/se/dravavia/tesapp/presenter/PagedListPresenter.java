package se.dravavia.tesapp.presenter;

import java.util.List;

import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.view.PagedView;

/**
 * Not a PagedPresenter despite the name; it extends BasePresenter with a PagedView.
 */
public interface PagedListPresenter extends BasePresenter<PagedView> {

    void setFilter(String filter);

    void setPersons(List<Person> persons);

    void refresh();

}
