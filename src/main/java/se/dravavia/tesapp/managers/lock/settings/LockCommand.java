package se.dravavia.tesapp.managers.lock.settings;

import se.dravavia.tesapp.managers.lock.LockDevice;

/**
 * The settings of one lock as the settings screen edits them, whatever the lock family:
 * AndroidLockSettings (ACE), CommonLockSettings (BT) and DefaultLockSettings (Gear). The screen and
 * the settings operations use the names of the default methods; each stands for one of the
 * settings the implementations hold.
 */
public interface LockCommand {

    /**
     * Lock mechanics (the lock type of a configuration).
     */
    final class CommandConstants {
        public static final int NORMAL = 0;
        public static final int SPRING = 1;
        public static final int LATCH = 2;
        public static final int LATCH_PLUS = 3;
        public static final int SECURE = 4;

        public static final int SECURITY = SECURE;
        public static final int SECURE_DOOR = SECURE;

        protected CommandConstants() {
        }
    }

    /**
     * What the lock's own button does.
     */
    final class ButtonAction {
        public static final int DISABLED = 0;
        public static final int LOCK = 1;
        public static final int UNLOCK = 2;
        public static final int TOGGLE = 3;

        public static final int NO_ACTION = DISABLED;

        protected ButtonAction() {
        }
    }

    /**
     * Mounting side, which sets the unlock direction: left turns clockwise, right counter-clockwise.
     */
    final class MountType {
        public static final int LEFT = 0;
        public static final int RIGHT = 1;

        public static final int CLOCKWISE = LEFT;
        public static final int COUNTER_CLOCKWISE = RIGHT;

        protected MountType() {
        }
    }

    /**
     * Sound level of the lock's signal.
     */
    final class ActivationMode {
        public static final int OFF = 0;
        public static final int LOW = 1;
        public static final int HIGH = 2;

        public static final int ON = LOW;
        public static final int ALWAYS = HIGH;

        protected ActivationMode() {
        }
    }

    /**
     * The object the family's settings operation writes to the lock.
     */
    Object getDevice();

    int getButtonAction();

    void setButtonAction(int value);

    int getLockType();

    void setLockType(int value);

    int getMountType();

    void setMountType(int value);

    int getUnlockDelay();

    void setUnlockDelay(int value);

    int getAudioVolume();

    void setAudioVolume(int value);

    int getSensitivity();

    void setSensitivity(int value);

    int getVolumeLevel();

    void setVolumeLevel(int value);

    boolean isEnabled();

    void setEnabled(boolean value);

    boolean isLocked();

    void setLocked(boolean value);

    boolean isSecure();

    void setSecure(boolean value);

    LockDevice.LockType getProtocol();

    /**
     * The lock model number.
     */
    int getLockId();

    default Object getData() {
        return getDevice();
    }

    default Object getSettings() {
        return getDevice();
    }

    default int getLockMode() {
        return getLockType();
    }

    default int getMode() {
        return getLockType();
    }

    default void setLockMode(int value) {
        setLockType(value);
    }

    default int getHoldTime() {
        return getUnlockDelay();
    }

    default void setHoldTime(int value) {
        setUnlockDelay(value);
    }

    default int getUnlockDirection() {
        return getMountType();
    }

    default void setUnlockDirection(int value) {
        setMountType(value);
    }

    default int getSoundMode() {
        return getAudioVolume();
    }

    default void setSoundMode(int value) {
        setAudioVolume(value);
    }

    /**
     * First hour of the day the lock sounds.
     */
    default int getSoundFromTime() {
        return getSensitivity();
    }

    default void setSoundFromTime(int value) {
        setSensitivity(value);
    }

    /**
     * Last hour of the day the lock sounds.
     */
    default int getSoundToTime() {
        return getVolumeLevel();
    }

    default void setSoundToTime(int value) {
        setVolumeLevel(value);
    }

    default boolean isLowBatterySoundWarning() {
        return isEnabled();
    }

    default void setLowBatterySoundWarning(boolean value) {
        setEnabled(value);
    }

    default boolean isLowBatteryLightWarning() {
        return isLocked();
    }

    default void setLowBatteryLightWarning(boolean value) {
        setLocked(value);
    }

    default boolean isMagneticSensorEnabled() {
        return isSecure();
    }

    default void setMagneticSensorEnabled(boolean value) {
        setSecure(value);
    }

    default int getModel() {
        return getLockId();
    }

    /**
     * The admin code a Gear lock is opened for configuration with.
     */
    default int getAdminNumber() {
        return getLockId();
    }
}
