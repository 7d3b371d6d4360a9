/*
 * Moves the view to the disconnected state, hides progress and then calls finishAfterSave. The
 * steps run in that order, so the disconnected state is shown before the finish step.
 */
package se.dravavia.tesapp.fragments.lock2;

final class ResetViewRunnable implements Runnable {
	private final RegisterLockPresenter.LockEventListener outer;
	private ResetViewRunnable(final RegisterLockPresenter.LockEventListener outer) {
		this.outer = outer;
	}

	@Override
	public void run() {

        outer.outer.view.showDisconnected();
        outer.outer.view.hideProgress();
        outer.outer.view.finishAfterSave();
	}

	public static Runnable create(final RegisterLockPresenter.LockEventListener outer) {
		return new ResetViewRunnable(outer);
	}
}
