package se.dravavia.android.ble;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The key of one encrypted ACE session: a key window (seconds since 1970), the key index and the
 * hash of the key. The session key is MD5(hash, index, start, end), so a lock holding the same
 * key accepts the answer only for the window it was issued for. The lock's challenge is answered
 * with its AES-128 decryption under that session key.
 */
public final class Encryptor
{
    final long start;
    final long end;
    final int keyIndex;
    private final byte[] sessionKey;

    /**
     * Address of the lock, without colons; set by LockConnection when it connects.
     */
    String lockId;

    public Encryptor(long end, long start, String keyHash, int keyIndex)
    {
        this.start = start;
        this.end = end;
        this.keyIndex = keyIndex;
        try
        {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(keyHash.getBytes(Charset.forName("UTF-8")));
            md5.update(new byte[]{(byte) (keyIndex & 0xFF), (byte) ((keyIndex >> 8) & 0xFF),
                    (byte) ((keyIndex >> 16) & 0xFF), (byte) ((keyIndex >> 24) & 0xFF),
                    (byte) (start & 0xFF), (byte) ((start >> 8) & 0xFF),
                    (byte) ((start >> 16) & 0xFF), (byte) ((start >> 24) & 0xFF),
                    (byte) (end & 0xFF), (byte) ((end >> 8) & 0xFF),
                    (byte) ((end >> 16) & 0xFF), (byte) ((end >> 24) & 0xFF)});
            sessionKey = md5.digest();
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A window of whole days in the given time zone (the user's; the phone's when none is set):
     * from the start of the start day to the last second of the end day.
     */
    public Encryptor(Date end, Date start, String keyHash, int keyIndex, String timezone)
    {
        this(dayBound(end, timezone, true), dayBound(start, timezone, false), keyHash, keyIndex);
    }

    private static long dayBound(Date date, String timezone, boolean endOfDay)
    {
        Calendar calendar = Calendar.getInstance(timezone != null ? TimeZone.getTimeZone(timezone) : TimeZone.getDefault());
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, endOfDay ? 23 : 0);
        calendar.set(Calendar.MINUTE, endOfDay ? 59 : 0);
        calendar.set(Calendar.SECOND, endOfDay ? 59 : 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000L;
    }

    /**
     * Answers the lock's 16 byte challenge.
     */
    public final byte[] decrypt(byte[] challenge)
    {
        try
        {
            Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, "AES"));
            return aes.doFinal(challenge);
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public final String getLockId()
    {
        return lockId;
    }
}
