/*
 * A Dagger factory that builds a fresh LoginParams on each get, pulling the phone info, device
 * settings and version info from their own providers.
 */
package se.dravavia.tesapp.managers.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravavia.android.network.outgoing.payload.requests.LoginRequest;
import se.dravavia.tesapp.mapping.DevicePhoneInfo;

public final class LoginParamsFactory implements Factory<LoginParams> {
    private final Provider<DevicePhoneInfo> phoneInfoProvider;
    private final Provider<LoginRequest.DeviceSettings> deviceSettingsProvider;
    private final Provider<LoginRequest.VersionInfo> versionInfoProvider;

    private LoginParamsFactory(Provider<DevicePhoneInfo> phoneInfoProvider, Provider<LoginRequest.DeviceSettings> deviceSettingsProvider, Provider<LoginRequest.VersionInfo> versionInfoProvider) {
        // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later with a NullPointerException in get.
        assert phoneInfoProvider != null;
        this.phoneInfoProvider = phoneInfoProvider;
        assert deviceSettingsProvider != null;
        this.deviceSettingsProvider = deviceSettingsProvider;
        assert versionInfoProvider != null;
        this.versionInfoProvider = versionInfoProvider;
    }

    public static Factory<LoginParams> create(Provider<DevicePhoneInfo> phoneInfoProvider, Provider<LoginRequest.DeviceSettings> deviceSettingsProvider, Provider<LoginRequest.VersionInfo> versionInfoProvider) {
        return new LoginParamsFactory(phoneInfoProvider, deviceSettingsProvider, versionInfoProvider);
    }

    @Override
    public LoginParams get() {
        // Each provider is asked on every call and nothing is cached here, so two calls can yield
        // different values.
        return new LoginParams(phoneInfoProvider.get(), deviceSettingsProvider.get(), versionInfoProvider.get());
    }
}
