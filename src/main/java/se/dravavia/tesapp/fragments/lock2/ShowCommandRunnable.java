/*
 * Hides progress and then shows the given lock command as the current configuration on the
 * presenter's view. The command is captured at creation and passed through unchanged.
 */
package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.managers.lock.settings.LockCommand;

final class ShowCommandRunnable implements Runnable {
	private final RegisterLockPresenter owner;
	private final LockCommand command;
	private ShowCommandRunnable(final RegisterLockPresenter owner,
			final LockCommand command) {
		this.owner = owner;
		this.command = command;
	}

	@Override
	public void run() {
		owner.view.hideProgress();
        owner.view.showLockConfig(command);
	}

	public static Runnable create(final RegisterLockPresenter owner,
			final LockCommand command) {
		return new ShowCommandRunnable(owner, command);
	}
}
