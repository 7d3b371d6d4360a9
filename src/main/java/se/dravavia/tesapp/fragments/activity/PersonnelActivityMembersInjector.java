/*
 * Fills the injectable fields of a PersonnelActivityFragment from five providers. Four base-class
 * fields are set through BaseDialogFragmentMembersInjector helpers, and the presenter through
 * LayoutFragmentMembersInjector. The fragment declares none of these fields itself, so the
 * injector only hands each provider to the static helper for the class that owns the field.
 */
package se.dravavia.tesapp.fragments.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.ScheduleDetailPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class PersonnelActivityMembersInjector implements MembersInjector<PersonnelActivityFragment> {
  /**
   * Provider names do not follow their types: managerProvider yields the UserSession, viewProvider
   * the AlarmNotifier, domainProvider the ModuleAccess and appProvider the AnalyticsTracker.
   */
  private final Provider<UserSession> managerProvider;
  private final Provider<AlarmNotifier> viewProvider;
  private final Provider<ModuleAccess> domainProvider;
  private final Provider<AnalyticsTracker> appProvider;
  private final Provider<ScheduleDetailPresenter> presenterProvider;

  private PersonnelActivityMembersInjector(Provider<UserSession> managerProvider, Provider<AlarmNotifier> viewProvider, Provider<ModuleAccess> domainProvider, Provider<AnalyticsTracker> appProvider, Provider<ScheduleDetailPresenter> presenterProvider) {  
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
  public void injectMembers(PersonnelActivityFragment instance) {  
    // A null fragment is rejected up front with a NullPointerException that states the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragmentMembersInjector.injectPreferences(instance, managerProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, viewProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, domainProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  /**
   * The only way to build the injector, since the constructor is private; the null asserts there
   * run only with assertions enabled.
   */
  public static MembersInjector<PersonnelActivityFragment> create(Provider<UserSession> managerProvider, Provider<AlarmNotifier> viewProvider, Provider<ModuleAccess> domainProvider, Provider<AnalyticsTracker> appProvider, Provider<ScheduleDetailPresenter> presenterProvider) {  
      return new PersonnelActivityMembersInjector(managerProvider, viewProvider, domainProvider, appProvider, presenterProvider);
  }
}
