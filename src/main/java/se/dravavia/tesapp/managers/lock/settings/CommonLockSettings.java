/*
 * Exposes a lock's LockOptions and LockTimings through the LockCommand interface, supporting lock
 * type, mounting side, unlock delay and sound on or off. Lock type is not stored on its own: it is
 * derived from holdTimeUnlock, and setLockType works by writing the unlock delay. Where the delay
 * lives depends on device.lockType, and every delay write also sets config.enabled. The remaining
 * settings are not supported: their setters do nothing and their getters return fixed values.
 */
package se.dravavia.tesapp.managers.lock.settings;

import se.dravavia.tesapp.managers.bt.commonlock.LockOptions;
import se.dravavia.tesapp.managers.bt.commonlock.LockTimings;
import se.dravavia.tesapp.managers.bt.commonlock.ProgramInfo;
import se.dravavia.tesapp.managers.lock.LockDevice;

public final class CommonLockSettings implements LockCommand {

    private ProgramInfo session;
    public LockOptions device;
    public LockTimings config;

    public CommonLockSettings(LockOptions device, LockTimings config, ProgramInfo session) {
        this.device = device;
        this.config = config;
        this.session = session;
    }

    /**
     * Returns this settings object rather than one of the wrapped parts, so callers reach device
     * and config through the public fields.
     */
    @Override
    public Object getDevice() {
        return this;
    }

    @Override
    public int getButtonAction() {
        return ButtonAction.DISABLED;
    }

    @Override
    public void setButtonAction(int value) {}

    /**
     * Example: a holdTimeUnlock of 500 reports LATCH, while 0, negative values or 65536 and above
     * report NORMAL.
     */
    @Override
    public int getLockType() {
        boolean isLatch = config.holdTimeUnlock != -2
                && config.holdTimeUnlock > 0
                && config.holdTimeUnlock < 65536;
        return isLatch ? CommandConstants.LATCH : CommandConstants.NORMAL;
    }

    /**
     * NORMAL writes a delay of 0, which for lock types other than 2 clears holdTimeUnlock so
     * getLockType reads NORMAL. LATCH rewrites the current delay, so an unset holdTimeUnlock
     * becomes 3 * 100 = 300 and getLockType then reads LATCH.
     */
    @Override
    public void setLockType(int value) {
        switch (value) {
            case CommandConstants.NORMAL:
                setUnlockDelay(0);
                break;
            case CommandConstants.LATCH:
                setUnlockDelay(getUnlockDelay());
                break;
            default:
                throw new IllegalArgumentException("Invalid LockType.");
        }
    }

    @Override
    public int getMountType() {
        return device.isMountedRight
                ? MountType.RIGHT
                : MountType.LEFT;
    }

    @Override
    public void setMountType(int value) {
        switch (value) {
            case MountType.LEFT:
                device.setMountedRight(false);
                break;
            case MountType.RIGHT:
                device.setMountedRight(true);
                break;
            default:
                throw new IllegalArgumentException("Invalid mountType.");
        }
    }

    // Lock type 2 keeps the delay in maxTimeUnlock; others keep it in holdTimeUnlock, scaled by 100
    @Override
    public int getUnlockDelay() {
        if (device.lockType == 2) {
            return config.maxTimeUnlock;
        } else if (config.holdTimeUnlock <= 0 || config.holdTimeUnlock == 65536) {
            return 3;
        } else {
            // Integer division drops the remainder, so 250 reads as 2 and 65535 reads as 655.
            return config.holdTimeUnlock / 100;
        }
    }

    /**
     * Stores the value without range checks; setUnlockDelay(4) gives holdTimeUnlock 400, or
     * maxTimeUnlock 4 for lock type 2.
     */
    @Override
    public void setUnlockDelay(int value) {
        if (device.lockType == 2) {
            config.maxTimeUnlock = value;
            config.enabled = true;
        } else {
            config.holdTimeUnlock = value * 100;
            config.enabled = true;
        }
    }

    @Override
    public int getAudioVolume() {
        return device.isSoundEnabled
                ? ActivationMode.HIGH
                : ActivationMode.OFF;
    }

    /**
     * Unlike the other setters, an unlisted value such as ActivationMode.LOW is ignored rather
     * than rejected, leaving the sound setting unchanged.
     */
    @Override
    public void setAudioVolume(int value) {
        switch (value) {
            case ActivationMode.HIGH:
                device.setSoundEnabled(true);
                break;
            case ActivationMode.OFF:
                device.setSoundEnabled(false);
                break;
            default:
                break;
        }
    }

    @Override
    public int getSensitivity() {
        return -1;
    }

    @Override
    public void setSensitivity(int value) {}

    @Override
    public int getVolumeLevel() {
        return -1;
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
        return LockDevice.LockType.BT;
    }

    /**
     * The id reported is the device's lockType value.
     */
    @Override
    public int getLockId() {
        return device.lockType;
    }
}
