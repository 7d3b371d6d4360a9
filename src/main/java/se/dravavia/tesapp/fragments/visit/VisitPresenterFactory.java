/*
 * Dagger factory that builds a new VisitPresenter on each get call. It takes one value from each
 * of ten providers, passes them to the presenter's constructor, and then runs the members injector
 * on the new instance before returning it. The injector and providers are fixed at creation and
 * shared by every presenter this factory builds. Whether a provider hands out fresh or shared
 * objects depends on that provider.
 */
package se.dravavia.tesapp.fragments.visit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import se.dravavia.tesapp.activities.flow.DoorLockController;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.ActionContext;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.domain.PersonRelayLoader;
import se.dravavia.tesapp.domain.VisitManager;
import se.dravavia.tesapp.managers.lock.LockScanner;
import se.dravavia.tesapp.managers.navigation.Navigator;

public final class VisitPresenterFactory
  implements Factory<VisitPresenter>
{
  /**
   * Runs only after the constructor, so anything this injector sets is not yet available inside
   * the VisitPresenter constructor.
   */
  private final MembersInjector<VisitPresenter> injector;
  private final Provider<RealmRepository> dataProvider;
  private final Provider<Navigator> managerProvider;
  private final Provider<LockScanner> cacheProvider;
  private final Provider<DoorLockController> activityProvider;
  private final Provider<ModuleAccess> messageProvider;
  private final Provider<PersonRelayLoader> accountProvider;
  private final Provider<ActionContext> appointmentProvider;
  private final Provider<VisitManager> scheduleProvider;
  private final Provider<FeatureSettings> gatewayProvider;
  /**
   * Supplies the plain String constructor argument, which is passed last.
   */
  private final Provider<String> nameProvider;

  @Override
  public VisitPresenter get()
  {
    // Providers are queried once each per call, in constructor-argument order; the casts restate
    // the providers' type parameters. MembersInjectors.injectMembers returns the same presenter it
    // was given, now injected.
    return (VisitPresenter)MembersInjectors.injectMembers(this.injector, new VisitPresenter((RealmRepository)this.dataProvider.get(), (Navigator)this.managerProvider.get(), (LockScanner)this.cacheProvider.get(), (DoorLockController)this.activityProvider.get(), (ModuleAccess)this.messageProvider.get(), (PersonRelayLoader)this.accountProvider.get(), (ActionContext)this.appointmentProvider.get(), (VisitManager)this.scheduleProvider.get(), (FeatureSettings)this.gatewayProvider.get(), (String)this.nameProvider.get()));
  }

  /**
   * The only way to build a factory from outside; the factory holds no state tied to any one
   * presenter.
   */
  public static Factory<VisitPresenter> create(MembersInjector<VisitPresenter> injector, Provider<RealmRepository> dataProvider, Provider<Navigator> managerProvider, Provider<LockScanner> cacheProvider, Provider<DoorLockController> activityProvider, Provider<ModuleAccess> messageProvider, Provider<PersonRelayLoader> accountProvider, Provider<ActionContext> appointmentProvider, Provider<VisitManager> scheduleProvider, Provider<FeatureSettings> gatewayProvider, Provider<String> nameProvider)
  {
    return new VisitPresenterFactory(injector, dataProvider, managerProvider, cacheProvider, activityProvider, messageProvider, accountProvider, appointmentProvider, scheduleProvider, gatewayProvider, nameProvider);
  }

  private VisitPresenterFactory(MembersInjector<VisitPresenter> injector, Provider<RealmRepository> dataProvider, Provider<Navigator> managerProvider, Provider<LockScanner> cacheProvider, Provider<DoorLockController> activityProvider, Provider<ModuleAccess> messageProvider, Provider<PersonRelayLoader> accountProvider, Provider<ActionContext> appointmentProvider, Provider<VisitManager> scheduleProvider, Provider<FeatureSettings> gatewayProvider, Provider<String> nameProvider)
  {
    // These null checks apply only with assertions enabled; without them a null provider is stored
    // and throws a NullPointerException at the first get.
    assert (injector != null);
    this.injector = injector;
    assert (dataProvider != null);
    this.dataProvider = dataProvider;
    assert (managerProvider != null);
    this.managerProvider = managerProvider;
    assert (cacheProvider != null);
    this.cacheProvider = cacheProvider;
    assert (activityProvider != null);
    this.activityProvider = activityProvider;
    assert (messageProvider != null);
    this.messageProvider = messageProvider;
    assert (accountProvider != null);
    this.accountProvider = accountProvider;
    assert (appointmentProvider != null);
    this.appointmentProvider = appointmentProvider;
    assert (scheduleProvider != null);
    this.scheduleProvider = scheduleProvider;
    assert (gatewayProvider != null);
    this.gatewayProvider = gatewayProvider;
    assert (nameProvider != null);
    this.nameProvider = nameProvider;
  }
}
