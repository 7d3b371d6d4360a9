/*
 * Opens an RFCOMM link to one device address and frames commands over it. connect() sets up or
 * reuses the socket and takes its streams, sendCommand() writes one frame and readResponse() reads
 * one. The socket is static, so all instances share one link, and both I/O methods need a prior
 * successful connect().
 */
package se.dravavia.tesapp.managers.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.UUID;

public final class BluetoothConnection {

	InputStream inputStream;

	OutputStream outputStream;

	private BluetoothDevice device;

	private String address = null;

	/**
	 * Standard Serial Port Profile UUID, used only when no channel-1 socket could be made.
	 */
	private static final UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	private volatile boolean connected;
	@SuppressWarnings("FieldCanBeLocal")
	private String deviceName = "";

	static BluetoothSocket socket = null;
	private BluetoothAdapter adapter;

	/**
	 * Makes the socket to a device in place of channel 1 by reflection; set by a stand-in lock
	 * device (stubs/standin/locks), null on a phone.
	 */
	public interface SocketFactory {
		BluetoothSocket create(BluetoothDevice device) throws IOException;
	}

	public static SocketFactory socketFactory = null;

	public BluetoothConnection(String address) {
		this.address = address;
		adapter = BluetoothAdapter.getDefaultAdapter();
	}

	public final boolean connect() {
		// An already connected shared socket is reused as is, which skips a new connect and only
		// refreshes the streams.
		if (socket != null) {
			connected = socket.isConnected();
		} else {
			connected = false;
		}
		try {
			device = adapter.getRemoteDevice(address);
			if (!connected) {
				Method m = device.getClass()
						.getMethod("createInsecureRfcommSocket", int.class);
				socket = socketFactory != null ? socketFactory.create(device) : (BluetoothSocket) m.invoke(device, 1);
				if (socket == null) {
					socket = device.createInsecureRfcommSocketToServiceRecord(uuid);
				}
				socket.connect();
				connected = true;
			}
			inputStream = socket.getInputStream();
			outputStream = socket.getOutputStream();
			deviceName = device.getName();
		} catch (IOException ioe) {
			Log.e("BTConnect", "BT Connection failed", ioe);
			try {
				if (socket != null) {
					socket.close();
				}
			} catch (IOException ioc) {
				Log.e("BTConnect", "BT Close failed", ioc);
			}
		} catch (Exception ioe) {
			Log.e("BTConnect", "BT Connect error", ioe);
		}
		return connected;
	}

	private static short CMD_MAILBOX_MISC = (short) 0xaa;

	// Frame: start byte, 0, length, 0, command, payload
	public final int sendCommand(short address, byte[] payload) {

		// For example, a 3-byte payload gives bytes = 7 and an 8-byte frame with 7 in byte 2,
		// which is the frame size minus one.
		int bytes = (payload != null ? payload.length : 0) + 4;
		byte[] request_buf = new byte[bytes + 1];

		request_buf[0] = (byte) CMD_MAILBOX_MISC;
		request_buf[1] = 0;
		request_buf[2] = (byte) bytes;
		request_buf[3] = 0;
		request_buf[4] = (byte) address;

		if (bytes > 4) {
			System.arraycopy(payload, 0, request_buf, 5, payload.length);
		}

		try {
			// Every command waits half a second before writing; an interrupt or a missing output
			// stream falls to the generic catch and yields 0.
			Thread.sleep(500);

			outputStream.write(request_buf);

			return 1;
		} catch (IOException ioe) {
			Log.e("BTConnect", "write failed: " + ioe.toString());
			return 0;
		} catch (Exception e) {
			return 0;
		}
	}

	// Reads one frame into buff and returns its command byte
	public final int readResponse(byte[] buff, int size) {
		int bytes = 0;
		int rd = 0;
		int offs = 0;
		byte ret = 0;
		try {
			bytes = inputStream.read(buff, offs, 5);
			if (bytes > 0) {
				// Byte 2 holds the frame size minus one, as sendCommand writes it, so 6 means 7
				// bytes in all; the target is capped at the buffer length.
				rd = buff[2] + 1;
				if (rd > buff.length) {
					rd = buff.length;
				}
				while (bytes < rd && bytes <= size) {
					int tmp = inputStream.read(buff, bytes, rd - bytes);
					if (tmp < 0) {
						break;
					}
					bytes += tmp;
				}
				// The command byte is returned sign-extended, so values above 0x7F come back
				// negative; 0 means nothing was read or the read failed.
				ret = buff[4];
			}
		} catch (IOException ioe) {
			Log.e("BTConnect", "read failed: " + ioe.toString());
		} catch (Exception e) {
		}
		return ret;
	}
}
