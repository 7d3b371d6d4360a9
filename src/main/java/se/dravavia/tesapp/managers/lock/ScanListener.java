/*
 * UpgradeOperation sends progress via onRssiChanged, failure via onStateChanged, success via
 * onLockUpdated.
 */
package se.dravavia.tesapp.managers.lock;

public interface ScanListener {
    void onRssiChanged(int rssi);

    void onStateChanged();

    void onLockUpdated();

    void onLockRemoved();
}
