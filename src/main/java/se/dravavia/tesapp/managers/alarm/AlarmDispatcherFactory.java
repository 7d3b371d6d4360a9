package se.dravavia.tesapp.managers.alarm;

import android.content.Context;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.ActivityLauncher;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.RealmDataWriter;

/**
 * Factory that builds a new AlarmDispatcher on every get call, so a new call state listener is
 * registered each time.
 */
public final class AlarmDispatcherFactory implements a.a.b_2<AlarmDispatcher> {
  private final javax.a.a_2<RealmRepository> alarmStoreProvider;

  private final javax.a.a_2<RealmDataWriter> alarmSaverProvider;

  private final javax.a.a_2<RevokeTimerManager> revokeTimersProvider;

  private final javax.a.a_2<AlarmPlayer> alarmNotifierProvider;

  private final javax.a.a_2<Context> contextProvider;

  private final javax.a.a_2<ModuleAccess> modulesProvider;

  private final javax.a.a_2<ActivityLauncher> navigatorProvider;

  private final javax.a.a_2<UserSession> pendingAlarmsProvider;

  private AlarmDispatcherFactory(
      javax.a.a_2<RealmRepository> alarmStoreProvider,
      javax.a.a_2<RealmDataWriter> alarmSaverProvider,
      javax.a.a_2<RevokeTimerManager> revokeTimersProvider,
      javax.a.a_2<AlarmPlayer> alarmNotifierProvider,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<ModuleAccess> modulesProvider,
      javax.a.a_2<ActivityLauncher> navigatorProvider,
      javax.a.a_2<UserSession> pendingAlarmsProvider) {  
    // These asserts run only when assertions are on; otherwise a null provider fails later, in
    // get.
    assert alarmStoreProvider != null;
    this.alarmStoreProvider = alarmStoreProvider;
    assert alarmSaverProvider != null;
    this.alarmSaverProvider = alarmSaverProvider;
    assert revokeTimersProvider != null;
    this.revokeTimersProvider = revokeTimersProvider;
    assert alarmNotifierProvider != null;
    this.alarmNotifierProvider = alarmNotifierProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert modulesProvider != null;
    this.modulesProvider = modulesProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert pendingAlarmsProvider != null;
    this.pendingAlarmsProvider = pendingAlarmsProvider;
  }

  @Override
  public AlarmDispatcher get() {  
    // The providers are read at build time, not when the factory is created.
    return new AlarmDispatcher(
        alarmStoreProvider.get(), 
        alarmSaverProvider.get(), 
        revokeTimersProvider.get(), 
        alarmNotifierProvider.get(), 
        contextProvider.get(), 
        modulesProvider.get(), 
        navigatorProvider.get(), 
        pendingAlarmsProvider.get());
  }

  public static a.a.b_2<AlarmDispatcher> create(
      javax.a.a_2<RealmRepository> alarmStoreProvider,
      javax.a.a_2<RealmDataWriter> alarmSaverProvider,
      javax.a.a_2<RevokeTimerManager> revokeTimersProvider,
      javax.a.a_2<AlarmPlayer> alarmNotifierProvider,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<ModuleAccess> modulesProvider,
      javax.a.a_2<ActivityLauncher> navigatorProvider,
      javax.a.a_2<UserSession> pendingAlarmsProvider) {  
    return new AlarmDispatcherFactory(
        alarmStoreProvider, 
        alarmSaverProvider, 
        revokeTimersProvider, 
        alarmNotifierProvider, 
        contextProvider, 
        modulesProvider, 
        navigatorProvider, 
        pendingAlarmsProvider);
  }
}
