/*
 * Supplies the device details a login request asks for. The Android ID comes from secure settings,
 * the SIM serial and operator name from the TelephonyManager, and the manufacturer and model from
 * Build. Each getter reads its value again on every call; nothing is cached.
 */
package se.dravavia.tesapp.mapping;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import se.dravavia.android.network.outgoing.payload.requests.LoginRequest;

public final class DevicePhoneInfo implements LoginRequest.PhoneInfo {
    private Context context;
    private TelephonyManager telephony;

    public DevicePhoneInfo(Context context, TelephonyManager telephony) {
        this.context = context;
        this.telephony = telephony;
    }

    @Override
    public final String getDeviceId() {
        // The Android ID is looked up through the content resolver of the context passed to the
        // constructor.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    @Override
    public final String getSimSerialNumber() {
        return telephony.getSimSerialNumber();
    }

    @Override
    public final String getSimOperatorName() {
        return telephony.getSimOperatorName();
    }

    @Override
    public final String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public final String getModel() {
        return Build.MODEL;
    }
}
