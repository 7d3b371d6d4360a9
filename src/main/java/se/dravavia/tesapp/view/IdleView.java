package se.dravavia.tesapp.view;

/**
 * What the presenter shows on its screen, AlarmViewPagerFragment.
 */
public interface IdleView extends BaseView {
}
