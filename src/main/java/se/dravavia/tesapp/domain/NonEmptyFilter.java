/*
 * Shared stateless Func1 predicate that is true only when the RealmResults holds at least one row,
 * so empty query results can be filtered out.
 */
package se.dravavia.tesapp.domain;

import io.realm.RealmResults;

import rx.functions.Func1;

public final class NonEmptyFilter implements Func1 {
    private static final NonEmptyFilter instance = new NonEmptyFilter();

    @Override
    public Object call(Object resultLists) {
        return ((RealmResults) resultLists).size() > 0;
    }

    private NonEmptyFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }
}
