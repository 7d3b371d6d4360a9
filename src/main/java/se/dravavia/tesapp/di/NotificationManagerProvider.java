/*
 * Resolves a NotificationManager for the provided Context through
 * AppModule.provideNotificationManager; the factory keeps only the Context provider, so each get()
 * repeats the lookup.
 */
package se.dravavia.tesapp.di;

import android.app.NotificationManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationManagerProvider implements Factory<NotificationManager> {
    private final Provider<Context> contextProvider;

    @Override
    public final NotificationManager get() {
        // checkNotNull turns a null manager into an immediate NullPointerException here instead of
        // a later failure in the caller.
        return (NotificationManager) Preconditions.checkNotNull(AppModule.provideNotificationManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private NotificationManagerProvider(Provider<Context> provider) {
        assert provider != null;
        this.contextProvider = provider;
    }

    public static Factory<NotificationManager> create(Provider<Context> provider) {
        return new NotificationManagerProvider(provider);
    }
}
