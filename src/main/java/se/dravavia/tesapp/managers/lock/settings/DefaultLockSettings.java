/*
 * Implements LockCommand for a lock described by DeviceInfo, keeping only an unlock delay in
 * memory. Every other getter returns 0 or false and every other setter discards its value, while
 * the protocol and the lock id are fixed constants.
 */
package se.dravavia.tesapp.managers.lock.settings;

import se.dravavia.tesapp.managers.bluetooth.DeviceInfo;
import se.dravavia.tesapp.managers.lock.LockDevice;

public final class DefaultLockSettings implements LockCommand {

    private final DeviceInfo lockDevice;
    /**
     * Starts at 0 until setUnlockDelay or a caller assigns it; the value is stored without checks
     * and only read back by getUnlockDelay.
     */
    public int unlockDelay;

    public DefaultLockSettings(DeviceInfo lockDevice) {
        this.lockDevice = lockDevice;
    }

    /**
     * Returns the DeviceInfo given at construction.
     */
    @Override
    public Object getDevice() {
        return lockDevice;
    }

    @Override
    public int getButtonAction() {
        return 0;
    }

    @Override
    public void setButtonAction(int value) {}

    @Override
    public int getLockType() {
        return 0;
    }

    @Override
    public void setLockType(int value) {}

    @Override
    public int getMountType() {
        return 0;
    }

    @Override
    public void setMountType(int value) {}

    @Override
    public int getUnlockDelay() {
        return unlockDelay;
    }

    @Override
    public void setUnlockDelay(int value) {
        unlockDelay = value;
    }

    @Override
    public int getAudioVolume() {
        return 0;
    }

    @Override
    public void setAudioVolume(int value) {}

    @Override
    public int getSensitivity() {
        return 0;
    }

    @Override
    public void setSensitivity(int value) {}

    @Override
    public int getVolumeLevel() {
        return 0;
    }

    @Override
    public void setVolumeLevel(int value) {}

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void setEnabled(boolean value) {}

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public void setLocked(boolean value) {}

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public void setSecure(boolean value) {}

    @Override
    public LockDevice.LockType getProtocol() {
        return LockDevice.LockType.GEARLOCK;
    }

    /**
     * The same constant for every instance, whatever device was passed in.
     */
    @Override
    public int getLockId() {
        return 1001;
    }
}
