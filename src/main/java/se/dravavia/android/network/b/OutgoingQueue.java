/*
 * Orders outgoing messages by their natural ordering in a priority queue and mirrors STORED
 * messages into the MessageQueue so they can be reloaded. All methods synchronize on this queue.
 * complete removes a sent message from the store only. clear aborts the queued callbacks but
 * leaves the store untouched, so onIdle reloads the stored messages once the queue is empty.
 */
package se.dravavia.android.network.b;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.payload.MessageType;

/**
 * Priority queue of outgoing messages; STORED messages are also kept in the
 * given store.
 */
public final class OutgoingQueue {
	private static org.slf4j.Logger log;
	/**
	 * This default is replaced by the store passed to the constructor.
	 */
	private MessageQueue store = new NullMessageStore();
	private PriorityBlockingQueue<OutgoingMessage> queue;

	static {
		log = org.slf4j.LoggerFactory.getLogger(OutgoingQueue.class);
	}

	private static final class NullMessageStore implements MessageQueue {
		@Override
		public List<OutgoingMessage> loadAll() {
			return new LinkedList<>();
		}

		@Override
		public void store(final OutgoingMessage message) {
		}

		@Override
		public void remove(final OutgoingMessage message) {
		}
	}

	public OutgoingQueue(final MessageQueue store) {
		this.store = store;
		queue = new PriorityBlockingQueue<>();
	}

	final synchronized void onIdle() {
		// Reloads only when the queue is empty, so stored messages are never queued twice.
		if (queue.isEmpty()) {
			final List<OutgoingMessage> allMessages = store.loadAll();
			for (final OutgoingMessage outgoingMessage : allMessages) {
				add(outgoingMessage);
			}
		}
	}

	final synchronized void add(final OutgoingMessage message) {
		// first see if we should remove something from the queue
		if (message.getMessageType() == MessageType.UNIQUE) {
			for (final OutgoingMessage qMsg : queue) {
				if (message.equals(qMsg)) {
					log.warn("While adding {}", message);
					log.warn("Found identical: {}", qMsg);
					queue.remove(qMsg);
					break;
				}
			}
		}

		queue.offer(message);
		if (message.getMessageType() == MessageType.STORED) {
			store.store(message);
		}
	}

	final synchronized OutgoingMessage poll() {
		return queue.poll();
	}

	final synchronized OutgoingMessage peek() {
		return queue.peek();
	}

	final synchronized void complete(final OutgoingMessage message) {
		store.remove(message);
	}

	final synchronized int size() {
		return queue.size();
	}

	final synchronized void clear() {
		for (final OutgoingMessage item : queue) {
			item.getCallback().onAbort();
		}
		queue.clear();
	}
}
