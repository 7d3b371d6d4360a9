/*
 * Builds the Realm configurations for the app, message, action-data and per-department session
 * databases. All of them share one 64-byte key, kept Base64-encoded in private shared preferences.
 * The constructor creates the key on first run, builds the fixed configurations, then opens the
 * message and app realms once so any migration or reset happens up front. The with-helpers each
 * open a realm, run one transaction and close it; withSessionRealm needs sessionConfig assigned
 * first, for example from openSessionRealm.
 */
package se.dravavia.tesapp.data.realm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.security.SecureRandom;

import se.dravavia.tesapp.data.model.Department;

public final class RealmFactory {
    private Context context;
    public final RealmConfiguration appConfig;
    public final RealmConfiguration messageConfig;
    public final RealmConfiguration actionDataConfig;

    /**
     * Not set by the constructor; it must be assigned before withSessionRealm is used.
     */
    public RealmConfiguration sessionConfig;

    public RealmFactory(Context context) {
        this.context = context;
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences("REALM_FACTORY", Context.MODE_PRIVATE);
        final String sharedKey = sharedPreferences.getString("REALM_KEY", null);

        // A missing preference yields an empty array, which the following check replaces with a
        // freshly generated key.
        byte[] key = sharedKey != null ? Base64.decode(sharedKey, Base64.DEFAULT) : new byte[0];

        if (key.length == 0) {
            // Realm encryption keys are 64 bytes. The key is saved so later launches can reopen
            // the same encrypted files.
            key = new byte[64];
            new SecureRandom().nextBytes(key);
            sharedPreferences.edit().putString("REALM_KEY",
                    Base64.encodeToString(key, Base64.DEFAULT)).apply();
        }

        // deleteRealmIfMigrationNeeded means a schema change wipes app.realm instead of migrating
        // it.
        appConfig = new RealmConfiguration.Builder()
                .name("app.realm")
                .encryptionKey(key)
                .schemaVersion(3L)
                .modules(new AppSchemaModule())
                .deleteRealmIfMigrationNeeded()
                .build();

        // The only store here with a real migration, so its data survives schema changes; version
        // 6 must match where MessageMigration ends.
        messageConfig = new RealmConfiguration.Builder()
                .name("message.realm")
                .encryptionKey(key)
                .schemaVersion(6L)
                .modules(new MessageSchemaModule())
                .migration(new MessageSchemaModule.MessageMigration())
                .build();

        actionDataConfig = new RealmConfiguration.Builder()
                .name("actiondata.realm")
                .encryptionKey(key)
                .schemaVersion(1L)
                .modules(new ActionDataSchemaModule())
                .deleteRealmIfMigrationNeeded()
                .build();

        // Opening and closing each realm forces the migration or deletion to happen now rather
        // than at first use; actionDataConfig is not opened here.
        checkMigrationNeeded(messageConfig);
        checkMigrationNeeded(appConfig);
    }

    /**
     * Builds the configuration but does not open it. The guid in the file name gives each
     * department its own session file, encrypted with the app key.
     */
    public RealmConfiguration openSessionRealm(String departmentGuid) {
        return new RealmConfiguration.Builder()
                .name("session-" + departmentGuid + ".realm")
                .encryptionKey(appConfig.getEncryptionKey())
                .schemaVersion(4L)
                .modules(new SessionSchemaModule())
                .deleteRealmIfMigrationNeeded()
                .build();
    }

    public void withSessionRealm(Realm.Transaction transaction) {
        runAndClose(Realm.getInstance(sessionConfig), transaction);
    }

    public void withMessageRealm(Realm.Transaction transaction) {
        runAndClose(Realm.getInstance(messageConfig), transaction);
    }

    public void withActionDataRealm(Realm.Transaction transaction) {
        runAndClose(Realm.getInstance(actionDataConfig), transaction);
    }

    /**
     * The finally block closes the instance even when the transaction throws; executeTransaction
     * cancels the transaction and rethrows in that case.
     */
    public static void runAndClose(Realm instance, Realm.Transaction transaction) {
        try {
            instance.executeTransaction(transaction);
        } finally {
            instance.close();
        }
    }

    public static void checkMigrationNeeded(RealmConfiguration config) {
        timber.log.Timber.w("Checking if realm %s needs migration!", config.getPath());
        //Open realm to check for / perform migration
        Realm.getInstance(config).close();
    }

    /**
     * Finds every department's session realm by listing Department rows in app.realm and deletes
     * each one. It then deletes the app and message realms; the app realm is closed first because
     * Realm.deleteRealm refuses a file that still has open instances.
     */
    public void deleteSessionRealms() {
        final Realm appRealm = Realm.getInstance(appConfig);

        for (Department department : appRealm.where(Department.class).findAll()) {
            Realm.deleteRealm(openSessionRealm(department.getRealmName()));
        }

        appRealm.close();
        Realm.deleteRealm(appConfig);
        Realm.deleteRealm(messageConfig);
    }
}
