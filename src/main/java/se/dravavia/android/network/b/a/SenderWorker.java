/*
 * Sends queued messages on a thread of its own while the connection is up; each Pipe.sendNext call
 * blocks until a message may be sent and then writes exactly one.
 */
package se.dravavia.android.network.b.a;

import se.dravavia.android.network.b.ClientConnection;
import se.dravavia.android.network.b.Pipe;

public class SenderWorker extends Thread {
    private static org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(SenderWorker.class);

    private final Pipe pipe;

    private final ClientConnection connection;

    public SenderWorker(ClientConnection connection, Pipe pipe) {
        this.pipe = pipe;
        this.connection = connection;
        this.setPriority(5);
        this.setName("DM80 SenderWorker (Sending)");
    }

    @Override
    public void run() {
        while (connection.isConnected()) {
            try {
                pipe.sendNext();
                // The one-second pause after each send caps this worker at about one message per
                // second.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        log.info("SenderWorker stopped running.");
        connection.senderWorker = null;
    }
}
