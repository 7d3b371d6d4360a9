/*
 * Supplies a TelephonyManager from AppModule.provideTelephonyManager for the Context its provider
 * returns, checking the result for null.
 */
package se.dravavia.tesapp.di;

import android.content.Context;
import android.telephony.TelephonyManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TelephonyManagerProvider implements Factory<TelephonyManager> {
    private final Provider<Context> contextProvider;

    @Override
    public final TelephonyManager get() {
        // No caching: the Context provider and the module method are both invoked on each call,
        // and a null manager throws NullPointerException.
        return (TelephonyManager) Preconditions.checkNotNull(AppModule.provideTelephonyManager(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private TelephonyManagerProvider(Provider<Context> provider) {
        assert provider != null;
        this.contextProvider = provider;
    }

    public static Factory<TelephonyManager> create(Provider<Context> provider) {
        return new TelephonyManagerProvider(provider);
    }
}
