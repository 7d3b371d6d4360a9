/*
 * Dagger factory that creates a new AppDataLoader from the injected ServerRequestManager on each
 * get call; obtain it through create, since the constructor is private.
 */
package se.dravavia.tesapp.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.tesapp.mapping.ServerRequestManager;

public final class AppDataLoaderFactory implements Factory<AppDataLoader> {
    private final Provider<ServerRequestManager> dependenciesProvider;

    private AppDataLoaderFactory(Provider<ServerRequestManager> dependenciesProvider) {
        // Runs only when Java assertions are enabled.
        assert dependenciesProvider != null;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public AppDataLoader get() {
        return new AppDataLoader(dependenciesProvider.get());
    }

    public static Factory<AppDataLoader> create(Provider<ServerRequestManager> dependenciesProvider) {
        return new AppDataLoaderFactory(dependenciesProvider);
    }
}
