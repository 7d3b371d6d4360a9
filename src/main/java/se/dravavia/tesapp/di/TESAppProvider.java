/*
 * Returns whatever TESApp the module's app field holds when get() runs, and throws a
 * NullPointerException with the fixed message if that field is null.
 */
package se.dravavia.tesapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.dravavia.tesapp.TESApp;

public final class TESAppProvider implements Factory<TESApp> {
    private final AppModule module;

    @Override
    public final TESApp get() {
        return (TESApp) Preconditions.checkNotNull(this.module.app, "Cannot return null from a non-@Nullable @Provides method");
    }

    private TESAppProvider(AppModule appModule) {
        assert appModule != null;
        this.module = appModule;
    }

    public static Factory<TESApp> create(AppModule appModule) {
        return new TESAppProvider(appModule);
    }
}
