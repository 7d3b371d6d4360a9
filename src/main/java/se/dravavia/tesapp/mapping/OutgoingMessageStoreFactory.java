/*
 * Dagger factory that creates a new OutgoingMessageStore on every get, passing it the RealmFactory
 * its provider returns at that moment. It is built only through the static create method.
 */
package se.dravavia.tesapp.mapping;

import dagger.internal.Factory;
import javax.inject.Provider;

import se.dravavia.tesapp.data.realm.RealmFactory;

public final class OutgoingMessageStoreFactory implements Factory<OutgoingMessageStore> {
    private final Provider<RealmFactory> databaseProvider;

    @Override
    public OutgoingMessageStore get() {
        return new OutgoingMessageStore(databaseProvider.get());
    }

    private OutgoingMessageStoreFactory(Provider<RealmFactory> databaseProvider) {
        // This check runs only when assertions are enabled.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public static Factory<OutgoingMessageStore> create(Provider<RealmFactory> databaseProvider) {
        return new OutgoingMessageStoreFactory(databaseProvider);
    }
}
