/*
 * Adapts a LockConfiguration to the LockCommand interface so callers can read and change it
 * through plain int and boolean values. Each enum-backed setting is translated by a pair of
 * switches: the getter maps the configuration's enum to a LockCommand constant, and the setter
 * maps a constant back, throwing IllegalArgumentException for any value outside the listed cases.
 * Every setter writes straight into the same LockConfiguration object that getDevice returns, so
 * no separate apply step exists here. The remaining numeric and boolean settings are copied field
 * for field.
 */
package se.dravavia.tesapp.managers.lock.settings;

import se.dravavia.android.firmware.protocol.LockConfiguration;
import se.dravavia.tesapp.managers.lock.LockDevice;

public final class AndroidLockSettings implements LockCommand {

    /**
     * Read and mutated by every getter and setter below; the constructor stores the caller's
     * reference, so the caller's object is the one that changes.
     */
    private LockConfiguration lock;
    /**
     * Returned unchanged by getLockId.
     */
    private int lockId;

    public AndroidLockSettings(LockConfiguration lockConfiguration, int lockId) {
        this.lock = lockConfiguration;
        this.lockId = lockId;
    }

    /**
     * Returns the wrapped configuration itself, so changes made through the setters are already
     * visible on it.
     */
    @Override
    public Object getDevice() {
        return lock;
    }

    /**
     * A null buttonMode makes the switch throw NullPointerException before default is reached; the
     * default branch only covers enum values that have no mapping here.
     */
    @Override
    public int getButtonAction() {
        switch (lock.buttonMode) {
            case DISABLED: return ButtonAction.DISABLED;
            case LOCK: return ButtonAction.LOCK;
            case UNLOCK: return ButtonAction.UNLOCK;
            case TOGGLE: return ButtonAction.TOGGLE;
            default:
                throw new IllegalArgumentException("Invalid ButtonAction.");
        }
    }

    /**
     * Accepts only the four ButtonAction constants; on any other int it throws and leaves
     * buttonMode unchanged.
     */
    @Override
    public void setButtonAction(int value) {
        switch (value) {
            case ButtonAction.DISABLED:
                lock.buttonMode = LockConfiguration.ButtonMode.DISABLED;
                break;
            case ButtonAction.LOCK:
                lock.buttonMode = LockConfiguration.ButtonMode.LOCK;
                break;
            case ButtonAction.UNLOCK:
                lock.buttonMode = LockConfiguration.ButtonMode.UNLOCK;
                break;
            case ButtonAction.TOGGLE:
                lock.buttonMode = LockConfiguration.ButtonMode.TOGGLE;
                break;
            default:
                throw new IllegalArgumentException("Invalid ButtonAction.");
        }
    }

    /**
     * The five lock types map one to one, so setLockType(CommandConstants.LATCH) followed by
     * getLockType() yields LATCH again.
     */
    @Override
    public int getLockType() {
        switch (lock.lockType) {
            case NORMAL: return CommandConstants.NORMAL;
            case SPRING: return CommandConstants.SPRING;
            case LATCH: return CommandConstants.LATCH;
            case LATCH_PLUS: return CommandConstants.LATCH_PLUS;
            case SECURE: return CommandConstants.SECURE;
            default:
                throw new IllegalArgumentException("Invalid LockType.");
        }
    }

    @Override
    public void setLockType(int value) {
        switch (value) {
            case CommandConstants.NORMAL:
                lock.lockType = LockConfiguration.LockType.NORMAL;
                break;
            case CommandConstants.SPRING:
                lock.lockType = LockConfiguration.LockType.SPRING;
                break;
            case CommandConstants.LATCH:
                lock.lockType = LockConfiguration.LockType.LATCH;
                break;
            case CommandConstants.LATCH_PLUS:
                lock.lockType = LockConfiguration.LockType.LATCH_PLUS;
                break;
            case CommandConstants.SECURE:
                lock.lockType = LockConfiguration.LockType.SECURE;
                break;
            default:
                throw new IllegalArgumentException("Invalid LockType.");
        }
    }

    /**
     * Clockwise reports MountType.LEFT and counter-clockwise reports MountType.RIGHT; setMountType
     * applies the inverse mapping.
     */
    @Override
    public int getMountType() {
        switch (lock.lockDirection) {
            case LockConfiguration.LockDirection.CW: return MountType.LEFT;
            case LockConfiguration.LockDirection.CCW: return MountType.RIGHT;
            default:
                throw new IllegalArgumentException("Invalid MountType.");
        }
    }

    @Override
    public void setMountType(int value) {
        switch (value) {
            case MountType.LEFT:
                lock.lockDirection = LockConfiguration.LockDirection.CW;
                break;
            case MountType.RIGHT:
                lock.lockDirection = LockConfiguration.LockDirection.CCW;
                break;
            default:
                throw new IllegalArgumentException("Invalid MountType.");
        }
    }

    @Override
    public int getUnlockDelay() {
        // An unset timeout reads as 3
        return lock.lockTimeout == 0 ? 3 : lock.lockTimeout;
    }

    /**
     * Stores the value without range checks, so setUnlockDelay(0) later reads back as 3, while
     * setUnlockDelay(5) reads back as 5.
     */
    @Override
    public void setUnlockDelay(int value) {
        lock.lockTimeout = value;
    }

    /**
     * ActivationMode constants serve as the int form of the three AudioVolume steps.
     */
    @Override
    public int getAudioVolume() {
        switch (lock.audioVolume) {
            case OFF: return ActivationMode.OFF;
            case LOW: return ActivationMode.LOW;
            case HIGH: return ActivationMode.HIGH;
            default:
                throw new IllegalArgumentException("Invalid AudioVolume.");
        }
    }

    @Override
    public void setAudioVolume(int value) {
        switch (value) {
            case ActivationMode.OFF:
                lock.audioVolume = LockConfiguration.AudioVolume.OFF;
                break;
            case ActivationMode.LOW:
                lock.audioVolume = LockConfiguration.AudioVolume.LOW;
                break;
            case ActivationMode.HIGH:
                lock.audioVolume = LockConfiguration.AudioVolume.HIGH;
                break;
            default:
                throw new IllegalArgumentException("Invalid AudioVolume.");
        }
    }

    /**
     * Sensitivity is the configuration's audioMin and volume level is its audioMax; both pass
     * through unchecked in either direction.
     */
    @Override
    public int getSensitivity() {
        return lock.audioMin;
    }

    @Override
    public void setSensitivity(int value) {
        lock.audioMin = value;
    }

    @Override
    public int getVolumeLevel() {
        return lock.audioMax;
    }

    @Override
    public void setVolumeLevel(int value) {
        lock.audioMax = value;
    }

    /**
     * The three boolean settings map directly onto warnSound, warnLight and reedSwitch
     * respectively.
     */
    @Override
    public boolean isEnabled() {
        return lock.warnSound;
    }

    @Override
    public void setEnabled(boolean value) {
        lock.warnSound = value;
    }

    @Override
    public boolean isLocked() {
        return lock.warnLight;
    }

    @Override
    public void setLocked(boolean value) {
        lock.warnLight = value;
    }

    @Override
    public boolean isSecure() {
        return lock.reedSwitch;
    }

    @Override
    public void setSecure(boolean value) {
        lock.reedSwitch = value;
    }

    /**
     * Fixed for this class, whatever the wrapped configuration holds.
     */
    @Override
    public LockDevice.LockType getProtocol() {
        return LockDevice.LockType.ACE;
    }

    @Override
    public int getLockId() {
        return lockId;
    }
}
