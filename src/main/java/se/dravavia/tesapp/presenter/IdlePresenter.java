package se.dravavia.tesapp.presenter;

import se.dravavia.tesapp.view.IdleView;

/**
 * What AlarmViewPagerFragment asks of its presenter, AlarmViewPagerPresenter.
 */
public interface IdlePresenter extends BasePresenter<IdleView> {
}
