package se.dravavia.tesapp.background.services;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.alarm.RevokeTimerManager;
import se.dravavia.tesapp.managers.settings.UserSession;

/**
 * Copies one instance from each provider into the service's package-visible fields.
 */
public final class AlarmRevokeServiceMembersInjector implements a.a_2<AlarmRevokeService> {
  private final javax.a.a_2<RealmRepository> dataManagerProvider;

  private final javax.a.a_2<RevokeTimerManager> alarmRevokeManagerProvider;

  private final javax.a.a_2<UserSession> sessionManagerProvider;

  @Override
  public void a(AlarmRevokeService instance) {
    // Rejects a null target right away, before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection, and the service calls injection on every intent.
    // Sharing depends on the providers.
    instance.dataManager = dataManagerProvider.get();
    instance.alarmRevokeManager = alarmRevokeManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  private AlarmRevokeServiceMembersInjector(
      javax.a.a_2<RealmRepository> dataManagerProvider,
      javax.a.a_2<RevokeTimerManager> alarmRevokeManagerProvider,
      javax.a.a_2<UserSession> sessionManagerProvider) {
    // These checks only take effect when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert alarmRevokeManagerProvider != null;
    this.alarmRevokeManagerProvider = alarmRevokeManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Factory method, since the constructor is private. The argument order must match the
   * constructor.
   */
  public static a.a_2<AlarmRevokeService> create(
      javax.a.a_2<RealmRepository> dataManagerProvider,
      javax.a.a_2<RevokeTimerManager> alarmRevokeManagerProvider,
      javax.a.a_2<UserSession> sessionManagerProvider) {
    return new AlarmRevokeServiceMembersInjector(
        dataManagerProvider, alarmRevokeManagerProvider, sessionManagerProvider);
  }
}
