/*
 * Fills the injected fields of a LssShiftHistoryFragment from five providers: four shared
 * base-fragment dependencies and the RealmPresenter. create builds the injector, and injectMembers
 * is then called for a fragment instance, handing each field to a static helper of
 * BaseDialogFragmentMembersInjector or LayoutFragmentMembersInjector.
 */
package se.dravavia.tesapp.fragments.lss.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.RealmPresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class LssShiftHistoryFragment_MembersInjector implements MembersInjector<LssShiftHistoryFragment> {
  private final Provider<UserSession> managerProvider;
  private final Provider<AlarmNotifier> navigatorProvider;
  private final Provider<ModuleAccess> permissionsProvider;
  private final Provider<AnalyticsTracker> appProvider;
  private final Provider<RealmPresenter> presenterProvider;

  @Override
  public void injectMembers(LssShiftHistoryFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment fields are filled first, and the presenter is filled last through
    // LayoutFragment's injector.
    BaseDialogFragmentMembersInjector.injectPreferences(instance, managerProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, navigatorProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, permissionsProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  private LssShiftHistoryFragment_MembersInjector(
      Provider<UserSession> managerProvider,
      Provider<AlarmNotifier> navigatorProvider,
      Provider<ModuleAccess> permissionsProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<RealmPresenter> presenterProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as it is.
    assert managerProvider != null;
    this.managerProvider = managerProvider;  
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;  
    assert permissionsProvider != null;
    this.permissionsProvider = permissionsProvider;  
    assert appProvider != null;
    this.appProvider = appProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * This public entry point stands in for the private constructor and takes the providers in the
   * same order as the fields.
   */
  public static MembersInjector<LssShiftHistoryFragment> create(
      Provider<UserSession> managerProvider,
      Provider<AlarmNotifier> navigatorProvider,
      Provider<ModuleAccess> permissionsProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<RealmPresenter> presenterProvider) {  
      return new LssShiftHistoryFragment_MembersInjector(
      managerProvider, navigatorProvider, permissionsProvider, appProvider, presenterProvider);
  }
}
