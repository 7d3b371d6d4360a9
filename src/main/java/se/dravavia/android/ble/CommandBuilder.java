package se.dravavia.android.ble;

/**
 * Builds the request packets LockConnection writes to an ACE lock. A packet starts with the group
 * and sub-command bytes that the lock repeats in its answer (0 action, 1 time and configuration,
 * 2 status and info, 3 logs, 4 firmware, 5 blacklist); multi-byte values are little endian.
 */
final class CommandBuilder
{
    private CommandBuilder()
    {
    }

    /**
     * Runs an output operation (an OperationType value); the flag marks a test run from the
     * install screen rather than a keyed access. Answered by an action response [0, 3, ...].
     */
    static byte[] buildOutputState(int operation, boolean flag)
    {
        return new byte[]{0, 3, (byte) operation, (byte) (flag ? 1 : 0)};
    }

    static byte[] buildConfigRead(int type)
    {
        return new byte[]{1, 0, (byte) (type & 0xFF), (byte) ((type >> 8) & 0xFF)};
    }

    static byte[] buildConfigWrite(int type, int value)
    {
        return new byte[]{1, 1, (byte) (type & 0xFF), (byte) ((type >> 8) & 0xFF),
                (byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF)};
    }

    static byte[] buildTimeRequest()
    {
        return new byte[]{1, 2};
    }

    /**
     * Sets the lock clock to the phone's time, in seconds since 1970 (UTC).
     */
    static byte[] buildTimeSet()
    {
        long seconds = System.currentTimeMillis() / 1000L;
        return new byte[]{1, 3, (byte) (seconds & 0xFF), (byte) ((seconds >> 8) & 0xFF),
                (byte) ((seconds >> 16) & 0xFF), (byte) ((seconds >> 24) & 0xFF)};
    }

    /**
     * Reads one item: 0 status, 1 label, 2 firmware version, 4 hardware version, 6 model.
     */
    static byte[] buildReadRequest(int item)
    {
        return new byte[]{2, (byte) item};
    }

    static byte[] buildLogRequest()
    {
        return new byte[]{3, 0};
    }

    static byte[] buildSystemLogRequest()
    {
        return new byte[]{3, 1};
    }

    static byte[] buildLockLogRequest()
    {
        return new byte[]{3, 2};
    }

    /**
     * Restarts the lock in its firmware loader; the lock drops the connection and then serves
     * the FirmwareUpdater protocol.
     */
    static byte[] buildBootloaderRequest()
    {
        return new byte[]{4, 0};
    }

    static byte[] buildClearBlacklist()
    {
        return new byte[]{5, 0};
    }

    /**
     * The address is in over-the-air order, least significant byte first.
     */
    static byte[] buildSetAddress(byte[] address)
    {
        byte[] packet = new byte[2 + address.length];
        packet[0] = 5;
        packet[1] = 1;
        System.arraycopy(address, 0, packet, 2, address.length);
        return packet;
    }

    /**
     * Opens the encrypted session on the handshake characteristic: the key index, then the start
     * and end of the key window (seconds since 1970), 4 bytes each. The lock answers with a 16 byte
     * challenge.
     */
    static byte[] buildCipherSetup(Encryptor cipher)
    {
        long start = cipher.start;
        long end = cipher.end;
        int index = cipher.keyIndex;
        return new byte[]{(byte) (index & 0xFF), (byte) ((index >> 8) & 0xFF),
                (byte) ((index >> 16) & 0xFF), (byte) ((index >> 24) & 0xFF),
                (byte) (start & 0xFF), (byte) ((start >> 8) & 0xFF),
                (byte) ((start >> 16) & 0xFF), (byte) ((start >> 24) & 0xFF),
                (byte) (end & 0xFF), (byte) ((end >> 8) & 0xFF),
                (byte) ((end >> 16) & 0xFF), (byte) ((end >> 24) & 0xFF)};
    }
}
