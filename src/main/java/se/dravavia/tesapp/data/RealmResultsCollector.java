/*
 * Shared stateless Func1 that turns an emitted RealmResults into a Boolean telling whether its
 * query has finished loading; any other input throws ClassCastException.
 */
package se.dravavia.tesapp.data;

import io.realm.RealmResults;
import rx.functions.Func1;

/**
 * A function that maps emitted {@link RealmResults}.
 */
final class RealmResultsCollector implements Func1 {

    private static final RealmResultsCollector INSTANCE = new RealmResultsCollector();

    private RealmResultsCollector() {
        // Singleton
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((RealmResults<?>) o).isLoaded();
    }
}
