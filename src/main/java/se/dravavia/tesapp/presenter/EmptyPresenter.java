package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.EmptyView;

/**
 * What AlarmHistoryFragment asks of its presenter, AlarmHistoryPresenter.
 */
public interface EmptyPresenter extends BasePresenter<EmptyView> {
}
