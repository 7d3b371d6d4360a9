/*
 * Message carrying a byte block plus a length field; the constructor copies the payload, so
 * callers may reuse their buffer.
 */
package se.dravavia.tesapp.managers.bluetooth;

public final class DataMessage extends GearMessage {
	public int length;

	public byte[] payload;

	public DataMessage(int type, int length, byte[] payload) {
		super(type);
		this.length = length;
		this.payload = new byte[payload.length];
		System.arraycopy(payload, 0, this.payload, 0, payload.length);
	}
}
