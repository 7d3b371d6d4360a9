// Part of the in-memory stand-in for Realm (stubs/): one class of a migration's schema. The stand-in
// never runs a migration (see RealmMigration); these calls change nothing.
package io.realm;

public class RealmObjectSchema {
    RealmObjectSchema() {
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        return this;
    }
}
