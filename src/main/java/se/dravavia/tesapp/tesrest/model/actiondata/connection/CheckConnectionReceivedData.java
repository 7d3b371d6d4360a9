/*
 * Reply to a connection check; healthy is held as a string, not a boolean.
 */
package se.dravavia.tesapp.tesrest.model.actiondata.connection;

public class CheckConnectionReceivedData {
    public String healthy;
}
