package se.dravavia.tesapp.fragments.lock2;

import se.dravavia.tesapp.mapping.CallbackBinder;

/**
 *  Refreshes the lock once the register action has been answered
 */
final class LockActionCallback implements CallbackBinder.Callback {

    private final RegisterLockPresenter presenter;

    LockActionCallback(RegisterLockPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void execute() {
        // The response may come from any thread, so the refresh is passed to the repository's
        // main-thread helper.
        presenter.dataStore.runOnMainThread(RefreshLockRunnable.create(presenter));
    }
}
