package se.dravavia.android.ble;

import se.dravavia.android.firmware.protocol.Header;
import se.dravavia.android.firmware.protocol.LockConfiguration;
import se.dravavia.android.firmware.protocol.LockInfo;
import se.dravavia.android.firmware.protocol.Parameters;
import util.log.Logger;

public abstract class LockCallback {
    public void onConnected() {
        Logger.info("onConnected called.", new Object[0]);
    }

    public void onDisconnected(int status) {
        Logger.info("onDisconnected called.", new Object[0]);
    }

    public void onConnectionFailed(int reason) {
        Logger.info("onConnectionFailed called.", new Object[0]);
    }

    public void onActionResponse(Parameters p) {
        Logger.info("onActionResponse called.", new Object[0]);
    }

    public void onSetConfigurationResult() {
        Logger.info("onSetConfigurationResult called.", new Object[0]);
    }

    public void onGetConfigurationResponse(LockConfiguration configuration) {
        Logger.info("onGetConfigurationResponse called.", new Object[0]);
    }

    public void onInfoResponse(LockInfo info) {
        Logger.info("onInfoResponse called.", new Object[0]);
    }

    public void onStatusResponse(Header status) {
        Logger.info("onStatusResponse called.", new Object[0]);
    }

    public static void onSetTimeResult() {
        Logger.info("onSetTimeResult called.", new Object[0]);
    }

    public static void onSetParameterResult() {
        Logger.info("onSetParameterResult called.", new Object[0]);
    }

    public static void onGetParameterResponse() {
        Logger.info("onGetParameterResponse called.", new Object[0]);
    }

    public void onClearBlacklistResult(boolean result) {
        Logger.info("onClearBlacklistResult called.", new Object[0]);
    }

    public void onAddToBlacklistResult(boolean result) {
        Logger.info("onAddToBlacklistResult called.", new Object[0]);
    }
}
