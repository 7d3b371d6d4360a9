/*
 * Singleton Rx filter function that lets a RealmResults through only once it has finished loading,
 * as after an asynchronous query.
 */
package se.dravavia.tesapp.data;

import io.realm.RealmResults;

import rx.functions.Func1;

public final class RealmResultsUnwrapper implements Func1 {
    private static final RealmResultsUnwrapper INSTANCE = new RealmResultsUnwrapper();

    private RealmResultsUnwrapper() {
    }

    public final static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object realmObjects) {
        return ((RealmResults) realmObjects).isLoaded();
    }
}
