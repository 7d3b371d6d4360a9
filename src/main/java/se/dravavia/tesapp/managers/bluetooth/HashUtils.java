/*
 * Returns the SHA-1 digest of the bytes as 40 lowercase hex characters, or null if SHA-1 is
 * unavailable.
 */
package se.dravavia.tesapp.managers.bluetooth;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {
	public static String sha1Hex(byte[] text) {

		MessageDigest md;
		try {
			md = MessageDigest.getInstance("SHA-1");
			md.update(text);
		} catch (NoSuchAlgorithmException ex) {

			return null;
		}

		byte[] sha1hash = md.digest();

		String hex = "0123456789abcdef";
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < 20; i++) {
			// High nibble first, so a byte 0xA3 becomes "a3"; the mask drops sign bits brought in
			// by the shift.
			buf.append(hex.charAt((sha1hash[i] >>> 4) & 0x0f));
			buf.append(hex.charAt(sha1hash[i] & 0x0f));
		}

		return buf.toString();
	}
}
