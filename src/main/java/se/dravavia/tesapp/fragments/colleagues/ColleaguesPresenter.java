/*
 * Presenter for the colleagues screen, combining a server fetch with a live Realm query.
 * fetchColleagues queues a GetColleaguesAction for the device's department and routes its result
 * through ColleaguesCallback. The callback posts one of three runnables to the main thread
 * handler, and they call the view only while it is non-null. The query started in destroy delivers
 * each result set to the view through ColleaguesSubscriber, and stop unsubscribes it, so destroy
 * must run before stop. openMessage hands a description to the navigator.
 */
package se.dravavia.tesapp.fragments.colleagues;

import android.os.Handler;

import io.realm.RealmResults;
import io.realm.Sort;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.RealmResultsUnwrapperAlt;
import se.dravavia.tesapp.data.model.Task2;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.managers.settings.UserSession;
import se.dravavia.tesapp.presenter.NotePresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.NoteView;
import se.dravavia.tesapp.mapping.ServerRequestManager;
import se.dravavia.tesapp.mapping.ServerRequestManager$2;
import se.dravavia.tesapp.sync.view.DataLoadCallbacks;
import se.dravavia.tesapp.tesrest.actionhandler.actions.GetColleaguesAction;
import se.dravavia.tesapp.utils.MainThreadHandler;

public final class ColleaguesPresenter implements NotePresenter {
    private final RealmRepository realm;
    final Handler handler;

    private ServerRequestManager service;
    private UserSession sessionManager;
    private Navigator messageManager;

    NoteView view;
    private Subscription subscription;

    @Override
    public final void attachView(BaseView view) {
        this.view = (NoteView) view;
    }

    public ColleaguesPresenter(
            ServerRequestManager service, UserSession sessionManager, Navigator messageManager,
            RealmRepository realm, MainThreadHandler handler
    ) {
        this.service = service;
        this.sessionManager = sessionManager;
        this.messageManager = messageManager;
        this.realm = realm;
        this.handler = handler;
    }

    @Override
    public final void fetchColleagues() {
        ServerRequestManager service = this.service;
        // A fresh callback per fetch; it reaches the presenter's view through its outer instance
        // rather than holding a view of its own.
        ColleaguesCallback callback = new ColleaguesCallback();
        GetColleaguesAction action = new GetColleaguesAction();
        service.serverHandler.addAction(action, service.deviceManager.getDepartmentGuid())
                .subscribe(new ServerRequestManager$2(service, callback));
    }

    @Override
    public final void openMessage(String hash) {
        messageManager.callNumber(hash);
    }

    @Override
    public final void start() {
        // Once the view is cleared, posted callback runnables make no view calls until attachView
        // sets a view again.
        view = null;
    }

    @Override
    public final void stop() {
        subscription.unsubscribe();
    }

    @Override
    public final void destroy() {
        RealmRepository realm = this.realm;
        String personnelCode = sessionManager.getPersonnelId();
        // Queries tasks whose personnel code is not the session's, sorted by presence time, newest
        // first, delivered on the main thread.
        Observable observable = realm.sessionRealm.where(Task2.class).notEqualTo("PersonnelCode", personnelCode)
                .findAllSortedAsync("PresenceTime", Sort.DESCENDING).asObservable()
                .filter(RealmResultsUnwrapperAlt.getInstance()).observeOn(AndroidSchedulers.mainThread());
        // The subscription is kept so stop can end it. Until then, the subscriber receives the
        // query results each time Realm delivers them.
        subscription = observable.subscribe(new ColleaguesSubscriber());
    }

    final class ColleaguesCallback implements DataLoadCallbacks {
        /**
         * Exposed so the runnables, which hold only the callback, can read the presenter's view
         * field when they run.
         */
        final ColleaguesPresenter presenter = ColleaguesPresenter.this;

        @Override
        public final void onSuccess() {
            handler.post(RefreshColleaguesRunnable.create(this));
        }

        @Override
        public final void onFailure() {
            handler.post(ShowErrorRunnable.create(this));
        }

        @Override
        public final void onCancel() {
            // A cancelled fetch is reported like a success: loading is hidden and the list updated
            // message is shown.
            handler.post(RefreshColleaguesOnCompleteRunnable.create(this));
        }
    }

    private final class ColleaguesSubscriber extends Subscriber {
        @Override
        public final void onNext(Object o) {
            // The query above is on Task2, so each emission is treated as Task2 results and passed
            // to the view as its list.
            RealmResults<Task2> messages = (RealmResults<Task2>) o;
            view.showColleagues(messages);
        }

        @Override
        public final void onCompleted() {
            timber.log.Timber.d("Message list subscriber completed");
        }

        @Override
        public final void onError(Throwable throwable) {
            timber.log.Timber.i(throwable);
        }
    }
}
