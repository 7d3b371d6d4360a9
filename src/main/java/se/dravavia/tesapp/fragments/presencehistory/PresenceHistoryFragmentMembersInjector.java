/*
 * Dagger members injector for PresenceHistoryFragment. It holds one provider per injected value
 * and, in injectMembers, hands them to the static helpers of the base-class injectors. The four
 * values handled by BaseDialogFragmentMembersInjector go first, then the presenter through
 * LayoutFragmentMembersInjector. Instances come only from create.
 */
package se.dravavia.tesapp.fragments.presencehistory;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.presenter.SimplePresenter;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class PresenceHistoryFragmentMembersInjector implements MembersInjector<PresenceHistoryFragment> {
  /**
   * Providers are stored unchanged and only read in injectMembers. managerProvider supplies
   * UserSession, viewDataProvider AlarmNotifier, domainProvider ModuleAccess and appProvider
   * AnalyticsTracker.
   */
  private final Provider<UserSession> managerProvider;
  private final Provider<AlarmNotifier> viewDataProvider;
  private final Provider<ModuleAccess> domainProvider;
  private final Provider<AnalyticsTracker> appProvider;
  private final Provider<SimplePresenter> presenterProvider;

  private PresenceHistoryFragmentMembersInjector(
      Provider<UserSession> managerProvider,
      Provider<AlarmNotifier> viewDataProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<SimplePresenter> presenterProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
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
  public void injectMembers(PresenceHistoryFragment instance) {
    // A null target fails fast with this message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class values are injected before the presenter, and each helper receives the provider
    // object itself.
    BaseDialogFragmentMembersInjector.injectPreferences(instance, managerProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, viewDataProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  /**
   * Public entry point; the constructor is private, so all instances come from here.
   */
  public static MembersInjector<PresenceHistoryFragment> create(
      Provider<UserSession> managerProvider,
      Provider<AlarmNotifier> viewDataProvider,
      Provider<ModuleAccess> domainProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<SimplePresenter> presenterProvider) {  
    return new PresenceHistoryFragmentMembersInjector(managerProvider, viewDataProvider, domainProvider, appProvider, presenterProvider);
  }
}
