package se.dravavia.tesapp.di;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import se.dravavia.android.ble.LockConnection;
import se.dravavia.android.network.NetworkClient;
import se.dravavia.android.network.incoming.PushReceiver;
import se.dravavia.android.network.outgoing.payload.requests.LoginRequest;
import se.dravavia.tesapp.TESApp;
import se.dravavia.tesapp.domain.ModuleAccess;
import se.dravavia.tesapp.managers.AlarmPlayer;
import se.dravavia.tesapp.mapping.ActivityHost;
import se.dravavia.tesapp.mapping.AlarmConnectionListener;
import se.dravavia.tesapp.mapping.DevicePhoneInfo;
import se.dravavia.tesapp.utils.MainThreadHandler;

/**
 * Static helpers that fetch platform services and build shared app objects; only the activity
 * host is built on the stored app.
 */
public class AppModule {
    final TESApp app;

    public AppModule(TESApp app) {
        this.app = app;
    }

    static AlarmManager provideAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    static PowerManager providePowerManager(Context context) {
        return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    static TelephonyManager provideTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * The constructor takes the context first, the reverse of this method's parameter order.
     */
    static DevicePhoneInfo provideDevicePhoneInfo(TelephonyManager telephonyManager, Context context) {
        return new DevicePhoneInfo(context, telephonyManager);
    }

    static LoginRequest.VersionInfo provideVersionInfo() {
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
    static BluetoothAdapter provideBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    static NetworkClient providePushNetwork(PushReceiver pushReceiver) {
        return new NetworkClient(pushReceiver);
    }

    static LockConnection provideLockConnection(Context context) {
        return new LockConnection(context);
    }

    static AlarmConnectionListener provideAlarmConnectionListener(ModuleAccess moduleAccess, AlarmPlayer alarmPlayer, MainThreadHandler handler) {
        return new AlarmConnectionListener(moduleAccess, alarmPlayer, handler);
    }

    ActivityHost provideActivityHost() {
        return new ActivityHost(app);
    }

    static NotificationManager provideNotificationManager(Context c) {
        return (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
