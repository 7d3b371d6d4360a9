/*
 * Enumerates the three authentication methods a login may use.
 */
package se.dravavia.android.network.c;

public enum AuthMethod {
    USERNAME,
    YUBICO,
    RFID
}
