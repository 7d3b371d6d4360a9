package se.dravavia.tesapp.managers.alarm;

import android.content.Context;

import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.ActivityLauncher;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;

/**
 * Factory that builds a new AlarmPushReceiver on every get; each one adds a revoke listener and
 * registers a call state listener.
 */
public final class AlarmPushReceiverFactory implements a.a.b_2<AlarmPushReceiver> {
  private final javax.a.a_2<RealmFactory> realmProvider;

  private final javax.a.a_2<AlarmIdListener> revokeHandlerProvider;

  private final javax.a.a_2<Context> contextProvider;

  private final javax.a.a_2<UserSession> sessionProvider;

  private final javax.a.a_2<AlarmPlayer> alarmNotifierProvider;

  private final javax.a.a_2<ModuleAccess> modulesProvider;

  private final javax.a.a_2<ActivityLauncher> navigatorProvider;

  private final javax.a.a_2<WakeLockManager> alarmStatusSenderProvider;

  private final javax.a.a_2<RevokeTimerManager> revokeTimersProvider;

  private AlarmPushReceiverFactory(
      javax.a.a_2<RealmFactory> realmProvider,
      javax.a.a_2<AlarmIdListener> revokeHandlerProvider,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<UserSession> sessionProvider,
      javax.a.a_2<AlarmPlayer> alarmNotifierProvider,
      javax.a.a_2<ModuleAccess> modulesProvider,
      javax.a.a_2<ActivityLauncher> navigatorProvider,
      javax.a.a_2<WakeLockManager> alarmStatusSenderProvider,
      javax.a.a_2<RevokeTimerManager> revokeTimersProvider) {  
    // These asserts run only when assertions are on; otherwise a null provider fails later, in
    // get.
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert revokeHandlerProvider != null;
    this.revokeHandlerProvider = revokeHandlerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert alarmNotifierProvider != null;
    this.alarmNotifierProvider = alarmNotifierProvider;
    assert modulesProvider != null;
    this.modulesProvider = modulesProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert alarmStatusSenderProvider != null;
    this.alarmStatusSenderProvider = alarmStatusSenderProvider;
    assert revokeTimersProvider != null;
    this.revokeTimersProvider = revokeTimersProvider;
  }

  @Override
  public AlarmPushReceiver get() {  
    // The argument order must match the AlarmPushReceiver constructor, where the revoke handler
    // comes second.
    return new AlarmPushReceiver(
        realmProvider.get(), 
        revokeHandlerProvider.get(), 
        contextProvider.get(), 
        sessionProvider.get(), 
        alarmNotifierProvider.get(), 
        modulesProvider.get(), 
        navigatorProvider.get(), 
        alarmStatusSenderProvider.get(), 
        revokeTimersProvider.get());
  }

  public static a.a.b_2<AlarmPushReceiver> create(
      javax.a.a_2<RealmFactory> realmProvider,
      javax.a.a_2<AlarmIdListener> revokeHandlerProvider,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<UserSession> sessionProvider,
      javax.a.a_2<AlarmPlayer> alarmNotifierProvider,
      javax.a.a_2<ModuleAccess> modulesProvider,
      javax.a.a_2<ActivityLauncher> navigatorProvider,
      javax.a.a_2<WakeLockManager> alarmStatusSenderProvider,
      javax.a.a_2<RevokeTimerManager> revokeTimersProvider) {  
    return new AlarmPushReceiverFactory(
        realmProvider, 
        revokeHandlerProvider, 
        contextProvider, 
        sessionProvider, 
        alarmNotifierProvider, 
        modulesProvider, 
        navigatorProvider, 
        alarmStatusSenderProvider, 
        revokeTimersProvider);
  }
}
