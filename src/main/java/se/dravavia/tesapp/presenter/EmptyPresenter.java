package se.dravavia.tesapp.presenter;

/**
 * What AlarmHistoryFragment asks of its presenter, AlarmHistoryPresenter.
 */
public interface EmptyPresenter extends BasePresenter {
}
