/*
 * Checks and rewrites server addresses. The pattern takes a four-number dotted address or a dotted
 * host name, an optional port and an optional path. createCompleteAddress swaps in the given port
 * and adds a trailing slash, e.g. "host:8080/api" with "9000" gives "host:9000/api/".
 */
package se.dravavia.tesapp.tesrest.tes;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtil {
    private static Pattern sUrlPattern =
            Pattern.compile("^((?:\\d+(?:\\.\\d+){3})|(?:[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)*))" +
                    "(?:\\:\\d+)?(\\/[^:]*)*$");

    public static String createCompleteAddress(String baseAddress, String port) {
        Matcher m = sUrlPattern.matcher(baseAddress);
        // If the address does not match, group() throws IllegalStateException, so callers need
        // isUrl to pass first.
        m.matches();
        StringBuilder str;
        str = new StringBuilder(m.group(1)).append(":").append(port).append((m.group(2) != null ? m.group(2) : ""));

        if (str.charAt(str.length() - 1) != '/') {
            str.append("/");
        }
        return str.toString();
    }

    public static boolean isUrl(String toTest) {
        return sUrlPattern.matcher(toTest).matches();
    }
}
