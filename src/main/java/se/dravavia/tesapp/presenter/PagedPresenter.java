package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.PagedBaseView;

/**
 * Paging contract shared by presenters whose view is a PagedBaseView.
 */
public interface PagedPresenter<T extends PagedBaseView> extends BasePresenter<T> {

    void nextPage();

    void previousPage();
}
