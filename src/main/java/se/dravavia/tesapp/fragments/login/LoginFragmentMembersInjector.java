/*
 * Dagger members injector for LoginFragment. It holds one provider for each injected field, and
 * injectMembers hands each provider to a static helper of the base fragment injectors, which sets
 * the session, notifier, module access, analytics and presenter fields. Instances are built only
 * through create, because the constructor is private.
 */
package se.dravavia.tesapp.fragments.login;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.fragments.base.BaseDialogFragmentMembersInjector;
import se.dravavia.tesapp.fragments.base.LayoutFragmentMembersInjector;
import se.dravavia.tesapp.fragments.login.UpgradeContract.UpgradePresenter;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<AlarmNotifier> alarmNotifierProvider;

  private final Provider<ModuleAccess> moduleAccessProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UpgradePresenter> presenterProvider;

  @Override
  public void injectMembers(LoginFragment instance) {
    // Rejects null explicitly, so a missing fragment fails here with a clear message rather than
    // inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four BaseDialogFragment fields are set first, then the LayoutFragment presenter; each
    // helper reads its value from the given provider.
    BaseDialogFragmentMembersInjector.injectPreferences(instance, userSessionProvider);
    BaseDialogFragmentMembersInjector.injectNotifier(instance, alarmNotifierProvider);
    BaseDialogFragmentMembersInjector.injectInteractor(instance, moduleAccessProvider);
    BaseDialogFragmentMembersInjector.injectApp(instance, analyticsTrackerProvider);
    LayoutFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }

  private LoginFragmentMembersInjector(
      Provider<UserSession> userSessionProvider,
      Provider<AlarmNotifier> alarmNotifierProvider,
      Provider<ModuleAccess> moduleAccessProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UpgradePresenter> presenterProvider) {
    // These asserts check for null providers only when Java assertions are enabled; otherwise a
    // null provider is stored as it is.
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert alarmNotifierProvider != null;
    this.alarmNotifierProvider = alarmNotifierProvider;
    assert moduleAccessProvider != null;
    this.moduleAccessProvider = moduleAccessProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The parameter order must match the private constructor's, because the providers are passed by
   * position.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<UserSession> userSessionProvider,
      Provider<AlarmNotifier> alarmNotifierProvider,
      Provider<ModuleAccess> moduleAccessProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UpgradePresenter> presenterProvider) {
    return new LoginFragmentMembersInjector(
      userSessionProvider,
      alarmNotifierProvider,
      moduleAccessProvider,
      analyticsTrackerProvider,
      presenterProvider);
  }
}
