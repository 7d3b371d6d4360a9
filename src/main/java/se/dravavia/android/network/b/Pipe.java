package se.dravavia.android.network.b;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import se.dravavia.android.network.b.a.TimeoutWorker;
import se.dravavia.android.network.incoming.IncomingManager;
import se.dravavia.android.network.incoming.messages.IncomingMessage;
import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.payload.types.Disconnecting;
import se.dravavia.android.network.outgoing.payload.types.NoLogin;

public class Pipe {
    private static org.a.b_2 log = org.a.c_2.a(Pipe.class);

    private final Queue<IncomingMessage> incoming;
    final Map<Long, OutgoingMessage> pendingResponses;
    private final OutgoingQueue outgoingQueue;
    private final IncomingManager incomingManager;
    private final ClientConnection connection;
    OutputStream outputStream;

    public Pipe(ClientConnection dmConnection, OutgoingQueue outgoingQueue, IncomingManager incomingManager) {
        this.connection = dmConnection;
        this.incomingManager = incomingManager;
        this.outgoingQueue = outgoingQueue;
        this.pendingResponses = new HashMap<>();
        this.incoming = new LinkedList<>();
        new TimeoutWorker(this).start();
    }

    public final synchronized void enqueue(OutgoingMessage msg) {
        this.outgoingQueue.add(msg);
        this.notifyAll();
    }

    public final synchronized void sendNext() throws InterruptedException {
        while (outgoingQueue.size() == 0 || !connection.isConnected() || (!connection.isLoggedIn() && !(outgoingQueue.peek().getPayload() instanceof NoLogin))) {
            log.a("{}: Waiting for messages to send! (or to be connected)", connection);
            this.wait();
        }
        log.b("Time to send a message!!");
        OutgoingMessage msg = outgoingQueue.poll();
        try {
            String wrapped = wrap(msg);
            if (wrapped != null) {
                outputStream.write(wrapped.getBytes("UTF-8"));
                outputStream.flush();
                msg.onMessageSent();
                if (msg.expectsResponse()) {
                    pendingResponses.put(msg.getMsgId(), msg);
                }
                ClientConnection.log.a("{}: Message {} successfully sent.", connection, msg.getMsgId());
                if (msg.getPayload() instanceof Disconnecting) {
                    connection.state = ConnectionState.DISCONNECTING;
                    connection.pipe.pendingResponses.clear();
                }
            }
        } catch (SocketException e) {
            log.a("PIPE SocketException, {}", e);
            this.connection.disconnect();
        } catch (IOException e2) {
            if (e2.getMessage() != null && e2.getMessage().contains("EPIPE")) {
                log.a("PIPE exception, {}", e2);
                connection.disconnect();
            } else {
                log.b("Writing to output stream failed", e2);
            }
            msg.getCallback().onFailure();
        }
        this.notifyAll();
    }

    public final synchronized void receive(IncomingMessage msg) {
        log.b("{}: Received {}", this.connection, msg);
        this.incoming.add(msg);
        this.notifyAll();
    }

    public final synchronized void handleIncoming() throws InterruptedException {
        while (this.incoming.size() == 0) {
            log.a("{}: Waiting for incoming messages", this.connection);
            this.wait();
        }
        log.b("Found incoming messages!");
        IncomingMessage msg = this.incoming.poll();
        OutgoingMessage match = pendingResponses.remove(Long.valueOf(msg.MessageID));
        if (match != null) {
            outgoingQueue.complete(match);
            closeIfIdle();
        }
        incomingManager.handleMessage(connection, match, msg);
    }


    private String wrap(OutgoingMessage message) {
        log.b("Sender for {} is now packaging: {}", connection, message);
        String wrapped = null;
        try {
            byte[] raw = message.getMsg().getBytes("UTF-8");
            byte[] encrypted = connection.crypto.encrypt(raw);
            // Frame the encoded payload between STX and ETX
            wrapped = "\u0002" + c.a.a_2.a(encrypted) + '\u0003';
        } catch (UnsupportedEncodingException e) {
            log.d("Sender for {} failed to wrap data package", this.connection);
        }
        return wrapped;
    }

    public final synchronized void abortAll() {
        log.b("Aborting all on {}", this.connection);
        for (OutgoingMessage outgoingMessage : pendingResponses.values()) {
            outgoingMessage.getCallback().onAbort();
        }
        pendingResponses.clear();
        outgoingQueue.clear();

    }

    public final synchronized void checkTimeouts() throws InterruptedException {
        while (pendingResponses.size() == 0) {
            wait();
        }
        log.a("{}: Checking if any of {} requests has timed out.", connection, pendingResponses.size());
        Iterator<Map.Entry<Long, OutgoingMessage>> iterator = pendingResponses.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, OutgoingMessage> requestEntry = iterator.next();
            OutgoingMessage msg = requestEntry.getValue();
            if (msg.hasTimedOut()) {
                iterator.remove();
                if (!msg.exceededRetryCount()) {
                    msg.increaseRetryCount();
                    log.c("{}: Response timed out for msgId={}, queuing for resend.", this, msg.getMsgId());
                    this.outgoingQueue.add(msg);
                } else {
                    log.d("{}: Response timed out {} times and have no more retries, calling onTimeout().", this, msg.getMaxRetryCount());
                    incomingManager.handleTimedOutMessage(connection, msg);
                }
            }
        }
        this.notifyAll();
    }

    @Override
    public String toString() {
        return "Pipe-" + (int) connection.id;
    }

    public final synchronized void closeIfIdle() {
        if (pendingResponses.size() == 0 && outgoingQueue.size() == 0) {
            this.outgoingQueue.onIdle();
        }
    }
}
