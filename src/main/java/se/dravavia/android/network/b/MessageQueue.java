/*
 * Persistent store for outgoing messages: load all saved ones, save one, remove one.
 */
package se.dravavia.android.network.b;

import java.util.List;

import se.dravavia.android.network.outgoing.OutgoingMessage;

public interface MessageQueue {
	List<OutgoingMessage> loadAll();

	void store(final OutgoingMessage message);

	void remove(final OutgoingMessage message);
}
