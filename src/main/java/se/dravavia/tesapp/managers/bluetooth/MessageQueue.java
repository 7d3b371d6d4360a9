/*
 * Blocking FIFO shared between threads: put appends and wakes all waiters, and take waits until an
 * item exists and removes the oldest. Interrupts are swallowed, so take keeps waiting.
 */
package se.dravavia.tesapp.managers.bluetooth;

import java.util.Vector;

public final class MessageQueue {

	private Vector messages;

	public MessageQueue() {
		messages = new Vector();
	}

	public final synchronized void put(GearMessage message) {

		messages.add(message);
		notifyAll();
	}

	public final synchronized GearMessage take() {
		while (messages.size() == 0) {
			try {
				wait();
			} catch (InterruptedException e) {
			}
		}
		GearMessage msg = (GearMessage) messages.firstElement();

		messages.remove(0);
		return msg;
	}
}
