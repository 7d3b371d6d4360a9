package se.dravavia.android.network;

import org.a.c_2;

import se.dravavia.android.network.b.ClientConnection;
import se.dravavia.android.network.b.MessageQueue;
import se.dravavia.android.network.b.OutgoingQueue;
import se.dravavia.android.network.converters.SerializerHolder;
import se.dravavia.android.network.incoming.IncomingManager;
import se.dravavia.android.network.incoming.PushReceiver;
import se.dravavia.android.network.outgoing.OutgoingMessage;

public final class ClientFactory {
	private static org.a.b_2 log;
	private IncomingManager incomingManager;
	private SerializerHolder parser;

	static {
		log = c_2.a(ClientFactory.class);
	}

	public ClientFactory(final PushReceiver receiver) {
		parser = createParser();
		incomingManager = new IncomingManager(receiver);
	}

	public final ClientConnection createClient(final String host, final int port,
			final MessageQueue store, final String personnelId) {
		final ClientConnection connection = new ClientConnection(new OutgoingQueue(
				store), parser, incomingManager);
		log.b("Creating client {} with address {}:{}", connection, host, port);
		connection.host = host;
		connection.port = port;
		connection.heartbeat.personnelId = personnelId;
		return connection;
	}

	private static SerializerHolder createParser() {
		SerializerHolder parser;
		try {
			parser = new SerializerHolder();
		} catch (final Exception e) {
			log.b("Couldn't create our parser!!!!", e);
			throw new RuntimeException("Can't do shit without a parser!", e);
		}
		OutgoingMessage.PARSER = parser;
		return parser;
	}
}
