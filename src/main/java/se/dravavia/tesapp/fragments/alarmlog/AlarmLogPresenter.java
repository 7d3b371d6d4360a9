/*
 * Serves the alarm log screen. loadAlarmLog queues a GetAlarmLogAction on the server handler, and
 * its outcome reaches ActionCallback, which posts runnables to the main handler that update the
 * attached view. destroy subscribes to a Realm query of Schedule sorted by received time and sends
 * each loaded result set to view.showAlarmLog; stop ends that subscription. attachView stores the
 * view, start clears it, and the view and main handler are package-visible so the posted runnables
 * can reach them.
 */
package se.dravavia.tesapp.fragments.alarmlog;

import android.os.Handler;

import io.realm.RealmResults;
import io.realm.Sort;
import rx.Observable;
import rx.Subscription;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.model.Schedule;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.mapping.ServiceListLoader;
import se.dravavia.tesapp.mapping.ViewRefreshAction;
import se.dravavia.tesapp.sync.view.SyncViewCallbacks;
import se.dravavia.tesapp.presenter.RefreshPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.RefreshView;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetAlarmLogAction;
import se.dravavia.tesapp.utils.LoggingSubscriber;
import se.dravavia.tesapp.utils.MainThreadHandler;

public final class AlarmLogPresenter implements RefreshPresenter {

    /**
     * Holds the sessionRealm that destroy queries.
     */
    private final RealmRepository database;
    private ServerRequestManager tesRestService;
    /**
     * Null after start(); every runnable posted to the main thread checks this before touching the
     * view.
     */
    RefreshView view;
    /**
     * The injected MainThreadHandler is stored as a plain Handler; callbacks post to it so view
     * calls run on its looper.
     */
    final Handler mainHandler;
    /**
     * Set by destroy and released by stop.
     */
    private Subscription subscription;


    public AlarmLogPresenter(
            ServerRequestManager tesRestService,
            RealmRepository database,
            MainThreadHandler mainHandler) {
        this.tesRestService = tesRestService;
        this.database = database;
        this.mainHandler = mainHandler;
    }

    @Override
    public void attachView(BaseView view) {
        // The view must implement RefreshView, or this cast throws ClassCastException.
        this.view = (RefreshView) view;
    }

    @Override
    public void start() {
        view = null;
    }

    @Override
    public void stop() {
        // Assumes destroy() ran first; otherwise subscription is still null here.
        subscription.unsubscribe();
    }

    @Override
    public void loadAlarmLog() {
        // Each request gets its own callback, tied to this presenter through getPresenter.
        ActionCallback callback = new ActionCallback();
        GetAlarmLogAction action = new GetAlarmLogAction();
        // Queue the alarm log request; the callback is told about success or failure
        tesRestService.serverHandler.addAction(action, tesRestService.deviceManager.getDepartmentGuid())
                .subscribe(new ServiceListLoader(tesRestService, callback), new ViewRefreshAction(callback));
    }

    /**
     * Turns sync callbacks into view updates; every method only posts a runnable, so the thread
     * the callback arrives on does not matter.
     */
    final class ActionCallback implements SyncViewCallbacks {

        private void notifyView() {
            // showItems and showEmpty both end here, which hides loading and shows the updated
            // message whether or not entries came back.
            mainHandler.post(ShowUpdatedRunnable.create(this));
        }

        @Override
        public void showProgress() {
            // showProgress posts ShowErrorRunnable, which hides loading and shows the update-error
            // message.
            mainHandler.post(ShowErrorRunnable.create(this));
        }

        @Override
        public void showItems() {
            notifyView();
        }

        @Override
        public void showEmpty() {
            notifyView();
        }

        /**
         * Lets the top-level runnables reach the presenter's view field through the callback they
         * hold.
         */
        AlarmLogPresenter getPresenter() {
            return AlarmLogPresenter.this;
        }
    }

    @Override
    public void destroy() {
        // Alarm log entries, newest received first
        Observable news =
                database.sessionRealm.where(Schedule.class)
                        .findAllSorted("AlarmReceivedTime", Sort.DESCENDING)
                        .asObservable()
                        .filter(ReceivedTimeMapper.getInstance());

        // Each emission is cast to RealmResults and passed to the view as is, so the adapter reads
        // these query results directly by position.
        subscription = news.subscribe(
            new LoggingSubscriber() {
                @Override
                public void onNext(Object o) {
                    RealmResults alarmLog = (RealmResults) o;
                    // Reads the view field at emission time, not at subscribe time.
                    AlarmLogPresenter.this.view.showAlarmLog(alarmLog);
                }
            }
        );
    }
}
