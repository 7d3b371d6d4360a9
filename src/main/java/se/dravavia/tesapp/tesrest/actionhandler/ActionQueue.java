/*
 * Feeds actions to a single subscriber and keeps PersistableAction instances in an ActionPersister
 * until they finish. Subscribing to asObservable registers the subscriber and replays the
 * persisted actions. add persists an action and then emits it. finished and failed update the
 * persister, and restoreFailed re-emits the actions the persister returns as failed.
 */
package se.dravavia.tesapp.tesrest.actionhandler;

import timber.log.Timber;

import rx.Observable;
import rx.Subscriber;

import se.dravavia.tesapp.tesrest.Preconditions;
import se.dravavia.tesapp.tesrest.persistence.ActionPersister;

public class ActionQueue {

    private final ActionPersister mActionPersister;
    private Subscriber<? super BaseAction> mSubscriber;

    public ActionQueue(ActionPersister actionPersister) {
        Preconditions.notNull(actionPersister, "actionPersister");

        this.mActionPersister = actionPersister;
    }

    public synchronized void add(BaseAction action) {
        Timber.v("Added action: " + action, new Object[0]);

        if (action instanceof PersistableAction) {
            Timber.v("Persisting action: " + action, new Object[0]);
            mActionPersister.addAction((PersistableAction) action);
        }
        // Requires asObservable to have been subscribed first; before that, mSubscriber is null.
        mSubscriber.onNext(action);
    }

    public Observable<BaseAction> asObservable() {
        return Observable.create(subscriber -> {
            // Under the queue's lock, so that an action added meanwhile is either replayed or emitted, not both
            synchronized (this) {
                Preconditions.isNull(mSubscriber, "Already started, Subscriber");
                mSubscriber = (Subscriber<? super BaseAction>) subscriber;

                Observable.from(mActionPersister.getPersistedActions())
                        .doOnNext(mSubscriber::onNext)
                        .subscribe();
            }
        });
    }

    public synchronized void finished(BaseAction action) {
        if (action instanceof PersistableAction) {
            mActionPersister.removeAction(action.getId());
        }

        // When the persister reports no persisted actions, restoreFailed re-emits whatever
        // restoreFailedActions returns.
        if (mActionPersister.getPersistedActions().size() == 0){
            restoreFailed();
        }
    }

    public synchronized void failed(BaseAction action) {
        if (action instanceof PersistableAction) {
            mActionPersister.failedAction(action.getId());
        }
    }

    public synchronized void restoreFailed() {
        // Throws NullPointerException until asObservable has been subscribed, which also applies
        // when finished reaches this call.
        Preconditions.notNull(mSubscriber, "Subscriber");

        Observable.from(mActionPersister.restoreFailedActions())
                .doOnNext(mSubscriber::onNext)
                .subscribe();
    }
}
