/*
 * Realm transaction that copies the given objects into the realm, updating stored objects that
 * share a primary key.
 */
package se.dravavia.tesapp.data;

import io.realm.Realm;

public final class InsertAllTransaction implements Realm.Transaction {

    private final Iterable items;

    public InsertAllTransaction(Iterable items) {
        this.items = items;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(items);
    }
}
