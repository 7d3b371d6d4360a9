/*
 * Supplies a PowerManager obtained from AppModule.providePowerManager using the Context returned
 * by the injected provider.
 */
package se.dravavia.tesapp.di;

import android.content.Context;
import android.os.PowerManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PowerManagerProvider implements Factory<PowerManager> {
    private final Provider<Context> contextProvider;

    @Override
    public final PowerManager get() {
        // If the module method returns null, Preconditions.checkNotNull throws a
        // NullPointerException carrying the message, so get() never returns null.
        return (PowerManager) Preconditions.checkNotNull(AppModule.providePowerManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private PowerManagerProvider(Provider<Context> provider) {
        assert provider != null;
        this.contextProvider = provider;
    }

    public static Factory<PowerManager> create(Provider<Context> provider) {
        return new PowerManagerProvider(provider);
    }
}
