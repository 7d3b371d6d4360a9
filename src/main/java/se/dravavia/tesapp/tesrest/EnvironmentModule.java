/*
 * Supplies the ConnectivityManager and Context given at construction. Each provider returns the
 * stored instance unchanged rather than creating a new one.
 */
package se.dravavia.tesapp.tesrest;

import android.content.Context;
import android.net.ConnectivityManager;

class EnvironmentModule {
    private final Context mContext;
    private ConnectivityManager mConnectivityManager;

    EnvironmentModule(final ConnectivityManager connectivityManager, final Context context) {
        mConnectivityManager = connectivityManager;
        mContext = context;
    }

    @ApplicationScope
    ConnectivityManager provideConnectivityManager() {
        return mConnectivityManager;
    }

    @ApplicationScope
    Context provideContext() {
        return mContext;
    }
}
