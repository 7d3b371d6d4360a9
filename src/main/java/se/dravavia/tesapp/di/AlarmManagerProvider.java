/*
 * Obtains an AlarmManager for the Context supplied by the injected provider, delegating to
 * AppModule.provideAlarmManager and rejecting a null result with a NullPointerException.
 */
package se.dravavia.tesapp.di;

import android.app.AlarmManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlarmManagerProvider implements Factory<AlarmManager> {
    private final Provider<Context> contextProvider;

    @Override
    public final AlarmManager get() {
        // The Context is fetched from its provider on every call rather than cached in this
        // factory.
        return (AlarmManager) Preconditions.checkNotNull(AppModule.provideAlarmManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private AlarmManagerProvider(Provider<Context> provider) {
        assert provider != null;
        this.contextProvider = provider;
    }

    public static Factory<AlarmManager> create(Provider<Context> provider) {
        return new AlarmManagerProvider(provider);
    }
}
