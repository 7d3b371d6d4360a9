/*
 * Failure kinds reported through UpdateListener.onError, chosen by FirmwareUpdater from the
 * peripheral's response byte.
 */
package se.dravavia.android.firmware.protocol;

public enum ErrorCode
{
    INVALID_FW_SIZE,
    INVALID_COMMAND,
    FW_WRITE_OVERFLOW,
    BAD_TRANSFER_CRC,
    BAD_FLASH_CRC,
    NO_VALID_FW,
    INVALID_RESPONSE
}
