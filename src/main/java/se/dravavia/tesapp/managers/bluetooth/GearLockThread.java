/*
 * Runs a lock's Bluetooth exchange on its own thread. Public methods put one request on
 * requestQueue and block on responseQueue, while run() takes requests one at a time, drives the
 * BluetoothConnection and posts replies. The thread starts in the constructor and idles until
 * connect(), called on the caller's thread, moves it to running or error. A rejected DATA
 * exchange, a non-zero header status or a disconnect request closes the shared socket and ends the
 * thread.
 */
package se.dravavia.tesapp.managers.bluetooth;

import android.util.Log;

import java.io.UnsupportedEncodingException;

public final class GearLockThread extends Thread {
	private static final int STATE_IDLE = 0;
	private static final int STATE_RUN = 2;
	private static final int STATE_DISCONNECT = 3;
	private static final int STATE_ERROR = 4;

	// Set by connect() on the caller's thread while the run loop waits for it.
	private volatile int state = STATE_IDLE;

	public String version = null;
	/** The lock's address as given, hex digits without colons; the OPEN command names it. */
	public final String id;
	private String last_response = null;

	BluetoothConnection connection = null;

	private MessageQueue requestQueue;
	private MessageQueue responseQueue;

	public GearLockThread(String s) {
		id = s;
		requestQueue = new MessageQueue();
		responseQueue = new MessageQueue();
		// Insert colons into the hex address, e.g. AABB -> AA:BB
		String ss = s.replaceAll("(..)", "$1:");
		s = ss.substring(0, ss.length() - 1);
		connection = new BluetoothConnection(s);
		start();
	}

	/**
	 * Must be called before any request is queued, since the run loop ignores the queue until
	 * state leaves STATE_IDLE.
	 */
	public final boolean connect() {
		boolean ret = connection.connect();
		if (ret)
			state = STATE_RUN;
		else
			state = STATE_ERROR;
		return ret;
	}

	@Override public final void run() {
		byte[] read_buff = new byte[128];

		GearMessage message;
		boolean ret = true;

		while (ret) {
			// In STATE_IDLE the default branch does nothing, so the loop keeps cycling until
			// connect() sets state.
			switch (state) {
			case STATE_RUN:

				message = requestQueue.take();
				switch (message.type) {
				case GearMessage.DISCONNECT:
					state = STATE_DISCONNECT;
					break;

				case GearMessage.QUERY: {
					QueryMessage msg = (QueryMessage) message;
					connection.sendCommand(msg.address, null);
					// readResponse returns the reply's command byte, not a byte count; it reaches
					// queryValue as DataMessage.length, with the whole buffer copied as payload.
					int read_bytes = connection.readResponse(read_buff, 128);

					DataMessage dat = new DataMessage(DataMessage.DATA_RES,
							read_bytes, read_buff);
					responseQueue.put(dat);
					Log.e("GearLock", "rec MailCmd: " + read_bytes);
				}
					break;

				case GearMessage.DATA: {
					DataMessage dat = (DataMessage) message;
					// The request's length field is sent as the command byte of the frame.
					int nr = connection.sendCommand((short) dat.length,
							dat.payload);

					if (nr > 0) {
						nr = connection.readResponse(read_buff, 128);
						// 0x21 is treated as the acknowledgement; anything else closes the link and stops the
						// thread, answering the caller's disconnect.
						if (nr == 0x21)
							responseQueue.put(new GearMessage(
									GearMessage.MSG_OK));
						else {
							responseQueue.put(new ErrorMessage(
									ErrorMessage.ERROR_CONNECT));
							Log.e("GearLock", "rec MailData: " + nr);
							state = STATE_DISCONNECT;
						}
					} else {
						responseQueue.put(new ErrorMessage(
								ErrorMessage.ERROR_CONNECT));
						Log.e("GearLock", "rec MailData: " + nr);
						state = STATE_DISCONNECT;
					}
				}
					break;

				case GearMessage.DATA_RES_HEADER: {
					DataMessage dat = (DataMessage) message;
					// Header exchange: the lock must acknowledge with 0x21 and then send a 0x23
					// frame whose byte 5 is the status, with 0 meaning success; other mismatches
					// report ERROR_CONNECT but keep the link open.
					int nr = connection.sendCommand((short) 0x62, dat.payload);
					int read_bytes;
					if (nr > 0) {
						read_bytes = connection.readResponse(read_buff, 32);
						if (read_bytes == 0x21) {
							read_bytes = connection.readResponse(read_buff, 32);
							if (read_bytes == 0x23) {
								if (read_buff[5] == 0)
									responseQueue.put(new GearMessage(
											GearMessage.MSG_OK));
								else {
									responseQueue.put(new ErrorMessage(
											ErrorMessage.ERROR_CONNECT2));
									state = STATE_DISCONNECT;
								}
							} else {
								responseQueue.put(new ErrorMessage(
										ErrorMessage.ERROR_CONNECT));
							}
						} else {
							responseQueue.put(new ErrorMessage(
									ErrorMessage.ERROR_CONNECT));
						}
					} else
						responseQueue.put(new ErrorMessage(
								ErrorMessage.ERROR_CONNECT));
				}
					break;

				default:

					break;
				}

				break;

			case STATE_DISCONNECT:
				// Closes the shared static socket, answers the disconnect request and ends the loop.
				BluetoothConnection c = connection;
				try {
					if (BluetoothConnection.socket != null)
					{
						BluetoothConnection.socket.close();
						BluetoothConnection.socket = null;
					}
					c.inputStream = null;
					c.outputStream = null;
				} catch (Exception e) {

				}
				connection = null;
				responseQueue.put(new GearMessage(GearMessage.MSG_OK));
				state = STATE_IDLE;
				ret = false;
				break;

			case STATE_ERROR:
				// Consumes the first request so its caller gets THREAD_ERROR instead of blocking,
				// then ends the loop.
				requestQueue.take();
				responseQueue.put(new ErrorMessage(ErrorMessage.THREAD_ERROR));
				state = STATE_IDLE;
				ret = false;
				break;

			default:

				break;
			}
		}
	}

	/**
	 * Blocks on responseQueue.take() until the run loop has closed the socket.
	 */
	public final void disconnect() {
		requestQueue.put(new GearMessage(GearMessage.DISCONNECT));
		responseQueue.take();
	}

	public final int getVersion() {
		// Asks with command 0x57 and expects a reply whose command byte is 39.
		return queryValue((short) 0x57, 39);
	}

	public final int queryValue(short address, int length) {
		int value = -1;

		// build query message and send it
		// read message
		QueryMessage query = new QueryMessage(address);
		requestQueue.put(query);
		GearMessage resp_message = responseQueue.take();
		// DataMessage
		if (resp_message.type == GearMessage.DATA_RES) {
			DataMessage data = (DataMessage) resp_message;
			// data.length is the reply's command byte, so a mismatch returns that byte instead of
			// a value.
			if (data.length == length) {
				// A frame size byte of 6 means two value bytes at 5 and 6, high byte first; for
				// example, 0x01 and 0x2C give 1 * 256 + 44 = 300.
				if (data.payload[2] == 6) {
					int v1 = data.payload[5] & 0x000000ff;
					int v2 = data.payload[6] & 0x000000ff;
					value = v1 * 256 + v2;
					Log.d("GearLock", "data = " + value);
				} else {
					// Otherwise the bytes from index 5 on are read as text in the default charset
					// and the third space-separated word is parsed, so "a b 12" gives 12; a parse
					// failure leaves 0.
					last_response = new String(data.payload, 5,
							data.payload[2] - 4);
					String a[] = last_response.split(" ");
					value = 0;
					try {
						value = Integer.parseInt(a[2]);
					} catch (Exception e) {
						Log.d("GearLock", "error parsing version");
					}
				}
			} else {
				value = data.length;
			}
		} else if (resp_message.type == GearMessage.ERROR) {
			value = ((ErrorMessage) resp_message).errorCode;
		} else {
			value = -1;
		}
		return value;
	}

	/**
	 * Queues type as the request kind (DATA or DATA_RES_HEADER) and returns 0 on MSG_OK, -1 on any
	 * error (whose code is only logged), or -5 otherwise.
	 */
	public final int sendData(int type, short length, byte[] data) {
		int error = 0;
		requestQueue.put(new DataMessage(type, length, data));
		GearMessage reply = responseQueue.take();
		if (reply.type == GearMessage.MSG_OK) {
			Log.i("GearLock", "OP stat: " + reply.type);
			error = 0;
		} else if (reply.type == GearMessage.ERROR) {
			error = ((ErrorMessage) reply).errorCode;
			Log.i("GearLock", "OP stat: " + error);
			error = -1;
		} else
			error = -5;

		return error;
	}

	/**
	 * Prefixes the string with its char count in one byte, so "abc" gives 3, 'a', 'b', 'c'.
	 */
	public static byte[] toPrefixedBytes(String string) {
		int n = string.length();
		byte[] res = new byte[n + 1];
		res[0] = (byte) n;
		try {
			System.arraycopy(string.getBytes("UTF-8"), 0, res, 1, n);
		} catch (UnsupportedEncodingException e) {
		}
		return res;
	}

}
