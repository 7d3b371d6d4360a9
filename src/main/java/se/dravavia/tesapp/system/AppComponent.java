/*
 * Exposes application-wide objects through getter methods and creates activity components through
 * plus; it also extends ComponentGraph. Several getters feed code shown elsewhere: getAnalytics
 * returns the AnalyticsHelper, getSession returns the DeviceManager that
 * CrashlyticsUtils.setSessionInfo reads, and getUser returns the User for setAddressInfo.
 */
package se.dravavia.tesapp.system;

import se.dravavia.tesapp.AnalyticsHelper;
import se.dravavia.tesapp.activities.login.LoginFlow;
import se.dravavia.tesapp.data.RealmCleanup;
import se.dravavia.tesapp.data.User;
import se.dravavia.tesapp.data.realm.RealmProvider;
import se.dravavia.tesapp.di.activity.ActivityComponent;
import se.dravavia.tesapp.di.activity.ActivityModule;
import se.dravavia.tesapp.domain.DomainGateway;
import se.dravavia.tesapp.domain.DomainService;
import se.dravavia.tesapp.managers.SettingsManager;
import se.dravavia.tesapp.managers.UserManager;
import se.dravavia.tesapp.managers.connection.ConnectionManager;
import se.dravavia.tesapp.managers.session.DeviceManager;
import se.dravavia.tesapp.managers.session.SessionManager;
import se.dravavia.tesapp.sync.RealmMessageStore;
import se.dravavia.tesapp.sync.SyncService;
import se.dravavia.tesapp.sync.Syncer;
import se.dravavia.tesapp.views.dialogs.ViewFactory;

public interface AppComponent extends ComponentGraph {
    SessionManager getSessionManager();
    ActivityComponent plus(ActivityModule module);

    ConnectionManager getConnectionManager();
    RealmCleanup getRealmCleanup();
    Syncer getSyncer();

    ViewFactory getViewFactory();
    /**
     * Named getSession but returns the DeviceManager, not the SessionManager returned by
     * getSessionManager.
     */
    DeviceManager getSession();

    User getUser();
    RealmMessageStore getMessageStore();

    RealmProvider getRealmProvider();
    SyncService getSyncService();

    SettingsManager getSettingsManager();
    UserManager getUserManager();

    AnalyticsHelper getAnalytics();
    LoginFlow getLoginFlow();
    DomainService getDomainService();

    DomainGateway getDomainGateway();
}
