/*
 * Factory that builds a LockActionsPresenter for the dependency graph. Each get asks the five
 * providers for a repository, action sender, navigator, scanner and Bluetooth helper, and passes
 * them to the constructor in that order. It then runs the members injector on the new presenter.
 * Nothing is cached between calls, so any reuse comes from the providers themselves.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.lock.LockScanner;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.utils.BluetoothEnabler;

public final class LockActionsPresenterFactory implements Factory<LockActionsPresenter> {
  private final MembersInjector<LockActionsPresenter> membersInjector;

  private final Provider<RealmRepository> dataProvider;

  private final Provider<ActionSender> actionHandlerProvider;

  /**
   * Supplies the Navigator, which the presenter's constructor hands on to BasePresenter.
   */
  private final Provider<Navigator> managerProvider;

  private final Provider<LockScanner> lockManagerProvider;

  private final Provider<BluetoothEnabler> utilsProvider;

  /**
   * These asserts are skipped unless assertions are enabled, in which case a null argument stops
   * construction.
   */
  private LockActionsPresenterFactory(MembersInjector<LockActionsPresenter> membersInjector, Provider<RealmRepository> dataProvider, Provider<ActionSender> actionHandlerProvider, Provider<Navigator> managerProvider, Provider<LockScanner> lockManagerProvider, Provider<BluetoothEnabler> utilsProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert actionHandlerProvider != null;
    this.actionHandlerProvider = actionHandlerProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert lockManagerProvider != null;
    this.lockManagerProvider = lockManagerProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public LockActionsPresenter get() {    
    // The members injector runs on the fully constructed presenter, and the same instance is
    // returned.
    return MembersInjectors.injectMembers(membersInjector, new LockActionsPresenter(dataProvider.get(), actionHandlerProvider.get(), managerProvider.get(), lockManagerProvider.get(), utilsProvider.get()));  }

  /**
   * Only entry point, since the constructor is private.
   */
  public static Factory<LockActionsPresenter> create(MembersInjector<LockActionsPresenter> membersInjector, Provider<RealmRepository> dataProvider, Provider<ActionSender> actionHandlerProvider, Provider<Navigator> managerProvider, Provider<LockScanner> lockManagerProvider, Provider<BluetoothEnabler> utilsProvider) {  
      return new LockActionsPresenterFactory(membersInjector, dataProvider, actionHandlerProvider, managerProvider, lockManagerProvider, utilsProvider);
  }
}
