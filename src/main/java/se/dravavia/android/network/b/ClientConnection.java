/*
 * Runs one client connection to a host and port. connect starts a background task that opens the
 * socket, starts a ClientReceiver on the socket's input, hands the output stream to the Pipe, then
 * logs in through the LoginHandler. Outgoing messages go through enqueue into the Pipe. Incoming
 * frames are decoded with the current Codec, which is XorCodec until encryption is switched on
 * with the AuthChallenge. The caller, connector and receiver threads share the volatile state;
 * stop resets it to DISCONNECTED, and connect only acts from that state.
 */
package se.dravavia.android.network.b;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import se.dravavia.android.network.b.a.ReceiverWorker;
import se.dravavia.android.network.b.a.SenderWorker;
import se.dravavia.android.network.converters.SerializerHolder;
import se.dravavia.android.network.crypto.AuthChallenge;
import se.dravavia.android.network.crypto.Codec;
import se.dravavia.android.network.crypto.XorCodec;
import se.dravavia.android.network.incoming.IncomingManager;
import se.dravavia.android.network.c.LoginHandler;
import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.messages.Ack;
import se.dravavia.android.network.outgoing.payload.Post;
import se.dravavia.android.network.outgoing.payload.Request;

/**
 * Connection to the server; connects on a background thread and queues
 * outgoing messages.
 */
public final class ClientConnection {

	/**
	 * Shared counter: each new connection takes the current value as its id and then increments
	 * it.
	 */
	public static short nextId;

	public static org.slf4j.Logger log;
	public int port;
	Codec crypto;
	public ReceiverWorker receiverWorker;
	public SenderWorker senderWorker;

	public AuthChallenge authChallenge;
	public String host = "";
	/**
	 * Names this connection to the push receiver; the factory sets it to host:port.
	 */
	public String clientId;
	/**
	 * The connector loop keeps retrying only while this stays CONNECTING, so a stop from another
	 * thread ends the retries.
	 */
	public volatile ConnectionState state = ConnectionState.DISCONNECTED;
	private volatile ClientReceiver receiver;
	private ClientListener listener = ClientListener.NULL_LISTENER;
	private SerializerHolder parser;
	short id;
	public LoginHandler heartbeat;
	Pipe pipe;
	private SocketHolder socketHolder;

	static {
		log = org.slf4j.LoggerFactory.getLogger("Client");
	}

	public ClientConnection(final OutgoingQueue outgoingQueue,
			final SerializerHolder parser,
			final IncomingManager incomingManager) {
		id = nextId++;
		this.parser = parser;
		heartbeat = new LoginHandler(this);
		pipe = new Pipe(this, outgoingQueue, incomingManager);
		socketHolder = new SocketHolder();
		// Starts with an XorCodec because no AuthChallenge exists yet.
		setEncryptionEnabled(false);
	}

	/**
	 * Synchronized so that two callers cannot both pass the DISCONNECTED check and start two
	 * connector threads.
	 */
	public final synchronized void connect() {
		if (state != ConnectionState.DISCONNECTED) {
			return;
		}
		log.trace("{}: Connect called, creating a Connector", this);
		state = ConnectionState.CONNECTING;
		final Thread thread = new Thread(new ConnectorTask());
		thread.setPriority(5);
		thread.setName("Client Connector Thread for " + toString());
		thread.start();
	}

	public final boolean isConnected() {
		return state == ConnectionState.CONNECTED
				|| state == ConnectionState.AUTHORIZED;
	}

	public final void disconnect() {
		stop();
		handleLostConnection();
	}

	/**
	 * Drops the socket and connects again; the login follows once connected.
	 */
	public final void reconnect() {
		// stop sets the state to DISCONNECTED, which is what lets connect start a new connector.
		stop();
		connect();
	}

	private final class ConnectorTask implements Runnable {
		private int attempts = 0;

		@Override
		public final void run() {

			// Ends after three failed attempts, or as soon as the state leaves CONNECTING: success
			// sets CONNECTED, and a concurrent stop sets DISCONNECTED.
			while (attempts < 3
					&& ClientConnection.this.state == ConnectionState.CONNECTING) {
				try {
					log.trace("{}: Trying to connect to {}:{}",
							ClientConnection.this, ClientConnection.this.host,
							ClientConnection.this.port);
					attempts++;
					final Socket socket = socketHolder.openSocket();
					// Example: with an unreachable host, three 5000 ms connect timeouts plus two
					// 5000 ms sleeps take up to about 25 s before onConnectFailed runs.
					socket.connect(new InetSocketAddress(
							ClientConnection.this.host,
							ClientConnection.this.port), 5000);

					// The receiver thread starts reading while it is being constructed, before the
					// output stream is even set.
					ClientConnection.this.receiver = new ClientReceiver(
							ClientConnection.this, socket.getInputStream(),
							ClientConnection.this.parser, pipe);

					pipe.outputStream = socket.getOutputStream();

					ClientConnection.this.state = ConnectionState.CONNECTED;
					// Both workers are created once per connection and kept across reconnects;
					// only the socket streams change.
					if (senderWorker == null) {
						senderWorker = new SenderWorker(ClientConnection.this,
								pipe);

						senderWorker.start();
					}

					if (receiverWorker == null) {
						receiverWorker = new ReceiverWorker(
								ClientConnection.this, pipe);
						receiverWorker.start();
					}

				} catch (final IOException e) {
					// Releases the failed socket so that the next openSocket call does not treat
					// it as a duplicate.
					socketHolder.closeSocket();
					log.info("{}: Connection failed {}/{} time(s).",
							ClientConnection.this, attempts, 3);

					if (attempts >= 3) {
						ClientConnection.this.state = ConnectionState.DISCONNECTED;

						// Clears the pending login so that nothing waits on a connection that has
						// given up.
						if (ClientConnection.this.heartbeat.loginPending) {
							ClientConnection.this.heartbeat.loginPending = false;
						}

						ClientConnection.this.listener
								.onConnectFailed(ClientConnection.this);
					} else {
						try {
							Thread.sleep(5000);
						} catch (final InterruptedException e1) {
							// interrupted wait; go on with the next attempt
						}
					}
				} catch (final DuplicateSocketException duplicate) {
					// Another connector already holds a socket, so this task quits without
					// touching the state.
					log.debug("Duplicate connectors suspected", duplicate);
					return;
				}
			}
			// If successful, continue beyond the loop here
			if (ClientConnection.this.state == ConnectionState.CONNECTED) {
				log.info("{} - Connected", ClientConnection.this);
				ClientConnection.this.pipe.closeIfIdle();

				ClientConnection.this.heartbeat.login();

				ClientConnection.this.listener.onConnected(ClientConnection.this);
			}
		}
	}

	/**
	 * A loss during logout is expected: it clears the flag and logs in again if a login was
	 * requested meanwhile. Any other loss is reported to the listener.
	 */
	protected final void handleLostConnection() {
		if (!heartbeat.loggingOut) {
			log.warn("{}: Lost connection.", this);
			listener.onDisconnected(this);
		} else {
			heartbeat.loggingOut = false;
			if (heartbeat.loginPending) {
				heartbeat.login();
			}
		}
	}

	@Override
	public final String toString() {
		// The bracketed number is the id of the calling thread, so one connection prints
		// differently per thread, for example DM80-3[12].
		return "DM80-" + id + "[" + Thread.currentThread().getId()
				+ "]";
	}

	public final void acknowledge(long acknowledgeId) {
		enqueue(new Ack(acknowledgeId, new Ack.AckCallback()));
	}

	public final void stop() {
		log.debug("{}: Stopping Client..", this);
		state = ConnectionState.DISCONNECTED;

		setEncryptionEnabled(false);

		pipe.abortAll();

		if (receiver != null) {
			if (!receiver.stopped) {
				ClientReceiver.log.warn("{}: Stopping client receiver..",
						receiver.client);
				// Marking the receiver stopped keeps its run method from calling stop and
				// handleLostConnection again when the closed socket makes its read fail.
				receiver.stopped = true;
			}
			receiver = null;
		}

		// Closing the socket also unblocks the receiver's pending read.
		socketHolder.closeSocket();
	}

	private void enqueue(final OutgoingMessage message) {
		log.debug("{}: Queuing message {}", this, message);
		// Every queued message, acknowledgements included, carries the heartbeat's personnel id.
		message.setPersonnelId(heartbeat.personnelId);
		pipe.enqueue(message);
	}

	private final class SocketHolder {
		private Socket socket;

		/**
		 * Synchronized with closeSocket so at most one socket is held; a second open before a
		 * close throws DuplicateSocketException.
		 */
		public final synchronized Socket openSocket()
				throws DuplicateSocketException {
			log.debug("{}: Creating socket", ClientConnection.this);

			if (socket != null) {
				throw new DuplicateSocketException();
			}
			socket = new Socket();
			return socket;
		}

		/**
		 * Closes the socket if it exists
		 */
		public final synchronized void closeSocket() {
			log.debug("{}: Closing socket", ClientConnection.this);

			if (socket != null) {
				try {
					socket.close();
					socket = null;
				} catch (final IOException e) {
					log.info("{}: Failed closing {}", this, socket);
					log.trace("Failed closing", e);
					// The reference is cleared even when closing fails, so a later openSocket can
					// proceed.
					socket = null;
				}
			} else {
				log.debug("{}: Closing socket was already null",
						ClientConnection.this);
			}
		}
	}

	/**
	 * Thrown when a socket is opened while another one is still open.
	 */
	private static final class DuplicateSocketException extends Exception {
	}

	public final void send(final Request message, final Request.Callback callback) {
		enqueue(new OutgoingMessage(message, callback));
	}

	public final void send(final Post message, final Post.Callback callback) {
		enqueue(new OutgoingMessage(message, callback));
	}

	public final void setEncryptionEnabled(final boolean secure) {
		// true requires authChallenge to be set first, otherwise crypto becomes null; false always
		// installs a new XorCodec.
		crypto = secure ? authChallenge : new XorCodec();
	}

	public final boolean isAuthorized() {
		return state == ConnectionState.AUTHORIZED;
	}
}
