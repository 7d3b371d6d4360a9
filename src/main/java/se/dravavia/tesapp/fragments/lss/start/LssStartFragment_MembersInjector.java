/*
 * Sets the injected fields of a LssStartFragment from five providers: four shared base-fragment
 * dependencies and a ProfilePresenter. create returns a reusable injector, and each injectMembers
 * call fills one fragment through the static helpers of BaseDialogFragmentMembersInjector and
 * LayoutFragmentMembersInjector.
 */
package se.dravavia.tesapp.fragments.lss.start;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.ProfilePresenter;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class LssStartFragment_MembersInjector implements MembersInjector<LssStartFragment> {
  private final Provider<UserSession> managerProvider;
  private final Provider<AlarmNotifier> navigatorProvider;
  private final Provider<ModuleAccess> permissionsProvider;
  private final Provider<AnalyticsTracker> appProvider;
  private final Provider<ProfilePresenter> presenterProvider;

  @Override
  public void injectMembers(LssStartFragment instance) {
    // A null instance fails with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragmentMembersInjector.injectPreferences(instance, managerProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, navigatorProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, permissionsProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, appProvider);
    // The presenter is set last, after the four base fields.
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  private LssStartFragment_MembersInjector(
      Provider<UserSession> managerProvider,
      Provider<AlarmNotifier> navigatorProvider,
      Provider<ModuleAccess> permissionsProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<ProfilePresenter> presenterProvider) {  
    // The asserts check nothing unless assertions are enabled at runtime; when they are, a null
    // provider raises AssertionError here.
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
   * Public way to build the injector; its parameter order matches the constructor and the fields.
   */
  public static MembersInjector<LssStartFragment> create(
      Provider<UserSession> managerProvider,
      Provider<AlarmNotifier> navigatorProvider,
      Provider<ModuleAccess> permissionsProvider,
      Provider<AnalyticsTracker> appProvider,
      Provider<ProfilePresenter> presenterProvider) {  
      return new LssStartFragment_MembersInjector(
      managerProvider, navigatorProvider, permissionsProvider, appProvider, presenterProvider);
  }
}
