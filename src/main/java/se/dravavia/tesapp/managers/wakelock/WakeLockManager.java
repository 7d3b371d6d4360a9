/*
 * Holds two timed wake locks: wakeUp() keeps a full wake lock that turns the screen on, and
 * wakeUpPartial() keeps a partial one. Each lock is created on first use and released by a delayed
 * handler message. A repeated call while a lock is held cancels the pending release and schedules
 * a new one, which extends the hold. Each method flips its allowed flag on every call, so only
 * every other call acts. isOnline() separately reports network connectivity.
 */
package se.dravavia.tesapp.managers.wakelock;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public final class WakeLockManager {
    private boolean wakeUpAllowed = true;
    private boolean partialWakeAllowed = true;
    private Context context;
    private PowerManager powerManager;
    PowerManager.WakeLock wakeLock;
    PowerManager.WakeLock partialWakeLock;

    private ReleaseHandler handler;

    public WakeLockManager(Context context, PowerManager powerManager) {
        this.context = context;
        this.powerManager = powerManager;

        // The handler is bound to the constructing thread's Looper, so that thread must have one;
        // releases run there.
        handler = new ReleaseHandler(this);
    }

    public final boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // False when the system reports no active network at all.
        return netInfo != null && netInfo.isConnected();
    }

    public final void wakeUp() {
        if (wakeUpAllowed) {
            if (wakeLock == null) {
                Timber.d("-------------Wake up------------");
                wakeLock = powerManager.newWakeLock(
                        PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                        "DEVICE_MANAGER_PHONE_WAKEUP");
                wakeLock.acquire();
            }
            // Dropping any pending release first means the 15 s window restarts from this call;
            // calls that act at 0 s and 10 s hold the lock until 25 s.
            handler.removeMessages(MSG_WHAT_RELEASE_WAKE_LOCK);
            Message msg = handler.obtainMessage(MSG_WHAT_RELEASE_WAKE_LOCK);
            // Release after 15s
            handler.sendMessageDelayed(msg, 15 * 1000);
        }
        // Toggled on every call, acting or not: calls 1, 3 and 5 act, while calls 2 and 4 only
        // flip the flag back.
        wakeUpAllowed = !wakeUpAllowed;
    }

    public final void wakeUpPartial() {
        if (partialWakeAllowed) {
            if (partialWakeLock == null) {
                Timber.d("-------------Wake up------------");
                partialWakeLock = powerManager.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        "DEVICE_MANAGER_PHONE_WAKEUP_PARTIAL");
                partialWakeLock.acquire();
            }
            handler.removeMessages(MSG_WHAT_RELEASE_PARTIAL_WAKE_LOCK);
            Message msg = handler.obtainMessage(MSG_WHAT_RELEASE_PARTIAL_WAKE_LOCK);
            // Release after 30s
            handler.sendMessageDelayed (msg, 30 * 1000);
        }
        partialWakeAllowed = !partialWakeAllowed;
    }

    private static final class ReleaseHandler extends Handler {
        /**
         * Weak, so a pending release message does not keep the manager alive.
         */
        private WeakReference<WakeLockManager> managerRef;

        ReleaseHandler(WakeLockManager manager) {
            managerRef = new WeakReference<WakeLockManager>(manager);
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_RELEASE_WAKE_LOCK:
                    WakeLockManager manager = managerRef.get();

                    if (manager.wakeLock != null) {
                        Timber.d("MSG_RELEASE_WAKE_LOCK");
                        try {
                            if (manager.wakeLock.isHeld())
                                manager.wakeLock.release();
                        } catch (Exception e) {
                            Timber.e(e, "Release wakelock failed");
                        }
                        // Nulling the field lets the next acting wakeUp() create and acquire a
                        // fresh lock.
                        manager.wakeLock = null;
                    }
                    break;
                case MSG_WHAT_RELEASE_PARTIAL_WAKE_LOCK:
                    WakeLockManager partialManager = managerRef.get();

                    if (partialManager.partialWakeLock != null) {
                        Timber.d("MSG_RELEASE_PARTIAL_WAKE_LOCK");
                        try {
                            if (partialManager.partialWakeLock.isHeld())
                                partialManager.partialWakeLock.release();
                        } catch (Exception e) {
                            Timber.e(e, "Release wakelock failed");
                        }
                        // As with the full lock, the next acting wakeUpPartial() builds a new one.
                        partialManager.partialWakeLock = null;
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    private static final int MSG_WHAT_RELEASE_WAKE_LOCK = 400;
    private static final int MSG_WHAT_RELEASE_PARTIAL_WAKE_LOCK = 500;
}
