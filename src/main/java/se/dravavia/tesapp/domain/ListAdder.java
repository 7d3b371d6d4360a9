/*
 * Shared stateless Action2 that appends one Event to an ArrayList, pairing with ArrayListFactory
 * in an Rx collect; a non-Event item fails with ClassCastException.
 */
package se.dravavia.tesapp.domain;

import java.util.ArrayList;

import rx.functions.Action2;

import se.dravavia.tesapp.data.model.Event;

public final class ListAdder implements Action2 {
    private static final ListAdder instance = new ListAdder();

    private ListAdder() {
    }

    public static Action2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object resultList, Object result) {
        ((ArrayList<Event>) resultList).add((Event) result);
    }
}
