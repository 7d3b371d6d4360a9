/*
 * Base for a single server request whose result is delivered through an AsyncSubject owned by the
 * action. execute builds the request from createObservable with the given authorization header,
 * applies a per-attempt timeout and a retry policy, and feeds the outcome into the subject.
 * asSingle and asObservable let callers watch that same result, and subclasses set the retry count
 * through getMaxRetries.
 */
package se.dravavia.tesapp.tesrest.actionhandler;

import android.util.Pair;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.subjects.AsyncSubject;
import rx.schedulers.Schedulers;

import se.dravavia.tesapp.tesrest.tes.TesService;

public abstract class BaseAction<T> {

    private static final long RETRY_BACKOFF = 10L;
    private static final long MAX_ACTION_TIME_SECONDS = 10L;

    /**
     * Random for each instance; it is package-private so PersistableAction.setId can restore a
     * stored id.
     */
    String mId = UUID.randomUUID().toString();
    private AsyncSubject<T> mAsyncSubject = AsyncSubject.create();
    private Subscription mSubscription;
    protected String mDepartmentGuid;
    protected TesService mTesService;

    Single<T> execute(String authorization, TesService tesService) {
        mTesService = tesService;

        // Unsubscribing the previous run keeps two executions from feeding the same subject.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }

        // Retry with a growing back-off unless the error is one the server answered deliberately
        Observable<T> actionObservable = createObservable(authorization)
                        .subscribeOn(Schedulers.io())
                        .timeout(MAX_ACTION_TIME_SECONDS, TimeUnit.SECONDS)
                        .retryWhen(outer -> outer.zipWith(Observable.range(1, getMaxRetries() + 1),
                                (Throwable error, Integer attempt) -> new Pair<>(error, attempt))
                        .flatMap(t -> {
                            boolean retry = !isHandledError(t.first);
                            // With getMaxRetries of 2, errors are paired with attempts 1 to 3:
                            // attempt 1 waits 10 s, attempt 2 waits 20 s, and the third error is
                            // rethrown. With the default of 0, the range holds only 1, so the
                            // first error is rethrown at once.
                            if (retry && t.second <= getMaxRetries()) {
                                return Observable.timer(t.second * RETRY_BACKOFF, TimeUnit.SECONDS);
                            } else {
                                // Rethrow the failure
                                return Observable.error(t.first);
                            }
                        }));

        // AsyncSubject passes only the last value to its observers, and only after the source
        // completes.
        mSubscription = actionObservable.subscribe(mAsyncSubject);

        return mAsyncSubject.toSingle();
    }

    public String getDepartmentGuid() {
        return mDepartmentGuid;
    }

    public void setDepartmentGuid(String departmentGuid) {
        this.mDepartmentGuid = departmentGuid;
    }

    private boolean isHandledError(final Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpError = (HttpException) throwable;
            switch (httpError.code()) {
                case 401:
                case 403:
                case 404:
                case 409:
                case 410:
                case 400:
                    return true;
                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    protected int getMaxRetries() {
        return 0;
    }

    public Single<T> asSingle() {
        return mAsyncSubject.toSingle();
    }

    public Observable<T> asObservable() {
        return mAsyncSubject;
    }

    public abstract Observable<T> createObservable(String authorization);

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public String getId() {
        return mId;
    }

}
