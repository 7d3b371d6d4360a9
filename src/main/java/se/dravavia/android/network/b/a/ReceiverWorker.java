/*
 * Handles received messages on a thread of its own: each pass blocks in Pipe.handleIncoming until
 * a message arrives, then matches it to a pending request and passes it to the IncomingManager.
 */
package se.dravavia.android.network.b.a;

import se.dravavia.android.network.b.ClientConnection;
import se.dravavia.android.network.b.Pipe;

public class ReceiverWorker extends Thread {

    private final Pipe pipe;
    private final ClientConnection connection;
    private static org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(ReceiverWorker.class);

    public ReceiverWorker(ClientConnection connection, Pipe pipe) {
        this.pipe = pipe;
        this.connection = connection;
        this.setPriority(5);
        this.setName("ReceiverWorker (handling of received messages)");
    }

    @Override
    public void run() {
        while (connection.isConnected()) {
            try {
                pipe.handleIncoming();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        log.info("ReceiverWorker stopped running.");
        // The connection's receiverWorker reference is cleared only after the loop exits once the
        // connection reports it is no longer connected.
        this.connection.receiverWorker = null;
    }
}
