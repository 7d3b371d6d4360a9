/*
 * Request asking the run loop to send one command and return its reply.
 */
package se.dravavia.tesapp.managers.bluetooth;

public final class QueryMessage extends GearMessage {

	public short address;
	
	public QueryMessage(short address) {
		super(QUERY);
		this.address=address;
	}
}
