/*
 * Reply reporting a failure; its type is -1, equal to GearMessage.ERROR, and errorCode says which
 * step failed.
 */
package se.dravavia.tesapp.managers.bluetooth;

public final class ErrorMessage extends GearMessage {
	
	public int errorCode;
	
	// Error codes
	public static final int ERROR_CONNECT=-1;
	public static final int ERROR_CONNECT2=-2;
	public static final int THREAD_ERROR=-4;

	public ErrorMessage(int errorCode) {
		super(-1);
		this.errorCode=errorCode;
	}
}
