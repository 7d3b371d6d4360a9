// Part of the in-memory stand-in for Realm (stubs/): a schema migration. Data lives only as long as
// the process, so no stored Realm is ever older than its configuration and migrate is never called.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
