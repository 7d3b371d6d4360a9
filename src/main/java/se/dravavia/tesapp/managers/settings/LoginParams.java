/*
 * Holds the phone, device settings and version details that SessionManager copies onto its
 * ActivityHost for the connections' logins.
 */
package se.dravavia.tesapp.managers.settings;

import se.dravavia.android.network.outgoing.payload.requests.LoginRequest;
import se.dravavia.tesapp.mapping.DevicePhoneInfo;

public final class LoginParams {
    public LoginRequest.PhoneInfo phoneInfo;
    public LoginRequest.DeviceSettings deviceSettings;
    public LoginRequest.VersionInfo versionInfo;

    public LoginParams(DevicePhoneInfo phoneInfo, LoginRequest.DeviceSettings deviceSettings, LoginRequest.VersionInfo versionInfo) {
        // A DevicePhoneInfo is stored in the field typed as the request's PhoneInfo.
        this.phoneInfo = phoneInfo;
        this.deviceSettings = deviceSettings;
        this.versionInfo = versionInfo;
    }
}
