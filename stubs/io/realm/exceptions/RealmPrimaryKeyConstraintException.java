// Part of the in-memory stand-in for Realm (stubs/): thrown by copyToRealm and createObject when an
// object with the same primary key is already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
