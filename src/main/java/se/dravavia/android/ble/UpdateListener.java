/*
 * Callbacks FirmwareUpdater makes on readiness, progress as a fraction up to 1, errors, disconnect
 * and success.
 */
package se.dravavia.android.ble;

import se.dravavia.android.firmware.protocol.ErrorCode;

public interface UpdateListener
{
    public void onReady();

    public void onProgress(double progress);

    public void onError(ErrorCode error);

    public void onDisconnected();

    public void onUpdateSuccess();
}
