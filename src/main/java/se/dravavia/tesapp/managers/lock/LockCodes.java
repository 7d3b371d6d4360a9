/*
 * Translates action, operation, product and level constants by looking each value up in a
 * LockCodeMaps table and switching on the case number it finds. A slot holding 0 throws
 * IllegalArgumentException. A value below 1 or past the table's length throws
 * ArrayIndexOutOfBoundsException from the lookup itself.
 */
package se.dravavia.tesapp.managers.lock;

import se.dravavia.android.firmware.protocol.LockType;
import se.dravavia.android.ble.protocol.OperationType;
import se.dravavia.android.firmware.protocol.ProductType;

/**
 * Class that provides casting from app specific lock status codes to lock manager lock status codes.
 */
public final class LockCodes {

    /**
     * Maps a LockManager.LockActions value to an OperationType constant. For example, BT_ACTION
     * (2) reads actionOrdinals[1], which is 2, and returns BT_OPERATION.
     */
    public static int toAceOperation(int value) {
        switch (LockCodeMaps.actionOrdinals[value - 1]) {
            case 1:
                return OperationType.ACE_OPERATION;
            case 2:
                return OperationType.BT_OPERATION;
            case 3:
                return OperationType.GEARLOCK_OPERATION;
            default:
                throw new IllegalArgumentException("Invalid lock operation for AceLock.");
        }
    }

    /**
     * Returns 1 for ACE_OPERATION and 0 for BT_OPERATION; any other operation in range has table
     * entry 0 and throws.
     */
    public static short toAceEvent(int value) {
        switch (LockCodeMaps.operationOrdinals[value - 1]) {
            case 1:
                return 1;
            case 2:
                return 0;
            default:
                throw new IllegalArgumentException("Invalid Ace action, cannot cast to LockMessage.LockEvent.");
        }
    }

    /**
     * Returns the position of CODE_0 to CODE_3 as 0 to 3, which is one less than the table entry.
     */
    public static short toBatteryCode(int value) {
        switch (LockCodeMaps.batteryStateOrdinals[value - 1]) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                throw new IllegalArgumentException("Invalid Ace battery state, cannot cast to LockMessage.BatteryCode.");
        }
    }

    /**
     * LEVEL_0 to LEVEL_12 become 0 to 12; for example, LEVEL_5 reads entry 6 and returns 5.
     */
    public static short toBatteryLevel(int value) {
        switch (LockCodeMaps.gearlockOrdinals[value - 1]) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 9;
            case 11:
                return 10;
            case 12:
                return 11;
            case 13:
                return 12;
            default:
                throw new IllegalArgumentException("Invalid Ace battery state, cannot cast to LockMessage.BatteryCode.");
        }
    }
}
