/*
 * Runs the user's session: logging in against the server, keeping the session alive, switching
 * department and logging out. login sends credentials and device details. On a response, the
 * server executor is started through monitorSession, session data and features are saved,
 * departments are merged by DepartmentUpdater and the registration service is started, all before
 * the caller's LoginCallback hears the outcome. If the executor later fails, the login screen is
 * brought up. Every collaborator arrives through the constructor, and several fields are
 * package-visible so the helpers in this package can read them.
 */
package se.dravavia.tesapp.managers.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Date;
import java.util.concurrent.TimeoutException;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import se.dravavia.android.network.incoming.responses.login.Module;
import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.payload.Post;
import se.dravavia.android.network.outgoing.payload.posts.MmpRegistrationPost;
import se.dravavia.tesapp.CrashReporting;
import se.dravavia.tesapp.activities.LoginActivity;
import se.dravavia.tesapp.background.services.AppRegistrationIntentService;
import se.dravavia.tesapp.background.tasks.MmpSendTask;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Tenant;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.domain.DepartmentRepository;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.ActivityTracker;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.NotificationHelper;
import se.dravavia.tesapp.managers.wakelock.WakeLockManager;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.mapping.AlarmConnectionListener;
import se.dravavia.tesapp.mapping.DevicePhoneInfo;
import se.dravavia.tesapp.tesrest.Connection;
import se.dravavia.tesapp.tesrest.ServerHandler;
import se.dravavia.tesapp.tesrest.actionhandler.actions.RegisterDepartmentAction;
import se.dravavia.tesapp.tesrest.error.ApiError;
import se.dravavia.tesapp.tesrest.model.actiondata.department.RegisterDepartmentSentData;
import se.dravavia.tesapp.tesrest.model.actiondata.login.LoginReceivedData;
import se.dravavia.tesapp.tesrest.model.actiondata.login.LoginSentData;
import se.dravavia.tesapp.utils.VibrationHelper;

public final class SessionManager {
    public UserSession sessionData;
    public RealmRepository departmentStore;
    public final DevicePreferences deviceInfo;
    public ServerHandler serverHandler;
    public ActivityHost account;
    public LoginParams loginParams;
    final Context context;
    /**
     * Read by DepartmentUpdater and logout to test for the Alarm module.
     */
    final ModuleAccess moduleRegistry;
    AlarmPlayer alarmManager;
    final ActivityTracker activityLauncher;
    private NotificationHelper sessionStatus;
    private WakeLockManager settings;
    private DevicePhoneInfo telephonyInfo;
    /**
     * Package-visible so ActionPersisterFactory can build persisters on it.
     */
    RealmFactory realmProvider;
    private FeatureSettings userStore;
    /**
     * Passed unchanged to the server executor in monitorSession.
     */
    private final AlarmConnectionListener executorFactory;
    private DepartmentRepository sessionState;

    public SessionManager(ActivityHost account,
                   WakeLockManager settings,
                   UserSession sessionData,
                   LoginParams loginParams, RealmRepository departmentStore, NotificationHelper sessionStatus,
                   DepartmentRepository sessionState,
                   ModuleAccess moduleRegistry,
                   DevicePreferences devicePreferences,
                   FeatureSettings userStore,
                   AlarmPlayer alarmManager,
                   Context context,
                   ActivityTracker activityLauncher,
                   DevicePhoneInfo telephonyInfo,
                   ServerHandler serverHandler,
                   RealmFactory realmProvider,
                   AlarmConnectionListener executorFactory) {
        this.account = account;
        this.settings = settings;
        this.sessionData = sessionData;
        this.loginParams = loginParams;
        this.departmentStore = departmentStore;
        this.sessionStatus = sessionStatus;
        this.sessionState = sessionState;
        this.moduleRegistry = moduleRegistry;
        this.deviceInfo = devicePreferences;
        this.userStore = userStore;
        this.alarmManager = alarmManager;
        this.context = context;
        this.activityLauncher = activityLauncher;
        this.telephonyInfo = telephonyInfo;
        this.serverHandler = serverHandler;
        this.realmProvider = realmProvider;
        this.executorFactory = executorFactory;
        // The DM80 connections log in with this session's credentials.
        account.sessionData = sessionData;
        account.loginParams = loginParams;
    }

    /**
     * Returns the request's subscription, or null when offline. In that case the callback gets
     * onNotLoggedIn at once and the account connection is stopped.
     */
    public Subscription login(String username, String password, String twoFactorType, String twoFactor, LoginCallback callback) {
        timber.log.Timber.i("Logging in..");

        Subscription subscription = null;
        if (settings.isOnline()) {
            // Credentials are stored before the request goes out, so they are kept even if the
            // login then fails.
            sessionData.saveCredentials(username, password);
            CrashReporting.setUserId(username);

            LoginSentData loginSentData = new LoginSentData();
            loginSentData.password = password;
            loginSentData.username = username;
            loginSentData.phoneModel = telephonyInfo.getModel();
            loginSentData.phoneNumber = deviceInfo.getPhoneNumber();
            loginSentData.deviceId = telephonyInfo.getDeviceId();
            loginSentData.phoneName = deviceInfo.getPhoneName();
            loginSentData.simCardOperator = telephonyInfo.getSimOperatorName();
            loginSentData.imsi = telephonyInfo.getSimSerialNumber();
            loginSentData.osVersion = Build.VERSION.RELEASE;
            loginSentData.manufacturer = telephonyInfo.getManufacturer();
            loginSentData.twoFactor = twoFactor;
            loginSentData.twoFactorType = twoFactorType;
            loginSentData.appType = "ANDROID";

            // The request runs on the computation scheduler and only the result is moved to the
            // main thread, so the doOnSuccess block runs off the main thread and before
            // LoginSubscriber sees the result.
            subscription = serverHandler.login(deviceInfo.getFullAddress(),
                    loginSentData)
                    .subscribeOn(Schedulers.computation())
                    .doOnSuccess(receivedData -> {
                        // This runs for every successful response whatever its status field holds.
                        // LoginSubscriber checks the status only afterwards.
                        monitorSession(receivedData.dm80Only);
                        timber.log.Timber.d("Updating session");

                        sessionData.saveLoginData(receivedData);
                        userStore.loadFeatures(sessionData);

                        CrashReporting.setSessionInfo(sessionData);
                        // Realm writes go through the store's main-thread runner rather than this
                        // worker thread.
                        departmentStore.runOnMainThread(DepartmentUpdater.create(SessionManager.this, receivedData));
                        // This is computed after saveLoginData, so the signed-in state reflects
                        // the newly saved session.
                        sessionStatus.setSignedIn(isSessionValid());

                        Intent intent = new Intent(context, AppRegistrationIntentService.class);
                        context.startService(intent);
                    })
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoginSubscriber(callback));
        } else {
            callback.onNotLoggedIn();
            account.stopConnection();
        }

        return subscription;
    }

    /**
     * Subscribes to the server's action executor for this session. Emitted items are ignored and
     * completion is only logged. An error sends the user to the login screen.
     */
    public void monitorSession(boolean dm80Only) {
        rx.Observable executor = serverHandler.executor(
                ActionPersisterFactory.create(this),
                dm80Only,
                executorFactory).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

        executor.subscribe(new Subscriber<Object>() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onError(Throwable throwable) {
                timber.log.Timber.w("Session expiration! Due to %s", throwable.toString());
                Intent i = new Intent(context, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("destroy_session", true);
                i.putExtra("background_login_failed", true);

                // Without a foreground activity the login screen is started from the application context
                if (activityLauncher.currentActivity == null) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activityLauncher.app.startActivity(i);
                } else {
                    activityLauncher.currentActivity.startActivity(i);
                    // Finishing the current activity leaves the login screen in its place rather
                    // than on top of it.
                    activityLauncher.currentActivity.finish();
                }
            }

            @Override
            public void onCompleted() {
                timber.log.Timber.d("Session completed");
            }
        });
    }

    /**
     * Tears down in a fixed order: the MMP registration post is sent with its flag false, alarm
     * playback is reset, local session data is cleared, and the registration service and account
     * connection are stopped. Only then is the server asked to log out.
     */
    public void logout() {
        timber.log.Timber.i("Logging out..");

        // The post carries the current username, so it is built before destroySession clears the
        // session data.
        MmpRegistrationPost mmpRegistrationPost = new MmpRegistrationPost(null, deviceInfo.getAddress(), deviceInfo.getPhoneNumber(), sessionData.getUsername(), false, "5.0.0-NIGHTLY (92a4bea)");
        OutgoingMessage message = new OutgoingMessage(mmpRegistrationPost, new Post.Callback());
        timber.log.Timber.d("MmpMessage %s", mmpRegistrationPost);
        new MmpSendTask().execute(message);

        // Alarm state is reset only when the Alarm module is enabled. Removing all handler
        // callbacks drops any pending work queued on that handler.
        if (moduleRegistry.hasModuleFlag(Module.Alarm)) {
            // Stop any ongoing alarm playback
            alarmManager.releasePlayer();
            alarmManager.emergency = false;
            VibrationHelper.cancelVibration(alarmManager.context);
            alarmManager.currentAlarmId = null;
            alarmManager.handler.removeCallbacksAndMessages(null);
        }

        destroySession();
        Intent stopIntent = new Intent(context, AppRegistrationIntentService.class);
        context.stopService(stopIntent);
        account.stopConnection();

        // The server's reply is only logged. The local session is already gone whatever it
        // answers.
        serverHandler.logout().subscribe(new SingleSubscriber<Object>() {
            @Override
            public void onSuccess(Object value) {
                timber.log.Timber.d("logout completed");
            }

            @Override
            public void onError(Throwable error) {
                timber.log.Timber.w(error);
            }
        });
    }

    /**
     * Saves the chosen department in the session data in every case. Only when the store can
     * select it is a RegisterDepartmentAction, stamped with the current time, queued and the
     * department registered with the repository.
     */
    public void updateDepartment(Tenant tenant) {
        sessionData.saveDepartment(tenant);

        if (departmentStore.selectSite(tenant.getCode())) {
            String visitNamespace = tenant.getCode();
            RegisterDepartmentAction action = new RegisterDepartmentAction();
            action.setRegisterDepartmentSentData(new RegisterDepartmentSentData(visitNamespace, new Date()));
            // The action is queued under the department guid as its namespace, the same guid used
            // for the per-namespace action persister.
            serverHandler.addAction(action, visitNamespace);

            sessionState.registerDepartment(tenant);
        }

        CrashReporting.setSessionInfo(sessionData);
    }

    /**
     * Session data is cleared first, so the old-visit cleanup, crash-report info and signed-in
     * flag all read the cleared session. isSessionValid is rerun rather than passing false
     * directly.
     */
    public void destroySession() {
        timber.log.Timber.d("Destroying session");
        sessionData.clear();

        departmentStore.deleteOlderThan(sessionData.getTimeToStoreFinishedVisits());
        departmentStore.closeSession();
        CrashReporting.setSessionInfo(sessionData);
        sessionStatus.setSignedIn(isSessionValid());
    }

    /**
     * Both conditions must hold: a stored session, and an app version equal to the fixed value
     * here. A session saved under any other version counts as invalid.
     */
    public boolean isSessionValid() {
        return sessionData.hasSession() && sessionData.getAppVersion() == 20170511;
    }

    /**
     * Turns the login result into one LoginCallback call, delivered on the main thread because of
     * the observeOn in login.
     */
    private final class LoginSubscriber extends SingleSubscriber<LoginReceivedData> {
        private LoginCallback callback;

        private LoginSubscriber(LoginCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(LoginReceivedData value) {
            // Only the exact, case-sensitive status "OK" is success. Any other value, such as
            // "ERROR", goes to onFailure.
            switch (value.status) {
                case "OK":
                    callback.onLoginSuccess();
                    break;
                default:
                    callback.onFailure();
                    break;
            }
        }

        @Override
        public void onError(Throwable error) {
            // Errors are matched in this order. Anything not matched, such as a plain IOException,
            // falls to onFailure.
            if (error instanceof Connection.BaseUrlInvalidException) {
                callback.onInvalidUrl();
            } else if (error instanceof TimeoutException) {
                callback.onTimeout();
            } else if (error instanceof ApiError) {
                callback.onApiError((ApiError) error);
            } else {
                callback.onFailure();
            }
        }
    }

    /**
     * Receives one outcome per login attempt: onNotLoggedIn comes straight from login when
     * offline, and the others come from LoginSubscriber.
     */
    public interface LoginCallback {
        void onFailure();

        void onInvalidUrl();

        void onTimeout();

        void onLoginSuccess();

        void onApiError(ApiError error);

        void onNotLoggedIn();
    }
}
