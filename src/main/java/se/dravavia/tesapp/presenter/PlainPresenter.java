package se.dravavia.tesapp.presenter;

/**
 * What LockHistoryFragment asks of its presenter, LockHistoryPresenter.
 */
public interface PlainPresenter extends BasePresenter {
}
