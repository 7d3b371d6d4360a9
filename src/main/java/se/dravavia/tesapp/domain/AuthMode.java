/*
 * Declares three authentication modes: RFID, None and Lock.
 */
package se.dravavia.tesapp.domain;

public enum AuthMode {
    RFID,
    None,
    Lock
}
