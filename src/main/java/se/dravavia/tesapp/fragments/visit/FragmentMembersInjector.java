/*
 * Fills the injected members of a VisitFragment from five providers fixed at creation. Callers go
 * through create, and injectMembers hands each provider to a static helper of the base dialog or
 * layout fragment injector. Every fragment this injector serves shares the same providers.
 */
package se.dravavia.tesapp.fragments.visit;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.MainPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class FragmentMembersInjector
  implements MembersInjector<VisitFragment>
{
  private final Provider<AlarmNotifier> viewProvider;
  private final Provider<MainPresenter> helperProvider;
  private final Provider<ModuleAccess> domainProvider;
  private final Provider<AnalyticsTracker> appProvider;
  private final Provider<UserSession> managerProvider;

  @Override
  public void injectMembers(VisitFragment visitFragment) {
    // A null fragment fails with a NullPointerException before any helper runs, so no fragment is
    // left partly injected.
    if (visitFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Four members go through the base dialog fragment helpers and the presenter through the
    // layout fragment helper; each helper receives the provider itself, not a value taken from it.
    BaseDialogFragmentMembersInjector.injectPreferences(visitFragment, this.managerProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(visitFragment, this.viewProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(visitFragment, this.domainProvider);
    BaseDialogFragmentMembersInjector.injectApp(visitFragment, this.appProvider);
    LayoutFragmentMembersInjector.injectPresenter(visitFragment, this.helperProvider);
  }

  /**
   * The constructor is private, so instances come only from create; its parameter order,
   * managerProvider first, differs from the field order but matches create.
   */
  private FragmentMembersInjector(Provider<UserSession> managerProvider, Provider<AlarmNotifier> viewProvider, Provider<ModuleAccess> domainProvider, Provider<AnalyticsTracker> appProvider, Provider<MainPresenter> helperProvider)
  {
    // These asserts check for null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored as it is.
    assert (managerProvider != null);
    this.managerProvider = managerProvider;
    assert (viewProvider != null);
    this.viewProvider = viewProvider;
    assert (domainProvider != null);
    this.domainProvider = domainProvider;
    assert (appProvider != null);
    this.appProvider = appProvider;assert (helperProvider != null);
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<VisitFragment> create(Provider<UserSession> managerProvider, Provider<AlarmNotifier> viewProvider, Provider<ModuleAccess> domainProvider, Provider<AnalyticsTracker> appProvider, Provider<MainPresenter> helperProvider)
  {
    return new FragmentMembersInjector(managerProvider, viewProvider, domainProvider, appProvider, helperProvider);
  }
}
