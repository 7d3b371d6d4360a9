/*
 * Public shared Func1 that casts its input to RealmResults and returns isLoaded() as a Boolean; a
 * non-RealmResults input throws ClassCastException.
 */
package se.dravavia.tesapp.data;

import io.realm.RealmResults;
import rx.functions.Func1;

/**
 * A function that maps emitted {@link RealmResults}.
 */
public final class RealmResultsMapper implements Func1 {

    private static final RealmResultsMapper INSTANCE = new RealmResultsMapper();

    private RealmResultsMapper() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object results) {
        return ((RealmResults<?>) results).isLoaded();
    }
}
