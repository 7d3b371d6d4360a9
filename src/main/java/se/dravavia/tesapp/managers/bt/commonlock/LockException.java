/*
 * An IOException carrying a numeric lock status code; message-only instances store -1.
 */
package se.dravavia.tesapp.managers.bt.commonlock;

import java.io.IOException;

public class LockException extends IOException {

    public int errorCode;

    public LockException(int status) {
        super("Error code: " + status);
        errorCode = status;
    }

    public LockException(String message) {
        super(message);
        errorCode = -1;
    }
}
