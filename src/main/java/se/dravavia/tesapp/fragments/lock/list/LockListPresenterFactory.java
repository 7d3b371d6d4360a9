/*
 * Factory that assembles a LockListPresenter for the dependency graph. On each get it asks its
 * providers for a repository, navigator, scanner, door lock controller and module access, and
 * passes them to the constructor in that order. It then runs the members injector on the result
 * and returns it. The factory keeps no instance, so every get constructs a new presenter.
 */
package se.dravavia.tesapp.fragments.lock.list;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import se.dravavia.tesapp.activities.flow.DoorLockController;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.lock.LockScanner;

public final class LockListPresenterFactory implements Factory<LockListPresenter> {
  private final MembersInjector<LockListPresenter> presenterInjector;

  private final Provider<RealmRepository> dataProvider;

  private final Provider<Navigator> eventBusProvider;

  private final Provider<LockScanner> lockManagerProvider;

  /**
   * Supplies the DoorLockController that the presenter calls for lock and unlock.
   */
  private final Provider<DoorLockController> activityProvider;

  private final Provider<ModuleAccess> domainProvider;

  /**
   * The asserts are active only when assertions are enabled; otherwise null providers are accepted
   * here.
   */
  private LockListPresenterFactory(MembersInjector<LockListPresenter> presenterInjector, Provider<RealmRepository> dataProvider, Provider<Navigator> eventBusProvider, Provider<LockScanner> lockManagerProvider, Provider<DoorLockController> activityProvider, Provider<ModuleAccess> domainProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert lockManagerProvider != null;
    this.lockManagerProvider = lockManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
  }

  @Override
  public LockListPresenter get() {    
    // The constructor runs first, then member injection on the finished object; callers receive
    // the injected presenter.
    return MembersInjectors.injectMembers(presenterInjector, new LockListPresenter(dataProvider.get(), eventBusProvider.get(), lockManagerProvider.get(), activityProvider.get(), domainProvider.get()));  }

  /**
   * Only way to build the factory, as its constructor is private.
   */
  public static Factory<LockListPresenter> create(MembersInjector<LockListPresenter> presenterInjector, Provider<RealmRepository> dataProvider, Provider<Navigator> eventBusProvider, Provider<LockScanner> lockManagerProvider, Provider<DoorLockController> activityProvider, Provider<ModuleAccess> domainProvider) {  
      return new LockListPresenterFactory(presenterInjector, dataProvider, eventBusProvider, lockManagerProvider, activityProvider, domainProvider);
  }
}
