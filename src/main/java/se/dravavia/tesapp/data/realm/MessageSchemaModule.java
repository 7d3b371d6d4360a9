/*
 * Realm module for message.realm plus its migration, which RealmFactory registers at schema
 * version 6. The migration moves the old version forward one change at a time and throws if it
 * does not end exactly at the requested version.
 */
package se.dravavia.tesapp.data.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;
import io.realm.annotations.RealmModule;

@RealmModule
public class MessageSchemaModule {
    public static final class MessageMigration implements RealmMigration {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            // A version of 6 or more is already current, so reaching migrate with one means the
            // schema changed without a version bump.
            if (oldVersion >= 6)
                throw new RuntimeException("Seems like someone migrated this without bumping the SCHEMA_VERSION");

            final RealmSchema schema = realm.getSchema();

            if (oldVersion == 1) {
                schema.get("StoredMessage")
                        .removeField("shouldBeUniqueInQueue");

                oldVersion++;
            }

            // Versions 2 to 4 carry no schema change and jump straight to 5. Example: old 1 drops
            // the field and becomes 2, then 5, then gains personnelId and ends at 6.
            if (oldVersion < 5) {
                oldVersion = 5;
            }

            if (oldVersion == 5) {
                schema.get("StoredMessage")
                        .addField("personnelId", String.class);

                oldVersion++;
            }

            // Fails if newVersion differs from where the steps stop, which is currently 6.
            if (oldVersion != newVersion) {
                throw new RuntimeException("Some weird migration going on, old version should match new version after migration");
            }
        }
    }
}
