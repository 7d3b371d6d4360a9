/*
 * Injects the members of a LockInstallerFragment after it has been created. Each of five stored
 * providers is handed to a static helper that fills one member. Session, notifier, module access
 * and analytics go through the base dialog fragment's injector, and the presenter goes through the
 * layout fragment's injector. The injector is built only through create and can be reused for any
 * number of fragments.
 */
package se.dravavia.tesapp.fragments.lock.actions;

import javax.inject.Provider;

import dagger.MembersInjector;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.ContactPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class ActionsFragmentInjector implements MembersInjector<LockInstallerFragment> {
  private final Provider<UserSession> managerProvider;

  private final Provider<AlarmNotifier> viewProvider;

  private final Provider<ModuleAccess> domainProvider;

  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ContactPresenter> presenterProvider;

  /**
   * The asserts only run when assertions are enabled at runtime; otherwise a null provider is
   * stored without any check.
   */
  private ActionsFragmentInjector(Provider<UserSession> managerProvider, Provider<AlarmNotifier> viewProvider, Provider<ModuleAccess> domainProvider, Provider<AnalyticsTracker> appProvider, Provider<ContactPresenter> presenterProvider) {  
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
  public void injectMembers(LockInstallerFragment instance) {     
    // A null target fails at once with a NullPointerException, before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members are filled in a fixed order, base-class ones first and the presenter last. The
    // presenter provider is typed as ContactPresenter, so whatever is bound to it must implement
    // that interface.
    BaseDialogFragmentMembersInjector.injectPreferences(instance, managerProvider);    BaseDialogFragmentMembersInjector.injectNotifier(instance, viewProvider);    BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);  
  }

  public static MembersInjector<LockInstallerFragment> create(Provider<UserSession> managerProvider, Provider<AlarmNotifier> viewProvider, Provider<ModuleAccess> domainProvider, Provider<AnalyticsTracker> appProvider, Provider<ContactPresenter> presenterProvider) {  
      return new ActionsFragmentInjector(managerProvider, viewProvider, domainProvider, appProvider, presenterProvider);
  }
}
