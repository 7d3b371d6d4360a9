package se.dravavia.tesapp;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.log.RealmLog;

import se.dravavia.tesapp.background.services.KeepAliveService;
import se.dravavia.tesapp.background.services.TESAppService;
import se.dravavia.tesapp.background.services.TimerService;
import se.dravavia.tesapp.system.AppComponent;
import se.dravavia.tesapp.system.AppComponentImpl;
import se.dravavia.tesapp.system.ComponentGraph;
import se.dravavia.tesapp.system.ServiceFactory;
import se.dravavia.tesapp.managers.rfid.RfidListener;
import se.dravavia.tesapp.managers.session.SessionManager;
import se.dravavia.tesapp.tesrest.RestComponent;

public class TESApp extends android.support.multidex.MultiDexApplication implements RfidListener {
    private RfidListener delegate;

    private static AppComponent appComponent;
    private static RestComponent restComponent;
    private static AnalyticsHelper analytics;


    public static ComponentGraph getComponentBase() { return appComponent; }

    public static AppComponent getComponent() {
        return appComponent;
    }

    public static RestComponent getRestComponent() {
        return restComponent;
    }

    public static AnalyticsHelper getAnalytics() {
        return analytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Thread.setDefaultUncaughtExceptionHandler(new I_Am_Watching_You(this));



        // Crash reporting
        Fabric.with(this, new Crashlytics());

        CrashlyticsCore crashlytics = Crashlytics.getInstance().core;
        crashlytics.setString("Version name", BuildConfig.VERSION_NAME);
        crashlytics.setInt("Version code", BuildConfig.VERSION_CODE);
        crashlytics.setString("Build type", BuildConfig.BUILD_TYPE);
        crashlytics.setBool("Debug", BuildConfig.DEBUG);
        crashlytics.setString("Flavor", BuildConfig.FLAVOR);
        crashlytics.setString("git hash", BuildConfig.GIT_HASH);

        timber.log.Timber.plant(new CrashlyticsUtils.CrashlyticsTree());

        // Realm
        Realm.init(getApplicationContext());
        RealmLog.clear();
        RealmLog.registerDefaultLogger();
        RealmLog.add(new TimberRealmLogger());

        // Dagger
        restComponent = RestComponent.Initializer.init(
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE),
                "TESApp" + "/" + BuildConfig.VERSION_NAME,
                getApplicationContext());

        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.restComponent = dagger.internal.Preconditions.checkNotNull(restComponent);
        builder.serviceFactory = dagger.internal.Preconditions.checkNotNull(new ServiceFactory(this));
        if (builder.serviceFactory == null) {
            throw new IllegalStateException(ServiceFactory.class.getCanonicalName() + " must be set");
        }
        if (builder.restComponent == null) {
            throw new IllegalStateException(RestComponent.class.getCanonicalName() + " must be set");
        }
        appComponent = new AppComponentImpl(builder, (byte) 0);

        analytics = getComponent().getAnalytics();


        CrashlyticsUtils.setUserId(appComponent.getSession().getUserId());
        CrashlyticsUtils.setAddressInfo(appComponent.getUser());
        CrashlyticsUtils.setSessionInfo(appComponent.getSession());

        startService(new Intent(this, TESAppService.class));

        // Restore session
        boolean shouldTryToRestoreSession = getComponent().getSessionManager().hasSession() &&
            !getComponent().getSession().getDepartmentGuid().isEmpty();

        if (shouldTryToRestoreSession) {
            getComponent().getRealmCleanup().prepare(getComponent().getSession().getUserId(), getComponent().getSession().getPersonnelId());
        }

        boolean canRestoreSession = shouldTryToRestoreSession &&
            getComponent().getRealmCleanup().restore(getComponent().getSession().getDepartmentGuid());

        if (shouldTryToRestoreSession && !canRestoreSession) {
            getComponent().getRealmCleanup().clear();
        }

        if (canRestoreSession) {
            getComponent().getDomainGateway().init(getComponent().getSession());

            SessionManager session = getComponent().getSessionManager();
            session.restApi.restoreSession(session.user.getAddress(), session.deviceManager.getSessionId(),
                    session.deviceManager.getPersonnelId(), session.deviceManager.getSessionData());
            session.onSessionRestored(session.deviceManager.getSessionData());

            startService(KeepAliveService.createIntent(this));
        } else {
            getComponent().getSession().clear();
        }

        startService(new Intent(this, TimerService.class));

        // Set this again since the session may have been restored after initializing crashlytics
        CrashlyticsUtils.setSessionInfo(getComponent().getSession());

        getComponent().getSettingsManager().setLoggedIn(getComponent().getSessionManager().hasSession());
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public final synchronized void onRfidScanned(String s) {
        if (delegate != null) {
            delegate.onRfidScanned(s);
        }
    }
}
