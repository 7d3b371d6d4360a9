/*
 * A single-method hook that LoginHandler asks whether a failed or timed-out login should
 * reconnect.
 */
package se.dravavia.android.network.c;

public interface RetryPolicy {
    boolean shouldRetry();
}
