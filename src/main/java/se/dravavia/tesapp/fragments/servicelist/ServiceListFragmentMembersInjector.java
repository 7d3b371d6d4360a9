/*
 * Dagger members injector for ServiceListFragment. It keeps one provider per injected value and,
 * in injectMembers, passes them to the static helpers of the base-class injectors. The four values
 * handled by BaseDialogFragmentMembersInjector go first, then the FilterPresenter through
 * LayoutFragmentMembersInjector. Instances are made only through create.
 */
package se.dravavia.tesapp.fragments.servicelist;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.presenter.FilterPresenter;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class ServiceListFragmentMembersInjector implements MembersInjector<ServiceListFragment> {
  /**
   * Stored unchanged and only read in injectMembers. managerProvider supplies UserSession,
   * viewDataProvider AlarmNotifier, domainProvider ModuleAccess and appProvider AnalyticsTracker.
   */
  private final Provider<UserSession> managerProvider;
  private final Provider<AlarmNotifier> viewDataProvider;
  private final Provider<ModuleAccess> domainProvider;
  private final Provider<AnalyticsTracker> appProvider;
  private final Provider<FilterPresenter> presenterProvider;

  private ServiceListFragmentMembersInjector(
      Provider<UserSession> managerProvider,
      Provider<AlarmNotifier> viewDataProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<FilterPresenter> presenterProvider) {  
    // Effective only with JVM assertions enabled; otherwise a null provider is kept.
    assert managerProvider != null;
    this.managerProvider = managerProvider;  
    assert viewDataProvider != null;
    this.viewDataProvider = viewDataProvider;  
    assert domainProvider != null;
    this.domainProvider = domainProvider;  
    assert appProvider != null;
    this.appProvider = appProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ServiceListFragment instance) {
    // Rejects a null target before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first and the presenter last; each helper is handed the provider
    // object itself.
    BaseDialogFragmentMembersInjector.injectPreferences(instance, managerProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, viewDataProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  /**
   * The only public way to build one, since the constructor is private.
   */
  public static MembersInjector<ServiceListFragment> create(
      Provider<UserSession> managerProvider,
      Provider<AlarmNotifier> viewDataProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<FilterPresenter> presenterProvider) {  
    return new ServiceListFragmentMembersInjector(managerProvider, viewDataProvider, domainProvider, appProvider, presenterProvider);
  }
}
