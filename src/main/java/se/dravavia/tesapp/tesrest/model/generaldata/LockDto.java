/*
 * Describes one lock: its location, identity, firmware, battery, TBDN data and linked person ids.
 * Int constants give the codes for deviceType and installationType. Source-retained marker
 * annotations tag these fields and are dropped at compile time. isAceLock and isBtLock derive the
 * lock family from deviceType, and the two never both return true.
 */
package se.dravavia.tesapp.tesrest.model.generaldata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class LockDto {

    //region Lock device type constants
    public static final int DEVICE_TYPE_CARELOCK_STANDARD = 1;

    /**
     * The codes are not in name order: ACE_GATE is 9 and ACE_GATE_S is 7, which matters to the
     * range tests below.
     */
    public static final int DEVICE_TYPE_CARELOCK_GATE = 2;
    public static final int DEVICE_TYPE_CARELOCK_ASSA2000 = 3;
    public static final int DEVICE_TYPE_CARELOCK_4K = 4;
    public static final int DEVICE_TYPE_CARELOCK_ACE = 5;
    public static final int DEVICE_TYPE_CARELOCK_ACE_S = 6;
    public static final int DEVICE_TYPE_CARELOCK_ACE_GATE = 9;
    public static final int DEVICE_TYPE_CARELOCK_ACE_GATE_S = 7;
    public static final int DEVICE_TYPE_CARELOCK_MED = 8;
    public static final int DEVICE_TYPE_CARELOCK_ACE_SPLIT = 10;

    /**
     * Gear lock codes start at 1001, so both isAceLock and isBtLock return false for them.
     */
    public static final int DEVICE_TYPE_GEARLOCK_NORMAL = 1001;
    public static final int DEVICE_TYPE_GEARLOCK_GATE = 1002;

    /**
     * SOURCE retention drops this annotation at compile time, so it only labels deviceType and
     * checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceType {}
    //endregion

    //region Installation type
    public static final int INSTALLATION_TYPE_SHARED_LOCK = 0;
    public static final int INSTALLATION_TYPE_PERSONAL_LOCK = 1;
    public static final int INSTALLATION_TYPE_UNKNOWN = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface InstallationType {}
    //endregion

    public enum BatteryStatus {
    	/**
    	 * Unknown is declared before Critical, so ordinal values do not rise with severity.
    	 */
    	OK,
        Low,
        Unknown,
        Critical
    }

    /**
     * True for codes 5 through 9, which includes CARELOCK_MED (8), and for ACE_SPLIT (10).
     */
    public boolean isAceLock() {
        return (deviceType >= LockDto.DEVICE_TYPE_CARELOCK_ACE && deviceType <= LockDto.DEVICE_TYPE_CARELOCK_ACE_GATE)
                || deviceType == LockDto.DEVICE_TYPE_CARELOCK_ACE_SPLIT;
    }
    /**
     * True for any code of 9 or less outside 5 to 9, which covers 1 to 4. For example, 4K (4)
     * gives true, ACE_S (6) gives false, and ACE_SPLIT (10) fails the first test.
     */
    public boolean isBtLock() {
        return (deviceType <= LockDto.DEVICE_TYPE_CARELOCK_ACE_GATE)
                && (!isAceLock());
    }

	public String location;
    public String serialNumber;
    public String description;
    public String signature;
    public String firmwareVersion;
    public @DeviceType int deviceType;
    public @InstallationType int installationType;

    public String deviceAddress;
    public String deviceName;
    public BatteryStatus battStatus;
    public int battLevel;
    public int battLowLevel;

    public TBDNDto tbdn;
    public List<String> personIds;
}
