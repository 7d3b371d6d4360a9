/*
 * Produces DevicePhoneInfo from a TelephonyManager and a Context, both resolved from providers on
 * each get() and passed to AppModule.provideDevicePhoneInfo in that order; a null result becomes a
 * NullPointerException.
 */
package se.dravavia.tesapp.di;

import android.content.Context;
import android.telephony.TelephonyManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import se.dravavia.tesapp.mapping.DevicePhoneInfo;

public final class DevicePhoneInfoProvider implements Factory<DevicePhoneInfo> {
    private final Provider<TelephonyManager> telephonyManagerProvider;
    private final Provider<Context> contextProvider;

    @Override
    public final DevicePhoneInfo get() {
        // Both dependencies are fetched on every call and nothing is cached here; any reuse
        // depends on the providers given to create().
        return (DevicePhoneInfo) Preconditions.checkNotNull(AppModule.provideDevicePhoneInfo(this.telephonyManagerProvider.get(), this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private DevicePhoneInfoProvider(Provider<TelephonyManager> telephonyProvider, Provider<Context> ctxProvider) {
        // create() takes the telephony provider first and the context provider second; both are
        // checked only under enabled assertions.
        assert telephonyProvider != null;
        this.telephonyManagerProvider = telephonyProvider;
        assert ctxProvider != null;
        this.contextProvider = ctxProvider;
    }

    public static Factory<DevicePhoneInfo> create(Provider<TelephonyManager> telephonyProvider, Provider<Context> ctxProvider) {
        return new DevicePhoneInfoProvider(telephonyProvider, ctxProvider);
    }
}
