/*
 * Base message and type codes for both queues; DATA and DATA_RES share 4, so a request and a reply
 * are told apart only by their queue.
 */
package se.dravavia.tesapp.managers.bluetooth;

public class GearMessage {

	public static final int QUERY=3;
	public static final int DATA=4;
	public static final int DATA_RES=4;
	public static final int DATA_RES_HEADER=6;
	
	public static final int DISCONNECT=5;
	
	public static final int MSG_OK=1;
	public static final int ERROR=-1;
	
	public int type;
	
	public GearMessage(int type) {
		this.type=type;
	}
}
