package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.ListView2;

/**
 * What LockHistoryFragment asks of its presenter, LockHistoryPresenter.
 */
public interface PlainPresenter extends BasePresenter<ListView2> {
}
