/*
 * Supplies an ActivityHost by calling the instance method provideActivityHost on the AppModule
 * held since construction. A null result becomes a NullPointerException carrying the fixed
 * message.
 */
package se.dravavia.tesapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import se.dravavia.tesapp.mapping.ActivityHost;

public final class ActivityHostProvider implements Factory<ActivityHost> {
    private final AppModule module;

    @Override
    public final ActivityHost get() {
        // A new ActivityHost on the module's app on every call
        return (ActivityHost) Preconditions.checkNotNull(this.module.provideActivityHost(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ActivityHostProvider(AppModule appModule) {
        // The assert only runs when assertions are enabled; otherwise a null module surfaces later
        // as a NullPointerException inside get().
        assert appModule != null;
        this.module = appModule;
    }

    public static Factory<ActivityHost> create(AppModule appModule) {
        return new ActivityHostProvider(appModule);
    }
}
