/*
 * Watches the session Realm for Delivery records, newest Date first, and pushes each result set
 * that passes the RealmResultsMapper filter to the list view on the main thread. The query runs
 * asynchronously, and its observable emits again as the data changes. The subscription is opened
 * in destroy and closed in stop. The view field set in attachView is cleared in start, so results
 * reach the view only while that field is set.
 */
package se.dravavia.tesapp.fragments.lockhistory;

import io.realm.RealmResults;
import io.realm.Sort;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import se.dravavia.tesapp.data.RealmRepository;
import se.dravavia.tesapp.data.RealmResultsMapper;
import se.dravavia.tesapp.data.model.Delivery;
import se.dravavia.tesapp.presenter.PlainPresenter;
import se.dravavia.tesapp.view.BaseView;
import se.dravavia.tesapp.view.ListView2;

public final class LockHistoryPresenter implements PlainPresenter {
    private RealmRepository dataSource;
    ListView2 view;
    /**
     * Created in destroy; stop calls unsubscribe on it, so stop needs destroy to have run first or
     * it meets a null field.
     */
    private Subscription subscription;

    @Override
    public final void attachView(BaseView baseView) {
        view = (ListView2) baseView;
    }

    public LockHistoryPresenter(RealmRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void start() {
        // From here on the view stays null until attachView runs again.
        view = null;
    }

    @Override
    public final void stop() {
        subscription.unsubscribe();
    }

    @Override
    public final void destroy() {
        // Lock history, newest first, observed on the main thread
        Observable deliveryObservable =
                dataSource.sessionRealm.where(Delivery.class).findAllSortedAsync("Date", Sort.DESCENDING).asObservable().filter(
                RealmResultsMapper.getInstance()).observeOn(AndroidSchedulers.mainThread());
        // Each call opens a new subscription and replaces the stored one.
        subscription = deliveryObservable.subscribe(new HistorySubscriber());
    }

    private final class HistorySubscriber extends Subscriber {
        @Override
        public final void onNext(Object o) {
            RealmResults deliveries = (RealmResults) o;
            // view must be set when results arrive, because showLocks is called on it directly.
            LockHistoryPresenter.this.view.showLocks(deliveries);
        }

        @Override
        public final void onCompleted() {
        }

        @Override
        public final void onError(Throwable throwable) {
            // Errors are only logged at info level; nothing is retried and the view is not told.
            timber.log.Timber.i(throwable);
        }
    }
}
