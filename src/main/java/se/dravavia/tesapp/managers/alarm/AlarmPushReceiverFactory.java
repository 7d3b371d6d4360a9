/*
 * Supplies AlarmPushReceiver instances from nine injected providers. create only stores the
 * providers; each get call pulls one value from every provider and passes them by position to a
 * new receiver. Nothing is cached, so every get builds a fresh receiver. On construction, that
 * receiver adds the revoke handler to the timer manager's listener list and registers a call-state
 * listener.
 */
package se.dravavia.tesapp.managers.alarm;

import android.content.Context;

import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.ActivityLauncher;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;

public final class AlarmPushReceiverFactory implements dagger.internal.Factory<AlarmPushReceiver> {
  /**
   * Holds the provider for the RealmFactory whose session Realm the receiver writes to.
   */
  private final javax.inject.Provider<RealmFactory> realmProvider;

  /**
   * Supplies the listener that the receiver registers with RevokeTimerManager.
   */
  private final javax.inject.Provider<AlarmIdListener> revokeHandlerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<UserSession> sessionProvider;

  private final javax.inject.Provider<AlarmPlayer> alarmNotifierProvider;

  private final javax.inject.Provider<ModuleAccess> modulesProvider;

  private final javax.inject.Provider<ActivityLauncher> navigatorProvider;

  /**
   * Provides the WakeLockManager that the receiver keeps as alarmStatusSender.
   */
  private final javax.inject.Provider<WakeLockManager> alarmStatusSenderProvider;

  private final javax.inject.Provider<RevokeTimerManager> revokeTimersProvider;

  /**
   * Private; instances come only from create.
   */
  private AlarmPushReceiverFactory(
      javax.inject.Provider<RealmFactory> realmProvider,
      javax.inject.Provider<AlarmIdListener> revokeHandlerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserSession> sessionProvider,
      javax.inject.Provider<AlarmPlayer> alarmNotifierProvider,
      javax.inject.Provider<ModuleAccess> modulesProvider,
      javax.inject.Provider<ActivityLauncher> navigatorProvider,
      javax.inject.Provider<WakeLockManager> alarmStatusSenderProvider,
      javax.inject.Provider<RevokeTimerManager> revokeTimersProvider) {  
    // Null checks run only with assertions enabled; otherwise a null provider fails on the first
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

  /**
   * The argument order must match AlarmPushReceiver's constructor, which takes the revoke handler
   * second and the RevokeTimerManager last.
   */
  @Override
  public AlarmPushReceiver get() {  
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

  /**
   * Static entry point that wraps the providers without calling any of them, so no dependency is
   * created until get.
   */
  public static dagger.internal.Factory<AlarmPushReceiver> create(
      javax.inject.Provider<RealmFactory> realmProvider,
      javax.inject.Provider<AlarmIdListener> revokeHandlerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserSession> sessionProvider,
      javax.inject.Provider<AlarmPlayer> alarmNotifierProvider,
      javax.inject.Provider<ModuleAccess> modulesProvider,
      javax.inject.Provider<ActivityLauncher> navigatorProvider,
      javax.inject.Provider<WakeLockManager> alarmStatusSenderProvider,
      javax.inject.Provider<RevokeTimerManager> revokeTimersProvider) {  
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
