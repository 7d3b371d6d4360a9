/*
 * Fills the five dependency fields of an SMSReceiver from Dagger providers. A caller builds one
 * injector through create with the five providers, then calls injectMembers on each receiver. Each
 * call asks every provider for a value again, so whether receivers share objects depends on how
 * the providers are bound. The providers sit in final fields and never change after construction.
 */
package se.dravavia.tesapp.background.receivers;

import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActivityHost;

public final class SmsReceiverMembersInjector implements dagger.MembersInjector<SMSReceiver> {
  private final javax.inject.Provider<RealmFactory> realmProvider;

  private final javax.inject.Provider<UserSession> sessionProvider;

  private final javax.inject.Provider<DevicePreferences> userDataProvider;

  private final javax.inject.Provider<RealmRepository> dataManagerProvider;

  private final javax.inject.Provider<ActivityHost> connectionProvider;

  @Override
  public void injectMembers(SMSReceiver instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order. If a provider throws, the fields set before it stay set
    // and the later ones keep their old values.
    instance.realmManager = realmProvider.get();
    instance.sessionManager = sessionProvider.get();
    instance.settings = userDataProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.connection = connectionProvider.get();
  }

  private SmsReceiverMembersInjector(
      javax.inject.Provider<RealmFactory> realmProvider,
      javax.inject.Provider<UserSession> sessionProvider,
      javax.inject.Provider<DevicePreferences> userDataProvider,
      javax.inject.Provider<RealmRepository> dataManagerProvider,
      javax.inject.Provider<ActivityHost> connectionProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider passes
    // here and fails later with a NullPointerException in injectMembers.
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert userDataProvider != null;
    this.userDataProvider = userDataProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
  }

  /**
   * The constructor is private, so this factory is the only way to build the injector. Its
   * argument order matches the constructor's.
   */
  public static dagger.MembersInjector<SMSReceiver> create(
      javax.inject.Provider<RealmFactory> realmProvider,
      javax.inject.Provider<UserSession> sessionProvider,
      javax.inject.Provider<DevicePreferences> userDataProvider,
      javax.inject.Provider<RealmRepository> dataManagerProvider,
      javax.inject.Provider<ActivityHost> connectionProvider) {
    return new SmsReceiverMembersInjector(
        realmProvider, sessionProvider, userDataProvider, dataManagerProvider, connectionProvider);
  }
}
