package se.dravavia.tesapp.data;

import android.content.Context;

import se.dravavia.tesapp.domain.ConnectionContext;

/**
 * Builds a new DevicePreferences on each get(), which opens connections in its constructor, and
 * passes it to a.a.c_2 together with lazyPrefs.
 */
public final class DevicePreferencesFactory implements a.a.b_2 {
    private final a.a_2<DevicePreferences> lazyPrefs;
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<ConnectionContext> servicesProvider;

    @Override
    public final Object get() {
        return (DevicePreferences) a.a.c_2
                .a(lazyPrefs, new DevicePreferences(contextProvider.get(), servicesProvider.get()));
    }

    private DevicePreferencesFactory(a.a_2<DevicePreferences> lazyPrefs,
                                    javax.a.a_2<Context> contextProvider, javax.a.a_2<ConnectionContext> servicesProvider) {
        // These asserts run only when assertions are enabled; otherwise null providers are
        // accepted here.
        assert lazyPrefs != null;
        this.lazyPrefs = lazyPrefs;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert servicesProvider != null;
        this.servicesProvider = servicesProvider;
    }

    public static a.a.b_2<DevicePreferences> create(a.a_2<DevicePreferences> lazyPrefs,
                                                    javax.a.a_2<Context> contextProvider, javax.a.a_2<ConnectionContext> servicesProvider) {
        return new DevicePreferencesFactory(lazyPrefs, contextProvider, servicesProvider);
    }
}
