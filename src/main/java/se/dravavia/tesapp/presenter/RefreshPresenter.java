package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.RefreshView;

/**
 * What AlarmLogFragment asks of its presenter, AlarmLogPresenter.
 */
public interface RefreshPresenter extends BasePresenter<RefreshView> {
    void loadAlarmLog();
}
