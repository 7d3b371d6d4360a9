/*
 * Builds a LockScanPresenter from four providers, passing the scanner, door-lock controller,
 * navigator and repository to its constructor in that order. Each get call creates a new presenter
 * and asks every provider for its value at that moment, so any sharing depends on how the
 * providers are scoped.
 */
package se.dravavia.tesapp.fragments.lockscan;

import javax.inject.Provider;

import dagger.internal.Factory;
import se.dravavia.tesapp.activities.flow.DoorLockController;
import se.dravavia.tesapp.activities.flow.VisitNavigator;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.lock.LockScanner;

public final class LockScanPresenterFactory implements Factory<LockScanPresenter> {
  private final Provider<LockScanner> lockManagerProvider;

  private final Provider<DoorLockController> activityHelperProvider;

  private final Provider<VisitNavigator> navigatorProvider;

  private final Provider<RealmRepository> dataStoreProvider;

  /**
   * These null checks are Java assertions and run only when assertions are enabled.
   */
  private LockScanPresenterFactory(Provider<LockScanner> lockManagerProvider, Provider<DoorLockController> activityHelperProvider, Provider<VisitNavigator> navigatorProvider, Provider<RealmRepository> dataStoreProvider) {  
    assert lockManagerProvider != null;
    this.lockManagerProvider = lockManagerProvider;
    assert activityHelperProvider != null;
    this.activityHelperProvider = activityHelperProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LockScanPresenter get() {  
    // The arguments follow the presenter constructor's order, so reordering either side must be
    // done in both places.
    return new LockScanPresenter(lockManagerProvider.get(), activityHelperProvider.get(), navigatorProvider.get(), dataStoreProvider.get());
  }

  public static Factory<LockScanPresenter> create(Provider<LockScanner> lockManagerProvider, Provider<DoorLockController> activityHelperProvider, Provider<VisitNavigator> navigatorProvider, Provider<RealmRepository> dataStoreProvider) {  
      return new LockScanPresenterFactory(lockManagerProvider, activityHelperProvider, navigatorProvider, dataStoreProvider);
  }
}
