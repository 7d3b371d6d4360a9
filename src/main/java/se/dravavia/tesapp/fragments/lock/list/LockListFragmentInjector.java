/*
 * Fills the members of a LockListFragment once it exists. The five stored providers go to static
 * helpers one by one. Four fill members of the base dialog fragment through its injector. The
 * presenter, typed here as TaskPresenter, is set last through the layout fragment's injector. The
 * same injector serves any number of fragments and is only built through create.
 */
package se.dravavia.tesapp.fragments.lock.list;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.TaskPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class LockListFragmentInjector implements MembersInjector<LockListFragment> {
  private final Provider<UserSession> managerProvider;

  private final Provider<AlarmNotifier> viewProvider;

  private final Provider<ModuleAccess> domainProvider;

  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<TaskPresenter> presenterProvider;

  /**
   * Null checks here are asserts, which run only when assertions are enabled; without them a null
   * provider is kept as is.
   */
  private LockListFragmentInjector(Provider<UserSession> managerProvider, Provider<AlarmNotifier> viewProvider, Provider<ModuleAccess> domainProvider, Provider<AnalyticsTracker> appProvider, Provider<TaskPresenter> presenterProvider) {  
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LockListFragment instance) {     
    // Rejecting a null fragment up front keeps the helpers below from being called with it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragmentMembersInjector.injectPreferences(instance, managerProvider);    BaseDialogFragmentMembersInjector.injectNotifier(instance, viewProvider);    BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);  
  }

  /**
   * Static entry point, since the constructor is private; arguments follow the constructor's
   * order.
   */
  public static MembersInjector<LockListFragment> create(Provider<UserSession> managerProvider, Provider<AlarmNotifier> viewProvider, Provider<ModuleAccess> domainProvider, Provider<AnalyticsTracker> appProvider, Provider<TaskPresenter> presenterProvider) {  
      return new LockListFragmentInjector(managerProvider, viewProvider, domainProvider, appProvider, presenterProvider);
  }
}
