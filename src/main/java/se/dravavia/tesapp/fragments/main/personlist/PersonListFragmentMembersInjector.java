/*
 * Fills the injected members of a PersonListFragment from five providers, handing each member to
 * the static inject helpers of the base fragment injectors. Instances are built only through
 * create. The injector keeps no state for any one fragment, so injectMembers can be called for any
 * number of fragments.
 */
package se.dravavia.tesapp.fragments.main.personlist;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.ScanPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class PersonListFragmentMembersInjector implements MembersInjector<PersonListFragment> {
  private final Provider<UserSession> sessionManagerProvider;

  private final Provider<AlarmNotifier> viewProvider;

  private final Provider<ModuleAccess> userProvider;

  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ScanPresenter> presenterProvider;

  private PersonListFragmentMembersInjector(
      Provider<UserSession> sessionManagerProvider,
      Provider<AlarmNotifier> viewProvider,
      Provider<ModuleAccess> userProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<ScanPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled in the JVM; otherwise a null provider is
    // stored unchecked.
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PersonListFragment instance) {
    // A null fragment is rejected at once with an explicit message, rather than failing inside a
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers receive the providers, not their values. The four base-class members are set
    // first and the presenter last.
    BaseDialogFragmentMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, viewProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, userProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<PersonListFragment> create(
      Provider<UserSession> sessionManagerProvider,
      Provider<AlarmNotifier> viewProvider,
      Provider<ModuleAccess> userProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<ScanPresenter> presenterProvider) {
    return new PersonListFragmentMembersInjector(
        sessionManagerProvider,
        viewProvider,
        userProvider,
        appProvider,
        presenterProvider);
  }
}
