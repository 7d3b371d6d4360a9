/*
 * Presenter for the pager screen that only holds the attached view and drops it again in start,
 * doing no other work.
 */
package se.dravavia.tesapp.fragments.alarms.history;

import se.dravavia.tesapp.presenter.IdlePresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.IdleView;

public final class AlarmViewPagerPresenter implements IdlePresenter {

	private IdleView view;

	@Override
	public final void attachView(final BaseView baseView) {
		view = (IdleView)baseView;

	}

	@Override
	public final void start() {
		view = null;
	}

	@Override
	public final void stop() {

	}

	@Override
	public final void destroy() {

	}
}
