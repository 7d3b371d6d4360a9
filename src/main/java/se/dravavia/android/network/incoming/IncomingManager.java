/*
 * Queues each handler job on one shared single-thread executor, so incoming messages and timeouts
 * are handled in the order they are submitted. A job is either the full dispatch in
 * IncomingMessageHandler or just the timeout callback of an outgoing message.
 */
package se.dravavia.android.network.incoming;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import se.dravavia.android.network.b.ClientConnection;
import se.dravavia.android.network.incoming.messages.IncomingMessage;
import se.dravavia.android.network.outgoing.OutgoingMessage;

/**
 * This class handles incoming messages from clients. Messages are processed one at a time on a single worker
 * thread of a {@link ThreadPoolExecutor}.
 */
public class IncomingManager {

  private final PushReceiver pushReceiver;
  private final ThreadPoolExecutor executor;

  public IncomingManager(PushReceiver pushReceiver) {
    this.pushReceiver = pushReceiver;

    // Core and maximum size are both 1, so jobs never run in parallel. The LinkedBlockingQueue is
    // unbounded, so execute does not reject for capacity; a slow job only delays the ones behind
    // it. The zero keep-alive has no effect here because core threads are not timed out.
    executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
  }

  public void handleMessage(ClientConnection connection, OutgoingMessage outgoingMessage, IncomingMessage
      incomingMessage) {
    executor.execute(new IncomingMessageHandler(pushReceiver, connection, outgoingMessage, incomingMessage));
  }

  /**
   * The timeout runs on the same worker as incoming messages, so a timeout and a late reply for
   * one request are seen in submission order and never at the same time.
   */
  public void handleTimedOutMessage(final ClientConnection connection, final OutgoingMessage outgoingMessage) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        outgoingMessage.getCallback().onTimeout();
      }
    });
  }

}
