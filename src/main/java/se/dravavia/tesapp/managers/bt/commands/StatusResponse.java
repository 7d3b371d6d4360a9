/*
 * Parses the common reply header: 16-bit command id, 16-bit status, a 16-bit field packing battery
 * level and two flags, a six-byte timestamp and, when bytes remain, a 4-byte body length. A header
 * with command id 2 is skipped along with its body, and the next header is read. checkStatus
 * throws LockException for any status other than 1 unless forced is set.
 */
package se.dravavia.tesapp.managers.bt.commands;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;
import se.dravavia.tesapp.managers.bt.commonlock.LockException;

public class StatusResponse {
    private int cmdId;
    int statusCode;
    /**
     * When set, checkStatus rewrites the status to 1 instead of throwing.
     */
    boolean forced = false;
    int batteryLevel;
    int badBatt = -1;

    /**
     * Keeps its earlier value, 0 at first, when no bytes follow the timestamp.
     */
    int dataLength;
    int lowBatt = -1;
    Date time;

    public StatusResponse(DataInputStream in) throws IOException {
        readResponse(in);
    }

    private void readResponse(DataInputStream in) throws IOException {
        while (true) {
            cmdId = in.readShort();
            Timber.i("cmdId= %s", cmdId);
            statusCode = in.readShort();
            Timber.i("statusCode= %s", statusCode);
            int fields = in.readShort();
            Timber.i("level= %s", fields);
            // Bit 15 is lowBatt, bit 14 is badBatt and bits 0..13 are the level. For example,
            // 0x9F40 gives lowBatt 1, badBatt 0 and level 8000.
            badBatt = (fields >>> 14) & 1;
            lowBatt = (fields >>> 15) & 1;
            batteryLevel = fields & 0x3FFF;
            Timber.i("batteryLevel= %s", batteryLevel);
            Timber.i("badBatt= %s", badBatt);
            Timber.i("lowBatt= %s", lowBatt);

            // The year is one byte offset from 2000 and the month runs 1..12, matching
            // LoginCommand.writeDate. Fields that are not set, such as milliseconds, keep the
            // current time's values.
            int year = 2000 + in.read();
            int month = in.read();
            int day = in.read();
            int hour = in.read();
            int minute = in.read();
            int second = in.read();
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month - 1);
            c.set(Calendar.DAY_OF_MONTH, day);
            c.set(Calendar.HOUR_OF_DAY, hour);
            c.set(Calendar.MINUTE, minute);
            c.set(Calendar.SECOND, second);
            time = c.getTime();

            // The length is read only when available() reports buffered bytes.
            if (in.available() > 0) {
                dataLength = in.readInt();
            }

            if (cmdId != 2) {
                return;
            }
            // Skip the bad message and read the next response.
            Timber.i("Skipping bad message.");
            // The skipped body is dataLength bytes long, and the loop then parses the next header.
            in.skipBytes(dataLength);
        }
    }

    public final void checkStatus() throws LockException {
        if (forced) {
            if (statusCode != 1) {
                statusCode = 1;
            }
        } else {
            if (statusCode != 1) {
                throw new LockException(statusCode);
            }
        }
    }
}
