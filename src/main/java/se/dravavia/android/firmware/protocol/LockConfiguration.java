/*
 * Turns a list of type/value records into typed lock settings and renders them as a one-line
 * summary. The constructor dispatches on each record's type code and ignores unknown codes. A
 * later record of the same type overwrites an earlier one. Direction, warning and power values are
 * only collected in the loop and are decoded into fields after it.
 */
package se.dravavia.android.firmware.protocol;

import java.util.List;

public final class LockConfiguration
{
    public enum ButtonMode
    {
        DISABLED,
        LOCK,
        UNLOCK,
        TOGGLE,
    }

    public enum LockType
    {
        NORMAL,
        SPRING,
        LATCH,
        LATCH_PLUS,
        SECURE,
    }

    public enum AudioVolume
    {
        OFF,
        LOW,
        HIGH,
    }

    public enum TxPower
    {
        NORMAL,
        REDUCED,
        BOOSTED,
    }

    /**
     * Direction constants as plain ints; values() returns a clone, so callers cannot change
     * allValues.
     */
    public static final class LockDirection
    {
        public static final int CW      = 0x00000001;
        public static final int CCW     = 0x00000002;

        private static final int[] allValues = {
                CW,
                CCW
        };

        public static int[] values()
        {
            return allValues.clone();
        }

        protected LockDirection()
        {
        }
    }

    /**
     * Fields set directly from a record keep Java defaults (null, 0, false) when that record is
     * absent; lockDirection, lockBoost, warnSound, warnLight and txPower are always set after the
     * loop.
     */
    public AudioVolume audioVolume;
    public int audioMin;
    public int audioMax;
    public boolean warnLight;
    public boolean warnSound;
    public LockType lockType;
    public int lockDirection;
    public int lockTimeout;
    public boolean lockBoost;
    public boolean reedSwitch;
    public ButtonMode buttonMode;
    public TxPower txPower;

    public LockConfiguration(List<Record> records)
    {
        int direction = 0;
        int warnings = 0;
        // Starts at 0xF8, so a list with no type 76 record ends with TxPower.NORMAL.
        byte power = (byte) 0xF8;

        for(Record record : records)
        {
            switch(record.type)
            {
            case 2:
                // The value is used as an ordinal, so it must be 0 to 2 here (0 to 4 for lockType,
                // 0 to 3 for buttonMode); anything else makes the constructor throw
                // ArrayIndexOutOfBoundsException.
                audioVolume = AudioVolume.values()[record.value];
                break;
            case 4:
                audioMin = record.value;
                break;
            case 6:
                audioMax = record.value;
                break;
            case 8:
                lockType = LockType.values()[record.value];
                break;
            case 10:
                direction =  record.value;
                break;
            case 12:
                lockTimeout = record.value;
                break;
            case 14:
                reedSwitch = (record.value != 0);
                break;
            case 16:
                buttonMode = ButtonMode.values()[record.value];
                break;
            case 20:
                warnings = record.value;
                break;
            case 76:
                // Only the low byte is kept: a value of 0x1F0 becomes 0xF0 and maps to REDUCED.
                power = (byte)(record.value & 0xFF);
                break;
            default:
                break;
            }
        }

        // Bit 0 selects the direction, bit 1 the boost
        lockDirection = ((direction & 1) == 1) ? LockDirection.CCW : LockDirection.CW;
        // Example: direction 3 gives CCW with boost, 2 gives CW with boost, and 0 gives CW without
        // boost.
        lockBoost = ((direction & 2) == 2);

        // Bit 15 turns on sound and bit 14 turns on light; a warnings value of 0xC000 sets both.
        warnSound = ((warnings & 0x00008000) == 0x00008000);
        warnLight = ((warnings & 0x00004000) == 0x00004000);

        // The casts are needed because case labels must fit a signed byte, where 0xF0 is -16. Any
        // byte other than 0xF0 or 0x00 yields NORMAL.
        switch (power)
        {
            case (byte)0xF0:
                txPower = TxPower.REDUCED;
                break;
            case 0x00:
                txPower = TxPower.BOOSTED;
                break;
            default:
                txPower = TxPower.NORMAL;
                break;
        }
    }

    @Override
    public final String toString()
    {
        StringBuilder str = new StringBuilder();

        // Example output: Audio.LOW(1|5) Lock.NORMAL(CW|10|reed) Button.LOCK Warn(light)
        // TX.NORMAL. The Warn part is left out when neither flag is set.
        str.append("Audio.").append(this.audioVolume).append("(").append(audioMin).append("|").append(audioMax).append(") ");
        str.append("Lock.").append(this.lockType).append("(");
        str.append(lockDirection == LockDirection.CCW ? "CCW" : "CW");
        str.append("|").append(this.lockTimeout);
        if (lockBoost)
        {
            str.append("|boost");
        }
        if (reedSwitch)
        {
            str.append("|reed");
        }
        str.append(") ");
        str.append("Button.").append(this.buttonMode).append(" ");
        if (warnSound && warnLight)
        {
            str.append("Warn(sound|light) ");
        }
        else if (warnSound)
        {
            str.append("Warn(sound) ");
        }
        else if (warnLight)
        {
            str.append("Warn(light) ");
        }
        str.append("TX.").append(txPower);

        return str.toString();
    }
}
