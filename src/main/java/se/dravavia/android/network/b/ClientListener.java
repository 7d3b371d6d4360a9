/*
 * Callbacks a ClientConnection makes when it connects, when it gives up after its retries, and
 * when it loses the connection.
 */
package se.dravavia.android.network.b;

public interface ClientListener {
	void onDisconnected(final ClientConnection client);

	void onConnectFailed(final ClientConnection client);

	void onConnected(final ClientConnection client);

	/**
	 * Default listener that only logs a warning, so connections never need a null check before
	 * calling their listener.
	 */
	public static final ClientListener NULL_LISTENER = new ClientListener() {
		private org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(ClientListener.class);

		@Override
		public void onDisconnected(final ClientConnection client) {
			log.warn("{}: Disconnected and called a null object.", client);
		}

		@Override
		public void onConnectFailed(final ClientConnection client) {
			log.warn(
					"{}: Failed to connect for the {} time, and called a null object.",
					client);
		}

		@Override
		public void onConnected(final ClientConnection client) {
			log.warn("{}: Client connected, and called a null object.", client);
		}
	};
}
