/*
 * Runs actions against TesService as they arrive from an ActionQueue and reports each outcome back
 * to that queue. Subscribing to asObservable starts the run: it records the single downstream
 * subscriber and subscribes to the queue on the io scheduler. stop ends the run and completes that
 * subscriber. Each action reports success or failure through ExecutionSubscriber, and
 * actionExecutionError uses the HTTP status to decide whether the action is finished, kept as
 * failed, or ends the session.
 */
package se.dravavia.tesapp.tesrest.actionhandler;

import timber.log.Timber;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

import se.dravavia.tesapp.tesrest.Preconditions;
import se.dravavia.tesapp.tesrest.persistence.ActionPersister;
import se.dravavia.tesapp.tesrest.tes.TesService;

public class ActionExecutor {

    private final TesService mTesService;
    private final ActionQueue mActionQueue;
    private final String mAuthorization;
    private Subscription mExecutorSubscription;

    private Subscriber mSubscriber;

    public ActionExecutor(TesService tesService, ActionPersister actionPersister, String authToken) {
        Preconditions.notNull(tesService,"tesService");
        Preconditions.notNull(actionPersister,"actionPersister");
        Preconditions.notNull(authToken,"token");

        this.mTesService = tesService;
        // The header value is built once, so every action run by this executor uses the token
        // given here.
        this.mAuthorization = "Bearer " + authToken;
        this.mActionQueue = new ActionQueue(actionPersister);
    }

    public synchronized Observable asObservable() {
        return Observable.create(subscriber -> {
            // A second subscription throws IllegalStateException because mSubscriber stays set
            // until stop clears it.
            Preconditions.isNull(mSubscriber, "Already started, Subscriber");

            mSubscriber = subscriber;

            mExecutorSubscription = mActionQueue
                    .asObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(action -> executeAction((BaseAction)action));
        });
    }

    public void add(BaseAction action) {
        mActionQueue.add(action);
    }
    final  <T> void executeAction(BaseAction<T> action) {
        try {
            // Exceptions thrown while building or subscribing are handled like asynchronous
            // errors, so the queue still marks the action.
            action.execute(mAuthorization, mTesService)
            .subscribe(new ExecutionSubscriber(action));
            Timber.v("Started execution of action: " + action, new Object[0]);
        } catch (Exception e) {
            actionExecutionError(action, e);
        }
    }

    private synchronized void actionExecutionError(BaseAction action, Throwable error) {
        Timber.e("Failed executing action: %s, Reason: %s", action, error.getMessage() );

        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;
            // A 401 sends SessionExpired to the downstream and stops the executor, then still
            // reaches failed below. 409 and 410 count as done and remove the action. Any other
            // code, or an error that is not HTTP, marks the action failed so restoreFailed can
            // re-emit it.
            switch (httpError.code()) {
                case 401:
                    if (mSubscriber != null) {
                        mSubscriber.onError(new SessionExpired());
                        this.stop();
                    }
                    break;
                case 409:
                    // fall through to http Gone.
                case 410:
                    mActionQueue.finished(action);
                    return;
                default:
                    break;
            }
        }

        mActionQueue.failed(action);
    }

    public synchronized void stop() {
        // Calling stop twice throws NullPointerException. The queue keeps its subscriber, so
        // asObservable cannot be subscribed again; Connection makes a new executor per session.
        Preconditions.notNull(mSubscriber, "Already stopped; Subscriber");

        Timber.d("Stopping ActionExecutor!");
        mExecutorSubscription.unsubscribe();
        mExecutorSubscription = null;

        mSubscriber.onCompleted();
        mSubscriber = null;
    }

    public void restoreFailed() {
        mActionQueue.restoreFailed();
    }

    private class ExecutionSubscriber<T> extends SingleSubscriber<T> {
        private BaseAction<T> mAction;

        private ExecutionSubscriber(BaseAction<T> action){
            mAction = action;
        }

        @Override
        public void onSuccess(T value) {
            Timber.v("Success executing action: " + mAction, new Object[0]);
            mActionQueue.finished(mAction);
        }

        @Override
        public void onError(Throwable e) {
            actionExecutionError(mAction, e);
        }
    }
}
