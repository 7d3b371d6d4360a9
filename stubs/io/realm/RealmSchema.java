// Part of the in-memory stand-in for Realm (stubs/): the schema a migration edits. An in-memory Realm
// keeps no stored schema, so there is nothing to change.
package io.realm;

public class RealmSchema {
    RealmSchema() {
    }

    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema();
    }
}
