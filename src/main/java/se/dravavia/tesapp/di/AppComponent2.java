/*
 * Declares the application-level graph: activityComponent builds a child ActivityComponent from an
 * ActivityModule carrying an activity, and the getters hand out app-wide objects such as settings,
 * session, lock, storage, notification, alarm and analytics helpers to code that is not injected.
 * Through ReceiverServiceInjector it also takes the listed receivers and services for injection.
 */
package se.dravavia.tesapp.di;

import se.dravavia.tesapp.AnalyticsTracker;
import se.dravavia.tesapp.activities.flow.HomeNavigator;
import se.dravavia.tesapp.data.DevicePreferences;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.di.activity.ActivityComponent;
import se.dravavia.tesapp.di.activity.ActivityModule;
import se.dravavia.tesapp.domain.AlarmInteractor;
import se.dravavia.tesapp.domain.FeatureSettings;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.managers.NotificationHelper;
import se.dravavia.tesapp.managers.lock.LockManager;
import se.dravavia.tesapp.managers.settings.SessionManager;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.AlarmActionBarPresenter;
import se.dravavia.tesapp.mapping.OutgoingMessageStore;
import se.dravavia.tesapp.views.dialog.AlarmNotifier;

public interface AppComponent2 extends ReceiverServiceInjector {
    /**
     * The ActivityModule passed here holds the activity that activity-level factories such as
     * BaseActivityProvider and NavigatorProvider read.
     */
    ActivityComponent activityComponent(ActivityModule activityModule);

    FeatureSettings getFeatureSettings();

    AlarmInteractor getAlarmInteractor();

    HomeNavigator getHomeNavigator();

    SessionManager getSessionManager();

    LockManager getLockManager();

    RealmRepository getRealmRepository();

    ActionSender getActionSender();

    AlarmNotifier getAlarmNotifier();

    UserSession getUserSession();

    DevicePreferences getDevicePreferences();

    OutgoingMessageStore getOutgoingMessageStore();

    RealmFactory getRealmFactory();

    AlarmActionBarPresenter getAlarmActionBarPresenter();

    NotificationHelper getNotificationHelper();

    AlarmPlayer getAlarmPlayer();

    AnalyticsTracker getAnalyticsTracker();
}
