package se.dravavia.tesapp.managers.version;

import android.text.TextUtils;

import timber.log.Timber;

/**
 * Helpers for comparing dotted numeric version strings such as "1.2.3", ignoring any "-" or "rev"
 * suffix.
 */
public final class VersionUtils {
    /**
     * Removes extra stuff from a version string, like "0.4.5-6" and "0.3.1 rev"
     */
    public static String stripVersionSuffix(final String version) {
        String strippedVersion = version;
        if (version != null) {
            // A leading "-" (index 0) is not treated as a suffix, so "-1" stays unchanged and
            // later fails validation.
            int index = version.indexOf("-");
            if (index > 0) {
                strippedVersion = version.substring(0, index);
            } else {
                if (version != null) {
                    index = version.indexOf("rev");
                    if (index > 0) {
                        // Trimmed because "0.3.1 rev" leaves a trailing space before "rev".
                        strippedVersion = version.substring(0, index).trim();
                    }
                }
            }
        }
        return strippedVersion;
    }

    /**
     * Returns 0 when there is no "rev" part, -1 when the number after "rev" is not an integer.
     * Example: "0.3.1 rev 7" gives 7; "0.3.1 rev7" splits into one part and gives 0.
     */
    private static int parseRevision(String version) {
        int revision = 0;

        if (version != null) {
            final int index = version.indexOf("rev");
            if (index > 0) {
                final String revisionString = version.substring(index, version.length());
                final String[] revStringParts = revisionString.split("\\s+");
                if (revStringParts.length == 2) {
                    try {
                        revision = Integer.parseInt(revStringParts[1]);
                    } catch (NumberFormatException e) {
                        revision = -1;
                        Timber.w(e, "Failed getting revision");
                    }
                }
            }
        }

        return revision;
    }

    /**
     * Valid means that, after the suffix is stripped, only digit groups separated by single dots
     * remain, e.g. "1.10.2"; null, empty and "1..2" are rejected.
     */
    private static boolean isValidVersion(String version) {
        String stripped = stripVersionSuffix(version);
        return stripped != null && !TextUtils.isEmpty(stripped) && stripped.matches("[0-9]+(\\.[0-9]+)*");
    }
    /**
     * Compare two version strings.
     *
     * @return 2 if version strings failed parsing, -1, 0, 1 otherwise
     * 1 if "version" is lower, -1 if "version" is higher and 0 if they are the same
     *
     */
    public static int compareVersions(String version, String remoteVersion) {
        int res;

        if (isValidVersion(version) && isValidVersion(remoteVersion)) {
            res = 0;
        } else {
            res = 2;
        }

        if (res != 2) {
            // The revision result is discarded, so revisions never affect the comparison.
            parseRevision(remoteVersion);
            remoteVersion = stripVersionSuffix(remoteVersion);
            String[] curVer = stripVersionSuffix(version).split("\\.");
            String[] remVer = remoteVersion.split("\\.");
            int lenCur = curVer.length;
            int lenRem = remVer.length;
            // Skip the leading elements that current version and remote version have in common
            int i = 0;
            // Parts are compared as text here, so "01" and "1" differ and fall through to the
            // numeric comparison below.
            while (i < lenCur && i < lenRem && curVer[i].equals(remVer[i])) {
                i++;
            }

            // The two versions differ at position i. Example: "1.2.9" against "1.10" compares 10
            // with 2 and gives 1.
            if (i < lenCur && i < lenRem) {
                try {
                    // A part too large for an int throws here; res then stays 0 and the versions
                    // are reported equal.
                    res = Integer.valueOf(remVer[i]).compareTo(Integer.valueOf(curVer[i]));
                    res = Integer.signum(res);
                } catch (NumberFormatException e) {
                    Timber.w(e, "VersionLoader error");
                }
            } else {
                // Compare length, if they are equal we are done but if one
                // version is higher than the other one we must determine which.
                // We know we only get here if there are a number of common
                // parts, so the longer version is the higher one
                res = Integer.signum(lenRem - lenCur);
            }
        }

        return res;
    }
}
