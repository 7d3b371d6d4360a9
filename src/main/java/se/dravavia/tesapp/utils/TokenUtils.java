/*
 * Pulls a 44-character token from the end of an intent's data URI. It also hex-encodes bytes with
 * a fixed suffix and checks a token against a person's two RFID fields. The fields are accepted
 * with or without that same suffix, so both forms can be matched.
 */
package se.dravavia.tesapp.utils;

import android.content.Intent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import se.dravavia.tesapp.data.model.Person;

public final class TokenUtils {
    protected static final char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String extractToken(Intent intent) {
        String token = null;
        String uriStr = intent.getDataString();

        // Strings shorter than 44 characters skip the regex and yield null.
        if(uriStr!=null && uriStr.length() >= 44) {
            // The greedy leading part lets matches() succeed whenever the final 44 characters are
            // all letters, digits or '!'. The group then captures exactly those 44 characters.
            Pattern trimTokenRegex = Pattern.compile("^.*([a-zA-Z0-9!]{44})$");
            Matcher matcher = trimTokenRegex.matcher(uriStr);
            if(matcher.matches()) {
                token = matcher.group(1);
            }
        }

        return token;
    }

    // Hex-encodes the bytes and appends "000225" at the very end.
    public static String toHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask turns a signed byte into 0 to 255: the byte -85 becomes 171, which is
            // written as "AB".
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = hexDigits[v >>> 4];
            hexChars[i * 2 + 1] = hexDigits[v & 0x0F];
        }
        return new String(hexChars) + "000225";
    }

    /**
     * Matching ignores case. Each RFID field is checked both against the bare token and against
     * the token with the suffix appended.
     */
    public static boolean matchesToken(Person person, String token) {
        if(person == null) return false;
        if(person.getRfid() != null && (
                (person.getRfid().equalsIgnoreCase(token)) ||
                        (person.getRfid().equalsIgnoreCase(token + "000225")) )
                )
            return true;

        if(person.getRfidSecond() != null && (
                (person.getRfidSecond().equalsIgnoreCase(token)) ||
                        (person.getRfidSecond().equalsIgnoreCase(token + "000225")) )
                )
            return true;

        return false;
    }
}
