package se.dravavia.tesapp.tesrest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class NetworkReceiver extends BroadcastReceiver {
    private final Connection mConnection;

    public NetworkReceiver(Connection connection) {
        mConnection = connection;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra counts as no connectivity, so only an explicit false triggers a retry.
        boolean hasConnection = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);

        if (hasConnection) {
            // Failed actions are requeued only when connectivity comes back, not when it is lost.
            mConnection.restoreFailed();
        }
    }
}
