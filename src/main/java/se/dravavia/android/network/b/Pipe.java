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
    private static org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(Pipe.class);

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
        while (outgoingQueue.size() == 0 || !connection.isConnected() || (!connection.isAuthorized() && !(outgoingQueue.peek().getPayload() instanceof NoLogin))) {
            log.trace("{}: Waiting for messages to send! (or to be connected)", connection);
            this.wait();
        }
        log.debug("Time to send a message!!");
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
                ClientConnection.log.trace("{}: Message {} successfully sent.", connection, msg.getMsgId());
                if (msg.getPayload() instanceof Disconnecting) {
                    connection.state = ConnectionState.DISCONNECTING;
                    for (OutgoingMessage pending : connection.pipe.pendingResponses.values()) {
                        if (pending != msg) {
                            pending.getCallback().onAbort();
                        }
                    }
                    connection.pipe.pendingResponses.clear();
                }
            }
        } catch (SocketException e) {
            log.trace("PIPE SocketException, {}", e);
            this.connection.disconnect();
            msg.getCallback().onFailure();
        } catch (IOException e2) {
            if (e2.getMessage() != null && e2.getMessage().contains("EPIPE")) {
                log.trace("PIPE exception, {}", e2);
                connection.disconnect();
            } else {
                log.debug("Writing to output stream failed", e2);
            }
            msg.getCallback().onFailure();
        }
        this.notifyAll();
    }

    public final synchronized void receive(IncomingMessage msg) {
        log.debug("{}: Received {}", this.connection, msg);
        this.incoming.add(msg);
        this.notifyAll();
    }

    public final synchronized void handleIncoming() throws InterruptedException {
        while (this.incoming.size() == 0) {
            log.trace("{}: Waiting for incoming messages", this.connection);
            this.wait();
        }
        log.debug("Found incoming messages!");
        IncomingMessage msg = this.incoming.poll();
        OutgoingMessage match = pendingResponses.remove(Long.valueOf(msg.MessageID));
        if (match != null) {
            outgoingQueue.complete(match);
            closeIfIdle();
        }
        incomingManager.handleMessage(connection, match, msg);
    }


    private String wrap(OutgoingMessage message) {
        log.debug("Sender for {} is now packaging: {}", connection, message);
        String wrapped = null;
        try {
            byte[] raw = message.getMsg().getBytes("UTF-8");
            byte[] encrypted = connection.crypto.encode(raw);
            // Frame the encoded payload between STX and ETX
            wrapped = "\u0002" + net.iharder.Base64.encodeBytes(encrypted) + '\u0003';
        } catch (UnsupportedEncodingException e) {
            log.warn("Sender for {} failed to wrap data package", this.connection);
        }
        return wrapped;
    }

    public final synchronized void abortAll() {
        log.debug("Aborting all on {}", this.connection);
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
        log.trace("{}: Checking if any of {} requests has timed out.", connection, pendingResponses.size());
        Iterator<Map.Entry<Long, OutgoingMessage>> iterator = pendingResponses.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, OutgoingMessage> requestEntry = iterator.next();
            OutgoingMessage msg = requestEntry.getValue();
            if (msg.hasTimedOut()) {
                iterator.remove();
                if (!msg.exceededRetryCount()) {
                    msg.increaseRetryCount();
                    log.info("{}: Response timed out for msgId={}, queuing for resend.", this, msg.getMsgId());
                    this.outgoingQueue.add(msg);
                } else {
                    log.warn("{}: Response timed out {} times and have no more retries, calling onTimeout().", this, msg.getMaxRetryCount());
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
