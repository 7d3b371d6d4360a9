/*
 * Splits a string on a single character into trimmed pieces. It counts the separators first to
 * size the array exactly, then cuts each piece.
 */
package se.dravavia.tesapp.utils;

public final class StringSplitter {
    public static String[] splitOn(String string, char splitChar) {
        String[] test;
        int sepCount = 0, startIndex = 0, lastSeparator = 0, wordCount = 0;
        string = string.trim();
        if (string.length() == 0) {
            //If the string is empty return an empty array.
            return new String[0];
        }
        int l = string.length();
        for (int k = 0; k < l; k++) {
            // A separator in the last position is not counted, so a trailing separator adds no
            // empty piece: "a,b," gives ["a","b"].
            if (splitChar == string.charAt(k) && k != l - 1) {
                sepCount++;
            }
        }
        test = new String[sepCount + 1];
        for (int i = 0; i < l; i++) {
            if (splitChar == string.charAt(i)) {
                // Adjacent separators give empty pieces, so "a,,b" gives ["a","","b"].
                test[wordCount++] = string.substring(startIndex, i).trim();
                startIndex = i + 1;
                lastSeparator = i;
            }
        }
        // lastSeparator starts at 0, so a one-character string without a separator would look as
        // if it ended in one. The l == 1 test keeps that character.
        if (l == 1 || lastSeparator != l - 1) {
            // The last piece is trimmed as well, like the inner pieces.
            test[wordCount] = string.substring(startIndex, l).trim();
        }
        return test;
    }
}
