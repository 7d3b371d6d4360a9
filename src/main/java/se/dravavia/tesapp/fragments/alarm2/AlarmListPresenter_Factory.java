/*
 * Builds AlarmListPresenter instances for dagger. It keeps one javax.inject.Provider per
 * constructor argument, and on each get it asks every provider for a value and passes the values
 * in constructor order. Nothing is cached here, so each get returns a new presenter; whether the
 * dependencies themselves are shared depends on the providers. create is the only way to obtain
 * the factory because the constructor is private.
 */
package se.dravavia.tesapp.fragments.alarm2;

import se.dravavia.tesapp.domain.AlarmInteractor;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.PresenceQuery;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.alarm.RevokeTimerManager;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;
import se.dravavia.tesapp.mapping.ActivityHost;

public final class AlarmListPresenter_Factory implements dagger.internal.Factory<AlarmListPresenter> {
  /**
   * One provider per presenter dependency, held for the factory's lifetime and queried again on
   * every get.
   */
  private final javax.inject.Provider<Navigator> alarmManagerProvider;
  private final javax.inject.Provider<AlarmPlayer> alarmStateManagerProvider;
  private final javax.inject.Provider<WakeLockManager> featureManagerProvider;
  private final javax.inject.Provider<AlarmInteractor> alarmDomainProvider;
  private final javax.inject.Provider<PresenceQuery> presenceDomainProvider;
  private final javax.inject.Provider<FeatureSettings> featureFlagsProvider;
  private final javax.inject.Provider<RevokeTimerManager> alarmNotifierProvider;
  private final javax.inject.Provider<ActivityHost> appConfigProvider;

  private AlarmListPresenter_Factory(
      javax.inject.Provider<Navigator> alarmManagerProvider,
      javax.inject.Provider<AlarmPlayer> alarmStateManagerProvider,
      javax.inject.Provider<WakeLockManager> featureManagerProvider,
      javax.inject.Provider<AlarmInteractor> alarmDomainProvider,
      javax.inject.Provider<PresenceQuery> presenceDomainProvider,
      javax.inject.Provider<FeatureSettings> featureFlagsProvider,
      javax.inject.Provider<RevokeTimerManager> alarmNotifierProvider,
      javax.inject.Provider<ActivityHost> appConfigProvider) {
    // The assertions run only when assertions are enabled; with them off, a null provider is
    // stored and fails later inside get with a NullPointerException.
    assert alarmManagerProvider != null;
    this.alarmManagerProvider = alarmManagerProvider;
    assert alarmStateManagerProvider != null;
    this.alarmStateManagerProvider = alarmStateManagerProvider;
    assert featureManagerProvider != null;
    this.featureManagerProvider = featureManagerProvider;
    assert alarmDomainProvider != null;
    this.alarmDomainProvider = alarmDomainProvider;
    assert presenceDomainProvider != null;
    this.presenceDomainProvider = presenceDomainProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
    assert alarmNotifierProvider != null;
    this.alarmNotifierProvider = alarmNotifierProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * All eight parameter types differ, so passing the arguments in the wrong order does not
   * compile.
   */
  @Override
  public AlarmListPresenter get() {
    return new AlarmListPresenter(
        alarmManagerProvider.get(),
        alarmStateManagerProvider.get(),
        featureManagerProvider.get(),
        alarmDomainProvider.get(),
        presenceDomainProvider.get(),
        featureFlagsProvider.get(),
        alarmNotifierProvider.get(),
        appConfigProvider.get());
  }

  /**
   * Wraps the eight providers without calling any of them; they are first called in get.
   */
  public static dagger.internal.Factory<AlarmListPresenter> create(
      javax.inject.Provider<Navigator> alarmManagerProvider,
      javax.inject.Provider<AlarmPlayer> alarmStateManagerProvider,
      javax.inject.Provider<WakeLockManager> featureManagerProvider,
      javax.inject.Provider<AlarmInteractor> alarmDomainProvider,
      javax.inject.Provider<PresenceQuery> presenceDomainProvider,
      javax.inject.Provider<FeatureSettings> featureFlagsProvider,
      javax.inject.Provider<RevokeTimerManager> alarmNotifierProvider,
      javax.inject.Provider<ActivityHost> appConfigProvider) {
    return new AlarmListPresenter_Factory(
        alarmManagerProvider,
        alarmStateManagerProvider,
        featureManagerProvider,
        alarmDomainProvider,
        presenceDomainProvider,
        featureFlagsProvider,
        alarmNotifierProvider,
        appConfigProvider);
  }
}
