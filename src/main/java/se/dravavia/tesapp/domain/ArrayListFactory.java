/*
 * Shared stateless Func0 that returns a new empty ArrayList of Event on each call. It serves as
 * the starting container when Rx results are collected, for example together with ListAdder.
 */
package se.dravavia.tesapp.domain;

import java.util.ArrayList;

import rx.functions.Func0;

import se.dravavia.tesapp.data.model.Event;

public final class ArrayListFactory implements Func0 {
    private static final ArrayListFactory instance = new ArrayListFactory();

    private ArrayListFactory() {
    }

    public static Func0 getInstance() {
        return instance;
    }

    @Override
    public Object call() {
        return new ArrayList<Event>();
    }
}
