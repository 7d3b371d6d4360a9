/*
 * Dagger factory that builds a new ActionSender on every get(). It resolves the user session,
 * server handler, device preferences and Realm repository from their providers at that moment.
 * Only the static create method can build it, because the constructor is private.
 */
package se.dravavia.tesapp.mapping;

import dagger.internal.Factory;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.tesrest.ServerHandler;

public final class AlarmHandlerFactory implements Factory<ActionSender> {
  private final javax.inject.Provider<UserSession> preferencesProvider;

  private final javax.inject.Provider<ServerHandler> serverHandlerProvider;

  private final javax.inject.Provider<DevicePreferences> dataStoreProvider;

  private final javax.inject.Provider<RealmRepository> alarmDataStoreProvider;

  /**
   * Nothing is cached here, so two calls give two ActionSender instances. The argument order must
   * match the ActionSender constructor.
   */
  @Override public final ActionSender get() {
    return new ActionSender(
          this.preferencesProvider.get(), 
          this.serverHandlerProvider.get(), 
          this.dataStoreProvider.get(), 
          this.alarmDataStoreProvider.get());
  }

  private AlarmHandlerFactory(
      javax.inject.Provider<UserSession> preferencesProvider, 
      javax.inject.Provider<ServerHandler> serverHandlerProvider, 
      javax.inject.Provider<DevicePreferences> dataStoreProvider, 
      javax.inject.Provider<RealmRepository> alarmDataStoreProvider) {  
    // These null checks run only when assertions are enabled in the runtime. Without them, a null
    // provider surfaces as a NullPointerException inside get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;    assert serverHandlerProvider != null;
    this.serverHandlerProvider = serverHandlerProvider;    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;    assert alarmDataStoreProvider != null;
    this.alarmDataStoreProvider = alarmDataStoreProvider;  }

  public static Factory<ActionSender> create(
      javax.inject.Provider<UserSession> preferencesProvider, 
      javax.inject.Provider<ServerHandler> serverHandlerProvider, 
      javax.inject.Provider<DevicePreferences> dataStoreProvider, 
      javax.inject.Provider<RealmRepository> alarmDataStoreProvider) {  
    // Stores the providers unresolved, so nothing is fetched until get() is called.
    return new AlarmHandlerFactory(preferencesProvider, serverHandlerProvider, dataStoreProvider, alarmDataStoreProvider);
  }
}
