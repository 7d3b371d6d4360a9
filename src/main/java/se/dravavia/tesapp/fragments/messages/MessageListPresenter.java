/*
 * Drives the message list for ChecklistView. It subscribes to all Reports in the session Realm,
 * sorted newest first; it handles a click by updating the stored Report, queuing a
 * MessageReadAction and navigating to the message; and it runs refreshes through
 * MessageRepository.getMessages. destroy() starts the data subscription, stop() cancels it, and
 * start() cancels a pending refresh and clears the view.
 */
package se.dravavia.tesapp.fragments.messages;

import io.realm.RealmResults;
import io.realm.Sort;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.RealmResultsUnwrapper;
import se.dravavia.tesapp.data.SetFlagTransaction;
import se.dravavia.tesapp.data.model.Report;
import se.dravavia.tesapp.domain.MessageRepository;
import se.dravavia.tesapp.managers.navigation.Navigator;
import se.dravavia.tesapp.mapping.ActionSender;
import se.dravavia.tesapp.mapping.NoOpActionTwo;
import se.dravavia.tesapp.presenter.ChecklistPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.ChecklistView;
import se.dravavia.tesapp.tesrest.actionhandler.actions.MessageReadAction;
import se.dravavia.tesapp.utils.ActionErrorLogger;
import se.dravavia.tesapp.utils.LoggingSubscriber;

public final class MessageListPresenter implements ChecklistPresenter {

    private RealmRepository dataProvider;
    /**
     * Navigator used only to open the clicked message.
     */
    private Navigator readStatusManager;

    private Subscription dataSubscription;
    private Subscription refreshSubscription;

    ChecklistView view;
    private MessageRepository domain;

    public MessageListPresenter(RealmRepository dataProvider, Navigator readStatusManager, MessageRepository domain) {
        this.dataProvider = dataProvider;
        this.readStatusManager = readStatusManager;
        this.domain = domain;
    }

    @Override
    public final void attachView(BaseView view) {
        // The view must be a ChecklistView; the cast fails otherwise.
        this.view = (ChecklistView) view;
    }

    @Override
    public final void start() {
        // A refresh still running ends with the view, not at a pause, which destroy() would not
        // restart.
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
            // Nulled so that a later start() does not unsubscribe it again.
            refreshSubscription = null;
        }
        view = null;
    }

    @Override
    public final void stop() {
        dataSubscription.unsubscribe();
    }

    @Override
    public final void destroy() {
        // Messages, newest first, delivered on the main thread
        Observable results = dataProvider.sessionRealm.where(Report.class)
                .findAllSortedAsync("SentDate", Sort.DESCENDING)
                .asObservable()
                .filter(RealmResultsUnwrapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread());

        // Kept so stop() can unsubscribe; each emission that passes the filter replaces the whole
        // list in the view.
        dataSubscription = results.subscribe(new LoggingSubscriber() {
            @Override
            public final void onNext(Object o) {
                RealmResults results = (RealmResults) o;
                view.showMessages(results);
            }
        });
    }

    @Override
    public final void onMessageClicked(Report report) {
        MessageRepository repository = domain;
        // The local update runs first, synchronously, inside a Realm transaction; the server
        // action below is sent afterwards and its result is not awaited.
        repository.dataStore.sessionRealm.executeTransaction(new SetFlagTransaction(report));
        ActionSender actionSender = repository.cache;
        String messageId = report.getId();
        MessageReadAction action = new MessageReadAction();
        action.setMessageId(messageId);
        // Success is ignored through NoOpActionTwo; a failure is only reported with the action to
        // ActionErrorLogger, and the local change stays.
        actionSender.serverHandler.addAction(action, actionSender.manager.getDepartmentGuid()).subscribe(NoOpActionTwo.getInstance(), error -> {
            ActionErrorLogger.reportActionError(action, error);
        });

        // Navigation happens right away, without waiting for the server action.
        readStatusManager.navigateToMessage(report.getId());
    }

    @Override
    public final void refreshMessages() {
        // Each call replaces the field, so only the latest refresh is unsubscribed in start().
        refreshSubscription = domain.getMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber() {
                    @Override
                    public final void onSuccess(Object value) {
                        // Both outcomes stop the refresh spinners before showing their message.
                        view.hideRefreshing();

                        view.showRefreshSuccess();
                    }

                    @Override
                    public final void onError(Throwable error) {
                        view.hideRefreshing();
                        view.showRefreshError();
                    }
                });
    }
}
