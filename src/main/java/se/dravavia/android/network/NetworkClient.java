package se.dravavia.android.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import se.dravavia.android.network.b.ClientConnection;
import se.dravavia.android.network.b.MessageQueue;
import se.dravavia.android.network.incoming.PushReceiver;

/**
 * The app's DM80 connections, one per configured server address. Posts arriving on any of them go
 * to the push receiver.
 */
public final class NetworkClient {
	private final ClientFactory factory;
	private final List<ClientConnection> clients = new CopyOnWriteArrayList<>();

	public NetworkClient(final PushReceiver pushReceiver) {
		factory = new ClientFactory(pushReceiver);
	}

	/**
	 * Adds a connection to host:port. Its socket is opened when it logs in; messages that must
	 * survive a restart are kept in the store.
	 */
	public final ClientConnection connect(final String host, final int port, final MessageQueue store,
			final String personnelId) {
		final ClientConnection client = factory.createClient(host, port, store, personnelId);
		clients.add(client);
		return client;
	}

	public final List<ClientConnection> getClients() {
		return clients;
	}
}
