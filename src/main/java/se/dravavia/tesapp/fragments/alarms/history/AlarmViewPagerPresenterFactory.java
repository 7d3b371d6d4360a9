/*
 * Stateless singleton factory whose get() returns a fresh AlarmViewPagerPresenter on every call.
 */
package se.dravavia.tesapp.fragments.alarms.history;

import dagger.internal.Factory;

public final class AlarmViewPagerPresenterFactory implements Factory<AlarmViewPagerPresenter> {
	private static final AlarmViewPagerPresenterFactory INSTANCE = new AlarmViewPagerPresenterFactory();

	@Override
	public final AlarmViewPagerPresenter get() { return new AlarmViewPagerPresenter(); }

	public static Factory<AlarmViewPagerPresenter> getInstance() { return INSTANCE; }
}
