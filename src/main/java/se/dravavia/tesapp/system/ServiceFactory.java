package se.dravavia.tesapp.system;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import se.dravavia.android.helpers.ContextHelper;
import se.dravavia.android.network.PushClient;
import se.dravavia.android.network.incoming.PushReceiver;
import se.dravavia.android.network.outgoing.payload.requests.LoginRequest;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.domain.DomainManager;
import se.dravavia.tesapp.managers.UserManager;
import se.dravavia.tesapp.sync.DataManager;
import se.dravavia.tesapp.sync.PhoneMonitor;
import se.dravavia.tesapp.utils.Preferences;

/**
 * Static helpers that fetch platform services and build shared app objects; none of them use the
 * stored app.
 */
public class ServiceFactory {
    /**
     * Static, so a single instance lives for the whole process, independent of any ServiceFactory
     * object.
     */
    private static DataManager dataManager;
    final TESApp app;

    public ServiceFactory(TESApp app) {
        this.app = app;
    }

    static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    static PowerManager getPowerManager(Context context) {
        return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The constructor takes the context first, the reverse of this method's parameter order.
     */
    static PhoneMonitor createPhoneMonitor(TelephonyManager telephonyManager, Context context) {
        return new PhoneMonitor(context, telephonyManager);
    }

    static LoginRequest.VersionInfo getVersionInfo() {
        return new LoginRequest.VersionInfo() {
            @Override
            public final String getApplicationVersion() {
                return "5.0.1-NIGHTLY (2023524)";
            }

            @Override
            public final String getSystemVersion() {
                // Reports only the API level, for example "Android 33".
                return "Android " + Build.VERSION.SDK_INT;
            }
        };
    }

    /**
     * Returns null when the device has no Bluetooth support, so callers must check.
     */
    static BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    static PushClient createPushClient(PushReceiver pushReceiver) {
        return new PushClient(pushReceiver);
    }

    static ContextHelper createContextHelper(Context context) {
        return new ContextHelper(context);
    }

    static NotificationManager getNotificationManager(Context c) {
        return (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // Lazily creates one DataManager shared by all callers
    static DataManager getDataManager(DomainManager domainManager, UserManager userManager, Preferences preferences) {
        // Arguments only matter on the first call; later calls return the existing instance and
        // ignore whatever they are given.
        if (dataManager == null) {
            dataManager = new DataManager(domainManager, userManager, preferences);
        }
        return dataManager;
    }
}
