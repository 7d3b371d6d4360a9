/*
 * Replaces the progress indicator with a lock picker built from the captured list. This happens
 * only when the view behind the listener's outer object is present.
 */
package se.dravavia.tesapp.fragments.lock2;

import java.util.List;

final class ShowListRunnable implements Runnable {
	private final RegisterLockPresenter.LockSelectionListener outer;
	/**
	 * This is a raw List: its element type is not checked here, and it is passed to showLockPicker
	 * as given.
	 */
	private final List items;
	private ShowListRunnable(final RegisterLockPresenter.LockSelectionListener outer,
			final List items) {
		this.outer = outer;
		this.items = items;
	}

	@Override
	public void run() {
		if(outer.outer.view != null) {
			outer.outer.view.hideProgress();
			outer.outer.view.showLockPicker(items);
		}
	}

	public static Runnable create(final RegisterLockPresenter.LockSelectionListener outer,
			final List items) {
		return new ShowListRunnable(outer, items);
	}
}
