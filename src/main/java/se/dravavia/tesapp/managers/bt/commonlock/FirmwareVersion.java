/*
 * Parses version strings of the documented form into a hardware number, a software number, a
 * manufacturer code (1 for NEC, 2 for BC, 0 otherwise) and a version packed as major<<16 |
 * minor<<8 | patch. parseAll builds one entry per piece after the first two, and parse keeps only
 * the first of these. toString prints the fields back in a similar underscore-separated form, and
 * equals compares all four.
 */
package se.dravavia.tesapp.managers.bt.commonlock;

import java.io.Serializable;

import se.dravavia.tesapp.utils.StringSplitter;

/**
 * Represents a firmware version.
 *
 */
public final class FirmwareVersion implements Serializable {
    /**
     * Parses a string. Example:
     * "H1793_S1793_NEC1.14.1000_BC4.7.0"
     */
    private static FirmwareVersion[] parseAll(String version) throws IllegalArgumentException {
        // A NumberFormatException is itself an IllegalArgumentException and is rethrown as is;
        // other failures, such as too few pieces, become an IllegalArgumentException with the same
        // message.
        try {

            String[] pieces = StringSplitter.splitOn(version, '_');

            FirmwareVersion v = new FirmwareVersion();

            // The leading letter of each of the first two pieces is skipped, so "H1793" gives
            // 1793.
            v.hardwareNumber = Integer.parseInt(pieces[0].substring(1));
            v.softwareNumber = Integer.parseInt(pieces[1].substring(1));

            FirmwareVersion[] result = new FirmwareVersion[pieces.length - 2];

            for (int i = 2; i < pieces.length; i++) {
                String versionPart = pieces[i];
                // The name ends at the first digit; a piece with no digit leaves v unchanged, so
                // its entry repeats the previous piece's values.
                for (int j = 0; j < versionPart.length(); j++) {
                    char c = versionPart.charAt(j);
                    if ((c >= '0') && (c <= '9')) {
                        String manuf = versionPart.substring(0, j);
                        String vers = versionPart.substring(j);
                        v.manufacturer = "NEC".equals(manuf) ? 1
                                : "BC".equals(manuf) ? 2
                                        : 0;
                        v.version = FirmwareVersion.parseVersion(vers);
                        break;
                    }
                }

                // Copied because v is reused and overwritten by the next piece.
                result[i - 2] = new FirmwareVersion(v);
            }

            return result;
        } catch (IllegalArgumentException iae) {
            throw iae;
        } catch (Exception e) {
            IllegalArgumentException t = new IllegalArgumentException(e.getMessage());
            throw t;
        }
    }

    /**
     * Parses a string. Example: "H1793_S1793_NEC1.14.1000_BC4.7.0"
     */
    public static FirmwareVersion parse(String string) throws IllegalArgumentException {
        // Needs at least three pieces; with only two the array is empty and this throws
        // ArrayIndexOutOfBoundsException.
        return parseAll(string)[0];
    }

    /**
     * "4.7.0" gives 4<<16 | 7<<8 | 0 = 263936; fewer than three numbers or a non-number throws,
     * and extra pieces are ignored.
     */
    private static int parseVersion(String version) throws IllegalArgumentException {
        try {

            String[] pieces = StringSplitter.splitOn(version, '.');
            int result = 0;

            result = Integer.parseInt(pieces[0]) << 16;

            result |= Integer.parseInt(pieces[1]) << 8;

            result |= Integer.parseInt(pieces[2]);

            return result;
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad version number: " + version);
        }
    }

    private int hardwareNumber;
    private int softwareNumber;
    public int manufacturer;
    private int version;

    /**
     * Constructor
     */
    private FirmwareVersion() {
    }

    /**
     * Copy constructor
     */
    private FirmwareVersion(FirmwareVersion copy) {
        hardwareNumber = copy.hardwareNumber;
        softwareNumber = copy.softwareNumber;
        manufacturer = copy.manufacturer;
        version = copy.version;
    }

    @Override
    public final String toString() {
        StringBuffer result = new StringBuffer();

        result.append('H').append(hardwareNumber).append('_');
        result.append('S').append(softwareNumber).append('_');
        result.append( (manufacturer == 1 ? "NEC"
                        : manufacturer == 2 ? "BC" : "UNKNOWN"));
        // Each part is masked to 8 bits, so the BC entry of the example prints as
        // "H1793_S1793_BC4.7.0".
        result.append((version >>> 16) & 0xff).append('.');
        result.append((version >>> 8) & 0xff).append('.');
        result.append(version & 0xff);

        return result.toString();
    }

    /**
     * An object of another type gives false through the caught ClassCastException.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean eq = false;
        try {
            FirmwareVersion right = (FirmwareVersion) obj;

            eq = (right.softwareNumber == softwareNumber) && (right.hardwareNumber == hardwareNumber)
                    && (right.manufacturer == manufacturer)
                    && (right.version == version);
        } catch (ClassCastException cce) {
        }

        return eq;
    }
}
