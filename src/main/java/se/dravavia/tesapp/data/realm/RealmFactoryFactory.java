/*
 * Dagger factory that builds a new RealmFactory from the injected Context on every get call;
 * create is the only entry point since the constructor is private.
 */
package se.dravavia.tesapp.data.realm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealmFactoryFactory implements Factory<RealmFactory> {
    private final Provider<Context> contextProvider;

    private RealmFactoryFactory(Provider<Context> contextProvider) {
        // Runs only when Java assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public RealmFactory get() {
        return new RealmFactory(contextProvider.get());
    }

    public static Factory<RealmFactory> create(Provider<Context> contextProvider) {
        return new RealmFactoryFactory(contextProvider);
    }
}
