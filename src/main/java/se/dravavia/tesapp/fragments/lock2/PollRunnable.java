/*
 * Posted by the secure-door onClosed handlers. It shows calibrating, then requests GEARLOCK_ACTION
 * on the current device through the presenter's shared lockCallback, whose onClosed posts another
 * poll only while pending is false.
 */
package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.managers.lock.LockManager;

final class PollRunnable implements Runnable {

    private final RegisterLockPresenter presenter;

    private PollRunnable(RegisterLockPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(RegisterLockPresenter presenter) {
        return new PollRunnable(presenter);
    }

    @Override
    public final void run() {
        presenter.view.showCalibrating();
        presenter.lockListeners.requestAction(presenter.lockType,
                LockManager.LockActions.GEARLOCK_ACTION, presenter.lockCallback);
    }
}
