/*
 * Builds a new RevokeTimerManager on each get call from the injected AlarmManager provider. create
 * is the only way in, and the null check on the provider runs only with assertions enabled.
 */
package se.dravavia.tesapp.managers.alarm;

import android.app.AlarmManager;

public final class RevokeTimerManagerFactory implements dagger.internal.Factory<RevokeTimerManager> {
  private final javax.inject.Provider<AlarmManager> alarmManagerProvider;

  private RevokeTimerManagerFactory(javax.inject.Provider<AlarmManager> alarmManagerProvider) {  
    assert alarmManagerProvider != null;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public RevokeTimerManager get() {  
    return new RevokeTimerManager(
        alarmManagerProvider.get());
  }

  public static dagger.internal.Factory<RevokeTimerManager> create(javax.inject.Provider<AlarmManager> alarmManagerProvider) {  
    return new RevokeTimerManagerFactory(alarmManagerProvider);
  }
}
