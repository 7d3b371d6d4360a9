/*
 * Supplies a default for every lock event that LockConnection reports: each method only writes an
 * info line through Timber, so subclasses override just the events they handle. The static methods
 * cannot be overridden and are called through the class name.
 */
package se.dravavia.android.ble;

import se.dravavia.android.firmware.protocol.Header;
import se.dravavia.android.firmware.protocol.LockConfiguration;
import se.dravavia.android.firmware.protocol.LockInfo;
import se.dravavia.android.firmware.protocol.Parameters;
import timber.log.Timber;

public abstract class LockCallback {
    public void onConnected() {
        Timber.i("onConnected called.", new Object[0]);
    }

    /**
     * status is the GATT status from the disconnect event, for example 133 when the single retry
     * also failed.
     */
    public void onDisconnected(int status) {
        Timber.i("onDisconnected called.", new Object[0]);
    }

    /**
     * reason is LockEvent.CONNECTION_FAILED_ENCRYPTED or CONNECTION_FAILED_NOT_SETUP, taken from
     * the one-byte handshake reply.
     */
    public void onConnectionFailed(int reason) {
        Timber.i("onConnectionFailed called.", new Object[0]);
    }

    public void onActionResponse(Parameters p) {
        Timber.i("onActionResponse called.", new Object[0]);
    }

    public void onSetConfigurationResult() {
        Timber.i("onSetConfigurationResult called.", new Object[0]);
    }

    public void onGetConfigurationResponse(LockConfiguration configuration) {
        Timber.i("onGetConfigurationResponse called.", new Object[0]);
    }

    public void onInfoResponse(LockInfo info) {
        Timber.i("onInfoResponse called.", new Object[0]);
    }

    public void onStatusResponse(Header status) {
        Timber.i("onStatusResponse called.", new Object[0]);
    }

    public static void onSetTimeResult() {
        Timber.i("onSetTimeResult called.", new Object[0]);
    }

    public static void onSetParameterResult() {
        Timber.i("onSetParameterResult called.", new Object[0]);
    }

    public static void onGetParameterResponse() {
        Timber.i("onGetParameterResponse called.", new Object[0]);
    }

    public void onClearBlacklistResult(boolean result) {
        Timber.i("onClearBlacklistResult called.", new Object[0]);
    }

    /**
     * Also receives false when LockConnection.setAddress rejects a malformed address before
     * sending anything.
     */
    public void onAddToBlacklistResult(boolean result) {
        Timber.i("onAddToBlacklistResult called.", new Object[0]);
    }
}
