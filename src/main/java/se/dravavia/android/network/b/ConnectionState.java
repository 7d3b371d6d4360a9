/*
 * Lifecycle states of a client connection, tested by ClientConnection.
 */
package se.dravavia.android.network.b;

public enum ConnectionState {
	BLOCKED, DISCONNECTED, CONNECTING, CONNECTED, AUTHORIZING, AUTHORIZED, DISCONNECTING
}
