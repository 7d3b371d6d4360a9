package se.dravavia.tesapp.activities.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.AlarmConnectionListener;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

/**
 * Fills the protected dependency fields of a BaseActivity2: those of BaseActivity plus the alarm
 * connection listener.
 */
@SuppressWarnings("unused")
public final class BaseActivity2MembersInjector implements MembersInjector {
  private final Provider<RealmRepository> realmRepositoryProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AlarmNotifier> alarmNotifierProvider;

  private final Provider<ModuleAccess> moduleAccessProvider;

  private final Provider<FeatureSettings> featureSettingsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AlarmConnectionListener> alarmConnectionListenerProvider;

  @Override
  public final void injectMembers(Object instance) {
    // The cast comes first, so an object that is not a BaseActivity2 fails with ClassCastException.
    // Null passes the cast and reaches the explicit check.
    BaseActivity2 injectedTarget = (BaseActivity2) instance;
    if (injectedTarget == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is queried on each injection. Whether the same instance comes back depends on
    // how that provider is scoped.
    injectedTarget.realmRepository = realmRepositoryProvider.get();
    injectedTarget.userSession = userSessionProvider.get();
    injectedTarget.alarmNotifier = alarmNotifierProvider.get();
    injectedTarget.moduleAccess = moduleAccessProvider.get();
    injectedTarget.featureSettings = featureSettingsProvider.get();
    injectedTarget.navigator = navigatorProvider.get();
    injectedTarget.analyticsTracker = analyticsTrackerProvider.get();
    injectedTarget.alarmConnectionListener = alarmConnectionListenerProvider.get();
  }

  private BaseActivity2MembersInjector(
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AlarmNotifier> alarmNotifierProvider,
      Provider<ModuleAccess> moduleAccessProvider,
      Provider<FeatureSettings> featureSettingsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AlarmConnectionListener> alarmConnectionListenerProvider) {
    // Assertions only apply when enabled. Without them, a null provider surfaces as an exception
    // inside injectMembers.
    assert realmRepositoryProvider != null;
    this.realmRepositoryProvider = realmRepositoryProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert alarmNotifierProvider != null;
    this.alarmNotifierProvider = alarmNotifierProvider;
    assert moduleAccessProvider != null;
    this.moduleAccessProvider = moduleAccessProvider;
    assert featureSettingsProvider != null;
    this.featureSettingsProvider = featureSettingsProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert alarmConnectionListenerProvider != null;
    this.alarmConnectionListenerProvider = alarmConnectionListenerProvider;
  }

  public static MembersInjector<BaseActivity2> create(
      Provider<RealmRepository> realmRepositoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AlarmNotifier> alarmNotifierProvider,
      Provider<ModuleAccess> moduleAccessProvider,
      Provider<FeatureSettings> featureSettingsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AlarmConnectionListener> alarmConnectionListenerProvider) {
    return new BaseActivity2MembersInjector(
        realmRepositoryProvider,
        userSessionProvider,
        alarmNotifierProvider,
        moduleAccessProvider,
        featureSettingsProvider,
        navigatorProvider,
        analyticsTrackerProvider,
        alarmConnectionListenerProvider);
  }
}
