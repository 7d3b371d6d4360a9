package se.dravavia.tesapp.fragments.alarm2;

import se.dravavia.tesapp.domain.AlarmInteractor;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.PresenceQuery;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.alarm.RevokeTimerManager;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;
import se.dravavia.tesapp.mapping.ActivityHost;

/**
 * Builds a new presenter on every get call. None of the instances is cached.
 */
public final class AlarmListPresenter_Factory implements a.a.b_2<AlarmListPresenter> {
  private final javax.a.a_2<Navigator> alarmManagerProvider;
  private final javax.a.a_2<AlarmPlayer> alarmStateManagerProvider;
  private final javax.a.a_2<WakeLockManager> featureManagerProvider;
  private final javax.a.a_2<AlarmInteractor> alarmDomainProvider;
  private final javax.a.a_2<PresenceQuery> presenceDomainProvider;
  private final javax.a.a_2<FeatureSettings> featureFlagsProvider;
  private final javax.a.a_2<RevokeTimerManager> alarmNotifierProvider;
  private final javax.a.a_2<ActivityHost> appConfigProvider;

  /**
   * Stores the providers without calling them. Each dependency is resolved only when get runs.
   */
  private AlarmListPresenter_Factory(
      javax.a.a_2<Navigator> alarmManagerProvider,
      javax.a.a_2<AlarmPlayer> alarmStateManagerProvider,
      javax.a.a_2<WakeLockManager> featureManagerProvider,
      javax.a.a_2<AlarmInteractor> alarmDomainProvider,
      javax.a.a_2<PresenceQuery> presenceDomainProvider,
      javax.a.a_2<FeatureSettings> featureFlagsProvider,
      javax.a.a_2<RevokeTimerManager> alarmNotifierProvider,
      javax.a.a_2<ActivityHost> appConfigProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider fails later, in
    // get.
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

  @Override
  public AlarmListPresenter get() {
    // The argument order must match the presenter constructor. Several parameters are interface
    // types that the compiler cannot tell apart if they are swapped.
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

  public static a.a.b_2<AlarmListPresenter> create(
      javax.a.a_2<Navigator> alarmManagerProvider,
      javax.a.a_2<AlarmPlayer> alarmStateManagerProvider,
      javax.a.a_2<WakeLockManager> featureManagerProvider,
      javax.a.a_2<AlarmInteractor> alarmDomainProvider,
      javax.a.a_2<PresenceQuery> presenceDomainProvider,
      javax.a.a_2<FeatureSettings> featureFlagsProvider,
      javax.a.a_2<RevokeTimerManager> alarmNotifierProvider,
      javax.a.a_2<ActivityHost> appConfigProvider) {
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
