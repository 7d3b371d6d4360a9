package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.SimpleView;

/**
 * What PresenceHistoryFragment asks of its presenter, PresenceHistoryPresenter.
 */
public interface SimplePresenter extends BasePresenter<SimpleView> {
}
