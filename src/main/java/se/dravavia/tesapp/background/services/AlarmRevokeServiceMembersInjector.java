/*
 * Sets the repository, revoke-timer manager and session fields of an AlarmRevokeService from three
 * providers. One injector is built through create and can be reused. Each injectMembers call
 * fetches fresh values from every provider and overwrites all three fields.
 */
package se.dravavia.tesapp.background.services;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.alarm.RevokeTimerManager;
import se.dravavia.tesapp.managers.settings.UserSession;

public final class AlarmRevokeServiceMembersInjector implements dagger.MembersInjector<AlarmRevokeService> {
  private final javax.inject.Provider<RealmRepository> dataManagerProvider;

  private final javax.inject.Provider<RevokeTimerManager> alarmRevokeManagerProvider;

  private final javax.inject.Provider<UserSession> sessionManagerProvider;

  @Override
  public void injectMembers(AlarmRevokeService instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.alarmRevokeManager = alarmRevokeManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  private AlarmRevokeServiceMembersInjector(
      javax.inject.Provider<RealmRepository> dataManagerProvider,
      javax.inject.Provider<RevokeTimerManager> alarmRevokeManagerProvider,
      javax.inject.Provider<UserSession> sessionManagerProvider) {
    // These asserts only guard when assertions are enabled. Without them, a null provider shows up
    // as a NullPointerException on the first injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert alarmRevokeManagerProvider != null;
    this.alarmRevokeManagerProvider = alarmRevokeManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static dagger.MembersInjector<AlarmRevokeService> create(
      javax.inject.Provider<RealmRepository> dataManagerProvider,
      javax.inject.Provider<RevokeTimerManager> alarmRevokeManagerProvider,
      javax.inject.Provider<UserSession> sessionManagerProvider) {
    return new AlarmRevokeServiceMembersInjector(
        dataManagerProvider, alarmRevokeManagerProvider, sessionManagerProvider);
  }
}
