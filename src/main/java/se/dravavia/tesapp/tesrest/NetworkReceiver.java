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
        // The extra is only set when connectivity is lost, so a missing extra counts as connected.
        boolean hasConnection = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

        if (hasConnection) {
            // Failed actions are requeued only when connectivity comes back, not when it is lost.
            mConnection.restoreFailed();
        }
    }
}
