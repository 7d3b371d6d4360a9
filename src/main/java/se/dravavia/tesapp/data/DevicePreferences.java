/*
 * Keeps the device's settings in a shared-preferences store and connects the network client to the
 * configured servers. The settings are the primary and secondary address and port, the phone name
 * and number, and the shutdown and sort flags. Getters read single keys with defaults, and setters
 * write through an editor. Connecting happens in the constructor and again after configureDevice,
 * and only once DEVICE_CONFIGURED is true. persistConfiguration writes the whole primary
 * configuration at once and then passes this object to crash reporting.
 */
package se.dravavia.tesapp.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import se.dravavia.android.network.outgoing.payload.requests.LoginRequest;
import se.dravavia.tesapp.CrashReporting;
import se.dravavia.tesapp.domain.ConnectionContext;
import se.dravavia.tesapp.tesrest.tes.UrlUtil;

public final class DevicePreferences extends SharedPreferencesStore implements LoginRequest.DeviceSettings {
    private final ConnectionContext deviceServices;

    public DevicePreferences(Context context, ConnectionContext services) {
        super(context, "DEVICE_SHARED_PREF");
        this.deviceServices = services;
        // Construction has a side effect: if the device was configured earlier, building this
        // object connects the client right away.
        connectIfConfigured();
    }

    public final boolean isShutdown() {
        return preferences.getBoolean("SHUTDOWN", false);
    }

    private void connectIfConfigured() {
        ConnectionContext r = deviceServices;
        // The session is started before the configured check, and stop is called after each
        // connect attempt.
        r.session.start();
        if (isDeviceConfigured()) {
            r.networkClient.connect(getAddress(), getPrimaryPort(), r.config, r.preferences.getPersonnelId());
            r.session.stop();
            // The primary server is always tried once configured; the secondary only when its
            // address is neither null nor "".
            if (!TextUtils.isEmpty(getSecondaryAddress())) {
                r.networkClient.connect(getSecondaryAddress(), getSecondaryPort(), r.config, r.preferences.getPersonnelId());
                r.session.stop();
            }
        }
    }

    public final int getPrimaryPort() {
        // An unset port reads as 10000; the secondary port below uses the same default.
        return preferences.getInt("PRIMARY_PORT", 10000);
    }

    public final int getSecondaryPort() {
        return preferences.getInt("SECONDARY_PORT", 10000);
    }

    @Override
    public final String getSecondaryAddress() {
        return getString("SECONDARY_ADDRESS");
    }

    public final boolean isDeviceConfigured() {
        return preferences.getBoolean("DEVICE_CONFIGURED", false);
    }

    @Override
    public final String getAddress() {
        return getString("PRIMARY_ADDRESS");
    }

    public final String getFullAddress() {
        String address = getAddress();
        int port = getPrimaryPort();
        // Example: address "host" with the default port gives createCompleteAddress("host",
        // "10000"), while a null or empty address gives "" without reading the port into a URL.
        return TextUtils.isEmpty(address) ? "" : UrlUtil.createCompleteAddress(address, String.valueOf(port));
    }

    @Override
    public final String getPhoneName() {
        return getString("PHONE_NAME");
    }

    @Override
    public final String getPhoneNumber() {
        return getString("PHONE_NBR");
    }

    public final boolean isSortActionsBySubcat() {
        return preferences.getBoolean("SORT_ACTIONS_BY_SUBCAT", false);
    }

    public final void setShutdown(boolean z) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("SHUTDOWN", z);
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // later getters already see the new flag.
        editor.apply();
    }

    public final void setSortActionsBySubcat(boolean putBoolean) {
        putBoolean("SORT_ACTIONS_BY_SUBCAT", putBoolean);
    }

    public final void persistConfiguration(String name, String phoneNbr, String primaryAddress, int primaryPort) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("PHONE_NAME", name);
        editor.putString("PHONE_NBR", phoneNbr);
        editor.putString("PRIMARY_ADDRESS", primaryAddress);
        editor.putInt("PRIMARY_PORT", primaryPort);
        // Setting the flag here makes isDeviceConfigured true, so any later construction of this
        // class connects in its constructor.
        editor.putBoolean("DEVICE_CONFIGURED", true);
        editor.apply();
        // Runs after apply(), so the getters that crash reporting may call on this object return
        // the values just written.
        CrashReporting.setDeviceInfo(this);
    }

    /**
     * Stores the configuration and then connects at once, because isDeviceConfigured is now true.
     */
    public final void configureDevice(String name, String phoneNbr, String primaryAddress, int primaryPort) {
        persistConfiguration(name, phoneNbr, primaryAddress, primaryPort);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("DEVICE_CONFIGURED", true);
        editor.apply();
        connectIfConfigured();
    }
}
