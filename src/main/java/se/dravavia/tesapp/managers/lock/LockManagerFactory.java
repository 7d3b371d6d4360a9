/*
 * Builds LockManager instances for Dagger from nine providers. Seven dependencies are resolved
 * with get() at build time. The Ace controller and Ace events providers are passed on unresolved,
 * so LockManager can decide by API level whether to resolve them. The factory is obtained only
 * through create(), since the constructor is private, and each get() call constructs a new
 * LockManager.
 */
package se.dravavia.tesapp.managers.lock;

import javax.inject.Provider;

import se.dravavia.tesapp.managers.ace.AceLockUpgradeCommunicator;
import se.dravavia.tesapp.managers.ace.AceManager;
import se.dravavia.tesapp.managers.ace.AceSetManager;
import se.dravavia.tesapp.managers.btset.BtLockCommunicator;
import se.dravavia.tesapp.managers.btset.BtLockUpgradeCommunicator;
import se.dravavia.tesapp.managers.btset.BtSet;
import se.dravavia.tesapp.managers.gearlock.GearLockManager;
import se.dravavia.tesapp.managers.gearlock.GearLockSettingsManager;
import se.dravavia.tesapp.utils.BluetoothEnabler;

/**
 * Factory for {@link LockManager}.
 */
public final class LockManagerFactory implements dagger.internal.Factory {
    /**
     * One provider per LockManager constructor argument.
     */
    private final Provider<AceManager> aceControllerProvider;
    private final Provider<BtLockCommunicator> btControllerProvider;
    private final Provider<AceSetManager> aceEventsProvider;
    private final Provider<BtSet> btEventsProvider;
    private final Provider<BluetoothEnabler> connectivityProvider;
    private final Provider<AceLockUpgradeCommunicator> aceSettingsProvider;
    private final Provider<BtLockUpgradeCommunicator> btSettingsProvider;
    private final Provider<GearLockManager> gearlockControllerProvider;
    private final Provider<GearLockSettingsManager> gearlockEventsProvider;

    /**
     * The asserts reject null providers only when assertions are enabled. Otherwise a null
     * provider fails with NullPointerException the first time it is used.
     */
    private LockManagerFactory(Provider<AceManager> aceControllerProvider, Provider<BtLockCommunicator> btControllerProvider, Provider<AceSetManager> aceEventsProvider, Provider<BtSet> btEventsProvider, Provider<BluetoothEnabler> connectivityProvider, Provider<AceLockUpgradeCommunicator> aceSettingsProvider, Provider<BtLockUpgradeCommunicator> btSettingsProvider, Provider<GearLockManager> gearlockControllerProvider, Provider<GearLockSettingsManager> gearlockEventsProvider) {
        assert aceControllerProvider != null;
        this.aceControllerProvider = aceControllerProvider;
        assert btControllerProvider != null;
        this.btControllerProvider = btControllerProvider;
        assert aceEventsProvider != null;
        this.aceEventsProvider = aceEventsProvider;
        assert btEventsProvider != null;
        this.btEventsProvider = btEventsProvider;
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
        assert aceSettingsProvider != null;
        this.aceSettingsProvider = aceSettingsProvider;
        assert btSettingsProvider != null;
        this.btSettingsProvider = btSettingsProvider;
        assert gearlockControllerProvider != null;
        this.gearlockControllerProvider = gearlockControllerProvider;
        assert gearlockEventsProvider != null;
        this.gearlockEventsProvider = gearlockEventsProvider;
    }

    /**
     * Returns Object because the raw Factory type is implemented; create() supplies the typed
     * Factory<LockManager> view.
     */
    @Override
    public final Object get() {
        // Argument order must match LockManager's constructor, where the BT controller comes
        // second and the Ace events provider third. Reordering that constructor needs the same
        // change here.
        return new LockManager(aceControllerProvider, btControllerProvider.get(), aceEventsProvider, btEventsProvider.get(), connectivityProvider.get(), aceSettingsProvider.get(), btSettingsProvider.get(), gearlockControllerProvider.get(), gearlockEventsProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static dagger.internal.Factory<LockManager> create(Provider<AceManager> aceControllerProvider, Provider<BtLockCommunicator> btControllerProvider, Provider<AceSetManager> aceEventsProvider, Provider<BtSet> btEventsProvider, Provider<BluetoothEnabler> connectivityProvider, Provider<AceLockUpgradeCommunicator> aceSettingsProvider, Provider<BtLockUpgradeCommunicator> btSettingsProvider, Provider<GearLockManager> gearlockControllerProvider, Provider<GearLockSettingsManager> gearlockEventsProvider) {
        return new LockManagerFactory(aceControllerProvider, btControllerProvider, aceEventsProvider, btEventsProvider, connectivityProvider, aceSettingsProvider, btSettingsProvider, gearlockControllerProvider, gearlockEventsProvider);
    }
}
