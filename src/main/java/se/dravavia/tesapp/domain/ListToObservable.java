/*
 * Shared stateless Func1 that turns a List into an Observable emitting its elements in order, so a
 * flatMap can split a list result into single items.
 */
package se.dravavia.tesapp.domain;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ListToObservable implements Func1 {
    private static final ListToObservable instance = new ListToObservable();

    private ListToObservable() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object list) {
        return Observable.from((Iterable) (List) list);
    }
}
