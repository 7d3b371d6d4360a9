/*
 * Builds AlarmDispatcher instances from injected providers: create wraps the eight providers in a
 * factory, and each get call asks every provider for a value and passes the values, in constructor
 * order, to a new AlarmDispatcher. Nothing is cached, so every get returns a fresh dispatcher that
 * also registers its own call-state listener.
 */
package se.dravavia.tesapp.managers.alarm;

import android.content.Context;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.ActivityLauncher;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.RealmDataWriter;

public final class AlarmDispatcherFactory implements dagger.internal.Factory<AlarmDispatcher> {
  /**
   * Each provider field is read only in get, one value per call, and feeds the dispatcher
   * parameter in the same position.
   */
  private final javax.inject.Provider<RealmRepository> alarmStoreProvider;

  private final javax.inject.Provider<RealmDataWriter> alarmSaverProvider;

  private final javax.inject.Provider<RevokeTimerManager> revokeTimersProvider;

  private final javax.inject.Provider<AlarmPlayer> alarmNotifierProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ModuleAccess> modulesProvider;

  private final javax.inject.Provider<ActivityLauncher> navigatorProvider;

  private final javax.inject.Provider<UserSession> pendingAlarmsProvider;

  /**
   * Private so that instances come only through create.
   */
  private AlarmDispatcherFactory(
      javax.inject.Provider<RealmRepository> alarmStoreProvider,
      javax.inject.Provider<RealmDataWriter> alarmSaverProvider,
      javax.inject.Provider<RevokeTimerManager> revokeTimersProvider,
      javax.inject.Provider<AlarmPlayer> alarmNotifierProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ModuleAccess> modulesProvider,
      javax.inject.Provider<ActivityLauncher> navigatorProvider,
      javax.inject.Provider<UserSession> pendingAlarmsProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException on the first get.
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

  /**
   * The argument order must match the AlarmDispatcher constructor: store, saver, revoke timers,
   * player, context, module access, launcher, session.
   */
  @Override
  public AlarmDispatcher get() {  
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

  /**
   * Static entry point that only hands the providers to the private constructor, so nothing is
   * fetched until get is called.
   */
  public static dagger.internal.Factory<AlarmDispatcher> create(
      javax.inject.Provider<RealmRepository> alarmStoreProvider,
      javax.inject.Provider<RealmDataWriter> alarmSaverProvider,
      javax.inject.Provider<RevokeTimerManager> revokeTimersProvider,
      javax.inject.Provider<AlarmPlayer> alarmNotifierProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ModuleAccess> modulesProvider,
      javax.inject.Provider<ActivityLauncher> navigatorProvider,
      javax.inject.Provider<UserSession> pendingAlarmsProvider) {  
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
