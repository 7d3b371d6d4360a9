/*
 * Logs a snapshot of the device's network state and changes nothing. With no active network it
 * logs just that. For Wi-Fi it adds the SSID and signal strength. For mobile data it adds the
 * operator name, plus the data activity and data state turned from TelephonyManager codes into
 * their names. Other network types log only the first line.
 */
package se.dravavia.tesapp.background.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import timber.log.Timber;

public class NetworkInfoService extends IntentService {
    public NetworkInfoService() {
        super("NetworkInfoService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network, which leads to the
        // else branch.
        if (activeNetworkInfo != null) {
            Timber.d("Active network is %s and is connected = %b", activeNetworkInfo.getTypeName(), activeNetworkInfo.isConnected());

            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager manager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
                WifiInfo connectionInfo = manager.getConnectionInfo();

                // getRssi reports signal strength in dBm, so the logged value is negative, for
                // example -60.
                Timber.d("WIFI SSID is %s and RSSI is %d", connectionInfo.getSSID(), connectionInfo.getRssi());
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                // The default text covers DATA_ACTIVITY_NONE and any code without a case below.
                // For example, DATA_ACTIVITY_OUT becomes "DATA_ACTIVITY_OUT".
                String activity = "DATA_ACTIVITY_NONE";

                switch (telephonyManager.getDataActivity()) {
                    case TelephonyManager.DATA_ACTIVITY_IN:
                        activity = "DATA_ACTIVITY_IN";
                        break;
                    case TelephonyManager.DATA_ACTIVITY_OUT:
                        activity = "DATA_ACTIVITY_OUT";
                        break;
                    case TelephonyManager.DATA_ACTIVITY_INOUT:
                        activity = "DATA_ACTIVITY_INOUT";
                        break;
                    case TelephonyManager.DATA_ACTIVITY_DORMANT:
                        activity = "DATA_ACTIVITY_DORMANT";
                        break;
                }

                // In the same way, DATA_DISCONNECTED is the default for that state and for any
                // code not listed below.
                String state = "DATA_DISCONNECTED";

                switch (telephonyManager.getDataState()) {
                    case TelephonyManager.DATA_CONNECTING:
                        state = "DATA_CONNECTING";
                        break;
                    case TelephonyManager.DATA_CONNECTED:
                        state = "DATA_CONNECTED";
                        break;
                    case TelephonyManager.DATA_SUSPENDED:
                        state = "DATA_SUSPENDED";
                        break;
                }

                Timber.d("Mobile operator name is %s, data activity is %s, data state is %s", telephonyManager.getNetworkOperatorName(), activity, state);
            }
        } else {
            Timber.d("Active network is NOT CONNECTED");
        }
    }
}
