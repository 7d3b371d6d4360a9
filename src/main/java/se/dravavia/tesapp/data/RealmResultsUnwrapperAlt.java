/*
 * Same singleton filter as RealmResultsUnwrapper: call returns true only for a RealmResults whose
 * loading has finished, and any other argument type fails the cast.
 */
package se.dravavia.tesapp.data;

import io.realm.RealmResults;

import rx.functions.Func1;

public final class RealmResultsUnwrapperAlt implements Func1 {
    private static final RealmResultsUnwrapperAlt INSTANCE = new RealmResultsUnwrapperAlt();

    private RealmResultsUnwrapperAlt() {
    }

    public final static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object realmObjects) {
        return ((RealmResults) realmObjects).isLoaded();
    }
}
