/*
 * Builds lookup tables once, when the class loads, that turn protocol and action constants into
 * small case numbers for the switches in LockCodes. Each table is indexed by a constant minus one
 * and holds 1, 2, 3 and so on in declaration order. A slot that is never assigned stays 0, and
 * LockCodes treats 0 as invalid input.
 */
package se.dravavia.tesapp.managers.lock;

import se.dravavia.android.firmware.protocol.LockType;
import se.dravavia.android.ble.protocol.OperationType;
import se.dravavia.android.firmware.protocol.ProductType;

public final class LockCodeMaps {

    /**
     * Indexed by a LockManager.LockActions value minus one; ACE_ACTION, BT_ACTION and
     * GEARLOCK_ACTION map to 1, 2 and 3.
     */
    static final int[] actionOrdinals;
    /**
     * Indexed by an OperationType constant minus one; only ACE_OPERATION and BT_OPERATION get
     * nonzero entries, so any other operation in range reads 0.
     */
    static final int[] operationOrdinals;
    /**
     * Indexed by a ProductType constant minus one, with CODE_0 to CODE_3 giving 1 to 4.
     */
    static final int[] batteryStateOrdinals;
    /**
     * Indexed by a firmware LockType constant minus one, with LEVEL_0 to LEVEL_12 giving 1 to 13.
     */
    public static final int[] gearlockOrdinals;

    static {
        // The table is sized from values().length, so every constant used below must lie between 1
        // and that length. A constant outside that range throws ArrayIndexOutOfBoundsException
        // during class initialization, and nothing here catches it.
        gearlockOrdinals = new int[LockType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 instead of aborting the whole table.
        try {
            gearlockOrdinals[LockType.LEVEL_0 - 1] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gearlockOrdinals[LockType.LEVEL_1 - 1] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gearlockOrdinals[LockType.LEVEL_2 - 1] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gearlockOrdinals[LockType.LEVEL_3 - 1] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gearlockOrdinals[LockType.LEVEL_4 - 1] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gearlockOrdinals[LockType.LEVEL_5 - 1] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gearlockOrdinals[LockType.LEVEL_6 - 1] = 7;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gearlockOrdinals[LockType.LEVEL_7 - 1] = 8;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gearlockOrdinals[LockType.LEVEL_8 - 1] = 9;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gearlockOrdinals[LockType.LEVEL_9 - 1] = 10;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gearlockOrdinals[LockType.LEVEL_10 - 1] = 11;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gearlockOrdinals[LockType.LEVEL_11 - 1] = 12;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gearlockOrdinals[LockType.LEVEL_12 - 1] = 13;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        batteryStateOrdinals = new int[ProductType.values().length];
        try {
            batteryStateOrdinals[ProductType.CODE_0 - 1] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            batteryStateOrdinals[ProductType.CODE_1 - 1] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            batteryStateOrdinals[ProductType.CODE_2 - 1] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            batteryStateOrdinals[ProductType.CODE_3 - 1] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        operationOrdinals = new int[OperationType.values().length];
        try {
            operationOrdinals[OperationType.ACE_OPERATION - 1] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            operationOrdinals[OperationType.BT_OPERATION - 1] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        // LockActions.values() returns a three-element copy, so action 1 lands at index 0 and
        // action 3 at index 2.
        actionOrdinals = new int[LockManager.LockActions.values().length];
        try {
            actionOrdinals[LockManager.LockActions.ACE_ACTION - 1] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            actionOrdinals[LockManager.LockActions.BT_ACTION - 1] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            actionOrdinals[LockManager.LockActions.GEARLOCK_ACTION - 1] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
