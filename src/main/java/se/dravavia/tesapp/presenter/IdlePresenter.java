package se.dravavia.tesapp.presenter;

/**
 * What AlarmViewPagerFragment asks of its presenter, AlarmViewPagerPresenter.
 */
public interface IdlePresenter extends BasePresenter {
}
