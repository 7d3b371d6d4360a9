package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.PagedBaseView;

/**
 * Presenters of the screens bound to one person: reload the item, or close it back to the person.
 */
public interface PagedPresenter<T extends PagedBaseView> extends BasePresenter<T> {

    void loadItem();

    void closeItem();
}
