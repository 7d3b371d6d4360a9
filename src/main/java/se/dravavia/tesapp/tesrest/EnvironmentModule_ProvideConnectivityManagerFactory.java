/*
 * Dagger factory for the module's ConnectivityManager. get() fails with a NullPointerException and
 * the given message if the module returns null. The static proxy calls the module directly without
 * that check, and create builds a new factory on each call.
 */
package se.dravavia.tesapp.tesrest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.net.ConnectivityManager;

public final class EnvironmentModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
    private final EnvironmentModule module;

    public EnvironmentModule_ProvideConnectivityManagerFactory(EnvironmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final ConnectivityManager get() {
        return Preconditions.checkNotNull(
                module.provideConnectivityManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConnectivityManager> create(EnvironmentModule module) {
        return new EnvironmentModule_ProvideConnectivityManagerFactory(module);
    }

    /** Proxies {@link se.dravavia.tesapp.tesrest.EnvironmentModule#provideConnectivityManager()}. */
    public static ConnectivityManager proxyProvideConnectivityManager(EnvironmentModule instance) {
        return instance.provideConnectivityManager();
    }
}
