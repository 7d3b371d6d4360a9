/*
 * A Dagger factory that builds a new FeatureSettings with its no-argument constructor and then
 * runs the members injector on it, so every instance has its database set before it is returned. A
 * null injector is caught only by the assert, and only when assertions are enabled.
 */
package se.dravavia.tesapp.domain;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeatureSettingsProvider implements Factory<FeatureSettings> {
    private final MembersInjector<FeatureSettings> provider;

    @Override
    public final FeatureSettings get() {
        return MembersInjectors.injectMembers(this.provider, new FeatureSettings());
    }

    private FeatureSettingsProvider(MembersInjector<FeatureSettings> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<FeatureSettings> create(MembersInjector<FeatureSettings> provider) {
        return new FeatureSettingsProvider(provider);
    }
}
