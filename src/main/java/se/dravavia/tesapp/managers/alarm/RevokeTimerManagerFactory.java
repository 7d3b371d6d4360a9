package se.dravavia.tesapp.managers.alarm;

import android.app.AlarmManager;

/**
 * Factory that builds a new RevokeTimerManager on every get, so callers sharing timers must share
 * a single instance.
 */
public final class RevokeTimerManagerFactory implements a.a.b_2<RevokeTimerManager> {
  private final javax.a.a_2<AlarmManager> alarmManagerProvider;

  private RevokeTimerManagerFactory(javax.a.a_2<AlarmManager> alarmManagerProvider) {  
    assert alarmManagerProvider != null;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public RevokeTimerManager get() {  
    return new RevokeTimerManager(
        alarmManagerProvider.get());
  }

  public static a.a.b_2<RevokeTimerManager> create(javax.a.a_2<AlarmManager> alarmManagerProvider) {  
    return new RevokeTimerManagerFactory(alarmManagerProvider);
  }
}
