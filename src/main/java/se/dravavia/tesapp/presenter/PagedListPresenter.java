/*
 * Declares the person selection screen's calls to its presenter, answered through a PagedView:
 * load by visit id, save the chosen Person list, or close.
 */
package se.dravavia.tesapp.presenter;

import java.util.List;
import se.dravavia.tesapp.data.model.Person;
import se.dravavia.tesapp.view.PagedView;

/**
 * What PersonSelectionFragment asks of its presenter, PersonSelectionPresenter.
 */
public interface PagedListPresenter extends BasePresenter<PagedView> {
    void close();

    void saveSelection(List<Person> persons);

    void loadVisit(String id);
}
