/*
 * Supplies DevicePreferences to Dagger's generated graph, with instances made only through the
 * static create method, since the constructor is private.
 */
package se.dravavia.tesapp.data;

import android.content.Context;

import se.dravavia.tesapp.domain.ConnectionContext;

/**
 * Builds a new DevicePreferences on each get(), which opens connections in its constructor, and
 * passes it to MembersInjectors together with lazyPrefs.
 */
public final class DevicePreferencesFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<DevicePreferences> lazyPrefs;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<ConnectionContext> servicesProvider;

    @Override
    public final Object get() {
        // The raw Factory makes get() return Object, and the cast fixes the type of the injected
        // instance; both providers are asked again on every call.
        return (DevicePreferences) dagger.internal.MembersInjectors
                .injectMembers(lazyPrefs, new DevicePreferences(contextProvider.get(), servicesProvider.get()));
    }

    private DevicePreferencesFactory(dagger.MembersInjector<DevicePreferences> lazyPrefs,
                                    javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConnectionContext> servicesProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, on the first get().
        assert lazyPrefs != null;
        this.lazyPrefs = lazyPrefs;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert servicesProvider != null;
        this.servicesProvider = servicesProvider;
    }

    public static dagger.internal.Factory<DevicePreferences> create(dagger.MembersInjector<DevicePreferences> lazyPrefs,
                                                    javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConnectionContext> servicesProvider) {
        return new DevicePreferencesFactory(lazyPrefs, contextProvider, servicesProvider);
    }
}
