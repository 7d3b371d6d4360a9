/*
 * Reads framed messages from the socket on its own thread and hands each parsed IncomingMessage to
 * the Pipe. Each frame is Base64-decoded, passed through the connection's current Codec, gunzipped
 * and parsed as UTF-8 text. The loop ends on stop, end of stream, a read error, or a message that
 * fails to parse. When it ends by itself, it stops the connection and reports the loss.
 */
package se.dravavia.android.network.b;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import se.dravavia.android.network.converters.SerializerHolder;
import se.dravavia.android.network.incoming.messages.IncomingMessage;

/**
 * Producer for the data we read from the input stream
 * 
 */
final class ClientReceiver extends Thread {
	static org.slf4j.Logger log;
	ClientConnection client;
	/**
	 * Volatile because ClientConnection.stop sets it from another thread; the loop checks it
	 * before waiting for each frame.
	 */
	volatile boolean stopped = false;
	private final Pipe sender;
	private InputStream input;
	private SerializerHolder parser;

	static {
		log = org.slf4j.LoggerFactory.getLogger(ClientReceiver.class);
	}

	public ClientReceiver(final ClientConnection client,
			final InputStream input, final SerializerHolder parser,
			final Pipe sender) {
		this.client = client;
		this.input = input;
		this.parser = parser;
		this.sender = sender;
		// The thread starts here, so run may already be reading before the priority and name are
		// set.
		this.start();
		this.setPriority(5);
		this.setName("DM80 ClientReceiver (Read)");
	}

	@Override
	public final void run() {
		log.debug("{}: Starting receiver thread {}", client, Thread
				.currentThread().getId());
		try {
			final FramedInputStream framedInput = new FramedInputStream(
					new DataInputStream(input));
			InputStream thisMessage;
			while (!stopped) {
				log.trace("{}: Waiting for message, on thread {}", client, Thread
						.currentThread().getId());
				framedInput.awaitStartOfFrame();
				// The codec is fetched again for every frame, so switching encryption takes effect
				// from the next frame.
				thisMessage = client.crypto.wrapInput(new net.iharder.Base64.InputStream(framedInput));
				final IncomingMessage message = parseMessage(thisMessage);
				if (message == null) {
					break;
				}
				sender.receive(message);
			}
		} catch (final EOFException e) {
			log.trace("The socket stream ended, aka we got disconnected. {}", e);
		} catch (final IOException e) {
			log.trace("Failed receiving data, aka we got disconnected. {}", e);
		}
		log.debug("{}: Client receiver has stopped.", client);
		// If stopped is already true, the stop came from the connection, which has done its own
		// cleanup.
		if (!stopped) {
			stopped = true;
			client.stop();
			client.handleLostConnection();
		}
	}

	private IncomingMessage parseMessage(final InputStream thisMessage) {
		try {
			return parser.serializer.read(IncomingMessage.class, new InputStreamReader(
					new GZIPInputStream(thisMessage), "UTF-8"), parser.strict);
		} catch (final Exception e) {
			log.error("{}: Parsing failed", client);
			log.debug("Parsing failed: ", e);
			// A null result makes run leave its loop, so one unparsable message ends the receiver.
			return null;
		}
	}
}
