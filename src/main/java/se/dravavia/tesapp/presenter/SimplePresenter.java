package se.dravavia.tesapp.presenter;

/**
 * What PresenceHistoryFragment asks of its presenter, PresenceHistoryPresenter.
 */
public interface SimplePresenter extends BasePresenter {
}
