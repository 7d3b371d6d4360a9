/*
 * Dispatches one received message on the worker thread of IncomingManager. If the message answers
 * the given outgoing message, the outgoing message's callback gets the result. Otherwise the
 * message is treated as unsolicited: posts go to the PushReceiver, and other messages are logged,
 * with a disconnect for an "Illegal command" error. The handler keeps no state between runs; each
 * instance serves one message.
 */
package se.dravavia.android.network.incoming;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.dravavia.android.network.b.ClientConnection;
import se.dravavia.android.network.incoming.messages.IncomingError;
import se.dravavia.android.network.incoming.messages.IncomingMessage;
import se.dravavia.android.network.incoming.messages.IncomingPost;
import se.dravavia.android.network.incoming.messages.IncomingResponse;
import se.dravavia.android.network.incoming.posts.AlarmMessage;
import se.dravavia.android.network.incoming.posts.AlarmStatusDto;
import se.dravavia.android.network.outgoing.MessageCallback;
import se.dravavia.android.network.outgoing.OutgoingMessage;
import se.dravavia.android.network.outgoing.payload.types.Ackable;
import se.dravavia.android.network.outgoing.payload.types.Nackable;
import se.dravavia.android.network.outgoing.payload.types.Responsible;

/**
 * Handles one incoming message on a separate thread.
 */
public class IncomingMessageHandler implements Runnable {
  private static Logger log = LoggerFactory.getLogger(IncomingMessageHandler.class);

  /**
   * Set only in the reply branch of run, from the outgoing message.
   */
  private MessageCallback callback;

  private final PushReceiver pushReceiver;
  private final ClientConnection connection;
  private final OutgoingMessage outgoingMessage;
  private final IncomingMessage incomingMessage;

  public IncomingMessageHandler(PushReceiver pushReceiver, ClientConnection connection,
                                OutgoingMessage outgoingMessage, IncomingMessage incomingMessage) {
    this.pushReceiver = pushReceiver;
    this.connection = connection;
    this.outgoingMessage = outgoingMessage;
    this.incomingMessage = incomingMessage;
  }

  @Override
  public void run() {
    log.trace("Handling job from {} on thread {}", connection, Long.valueOf(Thread.currentThread().getId()));

    // A message counts as a reply only when its MessageID equals the id of the pending outgoing
    // message. For example, with outgoing id 7, an incoming id of 9 takes the unsolicited branch.
    // A message sent without MessageID deserializes to 0, so it matches only an outgoing id of 0.
    if (outgoingMessage == null || outgoingMessage.getMsgId() != incomingMessage.MessageID) {
      if (incomingMessage.getType() == IncomingMessage.Type.Post) {
        // The cast relies on getType returning Post for IncomingPost instances.
        IncomingPost incomingPost = (IncomingPost) incomingMessage;

        // With no receiver set, posts are logged and dropped without any reply.
        if (pushReceiver != null) {
          if (incomingPost.Data != null) {
            log.debug("{} sent us a Post of type {}", connection, incomingPost.Data.getType());

            // The switch value comes from the TypedPost the XML union picked. Each case casts Data
            // to the class whose getType returns that constant.
            switch (incomingPost.Data.getType()) {
              case Alarm:
                // The sender argument is the connection's clientId, so the receiver gets the
                // client id and the connection itself.
                pushReceiver.alarmReceived(
                  incomingPost.MessageID,
                  (AlarmMessage) incomingPost.Data,
                  connection.clientId,
                  connection);
                break;
              case AlarmStatus:
                pushReceiver.alarmStatusReceived(
                  incomingPost.MessageID,
                  (AlarmStatusDto) incomingPost.Data,
                  connection);
                break;
              default:
                log.warn("Someone added a data type but didn't add handling for it.");
                break;
            }
          } else {
            log.warn("Received a Post without Data, not sure how to deal with this?");
          }
        } else {
          log.info("Received a Push but not PushReceiver subscribed");
        }
      } else {
        log.error("Unknown {}", incomingMessage);

        // Only an unsolicited Error with exactly this Status closes the connection; other unknown
        // messages are only logged. The literal goes first in equals, so a null Status just fails
        // the match.
        if (incomingMessage.getType() == IncomingMessage.Type.Error &&
            "Illegal command".equals(((IncomingError) incomingMessage).Status)) {
          log.error("Illegal command found, forcing disconnect on {}", connection);
          connection.disconnect();
        }
      }
    } else {
      // The callback is only read in this branch. The outgoing message is non-null here because
      // the check above passed.
      callback = outgoingMessage.getCallback();

      switch (incomingMessage.getType()) {
        case Error:
          IncomingError incomingError = (IncomingError) incomingMessage;

          log.warn("Received error msg from {}; {}", connection, incomingError.Status);
          // The callback is told about the error before any disconnect happens.
          callback.onError(incomingError);

          // An error after authorization closes the connection; an error before it, such as a
          // failed login, leaves it open.
          if (connection.isAuthorized()) {
            log.error("Forcing disconnect on {}, client was authorized but received error", connection);
            connection.disconnect();
          }
          break;
        case Ack:
          // An Ack is delivered only when the callback implements Ackable. Otherwise the request
          // fails through onFailure, so the caller always gets some result.
          if (callback instanceof Ackable) {
            ((Ackable) callback).onAck();
          } else {
            log.warn("Our outgoing message wasn't Ackable, not sure how to Ack this, failing request");
            callback.onFailure();
          }
          break;
        case Nack:
          if (callback instanceof Nackable) {
            ((Nackable) callback).onNack();
          } else {
            log.warn("Our outgoing message wasn't Nackable, not sure how to Nack this, failing request");
            callback.onFailure();
          }
          break;
        case Response:
          IncomingResponse incomingResponse = (IncomingResponse) incomingMessage;

          // Only the payload inside Data is passed on, not the header fields.
          if (callback instanceof Responsible) {
            ((Responsible) callback).onResponse(incomingResponse.Data);
          } else {
            log.warn("Our outgoing message wasn't Responsible, not sure how to handle this, failing request");
            callback.onFailure();
          }
          break;
        // Any message type without a case here fails the pending request instead of leaving it
        // unanswered.
        default:
          log.warn("Someone added a message type but didnt add handling for it..");
          callback.onFailure();
      }
    }

    log.debug("Handling finished for {}", incomingMessage);
  }

}
