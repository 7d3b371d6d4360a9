/*
 * Builds and holds the app's object graph with Dagger's Provider, DoubleCheck and MembersInjector
 * types. initialize creates one provider per dependency, and each later provider takes earlier
 * ones as arguments, so nothing is built until a get() or an inject call asks for it. Providers
 * wrapped in DoubleCheck hand out one instance for the life of this component; bare factories pass
 * each get() straight to their factory. The inject methods fill the fields of services and
 * receivers the platform creates, and the get methods either return shared objects or build new
 * ones. Per-activity objects live in ActivityComponentImpl and per-screen presenters in its
 * FragmentComponentImpl, and both read the outer providers directly.
 */
package se.dravavia.tesapp.di;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import se.dravavia.android.network.incoming.PushReceiver;
import se.dravavia.android.network.outgoing.payload.requests.LoginRequest;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.background.receivers.AlarmReminderReceiver;
import se.dravavia.tesapp.background.receivers.BootReceiver;
import se.dravavia.tesapp.background.receivers.SMSReceiver;
import se.dravavia.tesapp.background.services.AlarmRevokeService;
import se.dravavia.tesapp.background.services.AppGcmListenerService;
import se.dravavia.tesapp.background.services.AppRegistrationIntentService;
import se.dravavia.tesapp.background.services.KeepAliveService;
import se.dravavia.tesapp.background.services.RequestMessageService;
import se.dravavia.tesapp.mapping.ComponentFactory;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.AlarmHandlerFactory;
import se.dravavia.tesapp.mapping.RealmDataWriter;
import se.dravavia.tesapp.mapping.RealmDataWriterFactory;
import se.dravavia.tesapp.domain.DataInteractorFactory;
import se.dravavia.tesapp.domain.ActionContext;
import se.dravavia.tesapp.domain.ActionContextFactory;
import se.dravavia.tesapp.domain.AppDataLoader;
import se.dravavia.tesapp.domain.AppDataLoaderFactory;
import se.dravavia.tesapp.domain.PresenceQuery;
import se.dravavia.tesapp.domain.PresenceQueryFactory;
import se.dravavia.tesapp.domain.PersonRelayLoader;
import se.dravavia.tesapp.domain.PersonRelayLoaderFactory;
import se.dravavia.tesapp.domain.WorkListBuilderFactory;
import se.dravavia.tesapp.domain.VisitManager;
import se.dravavia.tesapp.domain.VisitManagerFactory;
import se.dravavia.tesapp.domain.PunchClockFactory;
import se.dravavia.tesapp.domain.DepartmentRepository;
import se.dravavia.tesapp.domain.DepartmentRepositoryFactory;
import se.dravavia.tesapp.domain.MessageRepository;
import se.dravavia.tesapp.fragments.lock2.LockControllerFactory;
import se.dravavia.tesapp.fragments.lock2.LockFragmentMembersInjector;
import se.dravavia.tesapp.fragments.login.LoginPresenterFactory;
import se.dravavia.tesapp.fragments.messages.MessageListFragment_MembersInjector;
import se.dravavia.tesapp.fragments.messages.MessageListPresenter_Factory;
import se.dravavia.tesapp.fragments.messages.PresenterFactory;
import se.dravavia.tesapp.fragments.main.timeline.TimelinePresenter_Factory2;
import se.dravavia.tesapp.fragments.visit.RelayAckPresenter_Factory;
import se.dravavia.tesapp.fragments.visit.RelayRecordFragmentMembersInjector;
import se.dravavia.tesapp.fragments.visit.FragmentMembersInjector;
import se.dravavia.tesapp.fragments.visit.VisitPresenterFactory;
import se.dravavia.tesapp.managers.AlarmPlayer_Factory;
import se.dravavia.tesapp.tesrest.RestComponent;
import se.dravavia.tesapp.tesrest.ServerHandler;

/**
 * Every field is assigned once, inside initialize during construction, and nothing shown reassigns
 * it. So each DoubleCheck-scoped object lives exactly as long as this instance, and a second
 * AppComponent would build its own copies of all of them. Many field names do not match their
 * element types, so go by the type. For example, sessionManager holds the WakeLockManager and
 * sessionManagerProvider holds the SessionManager.
 */
public final class AppComponent implements AppComponent2 {
  /**
   * A scoped provider of the TESApp taken from appModule. The same provider object is cast and
   * reused for context and eventBus, so all three fields yield the single TESApp instance.
   */
  private Provider<TESApp> app;

  private Provider<Context> context;

  private Provider<PowerManager> powerManager;

  /**
   * Supplies the WakeLockManager, built from context and powerManager. The SessionManager itself
   * comes from sessionManagerProvider.
   */
  private Provider<se.dravavia.tesapp.managers.wakelock.WakeLockManager>
      sessionManager;

  /**
   * An ActivityHost taken from appModule. Despite the field name, it is the first argument of
   * SessionManager and is also passed to several background injectors.
   */
  private Provider<se.dravavia.tesapp.mapping.ActivityHost> preferences;

  private Provider<se.dravavia.tesapp.managers.settings.UserSession>
      userManager;

  private Provider<TelephonyManager> telephonyManager;

  private Provider<se.dravavia.tesapp.mapping.DevicePhoneInfo>
      deviceIdProvider;

  /**
   * A RealmFactory built from context alone. AlarmPlayer, RealmRepository, OutgoingMessageStore,
   * RealmDataWriter and others all share this one scoped instance.
   */
  private Provider<se.dravavia.tesapp.data.realm.RealmFactory>
      realmProvider;

  private Provider<se.dravavia.tesapp.managers.alarm.AlarmIdListener>
      eventBus;

  private Provider<se.dravavia.tesapp.views.dialog.AlarmNotifier>
      dialogManager;

  private Provider<se.dravavia.tesapp.managers.AlarmPlayer> syncManager;

  private Provider<se.dravavia.tesapp.utils.MainThreadHandler>
      networkUtils;

  /**
   * The RealmRepository, built from realmProvider and networkUtils. It is the most widely passed
   * dependency in this file, at both app and screen level.
   */
  private Provider<se.dravavia.tesapp.data.RealmRepository> dataStore;

  private Provider<se.dravavia.tesapp.domain.ModuleAccess>
      domainRepository;

  private Provider<se.dravavia.tesapp.managers.ActivityLauncher>
      cacheManager;

  private Provider<AlarmManager> alarmManager;

  private Provider<se.dravavia.tesapp.managers.alarm.RevokeTimerManager>
      alarmScheduler;

  private Provider<se.dravavia.tesapp.managers.alarm.AlarmPushReceiver>
      requestManager;

  /**
   * A second, PushReceiver-typed view of requestManager, so the network client gets the same
   * AlarmPushReceiver instance that the rest of the graph sees.
   */
  private Provider<PushReceiver> pushReceiverProvider;

  private Provider<se.dravavia.android.network.NetworkClient>
      networkClient;

  private Provider<se.dravavia.tesapp.mapping.OutgoingMessageStore>
      settingsProvider;

  /**
   * Left unscoped in initialize, so each get() goes straight to ConnectionContextFactory.
   * DevicePreferences receives this provider rather than a fixed instance.
   */
  private Provider<se.dravavia.tesapp.domain.ConnectionContext>
      loginDomain;

  private Provider<se.dravavia.tesapp.data.DevicePreferences>
      localDataSource;

  /**
   * A DeviceSettings-typed view of localDataSource, so LoginParams reads its device settings from
   * the same DevicePreferences object.
   */
  private Provider<LoginRequest.DeviceSettings> deviceSettings;

  private Provider<LoginRequest.VersionInfo> versionInfo;

  private Provider<se.dravavia.tesapp.managers.settings.LoginParams>
      loginManager;

  private Provider<NotificationManager> notificationManager;

  private Provider<se.dravavia.tesapp.managers.NotificationHelper>
      gcmManager;

  private Provider<RealmDataWriter> messageSender;

  /**
   * Not cached here: each get() asks the RestComponent held by the Builder for its ServerHandler
   * again.
   */
  private Provider<ServerHandler> serverHandler;

  /**
   * An ActionSender provider with no DoubleCheck. getActionSender and getAlarmInteractor build
   * their ActionSender with the same four arguments instead of calling this provider.
   */
  private Provider<ActionSender> authHandler;

  private Provider<MessageRepository>
      timelineRepository;

  private Provider<se.dravavia.tesapp.managers.alarm.AlarmDispatcher>
      requestHandler;

  /**
   * An AlarmBatchListener-typed view of the scoped AlarmDispatcher, passed into
   * ServerRequestManager construction.
   */
  private Provider<se.dravavia.tesapp.managers.alarm.AlarmBatchListener>
      requestHandlerProvider;

  private Provider<se.dravavia.tesapp.mapping.ServerRequestManager>
      taskRepository;

  private Provider<AppDataLoader> taskMapper;

  private Provider<DepartmentRepository>
      taskUseCase;

  /**
   * Applies dataStore to a FeatureSettings instance. FeatureSettingsProvider uses it, and
   * userUseCase caches the result.
   */
  private MembersInjector<se.dravavia.tesapp.domain.FeatureSettings>
      userUseCaseBase;

  private Provider<se.dravavia.tesapp.domain.FeatureSettings>
      userUseCase;

  private Provider<se.dravavia.tesapp.managers.ActivityTracker>
      preferencesManager;

  private Provider<se.dravavia.tesapp.mapping.AlarmConnectionListener>
      logger;

  /**
   * Unscoped SessionManager provider, taking the same seventeen dependencies in the same order as
   * getSessionManager.
   */
  private Provider<se.dravavia.tesapp.managers.settings.SessionManager>
      sessionManagerProvider;

  /**
   * Injectors for services and receivers the platform creates itself. Each is built once in
   * initialize and applied on every matching inject call.
   */
  private MembersInjector<KeepAliveService> keepAliveInjector;

  private MembersInjector<RequestMessageService>
      requestMessageInjector;

  private MembersInjector<SMSReceiver>
      smsReceiverInjector;

  private MembersInjector<AlarmReminderReceiver>  alarmReminderInjector;

  private
  MembersInjector<AppRegistrationIntentService>
      registrationInjector;

  private MembersInjector<AppGcmListenerService> gcmListenerInjector;

  private MembersInjector<BootReceiver>  bootInjector;

  private MembersInjector<AlarmRevokeService>
      alarmRevokeInjector;

  /**
   * A scoped LockConnection built from context and shared by the ace managers and AceSetManager.
   */
  private Provider<se.dravavia.android.ble.LockConnection>
      lockConnectionProvider;

  /**
   * The eight lock-handler providers from here down to gearLockSettingsManagerProvider carry no
   * DoubleCheck. In this file only LockManagerFactory consumes them.
   */
  private Provider<se.dravavia.tesapp.managers.ace.AceManager>
      aceManagerProvider;

  private Provider<se.dravavia.tesapp.managers.btset.BtLockCommunicator>
      btLockCommunicatorProvider;

  private Provider<se.dravavia.tesapp.managers.ace.AceSetManager>
      aceSetManagerProvider;

  private Provider<se.dravavia.tesapp.managers.btset.BtSet>
      btSetProvider;

  private Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private Provider<se.dravavia.tesapp.utils.BluetoothEnabler>
      bluetoothEnablerProvider;

  private Provider<se.dravavia.tesapp.managers.ace.AceLockUpgradeCommunicator>
      aceLockUpgradeCommunicatorProvider;

  private
  Provider<se.dravavia.tesapp.managers.btset.BtLockUpgradeCommunicator>
      btLockUpgradeCommunicatorProvider;

  private Provider<se.dravavia.tesapp.managers.gearlock.GearLockManager>
      gearLockManagerProvider;

  private Provider<se.dravavia.tesapp.managers.gearlock.GearLockSettingsManager>
      gearLockSettingsManagerProvider;

  /**
   * A scoped LockManager combining the lock-handler providers above. getLockManager,
   * DoorLockController, RegisterLockPresenter and FirmwareUpgradePresenter all receive this
   * provider.
   */
  private Provider<se.dravavia.tesapp.managers.lock.LockManager>
      lockManagerProvider;

  private Provider<se.dravavia.tesapp.mapping.CallbackBinder>
      callbackBinderProvider;

  private Provider<se.dravavia.tesapp.mapping.AlarmActionBarPresenter>
      alarmActionBarPresenterProvider;

  private Provider<se.dravavia.tesapp.AnalyticsTracker>
      analyticsTrackerProvider;

  /**
   * An unscoped HomeNavigator provider. ActivityComponentImpl wraps it inside its own cached
   * Navigator.
   */
  private Provider<se.dravavia.tesapp.activities.flow.HomeNavigator>
      homeNavigatorProvider;

  private Provider<se.dravavia.tesapp.domain.AlarmInteractor>
      alarmInteractorProvider;

  // The marker parameter only distinguishes this constructor from the private one.
  public AppComponent(Builder builder, byte marker) {
    this(builder);
  }

  private AppComponent(Builder builder) {
    // Checked only when assertions are enabled. Without them, a null builder still fails with a
    // NullPointerException as soon as initialize reads builder.appModule.
    assert builder != null;
    // Both Builder fields are read during initialize, and serverComponent is captured by the
    // serverHandler factory. Changing the Builder after this point has no effect on this
    // component.
    initialize(builder);
  }

  public static Builder builder() {
    // The returned Builder has appModule and serverComponent set to null. The caller assigns both
    // public fields before passing it to the public constructor.
    return new Builder((byte) 0);
  }

  /**
   * Assigns every field in dependency order. Each create call receives the provider references
   * that exist at that moment, so a field must be assigned above any line that passes it. Moving
   * realmProvider below syncManager, for instance, would hand AlarmPlayer_Factory a null
   * reference. The raw Provider casts reuse one scoped provider under a second type. They compile
   * as unchecked and rely on the provided object also being an instance of the target type; if it
   * is not, a ClassCastException is thrown where the value is used.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result. The first get() asks TESAppProvider, which holds
    // appModule, and every later get() returns that same object. It locks so that concurrent first
    // calls still produce only one instance.
    this.app = DoubleCheck.provider(TESAppProvider.create(builder.appModule));

    // The Context is the TESApp itself. Wrapping the already-cached app provider adds no second
    // instance.
    this.context = DoubleCheck.provider((Provider) app);

    this.powerManager =
        DoubleCheck.provider(PowerManagerProvider.create(context));

    this.sessionManager =
        DoubleCheck.provider(
            se.dravavia.tesapp.managers.wakelock.WakeLockManagerFactory.create(
                context, powerManager));

    this.preferences =
        DoubleCheck.provider(ActivityHostProvider.create(builder.appModule));

    // MembersInjectors.noOp() supplies an injector that sets no fields, so UserSession gets its
    // dependencies from context alone. userManager is passed to more consumers than almost any
    // other provider.
    this.userManager =
        DoubleCheck.provider(se.dravavia.tesapp.managers.settings.UserSessionFactory.create(
            MembersInjectors.noOp(), context));

    this.telephonyManager =
        DoubleCheck.provider(TelephonyManagerProvider.create(context));

    // Device identity comes from the platform TelephonyManager plus context. The resulting
    // DevicePhoneInfo feeds LoginParams, SessionManager and nothing else in this component.
    this.deviceIdProvider =
        DoubleCheck.provider(DevicePhoneInfoProvider
            .create(telephonyManager, context));

    this.realmProvider =
        DoubleCheck.provider(se.dravavia.tesapp.data.realm.RealmFactoryFactory.create(context));

    // Another view of the TESApp provider, typed as AlarmIdListener. The AlarmPushReceiver below
    // is its only consumer here.
    this.eventBus = DoubleCheck.provider((Provider) app);

    this.dialogManager =
        DoubleCheck.provider(se.dravavia.tesapp.views.dialog.AlarmNotifierFactory.create(context));

    // AlarmPlayer needs the RealmFactory, context, user session and alarm notifier. All four are
    // assigned above, which is why this line sits after dialogManager.
    this.syncManager =
        DoubleCheck.provider(AlarmPlayer_Factory.create(
            realmProvider, context, userManager, dialogManager));

    // The noOp injector means the MainThreadHandler gets nothing injected at all. It is still
    // scoped, so every consumer shares one handler.
    this.networkUtils =
        DoubleCheck.provider(se.dravavia.tesapp.utils.MainThreadHandlerFactory.create(
            MembersInjectors.noOp()));

    // RealmRepository depends on realmProvider and networkUtils. It must stay below both and above
    // every factory that takes dataStore, which is most of those that follow.
    this.dataStore =
        DoubleCheck.provider(se.dravavia.tesapp.data.DataManagerFactory.create(realmProvider, networkUtils));

    // ModuleAccess combines the repository with the user session. The fragment injectors and many
    // presenters take this provider.
    this.domainRepository =
        DoubleCheck.provider(se.dravavia.tesapp.domain.ModuleAccessFactory.create(dataStore, userManager));

    this.cacheManager =
        DoubleCheck.provider(se.dravavia.tesapp.managers.ActivityLauncherFactory.create(app));

    this.alarmManager =
        DoubleCheck.provider(AlarmManagerProvider.create(context));

    // RevokeTimerManager uses only the platform AlarmManager. AlarmPushReceiver, AlarmDispatcher,
    // AlarmRevokeService and AlarmListPresenter all share it.
    this.alarmScheduler =
        DoubleCheck.provider(se.dravavia.tesapp.managers.alarm.RevokeTimerManagerFactory.create(alarmManager));

    // Nine providers in the parameter order of AlarmPushReceiverFactory.create. Swapping two of
    // the same declared type would compile but wire the wrong objects, so keep this order aligned
    // with that method.
    this.requestManager =
        DoubleCheck.provider(
            se.dravavia.tesapp.managers.alarm.AlarmPushReceiverFactory.create(
                realmProvider,
                eventBus,
                context,
                userManager,
                syncManager,
                domainRepository,
                cacheManager,
                sessionManager,
                alarmScheduler));

    // The cast lets PushNetworkProvider see the AlarmPushReceiver as a PushReceiver. Because
    // requestManager is scoped, this yields the same receiver object.
    this.pushReceiverProvider =
        DoubleCheck.provider((Provider) requestManager);

    // The NetworkClient is built around the push receiver, and the ConnectionContext below takes
    // it. Building the client resolves the whole AlarmPushReceiver chain on first use.
    this.networkClient =
        DoubleCheck.provider(PushNetworkProvider
            .create(pushReceiverProvider));

    this.settingsProvider =
        DoubleCheck.provider(se.dravavia.tesapp.mapping.OutgoingMessageStoreFactory.create(realmProvider));

    // No DoubleCheck: ConnectionContext is left to its factory on each get(). DevicePreferences
    // receives the provider itself.
    this.loginDomain =
        se.dravavia.tesapp.domain.ConnectionContextFactory.create(
            preferences, networkClient, settingsProvider, userManager);

    // DevicePreferences takes context and the ConnectionContext provider, not an instance. So a
    // ConnectionContext is only built when DevicePreferences asks for one.
    this.localDataSource =
        DoubleCheck.provider(se.dravavia.tesapp.data.DevicePreferencesFactory.create(
            MembersInjectors.noOp(), context, loginDomain));

    // The same DevicePreferences object, retyped for LoginParams.
    this.deviceSettings =
        DoubleCheck.provider((Provider) localDataSource);

    // VersionInfo has no inputs here, so its factory is created with no arguments.
    this.versionInfo =
        DoubleCheck.provider(VersionInfoProvider.create());

    // LoginParams is assembled from device identity, device settings and version info.
    // SessionManager and KeepAliveService both receive this one scoped object.
    this.loginManager =
        DoubleCheck.provider(
            se.dravavia.tesapp.managers.settings.LoginParamsFactory.create(
                deviceIdProvider, deviceSettings, versionInfo));

    this.notificationManager =
        DoubleCheck.provider(NotificationManagerProvider.create(context));

    // NotificationHelper combines context, the repository and the platform NotificationManager. It
    // is exposed directly by getNotificationHelper.
    this.gcmManager =
        DoubleCheck.provider(
            se.dravavia.tesapp.managers.NotificationHelperFactory.create(
                context, dataStore, notificationManager));

    // A single RealmDataWriter over the shared RealmFactory. AlarmDispatcher and
    // ServerRequestManager take it.
    this.messageSender =
        DoubleCheck.provider(RealmDataWriterFactory.create(realmProvider));

    // Delegates to the REST component, which must never hand out a null server handler.
    this.serverHandler =
        new Factory<ServerHandler>() {
          // Read once, while initialize runs. A null serverComponent is not detected here; it
          // surfaces as a NullPointerException on the first get().
          private final RestComponent restComponent = builder.serverComponent;

          @Override
          public ServerHandler get() {
            // checkNotNull throws a NullPointerException carrying this message if getServerHandler
            // returns null. The value is not stored, so each get() repeats the call.
            return Preconditions.checkNotNull(
                restComponent.getServerHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes serverHandler as a provider, so this factory reaches the rest component only when an
    // ActionSender is requested.
    this.authHandler =
        AlarmHandlerFactory.create(userManager, serverHandler, localDataSource, dataStore);

    // DataInteractorFactory produces the MessageRepository from the repository, ActionSender,
    // session, server and Realm providers. It is scoped, so message screens and
    // RequestMessageService share it.
    this.timelineRepository =
        DoubleCheck.provider(
            DataInteractorFactory.create(
                dataStore, authHandler, userManager, serverHandler, realmProvider));

    // AlarmDispatcher takes eight providers, all assigned above. Reordering the arguments to match
    // a different signature would silently swap same-typed ones.
    this.requestHandler =
        DoubleCheck.provider(
            se.dravavia.tesapp.managers.alarm.AlarmDispatcherFactory.create(
                dataStore,
                messageSender,
                alarmScheduler,
                syncManager,
                context,
                domainRepository,
                cacheManager,
                userManager));

    // Exposes the AlarmDispatcher under the AlarmBatchListener type that ComponentFactory expects,
    // without creating a second dispatcher.
    this.requestHandlerProvider =
        DoubleCheck.provider((Provider) requestHandler);

    // ServerRequestManager ties together the writer, server, module access, message repository,
    // session and alarm batch listener. The two providers below depend on it, so it must come
    // first.
    this.taskRepository =
        DoubleCheck.provider(
            ComponentFactory.create(
                messageSender,
                serverHandler,
                domainRepository,
                timelineRepository,
                userManager,
                requestHandlerProvider));

    // AppDataLoader depends only on taskRepository. DepartmentRepository on the next line needs
    // both of them.
    this.taskMapper =
        DoubleCheck.provider(AppDataLoaderFactory.create(taskRepository));

    // DepartmentRepository takes taskRepository, dataStore and taskMapper in that order. It is
    // consumed by SessionManager and by the person list and LSS start presenters.
    this.taskUseCase =
        DoubleCheck.provider(DepartmentRepositoryFactory.create(taskRepository, dataStore, taskMapper));

    // A members injector rather than a provider. FeatureSettingsProvider uses it to set dataStore
    // on the FeatureSettings it creates.
    this.userUseCaseBase =
        se.dravavia.tesapp.domain.FeatureSettingsMembersInjector.create(dataStore);

    // Scoped, so the single FeatureSettings instance returned by getFeatureSettings is the one the
    // fragments and presenters receive.
    this.userUseCase =
        DoubleCheck.provider(se.dravavia.tesapp.domain.FeatureSettingsProvider.create(userUseCaseBase));

    this.preferencesManager =
        DoubleCheck.provider(se.dravavia.tesapp.managers.ActivityTrackerFactory.create(app));

    // AlarmConnectionListener is built from module access, the alarm player and the main-thread
    // handler. SessionManager takes it as its last argument.
    this.logger = DoubleCheck.provider(AlarmConnectionListenerProvider.create(domainRepository, syncManager, networkUtils));

    // Seventeen providers, in the order SessionManagerFactory.create expects. There is no
    // DoubleCheck, so the Login, Download and HomeNavigator paths do not share a cached
    // SessionManager through this field.
    this.sessionManagerProvider = se.dravavia.tesapp.managers.settings.SessionManagerFactory
            .create(
                preferences, sessionManager,
                userManager, loginManager,
                dataStore, gcmManager,
                taskUseCase, domainRepository,
                localDataSource, userUseCase,
                syncManager, context, preferencesManager,
                deviceIdProvider, serverHandler, realmProvider, logger);

    // KeepAliveService receives the wake lock manager, the activity host, the SessionManager
    // provider, the session and the login parameters.
    this.keepAliveInjector =
        se.dravavia.tesapp.background.services.KeepAliveServiceInjector.create(
            sessionManager, preferences, sessionManagerProvider, userManager, loginManager);

    // Gives RequestMessageService the request manager, SessionManager provider, wake lock manager,
    // repository and message repository.
    this.requestMessageInjector =
        se.dravavia.tesapp.background.services.RequestMessageServiceInjector.create(
            taskRepository, sessionManagerProvider, sessionManager, dataStore, timelineRepository);

    // SMSReceiver gets the Realm factory, session, device preferences, repository and activity
    // host.
    this.smsReceiverInjector =
        se.dravavia.tesapp.background.receivers.SmsReceiverMembersInjector.create(
            realmProvider, userManager, localDataSource, dataStore, preferences);

    this.alarmReminderInjector =
        se.dravavia.tesapp.background.receivers.AlarmReminderReceiver_MembersInjector.create(
            dataStore, syncManager, userManager);

    // The registration service receives serverHandler as a provider, so the rest component is
    // queried only when the service calls get().
    this.registrationInjector =
        se.dravavia.tesapp.background.services.AppRegistrationIntentServiceInjector.create(
            preferences, userManager, localDataSource, serverHandler);

    // The push listener service gets eight providers, covering wake lock, host, feature settings,
    // preferences, session, repository, request manager and server.
    this.gcmListenerInjector =
        se.dravavia.tesapp.background.services.AppGcmListenerServiceInjector.create(
            sessionManager,
            preferences,
            userUseCase,
            localDataSource,
            userManager,
            dataStore, taskRepository, serverHandler);

    // BootReceiver receives the unscoped SessionManager provider along with the activity host and
    // device preferences.
    this.bootInjector =
        se.dravavia.tesapp.background.receivers.BootReceiver_MembersInjector.create(
            sessionManagerProvider, preferences, localDataSource);

    this.alarmRevokeInjector =
        se.dravavia.tesapp.background.services.AlarmRevokeServiceMembersInjector.create(
            dataStore, alarmScheduler, userManager);

    this.lockConnectionProvider =
        DoubleCheck.provider(LockConnectionProvider.create(context));

    // The noOp injector sets no fields after construction. Every dependency arrives through the
    // factory's create arguments.
    this.aceManagerProvider =
        se.dravavia.tesapp.managers.ace.AceManagerFactory.create(
            MembersInjectors.noOp(),
            dataStore,
            authHandler,
            lockConnectionProvider,
            networkUtils,
            userManager);

    this.btLockCommunicatorProvider =
        se.dravavia.tesapp.managers.btset.BtLockCommunicatorFactory.create(
            MembersInjectors.noOp(),
            dataStore,
            authHandler,
            taskRepository,
            userManager);

    this.aceSetManagerProvider =
        se.dravavia.tesapp.managers.ace.UpgradeCommunicatorFactory.create(
            MembersInjectors.noOp(),
            dataStore,
            lockConnectionProvider);

    this.btSetProvider =
        se.dravavia.tesapp.managers.btset.BtSetProvider.create(
            MembersInjectors.noOp(), dataStore);

    // The BluetoothAdapter factory takes no arguments. Its one cached adapter is shared by
    // BluetoothEnabler and LockScanner.
    this.bluetoothAdapterProvider =
        DoubleCheck.provider(BluetoothAdapterProvider.create());

    // BluetoothEnabler depends on the alarm notifier and the adapter. The lock manager, lock
    // scanner and lock actions presenter all take it.
    this.bluetoothEnablerProvider =
        DoubleCheck.provider(se.dravavia.tesapp.utils.BluetoothEnablerFactory.create(
            dialogManager, bluetoothAdapterProvider));

    this.aceLockUpgradeCommunicatorProvider =
        se.dravavia.tesapp.managers.ace.AceLockUpgradeCommunicatorFactory.create(
            MembersInjectors.noOp(),
            context,
            dataStore,
            authHandler,
            lockConnectionProvider,
            networkUtils,
            userManager);

    this.btLockUpgradeCommunicatorProvider =
        se.dravavia.tesapp.managers.btset.BtLockUpgradeCommunicatorProvider.create(
            MembersInjectors.noOp(), dataStore, authHandler, taskRepository, userManager);

    this.gearLockManagerProvider =
        se.dravavia.tesapp.managers.gearlock.GearLockManagerFactory.create(
            MembersInjectors.noOp(), dataStore, authHandler);

    this.gearLockSettingsManagerProvider =
        se.dravavia.tesapp.managers.gearlock.GearLockSettingsManagerFactory.create(
            MembersInjectors.noOp(),
            dataStore);

    // The only DoubleCheck among the lock providers. LockManagerFactory is asked for its
    // LockManager once, and every holder of lockManagerProvider shares that result.
    this.lockManagerProvider =
        DoubleCheck.provider(se.dravavia.tesapp.managers.lock.LockManagerFactory.create(
            aceManagerProvider,
            btLockCommunicatorProvider,
            aceSetManagerProvider,
            btSetProvider,
            bluetoothEnablerProvider,
            aceLockUpgradeCommunicatorProvider,
            btLockUpgradeCommunicatorProvider,
            gearLockManagerProvider,
            gearLockSettingsManagerProvider));

    this.callbackBinderProvider =
        se.dravavia.tesapp.mapping.CallbackBinderFactory.create(preferences, userManager);

    // Scoped, so getAlarmActionBarPresenter returns the same presenter on each call.
    this.alarmActionBarPresenterProvider =
        DoubleCheck.provider(
            se.dravavia.tesapp.mapping.AlarmPresenterFactory.create(
                preferences, domainRepository, syncManager, userManager));

    this.analyticsTrackerProvider =
        DoubleCheck.provider(se.dravavia.tesapp.AnalyticsTrackerFactory.create(context));

    // Left unscoped because each activity component caches its own Navigator on top of it.
    this.homeNavigatorProvider = se.dravavia.tesapp.activities.flow.HomeNavigatorFactory
            .create(domainRepository, sessionManagerProvider);

    // ModuleRoleFactory gets the same three dependencies getAlarmInteractor uses, but takes
    // authHandler as a provider instead of a fresh ActionSender.
    this.alarmInteractorProvider = se.dravavia.tesapp.domain.ModuleRoleFactory.create(
            dataStore, domainRepository, authHandler);
  }

  @Override
  public void inject(KeepAliveService service) {
    // Each inject call runs an injector prebuilt in initialize, which sets the service's injected
    // fields from its providers. Calling it again on the same instance sets them again. The inject
    // methods below all follow this pattern.
    keepAliveInjector.injectMembers(service);
  }

  @Override
  public void inject(RequestMessageService service) {
    requestMessageInjector.injectMembers(service);
  }

  @Override
  public void inject(SMSReceiver receiver) {
    smsReceiverInjector.injectMembers(receiver);
  }

  @Override
  public void inject(AlarmReminderReceiver receiver) {
    alarmReminderInjector.injectMembers(receiver);
  }

  @Override
  public void inject(AppRegistrationIntentService service) {
    registrationInjector.injectMembers(service);
  }

  @Override
  public void inject(AppGcmListenerService service) {
    gcmListenerInjector.injectMembers(service);
  }

  @Override
  public void inject(BootReceiver receiver) {
    bootInjector.injectMembers(receiver);
  }

  @Override
  public void inject(AlarmRevokeService service) {
    alarmRevokeInjector.injectMembers(service);
  }

  @Override
  public se.dravavia.tesapp.managers.settings.SessionManager getSessionManager() {
    // Builds a new SessionManager on each call, pulling one object from each of seventeen
    // providers. The scoped ones return shared objects; serverHandler queries the rest component
    // afresh. The argument order mirrors the order given to SessionManagerFactory.create in
    // initialize.
    return new se.dravavia.tesapp.managers.settings.SessionManager(
        preferences.get(),
        sessionManager.get(),
        userManager.get(),
        loginManager.get(),
        dataStore.get(),
        gcmManager.get(),
        taskUseCase.get(),
        domainRepository.get(),
        localDataSource.get(),
        userUseCase.get(),
        syncManager.get(),
        context.get(),
        preferencesManager.get(),
        deviceIdProvider.get(),
        serverHandler.get(),
        realmProvider.get(),
        logger.get());
  }

  @Override
  public se.dravavia.tesapp.managers.lock.LockManager getLockManager() {
    // Returns the scoped LockManager, so callers receive the same instance as the presenters and
    // DoorLockController.
    return lockManagerProvider.get();
  }

  @Override
  public se.dravavia.tesapp.data.RealmRepository getRealmRepository() {
    // Returns the shared RealmRepository rather than a new one.
    return dataStore.get();
  }

  @Override
  public ActionSender getActionSender() {
    // A new ActionSender on each call. It uses the same four dependencies, in the same order, that
    // AlarmHandlerFactory.create received in initialize.
    return new ActionSender(
        userManager.get(), serverHandler.get(), localDataSource.get(), dataStore.get());
  }

  @Override
  public se.dravavia.tesapp.views.dialog.AlarmNotifier getAlarmNotifier() {
    return dialogManager.get();
  }

  @Override
  public se.dravavia.tesapp.managers.settings.UserSession getUserSession() {
    // The shared UserSession that almost every injector and presenter here also receives.
    return userManager.get();
  }

  @Override
  public se.dravavia.tesapp.data.DevicePreferences getDevicePreferences() {
    // The same DevicePreferences object that also serves as the DeviceSettings for LoginParams.
    return localDataSource.get();
  }

  @Override
  public se.dravavia.tesapp.mapping.OutgoingMessageStore getOutgoingMessageStore() {
    // The scoped OutgoingMessageStore, built only from realmProvider.
    return settingsProvider.get();
  }

  @Override
  public se.dravavia.tesapp.data.realm.RealmFactory getRealmFactory() {
    // Returns the scoped RealmFactory shared across the graph.
    return realmProvider.get();
  }

  /**
   * Returns the scoped AlarmActionBarPresenter, so every caller shares one presenter.
   */
  @Override
  public se.dravavia.tesapp.mapping.AlarmActionBarPresenter getAlarmActionBarPresenter() {
    return alarmActionBarPresenterProvider.get();
  }

  @Override
  public se.dravavia.tesapp.managers.NotificationHelper getNotificationHelper() {
    // Returns the scoped NotificationHelper, not a new one per caller.
    return gcmManager.get();
  }

  /**
   * Returns the AlarmPlayer singleton.
   */
  @Override
  public se.dravavia.tesapp.managers.AlarmPlayer getAlarmPlayer() {
    return syncManager.get();
  }

  /**
   * Returns the scoped AnalyticsTracker.
   */
  @Override
  public se.dravavia.tesapp.AnalyticsTracker getAnalyticsTracker() {
    return analyticsTrackerProvider.get();
  }

  /**
   * Each call builds a new HomeNavigator around a new SessionManager. Its arguments repeat those
   * of getSessionManager and sessionManagerProvider, and must be kept in the same order.
   */
  @Override
  public se.dravavia.tesapp.activities.flow.HomeNavigator getHomeNavigator() {
    // domainRepository.get() is called twice in this expression, but it is scoped, so the
    // HomeNavigator and its SessionManager hold the same ModuleAccess.
    return new se.dravavia.tesapp.activities.flow.HomeNavigator(
        domainRepository.get(),
        new se.dravavia.tesapp.managers.settings.SessionManager(
            preferences.get(),
            sessionManager.get(),
            userManager.get(),
            loginManager.get(),
            dataStore.get(),
            gcmManager.get(),
            taskUseCase.get(),
            domainRepository.get(),
            localDataSource.get(),
            userUseCase.get(),
            syncManager.get(),
            context.get(),
            preferencesManager.get(),
            deviceIdProvider.get(),
            serverHandler.get(),
            realmProvider.get(),
            logger.get()));
  }

  @Override
  public se.dravavia.tesapp.domain.AlarmInteractor getAlarmInteractor() {
    // Builds a new AlarmInteractor and a new ActionSender on each call. Only the repository and
    // module access are shared objects.
    return new se.dravavia.tesapp.domain.AlarmInteractor(
        dataStore.get(),
        domainRepository.get(),
        new ActionSender(userManager.get(), serverHandler.get(), localDataSource.get(), dataStore.get()));
  }

  @Override
  public se.dravavia.tesapp.domain.FeatureSettings getFeatureSettings() {
    // The cached FeatureSettings, already injected with dataStore through userUseCaseBase.
    return userUseCase.get();
  }

  @Override
  public se.dravavia.tesapp.di.activity.ActivityComponent activityComponent(
      se.dravavia.tesapp.di.activity.ActivityModule module) {
    // A new ActivityComponentImpl on each call, so the Navigator, VisitNavigator, LockScanner and
    // DoorLockController cached inside it are separate for each activity component. A null module
    // is rejected by checkNotNull in the constructor.
    return new ActivityComponentImpl(module, (byte) 0);
  }

  /**
   * An inner, non-static class, so its factories reach the outer providers through
   * AppComponent.this. Each instance adds objects scoped to the module it was given.
   */
  private final class ActivityComponentImpl
      implements
      se.dravavia.tesapp.di.activity.ActivityComponent {
    /**
     * Kept so the factories below can read the activity, navigator and string values the module
     * provides.
     */
    private final se.dravavia.tesapp.di.activity.ActivityModule module;

    /**
     * Cached per activity component and passed to most screen presenters. All presenters created
     * under one activity component therefore share one Navigator.
     */
    Provider<se.dravavia.tesapp.managers.navigation.Navigator>
        navigator;

    private Provider<se.dravavia.tesapp.activities.base.BaseActivity>
        baseActivityProvider;

    /**
     * VisitNavigator, cached per activity component. getVisitNavigator, PersonListPresenter,
     * LockScanPresenter and TimelinePresenter share it.
     */
    Provider<se.dravavia.tesapp.activities.flow.VisitNavigator>
        visitNavigatorProvider;

    private
    MembersInjector<se.dravavia.tesapp.activities.base.BaseActivity>
        baseActivityInjector;

    private
    MembersInjector<se.dravavia.tesapp.activities.base.BaseActivity2>
        baseActivity2Injector;

    /**
     * LockScanner, cached per activity component. The lock list, register lock, lock actions,
     * visit, upgrade and lock scan presenters all read it.
     */
    Provider<se.dravavia.tesapp.managers.lock.LockScanner>
        lockScannerProvider;

    Provider<se.dravavia.tesapp.activities.flow.DoorLockController>
        doorLockControllerProvider;

    /**
     * Unscoped strings from GrantedServicesProvider. Here they feed WorkListBuilder only.
     */
    Provider<String> stringProviderOne;

    /**
     * Unscoped strings from GroupedVisitProvider. Here they feed VisitPresenter only.
     */
    Provider<String> stringProviderTwo;

    // The marker parameter only distinguishes this constructor from the private one.
    ActivityComponentImpl(se.dravavia.tesapp.di.activity.ActivityModule activityModule, byte marker) {
      this(activityModule);
    }

    private ActivityComponentImpl(se.dravavia.tesapp.di.activity.ActivityModule activityModule) {

      // Throws a NullPointerException on a null module before any provider is built, so a
      // half-built component never exists.
      this.module = Preconditions.checkNotNull(activityModule);

      // HomeNavigator is unscoped in the outer component, but the Navigator built here is cached.
      // Repeated get() calls within this activity component return the same Navigator.
      this.navigator =
          DoubleCheck.provider(se.dravavia.tesapp.di.activity.NavigatorProvider
                  .create(module, homeNavigatorProvider));

      // The BaseActivity supplied by the module, cached so VisitNavigator and DoorLockController
      // receive the same activity object.
      this.baseActivityProvider =
          DoubleCheck.provider(se.dravavia.tesapp.di.activity.BaseActivityProvider.create(module));

      // navigator and baseActivityProvider are assigned above this line, and the factory captures
      // both references, so this order must hold.
      this.visitNavigatorProvider =
          DoubleCheck.provider(se.dravavia.tesapp.activities.flow.DomainFactory.create(
              baseActivityProvider, AppComponent.this.dataStore, navigator, AppComponent.this.domainRepository));

      // The activity injector takes seven providers, mixing outer app-level ones with the
      // Navigator scoped to this activity component.
      this.baseActivityInjector =
          se.dravavia.tesapp.activities.base.BaseActivity_MembersInjector.create(
              AppComponent.this.dataStore,
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.userUseCase,
              navigator,
              AppComponent.this.analyticsTrackerProvider);

      // The same providers as baseActivityInjector, plus the AlarmConnectionListener last.
      this.baseActivity2Injector =
          se.dravavia.tesapp.activities.base.BaseActivity2MembersInjector.create(
              AppComponent.this.dataStore,
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.userUseCase,
              navigator,
              AppComponent.this.analyticsTrackerProvider,
              AppComponent.this.logger);

      // The scanner needs the context, Bluetooth adapter, repository and Bluetooth enabler, all
      // from the outer component. Caching happens at this activity level.
      this.lockScannerProvider =
          DoubleCheck.provider(
              se.dravavia.tesapp.managers.lock.ScannerFactory.createFactory(
                  AppComponent.this.context,
                  AppComponent.this.bluetoothAdapterProvider,
                  AppComponent.this.dataStore,
                  AppComponent.this.bluetoothEnablerProvider));

      // DoorLockController pairs this component's activity with the app-wide LockManager.
      this.doorLockControllerProvider =
          DoubleCheck.provider(se.dravavia.tesapp.activities.flow.DoorLockControllerFactory
              .create(baseActivityProvider, AppComponent.this.lockManagerProvider));

      this.stringProviderOne =
          se.dravavia.tesapp.di.activity.GrantedServicesProvider.create(module);

      this.stringProviderTwo =
          se.dravavia.tesapp.di.activity.GroupedVisitProvider.create(module);
    }

    @Override
    public se.dravavia.tesapp.activities.flow.VisitNavigator getVisitNavigator() {
      // Returns the cached VisitNavigator for this activity component.
      return visitNavigatorProvider.get();
    }

    @Override
    public void inject(se.dravavia.tesapp.activities.base.BaseActivity activity) {
      baseActivityInjector.injectMembers(activity);
    }

    @Override
    public void inject(se.dravavia.tesapp.activities.base.BaseActivity2 activity) {
      baseActivity2Injector.injectMembers(activity);
    }

    @Override
    public se.dravavia.tesapp.di.fragment.FragmentComponent getFragmentComponent() {
      // A new FragmentComponentImpl on each call. Every presenter it caches is therefore separate
      // per fragment component, while the navigator and scanners stay shared at activity level.
      return new FragmentComponentImpl((byte) 0);
    }

    /**
     * All providers and injectors are field initializers, which Java runs in declaration order
     * when the instance is built. A field may use only those declared above it, or it receives
     * null. Most screens follow one pattern: an unscoped presenter factory, a DoubleCheck view of
     * it under a presenter interface type, and an injector that takes the four usual app-level
     * providers plus that view.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class FragmentComponentImpl
        implements
        se.dravavia.tesapp.di.fragment.FragmentComponent {
      // The unscoped FileSaver factory, shared by the MessageDetailPresenter and RelayAckPresenter
      // factories.
      private Provider<se.dravavia.tesapp.fragments.messages.FileSaver>
          fileSaverProvider =
          se.dravavia.tesapp.fragments.messages.FileSaverFactory.create(
              AppComponent.this.context);

      // Combines repository, server and session. The message detail and relay acknowledgement
      // presenters take it.
      private Provider<se.dravavia.tesapp.domain.SyncContext>
          syncContextProvider =
          se.dravavia.tesapp.domain.SyncContextFactory.create(
              AppComponent.this.dataStore,
              AppComponent.this.serverHandler,
              AppComponent.this.userManager);

      private Provider<se.dravavia.tesapp.fragments.messages.MessageDetailPresenter>
          messageDetailPresenterProvider =
          PresenterFactory.create(
              MembersInjectors.noOp(), fileSaverProvider, syncContextProvider, AppComponent.this.timelineRepository);

      // The DoubleCheck here caches the MessageDetailPresenter under the ItemDetailPresenter type.
      // Repeated injections from this fragment component share one presenter, and the concrete
      // factory is never asked directly. The cast relies on MessageDetailPresenter being an
      // ItemDetailPresenter.
      private Provider<se.dravavia.tesapp.presenter.ItemDetailPresenter>
          itemDetailPresenterProvider =
          DoubleCheck.provider((Provider) messageDetailPresenterProvider);

      // The fragment injectors all receive userManager, dialogManager, domainRepository and
      // analyticsTrackerProvider first, with the screen's presenter last. AlarmListFragment,
      // ColleaguesFragment and AlarmLogFragment add userUseCase after that.
      private
      MembersInjector<se.dravavia.tesapp.fragments.messages.MessageDialogFragment>
          messageDialogFragmentInjector =
          se.dravavia.tesapp.fragments.messages.MessageDialogFragment_MembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              itemDetailPresenterProvider);

      // Uses the activity-level navigator, so list navigation goes through the Navigator cached in
      // the enclosing ActivityComponentImpl.
      private Provider<se.dravavia.tesapp.fragments.messages.MessageListPresenter>
          messageListPresenterProvider =
          MessageListPresenter_Factory.create(
              AppComponent.this.dataStore, navigator, AppComponent.this.timelineRepository);

      private Provider<se.dravavia.tesapp.presenter.ChecklistPresenter>
          checklistPresenterProvider =
          DoubleCheck.provider((Provider) messageListPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.messages.MessageListFragment>
          messageListFragmentInjector =
          MessageListFragment_MembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              checklistPresenterProvider);

      // The unscoped PunchClock factory, read by WorkShiftPresenter, ActivityPresenter and
      // VisitManager.
      private Provider<se.dravavia.tesapp.domain.PunchClock>
          punchClockProvider =
          PunchClockFactory.create(
              AppComponent.this.dataStore, AppComponent.this.userUseCase, AppComponent.this.authHandler);

      private Provider<se.dravavia.tesapp.fragments.timeclock.WorkShiftPresenter>
          workShiftPresenterProvider =
          se.dravavia.tesapp.fragments.timeclock.WorkShiftPresenter_Factory.create(
              punchClockProvider);

      // Caches the WorkShiftPresenter as a ConfirmPresenter for the time clock WorkShiftFragment.
      private Provider<se.dravavia.tesapp.presenter.ConfirmPresenter>
          confirmPresenterProvider =
          DoubleCheck.provider((Provider)
              workShiftPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.timeclock.WorkShiftFragment>
          workShiftFragmentInjector =
          se.dravavia.tesapp.fragments.timeclock.WorkShiftFragment_MembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              confirmPresenterProvider);

      // SettingsPresenter takes device preferences, the navigator, the session, module access and
      // the repository.
      private Provider<se.dravavia.tesapp.fragments.settings.SettingsPresenter>
          settingsPresenterProvider =
          se.dravavia.tesapp.fragments.settings.SettingsPresenter_Factory.create(
              AppComponent.this.localDataSource,
              navigator,
              AppComponent.this.userManager,
              AppComponent.this.domainRepository,
              AppComponent.this.dataStore);

      private Provider<se.dravavia.tesapp.presenter.SpinnerPresenter>
          spinnerPresenterProvider =
          DoubleCheck.provider((Provider) settingsPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.settings.SettingsFragment>
          settingsFragmentInjector =
          se.dravavia.tesapp.fragments.settings.SettingsFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              spinnerPresenterProvider);

      private Provider<se.dravavia.tesapp.fragments.person.PersonInfoPresenter>
          personInfoPresenterProvider =
          se.dravavia.tesapp.fragments.person.PersonInfoPresenterFactory.create(
              MembersInjectors.noOp(), AppComponent.this.dataStore, navigator, AppComponent.this.domainRepository);

      private Provider<se.dravavia.tesapp.presenter.MapPresenter>
          mapPresenterProvider =
          DoubleCheck.provider((Provider) personInfoPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.person.PersonInfoFragment>
          personInfoFragmentInjector =
          se.dravavia.tesapp.fragments.person.PersonInfoFragmentInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              mapPresenterProvider);

      // ActivityPresenter receives the unscoped PunchClock provider together with the navigator
      // and the ActionSender provider.
      private Provider<se.dravavia.tesapp.fragments.activity.ActivityPresenter>
          activityPresenterProvider =
          se.dravavia.tesapp.fragments.activity.ActivityPresenterFactory.create(
              AppComponent.this.dataStore,
              navigator,
              punchClockProvider,
              AppComponent.this.domainRepository,
              AppComponent.this.userManager,
              AppComponent.this.authHandler);

      private
      Provider<se.dravavia.tesapp.presenter.ScheduleDetailPresenter>
          scheduleDetailPresenterProvider =
          DoubleCheck.provider((Provider) activityPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.activity.PersonnelActivityFragment>
          personnelActivityFragmentInjector =
          se.dravavia.tesapp.fragments.activity.PersonnelActivityMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              scheduleDetailPresenterProvider);

      private Provider<se.dravavia.tesapp.fragments.lockhistory.LockHistoryPresenter>
          lockHistoryPresenterProvider =
          se.dravavia.tesapp.fragments.lockhistory.LockHistoryPresenter_Factory.create(
              AppComponent.this.dataStore);

      private Provider<se.dravavia.tesapp.presenter.PlainPresenter>
          plainPresenterProvider =
          DoubleCheck.provider((Provider) lockHistoryPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.lockhistory.LockHistoryFragment>
          lockHistoryFragmentInjector =
          se.dravavia.tesapp.fragments.lockhistory.LockHistoryFragment_MembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              plainPresenterProvider);

      // The lock list presenter reads both activity-level lock objects, the scanner and the
      // DoorLockController, so a lock found while scanning reaches the same controller the
      // activity uses.
      private Provider<se.dravavia.tesapp.fragments.lock.list.LockListPresenter>
          lockListPresenterProvider =
          se.dravavia.tesapp.fragments.lock.list.LockListPresenterFactory.create(
              MembersInjectors.noOp(),
              AppComponent.this.dataStore,
              navigator,
              lockScannerProvider,
              doorLockControllerProvider,
              AppComponent.this.domainRepository);

      private Provider<se.dravavia.tesapp.presenter.TaskPresenter>
          taskPresenterProvider =
          DoubleCheck.provider((Provider) lockListPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.lock.list.LockListFragment>
          lockListFragmentInjector =
          se.dravavia.tesapp.fragments.lock.list.LockListFragmentInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              taskPresenterProvider);

      // LockControllerFactory produces a RegisterLockPresenter from the repository, ActionSender,
      // scanner, app-wide LockManager and request manager.
      private Provider<se.dravavia.tesapp.fragments.lock2.RegisterLockPresenter>
          registerLockPresenterProvider =
          LockControllerFactory.create(
              AppComponent.this.dataStore,
              AppComponent.this.authHandler,
              lockScannerProvider,
              AppComponent.this.lockManagerProvider,
              AppComponent.this.taskRepository);

      private Provider<se.dravavia.tesapp.presenter.SyncPresenter>
          syncPresenterProvider =
          DoubleCheck.provider((Provider) registerLockPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.lock2.LockSettingsFragment>
          lockSettingsFragmentInjector =
          LockFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              syncPresenterProvider);

      // The lock actions presenter takes the Bluetooth enabler directly, alongside the scanner
      // from the activity component.
      private
      Provider<se.dravavia.tesapp.fragments.lock.actions.LockActionsPresenter>
          lockActionsPresenterProvider =
          se.dravavia.tesapp.fragments.lock.actions.LockActionsPresenterFactory.create(
              MembersInjectors.noOp(),
              AppComponent.this.dataStore,
              AppComponent.this.authHandler,
              navigator,
              lockScannerProvider,
              AppComponent.this.bluetoothEnablerProvider);

      private Provider<se.dravavia.tesapp.presenter.ContactPresenter>
          contactPresenterProvider =
          DoubleCheck.provider((Provider) lockActionsPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.lock.actions.LockInstallerFragment>
          lockInstallerFragmentInjector =
          se.dravavia.tesapp.fragments.lock.actions.ActionsFragmentInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              contactPresenterProvider);

      private
      Provider<se.dravavia.tesapp.fragments.alarms.history.AlarmHistoryPresenter>
          alarmHistoryPresenterProvider =
          se.dravavia.tesapp.fragments.alarms.history.AlarmHistoryPresenterFactory.create(
              AppComponent.this.dataStore);

      private
      Provider<se.dravavia.tesapp.presenter.EmptyPresenter>
          emptyPresenterProvider =
          DoubleCheck.provider((Provider) alarmHistoryPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.alarms.history.AlarmHistoryFragment>
          alarmHistoryFragmentInjector =
          se.dravavia.tesapp.fragments.alarms.history.AlarmHistoryFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              emptyPresenterProvider);

      // An unscoped PresenceQuery built from repository, ActionSender and session.
      // AlarmListPresenter takes it.
      private Provider<PresenceQuery>
          presenceQueryProvider =
          PresenceQueryFactory.create(
              AppComponent.this.dataStore, AppComponent.this.authHandler, AppComponent.this.userManager);

      // Eight providers, including the wake lock manager, alarm scheduler and activity host from
      // the outer component. The order must match AlarmListPresenter_Factory.create.
      private
      Provider<se.dravavia.tesapp.fragments.alarm2.AlarmListPresenter>
          alarmListPresenterProvider =
          se.dravavia.tesapp.fragments.alarm2.AlarmListPresenter_Factory.create(
              navigator,
              AppComponent.this.syncManager,
              AppComponent.this.sessionManager,
              AppComponent.this.alarmInteractorProvider,
              presenceQueryProvider,
              AppComponent.this.userUseCase, AppComponent.this.alarmScheduler, AppComponent.this.preferences);

      private
      Provider<se.dravavia.tesapp.presenter.ConfigPresenter>
          configPresenterProvider =
          DoubleCheck.provider((Provider)
              alarmListPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.alarm2.AlarmListFragment>
          alarmListFragmentInjector =
          se.dravavia.tesapp.fragments.alarm2.AlarmListFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              configPresenterProvider,
              AppComponent.this.userUseCase);

      // Reads stringProviderOne from the activity component. AlarmPresenterImpl and
      // ServiceListPresenter each pull their own WorkListBuilder, since this factory is not
      // cached.
      private
      Provider<se.dravavia.tesapp.domain.WorkListBuilder>
          workListBuilderProvider =
          WorkListBuilderFactory.create(
              AppComponent.this.dataStore, AppComponent.this.localDataSource, stringProviderOne);

      // Besides the navigator, this presenter takes the platform TelephonyManager provider and the
      // WorkListBuilder factory.
      private
      Provider<se.dravavia.tesapp.fragments.alarm.AlarmPresenterImpl>
          alarmPresenterImplProvider =
          se.dravavia.tesapp.fragments.alarm.AlarmFragmentFactory.create(
              MembersInjectors.noOp(),
              navigator,
              AppComponent.this.domainRepository,
              AppComponent.this.telephonyManager,
              AppComponent.this.alarmInteractorProvider,
              AppComponent.this.networkUtils,
              workListBuilderProvider,
              AppComponent.this.dataStore,
              AppComponent.this.userUseCase);

      private
      Provider<se.dravavia.tesapp.presenter.ReportPresenter>
          reportPresenterProvider =
          DoubleCheck.provider((Provider)
              alarmPresenterImplProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.alarm.AlarmFragment>
          alarmFragmentInjector =
          se.dravavia.tesapp.fragments.alarm.AlarmFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              reportPresenterProvider);

      // PersonRelayLoader and ActionContext take the same four providers in the same order. Only
      // their factories differ.
      private Provider<PersonRelayLoader>
          personRelayLoaderProvider =
          PersonRelayLoaderFactory.create(
              AppComponent.this.dataStore, AppComponent.this.authHandler, AppComponent.this.serverHandler, AppComponent.this.userManager);

      private Provider<ActionContext>
          actionContextProvider =
          ActionContextFactory.create(
              AppComponent.this.dataStore, AppComponent.this.authHandler, AppComponent.this.serverHandler, AppComponent.this.userManager);

      // VisitManager reuses the unscoped PunchClock factory declared earlier in this class.
      private Provider<VisitManager>
          visitManagerProvider =
          VisitManagerFactory.create(
              AppComponent.this.domainRepository,
              AppComponent.this.dataStore,
              punchClockProvider,
              AppComponent.this.authHandler);

      // VisitPresenter draws on the activity-level scanner, the door controller and
      // stringProviderTwo, plus three of the domain helpers above. This is why it is declared
      // after all of them.
      private
      Provider<se.dravavia.tesapp.fragments.visit.VisitPresenter>
          visitPresenterProvider =
          VisitPresenterFactory.create(
              MembersInjectors.noOp(),
              AppComponent.this.dataStore,
              navigator,
              lockScannerProvider,
              doorLockControllerProvider,
              AppComponent.this.domainRepository,
              personRelayLoaderProvider,
              actionContextProvider,
              visitManagerProvider,
              AppComponent.this.userUseCase,
              stringProviderTwo);

      // Caches the VisitPresenter as a MainPresenter, so VisitFragment injections from this
      // component share one presenter.
      private Provider<se.dravavia.tesapp.presenter.MainPresenter>
          mainPresenterProvider =
          DoubleCheck.provider((Provider) visitPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.visit.VisitFragment>
          visitFragmentInjector =
          FragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              mainPresenterProvider);

      private Provider<se.dravavia.tesapp.fragments.servicelist.ServiceListPresenter>
          relayPresenterProvider =
          se.dravavia.tesapp.fragments.servicelist.ServiceListPresenterFactory.create(
              AppComponent.this.dataStore, navigator, workListBuilderProvider);

      private Provider<se.dravavia.tesapp.presenter.FilterPresenter>
          filterPresenterProvider =
          DoubleCheck.provider((Provider) relayPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.servicelist.ServiceListFragment>
          relayFragmentInjector =
          se.dravavia.tesapp.fragments.servicelist.ServiceListFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              filterPresenterProvider);

      private Provider<se.dravavia.tesapp.fragments.actions.PersonSelectionPresenter>
          personSelectionPresenterProvider =
          se.dravavia.tesapp.fragments.actions.PersonSelectionPresenter_Factory.create(
              AppComponent.this.dataStore, navigator);

      private Provider<se.dravavia.tesapp.presenter.PagedListPresenter>
          pagedListPresenterProvider =
          DoubleCheck.provider((Provider)
              personSelectionPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.actions.PersonSelectionFragment>
          personSelectionFragmentInjector =
          se.dravavia.tesapp.fragments.actions.PersonSelectionFragment_MembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              pagedListPresenterProvider);

      // The relay acknowledgement presenter reuses the FileSaver, PersonRelayLoader and
      // SyncContext factories declared above.
      private Provider<se.dravavia.tesapp.fragments.visit.RelayAckPresenter>
          actionsPresenterProvider =
          RelayAckPresenter_Factory.create(
              MembersInjectors.noOp(),
              fileSaverProvider,
              personRelayLoaderProvider,
              syncContextProvider);

      private Provider<se.dravavia.tesapp.presenter.ChildLoginPresenter>
          childLoginPresenterProvider =
          DoubleCheck.provider((Provider) actionsPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.visit.RelayPlaybackFragment>
          visitActionsInjector =
          se.dravavia.tesapp.fragments.visit.RelayFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              childLoginPresenterProvider);

      private Provider<se.dravavia.tesapp.fragments.visit.RelayRecordPresenter>
          relayRecordPresenterProvider =
          se.dravavia.tesapp.fragments.visit.RelayRecordPresenterFactory.create(AppComponent.this.authHandler);

      private Provider<se.dravavia.tesapp.mvp.presenters.RelayRecordPresenterContract>
          recordPresenterProvider =
          DoubleCheck.provider((Provider)
              relayRecordPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.visit.RelayRecordFragment>
          relayRecordFragmentInjector =
          RelayRecordFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              recordPresenterProvider);

      private
      Provider<se.dravavia.tesapp.fragments.person.RfidRegistrationPresenter>
          rfidRegistrationPresenterProvider =
          se.dravavia.tesapp.fragments.person.RfidRegistrationPresenterFactory.create(
              AppComponent.this.dataStore, AppComponent.this.authHandler);

      private Provider<se.dravavia.tesapp.presenter.LoginPresenter>
          loginPresenterProvider =
          DoubleCheck.provider((Provider)
              rfidRegistrationPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.person.RfidRegistrationFragment>
          rfidRegistrationFragmentInjector =
          se.dravavia.tesapp.fragments.person.RfidRegistrationFragmentInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              loginPresenterProvider);

      // The upgrade presenter pairs the app-wide LockManager with the activity-level scanner and
      // navigator.
      private
      Provider<se.dravavia.tesapp.fragments.upgrade.FirmwareUpgradePresenter>
          firmwareUpgradePresenterProvider =
          se.dravavia.tesapp.fragments.upgrade.UpgradePresenterFactory.create(
              AppComponent.this.lockManagerProvider,
              AppComponent.this.dataStore, lockScannerProvider, navigator);

      private Provider<se.dravavia.tesapp.presenter.SearchPresenter>
          searchPresenterProvider =
          DoubleCheck.provider((Provider)
              firmwareUpgradePresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.upgrade.UpgradeProgressFragment>
          upgradeProgressFragmentInjector =
          se.dravavia.tesapp.fragments.upgrade.UpgradeProgressInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              searchPresenterProvider);

      // PersonListPresenter needs the activity-level VisitNavigator and the DepartmentRepository
      // from the outer component.
      private
      Provider<se.dravavia.tesapp.fragments.main.personlist.PersonListPresenter>
          personListPresenterProvider =
          se.dravavia.tesapp.fragments.main.personlist.PersonListPresenterFactory.create(
              AppComponent.this.networkUtils,
              navigator,
              AppComponent.this.dataStore,
              AppComponent.this.userManager,
              AppComponent.this.domainRepository,
              visitNavigatorProvider,
              AppComponent.this.taskUseCase);

      private Provider<se.dravavia.tesapp.presenter.ScanPresenter>
          scanPresenterProvider =
          DoubleCheck.provider((Provider) personListPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.main.personlist.PersonListFragment>
          personListFragmentInjector =
          se.dravavia.tesapp.fragments.main.personlist.PersonListFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              scanPresenterProvider);

      // LockScanPresenter combines the scanner, the door controller and the VisitNavigator, all
      // cached per activity component.
      private
      Provider<se.dravavia.tesapp.fragments.lockscan.LockScanPresenter>
          lockScanPresenterProvider =
          se.dravavia.tesapp.fragments.lockscan.LockScanPresenterFactory.create(
              lockScannerProvider, doorLockControllerProvider, visitNavigatorProvider, AppComponent.this.dataStore);

      private Provider<se.dravavia.tesapp.presenter.ImagePresenter>
          imagePresenterProvider =
          DoubleCheck.provider((Provider)
              lockScanPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.lockscan.LockScanDialogFragment>
          lockScanDialogFragmentInjector =
          se.dravavia.tesapp.fragments.lockscan.LockScanDialogFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              imagePresenterProvider);

      // DownloadPresenter takes the unscoped SessionManager provider, so it can obtain a
      // SessionManager when needed.
      private
      Provider<se.dravavia.tesapp.fragments.login.DownloadPresenter>
          downloadPresenterProvider =
          se.dravavia.tesapp.fragments.login.DownloadPresenterFactory.create(
              navigator, AppComponent.this.sessionManagerProvider);

      private Provider<se.dravavia.tesapp.presenter.PasswordPresenter>
          passwordPresenterProvider =
          DoubleCheck.provider((Provider)
              downloadPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.login.DownloadFragment>
          downloadFragmentInjector =
          se.dravavia.tesapp.fragments.login.DownloadFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              passwordPresenterProvider);

      // Cached directly, with no separate concrete field. The TimelineDependencies object is
      // shared by every TimelinePresenter this component creates.
      private
      Provider<se.dravavia.tesapp.fragments.main.timeline.TimelineDependencies>
          timelineDependenciesProvider =
          DoubleCheck.provider((Provider)
              TimelinePresenter_Factory2.create(
                  AppComponent.this.dataStore, AppComponent.this.context, AppComponent.this.userManager));

      private
      Provider<se.dravavia.tesapp.fragments.main.timeline.ApprovalController>
          approvalControllerProvider =
          se.dravavia.tesapp.fragments.main.timeline.TimelinePresenterFactory.create(
              AppComponent.this.userManager, AppComponent.this.dataStore, AppComponent.this.userUseCase);

      // The ApprovalController, cached and retyped as ApprovalState, so all timeline presenters
      // here see one approval state.
      private
      Provider<se.dravavia.tesapp.fragments.main.timeline.ApprovalState>
          approvalStateProvider =
          DoubleCheck.provider((Provider)
              approvalControllerProvider);

      // TimelinePresenter takes both cached timeline pieces above, plus the VisitNavigator, the
      // navigator, module access and the AppDataLoader.
      private
      Provider<se.dravavia.tesapp.fragments.main.timeline.TimelinePresenter>
          timelinePresenterProvider =
          se.dravavia.tesapp.fragments.main.timeline.TimelinePresenter_Factory.create(
              timelineDependenciesProvider,
              visitNavigatorProvider,
              navigator,
              AppComponent.this.domainRepository,
              AppComponent.this.taskMapper,
              approvalStateProvider);

      private
      Provider<se.dravavia.tesapp.presenter.SettingsPresenter>
          settingsPresenterWrapper =
          DoubleCheck.provider((Provider) timelinePresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.main.timeline.TimelineFragment>
          timelineFragmentInjector =
          se.dravavia.tesapp.fragments.main.timeline.TimelineFragment_MembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              settingsPresenterWrapper);

      private
      Provider<se.dravavia.tesapp.fragments.main.MainPresenter>
          mainFragmentPresenterProvider =
          se.dravavia.tesapp.fragments.main.MainPresenter_Factory.create(
              AppComponent.this.dataStore, navigator);

      private Provider<se.dravavia.tesapp.presenter.DocumentPresenter>
          documentPresenterProvider =
          DoubleCheck.provider((Provider)
              mainFragmentPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.main.MainFragment>
          mainFragmentInjector =
          se.dravavia.tesapp.fragments.main.MainFragment_MembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              documentPresenterProvider);

      // The unscoped WorkTypeManager factory, read by LssStartPresenter and ShiftPresenter.
      private
      Provider<se.dravavia.tesapp.domain.WorkTypeManager>
          workTypeManagerProvider =
          se.dravavia.tesapp.domain.WorkTypeManagerFactory.create(
              AppComponent.this.dataStore, AppComponent.this.userManager, AppComponent.this.authHandler);

      private Provider<se.dravavia.tesapp.fragments.lss.start.LssStartPresenter>
          lssStartPresenterProvider =
          se.dravavia.tesapp.fragments.lss.start.LssStartPresenter_Factory.create(
              AppComponent.this.dataStore,
              AppComponent.this.taskUseCase,
              navigator,
              workTypeManagerProvider,
              AppComponent.this.userManager,
              AppComponent.this.domainRepository);

      private Provider<se.dravavia.tesapp.presenter.ProfilePresenter>
          profilePresenterProvider =
          DoubleCheck.provider((Provider) lssStartPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.lss.start.LssStartFragment>
          lssStartFragmentInjector =
          se.dravavia.tesapp.fragments.lss.start.LssStartFragment_MembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              profilePresenterProvider);

      private Provider<se.dravavia.tesapp.fragments.assistance.ShiftPresenter>
          shiftPresenterProvider =
          se.dravavia.tesapp.fragments.assistance.ShiftPresenterFactory.create(
              MembersInjectors.noOp(),
              workTypeManagerProvider,
              navigator,
              AppComponent.this.dataStore,
              AppComponent.this.userManager);

      private Provider<se.dravavia.tesapp.presenter.ActivityPresenter>
          shiftPresenterWrapper =
          DoubleCheck.provider((Provider) shiftPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.assistance.WorkShiftFragment>
          shiftFragmentInjector =
          se.dravavia.tesapp.fragments.assistance.WorkShiftFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              shiftPresenterWrapper);

      private
      Provider<se.dravavia.tesapp.fragments.lss.history.LssShiftHistoryPresenter>
          lssShiftHistoryPresenterProvider =
          se.dravavia.tesapp.fragments.lss.history.LssShiftHistoryPresenter_Factory.create(
              AppComponent.this.dataStore, navigator);

      private Provider<se.dravavia.tesapp.presenter.RealmPresenter>
          realmPresenterProvider =
          DoubleCheck.provider((Provider)
              lssShiftHistoryPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.lss.history.LssShiftHistoryFragment>
          lssShiftHistoryFragmentInjector =
          se.dravavia.tesapp.fragments.lss.history.LssShiftHistoryFragment_MembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              realmPresenterProvider);

      // ColleaguesPresenter takes the request manager and main-thread handler besides the session,
      // navigator and repository.
      private Provider<se.dravavia.tesapp.fragments.colleagues.ColleaguesPresenter>
          colleaguesPresenterProvider =
          se.dravavia.tesapp.fragments.colleagues.ColleaguesPresenter_Factory.create(
              AppComponent.this.taskRepository,
              AppComponent.this.userManager,
              navigator,
              AppComponent.this.dataStore,
              AppComponent.this.networkUtils);

      private Provider<se.dravavia.tesapp.presenter.NotePresenter>
          notePresenterProvider =
          DoubleCheck.provider((Provider) colleaguesPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.colleagues.ColleaguesFragment>
          colleaguesFragmentInjector =
          se.dravavia.tesapp.fragments.colleagues.ColleaguesFragment_MembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              notePresenterProvider,
              AppComponent.this.userUseCase);

      private Provider<se.dravavia.tesapp.fragments.presencehistory.PresenceHistoryPresenter>
          infoPresenterProvider =
          se.dravavia.tesapp.fragments.presencehistory.PresenceHistoryPresenterFactory.create(AppComponent.this.dataStore);

      private Provider<se.dravavia.tesapp.presenter.SimplePresenter>
          simplePresenterProvider =
          DoubleCheck.provider((Provider) infoPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.presencehistory.PresenceHistoryFragment>
          infoFragmentInjector =
          se.dravavia.tesapp.fragments.presencehistory.PresenceHistoryFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              simplePresenterProvider);

      // The login presenter takes the unscoped SessionManager provider and the main-thread
      // handler.
      private Provider<se.dravavia.tesapp.fragments.login.LoginPresenter>
          loginFragmentPresenterProvider =
          LoginPresenterFactory.create(
              AppComponent.this.sessionManagerProvider,
              AppComponent.this.userManager,
              navigator,
              AppComponent.this.dataStore,
              AppComponent.this.networkUtils);

      private
      Provider<se.dravavia.tesapp.fragments.login.UpgradeContract.UpgradePresenter>
          upgradePresenterProvider =
          DoubleCheck.provider((Provider)
              loginFragmentPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.login.LoginFragment>
          loginFragmentInjector =
          se.dravavia.tesapp.fragments.login.LoginFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              upgradePresenterProvider);

      // ServerLoginPresenter is built from device preferences, the navigator and the ServerHandler
      // provider, so it reaches the rest component through serverHandler.
      private Provider<se.dravavia.tesapp.fragments.login.ServerLoginPresenter>
          serverLoginPresenterProvider =
          se.dravavia.tesapp.fragments.login.ServerLoginPresenterFactory.create(
              AppComponent.this.localDataSource, navigator, AppComponent.this.serverHandler);

      private
      Provider<se.dravavia.tesapp.fragments.login.LoginContract.LoginPresenterContract>
          loginPresenterContractProvider =
          DoubleCheck.provider((Provider)
              serverLoginPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.login.LoginSettingsFragment>
          loginSettingsFragmentInjector =
          se.dravavia.tesapp.fragments.login.LoginSettingsInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              loginPresenterContractProvider);

      // The edit-visit presenter reuses VisitManager and ActionContext, and takes serverHandler,
      // session and feature settings last.
      private Provider<se.dravavia.tesapp.fragments.visit.VisitScreenPresenter>
          visitScreenPresenterProvider =
          se.dravavia.tesapp.fragments.visit.VisitScreenPresenterFactory.create(
              MembersInjectors.noOp(),
              AppComponent.this.dataStore,
              navigator,
              visitManagerProvider,
              AppComponent.this.domainRepository,
              actionContextProvider,
              AppComponent.this.serverHandler, AppComponent.this.userManager, AppComponent.this.userUseCase);

      private Provider<se.dravavia.tesapp.presenter.CalendarPresenter>
          calendarPresenterProvider =
          DoubleCheck.provider((Provider) visitScreenPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.visit.EditVisitFragment>
          visitScreenInjector =
          se.dravavia.tesapp.fragments.visit.EditVisitFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              calendarPresenterProvider);

      // The presenter factory comes from getInstance rather than a create call with arguments.
      // Wrapping it still gives one IdlePresenter per fragment component.
      private Provider<se.dravavia.tesapp.presenter.IdlePresenter>
          idlePresenterProvider =
          DoubleCheck.provider((Provider)
              se.dravavia.tesapp.fragments.alarms.history.AlarmViewPagerPresenterFactory.getInstance());

      private
      MembersInjector<se.dravavia.tesapp.fragments.alarms.history.AlarmViewPagerFragment>
          alarmViewPagerFragmentInjector =
          se.dravavia.tesapp.fragments.alarms.history.AlarmViewPagerFragmentMembersInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              idlePresenterProvider);

      // AlarmLogPresenter uses the request manager, the repository and the main-thread handler.
      private
      Provider<se.dravavia.tesapp.fragments.alarmlog.AlarmLogPresenter>
          alarmLogPresenterProvider =
          se.dravavia.tesapp.fragments.alarmlog.AlarmLogPresenterFactory.create(
              AppComponent.this.taskRepository, AppComponent.this.dataStore, AppComponent.this.networkUtils);

      private
      Provider<se.dravavia.tesapp.presenter.RefreshPresenter>
          refreshPresenterProvider =
          DoubleCheck.provider((Provider)
              alarmLogPresenterProvider);

      private
      MembersInjector<se.dravavia.tesapp.fragments.alarmlog.AlarmLogFragment>
          alarmLogFragmentInjector =
          se.dravavia.tesapp.fragments.alarmlog.AlarmLogFragmentInjector.create(
              AppComponent.this.userManager,
              AppComponent.this.dialogManager,
              AppComponent.this.domainRepository,
              AppComponent.this.analyticsTrackerProvider,
              refreshPresenterProvider,
              AppComponent.this.userUseCase);

      // The marker parameter only distinguishes this constructor from the private one.
      FragmentComponentImpl(byte marker) {
        // Delegates to the private constructor, which has no body of its own.
        this();
      }

      // Empty body: all the work happens in the field initializers above, which Java runs before
      // this body, in declaration order.
      private FragmentComponentImpl() {}

      @Override
      public void inject(se.dravavia.tesapp.fragments.messages.MessageDialogFragment fragment) {
        // Each inject call applies the screen's injector built in the field initializers. A second
        // call on the same fragment sets its fields again, with the same cached presenter.
        messageDialogFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.messages.MessageListFragment fragment) {
        messageListFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.timeclock.WorkShiftFragment fragment) {
        workShiftFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.settings.SettingsFragment fragment) {
        settingsFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.person.PersonInfoFragment fragment) {
        personInfoFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.activity.PersonnelActivityFragment fragment) {
        personnelActivityFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.lockhistory.LockHistoryFragment fragment) {
        lockHistoryFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.lock.list.LockListFragment fragment) {
        lockListFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.lock2.LockSettingsFragment fragment) {
        lockSettingsFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.lock.actions.LockInstallerFragment fragment) {
        lockInstallerFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(
          se.dravavia.tesapp.fragments.alarms.history.AlarmHistoryFragment fragment) {
        alarmHistoryFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.alarm2.AlarmListFragment fragment) {
        alarmListFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.alarm.AlarmFragment fragment) {
        alarmFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.visit.VisitFragment fragment) {
        visitFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.servicelist.ServiceListFragment fragment) {
        relayFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(
          se.dravavia.tesapp.fragments.actions.PersonSelectionFragment fragment) {
        personSelectionFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.visit.RelayPlaybackFragment fragment) {
        visitActionsInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.visit.RelayRecordFragment fragment) {
        relayRecordFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.person.RfidRegistrationFragment fragment) {
        rfidRegistrationFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(
          se.dravavia.tesapp.fragments.upgrade.UpgradeProgressFragment fragment) {
        upgradeProgressFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.main.personlist.PersonListFragment fragment) {
        personListFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(
          se.dravavia.tesapp.fragments.lockscan.LockScanDialogFragment fragment) {
        lockScanDialogFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.login.DownloadFragment fragment) {
        downloadFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(
          se.dravavia.tesapp.fragments.main.timeline.TimelineFragment fragment) {
        timelineFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.main.MainFragment fragment) {
        mainFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(
          se.dravavia.tesapp.fragments.lss.start.LssStartFragment fragment) {
        lssStartFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(
          se.dravavia.tesapp.fragments.assistance.WorkShiftFragment fragment) {
        shiftFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(
          se.dravavia.tesapp.fragments.lss.history.LssShiftHistoryFragment fragment) {
        lssShiftHistoryFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.colleagues.ColleaguesFragment fragment) {
        colleaguesFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.presencehistory.PresenceHistoryFragment fragment) {
        infoFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.login.LoginFragment fragment) {
        loginFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.login.LoginSettingsFragment fragment) {
        loginSettingsFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(se.dravavia.tesapp.fragments.visit.EditVisitFragment fragment) {
        visitScreenInjector.injectMembers(fragment);
      }

      @Override
      public void inject(
          se.dravavia.tesapp.fragments.alarms.history.AlarmViewPagerFragment fragment) {
        alarmViewPagerFragmentInjector.injectMembers(fragment);
      }

      @Override
      public void inject(
          se.dravavia.tesapp.fragments.alarmlog.AlarmLogFragment fragment) {
        alarmLogFragmentInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * Carries the two inputs the graph cannot build itself. It has no build method; callers fill the
   * fields and pass the Builder to the public AppComponent constructor.
   */
  public static final class Builder {
    /**
     * Source of the TESApp and ActivityHost providers. It is handed to their factories during
     * initialize.
     */
    public AppModule appModule;

    /**
     * Captured by the serverHandler factory during initialize and asked for a ServerHandler on
     * each get(). If it is null, the first request fails with a NullPointerException.
     */
    public RestComponent serverComponent;

    // The marker parameter only distinguishes this constructor from the private one.
    Builder(byte marker) {
      // Delegates to the private constructor, leaving both fields null until the caller assigns
      // them.
      this();
    }

    private Builder() {}
  }
}
