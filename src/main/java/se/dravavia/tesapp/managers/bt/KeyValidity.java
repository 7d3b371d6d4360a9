/*
 * Holds a named key with a start and end date; the key arrives as Base64 text and is decoded once,
 * without line wrapping, into the key bytes.
 */
package se.dravavia.tesapp.managers.bt;

import android.util.Base64;

import java.util.Date;

public final class KeyValidity {
    public final Date start;
    public final Date end;
    public final byte[] key;
    private final String encodedKey;
    public final String name;

    public KeyValidity(Date start, Date end, String encodedKey, String name) {
        this.start = start;
        this.end = end;
        this.key = Base64.decode(encodedKey, Base64.NO_WRAP);
        this.encodedKey = encodedKey;
        this.name = name;
    }
}
