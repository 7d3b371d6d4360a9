package se.dravavia.android.network.b;

public interface ClientListener {
	void onDisconnected(final ClientConnection client);

	void onConnectFailed(final ClientConnection client);

	void onConnected(final ClientConnection client);

	public static final ClientListener NULL_LISTENER = new ClientListener() {
		private org.a.b_2 log = org.a.c_2.a(ClientListener.class);

		@Override
		public void onDisconnected(final ClientConnection client) {
			log.d("{}: Disconnected and called a null object.", client);
		}

		@Override
		public void onConnectFailed(final ClientConnection client) {
			log.d(
					"{}: Failed to connect for the {} time, and called a null object.",
					client);
		}

		@Override
		public void onConnected(final ClientConnection client) {
			log.d("{}: Client connected, and called a null object.", client);
		}
	};
}
