// Part of the in-memory stand-in for Realm (stubs/): the result of a query, a live list. It keeps the
// query's conditions as they were when it was made and runs them again whenever the Realm's data has
// changed since the last run (on a Looper thread: once a commit is delivered to it, see Store.shownVersion). for-each loops run over a copy, so deleting while looping is safe.
// Listeners and the observable fire after each commit that changes the result's class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Store store;
    private final Class<E> clazz;
    private final List<?> from;
    private final RealmQuery.Condition where;
    private final Field[][] sortPaths;
    private final Sort[] sortOrders;
    private List<E> rows;
    private long version;

    RealmResults(Store store, Class<E> clazz, List<?> from, RealmQuery.Condition where, Field[][] sortPaths, Sort[] sortOrders) {
        this.store = store;
        this.clazz = clazz;
        this.from = from;
        this.where = where;
        this.sortPaths = sortPaths;
        this.sortOrders = sortOrders;
    }

    private List<E> rows() {
        synchronized (store) {
            long shown = store.shownVersion();
            if (rows == null || version != shown) {
                rows = RealmQuery.select(store, clazz, from, where, sortPaths, sortOrders);
                version = shown;
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, this);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(store, clazz, from, where,
                new Field[][] {ModelInfo.of(clazz).path(fieldName)}, new Sort[] {sortOrder});
    }

    /** Queries run synchronously, so results are always loaded. */
    public boolean isLoaded() {
        return true;
    }

    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<>(rows());
        store.delete(all);
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        store.listen(this, listener, clazz, () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.unlisten(this, listener);
    }

    /** Emits these results on subscribing, then again after each commit that changes their class. */
    public Observable<RealmResults<E>> asObservable() {
        return Observable.create(subscriber -> {
            RealmChangeListener<RealmResults<E>> listener = results -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(results);
                }
            };
            addChangeListener(listener);
            subscriber.add(Subscriptions.create(() -> removeChangeListener(listener)));
            subscriber.onNext(this);
        });
    }
}
