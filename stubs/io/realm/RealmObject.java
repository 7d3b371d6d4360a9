// Part of the in-memory stand-in for Realm (stubs/): base class of the models. An object is managed
// once it is stored (see Store: copyToRealm stores a copy) and stays managed after deletion; it is
// valid while it is stored. Its observable emits it, then again after each commit that changes its class.
package io.realm;

import java.util.Collections;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public abstract class RealmObject implements RealmModel {
    /** The Store holding this object, set when it is stored. */
    transient Store store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.isLive(this)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. It was deleted already.");
        }
        store.delete(Collections.singletonList(this));
    }

    /** An unmanaged object is valid; a managed one while it is stored. */
    public final boolean isValid() {
        return store == null || store.isLive(this);
    }

    public final boolean isManaged() {
        return store != null;
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Observable<E> asObservable() {
        if (store == null) {
            throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        }
        final E self = (E) this;
        return Observable.create(subscriber -> {
            store.listen(self, subscriber, getClass(), () -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(self);
                }
            });
            subscriber.add(Subscriptions.create(() -> store.unlisten(self, subscriber)));
            subscriber.onNext(self);
        });
    }
}
