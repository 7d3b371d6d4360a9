/*
 * Interface for unsolicited posts, called from the single worker thread of IncomingManager, so
 * implementations see one post at a time.
 */
package se.dravavia.android.network.incoming;

import se.dravavia.android.network.b.ClientConnection;
import se.dravavia.android.network.incoming.posts.AlarmMessage;
import se.dravavia.android.network.incoming.posts.AlarmStatusDto;

/**
 * Receives posts pushed by connected clients.
 */
public interface PushReceiver {
  /**
   * The messageId passed in is the MessageID of the post, which lets the implementation refer to
   * this post.
   */
  void alarmReceived(long messageId, AlarmMessage alarmMessage, String sender, ClientConnection connection);
  void alarmStatusReceived(long messageId, AlarmStatusDto alarmStatus, ClientConnection connection);
}
