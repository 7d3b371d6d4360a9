package se.dravavia.tesapp.data.realm;

import io.realm.annotations.RealmModule;

/**
 * Empty module; the Realm annotation processor fills its class set.
 */
@RealmModule
public class ActionDataSchemaModule {
}
