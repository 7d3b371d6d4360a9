/*
 * Builds ClientConnections. Every connection from one factory shares a single SerializerHolder and
 * a single IncomingManager, both created in the constructor. Creating the parser also publishes it
 * to OutgoingMessage.PARSER, so messages built afterwards can use it. createClient wraps the given
 * store in a fresh OutgoingQueue and sets the host, the port, a host:port client id and the
 * heartbeat's personnel id. The connection it returns is not yet connected, so connect() must
 * still be called.
 */
package se.dravavia.android.network;

import org.slf4j.LoggerFactory;

import se.dravavia.android.network.b.ClientConnection;
import se.dravavia.android.network.b.MessageQueue;
import se.dravavia.android.network.b.OutgoingQueue;
import se.dravavia.android.network.converters.SerializerHolder;
import se.dravavia.android.network.incoming.IncomingManager;
import se.dravavia.android.network.incoming.PushReceiver;
import se.dravavia.android.network.outgoing.OutgoingMessage;

public final class ClientFactory {
	private static org.slf4j.Logger log;
	private IncomingManager incomingManager;
	private SerializerHolder parser;

	static {
		log = LoggerFactory.getLogger(ClientFactory.class);
	}

	public ClientFactory(final PushReceiver receiver) {
		parser = createParser();
		incomingManager = new IncomingManager(receiver);
	}

	public final ClientConnection createClient(final String host, final int port,
			final MessageQueue store, final String personnelId) {
		final ClientConnection connection = new ClientConnection(new OutgoingQueue(
				store), parser, incomingManager);
		log.debug("Creating client {} with address {}:{}", connection, host, port);
		connection.host = host;
		connection.port = port;
		connection.clientId = host + ":" + port;
		connection.heartbeat.personnelId = personnelId;
		return connection;
	}

	/**
	 * Any exception from the SerializerHolder constructor becomes a RuntimeException, which makes
	 * the factory constructor fail.
	 */
	private static SerializerHolder createParser() {
		SerializerHolder parser;
		try {
			parser = new SerializerHolder();
		} catch (final Exception e) {
			log.debug("Couldn't create our parser!!!!", e);
			throw new RuntimeException("Can't do shit without a parser!", e);
		}
		// This is a static field, so each new factory replaces the parser that is reached through
		// OutgoingMessage.PARSER.
		OutgoingMessage.PARSER = parser;
		return parser;
	}
}
