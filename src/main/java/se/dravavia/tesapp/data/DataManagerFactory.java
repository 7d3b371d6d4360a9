/*
 * Dagger factory that builds a RealmRepository from a RealmFactory and a MainThreadHandler, each
 * supplied by its own provider. Instances come only from create(), because the constructor is
 * private.
 */
package se.dravavia.tesapp.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.data.realm.RealmFactory;
import se.dravavia.tesapp.utils.MainThreadHandler;

public final class DataManagerFactory implements Factory<RealmRepository> {
    private final Provider<RealmFactory> realmProvider;
    private final Provider<MainThreadHandler> clock;

    @Override
    public RealmRepository get() {
        // Each call asks both providers again and returns a new repository, so any scoping is left
        // to the providers.
        return new RealmRepository(realmProvider.get(), clock.get());
    }

    public static Factory<RealmRepository> create(
            Provider<RealmFactory> realmProvider, Provider<MainThreadHandler> clock) {
        return new DataManagerFactory(realmProvider, clock);
    }

    private DataManagerFactory(Provider<RealmFactory> p, Provider<MainThreadHandler> c) {
        // These asserts check only when assertions are enabled; otherwise a null provider is
        // stored and fails later in get().
        assert p != null;
        realmProvider = p;
        assert c != null;
        clock = c;
    }
}
