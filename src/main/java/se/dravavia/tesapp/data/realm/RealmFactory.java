package se.dravavia.tesapp.data.realm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.security.SecureRandom;

import se.dravavia.tesapp.data.model.Department;

/**
 * Builds the encrypted Realm configurations and shares one key across every realm file.
 */
public final class RealmFactory {
    private Context context;
    public final RealmConfiguration appConfig;
    public final RealmConfiguration messageConfig;
    public final RealmConfiguration actionDataConfig;

    /**
     * Public and mutable; stays null until assigned, so withSessionRealm needs it set first.
     */
    public RealmConfiguration sessionConfig;

    public RealmFactory(Context context) {
        this.context = context;
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences("REALM_FACTORY", Context.MODE_PRIVATE);
        final String sharedKey = sharedPreferences.getString("REALM_KEY", null);

        // An absent preference yields an empty array, which takes the same path as a first run.
        byte[] key = sharedKey != null ? Base64.decode(sharedKey, Base64.DEFAULT) : new byte[0];

        if (key.length == 0) {
            // A new 64-byte key is generated and stored once; losing the preference makes the
            // existing files unreadable.
            key = new byte[64];
            new SecureRandom().nextBytes(key);
            sharedPreferences.edit().putString("REALM_KEY",
                    Base64.encodeToString(key, Base64.DEFAULT)).apply();
        }

        appConfig = new RealmConfiguration.Builder()
                .a("app.realm")
                .encryptionKey(key)
                .schemaVersion(3L)
                .a(new AppSchemaModule())
                .a()
                .b();

        messageConfig = new RealmConfiguration.Builder()
                .a("message.realm")
                .encryptionKey(key)
                .schemaVersion(6L)
                .a(new MessageSchemaModule())
                .migration(new MessageSchemaModule.MessageMigration())
                .b();

        actionDataConfig = new RealmConfiguration.Builder()
                .a("actiondata.realm")
                .encryptionKey(key)
                .schemaVersion(1L)
                .a(new ActionDataSchemaModule())
                .a()
                .b();

        // Opening each config now runs any migration at construction rather than on first use.
        checkMigrationNeeded(messageConfig);
        checkMigrationNeeded(appConfig);
    }

    /**
     * One realm file per department, named by its GUID, reusing the app key.
     */
    public RealmConfiguration openSessionRealm(String departmentGuid) {
        return new RealmConfiguration.Builder()
                .a("session-" + departmentGuid + ".realm")
                .encryptionKey(appConfig.b())
                .schemaVersion(4L)
                .a(new SessionSchemaModule())
                .a()
                .b();
    }

    public void withSessionRealm(Realm.Transaction transaction) {
        runAndClose(Realm.a(sessionConfig), transaction);
    }

    public void withMessageRealm(Realm.Transaction transaction) {
        runAndClose(Realm.a(messageConfig), transaction);
    }

    public void withActionDataRealm(Realm.Transaction transaction) {
        runAndClose(Realm.a(actionDataConfig), transaction);
    }

    /**
     * Runs the transaction, then closes the instance.
     */
    public static void runAndClose(Realm instance, Realm.Transaction transaction) {
        instance.a(transaction);
        instance.close();
    }

    public static void checkMigrationNeeded(RealmConfiguration config) {
        timber.log.Timber.w("Checking if realm %s needs migration!", config.a());
        //Open realm to check for / perform migration
        Realm.a(config).close();
    }

    /**
     * Department GUIDs are read from the app realm before it is closed, since the loop needs each
     * one to name its session file.
     */
    public void deleteSessionRealms() {
        final Realm appRealm = Realm.a(appConfig);

        for (Department department : appRealm.b(Department.class).f()) {
            Realm.b(openSessionRealm(department.getGuid()));
        }

        appRealm.close();
        Realm.b(appConfig);
        Realm.b(messageConfig);
    }
}
