// Part of the in-memory stand-in for Realm (stubs/): the Realm a migration receives. The stand-in
// never runs a migration (see RealmMigration), so nothing creates one.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
