/*
 * An RxJava predicate that passes a value when it is a Realm result set with no rows. One raw
 * shared instance serves every type parameter. call() casts its input to RealmResults, so any
 * other input type throws ClassCastException.
 */
package se.dravavia.tesapp.domain;

import io.realm.RealmResults;
import rx.functions.Func1;

public final class EmptyResultFilter<T> implements Func1<T, Boolean> {
    private static final EmptyResultFilter INSTANCE = new EmptyResultFilter();

    private EmptyResultFilter() {
    }

    public static final <T> Func1<T, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public final Boolean call(T t) {
        return Boolean.valueOf(((RealmResults) t).size() == 0);
    }
}
