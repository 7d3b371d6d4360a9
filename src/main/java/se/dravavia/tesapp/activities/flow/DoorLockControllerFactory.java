/*
 * Dagger factory that builds a DoorLockController from an activity provider and a lock manager
 * provider.
 */
package se.dravavia.tesapp.activities.flow;

import se.dravavia.tesapp.activities.base.BaseActivity;
import se.dravavia.tesapp.managers.lock.LockManager;

public final class DoorLockControllerFactory implements dagger.internal.Factory<DoorLockController> {

    private final javax.inject.Provider<BaseActivity> activityProvider;
    private final javax.inject.Provider<LockManager> lockManagerProvider;

    /**
     * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise
     * a null provider fails later, in get().
     */
    private DoorLockControllerFactory(javax.inject.Provider<BaseActivity> activityProvider, javax.inject.Provider<LockManager> lockManagerProvider) {
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert lockManagerProvider != null;
        this.lockManagerProvider = lockManagerProvider;
    }

    public static dagger.internal.Factory<DoorLockController> create(javax.inject.Provider<BaseActivity> activityProvider, javax.inject.Provider<LockManager> lockManagerProvider) {
        return new DoorLockControllerFactory(activityProvider, lockManagerProvider);
    }

    /**
     * Calls both providers on each get(), so every request yields a new controller. Whether the
     * activity and manager are shared depends on the providers.
     */
    @Override
    public final DoorLockController get() {
        return new DoorLockController(activityProvider.get(), lockManagerProvider.get());
    }
}
