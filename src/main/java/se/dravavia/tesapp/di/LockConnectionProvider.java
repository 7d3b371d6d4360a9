/*
 * Hands out a LockConnection built by AppModule.provideLockConnection from the Context its
 * provider yields, throwing a NullPointerException with the fixed message if that method returns
 * null.
 */
package se.dravavia.tesapp.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import se.dravavia.android.ble.LockConnection;

public final class LockConnectionProvider implements Factory<LockConnection> {
    private final Provider<Context> contextProvider;

    @Override
    public final LockConnection get() {
        // A Context is requested from the provider on each call; nothing is stored between calls.
        return (LockConnection) Preconditions.checkNotNull(AppModule.provideLockConnection(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private LockConnectionProvider(Provider<Context> provider) {
        assert provider != null;
        this.contextProvider = provider;
    }

    public static Factory<LockConnection> create(Provider<Context> provider) {
        return new LockConnectionProvider(provider);
    }
}
