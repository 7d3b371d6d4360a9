/*
 * Turns ping outcomes into connected or disconnected notices for one listener. Successes reset the
 * failure count; the first two consecutive failures are only counted.
 */
package se.dravavia.tesapp.tesrest;

import timber.log.Timber;

public class ConnectionMonitor {
    /**
     * Trace: the count goes 0 to 1, then 1 to 2. The third consecutive failure, and each one after
     * it, notifies the listener with false.
     */
    private static final int MAX_FAIL_COUNT = 2;
    private int mFailCount;
    private final Connection mConnection;
    private ConnectionListener mListener;


    public ConnectionMonitor(final Connection connection) {
        mConnection = connection;
    }

    public void connectionSuccess() {
        Timber.d("Ping success");

        if (mFailCount != 0) {
            mFailCount = 0;
        }

        // A success notifies with true every time, not only after a disconnect.
        if (mListener != null) {
            mListener.onConnectedStatusChanged(true);
        }
    }

    public void connectionFail() {
        Timber.w("Ping to %s failed", mConnection.getBaseUrl());

        if (mFailCount < MAX_FAIL_COUNT) {
            mFailCount++;
        } else if (mListener != null) {
            mListener.onConnectedStatusChanged(false);
        }
    }

    public void setListener(final ConnectionListener listener) {
        mListener = listener;
    }

    public interface ConnectionListener {
        void onConnectedStatusChanged(final boolean connected);
    }
}
